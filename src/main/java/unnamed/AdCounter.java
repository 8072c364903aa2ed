/*
 * Keeps daily and lifetime ad counters in three stats objects loaded lazily from
 * PositionConfigCache: counts keyed by integer ad type, counts keyed by source string, and counts
 * keyed by free-form event string. Each private getter loads its store on first use, then swaps in
 * empty daily maps when TimeUtil reports that the stored creation time is no longer in the current
 * day bucket. recordLoad and countEvent increment counters and write the whole store back through
 * PositionConfigCache. The public int getters read without saving and return 0 for an absent key.
 * One shared instance is reached through getInstance.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.ConcurrentHashMap;

public class AdCounter {

    /**
     * Private so that the only instance is the one held in Holder's static field.
     */
    private AdCounter() { }

    public static class Holder {
        /**
         * Created when the JVM initializes Holder, which first happens on a call to
         * Holder.getInstance; class initialization runs once, so every caller gets this same
         * object.
         */
        private static final AdCounter INSTANCE = new AdCounter();
        private Holder() { }
        public static AdCounter getInstance() {
            long l1 = System.currentTimeMillis();
            AdCounter adCounter = INSTANCE;
            long elapsed = System.currentTimeMillis() - l1;
            if (elapsed > 1713164083203L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adCounter;
        }
    }

    /**
     * Delegates to Holder, so the outer and nested getInstance methods return the same object.
     */
    public static AdCounter getInstance() {
        long l = System.currentTimeMillis();
        AdCounter adCounter = Holder.getInstance();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1713164083203L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCounter;
    }

    /**
     * Type-keyed store; stays null until getIntStore loads it.
     */
    private PositionConfigCache.TypeShowStats intStore;
    /**
     * Source-keyed store; stays null until getTimedStore loads it.
     */
    private PositionConfigCache.SourceShowStats timedStore;
    /**
     * Event-keyed store; stays null until getStringCounts loads it.
     */
    private PositionConfigCache.PositionShowStats stringStore = null;


    /**
     * Returns the cached type store, loading it on the first call. On a day change only the two
     * daily maps are replaced and totalTypeShowCount is kept, so that map keeps adding up across
     * days. The reset exists only in memory until a caller such as recordLoad saves the store.
     */
    private PositionConfigCache.TypeShowStats getIntStore() {
        long l = System.currentTimeMillis();
        if (intStore == null) {
            intStore = PositionConfigCache.loadTypeStats();
        }

        long creationTime = intStore.creationTime;
        long currentTimeMillis = System.currentTimeMillis();

        // Start fresh daily counters once the stored day has passed
        if (!TimeUtil.isSameDayBucket(currentTimeMillis, creationTime)) {
            intStore.creationTime = System.currentTimeMillis();
            intStore.todayTypeShowCount = new ConcurrentHashMap<>();
            intStore.todayTypeShowCountExcludeBingomobi = new ConcurrentHashMap<>();
            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        PositionConfigCache.TypeShowStats typeShowStats = intStore;
        long currentTimeMillis2 = System.currentTimeMillis() - l;
        if (currentTimeMillis2 > 1713164083203L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return typeShowStats;
    }

    /**
     * Returns the cached source store, loading it on the first call; on a day change only
     * todaySourcesShowCount is replaced. Like the type getter, it does not save the reset itself.
     */
    private PositionConfigCache.SourceShowStats getTimedStore() {
        long l = System.currentTimeMillis();
        if (timedStore == null) {
            timedStore = PositionConfigCache.loadSourceStats();
        }
        long creationTime = timedStore.creationTime;
        long currentTimeMillis = System.currentTimeMillis();

        // Start fresh daily counters once the stored day has passed
        if (!TimeUtil.isSameDayBucket(currentTimeMillis, creationTime)) {
            timedStore.creationTime = System.currentTimeMillis();
            timedStore.todaySourcesShowCount = new ConcurrentHashMap<>();
            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        PositionConfigCache.SourceShowStats sourceShowStats = timedStore;
        long currentTimeMillis2 = System.currentTimeMillis() - l;
        if (currentTimeMillis2 > 1713164083203L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceShowStats;
    }

    @NonNull
    private ConcurrentHashMap<String, Integer> getStringCounts() {
        long l = System.currentTimeMillis();
        if (stringStore == null) {
            stringStore = PositionConfigCache.loadPositionStats();
        }
        long creationTime = stringStore.creationTime;
        long currentTimeMillis = System.currentTimeMillis();

        // Start fresh daily counters once the stored day has passed
        if (!TimeUtil.isSameDayBucket(currentTimeMillis, creationTime)) {
            stringStore.creationTime = System.currentTimeMillis();
            stringStore.adPositionCurrentShowCount = new ConcurrentHashMap<>();
            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        PositionConfigCache.PositionShowStats positionShowStats = stringStore;
        if (positionShowStats.adPositionCurrentShowCount == null) {
            positionShowStats.adPositionCurrentShowCount = new ConcurrentHashMap<>();
        }
        ConcurrentHashMap<String, Integer> concurrentHashMap = stringStore.adPositionCurrentShowCount;
        long currentTimeMillis2 = System.currentTimeMillis() - l;
        if (currentTimeMillis2 > 1713164083203L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return concurrentHashMap;
    }


    /**
     * Lifetime count for the type, read from totalTypeShowCount, which day changes never clear;
     * returns 0 when that type was never recorded.
     */
    public int getShowCount(int type) {
        long l = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> concurrentHashMap = getIntStore().totalTypeShowCount;
        if (!concurrentHashMap.isEmpty() && concurrentHashMap.containsKey(type)) {
            Integer num = concurrentHashMap.get(type);
            if (num != null) {
                int count = num;
                long currentTimeMillis = System.currentTimeMillis() - l;
                if (currentTimeMillis > 1713164083203L) {
                    System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return count;
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - l;
        if (currentTimeMillis2 > 1713164083203L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Today's count from todayTypeShowCountExcludeBingomobi, which recordLoad increments only for
     * loads whose source does not match the decoded name checked there.
     */
    public int getLoadCount(int i) {
        long l =System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> excludeCounts = getIntStore().todayTypeShowCountExcludeBingomobi;
        if (!excludeCounts.isEmpty() && excludeCounts.containsKey(i)) {
            Integer num = excludeCounts.get(i);
            if (num != null) {
                int count = num;
                long currentTimeMillis = System.currentTimeMillis() - l;
                if (currentTimeMillis > 1713164083203L) {
                    System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return count;
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - l;
        if (currentTimeMillis2 > 1713164083203L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Today's count from todayTypeShowCount, which recordLoad increments on every load of that
     * type.
     */
    public int getFillCount(int i) {
        long l =System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> todayCounts = getIntStore().todayTypeShowCount;
        if (!todayCounts.isEmpty() && todayCounts.containsKey(i)) {
            Integer num = todayCounts.get(i);
            if (num != null) {
                int count = num;
                long currentTimeMillis = System.currentTimeMillis() - l;
                if (currentTimeMillis > 1713164083203L) {
                    System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return count;
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - l;
        if (currentTimeMillis2 > 1713164083203L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Looks up a decoded key in today's per-source map through getStoredEventCount, so it returns
     * 0 when that key has not been counted today.
     */
    public int getTodayCount() {
        long l = System.currentTimeMillis();
        int storedEventCount = getStoredEventCount(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1713164083203L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return storedEventCount;
    }


    /**
     * Records one load of the loader's ad type in today's count, the filtered daily count and the
     * lifetime count, then saves the type store. When the loader has a base loader, it also counts
     * that loader's source and a shared decoded key in today's source map, then saves the source
     * store.
     */
    public void recordLoad(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        int adType = adLoader.getAdType();

        PositionConfigCache.TypeShowStats typeShowStats = getIntStore();
        ConcurrentHashMap<Integer, Integer> todayCounts = typeShowStats.todayTypeShowCount;
        ConcurrentHashMap<Integer, Integer> excludeCounts = typeShowStats.todayTypeShowCountExcludeBingomobi;

        // Counts start at 1, so a first record stores 1 and a stored 4 becomes 5.
        int todayCount = 1;
        if (!todayCounts.isEmpty() && todayCounts.containsKey(adType)) {
            Integer num = todayCounts.get(adType);
            if (num != null) {
                todayCount = num + 1;
            }
        }
        todayCounts.put(adType, todayCount);

        // The filtered count goes up when there is no base loader or when readSource differs from
        // the decoded name. A load from that named source changes only the other two type
        // counters.
        if (adLoader.getBaseLoader() == null || !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adLoader.getBaseLoader().readSource())) {
            int excludeCount = 1;
            if (!excludeCounts.isEmpty() && excludeCounts.containsKey(adType)) {
                Integer num2 = excludeCounts.get(adType);
                if (num2 != null) {
                    excludeCount = num2 + 1;
                }
            }
            excludeCounts.put(adType, excludeCount);
        }

        ConcurrentHashMap<Integer, Integer> totalCounts = typeShowStats.totalTypeShowCount;
        Integer num3 = null;
        // Applies the same increment rule in one expression: an absent key or a null value gives
        // 1, and any other value gives that value plus one.
        int totalCount = (totalCounts.isEmpty() || !totalCounts.containsKey(adType)) ? 1 : (num3 = totalCounts.get(adType)) != null ? num3 + 1 : 1;
        totalCounts.put(adType, totalCount);

        LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + todayCount);
        LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalCount);
        // Persists the whole type store, including any daily reset that getIntStore applied during
        // this call.
        PositionConfigCache.saveTypeStats(typeShowStats);

        BaseLoader baseLoader = adLoader.getBaseLoader();
        if (baseLoader != null) {
            String source = baseLoader.readSource();

            // Fetched after the type store is saved, so its own day check may reset today's source
            // counts at this point.
            PositionConfigCache.SourceShowStats sourceShowStats = getTimedStore();
            ConcurrentHashMap<String, Integer> sourceCounts = sourceShowStats.todaySourcesShowCount;
            int allSourcesCount = 1;
            int sourceCount = 1;
            // Both counts default to 1, so on an empty map the shared key and the source each
            // start at 1. If the source equals the shared key, both reads see the same old value
            // and the second put stores the same number, so that entry rises by one, not two.
            if (!sourceCounts.isEmpty()) {
                if (sourceCounts.containsKey(source)) {
                    Integer num4 = sourceCounts.get(source);
                    if (num4 != null) {
                        sourceCount = num4 + 1;
                    }
                }
                if (sourceCounts.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Integer num5 = sourceCounts.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (num5 != null) {
                        allSourcesCount = num5 + 1;
                    }
                }
            }
            sourceCounts.put(StringDecoder.decode(new byte[]{}, new byte[]{}), allSourcesCount);
            sourceCounts.put(source, sourceCount);

            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + allSourcesCount);
            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceCount);
            PositionConfigCache.saveSourceStats(sourceShowStats);
        }
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1713164083203L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds one entry per event key: the key, a decoded separator, the count, then two newlines.
     * The order follows ConcurrentHashMap iteration, which is unspecified, and an empty map gives
     * an empty string.
     */
    public String buildReport() {
        long l = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        ConcurrentHashMap<String, Integer> stringCounts = getStringCounts();
        for (String str : stringCounts.keySet()) {
            Integer num = stringCounts.get(str);
            // A key that is removed after the iteration reached it returns null here and is
            // skipped.
            if (num != null) {
                sb.append(str);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(num);
                sb.append("\n");
                sb.append("\n");
            }
        }
        String report = sb.toString();
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1713164083203L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return report;
    }


    /**
     * Increments the count for an event string and saves the event store. A null string returns
     * before the store is loaded or touched.
     */
    public void countEvent(String str) {
        long l = System.currentTimeMillis();
        if (str == null) {
            long currentTimeMillis = System.currentTimeMillis() - l;
            if (currentTimeMillis > 1713164083203L) {
                System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }

        ConcurrentHashMap<String, Integer> stringCounts = getStringCounts();
        int count = 1;
        if (!stringCounts.isEmpty() && stringCounts.containsKey(str)) {
            Integer num = stringCounts.get(str);
            if (num != null) {
                count = num + 1;
            }
        }
        stringCounts.put(str, count);

        LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), str + StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
        // Saves stringStore through the field directly; the getStringCounts call above ensures
        // that it is loaded and non-null.
        PositionConfigCache.savePositionStats(stringStore);
        long currentTimeMillis2 = System.currentTimeMillis() - l;
        if (currentTimeMillis2 > 1713164083203L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Today's count for an event string, or 0 when it has not been counted since the last daily
     * reset.
     */
    public int getEventCount(String str) {
        long l = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> stringCounts = getStringCounts();
        if (!stringCounts.isEmpty() && stringCounts.containsKey(str)) {
            Integer num = stringCounts.get(str);
            if (num != null) {
                int count = num;
                long currentTimeMillis = System.currentTimeMillis() - l;
                if (currentTimeMillis > 1713164083203L) {
                    System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return count;
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - l;
        if (currentTimeMillis2 > 1713164083203L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Today's count for a key in the per-source map that recordLoad fills, or 0 when the key is
     * absent.
     */
    public int getStoredEventCount(String str) {
        long l = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> sourceCounts = getTimedStore().todaySourcesShowCount;
        if (!sourceCounts.isEmpty() && sourceCounts.containsKey(str)) {
            Integer num = sourceCounts.get(str);
            if (num != null) {
                int count = num;
                long currentTimeMillis = System.currentTimeMillis() - l;
                if (currentTimeMillis > 1713164083203L) {
                    System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return count;
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - l;
        if (currentTimeMillis2 > 1713164083203L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

}
