import flanagan.analysis.Stat;

/**
 * In dieser Klasse wird der Binomialkoeffizient<BR>
 * für die Binomialverteilung berechnet.<BR>
 */
public class KalkulationBin {
	/**
	 * Diese MD berechnet aus n und k den Binomialkoeffizienten.<BR> 
	 * Die Werte werden dazu auf ganze Zahlen abgeschnitten.<BR> 
	 * @param n Parameter n
	 * @param k  Parameter k
	 * @return Binomialkoeffizient n über k mit Methode <I>binomialCoeff(int cn, int ck)</I>.
	 */
	public static double berechne_p (double n, double k) {	
		// The casts truncate toward zero, so 5.9 becomes 5 and -0.5 becomes 0.
		int n_cast = (int)n;
		int k_cast = (int)k;
		new ParameterEingabeBin();
		double bc = Stat.binomialCoeff(n_cast,k_cast);	
		return bc;
	}
}
