package norvedex;

import Jama.Matrix;

import welrano.DlgChangePoint;
import welrano.Eigenwert;
import welrano.Koordinatenwerte;
import welrano.Menuleiste;
import welrano.PlottErgebnis;
import welrano.RegressionFrame;
import welrano.Toolbar;
import welrano.Transformation;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Panel that plots the points, the regression line and, from three points on, the Qreg squares
 * between each fitted value and the y mean. Axis range, colours, flags and size are static, so
 * every instance shares them, and each new instance resets the size to 300x300.
 */
public class JPanel_KS_LOF_BQyy extends JPanel implements Runnable {
	
	/**
	 * Koordinatensystem für die Darstellung der Regressionsabweichungsquadrate Qreg
	 */

	private static final long serialVersionUID = 1L;

	// Doublebuffering
	private Graphics g_erw;
	private Image image = null;

	// Variablendeklaration
	private Font fontBeschriftung;
	private FontMetrics fmBeschriftung;

	// Farben
	private static Color colorBackground;
	private static Color colorWrite;
	private static Color colorPoint;
	private static Color colorActivePoint;
	private static Color colorLine;
	
	// Ergebnis(se)
	private static Color colorRegression;
	private static Color colorQrest;
	private static Color colorQrestFill;
	private static Color colorByEyeRegression;
	private static Color colorQyy;

	// Achsenwerte
	private static float xMin = 0f;
	private static float xMax = 10f;
	private static float yMin = 0f;
	private static float yMax = 10f;

	private static float xStep = 3f;
	private static float yStep = 3f;

	private static float xNull = 0f;
	private static float yNull = 0f;
	
	// ByEye-Regression
	public int XByEyeAnf = 0;
	public int YByEyeAnf = 0;
	public int XByEyeEnd = 0;
	public int YByEyeEnd = 0;

	// Booleschen Werte
	private static boolean isAutoSkalierung = true; // Automatische Skalierung des KS
	private static boolean zeichneRegression = false; // Regressionsgerade zeichenen
	private static boolean zeichneQrest = false; // Qrest-Fläche zeichenen
	
	private static boolean zeichneRaster = true; // Koordinatenraster zeichenen
	private static boolean beschrifteAchsen = true; // Koordinatenachsen zeichenen und beschriften
	
	// Ergebnis-Graphiken
	private static boolean zeichneByEyeRegression = false; // ByEyeRegression vom Benutzer
	private static boolean zeichneQyy = false; // Gesamtabweichungsquadrate Qyy zeichenen
	private static boolean zeichneQreg = true; // Regressionsabweichungsquadrate Qreg, bzw. Varianz S	
	
	// Mausereignisse aktiv
	private static boolean eventEnabled = true;
	
	private static int width;
	private static int height;
	
	private Eigenwert eigenWert;

	//Thread im Hintergrund zum fortlaufenden Zeichnen
	private static Thread thread;
	// ByEyeRegression(Erwartungswerte)
	float fSteigung_ByEye;	
	float fY_AchseByEye;
	private ImageIcon icon;	 // Image for Label Qreg berechnen	
	
	/**
	 * If the label image cannot be read, the IOException is swallowed and icon stays null.
	 */
	public JPanel_KS_LOF_BQyy(JApplet applet) {
		initialize();
		try {
			icon = new ImageIcon(ImageIO.read(Menuleiste.class.getResource("/images/Label_Qreg_t.png")));
		} catch (IOException e) {	}
	}

	private void initialize() {
		width = 300;
		height = 300;
		this.setDefaultColor();
		this.setSize(new Dimension(300, 300));
		Utility.setTiteledBorder(this, "");

		this.fontBeschriftung = new Font("Dialog", Font.PLAIN, 10);
		this.fmBeschriftung = this.getFontMetrics(this.fontBeschriftung);
		
		initJPanel_KS_LOF_BQyy(this.xMin, this.xMax, this.yMin, this.yMax);

		this.addMouseListener(new MyMouseListener());
		this.addMouseMotionListener(new MyMouseMotionListener());

		// Thread starten
		JPanel_KS_LOF_BQyy.thread = new Thread(this);
		JPanel_KS_LOF_BQyy.thread.start();
	}

