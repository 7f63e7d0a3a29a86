/*
 * Draws a normal probability plot of the values in Hauptfenster.list on a Swing panel. paint first
 * lays down a fixed vertical probability scale. When Hauptfenster.rows is non-zero and
 * Hauptfenster.err_count is zero, it then takes a rounded x range and step from the first and last
 * list entries and draws the grid, the data points, a red line through the mean ± 3s positions and
 * the captions. A probability p maps to y = 334 − 100·SF.qnorm(p, false), so 50 sits at y 334, and
 * the hard-coded labelled rows keep 100 pixels per standard-normal unit (99,9 → 334 − 309 = 25). A
 * value maps to x = 5 + 704·(value − anf)/(end − anf), between the border lines at x 5 and 709.
 */
package wn;
import stubs.StatFunctions;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Holds no data of its own; every paint reads the static fields of Hauptfenster afresh.
 */
public class wn_netz_nv extends JPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * Size of the area that paint clears with the background colour; the drawing itself uses fixed
	 * coordinates and does not scale with these values.
	 */
	public int width;               // Abmessungen des Fensters
    public int height;
    /**
     * Factor for rounding the printed mean and s: round(v·10000)/10000 keeps four decimals, e.g.
     * 3.14159 → 3,1416.
     */
    public double Genauigkeit = 10000;
    public Graphics g;
    /**
     * end and anf are the upper and lower value of the x range computed in paint; being static,
     * they are shared by all instances and overwritten by whichever panel paints data last.
     */
    public static double end = 0.0;
    public static double anf = 0.0;

	/**
	 * Fixes the background size at 770 × 721; repaint only queues a paint request, which takes
	 * effect once the panel is displayed.
	 */
	public wn_netz_nv() {
	    width = 770;
        height = 721;
	    repaint();          // neu zeichnen
	    
	} // Konstruktor

	 /**
	  * Redraws everything on each call; with no rows or a non-zero error count only the empty
	  * probability scale is shown.
	  */
	 public void paint(Graphics g) {

         // Hintergrundfarbe wählen und Hintergrund zeichnen
         Color Hintergrund = new Color(238, 238, 238);
         g.setColor(Hintergrund);
         g.fillRect(0, 0, width, height);    

         // One helper instance serves every qnorm call in this paint.
         StatFunctions SF = new StatFunctions();
        
         	//Koordinaten einzeichnen
			g.setColor(Color.black);
			// Each labelled row is a full-width line with its percent text at x 720, baseline six
			// pixels lower so the text sits on the line; the rows between use qnorm so they follow
			// the same scale.
			g.drawLine(0, 5, 715, 5);                 //99,95
			g.drawString("99,95",720,11);
			// Short ticks from x 5 to 9 mark intermediate probabilities; some bands use full-width
			// lines to 709 instead, as for 99,8 to 99,6 below.
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.9994, false)),9, 334-(int)Math.round(100*SF.qnorm(0.9994, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.9993, false)),9, 334-(int)Math.round(100*SF.qnorm(0.9993, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.9992, false)),9, 334-(int)Math.round(100*SF.qnorm(0.9992, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.9991, false)),9, 334-(int)Math.round(100*SF.qnorm(0.9991, false)));
			
			g.drawLine(0, 25, 715, 25);              // 99,9
			g.drawString("99,9", 720, 31);
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.998, false)),709, 334-(int)Math.round(100*SF.qnorm(0.998, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.997, false)),709, 334-(int)Math.round(100*SF.qnorm(0.997, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.996, false)),709, 334-(int)Math.round(100*SF.qnorm(0.996, false)));
			
			g.drawLine(0, 76, 715, 76);              // 99,5
			g.drawString("99,5", 720, 82);
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.994, false)),9, 334-(int)Math.round(100*SF.qnorm(0.994, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.993, false)),9, 334-(int)Math.round(100*SF.qnorm(0.993, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.992, false)),9, 334-(int)Math.round(100*SF.qnorm(0.992, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.991, false)),9, 334-(int)Math.round(100*SF.qnorm(0.991, false)));
			
			g.drawLine(0, 101, 715, 101);            // 99
			g.drawString("99", 720, 107);
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.98, false)),709, 334-(int)Math.round(100*SF.qnorm(0.98, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.97, false)),709, 334-(int)Math.round(100*SF.qnorm(0.97, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.96, false)),709, 334-(int)Math.round(100*SF.qnorm(0.96, false)));
			
			g.drawLine(0, 170, 715, 170);            // 95
			g.drawString("95", 720, 176);
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.94, false)),709, 334-(int)Math.round(100*SF.qnorm(0.94, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.93, false)),709, 334-(int)Math.round(100*SF.qnorm(0.93, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.92, false)),709, 334-(int)Math.round(100*SF.qnorm(0.92, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.91, false)),709, 334-(int)Math.round(100*SF.qnorm(0.91, false)));
			
			g.drawLine(0, 206, 715, 206);            // 90
			g.drawString("90", 720, 212);
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.89, false)),9, 334-(int)Math.round(100*SF.qnorm(0.89, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.88, false)),9, 334-(int)Math.round(100*SF.qnorm(0.88, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.87, false)),9, 334-(int)Math.round(100*SF.qnorm(0.87, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.86, false)),9, 334-(int)Math.round(100*SF.qnorm(0.86, false)));
			
			// Unlabelled full-width lines such as this one split wide bands between labelled rows;
			// their y values are fixed numbers, not computed with qnorm.
			g.drawLine(5, 230, 709, 230);
			
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.84, false)),9, 334-(int)Math.round(100*SF.qnorm(0.84, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.83, false)),9, 334-(int)Math.round(100*SF.qnorm(0.83, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.82, false)),9, 334-(int)Math.round(100*SF.qnorm(0.82, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.81, false)),9, 334-(int)Math.round(100*SF.qnorm(0.81, false)));
			
			g.drawLine(0, 250, 715, 250);            // 80
			g.drawString("80", 720, 256);
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.79, false)),9, 334-(int)Math.round(100*SF.qnorm(0.79, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.78, false)),9, 334-(int)Math.round(100*SF.qnorm(0.78, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.77, false)),9, 334-(int)Math.round(100*SF.qnorm(0.77, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.76, false)),9, 334-(int)Math.round(100*SF.qnorm(0.76, false)));
			
			g.drawLine(5, 267, 709, 267);
			
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.74, false)),9, 334-(int)Math.round(100*SF.qnorm(0.74, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.73, false)),9, 334-(int)Math.round(100*SF.qnorm(0.73, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.72, false)),9, 334-(int)Math.round(100*SF.qnorm(0.72, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.71, false)),9, 334-(int)Math.round(100*SF.qnorm(0.71, false)));
			
			g.drawLine(0, 282, 715, 282);            // 70
			g.drawString("70", 720, 288);
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.69, false)),9, 334-(int)Math.round(100*SF.qnorm(0.69, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.68, false)),9, 334-(int)Math.round(100*SF.qnorm(0.68, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.67, false)),9, 334-(int)Math.round(100*SF.qnorm(0.67, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.66, false)),9, 334-(int)Math.round(100*SF.qnorm(0.66, false)));
			
			g.drawLine(5, 295, 709, 295);
			
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.64, false)),9, 334-(int)Math.round(100*SF.qnorm(0.64, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.63, false)),9, 334-(int)Math.round(100*SF.qnorm(0.63, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.62, false)),9, 334-(int)Math.round(100*SF.qnorm(0.62, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.61, false)),9, 334-(int)Math.round(100*SF.qnorm(0.61, false)));
			
			g.drawLine(0, 309, 715, 309);             // 60
			g.drawString("60", 720, 315);
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.59, false)),9, 334-(int)Math.round(100*SF.qnorm(0.59, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.58, false)),9, 334-(int)Math.round(100*SF.qnorm(0.58, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.57, false)),9, 334-(int)Math.round(100*SF.qnorm(0.57, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.56, false)),9, 334-(int)Math.round(100*SF.qnorm(0.56, false)));
			
			g.drawLine(5, 321, 709, 321);
			
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.54, false)),9, 334-(int)Math.round(100*SF.qnorm(0.54, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.53, false)),9, 334-(int)Math.round(100*SF.qnorm(0.53, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.52, false)),9, 334-(int)Math.round(100*SF.qnorm(0.52, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.51, false)),9, 334-(int)Math.round(100*SF.qnorm(0.51, false)));
			
			// 50 lies at y 334, the zero of the scale, because the standard-normal quantile of 0.5
			// is 0.
			g.drawLine(0, 334, 715, 334);               // 50
			g.drawString("50", 720, 340);
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.49, false)),9, 334-(int)Math.round(100*SF.qnorm(0.49, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.48, false)),9, 334-(int)Math.round(100*SF.qnorm(0.48, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.47, false)),9, 334-(int)Math.round(100*SF.qnorm(0.47, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.46, false)),9, 334-(int)Math.round(100*SF.qnorm(0.46, false)));
			
			g.drawLine(5, 347, 709, 347);
			
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.44, false)),9, 334-(int)Math.round(100*SF.qnorm(0.44, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.43, false)),9, 334-(int)Math.round(100*SF.qnorm(0.43, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.42, false)),9, 334-(int)Math.round(100*SF.qnorm(0.42, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.41, false)),9, 334-(int)Math.round(100*SF.qnorm(0.41, false)));
			
			g.drawLine(0, 359, 715, 359);                    // 40
			g.drawString("40", 720, 365);
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.39, false)),9, 334-(int)Math.round(100*SF.qnorm(0.39, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.38, false)),9, 334-(int)Math.round(100*SF.qnorm(0.38, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.37, false)),9, 334-(int)Math.round(100*SF.qnorm(0.37, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.36, false)),9, 334-(int)Math.round(100*SF.qnorm(0.36, false)));
			
			g.drawLine(5, 373, 709, 373);
			
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.34, false)),9, 334-(int)Math.round(100*SF.qnorm(0.34, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.33, false)),9, 334-(int)Math.round(100*SF.qnorm(0.33, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.32, false)),9, 334-(int)Math.round(100*SF.qnorm(0.32, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.31, false)),9, 334-(int)Math.round(100*SF.qnorm(0.31, false)));
			
			g.drawLine(0, 386, 715, 386);                   // 30
			g.drawString("30", 720, 392);
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.29, false)),9, 334-(int)Math.round(100*SF.qnorm(0.29, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.28, false)),9, 334-(int)Math.round(100*SF.qnorm(0.28, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.27, false)),9, 334-(int)Math.round(100*SF.qnorm(0.27, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.26, false)),9, 334-(int)Math.round(100*SF.qnorm(0.26, false)));
			
			g.drawLine(5, 401, 709, 401);
			
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.24, false)),9, 334-(int)Math.round(100*SF.qnorm(0.24, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.23, false)),9, 334-(int)Math.round(100*SF.qnorm(0.23, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.22, false)),9, 334-(int)Math.round(100*SF.qnorm(0.22, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.21, false)),9, 334-(int)Math.round(100*SF.qnorm(0.21, false)));
			
			g.drawLine(0, 418, 715, 418);                   // 20
			g.drawString("20", 720, 424);
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.19, false)),9, 334-(int)Math.round(100*SF.qnorm(0.19, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.18, false)),9, 334-(int)Math.round(100*SF.qnorm(0.18, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.17, false)),9, 334-(int)Math.round(100*SF.qnorm(0.17, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.16, false)),9, 334-(int)Math.round(100*SF.qnorm(0.16, false)));
			
			g.drawLine(5, 438, 709, 438);
			
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.14, false)),9, 334-(int)Math.round(100*SF.qnorm(0.14, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.13, false)),9, 334-(int)Math.round(100*SF.qnorm(0.13, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.12, false)),9, 334-(int)Math.round(100*SF.qnorm(0.12, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.11, false)),9, 334-(int)Math.round(100*SF.qnorm(0.11, false)));
			
			g.drawLine(0, 462, 715, 462);                 //10
			g.drawString("10", 720, 468);
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.09, false)),709, 334-(int)Math.round(100*SF.qnorm(0.09, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.08, false)),709, 334-(int)Math.round(100*SF.qnorm(0.08, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.07, false)),709, 334-(int)Math.round(100*SF.qnorm(0.07, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.06, false)),709, 334-(int)Math.round(100*SF.qnorm(0.06, false)));
			
			g.drawLine(0, 498, 715, 498);                 // 5
			g.drawString("5", 720, 504);
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.04, false)),709, 334-(int)Math.round(100*SF.qnorm(0.04, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.03, false)),709, 334-(int)Math.round(100*SF.qnorm(0.03, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.02, false)),709, 334-(int)Math.round(100*SF.qnorm(0.02, false)));
			
		    g.drawLine(0, 567, 715, 567);              // 1
			g.drawString("1", 720, 573);
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.009, false)),9, 334-(int)Math.round(100*SF.qnorm(0.009, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.008, false)),9, 334-(int)Math.round(100*SF.qnorm(0.008, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.007, false)),9, 334-(int)Math.round(100*SF.qnorm(0.007, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.006, false)),9, 334-(int)Math.round(100*SF.qnorm(0.006, false)));
			
			g.drawLine(0, 592, 715, 592);                   // 0,5
			g.drawString("0,5", 720, 598);
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.004, false)),709, 334-(int)Math.round(100*SF.qnorm(0.004, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.003, false)),709, 334-(int)Math.round(100*SF.qnorm(0.003, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.002, false)),709, 334-(int)Math.round(100*SF.qnorm(0.002, false)));
			
			g.drawLine(0, 643, 715, 643);                   // 0,1
			g.drawString("0,1", 720, 649);
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.0009, false)),9, 334-(int)Math.round(100*SF.qnorm(0.0009, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.0008, false)),9, 334-(int)Math.round(100*SF.qnorm(0.0008, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.0007, false)),9, 334-(int)Math.round(100*SF.qnorm(0.0007, false)));
			g.drawLine(5, 334-(int)Math.round(100*SF.qnorm(0.0006, false)),9, 334-(int)Math.round(100*SF.qnorm(0.0006, false)));
			
			g.drawLine(0, 663, 715, 663);               // 0,05
			g.drawString("0,05", 720, 669);
			
			// Wahrschenlichkeitsnetz zeichnen
			
			g.setColor(Color.LIGHT_GRAY);
			// Light grey lines at 334 ± 100, ± 200 and ± 300 mark whole standard-normal units from
			// −3 to +3; the zero line is the black 50 row.
			g.drawLine(0, 34, 709, 34);
			g.drawLine(0, 134, 709, 134);
			g.drawLine(0, 234, 709, 234);
			g.drawLine(0, 434, 709, 434);
			g.drawLine(0, 534, 709, 534);
			g.drawLine(0, 634, 709, 634);
			
			g.setColor(Color.black);
			// The borders bound the plot area: x 5 stands for value anf and x 709 for value end.
			g.drawLine(5, 0, 5, 668);                 //linke seite
			g.drawLine(709, 0, 709, 668);             //rechte seite
			
			// x anzeigen und darunter Pfeil
			g.setFont(new Font("Arial", Font.BOLD,  12));
			// Caption x with an arrow to its right; the six short lines from (700, 699) back to x
			// 692 fill the arrowhead.
			g.drawString("x", 650, 702);
			g.drawLine(660, 699, 700, 699);
			g.drawLine(700, 699, 692, 696);
			g.drawLine(700, 699, 692, 697);
			g.drawLine(700, 699, 692, 698);
			g.drawLine(700, 699, 692, 700);
			g.drawLine(700, 699, 692, 701);
			g.drawLine(700, 699, 692, 702);
				
		//Achsenabschnitte werden gezeichnet
			g.setFont(new Font("Arial", Font.PLAIN,  12));
			
			// Without rows, list[rows−1] would be out of range, so the whole data part is skipped;
			// a non-zero err_count skips it too. list[0] and list[rows−1] are used as the smallest
			// and largest value, so the list must be sorted ascending.
			if((Hauptfenster.rows != 0)&&(Hauptfenster.err_count == 0))
			{
			g.setColor(Color.green);
			double diff_total = 0.0;
			// With one row or all values equal this range is 0.
			diff_total = (Hauptfenster.list[Hauptfenster.rows-1]-Hauptfenster.list[0]);
			
			g.setColor(Color.black);
			
			double schritt = 0.0;
			double x = 0.0;
			int v = 0;
			
			// The range is split into about 20 parts and x is scaled by powers of ten into (0.5,
			// 5], v counting the shift; the x>0 guard keeps the first loop from running forever on
			// a zero range. Example: range 4.7 → x 0.235 → 2.35 with v = 1.
			x = (diff_total/20);
			while (x>0 && x<0.5) {
				x = x*10;
				v++;
			}
			while (x>5) {
				x = x/10;
				v--;
			}
			
			boolean fuenfer = false;
			// x is raised to the next of 1, 2 or 5, so every step is one of these times a power of
			// ten; 2.35 becomes 5 with fuenfer set, and a zero range ends at x 1, v 0, step 1.
			if (x<=1.0) {
				x = 1.0;
			} else if (x<=2) {
				x = 2;
			} else if (x<=5) {
				x = 5;
				fuenfer = true;
			} 
				
			 
			// Continuing the example: 5·10^−1 gives a step of 0.5.
			schritt = x*Math.pow(10, -v);
			
			if (v<=0){ 
			// The axis starts at list[0] rounded down to a whole number of steps. For v > 0 the
			// result is rounded to v decimals to drop floating noise, such as 0.06000000000000001
			// from 3 * 0.02.
			anf=Math.floor(Hauptfenster.list[0]/schritt)*schritt;
			} else {
				// Example: list[0] 3.2, step 0.5 → floor(6.4)·0.5 = 3.0, then scaled by 10^1,
				// rounded and divided back.
				anf=(double)Math.round((int)Math.pow(10, v)*(Math.floor(Hauptfenster.list[0]/schritt)*schritt))/((int)Math.pow(10, v));
			}
				
			// end is list[rows−1]/schritt truncated to int plus one step, so for a non-negative
			// maximum it lies above the maximum even when that is a whole step: 7.9 → (int)16.8 =
			// 16 → 8.0, but 8.0 → 17·0.5 = 8.5.
			if (v<=0){ 
			end=(int)(Hauptfenster.list[Hauptfenster.rows-1]/schritt+1)*schritt;
			} else { 
				end=(double)Math.round((int)Math.pow(10, v)*((int)(Hauptfenster.list[Hauptfenster.rows-1]/schritt+1)*schritt))/((int)Math.pow(10, v));
			}
			
			// The value span spread over the 704 pixels between the borders; with anf 3.0 and end
			// 8.0 it is 5.0.
			double diff_total2 = end-anf;
			
			//Abschnitte zeichnen
			 int intervalle = 0;
			 // Grid lines follow every schritt from anf at 5 + 704·schritt·i/diff_total2 while
			 // they stay at or left of x 704, so the right border is not redrawn. With span 5.0
			 // and step 0.5 they fall every 70.4 px for i = 1..9, giving intervalle 9, which the
			 // label loops below rely on.
			 for (int i = 1; (int)(5+704/diff_total2*schritt*i)<=704; i++) {
				 g.drawLine((int)(5+704/diff_total2*schritt*i),0,(int)(5+704/diff_total2*schritt*i),668);
				 intervalle++;
			 }
			 
			 // Writes the grid count to standard output on every paint.
			 System.out.println("intervallanzahl= " + intervalle);
			 
			// Daten einzeichnen
			double diff = 0.0;
			
			g.setColor(new Color(17,215,6));
			
				// Each value is drawn at its x position against the plotting position
				// (i+1−0.3)/(rows+0.4); for 10 rows the first point is at 0.7/10.4 ≈ 0.067. The
				// offsets 2 and 331 are 5 and 334 minus 3, which centres the 6 × 6 oval on the
				// point.
				for(int i=0;i<Hauptfenster.rows;i++) {
				diff=Hauptfenster.list[i]-anf;
				g.fillOval((int)(2+704/diff_total2*(diff)), 331-(int)Math.round(100*SF.qnorm((1+i-0.3)/(Hauptfenster.rows+0.4),false)),6,6);
				}
			
			// Gerade durch x_quer - 3s und x_quer + 3s zeichnen
			
			diff = Hauptfenster.x_quer-3*Hauptfenster.s-anf;
			// Pixel x of mean − 3s, mean and mean + 3s, mapped like the grid but rounded to the
			// nearest pixel.
			int X_QUER_m3s=(int)Math.round(5+704/diff_total2*(diff));
			
			diff = Hauptfenster.x_quer-anf;
			int X_QUER=(int)Math.round(5+704/diff_total2*(diff));
			
			diff = Hauptfenster.x_quer+3*Hauptfenster.s-anf;
			int X_QUER_3s=(int)Math.round(5+704/diff_total2*(diff));
			
			g.setColor(Color.red);
			
			double m = 0.0;
			// Pixel slope between the points for mean − 3s and mean + 3s: the y difference for
			// 0.00135 and 0.99865, the normal tail probabilities at ∓3 standard deviations, over
			// their x distance. y falls as p rises, so m is negative for a positive s.
			m=(334-100*SF.qnorm(0.99865,false)-(334-100*SF.qnorm(0.00135,false)))/(X_QUER_3s - X_QUER_m3s);
			
			// The red line starts at the mean − 3s point and runs to x 714, its end y following
			// from the slope; a sample close to a normal distribution with this mean and s lies
			// near this line.
			g.drawLine( X_QUER_m3s, 334-(int)Math.round(100*SF.qnorm(0.00135, false)), 714, (int)Math.round(334-100*SF.qnorm(0.00135, false) + (714-X_QUER_m3s)*m));
			
			// x Achse beschriften
			
			g.setColor(Color.black);
			g.setFont(new Font("Arial", Font.PLAIN, 12));
			// Pixel width of one step; labels are centred on their grid position by subtracting
			// half their text width w.
			double abstand = 704/diff_total2*(schritt);
			double temp = 0;
			FontMetrics fm = g.getFontMetrics();
			int w = 0;
			
			// More than 14 grid lines would crowd the labels, so only every second line gets one.
			if (intervalle>14) { 
			// With a 5-based step, if the first grid value anf+schritt ends in 5 in units of
			// 10^−v, labelling starts at the second line so labels land on multiples of 2·schritt:
			// anf 3.0 and step 0.5 give 35 % 10 = 5, so labels go on 4.0, 5.0 and so on.
			if((fuenfer)&&((int)((anf+schritt)*Math.pow(10, v))%10 == 5)) {
				for(int i=2;i<intervalle+1;i+=2) {
					temp = anf+i*schritt;
					// Whole values print without decimals; others are first rounded to v decimals
					// to drop floating noise, and the decimal point is printed as a comma.
					if (temp == (int) temp) {
						w = fm.stringWidth(String.valueOf((int)temp));
						g.drawString(String.valueOf((int)temp).replace(".", ","),(int) (5+i*abstand-0.5*w), 681);
					} else {
						temp=(double)Math.round((int)Math.pow(10, v)*(temp))/((int)Math.pow(10, v));
						w = fm.stringWidth(String.valueOf(temp));
						g.drawString(String.valueOf(temp).replace(".", ","),(int) (5+i*abstand-0.5*w), 681);
					}
				}
			} else {
				// Otherwise every second line from the first is labelled.
				for(int i=1;i<intervalle+1;i+=2) {
					temp = anf+i*schritt;
					if (temp == (int) temp) {
						w = fm.stringWidth(String.valueOf((int)temp));
						g.drawString(String.valueOf((int)temp).replace(".", ","),(int) (5+i*abstand-0.5*w), 681);
					} else {
						temp=(double)Math.round((int)Math.pow(10, v)*(temp))/((int)Math.pow(10, v));
						w = fm.stringWidth(String.valueOf(temp));
						g.drawString(String.valueOf(temp).replace(".", ","),(int) (5+i*abstand-0.5*w), 681);
					}
				}
			}
		
			} else {
				// With 14 or fewer lines every line is labelled, and also i = intervalle+1; in the
				// 0.5 example that is 5 + 10·70.4 = 709, the right border, with value 8.0 = end.
				for(int i=1;i<intervalle+2;i++) {
					temp = anf+i*schritt;
					if (temp == (int) temp) {
						w = fm.stringWidth(String.valueOf((int)temp));
						g.drawString(String.valueOf((int)temp).replace(".", ","),(int) (5+i*abstand-0.5*w), 681);
						} else {
						temp=(double)Math.round((int)Math.pow(10, v)*(temp))/((int)Math.pow(10, v));
						w = fm.stringWidth(String.valueOf(temp));
						g.drawString(String.valueOf(temp).replace(".", ","),(int) (5+i*abstand-0.5*w), 681);
						}
					}
				}
			
			// Small bar on the axis marking the mean.
			g.fillRect(X_QUER, 663, 3, 8);
			
			//x_q und s beschriften
			
			g.drawString("x= "+String.valueOf((Math.round(Hauptfenster.x_quer*Genauigkeit))/Genauigkeit).replace(".", ","), X_QUER-14, 696);
			// An underscore drawn ten pixels above the x turns it into the bar sign for the mean.
			g.drawString("_", X_QUER-15, 686);
			
			// s is printed at the bottom left, rounded to four decimals like the mean.
			g.drawString("s=", 5 , 718);
			g.drawString(String.valueOf((Math.round(Hauptfenster.s*Genauigkeit))/Genauigkeit).replace(".", ","), 20, 718);
			
			g.setFont(new Font("Arial", Font.PLAIN, 9));
			
			// Balken für schritt zeichnen
			if ((double)schritt==(int)schritt) {
			w = fm.stringWidth(String.valueOf((int)schritt));
			g.drawString(String.valueOf((int)schritt),(int)(5+0.5*abstand-0.5*w), 701);
			} else {
			w = fm.stringWidth(String.valueOf(schritt));
			g.drawString(String.valueOf(schritt).replace(".", ",").replace("0,0050", "0,005").replace("0,0020", "0,002").replace("0,0010", "0,001"),(int)(5+0.5*abstand-0.3*w), 701);
			}
			// The bar runs from the left border over one step width; the paired lines below draw
			// small arrowheads at both ends.
			g.drawLine(5,691,5+(int)abstand,691);
			g.setFont(new Font("Arial", Font.PLAIN, 12));
			g.drawLine(5,691,8,689);
			g.drawLine(5+(int)abstand,691,5+(int)abstand-3,689);
			g.drawLine(5,691,8,690);
			g.drawLine(5+(int)abstand,691,5+(int)abstand-3,690);
			g.drawLine(5,691,8,692);
			g.drawLine(5+(int)abstand,691,5+(int)abstand-3,692);
			g.drawLine(5,691,8,693);
			g.drawLine(5+(int)abstand,691,5+(int)abstand-3,693);
			
			g.setFont(new Font("Arial", Font.PLAIN, 12));
			
			g.setColor(Color.black);
			g.setFont(new Font("Arial", Font.PLAIN, 12));
			//Beschriftung Maus Koordinaten
			g.drawString("Mauszeigerkoordinaten: ", 360, 719);
			
            }

         }  	
	
}
