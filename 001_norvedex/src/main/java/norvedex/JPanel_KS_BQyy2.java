/*
 * Plots the point set held by Koordinatenwerte in a Swing panel: a scaled coordinate grid, axes
 * with labels, the points, a regression line, a line the user draws by eye, and squares showing
 * each point's vertical residual. Axis bounds, step sizes, colours, drawing switches and panel
 * size are static fields, so every instance and the static setters share them. Each paintComponent
 * call rescales if auto-scaling is on, places the axis crossing, and then paints back to front.
 * Results such as means, covariances, slope and residual sums go to PlottErgebnis, and menu items
 * are enabled in Menuleiste according to the number of points. A background thread calls repaint
 * every 50 ms until stopThread clears the shared thread reference.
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

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JPanel;

public class JPanel_KS_BQyy2 extends JPanel implements Runnable {

	private static final long serialVersionUID = 1L;
	/**
	 * Graphics of the off-screen image that update paints into before copying it to the screen.
	 */
	private Graphics g_erw;
	private Image image = null;
	private Font fontBeschriftung;
	private FontMetrics fmBeschriftung;

	private static Color colorBackground;

	private static Color colorWrite;
	private static Color colorPoint;
	private static Color colorActivePoint;
	private static Color colorLine;
	private static Color colorRegression;
	private static Color colorQrest;
	private static Color colorQrestFill;
	private static Color colorByEyeRegression;
	private static Color colorQyy;

	/**
	 * Current axis bounds in data units. The regression, grid and pixel conversions all read them,
	 * and initJPanel_KS_BQyy2 or setAchsenGrenzen rewrite them.
	 */
	private static float xMin = 0;
	private static float xMax = 10;
	private static float yMin = 0;
	private static float yMax = 10;
	private static float xStep = 3;
	private static float yStep = 3;
	/**
	 * Data coordinates where the two axes cross. nullpunktSetzen sets them on each paint.
	 */
	private static float xNull = 0;
	private static float yNull = 0;

	/**
	 * Pixel end points of the by-eye line. paintComponent draws that line only when both end
	 * coordinates are positive, and it resets all four to zero while by-eye drawing is off.
	 */
	public int XByEyeAnf = 0;
	public int YByEyeAnf = 0;
	public int XByEyeEnd = 0;
	public int YByEyeEnd = 0;

	private static boolean isAutoSkalierung = true;
	private static boolean zeichneRegression = true;
	private static boolean zeichneQrest = true;
	private static boolean zeichneRaster = true;
	private static boolean beschrifteAchsen = true;
	private static boolean zeichneByEyeRegression = false;
    private static boolean zeichneQyy = false;
    private static boolean zeichneQreg = false;
    private static boolean eventEnabled = true;
	/**
	 * Panel size in pixels. It sets the painted area and every conversion between data values and
	 * pixels.
	 */
	private static int width = 0;
	private static int height = 0;
	private Eigenwert eigenWert;

	/**
	 * A single thread shared by all instances. run loops only while this field refers to the
	 * running thread, so a later instance or stopThread ends an earlier loop.
	 */
	private static Thread thread = null;

	/**
	 * Slope and intercept of the by-eye line, in data units. zeichneByEyeRegression sets them, and
	 * the residual squares for that line read them later in the same paint.
	 */
	float fSteigung_ByEye;
    float fY_AchseByEye;
    private ImageIcon icon;
	
	public JPanel_KS_BQyy2(JApplet parent) {
		this.initialize();
		
		try {
			// If reading the image fails, the exception is ignored and icon stays null.
			icon = new ImageIcon(ImageIO.read(JPanel_KS_BQyy.class.getResource("/images/Label_Qrest_t.png")));
		} catch (IOException io) { }
	}

	private void initialize() {
		width = 300;
		height = 300;

		setDefaultColor();
		setSize(new Dimension(width, height));
		Utility.setTiteledBorder(this, "");
		fontBeschriftung = new Font("Dialog", Font.PLAIN, 10);
		fmBeschriftung = getFontMetrics(fontBeschriftung);
		initJPanel_KS_BQyy2(xMin, xMax, yMin, yMax);

		// The thread starts inside the constructor, so repainting begins as soon as the panel
		// exists.
		thread = new Thread(this);
		thread.start();
	}

	/**
	 * Turns a data range into axis bounds and steps that fit the grid. The range is widened to
	 * whole numbers, each step comes from a tenth of the span, the bounds are padded by one step,
	 * and they are snapped so a grid line falls on zero. Example: 0..10 gives a span of 10 and a
	 * step input of 1. If that comes back as 2, xGo = floor(-0.5) = -1, which steps down to -2.
	 * The padded bounds are -4 and 12, and these are already multiples of 2 around zero.
	 */
	private static void initJPanel_KS_BQyy2(float xStart, float xEnde,
			float yStart, float yEnde) {
		
		float fXStart = 0;
		float fXEnde = 0;
		float fYStart = 0;
		float fYEnde = 0;

		fXStart = (float) Math.floor(xStart);
		fXEnde = (float) Math.ceil(xEnde);
		fYStart = (float) Math.floor(yStart);
		fYEnde = (float) Math.ceil(yEnde);

		float dummy = (float) ((fXEnde - fXStart) / 10);
		xStep = Transformation.getSkalierungsschritte(dummy);

		dummy = (float) ((fYEnde - fYStart) / 10);
		yStep = Transformation.getSkalierungsschritte(dummy);

		xMin = fXStart;
		xMax = fXEnde;
		yMin = fYStart;
		yMax = fYEnde;

		// Shifting the start down by half a unit before flooring keeps the lowest value off the
		// lower bound.
		float d = 1 / 2f;
		int xGo = (int) Math.floor(xMin - d);
		int xEnd = (int) Math.ceil(xMax);
		int yGo = (int) Math.floor(yMin - d);
		int yEnd = (int) Math.ceil(yMax);

		if (xStep >= 1) {
			// Java's remainder keeps the sign, so -1 % 2 is -1 and the loop moves xGo down to -2.
			// Steps below 1 only adjust to an even integer.
			while (xGo % xStep != 0)
				xGo--;
			while (xEnd % xStep != 0)
				xEnd++;
		} 
		else {
			if (xGo % 2 != 0)
				xGo--;
			if (xEnd % 2 != 0)
				xEnd++;
		}

		if (yStep >= 1) {
			while (yGo % yStep != 0)
				yGo--;
			while (yEnd % yStep != 0)
				yEnd++;
		} 
		else {
			if (yGo % 2 != 0)
				yGo--;
			if (yEnd % 2 != 0)
				yEnd++;
		}

		xMin = Transformation.rundeWert(xGo - xStep, 4);
		xMax = Transformation.rundeWert(xEnd + xStep, 4);
		xStep = Transformation.rundeWert(xStep, 4);

		yMin = Transformation.rundeWert(yGo - yStep, 4);
		yMax = Transformation.rundeWert(yEnd + yStep, 4);
		yStep = Transformation.rundeWert(yStep, 4);

		// When the range spans zero, each bound is cut to a whole number of steps from zero. This
		// keeps a grid line on the axis. Example: 12 / 2 gives 6 steps, so xMax stays 12.
		if (xMin < 0 && xMax > 0) {
			int steps = (int) (xMax / xStep);
			xMax = steps * xStep;
			steps = (int) (-1 * xMin / xStep);
			xMin = -1 * steps * xStep;
		}

		if (yMin < 0 && yMax > 0) {
			int steps = (int) (yMax / yStep);
			yMax = steps * yStep;
			steps = (int) (-1 * yMin / yStep);
			yMin = -1 * steps * yStep;
		}

		// A lower bound of exactly zero is pushed one step lower, so the origin does not sit on
		// the panel edge.
		if (xMin == 0)
			xMin -= xStep;

		if (yMin == 0)
			yMin -= yStep;
	}

	public static void setDefaultColor() {
		colorBackground = Color.lightGray;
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

	/**
	 * The order of steps sets the layering. Background, grid, axes and labels are drawn first,
	 * then points, lines and residual squares. The calls are repeated after the squares so the
	 * points and lines are painted over the fills.
	 */
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		setBackground(Color.gray);
		g.setColor(colorBackground);
		g.fillRect(0, 0, width, height);


		// Scaling runs first because the origin, grid and every pixel conversion below read the
		// bounds it sets.
		setSkalierung();

		nullpunktSetzen();

		if (zeichneRaster)
			zeichneRaster(g);

		zeichneAchsen(g);

		if (beschrifteAchsen)
			beschrifteAchsen(g);

		// Menu items are disabled first, then re-enabled: regression and by-eye need at least two
		// points, and the residual view needs at least three.
		Menuleiste.setEnableRegressionState(false);
		Menuleiste.setEnableByEyeRegressionState(false);
		Menuleiste.setEnableQrestState(false);
		if (Koordinatenwerte.getSize() > 0) {
			zeichnePunkte(g);
		}

		if (Koordinatenwerte.getSize() > 1) {
			Menuleiste.setEnableRegressionState(true);
			Menuleiste.setEnableByEyeRegressionState(true);
			Menuleiste.setEnableQrestState(false);

			eigenWert = new Eigenwert(Koordinatenwerte.getKovarianzMatrix());


			float Y_Achsenabschnitt = Koordinatenwerte
					.getY_Achsenabschnitt();

			float Steigung = eigenWert.getSteigung();
			// These locals hide the static axis bounds. They hold the data extremes, which set the
			// regression line's length.
			float xMin = Koordinatenwerte.getXMin();
			float xMax = Koordinatenwerte.getXMax();

			if (zeichneRegression) {
				eigenWert = new Eigenwert(Koordinatenwerte.getKovarianzMatrix());
				zeichneRegression(Y_Achsenabschnitt, Steigung, xMin, xMax, g,
						colorRegression);
			}

			int x1 = XByEyeAnf;
			int y1 = YByEyeAnf;
			int x2 = XByEyeEnd;
			int y2 = YByEyeEnd;

			// This call also computes the by-eye slope and intercept. The residual squares for
			// that line further down depend on these values.
			if (zeichneByEyeRegression)
				zeichneByEyeRegression(xMin, xMax, x1, y1, x2, y2, g,
						colorByEyeRegression);

			if (!zeichneByEyeRegression) {
				XByEyeAnf = 0;
				YByEyeAnf = 0;
				XByEyeEnd = 0;
				YByEyeEnd = 0;
			}

			if (Koordinatenwerte.getSize() > 2) {
				Menuleiste.setEnableQrestState(true);
				if (zeichneQrest) {
					if (zeichneByEyeRegression) {
						// Squares for the by-eye line are drawn only after an end point exists.
						// The line and points are then redrawn over the fills.
						if (XByEyeEnd > 0 && YByEyeEnd > 0)
							zeichneQrest(fY_AchseByEye, fSteigung_ByEye, g,
									colorQrest, colorQrestFill);

						zeichneByEyeRegression(xMin, xMax, x1, y1, x2, y2, g,
								colorByEyeRegression);
						zeichnePunkte(g);
					} else if (zeichneRegression) {
						zeichneQrest(Y_Achsenabschnitt, Steigung, g, colorQrest,
								colorQrestFill);
						zeichnePunkte(g);
						zeichneRegression(Y_Achsenabschnitt, Steigung, xMin,
								xMax, g, colorRegression);
					} else {
						zeichneQrest(Y_Achsenabschnitt, Steigung, g, colorQrest,
								colorQrestFill);
						zeichnePunkte(g);
					}
				}
			}
		}
		Utility.drawTitel(this, icon, g, width, height);
	}

	/**
	 * Puts the axis crossing at zero when the range includes zero. If the range is all positive it
	 * goes one step above the lower bound, and if all negative one step below the upper bound.
	 * Example: y 2..20 with step 2 gives yNull 4.
	 */
	private void nullpunktSetzen() {
		xNull = 0;
		yNull = 0;
		if (xMin <= 0 && xMax > 0)
			xNull = 0;
		else if (xMin >= 0 && xMax > 0)
			xNull = xMin + xStep;
		else if (xMin <= 0 && xMax < 0)
			xNull = xMax - xStep;
		if (yMin <= 0 && yMax > 0)
			yNull = 0;

		else if (yMin >= 0 && yMax > 0)
			yNull = yMin + yStep;
		else if (yMin <= 0 && yMax < 0)
			yNull = yMax - yStep;
	}

	/**
	 * With auto-scaling on, the bounds follow the data, or 0..10 when no points exist. With it
	 * off, the last bounds set by the static setters are kept.
	 */
	private void setSkalierung() {
		if (isAutoSkalierung == true) {
			float xStart;
			float xEnde;
			float yStart;
			float yEnde;

			if (Koordinatenwerte.isEmpty()) {
				xStart = 0;
				xEnde = 10;
				yStart = 0;
				yEnde = 10;
			} 
			else {
				xStart = Koordinatenwerte.getXMin();
				xEnde = Koordinatenwerte.getXMax();
				yStart = Koordinatenwerte.getYMin();
				yEnde = Koordinatenwerte.getYMax();
			}

			initJPanel_KS_BQyy2(xStart, xEnde, yStart, yEnde);
		}
	}

	private void zeichnePunkte(Graphics g2) {
		for (int i = 0; i < Koordinatenwerte.getSize(); i++) {
			float wertX = Koordinatenwerte.getXValueAtPosition(i);
			float wertY = Koordinatenwerte.getYValueAtPosition(i);

			int posX = berechnePosX(wertX);
			int posY = berechnePosY(wertY);
			g2.setColor(colorPoint);
			// Each point is a 7-pixel disc centred on its position, covering posX-3 to posX+3.
			g2.fillOval(posX - 3, posY - 3, 7, 7);
		}

		// A value of -1 means no point is selected. Otherwise the selected point is painted again
		// on top in the active colour.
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

	/**
	 * Double buffering: the whole scene is painted into a new off-screen image, which is then
	 * copied in one call.
	 */
	public void update(Graphics g) {
		g.clearRect(0, 0, width, height);
		image = createImage(width, height);
		g_erw = image.getGraphics();
		paintComponent(g_erw);
		g.drawImage(image, 0, 0, this);
	}

	private void beschrifteAchsen(Graphics g2) {
		g2.setColor(colorWrite);
		g2.setFont(fontBeschriftung);
		int schriftHoehe = fmBeschriftung.getHeight();
		int schriftAscent = fmBeschriftung.getAscent();
		int schriftBreite = 0;
		String s = "";
		float lauf = 0;
		int iXStellen = Transformation.getAnzahlDezimalstellen(xStep);
		int iYStellen = Transformation.getAnzahlDezimalstellen(yStep);

		// The loop tests the value rounded to five places, because repeatedly adding a float step
		// drifts. Without the rounding, a label could appear at xMax. The crossing value is
		// skipped, since the other axis passes there.
		for (lauf = xMin + xStep; Transformation.rundeWert(lauf, 5) < xMax; lauf += xStep) {
			if (lauf != xNull) {
				// Labels use one more decimal place than the step has.
				s = String.valueOf(Transformation.rundeWert(lauf,
						iXStellen + 1));
				schriftBreite = fmBeschriftung.stringWidth(s);
				// X labels are centred on their grid line, one font height below the x axis.
				g2.drawString(s, berechnePosX(lauf) - schriftBreite / 2,
						berechnePosY(yNull) + schriftHoehe);
			}
		}

		for (lauf = yMin + yStep; Transformation.rundeWert(lauf, 5) < yMax; lauf += yStep) {
			if (lauf != yNull) {
				s = String.valueOf(Transformation.rundeWert(lauf,
						iYStellen + 1));
				schriftBreite = fmBeschriftung.stringWidth(s);

				// Y labels end 2 pixels left of the y axis. Subtracting half the height and adding
				// the ascent centres the text on the grid line.
				g2.drawString(s, berechnePosX(xNull) - schriftBreite - 2,
						berechnePosY(lauf) - schriftHoehe / 2 + schriftAscent);
			}
		}
	}

	public void zeichneRaster(Graphics g2) {
		g2.setColor(colorLine);

		float lauf = yMin;
		// Horizontal lines include both bounds. Vertical lines below leave out both edges.
		for (lauf = yMin; lauf <= yMax; lauf += yStep) {
			g2.drawLine(berechnePosX(xMin), berechnePosY(lauf),
					berechnePosX(xMax), berechnePosY(lauf));
		}

		lauf = xMin + xStep;
		for (lauf = xMin + xStep; lauf < xMax; lauf += xStep) {
			g2.drawLine(berechnePosX(lauf), berechnePosY(yMin),
					berechnePosX(lauf), berechnePosY(yMax));
		}
	}

	private void zeichneAchsen(Graphics g2) {
		g2.setColor(Color.black);

		// The x axis is inset 5 pixels at each end. The arrowhead at xMax is two strokes 10 pixels
		// back and 2 pixels to either side.
		g2.drawLine(berechnePosX(xMin) + 5, berechnePosY(yNull), berechnePosX(xMax) - 5,
				berechnePosY(yNull));

		g2.drawLine(berechnePosX(xMax), berechnePosY(yNull), berechnePosX(xMax) - 10,
				berechnePosY(yNull) - 2);
		g2.drawLine(berechnePosX(xMax), berechnePosY(yNull), berechnePosX(xMax) - 10,
				berechnePosY(yNull) + 2);

		g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull),
				berechnePosY(yMin));

		g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull) - 2,
				berechnePosY(yMax) + 10);
		g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull) + 2,
				berechnePosY(yMax) + 10);
	}

	private int berechnePosX(float xWert) {
		// Maps linearly so xMin lands at pixel 0 and xMax at width. xMax must differ from xMin.
		// Example: width 300 on -4..12 gives a scale of 18.75, and 0 maps to 300 - 225 = 75.
		int xPosition = width - (int) (width / (xMax - xMin) * xMax - width / (xMax - xMin) * xWert);
		return xPosition;
	}

	private int berechnePosY(float yWert) {
		// The y axis is inverted: yMax maps to pixel 0 at the top and yMin maps to height.
		int yPosition = (int) (height / (yMax - yMin) * yMax - height / (yMax - yMin) * yWert);
		return yPosition;
	}

	private double berechneWertX(int posX) {
		// Inverse of berechnePosX, equal to xMax - (width - posX) / scale. Example: pixel 75 on
		// -4..12 at 300 wide gives 12 - 225 / 18.75 = 0.
		return -(width - berechneSkalierungX() * xMax - posX)
				/ berechneSkalierungX();
	}

	private double berechneWertY(int posY) {
		// Inverse of berechnePosY: yMax - posY / scale.
		return (berechneSkalierungY() * yMax - posY) / berechneSkalierungY();
	}

	private double berechneSkalierungX() {
		double temp = (width / (xMax - xMin));
		return temp;
	}

	private double berechneSkalierungY() {
		double temp = (height / (yMax - yMin));
		return temp;
	}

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

	/**
	 * The bounds and steps end up exactly as given, except that a start of zero becomes -1 so the
	 * axis begins below zero.
	 */
	public static void setAchsenGrenzen(float xStart, float xEnde, float yStart, float yEnde, float xSchritt, float ySchritt) {
		xMin = xStart - xStep;
		xMax = xEnde + xStep;
		xStep = xSchritt;
		yMin = yStart - yStep;
		yMax = yEnde + yStep;
		yStep = ySchritt;

		if (xStart == 0)
			xMin = -1;
		else
			xMin = xStart;

		if (yStart == 0)
			yMin = -1;
		else
			yMin = yStart;

		xMax = xEnde;
		yMax = yEnde;

		xStep = xSchritt;
		yStep = ySchritt;
	}
	
	public static void setSkalierung(float xStart, float xEnde, float yStart, float yEnde) {
		initJPanel_KS_BQyy2(xStart, xEnde, yStart, yEnde);
	}

	public static void setAutoSkalierung(boolean auto) {
		isAutoSkalierung = auto;
	}

	public static boolean getAutoSkalierung() {
		return isAutoSkalierung;
	}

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

	public static void setQyyColor(Color c) {
		colorQyy = c;
	}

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

	public static Color getQyyColor() {
		return colorQyy;
	}

	public static Color getQrestColor() {
		return colorQrest;
	}

	public static Color getQrestFillColor() {
		return colorQrestFill;
	}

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

	public static void setZeichneQyy(boolean b) {
		zeichneQyy = b;
	}

	public static void setZeichneQreg(boolean b) {
		zeichneQreg = b;
	}

	public static void setZeichneQrest(boolean b) {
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

	public static boolean getZeichneQrest() {
		return zeichneQrest;
	}

	/**
	 * The line runs 10% of the data x-range beyond each end. Example: data from 2 to 12 gives dx
	 * 1, so the line spans 1 to 13. Drawing it at offsets of -1, 0 and +1 makes it 3 pixels thick.
	 */
	public void zeichneRegression(float yachse, float steigung, float xmin,
			float xmax, Graphics g2, Color regressionColor) {

		float dx = (xmax - xmin) / 10;
		float XMin = xmin - dx;
		float XMax = xmax + dx;
		float YMin = steigung * XMin;
		YMin += yachse;
		float YMax = steigung * XMax;
		YMax += yachse;

		int regressionXMin = berechnePosX(XMin);
		int regressionXMax = berechnePosX(XMax);
		int regressionYMin = berechnePosY(YMin);
		int regressionYMax = berechnePosY(YMax);

		// The pixel end points are handed to Koordinatenwerte.
		Koordinatenwerte.setDimensionenRegression(regressionXMin, regressionXMax, regressionYMin, regressionYMax);

		g2.setColor(regressionColor);
		g2.drawLine(regressionXMin, regressionYMin, regressionXMax, regressionYMax);
		g2.drawLine(regressionXMin, regressionYMin + 1, regressionXMax, regressionYMax + 1);
		g2.drawLine(regressionXMin, regressionYMin - 1, regressionXMax, regressionYMax - 1);

		// After drawing, the means, covariance entries, intercept, coefficient of determination,
		// residual ratio and slope are published to PlottErgebnis.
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
        float fSteigung =  eigenwert.getSteigung();
		PlottErgebnis.setSteigung(fSteigung);
	}

	private void zeichneByEyeRegression(float xmin, float xmax, int xanf,
			int yanf, int xend, int yend, Graphics g2, Color byeyeregressionColor) {
		g2.setColor(byeyeregressionColor);

		// The line is drawn only if an end point has positive coordinates. The slope and residual
		// sum below are computed either way.
		if (xend > 0 && yend > 0) {
			g2.drawLine(xanf, yanf, xend, yend);
			g2.drawLine(xanf, yanf + 1, xend, yend + 1);
			g2.drawLine(xanf, yanf - 1, xend, yend - 1);
		}

		// Pixel end points are converted back to data units. A vertical stroke makes dx zero, and
		// float division then gives an infinite or NaN slope instead of throwing.
		float Xanf = (float) berechneWertX(xanf);
		float Yanf = (float) berechneWertY(yanf);
		float Xend = (float) berechneWertX(xend);
		float Yend = (float) berechneWertY(yend);

		float dx = Xend - Xanf;
		float dy = Yend - Yanf;
		fSteigung_ByEye = dy / dx;
		PlottErgebnis.setSteigung_ByEye(fSteigung_ByEye);

		float zwischen = fSteigung_ByEye * Xanf;
		// The intercept is found from the start point. Example: from (0,1) to (2,5), the slope is
		// 2 and the intercept is 1.
		fY_AchseByEye = Yanf - zwischen;
		PlottErgebnis.setY_AchseByEye(fY_AchseByEye);

		double qrest = 0;
		for (int i = 0; i < Koordinatenwerte.getSize(); i++) {
			double w = 0;
			float xi = Koordinatenwerte.getXValueAtPosition(i);
			float yi = Koordinatenwerte.getYValueAtPosition(i);
			float ygi = fSteigung_ByEye * xi;
			ygi += fY_AchseByEye;

			// This is the absolute vertical distance from each point to the line, squared and
			// summed. Example: the point (1,4) on y = 2x + 1 adds 1.
			if (ygi > yi)
				w = ygi - yi;
			else
				w = yi - ygi;

			qrest += w * w;
		}

		PlottErgebnis.setQrest_ByEye(qrest);
	}

	/**
	 * Draws each residual as a square whose side is the pixel distance between the point and the
	 * line at that x. The side is measured on the y scale, so the squares are square on screen,
	 * not in data units. The top-left corner is at the point's x and the higher of the two pixel
	 * positions.
	 */
	private void zeichneQrest(float yachse, float steigung, Graphics g2,
			Color qrestColor, Color qrestfillColor) {
		for (int i = 0; i < Koordinatenwerte.getSize(); i++) {
			float xi = Koordinatenwerte.getXValueAtPosition(i);
			float yi = Koordinatenwerte.getYValueAtPosition(i);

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

			g2.setColor(qrestfillColor);
			g2.fillRect(posxi, posYi, w, h);
		}

		// All fills are painted before any outline, so a later fill cannot cover a neighbour's
		// border. Each outline is drawn twice, one pixel apart, to thicken it.
		for (int k = 0; k < Koordinatenwerte.getSize(); k++) {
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
			g2.drawRect(posxi - 1, posYi - 1, w, h);
		}
	}



	public void run() {
		// Each pass repaints, sleeps 50 ms, repaints again and calls threadRun. An interrupt only
		// cuts the sleep short.
		while (thread == Thread.currentThread()) {
			repaint();
			try {
				Thread.sleep(50);
			} catch (InterruptedException ex) {
			}
			repaint();
			threadRun(false);
		}
	}

	/**
	 * Only a false argument reaches notify, and any exception it raises is caught and ignored.
	 */
	public static synchronized void threadRun(boolean b) {
		if (b == false) {
			try {
				thread.notify();
			} catch (Exception io) {
			}
		}
	}

	/**
	 * Clearing the shared reference makes run's loop exit after its current pass.
	 */
	public static void stopThread() {
		try {
			thread = null;
		} catch (Exception io) {
		}

	}

	public static void setWidth(int i) {
		width = i;
	}

	public static void setHeight(int i) {
		height = i;
	}

	public static boolean getEventEnabled() {
		return eventEnabled;
	}

	public static void setEventEnabled(boolean b) {
		eventEnabled = b;
	}
}
