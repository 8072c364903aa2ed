/*
 * Puts the inherited LoaderCache operations behind the AdLoaderManager interface. Most public
 * methods time one delegated call and print the elapsed milliseconds only above a fixed constant.
 * Loader requests are built with AdRequestBuilder, which sets the cache, loader, force and
 * prefetch options before takeLoader or takeLoaders picks from the cache. putChild is the one
 * method with its own logic: it pulls a registry's entries for a position and separates out those
 * that must come first, by forced priority or by eCPM against a configured floor. It then hands
 * both groups to mergeLoaders.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderManager2 extends LoaderCache implements AdLoaderManager {

    /**
     * Appends a decoded suffix to the inherited logTag, which every log call in this class uses.
     */
    public AdLoaderManager2() {
        logTag = logTag + ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void putChild(String position, LoaderRegistry parent) {
        long startTime = System.currentTimeMillis();
        // Entries come from the parent registry, not from this cache, and the removals below act
        // on whatever set this call returns.
        Set<AdCacheEntry> cachedTags = parent.getTags(position);
        if (cachedTags != null && !cachedTags.isEmpty()) {
            // Stays empty when the switch is off or no floor is configured, so mergeLoaders then
            // receives only the ordinary set.
            Set<AdCacheEntry> forceTopTags = new HashSet<>();// 强制优先出现的队列
            // 融合cpm数据
            if (AdConfigManager.isSwitchOn()) {
                Double cpm = AdConfigManager.getCpm();
                if (cpm != null) {
                    double config = cpm;
                    LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + config);
                    // With a floor of 2.0: an entry flagged force-priority moves up whatever its
                    // eCPM. A unified entry at 3.0 is registered in the order factory and also
                    // moves up. A unified entry at 1.5 stays ordinary with no log line. A
                    // non-unified entry stays ordinary and is logged.
                    for (AdCacheEntry adCacheEntry : cachedTags) {
                        AdLoader adLoader = adCacheEntry.adLoader;
                        if (adLoader.isForcePriority()) {
                            forceTopTags.add(adCacheEntry);
                            continue;
                        }
                        int posIdx = adLoader.getPositionIndex();
                        if (adLoader.isCpmUnifyEnabled() && adLoader.getEcpm() >= config) {
                            LogHelper.logDebug(logTag, adLoader.getQueueKey() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm()
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + config);
                            // Keyed by the loader's position index converted to a string.
                            LoaderCache.getOrderFactory().put(String.valueOf(posIdx), adCacheEntry.adLoader);
                            forceTopTags.add(adCacheEntry);
                        } else if (!adLoader.isCpmUnifyEnabled()) {
                            LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getAdSourcePosition()
                                    + ByteStrings.decode(new byte[]{}, new byte[]{})
                                    + adLoader.getQueueKey() + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    if (!forceTopTags.isEmpty()) {
                        // removeAll reports false when it changed nothing; each entry is then
                        // removed one at a time as a second attempt, so the ordinary set passed on
                        // excludes the entries moved up.
                        if (!cachedTags.removeAll(forceTopTags)) {
                            for (AdCacheEntry adCacheEntry : forceTopTags) {
                                cachedTags.remove(adCacheEntry);
                            }
                        }
                    }
                    LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + cachedTags.size()
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            // Runs whether or not the switch is on, as long as the registry had entries for the
            // position.
            mergeLoaders(position, cachedTags, forceTopTags);
        } else {
            // An absent or empty entry set only produces a log line; nothing is merged.
            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + position + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // Elapsed milliseconds are printed only above this fixed constant; the same check follows
        // each delegated call below.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083216L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void put(String position, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Goes through this class's putLoader override, so the store is timed twice, once here and
        // once there.
        putLoader(position, adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083216L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader getLoader(String position) {
        long startTime = System.currentTimeMillis();
        // Dispatches to obtainLoader below with no loader, no forcing and no prefetch, so the
        // cache is read with the default options.
        AdLoader adLoader = obtainLoader(position, null, false, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083216L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    @Override
    public AdLoader[] getLoaders(String position, @Nullable AdLoader exclude, boolean force) {
        long startTime = System.currentTimeMillis();
        // Unlike the single-loader calls, this sets tag and filter explicitly to null, passes the
        // given loader as the one to exclude, and always turns prefetch on. takeLoaders returns
        // every match as an array.
        AdLoader[] adLoaders = takeLoaders(AdRequestBuilder.Companion
                .forPosition(position).withCache(true).withTag(null).withFilter(null)
                .withLoader(exclude).withForce(force).withPrefetch(true)
                .build());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083216L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaders;
    }

    @Override
    public AdLoader createLoader(String position, boolean isPrefetch) {
        long startTime = System.currentTimeMillis();
        // Same request as obtainLoader with no loader and no forcing; the only difference is that
        // the caller chooses prefetch.
        AdLoader adLoader = takeLoader(AdRequestBuilder.Companion
                .forPosition(position).withCache(true).withLoader(null)
                .withForce(false).withPrefetch(isPrefetch)
                .build());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083216L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    @Override
    public boolean isLoading(String position) {
        long startTime = System.currentTimeMillis();
        // A position counts as loading when the cache holds loaders for it.
        boolean rst = containsLoaders(position);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083216L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return rst;
    }

    @Override
    public Set<AdCacheEntry> getTags(String position) {
        long startTime = System.currentTimeMillis();
        // peekLoaderSet reads the set without the force flag that filterTags passes on to
        // getLoaderSet.
        Set<AdCacheEntry> tags = peekLoaderSet(position);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083216L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tags;
    }

    @Override
    public Set<AdCacheEntry> filterTags(String position, boolean force) {
        long startTime = System.currentTimeMillis();
        Set<AdCacheEntry> loaders = getLoaderSet(position, force);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083216L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    @Override
    public Collection<? extends SortedSet<AdCacheEntry>> values() {
        long startTime = System.currentTimeMillis();
        Collection<? extends SortedSet<AdCacheEntry>> values = getAllLoaderSets();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083216L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return values;
    }

    @Override
    public void removeLoader(String position) {
        long startTime = System.currentTimeMillis();
        // Clears every loader kept for the position.
        clearLoaders(position);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083216L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void putLoader(String position, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        addLoader2(position, adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083216L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void pruneExpired(ConcurrentSkipListSet<AdCacheEntry> loaders) {
        long startTime = System.currentTimeMillis();
        // Adds only timing around the inherited pruning.
        super.pruneExpired(loaders);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083216L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setLoader(String position, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Delegates to the inherited detachLoader with the same arguments.
        detachLoader(position, adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083216L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader obtainLoader(String position, @Nullable AdLoader adLoader, boolean isRealtime, boolean isPrefetchOperation) {
        long startTime = System.currentTimeMillis();
        // isRealtime becomes the request's force option and isPrefetchOperation its prefetch
        // option; the given loader, which may be null, is passed as the request's loader.
        AdLoader result = takeLoader(AdRequestBuilder.Companion
                .forPosition(position).withCache(true).withLoader(adLoader)
                .withForce(isRealtime).withPrefetch(isPrefetchOperation)
                .build());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083216L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader createLoader(String position, String adsourcePos, int index) {
        long startTime = System.currentTimeMillis();
        // Looks up by ad source position and index through getAvailableLoader instead of building
        // a request.
        AdLoader adLoader = getAvailableLoader(position, adsourcePos, index);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083216L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * Unlike the no-argument constructor, neither named constructor appends the suffix to logTag.
     */
    public AdLoaderManager2(String name) {
        super(name);
    }

    public AdLoaderManager2(String name, boolean enabled) {
        super(name);
        // The boolean argument is stored unchanged in the inherited disabled field.
        this.disabled = enabled;
    }
}
