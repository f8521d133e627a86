/*
 * Adds doubles through BigDecimal.
 */
package poll.com.zjd.utils;

import java.math.BigDecimal;

/**
 * Decimal arithmetic without binary rounding errors.
 */
public class DoubleCalculateUtil {

    /** a + b computed on their decimal values, e.g. 0.1 + 0.2 = 0.3. */
    public static double add(double a, double b) {
        // Double.toString yields "0.1" rather than the binary value that new BigDecimal(0.1)
        // holds. NaN or infinity throws NumberFormatException.
        return new BigDecimal(Double.toString(a)).add(new BigDecimal(Double.toString(b))).doubleValue();
    }
}
