/*
 * Static helpers that do exact decimal arithmetic with BigDecimal, round HALF_UP to a
 * caller-chosen scale, format numbers and draw random integers. String inputs are parsed directly,
 * while double inputs go through Double.toString first, so each one is taken at its shortest
 * decimal form rather than its binary value. Every method that takes a scale rejects a negative
 * one before doing any arithmetic.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DecimalCalculator {
    /**
     * Ten places, so divideStr("1", "3") gives "0.3333333333".
     */
    private static final int DEFAULT_SCALE = 10;

    /**
     * Results here stay exact and unrounded; an unparsable string throws NumberFormatException
     * from the BigDecimal constructor.
     */
    public static BigDecimal addBig(String num1, String num2) {
        return new BigDecimal(num1).add(new BigDecimal(num2));
    }

    public static BigDecimal subtractBig(String num1, String num2) {
        return new BigDecimal(num1).subtract(new BigDecimal(num2));
    }

    public static BigDecimal multiplyBig(String num1, String num2) {
        return new BigDecimal(num1).multiply(new BigDecimal(num2));
    }

    public static String divideStr(String num1, String num2) {
        return divideScaled(num1, num2, DEFAULT_SCALE);
    }

    /**
     * The sum is exact before rounding, so "1.005" plus "0" at scale 2 gives "1.01".
     */
    public static String addScaled(String num1, String num2, int scale) throws IllegalAccessException {
        if (scale < 0) throw new IllegalAccessException(ByteStrings.decode(new byte[]{}, new byte[]{}));
        return new BigDecimal(num1).add(new BigDecimal(num2)).setScale(scale, RoundingMode.HALF_UP).toString();
    }

    public static String subtractScaled(String num1, String num2, int scale) throws IllegalAccessException {
        if (scale < 0) throw new IllegalAccessException(ByteStrings.decode(new byte[]{}, new byte[]{}));
        return new BigDecimal(num1).subtract(new BigDecimal(num2)).setScale(scale, RoundingMode.HALF_UP).toString();
    }

    /**
     * Passing the scale to divide bounds the quotient, so 2 / 3 at scale 4 gives "0.6667" instead
     * of throwing for a non-terminating result; a zero divisor still throws ArithmeticException.
     */
    public static String divideScaled(String num1, String num2, int scale) throws IllegalArgumentException {
        if (scale < 0) throw new IllegalArgumentException(ByteStrings.decode(new byte[]{}, new byte[]{}));
        return new BigDecimal(num1).divide(new BigDecimal(num2), scale, RoundingMode.HALF_UP).toString();
    }

    public static double divideDouble(double num1, double num2, int scale) throws IllegalArgumentException {
        if (scale < 0) throw new IllegalArgumentException(ByteStrings.decode(new byte[]{}, new byte[]{}));
        return new BigDecimal(Double.toString(num1))
                .divide(new BigDecimal(Double.toString(num2)), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double divideDoubleDefault(double num1, double num2) {
        return divideDouble(num1, num2, DEFAULT_SCALE);
    }

    public static double multiplyDouble(double num1, double num2) {
        return new BigDecimal(Double.toString(num1))
                .multiply(new BigDecimal(Double.toString(num2))).doubleValue();
    }

    public static String multiplyScaled(String num1, String num2, int scale) throws IllegalArgumentException {
        if (scale < 0) throw new IllegalArgumentException(ByteStrings.decode(new byte[]{}, new byte[]{}));
        return new BigDecimal(num1).multiply(new BigDecimal(num2)).setScale(scale, RoundingMode.HALF_UP).toString();
    }

    /**
     * The product is rounded by roundDouble, which is where a negative scale gets rejected.
     */
    public static double multiplyDoubleScaled(double num1, double num2, int scale) {
        double unscaledResult = new BigDecimal(Double.toString(num1))
                .multiply(new BigDecimal(Double.toString(num2))).doubleValue();
        return roundDouble(unscaledResult, scale);
    }

    /**
     * BigDecimal.remainder keeps the dividend's sign, so "-7" and "3" at scale 2 give "-1.00".
     */
    public static String remainderString(String num1, String num2, int scale) throws IllegalArgumentException {
        if (scale < 0) throw new IllegalArgumentException(ByteStrings.decode(new byte[]{}, new byte[]{}));
        return new BigDecimal(num1).remainder(new BigDecimal(num2)).setScale(scale, RoundingMode.HALF_UP).toString();
    }

    public static BigDecimal remainderScaled(BigDecimal dividend, BigDecimal divisor, int scale) throws IllegalArgumentException {
        if (scale < 0) throw new IllegalArgumentException(ByteStrings.decode(new byte[]{}, new byte[]{}));
        return dividend.remainder(divisor).setScale(scale, RoundingMode.HALF_UP);
    }

    public static String roundString(String num, int scale) throws IllegalArgumentException {
        if (scale < 0) throw new IllegalArgumentException(ByteStrings.decode(new byte[]{}, new byte[]{}));
        return new BigDecimal(num).setScale(scale, RoundingMode.HALF_UP).toString();
    }

    /**
     * Rounding the decimal text means 2.675 at scale 2 gives 2.68, while rounding its binary value
     * would give 2.67.
     */
    public static double roundDouble(double num, int scale) throws IllegalArgumentException {
        if (scale < 0) throw new IllegalArgumentException(ByteStrings.decode(new byte[]{}, new byte[]{}));
        return new BigDecimal(Double.toString(num)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Adding the decimal forms makes 0.1 + 0.2 return 0.3 instead of the 0.30000000000000004 that
     * plain double addition gives.
     */
    public static double addDouble(double num1, double num2) {
        return new BigDecimal(Double.toString(num1))
                .add(new BigDecimal(Double.toString(num2))).doubleValue();
    }

    public static double subtractDouble(double num1, double num2) {
        return new BigDecimal(Double.toString(num1))
                .subtract(new BigDecimal(Double.toString(num2))).doubleValue();
    }

    /**
     * Input that Double.parseDouble rejects is returned unchanged.
     */
    public static String formatParsed(String num) {
        try {
            return new DecimalFormat(ByteStrings.decode(new byte[]{}, new byte[]{})).format(Double.parseDouble(num));
        } catch (NumberFormatException ex) {
            return num;
        }
    }

    public static String formatDecimal(double num) {
        return new DecimalFormat(ByteStrings.decode(new byte[]{}, new byte[]{})).format(num);
    }

    public static String formatDouble(double num) {
        return formatDecimal(num);
    }

    /**
     * Counts below 10000 are returned as plain digits; larger ones are divided by 10000, rounded
     * to one decimal and followed by the ByteStrings.decode string, so 12345 becomes 1.2 plus that
     * string.
     */
    public static String formatCount(long num) {
        if (num <= 0) return ByteStrings.decode(new byte[]{}, new byte[]{});
        if (num < 10000) return String.valueOf(num);
        double result = num / 10000.0;
        return new BigDecimal(result).setScale(1, RoundingMode.HALF_UP).doubleValue() + ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    public static int randomUpTo(int max) {
        return randomInRange(0, max);
    }

    /**
     * Math.random lies in [0, 1), so scaling by the span plus one and truncating yields min
     * through max inclusive: min 2 and max 5 give 2, 3, 4 or 5.
     */
    public static int randomInRange(int min, int max) {
        if (max == min) return max;
        return (int) (Math.random() * (max - min + 1) + min);
    }

    /**
     * compareTo ignores scale, so "2.0" against "2" counts as equal and returns false.
     */
    public static boolean isGreater(String num1, String num2) {
        BigDecimal big1 = new BigDecimal(num1);
        BigDecimal big2 = new BigDecimal(num2);
        return big1.compareTo(big2) > 0;
    }

    /**
     * The exact sum is converted to double before formatting, so any digits beyond double
     * precision are lost.
     */
    public static String addFormatted(String num1, String num2) {
        BigDecimal big1 = new BigDecimal(num1);
        BigDecimal big2 = new BigDecimal(num2);
        return new DecimalFormat(ByteStrings.decode(new byte[]{}, new byte[]{})).format(big1.add(big2).doubleValue());
    }
}
