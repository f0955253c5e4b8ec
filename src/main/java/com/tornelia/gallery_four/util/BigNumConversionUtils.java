package com.tornelia.gallery_four.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Short forms of large counts: below 10000 as written, then in 万 (10^4) and 亿 (10^8) with one
 * decimal, rounded down ("12345" gives "1.2万", "150000000" gives "1.5亿").
 */
public class BigNumConversionUtils {
    private static final BigDecimal WAN = new BigDecimal(10000);
    private static final BigDecimal YI = new BigDecimal(100000000);

    /** Text that is not a number comes back unchanged. */
    public static String formatBigNum(String num) {
        BigDecimal value;
        try {
            value = new BigDecimal(num.trim());
        } catch (RuntimeException e) {
            return num;
        }
        if (value.abs().compareTo(WAN) < 0) {
            return num;
        }
        if (value.abs().compareTo(YI) < 0) {
            return strip(value.divide(WAN, 1, RoundingMode.DOWN)) + "万";
        }
        return strip(value.divide(YI, 1, RoundingMode.DOWN)) + "亿";
    }

    /** "1.0" becomes "1". */
    private static String strip(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }
}
