/*
 * Holds an ad load timeout and an integer value, both kept in an MMKV store obtained in the
 * private constructor and shared through one lazily created instance. updateConfig parses a JSON
 * array of user-group configs, sets the timeout from entries that match this client, and persists
 * the raw JSON on a background executor. getTimeoutMillis reuses the in-memory timeout, reparses
 * the stored JSON while none is set, and falls back to 12000 ms. The integer value is read from
 * the store once and then served from memory.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class AdConfig2 {
    private static final String LEGACY_KEY = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String CONFIG_JSON_KEY = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String CACHED_VALUE_KEY = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final int DEFAULT_TIMEOUT_MS = 12000;
    public final String storeName = ByteStrings.decode(new byte[]{}, new byte[]{});
    private final MMKV store;
    /**
     * -1 means no matching config has been applied yet; getTimeoutMillis reparses the stored JSON
     * on every call for as long as it stays -1.
     */
    private int timeoutMillis = -1;
    /**
     * null means the value has not yet been read from the store.
     */
    private Integer cachedValue = null;

    public static AdConfig2 getInstance3() {
        return AdConfig2.SingletonHolder.getInstance();
    }

    // Takes the timeout of every config whose user groups match this client
    private void applyConfigItems(List<AdLoadManager.UserGroupConfig> configs) {
        // The break leaves only the inner loop, so a later matching config overwrites an earlier
        // one: matches of 5 s then 8 s leave 8000. With no match the field keeps its previous
        // value.
        for (AdLoadManager.UserGroupConfig config : configs) {
            String[] userGroups = config.getUserGroups();

            for (String userGroup : userGroups) {
                if (CodeUtils.containsSelfCode(userGroup)) {
                    this.timeoutMillis = config.timeoutSeconds * 1000;
                    break;
                }
            }
        }
    }

    private void saveRawConfig(String json) {
        try {
            this.store.encode(CONFIG_JSON_KEY, json);
        } catch (Exception e) {
        }

    }

    public void updateConfig(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                // Parse errors are swallowed, and the raw JSON is still saved below even when it
                // fails to parse.
                List configs = JSON.parseArray(json, AdLoadManager.UserGroupConfig.class);
                if (configs != null) {
                    this.applyConfigItems(configs);
                }
            } catch (Exception e) {
            }

            // Persisting runs off the calling thread, after the in-memory timeout has already been
            // updated.
            TaskExecutor2.getInstance().execute(() -> {
                this.saveRawConfig(json);
            });
        }
    }

    public void setCachedValue(int value) {
        this.cachedValue = value;
        // Memory and store are written together so getCachedValue and later launches agree.
        this.store.encode(CACHED_VALUE_KEY, value);
    }

    public int getTimeoutMillis() {
        if (this.timeoutMillis == -1) {
            String json = this.store.decodeString(CONFIG_JSON_KEY, "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    List configs = JSON.parseArray(json, AdLoadManager.UserGroupConfig.class);
                    if (configs != null) {
                        this.applyConfigItems(configs);
                    }
                } catch (Exception e) {
                }
            }
        }

        if (this.timeoutMillis == -1) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            // Default used while no stored config matches this client.
            return 12000;
        } else {
            String message = ByteStrings.decode(new byte[]{}, new byte[]{}) + this.timeoutMillis + ByteStrings.decode(new byte[]{}, new byte[]{});
            return this.timeoutMillis;
        }
    }

    public int getCachedValue() {
        if (this.cachedValue == null) {
            // Defaults to -1 when the store has no entry for the key.
            this.cachedValue = this.store.decodeInt(CACHED_VALUE_KEY, -1);
        }

        return this.cachedValue;
    }

    private AdConfig2() {
        this.store = StorageManager.getInstance().getMMKV(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The JVM creates INSTANCE only on first access to this holder class, so creation is lazy and
     * happens once.
     */
    public static final class SingletonHolder {
        private static final AdConfig2 INSTANCE = new AdConfig2();

        private SingletonHolder() {
        }

        public static AdConfig2 getInstance() {
            return INSTANCE;
        }
    }
}
