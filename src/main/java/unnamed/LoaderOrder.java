/*
 * Declares a store of ad loaders in which every abstract method takes an ad key first, and most
 * lookups narrow the choice further by group, source, origin or agent strings, many of which may
 * be null. Each default method adds no logic of its own: it forwards its arguments in the same
 * order to exactly one abstract method. An implementation therefore only has to supply the
 * abstract methods, and callers may use either name for the same operation.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * The order pool of loaded loaders (LoaderCache.Providers.getOrderFactory, AdLoaderManager5): loaders kept per
 * order key, taken by group and source. The default methods are the names that its callers use.
 */
public interface LoaderOrder {
    /**
     * excludeLoader and both string filters may be null; what clear does with the matched loaders
     * is left to the implementation.
     */
    AdLoader[] loadLoaders(String adKey, @Nullable String groupKey, @Nullable String sourceId, @Nullable AdLoader excludeLoader, boolean clear);

    AdLoader loadSingle(String adKey, @Nullable String groupKey, @Nullable String sourceId);

    void registerLoaders(String adKey, LoaderRegistry registry);

    void cacheLoader(String adKey, AdLoader adLoader);

    void removeLoaders(String adKey);

    String describeLoaders(String adKey);

    void storeLoader(String adKey, AdLoader adLoader);

    Set<AdCacheEntry> getLoaders(String adKey);

    AdLoader loadWithLoader(String adKey, @Nullable String originKey, @Nullable String optKey, @Nullable AdLoader autoLoader,
                            boolean resetState, boolean updateShowCount);

    Set<AdCacheEntry> getLoadersFiltered(String adKey, boolean outdated);

    Collection<? extends SortedSet<AdCacheEntry>> getAllLoaders();

    boolean isLoaderAvailable(String adKey, @Nullable String adOrigin, @Nullable String agentKey);

    AdLoader loadWithoutAd(String adKey, @Nullable String adOrigin, @Nullable String agentKey, boolean resetState);

    boolean hasLoaded(String adKey, String sourceId);

    AdLoader loadWithIndex(String adKey, String sourceId, int index);

    void registerLoader(String adKey, AdLoader adLoader);

    /**
     * The parameter names differ, but the positions match: label becomes adKey, positionId becomes
     * adOrigin, key becomes agentKey and take becomes resetState.
     */
    default AdLoader findLoader(String label, String positionId, String key, boolean take) {
        return loadWithoutAd(label, positionId, key, take);
    }

    default void put(String key, AdLoader loader) {
        registerLoader(key, loader);
    }

    /**
     * The label is passed as the sourceId of hasLoaded, so this returns whatever hasLoaded decides
     * for that key and source, with no check of its own.
     */
    default boolean canRequest(String adKey, String label) {
        return hasLoaded(adKey, label);
    }

    default void putChild(String key, LoaderRegistry registry) {
        registerLoaders(key, registry);
    }

    default AdLoader[] fetchFromOrder(String adKey, String groupKey, String sourceId, AdLoader excludeLoader, boolean clear) {
        return loadLoaders(adKey, groupKey, sourceId, excludeLoader, clear);
    }

    /**
     * groupKey goes in as originKey and sourceId as optKey; the two flags keep their order.
     */
    default AdLoader resolveFromOrder(String adKey, String groupKey, String sourceId, AdLoader autoLoader, boolean resetState,
                                      boolean updateShowCount) {
        return loadWithLoader(adKey, groupKey, sourceId, autoLoader, resetState, updateShowCount);
    }
}
