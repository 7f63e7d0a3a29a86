/*
 * Simulates repeated samples of normally distributed values and draws them on one panel. On the
 * left, every sample's values appear in chronological order with the chosen rank highlighted. On
 * the right, sideways density curves and a histogram of that rank's values are drawn.
 * gibZufallszahlenaus fills the shared static arrays once from the constructor. Every paint then
 * reruns Berechne_1, Berechne_2 and Berechne_3 in that order, because Berechne_1 sets xMax2, which
 * every later calcPosX2 call depends on, and Berechne_3 reads the pixel arrays Berechne_2 writes.
 * Nearly all data is static, so instances share it, and a background thread requests repaints
 * every 100 ms.
 */
import stubs.RandomNumberGenerator;
import stubs.StatFunctions;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Arrays;

import javax.swing.JPanel;

/**
 * Runnable is implemented for the repaint loop in run; the constructor hands this panel to its own
 * thread.
 */
public class Graph_ChronoHisto extends JPanel implements Runnable {

	private static final long serialVersionUID = -8029634734071358144L;
	
	/** Objekt mit statistischen Funktionen*/
	private static StatFunctions st = new StatFunctions();
	/** gibt an ob die Normalverteilungen oder der Zufallsversuch sichtbar sind*/
	public boolean visible_norm=true;
	/** Standardabweichung des Rangwertes i*/
	public static double standartabweichungRangwert;
	/** Mittelwert über alle Zufallszahlen*/
	public static float mittelwertGesamt;
	/** Mittelwert über die Zufallszahlen des Rangwertes i*/
	public static float mittelwertRangwert;
	/** Anzahl der Klassen im Histogramm*/
	public static double anzahlKlassen;
	/**höchster Wert im Histogramm des Rangwertes i*/
	public static double höchsteZahl;
	/**Anzahl an Klassen.*/
	public static int counterKlassen;
	/**Klassenbreite*/
	public static double klassenBreite;
	public static double k;
	public static double l;
	/** Untere Grenze des Histogrammbereichs des Rangwertes i*/
	public static double untereKlassengrenze;
	/** Obere Grenze des Histogrammbereichs des Rangwertes i*/
	public static double obereKlassengrenze;
	/** Achsengrenzen der Koordinatensysteme*/
	private static double xMin2=0, xMax2=0;
	/**
	 * These limits are computed once, when the class is initialized, from the Koordinatenwerte
	 * values at that moment. The constructor's later zurücksetzen call does not recompute them;
	 * only setAchsenGrenzen changes them. The vertical range is -4σ to 4σ for the standard
	 * deviation σ.
	 */
	private static float xMin=0, xMax=Koordinatenwerte.Messungen, yMin=(float) -(Koordinatenwerte.Standartabweichung*4), yMax=(float) (Koordinatenwerte.Standartabweichung*4);
	/**
	 * xStep works out to 1 for any nonzero Messungen, since xMax equals Messungen; yStep is a
	 * tenth of the 8σ range.
	 */
	private static float xStep=xMax/Koordinatenwerte.Messungen,yStep=(float)(Koordinatenwerte.Standartabweichung* 8)/10;
	/**
	 * Vertical range for calcPosY3, from 0 up to the measurement count at class initialization.
	 */
	private static double yMax3=Koordinatenwerte.Messungen,yMin3=0;
	/**
	 * yNull = -3σ is where ZeichneKoordinatensystem puts both x-axes: calcPosY maps it to 7/8 of
	 * the height, e.g. 275 + 206.25, truncated to 481, for height 550.
	 */
	private static float xNull=0, yNull=(float) (-3*Koordinatenwerte.Standartabweichung);
	/**
	 * width is the left chart's pixel width and width2 the right panel's; the constructor sets
	 * both.
	 */
	public int width,width2;
	/**
	 * The right panel's right edge, where curves and bars start, is offset2+width+width2, which is
	 * 615 with the constructor's sizes.
	 */
	public int offset=50,offset2=50;
	public int height,height2;

	private Font fontBeschriftung;
	private static final Font BESCHRIFTUNG = new Font("Arial",Font.PLAIN,12);
	private static final Font BESCHRIFTUNG3= new Font("Arial",Font.PLAIN,14);
	
	/** Farbe der Koordinatenachsen des Graphen */
	private static final Color ACHSENFARBE=Color.black;
	public Graphics g;

	/**
	 * Metrics of fontBeschriftung, used by beschrifteAchsen to right-align and vertically place
	 * tick labels.
	 */
	private FontMetrics fmBeschriftung;

	/**
	 * Set 1 is the normal density curve from Berechne_1; set 2 is built by Berechne_2 from the
	 * same density grid.
	 */
	private int[] xWerte_1,yWerte_1;
	private int[] xWerte_2,yWerte_2;
	private int[] xWerte_3,yWerte_3;
	private int[] xWerte_4,yWerte_4;
	/** Hilfsarrays für Zufallszahlen und Kurvenwerte*/
	private static double[] fZufallszahlenX_1,xValue, xValue2, xValue3,yValue,yValue2,yValue3;
	/**Werte der kumulierten Normalverteilung*/
	private static double [] xValue_G;
	private static double [] fKlassenmitten;
	/**
	 * Rebuilt by Berechne_3 on every paint: fKlassengrenzen holds the class boundaries,
	 * fVerteilung the count per class.
	 */
	private static double[] fKlassengrenzen;
	private static double[] fVerteilung;
	/** Mittelwerte der Rangwerte 1bis n über alle Messungen*/
	public static double[] mittelwertAlleRangwerte;
	/** sortierte x-Positionen der Verteilungen aller Rangwerte*/
	public static int[][] xWerteAlleRangwerteSortiert;
	/** Standardabweichung über alle Rangwerte*/
	public static double[] standartabweichungAlleRangwerte;
	/** sortierte Dichtewerte der Verteilungen aller Rangwerte*/
	public static double[][] max2AlleRangwerte;
	/**
	 * Per-rank density values and vertical grid positions from Berechne_2, indexed by rank minus
	 * one and grid step.
	 */
	private static double[][] yValueAlleRangwerte, xValueAlleRangwerte;
	/** x-/y-Werte aller n Rangwerte jeder Messung */ 
	public static int[][] yWerteAlleRangwerte, xWerteAlleRangwerte;
	/** Double-Array mit Zufallszahlen der Messungen(x)*/ 
	public static double[][] fZufallszahlenX;
	private static double[] fZufallszahlenRangwert;
	/** Double-Array mit Zufallszahlen des n-ten Rangwertes der Messungen(x)*/ 
	public static double[][] fZufallszahlenAlleRangwerte;
	private static double[] sortierteWerte1,sortierteWerte2;
	private static double[] hilfsA,hilfsB,hilfsA2,hilfsB2;
	private static double[] sigmaZufallszahlen_2;
	private static double[] differenzZufall_Gesamt, sigmaZufall_Gesamt;

	/**
	 * Offscreen buffer; update replaces it with a new image on each call.
	 */
	private Image image=null;
	
