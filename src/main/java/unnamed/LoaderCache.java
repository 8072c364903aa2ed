/*
 * Keeps per-key caches of ad loaders in a map of concurrent sorted sets, and decides which loaders
 * stay, which are evicted and which are handed out. Loaders come in through addLoader2 or
 * mergeLoaders, and both can call trimExcessLoaders to cut a set down to the configured limit.
 * Readers such as matchesLoader, countLoaders2, takeLoader and takeLoaders first run pruneExpired,
 * so expired or shown entries are reported and dropped before any decision. Evicted loaders go to
 * notifyLoaderReplaced, which hands them to their load controller with a replacement when lazy
 * loading is on. The public map loaderSets is the shared state; the map and its sets are
 * concurrent collections, so any thread can read and change them.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告加载项缓存基类。负责管理广告加载器的缓存、排序与过期清理。
 */
public abstract class LoaderCache {

    // 日志标签
    public String logTag = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * 为 true 时不裁剪超出容量的缓存项。
     */
    public boolean disabled = false;

    /**
     * 广告加载项集合，以缓存键为key。
     */
    public final Map<String, ConcurrentSkipListSet<AdCacheEntry>> loaderSets = new ConcurrentHashMap<>();

    /**
     * The no-argument form keeps the default tag unchanged.
     */
    public LoaderCache() {
    }

    /**
     * @param positionId 追加到日志标签后的标识。
     */
    public LoaderCache(String positionId) {
        // Appends a fixed separator and the position id to the default tag, so logs from
        // per-position caches can be told apart; a null positionId is appended as the text null by
        // string concatenation.
        logTag = logTag + ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId;
    }

    /**
     * 共享的缓存实例。
     */
    public static class Providers {
        /**
         * These four shared instances are created once, when Providers is first initialized, so
         * every getter below returns the same object on each call.
         */
        private static final AdLoaderRegistry firstFactory = new AdLoaderManager6();
        private static final AdLoaderManager requestFactory = new AdLoaderManager2();
        private static final AdCache2 trackerFactory = new AdLoaderManager4();
        private static final LoaderOrder orderFactory = new AdLoaderManager5();

        /**
         * The private constructor means Providers only holds static state and is never
         * instantiated.
         */
        private Providers() {
        }

