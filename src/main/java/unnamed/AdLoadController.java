/*
 * Drives one ad position's request from the config lookup to the show. A bit mask of mode flags
 * decides which pools feed the request and how it is reported; the markState, reset and init
 * methods set that mask and then call loadAd. executeLoad first tries the quick paths in order: a
 * pending handover, a queued retry, a shared request, a still-valid loader, cached loaders ranked
 * by eCPM, a reusable loader and the request cache. Only after those does it fetch the position
 * config remotely through an AdLoadListener. That listener's onConfigLoaded builds a loader chain
 * through requestLoad, starts it, and posts a main-thread timeout equal to the chain timeout times
 * the chain count. Results return through the CompositeAdListener made in bindAdListener, and
 * shows go through requestAd or showInActivity on the main thread, while per-slot Job records in
 * loaderCache hold the timing and session data that handleRequest and the reports read.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;
import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One instance serves one position id. Work reaches it from the main thread, from TaskExecutor3
 * tasks that executeLoad starts, and from loader callbacks. For that reason cancelled and
 * loadingFlag are atomics, busy is volatile, and the keyed maps and the listener list are
 * concurrent collections.
 */
public class AdLoadController {


    /**
     * Public and mutable. onConfigLoaded declares a local variable of the same name that holds a
     * start timestamp, so that method never reads this 5,000 ms value.
     */
    public static long TIMEOUT_MS = 5_000L;



    /**
     * Built once per controller for positionId. It receives the position config, the strategy
     * choice, the tracking start, timeouts and load results, and executeLoad resets it at the
     * start of every load that passes the first checks.
     */
    private final AdPositionLoader3 adRegistry;



    /**
     * destroy sets this to null. createInstance falls back to the application context when it
     * finds it null.
     */
    private Context context;


    /**
     * Uptime recorded at the start of executeLoad's load path. requestLoad passes the time elapsed
     * since then to the loader factory as LoadParams.startTime, so both values are on the uptime
     * clock.
     */
    private long startTime;



    /**
     * One of two values. If AdConfigManager knows the source text, it is the id the manager
     * resolves for that text; otherwise it is the text itself. It keys the position config cache,
     * the log tag, the block-list check and most reports.
     */
    private final String positionId;

    /**
     * Built in the constructor as a prefix plus positionId. setLogTag(String) can replace it; the
     * static setLogTag does not touch it.
     */
    private String logTag;


    private static final int DEFAULT_PRIORITY = 1;

    private static final int DEFAULT_RETRY_COUNT = 4;


    /**
     * Caller data that is passed to chains, reuse and reports. show and loadWithConfig replace it
     * only when given a non-null value, and destroy sets it to null.
     */
    private AdData2 config;

    /**
     * Loader registry created lazily by getLoaderRegistry from the flags at its first call and
     * kept after that, even if the mode bits change later.
     */
    private LoaderRegistry  adListener2;

    /**
     * The source holder given to the constructor. requestLoad passes it to the factory as the load
     * listener, and createInstance builds its copy from it.
     */
    private TextHolder adConfig;

    /**
     * Non-null only when AdConfigManager knows the source text. It is the scene id of chain
     * requests and the key for order-pool and source lookups (getLoaderKey, getSourceKey,
     * getBidInfo).
     */
    private final String adSource;


    /**
     * The composite listener made by bindAdListener. Every success, failure, close and show of
     * this request passes through its overrides, which do controller bookkeeping before the events
     * reach the caller's listener and adSources.
     */
    private CompositeAdListener adListener3;

    /**
     * onAdClosed sets this through setRunning; requestLoad and resumePendingLoad clear it. While
     * it is set and a loader exists, executeLoad reports the loaded ad again instead of loading a
     * new one.
     */
    private boolean hasPendingFlag;


    /**
     * Head of the current loader chain. Chains link upward through getParent, which countLoaders,
     * allChecksPass, reportChainStatus and getDelayMultiplier walk.
     */
    private AbstractAdLoaderChain adCache;


    /**
     * Only destroy sets this, and nothing clears it, so isLoading() really reports that destroy
     * has run. Listener callbacks, shows and the caching in onAdLoaded check it.
     */
    private final AtomicBoolean loadingFlag = new AtomicBoolean();


    /**
     * Bit mask of request modes. The mark, reset and init methods clear it and then set their own
     * bits, so a fresh mode replaces the old one. markFlag16, notifyShown, loadVirtual,
     * loadForBidding and handleEmptyStrategy add bits on top without clearing.
     */
    private int flags = 0;


    /**
     * markStateHighEcpm stores this and getLoadDuration reads it back. In the 64 mode it becomes
     * the end time and creation time of reports.
     */
    private long lastRequestTime;


    @Deprecated
    public static final String TAG = ByteStrings.decode(new byte[]{}, new byte[]{});


    /**
     * Job records keyed by tracking id or chain slot id. getSlot creates entries on demand and
     * releaseSlot removes them.
     */
    private final Map<String,Job> loaderCache = new ConcurrentHashMap<>();

    private static final int MAX_QUEUE_SIZE = 512;

    private static final int FLAG_64 = 64;

    private static final int DEFAULT_TIMEOUT_SECONDS = 32;

    private static final int FLAG_128 = 128;

    private static final int BUFFER_SIZE = 1024;

    private static final int FLAG_16 = 16;

    private static final int MAX_ATTEMPTS = 2;

    private static final int BATCH_SIZE = 8;

    private static final int FLAG_2048 = 2048;

    @Deprecated
    public static final String reportBasicInfo = ByteStrings.decode(new byte[]{},
            new byte[]{});

    /**
     * The config's virtual position id. getAdKey falls back to positionId while it is empty, and
     * the static getAdUnitId returns this field.
     */
    private String positionKey;
//广告加载开始时间
    private AdRecord configHolder;

    /**
     * Tracking id of the latest executeLoad. The instance getAdUnitId and getId return it, and it
     * keys the Job that getStatInfo reads.
     */
    private String sessionId;

    /**
     * markStateHighEcpm sets this, and notifyResult writes it into the slot Job's timeout before
     * handing the config on.
     */
    private long expireTime;

    /**
     * Key under which loaded loaders are cached and looked up. onConfigLoaded sets it to the
     * position type as text in the 64 and 1024 modes and to getAdKey() otherwise; selectBestLoader
     * uses it as the registry channel.
     */
    public String adPositionTypeKey;

    /**
     * Set by setAdLoader. When this loader is reusable, executeLoad restarts it through startLoad.
     * The static getCachedLoader returns this field, not cachedLoader.
     */
    private AdLoader currentLoader;
//当前正在使用的广告加载器
    private int adPositionType;

    private String adPositionTypeName;

    /**
     * When true, getLoader returns cachedLoader in place of a missing or used chain loader.
     * requestAd sets it when it shows, and executeLoad clears it on each new load.
     */
    private boolean fallbackEnabled = false;

    /**
     * Stops a second local load from starting while one is in flight. executeLoad swaps it from
     * false to true and returns if it was already true; finishLoading and onTimeout swap it back
     * to false.
     */
    private final AtomicBoolean cancelled;

    /**
     * onAdFailed sets this for one particular failure message; executeLoad and handleQueuedRequest
     * clear it. canLoadNow and isQueued treat a busy controller as not free.
     */
    public volatile boolean busy;

    /**
     * Set by loadAd(Activity, int) when no config is cached. AdLoadListener forwards errors and
     * loaded configs to it, so a later config fetch can finish that waiting show.
     */
    private AdConfigCallback adCallback;

    private long loadStartTime;

    private boolean destroyed;

    /**
     * Holds the config's position type. getPriority, getPriorityLevel and getPriorityLabel all
     * render it as text for pool keys, and getLoadState returns it as a number.
     */
    private int priority;

    /**
     * The loader that requestAd last handed to a show. getLoader uses it as the fallback,
     * handleRequest prefers it when it bids higher for that slot, and showLoadedAd binds it to the
     * chain.
     */
    private AdLoader cachedLoader = null;

    private static final int FLAG_256 = 256;

    /**
     * Bottom-pool holder stored by initialize. handleLoadResult reads its config or error item.
     */
    private BottomAdConfigHolder adListener;

    /**
     * When true, loadAd(Activity, int) fails at once with code 701 if the position has no cached
     * config. When false, the show only waits for adCallback.
     */
    private boolean reportMissingConfig;

    /**
     * Extra listeners handed to CompositeAdListener. A copy-on-write list lets addListener run
     * while events iterate over the list.
     */
    private List<AdEventListener> adSources = new CopyOnWriteArrayList<>();


    private boolean finished;




    /**
     * 价格信息
     */
    private PriceInfo priceInfo;


    private AdLoader loadedLoader;


    /**
     * 当前广告槽位的配置
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;


    private String placementId;

    private AdDispatcher dispatcher;


    /**
     * Debug log of the request, created on first use. appendLog grows it only in debug mode, and
     * getLogText returns an empty text while nothing has been added.
     */
    private StringBuilder logBuilder;

    private static final int FLAG_8 = 8;

    private AdLoader adLoader;

    /**
     * Main-looper handler that holds the chain timeout posted by onConfigLoaded. finishLoading and
     * the next onConfigLoaded remove all of its callbacks.
     */
    private final Handler mainHandler;


    private static final int FLAG_32 = 32;


    /**
     * Holds the position type name. requestAd and the static setAdUnitId set it; neither
     * getAdUnitId returns it.
     */
    private String requestId;

    @Deprecated
    public static final String LEGACY_TAG = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Different from isLoading(). finishLoading sets this when a result arrives, and
     * onConfigLoaded clears it just before starting a chain. onTimeout therefore cancels only
     * loads that got no result, and requestAd shows the loaded ad at once while this is set.
     */
    private boolean isLoading;



    /**
     * Same as the four-argument constructor with no event listener.
     */
    public AdLoadController(Context context, @NonNull TextHolder source, AdData2 data) {
        this(context, source, data, null);
    }


    /**
     * Resolves the position from the source text, wraps eventListener in the composite listener
     * and creates the registry. bindAdListener can run before the other fields are set because its
     * overrides read controller state only when events arrive.
     */
    public AdLoadController(Context context, @NonNull TextHolder source, AdData2 data, AdEventListener eventListener) {
        this.context = context;
        this.mainHandler = new Handler(Looper.getMainLooper());
        // A source text the manager knows is kept as adSource and mapped to its position id; an
        // unknown text becomes the position id and adSource stays null. Example: a known text "a"
        // that maps to "p1" gives adSource "a" and positionId "p1".
        if (AdConfigManager.getInstance().hasPosition(source.getTextCopy())) {
            this.adSource = source.getTextCopy();
            this.positionId = AdConfigManager.getInstance().resolvePosition(this.adSource);
        } else {
            this.adSource = null;
            this.positionId = source.getTextCopy();
        }
        this.config = data;
        bindAdListener(eventListener);
        this.adConfig = source;
        this.logTag = ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId;
        this.cancelled = new AtomicBoolean(false);
        this.adRegistry = new AdPositionLoader3(positionId);
        this.busy = false;
    }


    /**
     * Shorthand for the full constructor with no data and no listener.
     */
    public AdLoadController(Context context, @NonNull TextHolder adConfig) {
        this(context, adConfig, null ,null);
    }


