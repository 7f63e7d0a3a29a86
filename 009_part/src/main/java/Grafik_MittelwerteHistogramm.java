/*
 * Draws a sideways histogram of the row means beside the normal density they should follow: red
 * bars grow leftwards from a vertical axis at x=140, the value axis runs up the panel around the
 * overall mean, and a blue dotted curve shows the density. The constructor computes bar lengths
 * with getBalken, finds the raw peak with größteWahr, rounds it with getSkalierungY and then sets
 * xDiff, each step using the one before; paintComponent only reads these fields.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

public class Grafik_MittelwerteHistogramm extends JPanel{

	Transformation transform = new Transformation();

	double histWerte[][];							//gezählte Mittelwerte und Wert für Berechnung
	double histWerteGezählt[][];					//gezählte Mittelwerte und Maximum für Balken
	double mittelwert = WerteBerechnen.mittelwert;
	double stdabw = WerteBerechnen.standardabweichung;
	int anzahl = WerteBerechnen.anzahl;

	int maxDiff;								// die maximale Abweichung die gezeichnet werden soll
	
	double xDiff;							// die maximale Breite in x
	
	double größteWahr;
	
	double größteWahr1;
	
	double xBalken[];
	
	public Grafik_MittelwerteHistogramm(WerteBerechnen ber){

		histWerte = WerteBerechnen.werteMittelwertHistogrammBer;					// die Werte für Berechnung
		histWerteGezählt = WerteBerechnen.werteMittelwertHistogramm;					// die Werte für Balken
		
		maxDiff = Math.max(1, (int) (4 * WerteBerechnen.standardabweichung));		// Skalierung: 4 Sigma
		
		xBalken = getBalken(histWerteGezählt,histWerte);
				
		größteWahr1 = größteWahr(histWerteGezählt);
		
		größteWahr = getSkalierungY( größteWahr1 );			// die Skalierung ermitteln
		
		// xDiff is the largest bar or curve length stretched by the ratio of rounded to raw peak,
		// and a length equal to xDiff is drawn 131 pixels wide.
		xDiff = größterWert(histWerte,xBalken) *  (größteWahr * Math.pow(größteWahr1, -1));
	}
	/**
	 * Works in hundredths: max*100 is truncated, raised by one when under 100, then counted up to
	 * a multiple of four; 0.25 becomes 25, 26, 27, 28 and returns 0.28.
	 */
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
	 * Each entry is the normal density at the midpoint of the edges of rows i and i+1, with
	 * standard deviation stdabw/sqrt(anzahl), times werte[i][1]/werte[i][2]. The result holds 39
	 * entries, so the table may have at most 40 rows.
	 */
	public double[] getBalken(double[][] werte, double[][] histWerte){

		Berechnungen ber = new Berechnungen();
		
		double[] werteZeichnen = new double[39];
		
		for (int i=0; i<werte.length-1; i++){
			
			werteZeichnen[i] = werte[i][1] * ber.normalverteilungVerteilungsdichte((werte[i][0] + werte[i+1][0]) * Math.pow(2, -1), mittelwert, stdabw * Math.pow(Math.sqrt(anzahl), -1)) * Math.pow(werte[i][2],-1);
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

            int x = (int) (140 - 131 * xBalken[i] * Math.pow( xDiff, -1));											// x anpassen gezählte Balken
            // Bin edge i+1 maps linearly from mittelwert - maxDiff at y=242 to mittelwert +
            // maxDiff at y=8, and each bar is 234/36, truncated to 6 pixels, high below that
            // point.
            int y = (int) (242 - (histWerteGezählt[i+1][0] - mittelwert + maxDiff) * 234 * Math.pow(2 * maxDiff,-1));	//y anpassen Mittelwert aus gezählten Balken
            
            g.fillRect(x, y, (int) (131 * xBalken[i] * Math.pow( xDiff, -1) + 1),  (int) (234 * Math.pow(36, -1)) );
        }
        g.setColor(Color.black);									// horizontale Achse malen
		
		g.drawLine(2,(yWert/2),xWert,(yWert/2));
		
		g.drawLine(140,0,140,yWert);

		//Hilfslinien zeichnen
		//y Achse
		
		for(int i = 1; i < 5; i++){
			
			int y1 = (int) (yWert*0.5 - i*0.25*yWert*0.5 + 2*i);
			int y2 = (int) (yWert*0.5 + i * 0.25 * yWert * 0.5  -  2*i);
			
			g.setColor(Color.black);
			
			g.drawLine(138, y1, 142, y1);
			g.drawLine(138, y2, 142, y2);
			
			g.setColor(Color.lightGray);
			
			g.drawLine(2, y1, xWert-12, y1);
			g.drawLine(2, y2, xWert-12, y2);
		}		
		g.setFont(new Font("Arial", Font.PLAIN, 10));
		
		g.setColor(Color.black);
		
		for (int i=1; i<5; i++){												// Balken Zahlen unten
			
			int x = (int) (140 - (xWert - 15) * i * 0.25  + i);
			String s = transform.rundeWertDoubleToString(größteWahr*0.25*i,2);
			
			g.drawLine(x,(int) (yWert*0.5 + 2),x,(int) (yWert*0.5 - 2));
			
			g.drawString(s, x - 4 , yWert / 2 + 14);
		}	

		g.setColor(Color.BLUE);											//normalverteilung
		
		// Reads the first 2000 rows of histWerte, which must hold that many; column 1 gives the
		// distance left of the axis and column 0 the height, and both branches give the same y.
		for (int i=0; i<2000; i++){
			int x = (int) (140 - 131 * histWerte[i][1] * Math.pow( xDiff, -1));
			int y;
			
			if (histWerte[i][1] > mittelwert){						
				y = (int) (yWert * 0.5 - ( histWerte[i][0] - mittelwert) * 117 / maxDiff);}
			else {
				y = (int) (yWert * 0.5 + (mittelwert - histWerte[i][0]) * 117 / maxDiff);
			}
			
			g.drawLine(x, y, x, y);
		}
	}
}
