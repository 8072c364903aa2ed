/*
 * Wraps the inherited loader cache so that key-based calls pass through one place. Most public
 * methods build a full key by putting a decoded prefix in front of the caller's key, then hand it
 * to an inherited LoaderCache operation such as takeLoader, addLoaders, removeLoader or
 * clearLoaders. Lookups that take loaders out are described as request objects built through
 * AdRequestBuilder.FACTORY. Each method times its own body with System.currentTimeMillis and
 * prints the elapsed milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderManager4 extends LoaderCache implements AdCache2 {
    public AdLoaderManager4() {
        super();
        // Appends a decoded suffix to the inherited log tag instead of replacing it; the String
        // constructor at the end of the class does not append it.
        logTag = logTag + ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean hasLoader(String key, boolean cacheAllowed) {
        long start = System.currentTimeMillis();
        // The lookup uses the prefixed key and passes cacheAllowed unchanged, so callers must pass
        // the raw key; a key that already carries the prefix would end up with it twice.
        boolean result = hasAvailableLoader(ByteStrings.decode(new byte[]{}, new byte[]{}) + key, cacheAllowed);
        long diff = System.currentTimeMillis() - start;
        // Below this threshold the method prints nothing, and the same check follows every method
        // in the class.
        if (diff > 1713164083220L) {
            System.out.println(diff + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public AdLoader getLoader(String key) {
        long start = System.currentTimeMillis();

        // Fallback is switched off for this request, unlike getLoaders and putLoader, which both
        // set it to true.
        AdLoader adLoader = takeLoader(
                AdRequestBuilder.FACTORY.forKey(
                        ByteStrings.decode(new byte[]{}, new byte[]{}) + key
                ).setIncludeFallback(false).build()
        );

        long diff = System.currentTimeMillis() - start;
        if (diff > 1713164083220L) {
            System.out.println(diff + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return adLoader;
    }

    @Override
    public void putChild(String key, LoaderRegistry registry) {
        long start = System.currentTimeMillis();
        // The registry is queried with the caller's raw key, while the tags it returns are stored
        // under the prefixed key, so the registry and this cache use different key forms.
        addLoaders(ByteStrings.decode(new byte[]{}, new byte[]{}) + key, registry.getTags(key));
        long diff = System.currentTimeMillis() - start;
        if (diff > 1713164083220L) {
            System.out.println(diff + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void put(String key, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // Calls this class's own addLoader rather than an inherited method, so that method marks
        // the loader cached and adds the prefix; a key passed here must therefore be unprefixed.
        addLoader(key, adLoader);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1713164083220L) {
            System.out.println(diff + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader[] getLoaders(String key, @Nullable AdLoader loader, boolean isActive) {
        long start = System.currentTimeMillis();

        // Filter and creator are cleared on purpose, the given loader (which may be null) goes
        // into the request, isActive decides whether cached entries may be used, and the search is
        // recursive with fallback on.
        AdLoader[] filterLoaders = takeLoaders(
                AdRequestBuilder.FACTORY.forKey(ByteStrings.decode(new byte[]{}, new byte[]{}) + key)
                        .setIncludeFallback(true)
                        .setFilter(null)
                        .setCreator(null)
                        .setLoader(loader)
                        .setUseCache(isActive)
                        .setRecursive(true)
                        .build()
        );

        long diff = System.currentTimeMillis() - start;
        if (diff > 1713164083220L) {
            System.out.println(diff + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return filterLoaders;
    }

    @Override
    public String describeLoaders(String key) {
        long start = System.currentTimeMillis();

        String fullKey = ByteStrings.decode(new byte[]{}, new byte[]{}) + key;
        StringBuilder sb = new StringBuilder(ByteStrings.decode(new byte[]{}, new byte[]{}));

        // Reads the inherited loaderSets map directly instead of going through peekLoaderSet; when
        // no set exists for the key, the result is just the builder's starting text.
        ConcurrentSkipListSet<AdCacheEntry> set = loaderSets.get(fullKey);
        if (set != null) {
            sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                    .append(fullKey)
                    .append(ByteStrings.decode(new byte[]{}, new byte[]{}));

            // Iteration follows the skip-list set's sort order and is weakly consistent, so
            // entries added or removed at the same time may or may not appear in the description.
            for (AdCacheEntry entry : set) {
                sb.append(entry.adLoader.getDescription()).append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }

        String fullKey2;
        // The labeled block lets the method skip the print with break while still returning the
        // built text; fullKey2 holds the description, not a key.
        timing:{
            fullKey2 = sb.toString();

            long diff = System.currentTimeMillis() - start;
            if (diff <= 1713164083220L) {
                break timing;
            }

            System.out.println(diff + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return fullKey2;
    }

    @Override
    public Set<AdCacheEntry> getTags(String key) {
        long start = System.currentTimeMillis();
        // Uses peekLoaderSet with no active flag, while filterTags below uses getLoaderSet with
        // isActive.
        Set<AdCacheEntry> set = peekLoaderSet(ByteStrings.decode(new byte[]{}, new byte[]{}) + key);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1713164083220L) {
            System.out.println(diff + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return set;
    }

    @Override
    public Set<AdCacheEntry> filterTags(String key, boolean isActive) {
        long start = System.currentTimeMillis();
        Set<AdCacheEntry> set = getLoaderSet(ByteStrings.decode(new byte[]{}, new byte[]{}) + key, isActive);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1713164083220L) {
            System.out.println(diff + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return set;
    }

    @Override
    public int countLoaders(String key, boolean isActive) {
        long start = System.currentTimeMillis();
        int c = countLoaders2(ByteStrings.decode(new byte[]{}, new byte[]{}) + key, isActive);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1713164083220L) {
            System.out.println(diff + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return c;
    }

    @Override
    public Collection<? extends SortedSet<AdCacheEntry>> values() {
        long start = System.currentTimeMillis();
        // Returns every inherited set without prefixing or filtering; the raw Collection is handed
        // back as the wildcard type without a checked conversion.
        Collection vales = getAllLoaderSets();
        long diff = System.currentTimeMillis() - start;
        if (diff > 1713164083220L) {
            System.out.println(diff + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return vales;
    }

    public boolean isCacheAllowed() {
        long start = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - start;
        if (diff > 1713164083220L) {
            System.out.println(diff + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        // Always returns false, so the timing around it measures an empty span.
        return false;
    }

    @Override
    public AdLoader putLoader(String adUnitId, @Nullable AdLoader prevLoader, boolean isBackground) {
        long start = System.currentTimeMillis();
        // Takes a loader out of the cache despite the method's name: fallback is on, prevLoader
        // becomes the request's loader and isBackground becomes the use-cache flag.
        AdLoader loader = takeLoader(
                AdRequestBuilder.FACTORY.forKey(ByteStrings.decode(new byte[]{}, new byte[]{}) + adUnitId)
                        .setIncludeFallback(true)
                        .setLoader(prevLoader)
                        .setUseCache(isBackground)
                        .build()
        );
        long diff = System.currentTimeMillis() - start;
        if (diff > 1713164083220L) {
            System.out.println(diff + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return loader;
    }

    @Override
    public void setLoader(String adUnitId, AdLoader loader) {
        long start = System.currentTimeMillis();
        // Removes the given loader from the set under the prefixed key; nothing is stored here.
        removeLoader(ByteStrings.decode(new byte[]{}, new byte[]{}) + adUnitId, loader);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1713164083220L) {
            System.out.println(diff + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader getFallbackLoader(String adUnitId) {
        long start = System.currentTimeMillis();
        // Passes the raw adUnitId because putLoader adds the prefix itself; the request has no
        // previous loader and cache use is off.
        AdLoader loader = putLoader(adUnitId, null, false);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1713164083220L) {
            System.out.println(diff + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return loader;
    }

    @Override
    public AdLoader createLoader(String adUnitId, String childKey, int index) {
        long start = System.currentTimeMillis();
        // Only adUnitId is prefixed; childKey and index are passed unchanged.
        AdLoader loader = getAvailableLoader(ByteStrings.decode(new byte[]{}, new byte[]{}) + adUnitId, childKey, index);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1713164083220L) {
            System.out.println(diff + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return loader;
    }

    @Override
    public void removeLoader(String adUnitId) {
        long start = System.currentTimeMillis();
        clearLoaders(ByteStrings.decode(new byte[]{}, new byte[]{}) + adUnitId);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1713164083220L) {
            System.out.println(diff + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void addLoader(String adUnitId, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // The loader is marked cached before it is added under the prefixed key.
        adLoader.markCached();
        addLoader2(ByteStrings.decode(new byte[]{}, new byte[]{}) + adUnitId, adLoader);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1713164083220L) {
            System.out.println(diff + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSetEmptied(int i) {
        long start = System.currentTimeMillis();
        LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // The config fetch runs inside this callback, so its duration counts toward the timing
        // below.
        BottomAdPoolManager.getInstance().fetchHighEcpmConfig();
        long diff = System.currentTimeMillis() - start;
        if (diff > 1713164083220L) {
            System.out.println(diff + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Passes the tag to the superclass and leaves out the suffix that the no-argument constructor
     * adds.
     */
    public AdLoaderManager4(String tag) {
        super(tag);
    }
}
