package norvedex;

import welrano.Transformation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * Panel that draws the lever plot. All scaling, colour and size fields are static, so every
 * instance shares them. The constructor starts a thread that keeps repainting.
 */
public class JPanel_KS_Hebel extends JPanel implements Runnable {

	private static final long serialVersionUID = -1089518614203524927L;
	
	/**Grafik für doublebuffering*/
	private Graphics g_erw;
	
	/**Image für doublebuffering*/
	private Image image = null;

	/**Font für die Achsenbeschriftung*/
	private Font fontBeschriftung;

	/**FontMetrics für die Achsenbeschriftung*/
	private FontMetrics fmBeschriftung;

	/**Hintergrundfarbe*/
	private static Color colorBackground;

	/**Beschriftungsfarbe*/
	private static Color colorWrite;

	/**Farbe für die Messpunkte*/
	private static Color colorPoint;
	 
	/** Farbe für aktive Punkte */
	private static Color colorActivePoint;

	/**Farbe für das Raster*/
	private static Color colorLine;
	
	/**kleinste x-Wert*/
	private static float xMin = 0;

	/**größte x-Wert*/
	private static float xMax = 10;

	/**kleinste y-Wert*/
	private static float yMin = 0;

	/**größte y-Wert*/
	private static float yMax = 1;
	
	/**Schritte auf der x-Achse*/
	private static float xStep = 1;

	/**Schritte auf der y-Achse*/
	private static float yStep = 1;

	/**Position des Koordinatenursprungsges*/
	private static float xNull = 0;
	private static float yNull = 0;

	/**true --> eine Autoskalierung wird vorgenommen*/
	private static boolean isAutoSkalierung = true;
	
	/**true --> Raster wird gezeichnet*/
	private static boolean zeichneRaster = true;

	/**true --> Achsen werden beschriftet*/
	private static boolean beschrifteAchsen = true;
	
	/**true --> ist aktiv, das heißt Pushbuttons, Messpunkte veränderbar*/
	private static boolean eventEnabled = true;

	/** Breite des Panels */
	private static int width;
	
	/** Hoehe des Panels */
	private static int height;
	
	/** Thread */
	private static volatile Thread thread;
	
	float fSteigung_ByEye;
	float fY_AchseByEye;
	
	public JPanel_KS_Hebel() {
		initialize();
	}

	/**
	 * Diese Methode initialisiert das Panel
	 */
	private void initialize() {

		//Das Panel ist 300 Pixel breit und 300 Pixel hoch
		width = 300;
		// Static: these sizes apply to every instance and are replaced by setWidth/setHeight. All
		// pixel mapping scales to them, not to the real component size.
		height = 300;
		
		//Setze Defaultfarben für die Hintergrundfarbe und die Farben für das Darstellen der Messpunkte
		setDefaultColor();
		
		//Setze die MinimumSize zur Erkennung, daß dies die normale Größe des JPanels ist
		setMinimumSize(new Dimension(300, 300));
		
		//Zeichne um das Panel einen Rand mit Titel
		Utility.setTiteledBorder(this, "Hebel");
		
		//Font und FontMetrics für die Achsenbeschriftung setzen
		fontBeschriftung = new Font("Dialog", Font.PLAIN, 10);
		fmBeschriftung = getFontMetrics(fontBeschriftung);
		
		// First scaling uses the field defaults 0..10 and 0..1, the same values setSkalierung
		// falls back to when there is no data.
		initJPanel_KS_Hebel(xMin, xMax, yMin, yMax);
		
		// The thread runs run(), which repaints in an endless loop.
		thread = new Thread(this);
		thread.start();
	}
	
