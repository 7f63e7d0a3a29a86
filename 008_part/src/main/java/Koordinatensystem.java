/*
 * Draws the points held in the static Koordinatenwerte store on a Swing panel, with a grid, axes,
 * labels, scatter ellipses built from covariance matrices, and an arrow from a Mahalanobis point
 * to the mean. Each paint first derives the axis bounds (setSkalierung, then
 * initKoordinatensystem), then the axis crossing (nullpunktSetzen), and then draws. All drawing
 * turns values into pixels through berechnePosX/berechnePosY, which read the static bounds and the
 * static width and height. The mouse listeners turn pixels back into values to select, add, move
 * or delete points. A background thread, woken through theInstance by threadRun and stopThread,
 * repaints and starts Koordinatenwerte.berechneWerteUndAusgabe.
 */
import welrano.Punkt;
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
 * Most settings are static, so static setters called from elsewhere change what the next paint of
 * any instance shows. theInstance always points at the panel built last.
 */
public class Koordinatensystem extends JPanel implements Runnable{
	
	/**
	 * Offscreen graphics and image used only by update. Both are recreated on every call there.
	 */
	private Graphics g2;
	private Image image=null;
	private static Thread thread;
	
	private Font fontBeschriftung;
	private FontMetrics fmBeschriftung;
	
	private static Color colorBackground;
	private static Color colorWrite;
	private static Color colorPoint;
	private static Color colorActivePoint;
	private static Color colorMahalanobisdistanz;
	private static Color colorLine;
	private static Color colorEllipse;
	private static Color colorExactEllipse;
	
	private static float xMin=0;
	private static float xMax=10;
	private static float yMin=0;
	private static float yMax=10;
	
	/**
	 * Distance between grid lines and labels in value units. initKoordinatensystem derives it as
	 * roughly a tenth of the axis range.
	 */
	private static float xStep=1;
	private static float yStep=1;
	
	/**
	 * Value where the other axis crosses this one. nullpunktSetzen recomputes it on every paint.
	 */
	private static float xNull=0;
	private static float yNull=0;
	
	private static boolean isAutoSkalierung=true;
	
	private static boolean zeichneZufallszahlen=false;
	private static boolean zeichneEllipse=true;
	private static boolean zeichneMahalanobisdistanz=false;
	private static boolean zeichneRaster=true;
	private static boolean beschrifteAchsen=true;
	private static boolean zeichneZweiteEllipse=false;
	private static boolean eventEnabled=true;
	
	/**
	 * Pixel size that the value mapping works with. It is set to 600 by the constructor and
	 * changed only through setWidth/setHeight, not taken from the component's actual size.
	 */
	private static int width;
	private static int height;
	
	/**
	 * Rebuilt from the current covariance matrices on each paint that has at least two points.
	 * Nothing keeps them between paints.
	 */
	private Eigenwert EW;
	private Eigenwert exactEW;
	
	private static Koordinatensystem theInstance;

	/**
	 * volatile because stopThread writes it from another thread while run reads it.
	 */
	private volatile boolean keepRunning = true;
	private boolean refreshRequested = false;
	
	public Koordinatensystem() {
		super();
		
		// Registers this panel for the static threadRun/stopThread. A later construction replaces
		// both it and the static thread field, and resets width and height to 600.
		theInstance=this;
		
		setDefaultColor();
		
		width=600;
		height=600;
		
		setMinimumSize(new Dimension(600,600));
		
		fontBeschriftung=new Font("Dialog", Font.BOLD, 12);
		fmBeschriftung=getFontMetrics(fontBeschriftung);
		
		// Applies the rounding to the static bounds as they stand, which are 0 to 10 on a first
		// construction.
		initKoordinatensystem(xMin, xMax, yMin, yMax);
		
		addMouseListener(new MyMouseListener());
		addMouseMotionListener(new MyMouseMotionListener());
		
		// The thread starts at once, so its first pass repaints and computes output without
		// waiting for a threadRun call.
		thread=new Thread(this);
		thread.start();					//Thread zum Aktualisieren des KoordinatenSystem
	}
	
	/**
	 * Resets all eight colours. Because they are static, this affects every instance and also
	 * undoes the public colour setters.
	 */
	public static void setDefaultColor() {
		colorBackground=new Color(255,255,130);
		
		colorPoint=Color.blue;
		
		colorLine=Color.lightGray;
		colorWrite=Color.black;
		colorEllipse=Color.red;
		colorActivePoint=Color.magenta;
		colorMahalanobisdistanz=Color.darkGray;
		colorExactEllipse=new Color(0,100,80);
	}
	
	/**
	 * Only when auto scaling is on are the bounds replaced from the data. Otherwise the bounds set
	 * through setAchsenGrenzen or setSkalierung(…) stay as they are. With no points, the default
	 * range 0 to 10 still goes through the same rounding.
	 */
	private void setSkalierung() {
		if (isAutoSkalierung) {
			float xStart, xEnde;
			float yStart, yEnde;
			
			if (Koordinatenwerte.isEmpty()) {
				xStart=0;
				xEnde=10;
				yStart=0;
				yEnde=10;
			} else {
				xStart=Koordinatenwerte.getXMin();
				xEnde=Koordinatenwerte.getXMax();
				yStart=Koordinatenwerte.getYMin();
				yEnde=Koordinatenwerte.getYMax();
			}
			initKoordinatensystem(xStart, xEnde, yStart, yEnde);
		}
	}
	
	/**
	 * Paints into a fresh width×height offscreen image and copies it to the screen in one step, so
	 * a frame never shows half drawn.
	 */
	public void update(Graphics g) {
		image=createImage(width,height);	//Initialisieren des Image
		g2=image.getGraphics();				//Verweis zum Graphics-Objekt
		paint(g2);							//Aufruf der internen paint-Methode
		g.drawImage(image,0,0,this);		//Grafik auf Bildschirm-Graphics zeichnen
	}
	
