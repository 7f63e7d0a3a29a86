/*
 * Draws a scatter plot of the shared point data from Koordinatenwerte on a gridded coordinate
 * system, and can add a regression line and, for x values with repeated observations in LOFWerte,
 * squared-residual boxes and group-mean lines. Bounds, steps, colors, drawing flags and the panel
 * size are static fields, so any static setter called elsewhere changes what the next paint shows.
 * The constructor starts a thread that asks for a repaint about every 50 ms. Each paintComponent
 * call recomputes the scaling when autoscaling is on, then places the axes, and then draws the
 * grid, axes, labels, points and the enabled overlays. Every value-to-pixel conversion goes
 * through berechnePosX/berechnePosY, which read the current bounds.
 */
package norvedex;

import Jama.Matrix;

import welrano.Eigenwert;
import welrano.Koordinatenwerte;
import welrano.Menuleiste;
import welrano.PlottErgebnis;
import welrano.Transformation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JPanel;

/**
 * Panel whose drawing state lives mostly in static fields shared by every instance; its run method
 * drives periodic repainting.
 */
public class JPanel_KS_LOF_Qpe extends JPanel implements Runnable {
	private static final long serialVersionUID = 1L;
	// Instanz für die Erzeugung der Graphics-Objekte
	private Graphics g_erw;
	// Instanz für die Zuweisung des Image-Objekts
	private Image image = null;

	// Font und FontMetrics für die Beschriftung des Koordinatensystems
	private Font fontBeschriftung;
	private FontMetrics fmBeschriftung;

	// Standardfarben des Koordinatensystems

	private static Color colorBackground;
	private static Color colorWrite;
	private static Color colorPoint;
	private static Color colorActivePoint;
	private static Color colorLine;
	private static Color colorRegression;
	/**
	 * Outline and fill colors of the residual squares drawn by zeichneQrest.
	 */
	private static Color colorQrest;
	private static Color colorQrestFill;
	private static Color colorByEyeRegression;
	private static Color colorQyy;



	// Grenzen des Koordinatensystems
	private static float xMin = 0f;
	/**
	 * Start at 0..10 and are overwritten by initJPanel_KS_LOF_Qpe during construction and on every
	 * autoscaled paint.
	 */
	private static float xMax = 10f;
	private static float yMin = 0f;
	private static float yMax = 10f;

	// Liniendichte
	private static float xStep = 3f;
	private static float yStep = 3f;

	// Position der 0-Achsen
	private static float xNull = 0f;
	/**
	 * Data coordinates where the axes cross; nullpunktSetzen recomputes them on each paint.
	 */
	private static float yNull = 0f;

	// für ByEyeRegression
	public int XByEyeAnf = 0;
	public int YByEyeAnf = 0;
	public int XByEyeEnd = 0;
	public int YByEyeEnd = 0;

	// Flags
	private static boolean isAutoSkalierung = true;
	private static boolean zeichneRegression = false;
	private static boolean zeichneQrest = true;
	private static boolean zeichneRaster = true;
	private static boolean beschrifteAchsen = true;
	private static boolean zeichneByEyeRegression = false;
	private static boolean zeichneQyy = false;
	private static boolean zeichneQreg = false;
	private static boolean eventEnabled = true;

	/**
	 * Static pixel size used both for the background fill and for the value-to-pixel mapping, so
	 * every instance shares it.
	 */
	private static int width;
	private static int height;

	// Eigenwert als Zentrales Objekt für den Durchstoßunkt der
	// Regressionsgeraden. Berechnen eines Eigenwerts
	// sofort nach Erzeugen dieser Instanz
	private Eigenwert eigenWert;

	// Thread für das periodische Neuzeichnen
	private static volatile Thread thread;
	float fSteigung_ByEye ;
	float fY_AchseByEye ;

	// Label für Q**
	private ImageIcon icon;
	/**
	 * Defaults to false; when true and at least two points exist, paintComponent draws the
	 * pure-error overlay.
	 */
	private static boolean zeichnePureError;


