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
 * Diese Klasse stellt das Zeichenboard mit KS, LOF, BQyy dar.
 */
public class JPanel_KS_LOF_BQyy2 extends JPanel implements Runnable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Off-screen buffer for update(), recreated on every call.
	 */
	private java.awt.Graphics	g_erw;
	private Image				image			= null;
	private Font				fontBeschriftung;
	private FontMetrics			fmBeschriftung;		

	//---- Farbeinstellungen ----//
	/** Farbe des Panel-Hintergrundes. */
	private static Color		colorBackground;
	/** Farbe zum Schreiben der Achsenbeschriftungen und Bezeichnungen. */
	private static Color		colorWrite;	
	/** Farbe zum Zeichnen der Punkte im Panel. */
	private static Color		colorPoint;
	/** Farbe, um den aktuell ausgewählten Punkt zu kennzeichnen. */
	private static Color		colorActivePoint;
	/** Farbe zum Zeichnen der Hilfslinien. */
	private static Color		colorLine;
	/** Farbe zum Zeichnen der Regressionsgeraden. */
	private static Color		colorRegression;
	/** Farbe zum Zeichnen der Quadrate für Qrest. */
	private static Color		colorQrest;
	/** Füllfarbe zum Ausfüllen der Quadrate für Qrest. */
	private static Color		colorQrestFill;
	/** Farbe zum Zeichnen der Regressionsgeraden By Eye. */
	private static Color		colorByEyeRegression;
	/** Farbe zum Zeichnen der Streckenzüge für die Standardabweichung des Parameters. (nicht verwendet)*/
	private static Color		colorQyy;			
	
	//---- Anfangswerte der Skalierung ----//
	/** Minimaler x-Wert des Koordinatensystems. */
	private static float		xMin			= 0.0f;
	/** Maximaler x-Wert des Koordinatensystems. */
	private static float		xMax			= 10.0f;
	/** Minimaler y-Wert des Koordinatensystems. */
	private static float		yMin			= 0.0f;
	/** Maximaler y-Wert des Koordinatensystems. */
	private static float		yMax			= 10.0f;
	/** Schrittweite in x-Richtung. */
	private static float		xStep			= 3.0f;
	/** Schrittweite in y-Richtung. */
	private static float		yStep			= 3.0f;
	/** Nullpunkt in x-Richtung. */
	private static float      xNull			= 0.0f;
	/** Nullpunkt in y-Richtung. */
	private static float      yNull			= 0.0f;		
	
	/** Anfangs-x-Position der Geraden im Zeichenbrett.*/
	public int XByEyeAnf = 0;
	/** Anfangs-y-Position der Geraden im Zeichenbrett.*/
	public int YByEyeAnf = 0;
	/** End-x-Position der Geraden im Zeichenbrett.*/
	public int XByEyeEnd = 0;
	/** End-y-Position der Geraden im Zeichenbrett.*/
	public int YByEyeEnd = 0;
	
	/**
	 * Automatische Skalierung einschalten. <br>
	 * Das Koordinatensystem wird so skaliert, dass alle
	 * Koordinatenwerte sichtbar sind und das Panel voll ausgefüllt wird.
	 */
	private static boolean	isAutoSkalierung		= true;
	/**
	 * Aktiviert bzw. deaktiviert die Regression.<br>
	 * Regressionsgerade im Koordinatensystemfenster wird gezeichnet. <br>
	 * Es wird die Linearregression verwendet, welche versucht, eine  
	 * Gerade durch die Koordinatenpunkte zu finden, die den geringsten Abstand 
	 * zu allen Punkten besitzt.
	 */
	private static boolean	zeichneRegression		= true;
	/**
	 * Aktiviert bzw. deaktiviert die Darstellung der Qrest.
	 * Alle Differenzen zwischen der Regressionsgeraden und den
	 * Koordinatenwerten werden angezeigt und ein Quadrat wird
	 * von der Differenz aufgespannt.
	 */
	private static boolean	zeichneQrest			= true;
	/**
	 * Aktiviert bzw. deaktiviert das Hintergrundraster.
	 */
	private static boolean	zeichneRaster			= true;
	/**
	 * Aktiviert bzw. deaktiviert die Beschriftung der Koordinatenachsen.<br>
	 * Die Beschriftung wird unterhalb der x-Achse bzw. links der y-Achse geschrieben.
	 */
	private static boolean	beschrifteAchsen		= true;
	/**
	 * Aktiviert bzw. deaktiviert die Regressionsgerade By Eye.<br>
	 * Ist zusätzlich Qrest aktiviert, so werden die Quadrate
	 * zur Geraden By Eye gezeichnet.
	 */
	private static boolean	zeichneByEyeRegression	= false;
	/**
	 * Aktiviert bzw. deaktiviert die Streckenzüge für die Standardabweichung.
	 */
	private static boolean	zeichneQyy	= false;
	/**
	 * Aktiviert bzw. deaktiviert die Darstellung für die 
	 * Standardabweichung der Regressiongeraden.
	 */
	private static boolean	zeichneQreg		= false;

	
	/**
	 * Diese Variable gibt an, ob Events (z.B. MausEvents) für dieses Panel
	 * aktiviert (true) oder deaktiviert (false) sind. 
	 */
	private static boolean		eventEnabled	= true;
	/** Breite des JPanels. */
	private static int		width;
	/** Höhe des JPanels. */
	private static int		height;
	/** Klasse zum Bestimmen der Steigung aus der Kovarianzmatrix. */
	private Eigenwert eigenWert;
    /** Thread, der das Panel regelmäßig neu zeichnet. */
    private static volatile Thread thread;
    /**
     * Slope and intercept of the By Eye line in data units. They are set by zeichneByEyeRegression
     * and read by zeichneQrest in the same paint.
     */
    float fSteigung_ByEye;
    float fY_AchseByEye;
    private ImageIcon icon;
    
	
	/**
	 * Instanziiert ein KS_LOF_BQyy Panel.
	 */
	public JPanel_KS_LOF_BQyy2(JApplet applet)
	{
		initialize();
		try
		{
			// An IOException while reading leaves icon null, and construction continues.
			icon = new ImageIcon(javax.imageio.ImageIO.read(
					Menuleiste.class.getResource("/images/Label_Qrest_t.png")));
		}
		catch(IOException e)
		{
			
		}
		
		
	} // Konstruktor
	

	private void initialize()
	{		
		
		// All size, scale and colour fields are static, so every instance of this panel shares
		// them. The pixel mapping uses these values rather than the component's current size, so
		// setWidth and setHeight must follow any resize.
		width = 300;
		height = 300;
		
        // Default-Werte für die Farbeinstellungen setzen
		setDefaultColor();
		this.setSize( new Dimension( 300, 300 ) );
		Utility.setTiteledBorder( this, "" );
		

		// Schrift und Font für die Beschriftung festlegen
		fontBeschriftung = new Font( "Dialog", Font.PLAIN, 10 );
		fmBeschriftung = this.getFontMetrics( fontBeschriftung );		
		
		// Anfangsskalierung mit den Startwerten festlegen
		initJPanel_KS_LOF_BQyy2( xMin, xMax, yMin, yMax );
		
		
		// The repaint thread is started during construction and kept in a static field, so a
		// second instance replaces the reference.
		thread = new Thread(this);
		thread.start();
	}


	/**
	 * Initialisiert die dargestellte Breite und Höhe des Koordinatensystems
	 * in Abhängigkeit von < code >xMin< /code >, < code >xMax< /code >, 
	 * < code >yMin< /code >, < code >yMax< /code >, < code >xStep< /code > und 
	 * < code >yStep< /code >. 
	 * 
	 * @param xStart Der x-Wert, welcher minimal im Koordinatensystem vorhanden sein muss.
	 * @param xEnde Der x-Wert, welcher maximal im Koordinatensystem vorhanden sein muss.
	 * @param yStart Der y-Wert, welcher minimal im Koordinatensystem vorhanden sein muss.
	 * @param yEnde Der y-Wert, welcher maximal im Koordinatensystem vorhanden sein muss.
	 */
	private static void initJPanel_KS_LOF_BQyy2( float xStart, float xEnde, float yStart, float yEnde )
	{
		// Limits are widened to whole numbers first, so the multiple-of-step loops below work on
		// integers. For example, 0.3 and 9.6 become 0 and 10.
		float fXStart = (float) java.lang.Math.floor( xStart );
		float fXEnde = (float) java.lang.Math.ceil( xEnde );
		float fYStart = (float) java.lang.Math.floor( yStart );
		float fYEnde = (float) java.lang.Math.ceil( yEnde );

		// The step is derived from a tenth of the rounded span, aiming at about ten grid
		// divisions. For a range of 0 to 10 the value passed in is 1.
		float dummy = (fXEnde - fXStart) / 10;
		xStep = Transformation.getSkalierungsschritte( dummy );
		dummy = (fYEnde - fYStart) / 10;
		yStep = Transformation.getSkalierungsschritte( dummy );
		// Achsenabschnitte bestimmen
		xMin = fXStart;
		xMax = fXEnde;
		yMin = fYStart;
		yMax = fYEnde;

		float d = (float) 0.5;
		// Start half a unit below the lower limit so a point lying exactly on a whole number does
		// not end up on the left or bottom edge. For example, floor(0 - 0.5) gives -1.
		int xGo = (int) java.lang.Math.floor( xMin - d );
		int xEnd = (int) java.lang.Math.ceil( xMax );
		int yGo = (int) java.lang.Math.floor( yMin - d );
		int yEnd = (int) java.lang.Math.ceil( yMax );

		if( xStep >= 1 )
		{
			// Walk the integer start down and the end up until each is a whole multiple of the
			// step, so grid lines fall on round values. With step 2 the start -1 becomes -2 and
			// the end 10 stays 10.
			for( ; ((float) xGo) % xStep != 0; xGo-- );
			for( ; ((float) xEnd) % xStep != 0; xEnd++ );
		}
		else
		{
			// For steps below 1, even integers are used as the ends instead.
			if( xGo % 2 != 0 ) xGo--;
			if( xEnd % 2 != 0 ) xEnd++;
		}

		if( yStep >= 1 )
		{
			for( ; ((float) yGo) % yStep != 0; yGo-- );
			for( ; ((float) yEnd) % yStep != 0; yEnd++ );
		}
		else
		{
			if( yGo % 2 != 0 ) yGo--;
			if( yEnd % 2 != 0 ) yEnd++;
		}

		// One extra step is added on each side as a margin, so with step 2 the range -2..10
		// becomes -4..12. Rounding to four places removes float noise from the step arithmetic.
		xMin = Transformation.rundeWert( xGo - xStep, 4 );
		xMax = Transformation.rundeWert( xEnd + xStep, 4 );
		xStep = Transformation.rundeWert( xStep, 4 );

		yMin = Transformation.rundeWert( yGo - yStep, 4 );
		yMax = Transformation.rundeWert( yEnd + yStep, 4 );
		yStep = Transformation.rundeWert( yStep, 4 );

		//--- Prüfung, ob der Nullpunkt erhalten ist ---//

		if( xMin < 0 && xMax > 0 )
		{
			// When zero lies inside the range, both ends are cut back to whole multiples of the
			// step counted from zero, so zero falls on a grid line. With -4..12 and step 2 this
			// gives 6 and 2 steps and leaves the range unchanged.
			int steps = ((int) (xMax / xStep));
			xMax = steps * xStep;
			steps = ((int) (-1 * xMin / xStep));
			xMin = -steps * xStep;
		}

		if( yMin < 0 && yMax > 0 )
		{
			int steps = ((int) (yMax / yStep));
			yMax = steps * yStep;
			steps = ((int) (-yMin / yStep));
			yMin = -steps * yStep;
		}

		// A lower limit of exactly zero would put the axis on the panel edge, where the labels
		// drawn left of or below it have no room, so one more step is added below.
		if( xMin == 0 ) xMin = xMin - xStep;
		if( yMin == 0 ) yMin = yMin - yStep;
	}


	/**
	 * Setzt Farben für das Koordinatensystem auf die Default-Einstellung.
	 */
	public static void setDefaultColor()
	{
		// The colours are static, so this resets them for every panel at once.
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
	 * Überschriebene Methode, um das JPanel hintergrund zu zeichnen und Methoden auf
	 * das JPanel anzuwenden.
	 * 
	 * @param g Das Graphik-Objekt.
	 */
	@Override
	public void paintComponent( Graphics g )
	{	
		
		//---- Superklasse aufrufen --//
		super.paintComponent( g );

		//---- Hintergrund ----//
		this.setBackground( Color.gray );
		g.setColor( colorBackground );
		g.fillRect( 0, 0, width, height );
		
		// Scaling and the axis origin are recomputed on every paint, before the grid, axes and
		// labels, which all read the limits, steps and xNull/yNull. With auto-scaling on, limits
		// set through setAchsenGrenzen or setSkalierung are replaced here.
		setSkalierung();
	    nullpunktSetzen();
	    
		if( zeichneRaster == true )
		{
			zeichneRaster( g );
		}

	    // Zeichne Koordinatenachsen //	    	    
		zeichneAchsen( g );

		//---- Beschriftung ----//
		if( beschrifteAchsen == true )
		{
			beschrifteAchsen( g );		
		}
		
		//---- Koordinatenpunkte zeichnen ----//
		if( Koordinatenwerte.getSize() > 0 )
		{			
			zeichnePunkte( g );
			// Menu items are first disabled for any non-empty data set, then re-enabled below as
			// the point count allows: regression and By Eye need two points, Qrest needs three.
			// With no points the menu state is left as it is.
			Menuleiste.setEnableRegressionState(false);
			Menuleiste.setEnableByEyeRegressionState(false);
			Menuleiste.setEnableQrestState(false);
		}

		//---- Regressionsgerade zeichnen ----//
		if( Koordinatenwerte.getSize() > 1 )
		{
			Menuleiste.setEnableRegressionState(true);
			Menuleiste.setEnableByEyeRegressionState(true);
			Menuleiste.setEnableQrestState(false);
			eigenWert =
			        new Eigenwert( Koordinatenwerte.getKovarianzMatrix() );
			// These local xMin/xMax are the data extents from Koordinatenwerte, and they hide the
			// static axis limits for the rest of this block.
			float Y_Achsenabschnitt = Koordinatenwerte.getY_Achsenabschnitt();
			float Steigung = eigenWert.getSteigung();
			float xMin = Koordinatenwerte.getXMin();
			float xMax = Koordinatenwerte.getXMax();
								
			
			if( zeichneRegression == true )
			{
				eigenWert =
				        new Eigenwert( Koordinatenwerte.getKovarianzMatrix() );
				zeichneRegression( Y_Achsenabschnitt, Steigung, xMin, xMax, g, colorRegression);
			}
			
			int x1 = XByEyeAnf;
			int y1 = YByEyeAnf;
			int x2 = XByEyeEnd;
			int y2 = YByEyeEnd;
			// Regression "By Eye"
			if ( zeichneByEyeRegression == true)
			{
				// This call also computes fSteigung_ByEye and fY_AchseByEye, which the Qrest
				// squares below read. It must run before zeichneQrest in the same paint.
				zeichneByEyeRegression( xMin, xMax, x1, y1, x2, y2, g, colorByEyeRegression );
			}
			
			if ( zeichneByEyeRegression == false)
			{
				// Zeroed pixel coordinates mean no By Eye line is set. The line and its squares
				// are only drawn when the end point is positive.
				XByEyeAnf = 0;
				YByEyeAnf = 0;
				XByEyeEnd = 0;
				YByEyeEnd = 0;
			}

			//---- Squares der Differenzen der Regressionsgeraden zu den Punkten ----//
			if( Koordinatenwerte.getSize() > 2 )
			{
				Menuleiste.setEnableQrestState(true);
				//Darstellung der Qrest//
				if (zeichneQrest == true )
				{
					if ( zeichneByEyeRegression == true )
					{
						// Squares for the By Eye line are drawn only once an end point exists. The
						// line and points are then drawn again on top so the fills do not hide
						// them.
						if( XByEyeEnd > 0 && YByEyeEnd > 0 )
						{
							zeichneQrest( fY_AchseByEye, fSteigung_ByEye, g, colorQrest, colorQrestFill);
						}					
						
						zeichneByEyeRegression( xMin, xMax, x1, y1, x2, y2, g, colorByEyeRegression );
						zeichnePunkte( g );
					}
					else if ( zeichneRegression == true )
					{
						// Squares go first, then the points and the line, so the fills stay
						// underneath.
						zeichneQrest( Y_Achsenabschnitt, Steigung, g, colorQrest, colorQrestFill );
						zeichnePunkte( g );			
						zeichneRegression( Y_Achsenabschnitt, Steigung, xMin, xMax, g, colorRegression);			
					}
					else
					{
						zeichneQrest( Y_Achsenabschnitt, Steigung, g, colorQrest, colorQrestFill );
						zeichnePunkte( g );			
					}

				} // if die Differenzenquadrate angezeigt werden sollen.
			
			} // if mind. drei Punkte da sind

		} // if mind. zwei Punkte da sind 
		
		Utility.drawTitel(this, icon, g, width, height);
		
		
		

	} // Methode paintComponent(Graphics g)


	/**
	 * Bestimmt den Nullpunkt in beide Koordinatenrichtungen aus 
	 * < code >xMin< /code >, < code >xMax< /code >, < code >yMin< /code > und 
	 * < code >yMax< /code >. 
	 */
	private void nullpunktSetzen()
	{
		xNull = 0;
		yNull = 0;

		// Zero inside the range puts the axis at 0. A range entirely above zero puts it one step
		// inside the lower edge, and a range entirely below zero puts it one step inside the upper
		// edge. A maximum of exactly 0 leaves it at 0, on the right or top edge.
		if( xMin <= 0 && xMax > 0 ) xNull = 0;
		else if( xMin >= 0 && xMax > 0 ) xNull = xMin + xStep;
		else if( xMin <= 0 && xMax < 0 ) xNull = xMax - xStep;

		if( yMin <= 0 && yMax > 0 ) yNull = 0;
		else if( yMin >= 0 && yMax > 0 ) yNull = yMin + yStep;
		else if( yMin <= 0 && yMax < 0 ) yNull = yMax - yStep;
	}
	
	
	
	/**
	 * Stellt bei aktivierter automatischer Skalierung das Koordinatensystem
	 * so ein, dass alle Koordinatenpunkte sichtbar sind.
	 */
	private void setSkalierung()
	{
		// Automatische Skalierung neu auf alle Koordinatenpunkte einstellen.		
	    
	    if( isAutoSkalierung == true )
	    {
	        float xStart;
	        float xEnde;
	        float yStart;
	        float yEnde;
	        
		    // With no points, a default range of 0..10 is scaled so the axes and grid still
		    // appear.
		    if( Koordinatenwerte.isEmpty() == true )
		    {
		        xStart = 0;
		        xEnde = 10;
		        yStart = 0;
		        yEnde = 10;
		    }
		    else
		    {
			    xStart = Koordinatenwerte.getXMin();
		    	xEnde = Koordinatenwerte.getXMax();
			    yStart = Koordinatenwerte.getYMin();
			    yEnde = Koordinatenwerte.getYMax();
		    }
		    
	        initJPanel_KS_LOF_BQyy2( xStart, xEnde, yStart, yEnde );
	    }
	}


	/**
	 * Zeichnet die Koordinatenpunkte im Koordinatensystem.
	 * 
	 * @param g2 Das Graphikobjekt.
	 */
	private void zeichnePunkte( Graphics g2 )
	{
		for( int i = 0; i < Koordinatenwerte.getSize(); i++ )
		{
			float wertX = Koordinatenwerte.getXValueAtPosition( i );
			float wertY = Koordinatenwerte.getYValueAtPosition( i );

			int posX = berechnePosX( wertX );
			int posY = berechnePosY( wertY );

			g2.setColor( colorPoint );
			// A 7 x 7 pixel dot centred on the point, reaching 3 pixels to each side.
			g2.fillOval( (int) (posX - 3), (int) (posY - 3), 7, 7 );
		}

		//---- Selektierten Punkt farbig darstellen ----//
		int s = Koordinatenwerte.getSelectedPoint();
		// -1 means no point is selected. The selected point is painted last so it sits on top of
		// its normal dot.
		if( s != -1 )
		{
			float wertX = Koordinatenwerte.getXValueAtPosition( s );
			float wertY = Koordinatenwerte.getYValueAtPosition( s );
			int posX = berechnePosX( wertX );
			int posY = berechnePosY( wertY );
			g2.setColor( colorActivePoint );
			g2.fillOval( (int) (posX - 3), (int) (posY - 3), 7, 7 );
		}
	}


	/**
	 * Überschriebene Methode, um das JPanel zu zeichnen.
	 * 
	 * @param g Der übergebene Graphikkontext.
	 */
	@Override
	public void update( Graphics g )
	{
		g.clearRect( 0, 0, width, height );
		// The whole picture is painted into a fresh off-screen image of width x height and then
		// copied in one step, so partial drawing is never shown.
		image = createImage( (int) (width), (int) (height) );
		g_erw = image.getGraphics();
		paintComponent( g_erw );
		g_erw.dispose();
		g.drawImage( image, 0, 0, this );
	}
	


	/**
	 * Zeichnet die Beschriftung für die Koordinatenachsen.
	 * 
	 * Die Beschriftung wird in horizontaler Richtung an der x-Achse
	 * bzw. in vertikaler Richtung an der y-Achse aufgetragen.
	 * 
	 * @param g2 - Das Graphik-Objekt
	 */
	private void beschrifteAchsen( Graphics g2 )
	{
		g2.setColor( colorWrite );
		g2.setFont( fontBeschriftung );

		int schriftHoehe = fmBeschriftung.getHeight();
		int schriftAscent = fmBeschriftung.getAscent();
		int schriftBreite = 0;
		String s = "";

		float lauf = (float) 0.0;
		// Labels get one decimal place more than the step needs. The loops stop one step before
		// the maximum; rounding the counter to five places keeps accumulated float error from
		// adding a label at the last grid line. The label at the origin is left out.
		int iXStellen = Transformation.getAnzahlDezimalstellen( xStep );
		int iYStellen = Transformation.getAnzahlDezimalstellen( yStep );

		// x-Richtung
		for( lauf = xMin + xStep; Transformation.rundeWert( lauf, 5 ) < xMax; lauf = lauf + xStep )
		{
			if( lauf != xNull )
			{
				s = String.valueOf( Transformation.rundeWert( lauf, iXStellen + 1 ) );
				schriftBreite = fmBeschriftung.stringWidth( s );
				// X labels are centred under their tick, one text height below the x axis.
				g2.drawString( s, ( berechnePosX( lauf )) - (schriftBreite / 2), berechnePosY( yNull ) + schriftHoehe );
			}
		}

		// y-Richtung
		for( lauf = yMin + yStep; Transformation.rundeWert( lauf, 5 ) < yMax; lauf += yStep )
		{
			if( lauf != yNull )
			{
				s = String.valueOf( Transformation.rundeWert( lauf, iYStellen + 1 ) );
				schriftBreite = fmBeschriftung.stringWidth( s );
				// Y labels end 2 pixels left of the y axis and are centred on their tick, with
				// baseline = tick - height / 2 + ascent.
				g2.drawString( s, berechnePosX( xNull ) - schriftBreite - 2, ( berechnePosY( lauf ) + (-schriftHoehe / 2)) + schriftAscent );
			}
		}
	}


	/**
	 * Zeichnet Hilfsraster über das ganze Koordinatensystem.
	 * 
	 * @param g2 - Das Graphik-Objekt.
	 */
	public void zeichneRaster( Graphics g2 )
	{
		// Horizontale Linien
		g2.setColor( colorLine );
		// Horizontal lines include yMin and yMax, while vertical lines leave out both x ends.
		for( float lauf = yMin; lauf <= yMax; lauf += yStep )
		{
			g2.drawLine( berechnePosX( xMin ), berechnePosY( lauf ), berechnePosX( xMax ), berechnePosY( lauf ) );
		}

		// Vertikale Linien
		for( float lauf = xMin + xStep; lauf < xMax; lauf += xStep )
		{
			g2.drawLine( berechnePosX( lauf ), berechnePosY( yMin ), berechnePosX( lauf ), berechnePosY( yMax ) );
		}
	}


	/**
	 * Zeichnet die Koordinatenachsen.
	 * 
	 * @param g2 - Das Graphik-Objekt.
	 */
	private void zeichneAchsen( Graphics g2 )
	{
		g2.setColor( Color.black );
		// x-Achse
		g2.drawLine( berechnePosX( xMin ) + 5, berechnePosY( yNull ), berechnePosX( xMax ) - 5, berechnePosY( yNull ) );
		// Arrow head: two strokes run from the tip 10 pixels back and 2 pixels to either side. The
		// shaft above stops 5 pixels short of both edges.
		g2.drawLine( berechnePosX( xMax ), berechnePosY( yNull ), berechnePosX( xMax ) - 10, berechnePosY( yNull ) - 2 );
		g2.drawLine( berechnePosX( xMax ), berechnePosY( yNull ), berechnePosX( xMax ) - 10, berechnePosY( yNull ) + 2 );

		// y-Achse
		g2.drawLine( berechnePosX( xNull ), berechnePosY( yMax ), berechnePosX( xNull ), berechnePosY( yMin ) );
		// Same arrow head at the top of the y axis.
		g2.drawLine( berechnePosX( xNull ), berechnePosY( yMax ), berechnePosX( xNull ) - 2, berechnePosY( yMax ) + 10 );
		g2.drawLine( berechnePosX( xNull ), berechnePosY( yMax ), berechnePosX( xNull ) + 2, berechnePosY( yMax ) + 10 );
	}


	/**
	 * Berechnet die Position in pixeln zu einem uebergebenen x-Wert.
	 * 
	 * @param xWert - Der x-Wert, für den die passende x-Koordinate
	 *              in Pixeln berechnet werden soll.
	 * @return  Die Position in Pixeln entsprechend des uebergebenen 
	 *          x-Wertes.
	 */
	private int berechnePosX( float xWert )
	{
		// Linear map equal to (xWert - xMin) * width / (xMax - xMin), truncated to int; it
		// requires xMax != xMin. Example: width 300 and range -4..12 give 18.75 px per unit, so x
		// = 0 lands at 300 - 12 * 18.75 = 75.
		int xPosition = (int) width -
		        (int) ((width / (xMax - xMin)* xMax - ((width / (xMax - xMin) )* xWert)));
		return xPosition;
	}


	/**
	 * Berechnet die Position in pixel zu einem uebergebenen y-Wert.
	 * 
	 * @param yWert Der y-Wert, für den die passende y-Koordinate in 
	 *              Pixeln berechnet werden soll.
	 * @return  Die Position in Pixeln entsprechend des uebergebenen 
	 *          y-Wertes.
	 */
	private int berechnePosY( float yWert )
	{
		// Screen y grows downward, so yMax maps to 0 and yMin to height. Example: height 300 and
		// range -4..12 put y = 0 at 12 * 18.75 = 225.
		int yPosition = (int) (((height / (yMax - yMin) )* yMax) - ((height / (yMax - yMin) )* yWert));
		return yPosition;
	}


	/**
	 * Berechnet den x-Wert zu einer uebergebenen x-Koordinate in Pixeln.
	 * 
	 * @param posX Die x-Position innerhalb des Panels für die der skalierte 
	 *        Wert berechnet werden soll.
	 *        
	 * @return  Der x-Wert inerhalb des Koordinatensystem, welcher der
	 *          uebergebenen x-Koordinate(posX) entspricht.
	 */
	private double berechneWertX( int posX )
	{
		// Inverse of berechnePosX, kept in double without truncation. For the example range, pixel
		// 75 gives (75 - 300 + 225) / 18.75 = 0. A round trip value to pixel to value can differ
		// by up to one pixel's worth, because berechnePosX truncates.
		return -(((width - (berechneSkalierungX() * xMax)) - posX) / berechneSkalierungX());
	}


	/**
	 * Berechnet den Y-Wert zu einer uebergebenen y-Position in Pixeln.
	 * 
	 * @param posY Die y-Position innerhalb des Panels für die der skalierte 
	 *        Wert berechnet werden soll.
	 *        
	 * @return  Der y-Wert inerhalb des Koordinatensystem, welcher dem 
	 *          der uebergebenen y-Koordinate(posY) entspricht.
	 */
	private double berechneWertY( int posY )
	{
		// Inverse of berechnePosY. For height 300 and range -4..12, pixel 225 maps back to 0.
		return (((berechneSkalierungY() * yMax) - posY) / berechneSkalierungY());
	}


	/**
	 * Berechnet die aktuelle Skalierungen der x-Achse.
	 * 
	 * @return Die berechnete Skalierung.
	 */
	private double berechneSkalierungX()
	{
		double temp = (width / (xMax - xMin));
		return temp;
	}


	/**
	 * Berechnet die aktuelle Skalierungen der y-Achse.
	 * 
	 * @return Die berechnete Skalierung.
	 */
	private double berechneSkalierungY()
	{
		double temp = ((height) / (yMax - yMin));
		return temp;
	}


	/**
	 * Liefert den minimalen x-Wert des Koordinatensystems.
	 * 
	 * @return Der minimale x-Wert.
	 */
	public static float getXMin()
	{
		return xMin;
	}


	/**
	 * Liefert den maximalen x-Wert des Koordinatensystems
	 * 
	 * @return Der maximale x-Wert.
	 */
	public static float getXMax()
	{
		return xMax;
	}


	/**
	 * Liefert die Schrittweite in x-Richtung.
	 * @return Die Schrittweite für die x-Achse.
	 */
	public static float getXStep()
	{
		return xStep;
	}


	/**
	 * Liefert den minimalen y-Wert des Koordinatensystems.
	 * 
	 * @return Der minimale y-Wert.
	 */
	public static float getYMin()
	{
		return yMin;
	}


	/**
	 * Liefert den maximalen y-Wert des Koordinatensystems
	 * 
	 * @return Der maximale y-Wert.
	 */
	public static float getYMax()
	{
		return yMax;
	}


	/**
	 * Liefert die Schrittweite in y-Richtung.
	 * 
	 * @return Die Schrittweite für die y-Achse.
	 */
	public static float getYStep()
	{
		return yStep;
	}


	/**
	 * Legt die Achsengrenzen und Schrittweiten des Koordinatensystems fest.
	 *
	 * @param xStart Der x - Wert, welcher minimal im Koordinatensystem vorhanden sein muss.
	 * @param xEnde Der x - Wert, welcher maximal im Koordinatensystem vorhanden sein muss.
	 * @param yStart Der y - Wert, welcher minimal im Koordinatensystem vorhanden sein muss.
	 * @param yEnde Der y - Wert, welcher maximal im Koordinatensystem vorhanden sein muss.
	 * 
	 * @param xSchritt Die Schrittweite für die x-Richtung.
	 * @param ySchritt Die Schrittweite für die y-Richtung.
	 */
	public static void setAchsenGrenzen( float xStart, float xEnde, float yStart,
	        float yEnde, float xSchritt, float ySchritt )
	{
		// Net effect: xMin is xStart, or -1 when xStart is exactly 0, and the same holds for y.
		// The maxima equal the given ends and the steps equal the given steps. These limits only
		// last past the next paint when auto-scaling is off.
		xMin = xStart - xStep;
		xMax = xEnde + xStep;
		xStep = xSchritt;
		yMin = yStart - yStep;
		yMax = yEnde + yStep;
		yStep = ySchritt;
		
		if( xStart == 0 )
			xMin = -1;
		else
			xMin = xStart;
		
		if( yStart == 0 )
			yMin = -1;
		else
			yMin = yStart;
		
		xMax = xEnde;
		yMax = yEnde;
		xStep = xSchritt;
		yStep = ySchritt;
	}


	/**
	 * Aktiviert die kleinstmöglichsten ganzzahligen Achsenbeschriftungen,
	 * so dass jeder Koordinatenpunkt sichtbar ist. <br>
	 * Dieses passiert durch geschicktes umlegen der Achsenbeschriftungen auf
	 * volle Schritte für eine übersichtlichere Darstellung.
	 * 
	 * @param xStart Der x - Wert, welcher minimal im Koordinatensystem vorhanden sein muss.
	 * @param xEnde Der x - Wert, welcher maximal im Koordinatensystem vorhanden sein muss.
	 * @param yStart Der y - Wert, welcher minimal im Koordinatensystem vorhanden sein muss.
	 * @param yEnde Der y - Wert, welcher maximal im Koordinatensystem vorhanden sein muss.
	 * 
	 */
	public static void setSkalierung( float xStart, float xEnde, float yStart, float yEnde )
	{
		// This goes through the same rounding and padding as auto-scaling, so the resulting limits
		// are wider than the given values. With auto-scaling on, the next paint replaces them.
		initJPanel_KS_LOF_BQyy2( xStart, xEnde, yStart, yEnde );
	}
	
	/**
	 * Entscheidet, ob die Skalierung automatisch vom System vorgenommen wird oder ob diese
	 * korrigiert werden kann.
	 * @param auto true, falls es automatisch geschehen soll; sonst false.
	 */
	public static void setAutoSkalierung( boolean auto )
	{
		isAutoSkalierung = auto;
	}

	
	/**
	 * Liefert den  boleschen Wert zurück, ob die Achsen
 	 * automatisch skaliert werden, oder nicht.
	 * 
	 * @return true, wenn automatische Skalierung aktiviert, false, wenn
	 *         automatische Skalierung deaktiviert.
	 */
	public static boolean getAutoSkalierung()
	{
		return isAutoSkalierung;
	}


	/**
	 * Legt die Hintergundfarbe des Koordinatensystems (Panel)
	 * auf < code >c< /code > fest.
	 * 
	 * @param c Die neue Hintergrundfarbe.
	 */
	public static void setBackgroundColor( Color c )
	{
		colorBackground = c;
	}


	/**
	 * Legt die Farbe der Koordinatenpunkte im Koordinatensystem 
	 * (Panel) auf < code >c< /code > fest.
	 * 
	 * @param c Die neue Punktfarbe.
	 */
	public static void setPointColor( Color c )
	{
		colorPoint = c;
	}


	/**
	 * Legt die Farbe des selektierten (aktiven) Punktes im Koordinatensystem 
	 * (Panel) auf < code >c< /code > fest.
	 * 
	 * @param c Die neue Punktfarbe für den aktiven Punkt.
	 */
	public static void setActivePointColor( Color c )
	{
		colorActivePoint = c;
	}


	/**
	 * Legt die Farbe der Regressionsgeraden im
	 * Koordinatensystem (Panel) auf < code >c< /code > fest.
	 * 
	 * @param c Die neue Farbe für die Regressionsgerade.
	 */
	public static void setRegressionColor( Color c )
	{
		colorRegression = c;
	}


	/**
	 * Legt die Farbe der Regressionsgeraden By Eye fest.
	 * @param c Die neue Farbe für die Regressionsgerade by Eye.
	 */
	public static void setByEyeRegressionColor( Color c )
	{
		colorByEyeRegression = c;
	}


	/**
	 * Legt die Farbe der Streckenzüge für die Standardabweichung
	 * Qyy auf < code >c< /code > fest.
	 * 
	 * @param c Die neue Farbe für die Standardabweichungsstreckenzüge.
	 */
	public static void setQyyColor( Color c )
	{
		colorQyy = c;
	}


	/**
	 * Setzt die Randfarbe der Quadrate für die Qrest.
	 * (Außenseite)
	 * 
	 * @param c Die neue Farbe für die Rand der Differenzenquadrate für Qrest.
	 */
	public static void setQrestColor( Color c )
	{
		colorQrest = c;
	}


	/**
	 * Setzt die Füllfarbe der Quadrate für die Qrest.
	 * (Innenseite)
	 * 
	 * @param c Die neue Farbe für das Innere der Differenzenquadrate für Qrest.
	 */
	public static void setQrestColorFill( Color c )
	{
		colorQrestFill = c;
	}


	/**
	 * Liefert die aktuelle Hintergrundfarbe des Koordinatensystems
	 * Panels zurück.
	 * 
	 * @return Die Hintergrundfarbe des Koordinatensystems.
	 */
	public static Color getBackgroundColor()
	{
		return colorBackground;
	}


	/**
	 * Liefert die aktuelle Farbe der Koordinatenpunkte des Koordinatensystems
	 * Panels zurück.
	 * 
	 * @return Die Farbe der Koordinatenpunkte.
	 */
	public static Color getPointColor()
	{
		return colorPoint;
	}


	/**
	 * Liefert die aktuelle Farbe des aktiven bzw. selektierten Punktes des 
	 * Koordinatensystems Panels zurück.
	 * 
	 * @return Die Farbe des aktiven Punktes.
	 */
	public static Color getActivePointColor()
	{
		return colorActivePoint;
	}


	/**
	 * Liefert die aktuelle Farbe der Regressionsgeraden.
	 * 
	 * @return Die Farbe der Regressionsgeraden.
	 */
	public static Color getRegressionColor()
	{
		return colorRegression;
	}


	/**
	 * Liefert die aktuelle Farbe der Regressionsgeraden By Eye.
	 * 
	 * @return Die Farbe der Regressionsgeraden By Eye.
	 */
	public static Color getByEyeRegressionColor()
	{
		return colorByEyeRegression;
	}


	/**
	 * Liefert die aktuelle Farbe der Streckenzüge für die Standardabweichung
	 * Qyy.
	 * 
	 * @return Die Farbe der Standardabweichungsstreckenzüge.
	 */
	public static Color getQyyColor()
	{
		return colorQyy;
	}


	/**
	 * Liefert die aktuelle Außenfarbe der Qrest-Quadrate.
	 * 
	 * @return Die außen Farbe der Qrest-Quadrate.
	 */
	public static Color getQrestColor()
	{
		return colorQrest;
	}


	/**
	 * Liefert die aktuelle Innenfarbe der Qrest-Quadrate.
	 * 
	 * @return Die innere Farbe der Qrest-Quadrate.
	 */
	public static Color getQrestFillColor()
	{
		return colorQrestFill;
	}


	/**
	 * Legt fest, ob Hilfraster angezeigt werden sollen(true) oder nicht(false).
	 * 
	 * @param b Der boolische Wert, welcher neu übergeben wurde.
	 */
	public static void setZeichneRaster( boolean b )
	{
		zeichneRaster = b;
	}


	/**
	 * Legt fest, ob die Koordinatenachsen beschriftet werden sollen oder nicht.
	 * 
	 * @param b Der boolische Wert, welcher neu übergeben wurde.
	 */
	public static void setAchsenbeschriftung( boolean b )
	{
		beschrifteAchsen = b;
	}


	/**
	 * Legt fest, ob die Regressionsgerade angezeigt werden soll (true)
	 * oder nicht(false).
	 * 
	 * @param b Der boolische Wert, welcher neu übergeben wurde.
	 */
	public static void setZeichneRegression( boolean b )
	{
		zeichneRegression = b;
	}


	/**
	 * Legt fest, ob die Regressionsgerade <code>By Eye</code> angezeigt 
	 * werden soll (true) oder nicht(false).
	 * 
	 * @param b Der boolische Wert, welcher neu übergeben wurde.
	 */
	public static void setZeichneByEyeRegression( boolean b )
	{
		zeichneByEyeRegression = b;
	}


	/**
	 * Legt fest, ob die Streckenzüge für die Standardabweichung
	 * Qyy angezeigt werden sollen (true)
	 * oder nicht(false).
	 * 
	 * @param b Der boolische Wert, welcher neu übergeben wurde.
	 */
	public static void setZeichneQyy( boolean b )
	{
		zeichneQyy = b;
	}


	/**
	 * Legt fest, ob die "Unsicherheitskeule" der Regression
	 * angezeigt werden soll (true) oder nicht(false).
	 * 
	 * @param b Der boolische Wert, welcher neu übergeben wurde.
	 */
	public static void setZeichneQreg( boolean b )
	{
		zeichneQreg = b;
	}


	/**
	 * Legt fest, ob die Quadrate der Differenzen zwischen
	 * den Koordinatenpunkten und der Regressionsgeraden angezeigt werden sollen 
	 * (true) oder nicht(false).
	 * 
	 * @param b Der boolische Wert, welcher neu übergeben wurde.
	 */
	public static void setZeichneQrest( boolean b )
	{
		zeichneQrest = b;
	}


	/**
	 * Liefert den boolischen Wert, ob die Regressionsgerade angezeigt wird 
	 * oder nicht.
	 * 
	 * @return true, wenn Regressionsgerade angezeigt wird, false, wenn 
	 *         nicht.
	 */
	public static boolean getZeichneRegression()
	{
		return zeichneRegression;
	}


	/**
	 * Liefert den boolischen Wert, ob die Regressionsgerade "By Eye" des 
	 * Koordinatensystems angezeigt wird oder nicht.
	 * 
	 * @return true, wenn Regressionsgerade "By Eye" angezeigt wird,
	 *         false, wenn nicht.
	 */
	public static boolean getZeichneByEyeRegression()
	{
		return zeichneByEyeRegression;
	}


	/**
	 * Liefert den boolischen Wert zurück, ob die Streckenzüge für die 
	 * Standardabweichung Qyy des 
	 * Koordinatensystems angezeigt wird oder nicht.
	 * 
	 * @return true, wenn die Streckenzüge für die Standardabweichung angezeigt werden,
	 *         false, wenn nicht.
	 */
	public static boolean getZeichneQyy()
	{
		return zeichneQyy;
	}


	/**
	 * Liefert den boolischen Wert zurück, ob die "Unsicherheitskeule"
	 * der Regression angezeigt wird oder nicht.
	 * 
	 * @return true, wenn die "Unsicherheitskeule" der Regression
	 *        angezeigt wird, false, wenn nicht.
	 */
	public static boolean getZeichneQreg()
	{
		return zeichneQreg;
	}


	/**
	 * Liefert den boolischen Wert zurück, ob die Quadrate der Differenzen 
	 * zur Regressionsgeraden 
	 * des Koordinatensystem angezeigt werden oder nicht.
	 * 
	 * @return true, wenn Quadrate der Differenzen angezeigt werden,
	 *         false, wenn nicht.
	 */
	public static boolean getZeichneQrest()
	{
		return zeichneQrest;
	}
			
	/**
	 * Zeichnet die Regressionsgerade.<br>
	 * Es wird die Linearregression verwendet, welche versucht, eine  
	 * Gerade durch die Koordinatenpunkte zu finden, die den geringsten Abstand 
	 * zu allen Punkten besitzt.
	 * 
	 * @param yachse Ist der Y-Achsenabschnitt.
	 * @param steigung Ist die Steigung.
	 * @param xmin Ist der minimale x-Wert der Koordinatenpunkte.
	 * @param xmax Ist der maximale x-Wert der Koordinatenpunkte.
	 * @param g2 Das Graphik-Objekt.
	 * @param regressionColor Die Farbe der Linearen Regression.
	 */
	public void zeichneRegression(float yachse, float steigung, float xmin, float xmax, 
			                      Graphics g2, Color regressionColor)
	{
		
		// Gerade um ein Zehntel der x-Spanne nach beiden Seiten verlängern
		float dx = (xmax - xmin)/10;
		
		// Example: xmin 1 and xmax 11 give dx = 1, so the line runs from x = 0 to x = 12.
		float XMin = xmin - dx;
		float XMax = xmax + dx;		
		
		float YMin = steigung * XMin;
		YMin = YMin + yachse;
				
		float YMax = steigung * XMax;
		YMax = YMax + yachse;			
		
	
		int regressionXMin = berechnePosX(XMin);
		int regressionXMax = berechnePosX(XMax);
	
		int regressionYMin = berechnePosY(YMin);
		int regressionYMax = berechnePosY(YMax);

		// Das Panel berechnet selbst die Darstellungswerte
		// und schreibt sie in die Klasse Koordinatenwerte.
		Koordinatenwerte.setDimensionenRegression(regressionXMin, regressionXMax, 
				                                regressionYMin, regressionYMax);
		g2.setColor(regressionColor);
		// Three lines one pixel apart vertically make the line three pixels thick.
		g2.drawLine(regressionXMin, regressionYMin, regressionXMax, regressionYMax);
		g2.drawLine(regressionXMin, regressionYMin+1, regressionXMax, regressionYMax+1);
		g2.drawLine(regressionXMin, regressionYMin-1, regressionXMax, regressionYMax-1);
		
	    // Wertetransport in die Klasse PlottErgebnis
		// Mittelwert X- und Y-Richtung
		Matrix mittelwertMatrix = Koordinatenwerte.getMittelwertMatrix();
		// This class passes these results to PlottErgebnis only while the regression line is
		// drawn.
		PlottErgebnis.setMittelwertX(mittelwertMatrix);
		PlottErgebnis.setMittelwertY(mittelwertMatrix);
		
		// Varianzen Qxx, Qxy, Qyy
		Matrix kovarianzMatrix = Koordinatenwerte.getKovarianzMatrix();
		PlottErgebnis.setQxxMatrix(kovarianzMatrix);
		PlottErgebnis.setQxyMatrix(kovarianzMatrix);
		PlottErgebnis.setQyyMatrix(kovarianzMatrix);

		// Y-Achsenabschnitt
		float fY_Achsenabschnitt = Koordinatenwerte.getY_Achsenabschnitt();
		PlottErgebnis.setY_Achsenabschnitt(fY_Achsenabschnitt);
		
		// Bestimmtheitsmaß
		PlottErgebnis.setBestimmtheitsmaß(kovarianzMatrix);

		// Qrest für Regressionsgerade
		PlottErgebnis.setQrest_Qreg(kovarianzMatrix);

		// Steigung
		Eigenwert eigenwert = new Eigenwert(kovarianzMatrix);
		float fSteigung = eigenwert.getSteigung();
		PlottErgebnis.setSteigung(fSteigung);

	} // Ende der Methode zeichneRegression
	
	
/**
 * Zeichnet die Regressionsgerade By Eye
 * @param xmin Ist der minimale x-Wert der Koordinatenpunkte.
 * @param xmax Ist der maximale x-Wert der Koordinatenpunkte.
 * @param xanf Die Start-x-Position der PseudoRegression.
 * @param yanf Die Start-y-Position der PseudoRegression.
 * @param xend Die End-x-Position der PseudoRegression.
 * @param yend Die End-y-Position der PseudoRegression.
 * @param g2 Das Graphik-Objekt.
 * @param byeyeregressionColor Die Farbe der Regressionsgerade By Eye.
 */
	private void zeichneByEyeRegression( float xmin, float xmax, int xanf, int yanf,
	        int xend, int yend, Graphics g2, Color byeyeregressionColor )
	{
		g2.setColor( byeyeregressionColor );

		
		// Gerade nur zeichnen, wenn ein Endpunkt gesetzt ist
		
		if ( xend > 0 && yend > 0 )
		{			
			// Same three-pixel thickness as the regression line. The stored pixel positions are
			// drawn as they are, without rescaling.
			g2.drawLine( xanf, yanf, xend, yend );
			g2.drawLine( xanf, yanf + 1, xend, yend + 1 );
			g2.drawLine( xanf, yanf - 1, xend, yend - 1 );
		}
		
		
		// Pixelpositionen in Koordinatenwerte umrechnen
		float Xanf = (float) berechneWertX( xanf );
		float Yanf = (float) berechneWertY( yanf );

		float Xend = (float) berechneWertX( xend );
		float Yend = (float) berechneWertY( yend );

		// Berechnung von neuer Steigung und Y_Achsenabschnitt
		float dx = Xend - Xanf;
		float dy = Yend - Yanf;
		// Equal x pixels at both ends give dx = 0. Float division then yields infinity or NaN
		// instead of throwing, and those values are passed on to PlottErgebnis.
		fSteigung_ByEye = dy / dx;
		// Übertragung der Steigung in die PlottErgebnisKlasse
		PlottErgebnis.setSteigung_ByEye(fSteigung_ByEye);
		
		float zwischen = fSteigung_ByEye * Xanf;
		// The intercept comes from the start point as b = y - m * x. Example: a start of (1, 2)
		// with slope 0.5 gives 1.5.
		fY_AchseByEye = Yanf - zwischen;
		//Übertragung des Y_Achsenabschnitts in die PlottErgebnisklasse
		PlottErgebnis.setY_AchseByEye(fY_AchseByEye);
		
		//Berechnung von Qrest für die Regressionsgerade By Eye;
		double qrest = 0;
		
		// Qrest is the sum of squared vertical distances between each point and the By Eye line.
		// Example: points (1, 2) and (2, 3) against y = x give 1 + 1 = 2.
		for (int i = 0; i < Koordinatenwerte.getSize(); i++)
		{
			double w = 0;
			float xi = 0,
			yi = 0,
			ygi = 0;
			xi = Koordinatenwerte.getXValueAtPosition(i);
			yi = Koordinatenwerte.getYValueAtPosition(i);
			ygi = fSteigung_ByEye * xi;
			ygi += fY_AchseByEye;
			
			if (ygi > yi)
				w = ygi - yi;
			else
				w = yi - ygi;
			w *= w;
			qrest += w;			
		}
		
		PlottErgebnis.setQrest_ByEye(qrest);

	} // Ende der Methode zeichneByEyeRegression


	/**
	 * Zeichnet ein Quadrat zwischen den Koordinatenpunkten
	 * und der Regressionsgeraden.<br>
	 * Alle Differenzen zwischen der Regressionsgeraden und den
	 * Koordinatenwerten werden angezeigt und ein Quadrat wird
	 * von der Differenz aufgespannt.<br>
	 * 
	 * @param yachse Ist der Y-Achsenabschnitt.
	 * @param steigung Ist die Steigung.
	 * @param g2 Das Graphik-Objekt.
	 * @param qrestColor Die Umrandungsfarbe der Qrest-Quadrate.
	 * @param qrestfillColor Die Innenfarbe der Qrest-Quadrate.
	 */
	private void zeichneQrest(	                         		    
	        float yachse,
	        float steigung,
	        Graphics g2,
	        Color qrestColor,
	        Color qrestfillColor)
	{
		// Zuerst die gefüllten Quadrate zeichnen
		
		for (int i = 0; i < Koordinatenwerte.getSize(); i++)
		{
			float xi = 0,
			yi = 0,
			ygi = 0;
			xi = Koordinatenwerte.getXValueAtPosition(i);
			yi = Koordinatenwerte.getYValueAtPosition(i);
			ygi = steigung * xi;
			ygi += yachse;
			
			// The square's side is the vertical pixel distance between the point and the line. Its
			// top-left corner is the upper of the two, and it extends to the right of the point.
			int posxi = berechnePosX(xi);
			int posyi = berechnePosY(yi);
			int posygi = berechnePosY(ygi);
			
			int w = 0;
			int h = 0;
			int posYi = 0;
			if (posygi > posyi)
			{
				w = posygi - posyi;
				h = w;
				posYi = posyi;
			}
			else
			{
				w = posyi - posygi;
				h = w;
				posYi = posygi;
			}
		
			
			// Mit gefüllten Quadraten
			g2.setColor(qrestfillColor);
			g2.fillRect(posxi, posYi, w, h);
		}
		
		// Danach Rand malen
		for (int k = 0; k < Koordinatenwerte.getSize(); k++) 
		{
			// Borders are drawn in a second pass, so that where squares overlap no later fill
			// covers an earlier square's edge.
			float xi = 0,
			yi = 0,
			ygi = 0;
			xi = Koordinatenwerte.getXValueAtPosition(k);
			yi = Koordinatenwerte.getYValueAtPosition(k);
			ygi = steigung * xi;
			ygi += yachse;
			
			int posxi = berechnePosX(xi);
			int posyi = berechnePosY(yi);
			int posygi = berechnePosY(ygi);
			
			int w = 0;
			int h = 0;
			int posYi = 0;
			if (posygi > posyi)
			{
				w = posygi - posyi;
				h = w;
				posYi = posyi;
			}
			else
			{
				w = posyi - posygi;
				h = w;
				posYi = posygi;
			}	
				
			//danach für jede Differenz ein Quadrat zeichnen
			g2.setColor(qrestColor);
			g2.drawRect(posxi, posYi, w, h);
			// The second rectangle, offset one pixel up and left, makes the border two pixels
			// thick.
			g2.drawRect(posxi-1, posYi-1, w, h);
		}
		
	}
	
	
	@Override
	public void run()
	{
		// This repaints roughly every 50 ms, so changes made through the static setters appear
		// without an explicit repaint call. The loop ends once the static thread field no longer
		// refers to this thread, and an interrupt only ends the current sleep early.
		while( thread == Thread.currentThread() )
		{
			repaint();

			try
			{
				Thread.sleep( 50 );
			}
			catch( InterruptedException ie )
			{
			}
			repaint();
			JPanel_KS_LOF_BQyy2.threadRun( false );
		}
	}
	
	
	public static synchronized void threadRun( boolean b )
	{
		if( b == false )
		{
			try
			{
				Thread t = thread;
				synchronized( t )
				{
					t.notify();
				}
			}
			catch( Exception io )
			{
			}
		}
	}


	public static void stopThread()
	{		
		try
		{
			thread = null;
		}
		catch( Exception io )
		{
		}
	}

	
	/**
	 * Setzt die Breite des Panels.
	 * @param i Die neue Breite der Panels.
	 */
	public static void setWidth(int i)
	{
		// Takes effect on the next paint; the coordinate mapping and the background fill both read
		// it.
		width = i;
	}
	
	/**
	 * Setzt die Höhe des Panels.
	 * @param i Die neue Höhe der Panels.
	 */
	public static void setHeight(int i)
	{
		height = i;
	}
	
	/**
	 * Setzt event aktivierung/deaktivierung.
	 * @param b true, um events zu aktivieren; false, um sie zu deaktiviere.
	 */
	public static void setEventEnabled(boolean b)
	{
		eventEnabled = b;
	}
	
	/**
	 * true, wenn Events indem JPanel aktiviert sind; false, wenn sie deaktiviert sind.
	 * @return true, wenn Events indem JPanel aktiviert sind; false, wenn sie deaktiviert sind.
	 */
	public static boolean getEventEnabled()
	{
		return eventEnabled;
	}
	
	
	
	
} // KLASSE KS_LOF_BQyy2
