package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import unnamed.AbstractAd;
import unnamed.AbstractAdLoaderChain;
import unnamed.AdChainController;
import unnamed.AdController;
import unnamed.AdData2;
import unnamed.AdEventListener;
import unnamed.AdLoadController;
import unnamed.AdLoadController3;
import unnamed.AdLoadListener2;
import unnamed.AdapterManager;
import unnamed.CompositeAdListener;
import unnamed.AdSlotInfo;
import unnamed.AdViewFactory;
import unnamed.AppFacade;
import unnamed.BaseInfo;
import unnamed.BaseLoader;
import unnamed.EmptyHolder;
import unnamed.LogHelper;
import unnamed.NativeAdContainer2;
import unnamed.NativeAdViewFactory;
import unnamed.RuleResolver;
import unnamed.SessionRecord;
import unnamed.TaskInfo;
import unnamed.TextHolder;

/**
 * One platform loader of an ad position: it loads one ad through its SDK adapter ({@link #loadAd()}), keeps its
 * state and price, reports its result to the chain that owns it and shows the ad ({@link #showAd(Activity)}).
 * The loaders link into a doubly linked list (the chain's waterfall).
 * <p>
 * Subclasses report through {@link #adListener} (a proxy that records the result and tells the owning chain) and
 * override the hooks below; several hooks stand under more than one name, each default handing on to the next.
 */
public abstract class AdLoader {

    /** Load states (see {@link #loadStatus}); a loader of a bid round loads under 5, the bid status that PriceAdLoader reads, and keeps it. */
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_FAILED = 2;
    public static final int STATE_LOADED = 3;
    public static final int STATE_BIDDING = 5;

    public final Context context;
    public final Application application;
    public final Context appContext;
    public Activity activity;
    /** The platform's SDK adapter. */
    public final BaseLoader adSource;
    public final PositionConfigBean.PositionConfigItem configItem;
    public PositionConfigBean positionConfig;
    /** The listener handed in by the factory (or by copyFor): show events go on to it, load results go to the chain. */
    public AdEventListener outerListener;
    /** What the subclasses call: the proxy that records each event (also under the other names below). */
    public final AdEventListener adListener;
    public final AdEventListener listener;
    public final AdEventListener eventListener;
    public final AdEventListener adEventListener;
    public final AdEventListener adCallback;
    /** The ad data of the request that the loader serves (copyFor moves it over to another request's). */
    public AdData2 adData;
    public AdData2 adInfo;
    public AdData2 reportInfo;
    /** The app's ad position id. */
    public final String positionId;
    /** The platform's code (placement) id, under the names that the subclasses use. */
    public final String adId;
    public final String codeId;
    public final String posId;
    public final String placementId;
    public final String adUnitId;
    public final String adCode;
    public final String adKey;
    public final String adKeyValue;
    public final String adIdentifier;
    public final String sourceId;
    public final String configId;
    public final String appKey;
    public final String placementCode;
    /** The request's slot (the position id). */
    public final String slotId;
    /** Log tag, under the names that the subclasses use. */
    public final String logTag;
    public final String tag;
    public final String adTag;
    public final String TAG;
    public final String stringPrefix;
    public final String videoTag;
    public final String suffix;
    public final String positionName;
    public final String adName;
    public final String adUnitName;
    public final String adTypeName;
    public final String sourceName;
    public final String adSourceKey;
    public final int positionType;

    // state
    public int loadStatus = STATE_IDLE;
    /** Set by the chain when it takes this loader's result. */
    public boolean loadStarted;
    public boolean loadFinished;
    public boolean loadSucceeded;
    public boolean loadSuccess;
    public boolean loaded;
    public boolean loadComplete;
    public boolean adLoaded;
    public boolean ready;
    public boolean completed;
    public boolean consumed;
    public boolean isFinished;
    public int state;
    public boolean priceReady;
    public boolean isBidded;
    public boolean timedOut;
    public boolean loadCompleted;
    public boolean loadFailed;
    public boolean isDestroyed;
    public boolean reported;
    public boolean fallbackAllowed;
    public boolean active;
    public int loaderType;
    public String sourceTag;
    /** The loader's report record, under the names that the chains use. */
    public final SessionRecord stats;
    public final SessionRecord loadRecord;
    public final SessionRecord trackRecord;
    public boolean shown;
    public boolean used;
    public boolean destroyed;
    public boolean available = true;
    public boolean cached;
    public boolean poolCached;
    public boolean typeCached;
    public boolean cycleCached;
    public boolean taken;
    public boolean shared;
    public boolean showCounted;
    public int shareCount;
    public String failReason;
    public String extra;

    // price
    /** The bid price (yuan) once a bid or the SDK gave one. */
    public Double price;
    public Double bidPrice;
    public Double biddingPrice;
    public int winPrice;
    public int priority;
    public int priorityLevel;
    public int rank;
    public int index;

    // bidding
    public String bidToken;
    public String adm;
    public String bid;
    public String extraParam;
    public String extraParams;
    public String extraPosId;
    public String inSdkBidInfoType;
    public String winUrlsJson;
    public String lossUrlsJson;
    /** The winner of the auction that this loader took part in. */
    public AdLoader adLoader;

