package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

/** Plain stand-in for the CSJ SDK's full-screen video ad: a plain full-screen view (see PlainVideoAd). */
public final class TTFullScreenVideoAd extends PlainVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(Context context, AdSlot slot, int index) {
        super(context, slot, index);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        showIn(activity, 0xFF283593);
    }

    /**
     * This stub ignores the scene and the custom scene. The SDK records them with the show.
     */
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String customScene) {
        showFullScreenVideoAd(activity);
    }

    @Override
    void onShow() {
        if (listener != null) listener.onAdShow();
    }

    @Override
    void onBarClick() {
        if (listener != null) listener.onAdVideoBarClick();
    }

    @Override
    void onComplete() {
        if (listener != null) listener.onVideoComplete();
    }

    @Override
    void onSkip() {
        if (listener != null) listener.onSkippedVideo();
    }

    @Override
    void onClose() {
        if (listener != null) listener.onAdClose();
    }
}
