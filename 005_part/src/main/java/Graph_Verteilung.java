/*
 * Plots the density of every rank (order statistic) of a sample of Koordinatenwerte.Messwerte
 * normal values with mean 0 and the current standard deviation, together with the normal density
 * itself, and labels the mean of the selected rank Koordinatenwerte.Rangwert. The constructor
 * starts a thread that calls repaint every 100 ms until the panel is removed. Each paint
 * recomputes all curves in Berechne_1, turns them into pixel arrays through calcPosX2 and
 * calcPosY3, and sorts a copy to find each curve's peak pixel. It then draws the curves, the label
 * and the axes. Results and scale bounds sit in static fields shared by all instances, and the y
 * scale yMax2 used in one pass is the one the previous Berechne_1 left behind.
 */
import stubs.StatFunctions;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

public class Graph_Verteilung extends JPanel implements Runnable {
	/**
	 * One StatFunctions object shared by all instances; Berechne_1 takes its pnorm values from it.
	 */
	private static StatFunctions st = new StatFunctions();
	private static final long serialVersionUID = -8029634734071358144L;	
	public boolean
	
		// --- Boolean zum Zeichnen der Kurven ---- //
		 		
		visible_norm = true;

	// --- Diverse Variablen ---- //	
	
		public static double 	standartabweichungRangwert, 
								anzahlKlassen, 				// Anzahl_Klassen
								höchsteZahl,
								klassenBreite,				// Klassenbreite
								k,
								l,
								untereKlassengrenze,
								obereKlassengrenze;
		public static	float 	mittelwertGesamt, 
								mittelwertRangwert;
		/**
		 * These bounds are computed once, when the class loads, from the Koordinatenwerte values
		 * at that moment; later changes of the deviation do not reach them unless setAchsenGrenzen
		 * is called. Only calcPosX and calcPosY use them, while the curves go through calcPosX2
		 * and calcPosY3, which read the current deviation and yMax2.
		 */
		private static	float 	yMin = 0.0f,				// minimaler dargestellter y-Wert
								xMin = (float) -(Koordinatenwerte.Standartabweichung * 4),	// minimaler dargestellter x-Wert
								xMax = (float) (Koordinatenwerte.Standartabweichung * 4),	// maximaler dargestellter x-Wert
								yStep = xMax / Koordinatenwerte.Messungen,					// Abstand der y-Achsen-Maßeinheiten
								xStep = (float) (Koordinatenwerte.Standartabweichung * 8) / 10,	// Abstand der x-Achsen-Maßeinheiten
								yNull = 2.0f,				// Position des Nulldurchgangs der x-Achse
								xNull = (float) (-4 * Koordinatenwerte.Standartabweichung);	// Position des Nulldurchgangs der y-Achse
		public static int 	
								counterKlassen;				// K_Counter
		/**
		 * yMax2 starts at 2.0 and is replaced at the end of every Berechne_1 by twice the largest
		 * rank density, so calcPosY3 always scales with the result of the previous computation.
		 */
		private static double 	xMin2 = 0.0,
								xMax2 = 0.1,
								yMin2 = 0.0,
								yMax2 = 2.0,				// maximaler dargestellter y-Wert der Rangverteilungen
								yMax = Koordinatenwerte.Messungen;	// maximaler dargestellter y-Wert
		/**
		 * width is also the number of sample points per curve: every per-point array built in
		 * Berechne_1 and paint has width entries.
		 */
		public int
								width,						// Breite des Graphen
								width2,
								offset = 50,				// Abstand der vertikalen Baseline zum Rand
								offset2 = 350,
								height,						// Höhe des Graphen
								height2;
		private Font 			fontBeschriftung;			// Beschriftungsenschaften der Achsen
		private static final Font 
								BESCHRIFTUNG = 
								new Font("Arial", Font.PLAIN, 18),
								BESCHRIFTUNG2 =
								new Font("Arial", Font.PLAIN, 10);	
														
		private static final Color 
								ACHSENFARBE = Color.black;	// Farben der Achsen
		private FontMetrics 	fmBeschriftung;
		public Graphics 		g;
		private int[] 			xWerte_1,
								yWerte_1,
								xWerte_2,
								yWerte_2,
								xWerte_3,
								yWerte_3,
								xWerte_4,
								yWerte_4;
		private double[] 		yValue_G,
								
								// --- Mittelwertgesamtmittelwert des jeweiligen Rangs --- //
								
								rangMittelwerte,
								mittelwert;
								
								
	// --- Initializierung der Werte --- //	
								
		public static double[][] 				fZufallszahlenX;
		private static double[] 				xValue,
												xValue2,
												xValue3,
												yValue,
												yValue2,
												yValue3,
												fKlassenmitten,
												fKlassengrenzen,
												fVerteilung,
								
		// --- Mittelwertgesamtmittelwert aller Rangs --- //
												
												mittelwertAlleRangwerte;
		
	// --- Arrays fuer alle Rangwerte --- //												
		
