/*
 * Turns the result of a position-config request into calls on an AdLoadCallback, forwarding them
 * through MainThreadHandler.runNowOnMainThread. A usable config passes the first entry's ad id to
 * requestAd. A missing or empty config, or a reported error, goes through dispatchLoad. That
 * method falls back to an ad id stored earlier with setAdId, so a caller that pre-sets an id gets
 * requestAd instead of onAdError. The log tag and stored id are plain mutable fields, so set them
 * before the callbacks arrive.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * ads请求的广告处理实现，
 * 方法回调均已在主线程
 */
public final class AdRequestHandler implements AdConfigCallback {

    private final String positionId;
    private final AdLoadCallback listener;

    private String logTag;
    private String adId;

    public AdRequestHandler(String positionId, AdLoadCallback listener) {
        this.positionId = positionId;
        this.listener = listener;
    }

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    @Override
    public void onAdError(int error, String message) {
        LogHelper.logError(logTag, positionId + message);
        // Status code 3 is recorded with empty middle fields alongside the position id and the
        // error message.
        AnalyticsTracker3.getInstance(AppFacade.getAppContext()).trackStatus(
                3, positionId, "", "", message);
        dispatchLoad(error, message);
    }

    @Override
    public void onConfigLoaded(PositionConfigBean positionConfig) {
        if (positionConfig == null || positionConfig.getAdConfig() == null ||
                positionConfig.getAdConfig().isEmpty()) {
            LogHelper.logError(logTag, positionId + ByteStrings.decode(new byte[]{}, new byte[]{}));
            // Uses -1 as the error code for an absent config.
            dispatchLoad(-1, ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
        LogHelper.logDebug(logTag, positionId + ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Only the first ad config is used. This local shadows the adId field, which this method
        // never changes.
        final String adId = positionConfig.getAdConfig().get(0).getAdId();
        if (listener !=null) {
            MainThreadHandler.runNowOnMainThread(new Runnable() {
                @Override
                public void run() {
                    listener.requestAd(adId);
                }
            });
        }
    }

    private void dispatchLoad(final int error, final String message) {
        if (listener == null) {
            return;
        }
        MainThreadHandler.runNowOnMainThread(new Runnable() {
            @Override
            public void run() {
                // When setAdId stored a non-empty id, an error becomes a request for that id, e.g.
                // setAdId("x") then onAdError(2, m) calls requestAd("x").
                if (TextUtils.isEmpty(adId)) {
                    listener.onAdError(error, message);
                } else {
                    listener.requestAd(adId);
                }
            }
        });
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    /**
     * Subclasses must implement requestAd; onAdError defaults to doing nothing. onConfigLoaded is
     * final and empty, so config results are handled only by AdRequestHandler.
     */
    public static abstract class AdLoadCallback implements AdConfigCallback {
        @Override
        public void onAdError(int error, String message) {

        }

        @Override
        @Deprecated
        public final void onConfigLoaded(PositionConfigBean positionConfig) {
        }

        public abstract void requestAd(String adId);
    }
}
