package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * What a take from a loader cache asks for (LoaderCache.takeLoader/takeLoaders): the cache key, the title and
 * description that a prefixed key must match, the loader the caller holds, and whether the take only peeks,
 * skips exposed ads or ignores loaders still loading. Built by AdRequestBuilder.
 */
public class CacheRequest {
    String positionId;
    String title;
    String description;
    AdLoader currentLoader;
    boolean peek;
    boolean filterExposed;
    boolean ignoreStatus;

    public String getPositionId() {
        return positionId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public AdLoader getCurrentLoader() {
        return currentLoader;
    }

    public boolean isPeek() {
        return peek;
    }

    public boolean isFilterExposed() {
        return filterExposed;
    }

    public boolean isIgnoreStatus() {
        return ignoreStatus;
    }
}
