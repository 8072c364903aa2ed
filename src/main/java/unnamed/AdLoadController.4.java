package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载控制器
 * 按广告位配置加载广告，并分发加载结果
 */
public class AdLoadController {

    @Deprecated
    public static final String TAG = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final int FLAG_2048 = 2048;
    private static final int FLAG_256 = 256;
    private static final int FLAG_128 = 128;
    private static final int FLAG_64 = 64;
    private static final int BATCH_SIZE = 8;
    private static final int DEFAULT_PRIORITY = 1;
    private static final int BUFFER_SIZE = 1024;
    private static final int DEFAULT_RETRY_COUNT = 4;
    private static final int MAX_ATTEMPTS = 2;
    private static final int DEFAULT_TIMEOUT_SECONDS = 32;
    private final String adSource;
    private final String positionId;
    private final AtomicBoolean cancelled;
    private AdConfigCallback adCallback;
    private String positionKey;
    public String adPositionTypeKey;
    private AdData2 config;
    private CompositeAdListener adListener3;
    private BottomAdConfigHolder adListener;
    public volatile boolean busy;
    private String logTag;
    private boolean reportMissingConfig;
    private int flags = 0;
    private AdRecord configHolder;
    private Context context;
    private List<AdEventListener> adSources = new CopyOnWriteArrayList<>();
    private final AtomicBoolean loadingFlag = new AtomicBoolean();
    private String sessionId, requestId;
    private int priority;
    private long loadStartTime;

    /**
     * 处理加载结果数据
     */
    private void handleLoadResult() {
        LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (adListener != null && adListener.getConfig() != null) {
            String trackingId = EventReporter2.getTrackingId();
            getSlot(trackingId).setTimeout(SystemClock.uptimeMillis());
            if (adListener.getConfig().isSuccess()) {
                new AdLoadListener(this, trackingId).onConfigLoaded(adListener.getConfig());
            } else {
                new AdLoadListener(this, trackingId).onAdError(-1, adListener.getConfig().errorMsg);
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
        return (candidate != null &&
            (current == null || !(current.getEcpm() >= candidate.getEcpm())))
            ? candidate : current;
    }

    /**
     * 转调 finishLoading()
     */
    public static void doRefresh(AdLoadController controller) {
        controller.finishLoading();
    }

    /**
     * 执行广告加载操作
     */
    public static void loadWithBean(AdLoadController controller, Activity activity, int type, PositionConfigBean bean) {
        controller.requestAd(activity, type, bean);
    }

    public static String getAppKey(AdLoadController controller) {
        return controller.adSource;
    }

    public static String getAdUnitId(AdLoadController controller) {
        return controller.positionKey;
    }

    /**
     * 请求广告配置信息
     */
    public void loadAd(Activity activity, int type) {
        if (!isLoading() && flags != 0) {
            PositionConfigBean bean = PositionConfigCache.getPositionConfig(positionId);
            if (bean == null) {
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
        return loadingFlag.get();
    }

    /**
     * 绑定广告监听器，处理广告事件回调逻辑
     * 包括广告展示、加载完成、加载失败等事件
     */
    public void bindAdListener(AdEventListener listener) {
        this.adListener3 = new CompositeAdListener(listener, adSources) {
            @Override
            public void onAdShow(TaskInfo taskInfo) {
                AdStatusLog.logAdShowInfo(getSourceName(AdLoadController.this), taskInfo);
                sendEvent(AdLoadController.this, taskInfo);
                super.onAdShow(taskInfo);
            }

            /**
             * 交给分发器处理当前加载器
             */
            private void runForcedLoad() {
                getListenerDispatcher(AdLoadController.this).loadForced(AdLoadController.this, AdLoadController.this.getLoader());
            }

            @Override
            public void onAdReady() {
                AdStatusLog.logWarning(getSourceName(AdLoadController.this));
                MainThreadHandler.runNowOnMainThread(() -> runForcedLoad());
                super.onAdReady();
            }

            @Override
            public void onAdClosed() {
                setRunning(AdLoadController.this, true);
                super.onAdClosed();
            }

            @Override
            public void onAdFailed(String msg) {
                LogHelper.logDebug(getLogTag(AdLoadController.this), AdLoadController.this + ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (AdLoadController.this.isVerbose()) {
                    AdStatusLog.logPositionStatus(getSourceName(AdLoadController.this), msg);
                }
                doRefresh(AdLoadController.this);
                if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(msg)) {
                    AdLoadController.this.busy = true;
                }
                super.onAdFailed(msg);
            }

            @Override
            public void onAdLoaded() {
                AdLoader l = AdLoadController.this.getLoader();
                LogHelper.logDebug(getLogTag(AdLoadController.this), AdLoadController.this + ByteStrings.decode(new byte[]{}, new byte[]{}) + (l != null ? l.getIndex() : -1));
                if (AdLoadController.this.isBelowBidLimit(null, l)) {
                    onAdFailed(ByteStrings.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (AdLoadController.this.isVerbose()) {
                        AdStatusLog.logSdkState(getSourceName(AdLoadController.this), AdLoadController.this.getLoader());
                    }
                    doRefresh(AdLoadController.this);
                    super.onAdLoaded();
                    if (AdLoadController.this.isLoading() && l != null && !l.isCached() && !l.isUsed() && l.getCacheLimit() != 0) {
                        if (AdLoadController.this.hasState64()) {
                            LoaderCaches.getFlaggedCache().cacheLoader(AdLoadController.this.adPositionTypeKey, l);
                        } else {
                            LoaderCaches.getDefaultCache().putLoader(AdLoadController.this.adPositionTypeKey, l);
                        }
                    }
                }
            }
        };
    }
}
