package welrano;

import Jama.Matrix;

import java.util.Vector;

import norvedex.Cookwerte;
import norvedex.Hebelwerte;
import norvedex.JPanel_KS_BQyy;
import norvedex.JPanel_KS_BQyy2;
import norvedex.JPanel_KS_Cook;
import norvedex.JPanel_KS_Hebel;
import norvedex.JPanel_KS_LOF_BQyy;
import norvedex.JPanel_KS_LOF_BQyy2;
import norvedex.JPanel_KS_LOF_Qlof;
import norvedex.JPanel_KS_LOF_Qpe;
import norvedex.JPanel_KS_Normal;
import norvedex.JPanel_KS_PRESS;
import norvedex.JPanel_KS_Qyy;
import norvedex.JPanel_KS_Residuen;
import norvedex.LOFWerte;
import norvedex.Presswerte;
import norvedex.Residuenwerte;
import norvedex.Utility;

/**
 * Klasse Koordinatenwerte speichert alle eingegebenen Punkte in einem Vector, äquivalent dazu wird ein 
 * Vector mit Matrixrepräsentationen der Punkte verwaltet. Über diesen Vector erfolgt auch die Weiterreichung
 * der Punkte an die anderen Klassen z.B. für die graphische Darstellung. Es werden alle notwendigen
 * Algorithmen zur Bestimmung der relevanten statistischen Größen für die lineare Regression durchgeführt. 
 */
public class Koordinatenwerte {

    /**
     * punkteVector and matrixVector are kept parallel: same length, same order, each point as
     * Punkt and as the 2x1 matrix (x, y).
     */
    private static Vector<Punkt> punkteVector = new Vector<Punkt>();
    /**
     * The band vectors are derived data. Only updateBereiche fills them, and they stay empty below
     * three points.
     */
    private static Vector<Punkt> punktVertrauenO = new Vector<Punkt>();
    private static Vector<Punkt> punktVorhersageO = new Vector<Punkt>();
    private static Vector<Punkt> punktVertrauenU = new Vector<Punkt>();
    private static Vector<Punkt> punktVorhersageU = new Vector<Punkt>();
    private static Vector<Matrix> matrixVector = new Vector<Matrix>();
    private static KoordinatenwerteListener pointListener;
    /**
     * −1 stands for no selected point.
     */
    private static int selectedPoint = -1;
    private static float fRegressionXMin;
    private static float fRegressionXMax;
    private static float fRegressionYMin;
    private static float fRegressionYMax;
    /**
     * Confidence level handed to the t quantile; the default is 95 %.
     */
    private static float vBereich = 0.95f;
    
    /**
     * Methode gibt Wert X_MIN unter allen eingegebenen Datenpunkten aus
     * @return X_MIN
     */
    public static float getXMin(){
        float xMin = 0;
        float dummy = 0;
        if (punkteVector.size() > 0) {
            dummy = punkteVector.firstElement().getX();
            xMin = dummy;
            for (int i = 0; i < punkteVector.size(); i++) {
                dummy = punkteVector.elementAt(i).getX();
                if(dummy < 0){
                    System.out.print("Werte >= 0 eingeben ");
                } else if (dummy < xMin) {
                    xMin = dummy;
                }
            }
        }
        return xMin;
    }
    
