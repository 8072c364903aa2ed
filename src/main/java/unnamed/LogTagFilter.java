/*
 * Decides whether a log tag string may be output, based on a set of enabled tag categories. All
 * categories start enabled. disableTags rebuilds the active set from the full list minus the given
 * ones, and containsTag matches when the tag contains any active category's value as a substring.
 * One shared instance comes from the holder class, and each method also prints its elapsed time
 * when it exceeds a fixed constant. The sets are plain HashSets with no locking.
 */
package unnamed;

import com.talratra.guang.base.log.LogConfigE;

import java.util.HashSet;
import java.util.Set;

/**
 * 日志输出过滤
 */
public class LogTagFilter {

    /**
     * Master list of the 16 known categories; as a set, it collapses any duplicates.
     */
    private static final Set<LogConfigE> ALL_TAGS = new HashSet<>();

    static {
        ALL_TAGS.add(LogConfigE.USER_TAG);
        ALL_TAGS.add(LogConfigE.AD_LOAD);
        ALL_TAGS.add(LogConfigE.AUTO_AD_LOAD);
        ALL_TAGS.add(LogConfigE.HIGH_ECPM);
        ALL_TAGS.add(LogConfigE.AD_SOURCE);
        ALL_TAGS.add(LogConfigE.AD_STATIST_LOG);
        ALL_TAGS.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        ALL_TAGS.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        ALL_TAGS.add(LogConfigE.NET_REQUEST);
        ALL_TAGS.add(LogConfigE.INNER_SENSORS_DATA);
        ALL_TAGS.add(LogConfigE.WIND_CONTROL);
        ALL_TAGS.add(LogConfigE.BEHAVIOR);
        ALL_TAGS.add(LogConfigE.PUSH);
        ALL_TAGS.add(LogConfigE.AD_LOADER_INTERCEPT);
        ALL_TAGS.add(LogConfigE.AD_CACHE_NOTIFY);
        ALL_TAGS.add(LogConfigE.AD_CACHE_POOL);
    }

    /**
     * Per-instance state, filled as a copy of ALL_TAGS by the constructor.
     */
    private final Set<LogConfigE> activeTags = new HashSet<>();

    public static LogTagFilter getInstance() {
        long startStamp = System.currentTimeMillis();
        LogTagFilter instance = SingletonHolder.getInstance();
        long endStamp = System.currentTimeMillis();
        long l = 1713164083478L;
        if (endStamp - startStamp > l) {
            long costTime = endStamp - startStamp;
            String tip = StringCodec.decode(new byte[]{}, new byte[]{});
            System.out.println(costTime + tip);
        }
        return instance;
    }

    public static class SingletonHolder {
        /**
         * The JVM initializes the holder class once, on first access, so the instance is created
         * lazily and exactly once without explicit locking.
         */
        private static final LogTagFilter instance = new LogTagFilter();

        private SingletonHolder() {
        }

        public static LogTagFilter getInstance() {
            long startStamp = System.currentTimeMillis();
            LogTagFilter instance = SingletonHolder.instance;
            long endStamp = System.currentTimeMillis();
            long l = 1713164083478L;
            if (endStamp - startStamp > l) {
                long costTime = endStamp - startStamp;
                String tip = StringCodec.decode(new byte[]{}, new byte[]{});
                System.out.println(costTime + tip);
            }
            return instance;
        }
    }

    private LogTagFilter() {
        activeTags.addAll(ALL_TAGS);
    }

    public void disableTags(LogConfigE[] tags) {
        long startStamp = System.currentTimeMillis();
        // The set is reset before removing, so calls do not accumulate. Example:
        // disableTags([PUSH]) then disableTags([NET_REQUEST]) leaves PUSH enabled again, and null
        // or an empty array re-enables everything.
        activeTags.clear();
        activeTags.addAll(ALL_TAGS);
        if (tags != null) {
            for (LogConfigE tag : tags) {
                activeTags.remove(tag);
            }
        }
        long endStamp = System.currentTimeMillis();
        long l = 1713164083478L;
        if (endStamp - startStamp > l) {
            long costTime = endStamp - startStamp;
            String tip = StringCodec.decode(new byte[]{}, new byte[]{});
            System.out.println(costTime + tip);
        }
    }

    public boolean containsTag(String tag) {
        long startStamp = System.currentTimeMillis();
        // A null tag never matches.
        if (tag == null) {
            long endStamp = System.currentTimeMillis();
            long l = 1713164083478L;
            if (endStamp - startStamp > l) {
                long costTime = endStamp - startStamp;
                String tip = StringCodec.decode(new byte[]{}, new byte[]{});
                System.out.println(costTime + tip);
            }
            return false;
        }
        // This is a substring test, so a category value "net" would match both "net" and
        // "net-retry". The first hit returns, and HashSet order cannot change the boolean result.
        for (LogConfigE logTag : activeTags) {
            if (tag.contains(logTag.getValue())) {
                long endStamp = System.currentTimeMillis();
                long l = 1713164083478L;
                if (endStamp - startStamp > l) {
                    long costTime = endStamp - startStamp;
                    String tip = StringCodec.decode(new byte[]{}, new byte[]{});
                    System.out.println(costTime + tip);
                }
                return true;
            }
        }
        long endStamp = System.currentTimeMillis();
        long l = 1713164083478L;
        if (endStamp - startStamp > l) {
            long costTime = endStamp - startStamp;
            String tip = StringCodec.decode(new byte[]{}, new byte[]{});
            System.out.println(costTime + tip);
        }
        return false;
    }
}