        /**
         * The try/finally only measures how long the return took and prints the time when it
         * passes a fixed threshold; it never changes the instance that is returned. Every other
         * method in the class uses the same wrapper.
         */
        public static AdLoaderRegistry getFirstFactory() {
            long startTime = System.currentTimeMillis();
            try {
                return firstFactory;
            } finally {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083218L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Returns the shared order instance; orderFactory below reaches the same object.
         */
        public static LoaderOrder getOrderFactory() {
            long startTime = System.currentTimeMillis();
            try {
                return orderFactory;
            } finally {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083218L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Returns the shared request manager; requestFactory below reaches the same object.
         */
        public static AdLoaderManager getRequestFactory() {
            long startTime = System.currentTimeMillis();
            try {
                return requestFactory;
            } finally {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083218L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Returns the shared tracker cache; trackerFactory below reaches the same object.
         */
        public static AdCache2 getTrackerFactory() {
            long startTime = System.currentTimeMillis();
            try {
                return trackerFactory;
            } finally {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083218L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Static shortcuts to the shared Providers instances; getFirstFactory and firstFactory return
     * the same object, and so do each of the other getter pairs.
     */
    public static AdLoaderRegistry getFirstFactory() {
        return Providers.getFirstFactory();
    }

    public static LoaderOrder getOrderFactory() {
        return Providers.getOrderFactory();
    }

    public static AdLoaderManager getRequestFactory() {
        return Providers.getRequestFactory();
    }

    public static AdCache2 getTrackerFactory() {
        return Providers.getTrackerFactory();
    }

    /**
     * Builds a new tracker cache for one position each call and passes the position id as given,
     * whereas createFirstFactory and createOrderFactory put a fixed decoded prefix in front of it;
     * the result is not stored in Providers.
     */
    public static AdCache2 createTrackerFactory(String positionId) {
        return new AdLoaderManager4(positionId);
    }

    /**
     * Creates a new registry on every call, named by a fixed decoded prefix followed by
     * positionId; callers get their own instance, not the shared one.
     */
    public static AdLoaderRegistry createFirstFactory(String positionId) {
        long startTime = System.currentTimeMillis();
        try {
            AdLoaderManager6 cache = new AdLoaderManager6(ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId);
            return cache;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the same shared instance as getOrderFactory, with an extra timing wrapper around it.
     */
    public static LoaderOrder orderFactory() {
        long startTime = System.currentTimeMillis();
        try {
            return Providers.getOrderFactory();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Like createFirstFactory, this creates a new order instance per call, named by a fixed
     * decoded prefix plus positionId.
     */
    public static LoaderOrder createOrderFactory(String positionId) {
        long startTime = System.currentTimeMillis();
        try {
            AdLoaderManager5 cache = new AdLoaderManager5(ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId);
            return cache;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the shared request manager, the same one that getRequestFactory returns.
     */
    public static AdLoaderManager requestFactory() {
        long startTime = System.currentTimeMillis();
        try {
            return Providers.getRequestFactory();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the shared tracker cache, the same one that getTrackerFactory returns.
     */
    public static AdCache2 trackerFactory() {
        long startTime = System.currentTimeMillis();
        try {
            return Providers.getTrackerFactory();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Creates a new request manager per call, passing positionId and a true flag straight to its
     * constructor.
     */
    public static AdLoaderManager createRequestFactory(String positionId) {
        long startTime = System.currentTimeMillis();
        try {
            AdLoaderManager2 cache = new AdLoaderManager2(positionId, true);
            return cache;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the shared registry, the same one that getFirstFactory returns.
     */
    public static AdLoaderRegistry firstFactory() {
        long startTime = System.currentTimeMillis();
        try {
            return Providers.getFirstFactory();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 缓存项超过容量上限时，按排序分裁剪多余的项，并通知被替换的加载器。
     *
     * @param set       缓存项集合。
     * @param newLoader 新加入的加载器，为 null 时以集合首项为参照。
     */
    private void trimExcessLoaders(ConcurrentSkipListSet<AdCacheEntry> set, AdLoader newLoader) {
        long startTime = System.currentTimeMillis();
        try {
            // The public disabled flag switches off the whole trim, including the removal of
            // expired entries further down.
            if (disabled) {
                return;
            }
            // A missing or empty set has nothing to trim, and returning here keeps set.first()
            // below from throwing NoSuchElementException.
            if (set == null || set.size() < 1) {
                return;
            }
            // replaceLoader is the loader whose load controller is asked whether an over-limit
            // entry must be kept. addLoader2 passes the loader it just added, and mergeLoaders
            // passes the first loader of its input; null falls back to the set's head.
            AdLoader replaceLoader;
            if (newLoader == null) {
                replaceLoader = set.first().adLoader;
            } else {
                replaceLoader = newLoader;
            }
            // The limit is read from AdConfigManager.getRetryLimit on every call, so a config
            // change applies to the next add. Nothing below runs unless the set is strictly larger
            // than the limit: with a limit of 3 and exactly 3 entries, even expired ones stay.
            int cacheSize = AdConfigManager.getInstance().getRetryLimit();
            if (set.size() > cacheSize) {
                // set2 gathers every entry that survives. Dropped entries are removed from set
                // directly as they are found, not by leaving them out of set2.
                ConcurrentSkipListSet<AdCacheEntry> set2 = new ConcurrentSkipListSet<>();
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}) + cacheSize
                                + ByteStrings.decode(new byte[]{}, new byte[]{}) + set.size());
                // The head entry is captured before the loop, so the replacement passed to
                // notifyLoaderReplaced is this entry even if it is itself removed below.
                AdCacheEntry referenceTracker = set.first();
                // 待排序的候选项。
                ArrayList<AdCacheEntry> tmpList = new ArrayList<>();

                // The iterator of a ConcurrentSkipListSet is weakly consistent, so removing
                // entries from set inside this loop does not throw.
                for (AdCacheEntry internalTracker : set) {
                    AdLoader loader = internalTracker.adLoader;
                    // Loaders that refuse trimming are kept whatever their state, even if expired,
                    // and do not use up any of the limited slots.
                    if (!loader.canTrim()) {
                        // 不参与裁剪的项直接保留。
                        set2.add(internalTracker);
                        continue;
                    }
                    // 已过期的移除。
                    if (internalTracker.isExpired()) {
                        // Expired entries are dropped whatever their score, and they are not
                        // counted toward the limit.
                        boolean removed = set.remove(internalTracker);
                        LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                                ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getTitle()
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getEcpm()
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + removed
                                        + ByteStrings.decode(new byte[]{}, new byte[]{})
                                        + Integer.toHexString(internalTracker.hashCode()));
                        notifyLoaderReplaced(loader, referenceTracker.adLoader);
                    } else if (loader.getLoadState() == 0 && !loader.isShown()) {
                        // Only unshown entries in load state 0 compete for the limited slots.
                        // Every other unexpired, trimmable entry goes straight to set2 and is
                        // never trimmed here.
                        tmpList.add(internalTracker);
                    } else {
                        set2.add(internalTracker);
                    }
                }

                // 按排序分降序排列。
                Collections.sort(tmpList, (a, b) -> {
                    // Orders candidates by sort score, highest first. On equal scores the
                    // comparator returns 1 when a was loaded no later than b, so the most recently
                    // loaded entry comes first. Example: scores 5, 9 and 5 with load times 100, 50
                    // and 200 sort as 9, then the 5 loaded at 200, then the 5 loaded at 100.
                    long sortStartTime = System.currentTimeMillis();
                    try {
                        if (a.adLoader.getSortScore() > b.adLoader.getSortScore()) {
                            return -1;
                        } else if (a.adLoader.getSortScore() < b.adLoader.getSortScore()) {
                            return 1;
                        } else {
                            return a.getLoadTime() <= b.getLoadTime() ? 1 : -1;
                        }
                    } finally {
                        long elapsed = System.currentTimeMillis() - sortStartTime;
                        if (elapsed > 1713164083219L) {
                            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}) + tmpList.size());

                // 容量以内的项保留，其余的项除非被保护，否则移除。
                if (tmpList.size() > cacheSize) {
                    // The limit applies only to candidates, so the set can still end up larger
                    // than cacheSize because of the entries kept above. index counts candidates in
                    // sorted order: with a limit of 3 and 5 candidates, ranks 1 to 3 stay and
                    // ranks 4 and 5 are considered for removal.
                    int index = 0;
                    for (AdCacheEntry internalTracker : tmpList) {
                        if (++index <= cacheSize) {
                            set2.add(internalTracker);
                        } else {
                            AdLoader loader = internalTracker.adLoader;
                            // An over-limit candidate survives if the new loader's load controller
                            // asks to keep it, if the candidate's own source controller asks to
                            // keep it, or while its hold count is above 0.
                            boolean show1 = replaceLoader.getLoadController() != null
                                    && replaceLoader.getLoadController().shouldKeep(loader);
                            boolean show2 = loader.getSourceController() != null
                                    && loader.getSourceController().shouldKeep(loader);
                            // Removal happens only when none of the three protections applies. The
                            // replacement reported is the head entry captured before the loop, not
                            // replaceLoader.
                            if (!show1 && !show2 && loader.getHoldCount() <= 0) {
                                boolean removed = set.remove(internalTracker);
                                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                                        ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getTitle()
                                                + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                                + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getEcpm()
                                                + ByteStrings.decode(new byte[]{}, new byte[]{}) + removed
                                                + ByteStrings.decode(new byte[]{}, new byte[]{})
                                                + Integer.toHexString(internalTracker.hashCode()));
                                notifyLoaderReplaced(loader, referenceTracker.adLoader);
                            } else {
                                // A protected entry is kept even though this leaves more
                                // candidates than the limit.
                                set2.add(internalTracker);
                                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                                        ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getTitle()
                                                + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                                + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getEcpm()
                                                + ByteStrings.decode(new byte[]{}, new byte[]{})
                                                + Integer.toHexString(internalTracker.hashCode()));
                            }
                        }
                    }
                } else {
                    // When there are no more candidates than the limit, all of them stay.
                    set2.addAll(tmpList);
                }
                // Every dropped entry was already removed from set, so set2 usually has the same
                // size as set and this rewrite is skipped. The rewrite runs only when the two
                // differ, for example if a set.remove above returned false or another thread
                // changed the set meanwhile. It never runs with an empty set2, so a trim can never
                // empty the set this way.
                if (set2.size() > 0 && set2.size() != set.size()) {
                    set.clear();
                    set.addAll(set2);
                }
                // In debug mode, logs each remaining entry, including SystemClock.elapsedRealtime
                // minus the entry's load time, divided by 1000.
                if (AppFacade.isDebugMode()) {
                    // 输出剩余元素详情
                    for (AdCacheEntry internalTracker : set) {
                        AdLoader loader = internalTracker.adLoader;
                        LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                                ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getTitle()
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                        + ByteStrings.decode(new byte[]{}, new byte[]{})
                                        + Integer.toHexString(internalTracker.hashCode())
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + (loader.getLoadState() == 0)
                                        + ByteStrings.decode(new byte[]{}, new byte[]{})
                                        + ((SystemClock.elapsedRealtime() - internalTracker.getLoadTime()) / 1000L)
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getSortScore());
                    }
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 集合因清理变空时调用，默认不做处理。
     *
     * @param loaderAdType 最后遍历到的加载器的广告类型。
     */
    public void onSetEmptied(int loaderAdType) {
        // The default hook has an empty body. The class is abstract and this method is public and
        // not final, so subclasses can override it to react when pruneExpired or takeLoader leaves
        // a set empty after removing something.
        long startTime = System.currentTimeMillis();
        try {
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 添加一组加载项至缓存，并按容量进行裁剪。
     *
     * @param posId      缓存键。
     * @param loaderSet1 加载项集合。
     */
    public void addLoaders(String posId, Set<AdCacheEntry> loaderSet1) {
        long startTime = System.currentTimeMillis();
        try {
            // Passes null as the collector of shown entries, so mergeLoaders adds every entry,
            // shown or not, and still clears loaderSet1 afterwards.
            mergeLoaders(posId, loaderSet1, null);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 将一组加载项归并到当前缓存中，处理后清空传入的集合。
     *
     * @param posId      缓存键。
     * @param loaderSet1 待归并的加载项集合。
     * @param loaderSet2 收集已展示项的集合，其中的项不会被加入缓存。
     */
    public void mergeLoaders(String posId, Set<AdCacheEntry> loaderSet1, Set<AdCacheEntry> loaderSet2) {
        long startTime = System.currentTimeMillis();
        try {
            // Logs the key before any check, so a call with a null or empty input still leaves a
            // log line.
            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + posId
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
            // A null or empty input only logs; the map is not touched and no set is created for
            // posId.
            if (loaderSet1 != null && !loaderSet1.isEmpty()) {
                // The first pass copies shown entries into loaderSet2 when one is given, so the
                // caller gets them back and the second pass can leave them out.
                for (AdCacheEntry internalTracker : loaderSet1) {
                    if (internalTracker != null && internalTracker.adLoader.isShown() && loaderSet2 != null) {
                        loaderSet2.add(internalTracker);
                    }
                }
                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + posId
                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + loaderSet1.toString());

                // Reuses the set already mapped to posId, or creates and registers an empty one so
                // the entries below always have a target.
                ConcurrentSkipListSet<AdCacheEntry> set2 = loaderSets.get(posId);
                if (set2 == null) {
                    set2 = new ConcurrentSkipListSet<>();
                    loaderSets.put(posId, set2);
                }

                // Any entry already in loaderSet2, whether the first pass added it or it was there
                // before the call, is logged as a warning and left out; contains follows
                // loaderSet2's own equality rules.
                if (loaderSet2 != null && loaderSet2.size() != 0) {
                    for (AdCacheEntry internalTracker : loaderSet1) {
                        if (!loaderSet2.contains(internalTracker)) {
                            set2.add(internalTracker);
                            continue;
                        }
                        LogHelper.logWarn(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + posId
                                + ByteStrings.decode(new byte[]{}, new byte[]{}) + internalTracker.adLoader.getAdId()
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    // Without a non-empty loaderSet2, every input entry is added, shown ones
                    // included; pruneExpired or a take call drops those later.
                    set2.addAll(loaderSet1);
                }

                // Trims the merged set, using the loader of loaderSet1's first entry in its
                // iteration order for the keep decisions. This has to run before the clear below,
                // which empties loaderSet1.
                trimExcessLoaders(set2, loaderSet1.iterator().next().adLoader);
                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + posId
                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + set2.toString());
                // Clears the caller's set, so that set must be mutable; its entries now live only
                // in the cache set.
                loaderSet1.clear();
                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + posId
                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + loaderSet1.toString());
            } else {
                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + posId
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 清空指定缓存键下的加载项。
     *
     * @param posId 缓存键。
     */
    public void clearLoaders(String posId) {
        long startTime = System.currentTimeMillis();
        try {
            // A null key does nothing and skips the log as well.
            if (posId == null) {
                return;
            }

            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + posId
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
            // Empties the set but keeps the key mapped, so getLoaderSet keeps returning that same,
            // now empty, set instead of null. Anyone holding a reference to the set sees the
            // clear.
            if (loaderSets.containsKey(posId)) {
                ConcurrentSkipListSet<AdCacheEntry> set = loaderSets.get(posId);
                if (set != null) {
                    set.clear();
                    if (AppFacade.isDebugMode()) {
                        LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + posId
                                + ByteStrings.decode(new byte[]{}, new byte[]{}) + set.toString());
                    }
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 移除集合中已过期或已展示的项；集合因此变空时调用 {@link #onSetEmptied(int)}。
     *
     * @param lastStageSet 缓存项集合。
     */
    public void pruneExpired(ConcurrentSkipListSet<AdCacheEntry> lastStageSet) {
        long startTime = System.currentTimeMillis();
        try {
            // A null set is ignored, and the hook is not called.
            if (lastStageSet == null) {
                return;
            }

            // removed turns true only when an entry is actually dropped, so a set that only held
            // kept entries never triggers onSetEmptied.
            boolean removed = false;
            // Holds the ad type of the last entry visited, kept or removed. The hook only fires
            // after at least one entry was visited, so it never receives this starting value.
            int loaderAdType = -1;
            for (AdCacheEntry internalTracker : lastStageSet) {
                AdLoader loader = internalTracker.adLoader;
                loaderAdType = loader.getAdType();
                // An expired entry is reported with reason 1 while it is still in its set, so the
                // snapshot that reportRemoval builds through describeLoaders can still list it.
                if (internalTracker.isExpired()) {
                    reportRemoval(loader, 1);

                    // 从相关集合中查找备用加载器。
                    AdCacheEntry referenceTracker = findFallbackLoader(internalTracker);

                    // The fallback is looked up before this removal, so the related sets, possibly
                    // including this one, are searched while the expired entry is still present.
                    boolean loaderRemoved = lastStageSet.remove(internalTracker);
                    LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                            ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getTitle()
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getEcpm()
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + loaderRemoved);

                    // A missing fallback is passed on as null; notifyLoaderReplaced takes a null
                    // replacement.
                    AdLoader fallbackLoader = referenceTracker != null ? referenceTracker.adLoader : null;
                    notifyLoaderReplaced(internalTracker.adLoader, fallbackLoader);
                } else {
                    // An unexpired, unshown entry stays and does not set removed.
                    if (!loader.isShown()) {
                        continue;
                    }
                    // A shown but unexpired entry is reported with reason 2 and dropped without
                    // any replacement notice.
                    reportRemoval(loader, 2);
                    lastStageSet.remove(internalTracker);
                }
                removed = true;
            }
            if (removed && lastStageSet.size() == 0) {
                onSetEmptied(loaderAdType);
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 上报加载项被移出缓存。
     *
     * @param loader 被移除的加载器。
     * @param reason 移除原因：1 为过期，2 为已展示。
     */
    private void reportRemoval(AdLoader loader, int reason) {
        long startTime = System.currentTimeMillis();
        try {
            // A null loader is a no-op, so nothing is reported.
            if (loader == null) {
                return;
            }
            SessionRecord statistics = loader.getStatistics();
            String cacheKey;
            // The position key of the loader's load controller picks which cached set is described
            // in the statistics. Without a controller the key is null, and the report goes out
            // with no snapshot.
            if (loader.getLoadController() != null) {
                cacheKey = loader.getLoadController().getPositionKey();
            } else {
                cacheKey = null;
            }
            // TextUtils.isEmpty treats null and empty alike, so a snapshot is attached only when
            // there is a real key.
            if (!TextUtils.isEmpty(cacheKey)) {
                statistics.setCacheSnapshot(describeLoaders(cacheKey));
            }
            // Sends the statistics, the key, the numeric reason and the ad id. Callers choose the
            // reason code: 1 for expired, 2 for shown.
            EventReporter2.reportCacheRemoval(statistics, cacheKey, reason, loader.getAdId());
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 在相关集合中查找排序分最高的首项，作为备用加载项。
     *
     * @param loaderSet 被移除的缓存项。
     * @return 备用缓存项，找不到时返回 {@code null}。
     */
    private AdCacheEntry findFallbackLoader(AdCacheEntry loaderSet) {
        long startTime = System.currentTimeMillis();
        try {
            // Builds up to three keys from the loader's controller: the cycle id and the type id,
            // each behind a fixed decoded prefix, and the controller's own cache key. Only sets
            // stored under one of these keys are searched.
            AdLoadController controller = loaderSet.adLoader.getLoadController();
            String defaultLoaderSetId = "";
            String cycleLoaderSetId = controller != null
                    ? ByteStrings.decode(new byte[]{}, new byte[]{}) + loaderSet.adLoader.getLoadController().getCycleId()
                    : "";
            String loaderAdTypeSetId = loaderSet.adLoader.getLoadController() != null
                    ? ByteStrings.decode(new byte[]{}, new byte[]{}) + loaderSet.adLoader.getLoadController().getTypeId()
                    : "";
            if (loaderSet.adLoader.getLoadController() != null) {
                defaultLoaderSetId = loaderSet.adLoader.getLoadController().getCacheKey();
            }
            // loader holds the best head entry found so far. The first non-empty matching set sets
            // it, and a later set replaces it only with a strictly higher sort score. Example:
            // heads scoring 3, 7 and 7 in key order end on the first 7.
            AdCacheEntry loader = null;
            try {
                // Iterating keySet of a ConcurrentHashMap follows no fixed order, so among heads
                // with equal scores the winner depends on iteration order.
                for (String setId : loaderSets.keySet()) {
                    if (!setId.equals(cycleLoaderSetId) && !setId.equals(loaderAdTypeSetId) && !setId.equals(defaultLoaderSetId)) {
                        continue;
                    }

                    ConcurrentSkipListSet<AdCacheEntry> set = loaderSets.get(setId);
                    // size and first are separate calls, so a set emptied in between makes first
                    // throw NoSuchElementException. The catch below then ends the whole scan and
                    // returns the best entry found up to that point.
                    if (set != null && set.size() != 0) {
                        if (loader == null) {
                            loader = set.first();
                            continue;
                        }
                        if (loader.adLoader.getSortScore() < set.first().adLoader.getSortScore()) {
                            loader = set.first();
                        }
                    }
                }
            } catch (NoSuchElementException e) {
                // 集合在遍历期间被清空时忽略。
            }

            // Returns null when no matching key has a non-empty set.
            return loader;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 返回加载器集合引用。
     *
     * @return 加载器集合。
     */
    public Collection<? extends SortedSet<AdCacheEntry>> getAllLoaderSets() {
        long startTime = System.currentTimeMillis();
        try {
            // values() is a live view of the map, not a copy, so later adds, removals and set
            // replacements show through it.
            Collection<ConcurrentSkipListSet<AdCacheEntry>> collection = loaderSets.values();
            return collection;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 获取指定缓存键下的加载项集合。
     *
     * @param posId     缓存键。
     * @param needPrune 是否先清理过期项。
     * @return 加载项集合，不存在时返回 {@code null}。
     */
    public Set<AdCacheEntry> getLoaderSet(String posId, boolean needPrune) {
        long startTime = System.currentTimeMillis();
        try {
            // A null key returns null before touching the map.
            if (posId == null) {
                return null;
            }

            // An unknown key returns null, while a known key whose set was cleared returns an
            // empty set.
            if (!loaderSets.containsKey(posId)) {
                return null;
            }

            ConcurrentSkipListSet<AdCacheEntry> set = loaderSets.get(posId);

            // Pruning is optional; with needPrune false, the returned set may still hold expired
            // or shown entries.
            if (needPrune && set != null && set.size() > 0) {
                pruneExpired(set);
            }

            // Returns the live cached set, so changes the caller makes alter the cache itself.
            return set;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public Set<AdCacheEntry> peekLoaderSet(String posId) {
        long startTime = System.currentTimeMillis();
        try {
            // Reads without pruning, so callers see entries exactly as stored.
            Set<AdCacheEntry> set = getLoaderSet(posId, false);
            return set;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 输出键带有特定前缀的集合。
     *
     * @return 集合列表字符串。
     */
    public String dumpPrefixedSets() {
        long startTime = System.currentTimeMillis();
        try {
            // The buffer starts with a fixed decoded header; each matching set is then appended as
            // its key, a separator and its toString.
            StringBuffer sb = new StringBuffer(ByteStrings.decode(new byte[]{}, new byte[]{}));
            // Lists every set whose key starts with a fixed decoded prefix; dumpOtherSets applies
            // the inverse test.
            for (String setId : loaderSets.keySet()) {
                if (setId.startsWith(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                    ConcurrentSkipListSet<AdCacheEntry> set = loaderSets.get(setId);
                    if (set != null) {
                        sb.append(setId);
                        sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                        sb.append(set.toString());
                        // The two newlines leave a blank line between sets.
                        sb.append("\n");
                        sb.append("\n");
                    }
                }
            }

            return sb.toString();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 输出键不带该前缀的集合。
     *
     * @return 集合列表字符串。
     */
    public String dumpOtherSets() {
        long startTime = System.currentTimeMillis();
        try {
            StringBuffer sb = new StringBuffer(ByteStrings.decode(new byte[]{}, new byte[]{}));
            // Keys that pass the prefix test are skipped here, so these are the sets
            // dumpPrefixedSets leaves out.
            for (String setId : loaderSets.keySet()) {
                if (setId.startsWith(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                ConcurrentSkipListSet<AdCacheEntry> set = loaderSets.get(setId);
                if (set != null) {
                    sb.append(setId);
                    sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    sb.append(set.toString());
                    sb.append("\n");
                    sb.append("\n");
                }
            }

            return sb.toString();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 将加载器加入缓存。
     *
     * @param posId      缓存键。
     * @param loaderTemp 加载器实例。
     */
    public void addLoader2(String posId, AdLoader loaderTemp) {
        long startTime = System.currentTimeMillis();
        try {
            // A null loader is ignored.
            if (loaderTemp == null) {
                return;
            }
            // Loaders that report themselves not cacheable are never stored; the debug log is the
            // only trace.
            if (!loaderTemp.isCacheable()) {
                if (AppFacade.isDebugMode()) {
                    LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + posId
                            + ByteStrings.decode(new byte[]{}, new byte[]{}) + loaderTemp.getAdId()
                            + ByteStrings.decode(new byte[]{}, new byte[]{})
                            + (loaderTemp.getLoadController() != null ? loaderTemp.getLoadController().getCacheKey() : "")
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // 已展示加载器无需加入缓存。
            if (loaderTemp.isShown()) {
                // A shown loader is never stored; pruneExpired would drop it at once anyway.
                if (AppFacade.isDebugMode()) {
                    LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + posId
                            + ByteStrings.decode(new byte[]{}, new byte[]{}) + loaderTemp.getAdId()
                            + ByteStrings.decode(new byte[]{}, new byte[]{})
                            + (loaderTemp.getLoadController() != null ? loaderTemp.getLoadController().getCacheKey() : "")
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // 根据缓存方式决定是否需要裁剪。
            AdLoadController adLoadController = loaderTemp.getLoadController();
            // insertToCache decides whether trimExcessLoaders runs. Pool and shared-pool modes
            // mark the loader and allow trimming. Type-cache and cycle-cache modes mark it and
            // skip trimming. A loader with no controller, or with none of these modes, is trimmed
            // without being marked.
            boolean insertToCache = true;
            if (adLoadController != null) {
                if (adLoadController.isPoolMode() || adLoadController.isSharedPoolMode()) {
                    loaderTemp.markPoolCached();
                } else if (adLoadController.isTypeCacheMode()) {
                    loaderTemp.markTypeCached();
                    insertToCache = false;
                } else if (adLoadController.isCycleCacheMode()) {
                    loaderTemp.markCycleCached();
                    insertToCache = false;
                }
            }

            // The stored entry wraps getCacheTarget, which may be a different loader from
            // loaderTemp. Trimming and the rank choice below still use loaderTemp.
            AdLoader cacheLoader = loaderTemp.getCacheTarget();
            ConcurrentSkipListSet<AdCacheEntry> set;
            // Reuses the set already mapped to posId, or creates and registers a new one.
            if (loaderSets.containsKey(posId)) {
                set = loaderSets.get(posId);
                if (set == null) {
                    set = new ConcurrentSkipListSet<>();
                }
            } else {
                set = new ConcurrentSkipListSet<>();
                loaderSets.put(posId, set);
            }

            // Entries are ordered by AdCacheEntry's natural ordering, so an entry that compares
            // equal to an existing one is not added again.
            set.add(AdCacheEntry.create(cacheLoader));
            if (AppFacade.isDebugMode()) {
                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + posId
                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + cacheLoader.getAdId()
                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + cacheLoader.getEcpm()
                        + ByteStrings.decode(new byte[]{}, new byte[]{})
                        + (cacheLoader.getLoadController() != null ? cacheLoader.getLoadController().getCacheKey() : "")
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            // Trims only in pool, shared-pool or unmarked cases, with loaderTemp as the loader
            // whose controller decides what must be kept.
            if (insertToCache) {
                trimExcessLoaders(set, loaderTemp);
            }
            // 分配排序值。
            assignRanks(set, adLoadController != null && adLoadController.isPriorityRanking()
                    && loaderTemp.getPriorityConfig() != null ? 1 : 0);
            // Every entry now has a rank from assignRanks, counted from 1 when the controller uses
            // priority ranking and the loader has a priority config, otherwise from 0. Example:
            // three entries get 1, 2, 3 or 0, 1, 2 in set order. The put maps posId to this same
            // set again.
            loaderSets.put(posId, set);

            if (AppFacade.isDebugMode()) {
                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + posId
                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + set.toString());
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 按集合顺序为每个加载器分配递增的排序值。
     *
     * @param set       缓存项集合。
     * @param startRank 起始排序值。
     */
    private void assignRanks(ConcurrentSkipListSet<AdCacheEntry> set, int startRank) {
        long startTime = System.currentTimeMillis();
        try {
            // A null set is ignored.
            if (set == null) {
                return;
            }

            // Ranks follow the set's iteration order, which is AdCacheEntry's natural ordering,
            // and they overwrite the previous rank of every loader in the set.
            int rank = startRank;
            for (AdCacheEntry internalTracker : set) {
                internalTracker.adLoader.setRank(rank);
                rank++;
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 判断指定缓存键下是否存在可用的加载器。
     *
     * @param posId         缓存键。
     * @param title         广告标题。
     * @param desc          广告描述。
     * @param ignoreLoading 是否把尚在加载中的加载器也算作可用。
     * @return 是否存在可用的加载器。
     */
    public boolean matchesLoader(String posId, String title, String desc, boolean ignoreLoading) {
        long startTime = System.currentTimeMillis();
        try {
            // A null key never matches.
            if (posId == null) {
                return false;
            }

            if (loaderSets.containsKey(posId)) {
                ConcurrentSkipListSet<AdCacheEntry> set = loaderSets.get(posId);
                // Prunes before deciding, so expired and shown entries are reported, dropped and
                // never counted as available.
                if (set != null && !set.isEmpty()) {
                    pruneExpired(set);
                }

                if (set != null && !set.isEmpty()) {
                    // Title matching applies only when the key starts with a fixed decoded prefix
                    // and the config requires it for this title.
                    boolean prefixedMatch = posId.startsWith(ByteStrings.decode(new byte[]{}, new byte[]{}))
                            && AdConfigManager.getInstance().isTitleMatchRequired(title);
                    if (prefixedMatch) {
                        for (AdCacheEntry internalTracker : set) {
                            AdLoader loader = internalTracker.adLoader;
                            // An entry matches on an equal non-empty title or an equal non-empty
                            // description; with ignoreLoading false, loaders still loading are
                            // also skipped. Example: title A checked against a loading loader
                            // titled A and a loaded one whose description equals desc returns true
                            // through the second.
                            boolean match = (!TextUtils.isEmpty(loader.getTitle()) && loader.getTitle().equals(title))
                                    || (!TextUtils.isEmpty(loader.getDescription()) && loader.getDescription().equals(desc));
                            if ((!ignoreLoading && isLoading(loader)) || !match) {
                                continue;
                            }
                            return true;
                        }
                    } else {
                        // Outside title matching, ignoreLoading makes any entry left after pruning
                        // count.
                        if (ignoreLoading) {
                            return true;
                        }

                        // Otherwise only a load state above 0 counts. This is stricter than
                        // isLoading: a state-0 loader that has finished loading is not counted
                        // here, although isLoading calls it idle.
                        for (AdCacheEntry internalTracker : set) {
                            if (internalTracker.adLoader.getLoadState() > 0) {
                                return true;
                            }
                        }
                    }
                }
            }

            return false;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 判断加载器是否仍在加载中。
     *
     * @param loader 加载器实例。
     * @return 加载中时返回{@code true}
     */
    public boolean isLoading(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            // Loading means load state 0 and not finished. Null counts as not loading, so
            // isIdleLoader(null) is true.
            return loader != null && loader.getLoadState() == 0 && !loader.isLoadFinished();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 判断指定缓存键下是否存在可用的加载器。
     *
     * @param loaderSet 缓存键。
     * @return 存在时返回{@code true}
     */
    public boolean hasLoader(String loaderSet) {
        long startTime = System.currentTimeMillis();
        try {
            // When lazy loading is off, ignoreLoading is true, so any entry left after pruning is
            // enough outside the title-match path.
            return matchesLoader(loaderSet, null, null, !isLazyLoadEnabled());
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean hasAnyLoader(String posId, boolean ignoreLoading) {
        long startTime = System.currentTimeMillis();
        try {
            // Passes the caller's ignoreLoading straight through, with no title or description, so
            // on prefixed keys that need title matching only a loader with an empty title and an
            // empty description could never match.
            return matchesLoader(posId, null, null, ignoreLoading);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean hasMatchingLoader(String posId, String title, String desc) {
        long startTime = System.currentTimeMillis();
        try {
            // Uses the lazy-load setting for ignoreLoading, as hasLoader does, but supplies the
            // title and description for prefixed keys.
            return matchesLoader(posId, title, desc, !isLazyLoadEnabled());
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 指定缓存键下是否存在加载状态大于0的加载器。
     *
     * @param key 缓存键。
     * @return 存在时返回{@code true}
     */
    private boolean hasReadyLoader(String key) {
        long startTime = System.currentTimeMillis();
        try {
            // A null key is never ready.
            if (key == null) {
                return false;
            }

            if (loaderSets.containsKey(key)) {
                ConcurrentSkipListSet<AdCacheEntry> set = loaderSets.get(key);
                if (set != null && !set.isEmpty()) {
                    // Prunes first, so expired and shown entries cannot make the answer true.
                    pruneExpired(set);
                }

                List<AdCacheEntry> trackers = new ArrayList<>();
                if (set != null) {
                    for (AdCacheEntry internalTracker : set) {
                        AdLoader loader = internalTracker.adLoader;
                        if (loader != null && loader.getLoadState() > 0) {
                            trackers.add(internalTracker);
                        }
                    }
                }

                // True when at least one remaining loader has load state above 0; there is no
                // title matching and no lazy-load rule here.
                return !trackers.isEmpty();
            }

            return false;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 统计指定缓存键下的加载器数量。
     *
     * @param posId          缓存键。
     * @param includeLoading 是否计入加载中的加载器。
     * @return 数量。
     */
    public int countLoaders2(String posId, boolean includeLoading) {
        long startTime = System.currentTimeMillis();
        try {
            // A null key counts as 0.
            if (posId == null) {
                return 0;
            }

            if (loaderSets.containsKey(posId)) {
                ConcurrentSkipListSet<AdCacheEntry> set = loaderSets.get(posId);
                if (set != null && !set.isEmpty()) {
                    // Counts only after pruning, so expired and shown entries are never included.
                    pruneExpired(set);
                }
                List<AdCacheEntry> trackers = new ArrayList<>();
                if (set != null) {
                    for (AdCacheEntry internalTracker : set) {
                        AdLoader loader = internalTracker.adLoader;
                        if (loader != null) {
                            // Example: after pruning, two loaded entries and one still loading
                            // give 3 with includeLoading and 2 without; null loaders are never
                            // counted.
                            if (includeLoading) {
                                trackers.add(internalTracker);
                                continue;
                            }
                            if (isLoading(loader)) {
                                continue;
                            }
                            trackers.add(internalTracker);
                        }
                    }
                }
                return trackers.size();
            }

            return 0;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean isLazyLoadEnabled() {
        long startTime = System.currentTimeMillis();
        try {
            // Read from AdConfigManager on every call, so changes take effect at once for take and
            // match decisions.
            boolean enabled = AdConfigManager.getInstance().isLazyLoadEnabled();
            return enabled;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 列出指定缓存键下所有加载项。
     *
     * @param posId 缓存键。
     * @return 格式化后的字符串。
     */
    public String describeLoaders(String posId) {
        long startTime = System.currentTimeMillis();
        try {
            // Starts with a fixed decoded header. An unknown key yields only that header;
            // otherwise a label, the key and each ad id in set order follow, each with a
            // separator.
            StringBuilder sbBuilder = new StringBuilder(ByteStrings.decode(new byte[]{}, new byte[]{}));
            ConcurrentSkipListSet<AdCacheEntry> itemSet = loaderSets.get(posId);
            if (itemSet != null) {
                sbBuilder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                sbBuilder.append(posId);
                sbBuilder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                // Used by reportRemoval to attach a snapshot of the set's ad ids to removal
                // statistics.
                for (AdCacheEntry item : itemSet) {
                    sbBuilder.append(item.adLoader.getAdId());
                    sbBuilder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            return sbBuilder.toString();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 从缓存中移除指定加载器。
     *
     * @param posId  缓存键。
     * @param loader 加载器实例。
     */
    public void removeLoader(String posId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + posId);
            // The key is logged before this null check, so a null key still leaves one log line.
            if (posId == null) {
                return;
            }
            if (loaderSets.containsKey(posId)) {
                ConcurrentSkipListSet<AdCacheEntry> set = loaderSets.get(posId);
                if (AppFacade.isDebugMode()) {
                    LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + posId
                            + ByteStrings.decode(new byte[]{}, new byte[]{}) + set.toString());
                }
                // An empty set is left alone.
                if (!set.isEmpty()) {
                    // A fresh entry for the same loader is used as the removal key.
                    // ConcurrentSkipListSet finds members by comparison, so this succeeds only
                    // when the new entry compares equal to the stored one.
                    AdCacheEntry entry = AdCacheEntry.create(loader);
                    boolean removed = set.remove(entry);
                    LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + removed);
                    if (removed) {
                        LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + posId
                                + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                + ByteStrings.decode(new byte[]{}, new byte[]{})
                                + (loader.getLoadController() == null ? "" : loader.getLoadController().getCacheKey())
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        if (AppFacade.isDebugMode()) {
                            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + posId
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + set.toString());
                        }
                    } else {
                        // When that lookup fails, replaceWithout matches by loader identity
                        // instead and installs a rebuilt set under posId. Callers holding the old
                        // set object no longer see the cache after that.
                        replaceWithout(posId, set, entry);
                        if (AppFacade.isDebugMode()) {
                            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + posId
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + loaderSets.get(posId).toString());
                        }
                    }
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 按加载器引用移除缓存项，并以新集合替换原集合。
     *
     * @param posId  缓存键。
     * @param set    原集合。
     * @param target 要移除的缓存项。
     */
    private void replaceWithout(String posId, ConcurrentSkipListSet<AdCacheEntry> set, AdCacheEntry target) {
        long startTime = System.currentTimeMillis();
        try {
            // A null target leaves the map unchanged.
            if (target == null) {
                return;
            }
            LogHelper.logWarn(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + target.adLoader.getAdId());
            // Copies the current members, drops the first one whose loader is the same object as
            // the target's loader, and keeps the rest.
            List<AdCacheEntry> list = new ArrayList<>(set);
            AdCacheEntry found = null;
            for (AdCacheEntry entry : list) {
                if (entry.adLoader == target.adLoader) {
                    found = entry;
                    break;
                }
            }
            // Even when no entry matches, the copy replaces the old set in the map.
            if (found != null) {
                list.remove(found);
            }
            // The new set orders the copied entries again by AdCacheEntry's natural ordering.
            loaderSets.put(posId, new ConcurrentSkipListSet<>(list));
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 通知加载器已被替换。
     *
     * @param loader      被替换的加载器。
     * @param replacement 替换用的加载器，可为 {@code null}。
     */
    private void notifyLoaderReplaced(AdLoader loader, AdLoader replacement) {
        long startTime = System.currentTimeMillis();
        try {
            // With lazy loading off, the replaced loader is only logged, and its controller is not
            // told.
            if (!AdConfigManager.getInstance().isLazyLoadEnabled()) {
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getPlatform().getName()
                                + ByteStrings.decode(new byte[]{}, new byte[]{})
                                + loader.getTitle() + " " + loader.getAdId() + " " + loader.getEcpm()
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getTitle() + " " + loader.getAdId()
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return;
            }
            LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
            // With lazy loading on, only a loader still in load state 0 is passed to its
            // controller's onLoaderReplaced along with the replacement, which may be null. Loaders
            // in any other state are only logged.
            if (loader != null && loader.getLoadState() == 0) {
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getPlatform().getName()
                                + ByteStrings.decode(new byte[]{}, new byte[]{})
                                + loader.getTitle() + " " + loader.getAdId() + " " + loader.getEcpm()
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (loader.getLoadController() != null) {
                    loader.getLoadController().onLoaderReplaced(loader, replacement);
                } else {
                    // With no controller there is nothing to notify, so only a warning is logged.
                    LogHelper.logWarn(ByteStrings.decode(new byte[]{}, new byte[]{}),
                            ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getPlatform().getName()
                                + ByteStrings.decode(new byte[]{}, new byte[]{})
                                + loader.getTitle() + " " + loader.getAdId() + " " + loader.getEcpm()
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                return;
            }
            LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getPlatform().getName()
                            + ByteStrings.decode(new byte[]{}, new byte[]{})
                            + loader.getTitle() + " " + loader.getAdId() + " " + loader.getEcpm()
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 获取两个加载器中排序分更高的一个。
     *
     * @param uTracker 第一个加载器。
     * @param mTracker 第二个加载器。
     * @return 排序分更高的加载器，相同时返回第一个。
     */
    private AdLoader pickHigherEcpm(AdLoader uTracker, AdLoader mTracker) {
        long startTime = System.currentTimeMillis();
        try {
            // Compares getSortScore rather than getEcpm. A null argument yields the other one, and
            // equal scores keep uTracker. Example: 4.0 against 4.0 returns uTracker; 3.0 against
            // 5.0 returns mTracker.
            if (uTracker == null) {
                return mTracker;
            }

            if (mTracker == null) {
                return uTracker;
            }

            return uTracker.getSortScore() >= mTracker.getSortScore() ? uTracker : mTracker;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 判断加载器是否符合竞价模式要求。
     *
     * @param loader 加载器。
     * @param mode   为 1 时要求竞价加载器，否则要求非竞价加载器。
     * @return 是否可用。
     */
    private boolean isLoaderAvailable(AdLoader loader, int mode) {
        long startTime = System.currentTimeMillis();
        try {
            boolean available = false;
            // Mode 1 accepts loaders with server or client bidding; any other mode value accepts
            // only loaders with neither. Example: a server-bidding loader passes for mode 1 and
            // fails for modes 0 and 2.
            if (mode == 1) {
                if (loader.isServerBidding() || loader.isClientBidding()) {
                    available = true;
                }
                return available;
            }
            if (!loader.isServerBidding() && !loader.isClientBidding()) {
                available = true;
            }
            return available;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 获取缓存键下第一个广告位匹配且符合竞价模式的加载器。
     *
     * @param posId      缓存键。
     * @param positionId 广告位id。
     * @param mode       竞价模式，见 {@link #isLoaderAvailable(AdLoader, int)}。
     * @return 符合条件的加载器实例。
     */
    public AdLoader getAvailableLoader(String posId, String positionId, int mode) {
        long startTime = System.currentTimeMillis();
        try {
            // A null positionId returns null at once, since it is compared with equals below.
            if (positionId == null) {
                return null;
            }

            if (!loaderSets.containsKey(posId)) {
                return null;
            }

            ConcurrentSkipListSet<AdCacheEntry> set = loaderSets.get(posId);
            if (set == null) {
                return null;
            }

            // Returns the first match in set order and changes nothing: expired entries are
            // skipped rather than pruned, and the loader is neither marked taken nor removed.
            for (AdCacheEntry internalTracker : set) {
                if (!internalTracker.isExpired()) {
                    AdLoader loader = internalTracker.adLoader;
                    // Each candidate must be unshown, must have its own position id equal to
                    // positionId, and must pass the bidding-mode filter.
                    if (loader != null && !loader.isShown() && positionId.equals(loader.getPositionId())
                            && isLoaderAvailable(loader, mode)) {
                        return loader;
                    }
                }
            }

            return null;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 取出一个可展示的加载器，同时清理遍历到的过期或已展示项。
     *
     * @param request 请求信息对象。
     * @return 加载器引用，没有可用项时返回 {@code null}。
     */
    public AdLoader takeLoader(CacheRequest request) {
        long startTime = System.currentTimeMillis();
        try {
            // The request's position id is both the map key and the string checked for the
            // title-match prefix.
            String positionId = request.getPositionId();
            boolean peek = request.isPeek();
            String title = request.getTitle();
            String desc = request.getDescription();
            AdLoader currentLoader = request.getCurrentLoader();
            boolean filterExposed = request.isFilterExposed();
            boolean ignoreStatus = request.isIgnoreStatus();
            // An unknown key returns null.
            if (!this.loaderSets.containsKey(positionId)) {
                return null;
            }
            ConcurrentSkipListSet<AdCacheEntry> set = this.loaderSets.get(positionId);
            if (set != null && !set.isEmpty()) {
                // Prunes first. If pruning empties the set, null is returned at once, and
                // pruneExpired has already fired onSetEmptied.
                pruneExpired(set);
                if (set.isEmpty()) {
                    return null;
                }
                // 带前缀的键需要按标题或描述匹配。
                boolean prefixedMatch = positionId.startsWith(ByteStrings.decode(new byte[]{}, new byte[]{}))
                        && AdConfigManager.getInstance().isTitleMatchRequired(title);
                // Walks the set in natural order. The iterator supports remove and is weakly
                // consistent, so entries that expired or were shown since the prune are removed in
                // place.
                Iterator<AdCacheEntry> iterator = set.iterator();
                // adType keeps the type of the last loader visited, for onSetEmptied.
                int adType = -1;
                boolean removedAny = false;
                // Remembers that the request's current loader was skipped for being exposed, so
                // that a later, different pick can report it as skipped.
                boolean currentSkipped = false;
                while (iterator.hasNext()) {
                    AdCacheEntry internalTracker = iterator.next();
                    AdLoader loader = internalTracker.adLoader;
                    adType = loader.getAdType();
                    // When title matching is required, entries whose title and description both
                    // differ are skipped untouched, even if expired; a later prune deals with
                    // them.
                    if (prefixedMatch && !((!TextUtils.isEmpty(loader.getTitle()) && loader.getTitle().equals(title))
                            || (!TextUtils.isEmpty(loader.getDescription()) && loader.getDescription().equals(desc)))) {
                        continue;
                    }
                    String cacheKey = "";
                    if (internalTracker.isExpired()) {
                        if (AppFacade.isDebugMode()) {
                            if (loader.getLoadController() != null) {
                                cacheKey = loader.getLoadController().getCacheKey();
                            }
                            if (peek) {
                                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + cacheKey
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            } else {
                                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + cacheKey
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        // An entry that expired during the walk is reported with reason 1,
                        // removed, and its controller is told with no replacement.
                        reportRemoval(loader, 1);
                        iterator.remove();
                        notifyLoaderReplaced(loader, null);
                    } else {
                        if (!loader.isShown()) {
                            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + title
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + desc);
                            // With lazy loading on and ignoreStatus false, loaders still loading
                            // are passed over, so later entries get a chance.
                            if (!ignoreStatus && isLazyLoadEnabled() && isLoading(loader)) {
                                if (loader.getLoadController() != null) {
                                    cacheKey = loader.getLoadController().getCacheKey();
                                }
                                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getEcpm()
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + cacheKey
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
                                continue;
                            }
                            // 在同等出价的项中按标题和描述选出最匹配的加载器。
                            AdLoader high = pickBestMatch(request, internalTracker, set).adLoader;
                            // high is the entry pickBestMatch prefers among this candidate and its
                            // equal-ecpm peers; with an empty title and description it is the
                            // candidate itself. An exposed pick is skipped and reported as
                            // skipped, except the request's current loader, which is only
                            // remembered.
                            if (filterExposed && high.isShown()) {
                                LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + high.getAdId()
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + high.getAdType()
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + high.getPositionId()
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
                                if (currentLoader != null && high == currentLoader) {
                                    currentSkipped = true;
                                    continue;
                                }
                                EventReporter2.reportSkipped(high.getStatistics(), 1);
                                continue;
                            }
                            // If the current loader was skipped earlier and a different loader is
                            // returned now, the current loader is reported as skipped as well.
                            if (currentSkipped && high != currentLoader) {
                                EventReporter2.reportSkipped(currentLoader.getStatistics(), 1);
                            }
                            if (AppFacade.isDebugMode()) {
                                if (peek) {
                                    LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId
                                            + ByteStrings.decode(new byte[]{}, new byte[]{}) + high.getAdId()
                                            + ByteStrings.decode(new byte[]{}, new byte[]{})
                                            + (high.getLoadController() != null ? high.getLoadController().getCacheKey() : cacheKey)
                                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                                } else {
                                    LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId
                                            + ByteStrings.decode(new byte[]{}, new byte[]{}) + high.getAdId()
                                            + ByteStrings.decode(new byte[]{}, new byte[]{})
                                            + (high.getLoadController() != null ? high.getLoadController().getCacheKey() : cacheKey)
                                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                            if (AppFacade.isDebugMode()) {
                                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + set.toString());
                            }
                            // A peek returns the same choice without markTaken. Either way the
                            // loader stays in the set, and its show ecpm statistic is reset to
                            // -1.0.
                            if (!peek) {
                                high.markTaken();
                            }
                            high.getStatistics().setShowEcpm(-1.0);
                            return high;
                        }
                        if (AppFacade.isDebugMode()) {
                            if (loader.getLoadController() != null) {
                                cacheKey = loader.getLoadController().getCacheKey();
                            }
                            if (peek) {
                                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + cacheKey
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            } else {
                                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + cacheKey
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        // Reached only for shown loaders: each is reported with reason 2 and
                        // removed, and the walk goes on.
                        reportRemoval(loader, 2);
                        iterator.remove();
                    }
                    // Set only after a removal, because every path above that keeps an entry
                    // leaves the iteration through continue or return.
                    removedAny = true;
                }
                // The hook fires only when this walk removed something and left the set empty.
                if (removedAny && set.size() == 0) {
                    onSetEmptied(adType);
                }
            }

            // Null when no entry could be handed out.
            return null;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 最多取出两个可展示的加载器，同时清理遍历到的过期或已展示项。
     *
     * @param request 请求信息对象。
     * @return 长度为2的数组，未取到的位置为 {@code null}。
     */
    public AdLoader[] takeLoaders(CacheRequest request) {
        long startTime = System.currentTimeMillis();
        try {
            String positionId = request.getPositionId();
            boolean peek = request.isPeek();
            String title = request.getTitle();
            String desc = request.getDescription();
            AdLoader currentLoader = request.getCurrentLoader();
            boolean filterExposed = request.isFilterExposed();
            // The result is always a two-slot array, never null; unfilled slots stay null.
            AdLoader[] loaders = new AdLoader[2];
            if (!loaderSets.containsKey(positionId)) {
                return loaders;
            }
            ConcurrentSkipListSet<AdCacheEntry> set = loaderSets.get(positionId);
            AdCacheEntry lastEntry = null;
            int count = 0;
            if (set != null && !set.isEmpty()) {
                // Prunes first, and returns the empty array if that leaves nothing.
                pruneExpired(set);
                if (set.isEmpty()) {
                    return loaders;
                }

                Iterator<AdCacheEntry> iterator = set.iterator();
                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));

                boolean prefixedMatch = positionId.startsWith(ByteStrings.decode(new byte[]{}, new byte[]{}))
                        && AdConfigManager.getInstance().isTitleMatchRequired(title);
                int index = 0;
                // Stops once two loaders are collected. index only advances when a loader is
                // collected, so skipped, expired and shown entries do not use up a slot.
                while (iterator.hasNext() && index < 2) {
                    LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + index);
                    AdCacheEntry internalTracker = iterator.next();
                    AdLoader loader = internalTracker.adLoader;
                    // Same title-or-description filter as takeLoader for prefixed keys that
                    // require title matching.
                    if (prefixedMatch && !((!TextUtils.isEmpty(loader.getTitle()) && loader.getTitle().equals(title))
                            || (!TextUtils.isEmpty(loader.getDescription()) && loader.getDescription().equals(desc)))) {
                        continue;
                    }
                    if (internalTracker.isExpired()) {
                        if (AppFacade.isDebugMode()) {
                            if (peek) {
                                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                        + ByteStrings.decode(new byte[]{}, new byte[]{})
                                        + (loader.getLoadController() == null ? "" : loader.getLoadController().getCacheKey())
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            } else {
                                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                        + ByteStrings.decode(new byte[]{}, new byte[]{})
                                        + (loader.getLoadController() == null ? "" : loader.getLoadController().getCacheKey())
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        // An expired entry is removed and its controller notified; unlike
                        // takeLoader, no removal report is sent.
                        iterator.remove();
                        notifyLoaderReplaced(loader, null);
                    } else if (loader.isShown()) {
                        if (AppFacade.isDebugMode()) {
                            if (peek) {
                                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                        + ByteStrings.decode(new byte[]{}, new byte[]{})
                                        + (loader.getLoadController() == null ? "" : loader.getLoadController().getCacheKey())
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            } else {
                                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                        + ByteStrings.decode(new byte[]{}, new byte[]{})
                                        + (loader.getLoadController() == null ? "" : loader.getLoadController().getCacheKey())
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        // A shown entry is removed without any report.
                        iterator.remove();
                    } else if (filterExposed && loader.isShown()) {
                        LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId
                                + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdType()
                                + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        if (currentLoader != null && loader == currentLoader) {
                            LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                                    ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getTitle()
                                            + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        } else {
                            EventReporter2.reportSkipped(loader.getStatistics(), 1);
                        }
                    } else {
                        if (AppFacade.isDebugMode()) {
                            if (peek) {
                                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                        + ByteStrings.decode(new byte[]{}, new byte[]{})
                                        + (loader.getLoadController() == null ? "" : loader.getLoadController().getCacheKey())
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            } else {
                                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                        + ByteStrings.decode(new byte[]{}, new byte[]{})
                                        + (loader.getLoadController() == null ? "" : loader.getLoadController().getCacheKey())
                                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        if (AppFacade.isDebugMode()) {
                            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + set.toString());
                        }
                        // Resets the show ecpm statistic for every collected loader, peek or not.
                        loader.getStatistics().setShowEcpm(-1.0);
                        // Collects the loader in the next slot. count becomes the number collected
                        // so far and lastEntry the latest one, which feeds pickBestMatch. Unlike
                        // takeLoader, loaders still loading are not passed over here.
                        count = index + 1;
                        loaders[index] = loader;
                        index = count;
                        lastEntry = internalTracker;
                    }
                }
            }
            // Reordering runs only when at least one loader was collected and the request has a
            // non-empty title or description; pickBestMatch compares lastEntry with its equal-ecpm
            // peers.
            if (count > 0 && (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(desc))) {
                AdLoader high = pickBestMatch(request, lastEntry, set).adLoader;
                if (count == 2) {
                    AdLoader first = loaders[0];
                    AdLoader second = loaders[1];
                    // A pick that is neither collected loader either moves to the front when both
                    // have equal ecpm, pushing the first to second and dropping the second, or
                    // else replaces the second. Example: A and B both at 5.0 with pick C give [C,
                    // A]; A at 8.0 and B at 5.0 give [A, C].
                    if (high != first && high != second) {
                        if (first.getEcpm() == second.getEcpm()) {
                            loaders[0] = high;
                            loaders[1] = first;
                        } else {
                            loaders[1] = high;
                        }
                    } else if (first.getEcpm() == second.getEcpm() && second == high) {
                        // When the pick is the second of two equal-ecpm loaders, the two swap
                        // places so the pick comes first.
                        AdLoader swap = loaders[0];
                        loaders[0] = loaders[1];
                        loaders[1] = swap;
                    }
                } else {
                    // With a single loader, the pick replaces it outright.
                    loaders[0] = high;
                }
            }

            // markTaken runs on the final array, so a loader displaced by the reordering is not
            // marked; a peek marks none.
            if (!peek) {
                for (int j = 0; j < 2; j++) {
                    AdLoader loader = loaders[j];
                    if (loader != null) {
                        loader.markTaken();
                    }
                }
            }
            return loaders;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 在与给定项出价相同的项中，按标题、描述和加入时间选出最匹配的一项。
     *
     * @param request   请求信息对象。
     * @param loaderSet 当前候选项。
     * @param set       缓存项集合。
     * @return 最匹配的缓存项，无需比较时返回当前候选项。
     */
    private AdCacheEntry pickBestMatch(CacheRequest request, AdCacheEntry loaderSet, ConcurrentSkipListSet<AdCacheEntry> set) {
        long startTime = System.currentTimeMillis();
        try {
            // Starts from the given candidate. It is returned when the title and description are
            // both empty, or when no equal-ecpm peer is found.
            AdCacheEntry defFlag = loaderSet;
            String positionId = request.getPositionId();
            String title = request.getTitle();
            String desc = request.getDescription();
            boolean ignoreStatus = request.isIgnoreStatus();
            boolean filterExposed = request.isFilterExposed();
            if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(desc)) {
                List<AdCacheEntry> trackers = new ArrayList<>();
                // Only peers whose ecpm equals the candidate's exactly are compared.
                double beginEcpm = loaderSet.adLoader.getEcpm();
                Iterator<AdCacheEntry> iterator = set.iterator();
                // Scans from the head of the set, not from the candidate. It skips the candidate,
                // null, expired and shown entries, and still-loading entries under lazy loading,
                // then stops at the first remaining entry whose ecpm differs. Example: with X at
                // 8.0, Y at 5.0 and Z at 5.0, candidate Y stops at X and is returned unchanged.
                while (iterator.hasNext()) {
                    AdCacheEntry internalTracker = iterator.next();
                    AdLoader loader = internalTracker.adLoader;
                    if (loader == null || internalTracker.isExpired() || loader.isShown() || internalTracker == loaderSet) {
                        continue;
                    }
                    if (!ignoreStatus && isLazyLoadEnabled() && isLoading(loader)) {
                        LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId
                                + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                + ByteStrings.decode(new byte[]{}, new byte[]{})
                                + (loader.getLoadController() == null ? "" : loader.getLoadController().getCacheKey())
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        continue;
                    }
                    if (filterExposed && loader.isShown()) {
                        continue;
                    }
                    // 遇到出价不同的项时停止收集。
                    if (beginEcpm != loader.getEcpm()) {
                        break;
                    }
                    // The candidate joins the list only once a first peer is found, so every
                    // sorted list holds at least two entries.
                    if (trackers.size() == 0) {
                        trackers.add(loaderSet);
                    }
                    trackers.add(internalTracker);
                }
                if (trackers.size() > 0) {
                    // 标题匹配优先，其次描述匹配，最后按加入时间先后。
                    Collections.sort(trackers, (a, b) -> {
                        long sortStartTime = System.currentTimeMillis();
                        try {
                            boolean aTitle = a.adLoader.getTitle() != null && a.adLoader.getTitle().equals(title);
                            boolean bTitle = b.adLoader.getTitle() != null && b.adLoader.getTitle().equals(title);
                            boolean aDesc = a.adLoader.getDescription() != null && a.adLoader.getDescription().equals(desc);
                            boolean bDesc = b.adLoader.getDescription() != null && b.adLoader.getDescription().equals(desc);
                            // A title match beats a description match, which beats neither. Within
                            // each group the earlier load time comes first. Example: X matching
                            // the title, loaded at 200; Y matching the description, loaded at 100;
                            // Z matching neither, loaded at 50; these sort as X, Y, Z.
                            if (aTitle && bTitle) {
                                return (a.getLoadTime() < b.getLoadTime()) ? -1 : 1;
                            } else if (aTitle) {
                                return -1;
                            } else if (bTitle) {
                                return 1;
                            } else if (aDesc && bDesc) {
                                return (a.getLoadTime() < b.getLoadTime()) ? -1 : 1;
                            } else if (aDesc) {
                                return -1;
                            } else if (bDesc) {
                                return 1;
                            }
                            return (a.getLoadTime() < b.getLoadTime()) ? -1 : 1;
                        } finally {
                            long elapsed = System.currentTimeMillis() - sortStartTime;
                            if (elapsed > 1713164083219L) {
                                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });

                    logTrackers(trackers, positionId, title, desc);
                    // The head of the sorted list becomes the result.
                    defFlag = trackers.get(0);

                    LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId
                            + ByteStrings.decode(new byte[]{}, new byte[]{}) + defFlag.adLoader.getTitle()
                            + ByteStrings.decode(new byte[]{}, new byte[]{}) + defFlag.adLoader.getAdId());
                } else {
                    LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId
                            + ByteStrings.decode(new byte[]{}, new byte[]{}) + loaderSet.adLoader.getAdId());
                }
            }
            return defFlag;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 输出候选项的比较详情。
     */
    private void logTrackers(List<AdCacheEntry> trackers, String positionId, String title, String desc) {
        long startTime = System.currentTimeMillis();
        try {
            // Builds a single log line: the position id, the request's title and description, then
            // for each compared entry in sorted order its title, description, ad id, platform
            // name, sort score and load time.
            StringBuilder builder = new StringBuilder();
            builder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            builder.append(positionId);
            builder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            builder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            builder.append(title);
            builder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            builder.append(desc);
            builder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            builder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            new SimpleDateFormat(ByteStrings.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
            for (AdCacheEntry internalTracker : trackers) {
                builder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                builder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                builder.append(internalTracker.adLoader.getTitle());
                builder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                builder.append(internalTracker.adLoader.getDescription());
                builder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                builder.append(internalTracker.adLoader.getAdId());
                builder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                builder.append(internalTracker.adLoader.getPlatform().getName());
                builder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                builder.append(internalTracker.adLoader.getSortScore());
                builder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                builder.append(internalTracker.getLoadTime());
                builder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                builder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            builder.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            LogHelper.logInfo(logTag, builder.toString());
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083219L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /*======================================= the names that the caches use =======================================*/

    public void addLoader(String posId, AdLoader loader) {
        // The methods below forward to the ones above under other names, without extra logic.
        addLoader2(posId, loader);
    }

    public boolean containsLoaders(String posId) {
        // Uses hasLoader, so whether loading loaders count depends on the lazy-load setting.
        return hasLoader(posId);
    }

    public void detachLoader(String posId, AdLoader loader) {
        // detachLoader and removeLoaderEntry both end in removeLoader, with its identity fallback.
        removeLoader(posId, loader);
    }

    public void removeLoaderEntry(String posId, AdLoader loader) {
        removeLoader(posId, loader);
    }

    public boolean hasLoaderFor(String posId, String title, String desc) {
        return hasMatchingLoader(posId, title, desc);
    }

    public boolean isIdleLoader(AdLoader loader) {
        // Negates isLoading, so a null loader counts as idle.
        return !isLoading(loader);
    }

    public boolean hasAvailableLoader(String posId, boolean ignoreLoading) {
        return hasAnyLoader(posId, ignoreLoading);
    }

    public int countLoaders(String posId, boolean includeLoading) {
        return countLoaders2(posId, includeLoading);
    }

    public Set<AdCacheEntry> getEntries(String posId) {
        // getEntries never prunes; filterEntries prunes only when asked.
        return peekLoaderSet(posId);
    }

    public Set<AdCacheEntry> filterEntries(String posId, boolean needPrune) {
        return getLoaderSet(posId, needPrune);
    }
}
