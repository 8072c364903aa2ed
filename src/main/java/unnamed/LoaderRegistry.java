/*
 * Contract for a registry that stores ad loaders and nested child registries under algorithm ids,
 * returns sorted sets of cache entries by tag or placement, and builds loaders.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public interface LoaderRegistry {
    void putChild(final String adAlgorithmId, final LoaderRegistry child);

    void put(final String adAlgorithmId, final AdLoader adLoader);

    String describeLoaders(final String indent);

    Set<AdCacheEntry> getTags(String tagLabel);

    Set<AdCacheEntry> filterTags(String placementId, boolean byCPM);

    Collection<? extends SortedSet<AdCacheEntry>> values();

    AdLoader createLoader(String adAlgorithmId, String placementId, int logflag);
}
