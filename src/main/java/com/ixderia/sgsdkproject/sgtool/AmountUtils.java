package com.ixderia.sgsdkproject.sgtool;

import java.math.BigDecimal;

public class AmountUtils {

    /**
     * Fen to yuan as plain decimal text: "600" gives "6", "650" gives "6.5", "1" gives "0.01".
     * Text that is not a number throws NumberFormatException.
     */
    public static String changeF2Y(String pAmountFen) {
        return new BigDecimal(pAmountFen).movePointLeft(2).stripTrailingZeros().toPlainString();
    }
}
