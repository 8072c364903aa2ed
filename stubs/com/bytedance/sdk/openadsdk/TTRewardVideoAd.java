package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Plain stand-in for the CSJ SDK's reward video ad: a plain full-screen view (see PlainVideoAd); a video
 * that plays to its end earns the reward (type 0), a skipped one earns nothing. It expires an hour after loading.
 */
public final class TTRewardVideoAd extends PlainVideoAd {

    private static final long EXPIRES_MS = 60 * 60 * 1000L;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
    }

    private RewardAdInteractionListener listener;

    TTRewardVideoAd(Context context, AdSlot slot, int index) {
        super(context, slot, index);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        showIn(activity, 0xFF6A1B9A);
    }

    public long getExpirationTimestamp() {
        return loadedAt + EXPIRES_MS;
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
        if (listener != null) {
            listener.onVideoComplete();
            listener.onRewardVerify(true, 1, slot.codeId, 0, "");
            listener.onRewardArrived(true, 0, new Bundle());
        }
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