	// Konstruktor für das Koordinatensystem
	public JPanel_KS_LOF_Qpe(JApplet applet) {

		
		// initialize starts the repaint thread before the icon field below is assigned.
		initialize();
		
		// The label image is read from the classpath through Menuleiste's class; an IOException is
		// swallowed and leaves icon null.
		try (InputStream in = Menuleiste.class.getResourceAsStream("/images/Label_Q_t.png"))
		{
			icon = new ImageIcon(ImageIO.read(in));
		}
		catch (IOException e)
		{}



	}
	/**
	 * Resets the static size to 300x300 and the default colors, so constructing another panel
	 * overwrites settings shared with existing ones.
	 */
	private void initialize() {
		width = 300;
		height = 300;
		setDefaultColor();
		// Größe der des Koordinatensystems
		setSize(new Dimension(300, 300));
		Utility.setTiteledBorder(this, "");


		// Fonteigenschaften festlegen
		fontBeschriftung = new Font("Dialog", Font.PLAIN, 10);
		fmBeschriftung = getFontMetrics(fontBeschriftung);

		// Rounds the initial 0..10 range to grid-aligned bounds and steps.
		initJPanel_KS_LOF_Qpe(xMin, xMax, yMin, yMax);






		// Replacing the static thread reference makes the run loop of any earlier panel see a
		// different thread, and that loop then exits.
		thread = new Thread(this);
		thread.start();
	}
	// berechnet Grenzen und Schritte des Koordinatensystems
	private static void initJPanel_KS_LOF_Qpe(float xStart, float xEnde, float yStart,
			float yEnde) {

		// Rounds the range outward to whole numbers. Example with a chosen step of 2 for 0..10:
		// xGo = floor(-0.5) = -1, which is decremented to -2. xEnd stays 10. Adding one step of
		// margin gives -4 and 12, and the zero-crossing trim keeps 6 and 2 whole steps, so the
		// result is -4..12.
		float fXStart = (float) Math.floor(xStart);
		float fXEnde = (float) Math.ceil(xEnde);
		float fYStart = (float) Math.floor(yStart);
		float fYEnde = (float) Math.ceil(yEnde);
		// Anpassung der Bereiche, so unterscheiden, dass nun ne Achse null ist
		// und wie die schönen Schritte sind
		float dummy = (fXEnde - fXStart) / 10;
		xStep = Transformation.getSkalierungsschritte(dummy);
		dummy = (fYEnde - fYStart) / 10;
		yStep = Transformation.getSkalierungsschritte(dummy);
		xMin = fXStart;
		xMax = fXEnde;
		yMin = fYStart;
		yMax = fYEnde;
		// Aufsetzen auf ein Raster
		float d = 0.5f;
		int xGo = (int) Math.floor(xMin - d);
		int xEnd = (int) Math.ceil(xMax);
		int yGo = (int) Math.floor(yMin - d);
		int yEnd = (int) Math.ceil(yMax);
		// Lösung zum Erhalten schöner XSkale-Beschriftungen
		if (xStep >= 1) {
			while (xGo % xStep != 0) {
				xGo--;
			}
			while (xEnd % xStep != 0) {
				xEnd++;
			}
		} else {
			if (xGo % 2 != 0) {
				xGo--;
			}
			if (xEnd % 2 != 0) {
				xEnd++;
			}
		}

		if (yStep >= 1) {

			while (yGo % yStep != 0) {
				yGo--;
			}
			while (yEnd % yStep != 0) {
				yEnd++;
			}
		} else {
			if (yGo % 2 != 0) {
				yGo--;
			}
			if (yEnd % 2 != 0) {
				yEnd++;
			}
		}

		// Nunmehr ein schönes Intervall
		xMin = Transformation.rundeWert(xGo - xStep, 4);
		xMax = Transformation.rundeWert(xEnd + xStep, 4);
		xStep = Transformation.rundeWert(xStep, 4);
		yMin = Transformation.rundeWert(yGo - yStep, 4);
		yMax = Transformation.rundeWert(yEnd + yStep, 4);
		yStep = Transformation.rundeWert(yStep, 4);

		// Grenzen auf ganze Vielfache der Schrittweite legen, wenn die 0 im Bereich liegt
		if ((xMin < 0) && (xMax > 0)) {
			int steps = (int) (xMax / xStep);
			xMax = steps * xStep;

			steps = (int) (-1 * xMin / xStep);
			xMin = -steps * xStep;
		}

		if ((yMin < 0) && (yMax > 0)) {
			int steps = (int) (yMax / yStep);
			yMax = steps * yStep;

			steps = (int) (-yMin / yStep);
			yMin = -steps * yStep;
		}

		// A bound of exactly zero is moved one step negative, which leaves a step of space left of
		// or below the axis.
		if (xMin == 0)
			xMin = xMin - xStep;
		if (yMin == 0)
			yMin = yMin - yStep;

	}

