/*
 * Small numeric and string helpers: an exact decimal multiply, rounding conversions, and random
 * strings drawn from a chosen alphabet.
 */
package com.pelvalix.whiteboard.utils;

import java.math.BigDecimal;
import java.util.Random;

public class DoubleUtil {

    public static double mul(double v1, double v2) {
        // valueOf uses each double's shortest decimal form, so mul(0.1, 3) computes exactly 0.3
        // rather than the binary result 0.30000000000000004.
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static int doubletoInt(double d) {
        // Halves round up, so 2.5 becomes 3 and -2.5 becomes -2, and the cast from long truncates
        // results beyond the int range.
        return (int) Math.round(d);
    }

    public static float doubletoFloat(double d) {
        return (float) d;
    }

    public static String createRandom(boolean numberOnly, int length) {
        String chars = numberOnly ? "0123456789" : "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        // A length of zero or less gives an empty string.
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
