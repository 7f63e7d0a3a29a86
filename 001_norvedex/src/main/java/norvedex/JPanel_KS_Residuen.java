package norvedex;

import welrano.Koordinatenwerte;
import welrano.Transformation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * All fields are static, so every instance shares one axis range, panel size, color set and
 * repaint thread; creating a second instance replaces the stored thread reference.
 */
public class JPanel_KS_Residuen extends JPanel implements Runnable{ 

	private static final long serialVersionUID = 1L;
	private Graphics g_erw = null;
	private Image image = null;
	private Font fontBeschriftung = null;
	private FontMetrics fmBeschriftung = null;
	
	private static java.awt.Color colorBackground;
	private static java.awt.Color colorWrite;
	private static java.awt.Color colorPoint;
	private static java.awt.Color colorActivePoint;
	private static java.awt.Color colorLine;
	
	private static double xMin = 0.0;
	private static double xMax = 10.0; 
	private static double yMin = -5.0;
	private static double yMax = 5.0;
	private static double xStep = 1.0;
	private static double yStep = 1.0;
	private static double xNull = 0.0;
	private static double yNull = 0.0;
	
	private static boolean isAutoSkalierung = true;
	private static boolean zeichneRaster = true;
	private static boolean beschrifteAchsen = true;
	
	private static int width;
	private static int height;
	
	private static boolean eventEnabled = true;
	private static Thread thread;
	
	/**
	 * This is the default constructor
	 */
	public JPanel_KS_Residuen() {
		super();
		initialize();
	}
		
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Width and height are static, so setting them here also changes the drawing area and
		// point mapping of every other instance.
		this.width = 300;
		this.height = 300;
			
		this.setDefaultColor();

		this.setMinimumSize(new Dimension(width,height));
		  
		Utility.setTiteledBorder(this,"Residuen");   
		
		fontBeschriftung = new Font("Dialog",Font.PLAIN,10);
		fmBeschriftung = this.getFontMetrics(fontBeschriftung);
		
		// Seeds the shared axis range from the defaults 0..10 and -5..5 before the first paint.
		initJPanel_KS_Residuen(xMin,xMax,yMin,yMax);
		