	/**
	 * Diese Methode berechnet aus den übergebenen Grenzen
	 * die minimale und maximale x-Achse und y-Achse
	 * sowie die Schritte auf beiden Achsen.
	 */
	private static void initJPanel_KS_Hebel(float xStart, float xEnde, float yStart, float yEnde) {

		//Runde xStart ab
		float fXStart = (float)Math.floor(xStart);
		//Runde xEnde auf
		float fXEnde = (float)Math.ceil(xEnde);

		//Runde yStart ab
		float fYStart = (float)Math.floor(yStart);
		//Runde yEnde auf
		float fYEnde = (float)Math.ceil(yEnde);

		//Berechne die Schritte auf der x-Achse und der y-Achse
		float dummy = (fXEnde - fXStart) / 10;
		// Roughly a tenth of the rounded range is handed over, e.g. range 0..10 gives 1.
		xStep = Transformation.getSkalierungsschritte(dummy);
		dummy = (fYEnde - fYStart) / 10;
		yStep = Transformation.getSkalierungsschritte(dummy);
		
		xMin = fXStart;
		xMax = fXEnde;
		yMin = fYStart;
		yMax = fYEnde;
		
		float d = (float)0.5;
		// The extra 0.5 pushes the left end below xMin, e.g. floor(0 - 0.5) = -1.
		int xGo = (int)Math.floor(xMin-d);
		int xEnd = (int)Math.ceil(xMax);
		int yGo = (int)Math.floor(yMin);
		int yEnd = (int)Math.ceil(yMax);

		//Erweitere die Achsen, so daß sie ins Vielfache der Schritte reichen    
		
		//Ist xStep größer als 1, das heißt der Grenzen sollen nur geänderte werden, wenn sie außerhalb der Punktwolke liegen
		if (xStep >= 1) {

			//Merke: Der letzte Messpunkt sollte nicht am Rand der x-Achse liegen
			while (xGo % xStep != 0) {
				xGo --;
			}

			while (xEnd % xStep != 0) {
				xEnd ++;
			}

		} 
		
		//Ist xStep echt kleiner, als 1
		else {

			// For steps below 1, both ends are only widened to the next even integer.
			if ((xGo % 2) != 0) {
				xGo --;
			}
			if ((xEnd % 2) != 0) {
				xEnd ++;				
			}
			
		}
		//Ist yStep größer als 1
		if (yStep >= 1) {

			while (yGo % yStep != 0) {
				yGo --;
			}
			while (yEnd % yStep != 0) {
				yEnd ++;
			}

		} 
		
		//Ist yStep kleiner als 1
		else {

			if ((yGo % 2) != 0) {
				yGo --;
			}
			if ((yEnd % 2) != 0) {
				yEnd ++;
			}

		}
		
		//Es werden die x- und y-Werte des Achsenanfangs und des Achsenendes gespeichert
		xMin = Transformation.rundeWert(xGo-xStep, 4);
		xMax = Transformation.rundeWert(xEnd+xStep, 4);
		xStep = Transformation.rundeWert(xStep, 4);

		yMin = Transformation.rundeWert(yGo-yStep, 4);
		yMax = Transformation.rundeWert(yEnd+yStep, 4);
		yStep = Transformation.rundeWert(yStep, 4);
		
		//Ist xMin kleiner als 0 und xMax größer als 0, muss man 
		//auf ganze Schritte setzen
		if (xMin < 0  && xMax > 0) {

			// If the range spans zero, both ends are snapped to whole multiples of the step, so
			// zero falls on a grid line. The int cast truncates towards zero, e.g. 11/1 gives 11
			// and 2/1 gives 2.
			int steps = (int)(xMax/xStep);
			xMax = steps * xStep;
			steps = (int)((-1*xMin)/xStep);
			xMin = -steps * xStep;
		}
		
		//Ist yMin kleiner als 0 und yMax größer als 0, muss man 
		//auf ganze Schritte setzen
		if (yMin < 0  && yMax > 0) {

			int steps = (int)(yMax/yStep);
			yMax = steps * yStep;
			steps = (int)(-yMin/yStep);
			yMin = -steps * yStep;			
		}
		
		// A minimum of exactly 0 is moved one step down, so the axis drawn at 0 does not sit on
		// the left or bottom edge.
		if (xMin == 0 ) {
			xMin -=xStep;
		}
		if (yMin == 0 ) {
			yMin -=yStep;
		}

	}
	
