/*
 * Builds per-radix tables for unsigned 64-bit arithmetic once at class load, for radixes 2 to 36.
 * Also provides unsigned comparison and decimal formatting of a long read as unsigned.
 */
package app.codec;

import java.math.BigInteger;

public final class NumberUtils {


    public static final long[] unsignedDivisors = new long[37];
    public static final int[] unsignedRemainders = new int[37];
    public static final int[] digitCounts = new int[37];

    static {
        // Per radix: quotient and remainder of the maximum unsigned long, and the safe digit count
        BigInteger overflow = new BigInteger("10000000000000000", 16);
        for (int i = 2; i <= 36; i++) {
            long d = i;
            long quotient;
            if (d < 0) {
                quotient = compareUnsigned(-1L, d) < 0 ? 0L : 1L;
            } else {
                // Halving MAX_VALUE first keeps the division signed. For radix 10 the estimate is
                // 1844674407370955160; 2^64 - 1 minus ten times that leaves 15, which is at least
                // 10, so the quotient becomes 1844674407370955161.
                long estimate = Long.MAX_VALUE / d << 1;
                quotient = estimate + (compareUnsigned(-1L - estimate * d, d) >= 0 ? 1 : 0);
            }
            unsignedDivisors[i] = quotient;
            long remainder = -1L;
            if (d < 0) {
                if (compareUnsigned(-1L, d) >= 0) {
                    remainder -= d;
                }
            } else {
                // This is the same estimate's remainder, 15 for radix 10; when it is at least d,
                // one more d is subtracted, leaving 5.
                remainder = -1L - (Long.MAX_VALUE / d << 1) * d;
                if (compareUnsigned(remainder, d) < 0) {
                    d = 0L;
                }
                remainder -= d;
            }
            unsignedRemainders[i] = (int) remainder;
            // The count is the length of 2^64 written in the radix, less one digit: 20 decimal
            // digits give 19, and 65 binary digits give 64.
            digitCounts[i] = overflow.toString(i).length() - 1;
        }

    }

    public static int compareUnsigned(long x, long y) {
        // Adding MIN_VALUE flips the sign bit, so signed order matches unsigned order; for
        // example, -1L becomes MAX_VALUE and sorts above 1.
        return Long.compare(x + Long.MIN_VALUE, y + Long.MIN_VALUE);
    }

    public static String unsignedToString(long aLong) {
        if (aLong >= 0) return Long.toString(aLong);

        // Shifting right by one and then dividing by 5 divides the unsigned value by 10 without
        // overflow. For -1L the quotient is 1844674407370955161 and rem is 5, giving
        // 18446744073709551615.
        long quot = (aLong >>> 1) / 5;
        long rem = aLong - quot * 10;

        return Long.toString(quot) + rem;
    }


}