	/**
	 * Derives axis bounds and steps from a data range. Example: 0..10 with a step of 2 gives xGo =
	 * floor(-0.5) = -1, moved down to -2, and xEnd = 10. Adding a step of margin gives -4..12,
	 * which is already a whole number of steps on each side of 0.
	 */
	private static void initJPanel_KS_LOF_BQyy(float xStart, float xEnde, float yStart,
			float yEnde) {
		// Achsenkreuz 
		float fXStart = (float)Math.floor(xStart);// abrunden
		float fXEnde = (float)Math.ceil(xEnde);// aufrunden
		
		float fYStart = (float)Math.floor(yStart);// abrunden
		float fYEnde = (float)Math.ceil(yEnde);// aufrunden

		float dummy = (float) (fXEnde - fXStart) / 10;
		xStep = Transformation.getSkalierungsschritte(dummy);
		
		dummy = (float) (fYEnde - fYStart) / 10;
		yStep = Transformation.getSkalierungsschritte(dummy);

		xMin = fXStart;
		xMax = fXEnde;
		yMin = fYStart;
		yMax = fYEnde;
	
		// Subtracting d before flooring moves the start at least half a unit below the smallest
		// value, so a point on a whole number does not sit on the border.
		float d = 0.5f;
		int xGo = (int) Math.floor(xMin-d);
		int xEnd = (int) Math.ceil(xMax);
		int yGo = (int) Math.floor(yMin-d);
		int yEnd = (int) Math.ceil(yMax);
		
		// With steps of 1 or more, both ends are moved outward to multiples of the step so grid
		// lines pass through 0. Smaller steps only round the ends to even integers.
		if (xStep >= 1) {
			while (xGo % xStep != 0.0)
				xGo--;
			while (xEnd % xStep != 0.0)
				xEnd++;
		} else {
			if (xGo % 2 != 0)
				xGo--;
			if (xEnd % 2 != 0)
				xEnd++;
		}

		if (yStep >= 1) {
			while (yGo % yStep != 0.0)
				yGo--;
			while (yEnd % yStep != 0.0)
				yEnd++;
		} else {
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

		// xMax und xMin um ganzzahliges Vielfaches von xStep anpassen, wenn x=0
		// innerhalb Wertebereich
		if (xMin < 0 && xMax > 0) {
			// The int casts truncate toward zero. This pulls each end in to the nearest whole
			// multiple of the step, so labels stay on multiples of the step counted from 0.
			int steps = (int) (xMax / xStep);
			xMax = steps * xStep;
			steps = (int) (-1 * xMin / xStep);
			xMin = -steps * xStep;
		}
		// yMax und yMin um ganzzahliges Vielfaches von yStep anpassen, wenn y=0
		// innerhalb Wertebereich
		if (yMin < 0 && yMax > 0) {
			int steps = (int) (yMax / yStep);
			yMax = steps * yStep;
			steps = (int) (-yMin / yStep);
			yMin = -steps * yStep;
		}
		/**
		 * x wird automatisch so angepasst, daß immer x=0 innerhalb des Wertebereiches liegt.
		 */
		if (xMin == 0)
			xMin -= xStep;
		if (yMin == 0)
			yMin -= yStep;

	}

	public static void setDefaultColor() {
		colorBackground = new Color(255,255,130);
		colorPoint = Color.blue;
		colorLine = Color.lightGray;
		colorWrite = Color.black;

		colorRegression = Color.red;
		colorActivePoint = Color.magenta;
		colorQrest = Color.magenta;
		colorQrestFill = Color.lightGray;
		
		colorByEyeRegression = new Color(0,150,80);
		colorQyy = Color.black;

	}

	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		 
		// Calling this during painting only affects the next paint.
		this.setBackground(Color.gray);

		// Hintergrundfarbe zeichnen
		g.setColor(colorBackground);
		
		g.fillRect(0, 0, width, height);

		// KS - Skalierung
		// Skalierung
		this.setSkalierung();
		this.nullpunktSetzen();

		if (zeichneRaster) {// nur falls Aktiv
			this.zeichneRaster(g);
		}

		// Achsen
		this.zeichneAchsen(g);

		if (beschrifteAchsen) {// nur falls Aktiv
			this.beschrifteAchsen(g);
		}
		
		// The three checks run in order. One point disables all three menu entries, two re-enable
		// regression and by-eye, and three re-enable Qrest. Changing the order changes which state
		// wins.
		if (Koordinatenwerte.getSize() > 0) {//mindestens ein Meßpunkt eingegeben
			zeichnePunkte(g);
			Menuleiste.setEnableRegressionState(false);
			Menuleiste.setEnableByEyeRegressionState(false);
			Menuleiste.setEnableQrestState(false);
		}
		
		if (Koordinatenwerte.getSize() > 1) {// mindestens zwei Meßpunkte
			Menuleiste.setEnableRegressionState(true);
			Menuleiste.setEnableByEyeRegressionState(true);		
			Menuleiste.setEnableQrestState(false);//mindestens 3 Meßpunkte notwendig
			
			eigenWert = new Eigenwert(Koordinatenwerte.getKovarianzMatrix());
		
			float Y_Achsenabschnitt = Koordinatenwerte.getY_Achsenabschnitt();
			float Steigung = eigenWert.getSteigung();
			// These locals shadow the static axis bounds and hold the data range. The lines and
			// squares are drawn relative to the data range, not the axis range.
			float xMin = Koordinatenwerte.getXMin();
			float xMax = Koordinatenwerte.getXMax();
			float yMittel = Koordinatenwerte.getY_Mittelwert();
			
			if(zeichneRegression) {
				eigenWert = new Eigenwert(Koordinatenwerte.getKovarianzMatrix());	
				zeichneRegression(Y_Achsenabschnitt, Steigung, xMin, xMax, g, colorRegression);
			}
			
			// ByEye-Regression
			int x1, y1, x2, y2;	
			x1 = XByEyeAnf;
			y1 = YByEyeAnf;
			x2 = XByEyeEnd;
			y2 = YByEyeEnd;

			if (zeichneByEyeRegression) {
				zeichneByEyeRegression(xMin, xMax, x1, y1, x2, y2, g, colorByEyeRegression);
			}
			// The by-eye coordinates are cleared on every paint while the mode is off, so turning
			// it on again starts without a line.
			if (!zeichneByEyeRegression) {//Parameter wieder auf Null 
				XByEyeAnf = 0;
				YByEyeAnf = 0;
				XByEyeEnd = 0;
				YByEyeEnd = 0;
			}
	
			//Darstellung der Qreg - Abweichungsquadrate -	mindestens drei Meßpunkte sind notwendig
			if (Koordinatenwerte.getSize() > 2) {
				Menuleiste.setEnableQrestState(true);
				if (zeichneQreg) {//Qreg soll gezeichnet werden
					// falls diese Funktion aktiviert wurde, dann Enable Menuitem
					// abschalten bzw. Toolbarbutton unpressed
					if ((zeichneQreg == true) || (zeichneQyy == true)) {
						Menuleiste.setQrestState(false);
						Toolbar.enableToolbarElementQrest(false);
						
						JPanel_KS_Normal.setZeichneQyy(false);
						JPanel_KS_Normal.setZeichneQrest(false);
					}
					// Drawing order matters: the filled squares first, then the regression line
					// and the points on top so the fills do not hide them.
					zeichneQreg(Y_Achsenabschnitt, Steigung, xMin ,xMax, yMittel, g, colorQyy, colorQrest, colorQrestFill);
					zeichneRegression(Y_Achsenabschnitt, Steigung, xMin, xMax, g, colorRegression);
					zeichnePunkte(g);
				}
			}// size > 2

		}// size>1

		// Titel zeichnen
		Utility.drawTitel(this, icon, g, width, height);
	}

