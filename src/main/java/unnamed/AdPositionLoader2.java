/*
 * Ad-position loader that collects and caches candidate loaders while always requesting preload
 * and never reporting ready, filling or showing anything itself. appendLoader drops invalid
 * loaders before handing the rest to AbstractAdLoader. notifyAdAvailable caches each available
 * loader under sourceName. When an observable is attached it also detaches the loader and moves it
 * to the front, and then the superclass finishes the notification.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPositionLoader2 extends AbstractAdLoader {
    public AdPositionLoader2(ConnectionConfig connectionConfig, PositionConfigBean positionConfigBean) {
        super(connectionConfig, positionConfigBean);
        // The log prefix joins adType, the connection's label and loadMode with fixed text pieces
        // between them, and is put in front of the log messages written by appendLoader and
        // notifyAdAvailable.
        this.logPrefix = adType + ByteStrings.decode(new byte[0], new byte[0]) + connectionConfig.getLabel() + ByteStrings.decode(new byte[0], new byte[0]) + loadMode + ByteStrings.decode(new byte[0], new byte[0]);
    }

    /**
     * Returning true unconditionally means this position always asks for preloading.
     */
    @Override
    public boolean needsPreload() {
        long startTime = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - startTime > 1713164083195L) {
            System.out.println((currentTimeMillis - startTime) + ByteStrings.decode(new byte[0], new byte[0]));
        }
        return true;
    }

    /**
     * Always returns false, so this loader never fills the loader passed in, whatever it has
     * cached.
     */
    @Override
    public boolean tryFillLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - startTime > 1713164083195L) {
            System.out.println((currentTimeMillis - startTime) + ByteStrings.decode(new byte[0], new byte[0]));
        }
        return false;
    }

    /**
     * Always false, independent of how many loaders were appended or cached.
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - startTime > 1713164083195L) {
            System.out.println((currentTimeMillis - startTime) + ByteStrings.decode(new byte[0], new byte[0]));
        }
        return false;
    }

    /**
     * Showing does nothing here; both the activity and the int argument are ignored.
     */
    @Override
    public void show(Activity activity, int i) {
        long startTime = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - startTime > 1713164083195L) {
            System.out.println((currentTimeMillis - startTime) + ByteStrings.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void appendLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Loaders that are not valid are only logged and never added
        if (!adLoader.isValid()) {
            LogHelper.logInfo(logTag, logPrefix + adLoader + ByteStrings.decode(new byte[0], new byte[0]));
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - startTime > 1713164083195L) {
                System.out.println((currentTimeMillis - startTime) + ByteStrings.decode(new byte[0], new byte[0]));
                return;
            }
            return;
        }
        // Only loaders that passed the validity check reach the superclass, which performs the
        // actual append.
        super.appendLoader(adLoader);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - startTime > 1713164083195L) {
            System.out.println((currentTimeMillis2 - startTime) + ByteStrings.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void notifyAdAvailable(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[0], new byte[0]), sorted);
        // With no observable the loader is only cached. Otherwise it is detached (second argument
        // false), cached under sourceName and then moved to the front with pushFront, in that
        // order.
        if (observable == null) {
            cacheLoader(sourceName, adLoader);
        } else {
            log.append(ByteStrings.decode(new byte[0], new byte[0]));
            detachLoader(adLoader, false);
            cacheLoader(sourceName, adLoader);
            pushFront(adLoader);
        }
        // The superclass notification runs in both branches and always after caching, so the
        // loader is already stored when it executes.
        super.notifyAdAvailable(adLoader);
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - startTime > 1713164083195L) {
            System.out.println((currentTimeMillis - startTime) + ByteStrings.decode(new byte[0], new byte[0]));
        }
    }
}
