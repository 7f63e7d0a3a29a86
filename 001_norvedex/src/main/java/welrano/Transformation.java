package welrano;

public class Transformation {

	/**
	 * Eine Methode, mit welcher der Inhalt von Textfeldern überprüft wird.
	 * Es muss sich um einen numerischen Wert handeln und die Zahl darf nicht ausserhalb des
	 * Wertebereiches (<-99999,+99999>) liegen, da sonst die Skalierung des Koordinatensystems
	 * nicht mehr gewährleistet werden kann.
	 * Bei Verletzung einer dieser Bedingungen wird eine entsprechende Exception erzeugt.
	 * Ansonsten wird die Kommazahl als Fliesskommazahl (float) zurückgegeben.
	 * @param wert der mittels Textfelder erfasste Wert welcher überprüft werden muss
	 * @return float, repräsentiert den eingegebenen Wert (Komma wird als Dezimalpunkt gelesen).
	 * @exception java.lang.NumberFormatException, falls wert keine Zahl repräsentiert.
	 * @exception java.lang.IllegalArgumentException (-99999,99999)
	 */
    public static float parseStringToFloat( String wert) throws NumberFormatException,IllegalArgumentException {
		// Every comma becomes a decimal point, so "1,5" reads as 1.5, while "1,000.5" turns into
		// "1.000.5" and fails to parse. A null wert throws NullPointerException here.
		StringBuffer stringbuffer = new StringBuffer(wert);
			for (int i = 0 ; i < stringbuffer.length(); i++){
				if ( stringbuffer.charAt(i) == ',') stringbuffer.setCharAt( i, '.');
			}
			float d; 
	    
		try {
			d = Float.valueOf( stringbuffer.toString()).floatValue();
		}
		catch (NumberFormatException ex){
	 		throw new NumberFormatException ("Bitte Zahlen eingeben oder Abbrechen !");
		}
	   
		// The bounds are inclusive: 99999 and -99999 pass, 99999.5 and Infinity are rejected.
		if (d > 99999 || d < -99999) throw new IllegalArgumentException ("Zahlenbereich <-/>+99999 nicht unterstützt!");

		return d;
	}
    
    public static int parseStringToInt(String wert){

    	try {
	    	// Unlike parseStringToFloat, there is no comma conversion and no range check.
	    	return ((Integer.valueOf(wert)).intValue());
	    } catch (NumberFormatException error) {
	    	throw new NumberFormatException("String repräsentiert keine Integer-Zahl");
	    }
    }
    
    /**
	 * Die gegebene Zahl wird auf anzahlNachkommastellen gerundet.
	 * @param wert ist der zu rundende Wert
	 * @param anzahlNachkommastellen Anzahl der Nachkommastellen nach Komma
	 * @return float
	 */
    public static float rundeWert( float wert, int anzahlNachkommastellen){
    	double dummy;
    	// Example: 3.14159 with 2 places gives 314.159, rounded to 314, result 3.14. Math.round
    	// rounds halves upward, so -2.5 with 0 places gives -2. A negative count rounds to tens,
    	// so 1234 with -2 gives 1200.
    	dummy  = wert * Math.pow( 10, anzahlNachkommastellen);	
    	dummy  = Math.round( dummy);
    	dummy /= Math.pow( 10, anzahlNachkommastellen);
    	return (float)dummy;
    }
    