	/** Setze Defaultfarben für die Hintergrundfarbe und die Farben für das Darstellen der Messpunkte */
	public static void setDefaultColor() {
		colorBackground = Color.lightGray;
		colorPoint = Color.blue;
		colorLine = Color.white;
		colorWrite = Color.black;
		colorActivePoint = Color.magenta;
		
	}

	/**
	 * DIese Methode wird automatisch aufgerufen,
	 * wenn das Zeichenfenster frei gemacht wird.
	 * Es kann also nicht wie üblich durch 
	 * repaint(), validate(), updateUI() und update() das 
	 * Zeichenfenster gelöscht werden.
	 * In dieser Methode paintComponent(Graphics g)
	 * hingegen schon.
	 * 
	 * Diese Methode zeichnet das Grid-Koordinatensystem mit dem Raster 
	 * und den Messpunkten neu.
	 */
	public void paintComponent(Graphics g) {

		//Rufe die Methode der Basisklasse auf.
		super.paintComponent(g);

		//Hintergrundfarbe gray
		setBackground(Color.gray);
		
		//Hintergrundfarbe setzen
		g.setColor(colorBackground);
		
		//und Bildschirm löschen
		g.fillRect(0, 0, width, height);
		
		// Scaling must be recomputed before nullpunktSetzen, because the axis positions depend on
		// the new bounds. With auto scaling on, this overrides any manual bounds on every paint.
		setSkalierung();
		nullpunktSetzen();

		//Zeichne Raster
		if (zeichneRaster) {
			zeichneRaster(g);
		}
		//Zeichne die Achsen
		zeichneAchsen(g);

		//Beschrifte die Achsen
		if (beschrifteAchsen) {
			beschrifteAchsen(g);
		}

		//Zeichne die Messpunkte
		if (Hebelwerte.getSize() > 3) {

			// Points are drawn only when there are more than 3 values.
			zeichnePunkte(g);

		}

	}

	/** 
	 * Setze den Nullpunkt, das heißt nicht,
	 * daß x oder y genau Null ist,
	 * sondern wo auf der x-Achse
	 * bzw y-Achse wird die Koordinatenachse
	 * gezeichnet.
	 */
	private void nullpunktSetzen() {
		
		// If no case below matches, for example xMin >= 0 and xMax <= 0, the axis stays at 0.
		xNull = 0;
		yNull = 0;
		
		//case: Nullpunkt auf der x-Achse, das heißt
		//xMin und xMax liegen auf unterschiedlichen Seiten
		if (xMin <= 0 && xMax > 0) {
			xNull = 0;
		}
		
		//case: Alle Messpunkte auf der positiven x-Achse
		else if (xMin>= 0 && xMax > 0) {
			// If the whole range is positive, the axis is drawn one step inside the minimum, not
			// at 0.
			xNull = xMin + xStep;
		}
		
		//case: Alle Messpunkte auf der negativen x-Achse
		else if (xMin<= 0 && xMax < 0) {
			xNull = xMax - xStep;
		}
		
		//case: Nullpunkt auf der y-Achse, das heißt
		//yMin und yMax liegen auf unterschiedlichen Seiten
		//der y-Achse
		if (yMin <= 0 && yMax > 0) {
			yNull = 0;
		}
		
		//Case: alle Messpunkte auf der positiven Y-Achse
		else if (yMin>= 0 && yMax > 0) {
			yNull = yMin + yStep;
		}
		
		//case: Alle Messpunkte auf der negativen y-Achse
		else if (yMin<= 0 && yMax < 0) {
			yNull = yMax - yStep;
		}
		
	}
	
