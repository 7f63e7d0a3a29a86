import mittelwert.GammaFunktion;
public class F_Formel
{
    // Folgende Variablen werden beim Setzen der Freiheitsgrade neu gesetzt
    private int df1;
    private int df2;
    private double An;
    private double exponent;

    F_Formel()
    {
    }

    // ft = Dichtefunktion f(x) = An * x^exponent * (1 + df1*x/df2)^(-(df1+df2)/2)
    public double ft(double x)
    {
        if (x <= 0.0) {
            return 0.0;
        }
        return An * Math.pow(x, exponent) * Math.pow(1.0 + df1 * x / df2, -(df1 + df2) / 2.0);
    }

    // Dichtefaktor An und Exponent für df1, df2 neu berechnen; Gamma(k) ist Γ(k/2)
    public void WerteSetzen(int sdf1, int sdf2)
    {
        GammaFunktion gf = new GammaFunktion();
        double faktor = gf.Gamma(sdf1 + sdf2) / (gf.Gamma(sdf1) * gf.Gamma(sdf2))
                * Math.pow((double) sdf1 / sdf2, sdf1 / 2.0);
        // Γ overflows for large degrees of freedom, and the factor is then no number.
        if (Double.isNaN(faktor) || Double.isInfinite(faktor) || faktor == 0.0) {
            throw new IllegalArgumentException("F(" + sdf1 + ", " + sdf2 + ") nicht berechenbar");
        }
        df1 = sdf1;
        df2 = sdf2;
        An = faktor;
        exponent = sdf1 / 2.0 - 1.0;
    }
}
// Ende Berechnungsklasse
