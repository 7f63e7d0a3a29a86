/*
 * Stand-in for the statistics class of the numerical library the programs were written against
 * (not served by any registry): only the two members the programs call.
 */
package flanagan.analysis;

import org.apache.commons.math3.distribution.PoissonDistribution;
import org.apache.commons.math3.util.CombinatoricsUtils;

public class Stat {

    /** n over k. */
    public static double binomialCoeff(int n, int k) {
        return CombinatoricsUtils.binomialCoefficientDouble(n, k);
    }

    /** The probability P(X = k) of the Poisson distribution with the given mean. */
    public static double poisson(int k, double mean) {
        return new PoissonDistribution(mean).probability(k);
    }
}