	/**Thread für die Steuerung von Zeichenereignissen*/
	private static Thread thread;

	/**
	 * volatile so that the repaint thread sees the false written by removeNotify without further
	 * synchronization.
	 */
	private volatile boolean keepRunning = true;

	/**
	 * Identity of the one thread allowed to keep looping in run; replacing it makes any older
	 * thread leave its loop on its next check.
	 */
	private volatile Thread repaintThread;

	private static final Font BESCHRIFTUNG2= new Font("Arial",Font.PLAIN,10);
	/**
	 * Konstruktor; erzeugt die Zufallszahlen und startet den Zeichenthread
	 * 
	 */
	public Graph_ChronoHisto(){
		fontBeschriftung = new Font("Dialog", Font.BOLD, 12);
		// Metrics are taken once here, so beschrifteAchsen's measurements match only while
		// fontBeschriftung stays unchanged.
		fmBeschriftung = getFontMetrics(fontBeschriftung);

		
		// The Berechne methods size their grids from width and height, so these must be set before
		// the first paint.
		width=415;height=550;
		width2=150;height2=550;
		// zurücksetzen runs before gibZufallszahlenaus, so the sample arrays are sized from the
		// settings as they stand after that call.
		Koordinatenwerte.zurücksetzen();
		gibZufallszahlenaus(); 
		
		// The thread starts inside the constructor; keepRunning is already true, so the first
		// addNotify does not start a second one.
		thread=new Thread(this);
		repaintThread = thread;
		thread.start();
		

		
	}

	@Override
	public void update(Graphics g) 
	{
		// A fresh width × height image is created per call; Component.createImage returns null
		// while the panel is not displayable, so this path needs a displayed panel.
		image = createImage(width,height); 
		Graphics gImage = image.getGraphics(); 
		// Drawing into the image and copying it with one drawImage keeps partly drawn frames off
		// the screen.
		paint(gImage); 
		gImage.dispose();
		g.drawImage(image,0,0,this);
	}

	@Override
	public void paint(Graphics g) {
		// counter flips sign and counter2 cycles through 2, 3, 4, 1 per sample; both thin out the
		// x-axis labels below.
		int counter=1,counter2=1;

		int histobreite,yWert3,u3,u,u2;
		float SummeRangwert=0;

		// Every paint re-enables the frame's sliders, text fields and new-simulation button.
		SwingFrame.jSliderMittelwert.setEnabled(true);
		SwingFrame.jSliderStabw.setEnabled(true);
		SwingFrame.jSliderMessungen.setEnabled(true);
		SwingFrame.jSliderMesswerte.setEnabled(true);

		SwingFrame.jTextFieldMittelwert.setEnabled(true);
		SwingFrame.jTextFieldStabw.setEnabled(true);
		SwingFrame.jTextFieldMessungen.setEnabled(true);
		SwingFrame.jTextFieldMesswerte.setEnabled(true);

		SwingFrame.jButtonNeueSimulation.setEnabled(true);

		//Normalverteilung
		Berechne_1(0);
		//Verteilung der Rangwerte
		Berechne_2((float) mittelwertRangwert);
		//chronologische Abfolge aller Werte
		Berechne_3(0);	
		// The whole 1000 × 1000 area is cleared to white before drawing, covering both panels.
		Color Hintergrund2=new Color(255,255,255);
		g.setColor(Hintergrund2);
		g.fillRect(0, 0, 1000, 1000);

		// With the grid option on, the legend uses the 10-point font; otherwise the Graphics keeps
		// whatever font it had.
		if(Koordinatenwerte.zeichneRaster){g.setFont(BESCHRIFTUNG2);}


		// Each legend entry gets either a three-pixel-thick 10-pixel stroke at x 400 or an "o"
		// marker matching the point markers below.
		g.setColor(Color.red);
		g.drawString("Normalverteilung aller Einzelwerte",500-70,20);
		g.drawLine(400,15,400+10,15);
		g.drawLine(400,15+1,400+10,15+1);
		g.drawLine(400,15-1,400+10,15-1);

		g.setColor(Color.blue);
		g.drawString("Verteilung des Rangwertes i",500-70,40);
		g.drawLine(400,35,400+10,35);
		g.drawLine(400,35+1,400+10,35+1);
		g.drawLine(400,35-1,400+10,35-1);



		g.setColor(Color.red);
		g.drawString("Einzelwerte (Simulation)",500-70,60);
		g.drawString("o",400+10,60);
		g.setColor(Color.blue);
		g.drawString("Rangwert i (hervorgehoben)",500-70,80);
		g.drawString("o",400+10,80);

		g.setColor(new Color(0,0,0));
		g.setFont(fontBeschriftung);
		
		counter=1;
		counter2=1;	  
	    SummeRangwert=0;

		// zufallszahlen is the same array object as fZufallszahlenX, so this selection sort
		// reorders the shared samples in place. Each pass moves the largest remaining value to
		// position i2, leaving every row ascending, so column j holds the (j+1)-th smallest value
		// of its sample.
		double[][] zufallszahlen=fZufallszahlenX;

	    for(int messung = 0; messung < Koordinatenwerte.Messungen; messung ++) {
	        for(int i2 = zufallszahlen[messung].length - 1; i2 >= 0; --i2) {
	     
	               // Maximum suchen
	            int max = i2;
	            for(int j2 = 0; j2 < i2; ++j2) {
	                if(zufallszahlen[messung][j2] > zufallszahlen[messung][max]) {
	                    max = j2;
	                }
	            }
	     
	               // Vertauschen
	            final double tausch = zufallszahlen[messung][max];
	            zufallszahlen[messung][max] = zufallszahlen[messung][i2];
	            zufallszahlen[messung][i2] = tausch;
	        }
	    }
		// One column per sample at x = (width / Messungen) * i + 55 with integer division: for
		// width 415 and 20 samples the columns are 20 pixels apart, at 55, 75, 95 and so on.
		int i;
		for(i=0;i<Koordinatenwerte.Messungen;i++){
			counter=counter*-1;
			counter2=counter2+1;

			if(counter2==5){counter2=1;}
	
			for(int j=0;j<Koordinatenwerte.Messwerte;j++){
				
				// Since each row is ascending, index Rangwert-1 is the Rangwert-th smallest value;
				// it is drawn blue and 4 pixels lower than the red markers.
				if(Koordinatenwerte.Rangwert-1==j){			
					g.setColor(new Color(0,0,250));

					g.drawString("o",(int)(width/Koordinatenwerte.Messungen*i+55),calcPosY2(fZufallszahlenX[i][j])+4);
				}

				//Messwerte zeichnen
				else{
					g.setColor(new Color(250,0,0));

					g.drawString("o",(int)(width/Koordinatenwerte.Messungen*i+55),calcPosY2(fZufallszahlenX[i][j])+0);
						
				}
			}	

			// From 16 to 24 samples counter is -1 on the first pass, so only odd indices are
			// labeled, reading 2, 4, 6 and so on.
			if(Koordinatenwerte.Messungen>15 && Koordinatenwerte.Messungen<25 ){if(counter==1){
								
				g.setColor(new Color(0,0,0));
				//Beschriftung x-Achse
				g.drawLine((int)(width/Koordinatenwerte.Messungen*i+55),(int) (height-75),(int) (width/Koordinatenwerte.Messungen*i+55),(int)(height-75+5));

				g.drawString(""+(i+1),(int)(width/Koordinatenwerte.Messungen*i+55),(height-75+20));				
			}}
			// Above 24 samples counter2 reaches 4 at indices 2, 6, 10 and so on, so every fourth
			// sample is labeled, starting with 3.
			if(Koordinatenwerte.Messungen>24&& counter2==4){
				
				g.setColor(new Color(0,0,0));
				//Beschriftung x-Achse
				
				g.drawLine((int)(width/Koordinatenwerte.Messungen*i+55),(int) (height-75),(int) (width/Koordinatenwerte.Messungen*i+55),(int)(height-75+5));

				g.drawString(""+(i+1),(int)(width/Koordinatenwerte.Messungen*i+55),(height-75+20));				
			}

			// Up to 15 samples every sample gets a tick at height-75 and its 1-based number 20
			// pixels below that.
			if(Koordinatenwerte.Messungen<16){

				
				g.setColor(new Color(0,0,0));
				//Beschriftung x-Achse
				g.drawLine((int)(width/Koordinatenwerte.Messungen*i+55),(int) (height-75),(int) (width/Koordinatenwerte.Messungen*i+55),(int)(height-75+5));

				g.drawString(""+(i+1),(int)(width/Koordinatenwerte.Messungen*i+55),(height-75+20));
			}

		}

		// SummeRangwert is not added to in this method, so this stores 0 for any positive sample
		// count.
		mittelwertRangwert=(float) SummeRangwert/Koordinatenwerte.Messungen;

		///// HISTOGRAMM////		
		i=0;
		

		// Bars for classes 1 to counterKlassen-1 grow leftward from the right panel's edge. Their
		// length is calcPosX2 of count / Messungen / klassenBreite, a density on the curves'
		// scale: 6 of 20 samples in a class of width 0.4 give 0.75. Only the last two assignments
		// to u feed the bar height.
		for(i=1;i<counterKlassen;i++){
			
			histobreite=calcPosX2(fVerteilung[i]/Koordinatenwerte.Messungen/klassenBreite);
			u= calcPosY2(klassenBreite);
			yWert3= calcPosY2(fKlassengrenzen[i]);
			
			
			u= calcPosY2(klassenBreite);
			u= calcPosY2(obereKlassengrenze);
			u= calcPosY2(untereKlassengrenze);

			// u3 is the pixel height of one class, taken from the first two boundaries; each bar
			// rises from boundary i by that height, so its top lands on boundary i+1 up to
			// rounding.
			u= calcPosY2(fKlassengrenzen[0]);
			u2= calcPosY2(fKlassengrenzen[1]);
			u3 =u2-u;

			// calcPosY2 falls as values rise, so the difference is negative and is made positive
			// here.
			if(u3<0){u3=u3*-1;}

			g.setColor(Color.YELLOW);
			g.fillRect(width+offset2+width2-histobreite,yWert3-u3,histobreite,u3);

			g.setColor(Color.BLACK);
			g.drawRect(width+offset2+width2-histobreite,yWert3-u3,histobreite,u3);
			
			
			g.setColor(Color.DARK_GRAY);

		}
		
	
		


		// This loop runs once per rank and redraws the red curve, axes and labels on every pass;
		// only the pass whose 1-based index equals Rangwert adds the blue rank curve.
		for(i=0;i<=Koordinatenwerte.Messwerte-1;i++){//jede Linie des Rangwertes i hervortreten lassen	

				g.setColor(Color.red);				//Normalverteilung aller Einzelwerte zeichnen
				drawPolylineFat(xWerte_1,yWerte_1, 1, g);	

				g.setColor(Color.blue);
				

				if((i+1)==Koordinatenwerte.Rangwert){		
	
					// The blue curve takes x from rank i's density and y from yWerte_2, the
					// vertical positions built on the red curve's grid.
					drawPolylineFat(xWerteAlleRangwerte[i],yWerte_2,1, g);

					}
				

			g.setColor(Color.black);
			//Achsen und Beschriftung 
			ZeichneKoordinatensystem(g);
			beschrifteAchsen(g);

		}
	
	}

