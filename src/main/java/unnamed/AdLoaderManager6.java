/*
 * Maps ad slot ids and tags onto the keyed loader sets held by LoaderCache, implementing
 * AdLoaderRegistry by prefixing the incoming id with a decoded string and passing the resulting
 * key to an inherited cache operation. The four methods that take loaders by request build a
 * CacheRequest through AdRequestBuilder.FACTORY, whose flags (multiple, loader, cache, exclusive)
 * steer how takeLoader or takeLoaders pick from the set. Stores go through cacheLoader, addLoader2
 * or addLoaders. Since keys are built in the same form everywhere, a loader stored under a tag is
 * found only by calls that pass that same raw tag. Every method also times itself and prints the
 * elapsed milliseconds when they exceed a fixed threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Holds no fields of its own: loaderSets, logTag and the take, add and clear operations all come
 * from LoaderCache, so their behaviour on absent keys decides what these wrappers return.
 */
public final class AdLoaderManager6 extends LoaderCache implements AdLoaderRegistry {

    /**
     * Runs LoaderCache's default constructor first, then appends a decoded suffix to the inherited
     * logTag; the String constructor at the end skips this append, so the two constructors leave
     * different log tags.
     */
    public AdLoaderManager6() {
        logTag = logTag + ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public AdLoader getLoader(String adSlotId) {
        long startTime = System.currentTimeMillis();
        AdLoader ret = null;
        // Asks for a single loader (multiple false), with no source loader and cache off, so
        // takeLoader selects by the prefixed slot key alone; its return value is passed back
        // unchanged.
        ret = takeLoader(AdRequestBuilder.FACTORY.create(ByteStrings.decode(new byte[]{}, new byte[]{}) + adSlotId).setMultiple(false)
                .setLoader(null).setCache(false).build());
        long elapsed = System.currentTimeMillis() - startTime;
        // Only elapsed times above this fixed millisecond threshold are printed; the same check
        // ends every method below.
        if (elapsed > 1713164083221L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public AdLoader[] getLoaders(final String adSlotId, @Nullable final AdLoader fromLoader, final boolean useCache) {
        long startTime = System.currentTimeMillis();
        AdLoader[] ret = null;
        // Unlike getLoader, this request allows several loaders, clears callback and tag, forwards
        // the caller's fromLoader and useCache, and always sets exclusive; takeLoaders then hands
        // them back as an array.
        final CacheRequest adRequest = AdRequestBuilder.FACTORY.create(ByteStrings.decode(new byte[]{}, new byte[]{}) + adSlotId)
                .setMultiple(true).setCallback(null).setTag(null).setLoader(fromLoader).setCache(useCache).setExclusive(true).build();
        ret = takeLoaders(adRequest);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083221L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public void cacheLoader(String adTag, AdLoader o) {
        long startTime = System.currentTimeMillis();
        // prepareForCache runs before the loader is added, so the stored entry is already in its
        // cached form; a null loader throws NullPointerException here, before anything reaches the
        // set.
        o.prepareForCache();
        addLoader2(ByteStrings.decode(new byte[]{}, new byte[]{}) + adTag, o);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083221L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void putChild(String newTid, LoaderRegistry old) {
        long startTime = System.currentTimeMillis();
        // Copies entries across registries: old.getTags is queried with the raw newTid, and only
        // this side adds the prefix, so the key used inside old is whatever old itself derives
        // from newTid.
        addLoaders(ByteStrings.decode(new byte[]{}, new byte[]{}) + newTid, old.getTags(newTid));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083221L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void put(String adSlotId, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Delegates to cacheLoader rather than to addLoader2, so put also runs prepareForCache and
        // applies the key prefix exactly once; the time measured here includes cacheLoader's own
        // timing check.
        cacheLoader(adSlotId, adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083221L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasLoader(String h) {
        long startTime = System.currentTimeMillis();
        boolean ret = false;
        // True when containsLoaders finds loaders under the prefixed key; h must be the same raw
        // tag used when storing, because the prefix is added here and not by the caller.
        ret = containsLoaders(ByteStrings.decode(new byte[]{}, new byte[]{}) + h);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083221L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public String describeLoaders(String adTag) {
        long startTime = System.currentTimeMillis();
        String ret = null;
        // The key is built once and reused for both the map lookup and the header text, so the
        // description shows the prefixed key rather than the raw tag.
        String key = ByteStrings.decode(new byte[]{}, new byte[]{}) + adTag;
        StringBuilder sb = new StringBuilder(ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Reads the inherited loaderSets map directly instead of going through a LoaderCache
        // helper; a missing key leaves only the builder's starting text as the result.
        final ConcurrentSkipListSet<AdCacheEntry> adCacheEntries = loaderSets.get(key);
        if (adCacheEntries != null) {
            sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            sb.append(key);
            sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            // ConcurrentSkipListSet iterates in its sort order and does not throw
            // ConcurrentModificationException if entries change meanwhile; each entry adds its
            // loader's describe() text followed by a separator.
            for (AdCacheEntry e : adCacheEntries) {
                sb.append(e.adLoader.describe());
                sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
        ret = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083221L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public Set<AdCacheEntry> getTags(String adSlotId) {
        long startTime = System.currentTimeMillis();
        Set<AdCacheEntry> ret = null;
        // Returns the set getEntries gives for the prefixed slot key; putChild calls getTags on
        // its source registry, so this is the read side of that copy when the source is an
        // AdLoaderManager6.
        ret = getEntries(ByteStrings.decode(new byte[]{}, new byte[]{}) + adSlotId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083221L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public Set<AdCacheEntry> filterTags(String adSlotId, boolean canUse) {
        long startTime = System.currentTimeMillis();
        Set<AdCacheEntry> ret = null;
        // Same key as getTags, but filterEntries narrows the set according to canUse.
        ret = filterEntries(ByteStrings.decode(new byte[]{}, new byte[]{}) + adSlotId, canUse);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083221L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public int getLoaderPriority(String adSlotId, boolean canUse) {
        long startTime = System.currentTimeMillis();
        int ret = 0;
        // The returned number is the count from countLoaders2 for the prefixed key and canUse.
        ret = countLoaders2(ByteStrings.decode(new byte[]{}, new byte[]{}) + adSlotId, canUse);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083221L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public Collection<? extends SortedSet<AdCacheEntry>> values() {
        long startTime = System.currentTimeMillis();
        Collection<? extends SortedSet<AdCacheEntry>> ret = null;
        // The only lookup with no key: it passes back the collection from getAllLoaderSets, typed
        // as sorted sets of cache entries.
        ret = getAllLoaderSets();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083221L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public void removeLoader(String adTag) {
        long startTime = System.currentTimeMillis();
        // Clears every loader held under the prefixed tag through clearLoaders.
        clearLoaders(ByteStrings.decode(new byte[]{}, new byte[]{}) + adTag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083221L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setLoader(String adTag, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Nothing is stored here: adLoader and the prefixed tag go to removeLoaderEntry.
        removeLoaderEntry(ByteStrings.decode(new byte[]{}, new byte[]{}) + adTag, adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083221L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader getOrCreateLoader(final String adSlotId, @Nullable final AdLoader fromLoader, final boolean canUse, final boolean needNew) {
        long startTime = System.currentTimeMillis();
        AdLoader ret = null;
        // Same request shape as getLoaders, but exclusive follows needNew instead of being forced
        // on, and takeLoader returns one loader rather than an array.
        final CacheRequest adRequest = AdRequestBuilder.FACTORY.create(ByteStrings.decode(new byte[]{}, new byte[]{}) + adSlotId)
                .setMultiple(true).setLoader(fromLoader).setCache(canUse).setExclusive(needNew).build();
        ret = takeLoader(adRequest);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083221L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public AdLoader createLoader(String adSlotId, String sequenceKey, int priority) {
        long startTime = System.currentTimeMillis();
        AdLoader ret = null;
        // sequenceKey and priority pass through unchanged; only the slot id gets the prefix before
        // getAvailableLoader is called.
        ret = getAvailableLoader(ByteStrings.decode(new byte[]{}, new byte[]{}) + adSlotId, sequenceKey, priority);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083221L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public void onSetEmptied(final int recycledTag) {
        long startTime = System.currentTimeMillis();
        // Only positive tags trigger a refill: for recycledTag 7 a debug line is logged and
        // AdPoolManager.requestAd receives "7" as its first argument; zero or negative tags reach
        // only the timing check.
        if (recycledTag > 0) {
            LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + recycledTag + ByteStrings.decode(new byte[]{}, new byte[]{}));
            AdPoolManager.getInstance().requestAd(String.valueOf(recycledTag), "");
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083221L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader pollLoader(String adSlotId, boolean useNew) {
        long startTime = System.currentTimeMillis();
        AdLoader ret = null;
        // Like getOrCreateLoader with fromLoader null and cache off, with useNew deciding the
        // exclusive flag.
        final CacheRequest adRequest = AdRequestBuilder.FACTORY.create(ByteStrings.decode(new byte[]{}, new byte[]{}) + adSlotId)
                .setMultiple(true).setLoader(null).setCache(false).setExclusive(useNew).build();
        ret = takeLoader(adRequest);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083221L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Passes tag to LoaderCache and, unlike the no-arg constructor, leaves logTag as LoaderCache
     * set it.
     */
    public AdLoaderManager6(String tag) {
        super(tag);
    }

}
