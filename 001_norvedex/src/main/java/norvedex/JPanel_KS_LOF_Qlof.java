/*
 * Draws a scatter plot of the points in Koordinatenwerte with scaled, labelled axes, the
 * regression line and, for each group in LOFWerte, a square spanning the pixel gap between the
 * group's y value and the line. The slope comes from Eigenwert applied to the covariance matrix,
 * and the intercept from Koordinatenwerte. Each paint rescales the axes from the data when
 * auto-scaling is on, places the axis crossing, and draws grid, axes, labels, points, line and
 * squares in that order. It also pushes statistics to PlottErgebnis and menu enable states to
 * Menuleiste. Axis ranges, flags, colours and panel size are static, so every instance shares
 * them. A thread started in initialize keeps calling repaint until stopThread clears the shared
 * thread reference.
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

/**
 * Koordinatensystem mit Regressionsgerade und Lack-of-Fit-Quadraten
 */
public class JPanel_KS_LOF_Qlof extends JPanel implements Runnable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Offscreen graphics and image used only by update, which paints into image first and then
	 * copies it to the screen in one draw.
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
	 * Axis bounds and grid steps in data units; they are recomputed on every paint while
	 * auto-scaling is on, so values set from outside last only while it is off.
	 */
	private static float xMin = 0;
	private static float xMax = 10;
	private static float yMin = 0;
	private static float yMax = 10;
	private static float xStep = 3;
	private static float yStep = 3;
	/**
	 * Data coordinates where the two axes cross, set by nullpunktSetzen before each draw.
	 */
	private static float xNull = 0;
	private static float yNull = 0;

	private static boolean isAutoSkalierung = true;
	private static boolean zeichneRegression = true;
	private static boolean zeichneQrest = true;
	private static boolean zeichneRaster = true;
	private static boolean beschrifteAchsen = true;
	private static boolean eventEnabled = true;
	
	/**
	 * Drawing area in pixels; static, so setWidth/setHeight change it for every instance, and each
	 * new panel resets it to 300 in initialize.
	 */
	private static int width;
	private static int height;
	private Eigenwert eigenWert;
	/**
	 * Shared by all instances; run loops only while this field still points at its own thread, so
	 * assigning a new thread or null ends the older loop.
	 */
	private static volatile Thread thread;

	float fSteigung_ByEye;
    float fY_AchseByEye;
    
	private ImageIcon icon;
	private static boolean zeichneLOF = true;
	
	public JPanel_KS_LOF_Qlof(JApplet applet) {
		this.initialize();
		try {
			// If the image cannot be read, the exception is swallowed and icon stays null when it
			// is later passed to Utility.drawTitel.
			icon = new ImageIcon(ImageIO.read(Menuleiste.class.getResource("/images/Label_Qlack-of-fit_t.png")));
		} catch (IOException e) {}
	}
	
	private void initialize() {
		width = 300;
		height = 300;
		
		setDefaultColor();
		this.setSize(new Dimension(300,300));
        Utility.setTiteledBorder(this);
		fontBeschriftung = new Font ("Dialog", Font.PLAIN, 10);
		fmBeschriftung = this.getFontMetrics(fontBeschriftung);

		// Sets an initial 0..10 scale so the getters return sensible bounds before the first
		// paint; the thread is started last, once fonts and colours exist.
		initJPanel_KS_LOF_Q(xMin, xMax, yMin, yMax);
		thread = new Thread(JPanel_KS_LOF_Qlof.this);
		thread.start();	
	}
	
	/**
	 * Turns a raw data range into axis bounds: ends rounded to whole numbers, a step from a tenth
	 * of the span, bounds pushed out to multiples of the step plus one extra step, and snapped to
	 * whole steps when the origin is inside.
	 */
	private static void initJPanel_KS_LOF_Q(float xStart, float xEnde, float yStart, float yEnde){
		float fXStart, fXEnde, fYStart, fYEnde;
		fXStart = (float)Math.floor(xStart);	// xMin auf naechste ganze Zahl abrunden
		fXEnde  = (float)Math.ceil(xEnde);		// xMax auf naechste ganze Zahl aufrunden
		fYStart = (float)Math.floor(yStart);	// yMin auf naechste ganze Zahl abrunden
		fYEnde  = (float)Math.ceil(yEnde);		// yMax auf naechste ganze Zahl aufrunden

		// Schrittweite berechnen
		float dummy;
		dummy = (fXEnde-fXStart)/10;
		xStep = Transformation.getSkalierungsschritte(dummy);
		dummy = (fYEnde-fYStart)/10;
		yStep = Transformation.getSkalierungsschritte(dummy);

		xMin = fXStart;
		xMax = fXEnde;
		yMin = fYStart;
		yMax = fYEnde;

		// Subtracting half a unit before flooring makes the lower grid bound fall strictly below a
		// data minimum that is already an integer, so a point at xMin is not drawn on the plot
		// edge.
		float d=0.5f;

		// Grenzen auf Vielfache der Schrittweite erweitern
		int xGo, xEnd, yGo, yEnd;
		xGo = (int)Math.floor(xMin-d);
		xEnd = (int)Math.ceil(xMax);
		yGo = (int)Math.floor(yMin-d);
		yEnd = (int)Math.ceil(yMax);	
		// For steps of at least 1, the bounds are walked outward to the nearest multiple. For
		// example, with a step of 2 and data 0..10, xGo goes from -1 to -2 and xEnd stays 10,
		// giving xMin = -4 and xMax = 12. Smaller steps only round outward to even integers.
		if( xStep >= 1 ){
			while( (xGo%xStep) != 0 ){
				xGo--;
			}  		
			while( (xEnd%xStep) != 0 ){
				xEnd++;
			}
		}else{
			if( (xGo%2)!= 0){
				xGo--;
			}
			if( (xEnd%2)!= 0){
				xEnd++;
			}
		}
		if( yStep >= 1 ){
			while( ((yGo%yStep)) != 0 ){
				yGo--;
			}	
			while( (yEnd%yStep) != 0 ){
				yEnd++;
			}
		}else{
			if( (yGo%2)!= 0){
				yGo--;
			}
			if( (yEnd%2)!= 0){
				yEnd++;
			}
		}
		
		xMin = Transformation.rundeWert(xGo-xStep,4);
		xMax = Transformation.rundeWert(xEnd+xStep,4);
		xStep= Transformation.rundeWert(xStep,4);
		yMin = Transformation.rundeWert(yGo-yStep,4);
		yMax = Transformation.rundeWert(yEnd+yStep,4);
		yStep= Transformation.rundeWert(yStep,4);

		// liegt der Ursprung im Bereich, Grenzen auf ganze Vielfache der Schrittweite setzen
		int steps;
		// When zero lies inside a range, both ends are truncated to whole multiples of the step
		// counted from zero, so grid lines and labels fall exactly on zero. In the 2-step example,
		// 12/2 = 6 gives xMax = 12, and 4/2 = 2 gives xMin = -4.
		if( (xMin < 0 && xMax >0) || (yMin < 0 && yMax >0) ){
			if( xMin < 0 && xMax >0 ){
				steps = (int)( xMax / xStep);
				xMax = steps * xStep;
				steps = (int)( (-1 * xMin) / xStep);
				xMin = -steps * xStep; 
			}
			if( yMin < 0 && yMax >0 ){
				steps = (int)( yMax / yStep);
				yMax = steps * yStep;
				steps = (int)( (-yMin) / yStep);
				yMin = -steps * yStep; 
			}
		}

		// A lower bound of exactly zero is moved down one step so the axis and its arrow are not
		// drawn on the panel edge.
		if(xMin == 0){
			xMin -= xStep;
		}
		if(yMin == 0){
			yMin -= yStep;
		}

	}
	public static void setDefaultColor(){
		colorBackground = Color.lightGray;
		colorPoint = Color.blue;
		colorLine = Color.white;
        colorWrite = Color.black;
		colorRegression = Color.red;
		colorActivePoint = Color.magenta;        
		colorQrest = Color.magenta;
		colorQrestFill = new Color(255,255,130);
		colorByEyeRegression = new Color(0,150,80);
		colorQyy = Color.black;
	}
    /**
     * The drawing order matters: scaling and the axis origin must be set before any pixel mapping,
     * and the grid must come before the points so that it lies underneath them.
     */
    public void paintComponent(Graphics g) {
		super.paintComponent(g);
		setBackground(Color.gray);
		g.setColor(colorBackground);
		g.fillRect(0,0,width,height);
		setSkalierung();
		nullpunktSetzen();
		if(zeichneRaster)zeichneRaster(g);
		zeichneAchsen(g);
		if(beschrifteAchsen)beschrifteAchsen(g);
		
		// With at least one point, the regression, by-eye and residual menu entries are disabled;
		// with two or more, the next block enables regression again, since a line needs two
		// points.
		if(Koordinatenwerte.getSize() > 0){
			zeichnePunkte(g);
			Menuleiste.setEnableRegressionState(false);
			Menuleiste.setEnableByEyeRegressionState(false);
			Menuleiste.setEnableQrestState(false);
		}
		
		if(Koordinatenwerte.getSize() > 1){
			Menuleiste.setEnableRegressionState(true);
			Menuleiste.setEnableByEyeRegressionState(false);
			Menuleiste.setEnableQrestState(false);

			eigenWert = new Eigenwert(Koordinatenwerte.getKovarianzMatrix());

			float Y_Achsenabschnitt = Koordinatenwerte.getY_Achsenabschnitt();
			float Steigung = eigenWert.getSteigung();
			// These local xMin/xMax shadow the static axis bounds; they hold the data's x extent,
			// which is used only to set the length of the regression line.
			float xMin = Koordinatenwerte.getXMin();
			float xMax = Koordinatenwerte.getXMax();

			if(zeichneRegression){
				eigenWert = new Eigenwert(Koordinatenwerte.getKovarianzMatrix());
				zeichneRegression(Y_Achsenabschnitt, Steigung, xMin,xMax, g, colorRegression);
			}

			// The filled squares cover the points and the line, so both are drawn again on top of
			// them.
			if(zeichneLOF){
				zeichneLOF( Y_Achsenabschnitt,Steigung, g,colorQrest, colorQrestFill);
				zeichnePunkte(g);
				zeichneRegression(Y_Achsenabschnitt, Steigung, xMin,xMax, g, colorRegression);
			}
				
		}
        Utility.drawTitel(this,icon,g,width,height);
    
	}

	/**
	 * Chooses where the axes cross: at 0 if the range includes it, otherwise one step inside the
	 * edge nearest zero (xMin+xStep for positive ranges, xMax-xStep for negative ones); a range
	 * ending exactly at 0 keeps 0.
	 */
	private void nullpunktSetzen() {
		xNull = 0;
		yNull = 0;

		if( xMin <= 0 && xMax > 0){
			xNull = 0;
		}else if( xMin >= 0 && xMax > 0){
			xNull = xMin+xStep;
		}else if( xMin <= 0 && xMax < 0){
			xNull = xMax-xStep;
		}

		if( yMin <= 0 && yMax > 0){
			yNull = 0;
		}else if( yMin >= 0 && yMax > 0){
			yNull = yMin+yStep;
		}else if( yMin <= 0 && yMax < 0){
			yNull = yMax-yStep;
		}
	}
	
	private void setSkalierung(){
		if(isAutoSkalierung){
			float xStart =0,xEnde=0, yStart=0, yEnde=0;
		
			// With no data, a fixed 0..10 range is used so that an empty plot still has a grid.
			if(Koordinatenwerte.isEmpty()){
				xStart = 0;
				xEnde  = 10;
				yStart = 0;
				yEnde  = 10;
			}else{
				xStart = Koordinatenwerte.getXMin();
				xEnde  = Koordinatenwerte.getXMax();
				yStart = Koordinatenwerte.getYMin();
				yEnde  = Koordinatenwerte.getYMax();
			}
			initJPanel_KS_LOF_Q(xStart, xEnde, yStart, yEnde);
		}
	}

	private void zeichnePunkte(Graphics g2) {	
		for(int i=0; i< Koordinatenwerte.getSize(); i++){
			float wertX = Koordinatenwerte.getXValueAtPosition(i);
			float wertY = Koordinatenwerte.getYValueAtPosition(i);

			int posX = berechnePosX(wertX);
			int posY = berechnePosY(wertY);
			
			g2.setColor(colorPoint);	
			// Offsets of 3 and a size of 7 centre the dot on the point's pixel, covering 3 pixels
			// on each side.
			g2.fillOval(posX-3,posY-3, 7, 7);
		}
		
		// -1 means no point is selected; otherwise the selected point is drawn again in the active
		// colour over its normal dot.
		int s = Koordinatenwerte.getSelectedPoint();
		if(s!=-1){
			float wertX = Koordinatenwerte.getXValueAtPosition(s);
			float wertY = Koordinatenwerte.getYValueAtPosition(s);
	
			int posX = berechnePosX(wertX);
			int posY = berechnePosY(wertY);
				
			g2.setColor(colorActivePoint);
			g2.fillOval(posX-3,posY-3, 7, 7);	
		}
	}
	/**
	 * Double buffering: paints the whole panel into a new offscreen image, then copies it to the
	 * screen with a single drawImage call.
	 */
	public void update(Graphics g) {	
		g.clearRect(0,0,width,height);
		image = createImage(width,height);
        g_erw = image.getGraphics();
        paintComponent(g_erw);
        g_erw.dispose();
        g.drawImage(image,0,0,this);
    }
	
	private void beschrifteAchsen(Graphics g2) {	
		g2.setColor(colorWrite);
		g2.setFont(fontBeschriftung);
		// The ascent is the glyph height above the baseline, used to centre Y labels vertically on
		// their grid line.
		int schriftHoehe = fmBeschriftung.getHeight();
		int schriftAscent = fmBeschriftung.getAscent();	// Ascent = Buchstabenhoehe ohne Unterlaenge
		int schriftBreite = 0;
		String s = "";
		float lauf = 0;

		// Stellen von X-Steps
		int iXStellen = Transformation.getAnzahlDezimalstellen(xStep);	//wenn 2, dann 0.25 beispielsweise 
		// Stellen von Y-Steps
		int iYStellen = Transformation.getAnzahlDezimalstellen(yStep);	//wenn 0, dann nur ganze Zahlen
		// X-Achse (horizontal)
		for(lauf=xMin+xStep; Transformation.rundeWert(lauf,5) <xMax;lauf+=xStep){
			// Labels every step strictly between the bounds except the crossing point. The loop
			// test rounds to 5 decimals so that float drift from repeated addition cannot produce
			// a label at xMax. Label text keeps one more decimal than the step has.
			if(lauf != xNull){	// X-Nullpunkt ueberspringen
				s = String.valueOf(Transformation.rundeWert(lauf,iXStellen+1));
				schriftBreite = fmBeschriftung.stringWidth(s);
				// X labels are centred on their grid line with the baseline one font height below
				// the x-axis.
				g2.drawString(s,berechnePosX(lauf)-(schriftBreite/2),berechnePosY(yNull)+schriftHoehe);
			}
		}
		// Y-Achse (vertikal)
		for(lauf=yMin +yStep; Transformation.rundeWert(lauf,5) <yMax; lauf+=yStep){
			if(lauf != yNull){	// Y-Nullpunkt ueberspringen
				s = String.valueOf(Transformation.rundeWert(lauf,iYStellen+1));
				schriftBreite = fmBeschriftung.stringWidth(s);
				// Y labels are right-aligned 2 px left of the y-axis; subtracting half the font
				// height and adding the ascent centres the text on the grid line.
				g2.drawString(s,berechnePosX(xNull)-schriftBreite-2,berechnePosY(lauf) -(schriftHoehe/2) + schriftAscent);
			}
		}
	}

	public void zeichneRaster(Graphics g2) {
		g2.setColor(colorLine);
		float lauf;
		// Horizontal lines include both yMin and yMax; vertical lines are drawn only strictly
		// inside, so the left and right edges have none.
		for(lauf = yMin; lauf <= yMax; lauf+=yStep)	// Horizontale Linien zeichnen
			g2.drawLine(berechnePosX(xMin), berechnePosY(lauf), berechnePosX(xMax), berechnePosY(lauf));
		for(lauf = xMin+xStep; lauf < xMax; lauf+=xStep)	// Vertikale Linien zeichnen
			g2.drawLine(berechnePosX(lauf), berechnePosY(yMin), berechnePosX(lauf), berechnePosY(yMax));
	}
	private void zeichneAchsen(Graphics g2) {
		//zeichne Achsen
		g2.setColor(Color.black);
		// abzueglich Pfeilbreite
		g2.drawLine(berechnePosX(xMin)+5, berechnePosY(yNull), berechnePosX(xMax)-5, berechnePosY(yNull));
		// Pfeile der X-Achse
		g2.drawLine(berechnePosX(xMax), berechnePosY(yNull), berechnePosX(xMax)-10, berechnePosY(yNull)-2);
		// The arrowhead is two strokes from the axis tip back 10 px and out 2 px each side; the
		// axis line itself stops 5 px short of each end.
		g2.drawLine(berechnePosX(xMax), berechnePosY(yNull), berechnePosX(xMax)-10, berechnePosY(yNull)+2);
		// Y-Achse
		g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull), berechnePosY(yMin));
		// Pfeile der Y-Achse
		g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull)-2, berechnePosY(yMax)+10);
		g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull)+2, berechnePosY(yMax)+10);
	}

	/**
	 * Linear map: xMin goes to pixel 0 and xMax to width. For example, width 300 and a range of
	 * -4..12 give 18.75 px per unit, so x = 0 maps to 300 - 18.75*12 = 75. The int cast truncates.
	 */
	private int berechnePosX(float xWert) {
		int xPosition = width - (int)(width/(xMax-xMin)*xMax  - width/(xMax-xMin)*xWert);
		return xPosition;
	}

	/**
	 * Screen y grows downward, so yMax maps to pixel 0 and yMin maps to height.
	 */
	private int berechnePosY(float yWert) {
		int yPosition = (int)(height/(yMax-yMin)*yMax  - height/(yMax-yMin)*yWert);
		return yPosition;
	}

	public static float getXMin() {return xMin;}

	public static float getXMax() {return xMax;}

	public static float getXStep() {return xStep;}

	public static float getYMin() {return yMin;}

	public static float getYMax() {return yMax;}

	public static float getYStep() {return yStep;}
	
	/**
	 * Only the values assigned last remain. Min becomes the given start, or -1 when the start is 0
	 * so the axes stay visible; max and step become the given values unchanged. During
	 * auto-scaling the next paint replaces them.
	 */
	public static void setAchsenGrenzen(float xStart, float xEnde, float yStart, float yEnde,float xSchritt, float ySchritt) {
		xMin = xStart-xStep;
		xMax = xEnde + xStep;
		xStep = xSchritt;
		yMin = yStart- yStep;
		yMax = yEnde + yStep;
		yStep = ySchritt;
		
		if(xStart == 0){			//damit Achsenkreuz sichtbar wird
			xMin = -1;
		}else{
			xMin = xStart;
		}
		if(yStart == 0){			//damit Achsenkreuz sichtbar wird
			yMin = -1;
		}else{
			yMin = yStart;		
		}
		
		xMax = xEnde;
		yMax = yEnde;
		xStep = xSchritt;
		yStep = ySchritt;
	}

	/**
	 * Unlike setAchsenGrenzen, this passes the range through the same rounding and step snapping
	 * that auto-scaling uses.
	 */
	public static void setSkalierung(float xStart, float xEnde, float yStart, float yEnde) {
		initJPanel_KS_LOF_Q(xStart,xEnde,yStart,yEnde);
	}
	
	public static void setAutoSkalierung(boolean auto){isAutoSkalierung = auto;}
	
	public static boolean getAutoSkalierung(){	return isAutoSkalierung;}

    //Farben
	public static void setBackgroundColor(Color c){	colorBackground = c;}
	public static void setPointColor(Color c){colorPoint = c;}
	public static void setActivePointColor(Color c){colorActivePoint = c;}
	public static void setRegressionColor(Color c){colorRegression = c;}
	public static void setByEyeRegressionColor(Color c){colorByEyeRegression = c;}
	public static void setQyyColor(Color c){colorQyy = c; }
	public static void setQrestColor(Color c){colorQrest = c;	}
	public static void setQrestColorFill(Color c){colorQrestFill = c;}

	public static Color getBackgroundColor(){return colorBackground;}
	public static Color getPointColor(){return colorPoint;}
	public static Color getActivePointColor(){return colorActivePoint;}
	public static Color getRegressionColor(){return colorRegression;}
	public static Color getByEyeRegressionColor(){return colorByEyeRegression;}
	public static Color getQyyColor(){return colorQyy;}
	public static Color getQrestColor(){return colorQrest;}
	public static Color getQrestFillColor(){	return colorQrestFill;}

    //Ansicht
	public static void setZeichneRaster(boolean b){	zeichneRaster = b;}
	public static void setAchsenbeschriftung(boolean b){	beschrifteAchsen = b;}
	public static void setZeichneRegression(boolean b) {zeichneRegression = b;}
	public static void setZeichneQrest(boolean b) {zeichneQrest = b;}
	
	public static boolean getZeichneRegression() {return zeichneRegression;}
	public static boolean getZeichneQrest() {return zeichneQrest;}
	
	public void zeichneRegression(float yachse, float steigung, float xmin, float xmax, Graphics g2, Color regressionColor) {
		// Extends the line a tenth of the data's x span beyond each end. For example, data x 2..12
		// gives dx = 1, so the line runs from x = 1 to x = 13.
		float dx = ((xmax-xmin)/10);
		float XMin = xmin - dx;
		float XMax = xmax + dx;
		
		float YMin = steigung*XMin;
		YMin +=  yachse;

		float YMax = steigung*XMax;
		YMax +=  yachse;

		//Pos
		int regressionXMin = berechnePosX(XMin);
		int regressionXMax = berechnePosX(XMax);
		int regressionYMin = berechnePosY(YMin);
		int regressionYMax = berechnePosY(YMax);
				
		// Publishes the line's pixel endpoints to Koordinatenwerte, so they must be computed with
		// the current axis bounds.
		Koordinatenwerte.setDimensionenRegression(regressionXMin, regressionXMax, regressionYMin, regressionYMax);
		
		//Pos
		g2.setColor(regressionColor);
		g2.drawLine(regressionXMin, regressionYMin, regressionXMax, regressionYMax);
		g2.drawLine(regressionXMin, regressionYMin+1, regressionXMax, regressionYMax+1);
		g2.drawLine(regressionXMin, regressionYMin-1, regressionXMax, regressionYMax-1);
		
		// Each call recomputes the statistics from the current point set and stores them in
		// PlottErgebnis, which is refreshed on every paint that draws the line.
		Matrix mittelwertMatrix = Koordinatenwerte.getMittelwertMatrix();
		PlottErgebnis.setMittelwertX(mittelwertMatrix);
		PlottErgebnis.setMittelwertY(mittelwertMatrix);
		
		Matrix kovarianzMatrix = Koordinatenwerte.getKovarianzMatrix();
		PlottErgebnis.setQxxMatrix(kovarianzMatrix );
		PlottErgebnis.setQxyMatrix(kovarianzMatrix );
		PlottErgebnis.setQyyMatrix(kovarianzMatrix );
		
		float fY_Achsenabschnitt = Koordinatenwerte.getY_Achsenabschnitt();
		PlottErgebnis.setY_Achsenabschnitt(fY_Achsenabschnitt);
		
		PlottErgebnis.setBestimmtheitsmaß(kovarianzMatrix);
		
		//QReg
		PlottErgebnis.setQrest_Qreg(kovarianzMatrix);		
		
		//Steigung der Regressionsgerade
		Eigenwert eigenwert = new Eigenwert(kovarianzMatrix);
		float fSteigung = eigenwert.getSteigung();
		PlottErgebnis.setSteigung(fSteigung);
	}
	
	/**
	 * Draws in three passes so that no later fill covers an earlier outline: first all fills, then
	 * all outlines, then the mean lines.
	 */
	private void zeichneLOF(float yachse, float steigung, Graphics g2, Color qrestColor, Color qrestfillColor) {
		PlottErgebnis.setLackOfFit(LOFWerte.getLackOfFit());
		
		for(int i=0; i< LOFWerte.getSize(); i++){
			if(LOFWerte.getAnzAtPosition(i)>0){		
				float xi = LOFWerte.getXValueAtPosition(i);
				// The group's stored y is divided by its count to give the y value the square is
				// measured from.
				float yi = LOFWerte.getYValueAtPosition(i)/LOFWerte.getAnzAtPosition(i);
				float ygi = steigung*xi;
				ygi +=  yachse;
					
				//Pos
				int posxi = berechnePosX(xi);
				int posyi = berechnePosY(yi);
				int posygi = berechnePosY(ygi);
				
				int posYi;
				
				int w,h;
				// The side of each square is the vertical pixel distance between that y and the
				// line at xi. Its top edge is the upper of the two, so the square spans exactly
				// the gap and extends to the right of xi. For example, pixels 100 and 140 give a
				// 40×40 square with its top at 100.
				if(posygi>posyi){
					w=posygi-posyi;
					h=w;
					posYi = posyi;
				}else{
					w=posyi-posygi;
					h=w;
					posYi = posygi;
				}				
				g2.setColor(qrestfillColor);
				//Pos
				g2.fillRect(posxi,posYi,w,h);
			}
		}
		
		for(int i=0; i< LOFWerte.getSize(); i++){
			if(LOFWerte.getAnzAtPosition(i)>=1){		
				float xi = LOFWerte.getXValueAtPosition(i);
				float yi = LOFWerte.getYValueAtPosition(i)/LOFWerte.getAnzAtPosition(i);
				float ygi = steigung*xi;
				ygi +=  yachse;
					
				//Pos
				int posxi = berechnePosX(xi);
				int posyi = berechnePosY(yi);
				int posygi = berechnePosY(ygi);
				
				int posYi;
				
				int w,h;
				if(posygi>posyi){
					w=posygi-posyi;
					h=w;
					posYi = posyi;
				}else{
					w=posyi-posygi;
					h=w;
					posYi = posygi;
				}				
				g2.setColor(qrestColor);			
				//Pos
				g2.drawRect(posxi,posYi,w,h);
				// A second outline shifted by one pixel makes the border 2 px thick.
				g2.drawRect(posxi-1,posYi-1,w,h);	//ermöglicht Linie und Kasten zu einer Linie zu verbinden
			}
		}		
	
		//Linie an den Boxen
		for(int i=0; i< LOFWerte.getSize(); i++){
			// Only groups with more than one point get a black horizontal line at their y value.
			// It spans from one step left to one step right of xi, widened by a tenth of that
			// pixel span on each side.
			if(LOFWerte.getAnzAtPosition(i)>1){		
				int XMin = berechnePosX(LOFWerte.getXValueAtPosition(i)-xStep);
				int yMittel = berechnePosY(LOFWerte.getYValueAtPosition(i)/LOFWerte.getAnzAtPosition(i));
				int XMax = berechnePosX(LOFWerte.getXValueAtPosition(i)+xStep);
				int dx = XMax-XMin;
				int Dx = dx/10;
				int xMin = XMin - Dx;
				int xMax = XMax + Dx;

				g2.setColor(Color.black);
				g2.drawLine(xMin, yMittel, xMax, yMittel);				
			}
		}		
	
	}
	public void run() {
	     // Repaints about every 50 ms until stopThread is called or a newer thread replaces this one.
	     while(thread == Thread.currentThread()) {
				repaint();
		        try {
		            Thread.sleep(50);
		        } catch(InterruptedException ex) {}
		        repaint();
		        threadRun(false);
	    }
	}

	/**
	 * Only a false argument notifies. The field is copied once so the check and the synchronized
	 * block use the same object even if stopThread clears the field meanwhile; any exception is
	 * ignored.
	 */
	public static synchronized void threadRun(boolean b){
		try{
			Thread t = thread;
			if(!b && t != null){
				synchronized(t){
					t.notify();
				}
			}
		}catch(Exception e){
    	}
	}

	public static void stopThread(){
		try{
			// After this, the running loop ends once its current iteration finishes its sleep and
			// repaints.
			thread = null;
		}catch(Exception e){
    	}
	}
	
	public static void setWidth(int i){
		width = i;
	}
	public static void setHeight(int i){
		height = i;
	}
	
	public static void setEventEnabled(boolean b){
		eventEnabled = b;
	}
	public static boolean getEventEnabled(){
		return eventEnabled;
	}
	/**
	 * Read in paintComponent each time, so the change takes effect on the next repaint.
	 */
	public static void setZeichneLOF(boolean b){
		zeichneLOF = b;
	}
	
}
