/*
 * Encrypts and decrypts text with a symmetric cipher, first forcing the key and IV strings to 16
 * characters through padKey. encrypt turns UTF-8 plaintext into Base64 ciphertext on one line.
 * decrypt reverses that path: Base64 decoding, then decrypting, then reading the bytes as UTF-8.
 * Both methods get the algorithm and transformation names from ByteStrings.decode, so those must
 * resolve the same way in both for a round trip to work.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

    /**
     * No exception is caught here, so a wrong key or IV, bad padding or invalid Base64 input
     * reaches the caller as whatever the cipher or decoder throws.
     */
    public static String decrypt(String encryptedBase64, String keyString, String ivString) throws Exception {
        ivString = padKey(ivString);
        keyString = padKey(keyString);
        byte[] keyBytes = keyString.getBytes();

        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, ByteStrings.decode(new byte[]{}, new byte[]{}));

        Cipher cipher = Cipher.getInstance(ByteStrings.decode(new byte[]{}, new byte[]{}));
        IvParameterSpec ivSpec = new IvParameterSpec(ivString.getBytes()); // 初始向量
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec); // 初始化解密模式

        byte[] encryptedBytes = Base64.decode(encryptedBase64, Base64.DEFAULT); // Base64解码
        byte[] decryptedBytes = cipher.doFinal(encryptedBytes); // 解密

        return new String(decryptedBytes, StandardCharsets.UTF_8); // 将字节数组转换为字符串
    }

    /**
     * Shorter input gets one decoded padding string prepended per missing character, and longer
     * input is cut to its first 16 characters. For example, a 10-character key gets 6 prefix
     * repetitions, and a 20-character key keeps characters 0 to 15. A null argument throws
     * NullPointerException at key.length().
     */
    private static String padKey(String key) {
        int keyLength = 16;
        int diff = key.length() - keyLength;
        if (diff < 0) {
            StringBuilder paddedKey = new StringBuilder("");
            for(int i = 0; i < -diff; i++) {
                paddedKey.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            key = paddedKey + key;
        } else if (diff > 0) {
            key = key.substring(0, keyLength);
        }
        return key;
    }

    public static String encrypt(String plainText, String keyString, String ivString) throws Exception {
        ivString = padKey(ivString);
        keyString = padKey(keyString);
        byte[] keyBytes = keyString.getBytes();

        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, ByteStrings.decode(new byte[]{}, new byte[]{}));

        Cipher cipher = Cipher.getInstance(ByteStrings.decode(new byte[]{}, new byte[]{}));
        IvParameterSpec ivSpec = new IvParameterSpec(ivString.getBytes()); // 初始向量
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec); // 初始化加密模式

        byte[] encryptedBytes = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)); // 加密
        // NO_WRAP keeps the ciphertext free of line breaks, and decrypt's Base64.DEFAULT decoding
        // still accepts it.
        byte[] encodedBytes = Base64.encode(encryptedBytes, Base64.NO_WRAP); // Base64编码

        return new String(encodedBytes, StandardCharsets.UTF_8).trim(); // 将字节数组转换为字符串
    }
}
