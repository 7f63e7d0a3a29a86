/*
 * Evaluates a t-distribution density curve: WerteSetzen caches n, factor An and exponent (n+1)/2
 * for ft, so it must run first.
 */
import mittelwert.GammaFunktion;
public class T_Formel
{
    private int n;
    private double An;
    private double exponent;

    T_Formel()
    {
    }


public double ft(double t)
{
    return(An / Math.pow( (1.0 + (t * t) / (double)n), exponent));
}

public void WerteSetzen( int sn )
{
    n = sn;
    GammaFunktion gf = new GammaFunktion();
    An = gf.Gamma( n + 1 ) / ( Math.sqrt(n * Math.PI) * gf.Gamma(n) );
    exponent = (n + 1.0) / 2.0;
}


}
