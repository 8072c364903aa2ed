/*
 * An ad loader strategy that never asks for preloading and decides readiness by walking a chain of
 * ad loaders. It checks the current loader, replaces a spent one with the next loader found, and
 * with no current loader defers to a parent strategy. The logging fields it assigns and uses
 * (logPrefix, logTag, log, writeLogToFile) and the loader fields are inherited from
 * AbstractAdLoader. Showing is handed to CascadeAdController2 together with this instance.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class FallbackAdStrategy extends AbstractAdLoader {

    /**
     * Builds the log prefix once from the position id, the connection label and the rule tag,
     * joined with StringCipher pieces, and later log lines in isReady start with it.
     */
    public FallbackAdStrategy(ConnectionConfig connectionConfig, PositionConfigBean positionConfig) {
        super(connectionConfig, positionConfig);
        logPrefix = StringCipher.decode(new byte[]{}, new byte[]{}) + positionId
                + StringCipher.decode(new byte[]{}, new byte[]{})
                + connectionConfig.getLabel()
                + StringCipher.decode(new byte[]{}, new byte[]{}) + ruleTag
                + StringCipher.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Always false, so this strategy never asks callers to preload.
     */
    @Override
    public boolean needsPreload() {
        long t1 = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1713164083195L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    /**
     * A loader counts as spent when it came from cache, preload or the primary group and has been
     * shown or has expired. A spent loader is swapped for its successor and the check repeats by
     * recursion, one step along the chain per call, until a usable loader or no successor is
     * found.
     */
    @Override
    public boolean isReady() {
        long t1 = System.currentTimeMillis();
        AdLoader adLoader = getCurrentAdLoader(true);
        if (adLoader != null) {
            // the current loader is unusable: swap in the next one and check again
            if ((adLoader.isFromCache() || adLoader.isPreload() || adLoader.isPrimary())
                    && (adLoader.isShown() || AdCacheEntry.isEntryExpired(adLoader))) {
                // The spent loader's primary flag is passed to the search for its successor.
                AdLoader mainGroupAdLoader = findNextAdLoader(adLoader.isPrimary());
                if (mainGroupAdLoader != null) {
                    LogHelper.logInfoOptionalFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + mainGroupAdLoader.getDescription(), writeLogToFile);
                    log.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                    // The swap must come before the recursive isReady below, because that call
                    // starts again from getCurrentAdLoader.
                    detachAdLoader(adLoader);
                    attachAdLoader(mainGroupAdLoader);
                    boolean b = isReady();
                    long elapsed = System.currentTimeMillis() - t1;
                    if (elapsed > 1713164083195L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                    return b;
                } else {
                    // No successor exists, so the spent loader cannot be replaced and the strategy
                    // is not ready.
                    long elapsed = System.currentTimeMillis() - t1;
                    if (elapsed > 1713164083195L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                    return false;
                }
            }
            // The loader is not spent, so it is usable as is.
            long elapsed = System.currentTimeMillis() - t1;
            if (elapsed > 1713164083195L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        // With no current loader, the parent's readiness is used, or false when there is no
        // parent.
        if (parent != null) {
            boolean b = parent.isReady();
            long elapsed = System.currentTimeMillis() - t1;
            if (elapsed > 1713164083195L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            return b;
        }
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1713164083195L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    /**
     * Display is delegated to CascadeAdController2, which receives this strategy along with the
     * activity and ad type.
     */
    @Override
    public void show(Activity activity, int adxType) {
        long t1 = System.currentTimeMillis();
        CascadeAdController2.showAd(this, activity, adxType);
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1713164083195L) System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
    }


}