		private static double[] 				standartabweichungAlleRangwerte;
		/**
		 * One row per rank (Messwerte rows) and one column per sample point (width columns);
		 * Berechne_1 allocates new arrays on each call, so every paint replaces them.
		 */
		private static double[][] 				max2AlleRangwerte,
												yValueAlleRangwerte,
												xValueAlleRangwerte;
		private static int[][] 					yWerteAlleRangwerte,
												xWerteAlleRangwerte,
												yWerteAlleRangwerteSortiert;
		
		public static double[] 					fZufallszahlenRangwert;
		public static double[][] 				fZufallszahlenAlleRangwerte2;
		private static double[] 				m,
												m2,
												a, 
												b,
												a2, 
												b2,
												sigmaZufallszahlen_2,
												differenzZufall_Gesamt,
												sigmaZufall_Gesamt;	
		
		private Image 							image = null;
		/**
		 * thread is static and holds the last started thread of any panel, while the per-instance
		 * repaintThread decides in run which thread keeps looping.
		 */
		private static Thread 					thread;							// Zeichen-Thread
		/**
		 * The initializer runs before the constructor body, so addNotify on the first attach sees
		 * true and does not start a second thread next to the constructor's one.
		 */
		private volatile boolean 				keepRunning = true;
		private volatile Thread 				repaintThread;
		/**
		 * Overwritten by each constructor call, so it refers to the latest panel built.
		 */
		private static Graph_Verteilung 		instance;
			
/**
 * Sets fixed pixel sizes (530 by 500 for the whole picture, 355 as the curve height used by
 * calcPosY3), resets Koordinatenwerte and starts the repaint thread at once, before the panel is
 * shown.
 */
public Graph_Verteilung() {							
		instance = this;	
		// --- Parameter fuer das Koordinatensystem --- //					
		fontBeschriftung = 	new Font("Dialog", Font.BOLD, 12);
		fmBeschriftung = 	getFontMetrics(fontBeschriftung);
		
		width = 		530;
		height = 		500;
		width2 = 		530;
		height2 = 		355;
		
		// Runs before the thread starts, so the first repaint already sees the reset values.
		Koordinatenwerte.zurücksetzen();			
		
		thread = new Thread(this);
		// Recording the started thread here lets run recognise itself; a thread that is no longer
		// repaintThread leaves its loop after its current cycle.
		repaintThread = thread;
		thread.start();	
}

/**
 * Restarts painting only if removeNotify stopped it; the new thread replaces the reference, so an
 * older thread still sleeping ends because it is no longer repaintThread.
 */
@Override
public void addNotify() {
	super.addNotify();
	if (!keepRunning) {
		keepRunning = true;
		repaintThread = new Thread(this);
		thread = repaintThread;
		repaintThread.start();
	}
}

/**
 * Clearing keepRunning before interrupting matters: the interrupt cuts the 100 ms sleep short, run
 * swallows the exception, repaints once more and then fails its loop condition.
 */
@Override
public void removeNotify() {
	keepRunning = false;
	Thread t = repaintThread;
	if (t != null) {
		t.interrupt();
	}
	super.removeNotify();
}

/**
 * Draws the whole picture into a new offscreen image of width by height and copies it in one step,
 * so a partly drawn frame is not shown; anything painted outside that size is lost.
 */
@Override
public void update(Graphics g){
	image = 			createImage(width, height);
	Graphics gBuffer = 	image.getGraphics();
	paint(gBuffer);	
	g.drawImage(image, 0, 0, this);
}

@Override
public void paint(Graphics g) {
	// Hintergrundfarbe des Koordinatenfelds
	Color Hintergrund2 = new Color(255, 255, 255);
	g.setColor(Hintergrund2);
	// Fills more than the panel size so the whole visible area is cleared whatever the real size.
	g.fillRect(0, 0, 1000, 1000);

	// Rasterisierung
	if (Koordinatenwerte.zeichneRaster) {
		g.setColor(new Color(0,0,0));	
	}	
	// Deaktivieren von IMPUT-Fenstern waehrend dem Zeichen des Graphen
	SwingFrame.jSliderMittelwert.setEnabled(false);
	// These disable calls run on every paint, including each one the repaint thread triggers.
	SwingFrame.jSliderStabw.setEnabled(false);
	SwingFrame.jSliderMessungen.setEnabled(false);
	
	SwingFrame.jTextFieldMittelwert.setEnabled(false);
	SwingFrame.jTextFieldStabw.setEnabled(false);
	SwingFrame.jTextFieldMessungen.setEnabled(false);
	SwingFrame.jButtonNeueSimulation.setEnabled(false);
			
	// Berechnungen in einer separaten Methode
	Berechne_1(0f);
			
	// Array um die Sortierung vorzunehmen
	yWerteAlleRangwerteSortiert = 				new int[Koordinatenwerte.Messwerte][width];
	// The sort below works on a copy because the unsorted rows are still needed in x order as
	// polylines.
	int tausch = 0;
	int max = 0;
	// Dieses Array soll die yWertePunkte sortieren
		for (int i = 0; i <= Koordinatenwerte.Messwerte-1; i++) {
			for (int j = 0; j < width; j++) {
				yWerteAlleRangwerteSortiert[i][j] = yWerteAlleRangwerte[i][j];
			}			
		}	
		// Sortiervorgang
		for (int q = 0; q <= Koordinatenwerte.Messwerte-1; q++) {	
			// Selection sort of row q in ascending order: for each end position i it finds the
			// largest remaining pixel y and swaps it there. Afterwards entry [q][0] is the
			// smallest pixel y, the highest point of that rank's curve on screen, which the label
			// code uses. A row of 530 points costs about 140,000 comparisons.
			for (int i = yWerteAlleRangwerteSortiert[q].length - 1; i >= 0; i--) {
				max = i;
				for (int j = 0; j < i; j++) {
					if (yWerteAlleRangwerteSortiert[q][ j ] > yWerteAlleRangwerteSortiert[q][ max ]) {
				      max = j;
				    }
				}
				tausch = yWerteAlleRangwerteSortiert[q][max];	
				yWerteAlleRangwerteSortiert[q][max] = yWerteAlleRangwerteSortiert[q][i];
				yWerteAlleRangwerteSortiert[q][i] = tausch;
			}
		}
		
		// Titel
		g.setFont(BESCHRIFTUNG);
		g.drawString("Verteilung aller Rangwerte", 210, 50);
		g.drawLine(210, 53, 420, 53);

	// Rangwert counts from 1, hence the -1 when picking the blue curve; each pass also redraws the
	// red normal curve and the legend, so they stay above the rank curves drawn so far.
	for (int i = 0; i <= Koordinatenwerte.Messwerte-1; i++) {		
		g.setColor(Color.gray);
		
		if (i == (Koordinatenwerte.Rangwert-1)) {
		g.setColor(Color.blue);
		} 
		drawPolylineFat(xWerte_1, yWerteAlleRangwerte[i], 1, g);
		g.setColor(Color.red);
			
		g.setFont(BESCHRIFTUNG2);
		g.drawString("Normalverteilung", 500, 20);	
		g.drawLine(470, 15, 480, 15);
		g.drawLine(470, 16, 480, 16);
		g.drawLine(470, 14, 480, 14);
		
		drawPolylineFat(xWerte_1, yWerte_1, 1, g);

		g.setColor(Color.blue);
		g.drawString("Verteilung Rangwert", 500, 40);	
		g.drawLine(470, 35, 480, 35);
		g.drawLine(470, 36, 480, 36);
		g.drawLine(470, 34, 480, 34);
		if (i == (Koordinatenwerte.Rangwert)) {
		}		
	}	
	
	// Beschriftung des Mittelwerts des gewaehlten Rangwerts
	for (int i = 0; i <= Koordinatenwerte.Messwerte-1; i++) {
		// Only the selected rank gets a label, placed by its peak pixel y: under 200, a horizontal
		// leader of 240 pixels at peak height; above 250, text 170 pixels above the peak; from 200
		// to 250, text 120 pixels above.
		int counter = 0, temp = 0;
		for (temp = 0; temp < width; temp++) {
		}
	
		g.setColor(Color.gray);
		double genaueposi = xValue[counter];
			
			if (i == (Koordinatenwerte.Rangwert-1)) {
					g.setColor(Color.blue);
					g.setFont(BESCHRIFTUNG2);

					if (yWerteAlleRangwerteSortiert[i][0] < 200) {
						// Messwerte/2 is integer division, so for Messwerte 5 the comparison uses
						// 2; higher ranks put the text to the right of the peak, the others to the
						// left.
						if (Koordinatenwerte.rundeWert(Koordinatenwerte.Messwerte/2, 0) <  Koordinatenwerte.Rangwert) {
							g.drawLine(calcPosX2(mittelwert[i]) + offset, yWerteAlleRangwerteSortiert[i][0], 
									calcPosX2(mittelwert[i]) + offset + 240, yWerteAlleRangwerteSortiert[i][0]);
							g.drawLine(calcPosX2(mittelwert[i]) + offset, 450, calcPosX2(mittelwert[i]) + offset, yWerteAlleRangwerteSortiert[i][0]);
							g.drawString("Verteilung des Rangwertes ", calcPosX2(mittelwert[i]) + offset + 15, yWerteAlleRangwerteSortiert[i][0] - 5);
							
							g.setColor(Color.red);
							g.drawString("" +(i + 1) , calcPosX2(mittelwert[i]) + offset + 145, yWerteAlleRangwerteSortiert[i][0] - 5);
							g.setColor(Color.blue);
							g.drawString(" ( Mittelwert", calcPosX2(mittelwert[i]) + offset + 155, yWerteAlleRangwerteSortiert[i][0] - 5);								
							g.setColor(Color.red);
							// mittelwert holds the rank mean around 0; adding
							// Koordinatenwerte.Mittelwert shows it in the data's own units, while
							// the vertical line from the axis at 450 sits at calcPosX2 of the
							// centred mean.
							g.drawString("" + Koordinatenwerte.rundeWert((float) (mittelwert[i] + Koordinatenwerte.Mittelwert), 2), calcPosX2(mittelwert[i]) + offset + 215, yWerteAlleRangwerteSortiert[i][0] - 5);
							g.setColor(Color.blue);
							g.drawString(")", calcPosX2(mittelwert[i]) + offset + 236, yWerteAlleRangwerteSortiert[i][0] - 5);
						} else {							
			   				g.drawLine(calcPosX2(mittelwert[i]) + offset, yWerteAlleRangwerteSortiert[i][0], calcPosX2(mittelwert[i]) + offset - 240, yWerteAlleRangwerteSortiert[i][0]);
							g.drawLine(calcPosX2(mittelwert[i]) + offset, 450, calcPosX2(mittelwert[i]) + offset, yWerteAlleRangwerteSortiert[i][0]);
							g.drawString("Verteilung des Rangwertes ", calcPosX2(mittelwert[i]) + offset - 240, yWerteAlleRangwerteSortiert[i][0] - 5);
							
							g.setColor(Color.red);
							g.drawString("" +(i + 1) , calcPosX2(mittelwert[i]) + offset - 112, yWerteAlleRangwerteSortiert[i][0] - 5);
							g.setColor(Color.blue);
							g.drawString(" ( Mittelwert", calcPosX2(mittelwert[i]) + offset - 103, yWerteAlleRangwerteSortiert[i][0] - 5);								
							g.setColor(Color.red);
							g.drawString("" + Koordinatenwerte.rundeWert((float) (mittelwert[i] + Koordinatenwerte.Mittelwert), 2), calcPosX2(mittelwert[i]) + offset - 43, yWerteAlleRangwerteSortiert[i][0] - 5);
							g.setColor(Color.blue);
							g.drawString(")", calcPosX2(mittelwert[i]) + offset - 15, yWerteAlleRangwerteSortiert[i][0] - 5);
						}
					} else {
						if (yWerteAlleRangwerteSortiert[i][0] > 250) {
							g.drawLine(calcPosX2(mittelwert[i]) + offset, 450, calcPosX2(mittelwert[i]) + offset, yWerteAlleRangwerteSortiert[i][0] - 170);
							g.drawString("Verteilung des Rangwertes ", calcPosX2(mittelwert[i]) + offset - 105, yWerteAlleRangwerteSortiert[i][0] - 180);
							
							g.setColor(Color.red);
							g.drawString("" +(i + 1) , calcPosX2(mittelwert[i]) + offset + 25, yWerteAlleRangwerteSortiert[i][0] - 180);
							g.setColor(Color.blue);
							g.drawString(" ( Mittelwert", calcPosX2(mittelwert[i]) + offset + 37, yWerteAlleRangwerteSortiert[i][0] - 180);								
							g.setColor(Color.red);
							g.drawString("" + Koordinatenwerte.rundeWert((float) (mittelwert[i] + Koordinatenwerte.Mittelwert), 2), calcPosX2(mittelwert[i]) + offset + 95, yWerteAlleRangwerteSortiert[i][0] - 180);
							g.setColor(Color.blue);
							g.drawString(")", calcPosX2(mittelwert[i]) + offset + 118, yWerteAlleRangwerteSortiert[i][0] - 180);
							
							g.drawLine(calcPosX2(mittelwert[i]) + offset + 120, yWerteAlleRangwerteSortiert[i][0] - 170, calcPosX2(mittelwert[i]) + offset - 105, yWerteAlleRangwerteSortiert[i][0] - 170);
						}
						if (yWerteAlleRangwerteSortiert[i][0] <= 250 && yWerteAlleRangwerteSortiert[i][0] >= 200) {
							g.drawLine(calcPosX2(mittelwert[i]) + offset, 450, calcPosX2(mittelwert[i]) + offset, yWerteAlleRangwerteSortiert[i][0] - 120);
							g.drawString("Verteilung des Rangwertes ", calcPosX2(mittelwert[i]) + offset - 105, yWerteAlleRangwerteSortiert[i][0] - 130);
							
							g.setColor(Color.red);
							g.drawString("" +(i + 1) , calcPosX2(mittelwert[i]) + offset + 25, yWerteAlleRangwerteSortiert[i][0] - 130);
							g.setColor(Color.blue);
							g.drawString(" ( Mittelwert", calcPosX2(mittelwert[i]) + offset + 37, yWerteAlleRangwerteSortiert[i][0] - 130);								
							g.setColor(Color.red);
							g.drawString("" + Koordinatenwerte.rundeWert((float) (mittelwert[i] + Koordinatenwerte.Mittelwert), 2), calcPosX2(mittelwert[i]) + offset + 95, yWerteAlleRangwerteSortiert[i][0] - 130);
							g.setColor(Color.blue);
							g.drawString(")", calcPosX2(mittelwert[i]) + offset + 120, yWerteAlleRangwerteSortiert[i][0] - 130);
			
							g.drawLine(calcPosX2(mittelwert[i]) + offset + 120, yWerteAlleRangwerteSortiert[i][0] - 120, calcPosX2(mittelwert[i]) + offset - 105, yWerteAlleRangwerteSortiert[i][0] - 120);
						}
					}
				}
		}	
		
		g.setColor(Color.black);
		
		// Axes and tick labels come last so they lie over the curves.
		ZeichneKoordinatensystem(g);
		beschrifteAchsen(g);
}

/**
 * Draws a three-pixel-thick x axis at height calcPosY(yNull), from 10 pixels left of
 * calcPosX(xMin) to calcPosX(xMax), plus an arrowhead of three lines on each side; calcPosY maps
 * yMax to pixel 0 and yMin to height. Both use the class-load bounds, so the axis length does not
 * follow later deviation changes.
 */
private void ZeichneKoordinatensystem(Graphics g) {
	// Zeichnen des x-Achsen Pfeiles (schwarz) 
	g.drawLine(calcPosX(xMin) + offset - 10, calcPosY(yNull), calcPosX(xMax) + offset, calcPosY(yNull));			
	g.drawLine(calcPosX(xMin) + offset - 10, calcPosY(yNull) + 1, calcPosX(xMax) + offset, calcPosY(yNull) + 1);
	g.drawLine(calcPosX(xMin) + offset - 10, calcPosY(yNull) - 1, calcPosX(xMax) + offset, calcPosY(yNull) - 1);
 
	// Pfeil oben		
	g.drawLine(calcPosX(xMax) + offset, calcPosY(yNull), calcPosX(xMax) - 15 + offset, calcPosY(yNull) - 4); 
	g.drawLine(calcPosX(xMax) + offset, calcPosY(yNull), calcPosX(xMax) - 15 + offset, calcPosY(yNull) - 3); 
	g.drawLine(calcPosX(xMax) + offset, calcPosY(yNull), calcPosX(xMax) - 15 + offset, calcPosY(yNull) - 2); 
		
	// Pfeil unten
	g.drawLine(calcPosX(xMax) + offset, calcPosY(yNull), calcPosX(xMax) - 15 + offset, calcPosY(yNull) + 4); 
	g.drawLine(calcPosX(xMax) + offset, calcPosY(yNull), calcPosX(xMax) - 15 + offset, calcPosY(yNull) + 3); 
	g.drawLine(calcPosX(xMax) + offset, calcPosY(yNull), calcPosX(xMax) - 15 + offset, calcPosY(yNull) + 2); 
}

private void beschrifteAchsen(Graphics g) {
	g.setColor(Color.BLACK);
	g.setFont(fontBeschriftung);
	int h = fmBeschriftung.getHeight();
	int ascent = fmBeschriftung.getAscent();
	int schriftBreite = 0;
	String s = "";
	float lauf = 0.0f;
	// Beschriftung der x-Achse	
	double step2 = (8*Koordinatenwerte.Standartabweichung)/10;
	
	// The tick step starts as one tenth of the 8-sigma range and is snapped down to 0.05, 0.1,
	// 0.2, 0.5, 1, 2 or 5 only when it lies strictly between two of these; values below 0.05, from
	// 10 up or exactly on a boundary stay unchanged. With sigma 1: 0.8 becomes 0.5.
	if(step2 > 0.05 && step2 < 0.1) {
		step2 = 0.05;
	}
	if(step2 > 0.1 && step2 < 0.2) {
		step2 = 0.1;
	}
	if(step2 > 0.2 && step2 < 0.5) {
		step2 = 0.2;
	}
	if(step2 > 0.5 && step2 < 1) {
		step2 = 0.5;
	}
	if(step2 > 1 && step2 < 2) {
		step2 = 1;
	}
	if(step2 > 2 && step2 < 5) {
		step2 = 2;
	}
	if(step2 > 5 && step2 < 10) {
		step2 = 5;
	}
	// Anzahl der darzustellenden Dezimale
	Koordinatenwerte.getAnzahlDezimalstellen((float)step2);	
	// Skala von +4 bis -4 Standardabweichungen
	for (lauf = (float) Koordinatenwerte.rundeWert((float) 4 * (float)Koordinatenwerte.Standartabweichung, 0); Koordinatenwerte.rundeWert(lauf, 1) >= -(4*Koordinatenwerte.Standartabweichung); lauf = (float) (lauf - step2)) {
		// Ticks run from 4 sigma rounded to a whole number down to -4 sigma; with sigma 1 and step
		// 0.5 that is 4, 3.5, ... -4, seventeen ticks. Labels add Mittelwert, positions use the
		// centred value, and the text starts 11 pixels left of its tick.
		s = String.valueOf(Koordinatenwerte.rundeWert((float) (lauf + (float)Koordinatenwerte.Mittelwert), 2));
		schriftBreite = fmBeschriftung.stringWidth(s);
		g.drawString(s, (int) -11 + (int) offset + calcPosX2(lauf), 470);		
		// Vertikale Basislinie
		g.drawLine((int) offset + calcPosX2(lauf), 
				450, 
				(int) offset + calcPosX2(lauf), 
				 455);	
		(g).drawString("Merkmalswert x", 260, 490);
	}
	}	