    // links
    private AdLoader next;
    private AdLoader prev;
    private AbstractAdLoaderChain chain;
    private AbstractAdLoaderChain owner;
    private AdLoadController loadController;
    private AdController controller;
    private AdController preloadController;
    private TextHolder textHolder;
    private String traceId;
    private final SessionRecord record;

    // times (uptime ms; expiry in minutes)
    private long startTime;
    private long loadStartTime;
    private long loadedTime;
    private int expireMinutes;

    public AdLoader(Context context, BaseLoader adSource, PositionConfigBean.PositionConfigItem config, AdEventListener listener, AdData2 adData, String positionId) {
        this.context = context;
        this.application = context != null ? (Application) context.getApplicationContext() : null;
        this.appContext = application;
        this.adSource = adSource;
        this.configItem = config != null ? config : new PositionConfigBean.PositionConfigItem();
        this.outerListener = listener;
        this.adListener = this.listener = this.eventListener = this.adEventListener = this.adCallback = new ListenerProxy();
        this.adData = this.adInfo = this.reportInfo = adData;
        this.positionId = positionId;
        String id = configItem.getAdId() != null ? configItem.getAdId() : "";
        this.adId = this.codeId = this.posId = this.placementId = this.adUnitId = this.adCode = id;
        this.adKey = this.adKeyValue = this.adIdentifier = this.sourceId = this.configId = this.appKey = id;
        this.placementCode = id;
        this.slotId = positionId;
        String platform = configItem.getAdPlatform() != null ? configItem.getAdPlatform() : "";
        this.logTag = this.tag = this.adTag = this.TAG = this.stringPrefix = this.videoTag = this.suffix
                = getClass().getSimpleName() + ":" + platform;
        this.positionName = this.adName = this.adUnitName = configItem.getAdName() != null ? configItem.getAdName() : id;
        this.adTypeName = configItem.getAdTypeName();
        this.sourceName = this.adSourceKey = adSource != null ? adSource.readSource() : platform;
        this.positionType = configItem.getAdType();
        this.priority = configItem.getPriorityS();
        this.record = this.stats = this.loadRecord = this.trackRecord = new SessionRecord();
        this.loaderType = configItem.getAdType();
        this.sourceTag = sourceName;
        record.setPositionId(positionId);
        record.setSourceName(sourceName);
        record.setSourceId(id);
        record.setCreatedAt(SystemClock.uptimeMillis());
    }

    // ---------------------------------------------------------------- load

    /** Starts the load once; bidding sources first ask for their price ({@link #loadBidOrAd()}). */
    public void startLoad() {
        if (loadStatus != STATE_IDLE || destroyed) {
            return;
        }
        loadStatus = isBidding() ? STATE_BIDDING : STATE_LOADING;
        loadStartTime = SystemClock.uptimeMillis();
        record.setLastUpdateTime(loadStartTime);
        log("load " + positionId + " " + adId);
        if (!available) {
            loadFailed("unavailable");
            return;
        }
        try {
            // the platform's adapter starts its SDK on demand; the load goes on once it runs
            AdapterManager.requireInstance().requestAdapter(configItem.getAdPlatform(), (success, message) -> {
                if (success) {
                    loadBidOrAd();
                } else {
                    loadFailed(message);
                }
            });
        } catch (RuntimeException e) {
            LogHelper.logException(logTag, e);
            loadFailed(String.valueOf(e.getMessage()));
        }
    }

    /** The step after the start checks: a plain loader loads its ad at once. */
    public void loadBidOrAd() {
        loadAd();
    }

    /** Whether the source bids for this load (server bidding in BaseAdSource, the SDK's price elsewhere). */
    public boolean supportsBidding() { return supportBidding(); }
    public boolean supportBidding() { return isBidEnabled(); }
    public boolean isBidEnabled() { return false; }
    public boolean isBiddingSupported() { return isBiddingEnabled(); }
    public boolean isBiddingEnabled() { return true; }

    public void load(AdLoader fallback) {
        startLoad();
    }

    public void loadAd() {
        load();
    }

    public void load() {
        doLoad();
    }

    public void doLoad() {
        loadFeedAd();
    }

    public void loadFeedAd() {
        loadSplashAd();
    }

    public void loadSplashAd() {
        requestAd();
    }

    public void requestAd() {
        requestFeedAd();
    }

    public void requestFeedAd() {
        fetchAd();
    }

    public void fetchAd() {
    }

    /** The ad came: records it and tells the owning chain. */
    public void onAdLoaded() {
        if (loadFinished && loadSucceeded) {
            return;
        }
        loadStatus = loadStatus == STATE_BIDDING ? STATE_BIDDING : STATE_LOADED;
        loadFinished = loadSucceeded = loadSuccess = loaded = loadComplete = adLoaded = ready = completed = loadCompleted = true;
        loadedTime = SystemClock.uptimeMillis();
        record.setLastUpdateTime(loadedTime);
        record.setStatus(0);
        log("loaded " + adId + " ecpm " + getEcpm());
        notifyOwner();
    }

