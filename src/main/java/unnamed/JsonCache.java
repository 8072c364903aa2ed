/*
 * Caches request strings in an MMKV instance named by CACHE_ID, keyed by a fixed prefix plus the
 * url field of the given JSON. Callers pass a JSONObject with the url, plus the data for putCache
 * or a default for getCache. Reads fall back to user SharedPreferences when MMKV returns the
 * default, while writes and removals touch only MMKV.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

/**
 * 基于{@link MMKV}、{@link JSONObject} 构建的缓存
 */
public class JsonCache {
    /**
     * MMKV instance id; StorageManager may return null, and then every method acts as a miss.
     */
    private static final String CACHE_ID = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static void removeCache(JSONObject jsonObject) {
        // A missing url field gives "", so the key is just the prefix.
        String url = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        MMKV mmkv = StorageManager.getInstance().getMMKV(CACHE_ID);
        if (mmkv != null) {
            mmkv.remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        }
    }

    /**
     * 根据key读取缓存数据
     *
     * @param jsonObject 某个请求基于其参数，保存了一个缓存
     * @return 返回缓存结果
     */
    public static String getCache(JSONObject jsonObject) {
        final String url = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Defaults to "" when absent, and the same value is used to detect a miss.
        final String defValue = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        final MMKV mmkv = StorageManager.getInstance().getMMKV(CACHE_ID);
        String data;
        if (mmkv != null) {
            data = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}) + url, defValue);
        } else {
            data = "";
        }
        //先从 MMKV 中读取缓存，如果缓存不存在，从备用存储中读取缓存。
        if (defValue.equals(data)) {
            data = SharedPrefsHelper.getUserPrefs(AppHelper.getApplication())
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + url, defValue);
        }
        return data;
    }

    /**
     * 保存缓存
     *
     * @param jsonObject 某个请求基于其参数，保存了一个缓存
     * @return 是否保存成功
     */
    public static boolean putCache(JSONObject jsonObject) {
        // A missing data field is stored as "".
        String data = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String url = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        MMKV mmkv = StorageManager.getInstance().getMMKV(CACHE_ID);
        boolean isSuccess = false;
        if (mmkv != null) {
            // Returns MMKV's encode result, or false when MMKV is unavailable.
            isSuccess = mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + url, data);
        }
        return isSuccess;
    }
}
