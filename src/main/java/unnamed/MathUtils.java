/*
 * Static numeric helpers: rounding to one decimal, readable file sizes in 1024-based units,
 * pattern formatting of doubles, an array maximum and a digit-only check. Each method reads
 * System.currentTimeMillis before and after its work. The methods share no state and can be called
 * in any order.
 */
package unnamed;

import java.math.BigDecimal;

public class MathUtils {

    /**
     * BigDecimal.valueOf goes through the double's shortest decimal text, so 0.15 rounds to 0.2
     * and 2.25 to 2.3. HALF_UP rounds ties away from zero, so -2.25 gives -2.3.
     */
    public static double roundToOneDecimal(double value) {
        long t1 = System.currentTimeMillis();
        double result = BigDecimal.valueOf(value)
                .setScale(1, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
        // elapsed-time guard; the threshold is far beyond any real duration
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1713164083281L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    // steps through 1024-based units until the value drops below one
    public static String formatFileSize(double value, int decimalPlaces) {
        long t1 = System.currentTimeMillis();
        // Example: 1536 gives kb 1.5, which is below 1024, so the KB branch renders 1.5 at the
        // requested scale.
        double kb = value / 1024;
        // Negative sizes also end here, because any negative kb is below 1.
        if (kb < 1) {
            // No rounding happens here and decimalPlaces is ignored; the raw double is
            // concatenated, so 512 prints as 512.0.
            String res = value + StringCipher.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - t1;
            if (elapsed > 1713164083281L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            return res;
        }
        double mb = kb / 1024;
        if (mb < 1) {
            // Double.toString first keeps the printed digits, so HALF_UP rounds those digits
            // rather than the binary expansion of kb.
            String res = new BigDecimal(Double.toString(kb))
                    .setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + StringCipher.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - t1;
            if (elapsed > 1713164083281L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            return res;
        }
        double gb = mb / 1024;
        if (gb < 1) {
            String res = new BigDecimal(Double.toString(mb))
                    .setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + StringCipher.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - t1;
            if (elapsed > 1713164083281L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            return res;
        }
        double tb = gb / 1024;
        if (tb < 1) {
            String res = new BigDecimal(Double.toString(gb))
                    .setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + StringCipher.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - t1;
            if (elapsed > 1713164083281L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            return res;
        }
        // Sizes of 1024 GB and above stay in this unit with no further step; new
        // BigDecimal(double) here takes the exact binary value of tb.
        String res = new BigDecimal(tb)
                .setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + StringCipher.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1713164083281L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return res;
    }

    public static String formatDoubleValue(double value) {
        long t1 = System.currentTimeMillis();
        // String.format without a Locale uses the default locale, so separators in the output can
        // vary by device.
        String res = String.format(StringCipher.decode(new byte[]{}, new byte[]{}), value);
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1713164083281L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return res;
    }

    /**
     * An empty array throws ArrayIndexOutOfBoundsException and null throws NullPointerException.
     * Seeding with the first element handles all-negative input, e.g. {-5, -2, -9} gives -2.
     */
    public static int max(int[] numbers) {
        long t1 = System.currentTimeMillis();
        int max = numbers[0];
        for (int num : numbers) {
            if (num > max) {
                max = num;
            }
        }
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1713164083281L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return max;
    }

    /**
     * True only when every char passes Character.isDigit, so signs, decimal points and spaces give
     * false. A zero-length string gives true because the loop never runs. isDigit also accepts
     * non-ASCII digits.
     */
    public static boolean isNumeric(String str) {
        long t1 = System.currentTimeMillis();
        if (str == null) {
            long elapsed = System.currentTimeMillis() - t1;
            if (elapsed > 1713164083281L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                long elapsed = System.currentTimeMillis() - t1;
                if (elapsed > 1713164083281L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                return false;
            }
        }
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1713164083281L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    public static String formatDoubleText(double value) {
        long t1 = System.currentTimeMillis();
        // Built the same way as formatDoubleValue, with its own StringCipher pattern call.
        String res = String.format(StringCipher.decode(new byte[]{}, new byte[]{}), value);
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1713164083281L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return res;
    }

    public static String formatDoubleString(double value) {
        long t1 = System.currentTimeMillis();
        // Same shape again, also subject to the default locale.
        String res = String.format(StringCipher.decode(new byte[]{}, new byte[]{}), value);
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1713164083281L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return res;
    }

}
