/**
 * Berechnung der Funktion f(z) = A(n) * z^((n-2)/2) * e^(-z/2)<BR>
 * mit A(n) = 1 / (2^(n/2) * Gamma(n/2)).<BR>
 * Die Klasse wird mit WerteSetzen(n) bestückt, dann liefert<BR>
 * die MD ft den Funktionswert; für z kleiner gleich 0 ist er 0.
 */
public class FormelBraunschmid {
	private int n; // Integer
	private double An, exponent; // double
	double bc;
	
	FormelBraunschmid() {
	}
	
	/**
	 * Die Methode liefert die Funktion hier f(z).
	 * @param z Stelle <I>double</I>, an der f(z) berechnet wird
	 * @return f(z) gemäß Formel mit den gesetzten Werten A(n) und Exponent,
	 * 0 für z kleiner gleich 0.
	 */
	public double ft(double z) {
		if (z <= 0) {
			return 0;
		}
		return (	An * Math.pow(z, exponent)*Math.exp(-(z/2))	);
	}

	/**
	 * KlassenMD, welche mit dem Wert für n die Berechnung initialisiert
	 * @param sn Der Int Wert n
	 */
	
	public void WerteSetzen(int sn){
		n = sn;
		FunktionBraunschmid gf = new FunktionBraunschmid();

		// n/2.00 keeps the half for odd n. For example, n = 4 gives An = 1/(2^2 * Gamma(2)) = 0.25
		// and exponent = 1.
		An = (1/(Math.pow(2, n/2.00) * gf.Funktion(n)));
		exponent = (n-2)/2.00;
	}

}
