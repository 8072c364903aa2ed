package unnamed;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

/**
 * Static holder for a JSON record stored in an {@link MMKV} store obtained
 * via {@link StorageManager}.
 */
public class RecordProvider {

    /**
     * Name of the MMKV store that backs this provider.
     */
    private static final String storeName = ByteStrings.decode(new byte[]{}, new byte[]{});

    private static final String rawJsonKey = ByteStrings.decode(new byte[]{}, new byte[]{});

    public static AdStatsData getSettings() {
        String rawJson = getRawJson();
        AdStatsData resultData = null;
        try {
            resultData = JSON.parseObject(rawJson, AdStatsData.class);
        } catch (Exception e) {
            // Invalid JSON in storage: return null.
        }
        return resultData;
    }

    public static String getRawJson() {
        String rawJson = "";
        MMKV kv = StorageManager.getInstance().getMmkv(storeName);
        if (kv != null) {
            rawJson = kv.decodeString(rawJsonKey, "");
        }
        return rawJson;
    }

    public static void saveRawJson(String rawJson) {
        MMKV kv = StorageManager.getInstance().getMmkv(storeName);
        if (kv != null) {
            kv.encode(rawJsonKey, rawJson);
        }
    }
}