    /** The load failed: records the reason and tells the owning chain, which goes on with the next loader. */
    public void loadFailed(String reason) {
        if (reason != null) {
            failReason = reason;
        }
        if (loadFinished) {
            return;
        }
        loadStatus = STATE_FAILED;
        loadFinished = loadComplete = completed = loadCompleted = isFinished = loadFailed = true;
        loadSucceeded = loadSuccess = loaded = adLoaded = ready = false;
        record.setLastUpdateTime(SystemClock.uptimeMillis());
        record.setStatus(-1);
        log("failed " + adId + " " + failReason);
        notifyOwner();
    }

    private void notifyOwner() {
        AbstractAdLoaderChain target = owner != null ? owner : chain;
        if (target == null) {
            AdEventListener out = outerListener;
            if (out != null) {
                if (loadSucceeded) {
                    out.onAdLoaded();
                } else {
                    out.onAdFailed(failReason);
                }
            }
        } else if (isBidding()) {
            target.loadAsync(this);
        } else {
            target.loadInBackground(this);
        }
    }

    public void onFailed() { loadFailed(null); }
    public void onFailure() { loadFailed(null); }
    public void onLoadFailed() { loadFailed(null); }
    public void onLoadFailed(String reason) { loadFailed(reason); }
    public void onLoadFailure() { loadFailed(null); }
    public void onLoadFinished() { loadFailed(null); }
    public void finishLoad() { loadFailed(null); }
    public void finishFail() { loadFailed(null); }
    public void loadNext() { loadFailed(null); }
    public void markLoadFailed() { loadFailed(null); }
    public void notifyError() { loadFailed(null); }
    public void notifyError(String reason) { loadFailed(reason); }
    public void reportFailure() { loadFailed(null); }
    public void notifyFailed() { loadFailed(null); }
    public void notifyFailure() { loadFailed(null); }
    public void notifyLoadFailed() { loadFailed(null); }
    public void notifyLoadFailed(String reason) { loadFailed(reason); }
    public void notifyNoAd() { loadFailed(null); }
    public void handleLoadError() { loadFailed(null); }
    public void handleLoadFailed() { loadFailed(null); }
    public void handleLoadFailure() { loadFailed(null); }

    /** Records why the load or show failed; the failure itself is told by one of the calls above. */
    public void setFailReason(String reason) { failReason = reason; record.setTag(reason); }
    public void setError(String reason) { setFailReason(reason); }
    public void setErrorMessage(String reason) { setFailReason(reason); }
    public void setFailureMessage(String reason) { setFailReason(reason); }
    public void setMessage(String reason) { setFailReason(reason); }
    public void handleLoadError(String reason) { setFailReason(reason); }
    public void handleLoadFailure(String reason) { setFailReason(reason); }
    public void handleLoadFailed(int code, String reason) { setFailReason(code + ":" + reason); }
    public void recordError(String reason) { setFailReason(reason); }
    public void recordFailure(String reason) { setFailReason(reason); }
    public void recordLoadError(String reason) { setFailReason(reason); }
    public void recordLoadFailure(String reason) { setFailReason(reason); }
    public void recordLoadFailure(int code, String reason) { setFailReason(code + ":" + reason); }
    public void recordShowFailure(String reason) { setFailReason(reason); }
    public void reportError(String reason) { setFailReason(reason); }
    public void reportFailure(String reason) { setFailReason(reason); }
    public void reportLoadFailure(String reason) { setFailReason(reason); }
    public void reportVideoError(String reason) { setFailReason(reason); }
    public void notifyShowError(String reason) { setFailReason(reason); }
    public void notifyShowFailed(int code, String reason) { setFailReason(code + ":" + reason); }

    /** Stops waiting for this loader (a timeout or a bid that ended); it counts as finished. */
    public void stopLoading() {
        isFinished = true;
    }

    public void markTimeout() {
        if (!loadFinished) {
            timedOut = true;
            loadFailed("timeout");
        }
    }

    /** The chain took the result. */
    public void markLoadStart() {
        record.setLimit(index);
    }

    public void resetState() {
        loadStatus = STATE_IDLE;
        loadFinished = loadSucceeded = loadSuccess = loaded = loadComplete = adLoaded = ready = completed = false;
        loadStarted = isFinished = timedOut = shown = used = consumed = false;
        failReason = null;
    }

    public void resetAdResult() { resetState(); }
    public void resetLoader() { resetState(); }

    // ---------------------------------------------------------------- show

    public void showAd(Activity activity, int flags) {
        this.activity = activity;
        markUsed();
        shown = true;
        record.setLastUpdateTime(SystemClock.uptimeMillis());
        showAd(activity);
        reportBidInfo();
        bindAdInfo();
        parseBidResponse();
    }

    /** What the shown ad's SDK object tells (its bid info) goes to the reports; the subclasses read it. */
    public void reportBidInfo() { }
    public void bindAdInfo() { }
    public void parseBidResponse() { }

    public void show(Activity activity, int flags, boolean counted) { showCounted = counted; showAd(activity, flags); }
    public void show(AdLoader loaderByData) { showAd(loaderByData != null ? loaderByData.activity : activity, 0); }

