/*
 * Names cached files by hashing the input string's bytes with MessageDigest and writing the digest
 * as a non-negative base-36 number.
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestHasher implements FileNameGenerator {

    private static final String ALGORITHM = "";
    private static final int RADIX = 36;

    /**
     * Logs the exception and returns null when the algorithm is unavailable.
     */
    private byte[] digest(byte[] input) {
        byte[] result;
        try {
            MessageDigest md = MessageDigest.getInstance(ALGORITHM);
            md.update(input);
            result = md.digest();
        } catch (NoSuchAlgorithmException e) {
            AppLog.logException(e);
            result = null;
        }
        return result;
    }

    @Override
    public String generate(String input) {
        // getBytes uses the platform default charset, so the same string can hash differently
        // under another default.
        byte[] hash = digest(input.getBytes());
        // BigInteger reads the bytes as signed two's complement and abs drops the sign.
        // {0x01,0x00} is 256, written as "74", while {0xFF} is -1, written as "1".
        BigInteger bigInt = new BigInteger(hash);

        return bigInt.abs().toString(RADIX);
    }
}