	/**
	 * Methode die die Koordinatenachsen zeichnet
	 * @param g Grafikelement
	 */
	private void ZeichneKoordinatensystem(Graphics g) {

		//x-Achse
		g.drawLine(calcPosX(xMin)+offset,calcPosY(yNull),calcPosX(xMax)+offset,calcPosY(yNull));
		// Each axis is three adjacent one-pixel lines for a 3-pixel stroke; the left x-axis runs
		// from calcPosX(xMin)+offset to calcPosX(xMax)+offset at yNull's height.
		g.drawLine(calcPosX(xMin)+offset,calcPosY(yNull)+1,calcPosX(xMax)+offset,calcPosY(yNull)+1);
		g.drawLine(calcPosX(xMin)+offset,calcPosY(yNull)-1,calcPosX(xMax)+offset,calcPosY(yNull)-1);
		//x-Achse Pfeil
		g.drawLine(calcPosX(xMax)+offset,calcPosY(yNull),calcPosX(xMax)-15+offset,calcPosY(yNull)-4);
		// The arrowhead is six lines fanning back 15 pixels from the axis tip, 2 to 4 pixels above
		// and below it.
		g.drawLine(calcPosX(xMax)+offset,calcPosY(yNull),calcPosX(xMax)-15+offset,calcPosY(yNull)-3);
		g.drawLine(calcPosX(xMax)+offset,calcPosY(yNull),calcPosX(xMax)-15+offset,calcPosY(yNull)-2);
		g.drawLine(calcPosX(xMax)+offset,calcPosY(yNull),calcPosX(xMax)-15+offset,calcPosY(yNull)+4);
		g.drawLine(calcPosX(xMax)+offset,calcPosY(yNull),calcPosX(xMax)-15+offset,calcPosY(yNull)+3);
		g.drawLine(calcPosX(xMax)+offset,calcPosY(yNull),calcPosX(xMax)-15+offset,calcPosY(yNull)+2);
		//y-Achse
		g.drawLine(calcPosX(xNull)+offset, calcPosY(yMax)+10,calcPosX(xNull)+offset,calcPosY(yMin)-offset );		
		// The left y-axis runs from 10 pixels below yMax's position down to offset pixels above
		// yMin's, e.g. from y 10 to y 500 for height 550; this line and the next are identical.
		g.drawLine(calcPosX(xNull)+offset+1, calcPosY(yMax)+10,calcPosX(xNull)+offset+1,calcPosY(yMin)-offset );
		g.drawLine(calcPosX(xNull)+offset+1, calcPosY(yMax)+10,calcPosX(xNull)+offset+1,calcPosY(yMin)-offset );

		//y-Achse Pfeil
		g.drawLine(calcPosX(xNull)+offset, calcPosY(yMax)+10,calcPosX(xNull)+offset-4,calcPosY(yMax)+25 );
		g.drawLine(calcPosX(xNull)+offset, calcPosY(yMax)+10,calcPosX(xNull)+offset-3,calcPosY(yMax)+25 );
		g.drawLine(calcPosX(xNull)+offset, calcPosY(yMax)+10,calcPosX(xNull)+offset-2,calcPosY(yMax)+25 );

		g.drawLine(calcPosX(xNull)+offset, calcPosY(yMax)+10,calcPosX(xNull)+offset+4,calcPosY(yMax)+25 );
		g.drawLine(calcPosX(xNull)+offset, calcPosY(yMax)+10,calcPosX(xNull)+offset+3,calcPosY(yMax)+25 );
		g.drawLine(calcPosX(xNull)+offset, calcPosY(yMax)+10,calcPosX(xNull)+offset+2,calcPosY(yMax)+25 );		

		//x-Achse
		g.drawLine(width+offset2,calcPosY(yNull),width+width2+offset2,calcPosY(yNull));
		// The right panel's x-axis spans its full width2 at the same height as the left one.
		g.drawLine(width+offset2,calcPosY(yNull)+1,width+width2+offset2,calcPosY(yNull)+1);
		g.drawLine(width+offset2,calcPosY(yNull)-1,width+width2+offset2,calcPosY(yNull)-1);


		//y-Achse
		g.drawLine(offset2+width+width2,calcPosY(yMax),offset2+width+width2,calcPosY(yMin)-offset+10 );		
		// The right y-axis sits on the panel's right edge and stops 40 pixels above the bottom for
		// height 550.
		g.drawLine(offset2+width+width2-1,calcPosY(yMax),offset2+width+width2-1,calcPosY(yMin)-offset+10 );
		g.drawLine(offset2+width+width2+1,calcPosY(yMax),offset2+width+width2+1,calcPosY(yMin)-offset+10 );




	}
	
