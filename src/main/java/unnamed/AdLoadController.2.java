package unnamed;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告请求控制器
 */
public class AdLoadController {
    private static final int MAX_QUEUE_SIZE = 512;
    private static final int FLAG_64 = 64;
    private static final int DEFAULT_TIMEOUT_SECONDS = 32;
    private static final int FLAG_128 = 128;
    private static final int DEFAULT_PRIORITY = 1;
    private static final int DEFAULT_RETRY_COUNT = 4;
    private static final int BUFFER_SIZE = 1024;
    private static final int FLAG_16 = 16;
    private static final int MAX_ATTEMPTS = 2;
    private static final int BATCH_SIZE = 8;
    private static final int FLAG_2048 = 2048;
    @Deprecated
    public static final String reportBasicInfo = ByteStrings.decode(new byte[]{},
            new byte[]{});
    public static long TIMEOUT_MS = 5000L;
    private String positionKey;
    private long startTime;//广告加载开始时间
    private AdRecord configHolder;
    private String sessionId;
    private long lastRequestTime;
    private CompositeAdListener adListener3;
    private AbstractAdLoaderChain adCache;
    private long expireTime;
    public String adPositionTypeKey;
    private AdLoader currentLoader;//当前正在使用的广告加载器
    private int adPositionType;
    private String adPositionTypeName;
    private boolean fallbackEnabled = false;
    private Context context;
    private final String adSource;//广告来源
    private final String positionId;//广告位置ID
    private String TAG;
    private final AtomicBoolean cancelled;
    private final AdPositionLoader3 adRegistry;
    public volatile boolean busy;

    private void executeLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        if (!SdkInitState.isInitialized()) {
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
        busy = false;
        fallbackEnabled = false;
        GlobalConfig globalConfig = ConfigManager.getGlobalConfig();
        List<String> blockedPositionIds;
        if (globalConfig != null) {
            blockedPositionIds = globalConfig.blockedPositionIds;
        } else {
            blockedPositionIds = null;
        }
        if (blockedPositionIds != null && blockedPositionIds.size() > 0 && blockedPositionIds.contains(positionId)) {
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
        adRegistry.reset();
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
        startTime = SystemClock.uptimeMillis();
        PositionConfigBean bean = ConfigManager.getPositionConfig(positionId);
        int bidStrategyType;
        if (bean != null) {
            bidStrategyType = bean.getBidStrategyType();
        } else {
            bidStrategyType = 0;
        }
        LogHelper.logDebug(TAG,
                ByteStrings.decode(new byte[]{}, new byte[]{}) + getPositionName() + ByteStrings.decode(new byte[]{},
                new byte[]{}) + Settings2.getStrategyName(bidStrategyType));
        String trackingId = EventReporter2.getTrackingId();
        sessionId = trackingId;
        if (isLocalLoadEnabled()) {
            SessionRecord record = new SessionRecord();
            record.setPositionId(positionId);
            record.setTrackingId(trackingId);
            EventReporter2.slotReportAppInfo(record);
            if (bean != null) {
                positionKey = bean.getVAdPosId();
                adPositionType = bean.getAdPositionType();
                adPositionTypeName = bean.getAdPositionTypeName();
                adRegistry.setPositionConfig(bean, trackingId);
                adPositionTypeKey = getAdKey();
                if (!TextUtils.isEmpty(positionKey)) {
                    if (CycleRequestManager.getInstance().attach(positionKey, this)) {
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
            if (!shouldSkipCache()) {
                AdLoader loader = getLoader();
                if (loader != null && !loader.isExpired() && !isBelowBidLimit(bean, loader) && !LoaderStateChecker.isUsed(loader)) {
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
            String previousAdId = getAdInfo() != null ? getAdInfo().getId() : null;
            adRegistry.setPreviousAdId(previousAdId);
            if (bean != null) {
                positionKey = bean.getVAdPosId();
                adPositionType = bean.getAdPositionType();
                adPositionTypeName = bean.getAdPositionTypeName();
                AdLoader loader = createAdLoader(bean);
                if (loader != null && !isBelowBidLimit(bean, loader)) {
                    startLoading(bean, loader, trackingId);
                    if (!Settings2.isOne(bidStrategyType)) {
                        Settings2 request = Settings2.newBuilder().setAdSource(adSource).setPositionId(positionId).setSessionId(trackingId).setPrice(getPrice())
                                .setAdState(getAdState()).setBidStrategyType(bidStrategyType).build();
                        PositionConfigLoader.getInstance(context).load(request);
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
        if (isGlobalCacheEnabled() && bean != null) {
            positionKey = bean.getVAdPosId();
            String adKey = getAdKey();
            AdLoader loader = AdLoaderWrapper.getInstance().getLoader(adKey);
            if (loader != null && !isBelowBidLimit(bean, loader)) {
                LogHelper.logDebug(TAG,
                        positionId + " " + positionKey + ByteStrings.decode(new byte[]{},
                        new byte[]{}));
                adRegistry.onCacheHit(bean);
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
        LogHelper.logInfo(TAG,
                ByteStrings.decode(new byte[]{},
                new byte[]{}) + positionId + ByteStrings.decode(new byte[]{},
                new byte[]{}));
        getRequestStats(trackingId).setStartTime(SystemClock.uptimeMillis());
        Settings2 request = Settings2.newBuilder().setAdSource(adSource).setPositionId(positionId).setSessionId(trackingId).setPrice(getPrice()).setAdState(getAdState())
                .setBidStrategyType(bidStrategyType).setCallback(new BidRequestCallback(this, trackingId)).build();
        PositionConfigLoader.getInstance(context).load(request);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083253L) {
            System.out.println(l
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void postLoadTask(TaskInfo taskInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadUtils.runOnMainThread(() -> dispatchResult(taskInfo));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083252L) {
            System.out.println(l
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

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
}
