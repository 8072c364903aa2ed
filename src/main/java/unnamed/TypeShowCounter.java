/*
 * Counts how many times each type name is shown, for the current day and overall, in one
 * ShowCountRecord held in memory. The first access loads that record as JSON from a StorageManager
 * store, and later calls reuse the cached copy. loadCache clears the daily map once the creation
 * time falls outside the current day bucket. Each recordTypeShow bumps both maps, then queues a
 * JSON write on one background thread so the caller never waits on storage.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TypeShowCounter {

    /**
     * Stored shape of the counters; the JSONField names are the keys written to storage, so
     * changing them stops old data from loading into these fields.
     */
    public static class ShowCountRecord {
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<String, Integer> todayCounts;

        @JSONField(name = "creationTime")
        public long creationTime;

        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<String, Integer> totalCounts;
    }

    private static final String CACHE_TAG = ByteStrings.decode(new byte[]{},
            new byte[]{});
    private static final String STORE_NAME = ByteStrings.decode(new byte[]{},
            new byte[]{});
    private static final String STORE_KEY = ByteStrings.decode(new byte[]{},
            new byte[]{});

    // 单例持有者
    public static class SingletonHolder {
        /**
         * Built when SingletonHolder is first used; the JVM runs this initializer once.
         */
        private static final TypeShowCounter instance = new TypeShowCounter();

        private SingletonHolder() {}

        public static TypeShowCounter getInstance() {
            return instance;
        }
    }

    // 内存缓存（避免频繁IO）
    private ShowCountRecord cache;
    // 后台持久化任务（单线程）
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TypeShowCounter getInstance() {
        return SingletonHolder.getInstance();
    }

    /** The counter under the name that AdComponent2 reads (TypeShowCounter.instance). */
    public static final TypeShowCounter instance = getInstance();

    private TypeShowCounter() {}

    /**
     * 加载缓存数据（第一次读后缓存）
     */
    private ShowCountRecord loadCache() {
        // Lazy first read; later calls reuse the same object, so every reader and writer shares
        // one record.
        if (cache == null) {
            cache = readFromStore();
        }
        long recordTime = cache.creationTime;
        // 不在同一天时重置当日统计
        if (!TimeUtil.isSameDayBucket(System.currentTimeMillis(), recordTime)) {
            cache.creationTime = System.currentTimeMillis();
            cache.todayCounts = new ConcurrentHashMap<>();
            ByteStrings.decode(new byte[]{}, new byte[]{});
        }
        return cache;
    }

    /**
     * 从存储读数据（若不存在则初始化）
     */
    private ShowCountRecord readFromStore() {
        ShowCountRecord record = null;
        try {
            // Any failure opening the store or parsing the JSON is swallowed and handled like a
            // missing record.
            record = JSON.parseObject(StorageManager.getInstance().open(STORE_NAME).decodeString(STORE_KEY), ShowCountRecord.class);
        } catch (Exception ignored) {
        }
        if (record == null) {
            // 初始化默认数据
            record = new ShowCountRecord();
            record.creationTime = System.currentTimeMillis();
            record.todayCounts = new ConcurrentHashMap<>();
            record.totalCounts = new ConcurrentHashMap<>();
        }
        // 补全可能为null的map
        if (record.todayCounts == null) {
            record.todayCounts = new ConcurrentHashMap<>();
        }
        if (record.totalCounts == null) {
            record.totalCounts = new ConcurrentHashMap<>();
        }
        return record;
    }

    /**
     * 记录某类型的展示次数（一次调用+1）
     */
    public void recordTypeShow(String typeName) {
        ShowCountRecord record = loadCache();

        // 更新当日统计
        ConcurrentHashMap<String, Integer> map = record.todayCounts;
        int todayCount;
        // Example: with todayCounts x=2 and totalCounts x=5, one call for x stores 3 and 6; a name
        // not seen before starts at 1 in both maps.
        if (!map.isEmpty() && map.containsKey(typeName)) {
            Integer temp = map.get(typeName);
            todayCount = temp == null ? 1 : temp + 1;
        } else {
            todayCount = 1;
        }
        map.put(typeName, todayCount);

        // 更新总统计
        ConcurrentHashMap<String, Integer> totalMap = record.totalCounts;
        int totalCount;
        if (!totalMap.isEmpty() && totalMap.containsKey(typeName)) {
            Integer temp = totalMap.get(typeName);
            totalCount = temp == null ? 1 : temp + 1;
        } else {
            totalCount = 1;
        }
        totalMap.put(typeName, totalCount);

        // 拼接统计文本
        String uploadToday = ByteStrings.decode(new byte[]{},
                new byte[]{}) + typeName + ByteStrings.decode(new byte[]{}, new byte[]{}) + todayCount;
        String uploadTotal = ByteStrings.decode(new byte[]{},
                new byte[]{}) + typeName + ByteStrings.decode(new byte[]{}, new byte[]{}) + totalCount;

        // 异步持久化
        persist(record);
    }

    /**
     * 获取某类型总展示次数
     */
    public int getTotalShowCount(String typeName) {
        ConcurrentHashMap<String, Integer> totalMap = loadCache().totalCounts;
        // Unknown names and null entries both read as 0.
        if (!totalMap.isEmpty() && totalMap.containsKey(typeName)) {
            Integer ret = totalMap.get(typeName);
            return ret == null ? 0 : ret;
        }
        return 0;
    }

    /**
     * 获取某类型当日展示次数
     */
    public int getTodayShowCount(String typeName) {
        // loadCache runs first, so after a day change this returns 0 even though no new show was
        // recorded.
        ConcurrentHashMap<String, Integer> map = loadCache().todayCounts;
        if (!map.isEmpty() && map.containsKey(typeName)) {
            Integer ret = map.get(typeName);
            return ret == null ? 0 : ret;
        }
        return 0;
    }

    /** 后台线程持久化存储 */
    private void persist(ShowCountRecord record) {
        // The record is serialized when the task runs, not when it is queued, so a write may
        // include later increments; failures are dropped and the counts then live only in memory.
        executor.execute(() -> {
            try {
                StorageManager.getInstance().open(STORE_NAME).encode(STORE_KEY, JSON.toJSONString(record));
            } catch (Exception ignored) {
            }
        });
    }
}
