package dratalix;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import org.apache.commons.math.MathException;
import org.apache.commons.math.distribution.ChiSquaredDistribution;
import org.apache.commons.math.distribution.DistributionFactory;
import org.apache.commons.math.distribution.NormalDistribution;

/*
 * Zeichnet zufällig erstellte Daten (basierend auf der NV bzw. chi_Qudadrat)
 */
public class  RandG extends Component implements ComponentListener{

	// Breite und H&ouml;he (in Pixel) des sichtbaren Bereichs der anzuzeigenden Daten
	private int frameWidth, frameHeight;
	
	// Apache-VerteilungsFactory zum Berechnen von INV-NV und chiQuadrat-Werte
	private static final DistributionFactory distributionFactory = DistributionFactory.newInstance();
	
	// Fonts f&uuml;r die Beschriftungen
	private static final Font BESCHRIFTUNG = new Font("Arial", Font.BOLD, 16);
	private static final Font BESCHRIFTUNG2 = new Font("Arial", Font.PLAIN, 10);
	
	// Annahme: Grundgesamtheit ist 'groß', N = Anzahl der Stichprobenelemente
	// F = Anzahl der Freiheitsgrade, Sprungstelle = Sprungstelle in einer Zeichnung
	private int N , F, Sprungstelle; //Stichprobe gezogen aus Grundgesamtheit
	
	// f&uuml;r die Zeichnungen ben&ouml;tigte Schwerpunkte
	private double mw, mw0; // mw0 = Sollwert für mw, mw dient als Istwert
	private double sigma, sigma0; // sigma0 = Sollwert für sigma, sigma dient als Istwert
	
	// Quantile der Normalverteilung (bzw. Student-Verteilung)
	private double U975 = 1.96;
	/**
	 * These are the two-sided 95 % and 99 % quantiles of the standard normal distribution, used
	 * for the warning and action limits of the mean chart.
	 */
	private double U995 = 2.576;
	
	// für die Darstellung der Berechnung
	private boolean B = false;
	
	// die genormten Zufallszahlen
	private double [] randWerte = new double[50];
	/**
	 * Each of the four arrays holds one value per sample number 1 to 50. The loops write index k-1
	 * up to k = 50, so the length must stay at least 50.
	 */
	private double [] randWerteOld = new double[50];
	private double [] xrandWerte = new double[50];
	private double [] xrandWerteOld = new double[50];
	
	
	/**
	 * Erzeugung eines Objektes vom Typ RandG f&uuml;r die Zeichnungen
	 * 
	 * @param m0 Sollwert für {@link #mw}
	 * @param m Istwert für {@link #mw}
	 * @param sig0 Sollwert f&uuml;r {@link #sigma}
	 * @param sig Istwert f&uuml;r {@link #sigma}
	 * @param n Anzahl der betrachteten Daten
	 */
	public RandG (double m0, double m, double sig0, double sig, int n) {
		// The component registers itself so that a resize triggers a redraw through
		// componentResized.
		addComponentListener(this);
		mw = m;
		mw0 = m0;
		sigma = sig;
		sigma0 = sig0;
		N = n;
		F = n-1;
		// The cast truncates, so the jump point is an integer from 5 to 39. Samples 1 to
		// Sprungstelle-1 use the target values mw0 and sigma0, and samples Sprungstelle to 50 use
		// the actual values mw and sigma.
		Sprungstelle = (int) (5 + Math.random()*35); // Zufällig Sprungstelle setzen
        this.setVisible(true);
	}
	
	
	
	/**
	 * Berechnet den Wert einer normal-inverser-Verteilungsfunktion
	 *
	 * @param prob Wahrscheinlichkeit, die zu untersuchen ist
	 * @param mean Erwartungswert der Verteilung
	 * @param dev Standardabweichung der Verteilung
	 * @return Quantilwert der Verteilungsfunktion
	 * @throws MathException Exception bei Divison durch 0 etc.
	 */
    public static double normInv(double prob, double mean, double dev) throws MathException {
        // A new distribution object is built on each call. The s chart calls this twice per value
        // and the x chart once, so N drives the cost of a paint.
        NormalDistribution normalDistribution = distributionFactory.createNormalDistribution(mean, dev);
        return normalDistribution.inverseCumulativeProbability(prob);
    }
	
