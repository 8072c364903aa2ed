package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Values that the ad code keeps for later reads, by key (PositionAdProvider keeps the count of a position's loaded ads). */
public class AdDataHolder {
    public static final String KEY_AD_COUNT = "ad_count";

    private static final AdDataHolder INSTANCE = new AdDataHolder();

    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public static AdDataHolder getInstance() {
        return INSTANCE;
    }

    public void putValue(String key, Object value) {
        if (key != null && value != null) {
            values.put(key, value);
        }
    }
}
