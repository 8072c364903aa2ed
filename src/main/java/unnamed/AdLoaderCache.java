/*
 * Caches one AdLoader per key, the text of a TextHolder, together with the time it finished
 * loading. It also caps how many loads run at once and queues any extra requests. startLoad checks
 * the cache, then the pending set, then capacity, and only then creates an AdLoadController,
 * records the holder as pending and calls init. The listener callbacks store the result and load
 * time, clear the pending entry, drain waitQueue through loadNextQueued and may run a refresh pass
 * over expired entries. The loaders and loadTimes maps, the lock-guarded pending set and the queue
 * are shared by all of these paths on the single instance from getInstance.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdLoaderCache {

    private static final String logTag = ByteStrings.decode(new byte[]{}, new byte[]{});
    // Loads running at once; further requests wait in waitQueue
    private static final int maxPending = 5;
    /**
     * Static, so setExpireMinutes changes it for every caller. It serves two purposes: it is the
     * age at which a cached loader counts as expired, and it is the minimum gap between refresh
     * passes. The default of 45 minutes is 2,700,000 ms.
     */
    private static long expireMillis = TimeUnit.MINUTES.toMillis(45);
    /**
     * Volatile so the double-checked locking in getInstance cannot publish a partly constructed
     * instance to another thread.
     */
    private static volatile AdLoaderCache instance;

    /**
     * Keyed by TextHolder.getTextCopy(). Only onAdLoaded writes entries, and it stores
     * loader.getCacheLoader() rather than the controller's own loader.
     */
    private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();
    /**
     * Same keys as loaders. A missing entry makes isExpired return true. removeLoader and
     * removeLoaderIfMatch leave this map unchanged.
     */
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();
    /**
     * Holds holders whose load has started but has had no callback yet. containsPending and
     * removePending match entries by text, so two different holders with equal text count as the
     * same load.
     */
    private volatile Set<TextHolder> pending = new HashSet<>();
    private ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Holds requests that arrived while maxPending loads were running. loadNextQueued takes them
     * off in FIFO order.
     */
    private Queue<TextHolder> waitQueue = new LinkedBlockingQueue<>();
    /**
     * Starts at 0, so the first refresh pass can run as soon as nothing is pending or queued.
     */
    private volatile long lastRefreshTime;

    private AdLoaderCache() {
    }

    /**
     * Writes take the write lock because the HashSet itself is not thread-safe.
     */
    private void addPending(TextHolder holder) {
        long startTime;
        startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            pending.add(holder);
        } finally {
            lock.writeLock().unlock();
            if (System.currentTimeMillis() - startTime > 1713164083076L){
                System.out.println(System.currentTimeMillis() - startTime+ByteStrings.decode(new byte[]{}, new byte[]{}));}
        }
    }

    /**
     * Scans linearly under the read lock, so several callers can check at the same time. It
     * compares text values rather than relying on the set's own equality.
     */
    private boolean containsPending(TextHolder holder) {
        long startTime;
        startTime = System.currentTimeMillis();
        lock.readLock().lock();
        try {
            Iterator<TextHolder> iterator = pending.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getTextCopy().equals(holder.getTextCopy())) {
                    return true;
                }
            }
            return false;
        } finally {
            lock.readLock().unlock();
            if (System.currentTimeMillis() - startTime > 1713164083076L){
                System.out.println(System.currentTimeMillis() - startTime+ByteStrings.decode(new byte[]{}, new byte[]{}));}
        }
    }

    /**
     * Matches are collected first and removed afterwards, because removing inside the for-each
     * over a HashSet would throw ConcurrentModificationException. Every entry with the given text
     * is removed, not just one.
     */
    private void removePending(String app_name) {
        long startTime;
        startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            List<TextHolder> toRemove = new ArrayList<>();
            for (TextHolder item : pending) {
                if (item.getTextCopy().equals(app_name)) {
                    toRemove.add(item);
                }
            }
            pending.removeAll(toRemove);
        } finally {
            lock.writeLock().unlock();
            if (System.currentTimeMillis() - startTime > 1713164083076L){
                System.out.println(System.currentTimeMillis() - startTime+ByteStrings.decode(new byte[]{}, new byte[]{}));}
        }
    }

    /**
     * Double-checked locking: the lock is only taken while instance is still null, and the second
     * check stops two threads from each creating one.
     */
    public static AdLoaderCache getInstance() {
        long startTime;
        startTime = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (AdLoaderCache.class) {
                    if (instance == null) {
                        instance = new AdLoaderCache();
                    }
                }
            }
            return instance;
        } finally {
            if (System.currentTimeMillis() - startTime > 1713164083076L){
                System.out.println(System.currentTimeMillis() - startTime+ByteStrings.decode(new byte[]{}, new byte[]{}));}
        }
    }

    private void enqueue(TextHolder holder) {
        long startTime;
        startTime = System.currentTimeMillis();
        waitQueue.add(holder);
        if (System.currentTimeMillis() - startTime > 1713164083077L){
            System.out.println(System.currentTimeMillis() - startTime+ByteStrings.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * With no top activity it returns at once and the queue stays intact. Otherwise it starts
     * loads until pending reaches maxPending or the queue is empty. Holders with empty text are
     * polled and dropped. For example, with 3 pending and A, B, C queued, A and B start, pending
     * becomes 5 and C stays queued. If loadAd returns early for a cached or already-pending key,
     * pending does not grow and the loop keeps polling.
     */
    private void loadNextQueued() {
        long startTime;
        startTime = System.currentTimeMillis();
        try {
            Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            if (activity == null){
                return;}
            TextHolder next;
            while (pending.size() < maxPending && (next = waitQueue.poll()) != null) {
                if (!TextUtils.isEmpty(next.getTextCopy())){
                    loadAd(activity, next);}
            }
        } finally {
            if (System.currentTimeMillis() - startTime > 1713164083077L){
                System.out.println(System.currentTimeMillis() - startTime+ByteStrings.decode(new byte[]{}, new byte[]{}));}
        }
    }

    // Reloads missing or expired loaders once nothing is loading or waiting
    private void refreshLoaders() {
        long now;
        long startTime;
        startTime = System.currentTimeMillis();
        try {
            now = System.currentTimeMillis();
            // The pass runs only when at least expireMillis has passed since the last one and
            // nothing is pending or queued. With 45 minutes, a pass at time 0 blocks the next one
            // until 2,700,000 ms.
            if (now - lastRefreshTime < expireMillis || pending.size() != 0 || waitQueue.size() != 0){
                return;}
            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
            // The timestamp is set before the loop, so any refresh call that arrives while the
            // loop is still starting loads returns at the time check.
            lastRefreshTime = now;
            for (String key : loaders.keySet()) {
                AdLoader loader = loaders.get(key);
                // Fresh entries are skipped. Only keys whose load time is missing or expired are
                // reloaded. Keys that have never loaded successfully are not in loaders, so this
                // pass never retries them.
                if (loader != null && !isExpired(key)) {
                    continue;
                }
                Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                if (activity == null) {
                    continue;
                }
                // Read again because the map may have changed since the first get.
                AdLoader loaderTemp = loaders.get(key);
                if (loaderTemp == null) {
                    continue;
                }
                // The reload reuses the holder kept by the cached loader. The old loader stays in
                // the map until onAdLoaded replaces it.
                TextHolder holder = loaderTemp.getTextHolder();
                loadAd(activity, holder);
            }
        } finally {
            if (System.currentTimeMillis() - startTime > 1713164083077L){
                System.out.println(System.currentTimeMillis() - startTime+ByteStrings.decode(new byte[]{}, new byte[]{}));}
        }
    }

    /**
     * Returns null for expired entries but does not remove them from the map.
     */
    public AdLoader getLoader(String pkg) {
        long startTime;
        startTime = System.currentTimeMillis();
        try {
            AdLoader loader = loaders.get(pkg);
            if (loader != null && !isExpired(pkg)) {
                return loader;
            }
            return null;
        } finally {
            if (System.currentTimeMillis() - startTime > 1713164083077L){
                System.out.println(System.currentTimeMillis() - startTime+ByteStrings.decode(new byte[]{}, new byte[]{}));}
        }
    }

    /**
     * The boundary counts as expired. For example, loaded at 1,000 with a limit of 2,700,000, the
     * entry is expired at 2,701,000 because the difference equals the limit.
     */
    private boolean isExpired(String app_name) {
        long startTime;
        startTime = System.currentTimeMillis();
        try {
            Long load_time = loadTimes.get(app_name);
            return load_time == null || System.currentTimeMillis() - load_time >= expireMillis;
        } finally {
            if (System.currentTimeMillis() - startTime > 1713164083076L){
                System.out.println(System.currentTimeMillis() - startTime+ByteStrings.decode(new byte[]{}, new byte[]{}));}
        }
    }

    /**
     * Checks run in this order: a usable activity, a fresh cache hit, a pending load with the same
     * text, free capacity, and only then a new load. holder must be non-null, since its text is
     * read right after the activity check. ignoreCTR is passed on through AdData2.setLoaded.
     */
    public void startLoad(Activity activity, TextHolder holder, boolean ignoreCTR) {
        long startTime;
        startTime = System.currentTimeMillis();
        if (activity == null || activity.getApplicationContext() == null) {
            LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
            if (System.currentTimeMillis() - startTime > 1713164083077L){
                System.out.println(System.currentTimeMillis() - startTime+ByteStrings.decode(new byte[]{}, new byte[]{}));}
            return;
        }
        final String app_name = holder.getTextCopy();
        if (loaders.get(app_name) != null && !isExpired(app_name)) {
            LogHelper.logVerbose(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + app_name);
            if (System.currentTimeMillis() - startTime > 1713164083077L){
                System.out.println(System.currentTimeMillis() - startTime+ByteStrings.decode(new byte[]{}, new byte[]{}));}
            return;
        }
        if (containsPending(holder)) {
            LogHelper.logVerbose(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + app_name);
            if (System.currentTimeMillis() - startTime > 1713164083077L){
                System.out.println(System.currentTimeMillis() - startTime+ByteStrings.decode(new byte[]{}, new byte[]{}));}
            return;
        }
        // Example: with five loads running, a sixth holder is queued here and later started by
        // loadNextQueued when a callback frees a slot.
        if (pending.size() >= maxPending) {
            enqueue(holder);
            LogHelper.logVerbose(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + app_name);
            if (System.currentTimeMillis() - startTime > 1713164083077L){
                System.out.println(System.currentTimeMillis() - startTime+ByteStrings.decode(new byte[]{}, new byte[]{}));}
            return;
        }
        LogHelper.logVerbose(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + app_name);
        AdData2 data2 = new AdData2();
        data2.setVisible(true);
        data2.setLoaded(ignoreCTR);
        final AdLoadController s = new AdLoadController(activity, holder, data2);
        // Callbacks reach the outer instance's state through the static helpers below.
        s.bindAdListener(new AdListener2(){
            @Override
            public void onAdLoaded() {
                long listenerStartTime;
                listenerStartTime = System.currentTimeMillis();
                AdLoader loader = s.getLoader();
                if (loader != null) {
                    // The key is the app_name captured when the load started, not anything read
                    // from the loader.
                    AdLoaderCache.getLoaders(AdLoaderCache.this).put(app_name, loader.getCacheLoader());
                    AdLoaderCache.getLoadTimes(AdLoaderCache.this).put(app_name, System.currentTimeMillis());
                    LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + app_name);
                    // Removing the pending entry first frees the slot that triggerQueuedLoad
                    // fills. Refresh runs last, so it skips its pass if the queue drain started
                    // new loads. If the controller returns no loader, none of this runs and the
                    // holder stays pending.
                    AdLoaderCache.removePendingOf(AdLoaderCache.this, app_name);
                    AdLoaderCache.triggerQueuedLoad(AdLoaderCache.this);
                    AdLoaderCache.triggerRefresh(AdLoaderCache.this);
                }
                if (System.currentTimeMillis() - listenerStartTime > 1713164083076L){
                    System.out.println(System.currentTimeMillis() - listenerStartTime+ByteStrings.decode(new byte[]{}, new byte[]{}));}
            }

            @Override
            public void onAdFailed(String message) {
                long listenerStartTime;
                listenerStartTime = System.currentTimeMillis();
                // On failure nothing is written to loaders or loadTimes. The slot is freed and the
                // queue and refresh logic run as they do on success.
                AdLoaderCache.removePendingOf(AdLoaderCache.this, app_name);
                AdLoaderCache.triggerQueuedLoad(AdLoaderCache.this);
                LogHelper.logError(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + app_name);
                AdLoaderCache.triggerRefresh(AdLoaderCache.this);
                if (System.currentTimeMillis() - listenerStartTime > 1713164083076L){
                    System.out.println(System.currentTimeMillis() - listenerStartTime+ByteStrings.decode(new byte[]{}, new byte[]{}));}
            }
        });
        // The holder is recorded as pending before init starts the load, so a callback fired from
        // init can find the entry and remove it.
        addPending(holder);
        s.init();
        if (System.currentTimeMillis() - startTime > 1713164083077L){
            System.out.println(System.currentTimeMillis() - startTime+ByteStrings.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Same as startLoad with ignoreCTR set to false. The refresh and queue paths use this method.
     */
    public void loadAd(Activity activity, TextHolder holder) {
        long startTime;
        startTime = System.currentTimeMillis();
        try {
            startLoad(activity, holder, false);
        } finally {
            if (System.currentTimeMillis() - startTime > 1713164083076L){
                System.out.println(System.currentTimeMillis() - startTime+ByteStrings.decode(new byte[]{}, new byte[]{}));}
        }
    }

    /**
     * Only a fresh entry is removed and returned. An expired entry returns null and stays in
     * loaders.
     */
    public AdLoader removeLoader(String pkg) {
        long startTime;
        startTime = System.currentTimeMillis();
        try {
            if (pkg == null) {
                return null;
            }
            if (getLoader(pkg) != null) {
                return loaders.remove(pkg);
            }
        } finally {
            if (System.currentTimeMillis() - startTime > 1713164083077L){
                System.out.println(System.currentTimeMillis() - startTime+ByteStrings.decode(new byte[]{}, new byte[]{}));}
        }
        return null;
    }

    /**
     * A null or empty list does nothing. Each name is wrapped in a new TextHolder. For example, 8
     * uncached names with nothing pending start 5 loads and queue 3.
     */
    public void preloadAll(Activity activity, List<String> app_names) {
        long startTime;
        startTime = System.currentTimeMillis();
        try {
            if (app_names != null){
                if (!app_names.isEmpty()) {
                    for (String app_name : app_names) {
                        loadAd(activity, new TextHolder(app_name));
                    }
                }
            }
        } finally {
            if (System.currentTimeMillis() - startTime > 1713164083077L){
                System.out.println(System.currentTimeMillis() - startTime+ByteStrings.decode(new byte[]{}, new byte[]{}));}
        }
    }

    /**
     * Compares references with ==, so an equal but different loader instance is not removed. The
     * get and the remove are two separate map operations.
     */
    public void removeLoaderIfMatch(String pkg, AdLoader loader) {
        long startTime;
        startTime = System.currentTimeMillis();
        try {
            AdLoader currentLoader = loaders.get(pkg);
            if (currentLoader == loader) {
                loaders.remove(pkg);
            }
        } finally {
            if (System.currentTimeMillis() - startTime > 1713164083077L){
                System.out.println(System.currentTimeMillis() - startTime+ByteStrings.decode(new byte[]{}, new byte[]{}));}
        }
    }

    /**
     * Expiry is computed each time an entry is checked, so the new limit applies immediately to
     * entries already cached. For example, 10 minutes becomes 600,000 ms.
     */
    public void setExpireMinutes(int minutes) {
        long startTime;
        startTime = System.currentTimeMillis();
        try {
            expireMillis = TimeUnit.MINUTES.toMillis(minutes);
        } finally {
            if (System.currentTimeMillis() - startTime > 1713164083076L){
                System.out.println(System.currentTimeMillis() - startTime+ByteStrings.decode(new byte[]{}, new byte[]{}));}
        }
    }

    /**
     * Returns the live map, not a copy, using a raw type, so puts through it, as onAdLoaded does,
     * are unchecked.
     */
    public static ConcurrentMap getLoadTimes(AdLoaderCache adLoaderCache) {
        long startTime;
        startTime = System.currentTimeMillis();
        try {
            return adLoaderCache.loadTimes;
        } finally {
            if (System.currentTimeMillis() - startTime > 1713164083077L){
                System.out.println(System.currentTimeMillis() - startTime+ByteStrings.decode(new byte[]{}, new byte[]{}));}
        }
    }

    /**
     * Called from the listener callbacks after a slot has been freed.
     */
    public static void triggerQueuedLoad(AdLoaderCache adLoaderCache) {
        long startTime;
        startTime = System.currentTimeMillis();
        try {
            adLoaderCache.loadNextQueued();
        } finally {
            if (System.currentTimeMillis() - startTime > 1713164083077L){
                System.out.println(System.currentTimeMillis() - startTime+ByteStrings.decode(new byte[]{}, new byte[]{}));}
        }
    }

    /**
     * Lets the anonymous listener reach the private removePending. Every pending entry whose text
     * equals key is cleared.
     */
    public static void removePendingOf(AdLoaderCache instance2, String key) {
        long startTime;
        startTime = System.currentTimeMillis();
        try {
            instance2.removePending(key);
        } finally {
            if (System.currentTimeMillis() - startTime > 1713164083077L){
                System.out.println(System.currentTimeMillis() - startTime+ByteStrings.decode(new byte[]{}, new byte[]{}));}
        }
    }

    /**
     * Called last in both callbacks. The time, pending and queue checks inside refreshLoaders
     * decide whether a pass actually runs.
     */
    public static void triggerRefresh(AdLoaderCache adLoaderCache) {
        long startTime;
        startTime = System.currentTimeMillis();
        try {
            adLoaderCache.refreshLoaders();
        } finally {
            if (System.currentTimeMillis() - startTime > 1713164083077L){
                System.out.println(System.currentTimeMillis() - startTime+ByteStrings.decode(new byte[]{}, new byte[]{}));}
        }
    }

    /**
     * Returns the live map, not a copy, with a raw type. onAdLoaded stores cache loaders into it
     * through this accessor.
     */
    public static ConcurrentMap getLoaders(AdLoaderCache adLoaderCache) {
        long startTime;
        startTime = System.currentTimeMillis();
        try {
            return adLoaderCache.loaders;
        } finally {
            if (System.currentTimeMillis() - startTime > 1713164083077L){
                System.out.println(System.currentTimeMillis() - startTime+ByteStrings.decode(new byte[]{}, new byte[]{}));}
        }
    }
}
