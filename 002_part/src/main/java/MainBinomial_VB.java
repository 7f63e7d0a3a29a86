/*
 * Draws a bar chart of two per-x value series, `x_oben` and `x_unten`, taken from a
 * `CalcBinomial_VB`. It also draws vertical markers for the lower, upper and middle values, and a
 * second horizontal axis with p labels and the position of x/n. The constructor sets up the shared
 * `EingabeParameter`, registers this panel with it, and only then builds the calculator from the
 * same parameters. Every paint recomputes the calculator for the current panel size, then draws in
 * a fixed order: background first, diagram next, axes last, so the axes lie on top of the bars.
 * All layout values come from the calculator (`getRand`, `getWidth`, `getHeight`), so drawing
 * depends on `Rechnen` having run in the same paint.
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

public class MainBinomial_VB extends JPanel
	{
	/**
	 * Two-decimal format for y-axis labels, the marker values and x/n; `df3` gives three decimals
	 * for the lower and upper p labels.
	 */
	DecimalFormat df2 = new DecimalFormat("0.00");
	DecimalFormat df3 = new DecimalFormat("0.000");
	private FontMetrics fmBeschriftung;
	private Font fontBeschriftung;
	/**
	 * Calculator that holds the scaled values; it is refreshed on every paint and read by all
	 * drawing methods.
	 */
	private CalcBinomial_VB skalierung = null;
	private int anzahl_werte;
	private EingabeParameter eingabeparameter = null;
	
	/**
	 * The order of calls matters here: the input panel is reconfigured and handed this panel
	 * before the calculator is created from it.
	 */
	public MainBinomial_VB(EingabeParameter eingabeParameter)
		{
		eingabeparameter = eingabeParameter;
		eingabeparameter.disable_components();
		eingabeparameter.enable_vb_components();
		eingabeparameter.enable_x();
		eingabeparameter.setZeichenbereichBinomial_VB(this);
		eingabeparameter.format();
		skalierung = new CalcBinomial_VB(eingabeparameter);
		}
	
	/**
	 * Public entry for a redraw; because `paintComponent` recalculates, a repaint also picks up
	 * changed input values.
	 */
	public void Dorepaint()
		{
		repaint();
		}
	protected void paintComponent(Graphics g)
		{ 
		Graphics2D g2d = (Graphics2D)g;  
		super.paintComponent(g);
			   
		// `Rechnen` must run before `werte_rechnen` and before any drawing, since the drawing
		// methods read the size and value results it sets.
		skalierung.Rechnen(getWidth(), getHeight());
		skalierung.werte_rechnen();
		PrintBackground(g);
		PrintDiagramm(g);
		PrintAchsen(g);
		} 
		
	/**
	 * Fills the area inset by `getRand()` on every side; for example, a width of 600 with a `Rand`
	 * of 10 gives a 580-pixel-wide fill starting at x = 10.
	 */
	private void PrintBackground(Graphics g)
		{
		Graphics2D g2d = (Graphics2D)g; 
		Color Farbe = new java.awt.Color(255,255,130);
		g2d.setColor(Farbe);
		g2d.fill(new Rectangle(skalierung.getRand(), skalierung.getRand(),
		skalierung.getWidth() - skalierung.getRand() * 2,
		skalierung.getHeight() - skalierung.getRand() * 2));
		// Leaves yellow as the current colour; each later drawing method sets its own colour
		// first.
		g2d.setColor(Color.YELLOW);
		}
	private void PrintAchsen(Graphics g)
		{
		Graphics2D g2d = (Graphics2D)g; 
		int schriftBreite=0;
		fontBeschriftung = new Font("Dialog",Font.BOLD,11);
		fmBeschriftung = getFontMetrics(fontBeschriftung);
		g.setFont(fontBeschriftung);
		g.setColor(Color.black);
		// The plot area is inset a further 30 pixels inside the `Rand`, and `PrintDiagramm` uses
		// the same `xMin`, `xMax` and `yMax`, so the axes line up with the bars.
		int xMin = skalierung.getRand() + 30;
		int xMax = skalierung.getWidth() - skalierung.getRand() - 30;
		int yMin = skalierung.getRand() + 30;
		int yMax = skalierung.getHeight() - skalierung.getRand() - 30;
		// The y axis is two pixels wide and reaches 30 pixels below `yMax`, down to the second
		// horizontal axis.
		g.drawLine(xMin, yMin, xMin, yMax + 30);
		g.drawLine(xMin + 1, yMin + 1, xMin + 1, yMax + 1 + 30);
		g.drawLine(xMin - 30, yMax, xMax, yMax);
		g.drawLine(xMin - 30, yMax + 1, xMax, yMax + 1);
		// These stacked lines of length 5, 3 and 1 form a small arrowhead at the right end of the
		// x axis; the block below does the same pointing up at the top of the y axis.
		g.drawLine(xMax, yMax + 1, xMax + 5, yMax + 1);
		g.drawLine(xMax, yMax, xMax + 5, yMax);
		g.drawLine(xMax, yMax - 1, xMax + 3, yMax - 1);
		g.drawLine(xMax, yMax + 2, xMax + 3, yMax + 2);
		g.drawLine(xMax, yMax - 2, xMax + 1, yMax - 2);
		g.drawLine(xMax, yMax + 3, xMax + 1, yMax + 3);
		g.drawLine(xMin, yMin, xMin, yMin - 5);
		g.drawLine(xMin + 1, yMin, xMin + 1, yMin - 5);
		g.drawLine(xMin - 1, yMin, xMin - 1, yMin - 3);
		g.drawLine(xMin + 2, yMin, xMin + 2, yMin - 3);
		g.drawLine(xMin - 2, yMin, xMin - 2, yMin - 1);
		g.drawLine(xMin + 3, yMin, xMin + 3, yMin - 1);
		// Second horizontal axis, 30 pixels below the first, on which the p and x/n values are
		// marked.
		g.drawLine(xMin - 30, yMax + 30, xMax, yMax + 30);
		g.drawLine(xMin - 30, yMax + 31, xMax, yMax + 31);
		g.drawLine(xMax, yMax + 30 + 1, xMax + 5, yMax + 1 + 30);
		g.drawLine(xMax, yMax + 30, xMax + 5, yMax + 30);
		g.drawLine(xMax, yMax - 1 + 30, xMax + 3, yMax - 1 + 30);
		g.drawLine(xMax, yMax + 2 + 30, xMax + 3, yMax + 2 + 30);
		g.drawLine(xMax, yMax - 2 + 30, xMax + 1, yMax - 2 + 30);
		g.drawLine(xMax, yMax + 3 + 30, xMax + 1, yMax + 3 + 30);
		String s="g(x)";
		g.drawString(s,xMin-25,yMin-10);
		g.drawString("x",xMax,yMax+14);
		g.drawString("p bzw x/n",xMax,yMax+14+30);	
		}
	/**
	 * Its `yMin` is 99 pixels lower than the axis top, which leaves room above the plot for the
	 * marker labels.
	 */
	private void PrintDiagramm(Graphics g)
		{
		int xMin = skalierung.getRand() + 30;
		int xMax = skalierung.getWidth() - skalierung.getRand() - 30;
		int yMin = skalierung.getRand() + 30 + 99;
		int yMax = skalierung.getHeight() - skalierung.getRand() - 30;
		
		Graphics2D g2d = (Graphics2D)g;
		g.setColor(Color.red);
		
		// widen the displayed x range depending on its size
		int x_max = skalierung.get_x_max();
		int x_min = skalierung.get_x_min();
		// The checks are not exclusive, so an adjusted value can fall into the next range and be
		// widened again. For example, 40 becomes 60 and then 69, and 90 becomes 103 and then 113.
		if(x_max > 0 && x_max < 50)
			{
			double x_max_neu = x_max * 0.5;
			int x_max_neu2 = (new Double(x_max_neu)).intValue();
			x_max = x_max + x_max_neu2;
			}
		if(x_max > 49 && x_max < 100)
			{
			double x_max_neu = x_max * 0.15;
			int x_max_neu2 = (new Double(x_max_neu)).intValue();
			x_max = x_max + x_max_neu2;
			}
		if(x_max > 99 && x_max < 400)
			{
			double x_max_neu = x_max * 0.1;
			int x_max_neu2 = (new Double(x_max_neu)).intValue();
			x_max = x_max + x_max_neu2;
			}
		if(x_max > 399 && x_max < 800)
			{
			double x_max_neu = x_max * 0.05;
			int x_max_neu2 = (new Double(x_max_neu)).intValue();
			x_max = x_max + x_max_neu2;
			}
		// Lowering also cascades: 110 becomes 94 (minus 16) and then 71 (minus 23).
		if(x_min > 0 && x_min < 25)
			{
			x_min = 0;
			}
		if(x_min > 24 && x_min < 100)
			{
			double x_min_neu = x_min * 0.25;
			int x_min_neu2 = (new Double(x_min_neu)).intValue();
			x_min = x_min - x_min_neu2;
			}
		if(x_min > 99 && x_min < 300)
			{
			double x_min_neu = x_min * 0.15;
			int x_min_neu2 = (new Double(x_min_neu)).intValue();
			x_min = x_min - x_min_neu2;
			}
		if(x_min > 299 && x_min < 500)
			{
			double x_min_neu = x_min * 0.1;
			int x_min_neu2 = (new Double(x_min_neu)).intValue();
			x_min = x_min - x_min_neu2;
			}
		if(x_min <= 0)
			x_min = 0;
		
		// The upper bound is capped at `get_anzahl_n()`, since the bar loop indexes both vectors
		// up to `x_max` inclusive.
		if(x_max > eingabeparameter.get_anzahl_n())
			x_max = eingabeparameter.get_anzahl_n();
		
		
		double max_wert_unten = skalierung.getMax_xvec_unten();
		double max_wert_oben = skalierung.getMax_xvec_oben();
		double max_wert_mitte = skalierung.getMax_xvec_mitte();
		
		
		double max_wert = 0;
		// For x of 5 or less, the y scale follows the larger of the lower and upper maxima;
		// otherwise it follows the middle maximum.
		if(skalierung.get_x() <= 5)
			{
			if(max_wert_unten >= max_wert_oben)
				{
				max_wert = max_wert_unten;
				}
			else 
				{
				max_wert = max_wert_oben;
				}
			}
		else
			{
			max_wert = max_wert_mitte;
			}
		
		Vector<Double> x_oben = new Vector<Double>(skalierung.get_xvec_oben());
		Vector<Double> x_unten = new Vector<Double>(skalierung.get_xvec_unten());
		
		Vector<Double> x_unten_diff = new Vector<Double>();
		Vector<Double> x_oben_diff = new Vector<Double>();
		
		// `x_unten_diff` holds unten minus oben and `x_oben_diff` holds oben minus unten; both
		// loops assume the two vectors have the same length.
		for(int i = 0; i < x_unten.size(); i++)
			x_unten_diff.add((double)x_unten.get(i) - (double)x_oben.get(i));
		for(int i = 0; i < x_oben.size(); i++)
			x_oben_diff.add((double)x_oben.get(i) - (double)x_unten.get(i));
		
		
		int diffx = xMax - xMin;
		int diffy = yMax - yMin;
		
		
		
		double y_pixel = 0;
		int x_min_neu = 0;
		// The left edge is rounded down to a multiple of 10, for example 71 becomes 70; a value of
		// 10 or less gives 0.
		if(x_min > 10)
			x_min_neu = x_min - (x_min%10);
		else
			x_min_neu = 0;
		
		skalierung.set_y_skala(max_wert);
		int anzahl_y_schritte = skalierung.get_y_anzahl();
		double y_skal_max = skalierung.get_y_skal_wert();
		
		// Integer division rounds the plot height down to a whole number of steps; for example, a
		// height of 250 with 4 steps gives 62 × 4 = 248 pixels. `fac` is then pixels per y unit.
		double groester_pixel = anzahl_y_schritte*(diffy / anzahl_y_schritte);
		double fac = groester_pixel/y_skal_max;
		
		// This is integer division, so the pixels per x unit are whole; for example, 500 pixels
		// over a span of 60 gives 8.0.
		double streckfacktor_x = (diffx) / (x_max - x_min_neu); 
		double streckfacktor_y = (diffy) / max_wert; 
		
		
		
		
		
		int z = 0;
		// `z` counts bars from the left edge, so each bar sits at `(i - x_min_neu) *
		// streckfacktor_x`.
		for(int i = x_min_neu; i <= x_max; i++)
			{
			double x_temp = z*streckfacktor_x;
			int x_value = (new Double(x_temp)).intValue();
			
			double temp = (x_oben.get(i) * fac);
			int value = (new Double(temp)).intValue();
			
			double temp2 = (x_unten.get(i) * fac);
			int value2 = (new Double(temp2)).intValue();
			
			if(i != 0)
				{
				g.setColor(Color.lightGray);
				if(BinomVert.setRaster)
					g.drawLine(xMin + x_value, yMax, xMin + x_value, yMin);
				}
			// Both series are first drawn in orange as two-pixel-wide bars; green then overdraws
			// them where the conditions below hold.
			g.setColor(new Color(250,134,11));
			g.drawLine(xMin + x_value, yMax, xMin + x_value, yMax - value);
			g.drawLine((xMin + 1) + x_value,yMax, (xMin + 1) + x_value, yMax - value);
			
			g.setColor(new Color(250,134,11));
			g.drawLine(xMin + x_value, yMax, xMin + x_value, yMax - value2);
			g.drawLine((xMin + 1) + x_value,yMax, (xMin + 1) + x_value, yMax - value2);
			
			// This is true when unten is greater than oben and oben is not zero, because unten −
			// oben equals unten only when oben is 0.
			if(x_unten_diff.get(i) > 0 && (double)x_unten_diff.get(i) != (double)x_unten.get(i))
				{
				g.setColor(Color.green);
				g.drawLine(xMin + x_value, yMax, xMin + x_value, yMax - value);
				g.drawLine((xMin + 1) + x_value,yMax, (xMin + 1) + x_value, yMax - value);
				}
			
			// Symmetric to the check above, plus the case where the two values are equal, because
			// (o−u) − (u−o) is zero only when o equals u.
			if((x_oben_diff.get(i) > 0 && (double)x_oben_diff.get(i) != (double)x_oben.get(i)) 
					|| x_oben_diff.get(i) - x_unten_diff.get(i) == 0)
				{
				g.setColor(Color.GREEN);
				g.drawLine(xMin + x_value, yMax, xMin + x_value, yMax - value2);
				g.drawLine((xMin + 1) + x_value,yMax, (xMin + 1) + x_value, yMax - value2);
				}
				
			

			
			z++;
			}
			
		
			
		
		// Integer division gives the pixel height of one y step; label i sits at `i * value3`
		// above the axis and reads `i * y_skal_max / anzahl_y_schritte`.
		y_pixel = diffy/anzahl_y_schritte;  
		int value3 = (new Double(y_pixel)).intValue();
		for(int i = 0; i <= anzahl_y_schritte; i++)
			{
			g.setColor(Color.black);
			fontBeschriftung = new Font("Dialog",Font.BOLD,11);
			fmBeschriftung = getFontMetrics(fontBeschriftung);
			g.setFont(fontBeschriftung);
			double y_schritt = y_skal_max/anzahl_y_schritte;   
			if(i > 0)
				{
				String y_achs_beschr = df2.format((double)(i*y_schritt));
				g.drawString(y_achs_beschr, xMin - 25,yMax - (value3*i));	
				g.setColor(Color.lightGray);
				if(BinomVert.setRaster)
					g.drawLine(xMin, yMax - (value3*i), xMax, yMax - (value3*i));
				}
			}
		g.setColor(Color.black);
		
		z = 0;
		// When a unit is narrower than 10 pixels, labels go every 10 units; otherwise every 5. `z`
		// advances by the same amount so that labels stay aligned with the bars.
		if(streckfacktor_x < 10)
			{
			z = 0;
			for(int i=x_min_neu; i < x_max; i=i+10)
				{
				double x_temp = z*streckfacktor_x;
				int x_value = (new Double(x_temp)).intValue();
				g.drawString(String.valueOf(i), xMin + x_value - 4,yMax + 15);
				z=z+10;
				}
			}
		else
			{
			z = 0;
			for(int i=x_min_neu; i < x_max; i=i+5)
				{
				double x_temp = z*streckfacktor_x;
				int x_value = (new Double(x_temp)).intValue();
				// The labels 0 and 5 get different horizontal offsets from the others.
				if(i==0)
					g.drawString(String.valueOf(i), xMin - 10 + x_value,yMax + 15);
				else if(i==5)
					g.drawString(String.valueOf(i), xMin + x_value,yMax + 15);
				else
					g.drawString(String.valueOf(i), xMin - 4 + x_value,yMax + 15);
				z=z+5; 
				}
			}
			
		// marker position: integer part scaled plus the first decimal digit as a fraction of one step
		double max_unten = skalierung.get_unten_max();
			
		// Worked example: 12.37 with a factor of 20 gives 12 × 20 + 20 × 0.3 = 246 pixels; only
		// the first decimal digit is used.
		int max_unten2 = (new Double(max_unten)).intValue();
		
		String nachkommastelle = String.valueOf(max_unten);
		int zahl = nachkommastelle.indexOf(".");
		zahl++;
		
		// `test2` is the pixel offset of the window's left edge, subtracted so that the marker is
		// measured from `x_min_neu` rather than from 0.
		double test = x_min_neu*streckfacktor_x;
		int test2 = (new Double(test)).intValue();
		
		
		double dummy = Double.parseDouble("" + nachkommastelle.charAt(zahl));
		
		int temp =(new Double(streckfacktor_x)).intValue();
		
		double x_endgueltig = 0;
		x_endgueltig = (max_unten2)*streckfacktor_x;
		double fick = (dummy/10);
		x_endgueltig = x_endgueltig +(temp * (dummy/10));
		
		
		int jetzt = (new Double(x_endgueltig)).intValue();
		
		// Markers for the lower and upper values are purple when `get_vb()` returns exactly 0.975
		// and cyan otherwise.
		if(skalierung.get_vb() == 0.975)
			{
			g.setColor(new Color(138,43,226));
			}
		else
			{
			g.setColor(new Color(0,206,220));
			}
		g.drawLine((xMin + 1) + jetzt - test2,yMax, (xMin + 1) + jetzt - test2, yMin);
	
		g.drawString("n", (xMin + 1) + jetzt - test2 - 15,yMin - 5);
		// Both end points are equal, so this draws a single pixel between the "n" and the "p" of
		// the label.
		g.drawLine((xMin + 1) + jetzt - test2 - 5,yMin - 8, (xMin + 1) + jetzt - test2 - 5, yMin - 8);
		g.drawString("p", (xMin + 1) + jetzt - test2,yMin - 5);
		g.drawString("un",(xMin + 1) + jetzt - test2 + 7,yMin);
		g.drawString("=" + df2.format(max_unten),(xMin + 1) + jetzt - test2 + 20,yMin - 5);
		
		
		double max_oben = skalierung.get_oben_max();
			
		int max_oben2 = (new Double(max_oben)).intValue();
		
		nachkommastelle = String.valueOf(max_oben);
		zahl = nachkommastelle.indexOf(".");
		zahl++;
		
		test = x_min_neu*streckfacktor_x;
		test2 = (new Double(test)).intValue();
		
		
		dummy = Double.parseDouble("" + nachkommastelle.charAt(zahl));
		
		temp =(new Double(streckfacktor_x)).intValue();
		
		x_endgueltig = 0;
		x_endgueltig = (max_oben2)*streckfacktor_x;
		fick = (dummy/10);
		x_endgueltig = x_endgueltig +(temp * (dummy/10));
		
		
		jetzt = (new Double(x_endgueltig)).intValue();
		
		if(skalierung.get_vb() == 0.975)
			{
			g.setColor(new Color(138,43,226));
			}
		else 
			{
			g.setColor(new Color(0,206,220));
			}
		g.drawLine((xMin + 1) + jetzt - test2,yMax, (xMin + 1) + jetzt - test2, yMin);
	
		g.drawString("n", (xMin + 1) + jetzt - test2 - 15,yMin - 5);
		g.drawLine((xMin + 1) + jetzt - test2 - 5,yMin - 8, (xMin + 1) + jetzt - test2 - 5, yMin - 8);
		g.drawString("p", (xMin + 1) + jetzt - test2,yMin - 5);
		g.drawString("ob",(xMin + 1) + jetzt - test2 + 7,yMin);
		g.drawString("=" + df2.format(max_oben),(xMin + 1) + jetzt - test2 + 20,yMin - 5);
		
		// The middle marker is computed in the same way, but its label sits 15 pixels higher so it
		// does not overlap the lower and upper labels.
		double max_mitte = skalierung.get_mitte_max();
			
		int max_mitte2 = (new Double(max_mitte)).intValue();
		
		nachkommastelle = String.valueOf(max_mitte);
		zahl = nachkommastelle.indexOf(".");
		zahl++;
		
		test = x_min_neu*streckfacktor_x;
		test2 = (new Double(test)).intValue();
		
		
		dummy = Double.parseDouble("" + nachkommastelle.charAt(zahl));
		
		temp =(new Double(streckfacktor_x)).intValue();
		
		x_endgueltig = 0;
		x_endgueltig = (max_mitte2)*streckfacktor_x;
		fick = (dummy/10);
		x_endgueltig = x_endgueltig +(temp * (dummy/10));
		
		
		jetzt = (new Double(x_endgueltig)).intValue();
		
		g.setColor(new Color(999999));
		g.drawLine((xMin + 1) + jetzt - test2,yMax, (xMin + 1) + jetzt - test2, yMin);
	
		g.drawString("n", (xMin + 1) + jetzt - test2 - 15,yMin - 20);
		g.drawLine((xMin + 1) + jetzt - test2 - 5,yMin - 23, (xMin + 1) + jetzt - test2 - 5, yMin - 23);
		g.drawString("p", (xMin + 1) + jetzt - test2,yMin - 20);
		g.drawString("=" + df2.format(max_mitte),(xMin + 1) + jetzt - test2 + 10,yMin - 20);
		
		
		g.drawLine((xMin + 1) + jetzt - test2,yMax, (xMin + 1) + jetzt - test2, yMin);
		// A two-pixel tick on the second axis at the middle position, labelled with `get_p()`.
		g.drawLine((xMin + 1) + jetzt - test2,(yMax + 30) - 3, (xMin + 1) + jetzt - test2, 
				(yMax + 30) + 3);
		g.drawLine(((xMin + 1) + jetzt - test2) - 1,(yMax + 30) - 3, (xMin + 1) + jetzt - test2 -1, 
				(yMax + 30) + 3);
			
		g.drawString(String.valueOf(skalierung.get_p()), (xMin + 1) + jetzt - test2 - 5,yMax + 50);	
	
		// The lower and upper positions are computed again to place ticks on the second axis,
		// labelled with three-decimal p values.
		max_unten = skalierung.get_unten_max();
			
		max_unten2 = (new Double(max_unten)).intValue();
		
		nachkommastelle = String.valueOf(max_unten);
		zahl = nachkommastelle.indexOf(".");
		zahl++;
		
		test = x_min_neu*streckfacktor_x;
		test2 = (new Double(test)).intValue();
		
		
		dummy = Double.parseDouble("" + nachkommastelle.charAt(zahl));
		
		temp =(new Double(streckfacktor_x)).intValue();
		
		x_endgueltig = 0;
		x_endgueltig = (max_unten2)*streckfacktor_x;
		fick = (dummy/10);
		x_endgueltig = x_endgueltig +(temp * (dummy/10));
		
		
			
		if(skalierung.get_vb() == 0.975)
			{
			g.setColor(new Color(138,43,226));
			}
		else 
			{
			g.setColor(new Color(0,206,220));
			}
			
		jetzt = (new Double(x_endgueltig)).intValue();
		g.drawLine((xMin + 1) + jetzt - test2,(yMax + 30) - 3, (xMin + 1) + jetzt - test2, 
				(yMax + 30) + 3);
		g.drawLine(((xMin + 1) + jetzt - test2) - 1,(yMax + 30) - 3, (xMin + 1) + 
				jetzt - test2 -1, (yMax + 30) + 3);
				
		g.drawString(df3.format(skalierung.get_p_unten()), (xMin + 1) + jetzt - test2 - 5,yMax + 50);			
		
	
		max_oben = skalierung.get_oben_max();
			
		max_oben2 = (new Double(max_oben)).intValue();
		
		nachkommastelle = String.valueOf(max_oben);
		zahl = nachkommastelle.indexOf(".");
		zahl++;
		
		test = x_min_neu*streckfacktor_x;
		test2 = (new Double(test)).intValue();
		
		
		dummy = Double.parseDouble("" + nachkommastelle.charAt(zahl));
		
		temp =(new Double(streckfacktor_x)).intValue();
		
		x_endgueltig = 0;
		x_endgueltig = (max_oben2)*streckfacktor_x;
		fick = (dummy/10);
		x_endgueltig = x_endgueltig +(temp * (dummy/10));
		
		
		
		jetzt = (new Double(x_endgueltig)).intValue();
		g.drawLine((xMin + 1) + jetzt - test2,(yMax + 30) - 3, (xMin + 1) + jetzt - test2, 
				(yMax + 30) + 3);
		g.drawLine(((xMin + 1) + jetzt - test2) - 1,(yMax + 30) - 3, (xMin + 1) + 
				jetzt - test2 -1, (yMax + 30) + 3);

		g.drawString(df3.format(skalierung.get_p_oben()), (xMin + 1) + jetzt - test2 - 5,yMax + 50);
	
		
		
		int x = skalierung.get_x();
		// The x marker uses the exact integer offset from `x_min_neu`, with no decimal-digit
		// correction, and gets the x/n label below the second axis.
		double x_temp = (x - x_min_neu)*streckfacktor_x;
		int x_value = (new Double(x_temp)).intValue();
		g.setColor(Color.blue);
		g.drawLine(xMin + x_value,yMax + 27, xMin + x_value, yMax + 33);
		g.drawLine(xMin + 1 + x_value,yMax + 27, xMin + 1 + x_value, yMax + 33);
			
		g.drawString(df2.format(skalierung.get_x_div_n()), (xMin + 1) + x_value - 5,yMax + 65);
		// The large "x" is drawn last, so the font stays at size 16 until `PrintAchsen` sets size
		// 11 again.
		fontBeschriftung = new Font("Dialog",Font.BOLD,16);
		fmBeschriftung = getFontMetrics(fontBeschriftung);
		g.setFont(fontBeschriftung);
		g.drawString("x", (xMin + 2) + x_value - 5,yMax + 5);
		
		}
	}
