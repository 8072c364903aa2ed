/*
 * Keeps a bottom ad pool topped up. A configuration of success and error position items becomes a
 * work list, and the items are loaded one at a time: each finished load, whether it succeeds or
 * fails, starts the next one. An item loads only when two counts for its position type are below
 * the configured minimum: the cached loader count, and the in-flight count kept in poolCounts.
 * When the list runs out, loadIfNeeded checks whether any type still needs ads and, counted
 * against maxRetryCount, schedules a 30-second delayed pass that may refetch the high-eCPM config
 * before calling refresh again. The loading and retryPending flags turn refresh into a no-op while
 * a pass or a retry wait is in progress, and setConfig or applyHighEcpmConfig must run before
 * refresh does anything.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 底部固定位置广告池管理类，负责统一管理底部广告的加载和缓存逻辑
 */
public class BottomAdPoolManager {

    /**
     * BASE_COUNT is public and also feeds DEFAULT_LIMIT, the margin added on top of each minimum
     * cache count when maxRetryCount is recalculated.
     */
    public static final int BASE_COUNT = 2;
    private static final String LOG_TAG = ByteStrings.decode(new byte[]{}, new byte[]{});

    private static final int DEFAULT_LIMIT = BASE_COUNT;

    /**
     * Wait before retryPending is cleared and another pass starts; scheduleReset logs it divided
     * by 1000, so 30_000 appears as 30.
     */
    private static final int RETRY_DELAY_MS = 30_000;

    /**
     * Created eagerly when the class initialises; the private constructor leaves every field at
     * its declared default, so config stays null until setConfig or applyHighEcpmConfig runs.
     */
    private static final BottomAdPoolManager INSTANCE = new BottomAdPoolManager();

    /**
     * Replaced as a whole, never merged; refresh, getMinCacheCount and the retry path read it
     * without taking poolLock.
     */
    private BottomAdPoolConfig config;
    /**
     * Becomes true on each non-empty call to loadPoolItems and is set back to false only when that
     * method is handed an empty list, which ends a pass.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Distinct position types taken from success items only; loadIfNeeded walks it and
     * applyHighEcpmConfig derives maxRetryCount from it.
     */
    private final Set<Integer> positionTypes = new HashSet<>();
    /**
     * Keyed by the position type written as a string; holds how many loads this manager has
     * started for that type and not yet seen finish. Guarded by poolLock.
     */
    private final Map<String, Integer> poolCounts = new HashMap<>();
    private final ReadWriteLock poolLock = new ReentrantReadWriteLock();

    /**
     * Set when a delayed reset is posted and cleared when it runs; while it is true, refresh
     * returns early.
     */
    private boolean retryPending = false;
    /**
     * Counts consecutive retry attempts; set back to 0 when the limit is reached or when no type
     * needs more ads.
     */
    private final AtomicInteger retryCount = new AtomicInteger(0);

    /**
     * Starts at 2 and is only ever raised, by applyHighEcpmConfig; nothing lowers it.
     */
    private int maxRetryCount = 2;

    private BottomAdPoolManager() {

    }

