/*
 * Draws a sideways histogram of the row standard deviations beside their density: red bars grow
 * leftwards from x=140, the spread axis rises from a baseline at y=230, a blue dotted curve shows
 * the density and a red line marks the overall standard deviation. The constructor rounds four
 * sigma up to a multiple of four for the height scale, computes bar lengths with
 * größterWertZeichnen and derives xDiff from the rounded peak, as the mean histogram does.
 * paintComponent draws the axes last so they lie over the bars and curve.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

public class Grafik_StdabwHistogramm extends JPanel{

	Transformation transform = new Transformation();

	double histWerte[][];							//gezählte Standardabweichungen und Wert für Berechnung
	double histWerteGezählt[][];					//gezählte Standardabweichungen und Maximum für Balken
	double alleStdabw[] = WerteBerechnen.standardabweichungen;	//die gezählten Standardabweichungen
	double stdabw = WerteBerechnen.standardabweichung;
	int reihen = WerteBerechnen.reihen;
	int anzahl = WerteBerechnen.anzahl;
	
	double maxDiff;										// die maximale Höhe in y
	double xDiff;										// die maximale Breite in x
	double größteWahr;
	double größteWahr1;
	double[] xBalken;
	
	public Grafik_StdabwHistogramm(WerteBerechnen ber){

		histWerte = WerteBerechnen.werteStandabwHistogrammBer;					// die Werte für Berechnung
		histWerteGezählt = WerteBerechnen.werteStandabwHistogramm;					// die Werte für Balken
		maxDiff = getSkalierungX(4 * stdabw);				// Skalierung: 4 Sigma
		xBalken = größterWertZeichnen(histWerteGezählt,histWerte);
		
		größteWahr1 = größteWahr(histWerteGezählt);
		
		größteWahr = getSkalierungY( größteWahr1 );
		
		xDiff = größterWert(histWerte,xBalken) *  (größteWahr * Math.pow(größteWahr1, -1));
	}
	public double getSkalierungY(double max){
		boolean weiter = true;
		int skala =(int) (max * 100);
		if (skala < 100) skala = (int) (max * 100) + 1;
		
		do{
			if (skala%4==0) weiter = false;
			else skala++;
		} while (weiter);
		
		return (0.01 * skala);
	}
	/**
	 * Uses the same rounding as the other panels: 4*2.3 = 9.2 truncates to 9 and counts up to 12.
	 */
	public double getSkalierungX(double max){
		boolean weiter = true;
		int skala = (int) max;
		
		do{
			if (skala%4==0) weiter = false;
			else skala++;
		} while (weiter);
		
		return (skala);
	}
	public double größterWert(double[][] werte, double[] werteWahr){
		
		double größterWert = werte[0][1];
		
		for(int i = 0; i < werte.length; i++){
			if (größterWert < werte[i][1]) größterWert = werte[i][1];
		}
		for(int i = 0; i < werteWahr.length; i++){
			if (größterWert < werteWahr[i]) größterWert = werteWahr[i];
		}
		return größterWert;
	}
	public double größteWahr(double[][] werte){
		
		double größterWert = werte[0][1];
		
		for(int i = 0; i < werte.length; i++){
			if (größterWert < werte[i][1]) größterWert = werte[i][1];
		}
		for(int i = 0; i < werte.length; i++){
			if (größterWert < werte[i][2]) größterWert = werte[i][2];
		}
		return größterWert;
	}
	/**
	 * Each entry is the standard-deviation density at the midpoint of edges i and i+1, taken from
	 * anzahl and stdabw, times werte[i][1]/werte[i][2]. The 39-entry result allows at most 40
	 * rows.
	 */
	public double[] größterWertZeichnen(double[][] werte, double[][] histWerte){

		Berechnungen ber = new Berechnungen();
		
		double[] werteZeichnen = new double[39];
		
		for (int i=0; i<(werte.length-1); i++){
			
			werteZeichnen[i] = werte[i][1] * ber.stdabwDichte((werte[i][0] + werte[i+1][0])*Math.pow(2, -1), anzahl, stdabw )*Math.pow(werte[i][2],-1);

		}
		return werteZeichnen;
	}
	
	public void paintComponent(Graphics g){
		
		g.setColor(new Color(255,255,130));
        int xWert = this.getWidth();
        int yWert = this.getHeight();
        g.fillRect(0, 0, xWert, yWert);
		
        g.setColor(new Color(255,120,120));
        
        for(int i = 0; i < histWerteGezählt.length-1; i++){
        	
            int x = (int) (140 - 131 * xBalken[i] * Math.pow( xDiff, -1) + 1);											// x anpassen gezählte Balken
            // Edge i+1 maps at 212 pixels per maxDiff above y=230, and each bar is 230/38,
            // truncated to 6 pixels, high below that point.
            int y = (int) (230 - histWerteGezählt[i+1][0]*212*Math.pow(maxDiff,-1));	//y anpassen gezählte Balken
            
            g.fillRect(x, y, (int) (131 * xBalken[i] * Math.pow( xDiff, -1)),  (int) (230 * Math.pow(38, -1)) );
        }
        for(int i = 1; i < 9; i++){
			
			int y1 = (int) (230 - i*0.125*221 + i);
			g.setColor(Color.black);
			
			g.drawLine(138, y1, 142, y1);
			
			g.setColor(Color.lightGray);
			
			g.drawLine(2, y1, xWert-12, y1);
		}

		g.setFont(new Font("Arial", Font.PLAIN, 10));
		
		g.setColor(Color.black);
		
		for (int i=1; i<5; i++){													// stdabw Balken Zahlen unten
			
			int x = (int) (140 - (xWert - 15) * i * 0.25  + i);
			String s = transform.rundeWertDoubleToString(größteWahr*0.25*i,2);
			
			g.drawLine(x,232,x,228);
			
			g.drawString(s, x - 4 , 242);
		}	

		g.setColor(new Color(255,120,120));
		// Drawn one pixel above the 230 baseline that the curve and bars use, so the line sits at
		// 229 - stdabw*212/maxDiff.
		g.drawLine(2, (int) (229 - stdabw*212*Math.pow(maxDiff,-1)) , xWert - 11, (int) (229 - stdabw*212*Math.pow(maxDiff,-1)));
		
		g.setColor(Color.BLUE);
		// Needs at least 4000 rows in histWerte; column 1 sets the distance left of the axis and
		// column 0 the height.
		for (int i=0; i<4000; i++){													// Dichte der Standardabweichung
			int x = (int) (140 - 131 * histWerte[i][1] * Math.pow( xDiff, -1));
			int y = (int) (230 - histWerte[i][0]*212*Math.pow(maxDiff,-1));
			
			g.drawLine(x, y, x, y);
		}
		
		g.setColor(Color.black);					// horizontale Achse malen
		
		g.drawLine(2,230,xWert,230);
		
		g.drawLine(140,0,140,yWert);
	}
}
