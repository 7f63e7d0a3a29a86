package welrano;

import Jama.EigenvalueDecomposition;
import Jama.Matrix;

/**
 * <p> Diese Klasse berechnet die Eigenwerte der Kovarianzmatrix</p>
 * <p/>
 * <p> und bestimmt eine Steigung auf der Basis der Kovarianzmatrix</p>
 */

public class Eigenwert {
    private Matrix kovarianzMatrix = null;
    private EigenvalueDecomposition eigenValue = null;
    private double[] eigenwerte = null;

    /**
     * Standard-Konstruktor
     */
    public Eigenwert(Matrix m) {
        // getSteigung reads element (1,0), so the matrix needs at least two rows.
        kovarianzMatrix = m;

        if (kovarianzMatrix != null) {
            //fang mit der Berechnung der EW an
            try {
                // If eig() throws, the exception is dropped and getEigenwerte returns null, as it
                // does for a null matrix.
                eigenValue = kovarianzMatrix.eig();
                //EW ins Array laden
                eigenwerte = eigenValue.getRealEigenvalues();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Return des Arrays mit den Eigenwerten
     */
    public double[] getEigenwerte() {
        return eigenwerte;
    }

    /**
     * Return der Steigung als Quotient der Elemente (1,0) und (0,0) der Kovarianzmatrix
     */
    public float getSteigung() {
        if (kovarianzMatrix != null) {
            double y = kovarianzMatrix.get(1, 0);      //a1 der Kov-Matrix
            double x = kovarianzMatrix.get(0, 0);      //a0 der KovMatrix

            // A zero element (0,0) or a null matrix yields 0, which looks the same as a real zero
            // slope. For [[4,2],[2,1]] the result is 2/4 = 0.5.
            if (x != 0)                             // a1 / a0
                return (float) (y / x);
            else
                return (0);
        } else
            return (0);
    }
}
