import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Zeichenfl\u00e4che des Koordinatensystems. Die Ausgabe wird von einem
 * eigenen Thread angesto\u00dfen.
 */

public class Koordinatensystem extends JPanel implements Runnable {

	private Graphics g2; // variable g2 Graphics
	private Image image = null;
	/**
	 * Static and shared by all panels; each new panel replaces it, which ends the loop of the
	 * previous panel's thread once that thread wakes.
	 */
	private static Thread thread; // deklariert einen Thread
	private boolean threadSuspended; // Thread-Flag
	private Font fontBeschriftung; // Schriftart
	private FontMetrics fmBeschriftung; // Wertebereichsgr\u00f6sse der Schriftart
	private static Color colorBackground; // Farbe des Hintergrundes
	private static Color colorWrite; // Schriftfarbe
	private static Color colorPoint; // Farbe der Punkte
	private static Color colorMittelwert; // Farbe der Mittelwerte
	private static Color colorVerBereich_95; // Farbe des 1.Vertrauensbereiches
	private static Color colorVerBereich_99; // Farbe des 2.Vertrauensbereiches
	private static Color colorNormalVerteilung; // Normalverteilung
	private static Color colorLine; // Linienfarbe

	private static float xMin = 0; // unterste Grenze der x-Achse
	private static float xMax = 10; // oberste Grenze der x-Achse
	private static float yMin = 0; // unterste Grenze der y-Achse
	private static float yMax = 10; // oberste Grenze der y-Achse
	private static float xStep = 1; // Schrittweite auf den X-Wert
	private static float yStep = 1; // Schrittweite auf den Y-Wert
	private static float xNull = 0; // x-Koordinate des Nullpunktes
	private static float yNull = 0; // y-Koordinate des Nullpunktes
	private static boolean isAutoSkalierung = true; // Autoskalierung ein- oder
													// ausgeschaltet
	private static boolean zeichneZufallszahlen = false; // Startet die Ausgabe
															// der
															// Zufallszahlen
	private static boolean Generiere = false; // Startet die Generierung der
												// Zufallszahlen
	private static boolean zeichneBereich = false; // soll der Vertrauensbereich
													// gezeichnet werden?
	private static boolean zeichne50_Verbereich = false; // Simulation mit 50
															// Exp.

	private static boolean zeichneRaster = true; // soll ein Raster der Punkte
													// angezeigt werden?
	private static boolean beschrifteAchsen = true; // sollen die Achsen
													// beschriftet werden?

	private static boolean eventEnabled = true; // Mouselistener
	private static int width; // Breite der Zeichenfl\u00e4che
	private static int height; // H\u00f6he der Zeichenfl\u00e4che
	private static int step1 = 10; // Zeichnen des Abstande der Parallelen in der
									// Simulation

	// Konstruktor
	public Koordinatensystem() {
		// The static instance lets threadRun reach this panel; the thread is started last so it
		// sees the fields already set.
		instance = this; // zeigt auf sich selbst
		setDefaultColor(); // Standardfarben setzen
		// width and height are static and shared by all panels; they set the drawing size
		// independently of the panel's actual size.
		width = 600; // Fenstergr\u00f6sse festlegen
		height = 600;
		setMinimumSize(new Dimension(width, height));
		// Font fuer die Beschriftung der Achsen setzen
		fontBeschriftung = new Font("Dialog", Font.BOLD, 12);
		fmBeschriftung = this.getFontMetrics(fontBeschriftung);
		// Initialisierung des Koordinatensystems
		initKoordinatensystem(xMin, xMax, yMin, yMax);

		// um Mauskoordinaten zu bestimmen
		addMouseListener(new MyMouseListener());
		addMouseMotionListener(new MyMouseMotionListener());
		// Thread starten
		Thread alt = thread;
		thread = new Thread(this);
		if (alt != null) {
			alt.interrupt();
		}
		thread.start();
	}// end Konstruktor

	/**
	 * Farbwerte f\u00fcr Zeichenfl\u00e4che setzen
	 */
	public static void setDefaultColor() {
		colorBackground = new Color(255, 255, 130); // Hintergrundfarbe
		colorPoint = Color.blue; // Punktfarbe
		colorLine = Color.lightGray; // Linienfarbe
		colorWrite = Color.black; // Schriftfarbe
		colorMittelwert = new Color(248, 62, 180);
		colorNormalVerteilung = Color.GREEN;
		colorVerBereich_95 = new Color(192, 14, 169);
		colorVerBereich_99 = new Color(15, 174, 226);
	}// end setDefaultColor

	/**
	 * Only with auto scaling on; otherwise the stored bounds stay as they are.
	 */
	private void setSkalierung() {
		if (isAutoSkalierung) {
			// Variablendeklaration
			float xStart, xEnde, yStart, yEnde;
			// Wertebereich der Koordinaten ermitteln lassen
			if (Koordinatenwerte.isEmpty()) {
				xStart = 0;
				xEnde = 10;
				yStart = 0;
				yEnde = 5;
			} else {
				xStart = Koordinatenwerte.getXMin();
				xEnde = Koordinatenwerte.getXMax();
				yStart = Koordinatenwerte.getYMin();
				yEnde = Koordinatenwerte.getYMax();
			}
			// speichern der Achsengrenzen und Schrittweiten
			initKoordinatensystem(xStart, xEnde, yStart, yEnde);
		}
	}

	public void update(Graphics g) {
		// The whole frame is drawn into a new offscreen image and copied in one call, so a partly
		// drawn frame is never shown.
		image = createImage(width, height);
		g2 = image.getGraphics();

		paint(g2);

		g.drawImage(image, 0, 0, this);
	}

	int zufallszahlenAusgegeben = 0;
	int ausgabeZustand = 0;