	/**
	 * Samples x over [-4 sigma, 4 sigma) at width points, computes the normal density f and the
	 * pnorm value, then for each rank r = i+1 of n = Messwerte the density, its mean and pixel
	 * arrays, and finally the new yMax2.
	 */
	public void Berechne_1(float verschiebung) {	
		// Arrays mit Platz fuer die Werte des jeweiligen Rangs initializieren	
		max2AlleRangwerte 		= new double 	[Koordinatenwerte.Messwerte][width];
		yValueAlleRangwerte 	= new double 	[Koordinatenwerte.Messwerte][width];
		xValueAlleRangwerte 	= new double 	[Koordinatenwerte.Messwerte][width];
		yWerteAlleRangwerte 	= new int 		[Koordinatenwerte.Messwerte][width];
		xWerteAlleRangwerte 	= new int 		[Koordinatenwerte.Messwerte][width];		
		rangMittelwerte			= new double 	[Koordinatenwerte.Messwerte];
		
		int temp = 0;
		xValue = new double[width]; 
		yValue = new double[width]; 
		mittelwert = new double[Koordinatenwerte.Messwerte];
		mittelwert[0] = 0;
		m = new double[width]; 
		
		// eine Laufvariable, die den Wert der Normalverteilung der Gesamtstichprobe aufnehmen soll
		yValue_G = new double[width]; 
		// Ueberlaufvariable zur Berechnung der kompletten x-Achse und der jeweiligen y-Werte
		
		double b = 0.0;	
		xWerte_1 = new int[width]; 
		yWerte_1 = new int[width];
		yWerte_2 = new int[width];
		double ergebnis_G = 0.0;
		
		// Berechnung der Normalverteilungswerte mit der Standardabweichung aus den Slidern //
			for (temp = 0; temp < width; temp++) {
				// With width 530 and sigma 1, b = -4 + temp * 8/530: temp 0 gives -4, temp 265
				// gives 0, temp 529 about 3.985, so the right end 4 sigma is not sampled.
				b = (-4 * Koordinatenwerte.Standartabweichung + temp * 
						((4 * Koordinatenwerte.Standartabweichung + 4 * Koordinatenwerte.Standartabweichung) / width));
			
				// Verteilungsfunktion der Normalverteilung
				StatFunctions st = Graph_Verteilung.st;
				// Stored in yValue_G, which the rank formula below uses as F(x); mean 0 centres
				// all curves.
				ergebnis_G = st.pnorm(b, false, 0, Koordinatenwerte.Standartabweichung);
				// Dichte der Normalverteilung
				double a = 0;
				a = Normalverteilung(b, 0);
				yValue_G[temp] = ergebnis_G;		// y-Skalen-Wert
				yValue[temp] = a;					// y-Skalen-Wert
				xValue[temp] = b;					// x-Skalen-Wert	
				m[temp] = a;
			         
				// A density of 0 maps to calcPosY3(0) = 355, plus 96 gives 451, just at the
				// baseline 450 where beschrifteAchsen draws ticks.
				yWerte_1[temp] = (int)calcPosY3(yValue[temp]) + 96; // Normalverteilung  
				
				yWerte_2[temp] = (int)calcPosY3(Math.min(Math.max(yValue_G[temp], yMin), yMax2));
								
				// Offset plus calcPosX2 gives the screen x; with sigma 1, temp 265 (b = 0) lands
				// at 50 + 265 = 315.
				xWerte_1[temp] = offset + (int) calcPosX2(Math.min(Math.max(xValue[temp],-4*Koordinatenwerte.Standartabweichung), 4 * Koordinatenwerte.Standartabweichung));
				}
		// Berechnung der Verteilungen und Mittelwerte der jeweiligen Raenge //
					for (int i= 0; i <= (Koordinatenwerte.Messwerte-1);i++){			
						// Each pass builds one rank; i is 0-based, the rank r is i+1.
						temp = 0;
						int WERT1 = 0, WERT2 = 0, a2 = 0;
						double summe1 = 0;
										
						for (temp = 0; temp < width; temp++) {		
							b = (-4 * Koordinatenwerte.Standartabweichung + temp * 
									((4 * Koordinatenwerte.Standartabweichung + 4 * 										
											Koordinatenwerte.Standartabweichung) / width));
								fak(Koordinatenwerte.Messwerte);
				            	fak(i+1);
				            	fak(Koordinatenwerte.Messwerte-(i+1));
				            	// Berechnung der Kombinationen
				            	double Kombinationen2 = 0;
				            	// n!/(r!(n-r)!) times r equals n!/((r-1)!(n-r)!), the coefficient
				            	// of the r-th order statistic density. For n 5 and i 1:
				            	// 120/(2*6)*2 = 20. fak returns doubles, so nothing is cut by
				            	// integer division.
				            	Kombinationen2 = ((fak(Koordinatenwerte.Messwerte) / (fak(i+1) * fak(Koordinatenwerte.Messwerte-(i+1)))) * (i+1));
				            	
				            	if(i == 0){
				            		yValueAlleRangwerte[i][temp] = Kombinationen2 * Math.pow(1-yValue_G[temp], Koordinatenwerte.Messwerte-(i+1)) * yValue[temp];
				            	}
				            	if(i == (Koordinatenwerte.Messwerte-1)){
				            		yValueAlleRangwerte[i][temp] = Kombinationen2 * Math.pow(yValue_G[temp], i+1-1) * yValue[temp];
				            	}
				            	
				            	if(i <= (Koordinatenwerte.Messwerte-1)){
				            		// Density F^(r-1) * (1-F)^(n-r) * f * coefficient; for r 1 the
				            		// first power is F^0 = 1, and for r n the second. At x 0,
				            		// sigma 1, n 5, r 2: F is 0.5 and f about 0.399, giving 20 *
				            		// 0.5 * 0.125 * 0.399, about 0.499.
				            		yValueAlleRangwerte[i][temp] = Kombinationen2 * Math.pow(yValue_G[temp], i+1-1)*  Math.pow(1-yValue_G[temp], Koordinatenwerte.Messwerte-(i+1)) * yValue[temp];
				            	}
				            	
							xValueAlleRangwerte[i][temp] = b;
							// The copy gets sorted later while yValueAlleRangwerte keeps x order.
							// The pixel values below clamp to the previous yMax2, so a taller peak
							// is cut flat at the top of the curve area until the next paint; every
							// x row receives the same pixels from xWerte_1.
							max2AlleRangwerte[i][temp] = yValueAlleRangwerte[i][temp];
							// This sums density * b * σ. Dividing by width / 8 at line 470 makes
							// it a Riemann sum with step of about 8σ/width. width / 8.0 keeps the
							// fraction, so 530 gives 66.25.
							mittelwert[i] = (mittelwert[i] + (yValueAlleRangwerte[i][temp] * b * Koordinatenwerte.Standartabweichung));
							
							// Letzte Y-Darstellungsvorbereitung der y-Skala in Pixeln
							yWerteAlleRangwerte[i][temp] = (int)calcPosY3(Math.min(Math.max(yValueAlleRangwerte[i][temp], yMin), yMax2)) + 96;
							// Letzte X-Darstellungsvorbereitung der x-Skala
							xWerteAlleRangwerte[Koordinatenwerte.Messwerte-1-i][temp] = xWerte_1[temp];
							
							// Maximum des Arrays bekommen
							if (yWerteAlleRangwerte[i][temp] > WERT2) {
								WERT2 = yWerteAlleRangwerte[i][temp];
							}
							if (xWerteAlleRangwerte[i][temp] > WERT1) {
								WERT1 = xWerteAlleRangwerte[i][temp];		
							}						
						}
						// Mittelwert des jeweiligen Rangs 
						mittelwert[i] = mittelwert[i] / (width / 8.0);
					}
					
					// Ziel ist das groesste Normalverteilungswert innerhalb der Rangwerte
					double tausch3 = 0;
					int max3 = 0;
					// Sortiervorgang
					for (int k = 0; k <= Koordinatenwerte.Messwerte-1; k++) {
					// Sorts each row in ascending order so [k][width-1] holds that rank's largest
					// density; same selection sort as in paint.
					for (int i = max2AlleRangwerte[k].length - 1; i >= 0; i--) {
						max3 = i;
						for (int j = 0; j < i; j++) {
							if (max2AlleRangwerte[k][ j ] > max2AlleRangwerte[k][ max3 ]) {
						      max3 = j;
							}
						}
						tausch3 = max2AlleRangwerte[k][max3];	
						max2AlleRangwerte[k][max3] = max2AlleRangwerte[k][i];
						max2AlleRangwerte[k][i] = tausch3;	
						}
					}
					// Maximum fuer die y-Skalierung
					yMax2 = max2AlleRangwerte[0][width - 1] * 2;
					// yMax2 becomes twice the highest peak of all ranks, so the tallest curve
					// reaches half the curve area. Peak 0.5 gives yMax2 1.0, and calcPosY3(0.5) =
					// 355 * (1 - 0.5) = 177, plus 96 = 273.
					for (int i= 0; i <= (Koordinatenwerte.Messwerte - 1); i++) {
					if ( yMax2 < max2AlleRangwerte[i][width - 1] * 2) {
						yMax2 = max2AlleRangwerte[i][width - 1] * 2;
					}
					}
					
	}
		
