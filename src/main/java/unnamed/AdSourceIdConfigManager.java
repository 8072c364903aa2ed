/*
 * Keeps a process-wide singleton that maps ad source names to AdSourceIDConfig entries read from
 * PositionConfigCache. init, reload and reset all rebuild the map, and getInstance fails until one
 * of them has created the instance. reset empties the current map before reloading it, and
 * getConfigs hands out that same live map, so callers holding it see it cleared. Lookups go
 * through getConfig, which returns null rather than throwing when the map or a key is missing.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

public class AdSourceIdConfigManager {
    public static final String TAG = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Stays null until init, reload or reset runs; getInstance relies on this to detect use before
     * loading.
     */
    private static AdSourceIdConfigManager instance = null;

    /**
     * The initial empty map is replaced by the map loaded in init, so this one is only seen if the
     * instance exists before its first load completes.
     */
    private Map<String, AdSourceIDConfig> configs = new HashMap<>();


    /**
     * Passes a null context, which init ignores anyway, so reload and init behave the same.
     */
    public static void reload() {
        long start = System.currentTimeMillis();
        init(null);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083172L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reset() {
        long start = System.currentTimeMillis();
        if (instance != null) {
            // Clears the old map object before init swaps in a new one, so any map earlier
            // returned by getConfigs is emptied rather than left stale.
            instance.configs.clear();
        }
        reload();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083172L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdSourceIdConfigManager getInstance() {
        long start = System.currentTimeMillis();
        // Fails fast with IllegalStateException instead of creating the instance lazily; init,
        // reload or reset must have run first.
        if (instance == null) {
            IllegalStateException exception = new IllegalStateException(ByteStrings.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083172L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            throw exception;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083172L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    private AdSourceIdConfigManager() {

    }

    @Deprecated
    public static void init(Context context) {
        long start = System.currentTimeMillis();
        // Creates the instance only once; later calls keep the same object and just replace its
        // map.
        if (instance == null) {
            instance = new AdSourceIdConfigManager();
        }
        // Replaces the whole map, so entries that are no longer in the cached config disappear
        // rather than being merged.
        instance.configs = PositionConfigCache.loadAdSourceConfigMap();
        LogHelper.logDebug(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + instance.configs.toString());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083172L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Map<String, AdSourceIDConfig> getConfigs() {
        long start = System.currentTimeMillis();
        if (configs == null) {
            // A fresh empty map is returned but not stored, so entries a caller adds to it are
            // lost.
            HashMap<String, AdSourceIDConfig> map = new HashMap<>();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083172L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return map;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083172L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return configs;
    }

    public AdSourceIDConfig getConfig(String sourceName) {
        long start = System.currentTimeMillis();
        if (configs == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083172L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Returns null both for an unknown name and, after containsKey, for a name mapped to null,
        // so callers cannot tell these cases apart.
        if (!configs.containsKey(sourceName)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083172L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdSourceIDConfig config = configs.get(sourceName);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083172L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

}
