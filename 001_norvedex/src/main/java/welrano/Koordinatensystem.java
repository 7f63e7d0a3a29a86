package welrano;

import Jama.Matrix;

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

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * In dieser Klasse wird das Koordinatensystem gezeichnet, sowie das Verhalten bei
 * Aktionen mit der Maus. Außerdem werden hier die Skalierung und die Anzeige der 
 * verschiedenen Hilfslinien realisiert.
 */
public class Koordinatensystem 	extends JPanel
                                implements Runnable {

	private static final long serialVersionUID = 1L;
	private Graphics g2;
	private Image image = null;
	/**
	 * Static and shared by all instances. Each constructor call starts a new thread and replaces
	 * this reference.
	 */
	private static Thread thread;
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
	 * Axis bounds and steps are static, so all instances and the static setters share one scale.
	 */
	private static float xMin = 0.0f;
	private static float xMax = 10.0f;
	private static float yMin = 0.0f;
	private static float yMax = 10.0f;
	private static float xStep = 1.0f;
	private static float yStep = 1.0f;
	private static float xNull = 0.0f;
	private static float yNull = 0.0f;
	/**
	 * Pixel coordinates of the by-eye line. An end of 0/0 means not yet dragged.
	 */
	public int XByEyeAnf = 0;
	public int YByEyeAnf = 0;
	public int XByEyeEnd = 0;
	public int YByEyeEnd = 0;
	private static boolean isAutoSkalierung = true;
	private static boolean zeichneRegression = false;
	private static boolean zeichneQrest = false;
	private static boolean zeichneRaster = true;
	private static boolean beschrifteAchsen = true;
	private static boolean zeichneByEyeRegression = false;
	private static boolean zeichneQyy = false;
	private static boolean zeichneQreg = false;
	private static boolean eventEnabled = true;
	private static int width;
	private static int height;

	private Eigenwert eigenWert;

	/**
	 * Written by zeichneByEyeRegression and read by zeichneQrest within the same paint call.
	 */
	float fSteigung_ByEye;
	float fY_AchseByEye;
	
	private static Color colorVertrauen;
	private static Color colorVorhersage;

	private static boolean zeichneVert = false;
	private static boolean zeichneVorhersage = false;

	/**
	 * Konstruktor der Klasse.
	 */
	public Koordinatensystem() {
		//Farben bei Start belegen
		setDefaultColor();
		// Static size reset to 600x600 by every new instance. berechnePos* and the offscreen image
		// depend on it.
		width = 600;
		height = 600;
		setMinimumSize( new Dimension( 600, 600 ) );
		
		//Schriftart 
		fontBeschriftung = new Font( "Dialog", Font.BOLD, 12 );
		//Metrics auslesen
		fmBeschriftung = getFontMetrics( fontBeschriftung );
		
		//Koordinatensystem bei Start initialisieren
		initKoordinatensystem( xMin, xMax, yMin, yMax );
		
		// Listeners read the static bounds through the instance's berechnePos* and berechneWert*
		// methods, so clicks follow the current scale.
		addMouseListener( new MyMouseListener() );
		addMouseMotionListener( new MyMouseMotionListener() );
		
		//Starten des Threads
		thread = new Thread( this );
		thread.start();
	} //end of konstruktor Koordinatensystem()

	
	/**
	 * setzt die Werte für die einzelenen Farben auf die default-Farben
	 */
	public static void setDefaultColor() {
		//Farben initialisieren
		colorBackground = new Color( 255, 255, 130 );      //Hintergrundfarbe gelb
		colorPoint = Color.blue;                           //Punktfarbe blau
		colorLine = Color.lightGray;                       //Rasterfarbe hellgrau
		colorWrite = Color.black;                          //Schriftfarbe schwarz
		colorRegression = Color.red;                       //Farbe der Regressionsgeraden rot
		colorActivePoint = Color.magenta;                  //Farbe selektierter Punkt magenta
		colorQrest = Color.magenta;                        //Farbe Qrest magenta
		colorQrestFill = Color.lightGray;                  //gefüllte Farbe Qrest Boxes hellgrau
		colorByEyeRegression = new Color( 0, 150, 80 );    //Farbe der "by Eye"-Gerade grün
		colorQyy = Color.black;                            //Farbe von Qyy schwarz
		colorVertrauen = Color.green;
		colorVorhersage =  new Color(51, 97, 129);
	} //end of setDefaultColor()


	/**
	 * setzt die Skalierung und v.u. die Raster neu, jenachdem, ob die 
	 * AutoSkalierung gesetzt ist oder nicht.
	 */
	private void setSkalierung() {
		// Only auto scaling recomputes the bounds on every paint. With no data the default range
		// 0..10 is used; otherwise it is the data extent.
		if ( isAutoSkalierung ) {
			float xStart;
			float xEnde;
			float yStart;
			float yEnde;
			
			//ist noch kein Datenpunkt vorhanden wird eine default Einstellung fuer die
			//Skalierung vorgenommen, ansonsten wird ueber das Strukturobjekt die skalierung
			//ermittelt
			if ( Koordinatenwerte.isEmpty() ) {
				xStart = 0;
				xEnde = 10;
				yStart = 0;
				yEnde = 10;
			} //end of if
			else {
				xStart = Koordinatenwerte.getXMin();
				xEnde = Koordinatenwerte.getXMax();
				yStart = Koordinatenwerte.getYMin();
				yEnde = Koordinatenwerte.getYMax();
			} //end of else
			
			initKoordinatensystem( xStart, xEnde, yStart, yEnde );
		} //end of if
	} //end of setSkalierung()


	/**
	 * Überschrieben, um das Flackern zu vermeiden.
	 * 
	 * @param g
	 */
	public void update( Graphics g ) {
		// Paints into a fresh offscreen image of the current width and height, then copies it to
		// the screen in one call to avoid flicker. Resize through setWidth/setHeight so the image
		// matches the panel.
		image = createImage( width, height );
		g2 = image.getGraphics();
		paint( g2 );
		g.drawImage( image, 0, 0, this );
	} //end of update()

	
	/**
	 * Die Methode, um das Koordinatensystem komplett zu zeichnen.
	 * 
	 * @param g
	 */
	public void paint( Graphics g ) {
		this.setBackground(Color.gray);
		//Hintergrundfarbe festlegen
		g.setColor( colorBackground );
		g.fillRect( 0, 0, width, height );

		//Wert für Skalierung (auto) erhalten
		setSkalierung();

		//Nullpunkte setzen
		nullpunktSetzen();

		//Koordinatenraster zeichnen
		if ( zeichneRaster )
			zeichneRaster( g );

		//Koordinatenachsen zeichnen
		zeichneAchsen( g );

		//Beschrifte Achsen
		if ( beschrifteAchsen )
			beschrifteAchsen( g );

		//gibt es einen Punkt => zeichne Punkt
		if ( Koordinatenwerte.getSize() > 0 ) {
			//Punkt(e) einzeichnen
			zeichnePunkte( g );

			// Any data disables all three menu entries first. The blocks below re-enable them for
			// 2+ and 3+ points, so with a single point all stay disabled. With no points the menu
			// state is left as it was.
			Menuleiste.setEnableRegressionState( false );
			Menuleiste.setEnableByEyeRegressionState( false );
			Menuleiste.setEnableQrestState( false );
		} //end of if

		//gibt es mehr als einen Punkt => zeichne die Regressionsgerade
		if ( Koordinatenwerte.getSize() > 1 ) {
			Menuleiste.setEnableRegressionState( true );
			Menuleiste.setEnableByEyeRegressionState( true );
			Menuleiste.setEnableQrestState( false );

			//Eigenwert der Kovarianzmatrix berechnen
			eigenWert = new Eigenwert( Koordinatenwerte.getKovarianzMatrix() );

			float Y_Achsenabschnitt = Koordinatenwerte.getY_Achsenabschnitt();
			float Steigung = eigenWert.getSteigung();
			// These locals shadow the static axis bounds. They hold the data extent, which the
			// regression and by-eye lines span, not the visible axis range.
			float xMin = Koordinatenwerte.getXMin();
			float xMax = Koordinatenwerte.getXMax();

			//gefundene Regressionsgerade einzeichnen
			if ( zeichneRegression ) {
				//Eigenwert neu berechnen
				eigenWert = new Eigenwert( Koordinatenwerte.getKovarianzMatrix() );

				//Regressionsgerade einzeichnen
				zeichneRegression( Y_Achsenabschnitt, Steigung, xMin, xMax, g, colorRegression );
			} //endof if

			//ByEye-Regressionsgerade einzeichnen
			int x1 = XByEyeAnf;
			int y1 = YByEyeAnf;
			int x2 = XByEyeEnd;
			int y2 = YByEyeEnd;

			if ( zeichneByEyeRegression ) {
				//einzeichnen
				zeichneByEyeRegression( xMin, xMax, x1, y1, x2, y2, g, colorByEyeRegression );
			} //end of if

			//ByEyeRegression ist ausgeschaltet => setze die Koordinaten auf 0
			if ( !zeichneByEyeRegression ) {
				XByEyeAnf = 0;
				YByEyeAnf = 0;
				XByEyeEnd = 0;
				YByEyeEnd = 0;
			} //end of if


			//liegen mehr als zwei Punkte vor => zeichne Qrest
			if ( Koordinatenwerte.getSize() > 2 ) {
				//erlaube Menuleisteneinstellungen für Qrest
				Menuleiste.setEnableQrestState( true );

				// The filled boxes cover what was drawn earlier, so the active line and the points
				// are drawn again on top. The order is boxes first, then line and points.
				if ( zeichneQrest ) {

					//gibt ByEyeRegression, weil diese Überpinkt (verdeckt) wird (Linie akitiv)
					if ( zeichneByEyeRegression ) {
						//zeichne Qrest zur ByEyeRegressionsgeraden
						if ( XByEyeEnd > 0 && YByEyeEnd > 0 )
							zeichneQrest( fY_AchseByEye, fSteigung_ByEye, g, colorQrest, colorQrestFill );

						//ByEye-Regressionsgerade einzeichnen
						zeichneByEyeRegression( xMin, xMax, x1, y1, x2, y2, g, colorByEyeRegression );

						//zeichne Punkte
						zeichnePunkte( g );
					} //end of if

					//gibt es eine einfache Regression => zeichne Qrest
					else if ( zeichneRegression ) {
						//zeichne Qrest zur Regressionsgeraden
						zeichneQrest( Y_Achsenabschnitt, Steigung, g, colorQrest, colorQrestFill );

						//Punkte zeichnen 
						zeichnePunkte( g );

						//Regressionsgerade einzeichnen
						zeichneRegression( Y_Achsenabschnitt, Steigung, xMin, xMax, g, colorRegression );
					} //end of else if

					//es liegt nur Qrest vor ohne Regressionsgerade (Achtung Punkte zeichnen)
					else {
						//zeichne Qrest zur Regressionsgeraden
						zeichneQrest( Y_Achsenabschnitt, Steigung, g, colorQrest, colorQrestFill );

						//Punkte zeichnen 
						zeichnePunkte( g );
					} //end of else
				} //end of if
			} //end of if
			// Confidence and prediction bands need at least three points. The toolbar element is
			// enabled only while its band is actually drawn.
			if ( Koordinatenwerte.getSize() > 2) {
				Menuleiste.setVertrauenEnableState( true );
				Menuleiste.setVorhersageEnableState(true);
				if ( zeichneVert) {
					//enable Toolbar ToolbarElement Vert
					Toolbar.enableToolbarElementVert(true);
					zeichneVertrauensbereich( g, colorVertrauen );       //Vertrauensbereich zeichnen
				} //end of if
				if (zeichneVorhersage) {
					//enable Toolbar ToolbarElement Vor
					Toolbar.enableToolbarElementVorhersage(true);
					zeichneVorhersage(g, colorVorhersage);
				}
				
			} //end of if
		} //end of if
	} //end of paint()


	/**
	 * Die Methode, um die Regressionsgerade zu zeichnen. Diese wird über die 
	 * x-Grenzen xmin und xmax geplottet. Und es werden auch die entsprechenden
	 * Daten (Steigung, Y-Achsenabschnitt usw.) gefüllt, die dann in das 
	 * Ergebnis-Objekt geschrieben werden.
	 */
	private void zeichneRegression( float yachse, float steigung, float xmin, float xmax, Graphics g2, Color regressionColor ) {
		// The line is extended by a tenth of the data span beyond both ends. For xmin 2 and xmax
		// 12, dx is 1 and the line runs from 1 to 13.
		float dx = ( xmax - xmin ) / 10.0f;
		float XMin = xmin - dx;
		float XMax = xmax + dx;

		float YMin = ( steigung * XMin ) + yachse;
		float YMax = ( steigung * XMax ) + yachse;

		int regressionXMin = berechnePosX( XMin );
		int regressionXMax = berechnePosX( XMax );
		int regressionYMin = berechnePosY( YMin );
		int regressionYMax = berechnePosY( YMax );

		Koordinatenwerte.setDimensionenRegression( regressionXMin, regressionXMax, regressionYMin, regressionYMax );

		//Linie plotten
		g2.setColor( regressionColor );
		// Three parallel lines one pixel apart give a 3-pixel-thick line. The same pattern is used
		// for the axes, the by-eye line and the bands.
		g2.drawLine( regressionXMin, regressionYMin,     regressionXMax, regressionYMax );
		g2.drawLine( regressionXMin, regressionYMin + 1, regressionXMax, regressionYMax + 1 );
		g2.drawLine( regressionXMin, regressionYMin - 1, regressionXMax, regressionYMax - 1 );

		//X- und Y-Mittelwert in PlottErgebnis übertragen
		Matrix mittelwertMatrix = Koordinatenwerte.getMittelwertMatrix();		
		PlottErgebnis.setMittelwertX( mittelwertMatrix );
		PlottErgebnis.setMittelwertY( mittelwertMatrix );

		//Qxx-, Qxy- und Qyy-Matrix in PlottErgebnis übertragen
		Matrix kovarianzMatrix  = Koordinatenwerte.getKovarianzMatrix();
		PlottErgebnis.setQxxMatrix(kovarianzMatrix);
		PlottErgebnis.setQxyMatrix(kovarianzMatrix);
		PlottErgebnis.setQyyMatrix(kovarianzMatrix);
		
		//Nun wird die Regressionsgerade ermittelt ( Parameter a und b)
		float fY_Achsenabschnitt = Koordinatenwerte.getY_Achsenabschnitt(); //Y-Achsenabschnitt
		PlottErgebnis.setY_Achsenabschnitt( fY_Achsenabschnitt );        //Y-Achsenabschnitt uebergeben

		//Bestimmtheitsmaß in PlottErgebnis übertragen
		PlottErgebnis.setBestimmtheitsmaß( kovarianzMatrix );

		//Qrest und Qreg setzen (wird in PlottErgebnis berechnet)
		PlottErgebnis.setQrest_Qreg( kovarianzMatrix );
		
		//Eigenwert der Kovarianzmatrix berechnen
		Eigenwert eigenwert = new Eigenwert( kovarianzMatrix );
		float fSteigung = eigenwert.getSteigung();
		
		//Steigung in PlottErgebnis übertragen 
		PlottErgebnis.setSteigung( fSteigung );
	} //end of zeichneRegression()


	/**
	 * Methode, um die Borgungsfunktion by Eye zu Zeichnen bzw. zu plotten.
	 * Auch hier werden die entsprechenden Daten übergeben, die dann zu 
	 * PlottErgebnis geschoben werden.
	 */
	private void zeichneByEyeRegression( float xmin, float xmax, int xanf, int yanf, int xend, int yend, Graphics g2,         	Color byeyeregressionColor ) {
		g2.setColor( byeyeregressionColor );

		//wenn Koordinaten gegeben sind, dann plotte Bogungsfunktion
		if ( xend > 0 && yend > 0 ) {
			g2.drawLine( xanf, yanf,     xend, yend );
			g2.drawLine( xanf, yanf + 1, xend, yend + 1 );
			g2.drawLine( xanf, yanf - 1, xend, yend - 1 );
		} //end of if
		if ( xend <= 0 || yend <= 0 )
			return;

		//berechne die Steigung der Funktion "by Eye"
		float Xanf = berechneWertX( xanf );
		float Yanf = berechneWertY( yanf );
		float Xend = berechneWertX( xend );
		float Yend = berechneWertY( yend );
		float dx = ( Xend - Xanf );
		float dy = ( Yend - Yanf );
		fSteigung_ByEye = dy / dx;
		PlottErgebnis.setSteigung_ByEye( fSteigung_ByEye );    //übergebe Werte zu PlottErgebnis

		//berechne den Y-Achsenabschnitt von "by Eye"
		float zwischen = ( fSteigung_ByEye * Xanf );
		fY_AchseByEye =  Yanf - zwischen;
		PlottErgebnis.setY_AchseByEye( fY_AchseByEye );    //übergebe Werte zu PlottErgebnis

		// Sum of squared vertical residuals against the by-eye line. The if/else only takes the
		// absolute value, which squaring makes irrelevant. Points (1,2) and (2,3) against y = x
		// give 1 + 1 = 2.
		double qrest = 0;
		for ( int i = 0; i < Koordinatenwerte.getSize(); i++ ) {
			double w     = 0.0;
			float xi     = Koordinatenwerte.getXValueAtPosition( i );
			float yi     = Koordinatenwerte.getYValueAtPosition( i );
			float ygi    = ( fSteigung_ByEye * xi ) + fY_AchseByEye;            //Errechneter Y-Wert der Regressionsgeraden

			if ( ygi > yi )
				w = ygi - yi;
			else
				w = yi - ygi;

			qrest += ( w * w );
		} //end of for

		PlottErgebnis.setQrest_ByEye( qrest );
	} //end of zeichneByEyeRegression()


	/**
	 * Zeichnet die Qrest-Felder passen zum Regressionsgeraden bzw. by Eye Geraden.
	 * Es werden hierbei quadratische Boxen zwischen Punkt und Gerade eingezeichnet,
	 * zuerst gefüllt und danach umrandet.
	 */
	private void zeichneQrest( float yachse, float steigung, Graphics g2, Color qrestColor, Color qrestfillColor ) {
		// Boxes are filled in one pass and outlined in a second pass, so a later fill cannot cover
		// an earlier outline.
		for ( int i = 0; i < Koordinatenwerte.getSize(); i++ ) {
			float xi     = Koordinatenwerte.getXValueAtPosition( i );          //x-Wert i-ter Punkt
			float yi     = Koordinatenwerte.getYValueAtPosition( i );          //y-Wert i-ter Punkt
			float ygi    = ( steigung * xi ) + yachse;                   //Errechneter Y-Wert der Regressionsgeraden
			int posxi    = berechnePosX( xi );                                //Position des x-Punktes
			int posyi    = berechnePosY( yi );                                //Position des y-Punktes
			int posygi   = berechnePosY( ygi );                               //Position vom y der Regressionsgeraden

			int w;                                                            //Breite eines Quadrates
			int h;                                                            //Länge eines Quadrates
			int posYi;                                                        //Y-Position eines Quadrates in Beziehung zur Regressionsgeraden

			// Each box is a square whose side is the pixel distance between the point and the
			// line. Its top is the higher of the two and its left edge is at the point's x.
			if ( posygi > posyi ) {
				w     = posygi - posyi;
				h     = w;
				posYi = posyi;
			} //end of if
			else {
				w     = posyi - posygi;
				h     = w;
				posYi = posygi;
			} //end of else

			//Plotte Qrest(i)
			g2.setColor( qrestfillColor );
			g2.fillRect( posxi, posYi, w, h );
		} //end of for

		for ( int k = 0; k < Koordinatenwerte.getSize(); k++ ) {
			float xi     = Koordinatenwerte.getXValueAtPosition( k );          //x-Wert i-ter Punkt
			float yi     = Koordinatenwerte.getYValueAtPosition( k );          //y-Wert i-ter Punkt
			float ygi    = ( steigung * xi ) + yachse;                   //Errechneter Y-Wert der Regressionsgeraden
			int posxi    = berechnePosX( xi );                                //Position des x-Punktes
			int posyi    = berechnePosY( yi );                                //Position des y-Punktes
			int posygi   = berechnePosY( ygi );                               //Position vom y der Regressionsgeraden

			int w;                                                            //Breite eines Quadrates
			int h;                                                            //Länge eines Quadrates
			int posYi;                                                        //Y-Position eines Quadrates in Beziehung zur Regressionsgeraden

			if ( posygi > posyi ) {
				w     = posygi - posyi;
				h     = w;
				posYi = posyi;
			} //end of if
			else {
				w     = posyi - posygi;
				h     = w;
				posYi = posygi;
			} //end of else

			//Plotte Qrest(i)
			g2.setColor( qrestColor );
			g2.drawRect( posxi, posYi,       w, h );
			// The second outline, offset by one pixel up and left, makes the border two pixels
			// thick.
			g2.drawRect( posxi - 1, posYi - 1, w, h );
		} //end of for
	} //end of zeichneQrest()


	/**
	 * Die Methode, um die gewünschten Punkte zu zeichnen.
	 * 
	 * @param g2
	 */
	private void zeichnePunkte( Graphics g2 ) {
		for ( int i = 0; i < Koordinatenwerte.getSize(); i++ ) {
			float wertX = Koordinatenwerte.getXValueAtPosition( i );
			float wertY = Koordinatenwerte.getYValueAtPosition( i );

			int posX = berechnePosX( wertX );
			int posY = berechnePosY( wertY );

			//Punkt zeichnen
			g2.setColor( colorPoint );
			// A 7x7 oval centred on the point. The offset of 3 keeps the centre on the computed
			// pixel.
			g2.fillOval( posX - 3, posY - 3, 7, 7 );
		} //end of for

		// The selected point is drawn last, in its own colour, over its normal dot. -1 means no
		// selection.
		int s = Koordinatenwerte.getSelectedPoint();
		if ( s != -1 ) {
			float wertX = Koordinatenwerte.getXValueAtPosition( s );
			float wertY = Koordinatenwerte.getYValueAtPosition( s );

			int posX = berechnePosX( wertX );
			int posY = berechnePosY( wertY );
			g2.setColor( colorActivePoint );
			g2.fillOval( posX - 3, posY - 3, 7, 7 );
		} //end of if
	} //end of zeichnePunkte()


	/**
	 * Initialisiert die Koordinatenachsen, indem die Grenzen neu bestimmt werden.
	 * Außerdem werden die Schrittweiten ermittelt (Minima und Maxima). 
	 * 
	 * @param xStart
	 * @param xEnde
	 * @param yStart
	 * @param yEnde
	 */
	private static void initKoordinatensystem( float xStart, float xEnde, float yStart, float yEnde ) {
		// Data bounds are widened outward to whole numbers, and the step is derived from a tenth
		// of that span. If the step comes out as 1 for data x in 0..10: xGo = floor(-0.5) = -1 and
		// xEnd = 10. One step of padding gives -2..11, and the zero-crossing rule below keeps
		// -2..11.
		float fXStart = (float) Math.floor( xStart );
		float fXEnde = (float) Math.ceil( xEnde );
		float fYStart = (float) Math.floor( yStart );
		float fYEnde = (float) Math.ceil( yEnde );
		float dummy = ( fXEnde - fXStart ) / 10.0f;
		xStep = Transformation.getSkalierungsschritte( dummy );
		
		dummy = (float) ( fYEnde - fYStart ) / 10.0f;
		yStep = Transformation.getSkalierungsschritte( dummy );
		
		xMin = fXStart;
		xMax = fXEnde;
		yMin = fYStart;
		yMax = fYEnde;

		//um auf ein gerades Intervall zu kommen
		float d = 0.5f;

		//x-Grenzen berechnen
		int xGo = (int) Math.floor( xMin - d );
		int xEnd = (int) Math.ceil( xMax );

		//y-Grenzen berechnen
		int yGo = (int) Math.floor( yMin - d );
		int yEnd = (int) Math.ceil( yMax );

		if ( xStep >= 1 ) {
			//Grenzen auf ein Vielfaches der Schrittweite bringen
			while ( xGo % xStep != 0 )
				xGo--;

			while ( xEnd % xStep != 0 )
				xEnd++;
		} //end of if

		else {
			// For steps below 1 the bounds are only made even.
			if ( xGo % 2 != 0 )
				xGo--;

			if ( xEnd % 2 != 0 )
				xEnd++;
		} //end of if

		if ( yStep >= 1 ) {
			while ( yGo % yStep != 0 )
				yGo--;

			while ( yEnd % yStep != 0 )
				yEnd++;
		} //end of if
		else {
			if ( yGo % 2 != 0 )
				yGo--;

			if ( yEnd % 2 != 0 )
				yEnd++;
		} //end of else

		// One step of padding is added on each side, and everything is rounded to 4 places to trim
		// float noise before the grid and labels walk these values.
		xMin = Transformation.rundeWert( xGo - xStep,4 );
		xMax = Transformation.rundeWert( xEnd + xStep,4 );
		xStep = Transformation.rundeWert( xStep,4 );
		yMin = Transformation.rundeWert( yGo - yStep,4 );
		yMax = Transformation.rundeWert( yEnd + yStep,4 );
		yStep = Transformation.rundeWert( yStep,4 );

		//Anzahl der Schritte bis zum Nullpunkt
		int steps;

		//Sonderregelungen für Auto-Skalierung
		if ( xMin < 0 && xMax > 0 ) {
			steps = (int) ( xMax / xStep );
			xMax = steps * xStep;

			steps = (int) ( ( -1 * xMin ) / xStep );
			xMin = -steps * xStep;
		} //end of if

		if ( yMin < 0 && yMax > 0 ) {
			steps = (int) ( yMax / yStep );
			yMax = steps * yStep;

			steps = (int) ( ( -yMin ) / yStep );
			yMin = -steps * yStep;
		} //end of if

		// A minimum of exactly 0 would put the axis on the panel edge, so it is moved one step
		// lower.
		if ( xMin == 0.0f ) {
			xMin -= xStep;
		} //end of if

		if ( yMin == 0.0f ) {
			yMin -= yStep;
		} //end of if
	} //end of initKoordinatensystem()


	/**
	 * Die Methode, um den Nullpunkt zu setzen. Hierbei wird der Punkt und dessen
	 * Position bestimmt.
	 */
	private void nullpunktSetzen() {
		//default-Werte
		xNull = 0.0f;
		yNull = 0.0f;

		//x-Nullpunkt
		//Beispiel: x: [ -12, 89 ]
		//Beispiel: x: [ -12, -9 ]
		//Beispiel: x: [ 12, 89 ]
		if ( xMin <= 0 && xMax > 0 )
			xNull = 0;
		else if ( xMin >= 0 && xMax > 0 )
			xNull = xMin + xStep;
		else if ( xMin <= 0 && xMax < 0 )
			xNull = xMax - xStep;

		//y-Nullpunkt
		//Beispiel: y: [ -58, 81 ]
		//Beispiel: y: [ -15, -5 ]
		//Beispiel: y: [ 10, 99 ]
		if ( yMin <= 0 && yMax > 0 )
			yNull = 0;
		else if ( yMin >= 0 && yMax > 0 )
			yNull = yMin + yStep;
		else if ( yMin <= 0 && yMax < 0 )
			yNull = yMax - yStep;
	} //end of nullpunktSetzen()


	/**
	 * Die Methode, um die Achsen zu zeichnen.
	 * 
	 * @param g2
	 */
	private void zeichneAchsen( Graphics g2 ) {
		g2.setColor( Color.black );

		//x-Achse
		g2.drawLine( 
			berechnePosX( xMin ), berechnePosY( yNull ), 
			berechnePosX( xMax ), berechnePosY( yNull ) );

		g2.drawLine( 
			berechnePosX( xMin ), berechnePosY( yNull ) + 1, 
			berechnePosX( xMax ), berechnePosY( yNull ) + 1);

		g2.drawLine( 
			berechnePosX( xMin ), berechnePosY( yNull ) - 1, 
			berechnePosX( xMax ), berechnePosY( yNull ) - 1 );

		//den Pfeil oben
		g2.drawLine( 
				berechnePosX( xMax ),
				berechnePosY( yNull ), 
				berechnePosX( xMax ) - 15, 
				berechnePosY( yNull ) - 4 );
		
			g2.drawLine( 
				berechnePosX( xMax ),
				berechnePosY( yNull ), 
				berechnePosX( xMax ) - 15, 
				berechnePosY( yNull ) - 3 );
		
			g2.drawLine( 
				berechnePosX( xMax ),
				berechnePosY( yNull ), 
				berechnePosX( xMax ) - 15, 
				berechnePosY( yNull ) - 2 );
		
		//den Pfeil unten
			g2.drawLine( 
				berechnePosX( xMax ),
				berechnePosY( yNull ), 
				berechnePosX( xMax ) - 15, 
				berechnePosY( yNull ) + 4 );
			
				g2.drawLine( 
					berechnePosX( xMax ),
					berechnePosY( yNull ), 
					berechnePosX( xMax ) - 15, 
					berechnePosY( yNull ) + 3 );
			
				g2.drawLine( 
					berechnePosX( xMax ),
					berechnePosY( yNull ), 
					berechnePosX( xMax ) - 15, 
					berechnePosY( yNull ) + 2 );

		//y-Achse
		g2.drawLine( 
			berechnePosX( xNull ), berechnePosY( yMax ), 
			berechnePosX( xNull ), berechnePosY( yMin ) );

		g2.drawLine( 
			berechnePosX( xNull ) - 1, berechnePosY( yMax ), 
			berechnePosX( xNull ) - 1, berechnePosY( yMin ) );

		g2.drawLine( 
			berechnePosX( xNull ) + 1, berechnePosY( yMax ), 
			berechnePosX( xNull ) + 1, berechnePosY( yMin ) );
		
		//den Pfeil oben
		
			g2.drawLine( 
					berechnePosX( xNull ), 
					berechnePosY( yMax ), 
					berechnePosX( xNull ) - 4, 
					berechnePosY( yMax ) + 15 );
			
				g2.drawLine( 
					berechnePosX( xNull ), 
					berechnePosY( yMax ), 
					berechnePosX( xNull ) - 3, 
					berechnePosY( yMax ) + 15 );
				
				g2.drawLine( 
					berechnePosX( xNull ), 
					berechnePosY( yMax ), 
					berechnePosX( xNull ) - 2, 
					berechnePosY( yMax ) + 15 );
			
		//den Pfeil unten	
				g2.drawLine( 
					berechnePosX( xNull ), 
					berechnePosY( yMax ), 
					berechnePosX( xNull ) + 4, 
					berechnePosY( yMax ) + 15 );
				
					g2.drawLine( 
						berechnePosX( xNull ), 
						berechnePosY( yMax ), 
						berechnePosX( xNull ) + 3, 
						berechnePosY( yMax ) + 15 );
					
					g2.drawLine( 
						berechnePosX( xNull ), 
						berechnePosY( yMax ), 
						berechnePosX( xNull ) + 2, 
						berechnePosY( yMax ) + 15 );

	} //end of zeichneAchsen()


	/**
	 * Die Methode, um die Achsen zu beschriften.
	 * 
	 * @param g2
	 */
	private void beschrifteAchsen( Graphics g2 ) {
		//Schrift
		g2.setColor( colorWrite );
		g2.setFont( fontBeschriftung );

		//Fontmetrics
		int schriftHoehe = fmBeschriftung.getHeight();
		int schriftAscent = fmBeschriftung.getAscent();
		int schriftBreite = 0;

		String s = "";

		float lauf = 0;
		
		int iXStellen = Transformation.getAnzahlDezimalstellen( xStep );
		int iYStellen = Transformation.getAnzahlDezimalstellen( yStep );

		//die x-Werte annotieren
		for ( lauf = xMin + xStep; Transformation.rundeWert( lauf, 5 ) < xMax; lauf = lauf + xStep ) {
			//keine Beschriftung am Abzissenpunkt
			if (lauf != xNull) {
				// Labels show one more decimal than the step needs: a step of 0.5 gives labels
				// like 1.5.
				s = String.valueOf( Transformation.rundeWert( lauf, iXStellen + 1 ) );
				schriftBreite = fmBeschriftung.stringWidth( s );
				g2.drawString( s, berechnePosX( lauf ) - schriftBreite / 2, berechnePosY( yNull ) + schriftHoehe );
			} //end of if
		} //end of for

		//die y-Werte annotieren
		for ( lauf = yMin + yStep; Transformation.rundeWert( lauf, 5 ) < yMax; lauf = lauf + yStep ) {
			//keine Beschriftung am Ordinatenpunkt (Nullpunkt)
			if (lauf != yNull) {
				s = String.valueOf( Transformation.rundeWert( lauf, iYStellen + 1 ) );
				schriftBreite = fmBeschriftung.stringWidth( s );
				// y labels are right-aligned 2 pixels left of the y axis and vertically centred on
				// their grid line.
				g2.drawString( s, berechnePosX( xNull ) - schriftBreite - 2, berechnePosY( lauf ) - schriftHoehe / 2 + schriftAscent );
			} //end of if
		} //end of for

	} //end of beschrifteAchsen()


	/**
	 * Die Methode, um das gesamte Raster zu zeichnen.
	 * 
	 * @param g2
	 */
	public void zeichneRaster( Graphics g2 ) {
		float lauf;     //Hilfsvariable

		//Farbe
		g2.setColor( colorLine );

		//horizontal
		for ( lauf = yMin; lauf <= yMax; lauf = lauf + yStep )
			g2.drawLine( berechnePosX( xMin ), berechnePosY( lauf ), berechnePosX( xMax ), berechnePosY( lauf ) );

		//vertikal
		for ( lauf = xMin + xStep; lauf < xMax; lauf = lauf + xStep )
			g2.drawLine( berechnePosX( lauf ), berechnePosY( yMin ), berechnePosX( lauf ), berechnePosY( yMax ) );
	} //end of zeichneRaster()


	/**
	 * Berechnet die Position für x und gibt das Ergebnis zurück.
	 * Berechnung: xPos = Breite - ( ( Breite / ( xMax - xMin ) ) * xMax - ( ( Breite / ( xMax - xMin ) ) * xWert ) )
	 * 
	 * @param xWert
	 * @return (int) xPosition
	 */
	private int berechnePosX( float xWert ) {
		int xPosition;
		// Maps a value to a pixel column: xPos = width - (width / (xMax - xMin)) * (xMax - xWert).
		// With width 600 and axis bounds -1..11 the scale is 50 px per unit, so 0 lands at 50,
		// xMax at 600 and xMin at 0. The float result is truncated toward zero by the int cast.
		xPosition = width - (int) ( ( width / ( xMax - xMin ) * xMax ) - ( width / ( xMax - xMin ) * xWert ) ); 
		return xPosition;
	} //end of berechnePosX()


	/**
	 * Berechnet die Position für y und gibt das Ergebnis zurück.
	 * Berechnung: yPos = (int) ( ( Hoehe / ( yMax - yMin ) ) * yMax - ( ( Hoehe / ( yMax - yMin ) ) * yWert ) )
	 * 
	 * @return (int) yPosition
	 */
	private int berechnePosY( float yWert ) {
		int yPosition;
		// Screen y grows downward, so yMax maps to row 0 and yMin to row height. With height 600
		// and bounds -1..11, a value of 0 lands at 550.
		yPosition = (int) ( ( height / ( yMax - yMin ) * yMax ) - ( height / ( yMax - yMin ) * yWert ) );
		return yPosition;
	} //end of berechnePosY()


	private float berechneWertX( int posX ) {
		// Inverse of berechnePosX: xMax - (width - posX) / scale. With width 600 and bounds
		// -1..11, pixel 50 gives 11 - 550 / 50 = 0. Mouse positions go through here, so it must
		// stay consistent with berechnePosX.
		return -( width - ( berechneSkalierungX() * xMax ) - posX ) / berechneSkalierungX();
	} //end of berechneWertX()


	private float berechneWertY( int posY ) {
		// Inverse of berechnePosY: yMax - posY / scale. With height 600 and bounds -1..11, row 550
		// gives 11 - 11 = 0.
		return ( ( berechneSkalierungY() * yMax ) - posY ) / berechneSkalierungY();
	} //end of berechneWertY()


	private float berechneSkalierungX() {
		float temp = ( (float) width / ( xMax - xMin ) );
		return temp;
	} //end of berechneSkalierungX()


	private float berechneSkalierungY() {
		float temp = ( (float) height / ( yMax - yMin ) );
		return temp;
	} //end of berechneSkalierungY()


	/**
	 * getter
	 * @return xMin
	 */
	public static float getXMin() {
		return xMin;
	} //end of getXMin()


	/**
	 * getter
	 * @return xMax
	 */
	public static float getXMax() {
		return xMax;
	} //end of getXMax()


	/**
	 * getter
	 * @return xStep
	 */
	public static float getXStep() {
		return xStep;
	} //end of getXStep()


	/**
	 * getter
	 * @return yMin
	 */
	public static float getYMin() {
		return yMin;
	} //end of getYMin()


	/**
	 * getter
	 * @return yMax
	 */
	public static float getYMax() {
		return yMax;
	} //end of getYMax()


	/**
	 * getter
	 * @return yStep
	 */
	public static float getYStep() {
		return yStep;
	} //end of getYStep()


	/**
	 * setter
	 * @param xStart
	 * @param xEnde
	 * @param yStart
	 * @param yEnde
	 * @param xSchritt
	 * @param ySchritt
	 */
	public static void setAchsenGrenzen( float xStart, float xEnde, float yStart, float yEnde, float xSchritt, float ySchritt ) {
		// A start of exactly 0 becomes -1, which keeps the zero axis off the panel edge. Unlike
		// initKoordinatensystem, the values are taken without rounding or padding. paint
		// overwrites them while auto scaling is on.
		if ( xStart == 0 )
			xMin = -1;
		else
			xMin = xStart;

		if ( yStart == 0 )
			yMin = -1;
		else
			yMin = yStart;

		xMax = xEnde;
		yMax = yEnde;
		xStep = xSchritt;
		yStep = ySchritt;
	} //end of setAchsenGrenzen()


	/**
	 * setter
	 * @param xStart
	 * @param xEnde
	 * @param yStart
	 * @param yEnde
	 */
	public static void setSkalierung( float xStart, float xEnde, float yStart, float yEnde ) {
		// Applies the same rounding and padding as auto scaling, but once, from the given limits.
		initKoordinatensystem( xStart, xEnde, yStart, yEnde );
	} //end of setSkalierung()


	/**
	 * setter
	 * @param auto
	 */
	public static void setAutoSkalierung( boolean auto ) {
		isAutoSkalierung = auto;
	} //end of setAutoSkalierung()


	/**
	 * getter
	 * @return isAutoSkalierung (boolean)
	 */
	public static boolean getAutoSkalierung() {
		return isAutoSkalierung;
	} //end of getAutoSkalierung()


	/**
	 * setter
	 * @param c Color
	 */
	public static void setBackgroundColor( Color c ) {
		colorBackground = c;
	} //end of setBackgroundColor()


	/**
	 * setter
	 * @param c Color
	 */
	public static void setPointColor( Color c ) {
		colorPoint = c;
	} //end of setPointColor()


	/**
	 * setter
	 * @param c Color
	 */
	public static void setActivePointColor( Color c ) {
		colorActivePoint = c;
	} //end of setActivePointColor()


	/**
	 * setter
	 * @param c Color
	 */
	public static void setRegressionColor( Color c ) {
		colorRegression = c;
	} //end of setRegressionColor()


	/**
	 * setter
	 * @param c Color
	 */
	public static void setByEyeRegressionColor( Color c ) {
		colorByEyeRegression = c;
	} //end of setByEyeRegressionColor()


	/**
	 * setter
	 * @param c Color
	 */
	public static void setQyyColor( Color c ) {
		colorQyy = c;
	} //end of setQyyColor()


	/**
	 * setter .... Farbe der Qrest-Linie
	 * @param c Color
	 */
	public static void setQrestColor( Color c ) {
		colorQrest = c;
	} //end of setQrestColor()


	/**
	 * setter .... der Füllfarbe der Quadrate von Qrest
	 * @param c Color
	 */
	public static void setQrestColorFill( Color c ) {
		colorQrestFill = c;
	} //end of setQrestColorFill()


	/**
	 * getter
	 * @return colorBackground
	 */
	public static Color getBackgroundColor() {
		return colorBackground;
	} //end of getBackgroundColor()


	/**
	 * getter
	 * @return colorPoint
	 */
	public static Color getPointColor() {
		return colorPoint;
	} //end of getPointColor()


	/**
	 * getter
	 * @return  colorActivePoint
	 */
	public static Color getActivePointColor() {
		return colorActivePoint;
	} //end of getActivePointColor()


	/**
	 * getter
	 * @return colorRegression
	 */
	public static Color getRegressionColor() {
		return colorRegression;
	} //end of getRegressionColor()


	/**
	 * getter 
	 * @return colorByEyeRegression
	 */
	public static Color getByEyeRegressionColor() {
		return colorByEyeRegression;
	} //end of getByEyeRegressionColor()


	/**
	 * getter
	 * @return colorQyy
	 */
	public static Color getQyyColor() {
		return colorQyy;
	} //end of getQyyColor()


	/**
	 * getter f&uuml;r die Farbe
	 * @return colorQrest
	 */
	public static Color getQrestColor() {
		return colorQrest;
	} //end of getQrestColor()


	/**
	 * getter f&uuml;r die F&uuml;llfarbe
	 * @return colorQrestFill 
	 */
	public static Color getQrestFillColor() {
		return colorQrestFill;
	} //end of getQrestFillColor()


	/**
	 * setter
	 * @param b
	 */
	public static void setZeichneRaster( boolean b ) {
		zeichneRaster = b;
	} //end of setZeichneRaster()

	/**
	 * setter
	 * @param b
	 */
	public static void setAchsenbeschriftung( boolean b ) {
		beschrifteAchsen = b;
	} //end of setAchsenbeschriftung()

	/**
	 * setter
	 * @param b
	 */
	public static void setZeichneRegression( boolean b ) {
		zeichneRegression = b;
	} //end of setZeichneRegression()


	/**
	 * setter
	 * @param b
	 */
	public static void setZeichneByEyeRegression( boolean b ) {
		zeichneByEyeRegression = b;
	} //end of setZeichneByEyeRegression()


	/**
	 * setter
	 * @param b
	 */
	public static void setZeichneQyy( boolean b ) {
		zeichneQyy = b;
	} //end of setZeichneQyy()


	/**
	 * setter
	 * @param b
	 */
	public static void setZeichneQreg( boolean b ) {
		zeichneQreg = b;
	} //end of setZeichneQreg()


	/**
	 * setter
	 * @param b
	 */
	public static void setZeichneQrest( boolean b ) {
		zeichneQrest = b;
	} //end of setzeichneQrest()


	/**
	 * getter
	 * @return zeichneRegression (boolean)
	 */
	public static boolean getZeichneRegression() {
		return zeichneRegression;
	} //end of getZeichneRegression()


	/**
	 * getter
	 * @return zeichneByEyeRegression (boolean)
	 */
	public static boolean getZeichneByEyeRegression() {
		return zeichneByEyeRegression;
	} //end of getZeichneByEyeRegression()


	/**
	 * getter
	 * @return zeichneQyy (boolean)
	 */
	public static boolean getZeichneQyy() {
		return zeichneQyy;
	} //end of getZeichneQyy()


	/**
	 * getter
	 * @return zeichneQreg (boolean)
	 */
	public static boolean getZeichneQreg() {
		return zeichneQreg;
	} //end of getZeichneQreg()


	/**
	 * getter
	 * @return zeichneQrest (boolean) .... ob Qrest-Felder gezeichnet werden soll
	 */
	public static boolean getZeichneQrest() {
		return zeichneQrest;
	} //end of getZeichneQrest()


	public void run() {
		// Requests a repaint about every 50 ms, independent of events, until the thread is
		// interrupted.
		while ( !Thread.currentThread().isInterrupted() ) {
			//Neu zeichnen
			repaint();

			try {
				//Eine kurze Pause
				Thread.sleep( 50 );
			} //end of try

			catch ( InterruptedException ex ) { return; }

			//Zeichnen
			repaint();

			threadRun( false );
		} //end of while
	} //end of run()


	/**
	 * Benachrichtigt den Thread.
	 */
	public static synchronized void threadRun( boolean b ) {
		// notify on the shared thread object. Any exception it throws is swallowed.
		if ( !b ) {
			try {
				thread.notify();
			} //end of try
			catch ( Exception io ) {}
		} //end of if
	} //end of threadRun()


	/**
	 * Gibt die Referenz auf den Thread frei.
	 */
	public static void stopThread() {
		// Interrupts the running thread and clears the static reference.
		try {
			thread.interrupt();
			thread = null;
		} //end of try
		catch ( Exception io ) {}
	} //end of stopThread()


	/**
	 * Setzt die Breite.
	 */
	public static void setWidth( int breite ) {
		width = breite;
	} //end of setWidth()


	/**
	 * Setzt die Höhe
	 */
	public static void setHeight( int hoehe ) {
		height = hoehe;
	} //end of setHeight()


	public static void setEventEnabled( boolean b ) {
		eventEnabled = b;
	} //end of setEventEnabled()

	/**
	 * was_dragged is set only when a press hit a point and a drag followed. mouseReleased uses it
	 * to move or remove that point.
	 */
	private boolean was_dragged = false;
	private boolean canBeDragged = false;

	//Innere Klasse MyMouseListener
	class MyMouseListener extends MouseAdapter {
		
		public void mousePressed( MouseEvent evt ) {
			Point clickedPosition = evt.getPoint();

			//Position auslesen
			int posX = evt.getX();
			int posY = evt.getY();

			int i = 0;
			boolean gefunden = false;
			int position = -1;
			canBeDragged = false;

			// Hit test uses an 8x8 box around each point. When boxes overlap, the last matching
			// point wins.
			for ( i = 0; i < Koordinatenwerte.getSize(); i++ ) {
				//Position und Wert des Punktes berechnen

				float wertX = Koordinatenwerte.getXValueAtPosition( i );
				float wertY = Koordinatenwerte.getYValueAtPosition( i );

				Rectangle rect = new Rectangle( berechnePosX( wertX ) - 4, berechnePosY( wertY ) - 4, 8, 8 );

				if ( rect.contains( clickedPosition ) && eventEnabled ) {
					gefunden = true;
					position = i;
				} //end of if
			} //end of for

			if ( gefunden ) {
				Koordinatenwerte.setSelectedPoint( position );
				canBeDragged = true;
			} //end of if

			// Linien löschen und neue zeichnen (by Eye)
			if ( zeichneByEyeRegression && eventEnabled ) {
				Koordinatenwerte.setSelectedPoint( -1 );	
				XByEyeAnf = posX;
				YByEyeAnf = posY;
				XByEyeEnd = 0;
				YByEyeEnd = 0;
			} //end of if

			//Doppelklick mit der linken Maustaste => setze Punkt
			if ( SwingUtilities.isLeftMouseButton( evt ) && !gefunden && eventEnabled && evt.getClickCount() > 1 ) {
				//Neuen Punkt hinzufuegen bzw. zu koordinatenwerte uebergeben
				Koordinatenwerte.addNewPoint( Transformation.rundeWert( berechneWertX( posX ), Transformation.getAnzahlDezimalstellen( xStep ) + 1 ) , Transformation.rundeWert( berechneWertY( posY ), Transformation.getAnzahlDezimalstellen( yStep ) + 1 ) );
				Koordinatenwerte.setSelectedPoint( -1 );
			} //end of if

			//Popmenu anzeigen
			else if ( SwingUtilities.isRightMouseButton( evt ) && eventEnabled ) {
				RegressionFrame.popmenu.show( Koordinatensystem.this, evt.getX(), evt.getY() );
				Koordinatensystem.this.setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
			} //end of else if

			else {
				was_dragged = false;
				Koordinatensystem.this.setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
			} //end of else
			
			//Koordinatensystem neu zeichnen
			repaint();
		} //end of mousePressed()

		
		public void mouseExited( MouseEvent evt ) {
			PlottErgebnis.setMousePosition( "" );
		} //end of mouseExited()

		
		public void mouseReleased( MouseEvent evt ) {
	  		//Position auslesen
			int posX = evt.getX();
			int posY = evt.getY();

			//Punkt verschieben oder loeschen?
			if ( was_dragged && eventEnabled && Koordinatenwerte.getSelectedPoint() != -1 ) {
				was_dragged = false;

				//Darf verschoben werden?
				//Wenn die Maus ausserhalb des Koord-systems losgelassen wird,
				//dann wird der Punkt geloescht
				Rectangle rectKoordinatensystem = new Rectangle( 0, 0, width, height );
				if ( rectKoordinatensystem.contains( evt.getPoint() ) )
					Koordinatenwerte.setPointAtPosition( Transformation.rundeWert( berechneWertX( posX ), Transformation.getAnzahlDezimalstellen( xStep ) + 1 ), Transformation.rundeWert( berechneWertY( posY ), Transformation.getAnzahlDezimalstellen( yStep ) + 1 ), Koordinatenwerte.getSelectedPoint() );
				else
					Koordinatenwerte.removePointAtPosition( Koordinatenwerte.getSelectedPoint() );

				Koordinatenwerte.setSelectedPoint( -1 );
			} //end of if

			//Cursor in Defaultzustand
			Koordinatensystem.this.setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );

			//Koordinatensystem neu zeichnen
			repaint();
		} //end of mouseReleased()

		
		public void mouseClicked( MouseEvent evt ) {
			//Wurde ein Punkt ausgewählt, dann wird ein Fenster ausgegeben.
			//In diesem Fenster kann der Punkt verändert werden.
			if ( Koordinatenwerte.getSelectedPoint() != -1 && eventEnabled ) {
				if ( evt.getClickCount() > 1 ) {
					DlgChangePoint dlgChangePoint = new DlgChangePoint();
					dlgChangePoint.showDlg();
				} //end of if
			} //end of if
		} //end of mouseClicked()
	} //end of class MyMouseListener


	//Innere Klasse MyMouseMotionListener
	class MyMouseMotionListener extends MouseMotionAdapter {
	
		
		public void mouseMoved( MouseEvent evt ) {
	  		//Position auslesen
	  		int posX = evt.getX();
	  		int posY = evt.getY();

	  		if ( eventEnabled )
	  			PlottErgebnis.setMousePosition( "(" + Transformation.rundeWert( berechneWertX( posX ), Transformation.getAnzahlDezimalstellen( xStep ) + 1 ) + " | " + Transformation.rundeWert( berechneWertY( posY ), Transformation.getAnzahlDezimalstellen( yStep ) + 1 ) + ")" );
		} //end of mouseMoved()

		
		public void mouseDragged( MouseEvent evt ) {
			if ( canBeDragged && eventEnabled ) {
				//Punkt verschieben
				Koordinatensystem.this.setCursor( new Cursor( Cursor.CROSSHAIR_CURSOR ) );
				was_dragged = true;	
			} //end of if

			// Dragging updates the by-eye end point on every move. It stays 0/0 until the first
			// drag after a press.
			if ( zeichneByEyeRegression && eventEnabled ) {
				XByEyeEnd = evt.getX();
				YByEyeEnd = evt.getY();
			} //end of if

			repaint();
		} //end of mouseDragged()
	} //end of class MyMouseMotionListener
	
	/**
	 * setter
	 * @param b
	 */
	public static void setZeichneVert( boolean b ) {
		zeichneVert = b;
	}
	
	/**
	 * setter
	 * @param b
	 */
	public static void setZeichneVorhersage( boolean b ) {
		zeichneVorhersage = b;
	}
	
	/**
	 * getter
	 * @return zeichneVert (boolean) 
	 */
	public static boolean getZeichneVert() {
		return zeichneVert;
	}
	
	/**
	 * getter
	 * @return zeichneVorhersage (boolean)
	 */
	public static boolean getZeichneVorhersage() {
		return zeichneVorhersage;
	}
	
	
	
	public void zeichneVertrauensbereich(Graphics g_vert, Color c) {
		// The upper and lower curves reuse the same arrays, so both must have getSizeV() points.
		int x[] = new int[Koordinatenwerte.getSizeV()];
		int y[]= new int[Koordinatenwerte.getSizeV()];
		int x_1[] = new int[Koordinatenwerte.getSizeV()];
		int y_1[]= new int[Koordinatenwerte.getSizeV()];
		int x_2[] = new int[Koordinatenwerte.getSizeV()];
		int y_2[]= new int[Koordinatenwerte.getSizeV()];

		//sets value for Text on Panel (links)
		PlottErgebnis.setNiveau(Koordinatenwerte.getBereich());
		PlottErgebnis.setTWert(Koordinatenwerte.getTwert());
		
		
		for (int i = 0; i < Koordinatenwerte.getSizeV(); i++){
			float xi = Koordinatenwerte.getXValueAtPositionVertO(i);
			float yi = Koordinatenwerte.getYValueAtPositionVertO(i);
			x[i] = berechnePosX(xi);
			y[i] = berechnePosY(yi);
			x_1[i] = berechnePosX(xi) - 1;
			y_1[i] = berechnePosY(yi) - 1;
			x_2[i] = berechnePosX(xi) + 1;
			y_2[i] = berechnePosY(yi) + 1;
			
		}
		g_vert.setColor(c);
		// Each curve is drawn three times, shifted one pixel diagonally each way, to thicken it.
		g_vert.drawPolyline(x, y, x.length);
		g_vert.drawPolyline(x_1, y_1, x.length);
		g_vert.drawPolyline(x_2, y_2, x.length);
		for (int i = 0; i < Koordinatenwerte.getSizeV(); i++){
			float xi = Koordinatenwerte.getXValueAtPositionVertU(i);
			float yi = Koordinatenwerte.getYValueAtPositionVertU(i);
			x[i] = berechnePosX(xi);
			y[i] = berechnePosY(yi);
			x_1[i] = berechnePosX(xi) - 1;
			y_1[i] = berechnePosY(yi) - 1;
			x_2[i] = berechnePosX(xi) + 1;
			y_2[i] = berechnePosY(yi) + 1;
			
		}
		g_vert.drawPolyline(x, y, x.length);
		g_vert.drawPolyline(x_1, y_1, x.length);
		g_vert.drawPolyline(x_2, y_2, x.length);
	}
	
	public void zeichneVorhersage(Graphics g_vor, Color c) {
		// Same scheme as the confidence band, sized by getSizeVor() for both curves.
		int x[] = new int[Koordinatenwerte.getSizeVor()];
		int y[]= new int[Koordinatenwerte.getSizeVor()];
		int x_1[] = new int[Koordinatenwerte.getSizeVor()];
		int y_1[]= new int[Koordinatenwerte.getSizeVor()];
		int x_2[] = new int[Koordinatenwerte.getSizeVor()];
		int y_2[]= new int[Koordinatenwerte.getSizeVor()];
		
		//sets value for Text on Panel (links)
		PlottErgebnis.setNiveau(Koordinatenwerte.getBereich());
		PlottErgebnis.setTWert(Koordinatenwerte.getTwert());
		
		for (int i = 0; i < Koordinatenwerte.getSizeVor(); i++){
			float xi = Koordinatenwerte.getXValueAtPositionVorO(i);
			float yi = Koordinatenwerte.getYValueAtPositionVorO(i);
			x[i] = berechnePosX(xi);
			y[i] = berechnePosY(yi);
			x_1[i] = berechnePosX(xi) - 1;
			y_1[i] = berechnePosY(yi) - 1;
			x_2[i] = berechnePosX(xi) + 1;
			y_2[i] = berechnePosY(yi) + 1;
			
		}
		g_vor.setColor(c);
		g_vor.drawPolyline(x, y, x.length);
		g_vor.drawPolyline(x_1, y_1, x.length);
		g_vor.drawPolyline(x_2, y_2, x.length);
		for (int i = 0; i < Koordinatenwerte.getSizeVor(); i++){
			float xi = Koordinatenwerte.getXValueAtPositionVorU(i);
			float yi = Koordinatenwerte.getYValueAtPositionVorU(i);
			x[i] = berechnePosX(xi);
			y[i] = berechnePosY(yi);
			x_1[i] = berechnePosX(xi) - 1;
			y_1[i] = berechnePosY(yi) - 1;
			x_2[i] = berechnePosX(xi) + 1;
			y_2[i] = berechnePosY(yi) + 1;
			
		}
		g_vor.drawPolyline(x, y, x.length);
		g_vor.drawPolyline(x_1, y_1, x.length);
		g_vor.drawPolyline(x_2, y_2, x.length);
	}
	
} //end of class Koordinatensystem
