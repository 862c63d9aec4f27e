/*
 * Wraps one shared Random. nextLong(5, 8) takes abs(r % 3), which is 0 to 2, and adds 5, giving 5
 * to 7.
 */
package oms.mmc.util;

import java.util.Random;

public class RandomUtils {
    private static Random random = new Random();

    public static int nextInt(int n) {
        return random.nextInt(n);
    }

    public static long nextLong(long m, long n) {
        return Math.abs(random.nextLong() % (n - m)) + m;
    }
}