	/**
	 * Methode die die Beschriftung und Skalenstriche der x- und y-Achse vornimmt
	 * @param g Grafikelement
	 */
	private void beschrifteAchsen(Graphics g) {	

		g.setColor(Color.BLACK);
		g.setFont(fontBeschriftung);

		// Height and ascent are used to place each label relative to its tick.
		int schriftHoehe = fmBeschriftung.getHeight();
		int schriftAscent = fmBeschriftung.getAscent();
		int schriftBreite=0;

		String s="";
		
		float lauf=0f;
		Koordinatenwerte.getAnzahlDezimalstellen(xStep);

		//x-Achse
		g.drawString("Nr. der Stichprobe",width-210, height-40);

		g.setFont(BESCHRIFTUNG3);
		
		g.setColor(Color.red);

		
		g.setFont(BESCHRIFTUNG);
		g.setColor(Color.black);

		//Skalierung der y-Achse
		double REST2=0;
		// REST1 is what remains of Mittelwert after Koordinatenwerte.rundeWert(Mittelwert, 0);
		// yREST1 converts it at height/(8σ) pixels per unit and shifts every label and tick by it.
		double REST1=Koordinatenwerte.Mittelwert-(Koordinatenwerte.rundeWert((float) Koordinatenwerte.Mittelwert,0));
		REST2=(Koordinatenwerte.Standartabweichung*4)-Koordinatenwerte.rundeWert((float) Koordinatenwerte.Standartabweichung*4,0);
		int yREST1=(int) (height/(Koordinatenwerte.Standartabweichung*8)*REST1);
		int yREST2=(int) (height/(Koordinatenwerte.Standartabweichung*8)*REST2);

		//zwischen  Skalenstriche
		double step= Koordinatenwerte.Standartabweichung*8/10;
		
		// The raw step 8σ/10 is snapped down into the 0.05, 0.1, 0.2, 0.5, 1, 2, 5 series when
		// strictly between two values: σ = 1 gives 0.8 → 0.5, σ = 2 gives 1.6 → 1. A step exactly
		// on a series value, below 0.05 or from 10 up is kept.
		if(step>0.05 && step<0.1){step=0.05;}
		if(step>0.1 && step<0.2){step=0.1;}
		if(step>0.2 && step<0.5){step=0.2;}
		if(step>0.5 && step<1){step=0.5;}
		if(step>1 && step<2){step=1;}
		if(step>2 && step<5){step=2;}
		if(step>5 && step<10){step=5;}

		Koordinatenwerte.getAnzahlDezimalstellen((float) step);

		// Ticks start at rundeWert(-3σ, 0) and advance by step while lauf stays below 4σ; step is
		// positive for any positive σ.
		for(lauf=Koordinatenwerte.rundeWert((float) (-Koordinatenwerte.Standartabweichung*3), 0);lauf<Koordinatenwerte.Standartabweichung*4;lauf=(float) (lauf+step)){
			
			// This 800-pixel horizontal line at half height is drawn again on every pass.
			g.drawLine(0, height/2, 800, height/2);

			// Adding the rounded mean to the tick offset makes the labels read in measurement
			// units around the mean.
			s=String.valueOf(Koordinatenwerte.rundeWert(lauf, 2)+(Koordinatenwerte.rundeWert((float) Koordinatenwerte.Mittelwert,0)));
			schriftBreite=fmBeschriftung.stringWidth(s);
			// Labels are right-aligned 2 pixels left of calcPosX(xNull + 2.2); lauf moves the
			// label up from the middle at height/(8σ) pixels per unit, plus yREST1.
			g.drawString(s,calcPosX(xNull+2.2)-schriftBreite-2,(height/2+8)-(int)(height/(Koordinatenwerte.Standartabweichung*8)*lauf-schriftHoehe/2+schriftAscent)+yREST1);

			// Three stacked lines from x 50 to 60 make a 3-pixel-thick tick, 3 pixels above the
			// matching label's baseline.
			g.drawLine(50,(-1)+height/2+5-(int)(height/(Koordinatenwerte.Standartabweichung*8)*lauf-schriftHoehe/2+schriftAscent)+yREST1,60,(-1)+height/2+5-(int)(height/(Koordinatenwerte.Standartabweichung*8)*lauf-schriftHoehe/2+schriftAscent)+yREST1);
			g.drawLine(50,(height/2+5-(int)(height/(Koordinatenwerte.Standartabweichung*8)*lauf-schriftHoehe/2+schriftAscent)+yREST1),60,height/2+5-(int)(height/(Koordinatenwerte.Standartabweichung*8)*lauf-schriftHoehe/2+schriftAscent)+yREST1);
			g.drawLine(50,(1)+height/2+5-(int)(height/(Koordinatenwerte.Standartabweichung*8)*lauf-schriftHoehe/2+schriftAscent)+yREST1,60,(1)+height/2+5-(int)(height/(Koordinatenwerte.Standartabweichung*8)*lauf-schriftHoehe/2+schriftAscent)+yREST1);

		}

	}

