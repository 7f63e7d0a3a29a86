/**
 * Fakultät auf Gammafunktion<BR>
 * Berechnet wird die Gammafunktion an der Stelle n/2, hilfsweise<BR>
 * über die Fakultät. Sie dient in dem Programm um Werte zu berechnen<BR>
 * die als Faktor im Nenner von A(n) der f(z)-Funktion stehen.<BR>
 * Methode Funktion <I>(n)</I><BR>
 * Für gerade n wird die Fakultät von (n-2)/2 verwendet, für ungerade n<BR>
 * das Produkt der ungeraden Zahlen mal Wurzel aus Pi.<BR>
 * Diese Klasse wird in der Klasse FormelBraunschmid verwendet.
 */
public class FunktionBraunschmid {
	/**
	 * Liefert den Wert der Gammafunktion. Dort ist das n/2 gemäß Formel
	 * @param ZweiMalAttribut <I>Integer</I>, das Doppelte des Arguments der Gammafunktion
	 * @return Gamma(ZweiMalAttribut/2), 0 für ZweiMalAttribut 0.
	 */
	public double Funktion(int ZweiMalAttribut) {
		if ( ZweiMalAttribut == 0) {
			return 0.0;
		} else if (ZweiMalAttribut == 1) {
			return Math.sqrt(Math.PI);
		} else if (ZweiMalAttribut == 2) {
			return 1.00;
		} else {// ********************************************************** BASIS-PROCEDURES
			// For even n, Gamma(n/2) = (n/2 - 1)!. For example, n = 6 gives Fakultaet(2) = 2 =
			// Gamma(3).
			if(ZweiMalAttribut%2 == 0) { // gerade: ganzzahliges Argument
				return Fakultaet((ZweiMalAttribut - 2) / 2);
			} else {
				// For odd n, Gamma(n/2) = Spezial((n-1)/2) * sqrt(pi). For example, n = 5 gives
				// (1*3)/4 * sqrt(pi), about 1.329.
				return Spezial((ZweiMalAttribut - 1) / 2) * Math.sqrt(Math.PI);
//	hier wird nach der 'zwischenziffernreihe' der gf-formel vorgegangen										
			}
		} // ***************************************************************END PROCEDURES
	}

	/**
	 * Hilfskalkulation der halben Zwischenziffernreihe
	 * @param n Auf diesen Parameter wird die Funktion angewendet.
	 * @return das Produkt der ungeraden Zahlen von 1 bis 2n-1, geteilt durch 2^n.
	 */
	private double Spezial(int n) {
		double mul = 1;
		for ( int l = 1; l <= ((2 * n) - 1) ; l = l + 2 ){
			mul *= (double)l;
		}
		return (	(mul) /  Math.pow(2,n)	);
	}
	
	/**
	 * KlassenMD
	 * @param a ganze Zahl, deren Fakultät berechnet wird
	 * @return Kalkulierte Fakultät (als <I>double</I>), 0 für negative a.
	 */
	private double Fakultaet(int a) {
		// The recursion depth equals a. Results above 170! exceed the double range and become
		// Infinity.
		if ( a < 0){
			return 0;
		}else if ( a == 0) {
			return 1;
		} else if ( a == 1){
			return 1.00;
		} else if ( a == 2)	{
			return 2;
		} else {	
			// rekursiv: a! = a * (a-1)!
			return a * Fakultaet(a-1);				
		}
	}
}