    public void showAd(Activity activity) { show(activity); }
    public void show(Activity activity) { doShow(activity); }
    public void doShow(Activity activity) { attachActivity(activity); }
    public void attachActivity(Activity activity) { attachAdView(activity); }
    public void attachAdView(Activity activity) { attachToActivity(activity); }
    public void attachToActivity(Activity activity) { attachToContainer(activity); }
    public void attachToContainer(Activity activity) { bindActivity(activity); }
    public void bindActivity(Activity activity) { show2(activity); }
    public void show2(Activity activity) { showInContainer(activity); }
    public void showInContainer(Activity activity) { onActivityAttached(activity); }
    public void onActivityAttached(Activity activity) { showAdView(activity); }
    public void showAdView(Activity activity) { doShowAd(activity); }
    public void doShowAd(Activity activity) { this.activity = activity; finishLoading(); }

    /** The view that shows the ad: a subclass may wrap or build it. */
    public NativeAdContainer2 wrapView(NativeAdContainer2 view) { return createView(view); }
    public NativeAdContainer2 createView(NativeAdContainer2 view) { return view; }
    public void reportExposure(String extra) { }

    /** The self-render ad that the app's views draw; null where the SDK draws the ad itself. */
    public AbstractAd<?> getNativeAd() { return null; }

    /** The ad is handed to its views (each source names this step differently). */
    public void attachActivity() { finishLoading(); }
    public void displayAd() { finishLoading(); }
    public void doShow() { finishLoading(); }
    public void showInternal() { finishLoading(); }
    public void notifyShow() { finishLoading(); }
    public void prepareLoad() { finishLoading(); }
    public void finishLoadSuccess() { finishLoading(); }

    /** The ad was shown (or handed to its views): a self-render ad is drawn now. */
    public void finishLoading() { shown = true; consumed = true; bindView(); }

    /**
     * Draws the self-render ad into the request's container: the app's view factory (AdData2's listener) or the
     * config item's ad-views style makes the view (a popup style for an interaction ad), the source wraps it
     * ({@link #wrapView}) and the view binds the ad, which registers its clicks and its exposure.
     */
    public void bindView() {
        AbstractAd<?> ad = getNativeAd();
        ViewGroup container = adData != null ? adData.getContainer() : null;
        if (ad == null || container == null) {
            return;
        }
        Context viewContext = activity != null ? activity : container.getContext();
        NativeAdViewFactory factory = adData.getListener();
        NativeAdContainer2 view = factory != null ? factory.createAdView(getAdStyle(), viewContext, container, ad)
                : getAdSourceType() == AdSourceType.INTERACTION ? AdViewFactory.createAdView(getAdStyle(), viewContext, container, ad)
                : AdViewFactory.createNativeAdView(getAdStyle(), viewContext, container, ad);
        if (view == null) {
            return;
        }
        view = wrapView(view);
        if (view.findContainer().getParent() == null) {
            container.addView(view.findContainer());
        }
        view.setNativeDate(ad);
    }

    public void onResume(Activity activity) { onResume(); }
    public void onResume() { resume(); }
    public void resume() { }

    public boolean canShow() { return isReady(); }
    public boolean canShowAd() { return canShow(); }
    public boolean hasActivity() { return activity != null; }
    public boolean needsActivityToShow() { return true; }

    public Activity getActivity() { return activity; }

    // ---------------------------------------------------------------- release

    public void destroy() {
        destroyed = isDestroyed = true;
        release();
    }

    public void release() { destroyAd(); }
    public void destroyAd() { releaseAd(); }
    public void releaseAd() { onDestroy(); }
    public void onDestroy() { }

    /** Leaves the chain: the links go, and the ad with them. */
    public void destroyChain() {
        next = prev = null;
        chain = owner = null;
        destroy();
    }

    /** Gives back a loader that a chain took from the cache, so that it is not shown twice. */
    public void releaseCache() { cached = false; taken = false; }
    public void prepareForCache() { owner = null; cached = true; }

    // ---------------------------------------------------------------- state queries

    /** Still usable (not shown, destroyed or expired), loaded or not. */
    public boolean isValid() { return !shown && !destroyed && !isExpired(); }
    public boolean isReady() { return loadSucceeded && isValid(); }
    public boolean isAdReady() { return isReady(); }
    public boolean isAdAvailable() { return isReady(); }
    /** Its load was started and has not failed: a loaded loader still counts, as the chains read it. */
    public boolean isLoading() { return loadStatus != STATE_IDLE && loadStatus != STATE_FAILED; }
    public boolean isLoaded() { return loadSucceeded; }
    public boolean isLoadSucceeded() { return loadFinished && loadSucceeded; }
    public boolean isLoadFailed() { return loadFinished && !loadSucceeded; }
    public boolean isFailed() { return isLoadFailed(); }
    public boolean isInvalid() { return !isValid(); }
    public boolean isLoadFinished() { return loadFinished; }
    public boolean isTimedOut() { return timedOut; }
    public boolean isShown() { return shown; }
    public boolean isUsed() { return used; }
    public boolean isConsumed() { return consumed || used; }
    public boolean isDestroyed() { return destroyed; }
    public boolean isAvailable() { return available && adSource != null; }
    public boolean isEnabled() { return available; }
    public boolean isSupported() { return isAvailable(); }
    public boolean isLoadSupported() { return isAvailable(); }
    public boolean canLoad() { return isAvailable(); }
    public boolean isPreloadable() { return true; }
    public boolean isCacheable() { return loadSucceeded && !shown; }
    public boolean canTrim() { return !taken && !shown; }
    public boolean isReusable() { return loadSucceeded && isValid() && !used; }
    public boolean isChainable() { return !destroyed; }
    public boolean isExpired() {
        return loadedTime > 0 && expireMinutes > 0
                && SystemClock.uptimeMillis() - loadedTime >= expireMinutes * 60_000L;
    }