	/**
	 * Methode die das Plot für eine Normalverteilung (Normalverteilung aller Messwerte)
	 * erzeugt
	 * @param verschiebung nicht verwendet
	 */
	public void Berechne_1(float verschiebung) {


		// The grid has height points: y starts at -4σ and steps by 8σ/height, so the last point is
		// 4σ - 8σ/height. yValue keeps the position and xValue the density, since the curve is
		// drawn sideways with density pointing left.
		xValue= new double[this.height];
		yValue= new double[this.height];
		sortierteWerte1=new double[height];
		int temp;
		double y=0,dichte=0;

		xWerte_1 = new int[height];
		yWerte_1 = new int[height];

			// Dichte der Normalverteilung im Bereich -4 bis 4 Standardabweichungen
			for (temp=0;temp<this.height;temp++) {

				y=-4*Koordinatenwerte.Standartabweichung+temp*((4*Koordinatenwerte.Standartabweichung+4*Koordinatenwerte.Standartabweichung)/this.height);

				// Mean 0 centers the curve where the simulated values are centered.
				dichte = Normalverteilung(y,0);
				yValue[(int) (temp)] = y;
				xValue[(int) (temp)] = dichte;
				sortierteWerte1[(int) (temp)]= dichte;
	
			}

			//sortieren
			int max = 0;
			double tausch=0;
			
		    // Each pass moves the largest remaining density to the end, costing O(height²) per
		    // paint; afterwards the last entry is the peak density.
		    for(int i2 = sortierteWerte1.length - 1; i2 >= 0; --i2) {
		     
		               // Maximum suchen
		            max = i2;
		            for(int j = 0; j < i2; ++j) {
		                if(sortierteWerte1[j] > sortierteWerte1[max]) {
		                    max = j;
		                }
		            }
		     
		               // Vertauschen
		            tausch = sortierteWerte1[max];
		            sortierteWerte1[max] = sortierteWerte1[i2];
		            sortierteWerte1[i2] = tausch;
		        }

			//Achsengrenze aus dem Maximum der Dichte
			xMax2=sortierteWerte1[height-1]*4;
			
			//x- und y-Koordinaten nacheinander erstellen
			for (temp=0;temp<this.height;temp++){

				// Densities are clamped to [xMin2, xMax2] and plotted leftward from the right
				// panel's edge; positions are clamped to ±4σ and mapped by calcPosY2.
				xWerte_1[temp]=(int)(this.offset2+width+width2)+ calcPosX2(Math.min(Math.max(xValue[temp], xMin2), xMax2))*-1;
				yWerte_1[temp]= calcPosY2(Math.min(Math.max(yValue[temp], -4*Koordinatenwerte.Standartabweichung), 4*Koordinatenwerte.Standartabweichung));

			}										

	}

	/**
	 * Methode die die Verteilungen aller Rangwerte nacheinander berechnet
	 * @param verschiebung nicht verwendet
	 */
	public void Berechne_2(float verschiebung) {

		// All per-rank tables are Messwerte × height and are replaced on every call.
		xValue2= new double[this.height];
		yValue2= new double[this.height];
		xValue_G=new double[this.height];
		max2AlleRangwerte=new double[Koordinatenwerte.Messwerte][this.height];
		xValueAlleRangwerte=new double[Koordinatenwerte.Messwerte][this.height];
		yValueAlleRangwerte=new double[Koordinatenwerte.Messwerte][this.height];
		yWerteAlleRangwerte=new int[Koordinatenwerte.Messwerte][this.height];
		xWerteAlleRangwerte=new int[Koordinatenwerte.Messwerte][this.height];
		double dichte=0, xPos=0, yPos=0,wert1=0;
		int temp;
		float SummeRangwert=0;
		int counter=-1;
		
		xWerte_2 = new int[this.height];
		yWerte_2 = new int[this.height];
		sortierteWerte2=new double[height];

		double ergebnis_G=0, Kombinationen=0, Kombinationen2=0, k=0, l=0;
		int WERT1=0, WERT2=0;

		int i;
		//Funktionsgleichung der kumulierten Normalverteilungsfunktion
			for (temp=0;temp<this.height;temp++) {
				// Same grid as Berechne_1; xValue_G stores what st.pnorm returns for this point
				// with mean 0 and the current σ, used as F in the rank formula below.
				xPos=-4*Koordinatenwerte.Standartabweichung+temp*((4*Koordinatenwerte.Standartabweichung+4*Koordinatenwerte.Standartabweichung)/this.height);
				dichte =  Normalverteilung((double) xPos,0f);
				ergebnis_G=st.pnorm(xPos, false, 0, Koordinatenwerte.Standartabweichung);
				xValue_G[temp]=ergebnis_G;	
				yValue2[(int) (temp)] = xPos;
                xValue2[(int) (temp)] = dichte;
                sortierteWerte2[(int) (temp)]= dichte;
			}


			// For rank r = i+1 of n = Messwerte values the density is n!/((r-1)!(n-r)!) · F^(r-1)
			// · (1-F)^(n-r) · f; Kombinationen is C(n, r), and times r it gives the leading
			// factor: n = 5, r = 3 gives 10 · 3 = 30 = 120/(2!·2!).
			for (i=0;i<=Koordinatenwerte.Messwerte-1;i++){//berechnet alle Rangwerte 1 bis n

				WERT1=0;
				WERT2=0;
				double summe1=0;

				for (temp=0;temp<this.height;temp++) {
					yPos = -4*Koordinatenwerte.Standartabweichung+temp*((4*Koordinatenwerte.Standartabweichung+4*Koordinatenwerte.Standartabweichung)/width);
					// The factorials depend only on n and i but are recomputed at each grid point;
					// for n above 170, fak returns Infinity and so does k.
					k=fak(Koordinatenwerte.Messwerte);
					l=fak(i+1);
					l=l*fak(Koordinatenwerte.Messwerte-(i+1));
					Kombinationen=k/l;
					Kombinationen2=Kombinationen*(i+1);

					// The third condition holds for every i in this loop, so its general formula
					// is what gets stored; for i = 0 and i = n-1 it equals the special cases,
					// since the dropped power has exponent 0.
					if ((i)==0){
						xValueAlleRangwerte[i][temp]=Kombinationen2*Math.pow(1-xValue_G[temp], (Koordinatenwerte.Messwerte-(i+1)))*xValue2[temp];}
					if (i==Koordinatenwerte.Messwerte-1){
						xValueAlleRangwerte[i][temp]=Kombinationen2*Math.pow(xValue_G[temp], ((i+1)-1))*xValue2[temp];}

					if (i<=Koordinatenwerte.Messwerte-1){
						xValueAlleRangwerte[i][temp]=Kombinationen2*Math.pow(xValue_G[temp], ((i+1)-1))*Math.pow(1-xValue_G[temp], (Koordinatenwerte.Messwerte-(i+1)))*xValue2[temp];}

					yValueAlleRangwerte[i][temp]=yPos;
					max2AlleRangwerte[i][temp]=xValueAlleRangwerte[i][temp];
					 // Vertical positions are clamped between xMin and xMax2, mapped by calcPosY3
					 // and moved down 96 pixels; horizontal positions run leftward from
					 // width+width2+offset by the density's calcPosX2 length.
					 yWerteAlleRangwerte[i][temp]=  calcPosY3(Math.min(Math.max(yValueAlleRangwerte[i][temp] ,xMin), xMax2))+96;
					 xWerteAlleRangwerte[i][temp]= width+width2+offset+calcPosX2(xValueAlleRangwerte[i][temp])*-1;
				}
			}
			
			//sortieren
		double tausch=0;
		int max=0;
			
			//für jeden Rangwert i
			for(int k2=0; k2<=Koordinatenwerte.Messwerte-1;k2++){
			    // Each rank's density row is sorted ascending, so its last entry is that rank's
			    // peak density.
			    for(int i2 = max2AlleRangwerte[k2].length - 1; i2 >= 0; --i2) {
			     
			               // Maximum suchen
			            max = i2;
			            for(int j2 = 0; j2 < i2; ++j2) {
			                if(max2AlleRangwerte[k2][j2] > max2AlleRangwerte[k2][max]) {
			                    max = j2;
			                }
			            }
			     
			               // Vertauschen
			             tausch = max2AlleRangwerte[k2][max];
			            max2AlleRangwerte[k2][max] = max2AlleRangwerte[k2][i2];
			            max2AlleRangwerte[k2][i2] = tausch;
			        }

			}

		for (temp=0;temp<this.height;temp++) {
			
			// Built exactly like the red curve in Berechne_1, from the same grid of densities and
			// positions.
			xWerte_2[temp]=(int)(this.offset2+width+width2)+ calcPosX2(Math.min(Math.max(xValue2[temp], xMin2), xMax2))*-1;
			yWerte_2[temp]= calcPosY2(Math.min(Math.max(yValue2[temp], -4*Koordinatenwerte.Standartabweichung), 4*Koordinatenwerte.Standartabweichung));	

		}		
		
				
	}

