/*
 * Rounds doubles half-up through BigDecimal, parses hexadecimal strings and formats doubles as
 * plain fixed-point text.
 */
package app.tool;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberUtils {
    public static double round(double value) {
        // valueOf goes through the double's shortest decimal string, so 2.45 rounds to 2.5 rather
        // than slipping down from its binary value.
        BigDecimal bigDecimal = BigDecimal.valueOf(value);
        return bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double round(int n, double value) {
        BigDecimal bigDecimal = BigDecimal.valueOf(value);
        return bigDecimal.setScale(n, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    public static double roundTwoDecimals(double value) {
        BigDecimal bigDecimal = BigDecimal.valueOf(value);
        //保留两位小数
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static long hexToLong(String hex) {
        return Long.parseLong(hex, 16);
    }

    /**
     * Values above 7fffffff do not fit an int, so parseInt throws NumberFormatException; leading
     * zeros are dropped, so "0F" yields "1111".
     */
    public static String hexToBinary(String hex) {
        return Integer.toBinaryString(Integer.parseInt(hex, 16));
    }

    /**
     * 小数长度，应对可能出现的科学计数。
     *
     * @param value 要格式化的小数
     * @param scale 小数点后保留几位
     */
    public static String formatDecimal(double value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The   scale   must   be   a   positive   integer   or   zero");/*不能为负*/
        }
        DecimalFormat df = null;
        if (scale == 0) {
            df = new DecimalFormat("0");/*格式化到个位*/
        } else {
            String temp = "0.";
            // Adds one zero per decimal place, e.g. scale 2 gives pattern "0.00", so 3.14159
            // formats as "3.14".
            for (int i = 0; i < scale; i++) {
                temp += "0";
            }
            df = new DecimalFormat(temp);
        }
        return df.format(value);
    }
}
