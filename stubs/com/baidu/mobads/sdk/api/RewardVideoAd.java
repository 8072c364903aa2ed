package com.baidu.mobads.sdk.api;

import android.content.Context;

/**
 * Plain stand-in for the Baidu Mobads SDK's reward video (the SDK is not served): a plain video (see PlainVideoAd)
 * that earns the reward when it plays to its end; a skipped one earns nothing.
 */
public class RewardVideoAd extends PlainVideoAd {

    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdShow();

        void onAdClick();

        void playCompletion();

        void onRewardVerify(boolean verified);

        void onAdSkip(float played);

        void onAdClose(float played);
    }

    private final RewardVideoAdListener listener;
    String userId;
    String extraInfo;
    int downloadConfirmPolicy;

    /** {@code useSurfaceView}: how the SDK draws its video; the stand-in's is a plain view. */
    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        super(context, adPlaceId, 0xFF6A1B9A);
        this.listener = listener;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setDownloadAppConfirmPolicy(int policy) {
        downloadConfirmPolicy = policy;
    }

    @Override void onFailed(String message) { listener.onAdFailed(message); }
    @Override void onLoaded() { listener.onAdLoaded(); }
    @Override void onDownloaded() { listener.onVideoDownloadSuccess(); }
    @Override void onShow() { listener.onAdShow(); }
    @Override void onClick() { listener.onAdClick(); }

    @Override
    void onComplete() {
        listener.playCompletion();
        listener.onRewardVerify(true);
    }

    @Override void onSkip(float played) { listener.onAdSkip(played); }
    @Override void onClose(float played) { listener.onAdClose(played); }
}