    /**
     * Methode gibt Wert X_MAX über allen eingegebenen Datenpunkten aus
     * @return X_MAX
     */
    public static float getXMax(){
        float xMax = 0;
        float dummy = 0;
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
     * Methode gibt Wert Y_MIN unter allen eingegebenen Datenpunkten aus
     * @return Y_MIN
     */
    public static float getYMin(){
        float yMin = 0;
        float dummy = 0;
        if (punkteVector.size() > 0) {
            dummy = punkteVector.firstElement().getY();
            yMin = dummy;
            for (int i = 0; i < punkteVector.size(); i++) {
                dummy = punkteVector.elementAt(i).getY();
                if(dummy < 0){
                    System.out.print("Werte >= 0 eingeben");
                } else if (dummy < yMin) {
                    yMin = dummy;
                }
            }
        }
        return yMin;
    }
    
    /**
     * Methode gibt Wert Y_MAX über allen eingegebenen Datenpunkten aus
     * @return  Y_MAX
     */
    public static float getYMax(){
        float yMax = 0;
        float dummy = 0;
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
     * Methode um die Größe der Punktemenge auszugeben
     * @return Anzahl der Punkte in der Punktemenge
     */
    public static int getSize(){
        
        return punkteVector.size();
    }
    
    /**
     * Methode zur Abfrage ob die Punktemenge leer ist
     * @return <code>true</code> wenn die Menge der Punkte 0 ist
     */
    public static boolean isEmpty(){
        return punkteVector.isEmpty();
    }
    
    /**
     * Diese Methode erzeugt Punkte an der Position x, y. Zugleich wird jeweils ein Punktobjekt in der Punktemenge
     * <code>punkteVector</code> und eine 2x1 Matrix im <code>matrixVector</code> angelegt.
     * @param x Wert auf Achse X
     * @param y Wert auf Achse Y
     */
    public static void addNewPoint(float x, float y) {

        punkteVector.addElement(new Punkt(x, y, 1));

        Matrix matrix;
        double[][] x_matrix = {
            {
                x},
            {
                y}
        };
        matrix = new Matrix(x_matrix);

        matrixVector.addElement(matrix);

        // pointListener is not null-checked. addNeueKoordinatenwerteListener must have been called
        // before the first point is added, changed or removed.
        pointListener.newPoint(x, y);
        
        /*
         * Residuenwerte, Hebelwerte, Cookwerte, Presswerte müssen jetzt schon berechnet werden um sie
         * eventuell zeichnen zu können. Diese Methoden werden von den entsprechenden Threads wieder 
         * zur Recherche benutzt. 
         */
        Residuenwerte.update();
        // These updates run after both vectors hold the new point, because they read the current
        // point set. They run before the threads below are started, so the threads draw from fresh
        // values.
        Hebelwerte.update();
        Cookwerte.update();
        Presswerte.update();
        LOFWerte.update();
        // The bands must be recomputed before the threads are started, since the coordinate panels
        // read the band vectors.
        updateBereiche();

        // Ergebnisplott

        Matrix mittelwert = Koordinatenwerte.getMittelwertMatrix();
        PlottErgebnis.setMittelwertX(mittelwert);
        PlottErgebnis.setMittelwertY(mittelwert);
        PlottErgebnis.setNiveau(Koordinatenwerte.getBereich());
        PlottErgebnis.setTWert(Koordinatenwerte.getTwert());

        // Koordinatensystem soll jetzt gezeichnet werden
        Koordinatensystem.threadRun(true);

        // alle anderen Thread sollen arbeiten
        JPanel_KS_Normal.threadRun(true);
        JPanel_KS_Residuen.threadRun(true);
        JPanel_KS_Hebel.threadRun(true);
        JPanel_KS_Cook.threadRun(true);
        JPanel_KS_PRESS.threadRun(true);
        JPanel_KS_Qyy.threadRun(true);
        JPanel_KS_BQyy.threadRun(true);
        JPanel_KS_BQyy2.threadRun(true);
        JPanel_KS_LOF_BQyy.threadRun(true);
        JPanel_KS_LOF_BQyy2.threadRun(true);
        JPanel_KS_LOF_Qpe.threadRun(true);
        JPanel_KS_LOF_Qlof.threadRun(true);
    }
    
    /**
     * Diese Methode kann mehrere Punkte auf einmal erzeugen
     * Sie hält des Zeichnen solange zurück wie <code>neuZeichnen</code> <code>false</code> ist
     * @param x Wert auf Achse X
     * @param y Wert auf Achse Y
     * @param neuZeichnen Wert nur bei <code>true</code> ist das Zeichnen erlaubt
     */
    public static void addNewPoint(float x, float y, boolean neuZeichnen) {

        punkteVector.addElement(new Punkt(x, y, 1));

        Matrix matrix;
        double[][] x_matrix = {
            {
                x},
            {
                y}
        };
        matrix = new Matrix(x_matrix);

        matrixVector.addElement(matrix);

        pointListener.newPoint(x, y);
        
        /*
         * Residuenwerte, Hebelwerte, Cookwerte, Presswerte müssen jetzt schon berechnet werden um sie
         * eventuell zeichnen zu können. Diese Methoden werden von den entsprechenden Threads wieder 
         * zur Recherche benutzt. 
         */
        Residuenwerte.update();
        Hebelwerte.update();
        Cookwerte.update();
        Presswerte.update();
        LOFWerte.update();
        updateBereiche();

        // Ergebnisplott

        Matrix mittelwert = Koordinatenwerte.getMittelwertMatrix();
        PlottErgebnis.setMittelwertX(mittelwert);
        PlottErgebnis.setMittelwertY(mittelwert);
        PlottErgebnis.setNiveau(Koordinatenwerte.getBereich());
        PlottErgebnis.setTWert(Koordinatenwerte.getTwert());

        // With false every point is still stored and all statistics are recomputed. Only the
        // repaint is withheld, so the last call of a batch must pass true or nothing is redrawn.
        if (neuZeichnen) {

            // Koordinatensystem soll jetzt gezeichnet werden
            Koordinatensystem.threadRun(true);

            // alle anderen Thread sollen arbeiten
            JPanel_KS_Normal.threadRun(true);
            JPanel_KS_Residuen.threadRun(true);
            JPanel_KS_Hebel.threadRun(true);
            JPanel_KS_Cook.threadRun(true);
            JPanel_KS_PRESS.threadRun(true);
            JPanel_KS_Qyy.threadRun(true);
            JPanel_KS_BQyy.threadRun(true);
            JPanel_KS_BQyy2.threadRun(true);
            JPanel_KS_LOF_BQyy.threadRun(true);
            JPanel_KS_LOF_BQyy2.threadRun(true);
            JPanel_KS_LOF_Qpe.threadRun(true);
            JPanel_KS_LOF_Qlof.threadRun(true);
        }
    }
    
    /**
     * Diese Methode entfernt ein Punktobjekt i aus der Punktemenge <code>punkteVector</code> und eine 
     * 2x1 Matrix aus dem <code>matrixVector</code>.
     * @param i Index des zu löschenden Punktes
     */
    public static void removePointAtPosition(int i) {
        // Both vectors are removed at the same index to keep them parallel. Every index-based
        // getter assumes punkteVector and matrixVector hold the same points in the same order.
        punkteVector.removeElementAt(i);
        matrixVector.removeElementAt(i);
        pointListener.deletePoint(i);
        
        Residuenwerte.update();
        Hebelwerte.update();
        Cookwerte.update();
        Presswerte.update();
        LOFWerte.update();
        LOFWerte.update();
        updateBereiche();

        // Ergebnisplott

        Matrix mittelwert = Koordinatenwerte.getMittelwertMatrix();
        PlottErgebnis.setMittelwertX(mittelwert);
        PlottErgebnis.setMittelwertY(mittelwert);
        PlottErgebnis.setNiveau(Koordinatenwerte.getBereich());
        PlottErgebnis.setTWert(Koordinatenwerte.getTwert());

        // Removing shifts every later index down by one, so a stored selection index could point
        // at a different point; it is cleared instead.
        setSelectedPoint(-1);
        
        // Koordinatensystem soll jetzt gezeichnet werden
        Koordinatensystem.threadRun(true);

        // alle anderen Thread sollen arbeiten
        JPanel_KS_Normal.threadRun(true);
        JPanel_KS_Residuen.threadRun(true);
        JPanel_KS_Hebel.threadRun(true);
        JPanel_KS_Cook.threadRun(true);
        JPanel_KS_PRESS.threadRun(true);
        JPanel_KS_Qyy.threadRun(true);
        JPanel_KS_BQyy.threadRun(true);
        JPanel_KS_BQyy2.threadRun(true);
        JPanel_KS_LOF_BQyy.threadRun(true);
        JPanel_KS_LOF_BQyy2.threadRun(true);
        JPanel_KS_LOF_Qpe.threadRun(true);
        JPanel_KS_LOF_Qlof.threadRun(true);
    }
    
    /**
     * Diese Methode setzt den Punkt bei Position Index i um.
     * @param x Wert an der Stelle X des Koordinatensystems
     * @param y Wert an der Stelle Y des Koordinatensystems
     * @param i Index an der wievielten Stelle der Punkt umgesetzt werden soll
     */
    public static void setPointAtPosition(float x, float y, int i) {
        punkteVector.setElementAt(new Punkt(x, y, 1), i);

        Matrix matrix;
        double[][] x_matrix = {
            {
                x},
            {
                y}
        };
        matrix = new Matrix(x_matrix);

        // The matrix is replaced at the same index as the Punkt to keep the two vectors parallel.
        matrixVector.setElementAt(matrix, i);

        pointListener.changePoint(x, y, i);

        /*
         * Residuenwerte, Hebelwerte, Cookwerte, Presswerte müssen jetzt schon berechnet werden um sie
         * eventuell zeichnen zu können. Diese Methoden werden von den entsprechenden Threads wieder 
         * zur Recherche benutzt. 
         */
        Residuenwerte.update();
        Hebelwerte.update();
        Cookwerte.update();
        Presswerte.update();
        LOFWerte.update();
        updateBereiche();

        // Ergebnisplott

        Matrix mittelwert = Koordinatenwerte.getMittelwertMatrix();
        PlottErgebnis.setMittelwertX(mittelwert);
        PlottErgebnis.setMittelwertY(mittelwert);
        PlottErgebnis.setNiveau(Koordinatenwerte.getBereich());
        PlottErgebnis.setTWert(Koordinatenwerte.getTwert());

        // Koordinatensystem soll jetzt gezeichnet werden
        Koordinatensystem.threadRun(true);

        // alle anderen Thread sollen arbeiten
        JPanel_KS_Normal.threadRun(true);
        JPanel_KS_Residuen.threadRun(true);
        JPanel_KS_Hebel.threadRun(true);
        JPanel_KS_Cook.threadRun(true);
        JPanel_KS_PRESS.threadRun(true);
        JPanel_KS_Qyy.threadRun(true);
        JPanel_KS_BQyy.threadRun(true);
        JPanel_KS_BQyy2.threadRun(true);
        JPanel_KS_LOF_BQyy.threadRun(true);
        JPanel_KS_LOF_BQyy2.threadRun(true);
        JPanel_KS_LOF_Qpe.threadRun(true);
        JPanel_KS_LOF_Qlof.threadRun(true);

    }

    public static void setSelectedPoint(int i) {

        // −1 means no selection. Any other value enables editing and deleting in the toolbar, the
        // menu and the popup menu, and −1 disables them.
        selectedPoint = i;

        pointListener.selectPoint(i);

        Residuenwerte.setSelectedPoint(i);
        Hebelwerte.setSelectedPoint(i);
        Cookwerte.setSelectedPoint(i);
        Presswerte.setSelectedPoint(i);
        LOFWerte.setSelectedPoint(i);

        if (i != -1) {
            Toolbar.enableToolbarElementPunktBearbeiten(true);
            Toolbar.enableToolbarElementPunktLoeschen(true);
            Menuleiste.setEnablePunktBearbeiten(true);
            Menuleiste.setEnablePunktLoeschen(true);
            RegressionFrame.setPopMenuPunktBearbeiten(true);
            RegressionFrame.setPopMenuPunktLoeschen(true);
        } else {
            Toolbar.enableToolbarElementPunktBearbeiten(false);
            Toolbar.enableToolbarElementPunktLoeschen(false);
            Menuleiste.setEnablePunktBearbeiten(false);
            Menuleiste.setEnablePunktLoeschen(false);
            RegressionFrame.setPopMenuPunktBearbeiten(false);
            RegressionFrame.setPopMenuPunktLoeschen(false);
        }
    }

    /**
     * auto = true also resets the regression axis range to 0 and restores the default display
     * flags and result plot. With false only the points and derived values are dropped, and the
     * current view settings stay.
     */
    public static void removeAll(boolean auto) {
        punkteVector.removeAllElements();
        matrixVector.removeAllElements();
        updateBereiche();
        selectedPoint = -1;

        // The scaling mode is passed to every panel before the threads are started at the end, so
        // the redraw uses it.
        Koordinatensystem.setAutoSkalierung(auto);
        JPanel_KS_Normal.setAutoSkalierung(auto);
        JPanel_KS_Residuen.setAutoSkalierung(auto);
        JPanel_KS_Hebel.setAutoSkalierung(auto);
        JPanel_KS_Cook.setAutoSkalierung(auto);
        JPanel_KS_Qyy.setAutoSkalierung(auto);
        JPanel_KS_BQyy.setAutoSkalierung(auto);
        JPanel_KS_BQyy2.setAutoSkalierung(auto);
        JPanel_KS_PRESS.setAutoSkalierung(auto);
        JPanel_KS_LOF_BQyy.setAutoSkalierung(auto);
        JPanel_KS_LOF_BQyy2.setAutoSkalierung(auto);
        JPanel_KS_LOF_Qpe.setAutoSkalierung(auto);
        JPanel_KS_LOF_Qlof.setAutoSkalierung(auto);

        pointListener.removeAllPoints();

        // The derived value classes are emptied as well, so that no panel draws residuals or
        // leverages of deleted points.
        Residuenwerte.deleteAllPoints();
        Hebelwerte.deleteAllPoints();
        Cookwerte.deleteAllPoints();
        Presswerte.deleteAllPoints();
        LOFWerte.deleteAllPoints();

        Menuleiste.setEnablePunktBearbeiten(false);
        Menuleiste.setEnablePunktLoeschen(false);
        Menuleiste.setEnableRegressionState(false);
        Menuleiste.setEnableByEyeRegressionState(false);
        Menuleiste.setEnableQrestState(false);

        Toolbar.enableToolbarElementRegression(false);
        Toolbar.enableToolbarElementPunktBearbeiten(false);
        Toolbar.enableToolbarElementPunktLoeschen(false);
        Toolbar.enableToolbarElementQrest(false);
        Toolbar.enableToolbarElementVert(false);
        Toolbar.enableToolbarElementVorhersage(false);

        RegressionFrame.setPopMenuPunktBearbeiten(false);
        RegressionFrame.setPopMenuPunktLoeschen(false);

        RegressionFrame.setEventEnabled(true);
        
        if (auto) {
            setfRegressionXMin(0.0f);
            setfRegressionXMax(0.0f);
            setfRegressionYMin(0.0f);
            setfRegressionYMax(0.0f);

            Menuleiste.setRasterState(true);
            Menuleiste.setBeschriftungState(true);
            Menuleiste.setRegressionState(false);
            Menuleiste.setByEyeRegressionState(false);
            Menuleiste.setQrestState(false);

            Toolbar.enableToolbarElementRegression(false);
            Toolbar.enableToolbarElementByEyeRegression(false);
            Toolbar.enableToolbarElementQrest(false);
            Toolbar.enableToolbarElementVert(false);
            Toolbar.enableToolbarElementVorhersage(false);

            // Grundeinstellungen
            Koordinatensystem.setZeichneRaster(true);
            Koordinatensystem.setAchsenbeschriftung(true);
            Koordinatensystem.setZeichneRegression(false);
            Koordinatensystem.setZeichneByEyeRegression(false);
            Koordinatensystem.setZeichneQrest(false);

            JPanel_KS_Normal.setZeichneRaster(true);
            JPanel_KS_Normal.setAchsenbeschriftung(true);
            JPanel_KS_Normal.setZeichneRegression(false);

            JPanel_KS_Residuen.setZeichneRaster(true);
            JPanel_KS_Residuen.setAchsenbeschriftung(true);
            JPanel_KS_Cook.setZeichneRaster(true);
            JPanel_KS_Cook.setAchsenbeschriftung(true);
            JPanel_KS_Hebel.setZeichneRaster(true);
            JPanel_KS_Hebel.setAchsenbeschriftung(true);
            JPanel_KS_Qyy.setZeichneRaster(true);
            JPanel_KS_Qyy.setAchsenbeschriftung(true);
            JPanel_KS_BQyy.setZeichneRaster(true);
            JPanel_KS_BQyy.setAchsenbeschriftung(true);
            JPanel_KS_BQyy2.setZeichneRaster(true);
            JPanel_KS_BQyy2.setAchsenbeschriftung(true);
            JPanel_KS_PRESS.setZeichneRaster(true);
            JPanel_KS_PRESS.setAchsenbeschriftung(true);
            JPanel_KS_LOF_BQyy.setZeichneRaster(true);
            JPanel_KS_LOF_BQyy.setAchsenbeschriftung(true);
            JPanel_KS_LOF_BQyy2.setZeichneRaster(true);
            JPanel_KS_LOF_BQyy2.setAchsenbeschriftung(true);
            JPanel_KS_LOF_Qpe.setZeichneRaster(true);
            JPanel_KS_LOF_Qpe.setAchsenbeschriftung(true);
            JPanel_KS_LOF_Qlof.setZeichneRaster(true);
            JPanel_KS_LOF_Qlof.setAchsenbeschriftung(true);

            PlottErgebnis.resetWerte();
        }
        // Koordinatensystem soll jetzt gezeichnet werden
        Koordinatensystem.threadRun(true);

        // alle anderen Thread sollen arbeiten
        JPanel_KS_Normal.threadRun(true);
        JPanel_KS_Residuen.threadRun(true);
        JPanel_KS_Hebel.threadRun(true);
        JPanel_KS_Cook.threadRun(true);
        JPanel_KS_PRESS.threadRun(true);
        JPanel_KS_Qyy.threadRun(true);
        JPanel_KS_BQyy.threadRun(true);
        JPanel_KS_BQyy2.threadRun(true);
        JPanel_KS_LOF_BQyy.threadRun(true);
        JPanel_KS_LOF_BQyy2.threadRun(true);
        JPanel_KS_LOF_Qpe.threadRun(true);
        JPanel_KS_LOF_Qlof.threadRun(true);
    }

    /**
     * berechnet alle Werte für die Vertrauens- und Vorhersagebereiche
     */
    public static void updateBereiche() {
        // All four band vectors are rebuilt from scratch on every call, so points from an earlier
        // data set never remain.
        punktVorhersageO.clear();
        punktVorhersageU.clear();
        punktVertrauenO.clear();
        punktVertrauenU.clear();
        Matrix mittelwert = Koordinatenwerte.getMittelwertMatrix();
        Matrix kovmatrix = Koordinatenwerte.getKovarianzMatrix();
        // The bands need n − 2 > 0, both for the divisor in s_r_2 and for the t degrees of
        // freedom. With one or two points the four band vectors stay empty after the clear above,
        // so getSizeV and getSizeVor return 0.
        if (Koordinatenwerte.getSize() > 2) {
            // The root of (1 − Sxy²/(Sxx·Syy))·Syy/(n − 2) is the residual standard deviation,
            // despite the name s_r_2. Here Sxx, Sxy and Syy are the unscaled sums from
            // getKovarianzMatrix. Example for (0,0), (1,1), (2,3): Sxx = 2, Sxy = 3, Syy = 42/9,
            // so (1 − 9/9.333)·4.667/1 = 0.1667 and s_r_2 ≈ 0.408.
            float s_r_2 = (float) Math.sqrt((1. - Math.pow(kovmatrix.get(0, 1), 2) / (kovmatrix.get(0, 0) * kovmatrix.get(1, 1))) * kovmatrix.get(1, 1) / (Koordinatenwerte.getSize() - 2));
            berechnePunktVorhersageO(s_r_2, kovmatrix, mittelwert);
            berechnePunktVorhersageU(s_r_2, kovmatrix, mittelwert);
            berechnePunktVertrauenO(s_r_2, kovmatrix, mittelwert);
            berechnePunktVertrauenU(s_r_2, kovmatrix, mittelwert);
        }
    }

    /**
     * berechnet den unteren Vertrauensbereich
     * @param sr s_r_2
     * @param kovmatrix 2x2Kovarianzmatrix
     * @param mittelwert 2x1 Mittelwertsmatrix
     */
    private static void berechnePunktVertrauenU(float sr, Matrix kovmatrix, Matrix mittelwert) {
        float x_Wert = 0, y_Wert = 0;
        Eigenwert eigen = new Eigenwert(kovmatrix);
        float Y_Ach = getY_Achsenabschnitt();
        float Steigung = eigen.getSteigung();
        // Samples in steps of 1 from xMin − 2 while below xMax + 2. Example: xMin = 1, xMax = 5
        // gives x = −1 … 6, that is 8 points. All four band methods use the same bounds and step,
        // so upper and lower vectors have equal length and getSizeV and getSizeVor serve both.
        for (float i = Koordinatenwerte.getXMin() - 2.f; i < Koordinatenwerte.getXMax() + 2.f; i = i + 1.f) {
            x_Wert = i;
            // Confidence band: line ± t·s·√(1/n + (x − x̄)²/Sxx). It is narrowest at x = x̄.
            // Example with s = 0.408, n = 3, x = x̄: the half width is t·0.408·0.577.
            y_Wert = (float) ((Steigung * x_Wert) + Y_Ach - (Koordinatenwerte.getTwert() * sr * (Math.sqrt((1. / (Koordinatenwerte.getSize())) + ((Math.pow((x_Wert - mittelwert.get(0, 0)), 2)) / (kovmatrix.get(0, 0)))))));
            punktVertrauenU.addElement(new Punkt(x_Wert, y_Wert));
        }
    }

    /**
     * berechnet den oberen Vertrauensbereich
     * @param sr s_r_2
     * @param kovmatrix 2x2Kovarianzmatrix
     * @param mittelwert 2x1 Mittelwertsmatrix
     */
    private static void berechnePunktVertrauenO(float sr, Matrix kovmatrix, Matrix mittelwert) {
        float x_Wert = 0, y_Wert = 0;
        Eigenwert eigen = new Eigenwert(kovmatrix);
        float Y_Ach = getY_Achsenabschnitt();
        float Steigung = eigen.getSteigung();
        for (float i = Koordinatenwerte.getXMin() - 2.f; i < Koordinatenwerte.getXMax() + 2.f; i = i + 1.f) {
            x_Wert = i;
            y_Wert = (float) ((Steigung * x_Wert) + Y_Ach + (Koordinatenwerte.getTwert() * sr * (Math.sqrt((1. / (Koordinatenwerte.getSize())) + ((Math.pow((i - mittelwert.get(0, 0)), 2)) / (kovmatrix.get(0, 0)))))));
            punktVertrauenO.addElement(new Punkt(x_Wert, y_Wert));
        }
    }

    /**
     * berechnet den unteren Vorhersagebereich
     * @param sr s_r_2
     * @param kovmatrix 2x2Kovarianzmatrix
     * @param mittelwert 2x1 Mittelwertsmatrix
     */
    private static void berechnePunktVorhersageU(float sr, Matrix kovmatrix, Matrix mittelwert) {
        float x_Wert = 0, y_Wert = 0;
        Eigenwert eigen = new Eigenwert(kovmatrix);
        float Y_Ach = getY_Achsenabschnitt();
        float Steigung = eigen.getSteigung();
        for (float i = getXMin() - 2; i < getXMax() + 2; i++) {
            x_Wert = i;
            // Prediction band: the extra 1 under the root makes it always wider than the
            // confidence band at the same x. Example with n = 3 at x̄: √(4/3) = 1.155 instead of
            // 0.577.
            y_Wert = (float) ((Steigung * x_Wert) + Y_Ach - (getTwert() * sr * (Math.sqrt(1.f + (1.f / (getSize())) + ((Math.pow((x_Wert - mittelwert.get(0, 0)), 2) / (kovmatrix.get(0, 0))))))));
            punktVorhersageU.addElement(new Punkt(x_Wert, y_Wert));
        }
    }

    /**
     * berechnet den oberen Vorhersagebereich
     * @param sr s_r_2
     * @param kovmatrix 2x2Kovarianzmatrix
     * @param mittelwert 2x1 Mittelwertsmatrix
     */
    private static void berechnePunktVorhersageO(float sr, Matrix kovmatrix, Matrix mittelwert) {
        float x_Wert = 0;
        float y_Wert = 0;
        Eigenwert eigen = new Eigenwert(kovmatrix);
        float Y_Ach = getY_Achsenabschnitt();
        float Steigung = eigen.getSteigung();
        for (float i = Koordinatenwerte.getXMin() - 2; i < Koordinatenwerte.getXMax() + 2; i = i + 1) {
            x_Wert = i;
            y_Wert = (float) ((Steigung * x_Wert) + Y_Ach + (Koordinatenwerte.getTwert() * sr * (Math.sqrt(1.f + (1.f / (Koordinatenwerte.getSize())) + ((Math.pow((i - mittelwert.get(0, 0)), 2) / (kovmatrix.get(0, 0))))))));
            punktVorhersageO.addElement(new Punkt(x_Wert, y_Wert));
        }
    }

    /**
     * @param i Index des gesuchten Wertes
     * @return den X-Wert als Koordinate
     */
    public static float getXValueAtPositionVertU(int i) {
        // Valid indices are 0 to getSizeV() − 1. The band getters for O and U may share that range
        // because both are filled by the same loop.
        Punkt dummy = punktVertrauenU.elementAt(i);
        return dummy.getX();
    }

    /**
     * @param i Index des gesuchten Wertes
     * @return den Y-Wert als Koordinate
     */
    public static float getYValueAtPositionVertU(int i) {
        Punkt dummy = punktVertrauenU.elementAt(i);
        return dummy.getY();
    }

    /**
     * @param i Index des gesuchten Wertes
     * @return den X-Wert als Koordinate
     */
    public static float getXValueAtPositionVertO(int i) {
        Punkt dummy = punktVertrauenO.elementAt(i);
        return dummy.getX();
    }

    /**
     * @param i Index des gesuchten Wertes
     * @return den Y-Wert als Koordinate
     */
    public static float getYValueAtPositionVertO(int i) {
        Punkt dummy = punktVertrauenO.elementAt(i);
        return dummy.getY();
    }

    /**
     * @param i Index des gesuchten Wertes
     * @return den X-Wert als Koordinate
     */
    public static float getXValueAtPositionVorU(int i) {
        // Valid indices are 0 to getSizeVor() − 1, the same for the upper and lower prediction
        // band.
        Punkt dummy = punktVorhersageU.elementAt(i);
        return dummy.getX();
    }

    /**
     * @param i Index des gesuchten Wertes
     * @return den Y-Wert als Koordinate
     */
    public static float getYValueAtPositionVorU(int i) {
        Punkt dummy = punktVorhersageU.elementAt(i);
        return dummy.getY();
    }

    /**
     * @param i Index des gesuchten Wertes
     * @return den X-Wert als Koordinate
     */
    public static float getXValueAtPositionVorO(int i) {
        Punkt dummy = punktVorhersageO.elementAt(i);
        return dummy.getX();
    }

    /**
     * @param i Index des gesuchten Wertes
     * @return den Y-Wert als Koordinate
     */
    public static float getYValueAtPositionVorO(int i) {
        Punkt dummy = punktVorhersageO.elementAt(i);
        return dummy.getY();
    }

    /**
     * Methode zur Erstellung und Rückgabe einer Mittelwertmatrix
     * @return Mittelwert-Matrix
     */
     public static Matrix getMittelwertMatrix() {
        /*
         * wenn nur ein Punkt vorhanden ist, wird als Mittelwert nur der eine Punkt angenommen
         */

        Matrix mittel_matrix = new Matrix(2, 1);
        int size = matrixVector.size();

        if (size > 0) {
            for (int i = 0; i < size; i++) {
                Matrix dummy = matrixVector.elementAt(i);
                // plusEquals adds into mittel_matrix in place, starting from the 2x1 zero matrix.
                mittel_matrix = mittel_matrix.plusEquals(dummy);
            }

            // The cast forces float division; 1/size in int would be 0 for every size above 1.
            // Example: size 3 gives factor 0.333, and the sum (3, 4) becomes the mean (1, 1.333).
            mittel_matrix = mittel_matrix.timesEquals(1 / (float) (size));
            return mittel_matrix;
        } else {
            // Callers must handle null when no point exists; getY_Achsenabschnitt and
            // getY_Mittelwert return 0 in that case.
            return null;
        }
    }

    /**
     * Methode zur Erstellung und Rückgabe einer Kovarianz-Matrix
     * @return Kovarianz-Matrix
     */
    public static Matrix getKovarianzMatrix() {
        // At least two points are needed for a spread around the mean; with fewer the result is
        // null.
        if (Koordinatenwerte.getSize() > 1) {
            Matrix mittel_matrix = getMittelwertMatrix();
            Matrix kov_matrix = new Matrix(2, 2);
            int size = matrixVector.size();

            Matrix matrix = null;
            Matrix matrix_t = null;
            Matrix multi_matrix = null;
            Matrix x_matrix = null;

            for (int i = 0; i < size; i++) {
                x_matrix = matrixVector.elementAt(i);
                // minus returns a new matrix, so the point matrices stored in matrixVector are not
                // altered by this loop.
                matrix = x_matrix.minus(mittel_matrix);
                matrix_t = matrix.transpose();
                multi_matrix = matrix.times(matrix_t);
                kov_matrix = kov_matrix.plusEquals(multi_matrix);
            }

            // The matrix is the plain sum of outer products (x − x̄)(x − x̄)ᵀ and is never divided
            // by n. The band formulas rely on exactly this: entry (0,0) is Sxx in (x − x̄)²/Sxx,
            // and (1,1) is Syy in s_r_2. Returns null below two points.
            return kov_matrix;
        } else {
            return null;
        }
    }

    public static int getSelectedPoint() {
        return selectedPoint;
    }

    /**
     * Methode liest den X-Wert an der Stelle <code>i</code>
     * @param i Stelle an dem der X-Wert gelesen werden soll
     * @return X-Wert an der Index i
     */
    public static float getXValueAtPosition(int i) {
        Punkt dummy = punkteVector.elementAt(i);
        return dummy.getX();
    }

    /**
     * Methode liest den Y-Wert an der Stelle <code>i</code>
     * @param i Stelle an dem der Y-Wert gelesen werden soll
     * @return Y-Wert an der Index i
     */
    public static float getYValueAtPosition(int i) {
        Punkt dummy = punkteVector.elementAt(i);
        return dummy.getY();
    }

    /**
     * Methode liest den <code>Y_Achsenabschnitt</code> der Regressionsgeraden
     * @return Y_Achsenabschnitt der Regressionsgeraden
     */
    public static float getY_Achsenabschnitt() {
        // The slope comes from Eigenwert on the covariance matrix, which is null for fewer than
        // two points.
        Eigenwert eigenwert = new Eigenwert(getKovarianzMatrix());
        Matrix mittel_matrix = getMittelwertMatrix();

        if (mittel_matrix != null) {
            double x_m = mittel_matrix.get(0, 0);
            double y_m = mittel_matrix.get(1, 0);

            float test = eigenwert.getSteigung();
            // Intercept a = ȳ − b·x̄. The line therefore always passes through the mean point.
            // Example: b = 1.5, mean (1, 1.333) gives a = −0.167.
            y_m = y_m - (test * x_m);

            return (float) y_m;
        } else {
            return 0;
        }
    }

    /**
     * Gibt den Y-Mittelwert der Regressionsgeraden zurück
     * @return Y-Mittelwert
     */
    public static float getY_Mittelwert() {
        Matrix mittel_matrix = getMittelwertMatrix();

        if (mittel_matrix != null) {
            double y_m = mittel_matrix.get(1, 0);
            return (float) y_m;
        } else {
            return 0;
        }
    }

    /**
     * Setzt die momentane Koordinatensystemdimension für die Regressionsgerade
     * @param xStart XMin
     * @param yStart YMin
     * @param xEnde XMax
     * @param yEnde YMax
     */
    public static void setDimensionenRegression(float xStart, float yStart, float xEnde, float yEnde) {
        // These values only hold the current view range of the regression line; they take no part
        // in the statistics.
        fRegressionXMin = xStart;
        fRegressionYMin = yStart;
        fRegressionXMax = xEnde;
        fRegressionYMax = yEnde;
    }

    /**
     * Setzt den Listener, der über Änderungen der Punktemenge informiert wird
     * @param nkl der zu benachrichtigende Listener
     */
    public static void addNeueKoordinatenwerteListener(KoordinatenwerteListener nkl) {
        pointListener = nkl;
    }

    /**
     * @return Gibt den <code>vBereich</code> zurück
     */
    public static float getBereich() {
        return vBereich;
    }

    /**
     * Setzen der Vertrauenswerte
     * @param i Wert von <code>vBereich</code>
     */
    public static void setBereich(float i) {
        // The new level takes effect only at the next updateBereiche, because the band vectors are
        // not recomputed here.
        vBereich = i;
    }

    /**
     * Diese Methode ruft den gesamten Punktevector ab
     * @return Der Punktevector
     */
    public static Vector<Punkt> getPunkteVector() {
        // Returns the live vector, not a copy. Changes through it bypass matrixVector and all
        // updates, which breaks the parallel-vector rule.
        return punkteVector;
    }

    /**
     * Diese Methode setzt den oberen Wert des Hintergrundkoordinatensystems
     * @param i Wert der Koordinatenachse
     */
    public static void setfRegressionYMax(float i) {
        fRegressionYMax = i;
    }

    /**
     * Diese Methode setzt den unteren Wert des Hintergrundkoordinatensystems
     * @param i Wert der Koordinatenachse
     */
    public static void setfRegressionYMin(float i) {
        fRegressionYMin = i;
    }

    /**
     * Diese Methode setzt den maximalen X-Wert des Hintergrundkoordinatensystems
     * @param i Wert der Koordinatenachse
     */
    public static void setfRegressionXMax(float i) {
        fRegressionXMax = i;
    }

    /**
     * Diese Methode setzt den minimalen X-Wert des Hintergrundkoordinatensystems
     * @param i Wert der Koordinatenachse
     */
    public static void setfRegressionXMin(float i) {
        fRegressionXMin = i;
    }

    /**
     * Diese Methode gibt den höchsten Y-Wert der Koordinatenachse zurück
     * @return Wert des Y-Maximums
     */
    public static float getfRegressionYMax() {
        return fRegressionYMax;
    }

    /**
     * Diese Methode gibt den niedrigsten Y-Wert der Koordinatenachse zurück
     * @return Wert des Y-Minimums
     */
    public static float getfRegressionYMin() {
        return fRegressionYMin;
    }

    /**
     * Diese Methode gibt den größten X-Wert der Koordinatenachse zurück
     * @return Wert des X-Maximums
     */
    public static float getfRegressionXMax() {
        return fRegressionXMax;
    }

    /**
     * Diese Methode gibt den kleinsten X-Wert der Koordinatenachse zurück
     * @return Wert des X-Minimums
     */
    public static float getfRegressionXMin() {
        return fRegressionXMin;
    }
    
    /**
     * Diese Methode berechnet den t-Wert mit der Utility-Klasse zu dem Vertrauensbereich
     * @return den t-Wert
     */
    public static double getTwert() {
        // The degrees of freedom are n − 2. The add, remove and set methods call this for every
        // point count, so with fewer than three points 0 or a negative value is passed.
        return Utility.backwardT(Koordinatenwerte.getBereich(), Koordinatenwerte.getSize() - 2);
    }
    
    /**
     * Diese Methode berechnet aus dem <code>punktVertrauenO</code> die Größe des Vektors
     * @return Größe des Vektors
     */
    public static int getSizeV(){
        return punktVertrauenO.size();
    }
    
    /**
     * Diese Methode berechnet aus dem <code>punktVorhersageO</code> die Größe des Vektors
     * @return Größe des Vektors
     */
    public static int getSizeVor(){
        return punktVorhersageO.size();
    }
}