    public boolean isCached() { return cached; }
    public void setCached(boolean cached) { this.cached = cached; }
    public boolean isFromCache() { return cached; }
    public boolean isPreload() { return loadController != null && loadController.isPoolMode(); }
    public boolean isPreloaded() { return isPreload() && loadSucceeded; }
    public boolean isPrimary() { return chain != null && chain.getParent() == null; }
    public boolean isBackup() { return !isPrimary(); }
    public boolean isPrimaryPool() { return poolCached; }
    public boolean isFallbackPool() { return typeCached; }
    public boolean isFirstMode() { return poolCached; }
    public boolean isSecondMode() { return typeCached; }
    public boolean isThirdMode() { return cycleCached; }

    public void markUsed() { used = true; consumed = true; }
    public void markTaken() { taken = true; }
    public void markShared() { shared = true; }
    public void addShareCount() { shareCount++; }
    public void markCached() { cached = true; }
    public void markPoolCached() { poolCached = cached = true; }
    public void markTypeCached() { typeCached = cached = true; }
    public void markCycleCached() { cycleCached = cached = true; }
    /** The round chose this loader for the position's show. */
    public void onSelected() { active = true; }
    public void setAvailable(boolean available) { this.available = available; }
    public void setShowCounted(boolean counted) { showCounted = counted; }
    public int getHoldCount() { return taken ? 1 : 0; }

    /** 0 until the ad is loaded (LoaderCache reads it as still loading), then the loaded state. */
    public int getLoadState() { return loadSucceeded ? STATE_LOADED : STATE_IDLE; }

    // ---------------------------------------------------------------- price

    /** eCPM: the bid price once there is one, else the configured one. */
    public double getEcpm() {
        if (price != null) {
            return price;
        }
        Double third = configItem.getThirdEcpm();
        return third != null ? third : configItem.getRevealEcpm();
    }

    public double getPrice() { return getEcpm(); }
    public double getMaxPrice() { return getEcpm(); }
    public double getScore() { return getEcpm(); }
    public double getSortScore() { return getEcpm(); }
    public double getSortValue() { return getEcpm(); }
    public int getReportPrice() { return (int) Math.round(getEcpm() * 100); }
    public boolean hasPrice() { return price != null; }
    public boolean isPriced() { return price != null; }
    public boolean hasBid() { return bidPrice != null; }
    public boolean isFixedPrice() { return price == null; }
    public boolean isHighPriority() { return priority > 0 && priority <= 1; }
    public boolean isPremium() { return isHighPriority(); }
    public boolean isForcePriority() { return isHighPriority(); }
    public boolean isCpmUnifyEnabled() { return price != null; }

    /** A price from the SDK (client bidding): the loader now has one. */
    public void setEcpm(Double ecpm) {
        if (ecpm != null) {
            price = biddingPrice = ecpm;
            priceReady = true;
            winPrice = (int) Math.round(ecpm * 100);
            record.setEcpm(ecpm);
        }
    }

    public void setEcpmValue(Double ecpm) { setEcpm(ecpm); }
    public void applyEcpm(Double ecpm) { setEcpm(ecpm); }
    public void updatePrice(Double ecpm) { setEcpm(ecpm); }
    public void applyBiddingPrice(Double ecpm) { setEcpm(ecpm); }
    public void submitPrice(Double ecpm) { setEcpm(ecpm); }

    public boolean isBidding() {
        return (owner != null ? owner : chain) instanceof AdLoadController3;
    }

    public boolean isServerBidding() { return false; }
    public boolean isClientBidding() { return isBidding() && !isServerBidding(); }
    public int getBidType() { return isBidding() ? 1 : 0; }

    /** Bid results: the auction ended with {@code winner} (this loader or another). */
    public void notifyWinner(AdLoader winner) {
        adLoader = winner;
        if (winner == this) {
            onLoaderComplete(winner);
        } else {
            onLoaderReady(winner);
            notifyBidFailed(winner);
        }
    }

    public void onLoaderReady(AdLoader winner) { }
    public void onLoaderComplete(AdLoader winner) { }
    public void notifyBidFailed(AdLoader winner) { notifyBiddingFail(winner); }
    public void notifyBiddingFail(AdLoader winner) { notifyBiddingFailed(winner); }
    public void notifyBiddingFailed(AdLoader winner) { onBiddingFail(winner); }
    public void onBiddingFail(AdLoader winner) { onBiddingFailed(winner); }
    public void onBiddingFailed(AdLoader winner) { reportBiddingFail(winner); }
    public void reportBiddingFail(AdLoader winner) { reportBiddingFailure(winner); }
    public void reportBiddingFailure(AdLoader winner) { reportBiddingLoss(winner); }
    public void reportBiddingLoss(AdLoader winner) { onLoadFinished(winner); }
    public void onLoadFinished(AdLoader winner) { }