	/** Setze die Skalierung, d.h. je nachdem, ob automatisches oder 
	* manuelles Skalieren eingestellt ist, werden xMin, xMax, xStep, 
	* yMin, yMax, yStep neu bestimmt. 
	*/ 
	private void setSkalierung() { 
		
	    // With manual scaling, the bounds set via setAchsenGrenzen or setSkalierung are left as
	    // they are.
	    if (isAutoSkalierung) { 
	          
	      float xStart;
	      float xEnde;
	      float yStart;
	      float yEnde;
		     
	      //case Messwerte sind nicht vorhanden: Defaultwerte setzen
	      if (Hebelwerte.isEmpty()) { 
	        xStart = 0;
	        xEnde = 10;
	        yStart = 0;
	        yEnde = 1;
	      } 
	      
	      else { // case Messwerte vorhanden 
	        xStart = Hebelwerte.getXMin(); 
	        xEnde = Hebelwerte.getXMax(); 
	        yStart = Hebelwerte.getYMin(); 
	        yEnde = Hebelwerte.getYMax(); 
	      } 

	      //Neu Skalieren 
	      initJPanel_KS_Hebel(xStart, xEnde, yStart, yEnde); 
	    
		} 
	}

	/**
	 * Diese Methode zeichnet alle Messpunkte.
	 * 
	 * @param g2 Graphics
	 */
	private void zeichnePunkte(Graphics g2) {

		//Zeichne alle Messpunkte
		for (int i=0; i<Hebelwerte.getSize(); i++) {
			float wertX = Hebelwerte.getXValueAtPosition(i);
			float wertY = Hebelwerte.getYValueAtPosition(i);
			int posX = berechnePosX(wertX);
			int posY = berechnePosY(wertY);

			g2.setColor(colorPoint);
			// A 7-pixel disc whose corner is 3 pixels up and left of the point, so it is centred
			// on it.
			g2.fillOval(posX-3, posY-3, 7, 7);
		}

		//Zeichne den selektierten Punkt in einer anderen Farbe
		int s = Hebelwerte.getSelectedPoint();
		if (s != -1) {
			float wertX = Hebelwerte.getXValueAtPosition(s);
			float wertY = Hebelwerte.getYValueAtPosition(s);
			int posX = berechnePosX(wertX);
			int posY = berechnePosY(wertY);

			g2.setColor(colorActivePoint);
			g2.fillOval(posX-3, posY-3, 7, 7);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see java.awt.Container#update(java.awt.Graphics)
	 * 
	 * Diese Methode überschreibt die Methode der Oberklasse
	 * Dadurch wird Flimmern verhindert, indem das Panel nicht neu mit
	 * der Hintergrundfarbe gezeichnet wird.
	 * 
	 * Diese Methode wird in den Methoden repaint() validate() 
	 * und updateUI() automatisch aufgerufen.
	 */
	public void update(Graphics g) {

		// Paints into an offscreen image first and then copies it in one step. A new image is
		// created on every call.
		g.clearRect(0, 0, width, height);
		image = createImage(width, height);
		g_erw = image.getGraphics();
		paintComponent(g_erw);
		g.drawImage(image, 0, 0, this);
	}

	/**
	 * Diese Methode beschriftet die x-Achse mit den abgestimmten Werten
	 * und die y-Achse mit den abgestimmten Werten.
	 * 
	 * @param g2
	 */
	private void beschrifteAchsen(Graphics g2) {

		g2.setColor(colorWrite);
		g2.setFont(fontBeschriftung);

		//Mit der Variablen schriftHöhe wird die Schrifthöhe bestimmt
		int schriftHoehe = fmBeschriftung.getHeight();  

		//Ascent der Schrift
		int schriftAscent = fmBeschriftung.getAscent();  

		//Variable, um die Breite des String zu bestimmen
		int schriftBreite = 0;

		String s = "";              

		float lauf = 0;

		//Kommastellen, um den Abstand auf dem Koordinatensystem 
		int iXStellen = Transformation.getAnzahlDezimalstellen(xStep);		
		int iYStellen = Transformation.getAnzahlDezimalstellen(yStep);		

		//Beschriftung der x-Achse
		//Es wird bei xMin angefangen und bis xMax gemacht

		//Als erste wird xMin+xStep genommen, weil der Rand mit xMin beschriftet wird
		for (lauf=xMin+xStep; Transformation.rundeWert(lauf, 5) < xMax; lauf+=xStep) {
			
			// No label at the tick where the other axis crosses.
			if (lauf != xNull) {
			
				s = String.valueOf(Transformation.rundeWert(lauf, iXStellen+1));
				
				schriftBreite = fmBeschriftung.stringWidth(s);
				
				//Die Beschriftungen werden zentriert unter die Hilfsstriche geschrieben
				g2.drawString(s, berechnePosX(lauf)-(schriftBreite / 2), berechnePosY(yNull)+schriftHoehe);
			
			}
		}            

		//Beschriftung der y-Achse
		//Es wird bei yMin angefangen und bis yMax gemacht
		//Als erste wird yMin+yStep genommen, weil der Rand mit yMin beschriftet wird
		for (lauf=yMin+yStep; Transformation.rundeWert(lauf, 5) < yMax ; lauf+=yStep){
			
			if (lauf != yNull) {
			
				s = String.valueOf(Transformation.rundeWert(lauf, iYStellen+1));
				
				schriftBreite = fmBeschriftung.stringWidth(s);
				
				//Die Beschriftungen werden links von den Hilfstrichstrichen geschrieben
				g2.drawString(s, berechnePosX(xNull)-schriftBreite-2, berechnePosY(lauf)-(schriftHoehe / 2)+schriftAscent);
			
			}
		}

	}

	/**
	 * Diese Methode zeichnet das Grid-Koordinatenssystem
	 * mit dem Raster neu.
	 */
	public void zeichneRaster(Graphics g2) {

		g2.setColor(colorLine);

		float lauf;    

		//yStep Linien auf der x-Achse aus dem Raster 
		//lauf=yMin , lauf <= yMax , lauf+=yStep
		for (lauf=yMin; lauf <= yMax; lauf+=yStep) {

			//Linien zeichnen
			g2.drawLine(berechnePosX(xMin), berechnePosY(lauf), berechnePosX(xMax), berechnePosY(lauf));

		}

		//xStep Linien auf der y-Achse aus dem Raster 
		for (lauf=xMin+xStep; lauf < xMax ; lauf+=xStep) {

			//Linien zeichnen
			g2.drawLine(berechnePosX(lauf), berechnePosY(yMin), berechnePosX(lauf), berechnePosY(yMax));

		}
	}                                          

	/**
	 * Diese Methode zeichnet
	 * die x-Achse und die y-Achse
	 * 
	 * @param g2 2D-Graphik
	 */
	private void zeichneAchsen(Graphics g2) {

		g2.setColor(Color.black);

		
		//x-Achse an der Stelle, wo der Nullpunkt ist.
		//Erst der Strich quer, dann laenge der Achse
		//die Pfeilspitze
		g2.drawLine(berechnePosX(xMin), berechnePosY(yNull), berechnePosX(xMax), berechnePosY(yNull));
		// The two arrowhead strokes go 10 pixels back from the end, spread 2 pixels to each side.
		g2.drawLine(berechnePosX(xMax), berechnePosY(yNull), berechnePosX(xMax)-10, berechnePosY(yNull)-2);
		g2.drawLine(berechnePosX(xMax), berechnePosY(yNull), berechnePosX(xMax)-10, berechnePosY(yNull)+2);

		
		//y-Achse an der Stelle, wo der Nullpunkt ist.
		//Erst der Strich quer, dann breite der Achse
		//die Pfeilspitze
		g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull), berechnePosY(yMin));
		g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull)-2, berechnePosY(yMax)+10);
		g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull)+2, berechnePosY(yMax)+10);

	}

	/**
	 * Diese Methode berechnet die skalierte
	 * x-Position eines Wertes auf dem Panel.
	 * 
	 * @param xWert float
	 * @return skalierter x-Wert
	 */
	private int berechnePosX(float xWert) {

		// Equals width * (xWert - xMin) / (xMax - xMin). Requires xMax != xMin. Example: width 300
		// on -2..11 maps -2 to 0 and 11 to 300.
		int xPosition = width-(int)((width/(xMax-xMin))*xMax-(width/(xMax-xMin))*xWert);

		return xPosition;

	}

	/**
	 * Diese Methode berechnet die skalierte
	 * y-Position eines Wertes auf dem Panel.
	 * 
	 * @param yWert float
	 * @return skalierter y-Wert
	 */
	private int berechnePosY(float yWert) {

		// Screen y grows downwards, so yMax maps to 0 and yMin maps to height. Requires yMax !=
		// yMin.
		int yPosition = (int)((height/(yMax-yMin))*yMax-(height/(yMax-yMin))*yWert);

		return yPosition;

	}
	
	/** 
	 * Liefert das Minimum auf der x-Achse 
	 * @return float 
	 */ 
	public static float getXMin() {

		return xMin;
	 
	} 

	/** 
 	 * Liefert das Maximum auf der x-Achse 
	 * @return float 
 	 */ 
	public static float getXMax() {

	    return xMax;

	} 

	/** 
  	 * Liefert die Schrittweite auf der x-Achse 
  	 * @return float 
  	 */ 
	public static float getXStep() {

	    return xStep;

	} 
	
	/** 
	 * Liefert das Minimum auf der y-Achse 
	 * @return float 
	 */ 
	public static float getYMin() {

		return yMin;

	} 

	/** 
 	 * Liefert das Maximum auf der y-Achse 
	 * @return float 
 	 */ 
	public static float getYMax() {

		return yMax;

	} 

	/** 
  	 * Liefert die Schrittweite auf der y-Achse 
  	 * @return float 
  	 */ 
	public static float getYStep() {

		return yStep;

	} 
	
	/**
	 * Diese Methode setzt die Panelbreite
	 * 
	 * @param i int Panelbreite
	 */
	public static void setWidth(int i) {
		width = i;
	}

	/**
	 * Diese Methode setzt die Panelhoehe
	 * 
	 * @param i int Panelhöhe
	 */
	public static void setHeight(int i) {
		height = i;
	}

	/** 
	 * Setze die manuellen Achsen und die Schritte darauf. 
	 *	  
	 * @param xStart kleinster x-Wert der Achse 
	 * @param xEnde größter x-Wert der Achse 
	 * @param yStart kleinster y-Wert der Achse 
	 * @param yEnde größter y-Wert der Achse 
	 * @param xSchritt Schrittweite auf der x-Achse 
	 * @param ySchritt Schrittweite auf der y-Achse 
	 */ 
	public static void setAchsenGrenzen(float xStart, float xEnde, 
	             float yStart, float yEnde, float xSchritt, float ySchritt) {

	    xMin = xStart - xStep;
	    xMax = xEnde + xStep;
	    xStep = xSchritt;
	    yMin = yStart - yStep;
	    yMax = yEnde + yStep;
	    yStep = ySchritt;
		
		// The final values are the arguments as given, except that a start of exactly 0 becomes
		// -1. This keeps the axis at 0 off the edge.
		if (xStart == 0) {
			xMin = -1;
		}
		else {
			xMin = xStart;
		}
		if (yStart == 0) {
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

	/**
	 * Diese Methode setzt die Skalierung: Werte der Fensterachsen
	 * 
	 * @param xStart kleinster x-Wert der Achse
	 * @param xEnde größter x-Wert der Achse
	 * @param yStart kleinster y-Wert der Achse
	 * @param yEnde größter y-Wert der Achse
	 */
	public static void setSkalierung(float xStart, float xEnde, float yStart, float yEnde) {

		// Applies the same rounding and widening as auto scaling. While auto scaling is on, the
		// next paint replaces the result.
		initJPanel_KS_Hebel(xStart, xEnde, yStart, yEnde);
	}

	/** 
	 *	  
	 * Setze automatische Achsenskalierung, so daß alle Punkte Sichtbar sind, wenn true,
	 * ansonsten manuelle 
	 * @param auto boolean
	 */
	public static void setAutoSkalierung(boolean auto) {

		isAutoSkalierung = auto;
	}
	
	/**
	 * Diese Methode liefert, ob eine Autoskalierung vorgenommen wird,
	 * oder ob eine manuelle Skaliereung vorgenommen wird.
	 * 
	 * @return boolean <code>true</code>: Autoskalierung.
	 */
	public static boolean getAutoSkalierung() {
		return isAutoSkalierung;
	}
	
	/**
	 * Diese Methode setzt die Hintergrundfarbe.
	 * 
	 * @param c Color
	 */
	public static void setBackgroundColor(Color c) {
		colorBackground = c;
	}

	/**
	 * Diese Methode setzt die Farbe für das Darstellen der Punkte
	 * 
	 * @param c Color
	 */
	public static void setPointColor(Color c) {
		colorPoint = c;
	}
	
	/**
	 * Diese Methode setzt die Farbe für den Active Point
	 * 
	 * @param c Color
	 */
	public static void setActivePointColor(Color c) {
		colorActivePoint = c;
	}

	/**
	 * Diese Methode liefert die eingestellte Hintergrundfarbe.
	 * 
	 * @return Color
	 */
	public static Color getBackgroundColor() {
		return colorBackground;
	}

	/**
	 * Diese Methode liefert die eingestellte Farbe für die Darstellung der Punkte.
	 * 
	 * @return Color
	 */
	public static Color getPointColor() {
		return colorPoint;
	}

	/**
	 * Diese Methode liefert die eingestellte Farbe 
	 * für die Darstellung des aktiven Points
	 * 
	 * @return Color
	 */
	public static Color getActivePointColor() {
		return colorActivePoint;
	}
	
	/** 
	 * Setze, ob das Koordiantensystem mit Raster gezeichnet werden soll, wenn true,
	 * ansonsten ohne Raster 
	 * @param b boolean
	 */
	public static void setZeichneRaster(boolean b) {
		zeichneRaster = b;
	}

	/** 
	 * Setze, ob die Achsen beschriftet werden sollen, wenn true,
	 * ansonsten ohne Beschriftung der Raster 
	 * @param b boolean
	 */
	public static void setAchsenbeschriftung(boolean b) {
		beschrifteAchsen = b;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		
		while (thread == Thread.currentThread()) {
			
			// Repaints twice per cycle, 50 ms apart. The loop ends when interrupted or when this
			// is no longer the stored thread.
			repaint();
	        try {
	          Thread.sleep(50);  // kurz warten 
	        } catch (InterruptedException ie) {
	        	return;
	        }
	        repaint();

			threadRun(false);
		}

	}

	/**
	 * Only a false argument calls notify on the stored thread. Any exception from that call is
	 * ignored.
	 */
	synchronized static public void threadRun(boolean b) 
	{
	  if (b == false) {
			  try {
				  thread.notify();
			}
			catch (Exception io) {
			}
			}
	}

	/**
	 * Diese Methode stoppt den Thread.
	 */
	public static void stopThread() {
		try {
			// Clears the static reference; the running loop then ends.
			thread = null;
		}
		catch (Exception io) {
		}
	}
	
	/** 
	 * Setze, wenn true: ist Aktiv, das heißt Pushbuttons, Messpunkte veränderbar,
	 * ansonsten inaktiv 
	 * 
	 * @param b boolean
	 */
	public static void setEventEnabled(boolean b) {
		eventEnabled = b;
	}

	/** 
	 * 
	 * @return true, wenn eventEnabled, ansonsten <code>false</code>. 
	 */
	public static boolean getEventEnabled() {
		return eventEnabled;
	}
	
	
}