	// Graphische Ausgabe
	// - Zeichnen des Koordinatensystems
	// - Zeichnen der Punkte
	// - Zeichnen des Mittelwertes
	@Override
	public void paint(Graphics g) {
		setBackground(Color.gray);
		g.setColor(colorBackground); // Hintergrundfarbe setzen
		g.fillRect(0, 0, width, height); // Hintergrund-Rechteck setzen

		// Scaling runs on every paint, so with auto scaling any bounds set from outside are
		// overwritten here. The origin must be computed after it because it reads the new bounds.
		setSkalierung();
		nullpunktSetzen();

		// Grid, axes and labels are drawn before the data so points and intervals lie on top of
		// them.
		if (zeichneRaster) {
			zeichneRaster(g);
		}

		zeichneAchsen(g);

		if (beschrifteAchsen) {
			beschrifteAchsen(g);
		}

		if (Menuleiste.get50_SimulationState()) { // wenn Simulationsbutton
													// gedrueckt wurde
			if (zufallszahlenAusgegeben == 0) { // condition only entered once
				Koordinatenwerte.gibZufallszahlenaus(); // beim ersten Durchlauf
														// Ausgabe der
														// Zufallszahlen
														// (unterer Frame)
				zufallszahlenAusgegeben = 1;
				ausgabeZustand = 2;
			}
			if (zeichneZufallszahlen) {
				// The 99% rows start 2 pixels above the 95% rows and both move up by step1 per
				// interval; with step1 = 10, interval 49 is drawn 500 and 502 pixels above the
				// axis.
				int y = 10; // Startpunkt zeichnen der Vertrauensbereiche setzen
				int y1 = 12;
				// Durchlaeufe fuer Simulation
				for (int i = 0; i < 50; i++) {
					zeichneVerBereich_99_50(g, i, y1); // mit i Arrayvariable
														// fuer jedes Intervall
					zeichneVerBereich_95_50(g, i, y);
					y += step1; // Schritt
					y1 += step1;
				}
				Menuleiste.setEnable50_VerbereichState(true); // enable item
																// Verbereiche
																// (50 Exp.)
																// menu
				zeichnePunkte_50(g);
				zeichneMittelwert_wahr(g);

				int x = width / 4;
				int y2 = height - 10;

				g.setColor(colorVerBereich_95);
				g.fillRect(x, y2, 30, 5);
				g.drawString("95%-Vertrauensbereiche", x + 40, y2 + 6);

				g.setColor(colorVerBereich_99);
				g.fillRect((x + 50) + (width / 4), y2, 30, 5);
				g.drawString("99%-Vertrauensbereiche", (x + 100) + (width / 4), y2 + 6);
			}

		} else {
			// Leaving simulation mode clears the latch, so the next entry prints again.
			zufallszahlenAusgegeben = 0; // immer 0 if 50-Simulation is not
											// selected
			if (zeichneBereich) {
				zeichneVerBereich_95(g);
				zeichneVerBereich_99(g);
				// legende Vertrauensbereiche
				if (zeichneZufallszahlen) {
					int x = width / 4;
					int y = height - 10;
					g.setColor(colorVerBereich_95);
					g.fillRect(x, y, 30, 5);
					g.drawString("95%-Vertrauensbereich", x + 40, y + 6);

					g.setColor(colorVerBereich_99);
					g.fillRect(x + 50 + (width / 4), y, 30, 5);
					g.drawString("99%-Vertrauensbereich", x + 100 + (width / 4), y + 6);
				}
			}

			if (zeichneZufallszahlen) {
				if (!Menuleiste.get50_SimulationState()) {
					// After a simulation has printed, the first normal paint prints the numbers
					// once more and clears the state.
					if (ausgabeZustand == 2) {
						Koordinatenwerte.gibZufallszahlenaus();
						ausgabeZustand = 0;
					}
				}
				zeichnePunkte(g);
				zeichneMittelwert(g);
				zeichneNormalVerteilung(g);

				Menuleiste.setEnableBereichState(true); // enable item
														// Verbereiche menu
				Menuleiste.setEnable50_VerbereichState(true);

			} else {
				Menuleiste.setEnableBereichState(false);
				Menuleiste.setEnable50_VerbereichState(false);
				ausgabeZustand = 0;
			}

		} // end if/else

	}// end paint

	/**
	 * Methode zum zeichen der Stichprobenwerte
	 * 
	 * @param g2
	 *            := Graphics
	 */
	private void zeichnePunkte(Graphics g2) {
		for (int i = 0; i < Koordinatenwerte.getSize(); i++) {
			// Werte aus dem Array holen
			float wertX = Koordinatenwerte.getXValueAtPosition(i);
			float wertY = Koordinatenwerte.getYValueAtPosition(i);
			// Berechnete Position am Bildschirm
			int posX = berechnePosX(wertX);
			int posY = berechnePosY(yNull) - 15;
			g2.setColor(colorPoint);
			g2.fillOval(posX - 3, posY - 3, 7, 7);
		}
	}// end zeichnePunkte

	/**
	 * Methode zum zeichen der Stichprobenwerte (50 Exp.)
	 * 
	 * @param g2
	 *            := Graphics
	 */
	private void zeichnePunkte_50(Graphics g2) {
		// Point i is drawn 11 + i·step1 pixels above the axis, between the 95% row (10 + i·step1)
		// and the 99% row (12 + i·step1) of interval i, so each point lines up with its interval.
		int Abstand = 11;
		for (int i = 0; i < Koordinatenwerte.getSize(); i++) {
			// Werte aus dem Array holen

			float wertX = Koordinatenwerte.getXValueAtPosition(i);
			float wertY = Koordinatenwerte.getYValueAtPosition(i);

			// Berechnete Position am Bildschirm
			int posX = berechnePosX(wertX);
			int posY = berechnePosY(yNull) - Abstand;

			g2.setColor(colorPoint);
			g2.fillRect(posX - 3, posY - 3, 4, 7);
			Abstand += step1;
		}
	}// end zeichnePunkte_50

	/**
	 * Methode zum Zeichnen des mittel. Mittelwertes
	 * 
	 * @param g2
	 *            := Graphics
	 */
	private void zeichneMittelwert(Graphics g2) {
		// Mittelwerte berechnen lassen
		float wertX = PlottBerechnungen.getStichprobenMittelwert();
		float wertY = 0.1f;
		// Berechnen der Pixelposition
		int posX = berechnePosX(wertX);
		// Vertical order above the axis: 99% bar at 4 pixels, 95% bar at 8, sample points at 15
		// and the sample mean at 21, so none of them overlap.
		int posY = berechnePosY(yNull) - 21;

		g2.setColor(colorMittelwert);
		g2.fillRect(posX - 3, posY - 3, 7, 7);
	}// end zeichneMittelwert

