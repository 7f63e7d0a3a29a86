import stubs.RandomNumberGenerator;
import welrano.Punkt;
import Jama.Matrix;

import java.util.Vector;

/**
 * Static store for the scatter points and the generation parameters. punkteVector and matrixVector
 * are parallel: index i in both is the same point, so every add, set and remove must touch both.
 */
public class Koordinatenwerte {

	/** Speicherung der Streuellipsenpunkte */
	private static Vector<Punkt> punkteVector = new Vector<Punkt>();

	/** Speicherung der Punkte in Matrizenform */
	private static Vector<Matrix> matrixVector = new Vector<Matrix>();

	/** Speicherung des Abstandes zweite Ellipse*/
	private static float fZweiteEllipseMitAbstandD;
	
	/** Wert X des Punktes fuer Mahalanobisdistanz*/
	private static float fMahaPointXValue;

	/** Wert Y des Punktes fuer Mahalanobisdistanz*/
	private static float fMahaPointYValue;

	/**
	 * Only one listener is held. It must be set before any point is added, changed, removed or
	 * selected, because those calls use it without a null check.
	 */
	private static KoordinatenwerteListener pointListener;

	/** Wert des Punktes, der ausgewaehlt wurde (-1 = keiner, oder position von 0-x) */
	private static int selectedPoint = -1;

	/** X Minimumwert zur Berechnung Autoskalierung */
	private static float fEllipseXMin;

	/** X Maximumwert zur Berechnung Autoskalierung */
	private static float fEllipseXMax;

	/** Y Minimumwert zur Berechnung Autoskalierung */
	private static float fEllipseYMin;

	/** Y Maximumwert zur Berechnung Autoskalierung */
	private static float fEllipseYMax;

	/** Der Mittelwert x */
	private static float fMittelwertX;

	/** Der Mittelwert y */
	private static float fMittelwertY;

	/** Die Standardabweichung x (Wurzel aus der Varianz) */
	private static float fStandardabweichungX;

	/** Die Standardabweichung y  (Wurzel aus der Varianz) */
	private static float fStandardabweichungY;

	/** Der Korrelationskoeffizient */
	private static float fKorrelationskoeffizient;

	/** Anzahl der zu erzeugenden Zufallszahlen */
	private static int iAnzahlZufallszahlen;

	/** Zufallszahlen von x */
	private static float[] fZufallszahlenX;

	/** Zufallszahlen von y */
	private static float[] fZufallszahlenY;
	
	/** exakte Kovarianzmatrix */
	private static Matrix exactKovarianzmatrix = null;
	
	/** exakte Mittelwertmatrix */
	private static Matrix exactMittelwertmatrix = null;

	/** 
	 * Findet xMin Wert
	 * 
	 * @return Wert als float
	 */
	public static float getXMin () {
		// With no points all four bounds return 0. The Mahalanobis point and the ellipse bounds
		// widen the range only while they are being drawn.
		float xMin = 0.0f;
		float dummy = 0.0f;
		if (Koordinatenwerte.punkteVector.size() > 0) {						
			dummy = Koordinatenwerte.punkteVector.firstElement().getX();
			xMin = dummy;

			for (int i = 0; i < Koordinatenwerte.punkteVector.size(); i++) {
				dummy = Koordinatenwerte.punkteVector.elementAt(i).getX();	
				if (dummy < xMin) {
					xMin = dummy;
				}
			}
			if (Koordinatensystem.getZeichneMahalanobisdistanz()) {
				if (fMahaPointXValue < xMin) {
					xMin = fMahaPointXValue;
				}
			}

			if (Koordinatensystem.getZeichneEllipse() || Koordinatensystem.getZeichneZweiteEllipse()) {
				if (fEllipseXMin < xMin) {
					xMin = fEllipseXMin;
				}
			}
		}		
		return xMin;
	}


	/** 
	 * Findet xMax Wert
	 * 
	 * @return Wert als float
	 */