	/**
	 * Multiplies 1 through z in a double; z of 0 or less returns 1, and above 170 the result
	 * exceeds the double range and becomes Infinity.
	 */
	static double fak(int z) {
		double fakultaet = 1;
		for (int i = 1; i<=z; i++) {
			fakultaet = fakultaet * i;
		}
			return fakultaet;	
	}
		

	/**
	 * Normal density with mean verschiebung and the current deviation; at x 0, shift 0, sigma 1 it
	 * gives 1/sqrt(2 pi), about 0.3989.
	 */
	private double Normalverteilung(double x, float verschiebung) {		
		return  (Math.pow(Math.sqrt(2 * Math.PI) *
				Koordinatenwerte.Standartabweichung, -1)) 
					* Math.exp(-(Math.pow((x-verschiebung), 2)/ 
							(2*Math.pow(Koordinatenwerte.Standartabweichung, 2))));
	}        
	
	/**
	 * Same density with the deviation passed in rather than read from Koordinatenwerte.
	 */
	private double Normalverteilung2(double x, double verschiebung, double stabw) {
					return (Math.pow(Math.sqrt(2 * Math.PI) *
							stabw, -1)) 
								* Math.exp(-(Math.pow((x-verschiebung), 2)/ 
										(2*Math.pow(stabw, 2))));
			}

