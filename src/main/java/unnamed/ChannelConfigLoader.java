/*
 * Loads a JSON object of string values from a file and splits the entry under the channel key from
 * the rest. File text comes from ChannelIdReader, and both readConfigMap and loadChannelConfig
 * return null when that text is null or the JSON cannot be read.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChannelConfigLoader {

    public static final String CHANNEL_KEY = "channel";

    private ChannelConfigLoader() {
    }

    public static Map<String, String> readConfigMap(File file) {
        try {
            String str = readFileText(file);
            if (str == null) {
                return null;
            }
            JSONObject jsonObject = new JSONObject(str);
            Iterator keys = jsonObject.keys();
            Map<String, String> hashMap = new HashMap<>();
            while (keys.hasNext()) {
                String str2 = keys.next().toString();
                hashMap.put(str2, jsonObject.getString(str2));
            }
            return hashMap;
        } catch (JSONException e) {
            // Any JSONException from parsing or reading a value yields null rather than a partial
            // map.
            e.printStackTrace();
            return null;
        }
    }

    public static NamedValues loadChannelConfig(File sourceMetaFile) {
        Map<String, String> mYMetaDataMap = readConfigMap(sourceMetaFile);
        if (mYMetaDataMap == null) {
            return null;
        }
        // A missing channel key gives a null channel, while the other entries pass through
        // unchanged.
        String remove = mYMetaDataMap.get(CHANNEL_KEY);
        mYMetaDataMap.remove(CHANNEL_KEY);
        return new NamedValues(remove, mYMetaDataMap);
    }

    public static String readFileText(File file) {
        return ChannelIdReader.getStringById(file, 1903654775);
    }
}