	public static float getXMax () {
		float xMax = 0.0f;
		float dummy = 0.0f;
		if (Koordinatenwerte.punkteVector.size() > 0) {
			dummy = Koordinatenwerte.punkteVector.firstElement().getX();
			xMax = dummy;

			for (int i = 0; i < Koordinatenwerte.punkteVector.size(); i++ ) {
				dummy = Koordinatenwerte.punkteVector.elementAt(i).getX();	
				if (dummy > xMax) {
					xMax = dummy;
				}
			}
			if (Koordinatensystem.getZeichneMahalanobisdistanz()) {
				if (fMahaPointXValue > xMax) {
					xMax = fMahaPointXValue;
				}
			}

			if (Koordinatensystem.getZeichneEllipse() || Koordinatensystem.getZeichneZweiteEllipse()) {
				if (fEllipseXMax > xMax) {
					xMax = fEllipseXMax;
				}
			}
		}
		return xMax;
	}

	/** 
	 * Findet yMin Wert
	 * 
	 * @return Wert als float 
	 */
	public static float getYMin () {
		float yMin = 0.0f;
		float dummy = 0.0f;
		if (Koordinatenwerte.punkteVector.size() > 0) {
			dummy = Koordinatenwerte.punkteVector.firstElement().getY();
			yMin = dummy;

			for (int i = 0; i < Koordinatenwerte.punkteVector.size(); i++) {
				dummy = Koordinatenwerte.punkteVector.elementAt(i).getY();	
				if (dummy < yMin) {
					yMin = dummy;
				}
			}
			if (Koordinatensystem.getZeichneMahalanobisdistanz()) {
				if (fMahaPointYValue < yMin) {
					yMin = fMahaPointYValue;
				}
			}

			if (Koordinatensystem.getZeichneEllipse() || Koordinatensystem.getZeichneZweiteEllipse()) {
				if (fEllipseYMin < yMin) {
					yMin = fEllipseYMin;
				}
			}
		}
		return yMin;
	}

	/** 
	 * Findet yMax Wert
	 * 
	 * @return Wert als float
	 */
	public static float getYMax () {
		float yMax = 0.0f;
		float dummy = 0.0f;
		if (Koordinatenwerte.punkteVector.size() > 0) {
			dummy = Koordinatenwerte.punkteVector.firstElement().getY();
			yMax = dummy;

			for (int i = 0; i < Koordinatenwerte.punkteVector.size(); i++ ) {
				dummy = Koordinatenwerte.punkteVector.elementAt(i).getY();	
				if (dummy > yMax) {
					yMax = dummy;
				}
			}
			if (Koordinatensystem.getZeichneMahalanobisdistanz()) {
				if (fMahaPointYValue > yMax) {
					yMax = fMahaPointYValue;
				}
			}

			if (Koordinatensystem.getZeichneEllipse() || Koordinatensystem.getZeichneZweiteEllipse()) {
				if (fEllipseYMax > yMax) {
					yMax = fEllipseYMax;
				}
			}
		}
		return yMax;
	}

	/**
	 * Finde Anzahl von Punkten im Vektor
	 * 
	 * @return Anzahl der Punkte
	 */
	public static int getSize() {
		return Koordinatenwerte.punkteVector.size();	
	}

	/**
	 * Prueft, ob Vektor leer ist
	 * 
	 * @return Wahr oder Falsch
	 */
	public static boolean isEmpty()	{
		return Koordinatenwerte.punkteVector.isEmpty();
	}

	/**
	 * Fuegt neuen Punkt zum Vektor hinzu
	 * 
	 * @param wertX
	 * @param wertY
	 */
	public static void addNewPoint(float wertX, float wertY) {
		// Both vectors are filled before the listener is told, so a listener reading by index
		// finds the new point at size()−1.
		Koordinatenwerte.punkteVector.addElement(new Punkt(wertX, wertY));
		
		double[][] value = {{wertX}, {wertY}}; 
		Matrix matrix = new Matrix(value);
		
		Koordinatenwerte.matrixVector.addElement(matrix);
		//		 update KoordinatenwerteListener
		Koordinatenwerte.pointListener.newPoint(wertX, wertY);
		//redraw everything
		Koordinatensystem.threadRun(true);
	}


