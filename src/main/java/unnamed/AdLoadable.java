package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** Hands a loaded ad's loader to the request handlers (AdLoaderManager3), or lets them preload. */
public interface AdLoadable {
    void loadAds(AdLoader adLoader);

    void preloadAll();
}
