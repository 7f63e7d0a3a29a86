/*
 * Computes the Gamma function at half-integers. The argument k passed to Gamma is twice the real
 * argument, so Gamma(k) yields Γ(k/2). Even k uses the factorial (k/2-1)!, and odd k uses the
 * double-factorial formula times √π.
 */
package mittelwert;

public class GammaFunktion {
    public GammaFunktion() {
    }

    public double Gamma(int ZweiMalAttribut) {
        if (ZweiMalAttribut == 0) {
            return 0;
        }
        else if (ZweiMalAttribut == 1) {
            return Math.sqrt(Math.PI);
        }
        else if (ZweiMalAttribut == 2) {
            return 1;
        }
        else if (ZweiMalAttribut % 2 == 0) {
            return Fakultaet((ZweiMalAttribut - 2) / 2);
        }
        else {
            return Spezial((ZweiMalAttribut - 1) / 2) *
                    Math.sqrt(Math.PI);
        }
    }

    /**
     * Returns 1·3·…·(2n-1)/2^n; for example, n=2 gives 3/4, so Gamma(5) = 0.75·√π ≈ 1.329 =
     * Γ(2.5).
     */
    private double Spezial(int n) {
        double mul = 1;
        for (int l = 1; l <= 2 * n - 1; l = l + 2) {
            mul = mul * l;
        }
        return mul / Math.pow(2, n);
    }

    private double Fakultaet(int zahl) {
        if (zahl < 0) {
            return 0;
        }
        else if (zahl == 0) {
            return 1;
        }
        else if (zahl == 1) {
            return 1;
        }
        else if (zahl == 2) {
            return 2;
        }
        else {
            return (zahl * Fakultaet((zahl - 1)));
        }
    }

}
