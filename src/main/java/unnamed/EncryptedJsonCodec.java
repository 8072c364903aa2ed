/*
 * Reads a JSON object whose values are ciphertext strings and decrypts each one with the single
 * static key through decryptPrivate. parseEncryptedMap turns each decrypted payload into a
 * four-item list via parseFourFields. saveEncryptedJson, in debug mode only, replaces each value
 * with its decrypted JSON object and logs the whole tree. Both paths walk the root keys in the
 * order JSONObject returns them.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.ConvertR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加密 JSON 配置解析。
 * <p>
 * 处理 key-密文映射，统一完成密文解密，并可在调试模式下输出解密结果到日志。
 */
public class EncryptedJsonCodec {

    /**
     * Computed once at class load and passed to every decryptPrivate call.
     */
    private static final String privateKey = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * 将 JSON 根对象中的加密字符串解密并解析为四字段列表。
     */
    public static Map<String, List<String>> parseEncryptedMap(String encryptedJson) {
        long startTime = System.currentTimeMillis();
        // The map is returned non-null for empty input and after a parse failure as well.
        Map<String, List<String>> headerAndAds = new HashMap<>();
        if (TextUtils.isEmpty(encryptedJson)) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713164083172L) {
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return headerAndAds;
        }
        // A malformed root throws before the loop starts, so an empty map comes back instead of an
        // exception.
        try {
            JSONObject root = new JSONObject(encryptedJson);
            Iterator<String> iterator = root.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String encryptedValue = root.optString(key);

                // Every key gets an entry: an empty value or an empty decryption maps to an empty
                // list rather than being skipped.
                List<String> fourFields = new ArrayList<>();
                if (!TextUtils.isEmpty(encryptedValue)) {
                    String decryptedValue = decryptPrivate(encryptedValue);
                    if (!TextUtils.isEmpty(decryptedValue)) {
                        // parseFourFields returns either exactly four strings or none, so each
                        // list here has size 0 or 4.
                        fourFields.addAll(parseFourFields(decryptedValue));
                    }
                }

                headerAndAds.put(key, fourFields);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713164083172L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return headerAndAds;
    }

    /**
     * 将加密 JSON 解密后写入 debug 日志，仅用于调试诊断。
     */
    public static void saveEncryptedJson(String encryptedJson) {
        long startTime = System.currentTimeMillis();
        // Outside debug mode nothing is decrypted or logged.
        if (!AppFacade.isDebugMode()) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713164083172L) {
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (TextUtils.isEmpty(encryptedJson)) {
            LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1713164083172L) {
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject root;
        try {
            root = new JSONObject(encryptedJson);
            Iterator<String> keys = root.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String encryptedValue = root.optString(key);
                if (!TextUtils.isEmpty(encryptedValue)) {
                    String decryptedValue = decryptPrivate(encryptedValue);
                    // A plaintext that is not a JSON object throws here and ends the loop in the
                    // catch below.
                    JSONObject decryptedJson = new JSONObject(decryptedValue);
                    root.put(key, decryptedJson);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Any failure discards the values decrypted so far, and the log shows an empty object
            // instead of a partial tree.
            root = new JSONObject();
        }
        String debugJson = root.toString();
        LogHelper.logInfo(null, ByteStrings.decode(new byte[]{}, new byte[]{}) + debugJson);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713164083172L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 使用私有密钥解密单个字段。
     */
    public static String decryptPrivate(String encryptedValue) {
        long startTime = System.currentTimeMillis();
        // The result may be empty, and both callers check for that before parsing.
        String result = ConvertR.decryptByPrivate(encryptedValue, privateKey);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713164083172L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reads four string fields from a decrypted payload, each defaulting to "" when absent. A
     * payload that is not a JSON object yields an empty list.
     */
    private static List<String> parseFourFields(String payloadJson) {
        long startTime = System.currentTimeMillis();
        List<String> values = new ArrayList<>();
        try {
            JSONObject payload = new JSONObject(payloadJson);
            String headerType = payload.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), "");
            String headerId = payload.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), "");
            String aicId = payload.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), "");
            String aicVersion = payload.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), "");
            // The order is fixed, so each position always holds the same field: header type,
            // header id, aic id, aic version.
            values.add(headerType);
            values.add(headerId);
            values.add(aicId);
            values.add(aicVersion);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1713164083172L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return values;
    }
}
