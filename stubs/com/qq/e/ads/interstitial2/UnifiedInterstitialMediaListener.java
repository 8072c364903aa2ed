package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

/** Plain stand-in for the GDT (YLH) SDK's interstitial video listener. */
public interface UnifiedInterstitialMediaListener {

    void onVideoInit();

    void onVideoLoading();

    void onVideoReady(long duration);

    void onVideoStart();

    void onVideoPause();

    void onVideoComplete();

    void onVideoError(AdError error);

    void onVideoPageOpen();

    void onVideoPageClose();
}
