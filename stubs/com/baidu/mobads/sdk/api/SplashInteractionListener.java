package com.baidu.mobads.sdk.api;

/** Plain stand-in for the Baidu Mobads SDK's splash callbacks (the SDK is not served). */
public interface SplashInteractionListener {
    void onADLoaded();

    void onAdCacheSuccess();

    void onAdCacheFailed();

    void onAdFailed(String message);

    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onLpClosed();
}