	// setzt die Standardfarben des Koordinatensystems
	public static void setDefaultColor() {
		// Standardfarben des Koordinatensystems
		colorBackground = Color.lightGray;
		// The colors are static, so this resets them for every panel; initialize calls it on each
		// construction.
		colorPoint = Color.blue;
		colorLine = Color.white;
		colorWrite = Color.black;
		colorRegression = Color.red;
		colorActivePoint = Color.magenta;
		colorQrest = Color.magenta;
		colorQrestFill = new Color(255, 255, 130);
		colorByEyeRegression = new Color(0, 150, 80);
		colorQyy = Color.black;
	}

	// zeichnet das Koordinatensystem
	public void paintComponent(Graphics g) {
		// zuerst immer die Oberklasse aufrufen
		super.paintComponent(g);

		// den Hintergrund einfärben
		setBackground(Color.gray);
		g.setColor(colorBackground);
		// Fills only the static width x height area, which can differ from the component's real
		// size.
		g.fillRect(0, 0, width, height);

		// Scaling must run before nullpunktSetzen and before any pixel conversion, because both
		// read the bounds and steps it may rewrite.
		setSkalierung();
		// Neuberechnung der Null-Punkte
		nullpunktSetzen();

		if (zeichneRaster)
			zeichneRaster(g);
		zeichneAchsen(g);
		if (beschrifteAchsen)
			beschrifteAchsen(g);

		// Menu states depend on the point count. With one point, the regression, by-eye and Qrest
		// entries are disabled. With two or more, regression and by-eye are enabled, and Qrest is
		// enabled only when the pure-error overlay is drawn. With no points, the menu is left
		// untouched.
		if (Koordinatenwerte.getSize() > 0) {
			zeichnePunkte(g);
			Menuleiste.setEnableRegressionState(false);
			Menuleiste.setEnableByEyeRegressionState(false);
			Menuleiste.setEnableQrestState(false);
		}

		if (Koordinatenwerte.getSize() > 1) {
			Menuleiste.setEnableRegressionState(true);
			Menuleiste.setEnableByEyeRegressionState(true);
			Menuleiste.setEnableQrestState(false);
			// The slope comes from an Eigenwert of the covariance matrix and the intercept from
			// Koordinatenwerte. The local xMin/xMax shadow the static bounds and hold the data
			// range, so the regression line spans the points, not the axes.
			eigenWert = new Eigenwert(Koordinatenwerte.getKovarianzMatrix());
			float Y_Achsenabschnitt = Koordinatenwerte.getY_Achsenabschnitt();
			float Steigung = eigenWert.getSteigung();
			float xMin = Koordinatenwerte.getXMin();
			float xMax = Koordinatenwerte.getXMax();

			// werden die berechneten Regressionswerte auch gezeichnet?
			if (zeichneRegression) {
				eigenWert = new Eigenwert(Koordinatenwerte.getKovarianzMatrix());
				zeichneRegression(Y_Achsenabschnitt, Steigung, xMin, xMax, g, colorRegression);
			}
			// The overlay paints squares and lines over the points, so the points are drawn again
			// afterward to stay on top.
			if (zeichnePureError ) {
				Menuleiste.setEnableQrestState(true);
				zeichnePureError(g, Color.black);

				zeichnePunkte(g);
			}
			
		} // end If (Koordinatenwerte.getSize() > 1)
		Utility.drawTitel(this, icon, g, width, height);

	}// end paintcomponent


	/**
	 * The axes cross at 0 when the range contains it; otherwise they sit one step inside the bound
	 * nearer zero. For example, xMin 2, xMax 20 and step 2 give xNull 4. If xMax is exactly 0, no
	 * branch matches and the reset value 0 remains.
	 */
	private void nullpunktSetzen() {
		xNull = 0;
		yNull = 0;

		if ((xMin <= 0) && (xMax > 0)) {
			xNull = 0;
		} else if ((xMin >= 0) && (xMax > 0)) {
			xNull = xMin + xStep;
		} else if ((xMin <= 0) && (xMax < 0)) {
			xNull = xMax - xStep;
		}

		if ((yMin <= 0) && (yMax > 0)) {
			yNull = 0;
		} else if ((yMin >= 0) && (yMax > 0)) {
			yNull = yMin + yStep;
		} else if ((yMin <= 0) && (yMax < 0)) {
			yNull = yMax - yStep;
		}
	}

