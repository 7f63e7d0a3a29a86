/*
 * Draws a sideways histogram of the simulated values together with a curve: bars grow leftwards
 * from a vertical axis at x = 140, and the value axis runs from top to bottom. The constructor
 * takes the counted bins and the curve points from a WerteBerechnen, weights each bin, and derives
 * the common horizontal scale xDiff; paintComponent only reads these fields. Mean, standard
 * deviation and the other copied statistics are read from WerteBerechnen's static fields when the
 * panel is created, so they must be computed before it.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

public class Grafik_WerteHistogramm extends JPanel
{
	Transformation transform = new Transformation();
	double[][] numbers = WerteBerechnen.numbers;
	double[][] histWerte;
	double[][] histWerteGezählt;
	/**
	 * Field initializers run before the constructor body, so größterWertZeichnen already sees
	 * mittelwert and stdabw here.
	 */
	double mittelwert = WerteBerechnen.mittelwert;
	double stdabw = WerteBerechnen.standardabweichung;
	int reihen = WerteBerechnen.reihen;
	int anzahl = WerteBerechnen.anzahl;
	int maxDiff;
	double xDiff;
	double xDiffGezählt;
	double[] xBalken;
	double größteWahrsch;
	double größteWahrsch1;

	public Grafik_WerteHistogramm(WerteBerechnen ber)
	{
		histWerte = ber.werteHistogrammBer;
		histWerteGezählt = ber.werteHistogramm;
		// This is half the value range shown: mean ± 4 standard deviations fill the plot height.
		// It is truncated to int and kept at least 1, so stdabw 2.3 gives 9.
		maxDiff = Math.max(1, (int)(4*ber.standardabweichung));
		xBalken = größterWertZeichnen(histWerteGezählt, histWerte);
		// größteWahrsch1 is the raw largest entry in columns 1 and 2 of the bins; größteWahrsch is
		// that value rounded up to a multiple of 0.04 for the tick labels.
		größteWahrsch1 = größteWahr(histWerteGezählt);
		größteWahrsch = getSkalierungY(größteWahrsch1);
		// xDiff is the divisor for the 131 px bar width: the longest bar or curve value, stretched
		// by the rounding ratio größteWahrsch / größteWahrsch1, so that value ends up slightly
		// short of the full width.
		xDiff = größterWert(histWerte,xBalken)*größteWahrsch*(Math.pow(größteWahrsch1,-1));
	}

  	/**
  	 * Works in hundredths and steps up to a multiple of 4. Values below 1 first gain one extra
  	 * hundredth, so 0.25 becomes 26, then 28, and returns 0.28; 1.5 stays at 150 and steps to 152,
  	 * returning 1.52.
  	 */
  	public double getSkalierungY(double max){

		boolean weiter = true;
  		int skala = (int)(100*max);
  		if (skala < 100) skala = (int)(100*max) + 1;
			while (weiter)
			{
  			if ((skala%4) == 0)  weiter = false;
  			else		skala++;
			}
						
  		return (0.01*skala);
  	}
  
  /**
   * Returns the largest of column 1 of werte and every entry of werteWahr; werte needs at least
   * one row.
   */
  public double größterWert(double[][] werte,double[] werteWahr){
		double größterWert = werte[0][1];
		for (int i = 0; i < (werte.length); i++)
  		if (größterWert < werte[i][1])		größterWert = werte[i][1];
  	for (int i = 0; i < werteWahr.length; i++)
  		if (größterWert < werteWahr[i])		größterWert = werteWahr[i];
  	return größterWert;
  }
  
  /**
   * Returns the largest entry across columns 1 and 2 of werte; werte needs at least one row with
   * three columns.
   */
  public double größteWahr(double[][] werte){
		double größterWert = werte[0][1];
		for (int i = 0; i < (werte.length); i++)
  		if (größterWert < werte[i][1])		größterWert = werte[i][1];
		for (int i = 0; i < (werte.length); i++)
			if (größterWert < werte[i][2])		größterWert = werte[i][2];
  	return größterWert;
  }
  
  	/**
  	 * Each bar value is the count in column 1, times the normal density at the midpoint between
  	 * this row's bound and the next, divided by column 2; the last row only serves as the upper
  	 * bound of the row before it. The result has 39 slots, so werte may hold at most 40 rows, and
  	 * unused slots stay 0.
  	 */
  	public double[] größterWertZeichnen(double[][] werte, double[][] histWerte){
		Berechnungen x = new Berechnungen();
  		double[] werteZeichnen = new double[39];
  		for (int i = 0; i < (werte.length-1); i++){
  			werteZeichnen[i] = werte[i][1]*x.normalverteilungVerteilungsdichte((werte[i][0]+werte[i+1][0])*(Math.pow(2,-1)),mittelwert,stdabw)*(Math.pow(werte[i][2],-1));
  		}
  	
  		double x1 = werteZeichnen[0];
  		for (int i = 0; i < (werte.length); i++){
  			if (x1 < werteZeichnen[i])  x1 = werteZeichnen[i];
  		}
  		
  		return werteZeichnen;
  	
  	}

	public void paintComponent(Graphics g1)
	{
	    int x, y;
	    String s;
		g1.setColor(new Color(255,255, 130)); //set koordination-fond
		int xWert=getWidth(); //get width
		int yWert=getHeight(); //get height
		g1.fillRect(0, 0, xWert, yWert); //fill-rect (fond)
        //werten-balken
		
		g1.setColor(new Color(255, 120, 120));	
		for (int i = 0;i < (histWerteGezählt.length-1); i++) 
		{     
			// Bars end at the axis x = 140 and reach leftwards 131 px per xDiff.
			x = (int)(140-131*(xBalken[i])*Math.pow(xDiff,-1));	// Xposition
			// Maps the bin's upper bound so that mean − maxDiff lands at y = 242 and mean +
			// maxDiff at y = 8, which is 234 px over 2·maxDiff. Each bar is 234/36, cut to 6 px,
			// tall.
			y = (int)(242-(histWerteGezählt[i+1][0]-mittelwert+maxDiff)*234*(Math.pow(2*maxDiff,-1)));   // Yposition
			g1.fillRect( x, y, (int)(131*(xBalken[i])*Math.pow(xDiff,-1) + 1), (int)(234*Math.pow(36,-1)));
		}
		//color for rahmen+0X+0Y
		g1.setColor(Color.black); //set color for koordination (koordinationskreuz)
		g1.drawLine(2, (int)(yWert*0.5), xWert, (int)(yWert*0.5));
		g1.drawLine(140,0, 140,yWert );
		for (int i = 1; i < 5; i++)
		{
		// Four grid lines on each side of the centre, a quarter of the half-height apart, each
		// pulled 2 px per step towards the centre.
		y = (int)(yWert*0.5-i*0.25*yWert*0.5+2*i);	
			g1.setColor(Color.black);
			g1.drawLine( 138, y, 142, y );
			y = (int)(yWert*0.5+i*0.25*yWert*0.5-2*i);
			g1.setColor(Color.black);
			g1.drawLine(138,  y, 142, y);
			g1.setColor(Color.lightGray);
			g1.drawLine(2, (int)(yWert*0.5-i*0.25*yWert*0.5+2*i),xWert-12, (int)(yWert*0.5-i*0.25*yWert*0.5+2*i));
			g1.drawLine(2, (int)(yWert*0.5+i*0.25*yWert*0.5-2*i),xWert-12, (int)(yWert*0.5+i*0.25*yWert*0.5-2*i));
		
		
		}
		//numbers
		g1.setFont(new Font("Arial", 0, 10));
		g1.setColor( Color.black );
	
		for (int i = 1; i < 5; i++){
			// Tick i sits i quarters of the width left of the axis and is labelled with i/4 of
			// größteWahrsch, rounded to two decimals.
			x = (int)(140 - (xWert-15)*i*0.25 + i);
			s = transform.rundeWertDoubleToString(größteWahrsch*0.25*i,2);
		
			g1.drawLine(x, (int)(yWert*0.5+2),x,(int)(yWert*0.5-2));
			//nummer, die points
			g1.drawString( s, x-4, yWert/2+14 );
		}	
	
	g1.setColor(Color.BLUE);
 		
   // Plots 1000 curve points, so histWerte needs at least 1000 rows. x uses the same 131 px /
   // xDiff scale as the bars, and both branches put a value 117 px per maxDiff away from
   // mid-height.
   for (int i = 0; i < 1000; i++)
   {
      x = (int)( 140 - 131*histWerte[i][1]*( Math.pow(xDiff,-1) ) );
      if( histWerte[i][1] > mittelwert ) y = (int)( yWert*0.5 - ( histWerte[i][0] - mittelwert )*117 / maxDiff );
      else y = (int)( yWert*0.5 + ( mittelwert - histWerte[i][0] )*117 / maxDiff  );
      g1.drawLine( x, y, x, y );     
   } //for i
	}
}
