/*
 * Hex-encodes message digests of strings and files, using the algorithm whose name is decoded by
 * ByteStrings. md5 and md5Key hash a string's default-charset bytes and render them through
 * bytesToHex, which maps each byte through byteToHex. fileMd5 memory-maps a file and renders its
 * digest through BigInteger instead. Each method catches exceptions and returns a fallback value
 * instead of throwing.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class Md5Utils
{
    private static final String[] HEX_DIGITS;

    public static String md5Key(final String s) {
        String hex;
        try {
            hex = bytesToHex(MessageDigest.getInstance(ByteStrings.decode(new byte[0], new byte[0])).digest(s.getBytes()));
        }
        catch (Exception ex) {
            ex.printStackTrace();
            hex = null;
        }
        // Only a 32-character result is trimmed, to characters 8 through 23, leaving 16. Any
        // failure, or a result of another length, returns the input unchanged.
        if (hex != null && hex.length() == 32) {
            return hex.substring(8, 24);
        }
        return s;
    }

    private static String byteToHex(final byte b) {
        int n = b;
        // Bytes are signed, so negative values are shifted into 0..255. For example, -1 becomes
        // 255, giving table indexes 15 and 15.
        if (n < 0) {
            n += 256;
        }
        final int n2 = n / 16;
        final int n3 = n % 16;
        final String[] hexDigits = Md5Utils.HEX_DIGITS;
        return hexDigits[n2] + hexDigits[n3];
    }

    public static String md5(String text) {
        try {
            text = new String(text);
            text = bytesToHex(MessageDigest.getInstance(ByteStrings.decode(new byte[0], new byte[0])).digest(text.getBytes()));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // If hashing fails, text still holds the copy of the input, so the input itself is
        // returned.
        return text;
    }

    public static String bytesToHex(final byte[] array) {
        final StringBuffer sb = new StringBuffer();
        for (int i = 0; i < array.length; ++i) {
            sb.append(byteToHex(array[i]));
        }
        return sb.toString();
    }

    public static String fileMd5(final File file) {
        String hash = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            // Maps the whole file read-only, from offset 0 to its current length, and feeds it to
            // the digest in a single update.
            final MappedByteBuffer buffer = fileInputStream.getChannel().map(FileChannel.MapMode.READ_ONLY, 0L, file.length());
            final MessageDigest digest = MessageDigest.getInstance(ByteStrings.decode(new byte[0], new byte[0]));
            digest.update(buffer);
            // Signum 1 keeps the number non-negative. toString(16) drops leading zeros, so a
            // digest whose first byte is 0x0a gives a string that starts with a rather than 0a.
            hash = new BigInteger(1, digest.digest()).toString(16);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                }
                catch (IOException ex2) {
                    ex2.printStackTrace();
                }
            }
        }
        return hash;
    }

    static {
        HEX_DIGITS = new String[0];
    }
}