	/**
	 * Die gegebene Zahl wird auf anzahlNachkommastellen gerundet.
	 * @param wert ist der zu rundende Wert
	 * @param anzahlNachkommastellen Anzahl der Nachkommastellen nach Komma
	 * @return double
	 */
    public static double rundeWert( double wert, int anzahlNachkommastellen){
    	double dummy;
    	dummy  = wert * Math.pow( 10, anzahlNachkommastellen);	
    	dummy  = Math.round( dummy);
    	dummy /= Math.pow( 10, anzahlNachkommastellen);
    	return dummy;
    }
    
    
    /**
	 * Die gegebene Zahl wird auf anzahlNachkommastellen gerundet und
	 * als String zurückgegeben.
	 * @param wert ist der zu rundende Wert
	 * @param anzahlNachkommastellen Anzahl der Nachkommastellen nach Komma
	 * @return String
	 */
    public static String rundeWertDoubleToString( double wert, int anzahlNachkommastellen){
    	double dummy;
    	dummy  = wert * Math.pow( 10, anzahlNachkommastellen);	
    	dummy  = Math.round( dummy);
    	dummy /= Math.pow( 10, anzahlNachkommastellen);
    	// Double.toString drops trailing zeros (2.50 gives "2.5") and switches to exponent
    	// notation below 0.001 and from 10 000 000 upward.
    	return (Double.toString(dummy));
    }
    
    
    /**
	 * Die Methode berechnet zum eingegebenen Wertebereich der Achse das Skalierungsintervall.
	 * Ist der Wertebereich der Achse zu klein oder zu gross, so wird dafür gesorgt, dass eine 
	 * übersichtliche Darstellung gewährleistet bleibt. Bei zu geringem Wertebereich würde
	 * zwischen den zu groben Intervallen nichts mehr einzeichnet werden. 
	 * @param wertebereich repräsentiert den Wertebereich der Koordinatenachse. Der Wertebereich
	 * 		  wird durch (maximalerWertderAchse-minimalerWertderAchse) berechnet.
	 * @return float
	 */
    public static float getSkalierungsschritte(float wertebereich){
		
		// Example: range 37 gives potenz 1, step 3.7 and result 50; range 150 gives 200; range 8
		// gives 10. The result is the next value above the range of the form 2, 5 or 10 times a
		// power of ten. A range of zero or less makes lg return 0, so the last branch returns 0.2.
		float potenz = (float) Math.floor( Transformation.lg(wertebereich));
		float step;
		step = (float) (wertebereich/Math.pow( 10, potenz));

		// Beschränkung des Wertebereichs
		// Ist der Wertebereich für die gerechnete Potenz >= 5, wird das Intervall auf 10 - auf die
		// gerechnete Potenz bezogen - gesetzt.
		
		if(  step >= 5){
			step  = 10 * (float) Math.pow( 10, potenz);
		}
		
		// Liegt der Wertebereich für die gerechnete Potenz zwischen 2 und 5, wird das Intervall
		// auf 5 - auf die gerechnete Potenz bezogen - gesetzt.
		else if( step < 5 && step >= 2){
			step  = 5 * (float) Math.pow( 10, potenz);
		}

		// Liegt der Wertebereich für die gerechnete Potenz zwischen 1 und 2, wird das Intervall auf 2 - auf die gerechnete
		// Potenz bezogen - gesetzt.
		else if( step < 2 && step >= 1){
			step  = 2 * (float) Math.pow( 10, potenz);
		}


		else if( step < 1 && step >= 0.5){
			step  = 1 * (float) Math.pow( 10, potenz);	
		}
		else if( step < 0.5 && step >= 0.1){
			step  = 0.5f * (float) Math.pow( 10, potenz);
		}
		else{
			step  = 0.2f * (float) Math.pow( 10, potenz);	
		}
		return step;
    }

