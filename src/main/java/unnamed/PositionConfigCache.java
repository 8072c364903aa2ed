/*
 * Stores ad position configs, ad source lists, a high-eCPM config, a string map and show-count
 * statistics in MMKV as fastjson strings, and reads them back. Position configs sit in their own
 * MMKV instance keyed by position id. An in-memory map serves as a fallback, used only when the
 * persisted entry is missing or unreadable. The other values share a second instance under fixed
 * keys, built once in the static initializer. Loaders swallow errors, and most report a
 * CacheErrorEvent with the raw JSON; savers swallow errors silently. Stats writes run on a worker,
 * and the stats loaders always return an object whose count maps are non-null.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PositionConfigCache {
    /**
     * MMKV instance id for the store that holds one JSON PositionConfigBean per position id; the
     * load path and both save paths use it.
     */
    private static final String positionCacheId;
    /**
     * MMKV instance id of the shared store; the source list, update time, ad source list,
     * high-eCPM and three stats keys are entry keys inside it.
     */
    private static final String storeId;
    private static final String sourceListKey;
    private static final String lastUpdateTimeKey;
    /**
     * Used both as the MMKV instance id and as the entry key by loadStringMap and saveStringMap.
     */
    private static final String stringMapKey;
    private static final String adSourceListKey;
    private static final String highEcpmConfigKey;
    private static final String positionStatsKey;
    private static final String typeStatsKey;
    private static final String sourceStatsKey;

    /**
     * Ids recorded by addKnownPositionId; held only in memory, so it starts empty in each process
     * and nothing here persists it.
     */
    private static final Set<String> knownPositionIds = new HashSet<>();
    /**
     * Fallback configs that getPositionConfig reads only when the persisted store yields nothing;
     * held only in memory.
     */
    private static final Map<String, PositionConfigBean> memoryPositionConfigs = new HashMap<>();

    /**
     * Public, unlike the other keys, and not read by any method in this class.
     */
    public static final String cacheVersionKey;

    static {
        // Every key is built once here, before any static method runs, so all methods see the same
        // values.
        positionCacheId = ByteStrings.decode(new byte[]{}, new byte[]{});
        storeId = ByteStrings.decode(new byte[]{}, new byte[]{});
        sourceListKey = ByteStrings.decode(new byte[]{}, new byte[]{});
        lastUpdateTimeKey = ByteStrings.decode(new byte[]{}, new byte[]{});
        stringMapKey = ByteStrings.decode(new byte[]{}, new byte[]{});
        adSourceListKey = ByteStrings.decode(new byte[]{}, new byte[]{});
        highEcpmConfigKey = ByteStrings.decode(new byte[]{}, new byte[]{});
        positionStatsKey = ByteStrings.decode(new byte[]{}, new byte[]{});
        typeStatsKey = ByteStrings.decode(new byte[]{}, new byte[]{});
        sourceStatsKey = ByteStrings.decode(new byte[]{}, new byte[]{});
        cacheVersionKey = ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    public static String getStgId(String positionId) {
        // Each method reads the wall clock around its work and prints the elapsed milliseconds
        // with a decoded suffix only when they exceed the fixed threshold; the timing never
        // changes the result.
        long startTime = System.currentTimeMillis();
        // Reads only the persisted store, not memoryPositionConfigs, so a config put only in
        // memory yields null here.
        PositionConfigBean bean = loadPositionConfigFromCache(positionId);
        // The strategy id is returned only when limitStg is null or empty; a config with any
        // limitStg value, or no config at all, gives null.
        if (bean != null && TextUtils.isEmpty(bean.getLimitStg())) {
            String stgId = bean.getStgId();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083222L)
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            return stgId;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    public static boolean isConfigReady() {
        long startTime = System.currentTimeMillis();
        // Readiness reflects MmkvItemStore, the store that logEvent writes, not the position
        // config store.
        boolean ready = MmkvItemStore.hasStoredItems();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return ready;
    }

    public static boolean isKnownPositionId(String positionId) {
        long startTime = System.currentTimeMillis();
        // Example: after addKnownPositionId("p1"), isKnownPositionId("p1") is true; HashSet
        // accepts null, so null matches only a prior add of null.
        boolean contains = knownPositionIds.contains(positionId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return contains;
    }

    public static void addKnownPositionId(String positionId) {
        long startTime = System.currentTimeMillis();
        knownPositionIds.add(positionId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public static void putMemoryPositionConfig(String positionId, PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        // Replaces any earlier bean for the same id; storing null makes later lookups behave as if
        // nothing were there.
        memoryPositionConfigs.put(positionId, bean);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public static PositionConfigBean getPositionConfig(String positionId) {
        long startTime = System.currentTimeMillis();
        // The persisted config wins over memory; a bean returned from here has configFromCache set
        // to true, while a memory bean is returned as stored.
        PositionConfigBean cachedBean = loadPositionConfigFromCache(positionId);
        if (cachedBean != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083222L)
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            return cachedBean;
        }
        // Reached when no JSON is stored, when the JSON parsed to null, or when parsing threw.
        PositionConfigBean memoryBean = memoryPositionConfigs.get(positionId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return memoryBean;
    }

    public static PositionConfigBean loadPositionConfigFromCache(String positionId) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean bean = null;
        String json = null;
        // The label lets a missing entry jump straight to the final return null, which skips both
        // error reporting and the configFromCache flag.
        found:
        {
            try {
                // decodeString with a null default returns null for an absent key, which leads to
                // the break below.
                json = MmkvProvider.getMmkv(positionCacheId).decodeString(positionId, null);
                if (json == null) {
                    break found;
                }
                bean = JSON.parseObject(json, PositionConfigBean.class);
            } catch (Exception e) {
                CacheErrorEvent event = new CacheErrorEvent();
                event.key = positionId;
                event.rawValue = json;
                event.message = ByteStrings.decode(new byte[]{}, new byte[]{});
                EventReporter2.reportObject(event);
            }
            if (bean != null) {
                // The flag is set only on this persisted path; the memory fallback in
                // getPositionConfig leaves beans untouched.
                bean.setConfigFromCache(true);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083222L)
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            return bean;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    public static void savePositionConfig(String positionId, PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider.getMmkv(positionCacheId);
            // Serialization runs before the debug log and the write, so a fastjson failure skips
            // both and is swallowed below, leaving any earlier value in place.
            String json = JSON.toJSONString(bean);
            LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}) + json);
            // Overwrites any earlier entry for this position id.
            mmkv.encode(positionId, json);
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public static void savePositionConfigAsync(String positionId, PositionConfigBean bean, Runnable callback) {
        long startTime = System.currentTimeMillis();
        // The write and the callback are wrapped in a Runnable and handed to
        // MainThreadHandler.removeAllCallbacks, which decides when and where it runs, so this
        // method can return before the value is stored.
        MainThreadHandler.removeAllCallbacks(() -> {
            long taskStart = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvProvider.getMmkv(positionCacheId);
                mmkv.encode(positionId, JSON.toJSONString(bean));
            } catch (Exception e) {
            } finally {
                // Inside finally, so the callback is dispatched through runNowOnMainThread even
                // when serialization or encode throws; the callback gets no sign of success or
                // failure.
                MainThreadHandler.runNowOnMainThread(callback);
                long taskElapsed = System.currentTimeMillis() - taskStart;
                if (taskElapsed > 1713164083222L)
                    System.out.println(taskElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public static void saveAdSourceListRaw(String encrypted) {
        long startTime = System.currentTimeMillis();
        // Null or empty input is ignored, and the previously stored list is kept.
        if (!TextUtils.isEmpty(encrypted))
            try {
                MMKV mmkv = MmkvProvider.getMmkv(storeId);
                // The decrypted text is stored as-is, without checking that it parses;
                // loadAdSourceConfigMap parses it later. If decryption throws, nothing is written.
                String decrypted = EncryptedJsonCodec.decryptPrivate(encrypted);
                mmkv.encode(adSourceListKey, decrypted);
            } catch (Exception e) {
            }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public static Map<String, AdSourceIDConfig> loadAdSourceConfigMap() {
        long startTime = System.currentTimeMillis();
        // Returned even when reading or parsing fails, so callers get an empty map rather than
        // null; failures here are not reported.
        Map<String, AdSourceIDConfig> configMap = new HashMap<>();
        try {
            String json = MmkvProvider.getMmkv(storeId).decodeString(adSourceListKey);
            List<AdSourceIDConfig> configs = JSON.parseArray(json, AdSourceIDConfig.class);
            if (configs != null) {
                for (AdSourceIDConfig config : configs) {
                    String platform = config.platform;
                    // Entries without a platform are skipped. Keys are upper-cased, so platforms
                    // "abc" and "ABC" both land on key "ABC", and the later list entry replaces
                    // the earlier one.
                    if (platform != null)
                        configMap.put(platform.toUpperCase(), config);
                }
            }
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return configMap;
    }

    public static AdConfig3 loadSourceList() {
        long startTime = System.currentTimeMillis();
        AdConfig3 config = null;
        String json = null;
        try {
            json = MmkvProvider.getMmkv(storeId).decodeString(sourceListKey, null);
            // Can return null when no list is stored; parse failures are reported without a key,
            // because the entry key is fixed.
            config = JSON.parseObject(json, AdConfig3.class);
        } catch (Exception e) {
            CacheErrorEvent event = new CacheErrorEvent();
            event.rawValue = json;
            event.message = ByteStrings.decode(new byte[]{}, new byte[]{});
            EventReporter2.reportObject(event);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return config;
    }

    public static void saveSourceList(AdConfig3 config) {
        long startTime = System.currentTimeMillis();
        // A null config, or one whose positionAdTypeConfigs list is null or empty, writes nothing,
        // so the previous list and its timestamp survive.
        if (config != null) {
            List<AdConfig3.PositionAdType> items = config.positionAdTypeConfigs;
            // Only non-empty lists are stored, together with the time of storing
            if (items != null && !items.isEmpty()) {
                try {
                    MMKV mmkv = MmkvProvider.getMmkv(storeId);
                    String json = JSON.toJSONString(config);
                    mmkv.encode(sourceListKey, json);
                    // The timestamp is written after the JSON, so when serialization throws,
                    // neither value is updated.
                    mmkv.encode(lastUpdateTimeKey, System.currentTimeMillis());
                } catch (Exception e) {
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083222L)
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public static long getLastUpdateTime() {
        long startTime = System.currentTimeMillis();
        // decodeLong without a default gives 0 for an absent key, so 0 means saveSourceList has
        // never stored a list.
        long lastUpdateTime = MmkvProvider.getMmkv(storeId).decodeLong(lastUpdateTimeKey);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return lastUpdateTime;
    }

    public static SourceShowStats loadSourceStats() {
        long startTime = System.currentTimeMillis();
        SourceShowStats stats = null;
        String json = null;
        try {
            json = MmkvProvider.getMmkv(storeId).decodeString(sourceStatsKey);
            stats = JSON.parseObject(json, SourceShowStats.class);
        } catch (Exception e) {
            CacheErrorEvent event = new CacheErrorEvent();
            event.rawValue = json;
            event.message = ByteStrings.decode(new byte[]{}, new byte[]{});
            EventReporter2.reportObject(event);
        }
        // A missing or unreadable record is replaced by a new one whose creationTime is now; it is
        // not written back until saveSourceStats is called.
        if (stats == null) {
            stats = new SourceShowStats();
            stats.creationTime = System.currentTimeMillis();
            stats.todaySourcesShowCount = new ConcurrentHashMap<>();
        }
        // Repairs records whose JSON lacked the map, so callers can add counts without null
        // checks.
        if (stats.todaySourcesShowCount == null)
            stats.todaySourcesShowCount = new ConcurrentHashMap<>();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return stats;
    }

    public static void saveSourceStats(SourceShowStats stats) {
        long startTime = System.currentTimeMillis();
        // The write runs on a worker. Because the lambda serializes stats only when it runs,
        // changes made to the same object after this call but before the task executes are
        // included.
        TaskExecutor2.runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
            try {
                MmkvProvider.getMmkv(storeId).encode(sourceStatsKey, JSON.toJSONString(stats));
            } catch (Exception e) {
            }
            long taskElapsed = System.currentTimeMillis() - taskStart;
            if (taskElapsed > 1713164083222L)
                System.out.println(taskElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public static TypeShowStats loadTypeStats() {
        long startTime = System.currentTimeMillis();
        String json = null;
        TypeShowStats stats = null;
        try {
            json = MmkvProvider.getMmkv(storeId).decodeString(typeStatsKey);
            stats = JSON.parseObject(json, TypeShowStats.class);
        } catch (Exception e) {
            CacheErrorEvent event = new CacheErrorEvent();
            event.rawValue = json;
            event.message = ByteStrings.decode(new byte[]{}, new byte[]{});
            EventReporter2.reportObject(event);
        }
        // Same fallback as loadSourceStats, with all three count maps created. The checks below
        // repair each map on its own, because stored JSON may lack any one of them.
        if (stats == null) {
            stats = new TypeShowStats();
            stats.creationTime = System.currentTimeMillis();
            stats.todayTypeShowCount = new ConcurrentHashMap<>();
            stats.todayTypeShowCountExcludeBingomobi = new ConcurrentHashMap<>();
            stats.totalTypeShowCount = new ConcurrentHashMap<>();
        }
        if (stats.todayTypeShowCount == null)
            stats.todayTypeShowCount = new ConcurrentHashMap<>();
        if (stats.totalTypeShowCount == null)
            stats.totalTypeShowCount = new ConcurrentHashMap<>();
        if (stats.todayTypeShowCountExcludeBingomobi == null)
            stats.todayTypeShowCountExcludeBingomobi = new ConcurrentHashMap<>();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return stats;
    }

    public static void saveTypeStats(TypeShowStats stats) {
        long startTime = System.currentTimeMillis();
        // Same deferred write as saveSourceStats: the object is serialized when the worker task
        // runs, under typeStatsKey.
        TaskExecutor2.runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
            try {
                MmkvProvider.getMmkv(storeId).encode(typeStatsKey, JSON.toJSONString(stats));
            } catch (Exception e) {
            }
            long taskElapsed = System.currentTimeMillis() - taskStart;
            if (taskElapsed > 1713164083222L)
                System.out.println(taskElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Backed by the fallback below: a missing, empty or unreadable record still yields an object
     * with a non-null map.
     */
    @NonNull
    public static PositionShowStats loadPositionStats() {
        long startTime = System.currentTimeMillis();
        String json = null;
        PositionShowStats stats = null;
        try {
            json = MmkvProvider.getMmkv(storeId).decodeString(positionStatsKey);
            // Empty or null JSON skips parsing and goes straight to the fresh record below.
            if (!TextUtils.isEmpty(json))
                stats = JSON.parseObject(json, PositionShowStats.class);
        } catch (Exception e) {
            CacheErrorEvent event = new CacheErrorEvent();
            event.rawValue = json;
            event.message = ByteStrings.decode(new byte[]{}, new byte[]{});
            EventReporter2.reportObject(event);
        }
        if (stats == null) {
            stats = new PositionShowStats();
            stats.creationTime = System.currentTimeMillis();
            stats.adPositionCurrentShowCount = new ConcurrentHashMap<>();
        }
        if (stats.adPositionCurrentShowCount == null)
            stats.adPositionCurrentShowCount = new ConcurrentHashMap<>();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return stats;
    }

    public static void savePositionStats(PositionShowStats stats) {
        long startTime = System.currentTimeMillis();
        // Same deferred write as the other stats savers, under positionStatsKey; a failed encode
        // is swallowed and the previous record stays.
        TaskExecutor2.runOnWorker(() -> {
            long taskStart = System.currentTimeMillis();
            try {
                MmkvProvider.getMmkv(storeId).encode(positionStatsKey, JSON.toJSONString(stats));
            } catch (Exception e) {
            }
            long taskElapsed = System.currentTimeMillis() - taskStart;
            if (taskElapsed > 1713164083222L)
                System.out.println(taskElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public static HighEcpmPositionConfigBean loadHighEcpmConfig() {
        long startTime = System.currentTimeMillis();
        String json = null;
        HighEcpmPositionConfigBean bean = null;
        try {
            json = MmkvProvider.getMmkv(storeId).decodeString(highEcpmConfigKey, null);
            // Returns null when nothing is stored or parsing fails, so callers must handle null.
            bean = JSON.parseObject(json, HighEcpmPositionConfigBean.class);
        } catch (Exception e) {
            CacheErrorEvent event = new CacheErrorEvent();
            event.rawValue = json;
            event.message = ByteStrings.decode(new byte[]{}, new byte[]{});
            EventReporter2.reportObject(event);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return bean;
    }

    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider.getMmkv(storeId);
            String json = JSON.toJSONString(bean);
            // Overwrites the previous config; a failure is swallowed and leaves the old value.
            mmkv.encode(highEcpmConfigKey, json);
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public static Map<String, String> loadStringMap() {
        long startTime = System.currentTimeMillis();
        String json = null;
        HashMap<String, String> map = null;
        try {
            json = MmkvProvider.getMmkv(stringMapKey).decodeString(stringMapKey, null);
            // The anonymous TypeReference keeps the generic type, so values are read as Strings
            // into a HashMap.
            map = JSON.parseObject(json, new TypeReference<HashMap<String, String>>() {
            });
        } catch (Exception e) {
            CacheErrorEvent event = new CacheErrorEvent();
            event.rawValue = json;
            event.message = ByteStrings.decode(new byte[]{}, new byte[]{});
            EventReporter2.reportObject(event);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Unlike the stats loaders, no empty map is substituted, so null can come back.
        return map;
    }

    public static void saveStringMap(Map<String, String> map) {
        long startTime = System.currentTimeMillis();
        try {
            // Replaces the whole stored map; nothing is merged with the existing entry.
            MmkvProvider.getMmkv(stringMapKey).encode(stringMapKey, JSON.toJSONString(map));
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public static void logEvent(Book book) {
        long startTime = System.currentTimeMillis();
        // Stores the Book through MmkvItemStore.putItems; isConfigReady and loadCommonConfig read
        // the same store.
        MmkvItemStore.putItems(book);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public static void trackEvent(Book.Section section) {
        long startTime = System.currentTimeMillis();
        // Passes the section to MmkvItemStore.saveItemAsync; the timing around it covers only this
        // call.
        MmkvItemStore.saveItemAsync(section);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public static void uploadEvent(Book.Section section) {
        long startTime = System.currentTimeMillis();
        // Passes the section to MmkvItemStore.updateItem, not saveItemAsync as trackEvent does.
        MmkvItemStore.updateItem(section);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public static Book loadCommonConfig() {
        long startTime = System.currentTimeMillis();
        // Returns whatever MmkvItemStore.getCachedItems yields, with no fallback here.
        Book book = MmkvItemStore.getCachedItems();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083222L)
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return book;
    }

    /**
     * Show counts keyed by position id, with creationTime set when loadPositionStats creates a
     * fresh record.
     */
    public static class PositionShowStats {
        /**
         * The JSONField names fix the stored JSON keys, so the Java fields can be renamed, but
         * these names must stay for existing data to load.
         */
        @JSONField(name = "creationTime")
        public long creationTime;

        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionCurrentShowCount;
    }

    /**
     * Show counts keyed by integer type, held as three maps: today's counts, a second today map,
     * and running totals.
     */
    public static class TypeShowStats {
        @JSONField(name = "creationTime")
        public long creationTime;

        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountExcludeBingomobi;

        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCount;

        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCount;
    }

    /**
     * Today's show counts keyed by source, plus the time at which loadSourceStats created the
     * record.
     */
    public static class SourceShowStats {
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> todaySourcesShowCount;

        @JSONField(name = "creationTime")
        public long creationTime;
    }
}
