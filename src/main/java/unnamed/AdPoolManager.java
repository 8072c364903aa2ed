/*
 * Keeps a pool of ad positions topped up so that each position holds at least its configured
 * minimum of cached ads. The position list comes from a config fetched from a local cache or a
 * remote loader. start queues the config items and loads them a batch at a time, and each finished
 * load pulls the next queued item. After a success or failure, scheduleLoad posts a delayed
 * refill, with a delay that grows with the retry count, until the cache count is reached. Shared
 * state is the queue, a lock-guarded set of in-flight positions, per-key retry counts, a set of
 * keys with a posted refill, and a running flag that blocks requestAd until the queue drains.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import static unnamed.StringDecoder.getDecodeString;

/**
 * Single shared instance, reached through getInstance. All queue, retry and loading state lives on
 * that one object, so callers share it.
 */
public final class AdPoolManager {

    /**
     * Log tag passed as the first argument of most log calls in this class.
     */
    private static final String logTag = getDecodeString(new byte[]{}, new byte[]{});

    /**
     * Holder idiom: the instance is built when InstanceHolder is first initialised. The JVM runs
     * class initialisation once, so only one AdPoolManager is ever created this way.
     */
    public static class InstanceHolder {
        private static final AdPoolManager instance = new AdPoolManager();

        public static AdPoolManager getInstance() {
            // Like most methods here, this one times itself with currentTimeMillis and prints the
            // elapsed value only when it exceeds the fixed threshold compared below.
            long startTime = System.currentTimeMillis();
            AdPoolManager __result = InstanceHolder.instance;
            long __elapsed = (System.currentTimeMillis() - startTime);
            if (__elapsed > 1713164083188L) {
                System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
            }
            return __result;
        }
    }