	/**
	 * Order matters: background, then bounds, then the axis crossing, which needs the new bounds
	 * and steps, then grid, axes and labels, and the data last so the points lie on top.
	 */
	public void paint(Graphics g) {
		setBackground(Color.gray);
		
		g.setColor(colorBackground);
		g.fillRect(0,0,width,height);
		
		setSkalierung();
		
		nullpunktSetzen();
		
		if (zeichneRaster) zeichneRaster(g);	//Raster zeichnen
		
		zeichneAchsen(g);
		
		if (beschrifteAchsen) beschrifteAchsen(g);
		
		if (zeichneZufallszahlen) zeichnePunkte(g);
		
		//Mahalanobisdistanz nur verfügbar wenn mind. drei Punkte im KoordinatensSystem gezeichnet sind
		if (Koordinatenwerte.getSize()>2) {
			// These menu and toolbar states are set again on every paint, so they follow points
			// being added or removed without any extra call.
			StreuellipsenFrame.setPopMenuMaha(true);
			Menuleiste.setMenuMahalanobisdistanz(true);
			Menuleiste.setEnableMahalanobisdistanzState(true);
			Toolbar.enableToolbarElementMahalanobisMenu(true);
		} else {
			StreuellipsenFrame.setPopMenuMaha(false);
			Menuleiste.setMenuMahalanobisdistanz(false);
			Menuleiste.setEnableMahalanobisdistanzState(false);
			Toolbar.enableToolbarElementMahalanobisMenu(false);
		}
		
		//Ellipsen zeichnen wenn mind. zwei Punkte im KoordinatensSystem gezeichnet sind
		if (Koordinatenwerte.getSize()>1) {
			Menuleiste.setEnableEllipseState(true);		//Ellipse-Zeichnen Menüeinträge je nach State aktivieren/deaktivieren
			
			//Initialisiere Ellipsenparameter:
			EW=new Eigenwert(Koordinatenwerte.getKovarianzMatrix());
			EW.getEigenwerte();
			
			float fSchwerpunktX=(float)Koordinatenwerte.getMittelwertMatrix().get(0,0);
			float fSchwerpunktY=(float)Koordinatenwerte.getMittelwertMatrix().get(1,0);
			float fDrehwinkel=EW.getDrehwinkel();
			float fHalbachseA, fHalbachseB;
			
			// With a correlation of 0 the ellipse is axis-aligned. Half-axis A is drawn along x
			// before rotation, so it is taken from index 1 when the x variance (covariance entry
			// 0,0) is smaller than the y variance, and from index 0 otherwise.
			if (EW.getKorrelationsfaktor()!=0) {
				fHalbachseA=EW.getHalbachse(0);
				fHalbachseB=EW.getHalbachse(1);
			} else {
				if (Koordinatenwerte.getKovarianzMatrix().get(0,0)<Koordinatenwerte.getKovarianzMatrix().get(1,1)) {
					fHalbachseA=EW.getHalbachse(1);
					fHalbachseB=EW.getHalbachse(0);
				} else {
					fHalbachseA=EW.getHalbachse(0);
					fHalbachseB=EW.getHalbachse(1);
				}
			}
			
			/*
			 * Ellipse aus den Messwerten zeichnen,
			 * gefüllt falls keine Zufallszahlen gezeichnet werden.
			 */
			if (zeichneEllipse) {
				EW=new Eigenwert(Koordinatenwerte.getKovarianzMatrix());
				zeichneEllipse(fSchwerpunktX, fSchwerpunktY, fHalbachseA, fHalbachseB, fDrehwinkel, g, colorEllipse, !zeichneZufallszahlen);
			}
			
			//Zweite Ellipse mit dem eingestellten Abstandsfaktor zeichnen, falls dieser größer 0 ist
			if (zeichneZweiteEllipse) {
				// The second ellipse keeps the centre and angle and scales both half-axes. With a
				// factor of 2, half-axes 3 and 1 become 6 and 2. A factor of 0 or below draws
				// nothing.
				float multiplikator=Koordinatenwerte.getAbstandZweiterEllipse();
				
				if (multiplikator>0) {
					zeichneEllipse(fSchwerpunktX, fSchwerpunktY, fHalbachseA*multiplikator, fHalbachseB*multiplikator, fDrehwinkel, g, colorMahalanobisdistanz, false);
				}
				
				//Mittelpunkt der Ellipse erneut zeichnen
				if (zeichneZufallszahlen) {
					// The second ellipse draws its own centre square in the Mahalanobis colour
					// over the first one. This redraws it in the ellipse colour.
					zeichneEllipsenMittelPunkt(fSchwerpunktX, fSchwerpunktY, colorEllipse, g);
				}
			}
			
			//Wenn Zufallszahlen vorhanden, zeichnen der exakten Ellipse der Verteilung
			if (zeichneZufallszahlen) {
				// The exact ellipse comes from the exact covariance matrix and from
				// getMittelwertX/Y rather than from the sample mean matrix. Its half-axis order is
				// chosen by the correlation coefficient and standard deviations instead of the
				// covariance entries.
				exactEW=new Eigenwert(Koordinatenwerte.getExactKovarianzmatrix());
				
				float fExaktSchwerpunktX=Koordinatenwerte.getMittelwertX();
				float fExaktSchwerpunktY=Koordinatenwerte.getMittelwertY();
				float fExaktHalbachseA, fExaktHalbachseB;
				
				if (Koordinatenwerte.getKorrelationskoeffizient()!=0) {
					fExaktHalbachseA=exactEW.getHalbachse(0);
					fExaktHalbachseB=exactEW.getHalbachse(1);
				} else {
					if (Koordinatenwerte.getStandardabweichungX()<Koordinatenwerte.getStandardabweichungY()) {
						fExaktHalbachseA=exactEW.getHalbachse(1);
						fExaktHalbachseB=exactEW.getHalbachse(0);
					} else {
						fExaktHalbachseA=exactEW.getHalbachse(0);
						fExaktHalbachseB=exactEW.getHalbachse(1);
					}
				}
				float fExaktDrehwinkel=exactEW.getDrehwinkel();
				
				//Exakte Ellipse zeichnen:
				zeichneEllipse(fExaktSchwerpunktX,fExaktSchwerpunktY, fExaktHalbachseA, fExaktHalbachseB, fExaktDrehwinkel, g, colorExactEllipse, false);
				
				//Beschriftungen zeichnen:
				int x=width/4;
				int y=height-10;
				g.setColor(colorEllipse);		//Beschriftung der Ellipse aus Zufallszahlen
				g.fillRect(x, y, 30, 5);
				g.drawString("aus Zufallszahlen", x+40, y+6);
				g.setColor(colorExactEllipse);	//Beschriftung der Ellipse aus der Verteilung
				g.fillRect(x+50+width/4, y, 30, 5);
				g.drawString("aus Verteilung", x+100+width/4, y+6);
			}
			
			/*
			 * Falls „Mahalanobisdistanz“-Modus gewählt wurde,
			 * zeichnen des mahaPts und deren Abstandlinie 
			 */
			if (zeichneMahalanobisdistanz) {
				Matrix dummyMittelwertMatrix=Koordinatenwerte.getMittelwertMatrix();
				
				//Lese Werte für gesetztes mahaPunkt
				float mahaPktX=Koordinatenwerte.getMahaPointXValue();
				float mahaPktY=Koordinatenwerte.getMahaPointYValue();
				
				// The arrow runs from the Mahalanobis point to the sample mean, so its head sits
				// on the ellipse centre.
				if (dummyMittelwertMatrix!=null) {
					float mittelwertX=(float)dummyMittelwertMatrix.get(0,0);
					float mittelwertY=(float)dummyMittelwertMatrix.get(1,0);
					
					zeichneMahalanobisPunkt(mahaPktX, mahaPktY, colorMahalanobisdistanz, g);
					zeichnePfeil(mahaPktX, mahaPktY, mittelwertX, mittelwertY, colorMahalanobisdistanz, g);
				}
			}
			
		} else {
			Menuleiste.setEnableEllipseState(false);
		}
		
		/*
		 * nochmaliges Zeichnen der Ursprungspunkte, Überschreiben der Linien der Ellipse
		 * Falls Zufallszahlen gezeichnet sind, sind Messwerte schon gezeichnet.
		 */
		if (!zeichneZufallszahlen) {
			zeichnePunkte(g);
		}
		
	}
	
