/*
 * Decides, by price, whether an ad loader is kept or discarded when the request runs in
 * shared-pool or cycle-cache mode. The constructor builds a log prefix from the active mode, ad
 * type, connection label and load mode. checkPriceThreshold is the single price test. cacheLoader,
 * reportRemoved and swapLoaders consult it before passing work to the superclass or reordering
 * loaders. In every other mode the test returns false, so those calls fall through to the
 * superclass. Readiness, filling and showing are turned off here: isReady and tryFillLoader return
 * false and show does nothing.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class BiddingAdLoader extends AdLoadController3 {

    public BiddingAdLoader(ConnectionConfig connectionConfig) {
        super(connectionConfig);
        String mode;
        // The default prefix is replaced only in the cycle-cache branch below.
        String prefixText = ByteStrings.decode(new byte[]{}, new byte[]{});
        // The mode flags are tested in a fixed order and the first one that is set wins, so a
        // request reporting several modes is labelled by the earliest match.
        if (request.isPoolMode()) {
            mode = ByteStrings.decode(new byte[]{}, new byte[]{});
        } else if (request.isSharedPoolMode()) {
            mode = ByteStrings.decode(new byte[]{}, new byte[]{});
        } else if (request.isTypeCacheMode()) {
            mode = ByteStrings.decode(new byte[]{}, new byte[]{});
        } else if (request.isCycleCacheMode()) {
            mode = ByteStrings.decode(new byte[]{}, new byte[]{});
            prefixText = ByteStrings.decode(new byte[]{}, new byte[]{});
        } else {
            // No known mode leaves the label empty, but the prefix is still built.
            mode = "";
        }
        // logPrefix is computed once here and reused by every log call in the class, so later
        // changes to the label or load mode are not reflected in it.
        logPrefix = prefixText + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.adType + ByteStrings.decode(new byte[]{}, new byte[]{}) + connectionConfig.getLabel() + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.loadMode + ByteStrings.decode(new byte[]{}, new byte[]{}) + mode + ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    // Compares the loader's price with the threshold configured for the current mode.
    private boolean checkPriceThreshold(AdLoader adLoader) {
        long methodStartTime = System.currentTimeMillis();
        String message;
        // The price is read once and used for every comparison in this call.
        double price = adLoader.getPrice();
        message = ByteStrings.decode(new byte[]{}, new byte[]{});
        LogHelper.logInfo(logTag, logPrefix + message + price);
        if (request.isSharedPoolMode()) {
            // A null bid limit becomes 0.0. Then only loaders priced at 0.0 or below are rejected,
            // and any positive price passes.
            double threshold = request.getBidLimitEcpm() != null ? request.getBidLimitEcpm() : 0.0;
            message = ByteStrings.decode(new byte[]{}, new byte[]{});
            LogHelper.logInfo(logTag, logPrefix + message + threshold);
            // The bound is inclusive. With a limit of 1.5, a price of 1.5 returns true (reject),
            // while 2.0 returns false (keep).
            boolean result = price <= threshold;
            long methodEndTime = System.currentTimeMillis();
            if (methodEndTime - methodStartTime > 1713164083197L) {
                System.out.println((methodEndTime - methodStartTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (request.isCycleCacheMode()) {
            // The floor stays boxed so that a missing floor can be told apart from 0.0.
            Double threshold = request.getPriceFloor();
            message = ByteStrings.decode(new byte[]{}, new byte[]{});
            LogHelper.logInfo(logTag, logPrefix + message + threshold);
            // The bound is strict and a null floor never rejects. With a floor of 3.0, a price of
            // 2.9 returns true, while 3.0 returns false.
            boolean result = threshold != null && price < threshold;
            long methodEndTime = System.currentTimeMillis();
            if (methodEndTime - methodStartTime > 1713164083197L) {
                System.out.println((methodEndTime - methodStartTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            long methodEndTime = System.currentTimeMillis();
            if (methodEndTime - methodStartTime > 1713164083197L) {
                System.out.println((methodEndTime - methodStartTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * A loader counts as usable when it is non-null and is either loaded or cached. Null yields
     * false without touching the loader.
     */
    public boolean isLoaderUsable(AdLoader adLoader) {
        long methodStartTime = System.currentTimeMillis();
        boolean result = adLoader != null && (adLoader.isLoaded() || adLoader.isCached());
        long methodEndTime = System.currentTimeMillis();
        if (methodEndTime - methodStartTime > 1713164083197L) {
            System.out.println((methodEndTime - methodStartTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * A null first loader is ignored, and the second loader is never read. A rejected loader is
     * only dropped. An accepted one is dropped, cached and pushed to the front, in that order.
     */
    @Override
    public void swapLoaders(AdLoader adLoader, AdLoader adLoader2) {
        long methodStartTime = System.currentTimeMillis();
        if (adLoader != null) {
            double price;
            price = adLoader.getPrice();
            LogHelper.logInfo(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
            // When this is true the loader failed the price test for the current mode.
            if (checkPriceThreshold(adLoader)) {
                if (request.isSharedPoolMode()) {
                    log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    LogHelper.logInfo(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
                } else if (request.isCycleCacheMode()) {
                    this.log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    LogHelper.logInfo(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.adSourceKey + ByteStrings.decode(new byte[]{}, new byte[]{}) + price + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                // The rejected loader is dropped in either mode. Only the logging differs between
                // the branches above.
                dropLoader(adLoader);
            } else {
                this.log.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                // Dropping comes before caching, so the same loader is removed and then handed
                // back through this class's cacheLoader.
                dropLoader(adLoader);
                // The sourceName used here is the instance field, not a parameter of this method.
                // The price test just returned false, so cacheLoader's own test also fails, unless
                // price or mode change in between, and the call reaches the superclass.
                cacheLoader(sourceName, adLoader);
                pushFront(adLoader);
            }
            long methodEndTime = System.currentTimeMillis();
            if (methodEndTime - methodStartTime > 1713164083197L) {
                System.out.println((methodEndTime - methodStartTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            long methodEndTime = System.currentTimeMillis();
            if (methodEndTime - methodStartTime > 1713164083197L) {
                System.out.println((methodEndTime - methodStartTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * Usability is checked first, so a null or unloaded loader skips the price test and goes
     * straight to the superclass. A usable loader that fails the price test is only logged as a
     * warning and is not cached.
     */
    @Override
    public void cacheLoader(String sourceName, AdLoader adLoader) {
        long methodStartTime = System.currentTimeMillis();
        String message;
        message = ByteStrings.decode(new byte[]{}, new byte[]{});
        LogHelper.logDebug(logTag, logPrefix + message);
        if (isLoaderUsable(adLoader) && checkPriceThreshold(adLoader)) {
            message = ByteStrings.decode(new byte[]{}, new byte[]{});
            LogHelper.logWarn(logTag, logPrefix + message + adLoader.getAdId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getAdSource() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getPrice() + ByteStrings.decode(new byte[]{}, new byte[]{}));
            long methodEndTime = System.currentTimeMillis();
            if (methodEndTime - methodStartTime > 1713164083197L) {
                System.out.println((methodEndTime - methodStartTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            // Reached for unusable loaders and for loaders that pass the price test.
            super.cacheLoader(sourceName, adLoader);
            long methodEndTime = System.currentTimeMillis();
            if (methodEndTime - methodStartTime > 1713164083197L) {
                System.out.println((methodEndTime - methodStartTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * Uses the same gate as cacheLoader. A usable loader that fails the price test gets a warning
     * instead of the superclass removal report.
     */
    @Override
    public void reportRemoved(AdLoader adLoader) {
        long methodStartTime = System.currentTimeMillis();
        String message;
        message = ByteStrings.decode(new byte[]{}, new byte[]{});
        LogHelper.logDebug(logTag, logPrefix + message);
        if (isLoaderUsable(adLoader) && checkPriceThreshold(adLoader)) {
            message = ByteStrings.decode(new byte[]{}, new byte[]{});
            LogHelper.logWarn(logTag, logPrefix + message + adLoader.getAdId() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getAdSource() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getPrice() + ByteStrings.decode(new byte[]{}, new byte[]{}));
            long methodEndTime = System.currentTimeMillis();
            if (methodEndTime - methodStartTime > 1713164083197L) {
                System.out.println((methodEndTime - methodStartTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            // Only loaders that are unusable or that pass the price test are reported through the
            // superclass.
            super.reportRemoved(adLoader);
            long methodEndTime = System.currentTimeMillis();
            if (methodEndTime - methodStartTime > 1713164083197L) {
                System.out.println((methodEndTime - methodStartTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * Always returns false, so no loader is filled through this class.
     */
    @Override
    public boolean tryFillLoader(AdLoader adLoader) {
        long methodStartTime = System.currentTimeMillis();
        long methodEndTime = System.currentTimeMillis();
        if (methodEndTime - methodStartTime > 1713164083197L) {
            System.out.println((methodEndTime - methodStartTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Always returns false, whatever loaders are held.
     */
    @Override
    public boolean isReady() {
        long methodStartTime = System.currentTimeMillis();
        long methodEndTime = System.currentTimeMillis();
        if (methodEndTime - methodStartTime > 1713164083197L) {
            System.out.println((methodEndTime - methodStartTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Does nothing with the activity or index.
     */
    @Override
    public void show(Activity activity, int index) {
        long methodStartTime = System.currentTimeMillis();
        long methodEndTime = System.currentTimeMillis();
        if (methodEndTime - methodStartTime > 1713164083197L) {
            System.out.println((methodEndTime - methodStartTime) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }

}
