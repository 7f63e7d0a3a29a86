package mittelwert;
import stubs.StatFunctions;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * Grafik Fehler zweiter Art 
 */
public class Graph_Fehler2 extends JPanel implements Runnable {

	/**
	 * Plots the type-II error against the mean difference. Its own thread repaints the panel every
	 * 100 ms.
	 */
	private static final long serialVersionUID = -8029634734071358144L;

	public boolean visible_pfeil = true;// wenn false dann werden die Pfeile zur Kurve nicht gezeichnet

	/**
	 * The axis limits are static, so they and setAchsenGrenzen act on every instance at once.
	 */
	private static float xMin = -10, xMax = 20;// Minimum und Maximum an Werten auf je einer Achse

	private static float yMin = -0.2F, yMax = 1.2F;// Minimum und Maximum an Werten auf je einer Achse

	private static float xStep = 2, yStep = 0.2F;// die Schrittweite fuer die Achsen

	private static float xNull = 0, yNull = 0;// der Schnittpunkt an denen die Achsen sich schneiden

	public int width, height;// die Konstante nun auch als Objekt-Variable damit es fuer verschiedene Grafiken
								// eingesetzt werden kann

	private Font fontBeschriftung;// der Font fuer die Beschriftung

	private FontMetrics fmBeschriftung;// damit man ein grip zur Schriftgroesse hat

	public Graphics g;

	private int[] xWerte_1;// die vorberechneten X-Werte (Indizes), 1 und 2 da 2 kurven zeichnung moeglich

	private int[] yWerte_1;// die vorberechneten Y-Werte (Indizes), 1 und 2 da 2 kurven zeichnung moeglich

	private int[] xWerte_2;// die vorberechneten X-Werte (Indizes), 1 und 2 da 2 kurven zeichnung moeglich

	private int[] yWerte_2;// die vorberechneten Y-Werte (Indizes), 1 und 2 da 2 kurven zeichnung moeglich

	private Image image = null;

	private static Thread thread;

	/**
	 * Holds only the most recently constructed panel; threadRun reaches no other.
	 */
	private static Graph_Fehler2 instance;

	private volatile boolean keepRunning = true;

	private volatile Thread repaintThread;

	public Graph_Fehler2() {
		instance = this;
		fontBeschriftung = new Font("Dialog", Font.BOLD, 12);// den Font legen wir fest, Dialog ist
															// vom System her ein standart Schriftcharakter
		fmBeschriftung = this.getFontMetrics(fontBeschriftung);
		// width must be set before Berechne_1/Berechne_2, because they size their tables by it.
		width = 857;// Zeichenflaeche 857x200
		height = 200;
		Berechne_1();// Wertetabelle berrechnen (von Hand), da die Grafik
									// Funktioen ohne Zahlenformate auskommen, so
									// ist in der Grafik die Trennung zwischen
									// Komma der Zahlen
									// ersichtlich
		Berechne_2();
		// The repaint thread starts while the constructor is still running.
		thread = new Thread(this);
		repaintThread = thread;
		thread.start();
	}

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

	@Override
	public void removeNotify() {
		keepRunning = false;
		Thread t = repaintThread;
		if (t != null) {
			t.interrupt();
		}
		super.removeNotify();
	}

	@Override
	public void update(Graphics g) {
		// Damit Flackern in der Graphischen Darstellung verhindert wird durch Double Bufferring
		image = this.createImage(width, height);
		Graphics bufferGraphics = image.getGraphics();
		paint(bufferGraphics);
		g.drawImage(image, 0, 0, this);
	}

