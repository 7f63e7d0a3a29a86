/*
 * Draws a probability-paper chart whose vertical axis is scaled by normal quantiles and whose
 * horizontal axis is logarithmic, then plots the data held in Hauptfenster onto it with a fitted
 * straight line. paint first fills the background and draws the fixed vertical grid, whose rows
 * come partly from StatFunctions.qnorm and partly from hard-coded pixel values. It then reads
 * Hauptfenster.rows, err_count and list to decide whether to add data. When the data is present
 * and positive, it stores the decade range of the horizontal axis in the static fields links and
 * rechts, draws the decade grid, plots each value as a green dot and draws a red line built from
 * Hauptfenster.x_quer_log and s_log. The mean and spread are printed below the chart after
 * conversion from base-10 to natural logarithms.
 */
package wn;
import stubs.StatFunctions;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Everything visible is drawn in paint, which redraws the full grid and data on every call from
 * the values Hauptfenster holds at that moment.
 */
public class wn_netz_log_nv extends JPanel {
	

	private static final long serialVersionUID = 1L;
	/**
	 * Size used for the background fill; it is set in the constructor and not taken from the
	 * panel's actual bounds, so any area beyond 770 by 721 is not covered by that fill.
	 */
	public int width;
    public int height;
    
  	/**
  	 * Rounding scale for the printed mean and spread: Math.round(v*10000)/10000 keeps four
  	 * decimals, e.g. 2.302585 becomes 23025.85, rounds to 23026 and prints as 2,3026.
  	 */
  	public double Genauigkeit = 10000;
  	
  	/**
  	 * Width of the horizontal axis in decades, rechts minus links, written by each paint that
  	 * plots data; being static, it is shared by all instances and keeps the value from the latest
  	 * such paint.
  	 */
  	public static double diff_total_log_achsen = 0;
  	/**
  	 * Exponents of the leftmost and rightmost decade of the horizontal axis, which runs from
  	 * 10^links to 10^rechts; they hold whole numbers stored as double and are static, overwritten
  	 * by each plotting paint.
  	 */
  	public static double links = 0; 
  	public static double rechts = 0;
      	  
  	public Graphics g;
  	