	/**
	 * Fuegt neuen Punkt zum Vektor hinzu, neu gezeichnet wird nur auf Wunsch.
	 * 
	 * @param wertX
	 * @param wertY
	 * @param neuZeichnen
	 */
	public static void addNewPoint(float wertX, float wertY, boolean neuZeichnen) {
		// Passing false lets bulk inserts skip a redraw per point. The caller then has to redraw
		// once at the end.
		Koordinatenwerte.punkteVector.addElement(new Punkt(wertX, wertY));

		double[][] value = {{wertX}, {wertY}}; 
		Matrix matrix = new Matrix(value);

		matrixVector.addElement(matrix);
		//		 update KoordinatenwerteListener
		Koordinatenwerte.pointListener.newPoint(wertX, wertY);
		
		if (neuZeichnen == true) {
			//redraw everything
			Koordinatensystem.threadRun(true);
		}
	}

	/**
	 * Entfernt einen Punkt aus definierter Position
	 * 
	 * @param i
	 */
	public static void removePointAtPosition(int i) {
		// Both vectors shift their later indices down, so the stored selection would point at
		// another point and is reset. An out-of-range index throws from Vector before anything
		// changes.
		punkteVector.removeElementAt(i);
		matrixVector.removeElementAt(i);
		pointListener.deletePoint(i);
		selectedPoint = -1;
		Koordinatensystem.threadRun(true);
	}

	/**
	 * Aendert einen gesetzten Punkt, also x und y Koordinaten einer bestehenden Liste
	 * 
	 * @param wertX
	 * @param wertY
	 * @param position
	 */
	public static void setPointAtPosition(float wertX, float wertY, int position) {
		// Replaces the entry at the same index in both vectors. The selection is left as it is.
		punkteVector.setElementAt(new Punkt(wertX, wertY), position);
		
		double[][] value = {{wertX}, {wertY}}; 
		Matrix matrix = new Matrix(value);
		
		matrixVector.setElementAt(matrix, position);
		pointListener.changePoint(wertX, wertY, position);
		Koordinatensystem.threadRun(true);

	}

	/**
	 * Setzt den aktuell ausgewaehlten Punkt
	 * 
	 * @param selP
	 */
	public static void setSelectedPoint(int selP) {
		// -1 means no selection and disables every edit and delete control. Any other value
		// enables them, without a range check.
		selectedPoint = selP;
		pointListener.selectPoint(selP);
		if (selP != -1) {
			Toolbar.enableToolbarElementPunktBearbeiten(true);
			Toolbar.enableToolbarElementPunktLoeschen(true);
			Menuleiste.setMenuPunktBearbeiten(true);
			Menuleiste.setMenuPunktLoeschen(true);
			StreuellipsenFrame.setPopMenuPunktBearbeiten(true);
			StreuellipsenFrame.setPopMenuPunktLoeschen(true);
		} else {
			Toolbar.enableToolbarElementPunktBearbeiten(false);
			Toolbar.enableToolbarElementPunktLoeschen(false);
			Menuleiste.setMenuPunktBearbeiten(false);
			Menuleiste.setMenuPunktLoeschen(false);
			StreuellipsenFrame.setPopMenuPunktBearbeiten(false);
			StreuellipsenFrame.setPopMenuPunktLoeschen(false);
		}
	}