	/**
	 * x-Position in Pixel des Wertes xValue berechnen
	 */
	private int calcPosX(double xValue) {
		// Berechne x-Position in Pixel
		int xPosition = width - (int) ((width / (xMax - xMin) * xMax - width / (xMax - xMin) * xValue));
		// Linear map with xMin to 0 and xMax to width, written as width minus scale times (xMax -
		// x). With -4, 4 and width 530: x 2 gives 530 - (int) 132.5 = 398.
		return xPosition;
	}
	
	/**
	 * Same mapping over -4 sigma to 4 sigma with the current deviation, so it follows slider
	 * changes; x 0 always gives width/2, 265 here, before offset is added.
	 */
	private int calcPosX2(double xValue) {
		// Berechne x-Position in Pixel
		int xPosition = width - (int) 
				(width / (4 * Koordinatenwerte.Standartabweichung + 4 * Koordinatenwerte.Standartabweichung) 
						* 4 * Koordinatenwerte.Standartabweichung 
						- width / (4 * Koordinatenwerte.Standartabweichung + 4 * Koordinatenwerte.Standartabweichung) 
						* xValue);		
		return xPosition;
	}
		
	/**
	 * y-Position in Pixel des Wertes yValue berechnen
	 */
	private int calcPosY(double yValue) {
		// Berechne die y-Position in Pixel
		int yPosition = (int) (height / (yMax - yMin) * yMax 
				- height / (yMax - yMin) * yValue);		
		// Ergebnis zurückgeben
		return yPosition;
	}
	
