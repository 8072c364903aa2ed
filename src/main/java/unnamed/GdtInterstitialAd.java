/*
 * Loads a full-screen interstitial through the SDK's UnifiedInterstitialAD and passes its
 * lifecycle events to the shared AdEventListener, along with bid price reporting and win or loss
 * notifications. load() creates the ad field that show2(), sendBidRequest(), onBidReady(),
 * destroy() and extractJsonInfo() all act on, so it has to run first. When the SDK receives an ad,
 * the price is reported, config is applied, loaded is set and the listener is told. A media
 * listener is then attached, and it turns video completion into a reward. A missing activity or a
 * no-fill ends with release() and setError().
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Full screen ad backed by UnifiedInterstitialAD.
 */
public class GdtInterstitialAd extends BaseRewardBidAd {

    /**
     * Stays null until load() gets past its activity check. Each later load() call replaces it
     * with a new instance.
     */
    private UnifiedInterstitialAD ad;

    public GdtInterstitialAd(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem positionConfigItem,
                             AdEventListener listener, AdData2 adData, String birdAdParam) {
        super(context, loader, positionConfigItem, listener, adData, birdAdParam);
    }

    // Mode 0 keeps the SDK default; mode 1 mutes, any other mode plays with sound.
    private void applyVideoOption() {
        // Does nothing until the ad exists. load() calls this after building the ad and before
        // loadFullScreenAD(), so the option is set before the request goes out. With mode 1,
        // isMute is true for both autoplay and the detail page. With mode 2, both are false.
        if (ad != null && videoMuteMode != 0) {
            boolean isMute = videoMuteMode == 1;
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayMuted(isMute)
                    .setDetailPageMuted(isMute)
                    .build();
            ad.setVideoOption(videoOption);
        }
    }

    @Override
    public void load() {
        // The SDK ad is built from an Activity, so without one the load fails at once. release()
        // and setError() report it through the base class, and debug mode also shows a toast with
        // sourceName and the message.
        if (getActivity() == null) {
            String msg = StringCrypt.decrypt(new byte[]{}, new byte[]{});
            LogHelper.logInfo(logTag, msg);
            release();
            setError(msg);
            if (AppFacade.getConfig().isDebugMode()) {
                Toast.makeText(context, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + sourceName + " " + msg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                LogHelper.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                // The price and config are taken from the received ad before loaded is set and
                // onAdLoaded fires, so bid data is already in place when load handlers run.
                reportPrice(ad.getECPM(), ad.getECPMLevel());
                applyConfig(ad.getExtraInfo());
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
                // The media listener is attached only after an ad has been received, so no video
                // events are logged before that point.
                ad.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        LogHelper.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoLoading() {
                        LogHelper.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoReady(long duration) {
                        LogHelper.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + duration);
                    }

                    @Override
                    public void onVideoStart() {
                        LogHelper.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPause() {
                        LogHelper.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoComplete() {
                        LogHelper.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                        // This is the only callback that reports a reward, and it fires when video
                        // playback completes rather than when the ad is closed.
                        if (listener != null) {
                            listener.onAdRewarded();
                        }
                    }

                    @Override
                    public void onVideoError(AdError error) {
                        LogHelper.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}) +
                                (error != null ? StringCrypt.decrypt(new byte[]{}, new byte[]{}) + error.getErrorMsg()
                                        + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + error.getErrorCode() : ""));
                    }

                    @Override
                    public void onVideoPageOpen() {
                        LogHelper.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPageClose() {
                        LogHelper.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
            }

            @Override
            public void onVideoCached() {
                LogHelper.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNoAD(AdError error) {
                // Runs before release() and before the error code and message are recorded. error
                // is dereferenced here without a null check.
                requestWithParams("", 0, 3);
                LogHelper.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                release();
                setError(error.getErrorCode() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + error.getErrorMsg());
            }

            @Override
            public void onADOpened() {
                LogHelper.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADExposure() {
                LogHelper.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                // The listener's ready signal comes from exposure, not from load; loading is
                // reported separately in onADReceive.
                if (listener != null) {
                    listener.onAdReady();
                }
            }

            @Override
            public void onADClicked() {
                LogHelper.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClosed() {
                LogHelper.logInfo(null, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    // Closing sends two events in this order: dismissed first, then closed.
                    listener.onAdDismissed();
                    listener.onAdClosed();
                }
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }
        };
        Activity activity = getActivity();
        // A null or empty extraParam selects the three-argument constructor. Otherwise extraParam
        // goes in last, with null in the fourth slot.
        if (TextUtils.isEmpty(extraParam)) {
            ad = new UnifiedInterstitialAD(activity, posId, adListener);
        } else {
            ad = new UnifiedInterstitialAD(activity, posId, adListener, null, extraParam);
        }
        // The video option must be applied before loadFullScreenAD() starts the request.
        applyVideoOption();
        ad.loadFullScreenAD();
    }

    @Override
    public void destroy() {
        // The base class is torn down first, then the SDK ad. Before any load, ad is null and only
        // the base teardown runs.
        super.destroy();
        if (ad != null) {
            ad.destroy();
        }
    }

    @Override
    public boolean canShow() {
        // Always true; show2() does its own null check on ad.
        return true;
    }

    @Override
    public void show2(Activity activity) {
        if (ad != null) {
            // Does nothing if load() never created the ad.
            ad.showFullScreenAD(activity);
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Reported as REWARD_VIDEO, which matches onVideoComplete() sending onAdRewarded.
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public Object fetchAdInfo() throws Throwable {
        // Bid and ad info comes from the reflective JSON walk below, and any error it throws
        // passes through unchanged.
        return extractJsonInfo();
    }

    // Walks a chain of private SDK fields down to the ad's raw JSON data.
    public JSONObject extractJsonInfo() throws Throwable {
        // Each step reads a named field from the previous value. The first read looks two
        // superclasses above ad's runtime class, and the last looks in the superclass of the
        // current value, so the walk depends on the SDK's internal class layout. A null link makes
        // the next getClass() throw NullPointerException, and the final cast throws
        // ClassCastException if the value is not a JSONObject.
        Object fieldValue = ReflectUtils2.getFieldValue(ad, ad.getClass().getSuperclass().getSuperclass(), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        fieldValue = ReflectUtils2.getFieldValue(fieldValue, fieldValue.getClass(), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        fieldValue = ReflectUtils2.getFieldValue(fieldValue, fieldValue.getClass(), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        fieldValue = ReflectUtils2.getFieldValue(fieldValue, fieldValue.getClass(), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        fieldValue = ReflectUtils2.getFieldValue(fieldValue, fieldValue.getClass().getSuperclass(), StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        return (JSONObject) fieldValue;
    }

    @Override
    public void sendBidRequest(String cheaters, int scale) {
        if (ad != null) {
            LogHelper.logDebug(logTag, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + getLoader().readSource() + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + posId + StringCrypt.decrypt(new byte[]{}, new byte[]{})
                    + cheaters + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + scale);
            ad.sendLossNotification(scale, 1, cheaters);
        }
    }

    @Override
    public void onBidReady() {
        // The win notice goes through the LiteAbstractAD supertype and sends winPrice, which is
        // held by the base class.
        LiteAbstractAD liteAd = ad;
        if (liteAd != null) {
            liteAd.sendWinNotification(winPrice);
        }
    }

    @Override
    public boolean isAvailable() {
        // Always true, regardless of whether an ad was loaded.
        return true;
    }


}