	// Skalierung muss auf die InitJPanel_KS_LOF_Qpe Methode abgebildet
	// werden ()
	private void setSkalierung() {
		// wenn AutoSkalierung eingeschaltet ist, werden die Grenzen aus den
		// Koordinatenwerten berechnet und die Koordinatenachsen so angepasst,
		// dass alle Punkte sichtbar sind


		if (isAutoSkalierung) {
			// Runs only with autoscaling on; otherwise bounds from setAchsenGrenzen or
			// setSkalierung(float...) persist across repaints.
			float xStart;
			float xEnde;
			float yStart;
			float yEnde;

			// With no data the range falls back to 0..10, the same as at startup.
			if (Koordinatenwerte.isEmpty()) {
				xStart = 0;
				xEnde = 10;
				yStart = 0;
				yEnde = 10;
			} else {
				xStart = Koordinatenwerte.getXMin();
				xEnde = Koordinatenwerte.getXMax();
				yStart = Koordinatenwerte.getYMin();
				yEnde = Koordinatenwerte.getYMax();
			}
			initJPanel_KS_LOF_Qpe(xStart, xEnde, yStart, yEnde);
		}// end if (isAutoSkalierung)

	}

	/**
	 * Each point becomes a 7-pixel disc centered on its pixel position (offset 3). The selected
	 * index is then redrawn in the active color, and -1 means no point is selected.
	 */
	private void zeichnePunkte(Graphics g2) {
		for (int i = 0; i < Koordinatenwerte.getSize(); i++) {
			float wertX = Koordinatenwerte.getXValueAtPosition(i);
			float wertY = Koordinatenwerte.getYValueAtPosition(i);
			int posX = berechnePosX(wertX);
			int posY = berechnePosY(wertY);

			g2.setColor(colorPoint);

			g2.fillOval(posX - 3, posY - 3, 7, 7);

		}

		// den ausgewählten Punkt speziell behandeln
		int s = Koordinatenwerte.getSelectedPoint();
		if (s != -1) {
			float wertX = Koordinatenwerte.getXValueAtPosition(s);
			float wertY = Koordinatenwerte.getYValueAtPosition(s);
			int posX = berechnePosX(wertX);
			int posY = berechnePosY(wertY);

			g2.setColor(colorActivePoint);

			g2.fillOval(posX - 3, posY - 3, 7, 7);
		}
	}

	// zeichnet über einen Bildpuffer
	@Override
	public void update(Graphics g) {

		// Bildschirm wird gelöscht
		g.clearRect(0, 0, width, height);
		// Paint anstoßen

		image = createImage(width, height);
		// A new off-screen image of the static size is created on each call, painted completely,
		// and then copied in one drawImage.
		g_erw = image.getGraphics();
		paintComponent(g_erw);
		g.drawImage(image, 0, 0, this);

	}

	// führt die Beschriftung der Achsen durch
	private void beschrifteAchsen(Graphics g2) {
		g2.setColor(colorWrite);
		g2.setFont(fontBeschriftung);

		int schriftHoehe = fmBeschriftung.getHeight();
		int schriftAscent = fmBeschriftung.getAscent();
		int schriftBreite = 0;

		String s = "";
		float lauf = 0f;
		// The number of decimal places of each step sets the label precision below: one place more
		// than the step has.
		int iXStellen = Transformation.getAnzahlDezimalstellen(xStep);
		int iYStellen = Transformation.getAnzahlDezimalstellen(yStep);

		// --------------------
		// Beschriftung der x-Achse
		// -------------------
		lauf = xMin+xStep;
		// Labels start one step in from xMin and stop before xMax, so the outermost grid lines
		// stay unlabelled. Rounding to 5 places absorbs float drift from the repeated additions,
		// and the value at the axis crossing is skipped.
		while (Transformation.rundeWert(lauf,5) < xMax)

		 {
			if (Transformation.rundeWert(lauf, 5) != Transformation.rundeWert(xNull, 5)) {
				s = String.valueOf(Transformation.rundeWert(lauf, iXStellen + 1));

				// The label is centered horizontally on its grid line and placed one text height
				// below the x axis.
				schriftBreite = fmBeschriftung.stringWidth(s);
				// Stringausgabe genau mittig der Rasterschnittpunkte plazieren
				g2.drawString(s, berechnePosX(lauf) - schriftBreite / 2,
						berechnePosY(yNull) + schriftHoehe);
			} // end If
			lauf += xStep;
		} // end while

		// --------------------
		// Beschriftung der y-Achse
		// --------------------
		
		 lauf = yMin+yStep;
		 // y labels are right-aligned 2 pixels left of the y axis and centered vertically on their
		 // grid line using the ascent.
		 while(Transformation.rundeWert(lauf,5) < yMax)  
		{
			// nicht auf dem Nullpunkt beschriften
			if (Transformation.rundeWert(lauf, 5) != Transformation.rundeWert(yNull, 5))
			{
				s = String.valueOf(Transformation.rundeWert(lauf, iYStellen + 1));
				schriftBreite = fmBeschriftung.stringWidth(s);
				// Stringausgabe genau mittig der Rasterschnittpunkte plazieren
				g2.drawString(s, berechnePosX(xNull) - schriftBreite - 2, berechnePosY(lauf)
						- schriftHoehe / 2 + schriftAscent);
			} // end If

			lauf += yStep;
		} // end While
	}