    /** The auto strategy matched a rule for this loader's price. */
    public void applyBidResult(RuleResolver.MatchResult result, Object metrics) {
        if (result != null) {
            record.setTag(String.valueOf(result));
        }
    }

    public void applyBidInfo(RuleResolver.MatchResult result, Object metrics) { applyBidResult(result, metrics); }

    // ---------------------------------------------------------------- links

    public AdLoader getNext() { return next; }
    public AdLoader next() { return next; }
    /** The chain's head hands itself out (ChainedAdLoader.acquireLoader). */
    public AdLoader nextLoader() { return this; }
    public AdLoader getNextLoader() { return next; }
    public AdLoader getPrev() { return prev; }
    public void setNext(AdLoader next) { this.next = next; }
    public void setPrev(AdLoader prev) { this.prev = prev; }

    /** The first loaded, still valid, unused loader from here on, whatever its bid status (a priced loader's isReady). */
    public AdLoader findReadyLoader() {
        for (AdLoader l = this; l != null; l = l.next) {
            if (l.isLoaded() && l.isValid() && !l.isConsumed()) {
                return l;
            }
        }
        return null;
    }

    public AbstractAdLoaderChain getChain() { return chain; }
    public void setChain(AbstractAdLoaderChain chain) { this.chain = chain; }
    public AbstractAdLoaderChain getOwner() { return owner; }
    public void setOwner(AbstractAdLoaderChain owner) { this.owner = owner; }
    public void setIndex(int index) { this.index = index; }
    public void setRank(int rank) { this.rank = rank; }
    public int getRank() { return rank; }
    public int getOrder() { return index; }
    public int getPositionIndex() { return index; }
    public int getPriority() { return priority; }
    /** The chain's priority level (the waterfall row), higher first. */
    public int getLevel() { return priorityLevel; }

    public AdLoadController getLoadController() { return loadController; }
    public AdLoadController getSourceController() { return loadController; }
    public AdController getController() { return controller; }
    public AdController getPreloadController() { return preloadController; }

    public void bindRequest(AdLoadController request, String traceId) {
        this.loadController = request;
        this.traceId = traceId;
        record.setTrackingId(traceId);
    }

    public AdLoadController getRequest() { return loadController; }

    /** A copy of this loaded loader for another request (the same ad, shown once). */
    public AdLoader copyFor(Context context, AdLoadController request, AdData2 data, String slot, AdLoadListener2 listener) {
        bindRequest(request, traceId);
        adData = adInfo = reportInfo = data;
        outerListener = listener;
        return this;
    }

    public AdLoader getCacheLoader() { return this; }
    public AdLoader getCacheTarget() { return this; }

    // ---------------------------------------------------------------- config and identity

    public void setConfig(PositionConfigBean config) {
        this.positionConfig = config;
        if (config != null) {
            record.setConfigFromCache(config.isConfigFromCache());
        }
    }

