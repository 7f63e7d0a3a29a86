import mittelwert.GammaFunktion;
public class ChiQuad_Formel {
    // Folgende Variablen werden beim Setzen der Spalten-Anzahl neu gesetzt
    private int n;
    private double An;
    private double exponent;
    double bc;

    ChiQuad_Formel() {

    }

    // ft = Dichtefunktion f(z) = An * z^exponent * e^(-z/2)
    public double ft(double z) {
        // Returning 0 here keeps Math.pow away from negative bases, which give NaN for fractional
        // exponents.
        if (z <= 0.0) {
            return 0.0;
        }
        return ((An * Math.pow(z, exponent)) * Math.exp(-1.0 * (z / 2.0)));
    }

    // Dichtefaktor An und Exponent für n neu berechnen
    public void WerteSetzen(int sn) {
        this.n = sn;
        GammaFunktion gf = new GammaFunktion();
        An = 1.0 / (Math.pow((double) 2, n / 2.0) * gf.Gamma(n));
        // Example: n 10 gives exponent 4.0.
        exponent = (n - 2) / 2.0;
    }
}
// Ende Berechnungsklasse
