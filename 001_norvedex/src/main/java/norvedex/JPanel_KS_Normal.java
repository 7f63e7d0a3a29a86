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

import java.applet.Applet;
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
 * Klasse zum Zeichnen des Koordinatensystems und aller Objekte darin, 
 * also Punkte, Werte, Regressionsgeraden...
 */
public class JPanel_KS_Normal extends JPanel implements Runnable
{
	//*********************************************************************************************
	
	private static final long serialVersionUID = 1L;
	
	//double-Buffer-Image
	private Graphics                g_erw;
	private Image                   image = null;//Image für das DoubleBuffering
	
	/** Deklaration einer Schriftart */
	private Font                    fontBeschriftung;
	
	/** FontMetrics zur Schriftart fontBeschriftung */
	private FontMetrics             fmBeschriftung;
	
	// Farben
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
	 * Axis bounds, step widths and origin are static, so all panel instances and the static
	 * setters share one coordinate system.
	 */
	private static double xMin = 0,xMax = 10,yMin = 0,yMax = 10,xStep = 3,yStep = 3,xNull = 0,yNull = 0;
	/**
	 * Pixel coordinates of the by-eye line's start and end; 0 means unset.
	 */
	public int XByEyeAnf = 0, YByEyeAnf = 0, XByEyeEnd = 0, YByEyeEnd = 0; 
	
	//Optionswerte
	private static boolean isAutoSkalierung = true;
	private static boolean zeichneRegression = false;
	private static boolean zeichneQrest = false;
	private static boolean zeichneRaster = true;
	private static boolean beschrifteAchsen = true;
	private static boolean zeichneByEyeRegression = false;
	private static boolean zeichneQyy = false;
	private static boolean zeichneQreg = false;
	
	//Anfangswerte etc,...
	private static boolean eventEnabled = true;//false sperrt die Mausereignisse
	/**
	 * Drawing size used for pixel conversions, the back buffer and the drop test. It is set
	 * through setWidth and setHeight, not by the component's actual size.
	 */
	private static int width;
	private static int height;
		
	/** Eigenwert für Steigung + Y-Achsenabschnitt bei Regression*/
	private Eigenwert eigenWert;
	
	/** Thread */
	private static volatile Thread thread;//Thread für den Hintergrund
	
	/**
	 * Last by-eye slope and intercept, written by zeichneByEyeRegression and read in
	 * paintComponent for the by-eye Qrest areas.
	 */
	float fSteigung_ByEye, fY_AchseByEye;



	//*********************************************************************************************
	
	/** 
	 * Konstruktor zum erstellen des JPanel
	 */
	public JPanel_KS_Normal(Applet applet)
	{
		initialize();
	}
	
	/** 
	 * Funktion initialisiert das Gesamtsystem.<BR>
	 * Standard-Hintergrundfarbe, sowie Größe des Systems
	 */
	private void initialize()
	{
		width         = 300;
		height        = 300;
		
		setDefaultColor();
	        
		this.setSize(new Dimension(300,300));
		Utility.setTiteledBorder(this, "Regression");
		
		fontBeschriftung = new Font("Dialog", Font.PLAIN, 10);
		fmBeschriftung =getFontMetrics(fontBeschriftung);
		
		initJPanel_KS_Normal(xMin, xMax, yMin, yMax);
		
		this.addMouseListener(new MyMouseListener());
		this.addMouseMotionListener(new MyMouseMotionListener());
		
		//Thread starten
		thread=new Thread(this);
		// Each constructed panel starts its own repaint thread and replaces the static reference.
		thread.start();
	}
	
	/**
	 * erstellt zu den gegebenen Werten das KoordinatenSystem
	 * @param xStart untere x-Achsengrenze
	 * @param xEnde obere x-Achsengrenze
	 * @param yStart untere y-Achsengrenze
	 * @param yEnde obere y-Achsengrenze
	 */
	private static void initJPanel_KS_Normal(double xStart, double xEnde, double yStart, double yEnde)
    {
		// This double version runs from initialize, and the float version below runs from
		// setSkalierung. Both bodies must stay identical, or the start-up axes will differ from
		// those computed on each paint.
		double Dummy;
		//1.Grenzen setzen (abgerundet und aufgerundet)
        double fXStart = Math.floor(xStart);
        double fXEnde = Math.ceil(xEnde);
        
        double fYStart = Math.floor(yStart);
        double fYEnde = Math.ceil(yEnde);
        
        //2.Skalierung berechnen
        //xStep
        Dummy = (fXEnde - fXStart)/10;//möglichst nicht mehr als 10 Teilungen
        xStep = Transformation.getSkalierungsschritte(Dummy);	
        //yStep
        Dummy = (fYEnde - fYStart)/10;//möglichst nicht mehr als 10 Teilungen
        yStep=Transformation.getSkalierungsschritte(Dummy);
        
        
        //3.Axengrenzen setzen
        //Min,Max
        xMin = fXStart;
        xMax = fXEnde;
        yMin = fYStart;
        yMax = fYEnde;
        /*Achsen sollen zumindest einen nicht-Teilstrich-wert beinhalten, 
         * also bspw, 0.5 statt 0/0.5/1 (Bei xStep=1) oder 0.33 statt 0/0.33 (bei xStep=0.33)
         * also werden die Achsen um etwa 50% des (kleinsten) Skalenabstandes nach unten in Richtung (unendlich) verschoben  
         */
        double Verschiebung=0.5;//(xMin-0.5)
        // The lower bound is pulled down half a unit before flooring. With a step of 1, a start of
        // 0 gives xGo -1, so the axis starts below the first data value instead of on it.
        int xGo = (int)Math.floor(xMin-Verschiebung); //Verschiebung für Min
        int xEnd = (int)Math.ceil(xMax);

        int yGo = (int)Math.floor(yMin-Verschiebung); //Verschiebung für Min
        int yEnd = (int)Math.ceil(yMax); 
        
        // For steps of at least 1, the loops walk outward until the integer bound is a multiple of
        // the step. A step of 2 turns xGo -1 into -2, and a step of 2.5 only stops on multiples of
        // 5. A step below 1 only rounds each bound outward to an even integer.
        if (xStep>=1)	//xAchse
        {
        	while ((xGo % xStep)!=0) xGo--;//solange runterzählen bis  Teiler auf 0 gesprungen ist
        	while ((xEnd % xStep)!=0) xEnd++;//solange hochzählen bis  Teiler auf 0 gesprungen ist
        }
        else
        {
        	if ((xGo % 2)!=0) xGo--;//falls ungerade, eins abziehen
        	if ((xEnd % 2)!=0) xEnd++;//falls ungerade, eins hinzufügen
        }
        
        if (yStep>=1)	//yAchse
        {
        	while ((yGo % yStep)!=0) yGo--;//solange runterzählen bis Teiler auf 0 gesprungen ist
        	while ((yEnd % yStep)!=0) yEnd++;//solange hochzählen bis Teiler auf 0 gesprungen ist
        }
        else
        {
        	if ((yGo % 2)!=0) yGo--;//falls ungerade, eins abziehen
        	if ((yEnd % 2)!=0) yEnd++;//falls ungerade, eins hinzufügen
        }
        
        
        //je einen Schritt abziehen bzw. hinzufügen um einen Rand zu bekommen
        xMin = Transformation.rundeWert(xGo - xStep,4);//auf 4 Stellen runden
        xMax = Transformation.rundeWert((xEnd)+xStep,4);
        xStep = Transformation.rundeWert(xStep, 4);
        yMin = Transformation.rundeWert(yGo - yStep,4);
        yMax = Transformation.rundeWert((yEnd)+yStep,4);
        yStep = Transformation.rundeWert(yStep,4);
        
        
        //Falls Nullpunkt-Durchquerung, dann wird nullpunkt in Skalenabschnitt übernommen!
        //x-Wert
        if ( (xMin<0)&&(xMax>0) )
        {
        	int steps;
        	//Null schneiden: Von +Null schneiden
        	steps=(int)(xMax/xStep);//Skalenschritte ermitteln
        	xMax=steps*xStep;
        	//Null schneiden: Von -Null schneiden
        	steps=(int)(-1*xMin/xStep);//Skalenschritte ermitteln
        	xMin=-steps*xStep;
        	
        }
        //y-Wert
        if ( (yMin<0)&&(yMax>0) )
        {
        	int steps;
        	//Null schneiden: Von +Null schneiden
        	steps=(int)(yMax/yStep);//Skalenschritte ermitteln
        	yMax=steps*yStep;
        	//Null schneiden: Von -Null schneiden
        	steps=(int)(-yMin/yStep);//Skalenschritte ermitteln
        	yMin=-steps*yStep;
        }
        
        //Damit Nullpunkt immer als Striche sichtbar bleibt
        if (xMin==0) xMin-=xStep;
        if (yMin==0) yMin-=yStep;
    }
	