		// Starts the repaint loop in run(), which ends once stopThread is called.
		thread = new Thread(this);
		thread.setDaemon(true);
		thread.start();
		
	}
	
	
	/*
	 * 	Berechnet Schrittweite, Minimum- sowie Maximumwerte auf den x- und y-Achsen 
	 * 	mit Hilfe der uebergebenen Intervalle, anschliessend wird versucht 
	 * 	Minimum und Maximum so zu aendern, dass 0 auf einer der Achsen liegt
	 *  @param xStart 
	 *  @param xEnde
	 *  @param yStart
	 *  @param yEnde
	 */
	
	private static void initJPanel_KS_Residuen(double xStart,double xEnde,double yStart,double yEnde){
		
		// Rounds the range outward to whole numbers, takes the step from a tenth of the span, pads
		// one step past each end, and snaps both ends to multiples of the step when the range
		// spans zero.
		double dummy;
		
		double fXStart = Math.floor(xStart);
		double fXEnde = Math.ceil(xEnde);
		double fYStart = Math.floor(yStart);
		double fYEnde = Math.ceil(yEnde);
		  
		// Aims at about ten grid intervals; start 0.0 and end 10.0 give 1.0 before
		// Transformation.getSkalierungsschritte picks the step.
		dummy = (fXEnde-fXStart) / 10;
		xStep = Transformation.getSkalierungsschritte(dummy);
		
		dummy = (fYEnde-fYStart) / 10;
		yStep = Transformation.getSkalierungsschritte(dummy);
		
		xMin = fXStart;
		xMax = fXEnde;
		yMin = fYStart;
		yMax = fYEnde;
		
		double d = 0.5;
	  	
		// The extra 0.5 pushes a whole-number minimum down, so xMin 0 gives xGo -1 and the
		// smallest value does not sit on the border.
		int xGo = (int)Math.floor(xMin - d);
		int xEnd = (int)Math.ceil(xMax);
		int yGo = (int)Math.floor(yMin - d); 
		int yEnd = (int)Math.ceil(yMax);
	   
		// Xmin und Xmax aendern
		if(xStep >= 1){
		
		  while(xGo % xStep != 0) xGo--;
		  while(xEnd % xStep != 0) xEnd++;
		  
		}
		else{
			// Steps below 1 only get both bounds made even, not snapped to the step.
			if(xGo % 2 != 0) xGo--;
			if(xEnd % 2 != 0) xEnd++;
		}
		
		// Ymin und Ymax aendern
		if(yStep >= 1){
			
		  while(yGo % yStep != 0) yGo--;
		  while(yEnd % yStep != 0) yEnd++;
		  
		}
		else{
			if(yGo % 2 != 0) yGo--;
			if(yEnd % 2 != 0) yEnd++;
		}
		
		// Adds one more full step of margin on each side; the step is put through rundeWert with 4
		// as well, so the later multiples use the same value.
		xMin = Transformation.rundeWert(xGo-xStep,4);
		xMax = Transformation.rundeWert(xEnd+xStep,4);
		xStep = Transformation.rundeWert(xStep,4);
		
		yMin = Transformation.rundeWert(yGo-yStep,4);
		yMax = Transformation.rundeWert(yEnd+yStep,4);
		yStep = Transformation.rundeWert(yStep,4);
		
		
	    // Muessen die Ranges erweitert werden???
		if( (xMin < 0) && (xMax > 0) ){
			
			// Truncating toward zero makes both ends whole multiples of the step, so a grid line,
			// which starts at xMin, falls on 0. For example, xMin -2.5, xMax 13 and xStep 2 become
			// -2 and 12.
			int steps = (int)(xMax/xStep);
			xMax = (steps*xStep);	
		  	steps = (int)((-1*xMin)/xStep);
		  	xMin = -steps*xStep;
		}
		if( (yMin < 0) && (yMax > 0) ){
		
		  	int steps = (int)(yMax/yStep);
		  	yMax = (steps*yStep);	
		  	steps = (int)((-yMin)/yStep);
		  	yMin = -steps*yStep;
		}		
		
		// Gibt es einen Schnittpunkt mit 0 auf der Achse???
		// Ja, dann distanziere diesen von den Achsen selbst
		if( xMin == 0 ) xMin = xMin - xStep;
		// A minimum of exactly 0 is moved one step down so the axis through 0 lies inside the
		// panel, not on its edge.
		if( yMin == 0 ) yMin = yMin - yStep;
	  
	}
	
	/*
	 * 	Berechnet Schrittweite, Minimum- sowie Maximumwerte auf den x- und y-Achsen 
	 * 	mit Hilfe der uebergebenen Intervalle, anschliessend wird versucht 
	 * 	Minimum und Maximum so zu aendern, dass 0 auf einer der Achsen liegt
	 *  @param xStart 
	 *  @param xEnde
	 *  @param yStart
	 *  @param yEnde
	 */
	
	private static void initJPanel_KS_Residuen(float xStart,float xEnde,float yStart,float yEnde){
		
		// Same steps as the double overload, done in float for the Residuenwerte bounds; the
		// results still land in the double fields.
		float dummy;
		
		float fXStart = (float)Math.floor(xStart);
		float fXEnde = (float)Math.ceil(xEnde);
		float fYStart = (float)Math.floor(yStart);
		float fYEnde = (float)Math.ceil(yEnde);
		  
		dummy = (fXEnde-fXStart) / 10;
		xStep = Transformation.getSkalierungsschritte(dummy);
		
		dummy = (fYEnde-fYStart) / 10;
		yStep = Transformation.getSkalierungsschritte(dummy);
		
		xMin = fXStart;
		xMax = fXEnde;
		yMin = fYStart;
		yMax = fYEnde;
		
		float d = 0.5f;
	  	
		int xGo = (int)Math.floor(xMin - d);
		int xEnd = (int)Math.ceil(xMax);
		int yGo = (int)Math.floor(yMin - d); 
		int yEnd = (int)Math.ceil(yMax);
	   
		// Xmin und Xmax aendern
		if(xStep >= 1){
		
		  while(xGo % xStep != 0) xGo--;
		  while(xEnd % xStep != 0) xEnd++;
		  
		}
		else{
			if(xGo % 2 != 0) xGo--;
			if(xEnd % 2 != 0) xEnd++;
		}
		
		// Ymin und Ymax aendern
		if(yStep >= 1){
			
		  while(yGo % yStep != 0) yGo--;
		  while(yEnd % yStep != 0) yEnd++;
		  
		}
		else{
			if(yGo % 2 != 0) yGo--;
			if(yEnd % 2 != 0) yEnd++;
		}
		
		xMin = Transformation.rundeWert(xGo-xStep,4);
		xMax = Transformation.rundeWert(xEnd+xStep,4);
		xStep = Transformation.rundeWert(xStep,4);
		
		yMin = Transformation.rundeWert(yGo-yStep,4);
		yMax = Transformation.rundeWert(yEnd+yStep,4);
		yStep = Transformation.rundeWert(yStep,4);
		
		
	    // Muessen die Ranges erweitert werden???
		if( (xMin < 0) && (xMax > 0) ){
			
			int steps = (int)(xMax/xStep);
			xMax = (steps*xStep);	
		  	steps = (int)((-1*xMin)/xStep);
		  	xMin = -steps*xStep;
		}
		if( (yMin < 0) && (yMax > 0) ){
		
		  	int steps = (int)(yMax/yStep);
		  	yMax = (steps*yStep);	
		  	steps = (int)((-yMin)/yStep);
		  	yMin = -steps*yStep;
		}		
		
		// Gibt es einen Schnittpunkt mit 0 auf der Achse???
		// Ja, dann distanziere diesen von den Achsen selbst
		if( xMin == 0 ) xMin = xMin - xStep;
		if( yMin == 0 ) yMin = yMin - yStep;
	  
	}
	
	/**
	 * Diese Methode setzt die Standardfarben.
	 * Hintergrund ->grau
	 */
	public static void setDefaultColor(){
		colorBackground = Color.LIGHT_GRAY;
		colorPoint = Color.blue;
		colorLine = Color.white;
		colorWrite = Color.black;
		colorActivePoint = Color.magenta;
		
	}

	/**
	 * Zeichnet Hintergrund, Raster, Achsen, Beschriftung und Punkte.
	 */
	public void paintComponent(Graphics g){
		super.paintComponent(g);
			  
		this.setBackground(Color.gray);
		g.setColor(colorBackground);
		g.fillRect(0,0,width,height);
		// Must run before nullpunktSetzen, which reads the new bounds. With auto scaling on, this
		// replaces any range set by setAchsenGrenzen or setSkalierung on every paint.
		setSkalierung();
		nullpunktSetzen();
		/*
		 * Wenn Boolean zeichneRaster = true, wird das Raster gezeichnet
		 */
		if (zeichneRaster) zeichneRaster(g);
		
		this.zeichneAchsen(g);
		
		/*
		 * Wenn Boolean beschrifteAchsen = true, werden die Achsen beschriftet
		 */
		if (beschrifteAchsen) beschrifteAchsen(g);
		
		// Points are drawn only once Koordinatenwerte holds more than 3 entries, although they are
		// read from Residuenwerte.
		if(Koordinatenwerte.getSize() > 3){
			this.zeichnePunkte(g);
		}
			
	}
	
	/*
	 * 	Legt fest, an welcher Stelle die Achsen sich schneiden,
	 * 	abhaengig davon, ob 0 im Wertebereich liegt.
	 */
	private void nullpunktSetzen(){
		// Axes cross at 0 when 0 is in range, otherwise one step inside the nearer end; x from 2
		// to 12 with step 1 puts the y-axis at 3. If the maximum is exactly 0, no branch matches
		// and the crossing stays at 0.
		xNull = 0.0;
		yNull = 0.0;
		
		if( (xMin <= 0) && (xMax > 0) ) xNull = 0.0;
		else if( (xMin >= 0) && (xMax > 0) ) xNull = xMin + xStep;
		else if( (xMin <= 0) && (xMax < 0) ) xNull = xMax - xStep;
		
		if( (yMin <= 0) && (yMax > 0) ) yNull = 0.0;
		else if( (yMin >= 0) && (yMax > 0) ) yNull = yMin + yStep;
		else if( (yMin <= 0) && (yMax < 0) ) yNull = yMax - yStep;
	}
	
	/*
	 * Berechnet die Skalierung des Panels aus den Minimum und
	 * Maximum aller bisher gezeichneten Punkte.
	 */
	private void setSkalierung(){
		if(isAutoSkalierung){
			float xStart,xEnde,yStart,yEnde;
			// With no residuals the default range 0..10 by -5..5 is used.
			if(Residuenwerte.isEmpty()){
					xStart = 0.0f;
					xEnde = 10.0f;
					yStart = -5.0f; 
					yEnde = 5.0f;
			}
			else{
				xStart = Residuenwerte.getXMin();
				xEnde = Residuenwerte.getXMax();
				yStart = Residuenwerte.getYMin();
				yEnde = Residuenwerte.getYMax();
			}
			//reinitialisiere mit den Grenzen der Residuenwerte
			initJPanel_KS_Residuen(xStart,xEnde,yStart,yEnde);
		}
	}
	
	/*
	 * Folgende Methode zeichnet alle bisherig eingetragenen Punkte ein
	 * 	@param g2 Graphics  
	 */
	private void zeichnePunkte(Graphics g2){
			
		for(int i=0; i<Residuenwerte.getSize(); i++){
			
			float wertX = Residuenwerte.getXValueAtPosition(i);
			float wertY = Residuenwerte.getYValueAtPosition(i);
			int posX = this.berechnePosX(wertX);
			int posY = this.berechnePosY(wertY);	
			  	  	
			g2.setColor(colorPoint);
			// An offset of 3 with a size of 7 centers the dot on the point.
			g2.fillOval(posX-3,posY-3,7,7); // Punkte zeichnen
					
		}
		// -1 means nothing is selected; the selected point is painted again on top in the active
		// color.
		int s = Residuenwerte.getSelectedPoint();
		if(s != -1){           
			float wertX = Residuenwerte.getXValueAtPosition(s);
			float wertY = Residuenwerte.getYValueAtPosition(s);
			int posX = this.berechnePosX(wertX);
			int posY = this.berechnePosY(wertY);    
			
			g2.setColor(colorActivePoint);
			g2.fillOval(posX-3,posY-3,7,7);
		}
	}
	
	/*
	 * Zeichnet zuerst in ein Bild und gibt dieses dann aus
	 */	
	public void update(Graphics g){
		// Paints into a fresh offscreen image of the shared size, then copies it in a single
		// drawImage call.
		g.clearRect(0,0,width,height);
		image = createImage(width, height); 
		g_erw = image.getGraphics();
		paintComponent(g_erw);  
		g_erw.dispose();
		g.drawImage(image, 0, 0, this);
	}
	
	/**
	 * Achsen beschriften 			
	 */
	private void beschrifteAchsen(Graphics g2){
		
		g2.setColor(colorWrite);
		g2.setFont(fontBeschriftung);
		int schriftHoehe = fmBeschriftung.getHeight();
		int schriftAscent = fmBeschriftung.getAscent();
	  	
		int schriftBreite = 0;
	  	String s = "";
	  	double lauf = 0.0;
	  		
	  	int iXStellen = Transformation.getAnzahlDezimalstellen(xStep);
	  	int iYStellen = Transformation.getAnzahlDezimalstellen(yStep);
	 
	  	// Labels start one step past the minimum and stop before the maximum; comparing the value
	  	// after rundeWert to 5 places keeps an accumulated sum like 9.9999999 from counting as
	  	// below 10.
	  	for (lauf = xMin + xStep; Transformation.rundeWert(lauf,5) < xMax; lauf += xStep) {
	  		// Skips the value where the axes cross.
	  		if(Transformation.rundeWert(lauf,5) != Transformation.rundeWert(xNull,5)){
	  			s = String.valueOf(Transformation.rundeWert(lauf,iXStellen+1));
	  			schriftBreite = fmBeschriftung.stringWidth(s);
	  			// Centered under the tick, one font height below the x-axis.
	  			g2.drawString(s,this.berechnePosX(lauf) - (schriftBreite / 2), this.berechnePosY(yNull) + schriftHoehe);
	  		}	
	  	}

	  	for (lauf = yMin + yStep; Transformation.rundeWert(lauf,5) < yMax; lauf += yStep) {
	  		if(Transformation.rundeWert(lauf,5) != Transformation.rundeWert(yNull,5)){
	  			s = String.valueOf(Transformation.rundeWert(lauf,iYStellen+1));
	  			schriftBreite = fmBeschriftung.stringWidth(s);
	  			// Right-aligned 2 px left of the y-axis, with the baseline moved so the text is
	  			// vertically centered on the tick.
	  			g2.drawString(s,this.berechnePosX(xNull) - schriftBreite - 2, this.berechnePosY(lauf) - (int)(schriftHoehe / 2) + schriftAscent);
	  		}	
	  	}   
	  	
	}
	
	/**
	 * Zeichnet das Raster des Koordinatensystems
	 */
	public void zeichneRaster(Graphics g2){

		// Koordinatensystem im Raster zeichnen
		g2.setColor(colorLine);

	  	// Horizontal lines include both yMin and yMax; the vertical lines below leave out both x
	  	// ends.
	  	for (double lauf = yMin; Transformation.rundeWert(lauf,5) <= yMax; lauf += yStep) {
	  		g2.drawLine(this.berechnePosX(xMin), this.berechnePosY(lauf), this.berechnePosX(xMax), this.berechnePosY(lauf));
	  	}
	  	
	  	for (double lauf = xMin + xStep; lauf < xMax; lauf += xStep) {
	  		g2.drawLine(this.berechnePosX(lauf), this.berechnePosY(yMin), this.berechnePosX(lauf), this.berechnePosY(yMax));
	  	}
		
	}
	/**
	 * Zeichnet die Achsen des Koordinatensystems mit Pfeilspitzen
	 * @param g2			
	 */
	private void zeichneAchsen(Graphics g2){
  	
		g2.setColor(Color.black);
	
		g2.drawLine(this.berechnePosX(xMin), this.berechnePosY(yNull), this.berechnePosX(xMax), this.berechnePosY(yNull));
	  	// Arrowheads are 10 px long and spread 2 px to each side, at xMax and at yMax.
	  	g2.drawLine(this.berechnePosX(xMax),this.berechnePosY(yNull),this.berechnePosX(xMax)-10,this.berechnePosY(yNull)-2);
	  	g2.drawLine(this.berechnePosX(xMax),this.berechnePosY(yNull),this.berechnePosX(xMax)-10,this.berechnePosY(yNull)+2);

	  	g2.drawLine(this.berechnePosX(xNull), this.berechnePosY(yMax), this.berechnePosX(xNull), this.berechnePosY(yMin));
	  	g2.drawLine(this.berechnePosX(xNull),this.berechnePosY(yMax),this.berechnePosX(xNull)-2,this.berechnePosY(yMax)+10);
	  	g2.drawLine(this.berechnePosX(xNull),this.berechnePosY(yMax),this.berechnePosX(xNull)+2,this.berechnePosY(yMax)+10);
  	 
	}
	
	/*
	 * Berechnet den Positionswert auf der x-Achse aus dem uebergebenen Wert 
	 * @param xWert der x-Wert, dessen Position berechnet werden soll
	 * return   Position
	 */
	private int berechnePosX(float xWert){
		
		// Linear map with xMin at 0 and xMax at width. For xMin -1, xMax 11 and width 300, that is
		// 25 px per unit, so x = 0 lands at 25.
		int xPosition = width-(int)((width/(xMax-xMin)*xMax) - (width/(xMax-xMin)*xWert));
		return xPosition;
	}
	
	private int berechnePosX(double xWert){
		
		int xPosition = width-(int)((width/(xMax-xMin)*xMax) - (width/(xMax-xMin)*xWert));
		return xPosition;
	}
	
	/*
	 * Berechnet den Positionswert auf der y-Achse aus dem uebergebenen Wert 
	 * @param yWert der y-Wert, dessen Position berechnet werden soll
	 * return   Position
	 */
	private int berechnePosY(float yWert){
		
		// Screen y grows downward, so yMax maps to 0 and yMin to height; -6..6 with height 300
		// puts y = 0 at 150.
		int yPosition = (int)((height/(yMax-yMin)*yMax) - (height/(yMax-yMin)*yWert));
		return yPosition;
	}
	
	private int berechnePosY(double yWert){
		
		int yPosition = (int)((height/(yMax-yMin)*yMax) - (height/(yMax-yMin)*yWert));
		return yPosition;
	}

	/*
	 * Die Methoden liefern die berechneten Werte der Achsenbegrenzung  
	 */
	public static double getXMin(){
		return xMin;
	}
	
	public static double getXMax(){
		return xMax;
	}
	
	public static double getXStep(){
		return xStep;
	}
	
	public static double getYMin(){
		return yMin;
	}
	
	public static double getYMax(){
		return yMax;
	}
	
	public static double getYStep(){
		return yStep;
	}
	
	public static void setWidth(int i){
		width = i;	
	}
	
	public static void setHeight(int i){
		height = i;
	}
	

	/*
	 * Setzt Achsengrenzen und Schrittweiten direkt
	 * @param xStart Schnittpunkt x-Achse
	 * @param xEnde
	 * @param yStart Schnittpunkt y-Achse
	 * @param yEnde
	 * @param xSchritt
	 * @param ySchritt
	 */
	public static void setAchsenGrenzen(float xStart, float xEnde,float yStart,float yEnde,float xSchritt,float ySchritt){
		// All values set here are replaced below. The net effect is that a start of exactly 0
		// becomes -1, other starts and both ends are used as given, and both steps are taken
		// unchanged.
		xMin = xStart - xStep;
	  	xMax = xEnde + xStep;
	  	xStep = xSchritt;
	  	 
	  	yMin = yStart - yStep;
	  	yMax = yEnde + yStep;
	  	yStep = ySchritt;
	  	
	  	if( xStart == 0 ) xMin = -1;
	  	else xMin = xStart;
	  	if( yStart == 0 ) yMin = -1;
	  	else yMin = yStart;   
	  	
	  	xMax = xEnde;
	  	yMax = yEnde;
	    
	  	xStep = xSchritt;
	  	yStep = ySchritt;  	
	}
	
	public static void setAchsenGrenzen(double xStart, double xEnde,double yStart,double yEnde,double xSchritt,double ySchritt){
		xMin = xStart - xStep;
	  	xMax = xEnde + xStep;
	  	xStep = xSchritt;
	  	 
	  	yMin = yStart - yStep;
	  	yMax = yEnde + yStep;
	  	yStep = ySchritt;
	  	
	  	if( xStart == 0 ) xMin = -1;
	  	else xMin = xStart;
	  	if( yStart == 0 ) yMin = -1;
	  	else yMin = yStart;   
	  	
	  	xMax = xEnde;
	  	yMax = yEnde;
	    
	  	xStep = xSchritt;
	  	yStep = ySchritt;  	
	}
	
	/**
	 * Lasts past the next paint only while auto scaling is off.
	 */
	public static void setSkalierung(float xStart, float xEnde,float yStart,float yEnde){
		//reinitialisiere mit Parameter
		initJPanel_KS_Residuen(xStart,xEnde,yStart,yEnde);	
		}
	
	public static void setAutoSkalierung(boolean auto){
		isAutoSkalierung = auto;
	}
	
	public static boolean getAutoSkalierung(){
		return isAutoSkalierung;
	}
	
			
	/*	
	 * Hintergrundfarbe wird geändert.
	 * 	@param c Color
	 */
	public static void setBackgroundColor(java.awt.Color c){
		colorBackground = c;
	}
	
	/*
	 * PunktFarbe (Farbe der Punkte) wird geändert
	 * 	@param c Color
	 */
	public static void setPointColor(java.awt.Color c){
		colorPoint = c;
	}
	
	/*
	 * Der aktuell ausgewaehlte Punkt hat eine andere Farbe
	 * 	@param c Color
	 */
	public static void setActivePointColor(java.awt.Color c){
		colorActivePoint = c;
	}
	
	/*
	 * 	holt BackgroundFarbe.
	 * 	return Color die Hintergrundfarbe
	 */
	public static Color getBackgroundColor(){
		return colorBackground;
	}
	
	/*
	 * 	holt Punktfarbe.
	 * 	return Color die Punktfarbe
	 */
	public static Color getPointColor(){
		return colorPoint;
	}
	
	/**
	 * Raster einzeichnen oder nicht.
	 * @param b Boolean
	 */
	public static void setZeichneRaster(boolean b){
		zeichneRaster = b;
	}
	
	/**
	 * Achsen beschriften oder nicht.
	 * @param b Boolean
	 */
	public static void setAchsenbeschriftung(boolean b){
		beschrifteAchsen = b;
	}
	

	/**
	 * Zeichnet das Panel periodisch neu
	 */
	public void run(){
  		// Requests a repaint twice per pass with 50 ms sleep between; an interrupt only cuts the
  		// sleep short.
  		while(thread != null){
  			try{
  				repaint();
  				Thread.sleep(50);
  			}
  			catch(InterruptedException ex){}
			repaint();
  			threadRun(false);
  		}
	}
	
	public static synchronized void threadRun(boolean b) {
		if(!b) {  			
  			try {
  				// Any exception from notify is swallowed.
  				thread.notify();
  			} catch(Exception io) {}
  		}
  	}
	
	public static void stopThread(){
		try{
		// Drops the static reference, which ends the repaint loop in run().
		thread = null;
		}
		catch(Exception io){}
	}
	
	public static void setEventEnabled(boolean b){
  		eventEnabled = b;
  	}
  	
  	public static boolean getEventEnabled(){
  		return eventEnabled;
  	}
	 
  	
			
}