	private int calcPosY2(double yValue) {
		// Berechne die y-Position in Pixel
		int yPosition = (int) (height / (yMax2 - yMin) * yMax2 
				- height / (yMax2 - yMin) * yValue);
		// Ergebnis zurückgeben
		return yPosition;
	}
	
	/**
	 * Maps yMax2 to pixel 0 and yMin to height2 (355), truncating to int; with yMax2 2 and y 1 it
	 * returns 177.
	 */
	private int calcPosY3(double yValue) {
		// Berechne die y-Position in Pixel
		int yPosition = (int) (height2 / (yMax2 - yMin) * yMax2 
				- height2 / (yMax2 - yMin) * yValue);
		// Ergebnis zurückgeben
		return yPosition;
	}

	/**
	 * Draws filled circles of diameter 2*size at each step along the longer axis, computing the
	 * other coordinate from the line equation and rounding it. The end point is left out, and
	 * equal end points give a single dot. The compound += casts the double from signum back to
	 * int. Example (0,0) to (4,2): dots at (0,0), (1,1), (2,1), (3,2).
	 */
	private void drawLineFat(int x1, int y1, int x2, int y2, int  size, Graphics g) {
	    if ((x2 == x1) && (y2 == y1)) {
	        g.fillOval(x1-size, y1-size, 2*size, 2*size);
	    } else if (Math.abs(x2 - x1) >= Math.abs(y2 - y1)) {
	        double m =          (double)(y2 - y1) / (x2 - x1);
	        double c = (-(m * x1)+ y1);
	        for (int x = x1; x != x2; x += Math.signum(x2 - x1)) {
	            int y = (int) Math.round(m * x + c);
	            g.fillOval(x-size, y-size, 2*size, 2*size);
	        }
	    } else {
	        double m =         (double)(x2 - x1) / (y2 - y1);
	        double c = (-(m * y1)+ x1);
	        for (int y = y1; y != y2; y += Math.signum(y2 - y1)) {	   
	            int x = (int) Math.round(m * y + c);
	            g.fillOval(x-size, y-size, 2*size, 2*size);
	        }
	    }
	}
	