	/**
	 * Samples the ellipse x = a·cos t, y = b·sin t and rotates each vertex by alpha in value
	 * space. Vertices are then mapped to pixels, and the value-space extent is reported to
	 * Koordinatenwerte.
	 */
	private void zeichneEllipse(float mittelpunktX, float mittelpunktY, float a, float b, float alpha, Graphics g2, Color ellipseColor, boolean fill) {
		// Pixel size of the full axes. For a=2, b=1 at 50 px per unit this gives breit=200 and
		// hoch=100, so the larger is 200.
		float hoch=2*b*berechneSkalierungY();
		float breit=2*a*berechneSkalierungX();
		int anzahl;
		
		if (hoch>breit) {
			anzahl=(int)hoch;
		} else {
			anzahl=(int)breit;
		}
		
		// At least 800 vertices. Larger ellipses get one vertex per pixel of their longer side, so
		// the outline stays smooth. In the example above, 200 is raised to 800.
		if (anzahl<=800) anzahl=800;
		
		float[] polyx=new float[anzahl];
		float[] polyy=new float[anzahl];
		int[] kox=new int[anzahl];
		int[] koy=new int[anzahl];
		// Angular step between vertices, so the vertices cover one full turn: with 800 vertices,
		// 2π/800 ≈ 0.00785 rad.
		float teilalpha=(float)2*(float)Math.PI/anzahl;
		float winkel=0;
		
		for (int i=0;i<anzahl;i++) {
			polyx[i]=(float)(a*Math.cos(winkel));
			polyy[i]=(float)(b*Math.sin(winkel));
			winkel+=teilalpha;
		}
		
		float x;
		float y;
		float ellipseXMin, ellipseXMax;
		float ellipseYMin, ellipseYMax;
		
		try {
			// Starting min and max from the first vertex means no vertex can be both below min and
			// above max. This is why the loop can use else-if.
			ellipseXMin=(float)(mittelpunktX+(polyx[0]*Math.cos(alpha) + polyy[0]*Math.sin(alpha)));
			ellipseXMax=ellipseXMin;
			ellipseYMin=(float)(mittelpunktY+(polyy[0]*Math.cos(alpha) - polyx[0]*Math.sin(alpha)));
			ellipseYMax=ellipseYMin;
		} catch (Exception error) {
			ellipseXMin=0;
			ellipseXMax=0;
			ellipseYMin=0;
			ellipseYMax=0;
		}
		
		for (int i=0;i<anzahl;i++) {
		    //Berechnen des Ellipsenpolygons
			x = (float) (mittelpunktX+(polyx[i] * Math.cos(alpha) + polyy[i] * Math.sin(alpha)));
		    y = (float) (mittelpunktY+(polyy[i] * Math.cos(alpha) - polyx[i] * Math.sin(alpha)));
		    kox[i] = berechnePosX(x);
		    koy[i] = berechnePosY(y);
		    
		    //Min/Max-Ermittlung der Ellipsenausdehnung
		    if (x<ellipseXMin) {
		    	ellipseXMin=x;
		    } else if (x>ellipseXMax) {
		    	ellipseXMax=x;
		    }
		    
		    if (y<ellipseYMin) {
		    	ellipseYMin=y;
		    } else if (y>ellipseYMax) {
		    	ellipseYMax=y;
		    }
		}
	    
	    // Called for every ellipse drawn, so after a paint the stored extent is that of the last
	    // one: the exact ellipse in random mode, otherwise the second or the measured one.
	    Koordinatenwerte.setDimensionenEllipse(ellipseXMin, ellipseXMax, ellipseYMin, ellipseYMax);
		
	    g2.setColor(ellipseColor);
	    
	    //Ellipse füllen?
	    if (fill) {
	    	g2.fillPolygon(kox,koy,anzahl);
	    }
	    
	    g2.drawPolygon(kox, koy, anzahl);
	    
	    // An outline-only ellipse gets an 8×8 centre square in its own colour and four extra
	    // copies of the outline moved one pixel up, left, down and right, which makes a line about
	    // three pixels wide.
	    if (!fill) {
			//Zeichnen eines 8x8 Pixel-Punktes als Mittelpunkt der Ellipse
			zeichneEllipsenMittelPunkt(mittelpunktX, mittelpunktY, ellipseColor, g2);
			
	    	//Illusion einer dickeren Linie
	    	int[] dummyy=new int[anzahl];
	    	int[] dummyx=new int[anzahl];
	    	
	    	//1 Pixel nach oben bzw. links zeichnen
	    	for (int i=0;i<anzahl;i++) {
	    		dummyy[i]=koy[i]-1;
	    		dummyx[i]=kox[i]-1;
			}
	    	
	    	g2.drawPolygon(kox,dummyy,anzahl);
	    	g2.drawPolygon(dummyx,koy,anzahl);
	    	
	    	//1 Pixel nach unten bzw. rechts zeichnen
	    	for (int i=0;i<anzahl;i++) {
	    		dummyy[i]=koy[i]+1;
	    		dummyx[i]=kox[i]+1;
			}
	    	
	    	g2.drawPolygon(kox,dummyy,anzahl);
	    	g2.drawPolygon(dummyx,koy,anzahl);
	    	
	    } else {
	    	// On a filled ellipse, the centre is shown as a round point in the text colour so it
	    	// stays visible against the fill.
	    	zeichnePunkt(mittelpunktX, mittelpunktY, g2);
	    }
	}
	
