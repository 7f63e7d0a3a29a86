/*
 * Draws a scatter plot of the points in Koordinatenwerte and, once there are three or more points,
 * a square for each point sized by its vertical distance to a line read from Presswerte. Each
 * paint recomputes the axis range from the data when auto-scaling is on, snaps it outward to step
 * multiples and picks where the axes cross. It then draws the grid, axes, labels, points and
 * squares in that order, and enables menu entries by point count. Scale, colours, flags, size and
 * the repaint thread are static, so every instance and every static setter share one state.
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

public class JPanel_KS_PRESS extends JPanel implements Runnable {

	private static final long serialVersionUID = 1L;
		
	private Graphics g_erw;
	private Image image = null;


	private Font fontBeschriftung;
	private FontMetrics fmBeschriftung;

	/**
	 * Static, so a colour set through any setter applies to every instance of this panel.
	 */
	private static Color colorBackground, colorWrite, colorPoint, colorActivePoint, colorLine,
			colorRegression, colorQrest, colorQrestFill, colorByEyeRegression,
			colorQyy;

	/**
	 * Axis range and grid step in data units; the grid and labels are drawn from xMin, and
	 * berechnePosX/berechnePosY map xMin..xMax and yMin..yMax onto the panel.
	 */
	private static float 	xMin = 0, xMax = 10, yMin = 0, yMax = 10, xStep = 3, yStep = 3;

	/**
	 * Data coordinates where the two axes cross, set by nullpunktSetzen on each paint.
	 */
	private static float xNull = 0, yNull = 0;

	public int XByEyeAnf = 0, YByEyeAnf = 0, XByEyeEnd = 0, YByEyeEnd = 0;

	
	private static boolean isAutoSkalierung = true,
	zeichneRegression = true, zeichneQrest = true, zeichneRaster = true,
			beschrifteAchsen = true,
			zeichneByEyeRegression = false,
			zeichneQyy = false, zeichneQreg = false,


			eventEnabled = true;

	/**
	 * Drawing area in pixels, shared by all instances; initialize sets both to 300 and
	 * setWidth/setHeight change them for every panel.
	 */
	private static int width, height;

	


	/**
	 * Volatile so that the loop in run sees the change when stopThread or a newer instance
	 * replaces this reference.
	 */
	private static volatile Thread thread;


	

	float fSteigung_ByEye, fY_AchseByEye;



	public JPanel_KS_PRESS (JApplet applet) 
	{
		initialize ();
		// If reading the image throws an IOException, it is ignored and icon stays null.
		try (InputStream in = Menuleiste.class.getResourceAsStream ("/images/Label_Press_t.png")) {
			icon = new ImageIcon (
					ImageIO.read (
							in
							));
		} 
		catch (IOException e ) { }
	}

	private void initialize() {

		width = 300;
		height = 300;

		setDefaultColor();

		setSize(new Dimension(300, 300));

		Utility.setTiteledBorder(this, "");

		fontBeschriftung = new Font("Dialog", java.awt.Font.PLAIN, 10);
		fmBeschriftung = getFontMetrics(fontBeschriftung);

		// Builds the first scale from the static range as it currently stands, which is 0..10 on
		// both axes unless a setter has already changed it.
		initJPanel_KS_PRESS(xMin, xMax, yMin, yMax);

		// The thread is static, so starting it here replaces any earlier panel's thread, and that
		// thread's run loop ends at its next check.
		thread = new Thread(this);
		thread.start();
	}


	/**
	 * Widens [xStart, xEnde] and [yStart, yEnde] to whole numbers, takes a step from a tenth of
	 * each span, and aligns both ends to the step. It then adds one step of margin on each side,
	 * and snaps to step multiples again when the range spans zero. With a step of 2 and x data
	 * 0..10: xGo = floor(-0.5) = -1 and is lowered to -2, xEnd = 10 stays, and the margins give
	 * xMin = -4 and xMax = 12.
	 */
	private static void initJPanel_KS_PRESS(float xStart, float xEnde,
			float yStart, float yEnde) {
		float dummy, fXStart, fXEnde, fYStart, fYEnde, d;
		int xGo, xEnd, yGo, yEnd;

		fXStart = (float) Math.floor(xStart);
		fXEnde = (float) Math.ceil(xEnde);
		fYStart = (float) Math.floor(yStart);
		fYEnde = (float) Math.ceil(yEnde);

		dummy = (fXEnde - fXStart) / 10.0f;
		xStep = Transformation.getSkalierungsschritte(dummy);

		dummy = (fYEnde - fYStart) / 10.0f;
		yStep = Transformation.getSkalierungsschritte(dummy);

		xMin = fXStart;
		xMax = fXEnde;
		yMin = fYStart;
		yMax = fYEnde;

		d = (float) (0.5);
		xGo = (int) Math.floor(xMin - d);
		xEnd = (int) Math.ceil(xMax);
		yGo = (int) Math.floor(yMin - d);
		yEnd = (int) Math.ceil(yMax);

		// For steps below 1 the ends are only moved to even integers, since the integer bounds
		// cannot land on fractional multiples.
		if (xStep >= 1) {
			while ((xGo % xStep) != 0)
				xGo--;
			while ((xEnd % xStep) != 0)
				xEnd++;
		} else {
			if ((xGo % 2) != 0)
				xGo--;
			if ((xEnd % 2) != 0)
				xEnd++;
		}

		if (yStep >= 1) {
			while ((yGo % yStep) != 0)
				yGo--;
			while ((yEnd % yStep) != 0)
				yEnd++;
		} else {
			if ((yGo % 2) != 0)
				yGo--;
			if ((yEnd % 2) != 0)
				yEnd++;
		}

		xMin = Transformation.rundeWert(xGo - xStep, 4);
		xMax = Transformation.rundeWert(xEnd + xStep, 4);
		xStep = Transformation.rundeWert(xStep, 4);
		yMin = Transformation.rundeWert(yGo - yStep, 4);
		yMax = Transformation.rundeWert(yEnd + yStep, 4);
		yStep = Transformation.rundeWert(yStep, 4);


		int steps;

		// When the range spans zero, each bound is cut back to a whole number of steps so that a
		// grid line falls on zero; with step 2, xMax = 12 gives 6 steps and stays 12.
		if ((xMin < 0) && (xMax > 0)) {
			steps = (int) (xMax / xStep);
			xMax = steps * xStep;
			steps = (int) (-1.0f * xMin / xStep);
			xMin = -steps * xStep;
		}

		if ((yMin < 0) && (yMax > 0)) {
			steps = (int) (yMax / yStep);
			yMax = steps * yStep;
			steps = (int) (-yMin / yStep);
			yMin = -steps * yStep;
		}

		// A minimum of exactly 0 is pushed one step lower, which leaves room for labels left of or
		// below the axis.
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


	public void paintComponent(Graphics g) 
	{
		super.paintComponent(g);

		// The component background is set to gray on every paint, which replaces any colour a
		// container gave it before.
		setBackground(Color.gray);

		g.setColor(colorBackground);

		g.fillRect(0, 0, width, height);

		// Scaling must come before nullpunktSetzen and all drawing, because every position below
		// depends on the range and step it sets.
		setSkalierung();

		nullpunktSetzen();

		if (zeichneRaster)
			zeichneRaster(g);
		zeichneAchsen(g);
		if (beschrifteAchsen)
			beschrifteAchsen(g);

		// With no points the menu states are left as they are; with exactly one point all three
		// entries are disabled.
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
			
			if (Koordinatenwerte.getSize() > 2) {
				Menuleiste.setEnableQrestState(true);
				
				// Points are drawn again after the squares so that the filled squares do not cover
				// them.
				if (zeichneQrest) {
					zeichnePress(g, colorQrest, colorQrestFill);
					zeichnePunkte(g);
				}
			}
		}
		

		Utility.drawTitel (this, icon, g, width, height);
		

	}



	/**
	 * Places the axis crossing at 0 when the range contains zero, otherwise one step inside the
	 * edge nearest zero. For example, xMin = 4 and xMax = 16 with step 2 give xNull = 6. When none
	 * of the cases match, the crossing stays at 0.
	 */
	private void nullpunktSetzen() {
		xNull = 0;
		yNull = 0;

		if ((xMin <= 0) && (xMax > 0))
			xNull = 0;
		else if ((xMin >= 0) && (xMax > 0))
			xNull = xMin + xStep;
		else if ((xMin <= 0) && (xMax < 0))
			xNull = xMax - xStep;

		if ((yMin <= 0) && (yMax > 0))
			yNull = 0;
		else if ((yMin >= 0) && (yMax > 0))
			yNull = yMin + yStep;
		else if ((yMin <= 0) && (yMax < 0))
			yNull = yMax - yStep;
	}


	private void setSkalierung() {
		if (isAutoSkalierung) {
			float xStart, xEnde, yStart, yEnde;

			// With no data a fixed 0..10 range is used on both axes.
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

			initJPanel_KS_PRESS(xStart, xEnde, yStart, yEnde);
		}
	}


	private void zeichnePunkte(Graphics g2) {
		float wertY, wertX;

		for (int i = 0; i < Koordinatenwerte.getSize(); i++) {
			wertX = Koordinatenwerte.getXValueAtPosition(i);
			wertY = Koordinatenwerte.getYValueAtPosition(i);

			int posX = berechnePosX(wertX);
			int posY = berechnePosY(wertY);

			g2.setColor(colorPoint);
			// Each point is a 7-pixel disc centred on its position.
			g2.fillOval(posX - 3, posY - 3, 7, 7);
		}

		// A value of -1 means no point is selected; any other index is drawn again on top in the
		// active colour.
		int s = Koordinatenwerte.getSelectedPoint();

		if (s != -1) {
			wertX = Koordinatenwerte.getXValueAtPosition(s);
			wertY = Koordinatenwerte.getYValueAtPosition(s);

			int posX = berechnePosX(wertX);
			int posY = berechnePosY(wertY);

			g2.setColor(colorActivePoint);
			g2.fillOval(posX - 3, posY - 3, 7, 7);
		}

	}


	public void zeichneRegression(float yachse, float steigung, float xmin, float xmax, Graphics g2, Color regressionColor) {

		int regressionXMin;
		int regressionXMax;
		int regressionYMin;
		int regressionYMax;
		float dx;
		float XMin;
		float XMax;
		float YMin;
		float YMax;


		// The line is extended by a tenth of the x span past both ends. For xmin = 0 and xmax = 10
		// it runs from -1 to 11.
		dx = (xmax - xmin) / 10;
		XMin = xmin - dx;
		XMax = xmax + dx;

		YMin = steigung * XMin;
		YMin += yachse;
		YMax = steigung * XMax;
		YMax += yachse;

		regressionXMin = berechnePosX(XMin);
		regressionXMax = berechnePosX(XMax);
		regressionYMin = berechnePosY(YMin);
		regressionYMax = berechnePosY(YMax);

		Koordinatenwerte.setDimensionenRegression(regressionXMin,
				regressionXMax, regressionYMin, regressionYMax);

		
			
			g2.setColor(regressionColor);
			// Three lines offset by one pixel vertically give a stroke three pixels thick.
			g2.drawLine(regressionXMin, regressionYMin, regressionXMax, regressionYMax);
			g2.drawLine(regressionXMin, regressionYMin + 1, regressionXMax, regressionYMax + 1);
			g2.drawLine(regressionXMin, regressionYMin - 1, regressionXMax, regressionYMax - 1);
		
		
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

		// The slope published to PlottErgebnis comes from the eigenvalue analysis of the
		// covariance matrix, not from the steigung argument used for the drawn line.
		float fSteigung = eigenwert.getSteigung();
		PlottErgebnis.setSteigung(fSteigung);
	
	}


	// draws, for every point, the square of its residual to the line stored for that point in Presswerte
	private void zeichnePress(Graphics g2, Color qrestColor, Color qrestfillColor) {
		int posx, posy, posgy, w, h, posY;
		float xi, yi, ygi = 0;

		float steigung = 0.0f;
		float y_Achsenabschnitt = 0.0f;

		PlottErgebnis.setPress(Presswerte.getPresswert ());
		
		for (int i = 0; i < Koordinatenwerte.getSize(); i++) {
			xi = Koordinatenwerte.getXValueAtPosition(i);
			yi = Koordinatenwerte.getYValueAtPosition(i);
			
			steigung = Presswerte.getSteigung(i);
			y_Achsenabschnitt = Presswerte.getYAchsenabschnitt(i);
			
			ygi = steigung * xi;
			ygi += y_Achsenabschnitt;
			
			posx = berechnePosX(xi);
			
			posy = berechnePosY(yi);
			
			posgy = berechnePosY(ygi);
			
				// The side length is the pixel distance between the point and its line, and the
				// square's top edge is the higher of the two. For posy = 100 and posgy = 130 this
				// gives a 30-pixel square with its top at 100, starting at the point's x position.
				if (posgy > posy)
				{
					w = posgy - posy;
					h = w;
					posY = posy;
				}
				else
				{
					w = posy - posgy;
					h = w;
					posY = posgy;
				}	
			g2.setColor(qrestfillColor);
			g2.fillRect(posx, posY, w, h);
		}

		// Outlines are drawn in a separate pass after all fills, so that no fill covers a
		// neighbouring square's outline.
		for (int i = 0; i < Koordinatenwerte.getSize(); i++) {
			xi = Koordinatenwerte.getXValueAtPosition(i);
			yi = Koordinatenwerte.getYValueAtPosition(i);
			
			steigung = Presswerte.getSteigung(i);
			y_Achsenabschnitt = Presswerte.getYAchsenabschnitt(i);
			
			ygi = steigung * xi;
			ygi += y_Achsenabschnitt;
			
			posx = berechnePosX(xi);
			
			posy = berechnePosY(yi);
			
			posgy = berechnePosY(ygi);
			
			if (posgy > posy)
			{
				w = posgy - posy;
				h = w;
				posY = posy;
			}
			else
			{
				w = posy - posgy;
				h = w;
				posY = posgy;
			}	
			g2.setColor(qrestColor);
		    g2.drawRect(posx, posY, w, h);
		    // The second rectangle, offset by one pixel up and left, makes the outline two pixels
		    // thick.
		    g2.drawRect(posx - 1, posY - 1, w, h);
		}
	}



	/**
	 * Paints into a new off-screen image of the current size and then copies it to the screen in
	 * one step.
	 */
	public void update(Graphics g) {
		g.clearRect(0, 0, width, height);
		image = createImage(width, height);
		g_erw = image.getGraphics();
		paintComponent(g_erw);
		g.drawImage(image, 0, 0, this);
	}


	private void beschrifteAchsen(Graphics g2) 
	{
		int schriftHoehe, schriftAscent, schriftBreite;
		float lauf;
		String s;

		g2.setColor(colorWrite);

		g2.setFont(fontBeschriftung);
		schriftHoehe = fmBeschriftung.getHeight();
		schriftAscent = fmBeschriftung.getAscent();
		schriftBreite = 0;
		s = "";
		int iXStellen, iYStellen;

		lauf = 0;
		// Labels get one more decimal place than getAnzahlDezimalstellen reports for the step.
		iXStellen = Transformation.getAnzahlDezimalstellen(xStep);
		iYStellen = Transformation.getAnzahlDezimalstellen(yStep);

		// Labels only the step positions strictly inside the range, and skips the axis crossing.
		// The loop adds the step repeatedly in float, so lauf can drift from exact multiples, and
		// the bound is checked on the value returned by rundeWert.
		for (lauf = xMin + xStep; Transformation.rundeWert(lauf, 5) < xMax; lauf += xStep) 
		{
			if (lauf != xNull) 
			{
				s = String.valueOf(Transformation.rundeWert(lauf,
						iXStellen + 1));
				schriftBreite = fmBeschriftung.stringWidth(s);
				// X labels are centred on their tick, one text height below the x axis.
				g2.drawString(s,
						berechnePosX(lauf) - schriftBreite / 2,
						berechnePosY(yNull) + schriftHoehe);
			}
		}
		for (lauf = yMin + yStep; Transformation.rundeWert(lauf, 5) < yMax; lauf += yStep) 
		{
			if (lauf != yNull) 
			{
				s = String.valueOf(Transformation.rundeWert(lauf,
						iYStellen + 1));
				schriftBreite = fmBeschriftung.stringWidth(s);
				// Y labels are right-aligned 2 pixels left of the y axis and centred vertically on
				// their tick.
				g2.drawString(s, berechnePosX(xNull) - schriftBreite - 2,
						berechnePosY(lauf) - schriftHoehe / 2
								+ schriftAscent);
			}
		}
	}


	public void zeichneRaster(Graphics g2) {
		float lauf;

		g2.setColor(colorLine);

		// Horizontal lines include both yMin and yMax, while vertical lines cover only interior
		// steps.
		for (lauf = yMin; lauf <= yMax; lauf += yStep) {
			g2.drawLine(berechnePosX(xMin), berechnePosY(lauf),
					berechnePosX(xMax), berechnePosY(lauf));
		}
		for (lauf = xMin + xStep; lauf < xMax; lauf += xStep) {
			g2.drawLine(berechnePosX(lauf), berechnePosY(yMin),
					berechnePosX(lauf), berechnePosY(yMax));
		}
	}


	private void zeichneAchsen(Graphics g2) {
		g2.setColor(Color.black);

		// The x axis is inset 5 pixels at each end, and its arrowhead points right with a 10-pixel
		// length and a 2-pixel spread on each side.
		g2.drawLine(berechnePosX(xMin) + 5, berechnePosY(yNull), berechnePosX(xMax) - 5, berechnePosY(yNull));
		g2.drawLine(berechnePosX(xMax), berechnePosY(yNull), berechnePosX(xMax) - 10, berechnePosY(yNull) - 2);
		g2.drawLine(berechnePosX(xMax), berechnePosY(yNull), berechnePosX(xMax) - 10, berechnePosY(yNull) + 2);

		// The y axis runs the full height, with the arrowhead at yMax at the top.
		g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull), berechnePosY(yMin));
		g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull) - 2, berechnePosY(yMax) + 10);
		g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull) + 2, berechnePosY(yMax) + 10);

		

		
	}



	/**
	 * Maps linearly with xMin at pixel 0 and xMax at pixel width, as width - width*(xMax -
	 * x)/(xMax - xMin). With xMin = -4, xMax = 12 and width 300, x = 0 maps to 300 - 225 = 75.
	 */
	private int berechnePosX(float xWert) {
		int xPosition = width - (int) (width / (xMax - xMin) * xMax - width
				/ (xMax - xMin) * xWert);
		return xPosition;
	}


	/**
	 * Inverts the y direction so that yMax maps to pixel 0 at the top and yMin to height at the
	 * bottom; with yMin = -4, yMax = 12 and height 300, y = 0 maps to 225.
	 */
	private int berechnePosY(float yWert) {
		int yPosition = (int) (height / (yMax - yMin) * yMax - height
				/ (yMax - yMin) * yWert);
		return yPosition;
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
	 * The final result is xMin = xStart, or -1 when xStart is 0, with xMax = xEnde and the given
	 * steps, and the same for y. No outward snapping happens here. Auto-scaling is not switched
	 * off, so if it is on, the next paint recomputes the range anyway.
	 */
	public static void setAchsenGrenzen(float xStart, float xEnde,
			float yStart, float yEnde, float xSchritt, float ySchritt) {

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

	/**
	 * Runs the same snapping as auto-scaling on the given bounds; if auto-scaling is on, the next
	 * paint replaces the result with the data range.
	 */
	public static void setSkalierung(float xStart, float xEnde, float yStart,
			float yEnde) {
		initJPanel_KS_PRESS(xStart, xEnde, yStart, yEnde);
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
	 * Null when the image could not be read; it is passed to Utility.drawTitel on every paint.
	 */
	private ImageIcon icon;

	
	
	/**
	 * Ends once this thread is no longer the shared repaint thread. It requests a repaint before
	 * and after each 50 ms pause for as long as the thread runs.
	 */
	public void run() 
	{
		while (thread == Thread.currentThread()) {
			repaint();
			try {
				Thread.sleep(50);
			} catch (InterruptedException ie) {
			}

			repaint();

			threadRun(false);

		}
	}

	/**
	 * With false, calls notify on the shared thread and ignores any exception, for example when
	 * stopThread has already set it to null; with true it does nothing.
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
	 * Clearing the shared reference ends the run loop of whichever thread is running at its next
	 * check.
	 */
	public static void stopThread() {
		try {
			thread = null;
		} catch (Exception io) {
		}
	}


	/**
	 * Static, so the new size applies to every instance's fill area and coordinate mapping.
	 */
	public static void setWidth(int i) {
		width = i;
	}

	public static void setHeight(int i) {
		height = i;
	}


	public static void setEventEnabled (boolean b) {eventEnabled = b;}
	public static boolean getEventEnabled () {return eventEnabled;}
	

	
	
}
