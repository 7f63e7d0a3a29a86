/**
* Klasse Transformation, diese Klasse beinhaltet Methoden zur Transformation in die vom Nutzer benoetigten
* Zahlenformate. Auch Methoden zur Manipulation von Zahlenwerten sind hier gespeichert.
*/
public class Transformation
	{
	/**
	* Methode zur Umwandlung eines String in eine Zahl.
	* @param s Wert, welcher umgewandelt werden soll.
	* @return Zahlenwert.
	* @throws NumberFormatException Fehlerausgabe.
	* @throws IllegalArgumentException Fehlerausgabe.
	*/
	 public static float parseStringToFloat (String s) throws NumberFormatException, IllegalArgumentException // dient zum Parsen fehlergefaehrdeter Strings
		{
		NumberFormatException nfe = new NumberFormatException();
		float d;
		// A null s throws NullPointerException here, before any parsing.
		StringBuffer sb = new StringBuffer(s);
		// Commas become points so that "3,5" parses as 3.5.
		for (int i = 0; i<sb.length(); i++) // nach Kommas suchen
			if (sb.charAt(i) == ',')        // und durch Punkte ersetzen
				sb.setCharAt(i,'.');
		try {
			d = Float.valueOf(sb.toString()).floatValue();
			
			}
		catch (NumberFormatException rte)
			{
			   // Any unparsable text is reported with this user-facing message. The original
			   // exception text is dropped.
			   throw new NumberFormatException("Bitte Zahlen eingeben oder Abbrechen !");
			   
			} 
		// The bounds are inclusive: 99999 passes, 100000 throws IllegalArgumentException.
		if (d > 99999.0f || d < -99999) throw new IllegalArgumentException("Zahlenbereich <-/>+99999 nicht unterst\u00fctzt!");
		
		return d;
		}
	/**
	* Methode zur Wandelt Strings in Integerzahlen um.
	* @param s String.
	* @return Integerzahl, -1 falls der String eine Gleitkommazahl darstellt.
	* @throws NumberFormatException Integerzahl koennte nicht gefunden werden.
	*/
	 public static int parseStringToInt (String s)
		{
		int i = 0;
		try {
			i = Integer.valueOf(s).intValue();
			}
		catch (NumberFormatException nfe)
			{
			// Text that is a number but not an integer, such as "2,5", returns -1 instead of
			// throwing. An out-of-range value like "100000.5" throws the IllegalArgumentException
			// from parseStringToFloat.
			try {
				parseStringToFloat(s);
				i = -1;
				}
			catch (NumberFormatException nfe1)
				{ throw new NumberFormatException("String repr\u00e4sentiert keine Integer-Zahl"); }
			if (i != -1) throw new NumberFormatException("String repr\u00e4sentiert keine Integer-Zahl");
			}
		return i;
		}
	/**
	* Runden einer Wertzahl.
	* @param wert Wert.
	* @param anzahlNachkommastellen Anzahl der Nachkommastellen.
	* @return Gerundete Zahl.
	*/
	 public static float rundeWert (float wert, int anzahlNachkommastellen)
		{   
		// Example: 3.14159 with 2 places gives 314.159, then 314, then 3.14. Math.round rounds
		// halves upward, so -2.5 becomes -2.
		double dummy = wert * Math.pow(10,anzahlNachkommastellen);
		dummy = Math.round(dummy); 
		dummy = dummy / Math.pow(10,anzahlNachkommastellen);
		return (float)dummy;
		}
	/**
	* Runden der Wertzahl von Double in Stringdarstellung.
	* @param wert Double.
	* @param anzahlNachkommastellen Anzahl der Nachkommastellen.
	* @return Gerundete Zahl.
	*/
	 public static String rundeWertDoubleToString (double wert, int anzahlNachkommastellen)
		{   
		double dummy = wert * Math.pow(10,anzahlNachkommastellen);
		dummy = Math.round(dummy); 
		dummy = dummy / Math.pow(10,anzahlNachkommastellen);
		return Double.toString(dummy);
		}
	/**
	* Methode zur Umwandlung einer Integerzahl in Stringdarstellung.
	* @param wert Integerzahl.
	* @return Zahl als String.
	*/
	 public static String rundeWertIntToString (int wert)
		{   
		return Integer.toString(wert);
		}
	/**
	* Methode berechnet den Skalierungsschritt der Achse.
	* @param wertebereich Wertedifferenz der Achse.
	* @return Stufung der Skalierungsstufe welche sich nach den Grenzen orientiert.
	*/
	 public static float getSkalierungsschritte(float wertebereich)
		{
		// For positive input step lies in [1, 10), so only the first three branches apply.
		// Examples: 37 gives potenz 1, step 3.7, result 50; 8 gives 10; 150 gives 200. Input ≤ 0
		// makes lg return 0, so step ≤ 0 and the last branch gives 0.2.
		float potenz = (float) Math.floor(lg(wertebereich));
	    float step = (float) (wertebereich/Math.pow(10,potenz));
	    
		if (step >= 5)
			step = (float) Math.pow(10,potenz)*10;
		else if ((step < 5) && (step >= 2))
			step = (float) Math.pow(10,potenz)*5;
		else if ((step < 2) && (step >= 1))
			step = (float) Math.pow(10,potenz)*2;
		else if ((step < 1) && (step >= 0.5))
			step = (float) Math.pow(10,potenz)*1;
		else if ((step < 0.5) && (step >= 0.1))
			step = (float) Math.pow(10,potenz)*0.5f;
		else step = (float) Math.pow(10,potenz)*0.2f;
		
		return step;
		}
	/**
	* Methode welche auf die Anzahl der Dezimalstellen prueft.
	* @param step Skalierungsstufe
	* @return Anzahl der Dezimalstellen.
	*/
	public static int getAnzahlDezimalstellen(float step) {
		// Example: step 0.05 gives lg -1.30, floor -2, so 2 decimals. Any step ≥ 1 gives 0.
		float potenz = (float)Math.floor(Transformation.lg(step));
		potenz*=-1;
		if (potenz<0) return 0; else return(int)potenz;
		}
	
	/**
	* Anzahl der anzuzeigenden Stellen zu einer Schrittweite (mindestens 2 bzw. 3).
	*/
	public static int getAnzahl(double step) {
		// Example: step 50 gives 2; step 5 or 0.5 gives 3; step 0.0005 gives floor(-3.3) = -4, so
		// 5.
		float potenz = (float)Math.floor(Transformation.lg((float)step));
		potenz*=-1;
		if (potenz<0) return 2; 
		else 
			if ((int)(potenz+1)<=3) return 3; else return(int)potenz+1;
		}
	
	/**
	* Methode berechnet von einer Zahl den Logarithmus zur Basis 10.
	* @param wert Zahl aus welcher der Logarithmus Basis zu 10 berechnet werden soll.
	*/
	public static float lg (float wert)
		{
		// Non-positive input returns 0 instead of NaN or -Infinity.
		if (wert > 0.0f) return (float) (Math.log(wert) / Math.log (10));
		return 0.0f;
		}
	}