	/**
	 * Entfernt alle Punkte aus Vektor
	 * 
	 * @param auto
	 */
	public static void removeAll(boolean auto) {
		// auto=true also resets the display flags, the ellipse and Mahalanobis bounds, and all
		// generation parameters. auto=false only clears the points and the point controls.
		punkteVector.removeAllElements();
		matrixVector.removeAllElements();
		selectedPoint = -1;
		Koordinatensystem.setAutoSkalierung(auto);
		pointListener.removeAllPoints();
		Menuleiste.setMenuPunktBearbeiten(false);
		Menuleiste.setMenuPunktLoeschen(false);
		Menuleiste.setMenuMahalanobisdistanz(false);
		Toolbar.enableToolbarElementPunktBearbeiten(false);
		Toolbar.enableToolbarElementPunktLoeschen(false);
		Toolbar.enableToolbarElementMahalanobisMenu(false);
		StreuellipsenFrame.setPopMenuPunktBearbeiten(false);
		StreuellipsenFrame.setPopMenuPunktLoeschen(false);
		StreuellipsenFrame.setPopMenuMaha(false);
		StreuellipsenFrame.setEventEnabled(true);
		if (auto) {
			// alle Werte und Anzeigeeinstellungen auf den Ausgangszustand zuruecksetzen
			fEllipseXMin = 0.0f; 
			fEllipseXMax = 0.0f; 
			fEllipseYMin = 0.0f; 
			fEllipseYMax = 0.0f; 
			fMahaPointXValue = 0.0f;  
			fMahaPointYValue = 0.0f;  

			Menuleiste.setRasterState(true); 
			Menuleiste.setBeschriftungState(true); 
			Menuleiste.setEllipseState(true); 
			Menuleiste.setMahalanobisdistanzState(false); 
			Menuleiste.setGeneriereZufallszahlen(false); 
			Menuleiste.setExactValues(false);

			Toolbar.enableToolbarElementEllipse(true); 
			Toolbar.enableToolbarElementMahalanobis(false); 
			Toolbar.enableToolbarElementGeneriereZufallszahlen(false); 

			Koordinatensystem.setZeichneRaster(true);  
			Koordinatensystem.setAchsenbeschriftung(true);  
			Koordinatensystem.setZeichneEllipse(true); 
			Koordinatensystem.setZeichneMahalanobisdistanz(false); 
			Koordinatensystem.setZeichneZufallszahlen(false); 
			Koordinatensystem.setZeichneZweiteEllipse(false); 

			StreuellipsenFrame.setPopMenuGeneriereZufallszahlen(false); 

			fZweiteEllipseMitAbstandD = 0.0f; 

			PlottErgebnis.resetWerte();

			fMittelwertX = 0.0f;		 		
			fMittelwertY = 0.0f;			 		
			fStandardabweichungX = 0.0f; 
			fStandardabweichungY = 0.0f; 
			fKorrelationskoeffizient = 0.0f;
			iAnzahlZufallszahlen = 0;
		}
		Koordinatensystem.threadRun(true);

	}

	/** 
	 * Generiert x und y Zufallszahlen
	 */
	private static void  randomizeValues() {
		// removeAll(false) must keep the generation parameters, because the code below reads them.
		// removeAll(true) would zero the mean, spread, correlation and count first.
		removeAll(false);
		Koordinatensystem.setAutoSkalierung(false);

		float xStart, xEnde, yStart, yEnde;
		// The fixed axis range is mean ± 3 standard deviations. With mean 10 and σ = 2 the x axis
		// runs from 4 to 16.
		xStart = fMittelwertX - 3 * fStandardabweichungX;
		xEnde = fMittelwertX + 3 * fStandardabweichungX;
		yStart = fMittelwertY - 3 * fStandardabweichungY;
		yEnde = fMittelwertY + 3 * fStandardabweichungY;
		Koordinatensystem.setSkalierung(xStart, xEnde, yStart, yEnde);

		fZufallszahlenX = new float[iAnzahlZufallszahlen];
		fZufallszahlenY = new float[iAnzahlZufallszahlen];

		//erzeugen der Zufallszahlen x
		RandomNumberGenerator r_x = new RandomNumberGenerator();

		// The x values must all exist before y, because each y depends on its x.
		for (int i=0; i< iAnzahlZufallszahlen; i++) {
			fZufallszahlenX[i] = (float) r_x.nextGaussian(fMittelwertX, fStandardabweichungX);  
		}

		//erzeugen der Zufallszahlen y
		float fMittelwY;
		float fStandAbwY;
		for (int i=0; i < iAnzahlZufallszahlen; i++) {
			// Each y is drawn from the distribution of y given x in a bivariate normal with
			// correlation r: mean μy + r·σy·(x−μx)/σx, spread σy·√(1−r²). With r = 0.6 and σy = 5
			// the spread is 4. If |r| > 1, Math.sqrt returns NaN.
			fMittelwY = fKorrelationskoeffizient * fStandardabweichungY * (fZufallszahlenX[i]-fMittelwertX)/fStandardabweichungX;
			fMittelwY += fMittelwertY;
			fStandAbwY = (float) (fStandardabweichungY * Math.sqrt(1.0f - fKorrelationskoeffizient*fKorrelationskoeffizient));  
			fZufallszahlenY[i] = (float) r_x.nextGaussian(fMittelwY, fStandAbwY);
		}

		//Uebertragen der Zufallszahlen zum Koordinatensystem
		for (int i = 0; i< iAnzahlZufallszahlen; i++) {
			float x = fZufallszahlenX[i];
			float y = fZufallszahlenY[i];
			// The number of decimals follows the standard deviation plus one. At least 3 decimals
			// are always kept.
			int x_dezi = Transformation.getAnzahlDezimalstellen(fStandardabweichungX)+1;   				
			int y_dezi = Transformation.getAnzahlDezimalstellen(fStandardabweichungY)+1;   	
			// mindestens 3 Dezimalstellen
			x_dezi = (x_dezi < 3) ? 3 : x_dezi;
			y_dezi = (y_dezi < 3) ? 3 : y_dezi;
			x = Transformation.rundeWert (x, x_dezi);
			y = Transformation.rundeWert (y, y_dezi);
			// Added without a redraw. The single redraw follows the loop.
			addNewPoint(x, y, false);
		}		
		Koordinatensystem.threadRun(true);
	}


