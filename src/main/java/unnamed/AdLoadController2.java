/*
 * Reacts to ad lifecycle callbacks by changing flags on a shared AdLoadController3 and asking it
 * to schedule its next step. createTask returns a Runnable that runs loadAd, which marks the load
 * as triggered and records whether a load is pending. onLoaded, and onClose through it, clear that
 * pending flag and reschedule. loadAd and onLoaded choose their follow-up by the request's
 * hasBidding flag: scheduleRefresh when it is set, scheduleLoadCheck otherwise. isReady prepares
 * the request and then reports ready only when needsLoading is false.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadController2 implements AdActionListener
{
    /**
     * This is the shared request. Every callback reads and writes its fields directly, so this
     * listener keeps no state of its own.
     */
    private final AdLoadController3 request;

    public AdLoadController2(final AdLoadController3 request) {
        this.request = request;
    }

    private void loadAd() {
        final long currentTimeMillis = System.currentTimeMillis();
        this.request.loadTriggered = true;
        LogHelper.logInfoOptionalFile(this.request.logTag, this.request.logPrefix + ByteStrings.decode(new byte[0], new byte[0]) + this.request.timeout, this.request.sorted);
        final AdLoadController3 request = this.request;
        // With bidding, a load counts as pending only when findBestLoader2 returns a loader.
        // Without bidding, hasAvailableLoader decides. Each branch schedules a different
        // follow-up.
        if (request.hasBidding) {
            final AdLoader loader = this.request.findBestLoader2();
            this.request.hasPendingLoad = (loader != null);
            this.request.scheduleRefresh();
        }
        else {
            request.hasPendingLoad = request.hasAvailableLoader();
            this.request.scheduleLoadCheck();
        }
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1713164083206L) {
            System.out.println(n + ByteStrings.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void onLoaded() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The pending flag is cleared before rescheduling, so the next scheduled step sees no load
        // in flight.
        this.request.hasPendingLoad = false;
        final AdLoadController3 request = this.request;
        if (request.hasBidding) {
            request.scheduleRefresh();
        }
        else {
            request.scheduleLoadCheck();
        }
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1713164083206L) {
            System.out.println(n + ByteStrings.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void onFailed() {
        final long currentTimeMillis = System.currentTimeMillis();
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1713164083206L) {
            System.out.println(n + ByteStrings.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void onClick() {
        final long currentTimeMillis = System.currentTimeMillis();
        // isCancelled is set inside this guard, so the refresh fires at most once until something
        // else clears the flag. It is skipped entirely once the chain reports ready.
        if (!this.request.isCancelled && !this.request.isChainReady()) {
            this.request.isCancelled = true;
            LogHelper.logDebug(this.request.logTag, this.request.logPrefix + ByteStrings.decode(new byte[0], new byte[0]));
            this.request.scheduleRefresh();
        }
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1713164083206L) {
            System.out.println(n + ByteStrings.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void onClose() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Loaders are cleared first. onLoaded then resets the pending flag and schedules the next
        // step the same way a completed load would.
        this.request.clearLoaders(true);
        this.onLoaded();
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1713164083206L) {
            System.out.println(n + ByteStrings.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public Runnable createTask() {
        final long currentTimeMillis = System.currentTimeMillis();
        // The task only wraps loadAd, so nothing is loaded until the caller runs it.
        final Runnable runnable = () -> this.loadAd();
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1713164083206L) {
            System.out.println(n + ByteStrings.decode(new byte[0], new byte[0]));
        }
        return runnable;
    }

    @Override
    public boolean isReady() {
        final long currentTimeMillis = System.currentTimeMillis();
        final AdLoadController3 request = this.request;
        // If there is no configuration, no request is built; the request is flagged for priority
        // and marked active instead.
        final AbstractAdLoaderChain currentConfig = request.currentConfig;
        if (currentConfig != null) {
            currentConfig.createRequest();
        }
        else {
            request.forcePriority = true;
            request.active = true;
        }
        // The result is the inverse of needsLoading. When loading is still needed, onLoaded
        // reschedules before false is returned.
        if (this.request.needsLoading()) {
            this.onLoaded();
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1713164083206L) {
                System.out.println(n + ByteStrings.decode(new byte[0], new byte[0]));
            }
            return false;
        }
        final long n2 = System.currentTimeMillis() - currentTimeMillis;
        if (n2 > 1713164083206L) {
            System.out.println(n2 + ByteStrings.decode(new byte[0], new byte[0]));
        }
        return true;
    }
}