	private void zeichneMahalanobisPunkt(float x, float y, Color color, Graphics g2) {
		g2.setColor(color);
		//Zeichnen eines 8x8 Pixel(Höhe,Breite)-Punktes als Mahalnobis-Punkt, vgl. Ellipsen-Mittelpunkt
		g2.fillRect(berechnePosX(x)-4, berechnePosY(y)-4, 8, 8);
	}
	
	private void zeichneEllipsenMittelPunkt(float x, float y, Color color, Graphics g2) {
		g2.setColor(color);
		//Zeichnen eines 8x8 Pixel (Höhe,Breite)-Punktes als Mittelpunkt der Ellipse
		g2.fillRect(berechnePosX(x)-4, berechnePosY(y)-4, 8, 8);
	}
	
	private void zeichnePunkt(float x, float y, Graphics g2) {
		g2.setColor(colorWrite);
		//-3 und 7 liefern einen optisch wesentlich besser positionierten Punkt.
		g2.fillOval(berechnePosX(x)-3, berechnePosY(y)-3, 7, 7);
	}
	
	//Alle manuell eingetragenen Koordinatenpunkte zeichnen
	private void zeichnePunkte(Graphics g2) {
		for (int i=0;i<Koordinatenwerte.getSize(); i++) {
			//Auslesen X- und Y-Wert der Koordinatenpunkte
			float wertX=Koordinatenwerte.getXValueAtPosition(i);
			float wertY=Koordinatenwerte.getYValueAtPosition(i);
			int posX=berechnePosX(wertX);
			int posY=berechnePosY(wertY);
			
			g2.setColor(colorPoint);
			g2.fillOval(posX-3, posY-3, 7, 7);
		}
		
		//Ausgewählten Punkt in der Farbe für aktive Punkte hervorheben
		int s=Koordinatenwerte.getSelectedPoint();
		if (s!=-1) {
			float wertX=Koordinatenwerte.getXValueAtPosition(s);
			float wertY=Koordinatenwerte.getYValueAtPosition(s);
			int posX=berechnePosX(wertX);
			int posY=berechnePosY(wertY);
			
			g2.setColor(colorActivePoint);
			g2.fillOval(posX-3, posY-3, 7, 7);
		} 
	}
	
	private void zeichnePfeil(float x1, float y1, float x2, float y2, Color colorArrow, Graphics g2) {
		g2.setColor(colorArrow);
		
		int posX1=berechnePosX(x1);		//x-Position über Methode erstellen, bekommt X-Wert, gibt X-Position zurück
		int posY1=berechnePosY(y1);		//y-Position...
		int posX2=berechnePosX(x2);
		int posY2=berechnePosY(y2);
		
		// 0.25 rad (about 14°) is the half-angle between a barb and the shaft. 10 px is the barb
		// length.
		float d1=(float)0.25;	//Pfeilwinkel
		float d2=10;			//Pfeillänge
		
		float d3=posX2-posX1;
		// Screen y grows downward, so the y difference is reversed. That makes atan2 return the
		// usual mathematical angle of the line from point 1 to point 2.
		float d4=posY1-posY2;
		
		// When both ends map to the same pixel, nothing is drawn at all, not even a dot.
		if (d3==0 && d4==0) return;
		
		/*
		 * Zeichnen der Verbindungslinie.
		 * Die Liniendicke wird erreicht indem Linien an den jeweiligen Punkten
		 * nach oben und unten versetzt gezeichnet werden.
		 */
		g2.drawLine(posX1, posY1, posX2, posY2);
		g2.drawLine(posX1, posY1+1, posX2, posY2+1);
		g2.drawLine(posX1, posY1-1, posX2, posY2-1);
		
		/*
		 * Pfeil-Winkel
		 * atan2() liefert Werte von -pi bis pi und ist damit für Winkel
		 * in allen 4 Quadranten geeignet
		 */
		float d=(float)Math.atan2(d4, d3);
		
		// Barbs start at the tip (posX2, posY2) and go back along angle d ± d1. y is added because
		// of the reversed axis. For an arrow pointing right (d = 0): x = X2 − 9.69 → X2 − 10 and y
		// = Y2 + 2.47 → Y2 + 2. The other barb ends at Y2 − 2.
		posX1=(int)Math.round((float)posX2-d2*Math.cos(d+d1));
		posY1=(int)Math.round((float)posY2+d2*Math.sin(d+d1));
		
		/*
		 * Zeichnen des ersten Pfeil-Schenkels
		 */
		g2.drawLine(posX1, posY1, posX2, posY2);
		g2.drawLine(posX1, posY1+1, posX2, posY2+1);
		g2.drawLine(posX1, posY1-1, posX2, posY2-1);
		
		posX1=(int)Math.round((float)posX2-d2*Math.cos(d-d1));
		posY1=(int)Math.round((float)posY2+d2*Math.sin(d-d1));
		
		/*
		 * Zeichnen des zweiten Pfeil-Schenkels
		 */
		g2.drawLine(posX1, posY1, posX2, posY2);
		g2.drawLine(posX1, posY1+1, posX2, posY2+1);
		g2.drawLine(posX1, posY1-1, posX2, posY2-1);
	}
	