	/**
	 * Methode zum Zeichnen des wahren Mittelwertes
	 * 
	 * @param g2
	 *            := Graphics
	 */
	private void zeichneMittelwert_wahr(Graphics g2) {
		float wertX = Koordinatenwerte.getMittelwertX();
		float wertY = 0.1f;
		int posX = berechnePosX(wertX);
		// Two 1-pixel lines give a 2 pixel wide vertical line from the axis across the full
		// height.
		int posY = berechnePosY(yNull);

		g2.setColor(Color.black);
		g2.drawLine(posX, posY, posX, posY - height);
		g2.drawLine(posX - 1, posY, posX - 1, posY - height);
	}

	/**
	 * Methode zum Zeichnen der Normalverteilung
	 * 
	 * @param g2
	 *            := Graphics
	 */
	private void zeichneNormalVerteilung(Graphics g2) {
		float wertX1, wertY1, wertX2, wertY2 = 0;
		int anzahlXwerte = 0;
		float Abweichung;
		wertX1 = wertY1 = wertX2 = wertY2 = 0;
		Abweichung = Koordinatenwerte.getStandardabweichungX();
		wertX1 = Koordinatenwerte.getVerteilungXmin();
		// The curve is sampled every σ/120 units. The cast applies to σ + 1 before multiplying, so
		// σ = 2.5 gives 3 · 700 = 2100 samples spanning 2100 · 2.5 / 120 = 43.75 units from
		// getVerteilungXmin.
		float step = Abweichung / 120;
		anzahlXwerte = (int) (Abweichung + 1) * 700;

		for (int i = 0; i <= anzahlXwerte; i++) {
			wertX1 += step;
			wertY1 = Koordinatenwerte.getDichteNormalverteilung(wertX1);
			wertX2 = wertX1 + step;
			wertY2 = Koordinatenwerte.getDichteNormalverteilung(wertX2);
			int posX1 = berechnePosX(wertX1);
			int posY1 = berechnePosY(wertY1);
			g2.setColor(colorNormalVerteilung);
			// Samples within 5 pixels of the axis are skipped, which hides the flat tails of the
			// curve.
			if (posY1 < berechnePosY(yNull) - 5) {
				g2.fillOval(posX1 - 2, posY1 - 2, 4, 4);
			}
		}
	}

	/**
	 * Methode zum Zeichnen des 99%-Vertrauensbereiches
	 * 
	 * @param g2
	 *            := Graphics
	 */
	private void zeichneVerBereich_99(Graphics g2) {
		float wertX = PlottBerechnungen.getUntergrenze_99();
		float wertX1 = PlottBerechnungen.getObergrenze_99();
		float Mittelwert = Koordinatenwerte.getMittelwertX();
		// berechne f(x)
		float Bereich_links = Koordinatenwerte.getDichteNormalverteilung(wertX);
		float Bereich_rechts = Koordinatenwerte.getDichteNormalverteilung(wertX1);
		int poslinks_Bereich = berechnePosY(Bereich_links);
		int posrechts_Bereich = berechnePosY(Bereich_rechts);
		int posX = berechnePosX(wertX);
		int posX1 = berechnePosX(wertX1);
		int posY = berechnePosY(yNull) - 4;
		// checkt ob wahrerMittelwert im Vertrauensbereich liegt
		if (Mittelwert > wertX1 || Mittelwert < wertX) {
			g2.setColor(Color.red);
		} else {
			g2.setColor(colorVerBereich_99);
		}

		// dicker Strich
		g2.drawLine(posX, posY, posX1, posY);
		g2.drawLine(posX, posY - 1, posX1, posY - 1);
		g2.drawLine(posX, posY + 1, posX1, posY + 1);
		g2.drawLine(posX, posY + 2, posX1, posY + 2);

		// senkrechte Linien
		g2.drawLine(posX, posY, posX, poslinks_Bereich);
		g2.drawLine(posX1, posY, posX1, posrechts_Bereich);
		g2.drawLine(posX + 1, posY, posX + 1, poslinks_Bereich);
		g2.drawLine(posX1 + 1, posY, posX1 + 1, posrechts_Bereich);
	}

	/**
	 * Methode zum Zeichnen des 95%-Vertrauensbereiches
	 * 
	 * @param g2
	 *            := Graphics
	 */
	private void zeichneVerBereich_95(Graphics g2) {
		float wertX = PlottBerechnungen.getUntergrenze_95();
		float wertX1 = PlottBerechnungen.getObergrenze_95();

		float Mittelwert = Koordinatenwerte.getMittelwertX();
		float Bereich_links = Koordinatenwerte.getDichteNormalverteilung(wertX);
		float Bereich_rechts = Koordinatenwerte.getDichteNormalverteilung(wertX1);
		int posX = berechnePosX(wertX);

		int posX1 = berechnePosX(wertX1);
		int posY = berechnePosY(yNull) - 8;

		int originX = berechnePosX(xNull);

		int poslinks_Bereich = berechnePosY(Bereich_links);
		int posrechts_Bereich = berechnePosY(Bereich_rechts);

		// checkt ob wahrerMittelwert im Vertrauensbereich liegt
		if (Mittelwert > wertX1 || Mittelwert < wertX) {
			g2.setColor(Color.red);

			int x = width / 4 * 3;
			int y = height - 470;
			g2.drawString("Achtung!", x, y);
			g2.drawString("Der Vertrauensbereich schlie\u00dft  ", x - 60, y + 20);
			g2.drawString("den wahren Mittelwert nicht ein!", x - 60, y + 40);

		} else {
			g2.setColor(colorVerBereich_95);
		}

		// dicker Strich
		g2.drawLine(posX, posY, posX1, posY);
		g2.drawLine(posX, posY - 1, posX1, posY - 1);
		g2.drawLine(posX, posY + 1, posX1, posY + 1);
		g2.drawLine(posX, posY + 2, posX1, posY + 2);

		// senkrechte Linien
		g2.drawLine(posX, posY, posX, poslinks_Bereich);
		g2.drawLine(posX1, posY, posX1, posrechts_Bereich);
		g2.drawLine(posX + 1, posY, posX + 1, poslinks_Bereich);
		g2.drawLine(posX1 + 1, posY, posX1 + 1, posrechts_Bereich);

	}

	/*******************************************************************************************************
	 * Vertrauensbereiche f\u00fcr 50 Exp.
	 *******************************************************************************************************/

