/*
 * Reacts to ad action events for one AdLoadController3 session by changing the session's flags and
 * driving its next load. onFailed gathers the best price per source key from the session's loader
 * chain. It then passes through a one-shot guard and a delayed callback into dispatchLoad, which
 * hands startLoad to MainThreadHandler. startLoad reports status, distributes bids, runs a
 * ResultHolder and finally calls onLoaded on the main thread. onClick, isReady and the task from
 * createTask all route into onFailed, while onLoaded and onClose choose between creating a request
 * and scheduling a refresh or load check.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadWorker implements AdActionListener {
    private final AdLoadController3 session;
    /**
     * Set by the first onFailed call that reaches the guard. No code in this class clears it, so
     * every later onFailed call computes prices and then returns early.
     */
    private final AtomicBoolean running;
    private final String logTag;
    private final String logSuffix;

    public AdLoadWorker(AdLoadController3 session) {
        this.session = session;
        this.running = new AtomicBoolean(false);
        // Copied once at construction, so a later reassignment of session.logTag or
        // session.logPrefix is not seen by this worker.
        this.logTag = session.logTag;
        this.logSuffix = session.logPrefix;
    }

    private void reportStatus(boolean b) {
        long startTime = System.currentTimeMillis();
        // When the session has no request, the status update is skipped and nothing else happens.
        if (session.getRequest() != null) {
            session.getRequest().updateStatus(session.slotId, b);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083206L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void dispatchLoad(Map<String, Double> priceMap, Boolean priced) {
        long startTime = System.currentTimeMillis();
        LogHelper.logInfo(logTag, logSuffix + ByteStrings.decode(new byte[]{}, new byte[]{}));

        MainThreadHandler.removeAllCallbacks(() ->
                startLoad(priceMap)
        );

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083206L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Highest price per source key among the loaders in the chain; -1 where no price is available.
     */
    private Map<String, Double> collectBestPrices() {
        long startTime = System.currentTimeMillis();
        Map<String, Double> priceMap = new HashMap<>();
        AdLoader loader = session.head;
        while (loader != null) {
            // Only loaders that have finished, by success or failure, are counted; loaders still
            // in progress add no entry for their key.
            if (loader.isLoadSucceeded() || loader.isLoadFailed()) {
                String pricerKey = loader.getSource().getSourceKey();
                // A loader counts as priced if hasPrice() returns true or its priceReady field is
                // set; otherwise it contributes -1, which any real price above -1 replaces.
                boolean isValid = loader.hasPrice() || loader.priceReady;
                double price = isValid ? loader.getPrice() : -1;
                // Example: two finished loaders share a key, the first unpriced and the second
                // priced at 2.5. The first stores -1, then 2.5 > -1 overwrites it. In the reverse
                // order, -1 is not greater than 2.5, so 2.5 stays.
                if (!priceMap.containsKey(pricerKey)) {
                    priceMap.put(pricerKey, price);
                } else {
                    Double existing = priceMap.get(pricerKey);
                    double current = existing != null ? existing : -1;
                    if (price > current) {
                        priceMap.put(pricerKey, price);
                    }
                }
            }
            loader = loader.getNext();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083206L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return priceMap;
    }

    private void runLoadPass() {
        long startTime = System.currentTimeMillis();
        // The cancel flag is set before onFailed, unlike onClick this does not check whether it
        // was already set.
        session.isCancelled = true;
        LogHelper.logInfo(logTag, logSuffix + ByteStrings.decode(new byte[]{}, new byte[]{}));
        onFailed();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083206L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void startLoad(Map<String, Double> priceMap) {
        long startTime = System.currentTimeMillis();
        // Steps run in this order: status report from RuleResolver.matches, bid distribution using
        // the collected prices and current config, ResultHolder execution on session.request, then
        // onLoaded posted to the main thread.
        reportStatus(RuleResolver.matches(session.bidLevel, session.bidType, session.getMaxLoaders()));
        session.distributeBids(priceMap, session.currentConfig);
        new AdLoadController.ResultHolder(session.request).execute();
        MainThreadHandler.runNowOnMainThread(this::onLoaded);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083206L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaded() {
        long startTime = System.currentTimeMillis();
        // With a current config the next request is created. Without one, the pending flag is
        // cleared and either a refresh (when bidding is on) or a load check is scheduled.
        if (session.currentConfig != null) {
            session.currentConfig.createRequest();
        } else {
            LogHelper.logInfo(logTag, logSuffix + ByteStrings.decode(new byte[]{}, new byte[]{}));
            session.hasPendingLoad = false;
            if (session.hasBidding) {
                session.scheduleRefresh();
            } else {
                session.scheduleLoadCheck();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083206L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onFailed() {
        long startTime = System.currentTimeMillis();
        // Prices are collected before the guard, so even calls that return early walk the whole
        // loader chain.
        Map<String, Double> priceMap = collectBestPrices();

        if (!running.compareAndSet(false, true)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083206L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The Boolean that finally reaches this callback is forwarded to dispatchLoad together
        // with the price map captured above.
        ValueCallback3<Boolean> task = result -> dispatchLoad(priceMap, result);

        OnceConsumer oct = new OnceConsumer<>(task);
        DelayedCallback layoutDelayedCallback = new DelayedCallback<>(oct, 60, Boolean.FALSE);
        // If the position config is already ready, the callback fires at once with TRUE. Otherwise
        // it is registered with AdAutoStrategyManager and unregisters itself once completed.
        if (PositionConfigCache.isConfigReady()) {
            layoutDelayedCallback.accept(Boolean.TRUE);
        } else {
            layoutDelayedCallback.setOnCompleted(() -> {
                long innerStart = System.currentTimeMillis();
                AdAutoStrategyManager.getInstance().removeCallback(layoutDelayedCallback);
                long innerElapsed = System.currentTimeMillis() - innerStart;
                if (innerElapsed > 1713164083206L) {
                    System.out.println(innerElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            });
            AdAutoStrategyManager.getInstance().addCallback(layoutDelayedCallback);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083206L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onClick() {
        long startTime = System.currentTimeMillis();
        // Only the first click on a session that is not yet cancelled triggers onFailed; setting
        // the flag makes later clicks do nothing.
        if (!session.isCancelled) {
            session.isCancelled = true;
            LogHelper.logDebug(logTag, logSuffix + ByteStrings.decode(new byte[]{}, new byte[]{}));
            onFailed();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083206L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onClose() {
        long startTime = System.currentTimeMillis();
        AdLoader top = session.findBestLoader2();
        // hasPendingLoad is true exactly when findBestLoader2 returns a loader. With none, all
        // loaders are cleared, but a refresh is scheduled either way.
        session.hasPendingLoad = top != null;
        if (!session.hasPendingLoad) {
            session.clearLoaders(true);
        }
        session.scheduleRefresh();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083206L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Runnable createTask() {
        long startTime = System.currentTimeMillis();
        // Nothing runs here; runLoadPass executes only when the returned Runnable is invoked.
        Runnable runner = this::runLoadPass;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083206L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return runner;
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // With no current config, forcePriority and active are set on the session. These flags
        // stay set even if the method then returns false below.
        if (session.currentConfig == null) {
            session.forcePriority = true;
            session.active = true;
        } else {
            LogHelper.logDebug(logTag, logSuffix + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        // An empty session is handled through onFailed and reported as not ready; otherwise the
        // method returns true without further action.
        if (session.isEmpty()) {
            LogHelper.logInfo(logTag, logSuffix + ByteStrings.decode(new byte[]{}, new byte[]{}));
            onFailed();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083206L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083206L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