	/**
	 * Turns a data range into the static bounds and steps. Sample data in random mode keeps its
	 * exact ends and gains one step of margin on each side. Manual points are widened to whole
	 * numbers and step multiples, then given one more step on each side. Any axis that contains
	 * zero is then trimmed to whole steps from 0.
	 */
	private static void initKoordinatensystem(float xStart, float xEnde, float yStart, float yEnde) {
		float fXStart, fXEnde, fYStart, fYEnde;
		
		if (!zeichneZufallszahlen) {
			fXStart=(float)Math.floor(xStart);
			fXEnde=(float)Math.ceil(xEnde);
			
			fYStart=(float)Math.floor(yStart);
			fYEnde=(float)Math.ceil(yEnde);
		} else {
			fXStart=xStart;
			fXEnde=xEnde;
			
			fYStart=yStart;
			fYEnde=yEnde;
		}
		
		//Achsenteilung
		//	10 Achsenteile
		float dummy=(fXEnde-fXStart)/10;
		xStep=Transformation.getSkalierungsschritte(dummy);
		
		dummy=(fYEnde-fYStart)/10;
		yStep=Transformation.getSkalierungsschritte(dummy);
		
		xMin=fXStart;
		xMax=fXEnde;
		
		yMin=fYStart;
		yMax=fYEnde;
		
		/* Muss für Zufallszahlen nicht 
		 * auf Intervallschritte gerundet werden
		 */
		if (zeichneZufallszahlen) {
			xMin=xMin-xStep;
			xMax=xMax+xStep;
			
			yMin=yMin-yStep;
			yMax=yMax+yStep;
		} else {
			float d=(float)0.5;
			// The 0.5 below the minimum leaves at least half a unit below the smallest value: for
			// xMin = 3, xGo = floor(2.5) = 2.
			int xGo=(int)Math.floor(xMin-d);
			int xEnd=(int)Math.ceil(xMax);
			
			int yGo=(int)Math.floor(yMin-d);
			int yEnd=(int)Math.ceil(yMax);
			
			// Grenzen auf Vielfache der Schrittweite erweitern
			if (xStep>=1) {
				// Float modulus. This walks the integer ends outward to the next multiple of the
				// step. With step 2, xGo = −1 becomes −2 and xEnd = 11 becomes 12.
				while (xGo%xStep!=0) {
					xGo--;
				}
			
				while (xEnd%xStep!=0) {
					xEnd++;
				}
			} else {
				// For steps below 1 the integer ends are only made even. For example, xGo = −1
				// becomes −2 and xEnd = 11 becomes 12.
				if (xGo%2!=0) {
					xGo--;
				}
				
				if (xEnd%2!=0) {
					xEnd++;
				}
			}
			
			if (yStep>=1) {
				while (yGo%yStep!=0) {
					yGo--;
				}
				
				while (yEnd%yStep!=0) {
					yEnd++;
				}
			} else {
				if (yGo%2!=0) {
					yGo--;
				}
				
				if (yEnd%2!=0) {
					yEnd++;
				}
			}
			
			// One more step is added on each side, and the results are passed through rundeWert
			// with 4 places. With step 1, data from 0 to 10 gives xGo = −1 and xEnd = 10, so the
			// bounds become about −2 and 11.
			xMin=Transformation.rundeWert(xGo-xStep,4);
			xMax=Transformation.rundeWert(xEnd+xStep,4);
			xStep=Transformation.rundeWert(xStep, 4);
			
			yMin=Transformation.rundeWert(yGo-yStep,4);
			yMax=Transformation.rundeWert(yEnd+yStep,4);
			yStep=Transformation.rundeWert(yStep, 4);
		}
		
		
		/* Liegt der Nullpunkt innerhalb einer Achse, werden deren Grenzen
		 * auf ganze Vielfache der Schrittweite gekürzt.
		 */
		if (xMin<0 && xMax>0) {
			// When zero lies inside the range, both ends are cut to whole multiples of the step so
			// that the ticks counted from xMin pass through 0. For example, −2.3 to 7.8 with step
			// 1 becomes −2 to 7.
			int steps=(int)(xMax/xStep);
			
			xMax=steps*xStep;
			
			steps=(int)(-1*xMin/xStep);
			
			xMin=-steps*xStep;
		}
		
		if (yMin<0 && yMax>0) {
			int steps=(int)(yMax/yStep);
			
			yMax=steps*yStep;
			
			steps=(int)(-yMin/yStep);
			
			yMin=-steps*yStep;
		}
		
		//Liegt eine Untergrenze auf 0.0, wird sie um einen Achsenteil verschoben
		if (xMin==0) xMin-=xStep;
		if (yMin==0) yMin-=yStep;
	}
	
	/**
	 * Picks where the axes cross. If the range contains zero they cross at 0. A range that is all
	 * positive crosses one step above its minimum (3 to 15, step 1, gives 4). A range that is all
	 * negative crosses one step below its maximum. A range with xMax exactly 0 keeps the default
	 * of 0.
	 */
	private void nullpunktSetzen() {
		xNull=0;
		yNull=0;

		if (xMin<=0 && xMax>0) {
			xNull=0;
		} else if (xMin>=0 && xMax>0) {
			xNull=xMin+xStep;
		} else if (xMin<=0 && xMax<0) {
			xNull=xMax-xStep;
		}
		
		if (yMin<=0 && yMax>0) {
			yNull=0;
		} else if (yMin>=0 && yMax>0) {
			yNull=yMin+yStep;
		} else if (yMin<=0 && yMax<0) {
			yNull=yMax-yStep;
		}
	}
	