	/**
	 * Berechnet den Wert einer chi_quadrat-inverser-Verteilungsfunktion
	 *
	 * @param probability Uberschreitungswahrscheinlichkeit
	 * @param degrees Anzahl der Freiheitsgrade
	 * @return Quantilwert der Verteilungsfunktion
	 * @throws MathException Exception bei Divison durch 0 etc.
	 */
	public static double chiInv(double probability, double degrees) throws MathException {
        ChiSquaredDistribution chiSquaredDistribution = distributionFactory.createChiSquareDistribution(degrees);
        return chiSquaredDistribution.inverseCumulativeProbability(probability);
	}
	
	
	/**
	 * Die eigentliche Zeichenroutine
	 */
	public void paint (Graphics g) {
		super.paint (g);
		
		// The size is read on every paint, so the layout follows the component's current bounds.
		frameWidth = getWidth();
		frameHeight = getHeight();
		
		// Koordinatensystem, beide Zeichnungen
		// mit Daten und Beschriftung erstellen
		zeichneKoordinatenSystem(g);
		zeichneFunktion1(g);
		zeichneFunktion2(g);
		zeichneBeschriftung(g);
		
	}
	
	
	/**
	 * Funktion zum Anzeigen der beiden Grafiken ohne Daten
	 * 
	 * @param g der Grafikbereich, in dem gezeichnet wird
	 */
	private void zeichneKoordinatenSystem (Graphics g){
		
		// Annahme, daß die Breite für den Zeichenbereich gbraucht wird
        double xmin = frameWidth/10;
        double xmax = frameWidth - frameWidth/20;
        double ymin = frameHeight/3 - frameHeight/20;
        // The division by 1.5 is floating point. For height 600, the upper chart runs from y 170
        // (value 0) to y 20 (value 10), and the lower one from 370 to 220.
        double ymin2 = frameHeight/1.5 - frameHeight/20;
        double ymax = frameHeight/30; 
        double ymax2 = frameHeight/3 + frameHeight/30;
        String stringValue;
        int xvar,yvar;
        
        // Zeichenfarbe Schwarz
        g.setColor(Color.black);

        
        // Koordinatensystem für Mittelwert-Karte
        // fillrect (xmin / xmax)
        g.fillRect((int) xmin, (int)ymin-1, (int)(xmax-xmin),3);
        // fillrect (ymin / ymax)
        g.fillRect((int) xmin-1, (int) ymax,3,(int)(ymin-ymax));
        
        // Gitterlinien schwarz an den Achsen für die Mittelwertkarte
        for (int i = 0; i <= 11; i++) {
        	stringValue = String.valueOf(i*5);
        	// The axis covers 55 sample units with ticks every 5 from 0 to 55. This matches the
        	// 55.0 divisor in calcX1 and calcX2, so the 50 samples leave a margin on the right.
        	xvar = (int)(xmin + 5*i*((xmax-xmin)/55.0));
        	g.drawLine(xvar,(int)ymin-4,xvar,(int)ymin+4);
        	g.drawString(stringValue, xvar,(int)ymin+20);
        }

        // Gitterlinien schwarz an den Achsen für die Mittelwertkarte
        for (int j = 0; j < 10; j++) {
        	stringValue = String.valueOf(j);
        	yvar = (int)(ymin - j*((ymin-ymax)/10.0));
        	g.drawLine((int)xmin-4,yvar,(int)xmin+4,yvar);
        	g.drawString(stringValue,(int)xmin-20,yvar);
        }

        
        // Koordinatensystem für die Standardabweichungskarte
        // fillrect (xmin / xmax)
        g.fillRect((int) xmin, (int)ymin2-1, (int)(xmax-xmin),3);
        // fillrect (ymin / ymax)
        g.fillRect((int) xmin-1, (int) ymax2,3,(int)(ymin2-ymax2));
        
        // Gitterlinien schwarz an den Achsen für die Standardabweichungskarte
        for (int i = 0; i <= 55; i = i+5) {
        	stringValue = String.valueOf(i);
        	xvar = (int)(xmin + i*((xmax-xmin)/55.0));
        	g.drawLine(xvar,(int)ymin2-4,xvar,(int)ymin2+4);
        	g.drawString(stringValue,xvar,(int)ymin2+20);
        }

        // Gitterlinien schwarz an den Achsen für die Standardabweichungskarte
        for (int j = 0; j < 10; j++) {
        	stringValue = String.valueOf(j);
        	yvar = (int)(ymin2 - j*((ymin2-ymax2)/10.0));
        	g.drawLine((int)xmin-4,yvar,(int)xmin+4,yvar);
        	g.drawString(stringValue,(int)xmin-20,yvar);
        }
        
	}
	