	@Override
	public void paint(Graphics g) {// in der Methode paint sind alle zeichnungen

		//** Hintergrund */
		Color Hintergrund = new Color(0xdcdc00);
		g.setColor(Hintergrund);
		g.fillRect(0, 0, width, height);

		//**Raster darstellen */
		if (Koordinatenwerte.zeichneRaster) {
			zeichneRaster(g);
		}

		//Fehlerberechnung für die erste Kurve  */
		if (Koordinatenwerte.umschalter) {
			// The tables are rebuilt on every paint, so changes to Koordinatenwerte show on the
			// next repaint.
			Berechne_1();// Wertetabelle berrechnen (von Hand), da die Grafik
										// Funktioen ohne Zahlenformate auskommen, so
										// ist in der Grafik die Trennung zwischen
										// Komma der Zahlen
										// ersichtlich
			g.setColor(Color.BLUE);
			drawPolylineFat(xWerte_1, yWerte_1, 1, g);// die blaue Kurve Fehler bei 95%
		} else {
			Berechne_1();// Wertetabelle berrechnen (von Hand), da die Grafik
										// Funktioen ohne Zahlenformate auskommen, so
										// ist in der Grafik die Trennung zwischen
										// Komma der Zahlen
										// ersichtlich
			g.setColor(Color.RED);
			drawPolylineFat(xWerte_1, yWerte_1, 1, g);// die rote Kurve Fehler2
		}
		
		//Fehlerberechnung für die zweite Kurve  */
		 if (Koordinatenwerte.umschalter) {
			Berechne_2();// Wertetabelle berrechnen (von Hand), da die Grafik
						// Funktionen ohne Zahlenformate auskommen, so ist in
						// der Grafik die Trennung zwischen Komma der Zahlen
						// ersichtlich
			g.setColor(Color.RED);
			drawPolylineFat(xWerte_2, yWerte_2, 1, g);// die rote Kurve Fehler bei 99%
		 }

		//** hintergrund */
		g.setColor(Hintergrund);
		// Paints over one pixel column just left of the y-axis, from the x-axis up past the top.
		// The curves jump there, because Fehler_2 is 0 for every x <= 0.
		g.drawLine(calcPosX(0) - 2, calcPosY(0) - 1, calcPosX(0) - 2, calcPosY(2));

		//** Koordinatenachsen zeichnen */
		g.setColor(Color.black);
		zeichneKoordinatensystem(g);
		beschrifteAchsen(g);

		//** Info-Text darstellen */
		g.setFont(new Font("Dialog", Font.BOLD, 12));
		g.setColor(Color.black);
		g.drawString("Wahrscheinlichkeit,", 85, 10);
		g.drawString("dass Unterschied \u0394\u00b5", 85, 25);
		g.drawString("nicht erkannt wird", 85, 40);
		g.drawString("(Fehler 2. Art)", 85, 55);
		if (Koordinatenwerte.umschalter) {
			g.setColor(Color.RED);
			g.drawString("Fehler bei 99%", 150, 100);
			g.setColor(Color.BLUE);
			g.drawString("Fehler bei 95%", 150, 115);
		}

		//** senkrechte Linie beim Mittelwertunterschied */
		g.setColor(Color.BLACK);
		// Table index equals pixel column (see calcPosX), so the column of a value also indexes
		// its curve height. Mittelwertunterschied must lie within [xMin, xMax) to stay inside the
		// array. The line runs from the curve point to the top edge.
		g.drawLine(calcPosX(Koordinatenwerte.Mittelwertunterschied), yWerte_1[calcPosX(Koordinatenwerte.Mittelwertunterschied)], calcPosX(Koordinatenwerte.Mittelwertunterschied),
				0);

		zeichne_Fehlerbeschr(g);// der pfeil der beschreibung zur waagert gelegten
						// Geraden
	}