	/**
	 * Methode zum Zeichnen des 95%-Vertrauensbereiches (50 Exp.)
	 * 
	 * @param g2
	 *            := Graphics
	 */
	private void zeichneVerBereich_95_50(Graphics g2, int i, int wertY) {

		float wertX = PlottBerechnungen.getUntergrenze_95_50(i);
		float wertX1 = PlottBerechnungen.getX_oben_95_50(i);

		float Mittelwert = Koordinatenwerte.getMittelwertX();
		int posX = berechnePosX(wertX);
		int posX1 = berechnePosX(wertX1);
		int posY = berechnePosY(yNull) - wertY;

		// checkt ob wahrerMittelwert im Vertrauensbereich liegt
		if (Mittelwert > wertX1 || Mittelwert < wertX) {
			g2.setColor(Color.red);

			int x = width / 4 * 3;
			int y = height - 455;
			int x2 = width / 4;
			int y2 = height - 35;
			
			g2.setColor(Color.red);
			g2.drawLine(posX, posY + 1, posX1, posY + 1);
			g2.fillRect(x2, y2, 30, 5);
			g2.drawString("\u00b5 ausserhalb der Vertrauensbereiche", x2 + 40, y2 + 6);
			
		} else {
			g2.setColor(colorVerBereich_95);
		}

		// dicker Strich
		g2.drawLine(posX, posY, posX1, posY);
		g2.drawLine(posX, posY - 1, posX1, posY - 1);

	}

	/**
	 * Methode zum Zeichnen des 99%-Vertrauensbereiches (50 Exp)
	 * 
	 * @param g2
	 *            := Graphics
	 */
	private void zeichneVerBereich_99_50(Graphics g2, int i, int wertY) {

		float wertX = PlottBerechnungen.getUntergrenze_99_50(i);
		float wertX1 = PlottBerechnungen.getObergrenze_99_50(i);

		float Mittelwert = Koordinatenwerte.getMittelwertX();
		int posX = berechnePosX(wertX);
		int posX1 = berechnePosX(wertX1);
		// wert = Abstand der Vertrauensbereiche zu den y-Achse
		int posY = berechnePosY(yNull) - wertY;
		// checkt ob wahrerMittelwert im Vertrauensbereich liegt
		if (Mittelwert > wertX1 || Mittelwert < wertX) {
			g2.setColor(Color.red);

			int x = width / 4 * 3;
			int y = height - 455;
		} else {
			g2.setColor(colorVerBereich_99);
		}

		// dicker Strich
		g2.drawLine(posX, posY, posX1, posY);
		g2.drawLine(posX, posY - 1, posX1, posY - 1);

	}

	/**
	 * zeichnet einen Pfeil in das bestehende Koordinatensystem
	 * 
	 * @param x1
	 *            := x-Wert des Anfangspunktes
	 * @param y1
	 *            := y-Wert des Anfangspunktes
	 * @param x2
	 *            := x-Wert des Endpunktes
	 * @param y2
	 *            := y-Wert des Endpunktes
	 * @param colorArrow
	 *            := Farbe des Pfeiles
	 * @param g2
	 *            := Übergabeparameter des Graphics-Objektes
	 */
	private void zeichnePfeil(float x1, float y1, float x2, float y2, Color colorArrow,
			Graphics g2) {

		g2.setColor(colorArrow);

		// Umrechnung der "Anfangswerte"auf ganze Pixel
		int posX1 = berechnePosX(x1);
		int posY1 = berechnePosY(y1);

		int posX2 = berechnePosX(x2);
		int posY2 = berechnePosY(y2);

		float winkelOffset = 0.25f;
		float pfeilLaenge = 10.0f;
		float dx = posX2 - posX1;
		// dy is inverted because screen y grows downward, so atan2 gives the usual mathematical
		// angle.
		float dy = posY1 - posY2;

		// A zero-length arrow has no direction, so nothing is drawn.
		if ((dx == 0) && (dy == 0))
			return;

		g2.drawLine(posX1, posY1, posX2, posY2);
		g2.drawLine(posX1, posY1 + 1, posX2, posY2 + 1);
		g2.drawLine(posX1, posY1 - 1, posX2, posY2 - 1);

		float winkel = (float) Math.atan2(dy, dx);

		// Erster Part des Pfeils
		posX1 = (int) Math.round((float) posX2 - pfeilLaenge * Math.cos(winkel + winkelOffset));
		posY1 = (int) Math.round((float) posY2 + pfeilLaenge * Math.sin(winkel + winkelOffset));

		g2.drawLine(posX1, posY1, posX2, posY2);
		g2.drawLine(posX1, posY1 + 1, posX2, posY2 + 1);
		g2.drawLine(posX1, posY1 - 1, posX2, posY2 - 1);

		// Zweiter Part des Pfeils
		posX1 = (int) Math.round((float) posX2 - pfeilLaenge * Math.cos(winkel - winkelOffset));
		posY1 = (int) Math.round((float) posY2 + pfeilLaenge * Math.sin(winkel - winkelOffset));

		g2.drawLine(posX1, posY1, posX2, posY2);
		g2.drawLine(posX1, posY1 + 1, posX2, posY2 + 1);
		g2.drawLine(posX1, posY1 - 1, posX2, posY2 - 1);
	}// end zeichnePfeil

	/*******************************************************************************************************
	 * Koordinatensystem
	 *******************************************************************************************************/

