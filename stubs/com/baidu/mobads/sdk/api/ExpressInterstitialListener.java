package com.baidu.mobads.sdk.api;

/** Plain stand-in for the Baidu Mobads SDK's interstitial callbacks (the SDK is not served). */
public interface ExpressInterstitialListener {
    void onADLoaded();

    void onAdCacheSuccess();

    void onAdCacheFailed();

    void onADExposed();

    void onADExposureFailed();

    void onAdClick();

    void onAdClose();

    void onAdFailed(int code, String message);

    void onNoAd(int code, String message);

    void onLpClosed();

    void onVideoDownloadSuccess();

    void onVideoDownloadFailed();
}