	/** 
	 * Speichert die exakten Werte (fuer ausgabe im Frame)
	 * 
	 */
	private static void exactValues() {

		// Covariance implied by the parameters, with sxy = r·σx·σy. For σx=2, σy=5 and r=0.6 this
		// is [[4,6],[6,25]].
		double s_xx = Math.pow(fStandardabweichungX, 2);
		double s_xy = fKorrelationskoeffizient * fStandardabweichungX * fStandardabweichungY;
		double s_yy = Math.pow(fStandardabweichungY, 2);

		double[][] exactValue = {{fMittelwertX}, {fMittelwertY}}; 
		exactMittelwertmatrix = new Matrix(exactValue);

		exactKovarianzmatrix = new Matrix(2, 2);
		exactKovarianzmatrix.set(0, 0, s_xx);
		exactKovarianzmatrix.set(1, 0, s_xy);
		exactKovarianzmatrix.set(0, 1, s_xy);
		exactKovarianzmatrix.set(1, 1, s_yy);


	}


	/**
	 * Findet Mittelwert x und y
	 * 
	 * @return Matrix 2x1 X und Y Mittelwerte
	 */
	public static Matrix getMittelwertMatrix() {
		// Returns null when there are no points. Otherwise it is the component mean: (1,2) and
		// (3,6) give (2,4).
		Matrix mittelwertMatrix = new Matrix (2, 1);
		int N = matrixVector.size();

		if (N > 0) {			
			for (int i=0; i<N; i++) {
				Matrix dummy  = matrixVector.elementAt(i);
				mittelwertMatrix.plusEquals(dummy);								
			}
			mittelwertMatrix = mittelwertMatrix.timesEquals((float)1/N);
		} else {
			return null;
		}
		return mittelwertMatrix;
	}

	/**
	 * Findet Kovarianzmatrix
	 * 
	 * @return Matrix 2x2 Kovarianz Matrix
	 */
	public static Matrix getKovarianzMatrix() {
		// Sample covariance, divided by N−1, so it needs at least two points and returns null
		// otherwise. For (1,2) and (3,6) the mean is (2,4), the deviations are (−1,−2) and (1,2),
		// and the result is [[2,4],[4,8]].
		Matrix kovarianzMatrix = null;
		Matrix mittelwertMatrix = getMittelwertMatrix();
		if (getSize() > 1) {			
			kovarianzMatrix = new Matrix(2,2);
			int N = matrixVector.size();
			Matrix matrix = null;
			Matrix matrix_t = null;
			Matrix multi_matrix = null;
			for (int i=0; i<N; i++) {
				matrix = matrixVector.elementAt(i);
				matrix = matrix.minus(mittelwertMatrix);
				matrix_t = matrix.transpose();
				multi_matrix = matrix.times(matrix_t);
				kovarianzMatrix.plusEquals(multi_matrix);			
			}
			kovarianzMatrix = kovarianzMatrix.timesEquals((float)1/(N-1));
		} else {
			return null;
		}
		return kovarianzMatrix;
	}