	/**
	 * erstellt zu den gegebenen Werten das KoordinatenSystem
	 * @param xStart untere x-Achsengrenze
	 * @param xEnde obere x-Achsengrenze
	 * @param yStart untere y-Achsengrenze
	 * @param yEnde obere y-Achsengrenze
	 */
	private static void initJPanel_KS_Normal(float xStart, float xEnde,float yStart,float yEnde)
    {
		// Same steps as the double overload; only the argument types select between them, and the
		// fields are still written as doubles.
		float Dummy;
		//1.Grenzen setzen (abgerundet und aufgerundet)
        float fXStart = (float)Math.floor(xStart);
        float fXEnde = (float)Math.ceil(xEnde);
        
        float fYStart = (float)Math.floor(yStart);
        float fYEnde = (float)Math.ceil(yEnde);
        
        //2.Skalierung berechnen
        //xStep
        Dummy = (fXEnde - fXStart)/10;//möglichst nicht mehr als 10 Teilungen
        xStep = Transformation.getSkalierungsschritte(Dummy);	
        //yStep
        Dummy = (fYEnde - fYStart)/10;//möglichst nicht mehr als 10 Teilungen
        yStep=Transformation.getSkalierungsschritte(Dummy);
        
        
        //3.Axengrenzen setzen
        //Min,Max
        xMin = fXStart;
        xMax = fXEnde;
        yMin = fYStart;
        yMax = fYEnde;
        /*Achsen sollen zumindest einen nicht-Teilstrich-wert beinhalten, 
         * also bspw, 0.5 statt 0/0.5/1 (Bei xStep=1) oder 0.33 statt 0/0.33 (bei xStep=0.33)
         * also werden die Achsen um etwa 50% des (kleinsten) Skalenabstandes nach unten in Richtung (unendlich) verschoben  
         */
        float Verschiebung=0.5f;//(xMin-0.5)
        int xGo = (int)Math.floor(xMin-Verschiebung); //Verschiebung für Min
        int xEnd = (int)Math.ceil(xMax);

        int yGo = (int)Math.floor(yMin-Verschiebung); //Verschiebung für Min
        int yEnd = (int)Math.ceil(yMax); 
        
        if (xStep>=1)	//xAchse
        {
        	while ((xGo % xStep)!=0) xGo--;//solange runterzählen bis  Teiler auf 0 gesprungen ist
        	while ((xEnd % xStep)!=0) xEnd++;//solange hochzählen bis  Teiler auf 0 gesprungen ist
        }
        else
        {
        	if ((xGo % 2)!=0) xGo--;//falls ungerade, eins abziehen
        	if ((xEnd % 2)!=0) xEnd++;//falls ungerade, eins hinzufügen
        }
        
        if (yStep>=1)	//yAchse
        {
        	while ((yGo % yStep)!=0) yGo--;//solange runterzählen bis Teiler auf 0 gesprungen ist
        	while ((yEnd % yStep)!=0) yEnd++;//solange hochzählen bis Teiler auf 0 gesprungen ist
        }
        else
        {
        	if ((yGo % 2)!=0) yGo--;//falls ungerade, eins abziehen
        	if ((yEnd % 2)!=0) yEnd++;//falls ungerade, eins hinzufügen
        }
        
        
        //je einen Schritt abziehen bzw. hinzufügen um einen Rand zu bekommen
        xMin = Transformation.rundeWert(xGo - xStep,4);//auf 4 Stellen runden
        xMax = Transformation.rundeWert((xEnd)+xStep,4);
        xStep = Transformation.rundeWert(xStep, 4);
        yMin = Transformation.rundeWert(yGo - yStep,4);
        yMax = Transformation.rundeWert((yEnd)+yStep,4);
        yStep = Transformation.rundeWert(yStep,4);
        
        //Falls Nullpunkt-Durchquerung, dann wird nullpunkt in Skalenabschnitt übernommen!
        //x-Wert
        if ( (xMin<0)&&(xMax>0) )
        {
        	int steps;
        	//Null schneiden: Von +Null schneiden
        	steps=(int)(xMax/xStep);//Skalenschritte ermitteln
        	xMax=steps*xStep;
        	//Null schneiden: Von -Null schneiden
        	steps=(int)(-1*xMin/xStep);//Skalenschritte ermitteln
        	xMin=-steps*xStep;
      	
        }
        //y-Wert
        if ( (yMin<0)&&(yMax>0) )
        {
        	int steps;
        	//Null schneiden: Von +Null schneiden
        	steps=(int)(yMax/yStep);//Skalenschritte ermitteln
        	yMax=steps*yStep;
        	//Null schneiden: Von -Null schneiden
        	steps=(int)(-yMin/yStep);//Skalenschritte ermitteln
        	yMin=-steps*yStep;
        }
        //Damit Nullpunkt immer als Striche sichtbar bleibt
        if (xMin==0) xMin-=xStep;
        if (yMin==0) yMin-=yStep;
    }
	
	
	/** Funktion setzt die Standardfarben
	 */
	public static void setDefaultColor()
	{
		colorBackground       = new Color(255,255,130);	
		colorPoint = Color.blue;
		colorLine = Color.lightGray;
		colorWrite = Color.black;
		colorRegression = Color.red;	
		colorActivePoint = Color.magenta;
		
		colorQrest = Color.magenta;	
		colorQrestFill = Color.lightGray;	
		colorByEyeRegression = new Color(0,150,80);	//dunkelgrün
		colorQyy = Color.black;
	}
	
	/**
	 * Alles, was gezeichnet werden soll 
	 * @param g Graphics
	 */
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		
		this.setBackground(Color.gray);
		g.setColor(colorBackground);
		// The fill covers only the static width and height. The steps below must stay in order:
		// with auto scaling on, the bounds are recomputed from the data on every paint, before the
		// origin and before anything converts values to pixels, since all conversions read those
		// static bounds.
		g.fillRect(0,0,width,height);
		
		//1.Skalierung setzen wenn Auto-Skalierung aktiv
		setSkalierung();
		//2. x/y-Nullpunkt neustarten
		nullpunktSetzen();
		//3.Netzlinien zeichnen
		if (zeichneRaster) zeichneRaster(g);
		//4.Achsbeschriftung
		zeichneAchsen(g);
		if (beschrifteAchsen) beschrifteAchsen(g);
		
		//5.Punkte zeichnen
		if (Koordinatenwerte.getSize()>0)
		{
			// With at least one point, all three menu entries are disabled first. The blocks below
			// re-enable them, so regression and by-eye need two points and Qrest needs three.
			zeichnePunkte(g);//Punkte auf jeden Fall erstmal zeichnen
			Menuleiste.setEnableRegressionState(false);
			Menuleiste.setEnableByEyeRegressionState(false);
			Menuleiste.setEnableQrestState(false);
		}
		
