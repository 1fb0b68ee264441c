package cn.lanmevel.elmsc.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class MoneyUtils {
    /** What the buyer pays for each voucher (抵用券) sent to someone else, in yuan. */
    private static final double EGG_SEND_FEE = 0.01;

    /** Two decimals, e.g. 19.9 gives "19.90". */
    public static String formatMoney(double money) {
        return new DecimalFormat("#0.00").format(money);
    }

    /** Whole number, e.g. 120.0 gives "120". */
    public static String formatMoneyWithoutDecimalPoint(double money) {
        return new DecimalFormat("#0").format(money);
    }

    /** Two decimals with thousands separators, e.g. 12345.6 gives "12,345.60". */
    public static String addComma(double money) {
        return new DecimalFormat("#,##0.00").format(money);
    }

    /** The fee for sending count vouchers. */
    public static double calculateEggMoney(long count) {
        return BigDecimal.valueOf(EGG_SEND_FEE).multiply(BigDecimal.valueOf(count))
                .setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
