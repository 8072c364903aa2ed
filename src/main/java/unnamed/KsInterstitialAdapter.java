/*
 * Loads and shows one interstitial ad through KsAdSDK for the shared bidding base class. loadAd
 * defers the request until the SDK is ready. The load callback keeps the first returned ad, passes
 * its media extras on, and attaches a listener that forwards clicks, shows, dismissals and skips
 * to eventListener before signalling the load. Both failure paths call finishLoad before
 * reportError. The stored ad and listener are the state that showAd and fetchAdInfo later rely on,
 * so both need a successful load first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 功能描述:快手插全屏适配器<br>
 */
public class KsInterstitialAdapter extends KsBiddingAd {

    /**
     * Stays null until a load succeeds, which is what showAd checks before doing anything.
     */
    private KsInterstitialAd interstitialAd;
    /**
     * Kept so showAd can attach the same listener again right before each show.
     */
    private KsInterstitialAd.AdInteractionListener adInteractionListener;

    public KsInterstitialAdapter(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener eventListener, AdData2 bean, String logTag) {
        super(context, baseLoader, positionConfigItem, eventListener, bean, logTag);
    }

    private void requestInterstitialAd() {
        KsAdSDK.getLoadManager().loadInterstitialAd(buildSceneBuilder().build(), new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                // Code and message are joined into one string for the log and for reportError,
                // after finishLoad has run.
                LogHelper.logError(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + code + ByteStrings.decode(new byte[]{}, new byte[]{}) + msg);
                finishLoad();
                reportError(code + ByteStrings.decode(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onRequestResult(int resultCode) {
                // The result code is only logged; success or failure is decided in onError or
                // onInterstitialAdLoad.
                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + resultCode);
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> ad) {
                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + ad);
                // A null or empty list is handled like onError: finishLoad, then reportError.
                if (ad == null || ad.size() == 0) {
                    finishLoad();
                    reportError(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only index 0 is used; with three ads returned, the other two are ignored.
                interstitialAd = ad.get(0);
                onReceiveExtras(interstitialAd.getMediaExtraInfo());
                adInteractionListener = new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
                        if (eventListener != null) {
                            eventListener.onAdClicked();
                        }
                    }

                    // Only logs; the close reaches eventListener through onPageDismiss instead.
                    @Override
                    public void onAdClosed() {
                        LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdShow() {
                        LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
                        if (eventListener != null) {
                            eventListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                        LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
                        if (eventListener != null) {
                            eventListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onSkippedAd() {
                        LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
                        if (eventListener != null) {
                            eventListener.onSkippedVideo();
                        }
                    }

                    // Video end, video errors and video start are only logged and are not
                    // forwarded to eventListener.
                    @Override
                    public void onVideoPlayEnd() {
                        LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPlayError(int errorCode, int extraCode) {
                        LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + errorCode + ByteStrings.decode(new byte[]{}, new byte[]{}) + extraCode);
                    }

                    @Override
                    public void onVideoPlayStart() {
                        LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                };
                // The ad and listener are stored before onAdLoaded fires, so a caller reacting to
                // it can call showAd at once.
                interstitialAd.setAdInteractionListener(adInteractionListener);
                if (eventListener != null) {
                    eventListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public Object fetchAdInfo() throws Throwable {
        // Reads a non-public field of the SDK ad object by reflection and casts it to AdTemplate.
        // Needs a loaded ad, because getClass on a null interstitialAd throws, and the throws
        // clause lets that propagate.
        Field adField = interstitialAd.getClass().getDeclaredField(ByteStrings.decode(new byte[]{}, new byte[]{}));
        adField.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) adField.get(interstitialAd);
        AdInfo adInfo = null;
        // Returns null when the template is null or its adInfoList is empty; otherwise it returns
        // the first entry.
        if (adTemplate != null) {
            if (adTemplate.adInfoList.size() > 0) {
                adInfo = adTemplate.adInfoList.get(0);
            }
        }
        return adInfo;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public boolean isBidEnabled() {
        // Always true, so this adapter always reports itself as bid-enabled.
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // Showing without a loaded ad or without an activity silently does nothing.
        if (interstitialAd == null || activity == null) {
            return;
        }
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().build();
        interstitialAd.setAdInteractionListener(adInteractionListener);
        // 0 使用默认设置, 1 静音
        if (videoSoundMode != 0) {
            config.setVideoSoundEnable(!(videoSoundMode == 1));
        }
        interstitialAd.showInterstitialAd(activity, config);
    }

    @Override
    public void loadAd() {
        // requestInterstitialAd runs only once runWhenSdkReady decides the SDK can take requests.
        runWhenSdkReady(this::requestInterstitialAd);
    }

}
