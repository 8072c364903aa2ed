package unnamed;
import android.content.Context;
import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告加载控制器。
 */
public class AdLoadController {

    private static final int FLAG_64 = 64;

    private static final int FLAG_32 = 32;

    private static final int FLAG_128 = 128;

    private static final int DEFAULT_PRIORITY = 1;

    private static final int DEFAULT_RETRY_COUNT = 4;

    private static final int FLAG_16 = 16;

    private static final int BATCH_SIZE = 8;

    private static final int FLAG_2048 = 2048;

    private static final int FLAG_256 = 256;

    @Deprecated
    public static final String TAG = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
    );

    private long lastRequestTime;

    public String adPositionTypeKey;

    private long startTime;

    private Context context;

    private String positionKey;

    private String requestId;

    private AbstractAdLoaderChain adCache;

    public static class AdLoadListener implements AdConfigCallback {
        /**
         * 广告位标识，用于查找 Slot 与会话记录。
         */
        private final String logTag;

        private final AdLoadController controller;

        /**
         * 处理加载失败：必要时记录日志并释放 Slot，然后回调 onAdFailed。
         */
        private void notifyLoadFailed() {
            long startMillis = System.currentTimeMillis();
            if (controller.hasFinishedState()) {
                LogHelper.logInfo(getLogTag(controller), ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                controller.releaseSlot(logTag);
            }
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
            long startMillis = System.currentTimeMillis();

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
            if (getCallback(controller) != null) {
                getCallback(controller).onAdError(i, msg);
            }
            final Job cacheKey = controller.getSlot(logTag);
            final long slotKey = cacheKey.getTimeout();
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
            if (controller.hasState64()) {
                sessionRecord.setEndTime(getLoadDuration(controller));
            } else {
                sessionRecord.setEndTime(SystemClock.uptimeMillis());
            }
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
            MainThreadHandler.runNowOnMainThread(() -> notifyFailureWithMessage(msg));
            long elapsedMillis = System.currentTimeMillis() - startMillis;
            if (elapsedMillis > 1713164083251L) {
                System.out.println(elapsedMillis + ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }
}