	/**
	 * Methode zur Speicherung der "Grenzwerte" des Plott-Fensters sowie der
	 * dazugehoerigen Maßstaebe
	 * 
	 * @param xStart
	 *            := Anfangswert der x-Achse
	 * @param xEnde
	 *            := Endwert der x-Achse
	 * @param yStart
	 *            := Anfangswert der y-Achse
	 * @param yEnde
	 *            := Endwert der y-Achse
	 */
	private static void initKoordinatensystem(float xStart, float xEnde, float yStart, float yEnde) {
		// variable deklaration
		float fXStart, fXEnde, fYStart, fYEnde;

		// Die Extremwerte der x,y-Achse speichern

		if (!zeichneZufallszahlen) {
			fXStart = (float) Math.floor(xStart);
			fXEnde = (float) Math.ceil(xEnde);
			fYStart = (float) Math.floor(yStart);
			fYEnde = (float) Math.ceil(yEnde);

		} else {
			fXStart = xStart;
			fXEnde = xEnde;
			fYStart = yStart;
			fYEnde = yEnde;
			// The upper y bound is replaced by 1/(2σ), which lies above the normal density peak
			// 1/(σ·√(2π)) ≈ 0.399/σ. With σ = 2 the bound is 0.25 and the peak about 0.1995, so
			// the curve always fits below it.
			fYEnde = 1.0f / (2 * Koordinatenwerte.getStandardabweichungX());
		}

		// Die x und y-Achse in gleiche Intervalle teilen

		float dummy = (fXEnde - fXStart) / 10;
		// Each axis is divided into about ten intervals before the step is chosen.
		xStep = Transformation.getSkalierungsschritte(dummy);

		dummy = (fYEnde - fYStart) / 10;
		yStep = Transformation.getSkalierungsschritte(dummy);

		// Koordinatensystem-Flaeche mit Luft nach oben und unten

		xMin = fXStart;
		xMax = fXEnde;
		// yMin is always reset to 0 here; yStart only affects the result through yStep.
		yMin = 0;
		yMax = fYEnde;

		// In random number mode the bounds are not rounded, only padded by one step on each side.
		if (zeichneZufallszahlen) {
			xMin = xMin - xStep;
			xMax = xMax + xStep;
			yMin = yMin - yStep;
			yMax = yMax + yStep;

		} else {
			//// Auf ganzzahlige Intervalle gehen
			float d = 0.5f;
			// Subtracting 0.5 before flooring moves a start of exactly 0 to -1, so the origin
			// never sits on the left or bottom edge.
			int xGo = (int) Math.floor(xMin - d);
			int xEnd = (int) Math.ceil(xMax);
			int yGo = (int) Math.floor(yMin - d);
			int yEnd = (int) Math.ceil(yMax);

			if (xStep >= 1.0f) { // Falls Intervallschritt >= 1 : (Modulo)
				// immer|Startwert| - x*xStep= 0
				// immer |Endwert| + x*xStep = 0

				while ((float) (xGo % xStep) != 0.0f) {
					xGo--;
				}
				while ((float) (xEnd % xStep) != 0.0f) {
					xEnd++;
				}

			} else { // Falls Intervall < 1:
				// With a step below 1 the ends are only widened to even integers.
				if ((xGo % 2 != 0)) { // xGo muss gerade Ganzzahl sein
					xGo--;
				}
				if ((xEnd % 2 != 0)) { // xEnd muss gerade Ganzzahl sein
					xEnd++;
				}
			}
			if (yStep >= 1.0f) {

				while ((float) (yGo % yStep) != 0.0f) {
					yGo--;
				}
				while ((float) (yEnd % yStep) != 0.0f) {
					yEnd++;
				}

			} else { // Falls Intervall < 1:
				if ((yGo % 2 != 0)) { // yGo muss gerade Ganzzahl sein
					yGo--;
				}
				if ((yEnd % 2 != 0)) { // yEnd muss gerade Ganzzahl sein
					yEnd++;
				}

			}

			// Die zurück geschriebenen Koordinatenwerte aufbereiten:

			// xMin um "eine" xStep nach links verschieben
			xMin = Transformation.rundeWert(xGo - xStep, 4);
			xMax = Transformation.rundeWert(xEnd + xStep, 4);

			xStep = Transformation.rundeWert(xStep, 4);

			yMin = Transformation.rundeWert(yGo - yStep, 4);
			yMax = Transformation.rundeWert(yEnd + yStep, 4);

			yStep = Transformation.rundeWert(yStep, 4);
		}

		///// Schritte und Intervalle auf der Koordinate anpassen!

		// Bilde endWerte so um, dass sie mit yStep und xStep vereinbar sind
		// ohne dabei die Koordinatenbegrenzung zu beschneiden

		int steps = 0;
		// When the axis spans zero, each end is truncated toward zero to a whole number of steps,
		// so grid lines land on the origin; xMax = 13.7 with xStep = 2 gives 6 steps and becomes
		// 12.
		if (xMin < 0 && xMax > 0) { // vom Ursprung in rechte oder linke
			// Richtung auf der x-Achse
			steps = (int) (xMax / xStep);
			xMax = (steps) * xStep;
			steps = (int) (-1.0f * xMin / xStep);
			xMin = -steps * xStep;
		}
		if (yMin < 0 && yMax > 0) {
			// vom Ursprung in rechte oder linke Richtung auf der y-Achse
			steps = (int) (yMax / yStep);
			yMax = (steps) * yStep;
			steps = (int) (-1.0f * yMin / yStep);
			yMin = -steps * yStep;
		}
		// A positive range no higher than 1 is replaced by a fixed 0 to 0.5. This must stay before
		// the zero check below, which then moves yMin one step below 0.
		if (yMin > 0 && yMax <= 1) { 
			int i=10;	
			yMax = 0.5f;
			yMin = 0;
		}

		// Verhindere, dass xMin, yMin = 0 ist
		if (xMin == 0) {
			xMin -= xStep;
		}
		if (yMin == 0) {
			yMin -= yStep;
		}
	}// end initKoordinatensystem

	/**
	 * Positionieren des Nullpunktes
	 */
	private void nullpunktSetzen() {
		xNull = 0;
		yNull = 0;
		// The origin is 0 when the range contains it; otherwise the axis sits one step inside the
		// nearer end, at xMin + xStep for an all-positive range or xMax - xStep for an
		// all-negative one.
		if (xMin <= 0 && xMax > 0) {
			xNull = 0;
		} else if (xMin >= 0 && xMax > 0) {
			xNull = xMin + xStep;
		} else if (xMin <= 0 && xMax < 0) {
			xNull = xMax - xStep;
		}
		if (yMin <= 0 && yMax > 0) {
			yNull = 0;
		} else if (yMin >= 0 && yMax > 0) {
			yNull = yMin + yStep;
		} else if (yMin <= 0 && yMax < 0) {
			yNull = yMax - yStep;
		}
	}// end nullpunktSetzen