	/**
	 * The axes cross at 0 when the range spans it. Otherwise they cross one step inside the lower
	 * edge, or one step inside the upper edge when everything is negative. If none of the cases
	 * match, the crossing stays at 0.
	 */
	private void nullpunktSetzen() {
		/**
		 * Bereche und setze gegebenenfalls die neuen Nullpunkte des KS, falls Skalierung dies
		 * erfordert.
		 */
		xNull = 0f;
		yNull = 0f;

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
	}

	private void setSkalierung() {
		if (isAutoSkalierung) {
			float xStart, xEnde, yStart, yEnde;
			if (Koordinatenwerte.isEmpty()) {//Wertetabelle leer; demnach kein berechnen der Grenzwerte notwendig
				xStart = 0f;
				xEnde = 10f;
				yStart = 0f;
				yEnde = 10f;
			} else {
				xStart = Koordinatenwerte.getXMin();
				xEnde = Koordinatenwerte.getXMax();
				yStart = Koordinatenwerte.getYMin();
				yEnde = Koordinatenwerte.getYMax();
			}					
			initJPanel_KS_LOF_BQyy(xStart, xEnde, yStart, yEnde);
		}
	}
	
	// Zeichnet die Messpunkte
	private void zeichnePunkte(Graphics g2) {
		for (int i = 0; i < Koordinatenwerte.getSize(); i++) {
			float wertX = Koordinatenwerte.getXValueAtPosition(i);
			float wertY = Koordinatenwerte.getYValueAtPosition(i);

			int posX = this.berechnePosX(wertX);
			int posY = this.berechnePosY(wertY);

			g2.setColor(colorPoint);
			g2.fillOval(posX - 3, posY - 3, 7, 7);
		}
		// The selected point is drawn again after the loop so its colour covers the normal dot. -1
		// means no selection.
		int s = Koordinatenwerte.getSelectedPoint();
		if (s != -1) {
			float wertX = Koordinatenwerte.getXValueAtPosition(s);
			float wertY = Koordinatenwerte.getYValueAtPosition(s);

			int posX = this.berechnePosX(wertX);
			int posY = this.berechnePosY(wertY);
			g2.setColor(colorActivePoint);
			g2.fillOval(posX - 3, posY - 3, 7, 7);
		}
	}
	
	//Methode liegt in "Swing Framework" Oberklasse JComponent
	public void update(Graphics g) {		
		// Double buffering: a new off-screen image the size of the panel is created on every call,
		// painted, then copied to the screen.
		g.clearRect(0, 0, width, height);
				
		image = createImage(width, height);// 1.Bild erzeugen
	    g_erw = image.getGraphics();// 2.Grafik Handle erzeugen
	    	    		
		paintComponent(g_erw);// 3.Nun in diesem Bild malen
	
		g.drawImage(image, 0, 0, this);     // 4.Bild anzeigen
	}
	
