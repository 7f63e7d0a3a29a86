/*
 * Draws a sideways histogram of variances: the variance runs up the vertical axis, and bars grow
 * leftward from the axis at x=140. A blue point curve and a red line at the squared standard
 * deviation are drawn over the bars. This variant scales by anzahl where the other histogram uses
 * anzahl - 1: in the bar lookup, in the curve, and in the factor anzahl / (anzahl - 1) on column 2
 * in größteWahr. The constructor fixes every scale in order, ending with xDiff, which
 * paintComponent divides by. varianz and mittelwert are read from static WerteBerechnen fields at
 * creation.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

public class Grafik_Varianz_1nHistogramm extends JPanel{
	Transformation transform = new Transformation();
	double[][] histWerte,histWerteGezählt;
	double varianz = Math.pow(WerteBerechnen.standardabweichung, 2);
	double stdabw;
	double mittelwert = WerteBerechnen.mittelwert;
	int reihen, anzahl; 
	double maxDiff, xDiff;
	double[] xBalken;
	double größteWahr, größteWahr1;
	
	public Grafik_Varianz_1nHistogramm(WerteBerechnen ber){
		stdabw = ber.standardabweichung;
		reihen = ber.reihen; 
		// anzahl must be set before getBalken and größteWahr, because both use it.
		anzahl = ber.anzahl;
		histWerte = ber.werteVarianz_1nHistogrammBer;
		histWerteGezählt = ber.werteVarianz_1nHistogramm;
		maxDiff = getSkalierungX(7* Math.pow(ber.standardabweichung, 2));
		xBalken = getBalken(histWerteGezählt,histWerte);
		größteWahr1 = größteWahr(histWerteGezählt);
		größteWahr = getSkalierungY(größteWahr1);
		// xDiff is the largest bar or curve value, stretched by the ratio of the rounded axis
		// maximum to the raw one. For example, a raw 0.37 rounded to 0.40 multiplies it by about
		// 1.08.
		xDiff = größterWert(histWerte, xBalken)*größteWahr*Math.pow(größteWahr1, -1);
		
	}
	
	// rounds up to the next multiple of 0.04
	public double getSkalierungY(double max){
		boolean weiter = true;
		int skala = (int) (max*100);
		// For example, 0.37 gives 37, then 38 from this step, then 40, so 0.40 is returned. Below
		// 1.0 this step moves even an exact multiple up, so 0.36 also gives 0.40.
		if(skala<100){
			skala = (int) (max*100)+1;
		}
		do{
			if(skala%4==0){
				weiter = false;
			}
			else{
				skala++;
			}
		}
		while(weiter);
		
		return  0.01*skala;
	}
	
	// rounds the axis maximum up to the next multiple of 4
	public double getSkalierungX(double max){
		boolean weiter = true;
		// Values below 1 are lifted to 1, so the result is at least 4. For example, 7 × 1.5² =
		// 15.75 gives 16.
		int skala = Math.max((int) max, 1);
		do{
			if(skala%4==0){
				weiter = false;
			}
			else{
				skala++;
			}
		}
		while(weiter);
		
		return (double) skala;
	}
	
	public double größterWert(double[][] werte, double[] balken){
		// werte needs at least one row. The result is the larger of the column-1 maximum and the
		// largest bar.
		double größterWert = werte[0][1];
		for(int i = 0; i<werte.length; i++){
			if(größterWert < werte[i][1]){
				größterWert = werte[i][1];
			}
		}
		for(int i = 0; i<balken.length;i++){
			if(größterWert<balken[i]){
				größterWert = balken[i];
			}
		}
		return größterWert;
	}
	
	public double größteWahr(double[][] werte){
		double größterWert = werte[0][1];
		for(int i = 0; i<werte.length; i++){
			if(größterWert< werte[i][1]){
				größterWert = werte[i][1];
			}
		}
		for(int i = 0; i<werte.length; i++){
			// Column 2 is scaled up before comparing. For example, with anzahl 10 the factor is 10
			// / 9 ≈ 1.11, so 0.3 counts as about 0.333.
			if(größterWert< werte[i][2]*anzahl*Math.pow(anzahl-1, -1)){
				größterWert = werte[i][2]*anzahl*Math.pow(anzahl-1, -1);
			}
		}
		return größterWert;
	}
	
	public double[] getBalken(double[][] werte,double[][] histWerte){
		// The array is fixed at 39 entries, so werte may have at most 40 rows; unused entries stay
		// 0.
		double[] balken = new double[39];
		for(int i = 0; i<werte.length-1; i++){
			// The class midpoint is scaled by anzahl / varianz. For example, bounds 2 and 4 with
			// anzahl 10 and varianz 3 give 3 × 10 / 3 = 10. The looked-up value is then multiplied
			// by column 1 and divided by column 2.
			balken[i] =(double) werte[i][1]*Berechnungen.chiQuadratVerteilung_Varianz((werte[i][0]+werte[i+1][0])*Math.pow(2, -1)*anzahl*Math.pow(varianz,-1), anzahl)*Math.pow(werte[i][2], -1);
		}
		return balken;
	}
	
	public void paintComponent(Graphics g){
		g.setColor(new Color(255,255,130));
		int xWert = getWidth();
		int yWert = getHeight();
		g.fillRect(0, 0, xWert, yWert);
		g.setColor(new Color(255,120,120));
		for(int i = 0; i<histWerteGezählt.length-1; i++){
			// The bar width is 131 × xBalken[i] / xDiff, and x starts that far left of 141, so
			// every bar ends at the vertical axis.
			int x = (int) (140-131*xBalken[i]*Math.pow(xDiff, -1)+1);
			// The top edge sits at the bound in row i+1, at 212 pixels per maxDiff. Each bar is a
			// fixed 6 pixels tall.
			int y = (int) (230-histWerteGezählt[i+1][0]*212*Math.pow(maxDiff,-1));
			g.fillRect(x, y,(int) (131*xBalken[i]*Math.pow(xDiff, -1)), (int) (230*Math.pow(38, -1)));
		}
		for(int i = 1; i<9;i++){
			int y1 = (int) (230-(i*0.125*221)+i);
			g.setColor(Color.black);
			g.drawLine(0+138, y1, 0+142, y1);
			g.setColor(Color.lightGray);
			g.drawLine(0+2, y1, xWert-12, y1);
		}
		g.setFont(new Font("Arial", Font.PLAIN, 10));
		g.setColor(Color.black);
		for(int i = 1; i<5;i++){
			// Ticks step leftward from x=140 by a quarter of (xWert - 15), and are labelled in
			// quarters of größteWahr.
			int x = (int) (140-(xWert-15)*i*0.25+i);
			String s = Transformation.rundeWertDoubleToString((0.25)*größteWahr*i, 2);
			g.drawLine(x, 232, x, 228);
			g.drawString(s,x-4, 230+12);
		}
		g.setColor(new Color(255,120,120));
		g.drawLine(0+2, (int) (229-(varianz*212*Math.pow(maxDiff, -1))), xWert-11, (int) (229-( varianz*212* Math.pow(maxDiff, -1))));
		g.setColor(Color.BLUE);
		for(int i = 0; i<4000;i++){
			int x = (int) (140-131*histWerte[i][1]*Math.pow(xDiff, -1));
			// histWerte needs at least 4000 rows. Column 0 is scaled by varianz / anzahl and drawn
			// at 216.2 pixels per maxDiff.
			int y = (int) (230-histWerte[i][0]*varianz*Math.pow(anzahl,-1)*230*Math.pow(maxDiff, -1)*0.94);
			g.drawLine(x, y, x, y);
		}
		g.setColor(Color.black);
		// The axes are drawn last, so they lie on top of the bars and the curve.
		g.drawLine(0+2, 230, xWert, 230);
		g.drawLine(0+140, 0, 140, yWert);
	}
	
	
}