	/**
	 * Zeichnet die x und y-Achse in das Koordinatensystem
	 *
	 * @param g2
	 *            := Graphics
	 */
	private void zeichneAchsen(Graphics g2) {
		g2.setColor(Color.black); // Linien auf x-Achse
		g2.drawLine(berechnePosX(xMin), berechnePosY(yNull), berechnePosX(xMax), berechnePosY(yNull));
		g2.drawLine(berechnePosX(xMin), berechnePosY(yNull) + 1, berechnePosX(xMax),
				berechnePosY(yNull) + 1);
		g2.drawLine(berechnePosX(xMin), berechnePosY(yNull) - 1, berechnePosX(xMax),
				berechnePosY(yNull) - 1);

		// Pfeile der x-Achse nach rechts
		g2.drawLine(berechnePosX(xMax), berechnePosY(yNull), berechnePosX(xMax) - 15,
				berechnePosY(yNull) - 4);
		g2.drawLine(berechnePosX(xMax), berechnePosY(yNull), berechnePosX(xMax) - 15,
				berechnePosY(yNull) - 3);
		g2.drawLine(berechnePosX(xMax), berechnePosY(yNull), berechnePosX(xMax) - 15,
				berechnePosY(yNull) - 2);
		g2.drawLine(berechnePosX(xMax), berechnePosY(yNull), berechnePosX(xMax) - 15,
				berechnePosY(yNull) + 4);
		g2.drawLine(berechnePosX(xMax), berechnePosY(yNull), berechnePosX(xMax) - 15,
				berechnePosY(yNull) + 3);
		g2.drawLine(berechnePosX(xMax), berechnePosY(yNull), berechnePosX(xMax) - 15,
				berechnePosY(yNull) + 2);
		// In simulation mode the y-axis is left out because the rows above the axis are stacked
		// intervals, not a y scale.
		if (!Menuleiste.get50_SimulationState()) {

			g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull),
					berechnePosY(yMin));
			g2.drawLine(berechnePosX(xNull) - 1, berechnePosY(yMax), berechnePosX(xNull) - 1,
					berechnePosY(yMin));
			g2.drawLine(berechnePosX(xNull) + 1, berechnePosY(yMax), berechnePosX(xNull) + 1,
					berechnePosY(yMin));