	private void zeichneAchsen(Graphics g2) {
		g2.setColor(Color.black);
		//Zeichnet X-Achse sowie Pfeil
		g2.drawLine(berechnePosX(xMin), berechnePosY(yNull), berechnePosX(xMax), berechnePosY(yNull));
		g2.drawLine(berechnePosX(xMin), berechnePosY(yNull)+1, berechnePosX(xMax), berechnePosY(yNull)+1);
		g2.drawLine(berechnePosX(xMin), berechnePosY(yNull)-1, berechnePosX(xMax), berechnePosY(yNull)-1);
		g2.drawLine(berechnePosX(xMax), berechnePosY(yNull), berechnePosX(xMax)-15, berechnePosY(yNull)-4);
		g2.drawLine(berechnePosX(xMax), berechnePosY(yNull), berechnePosX(xMax)-15, berechnePosY(yNull)-3);
		g2.drawLine(berechnePosX(xMax), berechnePosY(yNull), berechnePosX(xMax)-15, berechnePosY(yNull)-2);
		g2.drawLine(berechnePosX(xMax), berechnePosY(yNull), berechnePosX(xMax)-15, berechnePosY(yNull)+4);
		g2.drawLine(berechnePosX(xMax), berechnePosY(yNull), berechnePosX(xMax)-15, berechnePosY(yNull)+3);
		g2.drawLine(berechnePosX(xMax), berechnePosY(yNull), berechnePosX(xMax)-15, berechnePosY(yNull)+2);

		//Zeichnet Y-Achse sowie Pfeil
		g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull), berechnePosY(yMin));
		g2.drawLine(berechnePosX(xNull)-1, berechnePosY(yMax), berechnePosX(xNull)-1, berechnePosY(yMin));
		g2.drawLine(berechnePosX(xNull)+1, berechnePosY(yMax), berechnePosX(xNull)+1, berechnePosY(yMin));
		g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull)-4, berechnePosY(yMax)+15);
		g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull)-3, berechnePosY(yMax)+15);
		g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull)-2, berechnePosY(yMax)+15);
		g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull)+4, berechnePosY(yMax)+15);
		g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull)+3, berechnePosY(yMax)+15);
		g2.drawLine(berechnePosX(xNull), berechnePosY(yMax), berechnePosX(xNull)+2, berechnePosY(yMax)+15);
	}
	
	/**
	 * X labels are centred under each tick, one font height below the x axis. Y labels end 2 px
	 * left of the y axis, and their baseline is set at the tick minus half the font height plus
	 * the ascent, which centres them vertically. Each label is rounded to one more decimal than
	 * the step has.
	 */
	private void beschrifteAchsen(Graphics g2) {
		g2.setColor(colorWrite);
		g2.setFont(fontBeschriftung);
		int schriftHoehe=fmBeschriftung.getHeight();
		int schriftAscent=fmBeschriftung.getAscent();
		int schriftBreite=0;
		
		String s="";		//Hilfsvariable zum Auslesen der Anzahl der Zeichen
		float lauf=0;
		
		//Stellenanzahl
		int iXStellen=Transformation.getAnzahlDezimalstellen(xStep);
		int iYStellen=Transformation.getAnzahlDezimalstellen(yStep);
		
		//X-Achse beschriften
		for (lauf=xMin+xStep; Transformation.rundeWert(lauf, 5)<xMax; lauf+=xStep) {
			//Achsenkreuzungspunkt wird nicht beschriftet
			if (lauf!=xNull) {
				s=String.valueOf(Transformation.rundeWert(lauf, iXStellen+1));
				
				schriftBreite=fmBeschriftung.stringWidth(s);
				
				g2.drawString(s, berechnePosX(lauf)-schriftBreite/2, berechnePosY(yNull)+schriftHoehe);
			}
		}
		
		for (lauf=yMin+yStep; Transformation.rundeWert(lauf, 5)<yMax; lauf+=yStep) {
			if (lauf!=yNull) {
				s=String.valueOf(Transformation.rundeWert(lauf, iYStellen+1));
				
				schriftBreite=fmBeschriftung.stringWidth(s);
				
				g2.drawString(s, berechnePosX(xNull)-schriftBreite-2, berechnePosY(lauf)-schriftHoehe/2+schriftAscent);
			}
		}	
	}
	
	/**
	 * Horizontal lines run from yMin to yMax inclusive. Vertical lines skip both x ends, where the
	 * frame edges lie.
	 */
	public void zeichneRaster(Graphics g2) {
		g2.setColor(colorLine);
		
		Transformation.getAnzahlDezimalstellen(xStep);
		Transformation.getAnzahlDezimalstellen(yStep);
		
		//Rasterlinien im Abstand der aktuellen Schrittweiten
		float lauf;
		for (lauf=yMin; lauf<=yMax; lauf+=yStep) {
			g2.drawLine(berechnePosX(xMin), berechnePosY(lauf), berechnePosX(xMax), berechnePosY(lauf));
		}
		
		for (lauf=xMin+xStep; lauf<xMax; lauf+=xStep) {
			g2.drawLine(berechnePosX(lauf), berechnePosY(yMin), berechnePosX(lauf), berechnePosY(yMax));
		}
	}
	
	/*
	 * Koordinatenkonvertierungen:
	 * Umrechnung zwischen Koordinatenwerten und Pixelpositionen
	 */
	private int berechnePosX(float xWert) {
		// Linear map of [xMin, xMax] onto [0, width]. With width 600 and −1 to 11 the scale is 50
		// px per unit, so x = 0 gives 600 − (550 − 0) = 50 and x = 11 gives 600.
		int xPosition=width-(int)(width/(xMax-xMin)*xMax-width/(xMax-xMin)*xWert);
		return xPosition;
	}
	
	private int berechnePosY(float yWert) {
		// Same map with y reversed, so yMax is at pixel 0 and yMin at height. With 600 px and −1
		// to 11, y = 11 gives 0 and y = −1 gives 600.
		int yPosition=(int)(height/(yMax-yMin)*yMax-height/(yMax-yMin)*yWert);
		return yPosition;
	}
	
	private float berechneWertX(int posX) {
		// Inverse of berechnePosX. With the numbers above, pixel 50 gives −(600 − 550 − 50)/50 =
		// 0. Values are not clamped, so pixels outside the panel give values outside the bounds.
		return -(width-berechneSkalierungX()*xMax-posX)/berechneSkalierungX();
	}
	
	private float berechneWertY(int posY) {
		return (berechneSkalierungY()*yMax-posY)/berechneSkalierungY();
	}
	
	/**
	 * Pixels per value unit. A zero-width range divides by zero, which in float gives an infinite
	 * scale rather than an exception.
	 */
	private float berechneSkalierungX() {
		float temp=width/(xMax-xMin);
		return temp;
	}
	
	private float berechneSkalierungY() {
		float temp=height/(yMax-yMin);
		return temp;
	}
	
	/**
	 * These getters return the bounds as last computed. With auto scaling on, that happens on
	 * every paint.
	 */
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
	 * Sets bounds and steps directly, without any of initKoordinatensystem's rounding. They
	 * persist only while auto scaling is off, because each paint with auto scaling on recomputes
	 * them from the data.
	 */
	public static void setAchsenGrenzen(float xStart, float xEnde, float yStart, float yEnde, float xSchritt, float ySchritt) {
		//Eine Untergrenze von 0 wird durch -1 ersetzt.
		if (xStart==0) {
			xMin=-1;
		} else {
			xMin=xStart;
		}
		
		if (yStart==0) {
			yMin=-1;
		} else {
			yMin=yStart;
		}
		
		xMax=xEnde;
		yMax=yEnde;
		
		xStep=xSchritt;
		yStep=ySchritt;
	}
	
	/**
	 * Unlike setAchsenGrenzen, this runs the full rounding and widening on the given range.
	 */
	public static void setSkalierung(float xStart, float xEnde, float yStart, float yEnde) {
		initKoordinatensystem(xStart, xEnde, yStart, yEnde);
	}
	
	public static void setAutoSkalierung(boolean auto) {
		isAutoSkalierung=auto;
	}
	
	public static boolean getAutoSkalierung() {
		return isAutoSkalierung;
	}
	
	public static void setZeichneZweiteEllipse(boolean b) {
		zeichneZweiteEllipse=b;
	}
	
	public static boolean getZeichneZweiteEllipse() {
		return zeichneZweiteEllipse;
	}
	
	public static void setBackgroundColor(Color c) {
		colorBackground=c;
	}
	
	public static void setPointColor(Color c) {
		colorPoint=c;
	}
	
	public static void setActivePointColor(Color c) {
		colorActivePoint=c;
	}
	
	public static void setEllipseColor(Color c) {
		colorEllipse=c;
	}
	
	public static void setMahalanobisdistanzColor(Color c) {
		colorMahalanobisdistanz=c;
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
	
	public static Color getEllipseColor() {
		return colorEllipse;
	}
	
	public static Color getMahalanobisdistanzColor() {
		return colorMahalanobisdistanz;
	}
	
	public static boolean isZeichneZufallszahlen() {
		return zeichneZufallszahlen;
	}
	
	/**
	 * This also changes initKoordinatensystem's behaviour (exact ends with padding instead of
	 * rounding) and the drawing order in paint.
	 */
	public static void setZeichneZufallszahlen(boolean b) {
		zeichneZufallszahlen=b;
	}
	
	public static void setZeichneRaster(boolean b) {
		zeichneRaster=b;
	}
	
	public static void setAchsenbeschriftung(boolean b) {
		beschrifteAchsen=b;
	}
	
	public static void setZeichneEllipse(boolean b) {
		zeichneEllipse=b;
	}
	
	public static boolean getZeichneEllipse() {
		return zeichneEllipse;
	}
	
	public static void setZeichneMahalanobisdistanz(boolean b) {
		zeichneMahalanobisdistanz=b;
	}
	
	public static boolean getZeichneMahalanobisdistanz() {
		return zeichneMahalanobisdistanz;
	}
	
	/**
	 * Each wake-up repaints, waits 50 ms, repaints again, recomputes the output, then blocks until
	 * threadRun or stopThread notifies it. A request sent while it is not waiting is kept until it waits.
	 */
	public void run() {
		do {		
			repaint();
			
			try {
				Thread.sleep(50);
			} catch (InterruptedException ie) {
			}
			
			repaint();
			Koordinatenwerte.berechneWerteUndAusgabe();
			
			/* Thread ruht, bis threadRun() oder stopThread() ihn weckt.
			*/
			synchronized (this) {
				// Interrupts are swallowed, and a request or stop sent earlier is not lost.
				while (!refreshRequested && keepRunning) {
					try {
						wait();
					} catch (InterruptedException ie) {
					}
				}
				// Clearing the flag here means any number of threadRun calls during one pass lead
				// to just one further pass.
				refreshRequested=false;
			}
		} while (keepRunning);
	}
	
	/**
	 * A value of false does nothing. With no panel constructed yet, theInstance is null: the
	 * synchronized block then throws a NullPointerException, which the catch absorbs.
	 */
	public static void threadRun(boolean b) {
		if (b) {
			try {
				synchronized (theInstance) {
					theInstance.refreshRequested=true;
					theInstance.notify();
				}
			} catch (Exception io) {
			}
		}
	}
	
	//Beendet den Aktualisierungs-Thread.
	public static void stopThread() {
		// keepRunning is cleared before the notify, so the woken loop ends the do-while after
		// finishing its current pass. A panel must exist first, because this line reads
		// theInstance outside the try.
		theInstance.keepRunning=false;
		try {
			synchronized (theInstance) {
				theInstance.refreshRequested=true;
				theInstance.notify();
			}
		} catch (Exception io) {
		}
	}
	
	public static void setWidth(int breite) {
		width=breite;
	}
	
	public static void setHeight(int hoehe) {
		height=hoehe;
	}
	
	/**
	 * When false, presses, drags and releases no longer select, add, move or remove points, and
	 * neither the popup nor the dialog opens. mouseExited still clears the readout.
	 */
	public static void setEventEnabled(boolean b) {
		eventEnabled=b;
	}
	
	/**
	 * Shared by both listener classes. canBeDragged is set on a press that hits something,
	 * was_dragged by a drag after such a press, and mouseReleased acts only when both happened.
	 */
	private boolean was_dragged=false;
	private boolean canBeDragged=false;
	
	/**
	 * A press selects a point or the Mahalanobis point, adds a point on a double left click over
	 * empty space, or opens the popup on a right click. A release after a drag then moves or
	 * removes what was pressed.
	 */
	class MyMouseListener extends MouseAdapter {
		public void mousePressed(MouseEvent evt) {
			Point clickedPosition=evt.getPoint();
			
			//Position des Events für Kts. Transformation und Punktsetzung
			int posX=evt.getX();
			int posY=evt.getY();
			int i=0;
			boolean gefunden=false;
			int position=-1;
			
			canBeDragged=false;
			
			//Prüfen, ob ein Koordinatenpunkt angeklickt wurde
			for (i=0;i<Koordinatenwerte.getSize();i++) {
				//Auslesen X- und Y-Wert der Koordinatenpunkte
				float wertX=Koordinatenwerte.getXValueAtPosition(i);
				float wertY=Koordinatenwerte.getYValueAtPosition(i);
				
				//Rechteck dessen Position und Größe zum Klick im Vergleich werden.
				Rectangle rect=new Rectangle(berechnePosX(wertX)-4, berechnePosY(wertY)-4, 8, 8);
				
				if (rect.contains(clickedPosition) && eventEnabled) {
					gefunden=true;
					position=i;
				}
			}
			
			if (gefunden) {
				Koordinatenwerte.setSelectedPoint(position);	//Punkt auswählen
				canBeDragged=true;
			}
			
			if (!gefunden && zeichneMahalanobisdistanz) {
				Rectangle rect=new Rectangle(berechnePosX(Koordinatenwerte.getMahaPointXValue())-5, berechnePosY(Koordinatenwerte.getMahaPointYValue())-5,10,10);
			
				if (rect.contains(clickedPosition) && eventEnabled) {
					canBeDragged=true;
					gefunden=true;
					// The release moves the Mahalanobis point only while no data point is selected.
					Koordinatenwerte.setSelectedPoint(-1);
				}
			}
			
			// On a double click the second press adds the point. The value is rounded to one more
			// decimal than the step has, like the labels.
			if (SwingUtilities.isLeftMouseButton(evt) && !gefunden && eventEnabled && evt.getClickCount()>1) {
				int dummy_Stellen=Transformation.getAnzahlDezimalstellen(xStep);
				float x=Transformation.rundeWert(berechneWertX(posX), dummy_Stellen+1);
				dummy_Stellen=Transformation.getAnzahlDezimalstellen(yStep);
				float y=Transformation.rundeWert(berechneWertY(posY), dummy_Stellen+1);
				
				Koordinatenwerte.addNewPoint(x, y);				//Erzeugen eines neuen Punktes
				Koordinatenwerte.setSelectedPoint(-1);
			} else if (SwingUtilities.isRightMouseButton(evt) && eventEnabled) {
				StreuellipsenFrame.popmenu.show(Koordinatensystem.this,evt.getX(),evt.getY());
				setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			} else {
				was_dragged=false;
				setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
			
			repaint();
		}
		
		public void mouseExited(MouseEvent evt) {
			PlottErgebnis.setMousePosition("");
		}
		
		public void mouseReleased(MouseEvent evt) {
			//Position des Events für Kts. Transformation
			int posX=evt.getX();
			int posY=evt.getY();
			
			// Dropping a selected point outside the width×height area removes it. Dropping inside
			// moves it to the rounded value under the cursor.
			if (was_dragged && eventEnabled && Koordinatenwerte.getSelectedPoint()!=-1) {
				was_dragged=false;
				
				//Außerhalb des Koordinatensystems losgelassene Punkte werden entfernt
				Rectangle rectKoordinatensystem=new Rectangle(0,0,width,height);
				if (rectKoordinatensystem.contains(evt.getPoint())) {
					int dummy_Stellen=Transformation.getAnzahlDezimalstellen(xStep);
					float x=Transformation.rundeWert(berechneWertX(posX), dummy_Stellen+1);
					dummy_Stellen=Transformation.getAnzahlDezimalstellen(yStep);
					float y=Transformation.rundeWert(berechneWertY(posY), dummy_Stellen+1);
					
					Koordinatenwerte.setPointAtPosition(x, y, Koordinatenwerte.getSelectedPoint()); //Koordinate des ausgewählten Punktes ändern
				} else {
					Koordinatenwerte.removePointAtPosition(Koordinatenwerte.getSelectedPoint());	//Entferne Koordinate
				}
				
				Koordinatenwerte.setSelectedPoint(-1);		//Selektierung wird aufgehoben
			} else if (was_dragged && eventEnabled && Koordinatenwerte.getSelectedPoint()==-1) {
				float dummy=berechneWertX(posX);
				int dummy_Stellen=Transformation.getAnzahl(dummy);
				Koordinatenwerte.setMahaPointXValue(Transformation.rundeWert(dummy, dummy_Stellen));
				dummy=berechneWertY(posY);
				dummy_Stellen=Transformation.getAnzahl(dummy);
				Koordinatenwerte.setMahaPointYValue(Transformation.rundeWert(dummy, dummy_Stellen));
				
				threadRun(true);
				was_dragged=false;
			}
			
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			repaint();
		}
		
		public void mouseClicked(MouseEvent evt) {
			// After a double click on a point, the press has selected it and the release without a
			// drag keeps it selected, so the dialog opens. A double click on empty space adds a
			// point and clears the selection, so no dialog opens.
			if (Koordinatenwerte.getSelectedPoint()!=-1 && eventEnabled && evt.getClickCount()>1) {
				DlgChangePoint dlgChangePoint=new DlgChangePoint();
				dlgChangePoint.showDlg();
			}
		}
	}
	
	class MyMouseMotionListener extends MouseMotionAdapter {
		public void mouseMoved(MouseEvent evt) {
			/*Position des Events wird 
			*an PlottErgebnis gegeben
			*damit es dort angezeigt werden kann
			*/
			int posX=evt.getX();
			int posY=evt.getY();
			
			if (eventEnabled) {
				// Shows the value under the cursor as "(x | y)", each rounded to one more decimal
				// than its step has.
				PlottErgebnis.setMousePosition("("+Transformation.rundeWert(berechneWertX(posX), Transformation.getAnzahlDezimalstellen(xStep)+1)+" | "+Transformation.rundeWert(berechneWertY(posY), Transformation.getAnzahlDezimalstellen(yStep)+1)+")");
			}
		}
		
		/**
		 * Dragging only marks the drag and shows a crosshair. Nothing moves on screen until the
		 * release.
		 */
		public void mouseDragged(MouseEvent evt) {
			if (canBeDragged && eventEnabled) {
				setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
				was_dragged=true;
			}
		}
	}
}
