/*
 * Every Factory method starts a new builder whose position id is its argument, and every setter
 * writes one field and returns the same builder. Aliases of one field overwrite each other, so the
 * last call wins. build returns the builder's own CacheRequest rather than a copy, so a setter
 * called after build changes that request.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Builds a CacheRequest. The caches call it in three styles (Companion.forPosition().with..., FACTORY.forKey()
 * .set..., Companion.builder().set...); each setter names one field of the request.
 */
public class AdRequestBuilder {
    public static final Factory Companion = new Factory();
    /**
     * FACTORY is the same Factory object as Companion, so both call styles create builders the
     * same way.
     */
    public static final Factory FACTORY = Companion;

    /**
     * One request per builder; it is created with the builder and later handed out as it is.
     */
    private final CacheRequest request = new CacheRequest();

    public static class Factory {
        /**
         * forKey, builder and create all delegate here, so every entry point sets only positionId.
         */
        public AdRequestBuilder forPosition(String positionId) {
            AdRequestBuilder builder = new AdRequestBuilder();
            builder.request.positionId = positionId;
            return builder;
        }

        public AdRequestBuilder forKey(String key) {
            return forPosition(key);
        }

        public AdRequestBuilder builder(String key) {
            return forPosition(key);
        }

        public AdRequestBuilder create(String key) {
            return forPosition(key);
        }
    }

    public AdRequestBuilder withTag(String title) {
        request.title = title;
        return this;
    }

    public AdRequestBuilder setGroupKey(String title) {
        return withTag(title);
    }

    public AdRequestBuilder setFilter(String title) {
        return withTag(title);
    }

    public AdRequestBuilder setTag(String title) {
        return withTag(title);
    }

    public AdRequestBuilder withFilter(String description) {
        request.description = description;
        return this;
    }

    public AdRequestBuilder setSourceId(String description) {
        return withFilter(description);
    }

    public AdRequestBuilder setCreator(String description) {
        return withFilter(description);
    }

    public AdRequestBuilder setCallback(String description) {
        return withFilter(description);
    }

    public AdRequestBuilder withLoader(AdLoader loader) {
        request.currentLoader = loader;
        return this;
    }

    public AdRequestBuilder setLoader(AdLoader loader) {
        return withLoader(loader);
    }

    public AdRequestBuilder setExcludeLoader(AdLoader loader) {
        return withLoader(loader);
    }

    /** A prefetch only looks: the loader stays in the cache. */
    public AdRequestBuilder withPrefetch(boolean peek) {
        request.peek = peek;
        return this;
    }

    /**
     * The three "take" aliases invert their argument. For example, setCache(true) stores peek =
     * false, so the loader is taken out of the cache; setCache(false) stores peek = true, a look
     * that leaves it in place.
     */
    public AdRequestBuilder setUpdateShowCount(boolean take) {
        return withPrefetch(!take);
    }

    public AdRequestBuilder setUseCache(boolean take) {
        return withPrefetch(!take);
    }

    public AdRequestBuilder setCache(boolean take) {
        return withPrefetch(!take);
    }

    /**
     * Sets filterExposed. setStrict, setIncludeFallback and setMultiple pass their argument
     * straight through, without inverting it.
     */
    public AdRequestBuilder withCache(boolean filterExposed) {
        request.filterExposed = filterExposed;
        return this;
    }

    public AdRequestBuilder setStrict(boolean filterExposed) {
        return withCache(filterExposed);
    }

    public AdRequestBuilder setIncludeFallback(boolean filterExposed) {
        return withCache(filterExposed);
    }

    public AdRequestBuilder setMultiple(boolean filterExposed) {
        return withCache(filterExposed);
    }

    /**
     * Sets ignoreStatus. setClear, setExclusive and setRecursive pass their argument straight
     * through.
     */
    public AdRequestBuilder withForce(boolean ignoreStatus) {
        request.ignoreStatus = ignoreStatus;
        return this;
    }

    public AdRequestBuilder setClear(boolean ignoreStatus) {
        return withForce(ignoreStatus);
    }

    public AdRequestBuilder setExclusive(boolean ignoreStatus) {
        return withForce(ignoreStatus);
    }

    public AdRequestBuilder setRecursive(boolean ignoreStatus) {
        return withForce(ignoreStatus);
    }

    public CacheRequest build() {
        return request;
    }
}
