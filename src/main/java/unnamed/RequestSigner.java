/*
 * Signs a request JSON in place. addSignature puts two fields into the object: a key made by
 * encrypting the SdkConfig2 channel id with StringCipher, and an uppercase hex Mac digest. The
 * digest is keyed with the SdkConfig2 user id and computed over a string built from three request
 * fields. The key is computed once and cached in a static field, while the signature is recomputed
 * on every call.
 */
package unnamed;

import android.text.TextUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器请求的签名工具
 */
public class RequestSigner {

    /**
     * JSON field under which addSignature stores the cached key; the field names, algorithm and
     * charset are all resolved once when the class loads.
     */
    private static final String keyParamName = ByteStrings.decode(new byte[]{}, new byte[]{});

    private static final String signParamName = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * The same algorithm name is passed to SecretKeySpec and to Mac.getInstance, so the key spec
     * and the Mac always agree.
     */
    private static final String hmacAlgorithm = ByteStrings.decode(new byte[]{}, new byte[]{});

    private static final String charset = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Volatile so that the unlocked null check in getCachedKey sees a value written inside the
     * synchronized block by another thread.
     */
    private static volatile String cachedKey;

    /**
     * The user id returned here is the Mac key in computeSignature, so an empty id means no
     * signature is added.
     */
    private static String getSecret() {
        long startTime = System.currentTimeMillis();
        SdkConfig2 config = ServiceRegistry.getService(SdkConfig2.class);
        String userId = config.getUserId();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083485L) {
            System.out.println(endTime - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return userId;
    }


    /**
     * 为请求添加签名
     */
    public static void addSignature(JSONObject json) {
        long startTime = System.currentTimeMillis();
        String key = getCachedKey();
        String sign = computeSignature(json);

        // Both values must be non-empty, otherwise json is left untouched; if the second put
        // throws, the key field stays written without a signature.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(sign)) {
            try {
                json.put(keyParamName, key);
                json.put(signParamName, sign);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083485L) {
            System.out.println(endTime - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    private static String getAlgorithm() {
        long startTime = System.currentTimeMillis();
        // This channel id is the plain value that getCachedKey encrypts into the key field.
        String algorithm = ServiceRegistry.getService(SdkConfig2.class).getChannelId();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083485L) {
            System.out.println(endTime - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return algorithm;
    }

    private static String hmacHex(String key, String msg) throws Exception {
        long startTime = System.currentTimeMillis();
        byte[] secretKey = key.getBytes(charset);
        SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey, hmacAlgorithm);
        Mac mac = Mac.getInstance(hmacAlgorithm);
        mac.init(secretKeySpec);
        byte[] digest = mac.doFinal(msg.getBytes(charset));
        StringBuilder megString = new StringBuilder();
        // Each byte is OR-ed with 0x100 so toHexString always yields three digits, and
        // substring(1, 3) keeps the low two: 0x0A gives "10a", then "0a", so leading zeros survive
        // and every byte adds exactly two characters.
        for (byte aDigest : digest) {
            megString.append(Integer.toHexString((aDigest & 0xFF) | 0x100).substring(1, 3));
        }
        String megString1 = megString.toString();
        // Upper-casing makes the example byte "0A".
        String hexString = megString1.toUpperCase();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083485L) {
            System.out.println(endTime - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return hexString;
    }

    private static String buildSignString(JSONObject json) {
        long startTime = System.currentTimeMillis();

        // The id is read from one field first; if that is empty, a second field holding an
        // encrypted form is decrypted, and if decryption throws, the still-encrypted text is kept.
        String narrId = json.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        if(TextUtils.isEmpty(narrId)){
            if (json.has(ByteStrings.decode(new byte[]{}, new byte[]{}))){
                narrId = json.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
                try {
                    narrId = StringCipher.decrypt(narrId);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        // optString gives "" and optLong gives 0 for missing fields, so a payload is always built,
        // and the concatenation order fixes the exact bytes that are signed.
        String payload = ByteStrings.decode(new byte[]{}, new byte[]{}) + json.optString(ByteStrings.decode(new byte[]{}, new byte[]{}))
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + narrId
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + json.optLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083485L) {
            System.out.println(endTime - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return payload;
    }


    private static String getCachedKey() {
        long startTime = System.currentTimeMillis();
        // The unlocked check skips the lock once a key exists; while the channel id is empty or
        // encryption fails, cachedKey stays null, so the next call tries again.
        if (cachedKey == null) {

            synchronized (RequestSigner.class) {
                try {
                    String algorithm = getAlgorithm();

                    try {
                        cachedKey = !TextUtils.isEmpty(algorithm) ? StringCipher.encrypt(algorithm) : null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (RuntimeException | Error e) {
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1713164083485L) {
                        System.out.println(endTime - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        // The volatile field is read once, so the returned value cannot change between the check
        // and the return.
        String algorithm1 = cachedKey;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083485L) {
            System.out.println(endTime - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return algorithm1;
    }

    private static String computeSignature(JSONObject json) {
        long startTime = System.currentTimeMillis();
        String secret = getSecret();

        if (TextUtils.isEmpty(secret)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1713164083485L) {
                System.out.println(endTime - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            // Returning null here makes addSignature skip both fields.
            return null;
        }

        String stringToSign = buildSignString(json);

        String sign = null;
        try {
            // A failing Mac setup or charset lookup leaves sign null, with the same effect as a
            // missing secret.
            sign = hmacHex(secret, stringToSign);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1713164083485L) {
            System.out.println(endTime - startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return sign;
    }

}
