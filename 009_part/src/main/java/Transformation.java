/**
 * Static helpers that turn user text into numbers, round values to a given count of decimals, and
 * derive axis step sizes and decimal counts from base-10 logarithms. The parse methods replace the
 * library's NumberFormatException with one carrying a message of their own.
 * getSkalierungsschritte, getAnzahlDezimalstellen and getAnzahl all go through lg, which yields 0
 * for zero or negative input instead of failing.
 */
public class Transformation { 
	
    
    /**
     * Commas are turned into dots before parsing, so "3,5" parses as 3.5.
     */
    public static float parseStringToFloat(String s) throws NumberFormatException, IllegalArgumentException {
        NumberFormatException nfe = new NumberFormatException();
        double d;

        StringBuffer sb = new StringBuffer(s);
        
        for (int i=0; i < sb.length(); i++) {
            if (sb.charAt(i) == ',') sb.setCharAt(i, '.');
        }
        try {
            d = Float.valueOf(sb.toString()).floatValue();
        } catch (NumberFormatException e) {
                throw new NumberFormatException("Bitte Zahlen eingeben oder Abbrechen !");
        }
        // The check runs on the parsed float widened to double, so 99999 passes while 99999.5
        // throws IllegalArgumentException.
        if (d>99999 || d<-99999) 
                throw new IllegalArgumentException(
                    "Zahlenbereich <-/>+99999 nicht unterstützt!");
        
        return (float)d;
    }
    public static int parseStringToInt(String s) {
	    Integer i=null;
	    try {
	    	// A null or non-numeric string raises NumberFormatException here, which is rethrown
	    	// with a message of its own.
	    	i = Integer.valueOf(s);
	    }
	    catch(NumberFormatException error) {
	    	throw new NumberFormatException("String repräsentiert keine Integer-Zahl");
	    }
		
		return i.intValue();
	}
    
    
    /**
     * Scales, rounds half up with Math.round, then scales back: 3.14159 with 2 places gives
     * 314.159, then 314, then 3.14.
     */
    public static float rundeWert(float wert , int anzahlNachkommastellen) {
        double dummy = wert* Math.pow(10 , anzahlNachkommastellen);

        dummy = Math.round(dummy);

        dummy = dummy/ Math.pow(10, anzahlNachkommastellen);

        return (float) dummy;
    }
    /**
     * Same scaling as rundeWert, but on a double and returned through Double.toString, so 2.5 with
     * 3 places prints as "2.5", and results below 0.001 or from 10^7 up print in exponent form.
     */
    public static String rundeWertDoubleToString(double wert , int anzahlNachkommastellen) {
        double dummy = wert* Math.pow(10 , anzahlNachkommastellen);

        dummy = Math.round(dummy);

        dummy = dummy/ Math.pow(10, anzahlNachkommastellen);

        String d=Double.toString(dummy);
        return d;
    }
    public static String rundeWertIntToString(int wert) {
        String sString=Integer.toString(wert);
        return sString;
    }
    
    
    

    
	/**
	 * The step comes from the leading digit part of wertebereich: for 37, potenz is 1 and s is
	 * 3.7, which falls in [2,5), so the step is 10*5 = 50. For zero or negative input lg gives 0,
	 * s equals wertebereich, and the final branch returns 0.2.
	 */
	public static float getSkalierungsschritte(float wertebereich) {
	     float s=0;
	     float potenz=(float) Math.floor(lg(wertebereich));
	     s=(float) (wertebereich/(Math.pow(10, potenz)));
	      
		 if (s>=5) s= (float) Math.pow(10,potenz)*10;
	     else if (s<5 && s>=2) s= (float) Math.pow(10,potenz)*5; 
	     else if (s<2 && s>=1) s= (float) Math.pow(10,potenz)*2;
	     else if (s<1 && s>=0.5) s= (float) Math.pow(10,potenz)*1; 
	     else if (s<0.5 && s>=0.1) s= (float) Math.pow(10,potenz)*0.5f; 
	     else s= (float) Math.pow(10,potenz)*0.2f;
		 
		 return s;
	}
    
	/**
	 * Decimal places a step needs: 0.05 gives floor(lg) = -2, negated to 2; any step of 1 or more
	 * gives 0.
	 */
	public static int getAnzahlDezimalstellen(float step)
    { 
        float potenz=(float) Math.floor(lg(step));
        potenz=potenz*(-1);
        
        if (potenz<0) return 0;
        
        return (int)potenz;
    }
	/**
	 * Like getAnzahlDezimalstellen but with a floor of 3: 0.0005 gives potenz 4 and returns 5, a
	 * step of 5 gives potenz 0 and returns 3, and steps of 10 or more make potenz negative and
	 * return 2.
	 */
	public static int getAnzahl(double step)
    { 
        float potenz=(float) Math.floor(lg((float)step));
        potenz=potenz*(-1);
        
        if (potenz<0) return 2;
        
        if ((int)(potenz+1)>3) return (int)potenz+1;
        else return 3;
    }
    
    /**
     * Zero and negative input return 0 instead of NaN or -Infinity, and the callers then treat
     * that as an exponent of 0.
     */
    public static float lg(float wert) {
        float ergebnis=0;
        
        if (wert>0) ergebnis=(float) (Math.log(wert)/(Math.log(10)));
        else ergebnis=0;
        
        return ergebnis;
    }
}