	private void zeichneKoordinatensystem(Graphics g) {
		// Three parallel lines give a 3 px thick axis. The arrowheads below are fans of lines
		// reaching 15 px back from the tip.
		g.drawLine(calcPosX(xMin), calcPosY(yNull), calcPosX(xMax), calcPosY(yNull));// X-Achse
		g.drawLine(calcPosX(xMin), calcPosY(yNull) + 1, calcPosX(xMax), calcPosY(yNull) + 1);// X-Achse
		g.drawLine(calcPosX(xMin), calcPosY(yNull) - 1, calcPosX(xMax), calcPosY(yNull) - 1);// X-Achse
		g.drawLine(calcPosX(xMax), calcPosY(yNull), calcPosX(xMax) - 15, calcPosY(yNull) - 4);// Pfeil an der
																	// X-Achse
		g.drawLine(calcPosX(xMax), calcPosY(yNull), calcPosX(xMax) - 15, calcPosY(yNull) - 3);// Pfeil an der
																	// X-Achse
		g.drawLine(calcPosX(xMax), calcPosY(yNull), calcPosX(xMax) - 15, calcPosY(yNull) - 2);// Pfeil an der
																	// X-Achse
		g.drawLine(calcPosX(xMax), calcPosY(yNull), calcPosX(xMax) - 15, calcPosY(yNull) + 4);// Pfeil an der
																	// X-Achse
		g.drawLine(calcPosX(xMax), calcPosY(yNull), calcPosX(xMax) - 15, calcPosY(yNull) + 3);// Pfeil an der
																	// X-Achse
		g.drawLine(calcPosX(xMax), calcPosY(yNull), calcPosX(xMax) - 15, calcPosY(yNull) + 2);// Pfeil an der
																	// X-Achse

		g.drawLine(calcPosX(xNull), calcPosY(yMax), calcPosX(xNull), calcPosY(yMin) - 3);// Y-Achse
		g.drawLine(calcPosX(xNull) - 1, calcPosY(yMax), calcPosX(xNull) - 1, calcPosY(yMin) - 3);// Y-Achse
		g.drawLine(calcPosX(xNull) + 1, calcPosY(yMax), calcPosX(xNull) + 1, calcPosY(yMin) - 3);// Y-Achse
		g.drawLine(calcPosX(xNull), calcPosY(yMax), calcPosX(xNull) - 4, calcPosY(yMax) + 15);// Pfeil an der
																	// Y-Achse
		g.drawLine(calcPosX(xNull), calcPosY(yMax), calcPosX(xNull) - 3, calcPosY(yMax) + 15);// Pfeil an der
																	// Y-Achse
		g.drawLine(calcPosX(xNull), calcPosY(yMax), calcPosX(xNull) - 2, calcPosY(yMax) + 15);// Pfeil an der
																	// Y-Achse
		g.drawLine(calcPosX(xNull), calcPosY(yMax), calcPosX(xNull) + 4, calcPosY(yMax) + 15);// Pfeil an der
																	// Y-Achse
		g.drawLine(calcPosX(xNull), calcPosY(yMax), calcPosX(xNull) + 3, calcPosY(yMax) + 15);// Pfeil an der
																	// Y-Achse
		g.drawLine(calcPosX(xNull), calcPosY(yMax), calcPosX(xNull) + 2, calcPosY(yMax) + 15);// Pfeil an der
																	// Y-Achse
	}

	/** den Achsen ihre Bezeichnungen geben */
	private void beschrifteAchsen(Graphics g) {
		g.setColor(Color.BLACK);// die Beschriftung kommt in schwarz
		g.setFont(fontBeschriftung);// den Font uebergeben, damit wir mit der
									// Groesse rechnen koennen
		int schriftHoehe = fmBeschriftung.getHeight();// die Hoehe der Schrift
		int schriftAscent = fmBeschriftung.getAscent();// der Abstand der Schrift
		int schriftBreite = 0;// Die Breite einer Schrift des Strings, anfangs Null
		String s = "";// der zu zeichnende String
		float lauf = 0;// wird fuer jeden Schritt dehöht (in der Schleife)
		int iXStellen = Koordinatenwerte.getAnzahlDezimalstellen(xStep);
		int iYStellen = Koordinatenwerte.getAnzahlDezimalstellen(yStep);

		/* x-Achse beschriften, vom negativen Bereich ins positive */
		g.drawString("x", width - 15, height - 5);

		/* positiven x-Achsenbereich beschriften */
		for (lauf = xStep; Koordinatenwerte.rundeWert(lauf, 5) < xMax; lauf += xStep) {
			s = String.valueOf(Koordinatenwerte.rundeWert(lauf, iXStellen + 1));
			schriftBreite = fmBeschriftung.stringWidth(s);
			if ((calcPosX(lauf) - schriftBreite / 2) < (width - 45)) {
				g.drawString(s, calcPosX(lauf) - schriftBreite / 2, calcPosY(yNull) + schriftHoehe);
			}
		}
		/* negativen x-Achsenbereich beschriften */
		for (lauf = -xStep; Koordinatenwerte.rundeWert(lauf, 5) > xMin; lauf -= xStep) {
			s = String.valueOf(Koordinatenwerte.rundeWert(lauf, iXStellen + 1));
			schriftBreite = fmBeschriftung.stringWidth(s);
			if ((calcPosX(lauf) - schriftBreite / 2) > 0) {// zeichnen
				g.drawString(s, calcPosX(lauf) - schriftBreite / 2, calcPosY(yNull) + schriftHoehe);
			}
		}

		/* y-Achse beschriften, da x = y = 0 bei rundeWert(lauf, 5) der erste Wert wird uebersprungen da 0 im Ursprung und dieses sollte nur einmal gesetzt werden */
		for (lauf = yMin + yStep; Koordinatenwerte.rundeWert(lauf, 5) < yMax; lauf += yStep) {
			// The comparison is exact. With the defaults -0.2F + 0.2F is exactly 0, so the 0 label
			// is skipped.
			if (lauf != yNull) {
				s = String.valueOf(Koordinatenwerte.rundeWert(lauf, iYStellen + 1));
				schriftBreite = fmBeschriftung.stringWidth(s);
				// Right-aligned 2 px left of the y-axis and vertically centred on the tick.
				g.drawString(s, calcPosX(xNull) - schriftBreite - 2, calcPosY(lauf) - schriftHoehe / 2 + schriftAscent);// (die Breite von "s"+2 werden von der xNull - Koordinate abgezogen)
			}
		}
	}

