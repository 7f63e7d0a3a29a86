import Jama.EigenvalueDecomposition;
import Jama.Matrix;

/**Bestimmt die Eigenwerte der Kovarianzmatrix und gibt die notwendigen 
 * Parameter der Streuellipse (Halbachsen, Drehwinkel) zurück.
 *
 */
public class Eigenwert {	
	private Matrix				kovarianzMatrix = null;	
	private Matrix				eigenwertMatrix = null;
	private EigenvalueDecomposition  eigenValue = null;
	private double []			eigenwerte = null;
	

	/** Konstruktor.
	 * @param kovarianzMatrix	(2x2)-Kovarianzmatrix
	 */
	public Eigenwert(Matrix kovarianzMatrix) {
		// With a null matrix or a failed decomposition, eigenwerte may stay null, and the getters
		// that index it will then throw.
		this.kovarianzMatrix = kovarianzMatrix;
		
		if (kovarianzMatrix != null) {
			try {
				eigenValue  	= kovarianzMatrix.eig();
				eigenwerte 		= eigenValue.getRealEigenvalues();
				positiveDrehrichtungSetzen();
			}
			catch (Exception io) {}
		}
	}
	

	/** Berechnet die Matrix für den Eigenwert lambda.
	 * @param i			Index des zu betrachtenden Eigenwerts
	 * @return Matrix	C - lambda*I
	 */
	private Matrix berechneEigenwertMatrix(int i) {
		double eigenwert;
		
		eigenwert = eigenwerte[i];
		// Jama's plus returns a new matrix, so the covariance matrix itself is not changed here.
		eigenwertMatrix = kovarianzMatrix;		//Input Kovarianzmatrix
		Matrix dummyMatrix = null;

		//DummyMatrix muss Einheitsmatrix sein
		dummyMatrix = new Matrix(2,2);
		dummyMatrix = Matrix.identity(2,2);
		
		//DummyMatrix * (-1)*eigenwert
		dummyMatrix = dummyMatrix.timesEquals(-1.0 * eigenwert);
		
		//Eigenwertmatrix = C - eigenwert*I
		eigenwertMatrix = eigenwertMatrix.plus(dummyMatrix);
		
		return eigenwertMatrix;
	}
	
	
	/** Berechnet Eigenvektor.
	 * @param i			Index des Eigenwerts, für den der zugehörige 
	 * 					Eigenvektor bestimmt werden soll.
	 * @return Matrix	(2x1)-Matrix
	 */
	private Matrix berechneEigenvektor(int i) {
		// The first row gives (c00 - lambda)*1 + c01*y = 0, so y = -(c00 - lambda)/c01. For C =
		// [[2,1],[1,2]] and lambda 1 this gives (1, -1), and for lambda 3 it gives (1, 1).
		double y = 0.0;
		Matrix eigenVektor = new Matrix(2,1);
		Matrix dummy = berechneEigenwertMatrix(i);
		
		//Nebendiagonalelement ungleich 0: y-Komponente aus der ersten Zeile bestimmen
		if (dummy.get(0,1) != 0.0) {
			y = -1.0 * dummy.get(0,0) / dummy.get(0,1);	
		} 
		//sonst achsparalleler Eigenvektor: (1,0) oder (0,1)
		else if (Math.abs(dummy.get(0,0)) > Math.abs(dummy.get(1,1))) {
			eigenVektor.set(0, 0, 0);
			eigenVektor.set(1, 0, 1);
			return eigenVektor;
		}
		else {
			y = 0.0;
		} 
		
		eigenVektor.set(0, 0, 1);		//x-kompo
		eigenVektor.set(1, 0, y);		//y-kompo
		
		return eigenVektor;						
	}
	