	//Achsenbeschriftung
	private void beschrifteAchsen(Graphics g2) {
		g2.setColor(colorWrite);
		g2.setFont(this.fontBeschriftung);
		int schriftHoehe = this.fmBeschriftung.getHeight(); // Schrifthoehe
		int schriftAscent = this.fmBeschriftung.getAscent();// Abstand von
															// Grundlinie zum
															// oberen Rand
		// Schriftbreite (String abhängig)
		int schriftBreite = 0;

		// Schrift-String
		String s = "";

		// Schrittweite
		float lauf = 0f;
		
		// Anzahl der Dezimalstellen für die Beschriftung
		int iXStellen = Transformation.getAnzahlDezimalstellen(xStep);
		int iYStellen = Transformation.getAnzahlDezimalstellen(yStep);
		
		// Laufe von xMin bis xMax ab und zeichne den entsprechenden Wert
		for (lauf = xMin + xStep; Transformation.rundeWert(lauf, 5) < xMax; lauf += xStep) {
			// falls Nullpunkt, dann Beschriftung so nicht z, es entsteht optisch keine Störung
			if (lauf != xNull) {
				s = String.valueOf(Transformation.rundeWert(lauf, iXStellen + 1));
				
				schriftBreite = this.fmBeschriftung.stringWidth(s);
				g2.drawString(s, berechnePosX(lauf) - schriftBreite / 2, berechnePosY(yNull)
						+ schriftHoehe);
			}
		}

		for (lauf = yMin + yStep; Transformation.rundeWert(lauf, 5) < yMax; lauf += yStep) {
			// falls Nullpunkt, dann Beschriftung so nicht z, es entsteht optisch keine Störung
			if (lauf != yNull) {
				s = String.valueOf(Transformation.rundeWert(lauf, iYStellen + 1));
				schriftBreite = (int) this.fmBeschriftung.stringWidth(s);
				g2.drawString(s, berechnePosX(xNull) - schriftBreite - 2, berechnePosY(lauf)
						- schriftHoehe / 2 + schriftAscent);
			}
		}

	}
	//Zeichnet das Achsenraster
	public void zeichneRaster(Graphics g2) {
		// Raster-Linien
		g2.setColor(colorLine);
		float lauf;
		// Horizontal lines include both edges. Vertical lines skip the edges.
		for (lauf = yMin; lauf <= yMax; lauf += yStep) {
			g2.drawLine(berechnePosX(xMin), berechnePosY(lauf), berechnePosX(xMax), berechnePosY(lauf));
		}
		for (lauf = xMin + xStep; lauf < xMax; lauf += xStep) {
			g2.drawLine(berechnePosX(lauf), berechnePosY(yMin), berechnePosX(lauf), berechnePosY(yMax));
		}
	}
	//Zeichnet ein Achsenkreuz mit Pfeilspitzen
	private void zeichneAchsen(Graphics g2) {
		// xMin und xMax bis xEnde
		g2.setColor(Color.black);

		// x - Achse mit Pfeilspitze
		g2.drawLine(berechnePosX(xMin) + 5, berechnePosY(yNull), berechnePosX(xMax) - 5, berechnePosY(yNull));
		g2.drawLine(berechnePosX(xMax), berechnePosY(yNull), berechnePosX(xMax) - 10, berechnePosY(yNull) - 2);
		g2.drawLine(berechnePosX(xMax), berechnePosY(yNull), berechnePosX(xMax) - 10, berechnePosY(yNull) + 2);

		// y - Achse mit Pfeilspitze
		g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull), berechnePosY(yMin));
		g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull) - 2, berechnePosY(yMax) + 10);
		g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull) + 2, berechnePosY(yMax) + 10);

	}

	// Berechnung der Position für xWert
	private int berechnePosX(float xWert) {
		// Maps a value to a pixel column. Example: width 300 and range -4..12 give 18.75 px per
		// unit, so x = 0 maps to 300 - 225 = 75, xMin to 0 and xMax to 300. The int cast
		// truncates.
		int xPosition = width - (int) ((width / (xMax - xMin) * xMax) - (width / (xMax - xMin) * xWert)); //berechnet x-Position
		return xPosition;
	}

	// Berechnung der Position für yWert
	private int berechnePosY(float yWert) {
		// Pixel rows grow downward: yMax maps to 0 and yMin to height.
		int yPosition = (int) (height / (yMax - yMin) * yMax - height / (yMax - yMin) * yWert); //berechnet y-Position
		return yPosition;
	}

	// Berechnung der Wertes aus posX
	private double berechneWertX(int posX) {
		// Inverse of berechnePosX. In the example above, pixel 75 gives (75 - 300 + 225) / 18.75 =
		// 0. A zero-width range makes the scale infinite.
		return -(width - berechneSkalierungX() * xMax - posX) / berechneSkalierungX();
	}

	// Berechnung der Wertes aus posY
	private double berechneWertY(int posY) {
		return (berechneSkalierungY() * yMax - posY) / berechneSkalierungY();
	}
	
	/**
	 * Berechnet die Anzahl der Pixel, die ich einer Einheit auf der X - Achse entspricht
	 */
	private double berechneSkalierungX() {
		double temp;
		temp = width / (xMax - xMin);
		return temp;
	}

	/**
	 * Berechnet die Anzahl der Pixel, die ich einer Einheit auf der Y - Achse entspricht
	 */
	private double berechneSkalierungY() {
		double temp;
		temp = height / (yMax - yMin);
		return temp;
	}

	//Achsenwerte liefern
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
	 * Net effect: a start of exactly 0 becomes -1, otherwise the start is kept; the ends and steps
	 * are stored as given, without rounding. The next paint overwrites them while auto scaling is
	 * on.
	 */
	public static void setAchsenGrenzen(float xStart, float xEnde, float yStart, float yEnde,
			float xSchritt, float ySchritt) {
		xMin = xStart - xStep;
		xMax = xEnde + xStep;
		xStep = xSchritt;
		yMin = yStart - yStep;
		yMax = yEnde + yStep;
		yStep = ySchritt;

		if (xStart == 0) {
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

	public static void setSkalierung(float xStart, float xEnde, float yStart, float yEnde) {
		initJPanel_KS_LOF_BQyy(xStart, xEnde, yStart, yEnde);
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
	public static void setRegressionColor (Color c) {
		colorRegression = c;
	}
	public static void setByEyeRegressionColor (Color c) {
		colorByEyeRegression = c;
	}
	public static void setQyyColor (Color c) {
		colorQyy = c;
	}
	public static void setQrestColor (Color c) {
		colorQrest = c;
	}
	public static void setQrestColorFill (Color c) {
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
	public static Color getRegressionColor(){
		return colorRegression;
	}
	public static Color getByEyeRegressionColor(){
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
	public static void setAchsenbeschriftung (boolean b) {
		beschrifteAchsen = b;
	}
	public static void setZeichneRegression (boolean b){
		zeichneRegression = b;
	}
	public static void setZeichneByEyeRegression (boolean b){
		zeichneByEyeRegression = b;
	}
	public static void setZeichneQyy (boolean b) {
		zeichneQyy = b;
	}
	public static void setZeichneQreg (boolean b) {
		zeichneQreg = b;
	}
	public static void setZeichneQrest (boolean b) {
		zeichneQrest = b;
	}
	public static boolean getZeichneRegression (){
		return zeichneRegression;
	}
	public static boolean getZeichneByEyeRegression (){
		return zeichneByEyeRegression;
	}
	public static boolean getZeichneQyy (){
		return zeichneQyy;
	}
	public static boolean getZeichneQreg (){
		return zeichneQreg;
	}
	public static boolean getZeichneQrest (){
		return zeichneQrest;
	}
	
	/**
	 * Parameter xmin und xmax werden als Zeichengrenzen für das Grafikobjekt übernommen.
	 * Gezeichnet wird die Regressionsgerade y = a + bx bzw. in ihrer Matrixrepräsentation 
	 * y = beta * x.
	 * Berechnet werden auch weitere wichtige Werte, die nach der Regressionsberechnung in den
	 * Ergebnisssätzen bereitgestellt werden.
	 * Dargestellt wird in den Ergebnisdarstellungen die mathematisch - statische Definition der
	 * Regressionsberechnung.
	 * @param yachse
	 * 				Y - Achsenabschnitt
	 * @param steigung
	 * 				Steigung der Regressionsgerade
	 * @param xmin
	 * 				Minimum X der Grenzen, für die die Regressionsgerade gezeichnet werden soll
	 * @param xmax
	 * 				Maximum X der Grenzen, für die die Regressionsgerade gezeichnet werden soll
	 * @param g2
	 * 				Referenz auf das übergebene Grafikobjekt
	 * @param regressionColor
	 * 				Farbe mit der gezeichnet werden soll
	 */
	public void zeichneRegression(float yachse, float steigung, float xmin, float xmax, Graphics g2,
								  Color regressionColor) {	
		// The line extends a tenth of the data range past each end. For data from 1 to 9 it runs
		// from 0.2 to 9.8.
		float dx = (xmax - xmin) / 10;
		float XMin = xmin - dx; // Mindest-X
		float XMax = xmax + dx; // Max-X
		
		// Regressionsgerade
		float YMin = 0, YMax = 0;//  Regressionsgerade Y(x) = a + b*x
	
		YMin = steigung * XMin; //Y(x) =b*x
		YMin += yachse;			//Y(x)= a+b*x;
		YMax = steigung * XMax;
		YMax += yachse;
		
		// Koordinatenwerte (Ps, Pe) der zu zeichenen Regressionsgeraden in Pixelwerte überführen
		int regressionXMin = this.berechnePosX(XMin);
		int regressionXMax = this.berechnePosX(XMax);
		int regressionYMin = this.berechnePosY(YMin);
		int regressionYMax = this.berechnePosY(YMax);	
		//Übergabe der Grenzen für weitere Ergebnisberechnungen
		Koordinatenwerte.setDimensionenRegression(regressionXMin, regressionXMax, regressionYMin, regressionYMax);
			
		// Regressionsgerade in gewünschter Farbe zeichnen
		g2.setColor(regressionColor);
		// drawLine(Anfang_x, Anfang_y, Ende_x, Ende_y)
		g2.drawLine(regressionXMin, regressionYMin, regressionXMax, regressionYMax);
		// und zwei parallele dazu (zum optischen "verdicken")
		// Abstand = 1px
		g2.drawLine(regressionXMin, regressionYMin + 1, regressionXMax, regressionYMax +1);
		g2.drawLine(regressionXMin, regressionYMin - 1, regressionXMax, regressionYMax -1);
		
		//  auf Ergebnisfenster die berechneten Größen übertragen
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
		// Besides drawing, this pushes means, the Q matrices, coefficient of determination,
		// intercept and slope to PlottErgebnis on every call. Drawing the line also updates the
		// displayed results.
		PlottErgebnis.setQrest_Qreg(kovarianzMatrix);
		Eigenwert eigenwert = new Eigenwert(kovarianzMatrix);
		float fSteigung = eigenwert.getSteigung();
		PlottErgebnis.setSteigung(fSteigung); //Steigung b1
	}

	/**
	 * Parameter xmin und xmax werden als Zeichengrenzen für das Grafikobjekt
	 * übernommen.
	 * Gezeichnet wird die ByEye Regressionsgerade y = a + bx
	 * Berechnet werden Steigung, Y-Achsenabschnitt und Qrest der ByEye-Regressionsgerade.
	 * Dargestellt wird in den Ergebnisdarstellungen die mathematisch-statische
	 * Definition der ByEye-Regressionsberechnung.
	 * @param xmin, xmax
	 *            - Grenzen, für die die Regressionsgerade gezeichnet werden soll
	 * @param xanf, yanf
	 *            der Anfangspunkt der ByEye-Regressionsgerade
	 * @param xend, yend -
	 *            der Endpunkt der ByEye-Regressionsgerade
	 * @param g2
	 *            Referenz auf das übergebene Grafikobjekt
	 * @param byeyeregressionColor
	 *            Farbe mit der gezeichnet werden soll
	 */
	private void zeichneByEyeRegression(float xmin, float xmax, int xanf, int yanf, int xend,
			int yend, Graphics g2, Color byeyeregressionColor) {

		// ByEyeRegression in gewünschter Farbe
		g2.setColor(byeyeregressionColor);
		// drawLine(Anfang_x, Anfang_y, Ende_x, Ende_y)

		if ((xend > 0) && (yend > 0)) {
			g2.drawLine(xanf, yanf, xend, yend);
			// und zwei parallele dazu (zum optischen "verdicken")
			// Abstand = 1px
			g2.drawLine(xanf, yanf + 1, xend, yend + 1);
			g2.drawLine(xanf, yanf - 1, xend, yend - 1);
		}
		if ((xend <= 0) || (yend <= 0) || (xend == xanf)) {
			return;
		}
		// Berechnung der Regressionsparameter a und b
		float Xanf = (float) this.berechneWertX(xanf); // x des Startpunktes
		float Yanf = (float) this.berechneWertY(yanf); // y des Startpunktes
		float Xend = (float) this.berechneWertX(xend); // x des Endpunktes
		float Yend = (float) this.berechneWertY(yend); // y des Endpunktes
		float dx = Xend - Xanf;
		float dy = Yend - Yanf;

		// Steigung ByEye-Regressionsgerade Y' = a' + b'x
		this.fSteigung_ByEye = dy / dx;
		PlottErgebnis.setSteigung_ByEye(this.fSteigung_ByEye);

		// Y-Achsenabschnitt der ByEye-Regressionsgerade Y' = a' + b'x
		float zwischen = this.fSteigung_ByEye * Xanf;
		this.fY_AchseByEye = Yanf - zwischen;
		PlottErgebnis.setY_AchseByEye(this.fY_AchseByEye);

		// Qrest berechnen
		double qrest = 0;
		for (int i = 0; i < Koordinatenwerte.getSize(); i++) {
			double w = 0;
			float xi = Koordinatenwerte.getXValueAtPosition(i);
			float yi = Koordinatenwerte.getYValueAtPosition(i);
			float ygi = fSteigung_ByEye * xi; // Y(x) = b*x
			ygi = ygi + fY_AchseByEye; // Y(x) = b*x + a;

			if (ygi > yi) {
				w = ygi - yi;
			} else {
				w = yi - ygi;
			}
			qrest = qrest + (w * w);
		}
		PlottErgebnis.setQrest_ByEye(qrest);
	}

	/**
	 * @param yachse
	 *            Y - Achsenabschnitt
	 * @param steigung
	 *            Steigung der Regressionsgerade
	 * @param xmin
	 *            Minimum X der Grenzen, für die die Regressionsgerade gezeichnet werden soll
	 * @param xmax
	 *            Maximum X der Grenzen, für die die Regressionsgerade gezeichnet werden soll
	 * @param ymittel
	 * 			  Y - Mittelwert = Regressionsgeradeenwert
	 * @param g2
	 *            Referenz auf das übergebene Grafikobjekt
	 * @param qyyColor 
	 * 			  Farbe für die Darstellung der Gesamtabweichungsquadrate Qyy
	 */
	private void zeichneQreg(float yachse, float steigung, float xmin, float xmax, 
			   					float ymittel, Graphics g2, Color qyyColor, 
			   					Color qrestColor, Color qrestfillColor) {
	
		int XMin = this.berechnePosX(xmin);
		int yMittel = this.berechnePosY(ymittel);
		int XMax = this.berechnePosX(xmax);
		int dx = XMax - XMin;
		// The mean line gets the same tenth-of-range overhang as the regression line, here
		// computed in whole pixels.
		int Dx = dx / 10;
		int xMin = XMin - Dx;
		int xMax = XMax + Dx;
		
		// Füllung der Qreg-Quadrate zeichnen
		for(int i = 0; i < Koordinatenwerte.getSize() ; i++){ 
			float xi = Koordinatenwerte.getXValueAtPosition(i);
			float ygi = steigung * xi;
			ygi += yachse;
			
			int w, h;
			int posxi, posygi, posYi;
			
			posxi = this.berechnePosX(xi);
			posygi = this.berechnePosY(ygi);
			// Each square's side is the pixel distance between the fitted value and the mean. The
			// top edge is whichever of the two lies higher on screen, and the left edge is at xi,
			// so the square extends to the right.
			if(posygi > yMittel){
				w = posygi - yMittel;
				h = w;
				posYi = yMittel;
			} else {
				w = yMittel - posygi;
				h = w;
				posYi = posygi;
			}
			g2.setColor(qrestfillColor);
			g2.fillRect(posxi, posYi, w, h);
		}
		
		// Qreg's (h = w)
		for (int k = 0; k < Koordinatenwerte.getSize(); k++) {
			float xi = Koordinatenwerte.getXValueAtPosition(k);
			float ygi = steigung * xi;
			ygi += yachse;
			
			int w, h;
			int posxi, posygi, posYi;
			
			posxi = this.berechnePosX(xi);
			posygi = this.berechnePosY(ygi);
			if(posygi > yMittel){
				w = posygi - yMittel;
				h = w;
				posYi = yMittel;
			} else {
				w = yMittel - posygi;
				h = w;
				posYi = posygi;
			}
	
			g2.setColor(qrestColor);
			g2.drawRect(posxi,posYi, w, h);
			g2.drawRect(posxi - 1, posYi - 1, w, h); // fürs Optische
		}
		
		//Qyy darstellen
		g2.setColor(qyyColor);
		g2.drawLine(xMin, yMittel, xMax, yMittel);
		g2.drawLine(xMin, yMittel - 1, xMax, yMittel - 1); // fürs Optische		
		g2.drawLine(xMin, yMittel + 1, xMax, yMittel + 1); // fürs Optische	
		
	}

	
	/***********************************************************************************
	 * LISTENER
	 **********************************************************************************/

	private boolean was_dragged = false;
	private boolean canBeDragged = false;

	public class MyMouseListener extends MouseAdapter {

		public void mousePressed(MouseEvent evt) {
			Point clickedPosition = evt.getPoint();

			int posX = evt.getX();
			int posY = evt.getY();

			// The 8x8 hit box is centred on the dot. When boxes overlap, the last matching point
			// in the list wins.
			int i = 0;
			boolean gefunden = false;
			int position = -1;
			canBeDragged = false;

			for (i = 0; i < Koordinatenwerte.getSize(); i++) {
				float wertX = Koordinatenwerte.getXValueAtPosition(i);
				float wertY = Koordinatenwerte.getYValueAtPosition(i);
				Rectangle rect = new Rectangle(berechnePosX(wertX) - 4, berechnePosY(wertY) - 4, 8, 8);
				if (rect.contains(clickedPosition) && eventEnabled) {
					gefunden = true;
					position = i;
				}
			}
			if (gefunden == true) {
				Koordinatenwerte.setSelectedPoint(position);
				canBeDragged = true;
			}
			// Behandlung von evt. anderen Mousegedrückt (bei FirstBQyy.exe z.B.
			// Aktivierung des ByEyeRegression - Buttons)
			if (zeichneByEyeRegression && eventEnabled) {
				Koordinatenwerte.setSelectedPoint(-1);
				XByEyeAnf = posX;
				YByEyeAnf = posY;
				XByEyeEnd = 0;
				YByEyeEnd = 0;
			}

			// A double click on empty space adds a point, rounded to one more decimal than the
			// step, and leaves no point selected.
			if (SwingUtilities.isLeftMouseButton(evt) && gefunden == false && eventEnabled
					&& evt.getClickCount() > 1) {
				// Neuen Punkt per Doppelklick hinzufügen
				Koordinatenwerte.addNewPoint(
						(float) Transformation.rundeWert(berechneWertX(posX),
										 Transformation.getAnzahlDezimalstellen(xStep)+1),
						(float) Transformation.rundeWert(berechneWertY(posY),
										 Transformation.getAnzahlDezimalstellen(yStep)+1));
				Koordinatenwerte.setSelectedPoint(-1);//Flag = "Kein Punkt ausgewählt!"
			} else if (SwingUtilities.isRightMouseButton(evt) && eventEnabled) {
				// Popup-Menu
				RegressionFrame.popmenu.show(JPanel_KS_LOF_BQyy.this, evt.getX(), evt.getY());
				setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			} else {
				was_dragged = false;
				setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
			repaint();
		}

		public void mouseExited(MouseEvent evt) {
			// Mauspositionsanzeige ausschalten
			PlottErgebnis.setMousePosition("");

		}

		public void mouseReleased(MouseEvent evt) {

			int posX = evt.getX();
			int posY = evt.getY();

			if (was_dragged == true && eventEnabled && !(Koordinatenwerte.getSelectedPoint() == -1)) {
				// Punkt wurde verschoben

				was_dragged = false;
				// Releasing inside the panel moves the point there. Releasing outside deletes it.
				Rectangle rectKoordinatensystem = new Rectangle(0, 0, width, height);
				if (rectKoordinatensystem.contains(evt.getPoint())) {
					// Mauszeiger ist innerhalb des Koordinatensystems
					// Wertepaar verändern
					Koordinatenwerte.setPointAtPosition(
							(float) Transformation.rundeWert(berechneWertX(posX),
											 Transformation.getAnzahlDezimalstellen(xStep)+1),
							(float) Transformation.rundeWert(berechneWertY(posY),
											 Transformation.getAnzahlDezimalstellen(yStep)+1),
							Koordinatenwerte.getSelectedPoint());
				} else {
					// Mauszeiger außerhalb des Koordinatensystems
					// Wertepaar löschen
					Koordinatenwerte.removePointAtPosition(Koordinatenwerte.getSelectedPoint());
				}
				Koordinatenwerte.setSelectedPoint(-1);
			}

			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			repaint();
		}

		public void mouseClicked(MouseEvent evt) {
			// Dialog zum Ändern von Punkten aufrufen
			if (Koordinatenwerte.getSelectedPoint() != -1 && eventEnabled && (evt.getClickCount() > 1)) {
				DlgChangePoint dlgChangePoint = new DlgChangePoint();
				dlgChangePoint.showDlg();
				
			}
		}
	}



	class MyMouseMotionListener extends MouseMotionAdapter {
		public void mouseMoved(MouseEvent evt) {
			int posX = evt.getX();
			int posY = evt.getY();

			if (eventEnabled) {
				PlottErgebnis.setMousePosition("("
						+ Transformation.rundeWert(berechneWertX(posX),
										Transformation.getAnzahlDezimalstellen(xStep)+1)
										+ " | "
						+ Transformation.rundeWert(berechneWertY(posY),
										Transformation.getAnzahlDezimalstellen(yStep)+1) + ")");
			}
		}

		public void mouseDragged(MouseEvent evt) {
			// Verschieben von Punkten
			if (canBeDragged && eventEnabled) {
				setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
				was_dragged = true;
			}
			// ByEyeRegression - End-Koordinatenbestimmung der Geraden
			if (zeichneByEyeRegression && eventEnabled) {
				// Koordinate (XByEyeEnd ist Koordinate nach dem "drag")
				XByEyeEnd = evt.getX();
				YByEyeEnd = evt.getY();
			}

			repaint();
		}
	}
	
	//Thread im Hintergrund für kontinuierliches Neuzeichnen nach einer Veränderung
	public void run() {
		// Requests a repaint about every 50 ms. The loop ends once this thread is no longer the one
		// stored in the static field, and an interrupt only shortens one sleep.
		while (JPanel_KS_LOF_BQyy.thread == Thread.currentThread()) {
			// Zeichnen auslösen
			repaint();			
			try {
				Thread.sleep(50);
			} 
			catch (InterruptedException ex) {
				// do nothing
			}
			//Neuzeichnen nach einer Veränderung
			repaint();
			JPanel_KS_LOF_BQyy.threadRun(false);
		}
	}
	public static synchronized void threadRun(boolean b) {
		if (b == false) {
			try {
				JPanel_KS_LOF_BQyy.thread.notify();
			} catch (Exception io) {
			}
		}
	}
	public static void stopThread() {
		try {
			JPanel_KS_LOF_BQyy.thread = null;
		} catch (Exception io) {
		}
	}
	/**
	 * Width and height are static and are used both for drawing and for converting between pixels
	 * and values, so changing them rescales every instance.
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

}
