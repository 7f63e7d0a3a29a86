import stubs.RandomNumberGenerator;
import welrano.Punkt;
import java.util.Vector;

/**
 * All points and distribution parameters are static, so there is one shared state for the whole
 * program.
 */
public class Koordinatenwerte {
  /**
   * Speichert die Koordinatenwerte
   */
  private static Vector<Punkt> punkteVector = new Vector<Punkt>();
  /**
   * Möglicher Listener: newPoint(...) und removeAllPoints().
   */
  private static KoordinatenwerteListener pointListener;
  /**
   * Mittelwert der Verteilung.
   */
  private static float fMittelwertX;
  /**
   * Standardabweichung der Verteilung.
   */
  private static float fStandardabweichungX;
  /**
   * Anzahl der Zufallszahlen.
   */
  private static int iAnzahlZufallszahlen;
  /**
   * Array der Zufallszahlen.
   */
  private static float[] fZufallszahlenX;
  private static float[] fZufallszahlenX_50;
  /**
   * Minimum der X-Achse für die Dichtefunktion der Normalverteilung.
   */
  private static float VerteilungXmin;
  /**
   * Maximum der X-Achse für die Dichtefunktion der Normalverteilung.
   */
  private static float VerteilungXmax;
  /**
   * Wert der Dichtefunktion der Normalverteilung.
   */
  private static float DichteNormalverteilung;
  /**
   * Zufallszahlen i=1..n.
   */
  static float Zufallszahl_i;
  /**
   * Zufallszahlen i=1..n.
   */
  static float Zufallszahl_i_50;
  
  /**
   * Liest das Minimum der X-Werte.
   * 
   * @return xMin
   * X-Wert mit dem Minimum.
   */
  public static float getXMin() {
    // An empty list yields 0, not an extreme value. Starting from the first element keeps the
    // result right when all values are negative.
    float xMin = 0, dummy = 0;
    if (punkteVector.size() > 0) {
      dummy = punkteVector.firstElement().getX();
      xMin = dummy;
      for (int i = 0; i < punkteVector.size(); i++) {
        dummy = punkteVector.elementAt(i).getX();
        if (dummy < xMin) {
          xMin = dummy;
        }
      }
    }
    return xMin;
  }
    
  /**
   * Liest das Maximum der X-Werte.
   * 
   * @return xMax
   * X-Wert mit dem Maximum.
   */
  public static float getXMax() {
    float xMax = 0, dummy = 0;
    if (punkteVector.size() > 0) {
      dummy = punkteVector.firstElement().getX();
      xMax = dummy;
      for (int i = 0; i < punkteVector.size(); i++) {
        dummy = punkteVector.elementAt(i).getX();
        if (dummy > xMax) {
          xMax = dummy;
        }
      }
    }
    return xMax;
  }
    
  /**
   * Liest das Minimum der Y-Werte.
   * 
   * @return yMin
   * Y-Wert mit dem Minimum.
   */
  public static float getYMin() {
	float yMin = 0, dummy = 0;
	if (punkteVector.size() > 0) {
      dummy = punkteVector.firstElement().getY();
	  yMin = dummy;
	  for (int i = 0; i < punkteVector.size(); i++) {
		dummy = punkteVector.elementAt(i).getY();
		if (dummy < yMin) {
		  yMin = dummy;
		}
	  }
	}
	return yMin;
  }
    
  /**
   * Liest das Maximum der Y-Werte.
   * 
   * @return yMax
   * Y-Wert mit dem Maximum.
   */
  public static float getYMax() {
	float yMax = 0, dummy = 0;
	if (punkteVector.size() > 0) {
      dummy = punkteVector.firstElement().getY();
	  yMax = dummy;
	  for (int i = 0; i < punkteVector.size(); i++) {
		dummy = punkteVector.elementAt(i).getY();
		if (dummy > yMax) {
		  yMax = dummy;
		}
	  }
	}
	return yMax;
  }
  
  /**
   * Überprüft, ob die Koordinatenliste leer ist.
   */
  public static boolean isEmpty() {
    return punkteVector.isEmpty();
  }
  
  /**
   * Fügt neue Koordinaten hinzu und informiert den Listener.
   * 
   * @param x
   * X-Koordinate.
   * 
   * @param y
   * Y-Koordinate.
   */
  public static void addNewPoint(float x, float y) {
    // Each call notifies the listener and requests a redraw, so bulk inserts should use the
    // three-argument form.
    punkteVector.addElement(new Punkt(x, y));
    pointListener.newPoint(x, y);
    Koordinatensystem.threadRun(true);
  }
    