	/**Bestimmt, ob Eigenvektor alpha und beta nach Rechtssystem geordnet ist
	 * (Eigenvektor alpha ist dann Vektor c). 
	 * @param eigenVektor_alpha
	 * @param eigenVektor_beta
	 * @return true, wenn die Determinante der Vektoren positiv ist
	 */
	private boolean positiveDrehrichtung(Matrix eigenVektor_alpha, Matrix eigenVektor_beta) {
		// The vectors form the columns. For (1,-1) and (1,1) the determinant is 1*1 - 1*(-1) = 2 >
		// 0.
		Matrix dummy = new Matrix(2,2);
		dummy.set(0, 0, eigenVektor_alpha.get(0,0));
		dummy.set(1, 0, eigenVektor_alpha.get(1,0));
		dummy.set(0, 1, eigenVektor_beta.get(0,0));
		dummy.set(1, 1, eigenVektor_beta.get(1,0));
		
		if (dummy.det() > 0) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**Ordnet die Eigenvektoren bzw. die zugehörigen Eigenwerte im positiven Drehsinn. 
	 * 
	 */
	private void positiveDrehrichtungSetzen() {
		Matrix eigenVektor_alpha = this.berechneEigenvektor(0);	
		Matrix eigenVektor_beta  = this.berechneEigenvektor(1);
		
		// With c01 == 0 the vectors are (1, 0) and (0, 1); only equal variances give a
		// determinant of 0.
		if (positiveDrehrichtung(eigenVektor_alpha, eigenVektor_beta)) {	
			//keine Drehung des Vektorpaars notwendig
			return;
		}
		//Drehung des Vektorpaars notwendig, da Drehsinn fehlerhaft war
		else {
			// Eigenvectors are always recomputed from eigenwerte, so swapping the values also
			// swaps the vectors.
			double dummy;
			//tausche Eigenwerte => Eigenvektoren vertauschen sich gleichermaßen
			dummy = eigenwerte[0];
			eigenwerte[0] = eigenwerte[1];
			eigenwerte[1] = dummy;
		}
		
	}
	
	
	/** Normiert den Eigenvektor.
	 * @return Matrix
	 */
	public Matrix getNormierterEigenvektor(int i) {
		Matrix dummyMatrix = berechneEigenvektor(i);
		double laenge = 0.0;
		double x,y;

		x = dummyMatrix.get(0,0);
		y = dummyMatrix.get(1,0);
		// One component is always 1, so the length is at least 1 and the division cannot be by
		// zero.
		laenge = Math.sqrt(x*x + y*y);		
		//Vektor mit 1/l multiplizieren
		dummyMatrix = dummyMatrix.timesEquals(1/laenge);
	
		return dummyMatrix;
	}
	
	
	/**Berechnet die Halbachse der Streuellipse.
	 * @param i			Index des Eigenwerts
	 * @return float
	 */
	public float getHalbachse(int i){
		double wert = eigenwerte[i];
		// A negative eigenvalue gives NaN.
		return (float)Math.sqrt(wert);
	}
	
	public double[] getEigenwerte() {
		return eigenwerte;
	}
	
	
	/**Berechnet den Drehwinkel der Ellipsen in Rad.
	 * 
	 * @return float
	 */
	public float getDrehwinkel(){
		// The normalized x-component lies in [0, 1], so the angle lies in [0, pi/2]. The sign of y
		// does not enter it. For (1,1)/sqrt(2) the result is pi/4.
		Matrix dummy = getNormierterEigenvektor(0);
		double winkel = dummy.get(0,0);
		
		return (float)Math.acos(winkel);
	}
	
	
	/**Berechnet einen zur Kovarianzmatrix korrespondierenden Korrelationsfaktor.
	 * 
 	 * @return float
	 */
	public float getKorrelationsfaktor() {
		double s_xy = kovarianzMatrix.get(0,1);
		double s_xx = kovarianzMatrix.get(0,0);
		double s_yy = kovarianzMatrix.get(1,1);
		// For example, s_xx = 4, s_yy = 9 and s_xy = 3 give 3 / sqrt(36) = 0.5. When the product
		// is <= 0, the result is 0.
		double dummy = s_xx*s_yy;
		
		if (dummy > 0) {
			return (float) ((s_xy)/(Math.sqrt(dummy)));
		}
		else 
			return 0;
	}
	
}