    /**
     * Builds a single chain around an already chosen loader and starts it with the position
     * strategy. prepareAd and reuseLoader use it. It replaces adCache without calling release on
     * the previous chain; only requestLoad releases an old chain.
     */
    private void startLoad(PositionConfigBean positionBean, AdLoader adLoader) {
        long ctm =  System.currentTimeMillis();
        ConnectionConfig connectionConfig = new ConnectionConfig();
        connectionConfig.setEndpoint(this);
        connectionConfig.setCode(positionId);
        connectionConfig.setCallback(adListener3);
        connectionConfig.setContext(context);
        connectionConfig.setAccount(config);
        connectionConfig.setLabel(positionBean.getStgId());
        connectionConfig.setLevel(positionBean.getAdPositionType());
        // Load mode 0 gives size 0, and any other mode gives 1.
        connectionConfig.setSize(adLoader.getLoadMode() == 0 ? 0 : 1);
        connectionConfig.setAlias(adLoader.getAlias());

        // The new chain replaces the current one before the strategy is applied, so
        // applyPositionStrategy and createRequest act on this loader.
        this.adCache = ChainedAdLoader.create(connectionConfig, adLoader);

        // These lines only feed the debug log; outside debug mode appendLog keeps nothing.
        appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceInfo().getSourceId());
        appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getLoadMode());
        appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getLoadInfo());
        appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}));
        appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + adLoader.getExtraInfo());

        // The registry gets the position strategy before createRequest, so the request starts
        // under it.
        adRegistry.applyPositionStrategy(positionBean);

        adCache.createRequest();

        long etm =  System.currentTimeMillis() - ctm;
        if (etm > 1713164083253L) {
            System.out.println(etm+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Static accessor for positionId that the listeners use to tag their logs.
     */
    public static  String  getSourceName(AdLoadController adLoadController) {
        long ctm =  System.currentTimeMillis();
        String aX = adLoadController.positionId;
        long etm =  System.currentTimeMillis() - ctm;
        if (etm > 1713164083253L) {
            System.out.println(etm+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return aX;
    }


    /**
     * Static entry to startLoading. AdLoadListener calls it after it takes a loader from the
     * caches.
     */
    public static  void  dispatchLoad(AdLoadController adLoadController, PositionConfigBean bean, AdLoader loader, String str) {
        long ctm =  System.currentTimeMillis();
        adLoadController.startLoading(bean,loader,str);
        long etm =  System.currentTimeMillis() - ctm;
        if (etm > 1713164083253L) {
            System.out.println(etm+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Drops every mode bit at once. The mark and reset methods call it before setting their own
     * bits, so no bit from an earlier mode survives.
     */
    private void clearStateFlags() {
        long ctm =  System.currentTimeMillis();
        flags = 0;
        long etm =  System.currentTimeMillis() - ctm;
        if (etm > 1713164083252L) {
            System.out.println(etm+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Builds the loader chain for a fetched config. It releases any earlier chain and asks
     * AdLoaderFactory3 for a new one. The first parameter shadows the field, and onConfigLoaded
     * passes the tracking id here, so traceId carries that id and not the position id.
     */
    private void requestLoad(String positionId, PositionConfigBean positionBean) {
        long ctm =  System.currentTimeMillis();
        // A config with neither an ad config nor a bid strategy builds no chain and leaves adCache
        // untouched. onConfigLoaded then fails the request only if no earlier chain exists.
        if (positionBean.getAdConfig() == null && !positionBean.isBidStrategy()) {
            long etm =  System.currentTimeMillis() - ctm;
            if (etm > 1713164083252L) {
                System.out.println(etm+ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // An earlier chain is released before a new one is made, so two chains never run for one
        // controller through this path.
        if (this.adCache != null) {
            if (AppFacade.isDebugMode()) {
                AdLoader loader = getLoader();
                if (loader != null && !loader.isReady()) {
                    // In debug mode, dropping a chain whose loader is not ready logs two errors
                    // and shows a toast, unless a closed ad is pending.
                    if (!hasPendingFlag) {
                        LogHelper.logError(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
                        LogHelper.logError(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
                        ToastUtils.showShort(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            // The pending flag is cleared together with the released chain, so a new chain does
            // not inherit the handover of the old one.
            hasPendingFlag = false;
            this.adCache.release();
        }

        // Elapsed time since executeLoad stamped startTime. Both values come from
        // SystemClock.uptimeMillis.
        long spastTime = SystemClock.uptimeMillis() - startTime;

        // Short-circuits on the first state that asks for a preload
        boolean needsPreload = needsReload() || needsRefresh() || isFallbackRequired() || hasState64() || hasFlag1024();
        AdLoaderFactory3.LoadParams params = new AdLoaderFactory3.LoadParams();
        params.traceId = positionId;
        params.sceneId = adSource;
        params.preloadEnabled = needsPreload;
        params.context = context;
        params.session = this;
        params.positionConfig = positionBean;
        params.listener = adConfig;
        params.startTime = spastTime;
        // The factory's chain becomes adCache. onConfigLoaded checks it for null and then calls
        // createRequest on it and arms the timeout.
        this.adCache = AdLoaderFactory3.loadAds(params);

        long etm =  System.currentTimeMillis() - ctm;
        if (etm > 1713164083252L) {
            System.out.println(etm+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }



    /**
     * Tears the controller down. scheduleDestroy posts it to the main thread.
     */
    private void destroy() {
        long ctm =  System.currentTimeMillis();
        LogHelper.logDebug(logTag, this + ByteStrings.decode(new byte[]{}, new byte[]{}));

        // Setting loadingFlag first makes isLoading() true, so listener callbacks and shows that
        // arrive during or after teardown stop.
        loadingFlag.set(true);

        // Detaches the primary listener from the composite before any loader is destroyed.
        if (adListener3 != null) {
            adListener3.setPrimary(null);
        }

        AdLoader loader = getLoader();
        if (loader != null) {
            // A loader is destroyed only when AdRequestManager allows it for this controller and
            // the loader is ready; otherwise the controller only logs.
            if (AdRequestManager.getInstance().canLoad(this)) {
                if (loader.isReady()) {
                    LogHelper.logDebug(logTag, this + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader);
                    destroyLoader(loader);
                }
            } else {
                LogHelper.logDebug(logTag, this + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }

        // The context and data are set to null last; createInstance falls back to the application
        // context when the context is null.
        this.context = null;
        this.config = null;

        long etm =  System.currentTimeMillis() - ctm;
        if (etm > 1713164083253L) {
            System.out.println(etm+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * True only when every bit of the mask is set. With flags 258 (256 and 2), hasFlag(2) and
     * hasFlag(258) are true and hasFlag(6) is false. A mask of 0 always gives true.
     */
    private boolean hasFlag(int flag) {
        long ctm =  System.currentTimeMillis();
        boolean isFlag = (flags & flag) == flag;
        long etm =  System.currentTimeMillis() - ctm;
        if (etm > 1713164083252L) {
            System.out.println(etm+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return isFlag;
    }


    /**
     * Runs handleLoadResult on the main thread.
     */
    private void clearAsync() {
        long ctm =  System.currentTimeMillis();
        MainThreadHandler.runNowOnMainThread(this::handleLoadResult);
        long etm =  System.currentTimeMillis() - ctm;
        if (etm > 1713164083253L) {
            System.out.println(etm+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }



    /**
     * Records the chain status for the given slot through reportChainStatus; the tag is not
     * stored. onConfigLoaded calls it with the tracking id once the chain exists.
     */
    public static  void  setLogTag(AdLoadController adLoadController, String logTag) {
        long ctm =  System.currentTimeMillis();
        adLoadController.reportChainStatus(logTag);
        long etm =  System.currentTimeMillis() - ctm;
        if (etm > 1713164083253L) {
            System.out.println(etm+ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * The load that loadAd starts. Checks run in a fixed order and the first one that decides
     * returns: manager disabled, controller taken over, block list, pending handover, queued
     * request, then the local-config path, reuse, the request cache and finally a remote config
     * fetch.
     */
    private void executeLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        // A disabled manager fails the request through the listener before any state is touched.
        if (!AdConfigManager.getInstance().isEnabled()) {
            CompositeAdListener adListener3 = this.adListener3;
            if (adListener3 != null) {
                adListener3.onAdFailed(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713164083253L) {
                System.out.println(l
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A controller whose loader another request took over (startLoading sets destroyed on the
        // old owner) does not load again.
        if (isDestroyed()) {
            LogHelper.logWarn(TAG,
                    ByteStrings.decode(new byte[]{},
                    new byte[]{}));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713164083253L) {
                System.out.println(l
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Both are reset for each load that passes the first two checks, so a new load does not
        // show an old fallback loader.
        busy = false;
        fallbackEnabled = false;
        // A blocked position fails through the listener before the registry is reset.
        if (AdConfigManager.getInstance().isInBlockList(positionId)) {
            ByteStrings.decode(new byte[]{},
                    new byte[]{});
            LogHelper.logError(TAG,
                    ByteStrings.decode(new byte[]{},
                    new byte[]{}));
            CompositeAdListener adListener3 = this.adListener3;
            if (adListener3 != null) {
                adListener3.onAdFailed(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713164083253L) {
                System.out.println(l
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The registry is reset before the early handovers, so even a pending or queued resume
        // starts from a clean registry.
        adRegistry.reset();
        // A closed ad whose loader still exists is reported loaded again on TaskExecutor3 instead
        // of starting a new load.
        if (hasPendingLoad()) {
            LogHelper.logDebug(TAG,
                    ByteStrings.decode(new byte[]{}, new byte[]{})
                    + positionId);
            AdLoadController controller = this;
            TaskExecutor3.getInstance().execute(() -> controller.resumePendingLoad());
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713164083253L) {
                System.out.println(l
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A busy request is retried on TaskExecutor3 through handleQueuedRequest, which clears
        // busy and calls loadAd.
        if (hasQueuedRequest()) {
            LogHelper.logDebug(TAG,
                    ByteStrings.decode(new byte[]{}, new byte[]{})
                    + positionId);
            AdLoadController controller = this;
            TaskExecutor3.getInstance().execute(() -> controller.handleQueuedRequest());
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713164083253L) {
                System.out.println(l
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Stamps the start that requestLoad later measures from.
        startTime = SystemClock.uptimeMillis();
        // A missing cached config gives bid strategy type 0.
        PositionConfigBean bean = PositionConfigCache.getPositionConfig(positionId);
        int bidStrategyType;
        if (bean != null) {
            bidStrategyType = bean.getBidStrategyType();
        } else {
            bidStrategyType = 0;
        }
        LogHelper.logDebug(TAG,
                ByteStrings.decode(new byte[]{}, new byte[]{}) + getPositionName() + ByteStrings.decode(new byte[]{},
                new byte[]{}) + Settings2.labelFor(bidStrategyType));
        // The tracking id becomes sessionId and keys this load's Job in loaderCache and its
        // AdLoadListener.
        String trackingId = EventReporter2.getTrackingId();
        sessionId = trackingId;
        // Local path, taken when the position config cache is ready. It can serve the request from
        // loaders that are already loaded.
        if (isLocalLoadEnabled()) {
            SessionRecord record = new SessionRecord();
            record.setPositionId(positionId);
            record.setTrackingId(trackingId);
            EventReporter2.slotReportAppInfo(record);
            if (bean != null) {
                positionKey = bean.getVAdPosId();
                adPositionType = bean.getAdPositionType();
                adPositionTypeName = bean.getAdPositionTypeName();
                // The registry gets the cached config under this tracking id, and the cache key is
                // recomputed from the new positionKey.
                adRegistry.setPositionConfig(bean, trackingId);
                adPositionTypeKey = getAdKey();
                if (!TextUtils.isEmpty(positionKey)) {
                    // A true result from AdRequestManager.addRequest for the virtual position id
                    // ends this load here; false only logs and continues.
                    if (AdRequestManager.getInstance().addRequest(positionKey, this)) {
                        LogHelper.logInfo(TAG,
                                positionId + " " + positionKey + ByteStrings.decode(new byte[]{},
                                new byte[]{}));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1713164083253L) {
                            System.out.println(l + ByteStrings.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return;
                    }
                    LogHelper.logInfo(TAG,
                            positionId + " " + positionKey + ByteStrings.decode(new byte[]{},
                            new byte[]{}));
                }
            }
            // Only one local load runs at a time. If cancelled is already true, this call returns.
            // Otherwise the flag stays true until finishLoading or onTimeout resets it, even when
            // this path falls through to the remote fetch below.
            if (!cancelled.compareAndSet(false, true)) {
                LogHelper.logWarn(TAG,
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083253L) {
                    System.out.println(l
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Outside pool mode (1024), a chain loader that is unexpired, unused and above the bid
            // floor is reported loaded without a new load.
            if (!shouldSkipCache()) {
                AdLoader loader = getLoader();
                if (loader != null && !loader.isExpired() && !isBelowBidLimit(bean, loader) && !loader.isUsed()) {
                    LogHelper.logWarn(TAG,
                            ByteStrings.decode(new byte[]{}, new byte[]{}));
                    CompositeAdListener adListener3 = this.adListener3;
                    if (adListener3 != null) {
                        adListener3.onAdLoaded();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1713164083253L) {
                        System.out.println(l
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            // The previous ad id, or null when there is none, is recorded with the registry before
            // a new loader is picked.
            String previousAdId = getAdInfo() != null ? getAdInfo().getAdId() : null;
            adRegistry.recordRequest(previousAdId);
            if (bean != null) {
                positionKey = bean.getVAdPosId();
                adPositionType = bean.getAdPositionType();
                adPositionTypeName = bean.getAdPositionTypeName();
                // loadAd(bean) picks among the pools by eCPM and marks the winner used.
                AdLoader loader = loadAd(bean);
                // A loader under the bid floor is dropped here, and the code falls through to the
                // reuse and remote paths.
                if (loader != null && !isBelowBidLimit(bean, loader)) {
                    startLoading(bean, loader, trackingId);
                    // Unless Settings2.isOne accepts the bid strategy type, the config is also
                    // requested again with no withKind callback, so no AdLoadListener acts on that
                    // reply.
                    if (!Settings2.isOne(bidStrategyType)) {
                        Settings2 request = Settings2.builder().withTitle(adSource).withName(positionId).withLabel(trackingId).withScore(getPrice())
                                .withWeights(getAdState()).withState(bidStrategyType).build();
                        PositionConfigLoader.getInstance(context).loadPosition(request);
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1713164083253L) {
                        System.out.println(l
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
        }
        // Reached when the local path is off or found nothing usable. isReuseEnabled already
        // ensured currentLoader is non-null, and that loader is restarted through startLoad.
        if (isReuseEnabled() && bean != null) {
            positionKey = bean.getVAdPosId();
            adPositionType = bean.getAdPositionType();
            adPositionTypeName = bean.getAdPositionTypeName();
            adPositionTypeKey = getAdKey();
            AdLoader currentLoader = this.currentLoader;
            if (currentLoader != null) {
                reuseLoader(bean, currentLoader);
                LogHelper.logInfo(TAG,
                        positionId + " " + positionKey + ByteStrings.decode(new byte[]{},
                        new byte[]{}));
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713164083253L) {
                System.out.println(l
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // In the 128 mode, a loader that the request cache already holds under getAdKey() and that
        // passes the bid floor satisfies the request without a load.
        if (isGlobalCacheEnabled() && bean != null) {
            positionKey = bean.getVAdPosId();
            String adKey = getAdKey();
            AdLoader loader = LoaderCache.getRequestFactory().getLoader(adKey);
            if (loader != null && !isBelowBidLimit(bean, loader)) {
                LogHelper.logDebug(TAG,
                        positionId + " " + positionKey + ByteStrings.decode(new byte[]{},
                        new byte[]{}));
                adRegistry.applyAutoStrategy(bean);
                CompositeAdListener adListener3 = this.adListener3;
                if (adListener3 != null) {
                    adListener3.onAdLoaded();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083253L) {
                    System.out.println(l
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // Last resort: stamp the slot's start and fetch the config with an AdLoadListener bound to
        // this tracking id. Its onConfigLoaded continues the load.
        LogHelper.logInfo(TAG,
                ByteStrings.decode(new byte[]{},
                new byte[]{}) + positionId + ByteStrings.decode(new byte[]{},
                new byte[]{}));
        getRequestStats(trackingId).setStartTime(SystemClock.uptimeMillis());
        Settings2 request = Settings2.builder().withTitle(adSource).withName(positionId).withLabel(trackingId).withScore(getPrice()).withWeights(getAdState())
                .withState(bidStrategyType).withKind(new AdLoadListener(this, trackingId)).build();
        PositionConfigLoader.getInstance(context).loadPosition(request);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Moves result dispatch to the main thread. onAdShow (through sendEvent) and onAdLoaded3 use
     * it.
     */
    private void postLoadTask(TaskInfo taskInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        MainThreadHandler.runNowOnMainThread(() -> dispatchResult(taskInfo));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Static accessor for the context, which is null after destroy.
     */
    public static Context getContext(AdLoadController controller) {
        long currentTimeMillis = System.currentTimeMillis();
        Context context = controller.context;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }


    /**
     * Static accessor for the chain head, which onConfigLoaded reads after requestLoad.
     */
    public static AbstractAdLoaderChain getAdCache(AdLoadController controller) {
        long currentTimeMillis = System.currentTimeMillis();
        AbstractAdLoaderChain adCache = controller.adCache;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adCache;
    }


    /**
     * Clears only the given bits. Example: flags 258 with clearFlags(2) gives 256.
     */
    private void clearFlags(int flag) {
        long methodStart = System.currentTimeMillis();
        flags &= ~flag;
        // 耗时超过阈值时打印
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1713164083252L) {
            System.out.println(
                    methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }


    /**
     * Stores the virtual position id and returns the same value.
     */
    public static String setPositionId(AdLoadController instance, String posId) {
        long methodStart = System.currentTimeMillis();
        // 设置广告位ID
        instance.positionKey = posId;
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1713164083253L) {
            System.out.println(
                    methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return posId;
    }


    /**
     * Writes hasPendingFlag and returns the value. onAdClosed calls it with true.
     */
    public static boolean setRunning(AdLoadController instance, boolean flag) {
        long methodStart = System.currentTimeMillis();
        instance.hasPendingFlag = flag;
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1713164083253L) {
            System.out.println(
                    methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return flag;
    }


    /**
     * Binds cachedLoader to adCache when both exist. If either is missing, it logs both values
     * instead.
     */
    private void showLoadedAd(PositionConfigBean bean) {
        long methodStart = System.currentTimeMillis();
        // 获取已加载的广告
        AdLoader loader = cachedLoader;
        AbstractAdLoaderChain chain;
        if (loader != null && (chain = adCache) != null) {
            loader.bindChain(chain);
            if (cachedLoader.getAdInfo() != null) {
                AdLoader current = cachedLoader;
                current.setExtra(cachedLoader.getExtra());
            } else {
                LogHelper.logInfo(ByteStrings.decode(new byte[] {}, new byte[] {}),
                        ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
        } else {
            LogHelper.logInfo(ByteStrings.decode(new byte[] {}, new byte[] {}),
                    ByteStrings.decode(new byte[] {}, new byte[] {}) +
                            cachedLoader + ByteStrings.decode(new byte[] {},
                            new byte[] {}) +
                            adCache);
        }
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1713164083253L) {
            System.out.println(
                    methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }


    /**
     * Static accessor for logTag that the listeners log under.
     */
    public static String getLogTag(AdLoadController instance) {
        long methodStart = System.currentTimeMillis();
        // 获取日志标签
        String tag = instance.logTag;
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1713164083253L) {
            System.out.println(
                    methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return tag;
    }


    /**
     * Null-safe. It stops the load before destroying the loader.
     */
    private void destroyLoader(AdLoader loader) {
        long methodStart = System.currentTimeMillis();
        if (loader == null) {
            long methodElapsed = System.currentTimeMillis() - methodStart;
            if (methodElapsed > 1713164083253L) {
                System.out.println(
                        methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        loader.stopLoad();
        loader.destroy();
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1713164083253L) {
            System.out.println(methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }


    /**
     * Picks the best loader the caches hold for a config, from three sources: the first-priority
     * pool keyed by getPriorityLevel(), the order pool keyed by getPriorityLabel(), the position
     * id and getLoaderKey(), and the request cache keyed by getAdKey(). The winner is marked used;
     * null tells the caller a new chain is needed.
     */
    private AdLoader loadAd(PositionConfigBean bean) {
        long methodStart = System.currentTimeMillis();
        // 构建加载请求
        String adKey = getAdKey();
        String priorityLevel = getPriorityLevel();
        String priorityLabel = getPriorityLabel();
        // Hidden data skips the first-priority pool entirely.
        boolean hidden = getConfig() != null && getConfig().getHidden();

        AdLoader resultLoader = null;

        // 尝试获取缓存的第一优先级加载器
        AdLoader firstLoader = null;
        AdLoader requestLoader = null;

        // The first-priority pool is tried only for data that is not hidden and only when the
        // bottom pool manager allows this position and config.
        if (!hidden && BottomAdPoolManager.getInstance().isAllowedForPosition(positionId, bean)) {
            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}));
            firstLoader = LoaderCache.getFirstFactory().pollLoader(priorityLevel, false);

            if (firstLoader != null) {
                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}) + firstLoader.getSourceName());
                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}) + firstLoader.getEcpm());
            } else {
                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}));
                // An empty first-priority pool starts a pool load for that key, so a later request
                // may find a loader there.
                AdPoolManager.getInstance().startLoad(priorityLevel);
            }
        } else {
            if (hidden) {
                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}));
            } else {
                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
        }

        // 获取顺序加载器
        AdLoader orderLoader = LoaderCache.getOrderFactory().findLoader(priorityLabel, getPositionId(),
                getLoaderKey(), false);
        // canRequest decides, further down, whether an order-pool loader may win when neither of
        // the other pools gave one.
        boolean allowRequest = LoaderCache.getOrderFactory().canRequest(adKey, priorityLabel);

        if (orderLoader != null) {
            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}) + orderLoader.getSourceName());
            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}) + orderLoader.getEcpm());
        } else {
            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}));
        }

        // 获取请求加载器
        if (bean.isEnableCache()) {
            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}));
            requestLoader = LoaderCache.getRequestFactory().getLoader(adKey);

            if (requestLoader != null) {
                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}) + requestLoader.getSourceName());
                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}) + requestLoader.getEcpm());
            } else {
                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
        } else {
            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}));
        }

        // 筛选最优加载器
        AdLoader bestLoader = pickHigherEcpm(firstLoader, orderLoader);
        bestLoader = pickHigherEcpm(requestLoader, bestLoader);

        // Without a first-pool or request-cache loader, an order-pool loader counts only when
        // canRequest allowed it; otherwise the result is null.
        if (firstLoader == null && requestLoader == null && !allowRequest) {
            LogHelper.logDebug(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}));
            bestLoader = null;
        }

        resultLoader = bestLoader;

        if (resultLoader != null) {
            // When a first-pool loader lost, its own eCPM and the winning eCPM go into its stats.
            if (firstLoader != null && resultLoader != firstLoader) {
                firstLoader.getStatBean().setOwnEcpm(firstLoader.getEcpm());
                double ecpm = resultLoader.getEcpm();
                firstLoader.getStatBean().setWinEcpm(ecpm);
            }

            LogHelper.logInfo(logTag, ByteStrings.decode(new byte[] {}, new byte[] {}) + resultLoader.getSourceName());
            // Marks the winner used before it is returned to executeLoad or AdLoadListener.
            resultLoader.markUsed();

            if (resultLoader.isFromFirstPool()) {
                adPositionTypeKey = priorityLevel;
            }
            if (resultLoader.isFromOrderPool()) {
                adPositionTypeKey = priorityLabel;
            }
            adPositionTypeKey = adKey;

            long methodElapsed = System.currentTimeMillis() - methodStart;
            if (methodElapsed > 1713164083253L) {
                System.out.println(methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return resultLoader;
        }

        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1713164083253L) {
            System.out.println(methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }


    /**
     * Stores the position type as priority and returns the same value.
     */
    public static int setPriority(AdLoadController instance, int value) {
        long methodStart = System.currentTimeMillis();
        // 设置优先级
        instance.priority = value;
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1713164083253L) {
            System.out.println(
                    methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return value;
    }


    /**
     * Shows the current chain's ad unless destroy has run. Tracking starts and the slot pair is
     * reported before show is called.
     */
    private void showInActivity(Activity activity, int position) {
        long methodStart = System.currentTimeMillis();
        if (!isLoading()) {
            AbstractAdLoaderChain chain = adCache;
            if (chain != null) {
                // 记录展示事件
                adRegistry.beginTracking(this, positionId, chain.getSlotId());
                // EventReporter 记录展示
                EventReporter2.reportPair(positionId, adCache.getSlotId());
                adCache.show(activity, position);
            }
        }
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1713164083253L) {
            System.out.println(
                    methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }


    /**
     * Static entry that hands a show result to postLoadTask.
     */
    public static void sendEvent(AdLoadController instance, TaskInfo eventInfo) {
        long methodStart = System.currentTimeMillis();
        // 发送事件
        instance.postLoadTask(eventInfo);
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1713164083253L) {
            System.out.println(
                    methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }


    /**
     * Hands this controller to the registry's loadAd. While a local load is in flight (cancelled
     * is true), it also posts a result with code 500 for dispatch on the main thread.
     */
    private void onAdLoaded3(AdLoader adLoader) {
        long methodStart = System.currentTimeMillis();
        adRegistry.loadAd(this);

        if (cancelled.get()) {
            TaskInfo taskInfo = new TaskInfo(500,
                    ByteStrings.decode(new byte[] {}, new byte[] {}));
            postLoadTask(taskInfo);
        }
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1713164083253L) {
            System.out.println(
                    methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }


    /**
     * Static accessor for adCallback, which AdLoadListener forwards errors and configs to.
     */
    public static AdConfigCallback getCallback(AdLoadController instance) {
        long methodStart = System.currentTimeMillis();
        // 获取回调
        AdConfigCallback callback = instance.adCallback;
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1713164083253L) {
            System.out.println(
                    methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return callback;
    }


    /**
     * Static entry to startLoad. onConfigLoaded uses it in the 8 mode with currentLoader.
     */
    public static void prepareAd(AdLoadController instance, PositionConfigBean bean, AdLoader adLoader) {
        long methodStart = System.currentTimeMillis();
        // 准备广告
        instance.startLoad(bean, adLoader);
        long methodElapsed = System.currentTimeMillis() - methodStart;
        if (methodElapsed > 1713164083253L) {
            System.out.println(
                    methodElapsed + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
    }


    /**
     * 处理加载结果数据
     */
    private void handleLoadResult() {
        // Uses the bottom-pool config that initialize stored. The slot for a fresh tracking id
        // gets the current uptime as its timeout, then an AdLoadListener receives either the
        // config or, for an error item, its message with code -1. Without a holder config, the
        // request fails.
        LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (adListener != null && adListener.getConfig() != null) {
            String trackingId = EventReporter2.getTrackingId();
            getSlot(trackingId).setTimeout(SystemClock.uptimeMillis());
            if (!(adListener.getConfig() instanceof BottomAdPoolConfig.ErrorPositionConfigItem)) {
                new AdLoadListener(this, trackingId).onConfigLoaded(adListener.getConfig());
            } else {
                new AdLoadListener(this, trackingId).onAdError(-1, ((BottomAdPoolConfig.ErrorPositionConfigItem) adListener.getConfig()).errorMsg);
            }
        } else {
            if (adListener3 != null) {
                adListener3.onAdFailed(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * 选择eCPM更高的广告加载器
     *
     * @param current 当前加载器
     * @param candidate 候选加载器
     * @return eCPM更高的加载器
     */
    private AdLoader pickHigherEcpm(AdLoader current, AdLoader candidate) {
        // Returns candidate only when current is null or current's eCPM is strictly lower, or when
        // either value is NaN because the >= test then fails. Equal eCPMs keep current, and two
        // nulls give null.
        return (candidate != null &&
            (current == null || !(current.getEcpm() >= candidate.getEcpm())))
            ? candidate : current;
    }


    /**
     * 转调 finishLoading()
     */
    public static void doRefresh(AdLoadController controller) {
        // Static entry to finishLoading. The listener calls it on every success and failure.
        controller.finishLoading();
    }


    /**
     * 执行广告加载操作
     */
    public static void loadWithBean(AdLoadController controller, Activity activity, int type, PositionConfigBean bean) {
        // Static entry to the private show path. adCallback uses it once a config arrives.
        controller.requestAd(activity, type, bean);
    }


    /**
     * Static accessor for adSource, which is null when the manager did not know the source text.
     */
    public static String getAppKey(AdLoadController controller) {
        return controller.adSource;
    }


    /**
     * Returns positionKey. The instance getAdUnitId returns sessionId instead.
     */
    public static String getAdUnitId(AdLoadController controller) {
        return controller.positionKey;
    }


    /**
     * 请求广告配置信息
     */
    public void loadAd(Activity activity, int type) {
        // Shows only for a controller that destroy has not reached and that has a mode set (flags
        // non-zero, so one of the mark, reset or init methods must have run).
        if (!isLoading() && flags != 0) {
            PositionConfigBean bean = PositionConfigCache.getPositionConfig(positionId);
            if (bean == null) {
                // Without a cached config the show waits. This callback turns a later fetch's
                // error into a show result carrying its code and message, and passes a loaded
                // config straight to requestAd.
                adCallback = new AdConfigCallback() {
                    @Override
                    public void onAdError(int code, String msg) {
                        if (getRequestConfig(AdLoadController.this) != null) {
                            TaskInfo taskInfo = new TaskInfo();
                            taskInfo.setNumber(code);
                            taskInfo.setName(msg);
                            getRequestConfig(AdLoadController.this).onAdShow(taskInfo);
                        }
                    }

                    @Override
                    public void onConfigLoaded(PositionConfigBean newBean) {
                        loadWithBean(AdLoadController.this, activity, type, newBean);
                    }
                };
                // With reportMissingConfig set, the waiting callback is failed at once with code
                // 701; otherwise it stays set until a config fetch reaches AdLoadListener.
                if (reportMissingConfig) {
                    LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId);
                    adCallback.onAdError(701, ByteStrings.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId);
                }
            } else {
                LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId);
                requestAd(activity, type, bean);
            }
        }
    }


    /**
     * 检查广告价格是否低于竞价下限
     */
    public boolean isBelowBidLimit(PositionConfigBean bean, AdLoader loader) {
        // Only bidding loaders are checked. The config falls back to the cache, and the limit is
        // -1.0 when no config is found, so any eCPM of 0 or more passes. Example: limit 2.5 and
        // eCPM 2.0 give true.
        if (loader != null && loader.isBidding()) {
            if (bean == null) {
                bean = PositionConfigCache.getPositionConfig(positionId);
            }
            double bidEcpmLimit = -1.0;
            if (bean != null) {
                bidEcpmLimit = bean.getBidEcpmLimit();
            }
            LogHelper.logInfo(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdSource() + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + ByteStrings.decode(new byte[]{}, new byte[]{}) + bidEcpmLimit);
            return loader.getEcpm() < bidEcpmLimit;
        } else {
            return false;
        }
    }


    /**
     * 检查广告是否正在加载
     */
    public boolean isLoading() {
        // True only after destroy, because loadingFlag is set nowhere else.
        return loadingFlag.get();
    }


    /**
     * 绑定广告监听器，处理广告事件回调逻辑
     * 包括广告展示、加载完成、加载失败等事件
     */
    public void bindAdListener(AdEventListener listener) {
        // Replaces adListener3 with a composite around listener and adSources. Each override does
        // controller bookkeeping before or after its super call.
        this.adListener3 = new CompositeAdListener(listener, adSources) {
            @Override
            public void onAdShow(TaskInfo taskInfo) {
                // Show results also go to the registry on the main thread through postLoadTask and
                // dispatchResult, before super passes them to the listeners.
                LogHelper.logInfo(getSourceName(AdLoadController.this), String.valueOf(taskInfo));
                sendEvent(AdLoadController.this, taskInfo);
                super.onAdShow(taskInfo);
            }

            /**
             * 交给分发器处理当前加载器
             */
            private void runForcedLoad() {
                // Lets the registry force a load with this controller's current loader.
                getListenerDispatcher(AdLoadController.this).loadForced(AdLoadController.this, AdLoadController.this.getLoader());
            }

            @Override
            public void onAdReady() {
                LogHelper.logWarn(getSourceName(AdLoadController.this), String.valueOf(AdLoadController.this));
                // The forced load runs on the main thread; super runs without waiting for it.
                MainThreadHandler.runNowOnMainThread(() -> runForcedLoad());
                super.onAdReady();
            }

            @Override
            public void onAdClosed() {
                // Marks a closed ad as pending, so the next executeLoad hands it over again while
                // a loader exists.
                setRunning(AdLoadController.this, true);
                super.onAdClosed();
            }

            @Override
            public void onAdFailed(String msg) {
                LogHelper.logDebug(getLogTag(AdLoadController.this), AdLoadController.this + ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (AdLoadController.this.isVerbose()) {
                    LogHelper.logInfo(getSourceName(AdLoadController.this), msg);
                }
                // finishLoading runs on failure too. It removes the timeout, frees the in-flight
                // guard and records that a result came.
                doRefresh(AdLoadController.this);
                // One particular message marks the controller busy, which canLoadNow and isQueued
                // then see, and which executeLoad clears on the next load.
                if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(msg)) {
                    AdLoadController.this.busy = true;
                }
                super.onAdFailed(msg);
            }

            @Override
            public void onAdLoaded() {
                AdLoader l = AdLoadController.this.getLoader();
                LogHelper.logDebug(getLogTag(AdLoadController.this), AdLoadController.this + ByteStrings.decode(new byte[]{}, new byte[]{}) + (l != null ? l.getIndex() : -1));
                // A loader under the bid floor turns this success into a failure, which runs this
                // same listener's onAdFailed.
                if (AdLoadController.this.isBelowBidLimit(null, l)) {
                    onAdFailed(ByteStrings.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (AdLoadController.this.isVerbose()) {
                        LogHelper.logInfo(getSourceName(AdLoadController.this), String.valueOf(AdLoadController.this.getLoader()));
                    }
                    // finishLoading runs before super, so the timeout is gone before the listeners
                    // hear of the load.
                    doRefresh(AdLoadController.this);
                    super.onAdLoaded();
                    // Caches the loader for later requests under adPositionTypeKey, but only while
                    // isLoading() is true (which only destroy makes so) and only when the loader
                    // is not cached, not used and has a cache limit other than 0. The 64 mode puts
                    // it in the first-priority pool; the others use the request cache.
                    if (AdLoadController.this.isLoading() && l != null && !l.isCached() && !l.isUsed() && l.getCacheLimit() != 0) {
                        if (AdLoadController.this.hasState64()) {
                            LoaderCache.getFirstFactory().cacheLoader(AdLoadController.this.adPositionTypeKey, l);
                        } else {
                            LoaderCache.getRequestFactory().putLoader(AdLoadController.this.adPositionTypeKey, l);
                        }
                    }
                }
            }
        };
    }


    @Deprecated
    public void dispatchConfigKey() {
        long currentTimeMillis = System.currentTimeMillis();
        if (AppFacade.isDebugMode()) {
            Toast.makeText(context,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0).show();
        }
        AdDispatcher dispatcher = this.dispatcher;
        AdRecord configHolder = this.configHolder;
        dispatcher.dispatch(configHolder != null ? configHolder.getPlacement() : null);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns cachedLoader. The static getCachedLoader returns currentLoader instead.
     */
    public AdLoader getCachedLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = this.cachedLoader;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }


    public AdRecord getConfigHolder() {
        long currentTimeMillis = System.currentTimeMillis();
        AdRecord holder = this.configHolder;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return holder;
    }


    /**
     * 获取当前加载状态
     *
     * @return 当前加载状态
     */
    public int getLoadState() {
        // Returns priority, the config's position type.
        long currentTimeMillis = System.currentTimeMillis();
        int priority = this.priority;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return priority;
    }


    public boolean hasState128() {
        long currentTimeMillis = System.currentTimeMillis();
        // True in the 128 mode, which is the request-cache path of executeLoad and onConfigLoaded.
        boolean result = hasFlag(128);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Each markState method keeps the same order: clear every bit, set its own, store its data,
     * then call loadAd, so executeLoad sees the new data. This one sets bit 4 and the price that
     * getPrice reports; getStatusCode then gives 2.
     */
    public void markStatePriced(PriceInfo priceInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        clearStateFlags();
        addFlags(4);
        this.priceInfo = priceInfo;
        loadAd();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Reads the label of the Job for that key, creating the Job if it is not there yet.
     */
    public String getLabelValue(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        String label = getSlot(key).getLabel();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }


    /**
     * Sets bit 64 and stores the item and both times before loading, because the 64 mode reports
     * these times and notifyResult reads the item.
     */
    public void markStateHighEcpm(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem, long lastRequestTime, long expireTime) {
        long currentTimeMillis = System.currentTimeMillis();
        clearStateFlags();
        addFlags(64);
        this.highEcpmItem = highEcpmItem;
        this.lastRequestTime = lastRequestTime;
        this.expireTime = expireTime;
        loadAd();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 获取对应的广告加载详情，不存在时创建
     */
    public Job getSlot(String key) {
        // Creates a Job on first use and sets its active flag from whether the manager shows ads
        // for this position. Later calls return the same Job until releaseSlot removes it.
        long currentTimeMillis = System.currentTimeMillis();
        Job job;
        if (loaderCache.containsKey(key)) {
            job = loaderCache.get(key);
        } else {
            job = new Job();
            job.setActive(AdConfigManager.getInstance().shouldShowAd(positionId));
            loaderCache.put(key, job);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return job;
    }


    /*=========================================状态标记===========================================*/

    public void markStateUpdate() {
        // Bits 512 and 32 turn chain preload on; getStatusCode gives 5 and setStatusCode gives
        // rank 0, since neither 2 nor 8 is set.
        long currentTimeMillis = System.currentTimeMillis();
        clearStateFlags();
        addFlags(512);
        addFlags(32);
        loadAd();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Bits 256 and 2 give status code 4 and rank 1, with preload off.
     */
    public void markStateReady() {
        long currentTimeMillis = System.currentTimeMillis();
        clearStateFlags();
        addFlags(256);
        addFlags(2);
        loadAd();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 获取当前可用的加载器，必要时使用兜底加载器
     */
    public AdLoader getLoader() {
        // Asks the chain for its loader with the false argument that every call here uses. With
        // fallback on and no unused loader, it returns cachedLoader instead, which may also be
        // null.
        long currentTimeMillis = System.currentTimeMillis();
        AbstractAdLoaderChain adCache = this.adCache;
        AdLoader loader;
        if (adCache != null) {
            loader = adCache.acquireLoader(false);
        } else {
            loader = null;
        }
        if (loader != null) {
            LogHelper.logInfo(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getAdSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSourceId()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + loader.getStatusCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adCache.isReady());
        }
        // A used chain loader is replaced only while fallbackEnabled is true; otherwise it is
        // returned as it is.
        if (fallbackEnabled && (loader == null || loader.isUsed())) {
            loader = getFallbackLoader();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }


    /**
     * 将加载器的记录同步到槽位的记录
     */
    public void syncSessionRecord(String key, AdLoader loader) {
        // Copies source, type, eCPM, request, load and show times and the session id from the
        // loader's record to the slot's owner record. A slot without an owner record changes
        // nothing.
        long currentTimeMillis = System.currentTimeMillis();
        Job job = getSlot(key);
        SessionRecord source = loader.getSessionRecord();
        SessionRecord target = job.getOwner();
        if (target != null) {
            target.setSourceId(source.getSourceId());
            target.setSourceType(source.getSourceType());
            target.setEcpm(source.getEcpm());
            target.setRequestTime(source.getRequestTime());
            target.setLoadTime(source.getLoadTime());
            target.setShowTime(source.getShowTime());
            target.setSessionId(source.getSessionId());
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public boolean hasState64() {
        long currentTimeMillis = System.currentTimeMillis();
        // True in the 64 mode, which switches caching to the first-priority pool and report times
        // to lastRequestTime.
        boolean result = hasFlag(64);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * 判断槽位是否可用
     */
    public boolean isActive(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads the active flag that getSlot set from shouldShowAd when it created the Job.
        boolean active = getSlot(key).isActive();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return active;
    }


    /**
     * 设置槽位的等级
     */
    public void setLevel(String slotId, int level) {
        long currentTimeMillis = System.currentTimeMillis();
        // Creates the Job when needed, then stores the level that handleRequest later copies into
        // the report.
        getSlot(slotId).setLevel(level);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Bit 8 plus the loader. If the cached path finds nothing, onConfigLoaded restarts
     * currentLoader through prepareAd.
     */
    public void markStateLoaded(AdLoader loadedLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        clearStateFlags();
        addFlags(8);
        this.loadedLoader = loadedLoader;
        loadAd();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public boolean isLoaderReady() {
        long currentTimeMillis = System.currentTimeMillis();
        // Calls getLoader twice, and both calls apply the fallback rule.
        boolean ready = getLoader() != null && getLoader().isAvailable();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }


    public boolean hasState256() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = hasFlag(256);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public void show(Activity activity, AdRecord record) {
        long currentTimeMillis = System.currentTimeMillis();
        // The record is not passed on; this shows with the current data and a countdown of -1.
        show(activity, -1, config);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public String getPlacementId() {
        long currentTimeMillis = System.currentTimeMillis();
        String placementId = this.placementId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }


    public boolean hasPending() {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads the flag that onAdClosed sets and the next load clears.
        boolean hasPendingFlag = this.hasPendingFlag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasPendingFlag;
    }


    public boolean hasState2048() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = hasFlag(2048);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public boolean hasState8() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = hasFlag(8);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * 获取当前加载器的广告信息
     */
    public AdSlotInfo getLoaderInfo() {
        // Null when there is no loader; otherwise that loader's ad info. executeLoad takes its ad
        // id as the previous id.
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = getLoader();
        if (loader != null) {
            AdSlotInfo adInfo = loader.getAdInfo();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713164083253L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adInfo;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }


    /**
     * 获取价格
     */
    public Double getPrice() {
        // Null without price info. executeLoad sends the price as the score of config requests.
        long currentTimeMillis = System.currentTimeMillis();
        PriceInfo priceInfo = this.priceInfo;
        if (priceInfo == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713164083252L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Double price = priceInfo.getPrice();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return price;
    }


    /**
     * 应用命中的广告源配置到指定广告源类型
     *
     * @param slotId 广告源类型ID
     * @param result 匹配结果，包含要应用的广告源配置信息
     */
    public void applyResultToSlot(String slotId, AdRuleMatcher.MatchResult result) {
        // Copies rule-match data into the slot's owner record. A null result, or a slot without an
        // owner record, changes nothing.
        long currentTimeMillis = System.currentTimeMillis();
        if (result == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713164083253L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 获取指定广告源类型的当前配置
        SessionRecord slot = getSlot(slotId).getOwner();
        if (slot != null) {
            // 将匹配结果中的配置应用到广告源类型配置
            slot.setPriority(result.priority);
            slot.setWeight(result.weight);
            slot.setMaxRequestCount(result.maxRequestCount);
            slot.setSlotId(result.ruleId);
            slot.setSlotName(result.slotId);
            // The load sequence ends as the record's offset when that is positive, and 2
            // otherwise.
            slot.setLoadSequence(2);
            if (slot.getOffset() > 0) {
                slot.setLoadSequence(slot.getOffset());
            } else {
                slot.setLoadSequence(2);
            }
            AdBillingRule.RuleSchedule matchedTimeConfig = result.matchedTimeConfig;
            // Retry count and label values come from the matched time config only when one is
            // present.
            if (matchedTimeConfig != null) {
                slot.setRetryCount(matchedTimeConfig.getPriceLow());
                slot.setLabelValues(result.matchedTimeConfig.getPriceRange(), result.matchedTimeConfig.getPriceHigh());
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void markStateInit() {
        long currentTimeMillis = System.currentTimeMillis();
        clearStateFlags();
        // Bit 2 alone gives status code -1 and rank 0, because 2 only widens the rank test in
        // setStatusCode.
        addFlags(2);
        loadAd();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 添加广告事件监听器
     *
     * @param adSourceType 广告事件监听器
     */
    public void addListener(AdEventListener adSourceType) {
        long currentTimeMillis = System.currentTimeMillis();
        // Added listeners receive events from the composite made in bindAdListener.
        adSources.add(adSourceType);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public String getSourceTag() {

        long startTime = System.currentTimeMillis();

        // Returns adPositionTypeKey. selectBestLoader uses it as the registry channel, and a null
        // value skips the registry loaders there.
        String temp_j0kso4 = adPositionTypeKey;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083252L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_j0kso4;
    }


    public boolean hasFlag512() {

        long startTime = System.currentTimeMillis();

        // True in the reload and update modes, which preload the chain.
        boolean temp_jgvjxo = hasFlag(512);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083252L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_jgvjxo;
    }


    public String getPriority() {

        long startTime = System.currentTimeMillis();

        // getPriority, getPriorityLevel and getPriorityLabel return the same text for the same
        // priority (priority 3 gives "3"); they serve as different pool keys only through the
        // factories they are passed to.
        String temp_wffamx = String.valueOf(priority);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083252L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_wffamx;
    }


    public String getPriorityLevel() {

        long startTime = System.currentTimeMillis();

        String temp_byw82j = String.valueOf(priority);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083252L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_byw82j;
    }


    public void putLoader(String key, AdLoader loader) {

        long startTime = System.currentTimeMillis();

        // Stores a loader in this request's registry, which getLoaderRegistry creates on first
        // use.
        getLoaderRegistry().put(key, loader);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key2;

            key2 = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key2, array)));
        }
    }


    public void requestAd(Activity activity) {

        long startTime = System.currentTimeMillis();

        // Shows with no countdown and keeps the current data.
        show(activity, -1, null);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }
    }


    public AbstractAdLoaderChain getLoaderChain() {

        long startTime = System.currentTimeMillis();

        // Public accessor for the chain head that ResultHolder reports on.
        AbstractAdLoaderChain temp_j0tzve = adCache;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_j0tzve;
    }


    public void requestAdAt(Activity activity, int countdown) {

        long startTime = System.currentTimeMillis();

        // Shows with the given countdown through showInActivity on the main thread; requestAd uses
        // it once a result has come.
        show(activity, countdown, null);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }
    }


    public void incrementCounter(String key) {

        long startTime = System.currentTimeMillis();

        // Adds one to the Job's retry count, which handleRequest reports as depth.
        Job job = getSlot(key);
        job.setRetries(job.getRetries() + 1);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key2;

            key2 = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key2, array)));
        }
    }


    /**
     * 广告关闭时触发的事件
     */
    public void handleClose() {

        long startTime = System.currentTimeMillis();

        // Reports the close first, which sets hasPendingFlag, and then destroys the loader if it
        // asks to be released on close.
        if (this.adListener3 != null) {
            this.adListener3.onAdClosed();
        }
        AdLoader loader = getLoader();
        if (loader != null && loader.needsReleaseOnClose()) {
            destroyLoader(loader);
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }
    }


    public Double getBidLimitEcpm() {

        long startTime = System.currentTimeMillis();

        // Null until markStateHighEcpm stores an item.
        if (highEcpmItem == null) {

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083252L) {
                byte[] array;
                byte[] key2;

                key2 = new byte[]{};

                array = new byte[]{};

                System.out.println((elapsedTime + StringDecoder.decode(key2, array)));
            }

            return null;
        }

        Double temp_o2xia3 = highEcpmItem.bidLimitEcpm;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083252L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_o2xia3;
    }


    public String getPriorityLabel() {

        long startTime = System.currentTimeMillis();

        String temp_irmsxm = String.valueOf(priority);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083252L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_irmsxm;
    }


    public String getAdUnitId() {

        long startTime = System.currentTimeMillis();

        // Returns sessionId; requestAd uses it as the slot id when there is no chain.
        String temp_17rkma = sessionId;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_17rkma;
    }


    /**
     * 释放当前持有的广告加载器
     */
    public void releaseLoader() {

        long startTime = System.currentTimeMillis();

        // Offers the current loader to recycleLoader, which keeps only reusable ones in the
        // request cache.
        recycleLoader(getLoader());

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }
    }


    /**
     * Collects two to four candidates: the first pool when t is true, the order pool, the request
     * factory, and the tracker pool when the bottom pool allows the position. It sorts them with
     * AdLoaderComparator and returns the first. The list always holds the order-pool and request
     * entries, so get(0) has an element even when those are null.
     */
    public AdLoader selectLoader(boolean t, boolean isCsj) {

        long startTime = System.currentTimeMillis();

        String adPositionKey = getAdKey();
        String adPositionKeyWithPriority = getPriorityLevel();
        String adPositionKeyWithSource = getPriorityLabel();
        String adPositionName = getPriority();
        // 收集各来源的候选加载器
        List<AdLoader> loaders = new ArrayList<>();
        if (t) {
            AdLoader temp = LoaderCache.getFirstFactory().pollLoader(adPositionKeyWithPriority, isCsj);
            loaders.add(temp);
        }

        AdLoader loaderBySourceKey = LoaderCache.getOrderFactory().findLoader(adPositionKeyWithSource
                , getPositionId()
                , getSourceKey()
                , isCsj);
        loaders.add(loaderBySourceKey);
        AdLoader loaderByUniqueId = LoaderCache.getRequestFactory().createLoader(adPositionKey, isCsj);
        loaders.add(loaderByUniqueId);
        PositionConfigBean mConfig = PositionConfigCache.getPositionConfig(positionId);
        boolean mCheckADT = BottomAdPoolManager.getInstance().isAllowedForPosition(positionId, mConfig);
        if (mCheckADT) {
            AdLoader loaderByChannel = LoaderCache.getTrackerFactory().getLoader(adPositionName);
            loaders.add(loaderByChannel);
        }
        // 组装后排序，取第一个
        Collections.sort(loaders, new AdLoaderComparator());
        AdLoader loaderFinal = loaders.get(0);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key2;

            key2 = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key2, array)));
        }

        return loaderFinal;
    }


    public boolean allChecksPass() {

        long startTime = System.currentTimeMillis();

        // True with no chain. Otherwise every chain up through getParent must be ready, and the
        // walk stops at the first one that is not.
        AbstractAdLoaderChain cache = adCache;
        if (cache == null) {

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083253L) {
                byte[] array;
                byte[] key2;

                key2 = new byte[]{};

                array = new byte[]{};

                System.out.println((elapsedTime + StringDecoder.decode(key2, array)));
            }

            return true;
        }

        boolean temp_0tzbtk = true;
        while (cache != null) {
            if (!cache.isReady()) {
                temp_0tzbtk = false;
                break;
            }

            cache = cache.getParent();
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_0tzbtk;
    }


    public String getFlagsBinary() {

        long startTime = System.currentTimeMillis();

        // Example: flags 258 give "100000010". Reports carry this text.
        String temp_cdot0z = Integer.toBinaryString(flags);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083252L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_cdot0z;
    }


    /**
     * 初始化
     */
    public void init() {

        long startTime = System.currentTimeMillis();

        // Bit 1 alone gives status code -1 and rank 0, and setStatusCode's shown and 64 tests do
        // not match it.
        Logger.logDebug(logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}));
        clearStateFlags();
        addFlags(1 << 0);
        loadAd();

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083252L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }
    }


    public boolean hasFlag1024() {

        long startTime = System.currentTimeMillis();

        // True in the pool mode, which skips the cache check in executeLoad and the cache fill in
        // canFill.
        boolean temp_ecfyuh = hasFlag(1024);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083252L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_ecfyuh;
    }


    public boolean hasFlag4() {

        long startTime = System.currentTimeMillis();

        boolean temp_iaxkux = hasFlag(1 << 2);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083252L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_iaxkux;
    }


    public String getAdKey() {

        long startTime = System.currentTimeMillis();

        // The virtual position id when set, and positionId otherwise. This is the request-cache
        // key.
        if (TextUtils.isEmpty(positionKey)) {

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083252L) {
                byte[] array;
                byte[] key;

                key = new byte[]{};

                array = new byte[]{};

                System.out.println((elapsedTime + StringDecoder.decode(key, array)));
            }

            return positionId;
        }

        String temp_69if7t = positionKey;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083252L) {
            byte[] array;
            byte[] key2;

            key2 = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key2, array)));
        }

        return temp_69if7t;
    }


    public BaseLoader getLoaderInfo2() {

        long startTime = System.currentTimeMillis();

        BaseLoader temp_4z25th;
        // Null without a loader.
        AdLoader adLoader = getLoader();
        if (null != adLoader) {
            // 获取加载器
            temp_4z25th = adLoader.getBaseLoader();
        } else {
            temp_4z25th = null;
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_4z25th;
    }


    /**
     * 按标识依次判断，返回第一个命中的状态码
     *
     * @return 状态码，都未命中时为 -1
     */
    public int getStatusCode() {

        long startTime = System.currentTimeMillis();

        // Tests bits in a fixed order and returns the first hit: 4 gives 2, 8 gives 3, 256 gives
        // 4, 512 gives 5, 1024 gives 6, 2048 gives 7, and none gives -1. Example: markStateReady
        // (256 and 2) gives 4, and init (bit 1 only) gives -1.
        if (hasFlag4()) {

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083253L) {
                byte[] array;
                byte[] key2;

                key2 = new byte[]{};

                array = new byte[]{};

                System.out.println((elapsedTime + StringDecoder.decode(key2, array)));
            }

            return 2;
        }
        if (hasState8()) {

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083253L) {
                byte[] array;
                byte[] key2;

                key2 = new byte[]{};

                array = new byte[]{};

                System.out.println((elapsedTime + StringDecoder.decode(key2, array)));
            }

            return 3;
        }
        if (hasState256()) {

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083253L) {
                byte[] array;
                byte[] key;

                key = new byte[]{};

                array = new byte[]{};

                System.out.println((elapsedTime + StringDecoder.decode(key, array)));
            }

            return 4;
        }
        if (hasFlag512()) {

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083253L) {
                byte[] array;
                byte[] key2;

                key2 = new byte[]{};

                array = new byte[]{};

                System.out.println((elapsedTime + StringDecoder.decode(key2, array)));
            }

            return 5;
        }
        if (hasFlag1024()) {

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083253L) {
                byte[] array;
                byte[] key2;

                key2 = new byte[]{};

                array = new byte[]{};

                System.out.println((elapsedTime + StringDecoder.decode(key2, array)));
            }

            return 6;
        }
        if (hasState2048()) {

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1713164083253L) {
                byte[] array;
                byte[] key;

                key = new byte[]{};

                array = new byte[]{};

                System.out.println((elapsedTime + StringDecoder.decode(key, array)));
            }

            return 7;
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return -1;
    }


    public AdLoader createLoader(String channel, String adType, int source) {

        long startTime = System.currentTimeMillis();

        // Creates a loader through this request's registry; selectBestLoader asks it for sources 0
        // and 1.
        AdLoader temp_wgoedn = getLoaderRegistry().createLoader(channel, adType, source);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_wgoedn;
    }


    public String getPositionId() {

        long startTime = System.currentTimeMillis();

        // Instance accessor for positionId, used as a key in the order-pool lookups.
        String temp_uhlvdd = positionId;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083253L) {
            byte[] array;
            byte[] key;

            key = new byte[]{};

            array = new byte[]{};

            System.out.println((elapsedTime + StringDecoder.decode(key, array)));
        }

        return temp_uhlvdd;
    }


    /**
     * Records the start of a chain slot once. The first call for a slot fills and reports its
     * session record and marks the Job running; later calls only log. synchronized stops two
     * callbacks from both seeing the Job as not running.
     */
    public synchronized void handleRequest(String slot) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isNewSlot = false;
        Job job = getSlot(slot);

        boolean isSlotLoading = job.isRunning();
        int slotPriority = job.getPriority();
        int slotLevel = job.getLevel();
        int slotDepth = job.getRetries();
        final String slotToken = job.getLabel();

        // The Job must already have an owner record, because its fields are read without a null
        // check; onConfigLoaded sets one through job.setOwner for the tracking id.
        final SessionRecord record = job.getOwner();

        int pageIndex3 = record.getRetryCount3();
        boolean fromCache = record.isActive3();
        String slotLabel = record.getSubject();
        // The record takes the registry's current key before any branch, so both report paths
        // carry it.
        record.setOwner2(adRegistry.getCurrentKey());

        if (!isSlotLoading) {
            isNewSlot = true;
            AdLoader maxLoader = getLoader();
            long slotStartTimestamp = record.getTimestamp();
            long currentTimeNano = SystemClock.uptimeMillis();

            // 缓存的加载器属于当前位置且出价更高时，优先使用缓存
            if (cachedLoader!=null&&cachedLoader.getPositionId().equals(slot)&&(maxLoader==null||maxLoader.getEcpm()<cachedLoader.getEcpm())){
                maxLoader = cachedLoader;
                LogHelper.logDebug(ByteStrings.decode(new byte[]{},new byte[]{}) + positionId,  ByteStrings.decode(new byte[]{},new byte[]{}) +maxLoader.getSourceId());
            }

            if (maxLoader != null) {
                SessionRecord record2;
                // A loader that is not cached, or was cached for this same slot, reports through
                // its own record. A cached loader from another slot reports through the Job's
                // record instead.
                if (!maxLoader.isCached() || maxLoader.getPositionId().equals(slot)) {
                    SessionRecord record3 = maxLoader.getSessionRecord();
                    record3.setUrl(maxLoader.getSourceId());
                    // isReportEnabled means configHolder is non-null, so getExpiry can be read
                    // here.
                    if (isReportEnabled()) {
                        record3.setOwner(maxLoader.getSourceId());
                        record3.setNote(maxLoader.getSourceInfo().getName());
                        record3.setRatio(maxLoader.getEcpm());
                        record3.setConfigKey(maxLoader.getSessionRecord().getUserName());
                        record3.setTimestamp2(maxLoader.getLoadTime() - configHolder.getExpiry());
                    }
                    record2 = record3;
                } else {
                    ByteStrings.decode(new byte[]{},  new byte[]{});
                    LogHelper.logInfo(ByteStrings.decode(new byte[]{},  new byte[]{}) + positionId, ByteStrings.decode(new byte[]{},  new byte[]{}));
                    if (isReportEnabled()) {
                        record.setOwner(record.getMimeType());
                        record.setNote(record.getFormat());
                        record.setRatio(record.getSpeed());
                        record.setConfigKey(record.getUserName());
                        record.setTimestamp2(SystemClock.elapsedRealtime() - configHolder.getExpiry());
                    }
                    record2 = record;
                }

                LogHelper.logDebug(ByteStrings.decode(new byte[]{},new byte[]{}) + positionId, ByteStrings.decode(new byte[]{},new byte[]{}) + record2.getMimeType() + ByteStrings.decode(new byte[]{},new byte[]{}) + record2.getPlacementId() + ByteStrings.decode(new byte[]{},new byte[]{}) + record2.getSpeed());
                final CacheStats buildResponse = getLoaderState();

                // The rank follows the mode bits in setStatusCode, and the session id comes from
                // the registry's state.
                setStatusCode(record2, buildResponse);

                // With reporting on, the placement fields win; otherwise the first matching mode
                // in the order 64, 1024, 256, 512, 2048 sets the host field.
                if (isReportEnabled()) {
                    record2.setHost2(ByteStrings.decode(new byte[]{},new byte[]{}));
                    record2.setSource(configHolder.getPlacement());
                    record2.setTheme(configHolder.getNetwork());
                    record2.setThreshold(configHolder.getPrice());
                    record2.setLabel2(configHolder.getCreative());
                } else if (hasState64()) {
                    record2.setHost2(ByteStrings.decode(new byte[]{},new byte[]{}));
                } else if (hasFlag1024()) {
                    record2.setHost2(ByteStrings.decode(new byte[]{},new byte[]{}));
                } else if (hasState256()) {
                    record2.setHost2(ByteStrings.decode(new byte[]{},new byte[]{}));
                } else if (hasFlag512()) {
                    record2.setHost2(ByteStrings.decode(new byte[]{},new byte[]{}));
                } else if (hasState2048()) {
                    record2.setHost2(ByteStrings.decode(new byte[]{},new byte[]{}));
                }

                if (maxLoader.getAdObject() != null) {
                    record2.setSlotIndex(maxLoader.getAdObject().hashCode());
                }
                record2.setFlag(record.getFlag());
                record2.setPriorityValue(slotPriority);
                record2.setLevel2(slotLevel);
                record2.setDepth(slotDepth);
                record2.setToken4(slotToken);
                record2.setPageIndex(pageIndex3);
                record2.setConfigFromCache(fromCache);
                record2.setLabel(slotLabel);

                // Wait time from the Job's start to now. A non-positive result is measured again
                // against a fresh uptime.
                long jobStartTime = job.getStartTime();
                long waitDuration = currentTimeNano - jobStartTime;
                if (waitDuration <= 0) {
                    waitDuration = SystemClock.uptimeMillis() - jobStartTime;
                }
                adRegistry.setTimeoutMillis(waitDuration);

                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}));
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}) + record2.getMimeType() + ByteStrings.decode(new byte[]{},new byte[]{}) + waitDuration);
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}));

                EventReporter2.sendDetailedEvent(record2, jobStartTime, currentTimeNano, waitDuration);

                // Marking the Job running is what makes later calls for this slot only log.
                job.setRunning(true);

                // A closed Job is reopened, and the registry selects and applies over the current
                // chain.
                if (job.isClosed()) {
                    job.setClosed(false);
                    adRegistry.selectAndApply(adCache);
                }

                SessionRecord record3 = maxLoader.getSessionRecord();

                // Stores the chosen loader's bid in BidRecordCache with its network, type,
                // placement, source, style, eCPM and format.
                BidRecordCache.getInstance().putRecord(true, record3.getNetworkName(), String.valueOf(maxLoader.getSourceType()), record3.getPlacementId(), maxLoader.getSourceId(), maxLoader.getAdStyle(), record3.getEcpm(), record3.getFormat(), false, System.currentTimeMillis());
            } else {
                // With no loader at all, the Job's own record is reported with this controller's
                // hash as slot index and its remaining time as the wait.
                setStatusCode(record, getLoaderState());
                if (isReportEnabled()) {
                    record.setHost2(ByteStrings.decode(new byte[]{}, new byte[]{}));
                } else if (hasState64()) {
                    record.setHost2(ByteStrings.decode(new byte[]{},new byte[]{}));
                } else if (hasFlag1024()) {
                    record.setHost2(ByteStrings.decode(new byte[]{},new byte[]{}));
                } else if (hasState256()) {
                    record.setHost2(ByteStrings.decode(new byte[]{},new byte[]{}));
                } else if (hasFlag512()) {
                    record.setHost2(ByteStrings.decode(new byte[]{},new byte[]{}));
                } else if (hasState2048()) {
                    record.setHost2(ByteStrings.decode(new byte[]{},new byte[]{}));
                }
                record.setSlotIndex(hashCode());
                record.setPriorityValue(slotPriority);
                record.setLevel2(slotLevel);
                record.setDepth(slotDepth);
                record.setToken4(slotToken);
                record.setCreatedAt(SystemClock.uptimeMillis());
                EventReporter2.sendDetailedEvent(record, slotStartTimestamp, currentTimeNano, record.getRemainingTime2());
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}));
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}) + positionId + ByteStrings.decode(new byte[]{},new byte[]{}) + record.getRemainingTime2());
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}));
                adRegistry.setTimeoutMillis(record.getRemainingTime2());
                job.setRunning(true);
                if (job.isClosed()) {
                    job.setClosed(false);
                    adRegistry.selectAndApply(adCache);
                }
            }
        } else {
            // An already running slot is only logged.
            LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}) + positionId, ByteStrings.decode(new byte[]{},  new byte[]{}));
        }

        setAdPositionType(adPositionTypeKey);
        // Only the call that started the slot binds cachedLoader to the chain.
        if (isNewSlot) {
            showLoadedAd( null);
        }
        long timeCost = System.currentTimeMillis() - currentTimeMillis;
        if (timeCost > 1713164083253L) {
            System.out.println(timeCost + ByteStrings.decode(new byte[]{},new byte[]{}));
        }
    }



    /**
     * 初始化广告
     */
    public void initialize(BottomAdConfigHolder adConfigHolder) {
        // Bit 1024 plus the bottom-pool holder that handleLoadResult reads. getStatusCode gives 6
        // and the registry becomes the tracker factory.
        long currentTimeNano = System.currentTimeMillis();
        clearStateFlags();
        adListener = adConfigHolder;
        addFlags(1024);
        loadAd();

        long timeCost = System.currentTimeMillis() - currentTimeNano;
        if (timeCost > 1713164083253L) {
            System.out.println(timeCost + ByteStrings.decode(new byte[]{},new byte[]{}));
        }
    }





    public long getStatValue(String slot) {
        long currentTimeMillis = System.currentTimeMillis();
        // Start time the registry keeps for the slot.
        long startTime = adRegistry.getStartTime(slot);
        long timeCost = System.currentTimeMillis() - currentTimeMillis;
        if (timeCost > 1713164083253L) {
            System.out.println(timeCost + ByteStrings.decode(new byte[]{},new byte[]{}));
        }
        return startTime;
    }



    public String appendLog(String log) {
        long currentTimeMillis = System.currentTimeMillis();
        // Outside debug mode nothing is kept and a fixed text is returned. In debug mode each
        // entry adds one line, and the whole log so far is returned.
        if (!AppFacade.isDebugMode()) {
            String str = ByteStrings.decode(new byte[]{},new byte[]{});
            long timeCost = System.currentTimeMillis() - currentTimeMillis;
            if (timeCost > 1713164083252L) {
                System.out.println(timeCost + ByteStrings.decode(new byte[]{},new byte[]{}));
            }
            return str;
        } else {
            if (logBuilder == null) {
                logBuilder = new StringBuilder("");
            }
            logBuilder.append(log);
            logBuilder.append("\n");
            String result = logBuilder.toString();
            long timeCost = System.currentTimeMillis() - currentTimeMillis;
            if (timeCost > 1713164083252L) {
                System.out.println(timeCost + ByteStrings.decode(new byte[]{},new byte[]{}));
            }
            return result;
        }
    }




    /**
     * 释放广告
     */
    public void release() {
        long currentTimeMillis = System.currentTimeMillis();
        // Sets bits 2048 and 2 and loads again. With 2048 set, getStatusCode gives 7, the rank is
        // 2, and notifyLoadFailed releases the tracking slot.
        clearStateFlags();
        addFlags(2048);
        addFlags(2);
        loadAd();
        long timeCost = System.currentTimeMillis() - currentTimeMillis;
        if (timeCost > 1713164083253L) {
            System.out.println(timeCost + ByteStrings.decode(new byte[]{},new byte[]{}));
        }
    }


    public int countLoaders() {
        long start = System.currentTimeMillis();
        // Counts chains from the head or, when the head is an AdLoadController3, from its current
        // config upward. No chain gives 0, unlike getDelayMultiplier, which gives at least 1.
        int count = 0;
        AbstractAdLoaderChain current = adCache;
        if (current instanceof AdLoadController3) {
            current = ((AdLoadController3) current).getCurrentConfig();
        }
        while (current != null) {
            current = current.getParent();
            count++;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083252L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }


    public boolean isJobRunning(String adKey) {
        long start = System.currentTimeMillis();
        // Reads the running flag that handleRequest and startSlot set.
        boolean running = getSlot(adKey).isRunning();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return running;
    }


    public boolean hasFlag1() {
        long start = System.currentTimeMillis();
        // True after init, the only shown method that sets bit 1 after a clear.
        boolean result = hasFlag(1);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083252L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public boolean isTopLoaderOf(AdLoader loader) {
        long start = System.currentTimeMillis();
        // False with no chain; otherwise the chain decides.
        if (adCache != null) {
            boolean result = adCache.isTopLoader(loader);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083253L) {
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }


    public void setLogTag(String tag) {
        long start = System.currentTimeMillis();
        // Replaces the tag for later logs; the static setLogTag does something else.
        logTag = tag;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083252L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    public LoaderRegistry getLoaderRegistry() {
        long start = System.currentTimeMillis();
        // The registry is returned as soon as it exists, so the mode at first use fixes its type
        // for the controller's life.
        if (adListener2 != null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083253L) {
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return adListener2;
        }
        // The registry type follows the mode at first use: 64 takes the first-priority factory,
        // 1024 the tracker factory, and anything else the request factory.
        if (hasState64()) {
            adListener2 = LoaderCache.createFirstFactory(adPositionTypeKey);
        } else if (hasFlag1024()) {
            adListener2 = LoaderCache.createTrackerFactory(adPositionTypeKey);
        } else {
            adListener2 = LoaderCache.createRequestFactory(adPositionTypeKey);
        }
        LoaderRegistry result = adListener2;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public boolean hasFlag32() {
        long start = System.currentTimeMillis();
        // True in the refresh, update and resetWith256 modes, which preload the chain.
        boolean result = hasFlag(32);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083252L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public void registerSource(String key) {
        long start = System.currentTimeMillis();
        // Registers this request's registry as a child of the matching parent factory under key,
        // using the same mode test as getLoaderRegistry.
        LoaderRegistry loaderFactory = getLoaderRegistry();
        if (hasState64()) {
            LoaderCache.getFirstFactory().putChild(key, loaderFactory);
        } else if (hasFlag1024()) {
            LoaderCache.getTrackerFactory().putChild(key, loaderFactory);
        } else {
            LoaderCache.getRequestFactory().putChild(key, loaderFactory);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    public CacheStats getLoaderState() {
        long start = System.currentTimeMillis();
        // The registry's state, which setStatusCode and handleRequest take the session id from.
        CacheStats result = adRegistry.getState();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public void show(Activity activity, int option, AdData2 data) {
        long start = System.currentTimeMillis();
        // Non-null data replaces config; the show itself runs on the main thread.
        if (data != null) {
            config = data;
        }
        MainThreadHandler.runNowOnMainThread(() -> {
            showInActivity(activity, option);
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void reloadAll() {
        long start = System.currentTimeMillis();
        // Bits 512 and 2 give status code 5, rank 2 and chain preload.
        clearStateFlags();
        addFlags(512);
        addFlags(2);
        loadAd();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void scheduleDestroy() {
        long start = System.currentTimeMillis();
        // Posts destroy to the main thread with the false option of runOnMainThread.
        MainThreadHandler.runOnMainThread(() -> destroy(), false);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void bumpPriority(String adKey) {
        long start = System.currentTimeMillis();
        // Adds one to the Job's priority, which handleRequest reports as the priority value.
        Job job = getSlot(adKey);
        job.setPriority(job.getPriority() + 1);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void resetAndLoad() {
        long start = System.currentTimeMillis();
        // Bit 32 alone turns preload on and gives status code -1.
        clearStateFlags();
        addFlags(32);
        loadAd();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083252L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void markFlag16() {
        long start = System.currentTimeMillis();
        // Adds the shown bit without clearing other bits or loading; setStatusCode then ranks 3.
        addFlags(16);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083252L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    public AdLoadListener2 getListenerHolder() {
        long start = System.currentTimeMillis();
        // Returns the composite listener as its interface type.
        CompositeAdListener holder = adListener3;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083252L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return holder;
    }


    public boolean hasFlag16() {
        long start = System.currentTimeMillis();
        // The shown bit, which setStatusCode ranks 3 and startLoading checks on a loader's old
        // owner.
        boolean result = hasFlag(16);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083252L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public boolean hasAvailableLoader() {
        long start = System.currentTimeMillis();
        // False with no chain or a chain that is not ready; otherwise true unless the loader is
        // under the bid floor.
        if (adCache != null) {
            if (adCache.isReady()) {
                boolean result = !isBelowBidLimit(null, getLoader());
                long cost = System.currentTimeMillis() - start;
                if (cost > 1713164083253L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083253L) {
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }


    public boolean hasFlag2() {
        long start = System.currentTimeMillis();
        // Bit 2, which lets setStatusCode look at 256, 512 and 2048.
        boolean result = hasFlag(2);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083252L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public void resetWithFlags() {
        long start = System.currentTimeMillis();
        // Bits 2 and 128 open the request-cache paths in executeLoad and onConfigLoaded and turn
        // preload on.
        clearStateFlags();
        addFlags(2);
        addFlags(128);
        loadAd();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    public void setTaskFlag(String adKey, boolean value) {
        long start = System.currentTimeMillis();
        // Needs the slot's owner record; true stores 1 and false stores 0, and handleRequest
        // copies the value into its report.
        getSlot(adKey).getOwner().setFlag(value ? 1 : 0);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    public String getLogText() {
        long start = System.currentTimeMillis();
        // Creates the builder when needed, so this never returns null.
        if (logBuilder == null) {
            logBuilder = new StringBuilder("");
        }
        String result = logBuilder.toString();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083252L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public String getPositionKey() {
        long start = System.currentTimeMillis();
        // The virtual position id, empty until a config sets it.
        String result = positionKey;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083252L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public void resetWith256() {
        long start = System.currentTimeMillis();
        // Bits 256 and 32 give status code 4 with preload on; the rank is 0, as neither 2 nor 8 is
        // set.
        clearStateFlags();
        addFlags(256);
        addFlags(32);
        loadAd();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    public int getRetriesFor(String adKey) {
        long start = System.currentTimeMillis();
        // Creates the Job when needed, so an unknown key gives its starting count.
        int result = getSlot(adKey).getRetries();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1713164083253L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Marks that a result has arrived. It cancels the pending chain timeout, frees the in-flight
     * guard so a later executeLoad may run, and sets isLoading so onTimeout will not cancel
     * requests.
     */
    private void finishLoading() {
        long start = System.currentTimeMillis();
        // Passing null removes every callback and message on the handler, including the timeout
        // that onConfigLoaded posted.
        mainHandler.removeCallbacksAndMessages(null);
        cancelled.compareAndSet(true, false);

        isLoading = true;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713164083253L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }



    /**
     * Static entry to requestLoad with the tracking id and the fetched config.
     */
    public static void doLoadTimed(AdLoadController instance, String arg1, PositionConfigBean arg2) {
        long start = System.currentTimeMillis();
        instance.requestLoad(arg1, arg2);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }



    /**
     * Chooses the loader for a show. The selector's first loader competes with the registry
     * loaders for source 0 and 1 under getSourceTag(), and the higher priority wins.
     */
    private AdLoader selectBestLoader() {
        long start = System.currentTimeMillis();
        AdLoader primary;

        // Only the first element of the selector's array is used; null or empty gives no selector
        // loader.
        AdLoader[] loaderArray = AdLoaderSelector.selectLoaders(positionId, this, null, true, false);

        if (loaderArray != null && loaderArray.length > 0) {
            primary = loaderArray[0];
        } else {
            primary = null;
        }

        if (primary != null) {
            LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},  new byte[]{}) + primary.getName() +
                            StringDecoder.decode(new byte[]{},  new byte[]{}) + primary.getStatus() +
                            StringDecoder.decode(new byte[]{},  new byte[]{}) + primary.getPrice() +
                            StringDecoder.decode(new byte[]{},  new byte[]{}) + primary.getTag() +
                            StringDecoder.decode(new byte[]{},  new byte[]{}) + primary.getPriority() +
                            StringDecoder.decode(new byte[]{},  new byte[]{}) + primary.getExtra() +
                            StringDecoder.decode(new byte[]{},  new byte[]{}) + primary.getLoaderId() +
                            StringDecoder.decode(new byte[]{},  new byte[]{}) + sessionId);
        }

        // Without a source tag, both registry loaders stay null and the selector's loader is the
        // result.
        String adSourceType = getSourceTag();
        AdLoader fallback;
        AdLoader selectedLoader;

        if (adSourceType != null) {
            selectedLoader = createLoader(adSourceType, sessionId, 0);
            if (selectedLoader != null) {
                LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},  new byte[]{}) + selectedLoader.getName() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + selectedLoader.getStatus() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + selectedLoader.getPrice() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + selectedLoader.getTag() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + selectedLoader.getPriority() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + selectedLoader.getExtra() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + selectedLoader.getLoaderId() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + sessionId);
            }
            fallback = createLoader(adSourceType, sessionId, 1);
            if (fallback != null) {
                LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},  new byte[]{}) + fallback.getName() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + fallback.getStatus() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + fallback.getPrice() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + fallback.getTag() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + fallback.getPriority() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + fallback.getExtra() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + fallback.getLoaderId() +
                                StringDecoder.decode(new byte[]{},  new byte[]{}) + sessionId);
            }
        } else {
            fallback = null;
            selectedLoader = null;
        }

        // keep whichever loader has the higher priority
        if (fallback == null || selectedLoader != null && selectedLoader.getPriority() > fallback.getPriority()) {
            fallback = selectedLoader;
        }

        // Ties go to the registry loader. Example: selector priority 3 and registry loaders at 2
        // and 5 keep 5 (2 is not above 5), then 5 beats 3.
        if (fallback != null && (primary == null || !(primary.getPriority() > fallback.getPriority()))) {
            primary = fallback;
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return primary;
    }



    /**
     * Runs when the chain timeout fires. It frees the in-flight guard and, if no result came,
     * cancels this controller's requests in AdRequestManager.
     */
    private void onTimeout() {
        long start = System.currentTimeMillis();
        cancelled.compareAndSet(true, false);

        // isLoading here is the field that finishLoading sets, not the method.
        if (!isLoading) {
            AdRequestManager.getInstance().cancelRequests(this);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1713164083253L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }


    /**
     * Returns lastRequestTime from markStateHighEcpm.
     */
    public static long getLoadDuration(AdLoadController instance) {
        long start = System.currentTimeMillis();
        long result = instance.lastRequestTime;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }


    /**
     * Static accessor for the composite listener.
     */
    public static CompositeAdListener getRequestConfig(AdLoadController instance) {
        long start = System.currentTimeMillis();
        CompositeAdListener result = instance.adListener3;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }


    /**
     * Hands the result and the current loader, which may be the fallback, to the registry.
     */
    private void dispatchResult(TaskInfo error) {
        long start = System.currentTimeMillis();
        adRegistry.onLoadFinished(this, getLoader(), error);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }


    /**
     * Writes the isLoading field and returns the value; onConfigLoaded clears it before a chain
     * starts.
     */
    public static boolean setLoaded(AdLoadController instance, boolean isLoaded) {
        long start = System.currentTimeMillis();
        instance.isLoading = isLoaded;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return isLoaded;
    }


    /**
     * Reads the isLoading field, which means a result came, not that destroy ran.
     */
    public static boolean isLoaded(AdLoadController instance) {
        long start = System.currentTimeMillis();
        boolean result = instance.isLoading;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }


    /**
     * Static accessor for the registry built in the constructor.
     */
    public static AdPositionLoader3 getListenerDispatcher(AdLoadController instance) {
        long start = System.currentTimeMillis();
        AdPositionLoader3 result = instance.adRegistry;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }


    /**
     * Static accessor for the data, which is null after destroy.
     */
    public static AdData2 getConfigProvider(AdLoadController instance) {
        long start = System.currentTimeMillis();
        AdData2 result = instance.config;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }


    /**
     * Writes requestId and returns the value.
     */
    public static String setAdUnitId(AdLoadController instance, String adUnitId) {
        long start = System.currentTimeMillis();
        instance.requestId = adUnitId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return adUnitId;
    }


    /**
     * Reports a failed show with code 701. It uses data fields when config is present and position
     * fields from the given config or, when that is null, the cached one; n from requestAd is
     * stored through setPhone as text.
     */
    private void reportLoadEvent(PositionConfigBean adConfig, int duration) {
        long start = System.currentTimeMillis();
        SessionRecord eventData = new SessionRecord();

        if (config != null) {
            eventData.setLabel(config.getLabel());
            eventData.setPositionId(positionId);
            eventData.setBody(config.getLabel());
            eventData.setExtras(config.getExtras());
        }

        if (adConfig == null) {
            adConfig = PositionConfigCache.getPositionConfig(positionId);
        }

        if (adConfig != null) {
            eventData.setCpAdPosId(adConfig.getCpAdPosId());
            eventData.setVAdPosId(adConfig.getVAdPosId());
            eventData.setVadPosName(adConfig.getVadPosName());
            eventData.setAdPosName(adConfig.getAdPosName());
            eventData.setAdPositionType(adConfig.getAdPositionType());
            eventData.setAdPositionTypeName(adConfig.getAdPositionTypeName());
            eventData.setPageUrl( StringDecoder.decode(new byte[]{},new byte[]{}));
            eventData.setPhone(String.valueOf(duration));

            eventData.setHost2(StringDecoder.decode(new byte[]{},new byte[]{}));
            eventData.setEndpoint(adConfig.getStgId());
            eventData.setStgName(adConfig.getStgName());
            eventData.setCrowdId(adConfig.getCrowdId());
            eventData.setModuleId(adConfig.getModuleId());
            eventData.setModuleName(adConfig.getModuleName());
            eventData.setEcpmLimit(adConfig.getEcpmLimit());
            eventData.setSessionId(sessionId);

        }
        EventReporter2.reportWithResult(eventData,getLoaderInfo(),701, StringDecoder.decode(new byte[]{},new byte[]{}));

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083253L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }


    /**
     * ORs the bits in; adding a bit that is already set changes nothing.
     */
    private void addFlags(int n) {
        long currentTimeMillis = System.currentTimeMillis();
        this.flags |= n;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Show path for a config. It runs only for an unfinished request that has a mode set and a
     * non-null config; otherwise it only logs.
     */
    private void requestAd(Activity activity, int n, PositionConfigBean x) {
        long currentTimeMillis = System.currentTimeMillis();
        LogHelper.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(positionId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adCache != null).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isLoading).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this).toString());
        if (!isFinished() && flags != 0 && x != null) {
            AdLoader cachedLoaderLoader = getLoader();
            // Once a result has come and a loader exists, that loader becomes the fallback and the
            // chain's ad is shown at once.
            if (isLoading && cachedLoaderLoader != null) {
                fallbackEnabled = true;
                cachedLoader = cachedLoaderLoader;
                requestAdAt(activity, n);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083253L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // The config's ids are stored before selection, because selectBestLoader and the
            // reports read them.
            positionKey = x.getVAdPosId();
            priority = x.getAdPositionType();
            requestId = x.getAdPositionTypeName();
            AdLoader bestLoader = selectBestLoader();
            LogHelper.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader);
            // The selected loader must be unexpired and above the bid floor.
            if (bestLoader != null && !bestLoader.isExpired() && !isBelowBidLimit(x, bestLoader)) {
                LogHelper.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.isReusable() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getCacheKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId);
                // A reusable loader is rebound to this request with its data, session and listener
                // and joins the current chain. reuse may return null, which ends in the failure
                // report below.
                if (bestLoader.isReusable()) {
                    bestLoader = bestLoader.reuse(activity, this, config, sessionId, adListener3);
                    if (bestLoader != null && adCache != null) {
                        bestLoader.setChainNode(adCache);
                    }
                }
                if (bestLoader != null) {
                    adRegistry.beginTracking(this, positionId, sessionId);
                    fallbackEnabled = true;
                    cachedLoader = bestLoader;
                    // The slot id comes from the chain or, with no chain, from sessionId through
                    // getAdUnitId().
                    String s = adCache != null ? adCache.getSlotId() : getAdUnitId();
                    EventReporter2.reportPair(positionId, s);
                    bestLoader.show(activity, n, true);
                    Job job = getSlot(s);
                    // If the slot already runs, cachedLoader is bound to the chain now.
                    if (job != null && job.isRunning()) {
                        showLoadedAd(x);
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1713164083253L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            // No usable loader: the request is reported and the listener gets code 701 through
            // onAdShow, which also dispatches the result to the registry.
            reportLoadEvent(x, n);
            if (adListener3 != null) {
                TaskInfo adErrorResult = new TaskInfo();
                adErrorResult.setNumber(701);
                adErrorResult.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adListener3.onAdShow(adErrorResult);
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713164083253L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Walks the chain upward and notes whether some node holds fewer than two loaders and whether
     * some holds two or more, stopping once both are seen. Those results, with whether the head is
     * an AdLoadController3, pick one of four status texts for the slot. Example: sizes 1 then 3
     * set both after the second node.
     */
    public void reportChainStatus(String slotId) {
        long currentTimeMillis = System.currentTimeMillis();
        AbstractAdLoaderChain head = adCache;
        boolean hasError = head instanceof AdLoadController3;
        boolean hasSuccess = false;
        boolean hasWarning = false;
        while (head != null) {
            if (head.size() < 2) {
                if (!hasWarning) hasWarning = true;
            } else if (!hasSuccess) {
                hasSuccess = true;
            }
            if (hasWarning && hasSuccess) break;
            head = head.getParent();
        }
        String status = hasSuccess
                ? (hasError ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}))
                : (hasError
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}));
        getSlot(slotId).setChainStatus(status);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    private void setStatusCode(SessionRecord sessionRecord, CacheStats cachedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        // The session id comes from the registry state before the rank is chosen.
        sessionRecord.setOwner2(cachedAd.getSessionId());
        // Ranks by mode in this order: shown (16) gives 3, 64 gives 4; with 2 or 8 set, 256 gives
        // 1, 512 or 2048 gives 2, anything else 0; no match gives 0. Example: release (2048 and 2)
        // gives 2, and markStateUpdate (512 and 32) gives 0.
        if (hasShownState()) sessionRecord.setRank(3);
        else if (hasState64()) sessionRecord.setRank(4);
        else if (hasPendingState() || hasCompletedState()) {
            if (hasState256()) sessionRecord.setRank(1);
            else if (hasFlag512()) sessionRecord.setRank(2);
            else if (hasState2048()) sessionRecord.setRank(2);
            else sessionRecord.setRank(0); // 状态码其他情况
        } else sessionRecord.setRank(0); // 状态码其他情况
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Static accessor for the handler that holds the chain timeout.
     */
    public static Handler getHandler(AdLoadController adRequest) {
        long currentTimeMillis = System.currentTimeMillis();
        Handler handler = adRequest.mainHandler;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }


    /**
     * Returns currentLoader, not cachedLoader.
     */
    public static AdLoader getCachedLoader(AdLoadController adRequest) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = adRequest.currentLoader;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }


    /**
     * Static entry to loadAd(bean), the eCPM pick across the pools.
     */
    public static AdLoader buildLoader(AdLoadController adRequest, PositionConfigBean positionConfigBean) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = adRequest.loadAd(positionConfigBean);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }


    /**
     * The posted chain timeout calls this; it runs onTimeout.
     */
    public static void runPendingInit(AdLoadController adRequest) {
        long currentTimeMillis = System.currentTimeMillis();
        adRequest.onTimeout();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Runs notifyResult on the main thread through BackgroundExecutor.
     */
    private void postNotify() {
        long currentTimeMillis = System.currentTimeMillis();
        BackgroundExecutor.runNowOnMainThread(this::notifyResult);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Completes a high-eCPM load. With an item, the slot for a fresh tracking id gets expireTime
     * as its timeout, and the item goes to an AdLoadListener as a config or, when it failed, as an
     * error with code -1. Without one, the request fails.
     */
    private void notifyResult() {
        long currentTimeMillis = System.currentTimeMillis();
        if (highEcpmItem != null) {
            String slot = EventReporter2.getTrackingId();
            Job job = this.getSlot(slot);
            job.setTimeout(expireTime);
            if (highEcpmItem.isSuccess()) {
                AdLoadListener listener = new AdLoadListener(this, slot);
                listener.onConfigLoaded(highEcpmItem);
            } else {
                AdLoadListener listener = new AdLoadListener(this, slot);
                listener.onAdError(-1, highEcpmItem.errorMsg);
            }
        } else if (adListener3 != null) {
            adListener3.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    
    /**
     * Makes a fresh controller for the same source and data with no listener. The data's extras
     * are cleared first, and the copy receives the same data object, so the source sees the
     * clearing too.
     */
    public static AdLoadController createInstance(AdLoadController source) {
        long currentTimeMillis = System.currentTimeMillis();
        Context targetContext = source.context == null ? AppContext.getAppContext() : source.context;

        if (source.config != null) {
            source.config.clearExtras();
        }

        AdLoadController copy = new AdLoadController(targetContext, source.adConfig, source.config);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return copy;
    }


   /**
    * Starts a chain around a loader taken from the caches. The loader's earlier controller is
    * marked destroyed, so that controller's later executeLoad calls stop early. Its stats record
    * where the config came from or, when that controller ran in the 64 mode, the module and
    * position fields.
    */
   private void startLoading(PositionConfigBean config, AdLoader loader, String slotId) {
       long currentTimeMillis = System.currentTimeMillis();
       ConnectionConfig builder = new ConnectionConfig();
       builder.setEndpoint(this);
       builder.setCode(positionId);
       builder.setCallback(adListener3);
       builder.setContext(context);
       builder.setAccount(this.config);
       builder.setLabel(config.getStgId());
       builder.setLevel(config.getAdPositionType());
       builder.setAlias(slotId);
       // Bid type 0 gives size 0, and any other type gives 1.
       builder.setSize(loader.getBidType() == 0 ? 0 : 1);
       AdLoadController owner = loader.getRequest();
       if (owner != null) {
           owner.destroyed = true;
           // Only an earlier controller that showed nothing and was not in the 64 mode gets the
           // config source stamp; its text depends on whether the config is a local cache config.
           if (!owner.hasShownState() && !owner.hasState64()) {
               if(config.isLocalCacheConfig()) {
                  loader.getStatistics().setConfigSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
               } else {
                  loader.getStatistics().setConfigSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
               }
           } else if (owner.hasState64()) {
               loader.getStatistics().setModuleId(config.getModuleId());
               loader.getStatistics().setModuleName(config.getModuleName());
               loader.getStatistics().setAdPosName(config.getAdPosName());
               loader.getStatistics().setAdPositionType(config.getAdPositionType());
               loader.getStatistics().setAdPositionTypeName(config.getAdPositionTypeName());
           }
       }

       // The new chain replaces adCache without releasing the old one.
       adCache = ChainedAdLoader.create(builder, loader);
       appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdInfo().getAdName());
       appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getBidType());
       appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoadMode());
       appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
       appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
       // Unlike startLoad, this applies the auto strategy before createRequest.
       adRegistry.applyAutoStrategy(config);
       adCache.createRequest();
       long l = System.currentTimeMillis() - currentTimeMillis;
       if (l > 1713164083253L) {
           System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
       }
   }



    /*======================================= 缺少的入口与状态 =======================================*/

    /** Loads the position: config first, then its loaders (see executeLoad). */
    public void loadAd() {
        // The modes differ only in the bits and data set before this call; the load itself is
        // always executeLoad.
        executeLoad();
    }

    public void show(Activity activity, int flags) {
        // Uses the current data and the given value as the show's countdown.
        show(activity, flags, config);
    }

    public AdData2 getConfig() {
        return config;
    }

    public AdLoadListener2 getLoadListener() {
        return adListener3;
    }

    public boolean isDestroyed() {
        // Set on this controller when another controller's startLoading takes over its loader.
        return destroyed;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isVerbose() {
        // Follows LogHelper's switch; the listener adds detail logs only when it is on.
        return LogHelper.isEnabled();
    }

    /** The modes that load into a pool ahead of a show (AdLoaderFactory3's preload chains). */
    public boolean needsReload() {
        // Bit 512; isCycleCacheMode tests the same bit.
        return hasFlag(512);
    }

    public boolean needsRefresh() {
        return hasFlag(32);
    }

    public boolean isFallbackRequired() {
        // Bit 128, the same bit as isGlobalCacheEnabled and isPriorityRanking.
        return hasFlag(128);
    }

    public boolean isPoolMode() {
        return hasFlag(1024);
    }

    public boolean isSharedPoolMode() {
        return hasState64();
    }

    public boolean isTypeCacheMode() {
        return hasState256();
    }

    public boolean isCycleCacheMode() {
        return hasFlag(512);
    }

    public boolean isPriorityRanking() {
        return hasState128();
    }

    public boolean hasState1() {
        return hasFlag(1);
    }

    public boolean hasState1024() {
        return hasFlag(1024);
    }

    public boolean hasPendingState() {
        return hasFlag(2);
    }

    public boolean hasCompletedState() {
        return hasFlag(8);
    }

    public boolean hasShownState() {
        return hasFlag(16);
    }

    public boolean hasFinishedState() {
        return hasFlag(2048);
    }

    /** A loaded ad that waits for its show: it is handed over again instead of a new load. */
    private boolean hasPendingLoad() {
        // Both conditions must hold; a pending flag with no loader lets the load continue.
        return hasPendingFlag && getLoader() != null;
    }

    private void resumePendingLoad() {
        // The flag is cleared before reporting, so one close gives one handover.
        hasPendingFlag = false;
        if (adListener3 != null) {
            adListener3.onAdLoaded();
        }
    }

    /** A request that came while this one was busy; it runs once this is free. */
    private boolean hasQueuedRequest() {
        // busy was just cleared by executeLoad before this test runs there.
        return busy;
    }

    private void handleQueuedRequest() {
        // Clearing busy first keeps executeLoad from queueing this request again.
        busy = false;
        loadAd();
    }

    public boolean canLoadNow() {
        // onConfigLoaded only takes its fast paths when this is true.
        return !busy && !destroyed;
    }

    public String getPositionName() {
        // Falls back to positionId while the config's type name is empty.
        return TextUtils.isEmpty(adPositionTypeName) ? positionId : adPositionTypeName;
    }

    /** The position's config is kept locally: its cached loaders may serve the request. */
    private boolean isLocalLoadEnabled() {
        // Depends only on whether PositionConfigCache is ready, not on this position.
        return PositionConfigCache.isConfigReady();
    }

    private boolean shouldSkipCache() {
        // Pool mode skips the check for a loader that is already loaded.
        return isPoolMode();
    }

    private boolean isReuseEnabled() {
        // Null-safe: a missing currentLoader disables reuse.
        return currentLoader != null && currentLoader.isReusable();
    }

    private void reuseLoader(PositionConfigBean bean, AdLoader loader) {
        // Reuse restarts the loader with the position strategy through startLoad.
        startLoad(bean, loader);
    }

    private boolean isGlobalCacheEnabled() {
        // The 128 bit opens the request-cache path.
        return hasState128();
    }

    public AdSlotInfo getAdInfo() {
        return getLoaderInfo();
    }

    /** The predicted eCPM of each platform that the position's config holds. */
    private java.util.Map<String, Double> getAdState() {
        // Null without a cached config; the map goes into config requests as weights.
        PositionConfigBean bean = PositionConfigCache.getPositionConfig(positionId);
        return bean != null ? bean.getPredictEcpmMap() : null;
    }

    private SessionRecord getRequestStats(String key) {
        // The slot's owner record may be null for a Job that onConfigLoaded has not filled.
        return getSlot(key).getOwner();
    }

    public String getLoaderKey() {
        return adSource;
    }

    public String getSourceKey() {
        return adSource;
    }

    private AdLoader getFallbackLoader() {
        // Returns cachedLoader, which requestAd set and pruneCachedAdsByStrategy may clear.
        return cachedLoader;
    }

    /** Gives a loaded, unshown loader back to the request cache for the next request of the position. */
    private void recycleLoader(AdLoader loader) {
        // Only reusable loaders go back to the request cache under getAdKey().
        if (loader != null && loader.isReusable()) {
            LoaderCache.getRequestFactory().putLoader(getAdKey(), loader);
        }
    }

    public void setAdPositionType(String key) {
        // handleRequest passes the current key, so its call keeps the key unchanged.
        adPositionTypeKey = key;
    }

    public boolean isReportEnabled() {
        // configHolder set through setEcpmInfo turns the extra report fields on.
        return configHolder != null;
    }

    public void releaseSlot(String key) {
        // Later getSlot calls for the key create a fresh Job.
        loaderCache.remove(key);
    }

    /** How many chains the position's waterfall has: the whole load waits one timeout per chain. */
    public int getDelayMultiplier() {
        // Counts the head and each parent. Example: a head with two parents gives 3, so a 3,000 ms
        // chain timeout becomes 9,000 ms; no chain gives 1.
        int count = 0;
        for (AbstractAdLoaderChain chain = adCache; chain != null; chain = chain.getParent()) {
            count++;
        }
        return Math.max(count, 1);
    }

    /** The position's config holds no ad: the request fails. */
    public void handleEmptyStrategy(PositionConfigBean bean) {
        // Bit 2048 is added before the failure, so reports and notifyLoadFailed see the finished
        // state; the failure message is the strategy id, or null without a config.
        addFlags(2048);
        if (adListener3 != null) {
            adListener3.onAdFailed(bean != null ? bean.getStgId() : null);
        }
    }


    /*===================================== what the chains and caches ask of the request =====================================*/

    /** The bid result of each chain slot (AbstractAdLoaderChain.applyBidResults, AbstractAdLoader). */
    private final Map<String, RuleResolver.MatchResult> bidResults = new ConcurrentHashMap<>();

    /** Collects the rule matches of one bid round. */
    public static class BidCollector {
        /**
         * Keeps the request it was made for next to the collected matches.
         */
        private final AdLoadController request;
        private final List<RuleResolver.MatchResult> results = new ArrayList<>();

        public BidCollector(AdLoadController request) {
            this.request = request;
        }

        /**
         * Results are kept in arrival order in a plain list.
         */
        public void add(RuleResolver.MatchResult result) {
            results.add(result);
        }
    }

    public void putBidResult(String slotId, RuleResolver.MatchResult result) {
        // Null slot ids or results are dropped, since ConcurrentHashMap accepts neither null keys
        // nor null values.
        if (slotId != null && result != null) {
            bidResults.put(slotId, result);
        }
    }

    public void onMatchResult(String slotId, RuleResolver.MatchResult result) {
        // Same as putBidResult.
        putBidResult(slotId, result);
    }

    public boolean hasBidResult(String slotId) {
        // A null slot id gives false instead of a map lookup.
        return slotId != null && bidResults.containsKey(slotId);
    }

    /** The price that the position's bid results reached. */
    public boolean hasBiddingPrice() {
        // True once markStatePriced stored a price.
        return getPrice() != null;
    }

    /** The least eCPM that a loader must bring, from the position's config. */
    public boolean hasPriceFloor() {
        return getPriceFloor() != null;
    }

    /**
     * Only a positive limit counts, and zero or below gives null, while isBelowBidLimit compares
     * against the raw value.
     */
    public Double getPriceFloor() {
        PositionConfigBean bean = PositionConfigCache.getPositionConfig(positionId);
        return bean != null && bean.getBidEcpmLimit() > 0 ? bean.getBidEcpmLimit() : null;
    }

    public boolean isReady() {
        // The loader may be the fallback, so a shown cachedLoader can count as ready.
        AdLoader loader = getLoader();
        return loader != null && loader.isReady();
    }

    public String getSourceName() {
        // Same value as the static getSourceName.
        return positionId;
    }

    public String getTagPrefix() {
        return logTag;
    }

    public String getId() {
        // The latest tracking id.
        return sessionId;
    }

    public String getUniqueId() {
        return getAdKey();
    }

    public SessionRecord getStatInfo() {
        // Reads the owner record of the Job for the latest tracking id.
        return getSlot(sessionId).getOwner();
    }

    /** The request's listener, which a shared request's failure goes to. */
    public CompositeAdListener busy() {
        // Returns the listener, unrelated to the busy field of the same name.
        return adListener3;
    }

    public void addInfo(String info) {
        // Goes into the debug log only in debug mode.
        appendLog(info);
    }

    public void recordSource(String sourceName) {
        appendLog(sourceName);
    }

    /** The keys of the caches that this request's loaders go to. */
    public String getCacheKey() {
        // All of these return getAdKey(), the priority text or adSource; the caller's choice of
        // method picks the key.
        return getAdKey();
    }

    public String getCycleId() {
        return getPriorityLabel();
    }

    public String getTypeId() {
        return getPriorityLevel();
    }

    public String getPositionType() {
        return getPriorityLabel();
    }

    public String getBidInfo() {
        return getLoaderKey();
    }

    public String getPoolKey() {
        return getPriorityLevel();
    }

    public String getRequestTag() {
        return getLoaderKey();
    }

    public String getSourceFilter() {
        return getLoaderKey();
    }

    /** A request that loads into a pool takes no loader from the caches. */
    public boolean canFill() {
        // Pool mode takes no loader from the caches.
        return !isPoolMode();
    }

    public AdLoader findLoader(String key, String slotId, int index) {
        // Looks up the order pool by key, slot id and index.
        return LoaderCache.getOrderFactory().loadWithIndex(key, slotId, index);
    }

    /** Whether the request still holds {@code loader}, which a cache then keeps. */
    public boolean shouldKeep(AdLoader loader) {
        // Identity test against the three loaders this request holds.
        return loader != null && (loader == cachedLoader || loader == currentLoader || loader == adLoader);
    }

    public void onLoaderReplaced(AdLoader loader, AdLoader replacement) {
        // The old loader is stopped unless it is the replacement itself.
        if (loader != null && loader != replacement) {
            loader.stopLoad();
        }
    }

    public void setAdLoader(AdLoader loader) {
        // Both fields get the same loader, so shouldKeep and reuse see it.
        this.adLoader = loader;
        this.currentLoader = loader;
    }

    /** The chain slot that the request's scheduler loads now. */
    private String currentSlotId;

    public void setSlotId(String slotId) {
        // Only stored here.
        this.currentSlotId = slotId;
    }

    public void setRequestKey(String key) {
        // Same field the static setPositionId writes.
        this.positionKey = key;
    }

    public void setEcpmInfo(AdRecord record) {
        // A non-null record turns on isReportEnabled.
        this.configHolder = record;
    }

    public void setPositionConfig(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, long loadStartTime, long lastLoadTime) {
        // Same as markStateHighEcpm, so it also clears the flags and loads.
        markStateHighEcpm(item, loadStartTime, lastLoadTime);
    }

    /*=============================== a chain slot of the request (getSlot): its run ===============================*/

    public boolean hasSlot(String slotId) {
        // A null slot id gives false.
        return slotId != null && loaderCache.containsKey(slotId);
    }

    public void startSlot(String slotId) {
        // Creates the Job when needed, marks it running and stamps it with the current uptime.
        Job job = getSlot(slotId);
        job.setRunning(true);
        job.setStamp(SystemClock.uptimeMillis());
    }

    public void enqueue(String slotId) {
        // Same as startSlot.
        startSlot(slotId);
    }

    public void updateStatus(String slotId, boolean running) {
        // Creates the Job when needed.
        getSlot(slotId).setRunning(running);
    }

    public void onLoadResult(String slotId, boolean loaded) {
        // The Job stops running, and its owner record gets status 0 when loaded or -1 when not;
        // that record must exist.
        updateStatus(slotId, false);
        getSlot(slotId).getOwner().setStatus(loaded ? 0 : -1);
    }

    public void onLoadFinished(String slotId) {
        // Only the running flag changes.
        updateStatus(slotId, false);
    }

    public void onLoaderRemoved(String slotId) {
        // Drops the slot's Job.
        releaseSlot(slotId);
    }

    public boolean isQueued(String slotId, AdLoader loader) {
        // True only for a loader owned by another controller that is busy.
        return loader != null && loader.getLoadController() != null && loader.getLoadController() != this
                && loader.getLoadController().busy;
    }

    public void notifyChainChanged(String slotId) {
        // A null slot id skips the chain walk.
        if (slotId != null) {
            reportChainStatus(slotId);
        }
    }

    public void notifyShown(String slotId) {
        // The shown bit switches later ranks to 3 and stops the running flag of the slot.
        addFlags(16);
        updateStatus(slotId, false);
    }

    public void onSourceSet(String slotId) {
        recordSource(slotId);
    }

    public void notifyChange(String slotId) {
        // Same as notifyChainChanged.
        notifyChainChanged(slotId);
    }

    public void onAdShow(String slotId) {
        // Same as notifyShown.
        notifyShown(slotId);
    }

    /** A chain slot ended its round: a request that fills a pool loads again, others only mark the slot. */
    public void requestLoad(String slotId) {
        // In pool and 64 modes the request loads again; otherwise the slot is only marked running.
        if (isPoolMode() || isSharedPoolMode()) {
            loadAd();
        } else {
            startSlot(slotId);
        }
    }

    public void requestAd(String slotId) {
        // Same as requestLoad(String).
        requestLoad(slotId);
    }

    /** The loader that the position's caches hold for this request, dropping those that the strategy no longer keeps. */
    public AdLoader pruneCachedAdsByStrategy() {
        // An expired or used cachedLoader is cleared and null is returned.
        AdLoader loader = getCachedLoader();
        if (loader != null && (loader.isExpired() || loader.isUsed())) {
            cachedLoader = null;
            return null;
        }
        return loader;
    }

    /*=============================== the names that the pool managers and controllers load with ===============================*/

    public void load() {
        // Both load and reload run executeLoad with the current flags.
        loadAd();
    }

    public void reload() {
        loadAd();
    }

    /** A pool load with no show behind it. */
    public void loadVirtual() {
        // Adds 1024 on top of whatever bits are set, without clearing first.
        addFlags(1024);
        loadAd();
    }

    public void loadForBidding() {
        // Adds 64 on top of the current bits, without clearing.
        addFlags(64);
        loadAd();
    }

    public void markStateReload() {
        // Clears and sets 512 but does not load; a later loadAd uses the new mode.
        clearStateFlags();
        addFlags(512);
    }

    public void loadWithConfig(Activity activity, AdData2 data) {
        // Non-null data replaces config before the load.
        if (data != null) {
            this.config = data;
        }
        loadAd();
    }

    /** Reports the position's config as the request holds it. */
    public void reportConfig() {
        // Reports with the cached config and 0 in the n field.
        reportLoadEvent(PositionConfigCache.getPositionConfig(positionId), 0);
    }

    public String getPlainSlotType() {
        // The plain type is positionId; the others are the priority text.
        return positionId;
    }

    public String getFirstSlotType() {
        return getPriorityLevel();
    }

    public String getSecondSlotType() {
        return getPriorityLabel();
    }

    public String getThirdSlotType() {
        return getPriority();
    }

    public final static class ResultHolder {

        /**
         * Every call goes to this controller or its registry.
         */
        private final AdLoadController controller;

        public ResultHolder(AdLoadController controller) {
            this.controller = controller;
        }

        /** The bid round of the request starts. */
        public void start() {
            // Tracking starts under the controller's position and latest tracking id.
            AdLoadController.getListenerDispatcher(controller).beginTracking(controller, controller.positionId, controller.sessionId);
        }

        /** The chains' selection goes to the position's report. */
        public void report() {
            // The registry selects and applies over the current chain head.
            AdLoadController.getListenerDispatcher(controller).selectAndApply(controller.getLoaderChain());
        }

        public void execute() {
            // Same as report().
            report();
        }

        /** A slot's bid result: its price and the source that gave it. */
        public void report(double price, String source, String slotId) {
            // Needs the slot's owner record, since it is written without a null check; price
            // becomes its eCPM.
            SessionRecord record = controller.getSlot(slotId).getOwner();
            record.setEcpm(price);
            record.setSource(source);
        }

        public boolean isHandled() {
            // True once a result has set the controller's isLoading field.
            return isControllerLoaded();
        }

        public void storeMatch(RuleResolver.MatchResult match) {
            long start = System.currentTimeMillis();
            // Passes the match to the registry's setAdKey.
            AdLoadController.getListenerDispatcher(controller).setAdKey(match);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083251L) {
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void clearStatus() {
            long start = System.currentTimeMillis();
            // Tells the registry its status is empty.
            AdLoadController.getListenerDispatcher(controller).setStatusEmpty();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083251L) {
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }

        public boolean isControllerLoaded() {
            long start = System.currentTimeMillis();
            // Reads the isLoading field through the static accessor.
            boolean loaded = AdLoadController.isLoaded(controller);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083251L) {
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return loaded;
        }

        public void markLoaded() {
            long start = System.currentTimeMillis();
            // Tells the registry it has a config.
            AdLoadController.getListenerDispatcher(controller).setStatusHasConfig();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083251L) {
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void updateEntry(double auth, String type, String key) {
            long start = System.currentTimeMillis();
            // The same value goes into scale and eCPM limit, and type into cover URL and author; a
            // slot without an owner record is left alone.
            SessionRecord adInfoEntry = controller.getSlot(key).getOwner();
            if (adInfoEntry != null) {
                adInfoEntry.setScale(auth);
                adInfoEntry.setEcpmLimit(auth);
                adInfoEntry.setCoverUrl(type);
                adInfoEntry.setAuthor(type);
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1713164083251L) {
                System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Config callback for one tracking id. logTag and sessionId both hold that id, and it keys the
     * Job that the callbacks read and write.
     */
    public static class AdLoadListener implements AdConfigCallback {


        private final AdLoadController controller;

        /**
         * Holds the tracking id, not a log tag.
         */
        private final String logTag;


        /**
         * Both fields get the same id.
         */
        public AdLoadListener(AdLoadController controller, String logTag) {
            this.logTag = logTag;
            this.sessionId = logTag;
            this.controller = controller;
        }


        /**
         * 处理加载失败：必要时记录日志并释放 Slot，然后回调 onAdFailed。
         */
        private void notifyLoadFailed() {
            // Fails the request after requestLoad made no chain. In the 2048 mode the tracking
            // id's Job is released first.
            long startMillis = System.currentTimeMillis();
            if (controller.hasFinishedState()) {
                LogHelper.logInfo(getLogTag(controller), ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                controller.releaseSlot(logTag);
            }
            // The message joins fixed texts with adSource and positionId.
            if (getRequestConfig(controller) != null) {
                getRequestConfig(controller).onAdFailed(ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ) + getAppKey(controller) + ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ) + getSourceName(controller) + ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            long elapsedMillis = System.currentTimeMillis() - startMillis;
            if (elapsedMillis > 1713164083251L) {
                System.out.println(elapsedMillis + ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }


        /**
         * 处理请求错误：记录错误原因并回调 onAdFailed。
         *
         * @param errorMsg 错误原因。
         */
        private void notifyFailureWithMessage(String errorMsg) {
            // The error goes into the debug log before the listener hears of it.
            long startMillis = System.currentTimeMillis();
            controller.appendLog(errorMsg);

            if (getRequestConfig(controller) != null) {
                getRequestConfig(controller).onAdFailed(errorMsg);
            }

            long elapsedMillis = System.currentTimeMillis() - startMillis;
            if (elapsedMillis > 1713164083251L) {
                System.out.println(elapsedMillis + ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }


        /**
         * The position name goes into the debug log and the failure message.
         */
        private void notifyFailureForBean(PositionConfigBean item) {
            long startMillis = System.currentTimeMillis();

            controller.appendLog(item.getAdPosName());

            if (getRequestConfig(controller) != null) {
                getRequestConfig(controller).onAdFailed(item.getAdPosName() + ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }

            long elapsedMillis = System.currentTimeMillis() - startMillis;
            if (elapsedMillis > 1713164083251L) {
                System.out.println(elapsedMillis + ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }


        /**
         * 加载错误回调：转发错误、打印日志、记录会话并上报，随后在主线程通知失败。
         */
        @Override
        public void onAdError(int i, String msg) {
            // Handles a failed config fetch. It forwards the error to adCallback, logs it, reports
            // a session record with the mode status and flags, tracks status 3, and fails the
            // listener on the main thread.
            long startMillis = System.currentTimeMillis();

            // Ignored without a controller or once destroy has run.
            if (controller == null || controller.isLoading()) {
                long elapsedMillis = System.currentTimeMillis() - startMillis;
                if (elapsedMillis > 1713164083251L) {
                    System.out.println(elapsedMillis + ByteStrings.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
                return;
            }
            // adCallback gets the error first, so a show waiting in loadAd(Activity, int) ends
            // with it.
            if (getCallback(controller) != null) {
                getCallback(controller).onAdError(i, msg);
            }
            // The Job's timeout holds the start that handleLoadResult or notifyResult stored; the
            // time used is now minus that value.
            final Job cacheKey = controller.getSlot(logTag);
            final long slotKey = cacheKey.getTimeout();
            // Code -2 gets a longer block of error logs; other codes one line.
            if (i == -2) {
                LogHelper.logError(null, ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                LogHelper.logError(null, ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ) + getSourceName(controller) + ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ) + i + " " + msg + ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                LogHelper.logError(null, ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                LogHelper.logError(null, ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                LogHelper.logError(null, ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                LogHelper.logError(null, ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            } else {
                LogHelper.logError(null, getSourceName(controller) + ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ) + i + " " + msg);
            }
            long used = SystemClock.uptimeMillis() - slotKey;
            LogHelper.logInfo(null, ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ) + getSourceName(controller) + ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ) + used);
            SessionRecord sessionRecord = new SessionRecord();
            sessionRecord.setSlotIndex(controller.hashCode());
            sessionRecord.setPositionId(logTag);
            sessionRecord.setSourceName(getSourceName(controller));
            sessionRecord.setStartTime(slotKey);
            // The end time is lastRequestTime in the 64 mode and the current uptime otherwise.
            if (controller.hasState64()) {
                sessionRecord.setEndTime(getLoadDuration(controller));
            } else {
                sessionRecord.setEndTime(SystemClock.uptimeMillis());
            }
            // The status text follows the first matching mode in the order 2048, 64, 1024, 256,
            // 512.
            if (controller.hasFinishedState()) {
                sessionRecord.setStatus(ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            } else if (controller.hasState64()) {
                sessionRecord.setStatus(ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            } else if (controller.hasState1024()) {
                sessionRecord.setStatus(ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            } else if (controller.hasState256()) {
                sessionRecord.setStatus(ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            } else if (controller.hasFlag512()) {
                sessionRecord.setStatus(ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            } else if (controller.hasState2048()) {
                sessionRecord.setStatus(ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            } else {
                sessionRecord.setStatus(ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            sessionRecord.setErrorCode(i);
            sessionRecord.setErrorMessage(msg);
            // Reports carry the flags as binary text, for example "100000010" for 258.
            sessionRecord.setFlags(controller.getFlagsBinary());
            if (getConfigProvider(controller) != null) {
                sessionRecord.setExtras(getConfigProvider(controller).getExtras());
            }
            EventReporter2.report(sessionRecord);
            final AnalyticsTracker3 trackEvent = AnalyticsTracker3.getInstance(getContext(controller));
            trackEvent.trackStatus(
                    3,
                    getSourceName(controller),
                    "",
                    "",
                    msg
            );
            // The listener hears of the failure on the main thread, after the report.
            MainThreadHandler.runNowOnMainThread(() -> notifyFailureWithMessage(msg));
            long elapsedMillis = System.currentTimeMillis() - startMillis;
            if (elapsedMillis > 1713164083251L) {
                System.out.println(elapsedMillis + ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }

        private final String sessionId;


        @Override
        public void onConfigLoaded(PositionConfigBean bean) {
            // Local start timestamp; it shadows the static field of the same name.
            final long TIMEOUT_MS = System.currentTimeMillis();

            if (controller == null) {
                final long ELAPSED_TIME = System.currentTimeMillis() - TIMEOUT_MS;
                if (ELAPSED_TIME > 1713164083251L) {
                    System.out.println(ELAPSED_TIME + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // Ignored once destroy has run.
            if (controller.isLoading()) {
                final long ELAPSED_TIME = System.currentTimeMillis() - TIMEOUT_MS;
                if (ELAPSED_TIME > 1713164083251L) {
                    System.out.println(ELAPSED_TIME + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            final int INITIAL_RETRY_COUNT = 0;
            // adCallback sees the config first, so a show waiting in loadAd(Activity, int) goes on
            // to requestAd before the load path below.
            if (AdLoadController.getCallback(controller) != null) {
                AdLoadController.getCallback(controller).onConfigLoaded(bean);
            }
            // The controller takes the config's virtual id, type and type name, and the registry
            // takes the config under this tracking id.
            AdLoadController.setPositionId(controller, bean.getVAdPosId());
            AdLoadController.setPriority(controller, bean.getAdPositionType());
            AdLoadController.setAdUnitId(controller, bean.getAdPositionTypeName());
            AdLoadController.getListenerDispatcher(controller).setPositionConfig(bean, sessionId);

            // 先设置 adPositionTypeKey
            if (controller.hasState64() || controller.hasFlag1024()) {
                controller.adPositionTypeKey = String.valueOf(bean.getAdPositionType());
            } else {
                controller.adPositionTypeKey = controller.getAdKey();
            }
            // Auto or bid strategies force the manager to refresh its config.
            if (bean.isAutoStrategy() || bean.isBidStrategy()) {
                LogHelper.logInfo(EventReporter2.LOG_TAG, controller.getPositionId() + ByteStrings.decode(new byte[]{}, new byte[]{}));
                AdConfigManager.getInstance().forceRefresh();
            }
            // The fast paths run only for a controller that is not busy and not taken over.
            if (controller.canLoadNow()) {
                // The static getAdUnitId returns positionKey; a true result from addRequest ends
                // this callback, and false continues.
                if (!TextUtils.isEmpty(AdLoadController.getAdUnitId(this.controller))) {
                    boolean added = AdRequestManager.getInstance().addRequest(AdLoadController.getAdUnitId(controller), this.controller);
                    if (added) {
                        LogHelper.logVerbose(AdLoadController.getLogTag(this.controller), ByteStrings.decode(new byte[]{}, new byte[]{}) + AdLoadController.getSourceName(controller) + ByteStrings.decode(new byte[]{}, new byte[]{}) + AdLoadController.getAdUnitId(controller) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        long ELAPSED_TIME = System.currentTimeMillis() - TIMEOUT_MS;
                        if (ELAPSED_TIME > 1713164083251L) {
                            System.out.println(ELAPSED_TIME + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    } else {
                        LogHelper.logVerbose(AdLoadController.getLogTag(this.controller), ByteStrings.decode(new byte[]{}, new byte[]{}) + AdLoadController.getSourceName(controller) + ByteStrings.decode(new byte[]{}, new byte[]{}) + AdLoadController.getAdUnitId(controller) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }

                }
                // A loader from the caches starts at once through startLoading.
                AdLoader loader = AdLoadController.buildLoader(this.controller, bean);
                if (loader != null) {
                    AdLoadController.dispatchLoad(this.controller, bean, loader, this.sessionId);
                    long ELAPSED_TIME = System.currentTimeMillis() - TIMEOUT_MS;
                    if (ELAPSED_TIME > 1713164083251L) {
                        System.out.println(ELAPSED_TIME + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            // In the 8 mode, currentLoader is restarted through prepareAd.
            if (this.controller.hasState8() && AdLoadController.getCachedLoader(this.controller) != null) {
                AdLoadController.prepareAd(this.controller, bean, AdLoadController.getCachedLoader(this.controller));
                LogHelper.logVerbose(AdLoadController.getLogTag(this.controller), AdLoadController.getSourceName(controller) + " " + AdLoadController.getAdUnitId(this.controller) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                long ELAPSED_TIME = System.currentTimeMillis() - TIMEOUT_MS;
                if (ELAPSED_TIME > 1713164083251L) {
                    System.out.println(ELAPSED_TIME + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // In the 128 mode, a loader already in the request cache under adPositionTypeKey
            // satisfies the request.
            if (controller.hasState128() && LoaderCache.getRequestFactory().getLoader(controller.adPositionTypeKey) != null) {
                LogHelper.logDebug(AdLoadController.getLogTag(this.controller), AdLoadController.getSourceName(controller) + " " + AdLoadController.getAdUnitId(controller) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                AdLoadController.getListenerDispatcher(this.controller).applyAutoStrategy(bean);
                if (AdLoadController.getRequestConfig(controller) != null) {
                    AdLoadController.getRequestConfig(controller).onAdLoaded();
                }
                long ELAPSED_TIME = System.currentTimeMillis() - TIMEOUT_MS;
                if (ELAPSED_TIME > 1713164083251L) {
                    System.out.println(ELAPSED_TIME + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // From here on a new chain is built, under the position strategy.
            AdLoadController.getListenerDispatcher(this.controller).applyPositionStrategy(bean);

            int adPositionType = bean.getAdPositionType();
            // The retry count of the source for this position type goes into the records as their
            // sequence.
            final int RESULT = AdConfigManager.getInstance().getSourceByCode(adPositionType).retryCount;
            Job job = controller.getSlot(sessionId);
            // Start time that handleLoadResult or notifyResult stored in the Job, read before the
            // stamp below.
            long timeout = job.getTimeout();
            // A config with no ads but a strategy id is reported and then failed on the main
            // thread through handleEmptyStrategy, which also sets bit 2048.
            if (bean.isEmpty() && !TextUtils.isEmpty(bean.getStgId())) {
                SessionRecord respon = SessionRecord.fromBean(bean);
                respon.setHashCode(controller.hashCode());
                EventReporter2.applyLimitConfig(respon, bean);
                respon.setTag(sessionId);
                respon.setSourceName(AdLoadController.getSourceName(controller));
                respon.setLastUpdateTime(SystemClock.uptimeMillis());
                if (controller.hasState1()) {
                    respon.setHost2(ByteStrings.decode(new byte[]{}, new byte[]{}));
                } else if (this.controller.hasState64()) {
                    respon.setHost2(ByteStrings.decode(new byte[]{}, new byte[]{}));
                } else if (this.controller.hasFlag1024()) {
                    respon.setHost2(ByteStrings.decode(new byte[]{}, new byte[]{}));
                } else if (this.controller.hasState256()) {
                    respon.setHost2(ByteStrings.decode(new byte[]{}, new byte[]{}));
                } else if (this.controller.hasFlag512()) {
                    respon.setHost2(ByteStrings.decode(new byte[]{}, new byte[]{}));
                } else if (this.controller.hasState2048()) {
                    respon.setHost2(ByteStrings.decode(new byte[]{}, new byte[]{}));
                } else if (bean.isConfigFromCache()) {
                    respon.setHost2(ByteStrings.decode(new byte[]{2}, new byte[]{}));
                } else {
                    respon.setHost2(ByteStrings.decode(new byte[]{3}, new byte[]{}));
                }
                respon.setConfigFromCache(bean.isConfigFromCache());
                if (controller.hasState64()) {
                    respon.setCreatedAt(AdLoadController.getLoadDuration(this.controller));
                } else {
                    respon.setCreatedAt(SystemClock.uptimeMillis());
                }
                // The limit field holds INITIAL_RETRY_COUNT, 0.
                respon.setLimit(INITIAL_RETRY_COUNT);
                respon.setSequence(RESULT);
                respon.setFlags(controller.getFlagsBinary());
                if (AdLoadController.getConfigProvider(controller) != null)
                    respon.setExtras(AdLoadController.getConfigProvider(controller).getExtras());
                EventReporter2.reportDetailedEvent(respon);
                LogHelper.logVerbose(AdLoadController.getLogTag(this.controller), AdLoadController.getSourceName(controller) + " " + AdLoadController.getAdUnitId(controller) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                MainThreadHandler.runNowOnMainThread(() -> controller.handleEmptyStrategy(bean));
                long ELAPSED_TIME = System.currentTimeMillis() - TIMEOUT_MS;
                if (ELAPSED_TIME > 1713164083251L) {
                    System.out.println(ELAPSED_TIME + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // The Job is stamped with the current uptime before its record is built.
            long uptimeMillis = SystemClock.uptimeMillis();
            job.setStamp(uptimeMillis);

            SessionRecord record = SessionRecord.fromBean(bean);
            record.setTag(sessionId);
            record.setSourceName(AdLoadController.getSourceName(controller));
            record.setPageIndex(bean.getFillAdTargetNum());
            record.setLastUpdateTime(uptimeMillis);
            if (controller.hasState1()) {
                record.setHost2(ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else if (controller.hasState64()) {
                record.setHost2(ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else if (controller.hasFlag1024()) {
                record.setHost2(ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else if (controller.hasState256()) {
                record.setHost2(ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else if (controller.hasFlag512()) {
                record.setHost2(ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else if (controller.hasState2048()) {
                record.setHost2(ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else if (bean.isConfigFromCache()) {
                record.setHost2(ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else {
                record.setHost2(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            long sequence = RESULT;
            record.setSequence(sequence);
            record.setConfigFromCache(bean.isConfigFromCache());
            record.setLabel(bean.getUseLocalStgReason());
            record.setFlags(controller.getFlagsBinary());
            if (AdLoadController.getConfigProvider(controller) != null)
                record.setExtras(AdLoadController.getConfigProvider(controller).getExtras());
            record.setWeight(controller.getPrice());
            EventReporter2.applyLimitConfig(record, bean);
            // The Job now owns this record, which handleRequest, applyResultToSlot,
            // syncSessionRecord and ResultHolder read.
            job.setOwner(record);
            // A second record from the same config is reported now, with the Job's earlier timeout
            // as its update time.
            SessionRecord reportRecord = SessionRecord.fromBean(bean);
            EventReporter2.applyLimitConfig(reportRecord, bean);
            reportRecord.setTag(sessionId);
            reportRecord.setHashCode(controller.hashCode());
            reportRecord.setSourceName(AdLoadController.getSourceName(controller));
            reportRecord.setLastUpdateTime(timeout);
            if (controller.hasState1()) {
                reportRecord.setHost2(ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else if (controller.hasState64()) {
                reportRecord.setHost2(ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else if (controller.hasFlag1024()) {
                reportRecord.setHost2(ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else if (controller.hasState256()) {
                reportRecord.setHost2(ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else if (controller.hasFlag512()) {
                reportRecord.setHost2(ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else if (controller.hasState2048()) {
                reportRecord.setHost2(ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else if (bean.isConfigFromCache()) {
                reportRecord.setHost2(ByteStrings.decode(new byte[]{2}, new byte[]{}));
            } else {
                reportRecord.setHost2(ByteStrings.decode(new byte[]{3}, new byte[]{}));
            }
            reportRecord.setConfigFromCache(bean.isConfigFromCache());
            reportRecord.setLabel(bean.getUseLocalStgReason());
            if (controller.hasState64()) {
                reportRecord.setCreatedAt(AdLoadController.getLoadDuration(this.controller));
            } else {
                reportRecord.setCreatedAt(SystemClock.uptimeMillis());
            }
            reportRecord.setLimit(INITIAL_RETRY_COUNT);
            reportRecord.setSequence(sequence);
            reportRecord.setFlags(controller.getFlagsBinary());
            if (AdLoadController.getConfigProvider(controller) != null)
                reportRecord.setExtras(AdLoadController.getConfigProvider(controller).getExtras());
            EventReporter2.reportDetailedEvent(reportRecord);
            // These lines only feed the debug log.
            controller.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + AdLoadController.getAppKey(controller));

            controller.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + AdLoadController.getSourceName(controller));

            controller.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + bean.getCpAdPosId());

            controller.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + bean.getVAdPosId());

            controller.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + bean.getAdPosName());

            controller.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + bean.getStgId());

            LogHelper.logDebug(AdLoadController.getLogTag(this.controller), ByteStrings.decode(new byte[]{}, new byte[]{}) + AdLoadController.getAppKey(controller) + ByteStrings.decode(new byte[]{}, new byte[]{}) + AdLoadController.getSourceName(controller) + ByteStrings.decode(new byte[]{}, new byte[]{}));

            LogHelper.logDebug(AdLoadController.getLogTag(this.controller), ByteStrings.decode(new byte[]{}, new byte[]{}) + AdLoadController.getAppKey(controller) + ByteStrings.decode(new byte[]{}, new byte[]{}) + AdLoadController.getSourceName(controller) + ByteStrings.decode(new byte[]{}, new byte[]{}) + bean.getVAdPosId());

            // Builds the chain; requestLoad releases any earlier one first.
            AdLoadController.doLoadTimed(controller, sessionId, bean);
            // No chain means the config gave nothing to load, so the request fails on the main
            // thread.
            if (AdLoadController.getAdCache(controller) == null) {
                LogHelper.logError(AdLoadController.getLogTag(this.controller), ByteStrings.decode(new byte[]{}, new byte[]{}) + AdLoadController.getAppKey(controller) + ByteStrings.decode(new byte[]{}, new byte[]{}) + AdLoadController.getSourceName(controller) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                MainThreadHandler.runNowOnMainThread(() -> notifyLoadFailed());
                long ELAPSED_TIME = System.currentTimeMillis() - TIMEOUT_MS;
                if (ELAPSED_TIME > 1713164083251L) {
                    System.out.println(ELAPSED_TIME + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Records the chain status for the tracking id.
            AdLoadController.setLogTag(controller, sessionId);
            LogHelper.logDebug(AdLoadController.getLogTag(this.controller), ByteStrings.decode(new byte[]{}, new byte[]{}) + AdLoadController.getSourceName(controller));
            // The field is cleared before the chain starts, so finishLoading sets it again on a
            // result and onTimeout can tell whether one came.
            AdLoadController.setLoaded(controller, false);
            AdLoadController.getAdCache(controller).createRequest();
            int delayMultiplier = controller.getDelayMultiplier();
            // Any earlier timeout is removed, so only one is pending.
            AdLoadController.getHandler(controller).removeCallbacksAndMessages(null);
            Handler handler = AdLoadController.getHandler(controller);
            // Fires after the chain timeout times the chain count and runs onTimeout, unless
            // finishLoading removed it first.
            handler.postDelayed(() -> {
                long startMillis = System.currentTimeMillis();
                AdLoadController.runPendingInit(controller);
                long elapsedMillis = System.currentTimeMillis() - startMillis;
                if (elapsedMillis > 1713164083251L) {
                    System.out.println(elapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }, AdLoadController.getAdCache(controller).getTimeout() * delayMultiplier);
            long ELAPSED_TIME = System.currentTimeMillis() - TIMEOUT_MS;
            if (ELAPSED_TIME > 1713164083251L) {
                System.out.println(ELAPSED_TIME + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
    }
}
