/*
 * Gathers cached ads from two loader caches, keeps at most one entry per ad position type, and
 * either hands the map to a page registrar or reports one position's entry to a callback on the
 * main thread. The constructor builds a filter chain whose innermost test runs first:
 * ExpiryFilter, then ThresholdFilter, then LoadedFilter. An entry therefore survives only if it is
 * unexpired yet at least the cache time old, meets the ecpm floor listed for its position, and has
 * not been shown. CompositeAdSource asks SecondPoolSource and then FirstPoolSource, and keeps the
 * higher ecpm per key. loadAds collects with update set, which also marks and strips used entries;
 * fetchAd collects without it.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * 广告缓存池
 */
public class AdCache {
    public static final int MILLIS_PER_SECOND = 1000; //一秒多少毫秒
    /**
     * 60 * 1000 = 60000 ms, used to turn minute settings into milliseconds.
     */
    public static final int MILLIS_PER_MINUTE = MILLIS_PER_SECOND * 60; //一分钟多少毫秒
    /**
     * Cache time used by ExpiryFilter when no pool strategy config is available; 10 minutes is
     * 600000 ms.
     */
    public static final int DEFAULT_MAX_AGE_MINUTES = 10; //缓存失效时长(分钟)

    private static final String TAG = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Runs the full merge with update set, so entries marked used are removed before the map
     * reaches the registrar.
     */
    @WorkerThread
    public void loadAds() {
        long ms3 = System.currentTimeMillis();

        // Each call builds a fresh map from the loader caches; AdCache keeps no result between
        // calls.
        HashMap<Integer, AdCacheEntry> result = source.collect(filter, true);
        if (callback != null) {
            // A null result becomes an empty map, so the registrar never receives null; with no
            // registrar the collected map is discarded.
            callback.registerPages(null == result ? new HashMap<Integer, AdCacheEntry>() : result);
        }

        long ms4 = System.currentTimeMillis() - ms3;
        if (ms4 > 1713164083083L) {
            System.out.println(ms4 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks up the single entry for one position type and reports it to the callback on the main
     * thread, whether or not one was found.
     */
    @WorkerThread
    public void fetchAd(int adPageId, final ResultCallback callback) {
        long ms2 = System.currentTimeMillis();

        // update is false here, so used entries are neither marked nor removed, and equal-ecpm
        // ties go to the later-loaded entry.
        HashMap<Integer, AdCacheEntry> result = source.collect(filter, false);
        // The map is keyed by ad position type, so adPageId must be a position type to get a hit.
        final AdCacheEntry entry = result.get(adPageId);
        if (entry == null) {
            LogHelper.logDebug(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + adPageId + ByteStrings.decode(new byte[]{}, new byte[]{}));
            // A miss still calls back, with a null snapshot, so callers must handle null.
            MainThreadHandler.runNowOnMainThread(new Runnable() {
                @Override
                public void run() {
                    long ms1 = System.currentTimeMillis();

                    callback.onResult((MetricSnapshot) null);

                    long ms4 = System.currentTimeMillis() - ms1;
                    if (ms4 > 1713164083083L) {
                        System.out.println(ms4 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            MainThreadHandler.runNowOnMainThread(new Runnable() {
                @Override
                public void run() {
                    long ms1 = System.currentTimeMillis();

                    // The snapshot values are read when the runnable runs, not at lookup time, so
                    // they reflect the loader and entry state at that moment.
                    callback.onResult(new MetricSnapshot(entry.adLoader.getAdPositionType(), entry.adLoader.getEcpm(), entry.getRemainingMillis()));

                    long ms4 = System.currentTimeMillis() - ms1;
                    if (ms4 > 1713164083083L) {
                        System.out.println(ms4 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        long ms4 = System.currentTimeMillis() - ms2;
        if (ms4 > 1713164083083L) {
            System.out.println(ms4 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs one line per entry with a pool label chosen from the loader's primary or fallback flag,
     * or a single line when the map is empty.
     */
    private static void logAdMap(HashMap<Integer, AdCacheEntry> adMap) {
        long ms5 = System.currentTimeMillis();

        if (adMap.size() > 0) {
            for (Integer key : adMap.keySet()) {
                AdCacheEntry adCache = adMap.get(key);
                // Null entries and entries without a loader are skipped rather than logged.
                AdLoader adLoader = adCache != null ? adCache.adLoader : null;
                if (adLoader != null) {
                    String POOL = adLoader.isPrimaryPool() ? ByteStrings.decode(new byte[]{}, new byte[]{}) : adLoader.isFallbackPool() ? ByteStrings.decode(new byte[]{}, new byte[]{}) : ByteStrings.decode(new byte[]{}, new byte[]{});
                    LogHelper.logDebug(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + POOL + ByteStrings.decode(new byte[]{}, new byte[]{}) + key + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceType() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
                }
            }
        } else {
            LogHelper.logDebug(TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        long ms6 = System.currentTimeMillis() - ms5;
        if (ms6 > 1713164083083L) {
            System.out.println(ms6 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called by CompositeAdSource with the merged map. The raw map must hold Integer keys and
     * AdCacheEntry values, or the loop in logAdMap throws ClassCastException.
     */
    public static void logAdMapTimed(HashMap cache) {
        long ms5 = System.currentTimeMillis();

        logAdMap(cache);

        long ms6 = System.currentTimeMillis() - ms5;
        if (ms6 > 1713164083083L) {
            System.out.println(ms6 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Composite of both pools, set once in the constructor.
     */
    private final AdSource source;
    /**
     * Head of the filter chain: LoadedFilter wrapping ThresholdFilter wrapping ExpiryFilter.
     */
    private final AdFilter filter;
    /**
     * May be null, in which case loadAds only collects and logs.
     */
    private final PageRegistrar callback;

    public AdCache(PageRegistrar callback) {
        this.callback = callback;

        // The innermost filter decides first: age and expiry, then the ecpm threshold, then the
        // shown state in LoadedFilter.
        AdFilter pool3 = new ThresholdFilter(new ExpiryFilter(null));
        this.filter = new LoadedFilter(pool3);

        // Order matters: this source's entries enter the merged map first, so they keep their key
        // when a later entry ties on ecpm in update mode.
        AdSource pool1 = new SecondPoolSource();
        AdSource pool2 = new FirstPoolSource();

        this.source = new CompositeAdSource(pool1, pool2);
    }

    /**
     * Returns whether a cache entry may enter the pool.
     */
    public interface AdFilter {

        boolean accept(AdCacheEntry cacheEntry);

    }

    /**
     * Chain link: subclasses ask the wrapped filter first and apply their own test only if it
     * accepted. A null wrapped filter counts as accepting.
     */
    public static abstract class BaseFilter implements AdFilter {

        public AdFilter filter;

        public BaseFilter(AdFilter filter) {
            this.filter = filter;
        }

        /**
         * Returns the request frequency config from the cached source list, or null when no source
         * list is loaded. The field itself may also be null, so callers check before use.
         */
        public AdConfig3.PoolStrategyConfig getConfig() {
            long ms1 = System.currentTimeMillis();

            // loadSourceList is called twice, once for the null check and once to read the field.
            AdConfig3.PoolStrategyConfig config = PositionConfigCache.loadSourceList() != null ? PositionConfigCache.loadSourceList().adReqFreqConfig : null;

            long ms2 = System.currentTimeMillis() - ms1;
            if (ms2 > 1713164083081L) {
                System.out.println(ms2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return config;
        }

    }

    /**
     * Keeps entries that are not expired and have been cached for at least the configured
     * high-price cache time.
     */
    public static final class ExpiryFilter extends BaseFilter {

        public ExpiryFilter(AdFilter filter) {
            super(filter);
        }

        @Override
        public boolean accept(AdCacheEntry cacheEntry) {
            long ms5 = System.currentTimeMillis();

            // A rejection by the wrapped filter skips the age check and its logging.
            boolean accept = filter == null || filter.accept(cacheEntry);
            if (accept) {
                int AD_CACHE_TIME = DEFAULT_MAX_AGE_MINUTES;
                // getConfig is read twice, once for the check and once for the value. A present
                // config replaces the 10-minute default.
                if (getConfig() != null) {
                    AD_CACHE_TIME = getConfig().highPriceCacheTime;
                }

                // Example: with the default of 10 minutes the limit is 10 * 60000 = 600000 ms. An
                // unexpired entry loaded 540000 ms ago is rejected, and one loaded 720000 ms ago
                // passes. The long cast in the comparison keeps a large configured minute count
                // from overflowing int.
                long bootTime = cacheEntry.getLoadTime();
                // Age is measured with elapsedRealtime, so getLoadTime must use the same
                // boot-based clock for delta to mean anything.
                long now = SystemClock.elapsedRealtime();
                long delta = now - bootTime;
                int id = cacheEntry.adLoader.getAdPositionType();
                String src = cacheEntry.adLoader.getPositionId();

                // Expired entries are rejected regardless of age.
                if (cacheEntry.isExpired()) {
                    LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + id + ByteStrings.decode(new byte[]{}, new byte[]{}) + src + ByteStrings.decode(new byte[]{}, new byte[]{}) + delta / MILLIS_PER_SECOND + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    accept = false;
                } else {
                    //缓存时长达到上限的广告才通过
                    accept = delta >= AD_CACHE_TIME * (long) MILLIS_PER_MINUTE;
                    LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + id + ByteStrings.decode(new byte[]{}, new byte[]{}) + src + ByteStrings.decode(new byte[]{}, new byte[]{}) + delta / MILLIS_PER_SECOND + ByteStrings.decode(new byte[]{}, new byte[]{}) + AD_CACHE_TIME + ByteStrings.decode(new byte[]{}, new byte[]{}) + (accept ? ByteStrings.decode(new byte[]{}, new byte[]{}) : ByteStrings.decode(new byte[]{}, new byte[]{})));
                }
            }

            long ms6 = System.currentTimeMillis() - ms5;
            if (ms6 > 1713164083082L) {
                System.out.println(ms6 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return accept;
        }

    }


    /**
     * Rejects entries whose loader reports it has already been shown.
     */
    public static final class LoadedFilter extends BaseFilter {

        public LoadedFilter(AdFilter filter) {
            super(filter);
        }

        @Override
        public boolean accept(AdCacheEntry cacheEntry) {
            long ms5 = System.currentTimeMillis();

            // The shown check and its log run only after the threshold and expiry filters have
            // accepted.
            boolean accept = filter == null || filter.accept(cacheEntry);
            if (accept) {
                accept = !cacheEntry.adLoader.isShown();

                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + cacheEntry.adLoader.getAdPositionType() + ByteStrings.decode(new byte[]{}, new byte[]{}) +
                        cacheEntry.adLoader.getPositionId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + cacheEntry.adLoader.isShown() + ByteStrings.decode(new byte[]{}, new byte[]{}) + (accept ? ByteStrings.decode(new byte[]{}, new byte[]{}) : ByteStrings.decode(new byte[]{}, new byte[]{})));
            }

            long ms6 = System.currentTimeMillis() - ms5;
            if (ms6 > 1713164083081L) {
                System.out.println(ms6 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return accept;
        }

    }

    /**
     * Keeps an entry only if the config lists a price record for its position type and the
     * loader's ecpm reaches that record's ecpm.
     */
    public static final class ThresholdFilter extends BaseFilter {

        public ThresholdFilter(AdFilter filter) {
            super(filter);
        }

        @Override
        public boolean accept(AdCacheEntry cacheEntry) {
            long ms5 = System.currentTimeMillis();

            boolean accept = filter == null || filter.accept(cacheEntry);
            if (accept) {
                int id = cacheEntry.adLoader.getAdPositionType();
                double loaderEcpm = cacheEntry.adLoader.getEcpm();
                List<AdConfig3.PriceRecord> list = null;
                if (getConfig() != null) {
                    list = getConfig().highPriceUnShowRecycleFields;
                }

                boolean contains = false;
                if (list != null) {
                    // The first record with a matching position type decides; later records for
                    // the same type are ignored.
                    for (AdConfig3.PriceRecord record : list) {
                        if (id == record.positionType) {
                            contains = true;

                            // Example: a record ecpm of 50.0 with a loader ecpm of 48.5 gives
                            // false; a loader ecpm of 50.0 gives true.
                            accept = loaderEcpm >= record.ecpm;
                            LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + id + ByteStrings.decode(new byte[]{}, new byte[]{}) + cacheEntry.adLoader.getPositionId()
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + loaderEcpm + ByteStrings.decode(new byte[]{}, new byte[]{}) + record.ecpm + ByteStrings.decode(new byte[]{}, new byte[]{}) + (accept ? ByteStrings.decode(new byte[]{}, new byte[]{}) : ByteStrings.decode(new byte[]{}, new byte[]{})));
                            break;
                        }
                    }
                }

                // No config, no list, or no record for this position type each reject the entry.
                if (!contains) {
                    LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + id + ByteStrings.decode(new byte[]{}, new byte[]{}) + cacheEntry.adLoader.getPositionId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + loaderEcpm + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    accept = false;
                }
            }

            long ms6 = System.currentTimeMillis() - ms5;
            if (ms6 > 1713164083080L) {
                System.out.println(ms6 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return accept;
        }

    }

    /**
     * Returns a map keyed by ad position type with at most one entry per key. update set means
     * used entries win their key so the composite can mark and strip them.
     */
    public interface AdSource {

        HashMap<Integer, AdCacheEntry> collect(AdCache.AdFilter filter, boolean update);

    }

    /**
     * Merges its sources' maps in list order into one map, then strips used entries when update is
     * set.
     */
    public static final class CompositeAdSource implements AdSource {

        /**
         * Keeps the higher ecpm per key; a previous entry with no loader counts as ecpm 0.
         */
        private void keepBestAd(HashMap<Integer, AdCacheEntry> results, Integer key, AdCacheEntry candidate, boolean update) {
            long ms7 = System.currentTimeMillis();

            // The first entry seen for a key is stored without comparison.
            if (!results.containsKey(key)) {
                results.put(key, candidate);
            } else {
                AdCacheEntry previous1 = results.get(key);
                double previous2 = previous1 != null && previous1.adLoader != null ? previous1.adLoader.getEcpm() : 0;
                // Double.compare returns a result above 0 when the candidate pays more, which
                // replaces the stored entry.
                int result = Double.compare(candidate.adLoader.getEcpm(), previous2);
                if (result > 0) {
                    results.put(key, candidate);
                } else if (result == 0) {
                    if (update) { //如果有一个池里的广告展示过，则保留已展示状态
                        if (previous1.isUsed() || candidate.isUsed()) {
                            // Sets the flag on the entry object held in the map, which is the same
                            // object the source read from its loader cache, so the mark stays on
                            // that cached entry.
                            previous1.setUsed(true);
                        }
                    } else { //价格相同时保留加载时间更晚的广告
                        if (previous1.getLoadTime() < candidate.getLoadTime()) {
                            results.put(key, candidate);
                        }
                    }
                }
            }

            long ms8 = System.currentTimeMillis() - ms7;
            if (ms8 > 1713164083081L) {
                System.out.println(ms8 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Keys are collected first and removed afterwards, because removing while iterating
         * entrySet would throw ConcurrentModificationException.
         */
        private void removeFlagged(HashMap<Integer, AdCacheEntry> results) {
            long ms3 = System.currentTimeMillis();

            if (results != null && results.size() > 0) {
                List<Integer> removal = new ArrayList<>();
                for (Map.Entry<Integer, AdCacheEntry> entry : results.entrySet()) {
                    AdCacheEntry cacheEntry = entry.getValue();
                    if (cacheEntry.isUsed()) {
                        removal.add(entry.getKey());
                    }
                }
                if (removal.size() > 0) {
                    for (Integer key : removal) {
                        AdCacheEntry cacheEntry = results.remove(key);
                        if (cacheEntry != null) {
                            AdLoader adLoader = cacheEntry.adLoader;
                            String POOL = adLoader.isPrimaryPool() ? ByteStrings.decode(new byte[]{}, new byte[]{}) : adLoader.isFallbackPool() ? ByteStrings.decode(new byte[]{}, new byte[]{}) : ByteStrings.decode(new byte[]{}, new byte[]{});

                            LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + POOL + ByteStrings.decode(new byte[]{}, new byte[]{}) + key + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceType()
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }

            long ms4 = System.currentTimeMillis() - ms3;
            if (ms4 > 1713164083081L) {
                System.out.println(ms4 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }

        private final List<AdSource> options;

        /**
         * Arrays.asList keeps the argument order, which sets the merge order; the list is
         * fixed-size.
         */
        private CompositeAdSource(AdSource... args) {
            this.options = Arrays.asList(args);
        }

        @Override
        public HashMap<Integer, AdCacheEntry> collect(AdCache.AdFilter filter, boolean update) {
            long ms1 = System.currentTimeMillis();

            HashMap<Integer, AdCacheEntry> results = new HashMap<>();

            // Each source applies the same filter chain; a null map from a source is skipped.
            for (AdSource option : options) {
                HashMap<Integer, AdCacheEntry> temp = option.collect(filter, update);
                if (temp != null) {
                    for (Map.Entry<Integer, AdCacheEntry> entry : temp.entrySet()) {
                        keepBestAd(results, entry.getKey(), entry.getValue(), update);
                    }
                }
            }

            // Runs only in update mode, after all sources are merged, so a used flag carried over
            // from either pool removes the key.
            if (update) {
                removeFlagged(results);
            }

            // Logs the final map after removal.
            logAdMapTimed(results);

            long ms2 = System.currentTimeMillis() - ms1;
            if (ms2 > 1713164083081L) {
                System.out.println(ms2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return results;
        }

    }

    /**
     * From each sorted set of the order factory's loaders, takes the first entry that passes the
     * filter, in the set's own iteration order.
     */
    public static final class FirstPoolSource implements AdSource {

        private FirstPoolSource() {
        }

        @Override
        public HashMap<Integer, AdCacheEntry> collect(AdCache.AdFilter filter, boolean update) {
            long ms5 = System.currentTimeMillis();

            // An empty collection only logs; the loop then yields an empty map.
            Collection<? extends SortedSet<AdCacheEntry>> candidates = LoaderCache.getOrderFactory().getAllLoaders();
            if (candidates.size() == 0) {
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            HashMap<Integer, AdCacheEntry> results = new HashMap<>();

            for (SortedSet<AdCacheEntry> list : candidates) {
                // The filter runs per entry until one passes, so expiry, threshold and shown
                // checks may log many times per set.
                for (AdCacheEntry cacheEntry : list) {
                    if (filter.accept(cacheEntry)) {
                        AdLoader adLoader = cacheEntry.adLoader;
                        int key = adLoader.getAdPositionType();

                        // In update mode a used entry overwrites any entry already stored for its
                        // key, so CompositeAdSource can see it and strip it.
                        if (update && cacheEntry.isUsed()) {
                            LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionType()
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            results.put(key, cacheEntry);
                            break;
                        }

                        // Otherwise the first set to supply a key keeps it; later sets with the
                        // same position type do not replace it.
                        if (results.get(key) == null) {
                            LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionType()
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
                            results.put(key, cacheEntry);
                        }
                        // Whether stored or not, the first accepted entry ends the scan of this
                        // set, so each set contributes at most one candidate.
                        break;
                    }
                }
            }

            // Logs the result; the map is returned unchanged.
            if (results.size() > 0) {
                for (Integer key : results.keySet()) {
                    AdCacheEntry adCache = results.get(key);
                    AdLoader adLoader = adCache != null ? adCache.adLoader : null;
                    if (adLoader != null) {
                        LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + key + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
                    }
                }
            } else {
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            long ms6 = System.currentTimeMillis() - ms5;
            if (ms6 > 1713164083082L) {
                System.out.println(ms6 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return results;
        }
    }

    /**
     * Same selection as FirstPoolSource, but over the values of the first factory's map.
     */
    public static final class SecondPoolSource implements AdSource {

        private SecondPoolSource() {
        }

        @Override
        public HashMap<Integer, AdCacheEntry> collect(AdCache.AdFilter filter, boolean update) {
            long ms5 = System.currentTimeMillis();

            // Same rules as FirstPoolSource: the first passing entry per set, with used entries
            // overwriting their key in update mode.
            Collection<? extends SortedSet<AdCacheEntry>> candidates = LoaderCache.getFirstFactory().values();
            if (candidates.size() == 0) {
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            HashMap<Integer, AdCacheEntry> results = new HashMap<>();

            for (SortedSet<AdCacheEntry> list : candidates) {
                // Iteration follows each set's own order, so that order decides which passing
                // entry is taken.
                for (AdCacheEntry cacheEntry : list) {
                    if (filter.accept(cacheEntry)) {
                        AdLoader adLoader = cacheEntry.adLoader;
                        int key = adLoader.getAdPositionType();

                        if (update && cacheEntry.isUsed()) {
                            LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionType()
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            results.put(key, cacheEntry);
                            break;
                        }

                        if (results.get(key) == null) {
                            LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionType()
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
                            results.put(key, cacheEntry);
                        }
                        break;
                    }
                }
            }

            if (results.size() > 0) {
                for (Integer key : results.keySet()) {
                    AdCacheEntry adCache = results.get(key);
                    AdLoader adLoader = adCache != null ? adCache.adLoader : null;
                    if (adLoader != null) {
                        LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + key + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
                    }
                }
            } else {
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            long ms6 = System.currentTimeMillis() - ms5;
            if (ms6 > 1713164083082L) {
                System.out.println(ms6 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return results;
        }
    }
}
