package util;

import java.math.BigDecimal;

public class PriceUtils {

    /** Cents to a yuan amount without trailing zeros: 1990 -> "19.9". */
    public static String formatPrice(int cents) {
        return BigDecimal.valueOf(cents, 2).stripTrailingZeros().toPlainString();
    }
}