	/**
	 * Methode die die Zufallszahlen jeder Messung sortiert
	 * und das Histogramm des Rangwertes i erstellt
	 * @param verschiebung nicht verwendet
	 */
	public void Berechne_3(float verschiebung) {
		
		// Replaces the table built by gibZufallszahlenaus with Messwerte+20 rows and Messungen+10
		// columns; only the first Messwerte rows and Messungen columns are filled below, the rest
		// stay 0.
		fZufallszahlenAlleRangwerte=new double[Koordinatenwerte.Messwerte+20][(int)Koordinatenwerte.Messungen+10];
		double genaueposi=0,wert1=0;
		float SummeRangwert=0;
		
		int counter=-1;
		//für den Maximumsuche im Array
		int max=0;
		double tauschZahl=0;
		

		//vorbereitung histogramm
	    
		for(int z = 0; z < Koordinatenwerte.Messungen; ++z) {
		     
	        // Each sample is sorted ascending so that, in the transpose below, index i picks out
	        // rank i+1.
	        for(int i = fZufallszahlenX[z].length - 1; i >= 0; --i) {
	     
	               // Maximum suchen
	            max = i;
	            for(int j = 0; j < i; ++j) {
	                if(fZufallszahlenX[z][j] > fZufallszahlenX[z][max]) {
	                    max = j;
	                }
	            }
	     
	               // Vertauschen
	             tauschZahl = fZufallszahlenX[z][max];
	            fZufallszahlenX[z][max] = fZufallszahlenX[z][i];
	            fZufallszahlenX[z][i] = tauschZahl;
	        }
		}
		int i;
		for( i=0;i<=Koordinatenwerte.Messwerte-1;++i){
			for (int j=0;j<=Koordinatenwerte.Messungen-1;++j){

				// Row i collects the (i+1)-th smallest value of every sample; row 0, for example,
				// holds each sample's minimum.
				fZufallszahlenAlleRangwerte[i][j]=fZufallszahlenX[j][i];
			}
		}
		// Copies the first width columns of each rank's x pixels (rows hold height entries) and
		// sorts them ascending; the smallest x lies farthest left, which is the highest density,
		// since curves grow leftward.
		xWerteAlleRangwerteSortiert=new int[Koordinatenwerte.Messwerte][width];
		
		//Kopie von xWerteAlleRangwerte
		int tausch=0;
		max=0;
		for( i=0;i<=Koordinatenwerte.Messwerte-1;++i){
			for (int j=0;j<width;++j){
				xWerteAlleRangwerteSortiert[i][j]=xWerteAlleRangwerte[i][j];
			}
		}
		//sortiere Kopie
		for(int q=0; q<=Koordinatenwerte.Messwerte-1;++q){
		    for(int i2 = xWerteAlleRangwerteSortiert[q].length - 1; i2 >= 0; --i2) {
		     
		               // Maximum suchen
		            max = i2;
		            for(int j2 = 0; j2 < i2; ++j2) {
		                if(xWerteAlleRangwerteSortiert[q][j2] > xWerteAlleRangwerteSortiert[q][max]) {
		                    max = j2;
		                }
		            }
		     
		               // Vertauschen
		             tausch = xWerteAlleRangwerteSortiert[q][max];
		            xWerteAlleRangwerteSortiert[q][max] = xWerteAlleRangwerteSortiert[q][i2];
		            xWerteAlleRangwerteSortiert[q][i2] = tausch;
		        }

		}
		
		//Position des Maximums der Verteilung des Rangwertes i suchen
		for(i=0;i<=Koordinatenwerte.Messwerte-1;i++){
             counter=0;
             int temp=0;
             
             for(temp=0;temp<width;temp++){
                    if(xWerteAlleRangwerte[i][temp]==xWerteAlleRangwerteSortiert[i][0]){
                           counter=temp; 
                    }
             }
                    if(i==Koordinatenwerte.Rangwert-1){genaueposi=yValue[counter];}
             }
		xWerte_3 = new int[this.height];
		yWerte_3 = new int[this.height];
		sortierteWerte2=new double[height];

		/////HISTOGRAMM/////
		//-------------------------------
		//Anzahl der Klassen im Histogramm
		anzahlKlassen=10+Math.sqrt(Koordinatenwerte.Messungen*Koordinatenwerte.Messwerte);
		fKlassenmitten=new double[(int) anzahlKlassen-1];
		fKlassengrenzen=new double[(int) anzahlKlassen+20];
		
		untereKlassengrenze=-(Koordinatenwerte.Standartabweichung*4);
		obereKlassengrenze=(Koordinatenwerte.Standartabweichung* 4);
	    klassenBreite=0;
		double stepOben=0,stepUnten=0;
		
		klassenBreite=8*Koordinatenwerte.Standartabweichung/anzahlKlassen;

		counterKlassen=0;
		// Boundaries run from -4σ in steps of klassenBreite while f ≤ 4σ, 21 for 20 classes in
		// exact arithmetic; rounding accumulated in f can end the loop one step early, and
		// counterKlassen ends as the number written.
		for (double f=untereKlassengrenze*1;f<=obereKlassengrenze*1;f+=klassenBreite){
			fKlassengrenzen[counterKlassen]=(double) f;

			counterKlassen=counterKlassen+1;
		}
	
		///Klassen zählen
		fVerteilung= new double[counterKlassen];
		double ZAHL=0;
		
		i=0;
		höchsteZahl=0;	
			
		// Only the selected rank's values are counted. A value falls into class i when it lies
		// between boundaries i and i+1 inclusive, so one exactly on a shared boundary counts in
		// both neighbors, and values outside the boundaries count nowhere. höchsteZahl keeps the
		// largest class count reached.
		for(int k3 = 0; k3 < Koordinatenwerte.Messungen; ++k3) {//geht alle Messungen (Proben) durch

			ZAHL=  fZufallszahlenAlleRangwerte[Koordinatenwerte.Rangwert-1][k3];

			for (i=0;i<counterKlassen;i++){

				// This test stops the comparison at the last written boundary instead of
				// counting into a class with no upper bound.
				if (i+1<counterKlassen){
				
				if (	ZAHL>=(double) fKlassengrenzen[i]&& ZAHL<=(double) fKlassengrenzen[i+1])
					{				
						fVerteilung[i]=fVerteilung[i]+1;	
					}
					if (fVerteilung[i]>höchsteZahl){höchsteZahl=fVerteilung[i];}	

				}}

		}

	}
	/** 
	 * Fakultät
	 * @param z Zahl
	 * @return z!
	 */
	static double fak(int z){
		// Returns 1 for z ≤ 0 and otherwise the double product 1·2·…·z, which overflows to
		// Infinity for z above 170.
		double fakultaet=1;
		
		for(int i=1;i<=z;i++){
			fakultaet=fakultaet*i;	
		}				
		return fakultaet;
	}
	/**
	 * Normalverteilung
	 * @param x Stelle
	 * @param verschiebung Erwartungswert
	 * @return Dichte an der Stelle x
	 */
	private double Normalverteilung(double x, float verschiebung) {
		// Normal density 1/(σ√(2π)) · e^(-(x-μ)²/(2σ²)) with μ = verschiebung and σ from
		// Koordinatenwerte; at x = μ with σ = 1 it is about 0.3989.
		return (Math.pow(Math.sqrt(2*Math.PI)*Koordinatenwerte.Standartabweichung, -1))*Math.exp(-((Math.pow(x-verschiebung,2))/(2*(Math.pow(Koordinatenwerte.Standartabweichung,2)))));

	}
	//Normalverteilung mit Standartabweichung des Rangwertes i
	private double Normalverteilung2(double x, float verschiebung) {
		// Same density, with standartabweichungRangwert as σ.
		return (Math.pow(Math.sqrt(2*Math.PI)*standartabweichungRangwert, -1))*Math.exp(-((Math.pow(x-verschiebung,2))/(2*(Math.pow(standartabweichungRangwert,2)))));

	}
	//Normalverteilung mit Standartabweichung
	private double Normalverteilung3(double x, float verschiebung, double stabw) {
		// Same density, with σ passed in.
		return (Math.pow(Math.sqrt(2*Math.PI)*stabw, -1))*Math.exp(-((Math.pow(x-verschiebung,2))/(2*(Math.pow(stabw,2)))));

	}
	private int calcPosX(double xValue) {
		// Maps xMin to 0 and xMax to width as width - (int)(width·(xMax - x)/(xMax - xMin)); with
		// width 415, xMin 0 and xMax 20, x = 10 gives 415 - 207 = 208.
		int xPosition = this.width
				- (int) ((this.width / (xMax - xMin)) * xMax
						- (this.width / (xMax - xMin)) * xValue);

		return xPosition;
	}
	private int calcPosX2(double xValue) {
		// Same mapping on width2 with xMin2 and xMax2: the peak density, a quarter of xMax2,
		// becomes 150 - (int)112.5 = 38 pixels.
		int xPosition = this.width2
				- (int) ((this.width2 / (xMax2 - xMin2)) * xMax2
						- (this.width2 / (xMax2 - xMin2)) * xValue);

		return xPosition;
	}
	private int calcPosY(double yValue) {
		// Maps yMax to 0 and yMin to height, so larger values sit higher; with the ±4σ range from
		// class initialization, 0 lands at height/2.
		int yPosition = (int) ((this.height / (yMax - yMin)) * yMax
				- (this.height / (yMax - yMin)) * yValue);

		return yPosition;
	}    
	private int calcPosY2(double yValue) {
		// Uses the current σ instead of stored limits: height/2 - height·y/(8σ). With height 550
		// and σ = 2, y = 2 gives 275 - 68.75, truncated to 206.
		int yPosition = (int) (this.height/(4*Koordinatenwerte.Standartabweichung+4*Koordinatenwerte.Standartabweichung)*4*Koordinatenwerte.Standartabweichung
				-(this.height/(4*Koordinatenwerte.Standartabweichung+4*Koordinatenwerte.Standartabweichung))*yValue);

		return yPosition;
	}   
	private int calcPosY3(double yValue) {
		// Maps yMax3 to 0 and yMin3 to height2 the same way.
		int yPosition = (int) (this.height2 / (yMax3 - yMin3) * yMax3

				- (this.height2 / (yMax3 - yMin3)) * yValue);

		return yPosition;
	}