	/**
	 * Findet Mahalanobisdistanz
	 * 
	 * @return Mahalanobisdistanz als float
	 */
	public static float getMahalanobisdistanz() {
		// Returns sqrt(dᵀ·S⁻¹·d), where d is the Mahalanobis point minus the mean. With fewer than
		// two points the covariance is null and the call fails. A singular covariance makes Jama's
		// inverse throw. Both failures end in the catch, so the result stays 0.
		float mahalanobis = 0;
		Matrix dummyMatrix = null;

		// The point is taken from the stored Mahalanobis coordinates, whether or not it is being
		// drawn.
		double[][] values = {{getMahaPointXValue()}, {getMahaPointYValue()}}; 
		Matrix punktMatrix = new Matrix(values);

		try {
			Matrix inverseKovarianzMatrix = getKovarianzMatrix().inverse();	
			Matrix differenzMatrix = punktMatrix.minus(getMittelwertMatrix());
			Matrix differenzMatrix_t = differenzMatrix.transpose();
			dummyMatrix = differenzMatrix_t.times(inverseKovarianzMatrix);
			dummyMatrix = dummyMatrix.times(differenzMatrix);
			mahalanobis = (float) dummyMatrix.get(0, 0);
			mahalanobis = (float) Math.sqrt(mahalanobis);
		} catch (RuntimeException e) {
			// Distanz bleibt 0, wenn sie nicht berechnet werden kann
		}
		return mahalanobis;
	}

	/**
	 * Findet restliche Werte
	 */
	public static void berechneWerteUndAusgabe() {

		//daten vorbereiten		
		Matrix mittelwertMatrix = getMittelwertMatrix();
		Matrix kovarianzMatrix = getKovarianzMatrix();		

		// Berechne alle noetigen Daten nur, wenn nicht null
		if (mittelwertMatrix != null && kovarianzMatrix != null) {
			// Eigenwert, Eigenvektoren, Hauptachsen, Korrelationsfaktor
			Eigenwert eigenwert = new Eigenwert (kovarianzMatrix);
			double[] eigenwerte = eigenwert.getEigenwerte();
			Matrix eigenVektorA, eigenVektorB;
			eigenVektorA = eigenwert.getNormierterEigenvektor(1);
			eigenVektorB = eigenwert.getNormierterEigenvektor(0);
			float fHalbachseA = eigenwert.getHalbachse(1);
			float fHalbachseB = eigenwert.getHalbachse(0);	
			float r = eigenwert.getKorrelationsfaktor();

			// stelle das Frame zum Plotten der Ergebnisse zur Verfuegung 
			if (mittelwertMatrix != null) {
				PlottErgebnis.setSchwerpunkt(mittelwertMatrix);
			}			
			if (kovarianzMatrix != null) {
				PlottErgebnis.setKovarianzMatrix(kovarianzMatrix);
			}		

			if (getSize() > 1) { 
				// E1 ist der groessere Eigenwert
				if (eigenwerte[1] > eigenwerte[0]) {
					PlottErgebnis.setEigenwertE1(eigenwerte[1]);
					PlottErgebnis.setEigenwertE2(eigenwerte[0]);
					PlottErgebnis.setEigenvektorE1(eigenVektorA);
					PlottErgebnis.setEigenvektorE2(eigenVektorB);
					PlottErgebnis.setHalbachseA(fHalbachseA);
					PlottErgebnis.setHalbachseB(fHalbachseB);


				} else {
					PlottErgebnis.setEigenwertE1(eigenwerte[0]);
					PlottErgebnis.setEigenwertE2(eigenwerte[1]);
					PlottErgebnis.setEigenvektorE2(eigenVektorA);
					PlottErgebnis.setEigenvektorE1(eigenVektorB);
					PlottErgebnis.setHalbachseA(fHalbachseB);
					PlottErgebnis.setHalbachseB(fHalbachseA);
					// also genau vertauschen
				}
				// This tests exact float equality. When it holds, the eigenvectors are replaced by
				// the unit axes, and the axis with the larger variance becomes E1.
				if (r == 0) {
					// ohne Korrelation liegen die Eigenvektoren auf den Koordinatenachsen
					Matrix aVektor = new Matrix(2,1);
					aVektor.set(0,0,1);
					aVektor.set(1, 0, 0);
					Matrix bVektor = new Matrix (2,1);
					bVektor.set(0, 0, 0);
					bVektor.set(1, 0, -1);
					if (getKovarianzMatrix().get(0,0) > getKovarianzMatrix().get(1,1)) {
						PlottErgebnis.setEigenvektorE1(aVektor);
						PlottErgebnis.setEigenvektorE2(bVektor); 
					} else {
						PlottErgebnis.setEigenvektorE1(bVektor);
						PlottErgebnis.setEigenvektorE2(aVektor); 					
					}
				}
			}
			if (Koordinatensystem.getZeichneMahalanobisdistanz()) {
				float mahaX = getMahaPointXValue();
				float mahaY = getMahaPointYValue();
				float mahalanobisDistanz = getMahalanobisdistanz();
				PlottErgebnis.setMahalanobisDistanz(mahaX, mahaY, mahalanobisDistanz);				
			} else {
				PlottErgebnis.resetMahalanobis();
			}		
		}	
	}

