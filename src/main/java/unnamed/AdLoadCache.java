/*
 * Keeps two static maps: per-position limit rules, rebuilt by updateCache from the
 * impressionLimits of an AdConfig3, and per-session load times stored by recordLoadTime.
 * getCachedValue finds the rule for a loader's position type and source type and returns its
 * limitedTime, or null when no rule applies. isLoadFresh joins the two maps and compares the time
 * since a session's recorded load with that limit. It can only return true after both updateCache
 * and recordLoadTime have run for the loader.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdLoadCache {

    private static final String logTag = ByteStrings.decode(new byte[]{},
            new byte[]{});

    /**
     * Keyed by session id, with SystemClock.elapsedRealtime values, so intervals are not affected
     * by wall-clock changes; entries are only added or overwritten.
     */
    private static final Map<String, Long> loadTimestamps = new HashMap<>();
    /**
     * Outer key is the ad position type as a string, inner key is limitedPlatform, which is
     * matched against the loader's source type; updateCache replaces all of it.
     */
    private static final Map<String, Map<String, AdConfig3.LimitRule>> cacheByPlacement = new HashMap<>();

    // limitedTime is given in seconds
    public static Integer getCachedValue(AdLoader adLoader, boolean didLog) {
        long startTime = System.currentTimeMillis();
        if (isCacheEmpty()) {

            if (didLog) {
                LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getSessionId());
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083203L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // String.valueOf makes the key match the string adPositionType keys stored by updateCache,
        // e.g. type 3 becomes "3".
        String placementId = String.valueOf(adLoader.getAdPositionType());
        String token = adLoader.getSource().getSourceType();

        // Client-side and server-side bidding are both treated as bidding for the limitedBidding
        // check.
        boolean isBidding = adLoader.isBidding() || adLoader.isServerBidding();

        Map<String, AdConfig3.LimitRule> configMap = cacheByPlacement.get(placementId);
        // An empty rule map for the position is handled the same as a missing one.
        if (configMap == null || configMap.size() == 0) {

            if (didLog) {
                LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + placementId
                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getSessionId());
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083203L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdConfig3.LimitRule config = configMap.get(token);
        if (config == null) {

            if (didLog) {
                LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + placementId
                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + token
                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getSessionId());
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083203L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Non-bidding loaders use the rule whatever limitedBidding says; bidding loaders use it
        // only when limitedBidding is true.
        if (!config.limitedBidding && isBidding) {

            if (didLog) {
                LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + placementId
                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + token
                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getSessionId());
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083203L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        if (didLog) {
            LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + placementId
                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + token
                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + config.limitedTime
                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId());
        }

        // Boxed Integer, so a rule with no limitedTime also yields null, and hasCachedValue then
        // reports false.
        Integer limitedTime = config.limitedTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083203L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return limitedTime;
    }

    public static void updateCache(AdConfig3 adConfig3) {
        long startTime = System.currentTimeMillis();
        LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{},
                new byte[]{}));
        // Clearing first drops positions missing from the new config; a null config or null limit
        // list leaves the cache empty, so every lookup returns null.
        cacheByPlacement.clear();

        if (adConfig3 != null) {
            List<AdConfig3.PositionLimit> impressionLimits = adConfig3.impressionLimits;
            if (impressionLimits != null) {

                for (AdConfig3.PositionLimit positionLimit : impressionLimits) {
                    Map<String, AdConfig3.LimitRule> configMap = new HashMap<>();

                    // If two rules share a limitedPlatform, the later one replaces the earlier.
                    for (AdConfig3.LimitRule limitRule : positionLimit.platformLimits) {
                        configMap.put(limitRule.limitedPlatform, limitRule);
                    }

                    LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionLimit.adPositionType);
                    // A repeated adPositionType replaces the whole rule map stored for it earlier.
                    cacheByPlacement.put(positionLimit.adPositionType, configMap);
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083203L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static boolean isCacheEmpty() {
        long startTime = System.currentTimeMillis();
        // True both before the first updateCache and after one that supplied no limits.
        boolean result = cacheByPlacement.size() == 0;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083203L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void recordLoadTime(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        String token = adLoader.getSessionId();
        // A later call for the same session id overwrites the earlier time, restarting its
        // interval.
        loadTimestamps.put(token, SystemClock.elapsedRealtime());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083203L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean hasCachedValue(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Passes false so this check does not write lookup logs.
        boolean result = getCachedValue(adLoader, false) != null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083203L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean isLoadFresh(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        Long loadTime = loadTimestamps.get(adLoader.getSessionId());

        // A session with no recorded load is never fresh, whatever its rules.
        if (loadTime == null) {

            LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getSessionId()
                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionType()
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083203L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }

        // Passes true so the rule lookup is logged along with this check.
        Integer cachedValue = getCachedValue(adLoader, true);
        // Seconds become milliseconds, e.g. 30 gives 30000; with no rule the limit is 0, so only a
        // 0 ms interval counts as fresh.
        long permitTime = cachedValue != null ? cachedValue * 1000L : 0;

        long currentTime = SystemClock.elapsedRealtime();
        long loadInterval = currentTime - loadTime;
        // Inclusive bound: load at 10000 and now 40000 gives an interval of 30000, which is fresh
        // against 30000; at 40001 it is not.
        boolean result = loadInterval <= permitTime;

        LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId()
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getSessionId()
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionType()
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + loadInterval
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + permitTime
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + result);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083203L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }
}
