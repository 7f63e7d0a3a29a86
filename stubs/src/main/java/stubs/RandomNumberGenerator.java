/*
 * Stand-in for the random number library the programs were written against
 * (not served by any registry).
 */
package stubs;

import java.util.Random;

public class RandomNumberGenerator {

    private final Random random = new Random();

    public RandomNumberGenerator() {
    }

    /** One draw from the normal distribution with the given mean and standard deviation. */
    public double nextGaussian(double mean, double sd) {
        return mean + sd * random.nextGaussian();
    }
}
