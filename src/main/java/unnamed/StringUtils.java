/*
 * Replaces a null string with an empty one and returns any other input unchanged.
 */
package unnamed;

public class StringUtils {

    public static String nullToEmpty(String str) {
        long __t = System.currentTimeMillis();
        // Only null is replaced, so a blank non-null string passes through as is.
        if (str == null) {
            str = "";
        }
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1713164083503L) System.out.println(__e + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return str;
    }
}
