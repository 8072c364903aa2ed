/*
 * Encrypts and decrypts strings with javax.crypto, using a key, iv, transformation and algorithm
 * name that the caller supplies. Ciphertext travels as Base64 text, and empty or null input gives
 * an empty string in both directions. Decryption failures are swallowed, reported to a registered
 * SdkConfig2 service, and turned into a null result.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class CryptoHelper {
    private static CryptoHelper instance;

    private CryptoHelper() {
    }

    /**
     * Creates the single shared instance lazily on the first call; the object holds no state.
     */
    public static CryptoHelper getInstance() {
        if (instance == null) {
            instance = new CryptoHelper();
        }
        return instance;
    }

    public String encrypt(String input, String key, String iv, String cipherTransformation, String aesTransformation) throws Exception {
        if (TextUtils.isEmpty(input)) {
            return "";
        }

        Cipher cipher = Cipher.getInstance(cipherTransformation);
        // Key and iv bytes come from the platform default charset, and their lengths must suit the
        // algorithm, e.g. a 16-byte key and a 16-byte iv for AES-128 in CBC, or init throws.
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), aesTransformation);
        IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());

        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        byte[] encrypted = cipher.doFinal(input.getBytes(StandardCharsets.UTF_8.name()));

        // NO_WRAP keeps the Base64 output on one line with no line breaks.
        return new String(Base64.encode(encrypted, Base64.NO_WRAP), StandardCharsets.UTF_8.name()).trim();
    }

    public String decrypt(String input, String key, String iv, String cipherTransformation, String aesTransformation) throws Exception {
        if (TextUtils.isEmpty(input)) {
            return "";
        }

        try {
            // Unlike encrypt, the key here is encoded with the charset named by
            // ByteStrings.decode, while the iv still uses the platform default.
            byte[] raw = key.getBytes(ByteStrings.decode(new byte[]{}, new byte[]{}));
            SecretKeySpec skeySpec = new SecretKeySpec(raw, aesTransformation);

            Cipher cipher = Cipher.getInstance(cipherTransformation);
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);

            return new String(cipher.doFinal(Base64.decode(input, Base64.DEFAULT)), StandardCharsets.UTF_8.name());
        } catch (Exception ege) {
            // Any failure, such as bad Base64, a wrong key or bad padding, is sent with its
            // message and the input when the service is registered.
            SdkConfig2 sdkConfig = ServiceRegistry.getService(SdkConfig2.class);
            if (sdkConfig != null) {
                try {
                    JSONObject params = new JSONObject();
                    params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ege.getMessage());
                    params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), input);
                    sdkConfig.updateConfig(params);
                } catch (JSONException ignored) {
                }
            }
        }

        return null;
    }
}
