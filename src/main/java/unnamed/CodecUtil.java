/*
 * Converts between strings and Base64 text through a reversible byte transform in ByteTransformer.
 * encodeString gets the string's bytes in a decoded charset, passes them through encodeBytes and
 * Base64-encodes the result. decodeString reverses that path with Base64.decode, decodeBytes and
 * the same charset. Every method records start and end times and prints the elapsed milliseconds
 * only when they exceed a fixed constant threshold, which leaves the returned values unchanged.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class CodecUtil {

    /**
     * Delegates to ByteTransformer.transform with argument 1; decodeBytes, which calls
     * ByteTransformer.reverse, is the matching inverse used by decodeString.
     */
    public static byte[] encodeBytes(byte[] input) {
        long startTime = System.currentTimeMillis(); byte[] transform = ByteTransformer.transform(input, 1);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713164083612L) {
            System.out.println( executionTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return transform;
    }

    public static byte[] decodeBytes(byte[] input) {
        long startTime = System.currentTimeMillis(); byte[] bytes = ByteTransformer.reverse(input);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713164083612L) {
            System.out.println( executionTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return bytes;
    }

    public static String encodeString(String input) {
        // Base64.DEFAULT output may contain line breaks, and decodeString's DEFAULT decoding
        // accepts them. If the decoded charset name is unsupported, the stack trace is printed and
        // null is returned after the timing check.
        long startTime = System.currentTimeMillis(); try {
            String encodeToString = Base64.encodeToString(
                    encodeBytes(input.getBytes(ByteStrings.decode(new byte[]{}, new byte[]{}))),
                    Base64.DEFAULT
            );
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1713164083612L) {
                System.out.println( executionTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return encodeToString;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713164083612L) {
            System.out.println( executionTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * An unsupported charset name yields null after printing the stack trace. Malformed Base64
     * makes Base64.decode throw IllegalArgumentException, which is not caught here.
     */
    public static String decodeString(String encodedString) {
        long startTime = System.currentTimeMillis(); try {
            byte[] decodedBytes = decodeBytes(Base64.decode(encodedString, Base64.DEFAULT));
            String string = new String(decodedBytes, ByteStrings.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1713164083612L) {
                System.out.println( executionTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return string;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713164083612L) {
            System.out.println( executionTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Decodes one fixed encoded string and prints the result, a manual check of the decodeString
     * path.
     */
    public static void main(String[] args) {
        long startTime = System.currentTimeMillis(); String abc = ByteStrings.decode(new byte[]{}, new byte[]{});
        System.out.println(decodeString(abc));
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1713164083612L) {
            System.out.println( executionTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
