package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the CSJ SDK's ad loader. Each load answers on the main thread, as the SDK does: an error
 * when the SDK has not started or the request has no code id, else the request's count of plain ads made from it.
 */
public final class TTAdNative {

    /** The stand-in's codes for a load before a successful start and for a request without a code id. */
    public static final int ERROR_NOT_STARTED = 4001;
    public static final int ERROR_NO_CODE_ID = 4002;

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<TTNativeAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    private interface ErrorListener {
        void onError(int code, String message);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * This stub ignores timeoutMillis and answers on the next main-thread turn. The SDK reports a
     * splash load failure once that timeout passes without an ad.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMillis) {
        TTAdSdk.MAIN.post(() -> {
            if (!check(slot, (code, message) -> listener.onSplashLoadFail(new CSJAdError(code, message)))) {
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(context, slot, 0);
            listener.onSplashLoadSuccess();
            listener.onSplashRenderSuccess(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        TTAdSdk.MAIN.post(() -> {
            if (check(slot, listener::onError)) {
                TTRewardVideoAd ad = new TTRewardVideoAd(context, slot, 0);
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        TTAdSdk.MAIN.post(() -> {
            if (check(slot, listener::onError)) {
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd(context, slot, 0);
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            }
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        TTAdSdk.MAIN.post(() -> {
            if (check(slot, listener::onError)) {
                List<TTFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < count(slot); i++) {
                    ads.add(new TTFeedAd(context, slot, i));
                }
                listener.onFeedAdLoad(ads);
            }
        });
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        TTAdSdk.MAIN.post(() -> {
            if (check(slot, listener::onError)) {
                List<TTDrawFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < count(slot); i++) {
                    ads.add(new TTDrawFeedAd(context, slot, i));
                }
                listener.onDrawFeedAdLoad(ads);
            }
        });
    }

    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        TTAdSdk.MAIN.post(() -> {
            if (check(slot, listener::onError)) {
                List<TTNativeAd> ads = new ArrayList<>();
                for (int i = 0; i < count(slot); i++) {
                    ads.add(new TTNativeAd(context, slot, i));
                }
                listener.onNativeAdLoad(ads);
            }
        });
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, false);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, true);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, false);
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, false);
    }

    private void loadExpress(AdSlot slot, NativeExpressAdListener listener, boolean interaction) {
        TTAdSdk.MAIN.post(() -> {
            if (check(slot, listener::onError)) {
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < count(slot); i++) {
                    ads.add(new TTNativeExpressAd(context, slot, i, interaction));
                }
                listener.onNativeExpressAdLoad(ads);
            }
        });
    }

    private static int count(AdSlot slot) {
        return Math.max(1, slot.adCount);
    }

    private static boolean check(AdSlot slot, ErrorListener listener) {
        if (!TTAdSdk.started) {
            listener.onError(ERROR_NOT_STARTED, "sdk not started");
            return false;
        }
        if (slot == null || slot.codeId == null || slot.codeId.isEmpty()) {
            listener.onError(ERROR_NO_CODE_ID, "code id is empty");
            return false;
        }
        return true;
    }
}