	/**
	 * Dicker Strich
	 */
	private void drawLineFat(int x1, int y1, int x2, int y2, int size, Graphics g) {



		// A zero-length segment still leaves one dot.
		if ((x2 == x1) && (y2 == y1))
		{
			g.fillOval(x1 - size, y1 - size, 2 * size, 2 * size);
		} 
		else if (Math.abs(x2 - x1) >= Math.abs(y2 - y1)) {
			
			// Flat lines step one pixel along x and round y from the line equation, drawing a
			// 2·size dot per step; the end point is left for the next segment's first dot. Steep
			// lines swap the roles of x and y so no gaps appear.
			double m = (double) (y2 - y1) / (double) (x2 - x1);
			double c = -(m * (double) x1) + (double) y1;
			// The compound += narrows the signum back to int, so x moves by exactly ±1.
			for (int x = x1; x != x2; x += Math.signum(x2 - x1)) {
				int y = (int) Math.round(m * x + c);
				g.fillOval(x - size, y - size, 2 * size, 2 * size);
			}
		} else {
			double m = (double) (x2 - x1) / (double) (y2 - y1);
			double c = -(m * (double) y1) + (double) x1;
			for (int y = y1; y != y2; y += Math.signum(y2 - y1)) {
				int x = (int) Math.round(m * y + c);
				g.fillOval(x - size, y - size, 2 * size, 2 * size);
			}
		}
	}