	// führt die Rasterung durch
	public void zeichneRaster(Graphics g2) {
		g2.setColor(colorLine);

		// horizontale Linien zeichnen
		float lauf = yMin;
		// Horizontal lines run from yMin through yMax inclusive. Vertical lines below are drawn
		// only strictly inside the x range, so the left and right borders get none.
		while (lauf <= yMax) {
			g2.drawLine(berechnePosX(xMin), berechnePosY(lauf), berechnePosX(xMax),
					berechnePosY(lauf));

			lauf += yStep;
		} // end While

		// vertikale Linien zeichnen
		lauf = xMin+xStep;
		while (lauf < xMax) {
			g2.drawLine(berechnePosX(lauf), berechnePosY(yMin), berechnePosX(lauf), berechnePosY(yMax));

			lauf += xStep;
		} // end While

	}

	// zeichnet die Achsen des Koordinatensystems
	private void zeichneAchsen(Graphics g2) {
		// The x axis is inset 5 pixels at each end. Each arrowhead is two strokes 10 pixels long
		// and spreads 2 pixels to each side, at xMax and yMax.
		g2.setColor(Color.black);

		// x-Achse
		g2.drawLine(berechnePosX(xMin) + 5, berechnePosY(yNull), berechnePosX(xMax) - 5,
				berechnePosY(yNull));

		// Pfeil der x-Achse
		g2.drawLine(berechnePosX(xMax), berechnePosY(yNull), berechnePosX(xMax) - 10,
				berechnePosY(yNull) - 2);
		g2.drawLine(berechnePosX(xMax), berechnePosY(yNull), berechnePosX(xMax) - 10,
				berechnePosY(yNull) + 2);

		// y-Achse
		g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull),
				berechnePosY(yMin));

		// Pfeil der y-Achse
		g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull) - 2,
				berechnePosY(yMax) + 10);
		g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull) + 2,
				berechnePosY(yMax) + 10);
	}

	// berechnet die X-Position im Koordinatensystem
	private int berechnePosX(float xWert) {
		// ermittelt aus dem x-Wert die entsprechende Position im
		// Koordinatensystem
		int xPosition = width - (int) ((width / (xMax - xMin) * xMax) - (width / (xMax - xMin) * xWert)); 
		// Linear map with xMax at pixel width and xMin at 0, truncated by the int cast. Example
		// with bounds -4..12 and width 300: 300/16 = 18.75 pixels per unit, so x = 0 gives 300 -
		// (int)(225 - 0) = 75.
		return xPosition;
	}

	// berechnet die Y-Position im Koordinatensystem
	private int berechnePosY(float yWert) {
		// ermittelt aus dem y-Wert die entsprechende Position
		// im Koordinatensystem
		int yPosition = (int) ((height / (yMax - yMin) * yMax) - (height / (yMax - yMin) * yWert)); 
		// Pixel y grows downward, so yMax maps to 0 and yMin to height. Example with bounds -4..12
		// and height 300: y = 0 gives (int)(18.75*12) = 225.
		return yPosition;
	}

	// gibt statisch die Parameter des Koordinatensystems zurück
	public static float getXMin() {
		return xMin;
	}

	public static float getXMax() {
		return xMax;
	}

	public static float getXStep() {
		return xStep;
	}

	public static float getYMin() {
		return yMin;
	}

	public static float getYMax() {
		return yMax;
	}

	public static float getYStep() {
		return yStep;
	}

	// setzt die Achsengrenzen und Schrittweiten
	public static void setAchsenGrenzen(float xStart, float xEnde, float yStart, float yEnde,
			float xSchritt, float ySchritt) {
		xMin = xStart - xStep;  
		xMax = xEnde + xStep;
		xStep = xSchritt;
		yMin = yStart - yStep; 
		yMax = yEnde + yStep ;
		yStep = ySchritt;
	
		// Net effect: a start of exactly 0 becomes -1, all other starts and both ends are used as
		// given, and the given steps are stored without grid alignment. With autoscaling on, the
		// next paint replaces these values.
		if (xStart == 0) xMin = -1; else xMin = xStart ;
		if (yStart == 0) yMin = -1; else yMin = yStart ;
		xMax = xEnde ;
		yMax = yEnde ;
		xStep = xSchritt;
		yStep = ySchritt;
		
	}

	/**
	 * Applies the same rounding and alignment as autoscaling; with autoscaling on, the next paint
	 * replaces the result.
	 */
	public static void setSkalierung(float xStart, float xEnde, float yStart, float yEnde) {
		initJPanel_KS_LOF_Qpe(xStart, xEnde, yStart, yEnde);
	}

	public static void setAutoSkalierung(boolean auto) {
		isAutoSkalierung = auto;
	}

	public static boolean getAutoSkalierung() {
		return isAutoSkalierung;
	}

	// Methoden zur Farbgebung
	public static void setBackgroundColor(Color c) {
		colorBackground = c;
	}

	public static void setPointColor(Color c) {
		colorPoint = c;
	}

	public static void setActivePointColor(Color c) {
		colorActivePoint = c;
	}

	public static void setRegressionColor(Color c) {
		colorRegression = c;
	}

	public static void setByEyeRegressionColor(Color c) {
		colorByEyeRegression = c;
	}

	public static void setQyyColor(Color c) { colorQyy = c; }

	public static void setQrestColor(Color c) {
		colorQrest = c;
	}

	public static void setQrestColorFill(Color c) {
		colorQrestFill = c;
	}

	public static Color getBackgroundColor() {
		return colorBackground;
	}

	public static Color getPointColor() {
		return colorPoint;
	}

	public static Color getActivePointColor() {
		return colorActivePoint;
	}

	public static Color getRegressionColor() {
		return colorRegression;
	}

	public static Color getByEyeRegressionColor() {
		return colorByEyeRegression;
	}

	public static Color getQyyColor() { return colorQyy;}

	public static Color getQrestColor() {
		return colorQrest;
	}

	public static Color getQrestFillColor() {
		return colorQrestFill;
	}

	// Flag für das Zeichnen oder nicht
	public static void setZeichneRaster(boolean b) {
		zeichneRaster = b;
	}

	public static void setAchsenbeschriftung(boolean b) {
		beschrifteAchsen = b;
	}

	public static void setZeichneRegression(boolean b) {
		zeichneRegression = b;
	}

	public static void setZeichneByEyeRegression(boolean b) {
		zeichneByEyeRegression = b;
	}

	public static void setZeichneQyy(boolean b) { zeichneQyy = b;}

	public static void setZeichneQreg(boolean b) {
		zeichneQreg = b;
	}

	public static void setzeichneQrest(boolean b) {
		zeichneQrest = b;
	}

	public static boolean getZeichneRegression() {
		return zeichneRegression;
	}

	public static boolean getZeichneByEyeRegression() {
		return zeichneByEyeRegression;
	}

	public static boolean getZeichneQyy() {
		return zeichneQyy;
	}

	public static boolean getZeichneQreg() {
		return zeichneQreg;
	}

	public static boolean getzeichneQrest() {
		return zeichneQrest;
	}

	// zeichnet die Regressionsgerade und gibt die Ergebnisse weiter
	public void zeichneRegression( float yachse, float steigung , float xmin, float xmax,Graphics g2, Color regressionColor){


		// Um den Wert beim Zeichnen einzubeziehen, wird dieser Betrag von xMin
		// und der Betrag von xMax
		// subtrahiert bzw. addiert

		float dx = (xmax - xmin) / 10f;
		// The line extends a tenth of the data x range past each end, with y = slope*x + intercept
		// at both ends. For example, data from 2 to 12 gives dx 1 and a line from x = 1 to x = 13.
		float XMin = xmin - dx;
		float XMax = xmax + dx;

		float YMin = steigung* XMin;
		YMin += yachse;

		float YMax = steigung* XMax;
		YMax += yachse;

		int regressionXMin = berechnePosX(XMin);
		int regressionXMax = berechnePosX(XMax);
		int regressionYMin = berechnePosY(YMin);
		int regressionYMax = berechnePosY(YMax);


		// die Koordinaten der RegressionGerade als Reverenzwerte weitergeben
		Koordinatenwerte.setDimensionenRegression(regressionXMin, regressionXMax, regressionYMin,
				regressionYMax);

		// Three one-pixel lines, offset by one pixel vertically, form a 3-pixel-wide line. The
		// pixel endpoints were handed to Koordinatenwerte.setDimensionenRegression just before
		// drawing.
		g2.setColor(regressionColor);

		g2.drawLine(regressionXMin, regressionYMin, regressionXMax, regressionYMax);
		g2.drawLine(regressionXMin, regressionYMin + 1, regressionXMax, regressionYMax + 1);
		g2.drawLine(regressionXMin, regressionYMin - 1, regressionXMax, regressionYMax - 1);



		// Means, covariance-based values, the intercept, the Bestimmtheitsmaß and the slope are
		// published to PlottErgebnis each time the line is drawn, which means on every repaint
		// while regression is on. The slope comes from a fresh Eigenwert of the same matrix.
		Matrix mittelwertMatrix = Koordinatenwerte.getMittelwertMatrix();
		PlottErgebnis.setMittelwertX(mittelwertMatrix);
		PlottErgebnis.setMittelwertY(mittelwertMatrix);

		Matrix kovarianzMatrix = Koordinatenwerte.getKovarianzMatrix();
		PlottErgebnis.setQxxMatrix(kovarianzMatrix);
		PlottErgebnis.setQxyMatrix(kovarianzMatrix);
		PlottErgebnis.setQyyMatrix(kovarianzMatrix);

		float fY_Achsenabschnitt = Koordinatenwerte.getY_Achsenabschnitt();
		PlottErgebnis.setY_Achsenabschnitt(fY_Achsenabschnitt);

		PlottErgebnis.setBestimmtheitsmaß(kovarianzMatrix);

		PlottErgebnis.setQrest_Qreg(kovarianzMatrix);

		Eigenwert eigenwert = new Eigenwert(kovarianzMatrix);
		float fSteigung = eigenwert.getSteigung();
		PlottErgebnis.setSteigung(fSteigung);

	}

	/**
	 * Handles every LOFWerte entry with more than one observation: its points get residual squares
	 * measured against the y value divided by the count, plus a horizontal line at that level.
	 * Slope 0 keeps the reference level flat.
	 */
	private void zeichnePureError(Graphics g2, Color qyyColor){

		// waagerechte Linie auf Höhe des Gruppenmittelwerts
		int  Steigung = 0;
		
		
		int XMin;
		int XMax;
		int yMittel;

		// A pure error of exactly 0 is reported to PlottErgebnis as "NA".
		if(LOFWerte.getPureError() != 0) {
			PlottErgebnis.setPureError(LOFWerte.getPureError()); 
		} else {
			PlottErgebnis.setPureError("NA");
		}
		
		for (int i = 0; i < LOFWerte.getSize(); i++) {
			

				if (LOFWerte.getAnzAtPosition(i) > 1) {
				// The mean line spans one grid step on each side of the group's x, plus a tenth of
				// that pixel width. With 18.75 pixels per unit and step 2, the width is about 75
				// pixels, so it extends 7 more pixels at each end.
				XMin = berechnePosX(LOFWerte.getXValueAtPosition(i) - xStep);
		
				yMittel = berechnePosY(LOFWerte.getYValueAtPosition(i) / LOFWerte.getAnzAtPosition(i));
				XMax = berechnePosX(LOFWerte.getXValueAtPosition(i) + xStep);

				int dx = XMax - XMin;
				int Dx = dx / 10;
				int xMin = XMin - Dx;
				int xMax = XMax + Dx;

				zeichneQrest(xMin, xMax, yMittel, LOFWerte.getXValueAtPosition(i), LOFWerte.getYValueAtPosition(i) / LOFWerte.getAnzAtPosition(i), Steigung, g2, colorQrest, colorQrestFill, qyyColor);


				}
			}
	}



	/**
	 * Makes two passes over the points whose x equals x exactly (float ==): the first fills
	 * squares and the second outlines them, so no fill covers an earlier outline. The xMin/xMax
	 * parameters here are pixels and shadow the static bounds.
	 */
	private void zeichneQrest(int xMin, int xMax, int yMittel, float x, float yachse, float steigung, Graphics g2, Color qrestColor, Color qrestfillColor, Color qyyColor){

		for(int i = 0; i < Koordinatenwerte.getSize(); i++) {
			if (Koordinatenwerte.getXValueAtPosition(i) == x) {

				float xi = Koordinatenwerte.getXValueAtPosition(i);
				float yi = Koordinatenwerte.getYValueAtPosition(i);
				float ygi = steigung * xi;
				ygi += yachse;


				int posxi = berechnePosX(xi);
				int posyi = berechnePosY(yi);
				int posygi = berechnePosY(ygi);
				int w, h, posYi;


				// Each side equals the pixel distance between the point and the reference level.
				// The square is anchored at the point's pixel x and the higher of the two pixel
				// ys, so it extends rightward. For example, a point at pixel y 100 and a level at
				// 130 give a 30x30 square from y 100.
				if (posygi > posyi) {
					w = posygi - posyi;

					h = w;
					posYi = posyi;
				} else {
					w = posyi - posygi;

					h = w;
					posYi = posygi;
				}

				g2.setColor(qrestfillColor);
				g2.fillRect(posxi, posYi, w, h);

			}

		}
		for(int k = 0; k < Koordinatenwerte.getSize(); k++) {

			if (Koordinatenwerte.getXValueAtPosition(k) == x) {

				float xi = Koordinatenwerte.getXValueAtPosition(k);
				float yi = Koordinatenwerte.getYValueAtPosition(k);

				float ygi = steigung * xi;
				ygi += yachse;

				int posxi = berechnePosX(xi);
				int posyi = berechnePosY(yi);
				int posygi = berechnePosY(ygi);
				int w, h, posYi;

				if (posygi > posyi) {
					w = posygi - posyi;
					h = w;
					posYi = posyi;
				} else {
					w = posyi - posygi;
					h = w;
					posYi = posygi;
				}
				g2.setColor(qrestColor);

				g2.drawRect(posxi, posYi, w, h);
				// The second rectangle, offset one pixel up and left, thickens the outline.
				g2.drawRect(posxi - 1, posYi - 1, w, h);
			}
		}
		// The horizontal mean line is drawn last, over the squares.
		g2.setColor(qyyColor);
		g2.drawLine(xMin,yMittel,xMax,yMittel);


	}


	// Animiert das Thread - Objekt
	public void run() {
		// The loop runs while this thread is the shared thread and repaints about every 50 ms.
		// Interrupts are ignored.
		while (thread == Thread.currentThread()) {
			// Wenn Thread gestartet, wird die automatische Ausführung
			// der Methode paint() angestoßen
			repaint();

			// kurze Pause zwischen den Neuzeichnungen
			try {
				// The 50 ms pause sets the repaint rate; an interrupt only cuts the pause short,
				// and the loop continues.
				Thread.sleep(50);
			} catch (InterruptedException ex) {
			}

			repaint();

			threadRun(false);
		}
	}

	// betritt den Monitor des JPanel_KS_LOF_Qpe - Objekts
	public synchronized static void threadRun(boolean b) {
		// Locks the class object as a static synchronized method. Only false triggers notify on
		// the shared thread, and any exception from it, including a null thread, is discarded.
		if (!b) {
			try {
				thread.notify();
			} catch (Exception io) {
			}
		}
	}

	public static void stopThread() {
		try {
			// With the reference cleared, run's loop condition fails, so the repaint thread ends
			// after its current iteration.
			thread = null;
		} catch (Exception io) {
		}
	}

	/**
	 * Changes both the painted area and the value-to-pixel mapping for all panels; the component's
	 * own size is not changed.
	 */
	public static void setWidth(int i) {
		width = i;
	}

	public static void setHeight(int i) {
		height = i;
	}

	public static void setEventEnabled(boolean b) {
		eventEnabled = b;
	}

	public static boolean getEventEnabled() {
		return eventEnabled;
	}
	
	/**
	 * Read by paintComponent on each repaint.
	 */
	public static void setZeichnePureError(boolean b) {
		zeichnePureError = b;
	}


}