    /**
     * Fixes the drawing size and only requests a repaint; the actual drawing happens later, when
     * Swing calls paint.
     */
    public wn_netz_log_nv() {
    	
        width=770;
        height=721;
        
        repaint();
        
    }
    
    
    /**
     * Redraws everything from scratch on each call: background, fixed probability grid, then, only
     * when Hauptfenster holds error-free data, the log axis, points and fitted line. It does not
     * call super.paint, so the panel's border and children are not painted by it.
     */
    @Override
    public void paint(Graphics g)
	{
    	// The background is filled first so that everything drawn by an earlier call is covered
    	// before the grid is drawn again.
    	Color Hintergrund = new Color(238,238,238);
	    
	    g.setColor(Hintergrund);
	    g.fillRect(0, 0, width, height);	    
	   
	    // Koordinatenachsen 
	    new StatFunctions();
	   
    	// Vertical scale used throughout: a row lies at 334 minus 100 times the value
    	// StatFunctions.qnorm returns for its probability, so a value of 0 lands on row 334 and
    	// each unit spans 100 pixels. Labelled lines run from x 0 to 715, with their text at x 720
    	// and its baseline six pixels lower.
    	g.setColor(Color.black);
    	
    	// The labelled rows are fixed numbers, while the ticks between them are computed from
    	// qnorm, so both must be changed together if the 334 origin or the 100 scale changes.
    	g.drawLine(0,5,715,5);
    	g.drawString("99,95",720,11);
    	
    	// Ticks from x 5 to 9 mark probabilities without a label; lines running to x 709 instead
    	// cross the whole plot width. Each group fills the gap between two labelled lines.
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.9994,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.9994,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.9993,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.9993,false)*100));	
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.9992,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.9992,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.9991,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.9991,false)*100));
    	
    	g.drawLine(0,25,715,25);
    	g.drawString("99,9",720,31);
    	
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.9980,false)*100),709,334-(int)Math.round(StatFunctions.qnorm(0.998,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.997,false)*100),709,334-(int)Math.round(StatFunctions.qnorm(0.997,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.996,false)*100),709,334-(int)Math.round(StatFunctions.qnorm(0.996,false)*100));
    	
    	g.drawLine(0,76,715,76);
    	g.drawString("99,5",720,82);
    	
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.9940,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.994,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.9930,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.993,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.9920,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.992,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.9910,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.991,false)*100));
    	
    	g.drawLine(0,101,715,101);
    	g.drawString("99",720,107);
    	
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.9800,false)*100),709,334-(int)Math.round(StatFunctions.qnorm(0.98,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.9700,false)*100),709,334-(int)Math.round(StatFunctions.qnorm(0.97,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.9600,false)*100),709,334-(int)Math.round(StatFunctions.qnorm(0.96,false)*100));
    	
    	g.drawLine(0,170,715,170);
    	g.drawString("95",720,176);
    	
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.9400,false)*100),709,334-(int)Math.round(StatFunctions.qnorm(0.94,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.9300,false)*100),709,334-(int)Math.round(StatFunctions.qnorm(0.93,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.9200,false)*100),709,334-(int)Math.round(StatFunctions.qnorm(0.92,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.9100,false)*100),709,334-(int)Math.round(StatFunctions.qnorm(0.91,false)*100));
    	
    	g.drawLine(0,206,715,206);
    	g.drawString("90",720,212);
    	
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.8900,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.89,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.8800,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.88,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.8700,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.87,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.8600,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.86,false)*100));
 
    	// Some unlabelled full-width lines, such as this one at row 230, use fixed rows rather
    	// than a qnorm call and must be moved by hand along with the labelled rows.
    	g.drawLine(5,230,709,230);
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.8400,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.84,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.8300,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.83,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.8200,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.82,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.8100,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.81,false)*100));
    	
    	g.drawLine(0,250,715,250);
    	g.drawString("80",720,256);
     	
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.7900,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.79,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.7800,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.78,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.7700,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.77,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.7600,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.76,false)*100));
    	
    	g.drawLine(5,267,709,267);
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.7400,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.74,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.7300,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.73,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.7200,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.72,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.7100,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.71,false)*100));
   	
    	g.drawLine(0,282,715,282);
    	g.drawString("70",720,288);
    	
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.6900,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.69,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.6800,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.68,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.6700,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.67,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.6600,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.66,false)*100));
    	
    	g.drawLine(5,295,709,295);
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.6400,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.64,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.6300,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.63,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.6200,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.62,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.6100,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.61,false)*100));
    	
    	g.drawLine(0,309,715,309);
    	g.drawString("60",720,315);
    	
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.5900,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.59,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.5800,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.58,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.5700,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.57,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.5600,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.56,false)*100));
    	
    	g.drawLine(5,321,709,321);
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.5400,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.54,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.5300,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.53,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.5200,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.52,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.5100,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.51,false)*100));
  	
    	// Row 334 is the origin of the vertical scale: the line labelled 50 and the row where a
    	// qnorm value of 0 lands.
    	g.drawLine(0,334,715,334);
    	g.drawString("50",720,340);
    	
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.4900,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.49,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.4800,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.48,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.4700,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.47,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.4600,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.46,false)*100));
    	
    	g.drawLine(5,347,709,347);
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.4400,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.44,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.4300,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.43,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.4200,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.42,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.4100,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.41,false)*100));
   	
    	g.drawLine(0,359,715,359);
    	g.drawString("40",720,365);
    	
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.3900,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.39,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.3800,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.38,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.3700,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.37,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.3600,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.36,false)*100));
  	
    	g.drawLine(5,373,709,373);
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.3400,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.34,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.3300,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.33,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.3200,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.32,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.3100,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.31,false)*100));
    	
    	g.drawLine(0,386,715,386);
    	g.drawString("30",720,392);
    	
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.2900,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.29,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.2800,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.28,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.2700,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.27,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.2600,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.26,false)*100));
    	
    	g.drawLine(5,401,709,401);
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.2400,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.24,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.2300,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.23,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.2200,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.22,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.2100,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.21,false)*100));
   	
    	g.drawLine(0,418,715,418);
    	g.drawString("20",720,424);
    	
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.1900,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.19,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.1800,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.18,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.1700,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.17,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.1600,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.16,false)*100));
    	
    	g.drawLine(5,438,709,438);
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.1400,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.14,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.1300,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.13,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.1200,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.12,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.1100,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.11,false)*100));
 	
    	g.drawLine(0,462,715,462);
    	g.drawString("10",720,468);
    	
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.0900,false)*100),709,334-(int)Math.round(StatFunctions.qnorm(0.09,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.0800,false)*100),709,334-(int)Math.round(StatFunctions.qnorm(0.08,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.0700,false)*100),709,334-(int)Math.round(StatFunctions.qnorm(0.07,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.0600,false)*100),709,334-(int)Math.round(StatFunctions.qnorm(0.06,false)*100));
  
    	g.drawLine(0,498,715,498);
    	g.drawString("5",720,504);
    	
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.0400,false)*100),709,334-(int)Math.round(StatFunctions.qnorm(0.04,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.0300,false)*100),709,334-(int)Math.round(StatFunctions.qnorm(0.03,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.0200,false)*100),709,334-(int)Math.round(StatFunctions.qnorm(0.02,false)*100));
  	
    	g.drawLine(0,567,715,567);
    	g.drawString("1",720,573);
    	
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.0090,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.009,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.0080,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.008,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.0070,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.007,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.0060,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.006,false)*100));
    	
    	g.drawLine(0,592,715,592);
    	g.drawString("0,5",720,598);
    	
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.0040,false)*100),709,334-(int)Math.round(StatFunctions.qnorm(0.004,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.0030,false)*100),709,334-(int)Math.round(StatFunctions.qnorm(0.003,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.0020,false)*100),709,334-(int)Math.round(StatFunctions.qnorm(0.002,false)*100));
    	
    	g.drawLine(0,643,715,643);
    	g.drawString("0,1",720,649);
  	
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.0009,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.0009,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.0008,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.0008,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.0007,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.0007,false)*100));
    	g.drawLine(5,334-(int)Math.round(StatFunctions.qnorm(0.0006,false)*100),9,334-(int)Math.round(StatFunctions.qnorm(0.0006,false)*100));
    	
    	g.drawLine(0,663,715,663);
    	g.drawString("0,05",720,669);
    	
    	// The gray lines lie exactly 100 pixels apart around 334 (34, 134, 234, 434, 534, 634),
    	// marking one, two and three whole units of the quantile scale on either side of the
    	// origin.
    	g.setColor(Color.LIGHT_GRAY);
    	
    	g.drawLine(0,34,709,34);
    	g.drawLine(0,134,709,134);
    	g.drawLine(0,234,709,234);
    	g.drawLine(0,434,709,434);
    	g.drawLine(0,534,709,534);
    	g.drawLine(0,634,709,634);
    	
    	
    	g.setColor(Color.black);
    	
    	// The plot area spans x 5 to 709, the 704 pixels that all horizontal mappings below divide
    	// up.
    	g.drawLine(5,0,5,668);			// Koordinatenachse: y-Achse
    	
    	// Rand Rechts
    	g.drawLine(709,0,709,668); 
    	
    	// x-Achse: Quantile
    	g.setFont(new Font("Arial",Font.BOLD,12));
    	// The axis caption and its arrow use a bold font; it is switched back to plain 12 before
    	// any labels below.
    	g.drawString("x",650,702);
    	
    	// Pfeil an der x-Achsenbezeichnung
    	g.drawLine(660,699,700,699);  	
    	// Six lines from the tip at (700, 699) back to x 692 at rows 696 to 702 fan out into a
    	// filled-looking arrowhead.
    	g.drawLine(700,699,692,696);
    	g.drawLine(700,699,692,697);
    	g.drawLine(700,699,692,698);
    	g.drawLine(700,699,692,700);
    	g.drawLine(700,699,692,701);
    	g.drawLine(700,699,692,702);
    	
    	g.setFont(new Font("Arial",Font.PLAIN,12));
    	
	    // Data is drawn only when there are rows and Hauptfenster reports no input errors;
	    // otherwise the panel shows just the empty grid.
	    if ((Hauptfenster.rows != 0) && (Hauptfenster.err_count == 0))
	    	
	    {	    	
	    	// list[0] is treated as the smallest value, so a non-positive first entry means some
	    	// value has no logarithm; the chart then keeps only the grid and shows the message in
	    	// Hauptfenster's label. Later code treats list[rows-1] as the largest value, so list
	    	// is expected in ascending order.
	    	if (Hauptfenster.list[0] <= 0)
		    {
		    	Hauptfenster.jLabel_Eingabefehler.setText("Logarithmus nicht berechenbar");
		    }
	    	
	    	else
	    		
	    	{
	    	
	    		// Clears an error message left over from an earlier paint.
	    		Hauptfenster.jLabel_Eingabefehler.setText("");
		    	g.setColor(Color.black);    	
		    	
		    	// (int) truncates toward zero, so negative logarithms need the extra -1 to reach
		    	// the decade below: for 0.05, log10 is -1.301, which truncates to -1, giving links
		    	// -2 and an axis start of 0.01. For 25, log10 is 1.398 and links is 1, a start of
		    	// 10. An exact power such as 0.1 also gets the -1 and starts at 0.01.
		    	if ((Math.log10(Hauptfenster.list[0])<0)) links = (int)(Math.log10(Hauptfenster.list[0]))-1;
		    	else
	    			links = (int)(Math.log10(Hauptfenster.list[0]))+0;
	    		
	    		// The same idea rounding up for the right end: for 0.05, -1.301 truncates to -1,
	    		// so the axis ends at 0.1; for 250, 2.39 truncates to 2, and adding 1 gives an end
	    		// of 1000. An exact power such as 100 also gets the +1 and ends at 1000.
	    		if ((Math.log10(Hauptfenster.list[Hauptfenster.rows-1])<0)) rechts = (int)(Math.log10(Hauptfenster.list[Hauptfenster.rows-1]))-0;
	    		else
	    			rechts = (int)(Math.log10(Hauptfenster.list[Hauptfenster.rows-1]))+1;    		   		
	    	
	    		// messen, wieviele Intervalle der x-Achse
	    		int intervalle = 0;
	    		
	    		// Counts the decades between the two ends by stepping through powers of ten; with
	    		// links 1 and rechts 3 it visits 10 and 100 and yields 2. With list ascending,
	    		// every branch above puts rechts above links, so the count is at least 1 and the
	    		// later divisions by intervalle have a nonzero divisor.
	    		for (double i = Math.pow(10,links); i < Math.pow(10,rechts); i=i*10)    		
	    		{
	    			intervalle = intervalle +1;    			
	    		}
	    		// Diagnostic output to standard output on every repaint that plots data.
	    		System.out.println("Intervalle: " + intervalle);
	    		
	    		//----(1) Intervallgrenzen zeichenen----
	    		//---------------------------------------
	    		double B=0.0;    		    		
	    		// Draws intervalle+1 decade boundaries over the 704 pixels from x 5 to 709; with 2
	    		// decades they land at 5, 357 and 709.
	    		for (int i=0; i<=intervalle; i++)    				
	    		{
	    			g.drawLine((int)Math.round(5+(704.0/intervalle)*i),0,(int)Math.round(5+(704.0/intervalle)*i),668);
	    			
	    			// Beschriftung zeichnen
	    			
	    			B= Math.pow(10,links)* Math.pow(10,i);
	    			// B is 10^(links+i); whole values print without a decimal part, so 10.0 shows
	    			// as 10, while fractions such as 0.01 print as a double with the point
	    			// replaced by a comma. Each label starts 5 pixels left of its line.
	    			if (B==(int)B) g.drawString(String.valueOf((int)B).replace(".", ","), (int)Math.round(5+(704.0/intervalle)*i)-5, 683);
	    			else
	    				g.drawString(String.valueOf(B).replace(".", ","), (int)Math.round(5+(704.0/intervalle)*i)-5, 683);
	    			
	    			
	    			// Feinunterteilung zeichnen
	    			
	    			if (i!=intervalle)
	    			{
	    				// Inside each decade, the ticks for 2 to 9 sit at log10(j) of the decade
	    				// width; with a width of 352, the tick for 2 lands 0.301*352, about 106
	    				// pixels, right of the boundary. The last boundary has no decade to its
	    				// right and is skipped.
	    				for (int j=2;j<10;j++)
	    				{
	    					g.drawLine((int)Math.round(5+(704.0/intervalle)*i+(704.0/intervalle)*Math.log10(j)),0,(int)Math.round(5+(704.0/intervalle)*i+(704.0/intervalle)*Math.log10(j)),663);
	    				}	    					    				
	    			}
	    		}
	    		
	    		
	    	
	    		//----- (2) Punkte zeichnen
	    		//-------------------------
	    		g.setColor(new Color(17,215,6));
	    		// log10(10^k) gives back k, so this equals rechts minus links, the decade count
	    		// used to map a log value to x.
	    		diff_total_log_achsen = Math.log10(Math.pow(10,rechts))-Math.log10(Math.pow(10,links));
	    		double diff=0.0;
	    		// Each value's x is its log10 distance from the left end, as a share of
	    		// diff_total_log_achsen, times 704. Its y uses the plotting position
	    		// (i+1-0.3)/(rows+0.4): with 5 rows the first point gets 0.7/5.4, about 0.130, and
	    		// the last 4.7/5.4, about 0.870.
	    		for (int i=0; i<Hauptfenster.rows; i++)    		    	
	    		{	
	    			diff = Math.log10(Hauptfenster.list[i])-Math.log10(Math.pow(10,links));  		
	    			// The 2 and 331 are the 5 and 334 origins shifted by 3, so the 6-pixel dot is
	    			// centred on the point; x is truncated with (int) while y is rounded.
	    			g.fillOval((int)(2+704/diff_total_log_achsen*diff),331-(int)Math.round(StatFunctions.qnorm((1+i-0.3)/(Hauptfenster.rows+0.4),false)*100),6,6);
	    		}
	    		
	    	   	
	    		//------(3) Gerade durch die Punkte berechnen
	    			    		
	    		diff = Hauptfenster.x_quer_log-3*Hauptfenster.s_log-Math.log10(Math.pow(10,links)); 
	    		// x_quer_log and s_log are used as base-10 log values here: the three anchors are
	    		// the mean and the mean plus or minus three spreads, mapped to x the same way as
	    		// the points.
	    		int X_QUER_m3s = (int)Math.round(5+(704/diff_total_log_achsen)*diff);
	    
	    		diff = Hauptfenster.x_quer_log-Math.log10(Math.pow(10,links));
			 	int X_QUER = (int)Math.round(5+(704/diff_total_log_achsen)*diff);
	 	
			 	diff = Hauptfenster.x_quer_log+3*Hauptfenster.s_log-Math.log10(Math.pow(10,links));
			 	int X_QUER_3s = (int)Math.round(5+(704/diff_total_log_achsen)*diff);
	    
			 	g.setColor(Color.red);
			 	double m = 0.0;
			 	
	    		// 0.00135 and 0.99865 are the normal probabilities three standard deviations below
	    		// and above the mean, so the slope is the pixel rise between those two rows over
	    		// the pixel run from X_QUER_m3s to X_QUER_3s. The numerator is a double, so the
	    		// division is done in floating point even though the anchors are int.
	    		m = ((334-(StatFunctions.qnorm(0.99865,false)*100))-(334-(StatFunctions.qnorm(0.00135,false)*100))) /(X_QUER_3s - X_QUER_m3s);
	    			    		
	    		// The line starts at the left anchor and extends to x 714, slightly past the right
	    		// border at 709. It is skipped when both anchors share one pixel.
	    		if (X_QUER_3s != X_QUER_m3s)
	    		g.drawLine(X_QUER_m3s,334-(int)Math.round(StatFunctions.qnorm(0.00135,false)*100),714,(int)Math.round(334-(StatFunctions.qnorm(0.00135,false)*100)+(714-X_QUER_m3s)*m));  		
	    			    		
	    		// A 3 by 8 bar at the mean's x sits on the bottom edge of the grid, and the labels
	    		// below are positioned relative to X_QUER.
	    		g.setColor(Color.black);
	    		
	    		// Markierung des Mittelwerts auf der x-Achse
	    		g.fillRect(X_QUER,663,3,8);
	    		// A log10 value times ln 10 gives the natural log printed here: x_quer_log 1
	    		// becomes 2.302585, shown as 2,3026 after the four-decimal rounding. The spaces
	    		// after x leave room for the overbar and the small ln drawn next.
	    		g.drawString("x     = " + String.valueOf(Math.round(Hauptfenster.x_quer_log*Math.log(10)*Genauigkeit)/Genauigkeit).replace(".", ","),X_QUER-14,698);
	    		
	    		// The underscore, drawn 10 pixels above the text baseline, serves as a bar over
	    		// the x.
	    		g.drawString("_",X_QUER-15,688);     // Überstrich
	    		
	    		g.setFont(new Font("Arial",Font.PLAIN,9));
	    		// A 9-point ln placed low after the x acts as a subscript; the font goes back to
	    		// 12 before the next text.
	    		g.drawString("ln", X_QUER-8, 701);
	    		
	    		g.setFont(new Font("Arial",Font.PLAIN,12));
	    		
	    		g.setFont(new Font("Arial",Font.PLAIN,12));
	    		g.drawString("s     =",5,713);  
	    		// The spread gets the same ln 10 conversion and rounding as the mean, e.g. s_log
	    		// 0.5 gives 1.1512925, shown as 1,1513.
	    		g.drawString(String.valueOf(Math.round(Hauptfenster.s_log*Math.log(10)*Genauigkeit)/Genauigkeit).replace(".", ","),34,713);
	    		
	    		g.setFont(new Font("Arial",Font.PLAIN,9));
	    		// The same 9-point ln subscript follows the s, placed two pixels below its
	    		// baseline.
	    		g.drawString("ln", 13, 715);	 
	    		
	    		g.setFont(new Font("Arial",Font.PLAIN,12));
	    		
	    		g.setColor(Color.black);
    			
	    		g.setFont(new Font("Arial",Font.PLAIN,12));
	    		// Only the caption is drawn here, at row 719, close to the bottom of the 721-pixel
	    		// height.
	    		g.drawString("Mauszeigerkoordinaten: ",360,719);
	    		
	    	    
	    	}
		    		    
	    }   	// if Datensatz vorhanden
	    	    
	} 	// paint
}