	/**
	 * Funktion zum Anzeigen der Beschriftung für die Grafiken
	 * 
	 * @param g der Grafikbereich, in dem gezeichnet wird
	 */
	private void zeichneBeschriftung (Graphics g){

		g.setFont(BESCHRIFTUNG);

		double xmin = frameWidth/10;
        double xmax = frameWidth - frameWidth/20;
        double ymin = frameHeight/3 - frameHeight/20;
        double ymin2 = frameHeight/1.5 - frameHeight/20;
        double ymax = frameHeight/30; 
        double ymax2 = frameHeight/3 + frameHeight/30;
        
		g.setColor(Color.black);
		
		// Beschriftung für die Mittelwertkarte
		g.drawString("x - Karte", 10, 20);
		// An underscore drawn 14 pixels above the x stands for the bar in the x-bar label.
		g.drawString("_", 10, 6);

		// Titel der Standardabweichungskarte und y-Achse der Mittelwertkarte
		g.drawString("s - Karte", 10, (int)ymax2-20);
		g.drawString("x", 10, (int) (ymin/2));
		g.drawString("_", 10, (int) (ymin/2-14));

        // Beschriftung der x-Achse der Mittelwertkarte
		g.drawString ("Nummer der Stichprobe", ((int)(xmax-xmin)/2), (int) (ymin+1.2*ymax));

		g.drawString("s", 10, (int) (ymin2 - ymin/2.0));
        g.drawString ("Nummer der Stichprobe", ((int)(xmax-xmin)/2), (int) (ymin2+1.2*ymax));
     
	}

	
	
	/**
	 * Funktion zum Ermitteln der X-Position auf dem Bildschirm
	 * 
	 * @param xValue Wert, der angezeigt werden soll
	 * @return Position in Pixel, an der der Wert xValue dargestellt werden soll
	 */
	private int calcX1 (double xValue) {
        // frameWidth/10 and frameWidth/20 are integer divisions before widening. For width 600,
        // xmin is 60, xmax is 570, and one sample step is 510/55, about 9.3 pixels.
        double xmin = frameWidth/10;
        double xmax = frameWidth - frameWidth/20;
		int xPosition = (int) (xmin + xValue*((xmax-xmin)/55.0));
		return xPosition;
	}
	
	/**
	 * Funktion zum Ermitteln der Y-Position auf dem Bildschirm
	 * 
	 * @param yValue Wert, der angezeigt werden soll
	 * @return Position in Pixel, an der der Wert yValue dargestellt werden soll
	 */
	private int calcY1 (double yValue) {
        double ymin = frameHeight/3 - frameHeight/20;
        double ymax = frameHeight/30; 
		// Value 0 maps to ymin and 10 maps to ymax. Values outside 0 to 10 land beyond the axis
		// and are not clipped here.
		int yPosition = (int) (ymin - yValue*((ymin-ymax)/10.0));
		return yPosition;
	}
	