	/**
	 * Neighbouring segments share their end point, so each point but the last is covered; one
	 * point gives one dot and empty arrays draw nothing.
	 */
	private void drawPolylineFat(int[] xPoints, int[] yPoints, int size, Graphics g) {
	    // PRECONDITION: xPoints.length == yPoints.length 
	    int length = Math.min(xPoints.length, yPoints.length);
	    if ( length > 1)   {             
	        for (int  temp = 0; temp < length - 1; temp++) {
	            drawLineFat(xPoints[temp], yPoints[temp], xPoints[temp+1], yPoints[temp+1], size, g);
	        }
	    } else if (length > 0) {
	    	// Nur ein einzelner Punkt
	        drawLineFat(xPoints[0], yPoints[0], xPoints[0], yPoints[0], size, g);
	    }
	}
	
	/**
	 * A start of exactly 0 is replaced by -1. The fields are static, so the new bounds apply to
	 * every instance and to calcPosX and calcPosY from then on.
	 */
	public void setAchsenGrenzen(float xStart, float xEnde, float yStart, float yEnde, float xSchritt, float ySchritt) {
		if(xStart == 0.0) {
			this.xMin = -1;
		}else {
			this.xMin = xStart;
		}
		if(yStart == 0.0) {
			this.yMin = -1;
		}else {
			this.yMin = yStart;
		}
		this.xMax = xEnde;
		this.yMax = yEnde;
		this.xStep = xSchritt;
		this.yStep = ySchritt;
	}
	
	/**
	 * Repaints twice per cycle around a 100 ms sleep and stops once keepRunning is false or
	 * another thread has become repaintThread.
	 */
	@Override
	public void run() {
        do {
            repaint();
            try {
                Thread.sleep(100);
            } catch (InterruptedException ex) {
            }
            repaint();
        } while (keepRunning && Thread.currentThread() == repaintThread);
    }	
}