  /**
   * Fügt neue Koordinaten hinzu.
   * 
   * @param x
   * X-Koordinate.
   * 
   @param y
   * Y-Koordinate.
   */
  public static void addNewPoint(float x, float y , boolean neuZeichnen) {
    punkteVector.addElement(new Punkt(x, y));
    // In 50-simulation mode the listener is not told about the points. The redraw happens only
    // when neuZeichnen is true, so batch callers pass false and redraw once at the end.
    if (!Menuleiste.get50_SimulationState())pointListener.newPoint(x, y);
    if (neuZeichnen) {
      Koordinatensystem.threadRun(true);
    }
  }
    
  /**
   * Ausgabe der Anzahl der Elemente im Koordingatenvektor.
   * 
   * @return
   * Größe des Vektors.
   */
  public static int getSize() {
    return punkteVector.size();
  }
  
  /**
   * Setzt alle Parameter zurück.
   * 
   * PARAMETER:
   * - fMittelwertX 		= 0
   * - fStandardabweichungX = 0
   * - iAnzahlZufallszahlen = 0
   * 
   */
  public static void removeAll(boolean auto) {
    // Points are always cleared and the listener always told. Only auto = true also resets menus,
    // toolbar, results and the distribution parameters to 0.
    punkteVector.removeAllElements();
    Koordinatensystem.setAutoSkalierung(auto);
    pointListener.removeAllPoints();
    VertrauensbereichFrame.setEventEnabled(true);
    if (auto) {
      PlottBerechnungen.Obergrenze_95 = 0;
      PlottBerechnungen.Untergrenze_95 = 0;
      Menuleiste.setRasterState(true);
      Menuleiste.setBeschriftungState(true);
      Menuleiste.setBereichState(false);
      Menuleiste.set50_SimulationState(false);
      Menuleiste.setGeneriereZufallszahlen(false);
      Toolbar.enableToolbarElementBereich(false);
      Toolbar.enableToolbarElementGeneriereZufallszahlen(false);
      Koordinatensystem.setZeichneRaster(true);
      Koordinatensystem.setAchsenbeschriftung(true);
      Koordinatensystem.setZeichneBereich(false);
      Koordinatensystem.setZeichneZufallszahlen(false);
      PlottErgebnis.resetWerte();
      fMittelwertX = 0;
      fStandardabweichungX = 0;
      iAnzahlZufallszahlen  = 0;
    }
    Koordinatensystem.threadRun(true);
  }

