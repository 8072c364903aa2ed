package com.baidu.mobads.sdk.api;

import android.content.Context;

/** Plain stand-in for the Baidu Mobads SDK's full-screen video (the SDK is not served): a plain video (see PlainVideoAd). */
public class FullScreenVideoAd extends PlainVideoAd {

    public interface FullScreenVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdShow();

        void onAdClick();

        void playCompletion();

        void onAdSkip(float played);

        void onAdClose(float played);
    }

    private final FullScreenVideoAdListener listener;

    /** {@code useSurfaceView}: how the SDK draws its video; the stand-in's is a plain view. */
    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        super(context, adPlaceId, 0xFF00838F);
        this.listener = listener;
    }

    @Override void onFailed(String message) { listener.onAdFailed(message); }
    @Override void onLoaded() { listener.onAdLoaded(); }
    @Override void onDownloaded() { listener.onVideoDownloadSuccess(); }
    @Override void onShow() { listener.onAdShow(); }
    @Override void onClick() { listener.onAdClick(); }
    @Override void onComplete() { listener.playCompletion(); }
    @Override void onSkip(float played) { listener.onAdSkip(played); }
    @Override void onClose(float played) { listener.onAdClose(played); }
}