    public static BottomAdPoolManager getInstance() {
        // Returns the single instance. Like every method here, the body is wrapped in a timing
        // block that prints the elapsed milliseconds only when they exceed a fixed threshold.
        long __tt = System.currentTimeMillis();
         try {
        return INSTANCE;
    } finally {
        long __cost = System.currentTimeMillis() - __tt;
        if (__cost > 1713164083208L) {
            System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}

    public void refresh() {
        long __tt = System.currentTimeMillis();
         try {
        // Each guard returns without changing any state: no config yet, a pass already running, or
        // a retry wait still pending.
        if (config == null) {
            LogHelper.logWarn(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (isLoading()) {
            LogHelper.logWarn(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (isRetryPending()) {
            LogHelper.logWarn(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // A new list is built on each call, so removing items during the pass leaves the lists
        // inside config untouched.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> items = collectItems(config);
        // An empty list only logs; it does not go through loadIfNeeded, so no retry is scheduled
        // from here.
        if (!items.isEmpty()) {
            loadPoolItems(items);
        } else {
            LogHelper.logWarn(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    } finally {
        long __cost = System.currentTimeMillis() - __tt;
        if (__cost > 1713164083208L) {
            System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}

    private List<BottomAdPoolConfig.BottomAdPoolConfigItem> collectItems(BottomAdPoolConfig config) {
        long __tt = System.currentTimeMillis();
         try {
        // A LinkedList because loadFirstItem repeatedly reads and removes the first element.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> items = new LinkedList<>();

        // Success items go in first and error items after them, so error entries are visited only
        // once every success entry has been handled; a null or empty list is skipped.
        List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = config.poolConfigs;
        if (poolConfigs != null && !poolConfigs.isEmpty()) {
            items.addAll(poolConfigs);
        }

        List<BottomAdPoolConfig.ErrorPositionConfigItem> errorPoolConfigs = config.errorPoolConfigs;
        if (errorPoolConfigs != null && !errorPoolConfigs.isEmpty()) {
            items.addAll(errorPoolConfigs);
        }

        return items;

    } finally {
        long __cost = System.currentTimeMillis() - __tt;
        if (__cost > 1713164083208L) {
            System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}

    public void setConfig(BottomAdPoolConfig config) {
        long __tt = System.currentTimeMillis();
         try {
        // A null config is ignored, which keeps the previous config and its position types.
        if (config == null) {
            return;
        }
        this.config = config;

        LogHelper.logDebug(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Only positionTypes is rebuilt here; maxRetryCount keeps its current value.
        updatePositionTypes(config);

    } finally {
        long __cost = System.currentTimeMillis() - __tt;
        if (__cost > 1713164083208L) {
            System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}

    // 更新广告位类型
    private void updatePositionTypes(BottomAdPoolConfig config) {
        long __tt = System.currentTimeMillis();
         try {
        List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = config.poolConfigs;
        // Cleared before refilling, so types dropped from the new config stop being checked by
        // loadIfNeeded; if poolConfigs is null the set stays empty.
        positionTypes.clear();
        if (poolConfigs != null) {
            for (PositionConfigBean bean : poolConfigs) {
                // Several items with the same type collapse into one entry in the set.
                int type = bean.getAdPositionType();
                positionTypes.add(type);
                LogHelper.logDebug(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + type);
            }
        }

    } finally {
        long __cost = System.currentTimeMillis() - __tt;
        if (__cost > 1713164083208L) {
            System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}

    // 是否存在允许加载的广告位
    private void loadIfNeeded() {
        long __tt = System.currentTimeMillis();
         try {
        LogHelper.logDebug(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
        boolean allow = false;
        // There is no early exit, so shouldLoad runs, and logs, for every type even after one has
        // already qualified.
        for (Integer type : positionTypes) {
            if (shouldLoad(type)) {
                allow = true;
            }
        }

        // If at least one type still has fewer cached loaders than its minimum, this counts as a
        // retry attempt; otherwise the streak ends and the counter restarts at 0.
        if (allow) {
            tickRetry();

        } else {
            LogHelper.logInfo(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
            retryCount.set(0);
        }

    } finally {
        long __cost = System.currentTimeMillis() - __tt;
        if (__cost > 1713164083208L) {
            System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}

    // 是否有待执行的底部广告池重试
    private boolean isRetryPending() {
        long __tt = System.currentTimeMillis();
         try {
        return retryPending;

    } finally {
        long __cost = System.currentTimeMillis() - __tt;
        if (__cost > 1713164083208L) {
            System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}

    // 底部广告池重试控制
    private void tickRetry() {
        long __tt = System.currentTimeMillis();
         try {
        // Example with maxRetryCount 2: the first call gives count 1, which is below the limit, so
        // a reset is scheduled 30 s out. The next call gives 2, which reaches the limit, so it
        // logs a warning, resets the count to 0 and schedules nothing, and no further pass starts
        // from here.
        int count = retryCount.incrementAndGet();
        if (count >= maxRetryCount) {
            LogHelper.logWarn(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + maxRetryCount + ByteStrings.decode(new byte[]{}, new byte[]{}));
            retryCount.set(0);
        } else {
            scheduleReset(RETRY_DELAY_MS);
            LogHelper.logDebug(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + count + ByteStrings.decode(new byte[]{}, new byte[]{}) + maxRetryCount);
        }

    } finally {
        long __cost = System.currentTimeMillis() - __tt;
        if (__cost > 1713164083208L) {
            System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}

    // 安排底部广告池重试
    private void scheduleReset(long delay) {
        long __tt = System.currentTimeMillis();
         try {
        // Set before the reset is posted, so any refresh that arrives during the wait is rejected.
        retryPending = true;
        // resetRetryPending runs on the main thread after the delay.
        MainThreadHandler.postDelayedOnMain(this::resetRetryPending, delay);
        LogHelper.logDebug(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + delay / 1000 + ByteStrings.decode(new byte[]{}, new byte[]{}));

    } finally {
        long __cost = System.currentTimeMillis() - __tt;
        if (__cost > 1713164083208L) {
            System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}

    // 重置底部广告重试标记，并尝试重新加载
    private void resetRetryPending() {
        long __tt = System.currentTimeMillis();
         try {
        // Must be cleared first; otherwise the refresh reached through fetchHighEcpmConfig would
        // stop at its retryPending guard.
        retryPending = false;
        LogHelper.logDebug(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
        fetchHighEcpmConfig();

    } finally {
        long __cost = System.currentTimeMillis() - __tt;
        if (__cost > 1713164083208L) {
            System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}

    // 是否当前允许加载高ecpm的广告位
    private boolean canLoadHighEcpm() {
        long __tt = System.currentTimeMillis();
         try {
        HighEcpmPositionConfigBean highEcpmPositionConfigBean = PositionConfigCache.loadHighEcpmConfig();
        // Returns what AdPoolManager reports about whether the cached high-eCPM config has
        // expired; true makes fetchHighEcpmConfig reload that config before refreshing.
        return AdPoolManager.getInstance().isConfigExpired(highEcpmPositionConfigBean);

    } finally {
        long __cost = System.currentTimeMillis() - __tt;
        if (__cost > 1713164083208L) {
            System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}

    // 处理底部广告池加载
    private void loadPoolItems(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        long __tt = System.currentTimeMillis();
         try {
        // Reached at the start of a pass and again after every item finishes or is skipped. An
        // empty list ends the pass: it clears loading and then decides whether to retry.
        if (items == null || items.isEmpty()) {
            loading.set(false);
            LogHelper.logDebug(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
            loadIfNeeded();
            return;
        }

        // Set on every non-empty call, not only the first, so it stays true for as long as items
        // remain.
        loading.set(true);
        loadFirstItem(items);

    } finally {
        long __cost = System.currentTimeMillis() - __tt;
        if (__cost > 1713164083208L) {
            System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}

    // 加载底部广告池第一个广告位
    private void loadFirstItem(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        long __tt = System.currentTimeMillis();
         try {
        // Always works on the head of the shared list; the list itself is the cursor for the whole
        // pass.
        BottomAdPoolConfig.BottomAdPoolConfigItem item = items.get(0);
        int positionType = item.getAdPositionType();
        String adPoolId = item.getAdPoolId();

        LogHelper.logDebug(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + adPoolId + ByteStrings.decode(new byte[]{}, new byte[]{}) + positionType);

        // The same string form of the type is used as the poolCounts key by the increment, by both
        // callbacks and by isPoolFull.
        String typeKey = String.valueOf(positionType);
        boolean shouldLoad = shouldLoad(positionType);

        // Both limits use the same minimum. Example: minimum 2, 1 cached and 2 in flight gives
        // shouldLoad true but a full pool, so the item is skipped.
        if (shouldLoad && !isPoolFull(typeKey, positionType)) {
            // Counted before the load starts, so a later isPoolFull check for the same type sees
            // it; whichever callback fires decrements it again.
            incrementPoolCount(typeKey);
            TextHolder adHolder = new TextHolder(adPoolId);

            AdLoadController adLoadController = new AdLoadController(AppFacade.getAppContext(), adHolder, new AdData2(), new AdListener2() {
                @Override
                public void onAdLoaded() {
                    long __tt = System.currentTimeMillis();
                     try {
                    super.onAdLoaded();

                    // Balances the increment made before this load started, then continues the
                    // pass with the remaining items.
                    decrementCount(BottomAdPoolManager.this, typeKey);
                    LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + adPoolId + ByteStrings.decode(new byte[]{}, new byte[]{}) + positionType);
                    loadPoolItemsFor(BottomAdPoolManager.this, items);

                } finally {
                    long __cost = System.currentTimeMillis() - __tt;
                    if (__cost > 1713164083207L) {
                        System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }

                }
}
 @Override
                public void onAdFailed(String msg) {
                    long __tt = System.currentTimeMillis();
                     try {
                    super.onAdFailed(msg);

                    // A failure is handled exactly like a success: the in-flight count drops and
                    // the pass moves on, so one failing source does not stop the rest of the list.
                    decrementCount(BottomAdPoolManager.this, typeKey);
                    LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + adPoolId + ByteStrings.decode(new byte[]{}, new byte[]{}) + positionType);
                    loadPoolItemsFor(BottomAdPoolManager.this, items);

                } finally {
                    long __cost = System.currentTimeMillis() - __tt;
                    if (__cost > 1713164083207L) {
                        System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }

                }
}
            });

            // The load starts first and the item is removed afterwards, so the loadPoolItems call
            // in the callback sees the next head; from this branch the pass continues only through
            // those callbacks.
            adLoadController.initialize(new BottomAdConfigHolder(item));
            items.remove(item);
            LogHelper.logInfo(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + adPoolId + ByteStrings.decode(new byte[]{}, new byte[]{}) + positionType);

        } else {
            // A skipped item is removed and the pass continues at once by recursion, which adds
            // one loadPoolItems/loadFirstItem pair to the stack for each consecutive skipped item.
            String reason = !shouldLoad ? ByteStrings.decode(new byte[]{}, new byte[]{}) : ByteStrings.decode(new byte[]{}, new byte[]{});
            LogHelper.logInfo(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + reason + ByteStrings.decode(new byte[]{}, new byte[]{}) + adPoolId + ByteStrings.decode(new byte[]{}, new byte[]{}) + positionType);
            items.remove(item);
            loadPoolItems(items);
        }

    } finally {
        long __cost = System.currentTimeMillis() - __tt;
        if (__cost > 1713164083208L) {
            System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}

    // 减少计数
    public static void decrementCount(BottomAdPoolManager manager, String typeKey) {
        long __tt = System.currentTimeMillis();
         try {
        // Static bridge that the listener calls with BottomAdPoolManager.this.
        manager.decrementPoolCount(typeKey);

    } finally {
        long __cost = System.currentTimeMillis() - __tt;
        if (__cost > 1713164083208L) {
            System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}

    /**
     * 获取底部广告最小缓存数量
     *
     * @param positionId 广告位 ID
     * @return 加载数量 如果没取到或广告位不存在，则默认返回 0
     */
    private int getMinCacheCount(int positionId) {
        long __tt = System.currentTimeMillis();
         try {
        // The lookup goes by position type, not by item, and success entries win: a type present
        // in both lists takes the success minimum.
        BottomAdPoolConfig successConfig = config;
        if (successConfig != null) {
            List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = successConfig.poolConfigs;
            if (poolConfigs != null) {
                for (BottomAdPoolConfig.SuccessPositionConfigItem p : poolConfigs) {
                    if (positionId == p.getAdPositionType()) {
                        // The first success entry with a matching type decides; any later
                        // duplicates are not read.
                        int minCacheAdCount = p.minCacheAdCount;
                        LogHelper.logDebug(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId + ByteStrings.decode(new byte[]{}, new byte[]{}) + minCacheAdCount);
                        return minCacheAdCount;
                    }
                }
            }
        }

        BottomAdPoolConfig errorConfig = config;
        if (errorConfig != null) {
            List<BottomAdPoolConfig.ErrorPositionConfigItem> errorPoolConfigs = errorConfig.errorPoolConfigs;
            if (errorPoolConfigs != null) {
                for (BottomAdPoolConfig.ErrorPositionConfigItem p : errorPoolConfigs) {
                    if (positionId == p.getAdPositionType()) {
                        LogHelper.logWarn(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + p.getAdPoolId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + p.errorMsg + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        // A type found only among error entries gets 0, so shouldLoad reports
                        // false for it whenever its cached count is 0 or more.
                        return 0;
                    }
                }
            }
        }

        LogHelper.logDebug(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId + ByteStrings.decode(new byte[]{}, new byte[]{}));
        // An unknown type, or no config at all, also gives 0.
        return 0;

    } finally {
        long __cost = System.currentTimeMillis() - __tt;
        if (__cost > 1713164083208L) {
            System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}

    public static void loadPoolItemsFor(BottomAdPoolManager bottomAdPoolManager, List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        long __tt = System.currentTimeMillis();
         try {
        // Static forwarder used by the listener callbacks to continue the pass.
        bottomAdPoolManager.loadPoolItems(items);

    } finally {
        long __cost = System.currentTimeMillis() - __tt;
        if (__cost > 1713164083208L) {
            System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}

    /**
     * 是否可以加载底部广告
     *
     * @param positionId 广告位 ID
     * @return 是否能加载
     */
    private boolean shouldLoad(int positionId) {
        long __tt = System.currentTimeMillis();
         try {
        // Example: with minimum 3 and 3 loaders cached, 3 < 3 is false, so nothing is loaded; with
        // 2 cached it is true.
        int cacheCount = getCachedCount(positionId);
        int minCount = getMinCacheCount(positionId);

        boolean result = cacheCount < minCount;
        LogHelper.logDebug(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId + ByteStrings.decode(new byte[]{}, new byte[]{}) + cacheCount + ByteStrings.decode(new byte[]{}, new byte[]{}) + minCount + ByteStrings.decode(new byte[]{}, new byte[]{}) + result);
        return result;

    } finally {
        long __cost = System.currentTimeMillis() - __tt;
        if (__cost > 1713164083208L) {
            System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}

    private int getCachedCount(int positionId) {
        long __tt = System.currentTimeMillis();
         try {
        // The type is looked up as a string, the same form used for poolCounts keys.
        return LoaderCache.getTrackerFactory().countLoaders(String.valueOf(positionId), false);

    } finally {
        long __cost = System.currentTimeMillis() - __tt;
        if (__cost > 1713164083208L) {
            System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}

    // 增加计数
    private void incrementPoolCount(String typeKey) {
        long __tt = System.currentTimeMillis();
         try {
        // Read, modify and write all happen under the write lock, so concurrent increments and
        // decrements do not overwrite each other; an absent key starts at 1.
        poolLock.writeLock().lock();
        try {
            Integer currentCount = poolCounts.get(typeKey);
            int newCount = (currentCount == null) ? 1 : currentCount + 1;
            poolCounts.put(typeKey, newCount);
        } finally {
            poolLock.writeLock().unlock();
        }

    } finally {
        long __cost = System.currentTimeMillis() - __tt;
        if (__cost > 1713164083208L) {
            System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}

    // 减少计数
    private void decrementPoolCount(String typeKey) {
        long __tt = System.currentTimeMillis();
         try {
        poolLock.writeLock().lock();
        try {
            // 使用 Math.max 确保不会出现负数
            int newCount = Math.max(0, poolCounts.get(typeKey) - 1);
            poolCounts.put(typeKey, newCount);
        } finally {
            poolLock.writeLock().unlock();
        }

    } finally {
        long __cost = System.currentTimeMillis() - __tt;
        if (__cost > 1713164083208L) {
            System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}

    // 判断缓存池是否达到最大容量
    private boolean isPoolFull(String typeKey, int positionId) {
        long __tt = System.currentTimeMillis();
         try {
        try {
            poolLock.readLock().lock();
            // An absent key counts as 0 in flight. Example: minimum 2 with 2 in flight is full; a
            // minimum of 0 is full even with none in flight.
            Integer currentCount = poolCounts.get(typeKey);
            int count = (currentCount == null) ? 0 : currentCount;
            // getMinCacheCount runs while the read lock is held; it reads config and never touches
            // poolCounts.
            int minCount = getMinCacheCount(positionId);
            return count >= minCount;
        } finally {
            poolLock.readLock().unlock();
        }

    } finally {
        long __cost = System.currentTimeMillis() - __tt;
        if (__cost > 1713164083208L) {
            System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}

    // 请求广告缓存池
    public void fetchHighEcpmConfig() {
        long __tt = System.currentTimeMillis();
         try {
        // When the cached high-eCPM config is reported expired it is reloaded first. onSuccess
        // (through handleConfigList), onError and the else branch all call refresh.
        boolean canLoad = canLoadHighEcpm();
        if (canLoad) {
            LogHelper.logWarn(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
            AdPoolManager.getInstance().loadConfig(new ResultCallback9 () {
                // The received list is not used here; only the call to refresh matters.
                public void handleConfigList(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> highEcpmPositionConfigBean) {
                    long __tt = System.currentTimeMillis();
                     try {
                    refresh();

                } finally {
                    long __cost = System.currentTimeMillis() - __tt;
                    if (__cost > 1713164083207L) {
                        System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }

                }
}
 @Override
                public void onError(String error) {
                    long __tt = System.currentTimeMillis();
                     try {
                    refresh();

                } finally {
                    long __cost = System.currentTimeMillis() - __tt;
                    if (__cost > 1713164083207L) {
                        System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }

                }
}
 @Override
                public void onSuccess(Object result) {
                    long __tt = System.currentTimeMillis();
                     try {
                    // Passes the raw result on as an unchecked List.
                    handleConfigList((List) result);

                } finally {
                    long __cost = System.currentTimeMillis() - __tt;
                    if (__cost > 1713164083207L) {
                        System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }

                }
}
 }
);
        } else {
            refresh();
        }

    } finally {
        long __cost = System.currentTimeMillis() - __tt;
        if (__cost > 1713164083208L) {
            System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}

    public void applyHighEcpmConfig(HighEcpmPositionConfigBean body) {
        long __tt = System.currentTimeMillis();
         try {
        if (body == null) {
            return;
        }
        // Builds a new config from the bean's bottom pool lists, replacing any config installed by
        // setConfig.
        config = new BottomAdPoolConfig(body.bottomAdPoolConfigs, body.errorBottomAdPoolConfigs);

        LogHelper.logDebug(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
        updatePositionTypes(config);

        // 重新计算maxRetryCount
        for (Integer positionType : positionTypes) {
            // Example: types with minimums 1 and 3 and maxRetryCount 2 give max(2, 3) = 3, then
            // max(3, 5) = 5. Because the current value is the starting point, a later config with
            // smaller minimums keeps the larger limit.
            int minCacheCount = getMinCacheCount(positionType);
            maxRetryCount = Math.max(maxRetryCount, minCacheCount + DEFAULT_LIMIT);
        }

    } finally {
        long __cost = System.currentTimeMillis() - __tt;
        if (__cost > 1713164083208L) {
            System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}

    /**
     * 判断当前广告位可否加载对应的源
     *
     * @param adPoolId 源平台
     * @param config   广告位配置
     * @return true可以加载，false不可加载
     */
    public boolean isAllowedForPosition(String adPoolId, PositionConfigBean config) {
        long __tt = System.currentTimeMillis();
         try {
        AdConfig3 adConfig = PositionConfigCache.loadSourceList();
        // Any missing input or an empty base list defaults to allowing the source.
        if (config == null || adConfig == null || adConfig.basePoolConfigList == null || adConfig.basePoolConfigList.size() == 0) {
            LogHelper.logWarn(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
            return true;
        }

        // 调试模式下输出配置日志
        if (AppFacade.isDebugMode()) {
            // Builds a readable dump of each base pool entry's ad type and position ids, and only
            // in debug mode.
            StringBuilder builder = new StringBuilder();
            builder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            for (AdConfig3.PoolConfig poolConfig : adConfig.basePoolConfigList) {
                builder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                builder.append(poolConfig.adType);

                builder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                List<String> positionIds = poolConfig.positionId;
                if (positionIds != null) {
                    for (String positionId : positionIds) {
                        builder.append(positionId);
                        builder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
                builder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            LogHelper.logDebug(LOG_TAG, builder.toString());
        }

        int adPositionType = config.getAdPositionType();
        for (AdConfig3.PoolConfig poolConfig : adConfig.basePoolConfigList) {
            // Only the first base entry whose adType equals the position's type decides. Its id
            // list works as a deny list: a listed adPoolId gives false, anything else gives true.
            if (adPositionType == poolConfig.adType) {
                List<String> positionIds = poolConfig.positionId;
                if (positionIds != null && !positionIds.isEmpty()) {
                    boolean result = poolConfig.positionId.contains(adPoolId) == false;
                    LogHelper.logDebug(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + adPoolId + ByteStrings.decode(new byte[]{}, new byte[]{}) + adPositionType + ByteStrings.decode(new byte[]{}, new byte[]{}) + result);
                    return result;
                }

                LogHelper.logDebug(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + adPositionType + ByteStrings.decode(new byte[]{}, new byte[]{}));
                // A matching entry with no ids allows every source.
                return true;
            }
        }

        LogHelper.logDebug(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + adPositionType + ByteStrings.decode(new byte[]{}, new byte[]{}));
        // No entry for this type allows the source.
        return true;

    } finally {
        long __cost = System.currentTimeMillis() - __tt;
        if (__cost > 1713164083208L) {
            System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}

    // 检查当前是否正在加载
    private boolean isLoading() {
        long __tt = System.currentTimeMillis();
         try {
            // Lock-free read of the atomic flag that loadPoolItems sets and clears.
            return loading.get();

    } finally {
        long __cost = System.currentTimeMillis() - __tt;
        if (__cost > 1713164083208L) {
            System.out.println(__cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}
}