	/**
	 * Gibt aktuell selektierten Punkt (Vektorposition zurueck)
	 * 
	 * @return aktuell selektierter Punkt - wenn keiner ==-1
	 */
	public static int getSelectedPoint () {
		return Koordinatenwerte.selectedPoint;
	}

	/**
	 * Setzt den X Wert des Mahalanobis-Punktes
	 * 
	 * @param wert
	 */
	public static void setMahaPointXValue (float wert) {
		fMahaPointXValue = wert;
	}

	/**
	 * Setzt den Y Wert des Mahalanobis-Punktes
	 * 
	 * @param wert
	 */
	public static void setMahaPointYValue (float wert) {
		fMahaPointYValue = wert;
	}


	/**
	 * Zurueck X Wert des Mahalanobis-Punktes
	 * 
	 * @return X Wert
	 */
	public static float getMahaPointXValue () {
		return fMahaPointXValue;
	}

	/**
	 * Zurueck Y Wert des Mahalanobis-Punktes
	 * 
	 * @return Y Wert
	 */
	public static float getMahaPointYValue () {
		return fMahaPointYValue;
	}

	/** 
	 * Holt X Koordinatenwert aus definierter Position
	 * 
	 * @param i
	 * @return X Wert als float
	 */
	public static float getXValueAtPosition (int i){
		Punkt dummy = (Punkt) punkteVector.elementAt(i);
		return dummy.getX();
	}

	/** 
	 * Holt Y Koordinatenwert aus definierter Position
	 * 
	 * @param i
	 * @return Y Wert als float
	 */
	public static float getYValueAtPosition (int i){
		Punkt dummy = (Punkt) punkteVector.elementAt(i);
		return dummy.getY();
	}


	/**
	 * Fuer Autoskalierung - setzt die fassende Ellipse fest
	 * 
	 * @param xStart
	 * @param xEnde
	 * @param yStart
	 * @param yEnde
	 */
	public static void setDimensionenEllipse(float xStart, float xEnde, float yStart, float yEnde) { 
		fEllipseXMin = xStart;
		fEllipseXMax = xEnde;
		fEllipseYMin = yStart;
		fEllipseYMax = yEnde;
	}


	/**
	 * Setzt Abstand fuer 2. Ellipse
	 * 
	 * @param fAbstandZweiterEllipse
	 */
	public static void setAbstandZweiterEllipse(float fAbstandZweiterEllipse) {
		fZweiteEllipseMitAbstandD = fAbstandZweiterEllipse;		
	}


	/**
	 * Gibt Abstand der zweiten Ellipse zurueck
	 * 
	 * @return
	 */
	public static float getAbstandZweiterEllipse() {
		return fZweiteEllipseMitAbstandD;
	}
	
	/**
	 * Fragt den Mittelwert x der Generierung ab
	 * 
	 * @return
	 */
	public static float getMittelwertX () {
		return fMittelwertX;
	}
	
	/**
	 * Fragt den Mittelwert y der Generierung ab
	 * 
	 * @return
	 */
	public static float getMittelwertY () {
		return fMittelwertY;
	}
	
	/**
	 * Fragt die x Standardabweichung der Generierung ab 
	 * 
	 * @return
	 */
	public static float getStandardabweichungX () {
		return fStandardabweichungX;
	}
	
