/*
 * Implements LoaderOrder by forwarding each call to the LoaderCache methods it inherits, first
 * putting a decoded prefix in front of the ad key to form the cache key. Lookups build one
 * AdRequest, setting the strict, group, source, excluded-loader, clear and show-count options, and
 * pass it to takeLoader or takeLoaders. The inherited loaderSets map and logTag are the shared
 * state. hasLoaded and describeLoaders read loaderSets directly rather than through a cache
 * method. Each method times itself with System.currentTimeMillis and prints the elapsed time only
 * when it is above a fixed threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderManager5 extends LoaderCache implements LoaderOrder {
    public AdLoaderManager5() {
    }

    /**
     * Passes the name straight to the LoaderCache constructor; the instance initializer below
     * still runs after it.
     */
    public AdLoaderManager5(String name) {
        super(name);
    }


    {
        // Instance initializer, run after the superclass constructor by both constructors, so
        // logTag always carries this suffix on top of whatever LoaderCache set.
        logTag += StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Strict request for several loaders: excludeLoader is left out of the result, clear is passed
     * through, and the show count is always updated.
     */
    @Override
    public AdLoader[] loadLoaders(String adKey, @Nullable String groupKey, @Nullable String sourceId, @Nullable AdLoader excludeLoader, boolean clear) {
        long start_ = System.currentTimeMillis();
        AdLoader[] adLoaders = takeLoaders(AdRequestBuilder.Companion.builder(StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey)
                .setStrict(true)
                .setGroupKey(groupKey)
                .setSourceId(sourceId)
                .setExcludeLoader(excludeLoader)
                .setClear(clear)
                .setUpdateShowCount(true)
                .build());
        long end_ = System.currentTimeMillis();
        long duration_ = end_ - start_;
        // The result does not depend on this check; it only decides whether the elapsed
        // milliseconds get printed.
        if (duration_ > 1713164083218L) {
            System.out.println(duration_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaders;
    }

    /**
     * Non-strict single lookup. Exclusion, clear and show-count update are not set, so the
     * builder's defaults apply.
     */
    @Override
    public AdLoader loadSingle(String adKey, @Nullable String groupKey, @Nullable String sourceId) {
        long start_ = System.currentTimeMillis();
        AdLoader adLoader = takeLoader(AdRequestBuilder.Companion.builder(StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey)
                .setStrict(false)
                .setGroupKey(groupKey)
                .setSourceId(sourceId)
                .build());
        long end_ = System.currentTimeMillis();
        long duration_ = end_ - start_;
        if (duration_ > 1713164083218L) {
            System.out.println(duration_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    @Override
    public void registerLoaders(String adKey, LoaderRegistry adConfig) {
        long start_ = System.currentTimeMillis();
        // The registry is asked for tags under the raw adKey, while the tags are stored under the
        // prefixed key.
        addLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey, adConfig.getTags(adKey));
        long end_ = System.currentTimeMillis();
        long duration_ = end_ - start_;
        if (duration_ > 1713164083218L) {
            System.out.println(duration_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void cacheLoader(String adKey, AdLoader adLoader) {
        long start_ = System.currentTimeMillis();
        // Goes through registerLoader, which adds the prefix and marks the loader cached, so
        // callers must pass the unprefixed key or it would be prefixed twice.
        registerLoader(adKey, adLoader);
        long end_ = System.currentTimeMillis();
        long duration_ = end_ - start_;
        if (duration_ > 1713164083218L) {
            System.out.println(duration_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void removeLoaders(String adKey) {
        long start_ = System.currentTimeMillis();
        clearLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey);
        long end_ = System.currentTimeMillis();
        long duration_ = end_ - start_;
        if (duration_ > 1713164083218L) {
            System.out.println(duration_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String describeLoaders(String adKey) {
        long start_ = System.currentTimeMillis();
        StringBuilder debugString = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey;
        // get returns null for an unknown key; the result is then only the opening text, with no
        // key or loader lines.
        SortedSet<AdCacheEntry> set = loaderSets.get(key);
        if (set != null) {
            debugString.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(key).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (AdCacheEntry adItem : set) {
                // Entries are appended in the sorted set's order, each followed by the same
                // separator.
                debugString.append(adItem.adLoader.describe()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String carrier = debugString.toString();
        long end_ = System.currentTimeMillis();
        long duration_ = end_ - start_;
        if (duration_ > 1713164083218L) {
            System.out.println(duration_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return carrier;
    }

    @Override
    public void storeLoader(String adKey, final AdLoader adLoader) {
        long start_ = System.currentTimeMillis();
        // Forwards the prefixed key and the given loader unchanged to the inherited removeLoader.
        removeLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey, adLoader);
        long end_ = System.currentTimeMillis();
        long duration_ = end_ - start_;
        if (duration_ > 1713164083218L) {
            System.out.println(duration_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Set<AdCacheEntry> getLoaders(String adKey) {
        long start_ = System.currentTimeMillis();
        // Returns whatever peekLoaderSet gives for the prefixed key, with no filtering here;
        // compare getLoadersFiltered, which goes through getLoaderSet.
        Set<AdCacheEntry> set = peekLoaderSet(StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey);
        long end_ = System.currentTimeMillis();
        long duration_ = end_ - start_;
        if (duration_ > 1713164083218L) {
            System.out.println(duration_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    /**
     * Single-loader form of loadLoaders, except that the caller chooses whether the show count is
     * updated; originKey is the group key, optKey the source id and autoLoader the excluded
     * loader.
     */
    @Override
    public AdLoader loadWithLoader(String adKey, @Nullable String originKey, @Nullable String optKey, @Nullable AdLoader autoLoader,
                                   boolean resetState, boolean updateShowCount) {
        long start_ = System.currentTimeMillis();
        AdLoader adLoader = takeLoader(AdRequestBuilder.Companion.builder(StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey)
                .setStrict(true)
                .setGroupKey(originKey)
                .setSourceId(optKey)
                .setExcludeLoader(autoLoader)
                .setClear(resetState)
                .setUpdateShowCount(updateShowCount)
                .build());
        long end_ = System.currentTimeMillis();
        long duration_ = end_ - start_;
        if (duration_ > 1713164083218L) {
            System.out.println(duration_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    @Override
    public Set<AdCacheEntry> getLoadersFiltered(String adKey, boolean outdated) {
        long start_ = System.currentTimeMillis();
        // The outdated flag is passed through to getLoaderSet unchanged.
        Set<AdCacheEntry> filtered = getLoaderSet(StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey, outdated);
        long end_ = System.currentTimeMillis();
        long duration_ = end_ - start_;
        if (duration_ > 1713164083218L) {
            System.out.println(duration_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return filtered;
    }

    @Override
    public Collection<? extends SortedSet<AdCacheEntry>> getAllLoaders() {
        long start_ = System.currentTimeMillis();
        // Raw Collection, returned without a check as the wildcard-typed collection the interface
        // declares.
        Collection values = getAllLoaderSets();
        long end_ = System.currentTimeMillis();
        long duration_ = end_ - start_;
        if (duration_ > 1713164083218L) {
            System.out.println(duration_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return values;
    }

    @Override
    public boolean isLoaderAvailable(String adKey, @Nullable String adOrigin, @Nullable String agentKey) {
        long start_ = System.currentTimeMillis();
        boolean available = hasLoaderFor(StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey, adOrigin, agentKey);
        long end_ = System.currentTimeMillis();
        long duration_ = end_ - start_;
        if (duration_ > 1713164083218L) {
            System.out.println(duration_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    @Override
    public AdLoader loadWithoutAd(String adKey, @Nullable String adOrigin, @Nullable String agentKey, boolean resetState) {
        long start_ = System.currentTimeMillis();
        // Strict request with no excluded loader and no clear flag; the resetState argument is
        // what is passed to setUpdateShowCount.
        AdLoader adLoader = takeLoader(AdRequestBuilder.Companion.builder(StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey)
                .setStrict(true)
                .setGroupKey(adOrigin)
                .setSourceId(agentKey)
                .setUpdateShowCount(resetState)
                .build());
        long end_ = System.currentTimeMillis();
        long duration_ = end_ - start_;
        if (duration_ > 1713164083218L) {
            System.out.println(duration_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * The lookup key is built from sourceId, not adKey. The method is true when an entry in that
     * set has a load controller whose ad key equals adKey. Example: sourceId "s1" and adKey "k"
     * look up prefix+"s1", and the method returns true only if some entry's
     * getLoadController().getAdKey() equals "k".
     */
    @Override
    public boolean hasLoaded(String adKey, String sourceId) {
        long start_ = System.currentTimeMillis();
        // A null sourceId returns false without touching loaderSets.
        if (sourceId == null) {
            long end_ = System.currentTimeMillis();
            long duration_ = end_ - start_;
            if (duration_ > 1713164083218L) {
                System.out.println(duration_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId;
        if (loaderSets.containsKey(key)) {
            SortedSet<AdCacheEntry> set = loaderSets.get(key);
            Set<AdCacheEntry> filtered = set;
            if (filtered != null && !filtered.isEmpty()) {
                // Expired entries are pruned in the stored set itself, and only when the set is
                // non-empty. The cast requires the stored set to be a ConcurrentSkipListSet,
                // otherwise it throws ClassCastException.
                pruneExpired((ConcurrentSkipListSet<AdCacheEntry>) set);
            }
            // The set is logged after pruning, so debug output shows what is left.
            if (AppFacade.isDebugMode()) {
                LogHelper.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString());
            }
            // Skip idle loaders when the feature flag asks for it
            if (AdConfigManager.getInstance().needsRefresh()) {
                // When needsRefresh is true, matching runs over a new HashSet of the non-idle
                // entries. The stored set is not changed, and the order is no longer the sorted
                // order.
                filtered = new HashSet<>();
                ConcurrentSkipListSet<AdCacheEntry> reversed = (ConcurrentSkipListSet<AdCacheEntry>) set;
                for (AdCacheEntry adItem : reversed) {
                    if (!isIdleLoader(adItem.adLoader)) {
                        filtered.add(adItem);
                    }
                }
            }
            for (AdCacheEntry adItem : filtered) {
                AdLoadController putter = adItem.adLoader.getLoadController();
                // Entries with no load controller are skipped; the first matching entry ends the
                // search.
                if (putter != null && putter.getAdKey().equals(adKey)) {
                    long end_ = System.currentTimeMillis();
                    long duration_ = end_ - start_;
                    if (duration_ > 1713164083218L) {
                        System.out.println(duration_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            }
        }
        long end_ = System.currentTimeMillis();
        long duration_ = end_ - start_;
        if (duration_ > 1713164083218L) {
            System.out.println(duration_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public AdLoader loadWithIndex(final String adKey, final String sourceId, final int index) {
        long start_ = System.currentTimeMillis();
        // Only adKey gets the prefix; sourceId and index go to getAvailableLoader as given.
        AdLoader adLoader = getAvailableLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey, sourceId, index);
        long end_ = System.currentTimeMillis();
        long duration_ = end_ - start_;
        if (duration_ > 1713164083218L) {
            System.out.println(duration_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    @Override
    public void registerLoader(String adKey, AdLoader adLoader) {
        long start_ = System.currentTimeMillis();
        // The loader is marked cached before it is added, so it carries the mark by the time it
        // appears in the set.
        adLoader.markCached();
        addLoader2(StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey, adLoader);
        long end_ = System.currentTimeMillis();
        long duration_ = end_ - start_;
        if (duration_ > 1713164083218L) {
            System.out.println(duration_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
