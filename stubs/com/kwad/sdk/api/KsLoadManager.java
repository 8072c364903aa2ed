/*
 * Answers each load by making ads locally on the next main-thread turn and fails only for a
 * missing or non-positive placement id, whereas the SDK requests ads over the network and can also
 * fail for no fill or network errors.
 */
package com.kwad.sdk.api;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

/**
 * Plain stand-in for the KS SDK's ad loader (KsAdSDK hands it out once started). Each load answers on the main thread,
 * as the SDK does: an error where the request has no placement id, else the request's count of plain ads made from
 * it. A bid token is made from the request too (empty without a placement id).
 */
public final class KsLoadManager {

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(@Nullable List<KsNativeAd> adList);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(@Nullable List<KsDrawAd> adList);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(@Nullable List<KsFeedAd> adList);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> adList);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(@Nullable List<KsRewardVideoAd> adList);

        void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> adList);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(@Nullable KsSplashScreenAd splashScreenAd);
    }

    private interface ErrorListener {
        void onError(int code, String msg);
    }

    private final SdkConfig config;

    KsLoadManager(SdkConfig config) {
        this.config = config;
    }

    public String getBidRequestToken(KsScene scene) {
        if (scene == null || scene.posId <= 0) {
            return "";
        }
        // This token is a readable string of the request's fields and the current time; the SDK's
        // is an encoded token meant for its bidding server.
        return "ks-" + config.appId + "-" + scene.posId + "-" + scene.adNum + "-" + System.currentTimeMillis();
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        answer(scene, listener::onError, () -> listener.onNativeAdLoad(make(scene, KsNativeAd::new)));
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        answer(scene, listener::onError, () -> listener.onDrawAdLoad(make(scene, KsDrawAd::new)));
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        answer(scene, listener::onError, () -> listener.onFeedAdLoad(make(scene, KsFeedAd::new)));
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        answer(scene, listener::onError, () -> {
            listener.onRequestResult(scene.adNum);
            listener.onInterstitialAdLoad(make(scene, KsInterstitialAd::new));
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        answer(scene, listener::onError, () -> {
            List<KsRewardVideoAd> ads = make(scene, KsRewardVideoAd::new);
            listener.onRewardVideoAdLoad(ads);
            listener.onRewardVideoResult(ads);
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        answer(scene, listener::onError, () -> {
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene, 0));
        });
    }

    private static void answer(KsScene scene, ErrorListener onError, Runnable onLoad) {
        PlainKsAd.MAIN.post(() -> {
            if (scene == null || scene.posId <= 0) {
                onError.onError(PlainKsAd.ERROR_NO_POS_ID, "posId is invalid");
            } else {
                onLoad.run();
            }
        });
    }

    private static <T> List<T> make(KsScene scene, BiFunction<KsScene, Integer, T> factory) {
        List<T> ads = new ArrayList<>();
        for (int i = 0; i < scene.adNum; i++) {
            ads.add(factory.apply(scene, i));
        }
        return ads;
    }
}