	private void zeichne_Fehlerbeschr(Graphics g) {// der pfeil der beschreibung zur waagert gelegten
													// Geraden
		int y1 = yWerte_1[calcPosX(Koordinatenwerte.Mittelwertunterschied)];// wird verwendet um den Schnittpunkt fuer das Horizontale zu erhalten, 1 und 2 da 2 kurven zeichnung
																			// moeglich
		int y2 = yWerte_2[calcPosX(Koordinatenwerte.Mittelwertunterschied)];// wird verwendet um den Schnittpunkt fuer das Horizontale zu erhalten, 1 und 2 da 2 kurven zeichnung
																			// moeglich
		if (visible_pfeil) {
			g.setColor(Color.BLACK);// Linie das zur Waagerechten hintersitzt, bis zur schnittstelle mit dem
									// Graphen
			g.drawLine(calcPosX(0), y1, calcPosX(Koordinatenwerte.Mittelwertunterschied), y1);// die Linien zur
																				// beschreibung
			g.drawLine(calcPosX(0), y1, calcPosX(0) + 10, y1 - 3);
			g.drawLine(calcPosX(0), y1, calcPosX(0) + 10, y1 - 2);
			g.drawLine(calcPosX(0), y1, calcPosX(0) + 10, y1 - 1);
			g.drawLine(calcPosX(0), y1, calcPosX(0) + 10, y1);
			g.drawLine(calcPosX(0), y1, calcPosX(0) + 10, y1 + 3);
			g.drawLine(calcPosX(0), y1, calcPosX(0) + 10, y1 + 2);
			g.drawLine(calcPosX(0), y1, calcPosX(0) + 10, y1 + 1);
			if (Koordinatenwerte.umschalter) {
				g.setColor(Color.BLACK);// Linie das zur Waagerechten hintersitzt, bis zur schnittstelle mit dem
										// Graphen
				g.drawLine(calcPosX(0), y2, calcPosX(Koordinatenwerte.Mittelwertunterschied), y2);// die Linien zur
																					// beschreibung
				g.drawLine(calcPosX(0), y2, calcPosX(0) + 10, y2 - 3);
				g.drawLine(calcPosX(0), y2, calcPosX(0) + 10, y2 - 2);
				g.drawLine(calcPosX(0), y2, calcPosX(0) + 10, y2 - 1);
				g.drawLine(calcPosX(0), y2, calcPosX(0) + 10, y2);
				g.drawLine(calcPosX(0), y2, calcPosX(0) + 10, y2 + 3);
				g.drawLine(calcPosX(0), y2, calcPosX(0) + 10, y2 + 2);
				g.drawLine(calcPosX(0), y2, calcPosX(0) + 10, y2 + 1);
			}
		}
	}