			g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull) - 4,
					berechnePosY(yMax) + 15);
			g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull) - 3,
					berechnePosY(yMax) + 15);
			g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull) - 2,
					berechnePosY(yMax) + 15);
			g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull) + 4,
					berechnePosY(yMax) + 15);
			g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull) + 3,
					berechnePosY(yMax) + 15);
			g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull) + 2,
					berechnePosY(yMax) + 15);

		}
	}// end zeichneAchsen

	/**
	 * Beschriftet die Achsen
	 *
	 * @param g2
	 *            := Graphics
	 */
	private void beschrifteAchsen(Graphics g2) {
		// variable deklaration

		g2.setColor(colorWrite);
		g2.setFont(fontBeschriftung);

		int schriftHoehe = fmBeschriftung.getHeight();
		int schriftAscent = fmBeschriftung.getAscent();
		int schriftBreite = 0;

		String s = "";
		float lauf = 0.0f;
		int iXStellen = Transformation.getAnzahlDezimalstellen(xStep);
		int iYStellen = Transformation.getAnzahlDezimalstellen(yStep);

		// Beschriftung der x-Achse
		lauf = xMin + xStep;
		// Comparing the rounded value keeps float error from the repeated additions from adding a
		// label at xMax.
		while (Transformation.rundeWert(lauf, 5) < xMax) {

			// Nullpunkt nur in der Simulation beschriften
			if (lauf != xNull || Menuleiste.get50_SimulationState()) {
				// Labels get one decimal more than the step has.
				s = String.valueOf(Transformation.rundeWert(lauf, iXStellen + 1));
				schriftBreite = fmBeschriftung.stringWidth(s);
				g2.drawString(s, berechnePosX(lauf) - schriftBreite / 2, berechnePosY(yNull) + schriftHoehe);
			}
			lauf = lauf + xStep;
		}
		// Beschriftung der y-Achse
		if (!Menuleiste.get50_SimulationState()) {
			lauf = yMin + yStep;
			while (Transformation.rundeWert(lauf, 5) < yMax) {
				if (lauf == yNull) {
					// Null-Wert darf nicht ausgegeben werden
				} else {
					s = String.valueOf(Transformation.rundeWert(lauf, iYStellen + 1));
					schriftBreite = fmBeschriftung.stringWidth(s);
					g2.drawString(s, berechnePosX(xNull) - schriftBreite - 2,
							berechnePosY(lauf) - schriftHoehe / 2 + schriftAscent);
				}
				lauf = lauf + yStep;
			}

			// lauf now holds the first step at or beyond yMax, so g(x) is placed near the top of
			// the y-axis.
			s = "g(x)";
			schriftBreite = fmBeschriftung.stringWidth(s);
			g2.drawString(s, berechnePosX(xNull) - schriftBreite - 5,
					(berechnePosY(lauf) - schriftHoehe + 18 + schriftAscent));
		}

	}// end beschrifteAchsen

	/**
	 * Zeichnet das Linien-Raster in das Koordinatensystem
	 *
	 * @param g2
	 *            := Graphics
	 */
	public void zeichneRaster(Graphics g2) {
		// variablen deklaration
		float lauf;
		g2.setColor(colorLine);

		int iXStellen = Transformation.getAnzahlDezimalstellen(xStep);
		int iYStellen = Transformation.getAnzahlDezimalstellen(yStep);

		// Horizontale Linien
		lauf = yMin;
		// Horizontal lines include both yMin and yMax; the vertical lines below exclude both ends.
		while (lauf <= yMax) {
			g2.drawLine(berechnePosX(xMin), berechnePosY(lauf), berechnePosX(xMax),
					berechnePosY(lauf));
			lauf = lauf + yStep;
		}
		// Vertikale Linien
		lauf = xMin + xStep;
		while (lauf < xMax) {
			g2.drawLine(berechnePosX(lauf), berechnePosY(yMin), berechnePosX(lauf),
					berechnePosY(yMax));
			lauf = lauf + xStep;
		}
	}// end zeichneRaster

	/**
	 * berechnet aus einem X-Wert der Koordinate die x-Position
	 * 
	 * @param xWert
	 * @return xPosition als Integer
	 */
	private int berechnePosX(float xWert) {

		// Berechnung des xWerts in das Koordinatensystem!

		int xPosition = width - (int) ((width / (xMax - xMin) * xMax) - (width / (xMax - xMin) * xWert));

		// xMin maps to pixel 0 and xMax to width. With width 600, xMin = -1 and xMax = 11, one
		// unit is 50 pixels and x = 0 lands at 600 - 550 = 50.
		return xPosition;

	}// end berechnePosX

	/**
	 * berechnet aus einem Y-Wert der Koordinate die y-Position
	 * 
	 * @param yWert
	 * @return yPosition als Integer
	 */
	private int berechnePosY(float yWert) {

		// Berechnung des yWerts in das Koordinatensystem!

		int yPosition = (int) ((height / (yMax - yMin) * yMax) - (height / (yMax - yMin) * yWert));

		// Screen y grows downward, so yMax maps to 0 and yMin to height. With height 600, yMin =
		// -0.1 and yMax = 0.5, the value 0 lands at pixel 500.
		return yPosition;

	}// end berechnePosY

	/**
	 * berechnet aus einem Pixel (Mausklick) wieder den dazugehörigen x-Wert
	 * gemäß der Koordinatenskalierung
	 * 
	 * @param posX
	 * @return xWert als float
	 */
	private float berechneWertX(int posX) { // xMax und skalierungsFaktor nutzen
		// Inverse of berechnePosX without the integer truncation, so a value mapped and read back
		// can differ by up to one pixel's worth.
		return -(width - (berechneSkalierungX() * xMax) - posX) / berechneSkalierungX();
	}

	/**
	 * bestimmt anhand einer y-Position am Frame den dazugehörigen Y-Wert des
	 * Koordinatensystems
	 * 
	 * @param posY
	 * @return yWert als float
	 */
	private float berechneWertY(int posY) {
		// Inverse of berechnePosY, likewise without the truncation.
		return ((berechneSkalierungY() * yMax) - posY) / (berechneSkalierungY());
	}

	/**
	 * Maßstabsfaktor in die x-Achsen-Richtung
	 * 
	 * @return float
	 */
	private float berechneSkalierungX(){

		float temp = width / (xMax - xMin);

		return temp;
	}

	/**
	 * Maßstabsfaktor in die y-Achsen-Richtung
	 * 
	 * @return float
	 */
	private float berechneSkalierungY() {

		float temp = height / (yMax - yMin);

		return temp;
	}

	/**************************************************************************************/

	/**
	 * Gibt den kleisten Wert auf der X-Achse zurück
	 * 
	 * @return xMin
	 **/
	public static float getXMin() {
		return xMin;

	}

	/**
	 * Gibt den groeßten Wert auf der X-Achse zurück
	 * 
	 * @return xMax
	 **/
	public static float getXMax() {
		return xMax;
	}

	/**
	 * Gibt die x-Schrittweite zurück
	 * 
	 * @return xStep
	 **/
	public static float getXStep() {
		return xStep;
	}

	/**
	 * Gibt den kleisten Wert auf der Y-Achse zurück
	 * 
	 * @return yMin
	 **/
	public static float getYMin() {
		return yMin;
	}

	/**
	 * Gibt den groeßten Wert auf der Y-Achse zurück
	 * 
	 * @return yMax
	 **/
	public static float getYMax() {
		return yMax;
	}

	/**
	 * Gibt die y-Schrittweite zurück
	 * 
	 * @return yStep
	 **/
	public static float getYStep() {
		return yStep;
	}

	/**
	 * Grenzen der x und y Achsen und deren Schrittweiten werden gesetzt
	 * 
	 * @param xStart
	 * @param xEnde
	 * @param yStart
	 * @param yEnde
	 */
	public static void setAchsenGrenzen(float xStart, float xEnde, float yStart, float yEnde,
			float xSchritt, float ySchritt) {
		// Startwert 0 wird durch -1 ersetzt
		if (xStart == 0) {
			// A start of 0 becomes -1 so the origin lies inside the area; with auto scaling on,
			// the next paint replaces these bounds.
			xMin = -1;
		} else {
			xMin = xStart;
		}
		if (yStart == 0) {
			yMin = -1;
		} else {
			yMin = yStart;
		}

		xMax = xEnde;
		yMax = yEnde;

		xStep = xSchritt;
		yStep = ySchritt;

	}

	/**
	 * Skalierung wird erneut vorgenommen.
	 * 
	 * @param xStart
	 * @param xEnde
	 * @param yStart
	 * @param yEnde
	 */
	public static void setSkalierung(float xStart, float xEnde, float yStart, float yEnde) {

		initKoordinatensystem(xStart, xEnde, yStart, yEnde);
	}

	/**
	 * Automatische Skalierung wird de-/aktiviert.
	 * 
	 * @param auto
	 */
	public static void setAutoSkalierung(boolean auto) {
		isAutoSkalierung = auto;
	}

	/**
	 * Wert für die automatische Skalierung einholen
	 * 
	 * @return 'auto'-Value of isAutoSkalierung
	 */
	public static boolean getAutoSkalierung() {
		return isAutoSkalierung;
	}

	/**
	 * Hintergrundfarbe des Koordinatensystems wird neu gesetzt.
	 * 
	 * @param c
	 */
	public static void setBackgroundColor(Color c) {
		colorBackground = c;
	}

	/**
	 * Farbe der Stichprobenwerte wird neu gesetzt.
	 * 
	 * @param c
	 */
	public static void setPointColor(Color c) {
		colorPoint = c;
	}

	/**
	 * Farbe der Vertrauensbereiche wird neu gesetzt.
	 * 
	 * @param c
	 */
	public static void setBereichColor(Color c) {
		// Only the 95% color is changed; the 99% color stays as it is.
		colorVerBereich_95 = c;
	}

	/**
	 * Liefert die Hintergrundfarbe des Koordinatensystems.
	 * 
	 * @return colorBackground
	 */
	public static Color getBackgroundColor() {
		return colorBackground;
	}

	/**
	 * Liefert die Farbe der Stichprobenwerte.
	 * 
	 * @return colorPoint
	 */
	public static Color getPointColor() {
		return colorPoint;
	}

	/**
	 * Liefert die Farbe des Vertrauensbereiches (95%).
	 * 
	 * @return colorVerBereich_95
	 */
	public static Color getBereichColor() {
		return colorVerBereich_95;
	}

	/**
	 * Setzt true or false für Vertrauensbereiche
	 * 
	 * @param b
	 */
	public static void setZeichneBereich(boolean b) {
		zeichneBereich = b;
	}

	/**
	 * Setzt true or false für 50 Exp. Vertrauensbereiche
	 * 
	 * @param b
	 */
	public static void setZeichne50_Verbereich(boolean b) {
		zeichne50_Verbereich = b;
	}

	/**
	 * Liefert true or false für Vertrauensbereiche
	 * 
	 * @return zeichneBereich
	 */
	public static boolean getZeichneBereich() {
		return zeichneBereich;
	}

	/**
	 * Liefert true or false für 50 Exp. Vertrauensbereiche
	 * 
	 * @return zeichne50_Verbereich
	 */
	public static boolean getZeichne50_Verbereich() {
		return zeichne50_Verbereich;
	}

	/**
	 * Liefert den Status für zeichneZufallszahlen.
	 * 
	 * @return zeichneZufallszahlen
	 */
	public static boolean isZeichneZufallszahlen() {
		return zeichneZufallszahlen;
	}

	public static boolean isGeneriere() {
		return Generiere;
	}

	/**
	 * Setzt den Modul für zeichneZufallszahlen. (Erlaubt das zeichnen)
	 * 
	 * @param b
	 */
	public static void setZeichneZufallszahlen(boolean b) {
		zeichneZufallszahlen = b;
	}

	/**
	 * Setzt den Status für die Generierung der Zufallszahlen.
	 * 
	 * @param b
	 */
	public static void setGeneriere(boolean b) {
		Generiere = b;
	}

	/**
	 * Zeichnen des Rasters ermöglichen.
	 * 
	 * @param b
	 */
	public static void setZeichneRaster(boolean b) {
		zeichneRaster = b;
	}

	/**
	 * Beschriftung der Achsen aktivieren.
	 * 
	 * @param b
	 */
	public static void setAchsenbeschriftung(boolean b) {
		beschrifteAchsen = b;
	}

	// ==================================================
	// Threadfunktion
	// ==================================================
	private volatile boolean keepRunning = true;
	private boolean neuZeichnen = false; // von threadRun angefordert

	// ====================
	// Threadmethode run
	// zeichnet neu und wartet dann auf notify()
	// ====================
	public void run() {
		// The loop ends once thread no longer refers to this thread, either after stopThread or
		// after a newer panel replaces the static field.
		Thread thisThread = Thread.currentThread();
		// Each cycle repaints, waits 50 ms, repaints again, prints the values and then blocks
		// until threadRun(true) calls notify.
		do {
			// Ausgabe des Bildes auf dem Bildschirm
			repaint();
			// thread kurz 50 ms schlafen lassen
			try {
				Thread.sleep(50);
			} catch (InterruptedException ex) {
				Thread.currentThread().interrupt();
			}

			repaint();
			// Ausgabe der Werte
			Koordinatenwerte.berechneteWerteAusgabe();

			try {
				synchronized (this) { // Damit wait() nur in einem
										// "synchronized {}" Block auftritt
					while (!neuZeichnen) {
						wait(); // Suspendiere den Thread d.h. lasse ihn warten bis
								// notify() von aussen kommt!
					}
					neuZeichnen = false;
				}
			} catch (InterruptedException ie) {
			}

		} while (thread == thisThread && keepRunning);

	}// end run

	public static void threadRun(boolean b) {
		if (b) {
			try {
				// instance is the most recently constructed panel, so only its thread is woken.
				synchronized (instance) { // notify() nur innerhalb eines
											// synchronized-Blocks
					instance.neuZeichnen = true;
					instance.notify(); // Resumiere den Thread
				}
			} catch (Exception io) {

			}
		}
	}// end threadRun

	public static void stopThread() {
		try {
			// The field is cleared before the interrupt so run sees thread != thisThread when it
			// wakes; if no thread exists the exception is caught.
			Thread t = thread;
			thread = null;
			t.interrupt(); // thrown InterruptedException
		} catch (Exception io) {

		}
	}

	public static void setWidth(int breite) {
		width = breite;

	}

	public static void setHeight(int hoehe) {
		height = hoehe;

	}

	public static void setAbstand1(int abstand1) {
		// step1 is the vertical spacing in pixels between the 50 interval rows and their points.
		step1 = abstand1;

	}

	private static Koordinatensystem instance; // speichert die aktuelle Instance zum zeichnen

	/**
	 * Setzt den AktionListener für das aktuell ausgewählte Koordinatensystem
	 * an/aus
	 * 
	 * @param b
	 */
	public static void setEventEnabled(boolean b) {
		eventEnabled = b;
	}

	/*******************************************************************************************************
	 * Mouse-Interaktion
	 *******************************************************************************************************/

	/**
	 * Event-Listener für Mausklick Events
	 */
	class MyMouseListener extends MouseAdapter {
		public void mousePressed(MouseEvent evt) {
			java.awt.Point p = evt.getPoint(); // getCursor
			int x = evt.getX();
			int y = evt.getY();

			int i = 0;
			boolean gefunden = false;
			int position = -1;

			// ausser bei Rechtsklick mit aktivierten Events Standard-Cursor setzen
			if (!SwingUtilities.isRightMouseButton(evt) || !eventEnabled) {
				setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}

			repaint();
		}

		public void mouseExited(MouseEvent evt) {
			PlottErgebnis.setMousePosition("");
		}

		public void mouseReleased(MouseEvent evt) {
			int x = evt.getX();
			int y = evt.getY();

			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

			repaint();
		}
	}

	/**
	 * Listener für Bewegung der Maus
	 */
	class MyMouseMotionListener extends MouseMotionAdapter {
		public void mouseMoved(MouseEvent evt) {
			int posX = evt.getX();
			int posY = evt.getY();

			if (eventEnabled) {
				// Coordinates are shown with one more decimal than the step.
				PlottErgebnis.setMousePosition("("
						+ Transformation.rundeWert(berechneWertX(posX), Transformation.getAnzahlDezimalstellen(xStep) + 1)
						+ " | "
						+ Transformation.rundeWert(berechneWertY(posY), Transformation.getAnzahlDezimalstellen(yStep) + 1)
						+ ")");
			}
		}// mouseMoved
	}// end MyMouseMotionListener

}