		//6.Statistik Größen berechnen + zeichnen
	    if (Koordinatenwerte.getSize()>1)
	    {
	    	Menuleiste.setEnableRegressionState(true);
			Menuleiste.setEnableByEyeRegressionState(true);
			Menuleiste.setEnableQrestState(false);
			eigenWert = new Eigenwert(Koordinatenwerte.getKovarianzMatrix()); 
	    	float Y_Achsenabschnitt    = Koordinatenwerte.getY_Achsenabschnitt();
			float Steigung             = eigenWert.getSteigung();//Steigung
			// These locals shadow the static axis bounds and hold the data's own x extent; the
			// pixel conversions still use the static fields.
			float xMin                   = Koordinatenwerte.getXMin();
	    	float xMax                   = Koordinatenwerte.getXMax();
	    		
	    	float yMittel = Koordinatenwerte.getY_Mittelwert();
	    		
	    		
	    	//bei Regression 
	    	if (zeichneRegression)
	    	{
	    		eigenWert = new Eigenwert(Koordinatenwerte.getKovarianzMatrix()); 
	    		zeichneRegression(Y_Achsenabschnitt,Steigung,xMin,xMax,g,colorRegression);//Regression malen
	    	
	    	}
	    	//Steigung ByEye
			int x1=XByEyeAnf;
			int y1=YByEyeAnf;
			int x2=XByEyeEnd;
			int y2=YByEyeEnd;
			// This call also sets fSteigung_ByEye and fY_AchseByEye, which the by-eye Qrest below
			// reads in the same paint, so it must run first.
			if (zeichneByEyeRegression) zeichneByEyeRegression(xMin,xMax ,x1,y1,x2,y2, g ,colorByEyeRegression);//Regression malen
			// Zero pixel coordinates mean no by-eye line, so the next by-eye run starts without an
			// old end point.
			if (!zeichneByEyeRegression)//Reseten falls die Werte da sind aber Regression nicht gewollt
			{
				XByEyeAnf=0;
				YByEyeAnf=0;
				XByEyeEnd=0;
				YByEyeEnd=0;
			}
			
			//erst ab 3 Punkten
			if (Koordinatenwerte.getSize()>2)
			{
				Menuleiste.setEnableQrestState(true);
				//Qrest-Flächen
				if (zeichneQrest)
				{
					if (zeichneByEyeRegression)
					{
						// The areas are drawn over points and lines, so those are drawn again
						// afterward to stay visible.
						if (XByEyeEnd>0 && YByEyeEnd>0) zeichneQrest(fY_AchseByEye,fSteigung_ByEye,g,colorQrest ,colorQrestFill);
						//ByEye-Gerade & Punkte neu zeichnen
						zeichneByEyeRegression(xMin,xMax ,x1,y1,x2,y2, g ,colorByEyeRegression);
						zeichnePunkte(g);
					}
					else if (zeichneRegression)
					{
						zeichneQrest(Y_Achsenabschnitt,Steigung,g,colorQrest ,colorQrestFill);
						//Regression & Punkte neu zeichnen
						zeichnePunkte(g);
						zeichneRegression(Y_Achsenabschnitt,Steigung,xMin,xMax,g,colorRegression);
					}
					else
					{
						zeichneQrest(Y_Achsenabschnitt,Steigung,g,colorQrest ,colorQrestFill);
						zeichnePunkte(g);//Punkte neu zeichnen
					}
				}
				//Qreg-Flächen
				if (zeichneQreg)
				{
					//Qyy oder Qrest ausschalten
					//Nicht gleichzeitig Qrest, Qreg, Qyy möglich
					if (zeichneQreg || zeichneQyy )
					{
						Menuleiste.setQrestState(false);
						Toolbar.enableToolbarElementQrest(false);
						setZeichneQyy(false);
						setZeichneQrest(false);
					}
					zeichneQreg(Y_Achsenabschnitt,Steigung,xMin,xMax ,yMittel,g,colorQyy  ,colorQrest ,colorQrestFill);
					//Regression & Punkte neu zeichnen
					zeichneRegression(Y_Achsenabschnitt,Steigung,xMin,xMax,g,colorRegression);
					zeichnePunkte(g);
				}
				//Qyy-Flächen
				if (zeichneQyy)
				{
					// Turning on Qyy switches Qrest and Qreg off for later paints.
					if (zeichneQreg || zeichneQrest)
					{
						Menuleiste.setQrestState(false);
						Toolbar.enableToolbarElementQrest(false);
						setZeichneQrest(false);
						setZeichneQreg(false);
					}
					zeichneQyy(xMin,xMax ,yMittel,g,colorQyy );
					zeichnePunkte(g);
				}
			}
	    }
	    
	}
	
	/**
	 * Funktion dient zum Berechnen des Nullpunktes auf den Achsen. Default: xNull=yNull=0
	 */
	private void nullpunktSetzen()
	{
		xNull = 0;
		yNull = 0;
		
    	// The axes cross at 0 when the range contains it. Otherwise they cross at the grid line
    	// one step inside the bound nearest zero. Example: xMin 3, xMax 15, step 2 gives xNull 5.
    	// A range ending exactly at 0 matches no branch and keeps 0.
    	if ( (xMin<=0)&&(xMax>0) )	xNull = 0;
    	else if ( (xMin>=0)&&(xMax>0) )	xNull = (xMin+xStep);
    	else if ( (xMin<=0)&&(xMax<0) )	xNull = (xMax-xStep);

    	if ( (yMin<=0)&&(yMax>0) )	yNull = 0;
    	else if ( (yMin>=0)&&(yMax>0) )	yNull = (yMin+yStep);
    	else if ( (yMin<=0)&&(yMax<0) )	yNull = (yMax-yStep);
	}
	
	/**
	 * setzt die Achsenskalierung wenn die AutoSkalierungFunktion gecheckt ist.
	 */
	private void setSkalierung()
	{
		if (isAutoSkalierung) 
		{
			float xStart,xEnde,yStart,yEnde;
			if (Koordinatenwerte.isEmpty())
			{
				xStart = 0;
				xEnde = 10;
				yStart = 0;
				yEnde = 10;
			}
			else//wenn Punkte da sind, dann an deren Grenzen ausrichten
			{
				xStart =  Koordinatenwerte.getXMin();
				xEnde  =  Koordinatenwerte.getXMax();
				yStart =  Koordinatenwerte.getYMin();
				yEnde  =  Koordinatenwerte.getYMax();
			}
			
			initJPanel_KS_Normal(xStart, xEnde, yStart, yEnde);	
		}
	}
	
	/**
	 * Funktion zeichnet die Punkte des Koordinatensystems
	 */
	private void zeichnePunkte(Graphics g2)
	{
		for(int i = 0;i < Koordinatenwerte.getSize();i++)
		{
			float wertX = Koordinatenwerte.getXValueAtPosition(i);
			float wertY = Koordinatenwerte.getYValueAtPosition(i);
			int posX = berechnePosX(wertX);
			int posY = berechnePosY(wertY);

			g2.setColor(colorPoint);
			g2.fillOval(posX-3,posY-3,7,7);
		}
		
		//Aktuell angeklickter Punkt
		int s = Koordinatenwerte.getSelectedPoint();
		if (s != -1)
		{  
			float wertX = Koordinatenwerte.getXValueAtPosition(s);
			float wertY = Koordinatenwerte.getYValueAtPosition(s);
			int posX = berechnePosX(wertX);
			int posY = berechnePosY(wertY);

			g2.setColor(colorActivePoint);
			g2.fillOval(posX-3,posY-3,7,7);
		}
		
	}
	
	/**
	 * Flackervermeidung
	 */
	public void update(Graphics g) 
	{
		g.clearRect(0, 0, width, height);
		// A new off-screen image of width by height is created on each call; everything is painted
		// into it, then copied in one step.
		image=createImage(width, height);
		g_erw = image.getGraphics();
		this.paintComponent(g_erw);
		g.drawImage(image,0,0,this);//Hintergrund rüber kopieren
	}
	
	/**
	 * Funktion zum Zeichnen der Achsenbeschriftungen:<BR>
	 * Für die x-Achse wird ab xMin+xStep in xStep-Schritten bis unter xMax jeder Wert
	 * außer xNull unterhalb der x-Achse beschriftet.<BR>
	 * Für die y-Achse wird ab yMin+yStep in yStep-Schritten bis unter yMax jeder Wert
	 * außer yNull links neben der y-Achse beschriftet.
	 * @param g2 erg. Graphik
	 */
	private void beschrifteAchsen(Graphics g2)
	{
		g2.setColor(colorWrite);
		g2.setFont(fontBeschriftung);
		
	//FontMetricsObjekt ermöglicht u.a. die Größe der Schrift zu bestimmen
		int schriftHoehe  = fmBeschriftung.getHeight(); 
		int schriftAscent = fmBeschriftung.getAscent();//Ascent ~ Höhe ohne y,p,g,q,(Descent)
		int schriftBreite = 0;
        
		String str="";
	  
		double lauf=0;
	
	//Anzahl der Dezimalstellen der Schrittweiten
		int iXStellen = Transformation.getAnzahlDezimalstellen(xStep);
		int iYStellen = Transformation.getAnzahlDezimalstellen(yStep);
		
	//Beschriftung der x-Achsen
		for (lauf=xMin+xStep;Transformation.rundeWert(lauf,5)<xMax;lauf += xStep)
		{
			if (lauf!=xNull)	
			{           	
				str=String.valueOf(Transformation.rundeWert(lauf,iXStellen+1)); //eine Stelle mehr als die Schrittweite
			    schriftBreite = fmBeschriftung.stringWidth(str);
	    	   	// x labels are centred under their tick, one font height below the x axis. y
	    	   	// labels end 2 pixels left of the y axis and are centred on their tick via ascent
	    	   	// minus half the height.
	    	   	g2.drawString(str,berechnePosX(lauf)-schriftBreite/2,berechnePosY(yNull)+schriftHoehe);//Beschriftung
			}
		}
		//Beschriftung der y-Achsen
		for (lauf=yMin+yStep;Transformation.rundeWert(lauf,5)<yMax;lauf += yStep)
		{
			if (lauf!=yNull)	
			{
				str=String.valueOf(Transformation.rundeWert(lauf,iYStellen+1)); 
				schriftBreite = fmBeschriftung.stringWidth(str);
	    	   	g2.drawString(str,berechnePosX(xNull)-schriftBreite-2,berechnePosY(lauf)-schriftHoehe/2+schriftAscent);//Beschriftung
			}
        }
    }
	
	
	/**
	 * Funktion zur Darstellung der Hilfslinien. Ruft zwei simple for-Schleifen auf die einfach Linien von
	 * links nach rechts bzw. von oben nach unten ziehen.
	 * @param g2 erg. Graphik
	 */
	public void zeichneRaster(Graphics g2)
    {    	
        g2.setColor(colorLine);//Rastergrau
        double lauf=0;
        // Horizontal lines include both yMin and yMax; vertical lines skip both edges.
        for (lauf = yMin;lauf<=yMax;lauf += yStep)
        {
            g2.drawLine(berechnePosX(xMin),berechnePosY(lauf),berechnePosX(xMax),berechnePosY(lauf));
        }
        for (lauf = xMin+xStep;lauf<xMax;lauf += xStep)
        {
        	g2.drawLine(berechnePosX(lauf),berechnePosY(yMin),berechnePosX(lauf),berechnePosY(yMax));
        }
    }
	
	/** Zeichnet die Achsenkreuze an der Nullposition
	 * @param g2
	 */
	private void zeichneAchsen(Graphics g2)
    {
        g2.setColor(Color.black);
        // The x axis stops 5 pixels short of both edges. Each arrowhead is two strokes 10 pixels
        // long, ending 2 pixels off the axis.
        g2.drawLine(berechnePosX(xMin)+5,berechnePosY(yNull),berechnePosX(xMax)-5,berechnePosY(yNull));//Pfeile
        g2.drawLine(berechnePosX(xMax),berechnePosY(yNull),berechnePosX(xMax)-10,berechnePosY(yNull)-2);
        g2.drawLine(berechnePosX(xMax),berechnePosY(yNull),berechnePosX(xMax)-10,berechnePosY(yNull)+2);
        g2.drawLine(berechnePosX(xNull),berechnePosY(yMax),berechnePosX(xNull),berechnePosY(yMin));//Pfeile
        g2.drawLine(berechnePosX(xNull),berechnePosY(yMax),berechnePosX(xNull)-2,berechnePosY(yMax)+10);
        g2.drawLine(berechnePosX(xNull),berechnePosY(yMax),berechnePosX(xNull)+2,berechnePosY(yMax)+10);
    }
	
	/**Umrechnungsfunktion vom Wert auf die Pixelposition.
	 * @param xWert - Wert, der umgerechnet werden soll
	 * @return Position - umgerechnete Position auf JPanel_KS_Normal
	 */
	private int berechnePosX(float xWert)
	{
		// Linear map with xMin on pixel 0 and xMax on pixel width, equal to width - scale*(xMax -
		// x). Example: width 300, xMin -2, xMax 13 gives scale 20, so x = 0 maps to 300 - 260 =
		// 40. The cast truncates toward zero, and xMax must differ from xMin.
		int xPosition=	width-(int)((width/(xMax-xMin)*xMax)-(width/(xMax-xMin)*xWert));
		return xPosition;
	}
	private int berechnePosX(double xWert)
	{
		int xPosition=	width-(int)((width/(xMax-xMin)*xMax)-(width/(xMax-xMin)*xWert));
		return xPosition;
	}
	private int berechnePosY(float yWert)
	{
		// Screen y grows downward, so yMax maps to pixel 0 and yMin to height, via scale*(yMax -
		// y). Example: height 300, yMin -1, yMax 14 gives scale 20, so y = 0 maps to 280.
		int yPosition=(int)((height/(yMax-yMin)*yMax)-(height/(yMax-yMin)*yWert));
		return yPosition;	
	}
	private int berechnePosY(double yWert)
	{
		int yPosition=(int)((height/(yMax-yMin)*yMax)-(height/(yMax-yMin)*yWert));
		return yPosition;	
	}
	
	//Umkehrfunktion: Pixelposition -> x-Wert
	private double berechneWertX(int posX)
	{
		// Inverse of berechnePosX: x = xMax - (width - posX)/scale. With width 300, xMin -2, xMax
		// 13, pixel 40 gives 13 - 13 = 0. Because the forward map truncates, a round trip can
		// shift a value by up to one pixel's worth.
		return -((width-(berechneSkalierungX()*xMax)-posX)/berechneSkalierungX());
	}
	
	//Umkehrfunktion: Pixelposition -> y-Wert
	private double berechneWertY(int posY)
	{
		// Inverse of berechnePosY: y = yMax - posY/scale.
		return ((berechneSkalierungY()*yMax)-posY)/berechneSkalierungY();
	}
	
	
	/**
	 * Funktion zum Hilfe bei Umrechnungen der x-Achse vom PixelWert auf Zahlenart.
	 * @return double Temp als Skalierung
	 */
	private double berechneSkalierungX()
    {
        double Temp;
        Temp = width / (xMax - xMin);
        return Temp;
    }
	/**
	 * Funktion zum Hilfe bei Umrechnungen der y-Achse vom PixelWert auf Zahlenart.
	 * @return double Temp als Skalierung
	 */
	private double berechneSkalierungY()
    {
        double Temp;
        Temp = height / (yMax - yMin);
        return Temp;
    }
	
	////////////////////////////////////////////getter
	/** 
	 * Rückgabe des Wertes für xMin
	 * @return xMin
	 */
	public static double getXMin()
	{
		return xMin;
	}
	
	/** 
	 * Rückgabe des Wertes für xMax
	 * @return xMax
	 */
	public static double getXMax()
	{
		return xMax;
	}
	
	/** 
	 * Rückgabe des Wertes für xStep-> Schrittbreite des x-Wertes
	 * @return xStep
	 */
	public static double getXStep()
	{
		return xStep;
	}
	
	
	/** 
	 * Rückgabe des Wertes für yMin
	 * @return yMin
	 */
	public static double getYMin()
	{
		return yMin;
	}
	
	/** 
	 * Rückgabe des Wertes für yMax
	 * @return yMax
	 */
	public static double getYMax()
	{
		return yMax;
	}
	
	/** 
	 * Rückgabe des Wertes für yStep-> Schrittbreite des y-Wertes
	 * @return yStep
	 */
	public static double getYStep()
	{
		return yStep;
	}
	////////////////////////////////getter ENDE
	
	
	
	
	
	/** 
	 * Funktion, die die Grenzwerte für das KoordinatenSystem setzt.<BR>
	 * Eine untere Grenze von 0 wird durch -1 ersetzt.
	 * @param xStart untere x-Achsengrenze
	 * @param xEnde obere x-Achsengrenze
	 * @param yStart untere y-Achsengrenze
	 * @param yEnde obere y-Achsengrenze
	 * @param xSchritt Schrittweite der x-Achse
	 * @param ySchritt Schrittweite der y-Achse
	 */
	public static void setAchsenGrenzen(float xStart, float xEnde, float yStart, float yEnde, float xSchritt, float ySchritt)
	{
		//neue Achsengrenzen setzen
		xMin = (xStart-xStep);
		xMax = xEnde+xStep;
		xStep = xSchritt;
		yMin = (yStart-yStep);
		yMax = yEnde+yStep;
		yStep = ySchritt;
		
		
		// A lower bound of exactly 0 becomes -1 so the origin is not on the edge; otherwise the
		// bounds are used as given. With auto scaling on, the next paint replaces all of them.
		if (xStart == 0)	{xMin = -1;}
		else xMin = xStart;
		if (yStart == 0)	{yMin = -1;}
		else yMin = yStart;
		xMax = xEnde;
		yMax = yEnde;
		xStep = xSchritt;
		yStep = ySchritt;
	}
	
	/** 
	 * Funktion, die die Grenzwerte für das KoordinatenSystem setzt.<BR>
	 * Eine untere Grenze von 0 wird durch -1 ersetzt.
	 * @param xStart untere x-Achsengrenze
	 * @param xEnde obere x-Achsengrenze
	 * @param yStart untere y-Achsengrenze
	 * @param yEnde obere y-Achsengrenze
	 * @param xSchritt Schrittweite der x-Achse
	 * @param ySchritt Schrittweite der y-Achse
	 */
	public static void setAchsenGrenzen(double xStart, double xEnde, double yStart, double yEnde, double xSchritt, double ySchritt)
	{
		//neue Achsengrenzen setzen
		xMin = (xStart-xStep);
		xMax = xEnde+xStep;
		xStep = xSchritt;
		yMin = (yStart-yStep);
		yMax = yEnde+yStep;
		yStep = ySchritt;
		
		
		// Same rule as the float overload: a zero lower bound becomes -1, and auto scaling
		// overwrites these values on the next paint.
		if (xStart == 0)	{xMin = -1;}
		else xMin = xStart;
		if (yStart == 0)	{yMin = -1;}
		else yMin = yStart;
		xMax = xEnde;
		yMax = yEnde;
		xStep = xSchritt;
		yStep = ySchritt;
	}
	
	/** 
	 * Funktion, die aus den gegebenen Grenzen die Skalierung des KoordinatenSystems berechnet.<BR>
	 * @param xStart untere x-Achsengrenze
	 * @param xEnde obere x-Achsengrenze
	 * @param yStart untere y-Achsengrenze
	 * @param yEnde obere y-Achsengrenze
	 */
	public static void setSkalierung(float xStart, float xEnde, float yStart, float yEnde)
	{
		//neue Achsengrenzen setzen
		initJPanel_KS_Normal(xStart, xEnde, yStart, yEnde);	
	}
	
	/** 
	 * Funktion, um boolean für AutoSkalierung zu setzen
	 * @param auto Wahrheitswert
	 */
	public static void setAutoSkalierung(boolean auto)
	{
		isAutoSkalierung=auto;
	}
	
	/**
	 * Funktion, um Abfrage-Wert für AutoSkalierung zu bekommen
	 * @return AutoSkalierung
	 */
	public static boolean getAutoSkalierung()
	{
		return isAutoSkalierung;
	}
	

	/**
	 * Hintergrundfarbe setzen
	 * @param c Farbwert als Color
	 */
	public static void setBackgroundColor(Color c)
	{
		colorBackground=c;
	}
	
	/**
	 * Farben für Punkte setzen
	 * @param c Farbwert als Color
	 */
	public static void setPointColor(Color c)
	{
		colorPoint=c;
	}

	/**
	 * Farbe für den aktiven Punkt setzen
	 * @param c Farbwert als Color
	 */
	public static void setActivePointColor(Color c)
	{
		colorActivePoint = c;
	}
	/**
	 * Regressionsfarbe setzen
	 * @param c Farbwert als Color
	 */
	public static void setRegressionColor(Color c)
	{
		colorRegression = c;
	}

	/**
	 * Steigung ByEye-Farbe setzen
	 * @param c Farbwert als Color
	 */
	public static void setByEyeRegressionColor(Color c)
	{
		colorByEyeRegression = c;
	}

	/**
	 * Qyy-Farbe setzen
	 * @param c Farbwert als Color
	 */
	public static void setQyyColor(Color c)
	{
		colorQyy = c;
	}
	
	/**
	 * Farben für Residual-Standartabweichunge setzen
	 * @param c Farbwert als Color
	 */
	public static void setQrestColor(Color c)
	{
		colorQrest = c;
	}
	
	/**
	 * Flächenfarben für Residual-Standartabweichunge setzen
	 * @param c Farbwert als Color
	 */
	public static void setQrestColorFill(Color c)
	{
		colorQrestFill = c;
	}
	
	
	/**
	 * Funktion, um Hintergrundfarbe abzufragen
	 * @return FarbWert
	 */
	public static Color getBackgroundColor()
	{
		return colorBackground;
	}
	
	/**
	 * Funktion, um Farben für Punkte abzufragen
	 * @return FarbWert
	 */
	public static Color getPointColor()
	{
		return colorPoint;
	}
	/**
	 * Funktion, um die Farbe des aktiven Punktes abzufragen
	 * @return FarbWert
	 */
	public static Color getActivePointColor()
	{
		return colorActivePoint;
	}
	/**
	 * Funktion, um Regressionsfarbe abzufragen
	 * @return FarbWert
	 */
	public static Color getRegressionColor()
	{
		return colorRegression;
	}
	/**
	 * Funktion, um ByEyeRegressionsfarbe abzufragen
	 * @return FarbWert
	 */
	public static Color getByEyeRegressionColor()
	{
		return colorByEyeRegression;
	}
	
	/**
	 * Funktion, um Qyy-Farbe abzufragen
	 * @return FarbWert
	 */
	public static Color getQyyColor()
	{
		return colorQyy;
	}
	
	/**
	 * Funktion, um Farben für Residual-Standartabweichung abzufragen
	 * @return FarbWert
	 */
	public static Color getQrestColor()
	{
		return colorQrest;
	}
	
	/**
	 * Funktion, um Flächenfarben für Residual-Standartabweichung abzufragen
	 * @return FarbWert
	 */
	public static Color getQrestFillColor()
	{
		return colorQrestFill;
	}
	
	/**
	 *  Funktion für den Status der Gitternetzlinien
	 * @param net boolean typischer Wert
	 */
	public static void setZeichneRaster(boolean net)
	{
		zeichneRaster = net;
	}
	
	/** 
	 * Funktion zur Konfiguration der Achsenbeschriftung
	 * @param label boolean typischer Wert
	 */
	public static void setAchsenbeschriftung(boolean label)
	{
		beschrifteAchsen = label;
	}
	
	/**
	 * Funktion für den Status der Regressionsgraden
	 * @param regres boolean typischer Wert
	 */
	public static void setZeichneRegression(boolean regres)
	{
		zeichneRegression = regres;
	}
	
	/** 
	 * Funktion für den Status einer Augenregression
	 * @param regres boolean typischer Wert
	 */
	public static void setZeichneByEyeRegression(boolean regres)
	{
		zeichneByEyeRegression = regres;
	}
	
	/** 
	 * Funktion fuer den Status der Qyy-Flaechen
	 * @param flaechen boolean typischer Wert
	 */
	public static void setZeichneQyy(boolean flaechen)
	{
		zeichneQyy = flaechen;
	}
	
	/** 
	 * Funktion fuer den Status der Qreg-Flaechen
	 * @param flaechen boolean typischer Wert
	 */
	public static void setZeichneQreg(boolean flaechen)
	{
		zeichneQreg = flaechen;
	}
	
	/**
	 * Funktion für den Status der Residual-StandartabweichungsgradenFlächen
	 * @param flaechen boolean typischer Wert
	 */
	public static void setZeichneQrest(boolean flaechen)
	{
		zeichneQrest = flaechen;
	}
	
	/**
	 * Funktion zur Abfrage des Wertes für Regressionsgraden
	 * @return JanoderNein
	 */
	public static boolean getZeichneRegression()
	{
		return zeichneRegression;
	}
	
	/**
	 * Funktion zur Abfrage des Wertes für Augen-Regression
	 * @return JanoderNein
	 */
	public static boolean getZeichneByEyeRegression()
	{
		return zeichneByEyeRegression;
	}
	
	/**
	 * Funktion zur Abfrage des Wertes für Qyy-Flächen
	 * @return JanoderNein
	 */
	public static boolean getZeichneQyy()
	{
		return zeichneQyy;
	}
	
	/**
	 * Funktion zur Abfrage des Wertes für Qreg-Flächen
	 * @return JanoderNein
	 */
	public static boolean getZeichneQreg()
	{
		return zeichneQreg;
	}
	
	/**
	 * Funktion zur Abfrage des Wertes für Residual-StandartabweichungsgradenFlächen
	 * @return JanoderNein
	 */
	public static boolean getZeichneQrest()
	{
		return zeichneQrest;
	}

	////////////////////////////////////////////////////////////////////
	//*********************************************************************************************
	//Funktionen um Regressionsgeraden zu berechnen/zeichnen
	
	/**
	 * Funktion zum Zeichnen der Regressionsgraden
	 * @param yachse Y-Achsenabschnitt
	 * @param steigung Steigung der Regressionsgeraden.
	 * @param xmin kleinster X-Wert
	 * @param xmax größter X-Wert
	 * @param g2 Graphics
	 * @param regressionColor Farbwert für die Regression
	 */
	public void zeichneRegression(float yachse, float steigung, float xmin, float xmax, Graphics g2,Color regressionColor)
	{
		float dx, XMin ,YMin, XMax,YMax;
		    		
		// The line is extended by a tenth of the data span on each side. Example: xmin 2 and xmax
		// 12 give dx 1, so the line runs from x = 1 to 13.
		dx = (xmax - xmin )/10;//Gerade über die Punkte hinaus verlängern
		XMin = xmin - dx ;//10 Prozent für die Grafik
		XMax = xmax + dx ;
		    		
		YMin = steigung*XMin;
		YMin = (yachse+YMin);
		YMax = steigung*XMax;
	    YMax = (yachse+YMax);
		
	    int regressionXMin=berechnePosX(XMin);
	    int regressionXMax=berechnePosX(XMax);
	    
	    int regressionYMin=berechnePosY(YMin);
	    int regressionYMax=berechnePosY(YMax);
	 
	    // The pixel end points are stored on every draw, so they always match the current axis
	    // bounds.
	    Koordinatenwerte.setDimensionenRegression(regressionXMin,regressionXMax,regressionYMin,regressionYMax);
		    		
	    g2.setColor(regressionColor);
		// Three parallel lines one pixel apart give a 3-pixel stroke; the by-eye and mean lines
		// use the same pattern.
		g2.drawLine(regressionXMin,regressionYMin,regressionXMax,regressionYMax);
	    g2.drawLine(regressionXMin,regressionYMin+1,regressionXMax,regressionYMax+1);
	    g2.drawLine(regressionXMin,regressionYMin-1,regressionXMax,regressionYMax-1);
	    
		//Übertragung an Ergebnisfenster
		Matrix mittwelert =  Koordinatenwerte.getMittelwertMatrix();
   		PlottErgebnis.setMittelwertX(mittwelert);
   		PlottErgebnis.setMittelwertY(mittwelert);

   		Matrix kovarianz = Koordinatenwerte.getKovarianzMatrix();
   		PlottErgebnis.setQxxMatrix(kovarianz);
   		PlottErgebnis.setQxyMatrix(kovarianz);
   		PlottErgebnis.setQyyMatrix(kovarianz);
   		float fY_Achsenabschnitt = Koordinatenwerte.getY_Achsenabschnitt();
   		PlottErgebnis.setY_Achsenabschnitt(fY_Achsenabschnitt);
   		
   		//bestimmheitsmaß
   		PlottErgebnis.setBestimmtheitsmaß(kovarianz);   		
   		//qrest
   		PlottErgebnis.setQrest_Qreg(kovarianz);
   		Eigenwert eigenwert= new Eigenwert(kovarianz);
   		float fSteigung = eigenwert.getSteigung();//Steigung
   		PlottErgebnis.setSteigung(fSteigung);
	}
	/**
	 * Funktion zum Zeichnen der Regressionsgeraden nach Augenmaß
	 * @param xmin minimaler X-Wert
	 * @param xmax maximaler X-Wert
	 * @param xanf X-Pixelposition des Anfangspunktes
	 * @param yanf Y-Pixelposition des Anfangspunktes
	 * @param xend X-Pixelposition des Endpunktes
	 * @param yend Y-Pixelposition des Endpunktes
	 * @param g2 Graphics
	 * @param byeyeregressionColor Farbe für die ByEyeRegression
	 */
	private void zeichneByEyeRegression(float xmin, float xmax, int xanf, int yanf,int xend, int yend, Graphics g2, Color byeyeregressionColor)
	{
		g2.setColor(byeyeregressionColor);
		
		// A zero end coordinate means no drag has happened yet. The line is skipped, and slope,
		// intercept and qrest below are neither computed nor sent.
		if (xend>0 && yend>0)//Prüfen ob der Endpunkt besetzt ist
		{
			g2.drawLine(xanf, yanf, xend, yend);//Steigungsgerade
			g2.drawLine(xanf, yanf+1, xend, yend+1);
			g2.drawLine(xanf, yanf-1, xend, yend-1);
		}
		if (xend<=0 || yend<=0) return;

		//Regressionsrechnung
		float Xanf = (float)berechneWertX(xanf);
		float Yanf = (float)berechneWertY(yanf);

		float Xend = (float)berechneWertX(xend);
		float Yend = (float)berechneWertY(yend); 
		
		float dx = Xend-Xanf;
		float dy = Yend-Yanf;
		
		// When both end points share a column, dx is 0, and float division then gives an infinite
		// or NaN slope rather than an exception.
		fSteigung_ByEye = dy/dx;
		PlottErgebnis.setSteigung_ByEye(fSteigung_ByEye);

		float zwischen=fSteigung_ByEye*Xanf;
		fY_AchseByEye=Yanf-zwischen;
		PlottErgebnis.setY_AchseByEye(fY_AchseByEye);
		

		//qrest = Summe (yi-ygi)^2
		double qrest=0;
        for (int i = 0;i <Koordinatenwerte.getSize(); i++)
        {
        	double w=0;
        	float xi = Koordinatenwerte.getXValueAtPosition(i);
    		float yi = Koordinatenwerte.getYValueAtPosition(i);
    		
        	float ygi = fSteigung_ByEye*xi;
        	ygi = ygi+fY_AchseByEye;
			// w is the absolute vertical distance, and qrest sums its square. Example: points (1,
			// 3) and (2, 3) against y = 2x give 1 + 1 = 2.
			if (ygi > yi)	{w=ygi-yi;}//falls Punkt unter der Geraden liegt
			else	{w=yi-ygi;}//falls Punkt über der Geraden liegt
			
			qrest+=(w*w);
        }
        	PlottErgebnis.setQrest_ByEye(qrest);
	}
	
	/**
	 * Funktion zum Zeichnen der Flächen von den Punkten zum Y-Mittelwert
	 * @param xmin minimaler X-Wert
	 * @param xmax maximaler X-Wert
	 * @param ymittel Y-Mittelwert
	 * @param g2 Graphics
	 * @param qyyColor Qyy-Farbe
	 */
	private void zeichneQyy(float xmin, float xmax, float ymittel, Graphics g2,Color qyyColor)
	{
		int XMin = berechnePosX(xmin);
		int yMittel=berechnePosY(ymittel);
		int XMax = berechnePosX(xmax);
		

		int dx = XMax-XMin;
		// A tenth of the integer pixel span, truncated, extends the mean line on both sides.
		int Dx=dx/10;
		int xMin = XMin - Dx;//Prozent für die Grafik
		int xMax = XMax + Dx;
		
		int Steigung=0;
			
		// Qyy reuses the Qrest drawing with slope 0 and intercept ymittel, giving squares from
		// each point to the horizontal mean line.
		zeichneQrest(ymittel,Steigung,g2,colorQrest ,colorQrestFill);//Qyy=dasselbe wie Qrest jedoch mit waagrechter Gerade durch den Mittelwert
		

		//Qyy-Gerade zeichnen
		g2.setColor(qyyColor);	
		g2.drawLine(xMin,yMittel,xMax,yMittel);
	    g2.drawLine(xMin,yMittel-1,xMax,yMittel-1);
	    g2.drawLine(xMin,yMittel+1,xMax,yMittel+1);
	    
	}
	/**
	 * Funktion zum Zeichnen der Qreg-Flächen
	 * @param yachse Y-Achsenabschnitt
	 * @param steigung Steigung der Ausgleichsgerade
	 * @param xmin minimaler X-Wert
	 * @param xmax maximaler X-Wert
	 * @param ymittel Y-Mittelwert
	 * @param g2 Graphics
	 * @param qyyColor Qyy-Farbe
	 * @param qrestColor Qrest-Farbe
	 * @param qrestfillColor Qrest-Flächenfarbe
	 */
	private void zeichneQreg(float yachse, float steigung,float xmin, float xmax, float ymittel, Graphics g2,Color qyyColor , Color qrestColor , Color qrestfillColor)
	{ 
		int XMin = berechnePosX(xmin);
		int yMittel=berechnePosY(ymittel);
		int XMax = berechnePosX(xmax);
		

		int dx = XMax-XMin;
		int Dx=dx/10;
		int xMin = XMin - Dx;//Prozent für die Grafik
		int xMax = XMax + Dx;
    		
		// All fills are drawn in a first pass and all outlines in a second, so a later square's
		// fill never covers an earlier outline.
		for (int i = 0 ; i <Koordinatenwerte.getSize() ; i++)
		{
			float xi = Koordinatenwerte.getXValueAtPosition(i);
			float ygi = steigung*xi;
			ygi = ygi+yachse;
			
			int posxi=berechnePosX(xi);
			int posygi=berechnePosY(ygi);
			
			int w,h,posYi;//y-Position==oben der Rechtecke
			// The side is the pixel distance between the fitted value and the mean at the point's
			// x. The rectangle calls need the top edge, so the smaller pixel y becomes posYi, and
			// squares extend to the right of the point.
			if (posygi > yMittel)
			{
				w=posygi-yMittel;
				h=w;
				posYi=yMittel;
			}
			else
			{
				w=yMittel-posygi;
				h=w;
				posYi=posygi;
			}	
			
			
			g2.setColor(qrestfillColor);				
		   	g2.fillRect(posxi,posYi,w,h);
		}
		
	    
		for (int k = 0 ; k <Koordinatenwerte.getSize() ; k++)
		{
		   	float xi = Koordinatenwerte.getXValueAtPosition(k);
		   	float ygi = steigung*xi;
		    ygi = ygi+yachse;
			
		    int posxi=berechnePosX(xi);
		    int posygi=berechnePosY(ygi);
			
		    int w,h,posYi;//y-Position==oben der Rechtecke
		   	if (posygi > yMittel)
		   	{
		   		w=posygi-yMittel;
		   		h=w;
		   		posYi=yMittel;
		   	}
		   	else
		   	{
		        w=yMittel-posygi;
		        h=w;
		        posYi=posygi;
		    }	
			
			
		   	g2.setColor(qrestColor);
		    g2.drawRect(posxi,posYi,w,h);
		    // The second rectangle, offset one pixel up and left, makes a 2-pixel outline.
		    g2.drawRect(posxi-1,posYi-1,w,h);
		}
		
		//Qyy-Gerade zeichnen
		g2.setColor(qyyColor);
		g2.drawLine(xMin,yMittel      ,xMax,yMittel);
	    g2.drawLine(xMin,yMittel-1      ,xMax,yMittel-1);
	    g2.drawLine(xMin,yMittel+1      ,xMax,yMittel+1);
	}
	
	/**
	 * Funktion zum Zeichnen der Qrest-Flächen
	 * @param yachse Y-Achsenabschnitt
	 * @param steigung Steigung der Ausgleichsgeraden
	 * @param g2 Graphics
	 * @param qrestColor Qrest-Farbe
	 * @param qrestfillColor Qrest-Flächenfarbe
	 */
	private void zeichneQrest(float yachse, float steigung, Graphics g2,Color qrestColor , Color qrestfillColor)
	{
				
		for (int i = 0 ; i <Koordinatenwerte.getSize() ; i++)
		{
			float xi = Koordinatenwerte.getXValueAtPosition(i);
			float yi = Koordinatenwerte.getYValueAtPosition(i);
			float ygi = steigung*xi;
			ygi = ygi+yachse;
			
			int posxi=berechnePosX(xi);
			int posyi=berechnePosY(yi);
			int posygi=berechnePosY(ygi);
			
			int w,h,posYi;//y-Position==oben der Rechtecke
			// The side is the vertical pixel distance from the data point to the line at that x; a
			// point on the line yields a zero-size square.
			if (posygi > posyi)
			{
				w=posygi-posyi;
				h=w;
				posYi=posyi;
			}
			else
			{
				w=posyi-posygi;
				h=w;
				posYi=posygi;
			}	
			
			
			g2.setColor(qrestfillColor);				
		   	g2.fillRect(posxi,posYi,w,h);
		}
		
	    
		for (int k = 0 ; k <Koordinatenwerte.getSize() ; k++)
		{
		   	float xi = Koordinatenwerte.getXValueAtPosition(k);
		   	float yi = Koordinatenwerte.getYValueAtPosition(k);
		   	float ygi = steigung*xi;
		   	ygi = ygi+yachse;
			
		   	int posxi=berechnePosX(xi);
		   	int posyi=berechnePosY(yi);
		   	int posygi=berechnePosY(ygi);
			
		   	int w,h,posYi;//y-Position==oben der Rechtecke
		   	if (posygi > posyi)
		   	{
		   		w=posygi-posyi;
		   		h=w;
		   		posYi=posyi;
		   	}
		   	else
		   	{
		   		w=posyi-posygi;
		   		h=w;
		   		posYi=posygi;
		   	}	
			
			
		   	g2.setColor(qrestColor);
		   	g2.drawRect(posxi,posYi,w,h);
		   	g2.drawRect(posxi-1,posYi-1,w,h);
		}
	}
	
	//Funktionen für den MouseAdapter
	//Drag-N-Drop
	private boolean was_dragged = false;
	private boolean canBeDragged = false;
	
	
	
	/**
	 * Interne Klasse zum Einfügen von MouseListenern
	 */
	public class MyMouseListener extends MouseAdapter 
	{
		/**
		 * Funktion zum Auswählen, Anlegen von Punkten (Doppelklick) und Öffnen des Popup-Menüs
		 * @param evt MouseEvent
		 */
		public void mousePressed(MouseEvent evt) 
		{
			Point clickedPosition = evt.getPoint();
			int posX = evt.getX();
			int posY = evt.getY();
			
			int i = 0;
			boolean gefunden = false;
			int position = -1;
			canBeDragged = false;
			
			for(i = 0;i<Koordinatenwerte.getSize();i++)
			{
				float wertX = Koordinatenwerte.getXValueAtPosition(i);
				float wertY = Koordinatenwerte.getYValueAtPosition(i);
				
				// The hit box is 8 by 8 pixels around the point's centre. The loop does not stop
				// at the first hit, so among overlapping points the last one in the list is
				// selected.
				Rectangle rect = new Rectangle(berechnePosX(wertX)-4,berechnePosY(wertY)-4,8,8);
				
				if(rect.contains(clickedPosition) && eventEnabled)
				{
					gefunden = true;
					position = i;
				}
			}
			
			if(gefunden)
			{
				Koordinatenwerte.setSelectedPoint(position);
				canBeDragged = true;
			}
			
			//Merker
			if(zeichneByEyeRegression && eventEnabled)
			{
				// In by-eye mode, a press starts a new line and clears the selection. A following
				// drag then draws the line, and mouseReleased does not move a point.
				Koordinatenwerte.setSelectedPoint(-1);
				XByEyeAnf = posX;
				YByEyeAnf = posY;
				
				//reset ByeEye-End-Coordinates (Merker)
				XByEyeEnd = 0;
				YByEyeEnd = 0;
			}
			
			//Doppel-Klick oder welcher Klick überhaupt?
			if (SwingUtilities.isLeftMouseButton(evt) && !gefunden && eventEnabled && evt.getClickCount()>1) 
			{
				// A double left click on empty space adds a point, rounded to one more decimal
				// than the step.
				Koordinatenwerte.addNewPoint((float)Transformation.rundeWert(berechneWertX(posX),Transformation.getAnzahlDezimalstellen(xStep)+1), (float)Transformation.rundeWert(berechneWertY(posY),Transformation.getAnzahlDezimalstellen(yStep)+1));
				Koordinatenwerte.setSelectedPoint(-1);
			}
	        else if (SwingUtilities.isRightMouseButton(evt) && eventEnabled)
	        {
				RegressionFrame.popmenu.show(JPanel_KS_Normal.this, evt.getX(), evt.getY());
	        	JPanel_KS_Normal.this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	        } 
			else
			{
				was_dragged = false;
				JPanel_KS_Normal.this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
			
			repaint();
		}
		
		public void mouseExited(MouseEvent evt)
		{
			PlottErgebnis.setMousePosition("");
		}
				
		
		public void mouseReleased(MouseEvent evt)
		{
			int posX = evt.getX();
			int posY = evt.getY();
			
			// Only a drag that began on a point moves it. Dropping inside the static
			// width-by-height area moves it there; dropping outside removes it.
			if(was_dragged && eventEnabled && Koordinatenwerte.getSelectedPoint() != -1)
			{
				was_dragged = false;
				Rectangle rectKoordinatensystem = new Rectangle(0,0,width,height);
				
				if(rectKoordinatensystem.contains(evt.getPoint()))
				{
					Koordinatenwerte.setPointAtPosition((float)Transformation.rundeWert(berechneWertX(posX),Transformation.getAnzahlDezimalstellen(xStep)+1), (float)Transformation.rundeWert(berechneWertY(posY),Transformation.getAnzahlDezimalstellen(yStep)+1), Koordinatenwerte.getSelectedPoint());
				}
				else
				{
					//außerhalb losgelassen: Punkt entfernen
					Koordinatenwerte.removePointAtPosition(Koordinatenwerte.getSelectedPoint());
				}
				Koordinatenwerte.setSelectedPoint(-1);
			}
			JPanel_KS_Normal.this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			repaint();
		}
		public void mouseClicked(MouseEvent evt)
		{
			// mousePressed has already selected the clicked point, so the dialog opens for that
			// point.
			if(Koordinatenwerte.getSelectedPoint() != -1 && eventEnabled && evt.getClickCount()>1)
			{
				DlgChangePoint dlgChangePoint = new DlgChangePoint();
				dlgChangePoint.showDlg();
			}
		}
	}//MyListener Ende
	
	class MyMouseMotionListener extends MouseMotionAdapter
	{
		public void mouseMoved(MouseEvent evt)
		{
			int posX = evt.getX();
			int posY = evt.getY();
			
			if(eventEnabled)
			PlottErgebnis.setMousePosition("("+Transformation.rundeWert(berechneWertX(posX),Transformation.getAnzahlDezimalstellen(xStep)+1)+" | "+Transformation.rundeWert(berechneWertY(posY),Transformation.getAnzahlDezimalstellen(yStep)+1)+")");
		}
		public void mouseDragged(MouseEvent evt) 
		{
			if(canBeDragged && eventEnabled)
			{
				JPanel_KS_Normal.this.setCursor(new Cursor(Cursor.MOVE_CURSOR));
				was_dragged = true;
			}
			
			if(zeichneByEyeRegression && eventEnabled)
			{
				// The end point follows the cursor on every drag event, and each repaint redraws
				// the line to it.
				XByEyeEnd = evt.getX();
				YByEyeEnd = evt.getY();
			}
			
			repaint();
		}
	}
	
	public void run()
	{
		// Repaints about every 50 ms, so changes made through the static setters appear without an
		// explicit repaint.
		while(thread == Thread.currentThread())
		{
			repaint();
			try {Thread.sleep(50);} catch (InterruptedException e){}
			repaint();
			threadRun(false);
		}
	}
	
	  public synchronized static void threadRun(boolean b)
	  {
	    if(b == false)
	    {
	      try
	      {
	        thread.notify();
	      }
	      catch(Exception io)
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
		  catch(Exception io)
		  {

		  }
	  }
	  
	  public static void setWidth(int i)
	  {
		  width = i;
	  }

	  public static void setHeight(int i)
	  {
	    height = i;
	  }
	  public static void setEventEnabled(boolean b)
	  {
		  eventEnabled = b;
	  }
}//Ende JPanel_KS_Normal
