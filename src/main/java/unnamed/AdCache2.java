/*
 * Declares an id-keyed store of ad loaders on top of LoaderRegistry. Callers check, count, fetch,
 * insert, replace and remove loaders by ad id, and can ask for a fallback loader.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdCache2 extends LoaderRegistry {
    /**
     * Decoded once when the interface initializes and shared by every implementation.
     */
    String CACHE_KEY_PREFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});

    boolean hasLoader(String adId, boolean transform);

    AdLoader getLoader(String id);

    /**
     * 获取指定id 对应的所有可用广告加载器
     *
     * @param filterLoader 不需要的加载器
     */
    AdLoader[] getLoaders(String id, @Nullable AdLoader filterLoader, boolean transform);

    int countLoaders(String adId, boolean transform);

    AdLoader putLoader(String id, @Nullable AdLoader preceding, boolean sortF);

    void setLoader(String id, AdLoader loader);

    AdLoader getFallbackLoader(String id);

    void removeLoader(String id);

    /**
     * 添加广告加载器
     */
    void addLoader(String id, AdLoader loader);
}
