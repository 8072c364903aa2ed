/*
 * Turns bytes into hexadecimal text and computes digests of files and strings. bytesToHex joins
 * two hexDigits entries per byte, which byteToHex looks up one nibble at a time. hashString
 * digests a string's bytes and formats them this way. fileDigest instead memory-maps a file,
 * digests it and formats the result with BigInteger. Both digest methods take the algorithm name
 * from StringDecoder, and they print errors rather than throw them.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class HashUtil {

    /**
     * Lookup table that byteToHex indexes with nibble values from 0 to 15.
     */
    private static final String[] hexDigits = {};

    /**
     * Joins the hex text of each byte in order; an empty array gives an empty string and a null
     * array throws NullPointerException.
     */
    public static String bytesToHex(byte[] bytes) {
        long startTime = System.currentTimeMillis();
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            String hex = byteToHex(bytes[i]);
            result.append(hex);
        }
        String hexString = result.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083507L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hexString;
    }

    /**
     * Returns null if opening, mapping or digesting fails, because the exception is only printed.
     */
    public static String fileDigest(File file) {
        long startTime = System.currentTimeMillis();
        String digest = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            MappedByteBuffer byteBuffer = fis.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            messageDigest.update(byteBuffer);
            // Signum 1 makes the digest read as a positive number. toString(16) drops leading
            // zeros, so a digest that starts with byte 0x0a yields text starting with "a", shorter
            // than the text bytesToHex would give.
            BigInteger bigInteger = new BigInteger(1, messageDigest.digest());
            digest = bigInteger.toString(16);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the stream in finally releases the file handle on both success and failure.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083507L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return digest;
    }

    /**
     * getBytes uses the platform default charset, so the same string can hash differently under
     * another default. If the digest step fails, the copy of the input is returned, since result
     * is assigned before that step. A null input makes new String throw, which is caught, and null
     * is returned.
     */
    public static String hashString(String string) {
        long startTime = System.currentTimeMillis();
        byte[] hash;
        String result = null;
        try {
            result = new String(string);
            hash = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{})).digest(result.getBytes());
            result = bytesToHex(hash);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083507L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Adding 256 maps a signed byte onto 0 to 255: (byte)0xF3 is -13, becomes 243 and gives
     * indices 15 and 3.
     */
    private static String byteToHex(byte b) {
        long startTime = System.currentTimeMillis();
        int n = b;
        if (n < 0)
            n += 256;
        int d1 = n / 16;
        int d2 = n % 16;
        String hex = hexDigits[d1] + hexDigits[d2];
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083507L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hex;
    }

}
