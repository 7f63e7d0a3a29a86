/*
 * Draws a binomial chart on a Swing panel. The chart shows bars for each x in a widened range, a
 * blue marker at the current x with its x/n value, and ticks on a lower p axis for p and for the
 * 95% and 99% bounds, with a labelled y scale. The constructor hands this panel to
 * EingabeParameter and builds a CalcBinomial from the same parameters. Every paint first
 * recomputes CalcBinomial for the current panel size, then draws the background, the diagram and
 * the axes in that order. Dorepaint and Dorepaint2 set the calculator's change flag before asking
 * for a repaint.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.swing.JPanel;

public class MainBinomial extends JPanel {

	/**
	 * Keeps the x passed to the first Dorepaint2 call only, because that call clears not_change
	 * and later calls skip the assignment.
	 */
	int global_x;
	boolean not_change = true;

	/**
	 * Formats every numeric label with two decimals, e.g. 0.456 becomes "0.46".
	 */
	DecimalFormat df2 = new DecimalFormat("0.00"); 
	DecimalFormat df1 = new DecimalFormat("0.0");

	private FontMetrics fmBeschriftung;
	private Font fontBeschriftung;

	/**
	 * Created at the end of the constructor and queried during painting for the margin (getRand),
	 * the size, the bar values and the bounds.
	 */
	private CalcBinomial skalierung = null;
	private EingabeParameter eingabeparameter = null;

	public MainBinomial(EingabeParameter w){
		eingabeparameter = w;
		// The panel is registered with the parameters object before skalierung exists, so
		// skalierung stays null until the last line of the constructor.
		eingabeparameter.setZeichenbereich(this);
		eingabeparameter.format();
		eingabeparameter.enable_components();
		eingabeparameter.disable_vb_components();
		eingabeparameter.enable_x();

		skalierung = new CalcBinomial(eingabeparameter);

	}
	/**
	 * Only clears the change flag. The values are recomputed later in paintComponent.
	 */
	public void Dorepaint(){
		skalierung.change = false;
		repaint();
	}
	/**
	 * Sets the change flag and computes at once with the current size. The repaint then computes a
	 * second time inside paintComponent.
	 */
	public void Dorepaint2(int x){
		skalierung.change = true;

		if (not_change)
			global_x = x;

		not_change = false;
		skalierung.Rechnen(getWidth(), getHeight());
		skalierung.werte_rechnen();
		repaint();
	}


	@Override
	protected void paintComponent(Graphics g){

		Graphics2D g2d = (Graphics2D) g;
		super.paintComponent(g);

		// Runs on every paint with the current size, so a resize rescales the chart. It must come
		// before drawing because PrintDiagramm reads these results.
		skalierung.Rechnen(getWidth(), getHeight());
		skalierung.werte_rechnen();

		// Background first, then bars, then the axes, so the axes lie on top of the bars.
		PrintBackground(g);
		PrintDiagramm(g);
		PrintAchsen(g);
	}


	private void PrintBackground(Graphics g){

		Graphics2D g2d=(Graphics2D) g;


		Color Farbe = new Color(255, 255, 130 );
		g2d.setColor(Farbe);
		// Fills the area inside the margin on every side. For example, a width of 600 with a
		// margin of 20 gives x = 20 and width = 560.
		g2d.fill(new Rectangle(skalierung.getRand(), skalierung.getRand(), skalierung.getWidth()-skalierung.getRand()*2,
				skalierung.getHeight()-skalierung.getRand()*2));
		g2d.setColor(Color.YELLOW);


	}

	private void PrintAchsen(Graphics g) {

		Graphics2D g2d = (Graphics2D) g;

		int schriftBreite = 0;

		fontBeschriftung = new Font("Dialog", Font.BOLD, 11);
		fmBeschriftung = getFontMetrics(fontBeschriftung);
		g.setFont(fontBeschriftung);
		g.setColor(Color.black);

		// The plot frame sits 30 px inside the margin. yMax is the upper x axis, and the p axis
		// lies 30 px lower at yMax+30.
		int xMin = (skalierung.getRand()+30 );
		int xMax = (skalierung.getWidth()-skalierung.getRand()-30);
		int yMin = (skalierung.getRand()+30);
		int yMax = (skalierung.getHeight()-skalierung.getRand()-30);


		//y-Achse
		g.drawLine(xMin, yMin, xMin, yMax+30);
		// Each axis is drawn twice, one pixel apart, to make it 2 px thick.
		g.drawLine(xMin+1, yMin+1, xMin+1, yMax+1+30); 

		//x-Achse f(x) oben
		g.drawLine(xMin-30, yMax, xMax, yMax);
		g.drawLine(xMin-30, yMax+1, xMax, yMax+1);

		//x-Achse p unten
		g.drawLine(xMin-30, yMax+30, xMax, yMax+30);
		g.drawLine(xMin-30, yMax+31, xMax, yMax+31);


		//x-Achse
		g.drawLine(xMax, yMax+1, xMax+5, yMax+1);
		g.drawLine(xMax, yMax, xMax+5, yMax);

		g.drawLine(xMax, yMax-1, xMax+3, yMax-1);
		g.drawLine(xMax, yMax+2, xMax+3, yMax+2);

		g.drawLine(xMax, yMax-2, xMax+1, yMax-2);
		g.drawLine(xMax, yMax+3, xMax+1, yMax+3);

		//y-Achse
		g.drawLine(xMin, yMin, xMin, yMin-5);
		g.drawLine(xMin+1, yMin, xMin+1, yMin-5);

		g.drawLine(xMin-1, yMin, xMin-1, yMin-3);
		g.drawLine(xMin+2, yMin, xMin+2, yMin-3);

		g.drawLine(xMin-2, yMin, xMin-2, yMin-1);
		g.drawLine(xMin+3, yMin, xMin+3, yMin-1);

		//x-Achse p unten
		g.drawLine(xMax, yMax+30+1, xMax+5, yMax+1+30);
		g.drawLine(xMax, yMax+30, xMax+5, yMax+30);

		g.drawLine(xMax, yMax-1+30, xMax+3, yMax-1+30);
		g.drawLine(xMax, yMax+2+30, xMax+3, yMax+2+30);

		g.drawLine(xMax, yMax-2+30, xMax+1, yMax-2+30);
		g.drawLine(xMax, yMax+3+30, xMax+1, yMax+3+30);

		//Beschriftung
		fontBeschriftung = new Font("Dialog", Font.BOLD, 11);
		fmBeschriftung = getFontMetrics(fontBeschriftung);
		g.setFont(fontBeschriftung);

		String s; s = "g(x)";
		g.drawString(s, xMin-25, yMin-10);
		g.drawString("x", xMax, yMax+14);
		g.drawString("p bzw x/n", xMax, yMax+14+30);

	}



	private void PrintDiagramm(Graphics g) {


		int xMin = (skalierung.getRand()+30);
		int xMax = (skalierung.getWidth()-skalierung.getRand()-30);
		// The extra 99 px leaves room above the tallest bar for the bound labels.
		int yMin = (skalierung.getRand()+30+99);
		int yMax = (skalierung.getHeight()-skalierung.getRand()-30);

		Graphics2D g2d = (Graphics2D) g;

		// Roter Balken 

		g.setColor(Color.red);


		int x_max = skalierung.get_x_max();
		int x_min = skalierung.get_x_min();

		//max too low

		if(x_max>0 && x_max<50){
			double x_max_neu = x_max*0.5;
			int x_max_neu2= new Double(x_max_neu).intValue();
			x_max = x_max+x_max_neu2;
		}
		if(x_max>49 && x_max<100){
			double x_max_neu = x_max*0.15;
			int x_max_neu2= new Double(x_max_neu).intValue();
			x_max = x_max+x_max_neu2;
		}
		if(x_max>99 && x_max<400){
			double x_max_neu = x_max*0.1;
			int x_max_neu2= new Double(x_max_neu).intValue();
			x_max = x_max+x_max_neu2;
		}
		if(x_max>399 && x_max<800){
			double x_max_neu = x_max*0.05;
			int x_max_neu2= new Double(x_max_neu).intValue();
			x_max = x_max+x_max_neu2;
		}

		//min too high

		if(x_min>0 && x_min<25){
			x_min=0;
		}

		if(x_min>24 && x_min<100){
			double x_min_neu = x_min*0.25;
			int x_min_neu2= new Double(x_min_neu).intValue();
			x_min = x_min-x_min_neu2;
		}

		if(x_min>99 && x_min<300){
			double x_min_neu = x_min*0.15;
			int x_min_neu2= new Double(x_min_neu).intValue();
			x_min = x_min-x_min_neu2;
		}

		if(x_min>299 && x_min<500){
			double x_min_neu = x_min*0.1;
			int x_min_neu2= new Double(x_min_neu).intValue();
			x_min = x_min-x_min_neu2;
		}


		// Clamps the range to [0, n] after widening.
		if(x_min<=0)
			x_min=0;
		if(x_max>eingabeparameter.get_anzahl_n())
			x_max=eingabeparameter.get_anzahl_n();


		//Kalkulationen



		double max_wert_mitte = skalierung.getMax_xvec_mitte();

		double max_wert = 0.0;

		max_wert = max_wert_mitte;

		// The vector is indexed directly by x, so it needs an entry for every index up to x_max
		// and for the current x.
		Vector<Double> x_mitte = new Vector<Double>(skalierung.get_xvec_mitte());


		//DEFINIEREN

		int diffx = (xMax - xMin);
		int diffy = (yMax - yMin);


		int x_min_neu=0;
		// Rounds the first drawn x down to a multiple of 10, e.g. 45 becomes 40. Values of 10 or
		// less start at 0.
		if(x_min>10) x_min_neu = x_min - (x_min%10);
		else x_min_neu=0;


		skalierung.set_y_skala(max_wert);
		int anzahl_y_schritte = skalierung.get_y_anzahl();
		double y_skal_max = skalierung.get_y_skal_wert();


		// Further down, diffy/anzahl_y_schritte is integer division. For diffy 300 with 7 steps,
		// each step is 42 px and the scale is 294 px tall, so fac maps y_skal_max to exactly 294
		// px.
		int anzahl_schritte = 13;
		double y_schritte = 0.01; 
		//Pixelhöhe aller y-Skalierungsschritte
		double groester_pixel = anzahl_y_schritte * (diffy/anzahl_y_schritte) ;

		//Faktor für Wert -> Pixel
		double fac = groester_pixel/y_skal_max ;

		//Streckfaktoren x und y
		double streckfacktor_x = (double) diffx/(x_max-x_min_neu);
		// streckfacktor_x is pixels per x unit, e.g. 500 px over the range 0..50 gives 10 px.
		double streckfacktor_y = diffy/max_wert;

		//Abstand der y-Schritte
		double y_achsen_schritt = diffy/anzahl_schritte ;

		//indix x
		int z = 0;

		//drawing
		for (int i = x_min_neu; i <= x_max; i++) {

			// z counts bars from 0, so bar i sits at xMin + (i - x_min_neu) * streckfacktor_x,
			// truncated.
			double x_temp = (z*streckfacktor_x);
			int x_value= new Double(x_temp).intValue();

			// Bar height in pixels is the value times fac, truncated toward zero.
			double temp = x_mitte.get(i)*fac;
			int value= new Double(temp).intValue();

			//drawen Intervall mitte

			//Plot grey lines
			if(i!=0){
				g.setColor(Color.lightGray);
				// Grid lines are drawn only when BinomVert.setRaster is set, and never for i = 0.
				if(BinomVert.setRaster) g.drawLine(xMin+x_value, yMax, xMin+x_value, yMin);
			}

			//mitte
			g.setColor(Color.red);
			g.drawLine(xMin+x_value, yMax, xMin+x_value, yMax-value);
			// A second line one pixel to the right makes each bar 2 px wide.
			g.drawLine(xMin+1+x_value, yMax, xMin+1+x_value, yMax-value);

			z++;
		}


		double zufall_temp = 0.0;

		gibZufallszahl(1);

		fontBeschriftung = new Font("Dialog", Font.BOLD, 11);
		fmBeschriftung = getFontMetrics(fontBeschriftung);
		g.setFont(fontBeschriftung);


		//######################X/N ##############################//

		int x = skalierung.get_x();
		// Uses the same mapping as the bars, so the blue line covers the bar at x. A tick from
		// yMax+27 to yMax+33 marks x on the p axis.
		double temp = x_mitte.get(x)*fac;
		int value= new Double(temp).intValue();


		double x_temp = ((x -x_min_neu)*streckfacktor_x);
		int x_value= new Double(x_temp).intValue();

		g.setColor(Color.blue);
		g.drawLine(xMin+x_value, yMax,xMin+x_value, yMax-value);
		g.drawLine(xMin+1+x_value, yMax,xMin+1+x_value, yMax-value);

		g.drawLine(xMin+x_value, yMax+27, xMin+x_value, yMax+33);
		g.drawLine(xMin+1+x_value, yMax+27, xMin+1+x_value, yMax+33);
		// The x/n value goes below the p axis at yMax+65.
		g.drawString(df2.format(skalierung.get_x_div_n()), xMin+1+x_value-5, yMax+65);
		g.drawString("x/n", xMin+1+x_value-5, yMax+25);



		//######################MAX WERT ##############################//

		//IN mitte

		double max_mitte= skalierung.get_mitte_max();
		int max_mitte2= new Double(max_mitte).intValue();

		// The position is the integer part times streckfacktor_x plus the first decimal digit
		// tenths of the truncated factor. For 12.7 with a factor of 10.5, that is 126 + 7 = 133,
		// less x_min_neu * factor. NaN or Infinity has no '.', so charAt(0) is parsed and
		// parseDouble throws NumberFormatException.
		String nachkommastelle = String.valueOf(max_mitte);

		int zahl = nachkommastelle.indexOf(".");
		zahl = zahl +1;



		double test = (x_min_neu)*streckfacktor_x;
		int test2= new Double(test).intValue();

		double dummy = Double.parseDouble("" + nachkommastelle.charAt(zahl));
		temp = new Double(streckfacktor_x).intValue();

		double x_endgueltig = max_mitte2*streckfacktor_x;


		double temp_variable = dummy/10;
		x_endgueltig = x_endgueltig + (temp *(dummy/10));

		int jetzt= new Double(x_endgueltig).intValue();

		g.setColor(new Color(999999));
		g.drawLine(xMin+jetzt-test2+1, yMax, xMin+jetzt-test2+1,yMin);
		g.drawString(df2.format(max_mitte), xMin+jetzt+5-test2+1, yMin-5);


		g.drawLine(xMin+jetzt-test2+1, yMax, xMin+jetzt-test2+1,yMin);
		g.drawLine(xMin+jetzt-test2+1, yMax+27, xMin+jetzt-test2+1,yMax+33);
		g.drawLine(xMin+jetzt-test2+1-1, yMax+27, xMin+jetzt-test2+1-1,yMax+33);
		// The p label sits at yMax+50, above the x/n and 95% labels at yMax+65.
		g.drawString(df2.format(skalierung.get_p()), xMin+jetzt-test2-5, yMax+50);

		//######################MAX WERT ##############################//

		//UNTEN

		double max_unten= skalierung.get_unten_max();
		int max_unten2= new Double(max_unten).intValue();

		nachkommastelle = String.valueOf(max_unten);

		zahl = nachkommastelle.indexOf(".");
		zahl = zahl +1;



		test = (x_min_neu)*streckfacktor_x;
		test2= new Double(test).intValue();

		dummy = Double.parseDouble("" + nachkommastelle.charAt(zahl));
		temp = new Double(streckfacktor_x).intValue();

		x_endgueltig = max_unten2*streckfacktor_x;


		temp_variable = dummy/10;
		x_endgueltig = x_endgueltig + (temp *(dummy/10));


		g.setColor(new Color(138, 43, 226));
		jetzt= new Double(x_endgueltig).intValue();
		g.drawLine(xMin+jetzt-test2+1, yMax+27, xMin+jetzt-test2+1,yMax+33);
		g.drawLine(xMin+jetzt-test2+1-1, yMax+27, xMin+jetzt-test2+1-1,yMax+33);
		g.drawString(df2.format(skalierung.get_p_unten()), xMin+jetzt-test2-5, yMax+65);
		g.drawString("95%", xMin+jetzt-test2-5, yMax+25);


		//######################MAX WERT ##############################//

		//OBEN

		double max_oben= skalierung.get_oben_max();
		int max_oben2= new Double(max_oben).intValue();

		nachkommastelle = String.valueOf(max_oben);

		zahl = nachkommastelle.indexOf(".");
		zahl = zahl +1;



		test = (x_min_neu)*streckfacktor_x;
		test2= new Double(test).intValue();

		dummy = Double.parseDouble("" + nachkommastelle.charAt(zahl));
		temp = new Double(streckfacktor_x).intValue();

		x_endgueltig = max_oben2*streckfacktor_x;


		temp_variable = dummy/10;
		x_endgueltig = x_endgueltig + (temp *(dummy/10));

		jetzt= new Double(x_endgueltig).intValue();

		g.drawLine(xMin+jetzt-test2+1, yMax+27, xMin+jetzt-test2+1,yMax+33);
		g.drawLine(xMin+jetzt-test2+1-1, yMax+27, xMin+jetzt-test2+1-1,yMax+33);
		g.drawString(df2.format(skalierung.get_p_oben()), xMin+jetzt-test2-5, yMax+65);
		g.drawString("95%", xMin+jetzt-test2-5-10, yMax+25);


		g.setColor(Color.red);
		// The warning appears when p lies outside [p_unten, p_oben].
		if(skalierung.get_p_oben() < skalierung.get_p() ||skalierung.get_p_unten() > skalierung.get_p())
			g.drawString("p außerhalb des Vertrauensbereichs", xMin+100 , yMin-30);

		//######################99 bis oben ##############################//

		max_oben= skalierung.get_oben_max_99();
		max_oben2= new Double(max_oben).intValue();

		nachkommastelle = String.valueOf(max_oben);

		zahl = nachkommastelle.indexOf(".");
		zahl = zahl +1;



		test = (x_min_neu)*streckfacktor_x;
		test2= new Double(test).intValue();

		dummy = Double.parseDouble("" + nachkommastelle.charAt(zahl));
		temp = new Double(streckfacktor_x).intValue();

		x_endgueltig = max_oben2*streckfacktor_x;


		temp_variable = dummy/10;
		x_endgueltig = x_endgueltig + (temp *(dummy/10));

		jetzt= new Double(x_endgueltig).intValue();

		g.setColor(new Color(0, 206, 220));
		g.drawLine(xMin+jetzt-test2+1, yMax+27, xMin+jetzt-test2+1,yMax+33);
		g.drawLine(xMin+jetzt-test2+1-1, yMax+27, xMin+jetzt-test2+1-1,yMax+33);
		g.drawString(df2.format(skalierung.get_p_oben_99()), xMin+jetzt-test2-5, yMax+50);
		g.drawString("99%", xMin+jetzt-test2-5+5, yMax+25);


		//######################99 bis unten##############################//


		max_oben= skalierung.get_unten_max_99();
		max_oben2= new Double(max_oben).intValue();

		nachkommastelle = String.valueOf(max_oben);

		zahl = nachkommastelle.indexOf(".");
		zahl = zahl +1;



		test = (x_min_neu)*streckfacktor_x;
		test2= new Double(test).intValue();

		dummy = Double.parseDouble("" + nachkommastelle.charAt(zahl));
		temp = new Double(streckfacktor_x).intValue();

		x_endgueltig = max_oben2*streckfacktor_x;


		temp_variable = dummy/10;
		x_endgueltig = x_endgueltig + (temp *(dummy/10));

		jetzt= new Double(x_endgueltig).intValue();

		g.setColor(new Color(0, 206, 220));
		g.drawLine(xMin+jetzt-test2+1, yMax+27, xMin+jetzt-test2+1,yMax+33);
		g.drawLine(xMin+jetzt-test2+1-1, yMax+27, xMin+jetzt-test2+1-1,yMax+33);
		g.drawString(df2.format(skalierung.get_p_unten_99()), xMin+jetzt-test2-5, yMax+50);
		g.drawString("99%", xMin+jetzt-test2-5-10, yMax+25);


		//y-skalierung

		double y_pixel =  diffy/anzahl_y_schritte;
		// Uses the same truncated step height as fac, so label i lines up with bar heights of i *
		// y_skal_max / anzahl_y_schritte.
		int value3 = new Double(y_pixel).intValue();

		for (int i = 0; i <= anzahl_y_schritte; i++) {

			g.setColor(Color.black);

			double y_schritt = y_skal_max / anzahl_y_schritte;

			// Step 0 gets no label or grid line because it lies on the x axis.
			if(i>0){

				double xxx = i * y_schritt;
				String xxxs = df2.format(i * y_schritt);
				g.drawString(xxxs, xMin-25, yMax-value3*i);

				g.setColor(Color.lightGray);
				if(BinomVert.setRaster) g.drawLine(xMin, yMax-value3*i, xMax, yMax-value3*i);

			}

		}

		//x-achse beschriften

		g.setColor(Color.black);
		// streckfaktor

		if(streckfacktor_x<10){

			z = 0;
			for (int i = x_min_neu; i < x_max; i=i+10) {

				x_temp = (z*streckfacktor_x);
				x_value= new Double(x_temp).intValue();
				g.drawString(String.valueOf(i), xMin+x_value-4, yMax+15);
				z=z+10;
			}
		}
		else{

			z = 0;
			for (int i = x_min_neu; i < x_max; i=i+5) {

				x_temp = (z*streckfacktor_x);
				x_value= new Double(x_temp).intValue();
				// Offsets centre the labels: 0 moves 10 px left clear of the y axis, 5 is not
				// shifted, and all others move 4 px left.
				if(i==0)
					g.drawString(String.valueOf(i), xMin-10+x_value, yMax+15);
				else if (i==5){
					g.drawString(String.valueOf(i), xMin+x_value, yMax+15);
				}
				else{
					g.drawString(String.valueOf(i), xMin-4+x_value, yMax+15);
				}
				z=z+5;
			}
		}
	}

	/**
	 * Returns a value in [0, pMaximum) from Math.random, e.g. [0, 1) for the argument 1.
	 */
	public double gibZufallszahl(int pMaximum){
		return Math.random() * pMaximum;
	}

}