  /**
   * Erzeugen von Zufallszahlen für eine Normalverteilung,
   * dargestellt im Bereich von mu ± 3sigma.
   * 
   * PARAMETERS:
   * - Mittelwert 			= mu
   * - Standardabweichung 	= sigma
   * - Anzahl Zufallszahlen = n
   * 
   * REMARKS:
   * 1. Bei einer Simulationen mit den VB_vorhersage wird der Kontrast
   * in der Verteilungsfunktion erhöht, indem nicht die einzelnen Plottpunkte
   * der N_i, i=1..n angezeigt werden, sondern direkt der Stichprobenmittelwert.
   * 
   */
  private static void randomizeValues() {
	// removeAll(false) clears the points but keeps mu, sigma and n. removeAll(true) would zero
	// them before they are read below.
	removeAll(false);
	Koordinatensystem.setAutoSkalierung(false);
    // The x axis spans mu ± 3 sigma, so mu 10 and sigma 2 give 4..16. The y axis is fixed at 0..5.
    float xStart = fMittelwertX - 3 * fStandardabweichungX;
    float xEnde = fMittelwertX + 3 * fStandardabweichungX;
    Koordinatensystem.setSkalierung(xStart, xEnde, 0, 5);
    int flag = 0;
    // Bei der 50er Simulation landen die 50 Stichprobenmittelwerte
    // im Vektor, die dann in der Plottroutine gleich gezeichnet
    // werden.
    if (Menuleiste.get50_SimulationState()) {
      // In 50-simulation mode fZufallszahlenX_50 holds all 50·n raw draws, and fZufallszahlenX
      // receives only the 50 sample means in slots 0..49. Its remaining slots stay 0.
      fZufallszahlenX = new float[iAnzahlZufallszahlen*50];
      fZufallszahlenX_50 = new float[iAnzahlZufallszahlen*50];    		
    } else {
      fZufallszahlenX = new float[iAnzahlZufallszahlen];
    }
    RandomNumberGenerator r_x = new RandomNumberGenerator();
    int zaeler = 0;
    float Summe = 0;
    int k = 0;
    if (Menuleiste.get50_SimulationState()) {
      for (int i = 0; i < iAnzahlZufallszahlen*50; i++) {
    	fZufallszahlenX_50[i] = (float)r_x.nextGaussian(fMittelwertX, fStandardabweichungX);
        Summe = Summe + fZufallszahlenX_50[i];
        // Every n draws closes one sample: its mean is the running sum divided by n, and the sum
        // restarts. With n = 4, i = 3, 7, 11, … store means 0, 1, 2, …, so 200 draws give exactly
        // 50 means.
        if ((i+1) % iAnzahlZufallszahlen == 0) {
          fZufallszahlenX[k] = Summe / iAnzahlZufallszahlen;
          zaeler = 0;
          Summe = 0;
          k++;
        }
      }
      for (int i = 0; i < 50; i++) {
        float y = 0;
        float x = fZufallszahlenX[i];
        // The rounding precision is the decimal count of sigma plus one, but at least 3. A count
        // of 1 gives 3 places, a count of 4 gives 5.
        int x_dezi = Transformation.getAnzahlDezimalstellen(fStandardabweichungX)+1;
        x = Transformation.rundeWert(x, (x_dezi < 3 ? 3 : x_dezi));
        // All points share y = 0.05; only x carries the value.
        addNewPoint(x, (float)0.05f, false);
      }
   } else {
	  for (int i = 0; i < iAnzahlZufallszahlen; i++) {
        fZufallszahlenX[i] = (float)r_x.nextGaussian(fMittelwertX, fStandardabweichungX);
	  }
      for (int i = 0; i < iAnzahlZufallszahlen; i++) {
        float x = fZufallszahlenX[i];
        int x_dezi = Transformation.getAnzahlDezimalstellen(fStandardabweichungX)+1;
        x = Transformation.rundeWert(x, (x_dezi < 3 ? 3 : x_dezi));
        addNewPoint(x, (float)0.05f, false);
      }
    }
    // This is the single redraw for the whole batch, because every addNewPoint above passed false.
    Koordinatensystem.threadRun(true);
  }
  
  /**
   * Verwendung der Plottparameter zur weiteren Berechnung.
   * 
   */
  public static void berechneteWerteAusgabe() {
	// fill some results
	PlottErgebnis.setFreiheitsgrad(PlottBerechnungen.getFreiheitsgrad());
	PlottErgebnis.setStichprobenMittelwert(PlottBerechnungen.getStichprobenMittelwert());
	PlottErgebnis.setStandartAbweichung(PlottBerechnungen.getStichprobenStandardabweichung());
    // The sample size comes from the configured n, not from the point count. In 50-simulation mode
    // the list holds 50 means instead of n points.
    PlottErgebnis.setUmfang(getAnzahlZufallszahlen());
	// 95% Sicherheit
	PlottErgebnis.setX_unten_95(PlottBerechnungen.getUntergrenze_95());
	PlottErgebnis.setX_oben_95(PlottBerechnungen.getObergrenze_95());
	// 99% Sicherheit
	PlottErgebnis.setX_unten_99(PlottBerechnungen.getUntergrenze_99());
	PlottErgebnis.setX_oben_99(PlottBerechnungen.getObergrenze_99());
	// Wahre Parameter der Verteilung
	PlottErgebnis.setWahreMittelwert(getMittelwertX());
	PlottErgebnis.setWahreStandardAbweichung(getStandardabweichungX());
  }
  
  /**
   * Zugriff auf den X-Wert, der mit der Indexposition asuch identisch ist.
   * 
   * @param	position
   * Index, der gleichzeitig die Position im Vector kennzeichnet.
   * 
   * @return
   * X-Koordinate.
   */
  public static float getXValueAtPosition(int position) {
    Punkt dummy = punkteVector.elementAt(position);
    return dummy.getX();
  }
    
  /**
   * Zugriff auf den Y-Wert, der mit der Indexposition asuch identisch ist.
   * 
   * @param	position
   * Index, der gleichzeitig die Position im Vector kennzeichnet.
   * 
   * @return
   * Y-Koordinate.
   */
  public static float getYValueAtPosition(int position) {
    Punkt dummy = punkteVector.elementAt(position);
    return dummy.getY();
  }
  