	/**
	 * Funktion zum Anzeigen der ersten Grafik (normverteilte Zufallszahlen)
	 * 
	 * @param g Zeichenbereich, in dem die Funktion ausgef&uuml;hrt wird
	 */
	private void zeichneFunktion1 (Graphics g){
		try {
	        int xmax, xmin, i, k, j;

	        double xran; // Nummer der Stichprobe

	        xmax = frameWidth - frameWidth/20;
	        xmin = frameWidth/10;
	        
	        
	        // Zeichnet die Sollwertgrenzen ein
	        
	        // Zeichne Obere
			// und Untere Eingriffsgrenze
			g.setColor(Color.red);
	        // The limits are mw0 plus or minus 2.576 standard errors. With mw0 = 5, sigma0 = 1 and
	        // N = 4, the upper line is 5 + 2.576 * 0.5 = 6.288.
	        double OEG = (mw0+U995*(sigma0/Math.sqrt(N)));
			double UEG = (mw0-U995*(sigma0/Math.sqrt(N)));
			g.drawLine(xmin, this.calcY1(OEG), xmax, this.calcY1(OEG));
			g.drawLine(xmin, this.calcY1(UEG), xmax, this.calcY1(UEG));
			
			
			// Zeichne Obere
			// und Untere Warngrenze
			g.setColor(Color.green);
	        // These use 1.96 instead; the same example gives 5.98 and 4.02.
	        double OWG = (mw0+U975*(sigma0/Math.sqrt(N)));
			double UWG = (mw0-U975*(sigma0/Math.sqrt(N)));
			g.drawLine(xmin, this.calcY1(OWG), xmax, this.calcY1(OWG));
			g.drawLine(xmin, this.calcY1(UWG), xmax, this.calcY1(UWG));

			
			// Zeichne den Mittelwert
			g.setColor(Color.blue);
			g.drawLine(xmin, this.calcY1(mw0), xmax, this.calcY1(mw0));
			g.setColor(Color.black);
		
			// Berechne das Mittel der Zufallszahlen
			// (vor Sprungstelle)
			for (k = 1; k < Sprungstelle; k++) {
		        	xran = k;
		        	double Yran = 0;
		        	double Yhilf = 0;
		        	// Erzeuge N Zufallszahlen und bilde Summes
		        	for (j = 1; j <= N; j++) {
		        		// Every paint draws new random samples, so each repaint, including one
		        		// caused by a resize, moves the points.
		        		Yhilf = normInv(Math.random(), mw0, sigma0);
		        		Yran = Yran + Yhilf;
		        	}
		        	// Bilde Mittelwert der N Zufallszahlenq und speichere in Array
		        	xrandWerte[k-1] = Yran/N;
			}
			
				// Berechne das Mittel der Zufallszahlen
				// (nach Sprungstelle)
			for (k = Sprungstelle; k <= 50; k++) {
	        	xran = k;
	        	double Yran = 0;
	        	double Yhilf = 0;
	        	// Erzeuge N Zufallszahlen und bilde Summes
	        	for (j = 1; j <= N; j++) {
	        		Yhilf = normInv(Math.random(), mw, sigma);
	        		Yran = Yran + Yhilf;
	        	}
	        	// Bilde Mittelwert der N Zufallszahlenq und speichere in Array
	        	xrandWerte[k-1] = Yran/N;
			}
		
			
			// Wenn nicht in der Anleitung berechnet 
			if (!B) {
					
		        	g.setColor(Color.black);
		        	// Zeichne neue Datenpunkte
				for (i = 1; i <= 50; i++) {
					g.fillRect(calcX1(i)-2,calcY1(xrandWerte[i-1])-2,5,5);
				}
			}
				
			else {

				// Wenn in der Anleitung, zeichne die alten Random Werte
				g.setColor(Color.black);
				for (i = 1; i <= 50; i++) {
					g.fillRect(calcX1(i)-2,calcY1(xrandWerteOld[i-1])-2,5,5);
					
				}
				// Zeichne zusätzlich noch rote Zusatzlinien
				g.setColor(Color.red);
				// The vertical line sits 5 pixels left of the first sample from the actual values
				// and spans the full axis range from 0 to 10.
				g.drawLine(calcX1(Sprungstelle)-5, this.calcY1(0), this.calcX1(Sprungstelle)-5, this.calcY1(10));
			}
			
			
			// Speichere die Randdaten, um diese im Falle der Anleitungsdarstellung wieder zur Verfügung zu haben
	        for (i = 1; i <= 50; i++) {
							
	        	// The copy runs after drawing, so the Old array always ends up with the values
	        	// computed in this call. The next paint shows those values when B is true.
	        	xrandWerteOld[i-1] = xrandWerte[i-1];
	        }


		} catch (Exception e){
			// An exception ends only this chart. zeichneFunktion2 and the labels are still drawn,
			// since each has its own call in paint and its own handling.
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Zeichnet beide Grafiken neu (im Prinzip nur repaint)
	 */
		public void Berechne (){
		      repaint();
		}



	/**
	 * Funktion zum Ermitteln der X-Position auf dem Bildschirm
	 * 
	 * @param xValue Wert, der angezeigt werden soll
	 * @return Position in Pixel, an der der Wert xValue dargestellt werden soll
	 */
	private int calcX2 (double xValue) {
        double xmin = frameWidth/10;
        double xmax = frameWidth - frameWidth/20;
		int xPosition = (int) (xmin + xValue*((xmax-xmin)/55.0));
		return xPosition;
	}
	
	
	/**
	 * Funktion zum Ermitteln der Y-Position auf dem Bildschirm
	 * 
	 * @param yValue Wert, der angezeigt werden soll
	 * @return Position in Pixel, an der der Wert yValue dargestellt werden soll
	 */
	private int calcY2 (double yValue) {
        double ymin2 = frameHeight/1.5 - frameHeight/20;
        double ymax2 = frameHeight/3 + frameHeight/30;
		int yPosition = (int)(ymin2 - yValue*((ymin2-ymax2)/10.0));
		return yPosition;
	}
	


	/**
	 * Funktion zum Anzeigen der zweiten Grafik (Standardabweichungen der Stichproben)
	 * 
	 * @param g Zeichenbereich, in dem die Funktion ausgef&uuml;hrt wird
	 */
	private void zeichneFunktion2 (Graphics g){
		try {
	        int xmax, xmin, ymax, ymin, i, k, j;

	        double ychi, ynorm;
	        double yran, yran2, yhilf, yhilf2;

	        xmax = frameWidth - frameWidth/20;
	        xmin = frameWidth/10;
	        ymax = frameHeight/30; 
	        ymin = frameHeight/3 - frameHeight/20;
	        
	        // Bestimme die Kontrollgrenzen für die Standardabweichung (Sollwerte!)
	        
			// Zeichne Obere
			// und Untere Eingriffsgrenze
			g.setColor(Color.red);
	        // The red lines lie at sigma0 times the square root of the 0.5 % and 99.5 %
	        // chi-squared quantiles with F degrees of freedom, divided by F. F must be at least 1,
	        // so n must be at least 2.
	        double OEG = (Math.sqrt(chiInv(0.005, F)/F))*sigma0;
			double UEG = (Math.sqrt(chiInv(0.995, F)/F))*sigma0;
			g.drawLine(xmin, this.calcY2(OEG), xmax, this.calcY2(OEG));
			g.drawLine(xmin, this.calcY2(UEG), xmax, this.calcY2(UEG));
			
			
			// Zeichne Obere
			// und Untere Warngrenze
			g.setColor(Color.green);
	        double OWG = (Math.sqrt(chiInv(0.025, F)/F))*sigma0;
			double UWG = (Math.sqrt(chiInv(0.975, F)/F))*sigma0;
			g.drawLine(xmin, this.calcY2(OWG), xmax, this.calcY2(OWG));
			g.drawLine(xmin, this.calcY2(UWG), xmax, this.calcY2(UWG));

			
			// Zeichne Mittelwert
			g.setColor(Color.blue);
	        // This is the center line for s. With F = 4 it is (1 - 1/17) * sigma0, about 0.941 *
	        // sigma0.
	        double M = (1-(1.0/((4*F)+1)))*sigma0;
			g.drawLine(xmin, this.calcY2(M), xmax, this.calcY2(M));
			g.setColor(Color.black);

			
			// Bestimme vor Sprungstelle Zufallswerte (Aus der alten Verteilung)

				for (k = 1; k < Sprungstelle; k++) {

					// Setze die Summen für jede Stichprobe auf Null
					yran = 0;
					yran2 = 0;
					double [] rand = new double [N]; 

					// Bestimme zunächst die N-Zufallszahlen und bilde Mittelwert der Zufallszahlen
					for (j = 1; j <= N; j++) {
						rand[j-1] = Math.random();
						// The mean does not change the standard deviation, so using mw before the
						// jump leaves only sigma0 versus sigma to separate the two phases.
						yhilf = normInv(rand[j-1], mw, sigma0);
						yran = yran + yhilf;
					}
				
					ynorm = yran/N;
         			// Quadriere die normierten Zufallszahlen (bzw. die Abweichungen davon)
					for (j = 1; j <= N; j++) {
						// The stored probabilities are reused, so normInv returns the same sample
						// values as in the first pass. The squared deviations therefore refer to
						// the mean ynorm of this very sample.
						yhilf2 = (normInv(rand[j-1], mw, sigma0) - ynorm)*(normInv(rand[j-1], mw, sigma0) - ynorm);
						yran2 = yran2 + yhilf2;
					}  
				
					// Zieh' die Wurzel
					ychi = Math.sqrt(yran2/F);
		        	randWerte[k-1] = ychi;		// speichere Werte zum späteren Zeichnen der Punkte
		        	}
				
				
				// Bestimme nach Sprungstelle neue Zufallswerte (Aus neuer Verteilung)

				for (i = Sprungstelle; i <= 50; i++) {

					// Setze die Summen für jede Stichprobe auf Null
					yran = 0;
					yran2 = 0;
					double [] rand = new double [N]; 

					// Bestimme zunächst die N-Zufallszahlen und bilde den Mittelwert
					for (j = 1; j <= N; j++) {
						rand[j-1] = Math.random();
						yhilf = normInv(rand[j-1], mw, sigma);
						yran = yran + yhilf;
					}
					ynorm = yran/N;
         			// Quadriere die normierten Zufallszahlen (bzw. die Abweichungen davon)
					for (k = 1; k <= N; k++) {
						yhilf2 = (normInv(rand[k-1], mw, sigma) - ynorm)*(normInv(rand[k-1], mw, sigma) - ynorm);
						yran2 = yran2 + yhilf2;
					}  
				
					// Zieh' die Wurzel
					ychi = Math.sqrt(yran2/F);
		        	randWerte[i-1] = ychi;		// speichere Werte zum späteren Zeichnen der Punkte
		        	}
				
				
        // Wenn nicht für ANleitung, zeichne statistische Aktionen
			if (!B) {
					
		        	g.setColor(Color.black);
		        	// Zeichne die Punkte
				for (i = 1; i <= 50; i++) {
					g.fillRect(calcX2(i)-2,calcY2(randWerte[i-1])-2,5,5);
				}
			}
		else {
					
		    // Wenn in der Anleitung, zeichne die alten Random Werte
		    g.setColor(Color.black);
		    for (i = 1; i <= 50; i++) {
				g.fillRect(calcX2(i)-2,calcY2(randWerteOld[i-1])-2,5,5);
		    }
		    
		    // Zeichne zusätzlich noch rote Zusatzlinien
			g.setColor(Color.red);
			g.drawLine(calcX2(Sprungstelle)-5, this.calcY2(0), this.calcX2(Sprungstelle)-5, this.calcY2(10));
		}
					
	        for (i = 1; i <= 50; i++) {
							
	        	// As in the mean chart, this copy runs after drawing and stores this call's values
	        	// for the next paint with B set.
	        	randWerteOld[i-1] = randWerte[i-1];
	        }

			
		} catch (Exception e){
			e.printStackTrace();
		}
	}
	


	/**
	 * Übernimmt die übergebenen Daten, setzt eine neue Sprungstelle und zeichnet neu
	 * 
	 * @param m0 Sollwert für {@link #mw}
	 * @param m Istwert für {@link #mw}
	 * @param sig0 Sollwert für {@link #sigma}
	 * @param sig Istwert für {@link #sigma}
	 * @param n Anzahl der betrachteten Daten
	 */
	public void Berechne (double m0, double m, double sig0, double sig, int n){
			mw = m;
			mw0 = m0;
			sigma = sig;
			sigma0 = sig0;
			N = n;
			F = n-1;
			// This returns to normal mode, so the next paint shows the newly drawn samples.
			B = false;
			Sprungstelle = (int) (5 + Math.random()*35);
		  Berechne();
		}
	
	/**
	 * Zeichnet die zuletzt berechneten Werte mit markierter Sprungstelle (Anleitung);
	 * die übergebenen Daten werden nicht verwendet
	 * 
	 * @param m0 Sollwert für {@link #mw}
	 * @param m Istwert für {@link #mw}
	 * @param sig0 Sollwert für {@link #sigma}
	 * @param sig Istwert für {@link #sigma}
	 * @param n Anzahl der betrachteten Daten
	 */
	public void Berechne2 (double m0, double m, double sig0, double sig, int n){
			// Only the flag changes; the stored values and the jump point from the last
			// calculation are kept.
			B = true;
			repaint();
		}

	@Override
	public void componentHidden(ComponentEvent event) {}

	@Override
	public void componentMoved(ComponentEvent event) {}

	@Override
	public void componentResized(ComponentEvent event) {
        // Größenveränderung
		frameWidth = this.getWidth();
        frameHeight = this.getHeight();
        Berechne ();
	}

	@Override
	public void componentShown(ComponentEvent event) {}

}