	/**
	 * Fragt die y Standardabweichung der Generierung ab
	 * 
	 * @return
	 */
	public static float getStandardabweichungY () {
		return fStandardabweichungY;
	}
	
	/**
	 * Fragt den Korrelationskoeffizienten der Generierung ab
	 * 
	 * @return
	 */
	public static float getKorrelationskoeffizient () {
		return fKorrelationskoeffizient;
	}
	
	/**
	 * Fragt die Anzahl der generierten Zufallszahlen ab
	 * 
	 * @return
	 */
	public static int getAnzahlZufallszahlen () {
		return iAnzahlZufallszahlen;
	}
	
	/**
	 * Getter fuer exakte Kovarianzmatrix
	 * 
	 * @return
	 */
	public static Matrix getExactKovarianzmatrix() {
		return exactKovarianzmatrix;
	}

	/**
	 * Getter fuer exakte Mittelwertmatrix
	 * 
	 * @return
	 */
	public static Matrix getExactMittelwertmatrix() {
		return exactMittelwertmatrix;
	}
	
	/**
	 * Setzt den Mittelwert x fuer die Zufallszahlen-Generierung
	 * 
	 * @param x
	 */
	public static void setMittelwertX(float x) {
		fMittelwertX = x;
	}
	
	/**
	 * Setzt den Mittelwert y fuer die Zufallszahlen-Generierung
	 * 
	 * @param x
	 */
	public static void setMittelwertY (float x) {
		fMittelwertY = x;
	}
	
	/**
	 * Setzt die Standardabweichung x
	 * 
	 * @param x
	 */
	public static void setStandardabweichungX (float x) {
		fStandardabweichungX = x;
	}
	
	/**
	 * Setzt die Standardabweichung y
	 * 
	 * @param x
	 */
	public static void setStandardabweichungY (float x) {
		fStandardabweichungY = x;
	}
	
	/**
	 * Setzt die Anzahl der zu generierenden Zufallszahlen
	 * 
	 * @param x
	 */
	
	public static void setAnzahlZufallszahlen (int x) {
		iAnzahlZufallszahlen = x;
	}

	/**
	 * Setzt der Korrelationskoeffizient der Zufallszahlen-Generierung
	 * 
	 * @param x
	 */
	public static void setKorrelationskoeffizient(float x) {
		fKorrelationskoeffizient = x;
	}

	/**
	 * Gibt Zufallszahlen aus 
	 */
	public static void gibZufallszahlenaus() {
		// The points are generated first, then the exact reference matrices are stored from the
		// same parameters.
		randomizeValues();
		exactValues();
	}
	
	/**
	 * Methode fuer Ausgabe - exakte Distanz anschauen.
	 * 
	 * @return exakte Mahalanobis Distanz
	 */
	public static float getExactMahalanobisDistanz() {
		// Closed form of dᵀS⁻¹d for a 2x2 matrix, using the inverse
		// [[syy,−sxy],[−sxy,sxx]]/(sxx·syy−sxy²). This comes from the generation parameters, not
		// the points. With σx=2, σy=5, r=0 and an offset of (2,5) it gives √(200/100) ≈ 1.414.
		// When |r| = 1 or a σ is 0 the denominator is 0.
		double s_xx = Math.pow(fStandardabweichungX, 2);
		double s_xy = fKorrelationskoeffizient * fStandardabweichungX * fStandardabweichungY;
		double s_yy = Math.pow(fStandardabweichungY, 2);
		
		double dummy = s_yy * Math.pow((fMahaPointXValue - fMittelwertX), 2);
		dummy -= 2 * s_xy * (fMahaPointXValue - fMittelwertX) * (fMahaPointYValue - fMittelwertY);
		dummy += s_xx * Math.pow(fMahaPointYValue - fMittelwertY, 2);
		dummy /= (s_xx * s_yy - s_xy * s_xy);
		dummy = (float) Math.sqrt(dummy);
		return (float) dummy;
	}
	
	/** Setzt den KoordinatenwerteListener
	 *
	 * @param nkl
	 */
	public static void addNeueKoordinatenwerteListener(KoordinatenwerteListener nkl){
		// This replaces any earlier listener rather than adding one.
		pointListener = nkl;
	}
}
