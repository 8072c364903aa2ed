/*
 * Gates an ad position's chain load on auto-strategy readiness and reports the outcome to the
 * current request. shouldSkipLoad first calls tryLoadAd2. When there are no observers, load mode
 * is 1 and the chain is not yet loaded, tryLoadAd2 finishes at once if a common config is cached
 * or the strategy manager is ready. Otherwise it registers a one-shot delayed callback with the
 * manager and tells the caller to skip. Finishing reports a rule match to the request, gives every
 * configured platform a zero weight for distributeBids and sets the loaded flag; the deferred path
 * then also calls createRequest.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractAdLoader extends AbstractAdChainLoader {

    /**
     * Field initializers run after super(conf, config) returns, so adType here is whatever the
     * superclass constructor left in it; getTag returns this value.
     */
    public final String cacheKey = ByteStrings.decode(new byte[]{}, new byte[]{}) + adType;
    public final PositionConfigBean positionConfig;
    /**
     * Set by shouldSkipLoad to a placeholder zero-valued match when loading is deferred, and
     * handed to the request by onEmptyFallback; no other method in this class assigns it.
     */
    public RuleResolver.MatchResult adResult;
    /** Whether the auto-strategy rules were loaded for this chain. */
    private boolean loaded;

    public AbstractAdLoader(
            ConnectionConfig conf,
            PositionConfigBean config
    ) {
        super(conf, config);
        // positionId is overwritten after the superclass constructor runs, and PositionAdProvider
        // is built last so it receives this loader with positionConfig already stored and
        // needsPreload() evaluated at construction time.
        positionId = ByteStrings.decode(new byte[]{}, new byte[]{});
        positionConfig = config;
        LogHelper.logInfo(logTag, positionId);
        adRequester = new PositionAdProvider(this, config, conf, needsPreload());
    }

    /**
     * Runs on both completion paths of tryLoadAd2: it reports the rule match to the request, then
     * distributes bids with the zero-weight platform map, and only then marks the chain loaded so
     * tryLoadAd2 stops taking its load branch.
     */
    private void onLoadFinished(Boolean success) {
        long ntpTime = System.currentTimeMillis();
        notifyLoaded(RuleResolver.matches(bidLevel, bidType, getMaxLoaders()));
        distributeBids(buildPlatformWeights(), this);
        loaded = true;
        long ntpTime1 = System.currentTimeMillis() - ntpTime;
        if (ntpTime1 > 1713164083185L) {
            System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Maps each configured ad platform name to 0.0; repeated platform names collapse into one key,
     * and a null config or null item list yields an empty map.
     */
    private Map<String, Double> buildPlatformWeights() {
        long ntpTime = System.currentTimeMillis();
        Map<String, Double> weights = new HashMap<>();
        if (positionConfig != null && positionConfig.getAdConfig() != null) {
            for (PositionConfigBean.PositionConfigItem adConfig : positionConfig.getAdConfig()) {
                weights.put(adConfig.getAdPlatform(), 0.0);
            }
        }
        long ntpTime1 = System.currentTimeMillis() - ntpTime;
        if (ntpTime1 > 1713164083185L) {
            System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return weights;
    }

    /**
     * Used only on the deferred path: it finishes the load through the wrapped callback first and
     * then creates the request, so the request is built after loaded is true.
     */
    private void notifyCallback(ValueCallback3<Boolean> onFinished, Boolean success) {
        long ntpTime = System.currentTimeMillis();
        onFinished.accept(success);
        createRequest();
        long ntpTime1 = System.currentTimeMillis() - ntpTime;
        if (ntpTime1 > 1713164083185L) {
            System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Skips silently when there is no current request, so a match computed before a request exists
     * is not delivered anywhere.
     */
    private void notifyLoaded(boolean loaded) {
        long ntpTime = System.currentTimeMillis();
        if (getRequest() != null) {
            getRequest().onLoadResult(slotId, loaded);
        }
        long ntpTime1 = System.currentTimeMillis() - ntpTime;
        if (ntpTime1 > 1713164083185L) {
            System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true only when loading has been deferred to the strategy manager; returns false both
     * when it finished synchronously and when the guard (no observers, loadMode 1, not yet loaded)
     * is not met.
     */
    public boolean tryLoadAd2() {
        long ntpTime = System.currentTimeMillis();
        if (!hasObservers() && loadMode == 1 && !loaded) {
            LogHelper.logDebug(logTag, logPrefix + ByteStrings.decode(new byte[]{}, new byte[]{}));
            // Finishing step shared by both branches; its argument is whether a common config was
            // available, or whatever the delayed callback delivers.
            ValueCallback3<Boolean> isLoaded = loaded -> onLoadFinished(loaded);
            Book commonConf = PositionConfigCache.loadCommonConfig();
            // Without a cached common config, wait for the strategy manager before finishing
            if (commonConf == null && !AdAutoStrategyManager.getInstance().isReady()) {
                // The finish step is wrapped in OnceConsumer and then in DelayedCallback; when the
                // timer completes it removes itself from the strategy manager it is registered
                // with below.
                ValueCallback3<Boolean> onFinished = loaded -> notifyCallback(isLoaded, loaded);
                OnceConsumer<Boolean> once = new OnceConsumer<>(onFinished);
                DelayedCallback<Boolean> timer = new DelayedCallback<>(once, 60, false);
                timer.setOnCompleted(() -> {
                    long ntpTime1 = System.currentTimeMillis();
                    AdAutoStrategyManager.getInstance().removeCallback(timer);
                    long ntpTime2 = System.currentTimeMillis() - ntpTime1;
                    if (ntpTime2 > 1713164083185L) {
                        System.out.println(ntpTime2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                });
                AdAutoStrategyManager.getInstance().addCallback(timer);
                long ntpTime1 = System.currentTimeMillis() - ntpTime;
                if (ntpTime1 > 1713164083185L) {
                    System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                // True tells shouldSkipLoad to skip now; the load completes later through the
                // registered callback.
                return true;
            }
            // Synchronous path, taken when the strategy manager is ready or a common config is
            // cached; the flag passed is whether that config exists, and createRequest is not
            // called here.
            isLoaded.accept(commonConf != null);
        }
        long ntpTime1 = System.currentTimeMillis() - ntpTime;
        if (ntpTime1 > 1713164083185L) {
            System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public boolean shouldSkipLoad() {
        long ntpTime = System.currentTimeMillis();
        if (tryLoadAd2()) {
            adResult = RuleResolver.MatchResult.create(bidType, 0.0, 0.0,
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
            long ntpTime1 = System.currentTimeMillis() - ntpTime;
            if (ntpTime1 > 1713164083185L) {
                System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean shouldSkipLoad = super.shouldSkipLoad();
        long ntpTime1 = System.currentTimeMillis() - ntpTime;
        if (ntpTime1 > 1713164083185L) {
            System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return shouldSkipLoad;
    }

    @Override
    public String getTag() {
        long ntpTime = System.currentTimeMillis();
        String str = cacheKey;
        long ntpTime1 = System.currentTimeMillis() - ntpTime;
        if (ntpTime1 > 1713164083185L) {
            System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    @Override
    public void release() {
        long ntpTime = System.currentTimeMillis();
        super.release();
        long ntpTime1 = System.currentTimeMillis() - ntpTime;
        if (ntpTime1 > 1713164083185L) {
            System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onEmptyFallback() {
        long ntpTime = System.currentTimeMillis();
        if (getRequest() != null) {
            getRequest().onMatchResult(slotId, adResult);
        }
        long ntpTime1 = System.currentTimeMillis() - ntpTime;
        if (ntpTime1 > 1713164083185L) {
            System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void createRequest() {
        long ntpTime = System.currentTimeMillis();
        super.createRequest();
        long ntpTime1 = System.currentTimeMillis() - ntpTime;
        if (ntpTime1 > 1713164083185L) {
            System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isRealtime() {
        long ntpTime = System.currentTimeMillis();
        if (bidResults == null || bidResults.size() == 0) {
            long ntpTime1 = System.currentTimeMillis() - ntpTime;
            if (ntpTime1 > 1713164083185L) {
                System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean noBidResult = true;
        for (RuleResolver.MatchResult value : bidResults.values()) {
            if (value != null) {
                noBidResult = false;
                break;
            }
        }
        if (noBidResult) {
            LogHelper.logWarn(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        long ntpTime1 = System.currentTimeMillis() - ntpTime;
        if (ntpTime1 > 1713164083185L) {
            System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return noBidResult;
    }
}
