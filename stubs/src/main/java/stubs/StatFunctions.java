/*
 * Stand-in for the R-style distribution library the programs were written against
 * (not served by any registry). Backed by Apache Commons Math 3.
 */
package stubs;

import org.apache.commons.math3.distribution.ChiSquaredDistribution;
import org.apache.commons.math3.distribution.FDistribution;
import org.apache.commons.math3.distribution.NormalDistribution;
import org.apache.commons.math3.distribution.TDistribution;

public class StatFunctions {

    private static final NormalDistribution STANDARD = new NormalDistribution(0, 1);

    public StatFunctions() {
    }

    /** Quantile of the standard normal; upper == false means p is the lower tail. */
    public static double qnorm(double p, boolean upper) {
        return qnorm(p, upper, 0, 1);
    }

    public static double qnorm(double p, boolean upper, double mean, double sd) {
        double lower = upper ? 1 - p : p;
        if (lower <= 0) {
            return Double.NEGATIVE_INFINITY;
        }
        if (lower >= 1) {
            return Double.POSITIVE_INFINITY;
        }
        return mean + sd * STANDARD.inverseCumulativeProbability(lower);
    }

    /** Distribution function of the standard normal; upper == false gives the lower tail. */
    public static double pnorm(double x, boolean upper) {
        return pnorm(x, upper, 0, 1);
    }

    public static double pnorm(double x, boolean upper, double mean, double sd) {
        double lower = STANDARD.cumulativeProbability((x - mean) / sd);
        return upper ? 1 - lower : lower;
    }

    /** Quantile of Student's t; lower_tail == true means p is the lower tail. */
    public static double qt(double p, double df, boolean lower_tail) {
        return new TDistribution(df).inverseCumulativeProbability(lower_tail ? p : 1 - p);
    }

    /** Lower-tail distribution function of Student's t. */
    public static double pt(double t, double df) {
        return new TDistribution(df).cumulativeProbability(t);
    }

    /** Lower-tail distribution function of chi-square; 0 for x <= 0. */
    public static double pchisq(double x, double df) {
        return x <= 0 ? 0 : new ChiSquaredDistribution(df).cumulativeProbability(x);
    }

    /** Lower-tail distribution function of F; 0 for f <= 0. */
    public static double pf(double f, double df1, double df2) {
        return f <= 0 ? 0 : new FDistribution(df1, df2).cumulativeProbability(f);
    }
}