    /**
     * Delegates to the holder so that the outer class and the holder return the same object.
     */
    public static AdPoolManager getInstance() {
        long startTime = System.currentTimeMillis();
        AdPoolManager __result = InstanceHolder.getInstance();
        long __elapsed = (System.currentTimeMillis() - startTime);
        if (__elapsed > 1713164083189L) {
            System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * 上一次成功请求到配置的时间
     */
    private long lastConfigTime;
    
    /**
     * 配置就绪的时间
     */
    private long lastLoadTime;
    
    /**
     * 本次获取配置的开始时间
     */
    private long loadStartTime;
    
    /**
     * 等待加载的广告类型
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> pendingItems = new ArrayList<>();
    
    /**
     * Position types, as strings, that have a load in flight. It is read and written only through
     * isLoading, addLoading, removeLoadingKey and hasLoading, which take the read/write lock.
     * Being a set, adding a type twice keeps one entry, and one removal clears it.
     */
    private final Set<String> loadingPositions = new HashSet<>();

    /**
     * Retry attempt count per position key, which feeds computeRetryDelay. A stored count of 0
     * means the next scheduled load uses minDuration. This map is not under the lock, unlike
     * loadingPositions.
     */
    private final Map<String, Integer> retryCounts = new HashMap<>();

    /**
     * Keys that already have a delayed scheduledLoad posted. scheduleLoad adds the key and
     * scheduledLoad removes it, so at most one delayed load per key is queued. requestAd also
     * reads this set to skip keys that are already waiting.
     */
    private final Set<String> pendingKeys = Collections.synchronizedSet(new HashSet<>());

    /**
     * Guards loadingPositions only. Reads share the read lock and changes take the write lock.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Receivers of a new AdCandidate after each successful load, whether the load came from the
     * queue or from loadAdItem.
     */
    private final List<AdListener<AdCandidate>> listeners = new ArrayList<>();
    /**
     * Set by start and cleared once the queue is empty and nothing is loading, or when the config
     * fetch fails. While it is true, requestAd returns early.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Counts as enough when the cached count is at least minCacheCount. For example, 2 cached with
     * a minimum of 3 gives false, and 3 with 3 gives true. The count comes from the first registry
     * in LoaderCache, using the position type as its key.
     */
    private boolean hasEnoughCache(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long startTime = System.currentTimeMillis();
        String key = String.valueOf(item.getAdPositionType());
        AdLoaderRegistry innerAdLoaderFactory = LoaderCache.getFirstFactory();
        // 当前已缓存的广告数量
        int cacheAdCount = innerAdLoaderFactory.getLoaderPriority(key, true);
        // 需要缓存的广告数量
        int needCacheAdCount = item.minCacheCount;
        boolean isEnough = (cacheAdCount >= needCacheAdCount);
        LogHelper.logDebug(logTag, getDecodeString(new byte[]{}, new byte[]{}) + key + getDecodeString(new byte[]{}, new byte[]{}) + cacheAdCount + getDecodeString(new byte[]{}, new byte[]{}) + needCacheAdCount);
        long __elapsed = (System.currentTimeMillis() - startTime);
        if (__elapsed > 1713164083189L) {
            System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
        }
        return isEnough;
    }

    /**
     * auto is true after a successful load. It resets the retry count, so the next delay restarts
     * at minDuration. After a failure auto is false and the count is kept, so each further attempt
     * waits longer. The method returns without posting when the cache is already full or when a
     * delayed load for the key is already pending.
     */
    private void scheduleLoad(boolean auto, String key, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long __startTime = System.currentTimeMillis();
        if (auto) {
            // 重置重试次数
            resetRetryCount(key);   
        }

        // 如果缓存数量已经足够，则不继续加载
        if (hasEnoughCache(item)) {   
            LogHelper.logDebug(logTag, getDecodeString(new byte[]{}, new byte[]{}) + item.getAdPositionType() + getDecodeString(new byte[]{}, new byte[]{}));
            long __elapsed = (System.currentTimeMillis() - __startTime);
            if (__elapsed > 1713164083189L) {
                System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
            }
            return;
        }
        
        // 如果已经安排了延迟加载，则不重复安排
        if (pendingKeys.contains(key)) {
            LogHelper.logWarn(logTag, getDecodeString(new byte[]{}, new byte[]{}) + key + getDecodeString(new byte[]{}, new byte[]{}));
            long __elapsed = (System.currentTimeMillis() - __startTime);
            if (__elapsed > 1713164083189L) {
                System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
            }
            return;
        }
        
        // 获取重试次数
        int nextCount = getRetryCount(key) + 1;
        
        // 计算延迟时间
        int delay = computeRetryDelay(nextCount, item);
        LogHelper.logInfo(logTag, getDecodeString(new byte[]{}, new byte[]{}) + key + getDecodeString(new byte[]{}, new byte[]{}) + delay + getDecodeString(new byte[]{}, new byte[]{}) + nextCount);
        // 延迟加载  
        MainThreadHandler.postDelayedOnMain(() -> scheduledLoad(item, key, nextCount), delay);

        pendingKeys.add(key);
        long __elapsed = (System.currentTimeMillis() - __startTime);
        if (__elapsed > 1713164083189L) {
            System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs when the posted delay expires. The cache may have filled in the meantime, so the check
     * is repeated. If the cache is enough, the retry count resets and the pending mark clears.
     * Otherwise the attempt number is stored before startLoad, so a later failure continues from
     * it.
     */
    private void scheduledLoad(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, String key, int nextCount) {
        long __startTime = System.currentTimeMillis();
        LogHelper.logDebug(logTag, getDecodeString(new byte[]{}, new byte[]{}) + item.getAdPositionType() + getDecodeString(new byte[]{}, new byte[]{}));

        // 再次判断是否有足够的缓存，如果有则直接返回
        if (hasEnoughCache(item)) {   
            LogHelper.logDebug(logTag, getDecodeString(new byte[]{}, new byte[]{}) + item.getAdPositionType() + getDecodeString(new byte[]{}, new byte[]{}));
            resetRetryCount(key);   // 重置重试次数
            pendingKeys.remove(key);
            long __elapsed = (System.currentTimeMillis() - __startTime);
            if (__elapsed > 1713164083189L) {
                System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
            }
            return;
        }

        putRetryCount(key, nextCount);
        // The pending mark is cleared before startLoad. This lets a failure callback from that
        // load post a new delayed attempt for the same key.
        pendingKeys.remove(key);

        startLoad(key);
        long __elapsed = (System.currentTimeMillis() - __startTime);
        if (__elapsed > 1713164083189L) {
            System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * initRetryCount first ensures a non-null entry exists. That keeps the unboxing in get from
     * receiving null, and a key never seen before yields 0.
     */
    private int getRetryCount(String key) {
        long startTime = System.currentTimeMillis();
        initRetryCount(key);
        int __result = retryCounts.get(key);
        long __elapsed = (System.currentTimeMillis() - startTime);
        if (__elapsed > 1713164083189L) {
            System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Linear backoff from minDuration up to maxDuration over stepCount steps, returned multiplied
     * by 1000. Example: min 5, max 30, stepCount 6 gives max 5, diff 25 and delta 5. Count 1 then
     * gives 5000, count 3 gives 15000, and count 7 gives 35, capped to 30, so 30000.
     */
    public static int computeRetryDelay(int count, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long __startTime = System.currentTimeMillis();
        // Divisor for the step. It is at least 1, so stepCount values of 0 or 1 do not divide by
        // zero; for those the step is the whole range.
        int max = Math.max(1, item.stepCount - 1);
        int diff = (item.maxDuration - item.minDuration);
        // Integer division truncates. With min 10, max 20 and stepCount 4, delta is 10 / 3 = 3, so
        // count 4 yields 19, not 20.
        int delta = (diff / max);
        int rawDelay = (item.minDuration + (count - 1) * delta);
        // Caps the growth: once the count runs past stepCount, every later attempt waits
        // maxDuration.
        int seconds = Math.min(rawDelay, item.maxDuration);
        LogHelper.logDebug(logTag, getDecodeString(new byte[]{}, new byte[]{}) + item.minDuration + getDecodeString(new byte[]{}, new byte[]{}) + item.maxDuration + getDecodeString(new byte[]{}, new byte[]{}) + item.stepCount + getDecodeString(new byte[]{}, new byte[]{}) + delta + getDecodeString(new byte[]{}, new byte[]{}) + seconds + getDecodeString(new byte[]{}, new byte[]{}));
        int __result = seconds * 1000;
        long __elapsed = (System.currentTimeMillis() - __startTime);
        if (__elapsed > 1713164083189L) {
            System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    private void putRetryCount(String key, int nextCount) {
        long startTime = System.currentTimeMillis();
        retryCounts.put(key, nextCount);
        long __elapsed = (System.currentTimeMillis() - startTime);
        if (__elapsed > 1713164083189L) {
            System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores 0 rather than removing the key. The next getRetryCount then reads 0, and
     * scheduleLoad's nextCount becomes 1.
     */
    private void resetRetryCount(String key) {
        long startTime = System.currentTimeMillis();
        Map<String, Integer> counts = this.retryCounts;
        Integer value = 0;
        counts.put(key, value);
        LogHelper.logDebug(logTag, getDecodeString(new byte[]{}, new byte[]{}) + key + getDecodeString(new byte[]{}, new byte[]{}));
        long __elapsed = (System.currentTimeMillis() - startTime);
        if (__elapsed > 1713164083189L) {
            System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Puts 0 when the key is missing or mapped to null. Any existing number is left unchanged.
     */
    private void initRetryCount(String key) {
        long startTime = System.currentTimeMillis();
        if (this.retryCounts.containsKey(key)) {
            if (this.retryCounts.get(key) == null) {
                Map<String, Integer> counts = this.retryCounts;
                Integer value = 0;
                counts.put(key, value);
            }
        } else {
            Map<String, Integer> counts = this.retryCounts;
            Integer value = 0;
            counts.put(key, value);
        }
        long __elapsed = (System.currentTimeMillis() - startTime);
        if (__elapsed > 1713164083189L) {
            System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
        }
    }

    
    /**
     * Read-locked membership test, used by loadAd and loadAdItem to avoid starting a second load
     * for a position already in flight.
     */
    private boolean isLoading(String positionType) {
        long startTime = System.currentTimeMillis();
        lock.readLock().lock();
        try {
            boolean __result = loadingPositions.contains(positionType);
            return __result;
        } finally {
            lock.readLock().unlock();
            long __elapsed = (System.currentTimeMillis() - startTime);
            if (__elapsed > 1713164083189L) {
                System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Marks a position as in flight under the write lock. The load callbacks undo this through
     * removeLoadingKey.
     */
    private void addLoading(String positionType) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            loadingPositions.add(positionType);
        } finally {
            lock.writeLock().unlock();
            long __elapsed = (System.currentTimeMillis() - startTime);
            if (__elapsed > 1713164083189L) {
                System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Called first in every load callback, before any follow-up step checks hasLoading or
     * isLoading.
     */
    private void removeLoadingKey(String positionType) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            loadingPositions.remove(positionType);
        } finally {
            lock.writeLock().unlock();
            long __elapsed = (System.currentTimeMillis() - startTime);
            if (__elapsed > 1713164083189L) {
                System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Removes the first equal listener and reports whether one was found. A listener added twice
     * needs two removals.
     */
    public boolean removeListener(AdListener<AdCandidate> listener) {
        long startTime = System.currentTimeMillis();
        boolean removed = this.listeners.remove(listener);
        long __elapsed = (System.currentTimeMillis() - startTime);
        if (__elapsed > 1713164083189L) {
            System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
        }
        return removed;
    }

    /**
     * Appends without a duplicate check, so a listener added twice gets every event twice.
     */
    public void addListener(AdListener<AdCandidate> listener) {
        long startTime = System.currentTimeMillis();
        this.listeners.add(listener);
        long __elapsed = (System.currentTimeMillis() - startTime);
        if (__elapsed > 1713164083189L) {
            System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
        }
    }



    /**
     * True while any position, queued or single, has a load in flight. processNext uses it to
     * decide whether the run can end.
     */
    private boolean hasLoading() {
        long startTime = System.currentTimeMillis();
        lock.readLock().lock();
        try {
            boolean __result = loadingPositions.size() > 0;
            return __result;
        } finally {
            lock.readLock().unlock();
            long __elapsed = (System.currentTimeMillis() - startTime);
            if (__elapsed > 1713164083189L) {
                System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Builds a separate AdCandidate for each listener, holding the loader info, the constant 2,
     * and the event type. Both callers pass the item's ad position type as the event type.
     */
    private void notifyListeners(AdSlotInfo slot, int eventType) {
        long startTime = System.currentTimeMillis();
        for (AdListener<AdCandidate> listener : this.listeners) {
            AdCandidate candidate = new AdCandidate(slot, 2, eventType);
            listener.onEvent(candidate);
        }
        long __elapsed = (System.currentTimeMillis() - startTime);
        if (__elapsed > 1713164083189L) {
            System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Advances the queue after a load finishes. If items remain, it loads the head, and loadAd
     * always removes that head, so the queue shrinks. If the queue is empty but loads are still in
     * flight, it does nothing, because the last of those callbacks will call this again. Only when
     * the queue is empty and no position is loading does it clear running and call
     * startAutoBidding.
     */
    private void processNext() {
        long startTime = System.currentTimeMillis();
        if (pendingItems.isEmpty() == false) {
            loadAd(pendingItems.get(0));
        } else if (hasLoading() == false) {
            LogHelper.logDebug(logTag, getDecodeString(new byte[]{}, new byte[]{}));
            this.running.compareAndSet(true, false);
            AdPreloadManager.getInstance().startAutoBidding();
        }
        long __elapsed = (System.currentTimeMillis() - startTime);
        if (__elapsed > 1713164083189L) {
            System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Loads one queued item and removes it from pendingItems in both branches. If the position is
     * already in flight, the item is dropped and the next one is tried. Otherwise a controller is
     * built with a listener whose success and failure paths both free the position and advance the
     * queue before scheduling refills.
     */
    private void loadAd(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long startTime = System.currentTimeMillis();
        String positionType = String.valueOf(item.getAdPositionType());
        String adPoolId = item.getAdPoolId();

        if (isLoading(positionType)) {    
            LogHelper.logInfo(logTag, getDecodeString(new byte[]{}, new byte[]{}) + positionType + getDecodeString(new byte[]{}, new byte[]{}) + adPoolId);
            this.pendingItems.remove(item);
            // Recursion through processNext removes one item per call, so its depth is bounded by
            // the queue length. This also drops later duplicates of a position that is already
            // loading.
            processNext();
        } else {
            TextHolder info = new TextHolder(adPoolId);
            AdLoadController controller = new AdLoadController(AppFacade.getAppContext(), info, new AdData2());
            controller.bindAdListener(new AdListener2() {
                @Override
                public void onAdLoaded() {
                    long callbackStart = System.currentTimeMillis();
                    LogHelper.logInfo(getDecodeString(new byte[]{}, new byte[]{}), getDecodeString(new byte[]{}, new byte[]{}) + positionType + getDecodeString(new byte[]{}, new byte[]{}) + adPoolId);
                    // Freeing the position before processNext matters: on the last completion,
                    // hasLoading must see an empty set for the run to end and running to clear.
                    removeLoadingKey(positionType);
                    processNext();
                    // Notifies listeners only after the queue has moved on, using the loader info
                    // the controller holds.
                    notifyListeners(controller.getLoaderInfo(), item.getAdPositionType());
                    // A successful load counts as a fresh start. scheduleLoad resets retries and
                    // returns at once if the cache now meets minCacheCount.
                    scheduleLoad(true, positionType, item);
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1713164083187L) {
                        System.out.println(elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdFailed(String error) {
                    long callbackStart = System.currentTimeMillis();
                    LogHelper.logWarn(getDecodeString(new byte[]{}, new byte[]{}), getDecodeString(new byte[]{}, new byte[]{}) + positionType + getDecodeString(new byte[]{}, new byte[]{}) + adPoolId);
                    removeLoadingKey(positionType);
                    processNext();
                    ArrayList<PositionConfigBean.PositionConfigItem> adConfig = item.getAdConfig();
                    ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = item.getBidConfigs();
                    // && binds tighter than ||, so a retry is scheduled when either the ad config
                    // list or the bid config list is non-null and non-empty. An item with neither
                    // is not retried after a failure.
                    boolean hasConfig = adConfig != null && !adConfig.isEmpty() || bidConfigs != null && !bidConfigs.isEmpty();
                    if (hasConfig) {
                        scheduleLoad(false, positionType, item);
                    }

                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1713164083187L) {
                        System.out.println(elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                    }
                }

            });
            LogHelper.logInfo(logTag, getDecodeString(new byte[]{}, new byte[]{}) + positionType + getDecodeString(new byte[]{}, new byte[]{}) + adPoolId);
            // The request key is the fixed decoded prefix followed by the pool id.
            controller.setRequestKey(getDecodeString(new byte[]{}, new byte[]{}) + adPoolId);
            controller.setPositionConfig(item, this.loadStartTime, this.lastLoadTime);
            // Removal happens after configuring the controller. Callers pass pendingItems.get(0),
            // so removing it makes the next item the new head.
            this.pendingItems.remove(item);
            // The position is marked in flight last; the callbacks above clear it with
            // removeLoadingKey.
            addLoading(positionType);
        }
        long __elapsed = (System.currentTimeMillis() - startTime);
        if (__elapsed > 1713164083189L) {
            System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Single-position load outside the queue, used by startLoad and preloadPosition. It does not
     * touch pendingItems or call processNext. The controller gets null where loadAd passes
     * AdData2, no request key is set, and a failure always schedules a retry without checking the
     * item's configs.
     */
    private void loadAdItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long startTime = System.currentTimeMillis();
        String positionType = String.valueOf(item.getAdPositionType());
        String adPoolId = item.getAdPoolId();
        TextHolder info = new TextHolder(adPoolId);

        if (isLoading(positionType)) {    
            LogHelper.logInfo(logTag, getDecodeString(new byte[]{}, new byte[]{}) + positionType + getDecodeString(new byte[]{}, new byte[]{}) + adPoolId);
            long __elapsed = (System.currentTimeMillis() - startTime);
            if (__elapsed > 1713164083189L) {
                System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            AdLoadController controller = new AdLoadController(AppFacade.getAppContext(), info, null);
            controller.bindAdListener(new AdListener2() {
                @Override
                public void onAdLoaded() {
                    long callbackStart = System.currentTimeMillis();
                    // Success path: frees the position, notifies listeners and schedules a refill
                    // with the retry count reset. The queue does not advance here.
                    LogHelper.logInfo(getDecodeString(new byte[]{}, new byte[]{}), getDecodeString(new byte[]{}, new byte[]{}) + adPoolId);
                    removeLoadingKey(positionType);
                    notifyListeners(controller.getLoaderInfo(), item.getAdPositionType());
                    scheduleLoad(true, positionType, item);
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1713164083187L) {
                        System.out.println(elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdFailed(String error) {
                    long callbackStart = System.currentTimeMillis();
                    LogHelper.logInfo(getDecodeString(new byte[]{}, new byte[]{}), getDecodeString(new byte[]{}, new byte[]{}) + adPoolId);
                    removeLoadingKey(positionType);
                    // Failure keeps the current retry count, so the next delay is one step longer
                    // than the last.
                    scheduleLoad(false, positionType, item);
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1713164083187L) {
                        System.out.println(elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                    }
                }

            });
            LogHelper.logInfo(logTag, getDecodeString(new byte[]{}, new byte[]{}) + adPoolId);
            controller.setPositionConfig(item, this.loadStartTime, this.lastLoadTime);
            addLoading(positionType);
            long __elapsed = (System.currentTimeMillis() - startTime);
            if (__elapsed > 1713164083189L) {
                System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
            }
            return;
        }
    }

    /**
     * Flattens the config into one new list, with success-pool items first and error-pool items
     * after. A null or empty list on either side adds nothing, so the result can be empty but is
     * never null. Both item types are added as HighEcpmPositionConfigItem.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectConfigItems(HighEcpmPositionConfigBean cfg) {
        long startTime = System.currentTimeMillis();
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = new ArrayList<>();
        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> poolConfigs = cfg.poolConfigs;
        if (poolConfigs != null) {
            boolean empty = poolConfigs.isEmpty();
            if (empty == false) {
                items.addAll(poolConfigs);
            }
        }

        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errorPoolConfigs = cfg.errorPoolConfigs;
        if (errorPoolConfigs != null) {
            boolean empty2 = errorPoolConfigs.isEmpty();
            if (empty2 == false) {
                items.addAll(errorPoolConfigs);
            }
        }
        long __elapsed = (System.currentTimeMillis() - startTime);
        if (__elapsed > 1713164083189L) {
            System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
        }
        return items;
    }

    /**
     * Uses the cached config when isConfigExpired allows it, which means the cache is non-null and
     * the last successful remote fetch was under 12 hours ago. Otherwise it requests the config
     * remotely. lastConfigTime starts at 0 and is set only by a remote success, so the first call
     * in a process always goes remote. The cached path calls cb before this method returns.
     */
    private void fetchConfig(ResultCallback9<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> cb) {
        long startTime = System.currentTimeMillis();
        // Start time of this fetch. It is later handed to every controller through
        // setPositionConfig, together with lastLoadTime.
        this.loadStartTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean cached = PositionConfigCache.loadHighEcpmConfig();
        boolean expired = isConfigExpired(cached);
        if (expired) {
            PositionConfigLoader.getInstance(AppFacade.getAppContext()).requestHighEcpmConfig(new ResultCallback9() {
                // Reached through onSuccess, which casts the result. The bean is applied to
                // BottomAdPoolManager before the item list is passed on.
                public void handleBean(HighEcpmPositionConfigBean bean) {
                    long callbackStart = System.currentTimeMillis();
                    lastConfigTime = System.currentTimeMillis();
                    lastLoadTime = System.currentTimeMillis();
                    BottomAdPoolManager.getInstance().applyHighEcpmConfig(bean);
                    List items = collectConfigItems(bean);
                    cb.onSuccess(items);
                    // The bean is written to the cache only after cb.onSuccess returns, so work
                    // started in the callback runs before the save.
                    PositionConfigCache.saveHighEcpmConfig(bean);
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1713164083188L) {
                        System.out.println(elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    long callbackStart = System.currentTimeMillis();
                    // A failure updates lastLoadTime but not lastConfigTime, so the next check is
                    // still expired and triggers another remote request.
                    lastLoadTime = System.currentTimeMillis();
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.errorType = getDecodeString(new byte[]{}, new byte[]{});
                    errorInfo.resultInfo = errorMsg;
                    EventReporter2.reportObject(errorInfo);
                    long elapsed;
                    // Falls back to the cache snapshot read before the request. Only when there
                    // was no cached config does the caller get onError.
                    if (cached != null) {
                        BottomAdPoolManager.getInstance().applyHighEcpmConfig(cached);
                        List items = collectConfigItems(cached);
                        cb.onSuccess(items);
                    } else {
                        cb.onError(errorMsg);
                    }

                    elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1713164083188L) {
                        System.out.println(elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    long callbackStart = System.currentTimeMillis();
                    handleBean((HighEcpmPositionConfigBean) result);
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1713164083188L) {
                        System.out.println(elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                    }
                }

            });
        } else {
            // Not-expired path: applies the cached bean and calls cb.onSuccess before fetchConfig
            // returns.
            this.lastLoadTime = System.currentTimeMillis();
            BottomAdPoolManager.getInstance().applyHighEcpmConfig(cached);
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = collectConfigItems(cached);
            cb.onSuccess(items);
        }

        long __elapsed = (System.currentTimeMillis() - startTime);
        if (__elapsed > 1713164083189L) {
            System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts the queued run. Items whose cache is already full are dropped first. If nothing
     * remains, the run ends at once. Otherwise up to batchSize loads start, each taking the head
     * of the queue. Example: 5 pending with 2 already full and batchSize 2 leaves 3, so size is 2
     * and two loadAd calls run; the third item waits for processNext.
     */
    private void loadNextBatch(int batchSize) {
        long startTime = System.currentTimeMillis();
        // A null or empty queue falls through to the final block, which ends the run the same way
        // as the all-full case.
        if (this.pendingItems != null) {
            boolean empty = this.pendingItems.isEmpty();
            if (!empty) {
                List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> removeItems = new ArrayList<>();
                Iterator iterator = this.pendingItems.iterator();

                HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item;
                boolean enough;
                while (iterator.hasNext()) {
                    item = (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem) iterator.next();
                    enough = this.hasEnoughCache(item);
                    if (enough) {   
                        removeItems.add(item);
                    }
                }

                // removeAll removes every element equal to one marked full, including duplicates.
                this.pendingItems.removeAll(removeItems);
                boolean noneLeft = this.pendingItems.isEmpty();
                if (noneLeft) {
                    LogHelper.logInfo(logTag, getDecodeString(new byte[]{}, new byte[]{}));
                    AdPreloadManager.getInstance().startAutoBidding();
                    this.running.compareAndSet(true, false);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713164083189L) {
                        System.out.println(elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // Clamps the batch to the queue length, for example batchSize 4 with 3 items gives
                // 3.
                int size = batchSize > this.pendingItems.size() ? this.pendingItems.size() : batchSize;

                for (int i = 0; i < size; ++i) {
                    // loadAd can consume more than one item, because it skips positions already in
                    // flight through processNext. The queue may therefore empty before the loop
                    // count is reached.
                    noneLeft = this.pendingItems.isEmpty();
                    if (noneLeft) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713164083189L) {
                            System.out.println(elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }

                    item = (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem) this.pendingItems.get(0);
                    this.loadAd(item);
                }

                long __elapsed = (System.currentTimeMillis() - startTime);
                if (__elapsed > 1713164083189L) {
                    System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        LogHelper.logInfo(logTag, getDecodeString(new byte[]{}, new byte[]{}));
        this.running.compareAndSet(true, false);
        AdPreloadManager.getInstance().startAutoBidding();
        long __elapsed = (System.currentTimeMillis() - startTime);
        if (__elapsed > 1713164083189L) {
            System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point of a full run. The flag is set, the config is fetched, and all items are queued
     * and loaded a batch at a time. If running was already true, the compareAndSet leaves it true
     * and the fetch still happens. Each finished load starts at most one more queued load, so
     * queue-driven loads stay at maxConcurrent or fewer at a time.
     */
    public void start(int maxConcurrent) {
        long startTime = System.currentTimeMillis();
        LogHelper.logInfo(logTag, getDecodeString(new byte[]{}, new byte[]{}));
        this.running.compareAndSet(false, true);
        fetchConfig(new ResultCallback9() {
            public void handleItems(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                long callbackStart = System.currentTimeMillis();
                // Replaces the queue with the fresh list built by collectConfigItems, discarding
                // any items left from an earlier run.
                setPendingItems(items);
                loadNextBatch(maxConcurrent);
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1713164083186L) {
                    System.out.println(elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String errorMsg) {
                long callbackStart = System.currentTimeMillis();
                LogHelper.logInfo(getDecodeString(new byte[]{}, new byte[]{}), getDecodeString(new byte[]{}, new byte[]{}) + errorMsg);
                // No config means nothing to queue, so the run ends here and requestAd is
                // unblocked.
                running.compareAndSet(true, false);
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1713164083186L) {
                    System.out.println(elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object result) {
                long callbackStart = System.currentTimeMillis();
                handleItems((List) result);
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1713164083186L) {
                    System.out.println(elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                }
            }
        });

        long __elapsed = (System.currentTimeMillis() - startTime);
        if (__elapsed > 1713164083189L) {
            System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Target of each delayed scheduledLoad. It proceeds only while AdPreloadManager.isLoading() is
     * true; otherwise it logs and returns. When it proceeds, it fetches the config (cached or
     * remote, like start) and loads the first item whose position type equals key, unless that
     * position's cache is already full.
     */
    public void startLoad(String key) {
        long startTime = System.currentTimeMillis();
        AdPreloadManager adPreloadManager = AdPreloadManager.getInstance();
        boolean loading = adPreloadManager.isLoading();
        if (loading == false) {
            LogHelper.logWarn(logTag, getDecodeString(new byte[]{}, new byte[]{}) + key + getDecodeString(new byte[]{}, new byte[]{}));

            long __elapsed = (System.currentTimeMillis() - startTime);
            if (__elapsed > 1713164083189L) {
                System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            LogHelper.logInfo(logTag, getDecodeString(new byte[]{}, new byte[]{}) + key);
            fetchConfig(new ResultCallback9() {
                public void handleItems(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                    long callbackStart = System.currentTimeMillis();
                    if (items != null) {
                        boolean empty = items.isEmpty();
                        if (empty == false) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem)iterator.next();
                                String itemKey = String.valueOf(item.getAdPositionType());
                                // Only the first matching item is acted on; later items with the
                                // same position type are ignored.
                                if (key.equals(itemKey)) {
                                    boolean enough = hasEnoughCache(item);
                                    if (enough) {
                                        LogHelper.logDebug(getDecodeString(new byte[]{}, new byte[]{}), getDecodeString(new byte[]{}, new byte[]{}) + item.getAdPositionType() + getDecodeString(new byte[]{}, new byte[]{}));
                                    } else {
                                        loadAdItem(item);
                                    }

                                    long elapsed = System.currentTimeMillis() - callbackStart;
                                    if (elapsed > 1713164083187L) {
                                        System.out.println(elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                                    }
                                    return;
                                }
                            }

                            LogHelper.logInfo(getDecodeString(new byte[]{}, new byte[]{}), getDecodeString(new byte[]{}, new byte[]{}) + key + getDecodeString(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - callbackStart;
                            if (elapsed > 1713164083187L) {
                                System.out.println(elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                    }

                    // Reached when the fetched list is null or empty; the key is only logged.
                    LogHelper.logInfo(getDecodeString(new byte[]{}, new byte[]{}), getDecodeString(new byte[]{}, new byte[]{}) + key + getDecodeString(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1713164083187L) {
                        System.out.println(elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    long callbackStart = System.currentTimeMillis();
                    LogHelper.logInfo(getDecodeString(new byte[]{}, new byte[]{}), getDecodeString(new byte[]{}, new byte[]{}) + errorMsg);
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1713164083187L) {
                        System.out.println(elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    long callbackStart = System.currentTimeMillis();
                    handleItems((List) result);
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1713164083187L) {
                        System.out.println(elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                    }
                }

            });
            long __elapsed = (System.currentTimeMillis() - startTime);
            if (__elapsed > 1713164083189L) {
                System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
            }
            return;
        }
    }

    /**
     * Like startLoad, but it goes through loadConfig, so the config is always requested remotely,
     * and it has no AdPreloadManager check. The first item matching positionType is loaded through
     * loadAdItem if its cache is below the minimum.
     */
    public void preloadPosition(String positionType) {
        long startTime = System.currentTimeMillis();
        LogHelper.logInfo(logTag, getDecodeString(new byte[]{}, new byte[]{}) + positionType);

        this.loadConfig(new ResultCallback9() {
            public void handleItems(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                long callbackStart = System.currentTimeMillis();
                if (items != null && !items.isEmpty()) {
                    Iterator iterator = items.iterator();

                    while (iterator.hasNext()) {
                        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem) iterator.next();
                        String itemPositionType = String.valueOf(item.getAdPositionType());
                        if (positionType.equals(itemPositionType)) {
                            boolean hasCache = hasEnoughCache(item);
                            if (hasCache) {
                                LogHelper.logDebug(getDecodeString(new byte[]{}, new byte[]{}), getDecodeString(new byte[]{}, new byte[]{}) + positionType + getDecodeString(new byte[]{}, new byte[]{}));
                            } else {
                                loadAdItem(item);
                            }
                            long elapsed = System.currentTimeMillis() - callbackStart;
                            if (elapsed > 1713164083187L) {
                                System.out.println(elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                    }
                    LogHelper.logInfo(getDecodeString(new byte[]{}, new byte[]{}), getDecodeString(new byte[]{}, new byte[]{}) + positionType + getDecodeString(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1713164083187L) {
                        System.out.println(elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                LogHelper.logInfo(getDecodeString(new byte[]{}, new byte[]{}), getDecodeString(new byte[]{}, new byte[]{}) + positionType + getDecodeString(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1713164083187L) {
                    System.out.println(elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String errorMsg) {
                long callbackStart = System.currentTimeMillis();
                LogHelper.logInfo(getDecodeString(new byte[]{}, new byte[]{}), getDecodeString(new byte[]{}, new byte[]{}) + errorMsg);
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1713164083187L) {
                    System.out.println(elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object result) {
                long callbackStart = System.currentTimeMillis();
                handleItems((List) result);
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1713164083187L) {
                    System.out.println(elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                }
            }
        });

        long __elapsed = (System.currentTimeMillis() - startTime);
        if (__elapsed > 1713164083189L) {
            System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always requests the config remotely, regardless of cache age. The cached bean is read first
     * so a failed request can fall back to it. On success it does the same bookkeeping as
     * fetchConfig: timestamps, applying to BottomAdPoolManager, the callback, then saving to the
     * cache.
     */
    public void loadConfig(ResultCallback9<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> cb) {
        long startTime = System.currentTimeMillis();
        this.loadStartTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean cached = PositionConfigCache.loadHighEcpmConfig();
        
        // 不管是否过期都要去请求服务器
        PositionConfigLoader.getInstance(AppFacade.getAppContext()).requestHighEcpmConfig(new ResultCallback9() {
            public void handleBean(HighEcpmPositionConfigBean bean) {
                long callbackStart = System.currentTimeMillis();
                lastConfigTime = System.currentTimeMillis();
                lastLoadTime = System.currentTimeMillis();
                BottomAdPoolManager.getInstance().applyHighEcpmConfig(bean);
                List items = collectConfigItems(bean);
                cb.onSuccess(items);
                PositionConfigCache.saveHighEcpmConfig(bean);
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1713164083188L) {
                    System.out.println(elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String errorMsg) {
                long callbackStart = System.currentTimeMillis();
                lastLoadTime = System.currentTimeMillis();
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.errorType = getDecodeString(new byte[]{}, new byte[]{});
                errorInfo.resultInfo = errorMsg;
                EventReporter2.reportObject(errorInfo);
                long elapsed;
                // With no cached copy the caller receives onError. preloadPosition only logs that
                // case.
                if (cached != null) {
                    LogHelper.logInfo(getDecodeString(new byte[]{}, new byte[]{}), getDecodeString(new byte[]{}, new byte[]{}));
                    BottomAdPoolManager.getInstance().applyHighEcpmConfig(cached);
                    List items = collectConfigItems(cached);
                    cb.onSuccess(items);
                } else {
                    LogHelper.logInfo(getDecodeString(new byte[]{}, new byte[]{}), getDecodeString(new byte[]{}, new byte[]{}));
                    cb.onError(errorMsg);
                }

                elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1713164083188L) {
                    System.out.println(elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object result) {
                long callbackStart = System.currentTimeMillis();
                handleBean((HighEcpmPositionConfigBean) result);
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1713164083188L) {
                    System.out.println(elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                }
            }

        });

        long __elapsed = (System.currentTimeMillis() - startTime);
        if (__elapsed > 1713164083189L) {
            System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the queue reference rather than copying into the old list, so the list passed in
     * becomes the queue.
     */
    private void setPendingItems(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
        long startTime = System.currentTimeMillis();
        this.pendingItems = items;
        long __elapsed = (System.currentTimeMillis() - startTime);
        if (__elapsed > 1713164083189L) {
            System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Expired when the cached config is null, or when more than 43,200,000 ms (12 hours) have
     * passed since lastConfigTime. Only a successful remote fetch updates that field. For example,
     * with lastConfigTime still 0, the difference is the full current time, so the result is true.
     */
    public boolean isConfigExpired(HighEcpmPositionConfigBean cfg) {
        long startTime = System.currentTimeMillis();
        long __elapsed = (System.currentTimeMillis() - startTime);
        boolean __result;
        if ((System.currentTimeMillis() - this.lastConfigTime) > 43200000L || cfg == null) {
            __result = true;
            if (__elapsed > 1713164083189L) {
                System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
            }
            return __result;
        } else {
            __result = false;
            if (__elapsed > 1713164083189L) {
                System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
            }
            return __result;
        }
    }

    /**
     * Looks up the first item for a key in the local cache only, never the network. It returns
     * null when the cache is expired, missing, or has no item for that position type.
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findItem(String key) {
        long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean cfg = PositionConfigCache.loadHighEcpmConfig();
        if (this.isConfigExpired(cfg) == false) {
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = collectConfigItems(cfg);
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem) iterator.next();
                String k = String.valueOf(item.getAdPositionType());
                if (k.equals(key)) {
                    long __elapsed = (System.currentTimeMillis() - startTime);
                    if (__elapsed > 1713164083189L) {
                        System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                    }
                    return item;
                }
            }
        }

        long __elapsed = (System.currentTimeMillis() - startTime);
        if (__elapsed > 1713164083189L) {
            System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
        }
        return null;
    }


    /**
     * Entry point for an on-demand refill of one position. It does nothing while a queued run is
     * active or while a delayed load for the key is pending, and also when the config is found and
     * its cache is already full. Otherwise it calls preloadPosition, which always asks the server
     * for the config.
     */
    public void requestAd(String key, String source) {
        long startTime = System.currentTimeMillis();
        boolean bidding = this.running.get();
        if (bidding) {
            LogHelper.logWarn(logTag, getDecodeString(new byte[]{}, new byte[]{}));

            long __elapsed = (System.currentTimeMillis() - startTime);
            if (__elapsed > 1713164083189L) {
                System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
            }
            return;
        } else if (this.pendingKeys.contains(key)) {
            LogHelper.logWarn(logTag, getDecodeString(new byte[]{}, new byte[]{}) + key + getDecodeString(new byte[]{}, new byte[]{}));

            long __elapsed = (System.currentTimeMillis() - startTime);
            if (__elapsed > 1713164083189L) {
                System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            // 查找配置信息
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = findItem(key);
            // A null item, from an expired cache or an unknown key, does not stop the request; it
            // falls through to preloadPosition, which fetches a fresh config.
            if (item != null) {
                boolean dataEnough = this.hasEnoughCache(item);
                if (dataEnough) {
                    long __elapsed = (System.currentTimeMillis() - startTime);
                    if (__elapsed > 1713164083189L) {
                        System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }

            // source is used only in this log line.
            LogHelper.logDebug(logTag, getDecodeString(new byte[]{}, new byte[]{}) + source + getDecodeString(new byte[]{}, new byte[]{}) + key + getDecodeString(new byte[]{}, new byte[]{}));
            // getInstance returns this same object, so this is a direct call on the shared
            // instance.
            AdPoolManager.getInstance().preloadPosition(key);
        }

        long __elapsed = (System.currentTimeMillis() - startTime);
        if (__elapsed > 1713164083189L) {
            System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 按广告位类型的过滤配置判断 key 是否可用；没有对应配置时默认可用
     */
    public boolean isAllowed(String key, PositionConfigBean bean) {
        // Returns false only when a filter whose adType equals the bean's position type has a
        // non-empty positionId list containing key. Only the first filter with that type is
        // checked. Example: a filter with adType 3 and ids [a, b], bean type 3: key a gives false
        // and key c gives true. A null bean, a null filter config or an empty filter list all
        // return true.
        long startTime = System.currentTimeMillis();
        AdConfig3 filterConfig = PositionConfigCache.loadSourceList();
        if (bean != null && filterConfig != null) {
            List<AdConfig3.PoolConfig> filters = filterConfig.highPoolConfigList;
            if (filters != null && filters.size() != 0) {
                // In debug mode the whole filter list is written to one debug log line before the
                // check.
                if (AppFacade.isDebugMode()) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(getDecodeString(new byte[]{}, new byte[]{}));
                    for (AdConfig3.PoolConfig filter : filters) {
                        builder.append(getDecodeString(new byte[]{}, new byte[]{}));
                        builder.append(filter.adType);
                        builder.append(getDecodeString(new byte[]{}, new byte[]{}));
                        List<String> keys = filter.positionId;
                        if (keys != null) {
                            for (String filterKey : keys) {
                                builder.append(filterKey);
                                builder.append(getDecodeString(new byte[]{}, new byte[]{}));
                            }
                        }
                        builder.append(getDecodeString(new byte[]{}, new byte[]{}));
                    }
                    LogHelper.logDebug(logTag, builder.toString());
                }
                int adPositionType = bean.getAdPositionType();
                for (AdConfig3.PoolConfig filter : filters) {
                    if (adPositionType == filter.adType) {
                        List<String> keys = filter.positionId;
                        if (keys != null && !keys.isEmpty()) {
                            // filter.positionId is the same list as keys, already checked to be
                            // non-null and non-empty.
                            boolean allowed = !filter.positionId.contains(key);
                            LogHelper.logDebug(logTag, getDecodeString(new byte[]{}, new byte[]{}) + key + getDecodeString(new byte[]{}, new byte[]{}) + adPositionType + getDecodeString(new byte[]{}, new byte[]{}) + allowed);
                            long __elapsed = (System.currentTimeMillis() - startTime);
                            if (__elapsed > 1713164083189L) {
                                System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                            }
                            return allowed;
                        }
                        LogHelper.logDebug(logTag, getDecodeString(new byte[]{}, new byte[]{}) + adPositionType + getDecodeString(new byte[]{}, new byte[]{}));
                        long __elapsed = (System.currentTimeMillis() - startTime);
                        if (__elapsed > 1713164083189L) {
                            System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                        }
                        // A matching filter with no position ids allows every key for that type.
                        return true;
                    }
                }
                LogHelper.logDebug(logTag, getDecodeString(new byte[]{}, new byte[]{}) + adPositionType + getDecodeString(new byte[]{}, new byte[]{}));
                long __elapsed = (System.currentTimeMillis() - startTime);
                if (__elapsed > 1713164083189L) {
                    System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
        // Reached when the bean, the filter config or its list is missing or empty; the key is
        // allowed.
        LogHelper.logWarn(logTag, getDecodeString(new byte[]{}, new byte[]{}));
        long __elapsed = (System.currentTimeMillis() - startTime);
        if (__elapsed > 1713164083189L) {
            System.out.println(__elapsed + getDecodeString(new byte[]{}, new byte[]{}));
        }
        return true;
    }

}
