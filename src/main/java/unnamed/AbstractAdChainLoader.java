/*
 * Drives one ad position's chain: createRequest logs, calls startRequest to notify the listener
 * and requester, then stops when shouldSkipLoad is true, falls back and destroys when isRealtime
 * is true, and otherwise has adRequester load ads into onAdsReady. onAdsReady stores the list and
 * then runs refreshAds, which resets candidates and either destroys the chain or points the
 * selection at head. Many overrides pass their decision to adCacheManager, a LoadScheduler built
 * around this instance. Each method times its own body and prints the elapsed milliseconds only
 * when they exceed a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public abstract class AbstractAdChainLoader extends AdChainController {
    
    public String positionId;
    public AdRepository adRequester;
    public List<AdSlot2> adList;
    /**
     * Built once in the constructor with this instance, so every callback below reaches the same
     * scheduler; release destroys it.
     */
    public final AdLoaderListener adCacheManager;
    
    /**
     * selected is set to true on every new instance; positionId and adRequester are left for the
     * caller and must be set before createRequest, since startRequest dereferences adRequester.
     */
    public AbstractAdChainLoader(ConnectionConfig config, PositionConfigBean positionConfigBean) {
        super(config);
        selected = true;
        adCacheManager = new LoadScheduler(this);
    }
    
    public abstract boolean needsPreload();
    
    public abstract boolean isRealtime();
    
    /**
     * The list is stored before refreshAds runs because refreshAds calls isEmpty, which reads
     * adList; reversing the order would refresh against the previous list or null.
     */
    private void onAdsReady(List list) {
        // Elapsed time for this body is compared against a fixed threshold and printed only when
        // it is exceeded; every method below repeats this pattern.
        long start = System.currentTimeMillis();
        this.adList = list;
        adCacheManager.onAdsLoaded(list);
        refreshAds();
        long end = System.currentTimeMillis();
        if (end - start > 1713164083186L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public void scheduleRetry() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1713164083186L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Always returns false here, so createRequest never stops at its skip check unless a subclass
     * overrides this.
     */
    public boolean shouldSkipLoad() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1713164083186L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
    
    /**
     * The listener is told about the loader both before and after the parent handles it, with
     * false to mark a load rather than an attach.
     */
    @Override
    public void onLoad(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        adCacheManager.onAdStateChanged(adLoader, false);
        super.onLoad(adLoader);
        adCacheManager.onAdVisibilityChanged(adLoader, false);
        long end = System.currentTimeMillis();
        if (end - start > 1713164083186L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Returns whether LogHelper is enabled; onStart uses it only to decide whether to write its
     * chain dump.
     */
    public boolean isCacheValid() {
        long start = System.currentTimeMillis();
        boolean enabled = LogHelper.isEnabled();
        long end = System.currentTimeMillis();
        if (end - start > 1713164083186L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }
    
    /**
     * The comparison is answered entirely by the listener's isSameAd, not by comparing prices
     * here.
     */
    @Override
    public boolean isHigherPrice(AdLoader adLoader, AdLoader adLoader2) {
        long start = System.currentTimeMillis();
        boolean result = adCacheManager.isSameAd(adLoader, adLoader2);
        long end = System.currentTimeMillis();
        if (end - start > 1713164083186L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    public String getTag() {
        long start = System.currentTimeMillis();
        String tag = AbstractAdChainLoader.logTag2;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083186L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }
    
    /**
     * Listener notifications come before the requester logs; adRequester must be non-null or this
     * throws.
     */
    public void startRequest() {
        long start = System.currentTimeMillis();
        adCacheManager.onAdShown();
        adCacheManager.onAdEvent(logTag, logPrefix, getTag());
        adRequester.logMessage(getTag(), logPrefix);
        long end = System.currentTimeMillis();
        if (end - start > 1713164083186L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * The parent releases first, then the scheduler is destroyed and adList is dropped, so isEmpty
     * reports true from then on.
     */
    @Override
    public void release() {
        long start = System.currentTimeMillis();
        super.release();
        adCacheManager.destroy();
        adList = null;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083186L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * When logging is enabled, walks the chain from head through getNext until null, logging each
     * loader's description, placement code and listener-supplied id, then the cached ad with its
     * eCPM if one exists; super.onStart runs either way.
     */
    @Override
    public void onStart() {
        long start = System.currentTimeMillis();
        if (isCacheValid()) {
            LogHelper.logDebug(getTag(), logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (AdLoader adLoader = head; adLoader != null; adLoader = adLoader.getNext()) {
                String adId = adCacheManager.getAdId(adLoader);
                LogHelper.logDebug(getTag(), logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDescription()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.placementCode
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
            }
            if (cachedAd != null) {
                LogHelper.logInfo(getTag(), logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + cachedAd.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + cachedAd.placementCode
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedAd.getEcpm()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            LogHelper.logDebug(getTag(), logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        super.onStart();
        long end = System.currentTimeMillis();
        if (end - start > 1713164083186L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Mirrors onLoad, with true passed to both listener calls to mark an attach.
     */
    @Override
    public void onLoaderAttached(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        adCacheManager.onAdStateChanged(adLoader, true);
        super.onLoaderAttached(adLoader);
        adCacheManager.onAdVisibilityChanged(adLoader, true);
        long end = System.currentTimeMillis();
        if (end - start > 1713164083186L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Empty means any of three cases: the parent is empty, no list has arrived yet or it was
     * cleared by release, or the list has zero entries; for example, a two-ad list with a
     * non-empty parent gives false.
     */
    @Override
    public boolean isEmpty() {
        long start = System.currentTimeMillis();
        boolean result;
        if (super.isEmpty() || adList == null || adList.size() == 0) {
            result = true;
        } else {
            result = false;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1713164083186L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    public void onEmptyFallback() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1713164083186L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Branches on strategy.getCount() against weight when the chain is valid: with weight 3 and
     * count 1 the listener gets onAdError with 1; with weight 3 and count 3 it only logs; with
     * weight 1 and count 1 it takes the last log. An invalid chain does nothing.
     */
    @Override
    public void evaluateSelection(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        if (strategy.getCount() < weight && isChainValid()) {
            LogHelper.logInfoBlock(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + strategy.getCount()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + weight
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCacheManager.onAdError(adLoader, strategy.getCount());
        } else if (isChainValid() && weight > 1 && strategy.getCount() >= weight) {
            LogHelper.logInfoBlock(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + strategy.getCount()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + weight
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (isChainValid() && weight <= 1) {
            LogHelper.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long end = System.currentTimeMillis();
        if (end - start > 1713164083186L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Reachability is decided by the listener's canShow alone.
     */
    @Override
    public boolean canReachLoader(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        boolean result = adCacheManager.canShow(adLoader);
        long end = System.currentTimeMillis();
        if (end - start > 1713164083186L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    /**
     * A released chain returns before touching candidates. Otherwise candidates are cleared first
     * so a refresh never keeps stale entries; an empty chain is destroyed, and a non-empty one
     * records positionId in the log, notifies the listener and selects head as the primary loader.
     */
    public void refreshAds() {
        long start = System.currentTimeMillis();
        if (released) {
            long end = System.currentTimeMillis();
            if (end - start > 1713164083186L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        
        candidates.clear();
        
        if (isEmpty()) {
            LogHelper.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onDestroy();
            long end = System.currentTimeMillis();
            if (end - start > 1713164083186L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        
        log.append(positionId).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        adCacheManager.onAdClicked();
        selection.primaryLoader = head;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083186L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Logging and startRequest run on every call, before either early exit, so the listener and
     * requester are notified even when no load follows.
     */
    @Override
    public void createRequest() {
        long start = System.currentTimeMillis();
        
        LogHelper.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        startRequest();
        
        if (shouldSkipLoad()) {
            long end = System.currentTimeMillis();
            if (end - start > 1713164083186L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        
        // A realtime position does not load here: it runs onEmptyFallback, which is empty in this
        // class, then destroys the chain.
        if (isRealtime()) {
            LogHelper.logWarn(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onEmptyFallback();
            onDestroy();
            long end = System.currentTimeMillis();
            if (end - start > 1713164083186L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        
        // The requester calls back with the loaded list; onAdsReady then stores it and refreshes
        // the selection.
        adRequester.loadAds(list -> onAdsReady(list));
        
        long end = System.currentTimeMillis();
        if (end - start > 1713164083186L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Preparation only forwards to the listener's onAdClosed.
     */
    @Override
    public void onPrepare() {
        long start = System.currentTimeMillis();
        adCacheManager.onAdClosed();
        long end = System.currentTimeMillis();
        if (end - start > 1713164083186L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * The flag is not read and no loaders are cleared in this class; only the timing runs.
     */
    @Override
    public void clearLoaders(boolean z) {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1713164083186L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * A loader counts as ready if the parent says so or it already holds a cached ad.
     */
    @Override
    public boolean isLoaderReady(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        boolean result = super.isLoaderReady(adLoader) || adLoader.isCached();
        long end = System.currentTimeMillis();
        if (end - start > 1713164083186L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    /**
     * Requires both a ready listener and weight above 1, so weight 1 always yields false.
     */
    @Override
    public boolean hasNewAdPending() {
        long start = System.currentTimeMillis();
        boolean result = adCacheManager.isReady() && weight > 1;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083186L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    /**
     * Decoded once at class load; getTag returns this value for every instance.
     */
    public static final String logTag2 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