  /**
   * Zugriff auf den Mittelwert fMittelwertX.
   * 
   * @return
   * Mittelwert der Verteilung.
   */
  public static float getMittelwertX() {
    return fMittelwertX;
  }
  
  /**
   * Zugriff auf die Standardabweichung fStandardabweichungX.
   * 
   * @return
   * Standardabweichung der Verteilung.
   */
  public static float getStandardabweichungX() {
    return fStandardabweichungX;
  }
    
  /**
   * Zugriff auf die Anzahl der Zufallszahlen iAnzahlZufallszahlen.
   * 
   * @return
   * Anzahl der Zufallszahlen &rarr; Stichprobenumfang
   */
  public static int getAnzahlZufallszahlen() {
    return iAnzahlZufallszahlen;
  }
  
  /**
   * Setzt den Mittelwert fMittelwertX.
   * 
   * @param mittelwert
   * Mittelwert der Verteilung.
   */
  public static void setMittelwertX(float mittelwert) {
    fMittelwertX = mittelwert;
  }
  
  /**
   * Setzt die Standardabweichung fStandardabweichungX.
   * 
   * @param standardabweichung
   * Standardabweichung der Verteilung.
   */
  public static void setStandardabweichungX(float standardabweichung) {
    fStandardabweichungX = standardabweichung;
  }
    
  /**
   * Setzt den Stichprobenumfang iAnzahlZufallszahlen.
   * 
   * @param anzahl
   * Umfang der Stichprobe.
   */
  public static void setAnzahlZufallszahlen(int anzahl) {
    iAnzahlZufallszahlen = anzahl;
  }
    
  /**
   * Generiere Zufallszahlen
   */
  public static void gibZufallszahlenaus() {
    randomizeValues();
  }
  
  /**
   * Anmeldung beim Listener für Koordinatenänderungen.
   * 
   * @param	listener
   * Verwendete Listener
   */
  public static void addNeueKoordinatenwerteListener(KoordinatenwerteListener listener) {
    // Only one listener is kept, and a new call replaces the previous one.
    pointListener = listener;
  }

  /**
   * Zugriff auf Zufallszahlen N_i
   * 
   * @param	index
   * Index, der gleichzeitig die Position im Array kennzeichnet.
   * 
   * @return Zufallszahl_i mit den Werten N_i, i=1..n
   */
  public static float getZufallszahl_i(int index) {
    // The value comes from the last generation. In 50-simulation mode only indices 0..49 hold
    // means.
    Zufallszahl_i = fZufallszahlenX[index];
    return Zufallszahl_i;
  }

  /**
   * Zugriff auf Zufallszahlen N_i bei der Simulation von 50
   * Vertrauensbereichen.
   * 
   * @param	index
   * Index, der gleichzeitig die Position im Array kennzeichnet.
   * 
   * @return Zufallszahl_i für 50 VB mit den Werten N_i, i=1..n
   */
  public static float getZufallszahl_i_50(int index) {
	// This array is filled only by a generation run while 50-simulation mode was on.
	Zufallszahl_i_50 = fZufallszahlenX_50[index];
    return Zufallszahl_i_50;
  }
  
  /**
   * Zugriff auf Wert der X_min Achse.
   */
  public static float getVerteilungXmin() {
  	// This is recomputed from the current mu and sigma on each call, so it matches the axis range
  	// used in randomizeValues.
  	VerteilungXmin = getMittelwertX() - 3 * getStandardabweichungX();
    return VerteilungXmin;
  }
  
  /**
   * Zugriff auf Wert der X_max Achse.
   */
  public static float getVerteilungXmax() {
    VerteilungXmax = getMittelwertX() + 3 * getStandardabweichungX();
    return VerteilungXmax;
  }

  /* Zugriff auf Wert der Dichtefunktion Normalverteilung.
   * 
   * @param	XWertVerteilung
   * 
   * @return DichteNormalverteilung(X-Werte der Normalverteilung)
   */
  public static float getDichteNormalverteilung(float XWertVerteilung) {
    // This is the normal density exp(-u²/2) / (sqrt(2π)·sigma) with u = (x − mu) / sigma. At x =
    // mu and sigma 2 it gives 1 / (2.5066·2) ≈ 0.199.
    float u = (XWertVerteilung - getMittelwertX()) / getStandardabweichungX();
    float expzahl = (float)-(Math.pow(u,2)/2);
    DichteNormalverteilung = (float)(Math.exp(expzahl) * (1 / (Math.sqrt(2 * Math.PI) * getStandardabweichungX())));
    return DichteNormalverteilung;
  }
}