	/** Wertetabelle der ersten Kurve (95% bzw. eingestelltes Vertrauensniveau) */
	public void Berechne_1() {
		// One entry per pixel column. With the defaults each column is 30/857 ≈ 0.035 units. y is
		// clamped to [yMin-1, yMax+1], so off-scale values stay just outside the panel.
		double yValue = 0.0;
		xWerte_1 = new int[width];
		yWerte_1 = new int[width];

		for (int temp = 0; temp < width; temp = temp + 1) {
			double xValue = xMin + temp * ((xMax - xMin) / width);// die Schrittweite, die effektiv fuer die x-Achse
												// anliegt(nun gut sie ist abhaengig von der
												// Breite...)
			yValue = Fehler_2(xValue, 1);
			xWerte_1[temp] = calcPosX(Math.min(Math.max(xValue, xMin - 1), xMax + 1));
			yWerte_1[temp] = calcPosY(Math.min(Math.max(yValue, yMin - 1), yMax + 1));
		}
	}

	/** Wertetabelle der zweiten Kurve (99%) */
	public void Berechne_2() {
		double yValue = 0.0;
		xWerte_2 = new int[width];
		yWerte_2 = new int[width];
		for (int temp = 0; temp < width; temp = temp + 1) {
			double xValue = xMin + temp * ((xMax - xMin) / width);// die Schrittweite, die effektiv fuer die x-Achse
												// anliegt(nun gut sie ist abhaengig von der
												// Breite...)
			yValue = Fehler_2(xValue, 2);
			xWerte_2[temp] = calcPosX(Math.min(Math.max(xValue, xMin - 1), xMax + 1));
			yWerte_2[temp] = calcPosY(Math.min(Math.max(yValue, yMin - 1), yMax + 1));
		}
	}

	/**
	 * Returns P(T < t1 - t) with df = 2·(n-1). Here t1 is the two-sided quantile and t the scaled
	 * difference. Every x <= 0 gives 0. Vertrauensniveau 0.9 gives the quantile at 0.95. When
	 * umschalter is off, sender is ignored, so both tables hold the same curve. With n = 16, df =
	 * 30.
	 */
	private double Fehler_2(double x, int sender) {// bzw. Fehlerberechnung
		double Integral = 0.0;

		if (Koordinatenwerte.umschalter) {
			if (sender==1) {//	Fehler bei 95% */
				if (x <= 0) {
					Integral = 0;
				} else {
					double t = Koordinatenwerte.skaliere_t(x);
					double t1 = StatFunctions.qt(0.975F, 2 * (Koordinatenwerte.Stichprobenumfang - 1), true);
					Integral = StatFunctions.pt(t1 - t, 2 * (Koordinatenwerte.Stichprobenumfang - 1)); 
				}
			}
			if (sender==2) {//	Fehler bei 99% */
				if (x <= 0) {
					Integral = 0;
				} else {
					double t = Koordinatenwerte.skaliere_t(x);
					double t1 = StatFunctions.qt(0.995F, 2 * (Koordinatenwerte.Stichprobenumfang - 1), true);
					Integral = StatFunctions.pt(t1 - t, 2 * (Koordinatenwerte.Stichprobenumfang - 1)); 
				}
			}
		} else {// eingestelltes Vertrauensniveau
			if (x <= 0) {
				Integral = 0;
			} else {
				double t = Koordinatenwerte.skaliere_t(x);
				double t1 = StatFunctions.qt(Koordinatenwerte.Vertrauensniveau + (1 - Koordinatenwerte.Vertrauensniveau) / 2, 2 * (Koordinatenwerte.Stichprobenumfang - 1), true);
				Integral = StatFunctions.pt(t1 - t, 2 * (Koordinatenwerte.Stichprobenumfang - 1)); 
			}
		}

		return Integral;
	}

	/** Rechnet den Real-X-Wert in Panel-X-Wert */
	private int calcPosX(double xValue) {
		// Maps xMin to 0 and xMax to width. With the defaults x = 0 gives 857 - 571 = 286. For a
		// table sample, xMax - x = (width - temp)·range/width, which makes the result column temp.
		int xPosition = width - (int) ((width / (xMax - xMin) * xMax) - (width / (xMax - xMin) * xValue));
		return xPosition;
	}

