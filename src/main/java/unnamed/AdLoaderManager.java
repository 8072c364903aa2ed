/*
 * Declares a registry of ad loaders keyed by a pid string, extending LoaderRegistry, for looking
 * up, creating, storing, replacing, removing and checking the loading state of loaders.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderManager extends LoaderRegistry {

    public AdLoader[] getLoaders(String pid, @Nullable AdLoader defaultLoader, boolean isLoadEvenNoCache);

    public AdLoader getLoader(String pid);

    public AdLoader createLoader(String pid, boolean isLoadEvenNoCache);

    public boolean isLoading(String pid);

    public void removeLoader(String pid);

    public void putLoader(String pid, AdLoader loader);

    public void setLoader(String pid, AdLoader loader);

    public AdLoader obtainLoader(String pid, @Nullable AdLoader defaultLoader, boolean needLongTimeCache, boolean isLoadEvenNoCache);

    /**
     * Delegates to getLoader, so the cached loader for a pid is whatever getLoader returns unless
     * an implementation overrides this.
     */
    default AdLoader getCachedLoader(String pid) {
        return getLoader(pid);
    }

    /**
     * True only when getCachedLoader yields a non-null loader, so overriding getCachedLoader
     * changes this result too.
     */
    default boolean hasCachedLoader(String pid) {
        return getCachedLoader(pid) != null;
    }
}
