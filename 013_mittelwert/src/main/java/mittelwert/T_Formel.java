/*
 * Evaluates a t-density style formula for a given t, reading the sample size from
 * Koordinatenwerte.Stichprobenumfang on each call and using GammaFunktion for its factor.
 */
package mittelwert;

//T-Verteilungsberechnung 
public class T_Formel {

    private int n;
    private double An;
    private double exponent;

    T_Formel() {
    }

    public double ft(double t) {
        n = Koordinatenwerte.Stichprobenumfang;
        //t-Dichte
        GammaFunktion gf = new GammaFunktion();
        An = gf.Gamma (n + 1) / (Math.sqrt(n * Math.PI) * gf.Gamma(n));
        exponent = ((double)n + 1.0) / 2.0;
        double wert = An / Math.pow((1.0 + (t * t) / (double) n), exponent);
        return wert;
    }
    
    public double t(float bruch, int sn) {
        // Example: bruch 0.5 and sn 8 give 0.5 times sqrt(4), so 1.0; dividing by 2.0 keeps the
        // division in floating point.
        return (double)bruch * Math.sqrt(sn / 2.0); 
    }
}