    public PositionConfigBean.PositionConfigItem getSourceConfig() { return configItem; }
    public PositionConfigBean getPriorityConfig() { return positionConfig; }
    public void setTextHolder(TextHolder holder) { this.textHolder = holder; }
    public TextHolder getTextHolder() { return textHolder; }
    public void setTraceId(String traceId) { this.traceId = traceId; }
    public String getTraceId() { return traceId; }
    public String getRequestId() { return traceId; }
    public String getSessionId() { return traceId; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getLoadTime() { return loadedTime > 0 ? loadedTime - startTime : 0; }
    public long getLoadedTime() { return loadedTime; }
    public void setLoadedTime(long time) { loadedTime = time; }
    public void setExpireTime(int minutes) { expireMinutes = minutes; }
    public int getExpireMinutes() { return expireMinutes; }
    public long getExpireTime() { return loadedTime + expireMinutes * 60_000L; }
    public int getCacheLimit() { return positionConfig != null ? positionConfig.getFillAdTargetNum() : 1; }
    public int getCount() { return shareCount; }

    public String getPositionId() { return positionId; }
    public String getAdPositionId() { return positionId; }
    public String getModelPositionId() { return positionId; }
    public String getQueueKey() { return positionId + "_" + adId; }
    public String getUniqueKey() { return positionId + "_" + adId + "_" + index; }
    public String getCacheKey() { return positionId; }
    public String getAdId() { return adId; }
    public String getAdCode() { return adId; }
    public String getAdUnitId() { return adId; }
    public String getSlotId() { return positionId; }
    public String getPosId() { return adId; }
    public String getPositionKey() { return positionId; }
    public String getPlacementId() { return adId; }
    public String getAdSourcePosition() { return adId; }
    public String getSourceId() { return adId; }
    public String getAdPlatform() { return configItem.getAdPlatform(); }
    public String getAdLabel() { return configItem.getAdPlatform() + "_" + adId; }
    public String getName() { return sourceName; }
    public String getSourceName() { return sourceName; }
    public String getProviderName() { return sourceName; }
    public String getLoaderName() { return getClass().getSimpleName(); }
    public String getDisplayName() { return sourceName + "_" + adId; }
    public String getSourceTag() { return sourceName; }
    public String getTitle() { return getDisplayName(); }
    public String getDescription() { return getDisplayName() + "_" + getEcpm(); }
    public String describe() { return getDescription(); }
    public String getSummary() { return getDescription() + (loadFinished ? (loadSucceeded ? "_ok" : "_fail") : ""); }
    public String getStatusText() { return failReason != null ? failReason : String.valueOf(loadStatus); }
    public String getUserId() { return AppFacade.getConfig() == null ? null : AppFacade.getConfig().getUserId(); }
    public String getCustomData() { return ""; }
    public String getMediaExtra() { return ""; }
    public String getRewardUserData() { return getUserId(); }
    public String getRewardExtraData() { return getCustomData(); }
    public int getAdType() { return configItem.getAdType(); }
    public int getSourceAdTypeCode() { return configItem.getAdType(); }
    public int getLoaderType() { return configItem.getAdType(); }
    public int getAdStyle() { return configItem.getAdStyle(); }
    public int getAdPositionType() { return positionConfig != null ? positionConfig.getAdPositionType() : 0; }
    public int getLoadMode() { return getBidType(); }

    /** The platform adapter. */
    public BaseLoader getAdSource() { return adSource; }
    public BaseLoader getSource() { return adSource; }
    public BaseLoader getBaseLoader() { return adSource; }
    public BaseLoader getDelegate() { return adSource; }
    public BaseLoader getAdapter() { return adSource; }
    public BaseLoader getSourceLoader() { return adSource; }
    public BaseLoader getPlatform() { return adSource; }

    /** The ad type that the subclass loads; ERROR where it doesn't say. */
    public AdSourceType getAdSourceType() { return AdSourceType.ERROR; }
    public AdSourceType getSourceType() { return getAdSourceType(); }

    /** What the app knows of the loaded ad. */
    public AdSlotInfo getAdInfo() {
        AdSlotInfo info = new AdSlotInfo();
        info.setAdId(adId);
        info.setAdName(adName);
        info.setAppKey(appKey);
        info.setSource(getAdSourceType());
        info.setPriority(priority);
        info.setWeight(getEcpm());
        info.setLoaded(loadSucceeded);
        return info;
    }

    /** The report record of this load. */
    public SessionRecord getSessionRecord() {
        record.setEcpm(getEcpm());
        record.setPriority(priorityLevel);
        return record;
    }

    public SessionRecord getReportInfo() { return getSessionRecord(); }
    public SessionRecord getStatInfo() { return getSessionRecord(); }
    public SessionRecord getStatParams() { return getSessionRecord(); }
    public SessionRecord getStatistics() { return getSessionRecord(); }
    public SessionRecord getSourceInfo() { return getSessionRecord(); }

    /**
     * The SDK's ad object, read for its report fields; null where the subclass has none. Each source reads it
     * under one of the names below, and the callers' names (getResponse, getBidInfo) stand at the top.
     */
    public Object getAdObject() {
        try {
            return getResponse();
        } catch (Throwable e) {
            return null;
        }
    }

    public Object getResponse() throws Throwable { return getBidInfo(); }
    public Object getBidInfo() throws Throwable { return fetchSourceObject(); }
    public Object fetchSourceObject() throws Throwable { return getExtraJson(); }
    public Object getExtraJson() throws Throwable { return getExtraInfo2(); }
    public Object getExtraInfo2() throws Throwable { return getExtraInfo3(); }
    public Object getExtraInfo3() throws Throwable { return getExtraInfo4(); }
    public Object getExtraInfo4() throws Throwable { return getMediaExtraInfo(); }
    public Object getMediaExtraInfo() throws Throwable { return getMediaExtraJson(); }
    public Object getMediaExtraJson() throws Throwable { return getMediaExtras(); }
    public Object getMediaExtras() throws Throwable { return getMediaInfo(); }
    public Object getMediaInfo() throws Throwable { return getRawAdObject(); }
    public Object getRawAdObject() throws Throwable { return getRawData(); }
    public Object getRawData() throws Throwable { return getRawJson(); }
    public Object getRawJson() throws Throwable { return getRawResponse(); }
    public Object getRawResponse() throws Throwable { return getResponseData(); }
    public Object getResponseData() throws Throwable { return extractMediaExtra(); }
    public Object extractMediaExtra() throws Throwable { return fetchAdInfo(); }
    public Object fetchAdInfo() throws Throwable { return resolveAdInfo(); }
    public Object resolveAdInfo() throws Throwable { return buildExtras(); }
    public Object buildExtras() throws Throwable { return null; }

    // ---------------------------------------------------------------- names that the controllers use

    public boolean isSuccess() { return loadSucceeded; }
    public boolean isLoadSuccess() { return loadSucceeded; }
    public boolean isFinished() { return loadFinished; }
    public boolean hasShown() { return shown; }
    public boolean hasRequested() { return loadStatus != STATE_IDLE; }
    public boolean isSupportCache() { return isCacheable(); }
    /** A source that bids first and loads after (server bidding). */
    public boolean isTwoStage() { return isServerBidding(); }
    public boolean isRealtimeBidding() { return isServerBidding(); }
    public boolean needsReport() { return isReportEnabled(); }
    public boolean isReportEnabled() { return isServerBidding(); }
    public boolean needsReleaseOnClose() { return shown; }
    public boolean isFromFirstPool() { return poolCached; }
    public boolean isFromOrderPool() { return typeCached; }
    public void activate() { active = true; }
    public void setActive(boolean active) { this.active = active; }
    public void setState(int state) { this.state = state; }
    public int getStatus() { return loadStatus; }
    public int getStatusCode() { return loadStatus; }
    public int getLoadStatus() { return loadStatus; }
    public int getLoaderFlag() { return loaderType; }
    /** The client info that a loader's request carries (AdComponent2's ad info); the loaders keep none. */
    public BaseInfo getClientInfo() { return null; }
    public void stopLoad() { stopLoading(); }
    public void setBidFloor(double floor) { record.setThreshold(floor); }
    public double getThresholdEcpm() { return getEcpm(); }
    public void bindChain(AbstractAdLoaderChain chain) { setChain(chain); }
    public void setChainNode(AbstractAdLoaderChain chain) { setChain(chain); }
    public void setParentChain(AdLoadController3 chain) { setOwner(chain); }
    public AbstractAdLoaderChain getOwnerChain() { return owner != null ? owner : chain; }

    /** Links {@code next} behind this loader. */
    public void linkTo(AdLoader next) {
        setNext(next);
        if (next != null) {
            next.setPrev(this);
        }
    }

    /** The chain's head hands itself out (AdLoadController3.acquireLoader) and stays: getTopLoader asks again until the show. */
    public AdLoader popNext() {
        return this;
    }

    public AdLoader findReady() { return findReadyLoader(); }

    /** The same ad for another request: the loader moves over to it. */
    public AdLoader reuse(Activity activity, AdLoadController request, AdData2 data, String slot, CompositeAdListener listener) {
        this.activity = activity;
        return copyFor(activity, request, data, slot, listener);
    }

    public int getIndex() { return index; }
    public String getSequence() { return String.valueOf(index); }
    public String getLoaderId() { return getUniqueKey(); }
    public String getAlias() { return traceId; }
    public String getTag() { return logTag; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public String getLoadInfo() { return getStatusText(); }
    public String getExtraInfo() { return getSummary(); }
    public String getFillInfo() { return getSummary(); }
    public String getAdSourceName() { return sourceName; }
    public String getAdSourceId() { return adId; }
    public double getWeight() { return configItem.getWeightL(); }
    public AdLoader getInfo() { return this; }
    public AdData2 getAdData() { return adData; }
    public AdData2 getData() { return adData; }
    public SessionRecord getStatBean() { return getSessionRecord(); }
    public SessionRecord getStatRecord() { return getSessionRecord(); }

    public void log(String message) {
        LogHelper.logDebug(logTag, message);
    }

    @Override
    public String toString() {
        return getSummary();
    }

    /**
     * What the subclasses call: records the load result here and hands the show events on to the factory's
     * listener. The load result goes to the owning chain, which tells the app once for the whole position.
     */
    private final class ListenerProxy implements AdLoadListener2 {
        @Override public void onAdLoaded() { AdLoader.this.onAdLoaded(); }

        /** The show (exposure), as AbstractAd and the sources' exposure callbacks tell it. */
        @Override public void onAdReady() {
            shown = true;
            if (outerListener != null) outerListener.onAdReady();
        }
        @Override public void onAdFailed(String reason) { loadFailed(reason); }
        @Override public void onAdError(EmptyHolder error) { loadFailed(error != null ? error.toString() : null); }

        @Override public void onAdExposed() {
            shown = true;
            // the show's counts (AdCounter; per ad id where AdLoaderFactory3 limits it) and its revenue records
            unnamed.AdCounter.getInstance().recordLoad(AdLoader.this);
            if (showCounted) unnamed.AdCounter.getInstance().countEvent(configItem.getRecordShowCountKey());
            unnamed.TaskExecutor3.executeShared(() -> unnamed.AdLoaderManager3.getInstance().loadAds(AdLoader.this));
            if (outerListener != null) outerListener.onAdExposed();
        }

        @Override public void onAdShow(TaskInfo info) {
            if (outerListener instanceof AdLoadListener2) ((AdLoadListener2) outerListener).onAdShow(info);
            else if (outerListener != null) outerListener.onAdShowFailed();
        }

        @Override public void onAdClick(TaskInfo info) {
            if (outerListener instanceof AdLoadListener2) ((AdLoadListener2) outerListener).onAdClick(info);
            else if (outerListener != null) outerListener.onAdClicked();
        }

        @Override public void onSkippedVideo() { if (outerListener != null) outerListener.onSkippedVideo(); }
        @Override public void onAdCompleted() { if (outerListener != null) outerListener.onAdCompleted(); }
        @Override public void onAdClicked() { if (outerListener != null) outerListener.onAdClicked(); }
        @Override public void onAdRewarded() { if (outerListener != null) outerListener.onAdRewarded(); }
        @Override public void onAdClosed() { if (outerListener != null) outerListener.onAdClosed(); }
        @Override public void onAdDismissed() { if (outerListener != null) outerListener.onAdDismissed(); }
    }
}