    /**
	 * Die Methode berechnet zum eingegebenen Wertebereich der Achse das Skalierungsintervall.
	 * Ist der Wertebereich der Achse zu klein oder zu gross, so wird dafür gesorgt, dass eine 
	 * übersichtliche Darstellung gewährleistet bleibt. Bei zu geringem Wertebereich würde
	 * zwischen den zu groben Intervallen nichts mehr einzeichnet werden. 
	 * @param wertebereich repräsentiert den Wertebereich der Koordinatenachse. Der Wertebereich
	 * 		  wird durch (maximalerWertderAchse-minimalerWertderAchse) berechnet.
	 * @return double
	 */
    public static double getSkalierungsschritte(double wertebereich){
		
		double potenz = Math.floor( Transformation.lg(wertebereich));
		double step;
		step = (wertebereich/Math.pow( 10, potenz));

		// Beschränkung des Wertebereichs
		// Ist der Wertebereich für die gerechnete Potenz >= 5, wird das Intervall auf 10 - auf die
		// gerechnete Potenz bezogen - gesetzt.
		
		if(  step >= 5){
			step  = 10 * Math.pow( 10, potenz);
		}
		
		// Liegt der Wertebereich für die gerechnete Potenz zwischen 2 und 5, wird das Intervall
		// auf 5 - auf die gerechnete Potenz bezogen - gesetzt.
		else if( step < 5 && step >= 2){
			step  = 5. * Math.pow( 10, potenz);
		}

		// Liegt der Wertebereich für die gerechnete Potenz zwischen 1 und 2, wird das Intervall auf 2 - auf die gerechnete
		// Potenz bezogen - gesetzt.
		else if( step < 2 && step >= 1){
			step  = 2 * Math.pow( 10, potenz);
		}


		else if( step < 1 && step >= 0.5){
			step  = 1 * Math.pow( 10, potenz);	
		}
		else if( step < 0.5 && step >= 0.1){
			step  = 0.5 * Math.pow( 10, potenz);
		}
		else{
			step  = 0.2 * Math.pow( 10, potenz);	
		}
		return step;
    }

    
    
    /**
	 * Die Methode berechnet aus step die Anzahl Dezimalstellen. Wie sie im
	 * Skalierungsintervall steckt.
	 * @param step
	 * @return int, Anzahl Dezimalstellen
	 */
    public static int getAnzahlDezimalstellen(float step){
		// Example: step 0.05 gives floor(lg) = -2, so 2 decimals; step 50 gives -1 after negation,
		// so 0. A step of zero or less also gives 0.
		float potenz = (float) Math.floor( Transformation.lg(step));
		//Da potenz < 1 geschrieben wird, muss potenz vorzeichen gewechselt werden
		// um eine positive Zahl zu erhalten
		potenz *= (-1);
		if (potenz < 0)
			return 0;
		else
			return (int) potenz;	
	}

    /**
	 * Die Methode berechnet aus step die Anzahl Dezimalstellen. Wie sie im
	 * Skalierungsintervall steckt.
	 * @param step
	 * @return int, Anzahl Dezimalstellen
	 */
    public static int getAnzahlDezimalstellen(double step){
		double potenz = Math.floor(Transformation.lg(step));
		//Da potenz < 1 geschrieben wird, muss potenz vorzeichen gewechselt werden
		// um eine positive Zahl zu erhalten
		potenz *= (-1);
		if (potenz < 0)
			return 0;
		else
			return (int) potenz;	
	}
	    
    
    // Berechnet aus einer double-Zahl die Anzahl Nachkommastellen:
    // Werte ab 10 ergeben 2 Stellen, kleinere Werte mindestens 3 Stellen;
    // bei sehr kleinen Werten (z.B. 0.00x) werden entsprechend mehr Stellen berechnet.
    public static int getAnzahl(double step){
		// step is narrowed to float before lg. Examples: 25 gives 2, 5 gives 3, and 0.0005 gives
		// floor(-3.3) = -4, so 5.
		float potenz = (float) Math.floor( Transformation.lg((float)step));
		//Da potenz < 1 geschrieben wird, muss potenz vorzeichen gewechselt werden
		// um eine positive Zahl zu erhalten
		potenz *= (-1);
		if (potenz < 0)
			return 2;
		else if((int) potenz + 1 <=3)
			return 3;
		else
			return (int) potenz + 1;
	}
    


	/**
	 * Logarithmus zur Basis 10 einer reellen Zahl.
	 * @param wert
	 * @return float, 0 für Werte kleiner gleich 0
	 */
    public static float lg(float wert){
		// Zero, negative and NaN input all return 0, the same as lg(1), so callers cannot tell
		// these cases apart.
		if( wert > 0)
			return (float )(Math.log(wert)/Math.log(10));
		else
			return 0;
	}

	/**
	 * Logarithmus zur Basis 10 einer reellen Zahl.
	 * @param wert
	 * @return double, 0 für Werte kleiner gleich 0
	 */
	public static double lg(double wert){
		if( wert > 0)
			return (Math.log(wert)/Math.log(10));
		else
			return 0;
	}
}
