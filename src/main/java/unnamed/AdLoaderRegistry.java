/*
 * Declares a keyed store of AdLoader objects on top of LoaderRegistry: callers cache, set, test,
 * rank, poll and remove loaders by a string key, and some lookups also take an optional fallback
 * loader and a force flag.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderRegistry extends LoaderRegistry {
    /**
     * Interface fields are implicitly public, static and final, so this value is computed once
     * when the interface is initialized.
     */
    String key = StringsDecoder.decode(new byte[]{}, new byte[]{});

    AdLoader getLoader(String key);

    AdLoader[] getLoaders(String key, @Nullable AdLoader fallback, boolean force);

    void cacheLoader(String key, AdLoader loader);

    boolean hasLoader(String key);

    int getLoaderPriority(String key, boolean force);

    void removeLoader(String key);

    void setLoader(String key, AdLoader loader);

    AdLoader getOrCreateLoader(String key, @Nullable AdLoader fallback, boolean force, boolean remove);

    AdLoader pollLoader(String key, boolean force);
}
