package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController {
    private static final int MAX_QUEUE_SIZE = 512;
    @Deprecated
    public static final String LEGACY_TAG = ByteStrings.decode(new byte[]{}, new byte[]{});
    public static long TIMEOUT_MS = 5000L; // 默认5秒

    private static final int FLAG_16 = 16;
    private static final int FLAG_256 = 256;
    private static final int DEFAULT_RETRY_COUNT = 4;
    private static final int FLAG_128 = 128;
    private static final int FLAG_64 = 64;
    private static final int DEFAULT_PRIORITY = 1;
    private static final int FLAG_2048 = 2048;
    private static final int MAX_ATTEMPTS = 2;
    private static final int DEFAULT_TIMEOUT_SECONDS = 32;
    private static final int BUFFER_SIZE = 1024;
    private static final int BATCH_SIZE = 8;

    private long lastRequestTime;
    private AdLoader currentLoader;
    private String requestId;
    private LoaderRegistry adListener2;
    private boolean isLoading;
    private long loadStartTime;
    private AbstractAdLoaderChain adCache;
    private final AtomicBoolean loadingFlag = new AtomicBoolean();
    private final String positionId;
    private Context context;

    private final String adSource;
    public String adPositionTypeKey;
    private long startTime;
    private String sessionId;
    private String positionKey;
    private int priority;
    private List<AdEventListener> adSources = new CopyOnWriteArrayList<>();

    public static class AdLoadListener implements AdConfigCallback {
        private final String sessionId;
        private final AdLoadController controller;

        @Override
        public void onConfigLoaded(PositionConfigBean bean) {
            final long TIMEOUT_MS = System.currentTimeMillis();

            if (controller == null) {
                final long ELAPSED_TIME = System.currentTimeMillis() - TIMEOUT_MS;
                if (ELAPSED_TIME > 1713164083251L) {
                    System.out.println(ELAPSED_TIME + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (controller.isLoading()) {
                final long ELAPSED_TIME = System.currentTimeMillis() - TIMEOUT_MS;
                if (ELAPSED_TIME > 1713164083251L) {
                    System.out.println(ELAPSED_TIME + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            final int INITIAL_RETRY_COUNT = 0;
            if (AdLoadController.getCallback(controller) != null) {
                AdLoadController.getCallback(controller).onConfigLoaded(bean);
            }
            AdLoadController.setPositionId(controller, bean.getVAdPosId());
            AdLoadController.setPriority(controller, bean.getAdPositionType());
            AdLoadController.setAdUnitId(controller, bean.getAdPositionTypeName());
            AdLoadController.getListenerDispatcher(controller).notifyConfigWithTag(bean, sessionId);

            // 先设置 adPositionTypeKey
            if (controller.hasState64() || controller.hasFlag1024()) {
                controller.adPositionTypeKey = String.valueOf(bean.getAdPositionType());
            } else {
                controller.adPositionTypeKey = controller.getAdKey();
            }
            if (bean.isAutoStrategy() || bean.isBidStrategy()) {
                LogHelper.logInfo(EventReporter2.LOG_TAG, controller.getPositionId() + ByteStrings.decode(new byte[]{}, new byte[]{}));
                AdConfigManager.getInstance().forceRefresh();
            }
            if (controller.canLoadNow()) {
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
            if (this.controller.hasState8() && AdLoadController.getCachedLoader(this.controller) != null) {
                AdLoadController.prepareAd(this.controller, bean, AdLoadController.getCachedLoader(this.controller));
                LogHelper.logVerbose(AdLoadController.getLogTag(this.controller), AdLoadController.getSourceName(controller) + " " + AdLoadController.getAdUnitId(this.controller) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                long ELAPSED_TIME = System.currentTimeMillis() - TIMEOUT_MS;
                if (ELAPSED_TIME > 1713164083251L) {
                    System.out.println(ELAPSED_TIME + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (controller.hasState128() && LoaderCache.getRequestFactory().getLoader(controller.adPositionTypeKey) != null) {
                LogHelper.logDebug(AdLoadController.getLogTag(this.controller), AdLoadController.getSourceName(controller) + " " + AdLoadController.getAdUnitId(controller) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                AdLoadController.getListenerDispatcher(this.controller).notifyConfig(bean);
                if (AdLoadController.getRequestConfig(controller) != null) {
                    AdLoadController.getRequestConfig(controller).onAdLoaded();
                }
                long ELAPSED_TIME = System.currentTimeMillis() - TIMEOUT_MS;
                if (ELAPSED_TIME > 1713164083251L) {
                    System.out.println(ELAPSED_TIME + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            AdLoadController.getListenerDispatcher(this.controller).notifyRequestStart(bean);

            int adPositionType = bean.getAdPositionType();
            final int RESULT = AdConfigManager.getInstance().getSourceByCode(adPositionType).retryCount;
            Job job = controller.getSlot(sessionId);
            long timeout = job.getTimeout();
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
                respon.setLimit(INITIAL_RETRY_COUNT);
                respon.setSequence(RESULT);
                respon.setFlags(controller.getFlagsBinary());
                if (AdLoadController.getConfigProvider(controller) != null)
                    respon.setExtras(AdLoadController.getConfigProvider(controller).getRegion());
                EventReporter2.reportDetailedEvent(respon);
                LogHelper.logVerbose(AdLoadController.getLogTag(this.controller), AdLoadController.getSourceName(controller) + " " + AdLoadController.getAdUnitId(controller) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                MainThreadHandler.runNowOnMainThread(() -> controller.handleEmptyStrategy(bean));
                long ELAPSED_TIME = System.currentTimeMillis() - TIMEOUT_MS;
                if (ELAPSED_TIME > 1713164083251L) {
                    System.out.println(ELAPSED_TIME + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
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
                record.setExtras(AdLoadController.getConfigProvider(controller).getRegion());
            record.setWeight(controller.getPrice());
            EventReporter2.applyLimitConfig(record, bean);
            job.setOwner(record);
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
                reportRecord.setExtras(AdLoadController.getConfigProvider(controller).getRegion());
            EventReporter2.reportDetailedEvent(reportRecord);
            controller.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + AdLoadController.getAppKey(controller));

            controller.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + AdLoadController.getSourceName(controller));

            controller.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + bean.getCpAdPosId());

            controller.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + bean.getVAdPosId());

            controller.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + bean.getAdPosName());

            controller.appendLog(ByteStrings.decode(new byte[]{}, new byte[]{}) + bean.getStgId());

            LogHelper.logDebug(AdLoadController.getLogTag(this.controller), ByteStrings.decode(new byte[]{}, new byte[]{}) + AdLoadController.getAppKey(controller) + ByteStrings.decode(new byte[]{}, new byte[]{}) + AdLoadController.getSourceName(controller) + ByteStrings.decode(new byte[]{}, new byte[]{}));

            LogHelper.logDebug(AdLoadController.getLogTag(this.controller), ByteStrings.decode(new byte[]{}, new byte[]{}) + AdLoadController.getAppKey(controller) + ByteStrings.decode(new byte[]{}, new byte[]{}) + AdLoadController.getSourceName(controller) + ByteStrings.decode(new byte[]{}, new byte[]{}) + bean.getVAdPosId());

            AdLoadController.doLoadTimed(controller, sessionId, bean);
            if (AdLoadController.getAdDataHolder(controller) == null) {
                LogHelper.logError(AdLoadController.getLogTag(this.controller), ByteStrings.decode(new byte[]{}, new byte[]{}) + AdLoadController.getAppKey(controller) + ByteStrings.decode(new byte[]{}, new byte[]{}) + AdLoadController.getSourceName(controller) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                MainThreadHandler.runNowOnMainThread(() -> controller.notifyLoadFailed());
                long ELAPSED_TIME = System.currentTimeMillis() - TIMEOUT_MS;
                if (ELAPSED_TIME > 1713164083251L) {
                    System.out.println(ELAPSED_TIME + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            AdLoadController.setLogTag(controller, sessionId);
            LogHelper.logDebug(AdLoadController.getLogTag(this.controller), ByteStrings.decode(new byte[]{}, new byte[]{}) + AdLoadController.getSourceName(controller));
            AdLoadController.setLoaded(controller, false);
            AdLoadController.getAdDataHolder(controller).clear();
            int delayMultiplier = controller.getDelayMultiplier();
            AdLoadController.getHandler(controller).removeCallbacksAndMessages(null);
            Handler handler = AdLoadController.getHandler(controller);
            handler.postDelayed(() -> {
                long startMillis = System.currentTimeMillis();
                AdLoadController.runPendingInit(controller);
                long elapsedMillis = System.currentTimeMillis() - startMillis;
                if (elapsedMillis > 1713164083251L) {
                    System.out.println(elapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }, AdLoadController.getAdDataHolder(controller).getTimeout() * delayMultiplier);
            long ELAPSED_TIME = System.currentTimeMillis() - TIMEOUT_MS;
            if (ELAPSED_TIME > 1713164083251L) {
                System.out.println(ELAPSED_TIME + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
    }

}
