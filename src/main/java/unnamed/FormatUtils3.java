/*
 * Static helpers that round doubles, turn a byte count into a scaled size string, format doubles
 * with format strings from ByteStrings, find the largest int in an array, and test a string for
 * digits only. formatSize scales by repeated division by 1024 and rounds the chosen level with
 * BigDecimal half-up rounding. The methods share no state and can be called in any order.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtils3 {

    /**
     * BigDecimal.valueOf goes through Double.toString, so rounding works on the shortest decimal
     * text of the double: 2.45 becomes 2.5 rather than 2.4.
     */
    public static double roundToOneDecimal(double value) {
        BigDecimal bigDecimal = BigDecimal.valueOf(value);
        bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }
    
    /**
     * Divides by 1024 up to four times and stops at the first level whose next division would be
     * below 1. For example, 1536 with 1 decimal gives result1 = 1.5, and 1.5 / 1024 < 1, so it
     * returns "1.5" plus a suffix.
     */
    public static String formatSize(double size, int casas_decimais) {
        // Values under 1024 are concatenated as a raw double, so 500 yields "500.0" plus the
        // suffix, with no rounding to casas_decimais.
        if (size / 1024 < 1) {
            return size + ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{});
        }
        double result1 = (size / 1024);
        if (result1 / 1024 < 1) {
            // Building the BigDecimal from Double.toString rounds the printed decimal form rather
            // than the exact binary value.
            BigDecimal tmp = new BigDecimal(Double.toString(result1));
            tmp = tmp.setScale(casas_decimais, RoundingMode.HALF_UP);
            String str1 = tmp.toPlainString();
            return str1 + ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{});
        }
        double result2 = (result1 / 1024);
        if (result2 / 1024 < 1) {
            BigDecimal tmp = new BigDecimal(Double.toString(result2));
            tmp = tmp.setScale(casas_decimais, RoundingMode.HALF_UP);
            String str2 = tmp.toPlainString();
            return str2 + ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{});
        }
        double result3 = (result2 / 1024);
        if (result3 / 1024 < 1) {
            BigDecimal tmp = new BigDecimal(Double.toString(result3));
            tmp = tmp.setScale(casas_decimais, RoundingMode.HALF_UP);
            String str3 = tmp.toPlainString();
            return str3 + ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{});
        }
        // Past four divisions there is no further check, so result4 may still be 1024 or more.
        double result4 = (result3 / 1024);
        BigDecimal tmp = new BigDecimal(Double.toString(result4));
        tmp = tmp.setScale(casas_decimais, RoundingMode.HALF_UP);
        String str4 = tmp.toPlainString();

        return str4 + ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{});
    }



    public static String formatDouble(double number) {
        return String.format(ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{}), Double.valueOf(number));
    }

    /**
     * A null array throws NullPointerException and an empty one throws
     * ArrayIndexOutOfBoundsException at numbers[0].
     */
    public static int maxOf(int[] numbers) {
        int max = numbers[0]; // Inicializa o máximo com o primeiro elemento do array

        for (int number : numbers) {
            if (number > max) {
                max = number; // Atualiza o máximo se encontrar um número maior
            }
        }

        return max;
    }
    
    /**
     * The empty string returns true because the loop never runs. Signs and decimal points fail, so
     * "-1" and "1.5" return false. Character.isDigit also accepts Unicode digits outside ASCII.
     */
    public static boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        
       
        	for (int i = 0; i < str.length(); i++) {
        	    char c = str.charAt(i);
        	    if (!Character.isDigit(c)) {
        	        return false;
        	    }
        	}
        
       
        return true;
    }
    
    /**
     * String.format uses the default locale, so the decimal separator may vary by device.
     */
    public static String formatDoubleAlt(double number) {
        String format = ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{});

        return String.format(format, Double.valueOf(number));
    }
    
    public static String formatDoubleAlt2(double number) {
        String format = ByteStrings.decodeObfuscated(new byte[]{}, new byte[]{});

        return String.format(format, Double.valueOf(number));
    }

   
}
