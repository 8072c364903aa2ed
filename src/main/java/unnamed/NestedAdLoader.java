/*
 * An ad position that serves ads from a chain of loaders and never asks to be preloaded. isReady
 * inspects the current loader. A loader counts as used up when it came from cache, preload or was
 * primary and has either been shown or expired; such a loader is swapped for the next one in the
 * chain and the check repeats. With no loader at all, readiness is taken from the parent position.
 * Showing is handed to CascadeAdController2.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 嵌套广告加载器
 */
public class NestedAdLoader extends AbstractAdPosition {

    /**
     * adType and loadMode are read after super(...), which is where they are available for
     * building logPrefix.
     */
    public NestedAdLoader(ConnectionConfig positionId, PositionConfigBean loaderInfo) {
        super(positionId, loaderInfo);
        this.logPrefix =
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + this.adType + StringDecoder.decode(
                        new byte[]{}, new byte[]{})
                        + positionId.getLabel() + StringDecoder.decode(
                        new byte[]{}, new byte[]{})
                        + this.loadMode + StringDecoder.decode(
                        new byte[]{}, new byte[]{});

    }

    @Override
    public boolean needsPreload() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713164083196L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        boolean isReady = false;
        // The current loader; true is passed to findLoaderDefault.
        AdLoader loader = findLoaderDefault(true);
        if (loader != null) {
            // Example: a loader that is none of cached, preload or primary is ready at once, even
            // if already shown; a cached loader that has been shown goes on to replacement.
            if ((loader.isFromCache() || loader.isPreload() || loader.isPrimary())

                    && (loader.isShown() || AdCacheEntry.isEntryExpired(
                    loader))) {
                // The next loader is chosen according to whether the used-up one was primary.
                AdLoader parentLoader = findNextLoader(loader.isPrimary());
                if (parentLoader != null) {
                    LogHelper.logInfoOptionalFile(logTag,
                            this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + parentLoader.getDescription(), logEnabled);
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The used loader is removed before its replacement is added, and isReady then
                    // re-runs on the new state; the recursion stops when a loader passes the check
                    // or when no next loader exists.
                    removeLoader(loader);
                    addLoader(parentLoader);
                    isReady = isReady();
                } else {
                    isReady = false;
                }
            } else {
                isReady = true;
            }
        } else if (this.parent != null) {
            isReady = this.parent.isReady();
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713164083196L) {
            System.out.println(
                    costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isReady;
    }

    @Override
    public void show(Activity activity, int stage) {
        long startTime = System.currentTimeMillis();
        // Stage and activity are passed through unchanged; all showing logic lives in
        // CascadeAdController2.showAd.
        CascadeAdController2.showAd(this, activity, stage);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1713164083196L) {
            System.out.println(costTime + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

}