	/** Rechnet den Real-Y-Wert Panel-Y-Wert */
	private int calcPosY(double yValue) {
		// Maps yMax to 0 and yMin to height, so larger values sit higher. With the defaults y = 0
		// gives (int) 171.43 = 171.
		int yPosition = (int) ((height / (yMax - yMin) * yMax) - (height / (yMax - yMin) * yValue));
		return yPosition;
	}

	/**
	 * Steps one pixel at a time along the longer axis, so |m| <= 1 and no gaps appear. The end
	 * point is not drawn; the next segment starts there. Identical points give a single dot of
	 * radius size.
	 */
	private void drawLineFat(int x1, int y1, int x2, int y2, int size, Graphics g) {
		double m, c;
		if ((x2 == x1) && (y2 == y1)) {
			g.fillOval(x1 - size, y1 - size, 2 * size, 2 * size);
		} else {
			if (Math.abs(x2 - x1) >= Math.abs(y2 - y1)) {
				m = ((double) (y2 - y1)) / ((double) (x2 - x1));
				c = -(m * x1) + y1;
				for (int x = x1; x != x2; x = (int) (x + Math.signum(x2 - x1))) {
					int y = (int) Math.round(m * x + c);
					g.fillOval(x - size, y - size, 2 * size, 2 * size);
				}
			} else {
				m = ((double) (x2 - x1)) / ((double) (y2 - y1));
				c = -(m * y1) + x1;
				for (int y = y1; y != y2; y = (int) (y + Math.signum(y2 - y1))) {
					int x = (int) Math.round(m * y + c);
					g.fillOval(x - size, y - size, 2 * size, 2 * size);
				}
			}
		}
	}

	private void drawPolylineFat(int[] xPoints, int[] yPoints, int size, Graphics g) {
		// One point draws a single dot; an empty array draws nothing.
		int length = Math.min(xPoints.length, yPoints.length);
		if (length > 1) {
			for (int temp = 0; temp < length - 1; temp++) {
				drawLineFat(xPoints[temp], yPoints[temp], xPoints[temp + 1], yPoints[temp + 1], size, g);
			}
		} else if (length > 0) {
			drawLineFat(xPoints[0], yPoints[0], xPoints[0], yPoints[0], size, g);
		}
	}

	public void zeichneRaster(Graphics g2) {
		// Waage
		g2.setColor(Color.LIGHT_GRAY);
		float lauf;
		for (lauf = yMin; lauf <= yMax; lauf += yStep) {
			g2.drawLine(calcPosX(xMin), calcPosY(lauf), calcPosX(xMax), calcPosY(lauf));
		}
		// Senkrecht
		for (lauf = xMin + xStep; lauf < xMax; lauf += xStep) {
			g2.drawLine(calcPosX(lauf), calcPosY(yMin), calcPosX(lauf), calcPosY(yMax));
		}
	}

	/**
	 * A start of exactly 0 becomes -1, so the axis at 0 lies inside the panel. The tables pick up
	 * the new limits at the next paint.
	 */
	public void setAchsenGrenzen(float xStart, float xEnde, float yStart, float yEnde, float xSchritt, float ySchritt) {
		if (xStart == 0)
		{
		xMin = -1;
		}
		else {
			xMin = xStart;
		}
		if (yStart == 0)
		{
		yMin = -1;
		}
		else {
			yMin = yStart;
		}
		xMax = xEnde;
		yMax = yEnde;
		xStep = xSchritt;
		yStep = ySchritt;
	}

	public void run() {
		// Repaints every 100 ms for as long as keepRunning is true and this is the panel's current
		// repaint thread. An interrupt only shortens that sleep.
		do {
			repaint();
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}
		} while (keepRunning && Thread.currentThread() == repaintThread);
	}

	/**
	 * false does nothing. If no instance exists yet, synchronized(null) throws
	 * NullPointerException, which the catch swallows.
	 */
	public static void threadRun(boolean b) {
		if (b) {
			try {
				synchronized (instance) {
					instance.notify();
				}
			} catch (Exception io) {
			}
		}
	}

}