	private void drawPolylineFat(int[] xPoints, int[] yPoints,
			int size, Graphics g) {
		// Uses the shorter array's length; a single point becomes one dot and empty arrays draw
		// nothing.
		int length = Math.min(xPoints.length, yPoints.length);
		if (length > 1) {
			for (int temp = 0; temp < length - 1; temp += 1) {
				drawLineFat(xPoints[temp], yPoints[temp], xPoints[temp + 1],
						yPoints[temp + 1], size, g);
			}
		} else if (length > 0) {
			drawLineFat(xPoints[0], yPoints[0], xPoints[0], yPoints[0],
					size, g);
		}
	}

	public void setAchsenGrenzen(float xStart, float xEnde, float yStart,
			float yEnde, float xSchritt, float ySchritt) {

		// A start of 0 is replaced by -1 on both axes; everything else is stored as given, in
		// static fields shared by all instances.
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

	/**
	 * Methode die die Zufallsversuche simuliert
	 */
	public void gibZufallszahlenaus() {

		//jeder Rangwert ein Extra-Array

		if(Koordinatenwerte.Messungen<Koordinatenwerte.Messwerte){
			// Square, with the larger of Messungen and Messwerte, so rank-then-sample indexing
			// fits either way; Berechne_3 replaces it on every repaint.
			fZufallszahlenAlleRangwerte= new double[Koordinatenwerte.Messwerte][Koordinatenwerte.Messwerte];
		}
		else{
			fZufallszahlenAlleRangwerte= new double[Koordinatenwerte.Messungen][Koordinatenwerte.Messungen];
		}
		
		fZufallszahlenX_1 = new double[Koordinatenwerte.Messungen];
		fZufallszahlenX = new double[Koordinatenwerte.Messungen][Koordinatenwerte.Messwerte];
		fZufallszahlenRangwert= new double[Koordinatenwerte.Messungen];	
		sigmaZufallszahlen_2 = new double[Koordinatenwerte.Messungen];
		differenzZufall_Gesamt= new double[Koordinatenwerte.Messungen];
		sigmaZufall_Gesamt= new double[Koordinatenwerte.Messungen];
		mittelwertAlleRangwerte= new double[Koordinatenwerte.Messwerte];

		RandomNumberGenerator r_x = new RandomNumberGenerator();
		double wert1=0;
		float SummeGesamt=0,SummeRangwert=0;
		
		for(int i = 0; i < Koordinatenwerte.Messungen; i++) {
			for(int j = 0; j < Koordinatenwerte.Messwerte; j++) {
				// Each value has mean 0 and the current σ and is narrowed to float before being
				// stored as double.
				fZufallszahlenX[i][j] = (float) r_x.nextGaussian(0,Koordinatenwerte.Standartabweichung) ;
				SummeGesamt = SummeGesamt + (float) fZufallszahlenX[i][j];
			}
		}
		// SummeRangwert is still 0 here, so this stores 0 for any positive count; mittelwertGesamt
		// is the mean of all Messungen·Messwerte values.
		mittelwertRangwert=(float) SummeRangwert/Koordinatenwerte.Messungen;
		mittelwertGesamt = SummeGesamt/(Koordinatenwerte.Messungen*Koordinatenwerte.Messwerte) ;
		
		SummeGesamt=0f;
		SummeRangwert=0f;
		int counter2=0;
		for(int i = 0; i <  Koordinatenwerte.Messungen; i++) {
			// Sorting ascending makes column j the sample's (j+1)-th smallest value, which is then
			// written into rank row j.
			Arrays.sort(fZufallszahlenX[i]);
	
				for(int j = 0; j <Koordinatenwerte.Messwerte; j++) {
					counter2=counter2+1;

					SummeRangwert = SummeRangwert + (float) fZufallszahlenX[i][j];
					fZufallszahlenAlleRangwerte[j][i]=fZufallszahlenX[i][j];
			}
		}

		int i2;	
		int j3 =0;
		//erstelle Array aller Mittelwerte aller Rangwerte über alle Messungen
		for(i2=0;i2<=Koordinatenwerte.Messwerte-1;i2++){
			double summe=0;
			for(j3=0;j3<=Koordinatenwerte.Messungen-1;j3++){
				// Skipping zeros leaves the sum unchanged and the divisor is Messungen, so each
				// entry is the plain mean of that rank over all samples.
				if((double) fZufallszahlenAlleRangwerte[i2][j3]!=0){
					summe=summe+(double) fZufallszahlenAlleRangwerte[i2][j3];

				}
			}
			mittelwertAlleRangwerte[i2]=summe/Koordinatenwerte.Messungen;
			summe=0;
		}
		//sortierte Kopie des Arrays Normalverteilung aller Rangwert_x
		double tausch=0;
		
		//für jeden Rangwert i
		for(int q=0; q<Koordinatenwerte.Messungen;++q){
		    // The first Messungen rows are sorted ascending over their full length, so when
		    // Messwerte exceeds Messungen the zero padding is sorted in among the values.
		    for(int i3 = fZufallszahlenAlleRangwerte[q].length - 1; i3 >= 0; --i3) {
		     
		               // Maximum suchen
		            int max2 = i3;
		            for(int j = 0; j < i3; ++j) {
		                if(fZufallszahlenAlleRangwerte[q][j] > fZufallszahlenAlleRangwerte[q][max2]) {
		                    max2 = j;
		                }
		            }
		     
		               // Vertauschen
		             tausch = fZufallszahlenAlleRangwerte[q][max2];
		            fZufallszahlenAlleRangwerte[q][max2] = fZufallszahlenAlleRangwerte[q][i3];
		            fZufallszahlenAlleRangwerte[q][i3] = tausch;
		        }

		}
		
	}

	@Override
	public void addNotify() {
		// After removeNotify has stopped the loop, a new thread is started and recorded as
		// repaintThread, which makes any older one leave its loop.
		super.addNotify();
		if (!keepRunning) {
			keepRunning = true;
			repaintThread = new Thread(this);
			thread = repaintThread;
			repaintThread.start();
		}
	}

	@Override
	public void removeNotify() {
		// Clearing the flag before interrupting lets the thread see the stop as soon as its sleep
		// is cut short.
		keepRunning = false;
		Thread t = repaintThread;
		if (t != null) {
			t.interrupt();
		}
		super.removeNotify();
	}

	//alle 100 ms neu zeichnen

	@Override
	public void run() {
		// Repaints every 100 ms until removeNotify clears keepRunning or a newer repaint thread
		// replaces this one; an interrupt only ends the current sleep early. Each repaint reruns all
		// Berechne steps and their quadratic sorts.
		while (keepRunning && Thread.currentThread() == repaintThread){
		// repaint only queues a request, and Swing can merge the two requests of one cycle into a
		// single paint.
		repaint();
			try {
				// When sleep throws, the thread's interrupt status is cleared, so the loop
				// condition alone decides whether to stop.
				Thread.sleep(100);
			} catch (InterruptedException ex) {}


			repaint();          
		}   

	}



}
