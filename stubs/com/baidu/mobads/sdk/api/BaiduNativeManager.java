package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * Plain stand-in for the Baidu Mobads SDK's feed loader (the SDK is not served). Each load answers on the main
 * thread: a failure when there is no app sid, no ad when there is no ad place id, else one plain ad made from
 * the request (see PlainAd).
 */
public class BaiduNativeManager {

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onLpClosed();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onLpClosed();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    private final Context context;
    private final String adPlaceId;
    private String appSid;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this(context, adPlaceId, false);
    }

    /** {@code cacheVideo}: whether the SDK caches an ad's video at once; the stand-in's ads have none. */
    public BaiduNativeManager(Context context, String adPlaceId, boolean cacheVideo) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void loadFeedAd(RequestParameters params, FeedAdListener listener) {
        PlainAd.MAIN.post(() -> {
            int code = PlainAd.failure(appSid, adPlaceId);
            if (code == PlainAd.ERROR_NO_APP_SID) {
                listener.onNativeFail(code, PlainAd.message(code));
            } else if (code != 0) {
                listener.onNoAd(code, PlainAd.message(code));
            } else {
                listener.onNativeLoad(Collections.singletonList(new XAdNativeResponse(context, adPlaceId, appSid, params, listener)));
            }
        });
    }

    public void loadExpressAd(RequestParameters params, ExpressAdListener listener) {
        PlainAd.MAIN.post(() -> {
            int code = PlainAd.failure(appSid, adPlaceId);
            if (code == PlainAd.ERROR_NO_APP_SID) {
                listener.onNativeFail(code, PlainAd.message(code));
            } else if (code != 0) {
                listener.onNoAd(code, PlainAd.message(code));
            } else {
                listener.onNativeLoad(Collections.singletonList(new PlainExpressResponse(context, adPlaceId, appSid, params)));
            }
        });
    }
}
