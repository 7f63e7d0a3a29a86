public class Transformation {
	
  
	/**Parsed und überprüft den als Parameter<br>
	 * übergebenen String. Es wird ein Float-<br>
	 * Wert zurückgegeben, wobei Kommatas zu Punkten<br>
	 * konvertiert werden.
	 * @param str - String der geparsed werden soll
	 * @return d als float 
	 * @exception NumberFormatException und IllegalArgumentException
	 */
	public static float parseStringToFloat(String str) throws
	NumberFormatException, IllegalArgumentException {		
		// A null str throws NullPointerException, not one of the declared exceptions.
		float d;

		new NumberFormatException();

		// erstellt einen StringBuffer um Konvertierung ‚,‘ in ‚.‘
		// vorzunehmen
		StringBuffer str_buf = new StringBuffer(str);

		// Every comma becomes a dot, so "3,5" parses as 3.5, while "1.000,5" becomes "1.000.5" and
		// fails.
		for (int i = 0; i < str_buf.length(); i++) {
			if (str_buf.charAt(i) == ',') {
				str_buf.setCharAt(i, '.');
			}
		}

		try {
			d = Float.valueOf(str_buf.toString()).floatValue();
		}
		catch (NumberFormatException ex) {
			throw new NumberFormatException("Bitte Zahlen eingeben " + "oder Abbrechen !");
		}

		// Both bounds are inclusive, so 99999 passes and 99999.5 fails. NaN passes because both
		// comparisons are false, and "Infinity" is rejected.
		if (d > 99999 || d < -99999) {
			throw new IllegalArgumentException("Zahlenbereich" + " <-/>+99999 nicht unterstützt!");
		}

		return d;
	}
	
	/**Parsed und überprüft den als Parameter<br>
	 * übergebenen String. Es wird ein Integer-<br>
	 * Wert zurückgegeben.
	 * @param intstr - String der geparsed werden soll
	 * @return i als Integer 
	 * @exception NumberFormatException
	 */
	public static int parseStringToInt(String intstr) {
		int i;
		try {
			// There is no comma conversion here, so "2,5", "2.5" and null all throw with the
			// German message.
			i = Integer.valueOf(intstr).intValue();
		}
		catch (NumberFormatException error) {
			throw new NumberFormatException("String repräsentiert keine Integer-Zahl");
		}

		return i;		
	}
	 
	/**<p>Rundet einen Wert mit Anzahl<br>
	 *    von Nachkommstellen.<br>
	 * Beispiel:<br>
	 * (456.567, 2) --> 456.57<br>
	 * (456.567, 3) --> 456.567<br>
	 * (456.567, 4) --> 456.567<br>	 
	 * @param wert - welcher gerundet werden soll<br>
	 * @param anzahlNachkommastellen<br>
	 * @return als float<br>
	 */
	public static float rundeWert(float wert, int anzahlNachkommastellen) {
		
		// For (456.567, 2), 45656.7 rounds to 45657, giving 456.57. Math.round rounds halves up,
		// so -2.5 with 0 places gives -2. A negative count rounds to tens: (456.567, -1) gives
		// 460.
		double dummy = wert*Math.pow(10,anzahlNachkommastellen); 
		dummy =	Math.round(dummy);
		dummy = dummy / Math.pow(10,anzahlNachkommastellen);
		
		return (float)dummy;			
	}
	
	/**Rundet einen Wert mit Anzahl von Nachkommstellen<br>
	 * und convertiert ihn in einen String um. Siehe<br>
	 * <code>runderWert</code> für Beispiel.
	 * @param wert - welcher gerundet werden soll
	 * @param anzahlNachkommastellen
	 * @return gerundeten Wert als String
	 */
	public static String rundeWertDoubleToString(double wert, int anzahlNachkommastellen) {
		
		// Double.toString keeps ".0" on whole numbers, so (2.0, 2) gives "2.0", and large values
		// such as 1e7 give "1.0E7".
		double dummy = wert*Math.pow(10,anzahlNachkommastellen); 
		dummy =	Math.round(dummy);
		dummy = dummy / Math.pow(10,anzahlNachkommastellen);
		
		return Double.toString(dummy);			
	}
	
	/**<p>Berechnet den Wert der Differnez der<br>
	 * einzelnen Skalierungsschritte.<br>
	 * Beispiel:<br>
	 * Wertebereich 0-18 --> 20<br>
	 * Wertebereich 0-0.2 --> 0.5<br>
	 *  
	 * @param wertebreich als float
	 * @return Wertindifferez der einzelnen Schritte als float
	 */
	public static float getSkalierungsschritte(float wertebereich) {
		float step;
		float potenz;	
		
		// Scales the range to a mantissa and rounds up to 2, 5 or 10 times the power. 18 gives 1.8
		// and a step of 20, 0.2 gives 2.0 and a step of 0.5, and 60 gives 6 and a step of 100. A
		// range of 0 or less makes lg return 0 and yields 0.2.
		potenz = (float)Math.floor(lg(wertebereich));
        step =  (float)(wertebereich/Math.pow(10, potenz)); 
        if (step >= 5.0F) {
            step = 10.0F* (float)Math.pow(10,potenz);            
        } else if (step < 5.0F && step >= 2.0F) {
            step = 5.0F* (float)Math.pow(10,potenz);
        } else if (step < 2.0F && step >= 1.0F) {
            step = 2.0F* (float)Math.pow(10,potenz);
            } else if (step < 1.0F && step >= 0.5) {
            step = 1.0F* (float) Math.pow(10,potenz);
        } else if (step < 0.5 && step >= 0.1) {
            step = 0.5F* (float) Math.pow(10,potenz);
        }  else {
            step = 0.2F* (float) Math.pow(10,potenz);         
        }			
		return step;	
	}
	
	/**Methode liefert anhand der anzunehmenden Genauigkeit<br>
	 * eines Wertes die Anzahl der anzunehmenden Dezimalstellen,<br>
	 * als Basis dient der Logarithmus.
	 * @param step - als float 
	 * @return Anzahl der Nachkommastellen als int 
	 */
	public static int getAnzahlDezimalstellen(float step) {
		float potenz; 		
		// A step of 0.05 gives 2, 0.5 gives 1, and any step from 1 upward or of 0 or less gives 0.
		potenz = (float)Math.floor(lg(step));
		potenz = -1.0f*potenz; 

	    if (potenz < 0) {
	        return 0;
		}
		else {
		    return (int)potenz;
		}	
	}
	
	/**Wie <code>getAnzahlDezimalstellen(float step)</code>,
	 * jedoch wird für Werte ab 10 die Zahl 2, sonst eine<br>
	 * Zahl >= 3 geliefert.
	 * @param step - als double-Wert
	 * @return Anzahl als int
	 */
	public static int getAnzahl(double step) {
		float potenz; 		
		// A step of 20 gives 2, anything from 1 up to below 10 gives 3, and 0.0005 gives 5.
		potenz = (float)Math.floor(lg((float)step));
		potenz = -1.0f*potenz; 

	    if (potenz < 0) {
	        return 2;
	    } else if ((int)(potenz+1) <= 3) {
	    	return 3;
	    } else {
	    	return (int)(potenz+1);
	    }
	}
	
	/**Berechnet aus dem übergebenen Parameter wert, der<br>
	 * > 0 sein sollte, den dekadischen Logarithmus;<br>
	 * sonst wird 0 zurückgegeben.<br>
	 * \f$lg(10^10) = log(10^10) / log(10)\f$<br>
	 * @param wert - für welchen der Logarithmus zur<br>
	 *               Basis 10 bestimmt werden sollte
	 */
	public static float lg(float wert) {
		float loga;

		// A non-positive input returns 0, the same as lg(1), so callers cannot tell the two apart.
		if (wert > 0) {
		    loga = (float) ((Math.log(wert)) / (Math.log(10)));
		    return loga; 
		} else {
		    return 0;
		}		 
	}
}
