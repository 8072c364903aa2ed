/*
 * An ad position that always says it needs preloading, yet is never ready, never fills a loader
 * and shows nothing. Its work is in appendLoader and notifyAdAvailable. appendLoader drops loaders
 * that report themselves unavailable, logging them, and passes the rest to AbstractAdPosition.
 * notifyAdAvailable caches the loader under sourceName. When the position already has a head, it
 * first detaches the loader and pushes it to the front. Then it lets the base class handle the
 * notification.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class ConfiguredAdLoader extends AbstractAdPosition {

    public ConfiguredAdLoader(ConnectionConfig connection, PositionConfigBean positionConfigBean) {
        super(connection, positionConfigBean);
        // The prefix joins adType, the connection's label and loadMode, and is put before each
        // info line this class logs.
        logPrefix = ByteStrings.decode(new byte[]{}, new byte[]{}) + adType + ByteStrings.decode(new byte[]{}, new byte[]{}) + connection.getLabel() + ByteStrings.decode(new byte[]{}, new byte[]{}) + loadMode + ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean needsPreload() {
        // The end time is read straight after the start time, so elapsed is a difference of a few
        // milliseconds at most and is compared against a fixed bound.
        long s_ = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - s_;
        if (elapsed > 1713164083196L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean tryFillLoader(AdLoader loader) {
        long s_ = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - s_;
        if (elapsed > 1713164083196L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public boolean isReady() {
        long s_ = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - s_;
        if (elapsed > 1713164083196L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void show(Activity activity, int containerId) {
        long s_ = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - s_;
        if (elapsed > 1713164083196L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void appendLoader(AdLoader loader) {
        long s_ = System.currentTimeMillis();
        // Loaders that are not available return here before super.appendLoader, so the base class
        // never receives them.
        if (!loader.isAvailable()) {
            LogHelper.logInfo(logTag, logPrefix + loader + ByteStrings.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - s_;
            if (elapsed > 1713164083196L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.appendLoader(loader);

        long elapsed = System.currentTimeMillis() - s_;
        if (elapsed > 1713164083196L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyAdAvailable(AdLoader loader) {
        long s_ = System.currentTimeMillis();
        LogHelper.logInfoOptionalFile(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}), logToFile);
        // With no head yet, there is nothing to reorder, so the loader is only cached.
        if (head == null) {
            cacheLoader(sourceName, loader);
        } else {
            log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            // The loader is detached from wherever it sits, passing false, then cached and pushed
            // to the front, so the loader that just became available leads.
            detachLoader(loader, false);
            cacheLoader(sourceName, loader);
            pushFront(loader);
        }
        super.notifyAdAvailable(loader);
        long elapsed = System.currentTimeMillis() - s_;
        if (elapsed > 1713164083196L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

}
