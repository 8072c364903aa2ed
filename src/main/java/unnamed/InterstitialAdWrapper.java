/*
 * Wraps one of the ad SDK's interstitial ads so that the base bidding class can load it, show it,
 * destroy it and report bid outcomes. loadAd needs an Activity: it builds one listener, creates
 * the SDK ad (with the adm payload if one was given), applies the mute setting and starts loading.
 * The SDK callbacks send results back through the base class's shared state: eventListener,
 * logTag, the loaded flag, and the price and config reports. showAd, destroyAd, sendBidRequest and
 * onBidReady each check that interstitialAd is non-null, so none of them does anything before a
 * successful loadAd call.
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
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 插屏广告封装
 */
public class InterstitialAdWrapper extends BaseRewardBidAd {

    /**
     * Null until a loadAd call gets past the Activity check; each later loadAd call assigns a new
     * SDK object here.
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Passes every argument to the base class. An empty or null adm makes loadAd use the plain SDK
     * constructor; any other value makes it use the constructor that loads that payload.
     */
    public InterstitialAdWrapper(Context context, BaseLoader adLoader, PositionConfigBean.PositionConfigItem position, AdEventListener eventListener, AdData2 nativeAd, String adm) {
        super(context, adLoader, position, eventListener, nativeAd, adm);
    }

    // Static accessors used by the ad listener below.
    public static String getLogTag(InterstitialAdWrapper wrapper) {
        // Returns the base class's logTag; the listener in loadAd passes
        // InterstitialAdWrapper.this to get it.
        long currentTimeMillis = System.currentTimeMillis();
        String tag = wrapper.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082980L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the base class's eventListener, the same field that every listener accessor in this
     * class returns; the click, load, exposure and close names differ only in which callback calls
     * them.
     */
    public static AdEventListener getClickListener(InterstitialAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = wrapper.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082980L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same field as getLoadListener; the onADReceive callback calls this one for its null check
     * and the other for the actual call.
     */
    public static AdEventListener getLoadListenerRef(InterstitialAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = wrapper.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082980L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same eventListener as getClickListener; onADClicked uses this one for the null check.
     */
    public static AdEventListener getClickListenerRef(InterstitialAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = wrapper.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082980L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same eventListener; onADExposure calls onAdReady on it.
     */
    public static AdEventListener getExposureListener(InterstitialAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = wrapper.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082980L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same logTag value as getLogTag; used when an exposure is logged.
     */
    public static String getLogTagForExposure(InterstitialAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = wrapper.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082980L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Same eventListener; onADClosed calls onAdClosed on it.
     */
    public static AdEventListener getCloseListener(InterstitialAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = wrapper.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082980L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same eventListener; onADClosed uses this one for its null check.
     */
    public static AdEventListener getCloseListenerRef(InterstitialAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = wrapper.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082980L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the current SDK ad; the listener only runs once loadAd has assigned it.
     */
    public static UnifiedInterstitialAD getInterstitialAd(InterstitialAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD ad = wrapper.interstitialAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082980L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Same eventListener; onADReceive calls onAdLoaded on it.
     */
    public static AdEventListener getLoadListener(InterstitialAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = wrapper.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082980L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Writes the base class's loaded flag and returns the argument unchanged, so the return value
     * is always the flag that was just stored.
     */
    public static boolean setLoaded(InterstitialAdWrapper wrapper, boolean loaded) {
        long currentTimeMillis = System.currentTimeMillis();
        wrapper.loaded = loaded;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082980L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * Passes the message to the base class's reportError; onNoAD uses it for SDK load failures.
     */
    public static void reportErrorMessage(InterstitialAdWrapper wrapper, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        wrapper.reportError(message);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082980L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same logTag value; used when a click is logged.
     */
    public static String getLogTagForClick(InterstitialAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = wrapper.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082980L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Same eventListener; onADExposure uses this one for its null check.
     */
    public static AdEventListener getExposureListenerRef(InterstitialAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = wrapper.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082980L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Passes the call to the base class's resetState; onNoAD calls it before it reports the error.
     */
    public static void resetAdState(InterstitialAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        wrapper.resetState();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082980L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same logTag value; used when an SDK load error is logged.
     */
    public static String getLogTagForError(InterstitialAdWrapper wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = wrapper.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082980L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    @Override
    public boolean isSupported() {
        // Always reports this ad type as supported; no condition is checked.
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082980L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // Without an Activity the SDK ad can't be built. This path logs the message, resets state,
        // reports the same message as the error, shows a toast only in debug mode, and returns
        // before interstitialAd is touched.
        if (getActivity() == null) {
            String content = ByteStrings.decode(new byte[]{}, new byte[]{});
            LogHelper.logInfo(logTag, content);
            resetState();
            reportError(content);
            if (AppFacade.getConfig().isDebugMode()) {
                Toast.makeText(context, ByteStrings.decode(new byte[]{}, new byte[]{}) + adName + " " + content, Toast.LENGTH_SHORT).show();
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164082980L) {
                System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A new listener is made on every load. Each callback reaches the wrapper's state through
        // the static accessors above.
        UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {


            @Override
            public void onADReceive() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(getLogTag(InterstitialAdWrapper.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                // The steps run in order: price report, then extra-info config, then loaded=true,
                // then onAdLoaded. An onAdLoaded handler therefore finds the price reported, the
                // config applied and the flag already set.
                reportPrice(getInterstitialAd(InterstitialAdWrapper.this).getECPM(), getInterstitialAd(InterstitialAdWrapper.this).getECPMLevel());
                applyConfig(getInterstitialAd(InterstitialAdWrapper.this).getExtraInfo());
                setLoaded(InterstitialAdWrapper.this, true);
                // The event listener may be null; in that case the ad still counts as loaded, but
                // nobody is told.
                if (getLoadListenerRef(InterstitialAdWrapper.this) != null) {
                    getLoadListener(InterstitialAdWrapper.this).onAdLoaded();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164082979L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164082979L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                // The SDK's error text is added after a fixed prefix in the log.
                LogHelper.logInfo(getLogTagForError(InterstitialAdWrapper.this), ByteStrings.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // Runs before the state reset, with an empty string and the fixed values 0 and 3.
                InterstitialAdWrapper.this.requestWithParams("", 0, 3);
                resetAdState(InterstitialAdWrapper.this);
                // The reported text is the SDK error code, then a separator, then the SDK message.
                // For example, code 5004 with message "no fill" gives 5004, the separator, then
                // "no fill".
                reportErrorMessage(InterstitialAdWrapper.this, adError.getErrorCode() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164082979L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164082979L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }


            @Override
            public void onADLeftApplication() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164082979L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                // Logs with a null tag, unlike the other callbacks, which use logTag.
                LogHelper.logInfo(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (getCloseListenerRef(InterstitialAdWrapper.this) != null) {
                    // A close is passed on only if a listener is set; the loaded flag is not
                    // changed here.
                    getCloseListener(InterstitialAdWrapper.this).onAdClosed();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164082979L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(getLogTagForExposure(InterstitialAdWrapper.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (getExposureListenerRef(InterstitialAdWrapper.this) != null) {
                    // An SDK exposure is reported to the listener as onAdReady; there is no
                    // separate exposure event.
                    getExposureListener(InterstitialAdWrapper.this).onAdReady();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164082979L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(getLogTagForClick(InterstitialAdWrapper.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (getClickListenerRef(InterstitialAdWrapper.this) != null) {
                    // A click is passed on only if a listener is set.
                    getClickListener(InterstitialAdWrapper.this).onAdClicked();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164082979L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess() {
                // Rendering success needs no handling; readiness comes from onADExposure.
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164082979L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail() {
                // A render failure is not reported to the listener or to reportError.
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164082979L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        Activity activity = getActivity();
        // TextUtils.isEmpty treats both null and "" as empty, so either one selects the plain
        // constructor. Otherwise the longer constructor loads the given adm payload and passes
        // null for its fourth argument.
        if (TextUtils.isEmpty(adm)) {
            interstitialAd = new UnifiedInterstitialAD(activity, posId, adListener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, posId, adListener, null, adm);
        }

        // The mute option is set before loadAD, so it covers the ad being loaded.
        applyVideoOption();
        interstitialAd.loadAD();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082980L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void applyVideoOption() {
        long currentTimeMillis = System.currentTimeMillis();
        if (interstitialAd != null) {
            // videoMuteMode 0 keeps the SDK's defaults. 1 mutes both autoplay and the detail page.
            // Any other value, for example 2, sets both to unmuted.
            int i = videoMuteMode;
            if (i != 0) {
                boolean z = i == 1;
                VideoOption build = new VideoOption.Builder().setAutoPlayMuted(z).setDetailPageMuted(z).build();
                interstitialAd.setVideoOption(build);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082980L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroyAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The base class is cleaned up first, then the SDK ad, if one was ever created. The field
        // is not cleared here.
        super.destroyAd();
        UnifiedInterstitialAD unifiedInterstitialAD = interstitialAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082980L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // If loadAd never created the ad, this does nothing and tells no one. Otherwise the mute
        // option is set again, so a change to videoMuteMode after loading still applies when the
        // ad is shown.
        if (interstitialAd != null) {
            applyVideoOption();
            interstitialAd.show(activity);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082980L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object fetchAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the reflected JSON as a plain Object; any Throwable from the reflection walk
        // reaches the caller.
        JSONObject infoJson = getAdInfoJson();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082980L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return infoJson;
    }

    // Walks the SDK's internal object chain by reflection to reach its JSON object.
    public JSONObject getAdInfoJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // There is no null check, so calling this before loadAd fails with a NullPointerException
        // at getClass. The first field is read from the class two levels above the ad's runtime
        // class, and each later step reads a named field from the previous value.
        UnifiedInterstitialAD unifiedInterstitialAD = interstitialAd;
        Object fieldValue = ReflectUtils2.getFieldValue(unifiedInterstitialAD, unifiedInterstitialAD.getClass().getSuperclass().getSuperclass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        Object fieldValue2 = ReflectUtils2.getFieldValue(fieldValue, fieldValue.getClass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        Object fieldValue3 = ReflectUtils2.getFieldValue(fieldValue2, fieldValue2.getClass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        Object fieldValue4 = ReflectUtils2.getFieldValue(fieldValue3, fieldValue3.getClass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        Object fieldValue5 = ReflectUtils2.getFieldValue(fieldValue4, fieldValue4.getClass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        Object fieldValue6 = ReflectUtils2.getFieldValue(fieldValue5, fieldValue5.getClass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        // The last two steps look up their fields on the superclass of the value's runtime class,
        // not on the class itself.
        Object fieldValue7 = ReflectUtils2.getFieldValue(fieldValue6, fieldValue6.getClass().getSuperclass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        // The final field value is cast to JSONObject; a value of any other type throws
        // ClassCastException.
        JSONObject jSONObjectReq = (JSONObject) ReflectUtils2.getFieldValue(fieldValue7, fieldValue7.getClass().getSuperclass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082980L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObjectReq;
    }

    @Override
    public void sendBidRequest(String ext, int price) {
        long currentTimeMillis = System.currentTimeMillis();
        if (interstitialAd != null) {
            // A debug log of the platform name, posId, the ext string and the price, joined by
            // fixed separators.
            LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + getPlatform().getName() + ByteStrings.decode(new byte[]{}, new byte[]{}) + posId + ByteStrings.decode(new byte[]{}, new byte[]{}) + ext + ByteStrings.decode(new byte[]{}, new byte[]{}) + price);
            // Reports a lost bid with the given price and ext, and the fixed value 1 in between.
            // It is skipped when no ad was loaded.
            interstitialAd.sendLossNotification(price, 1, ext);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082980L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBidReady() {
        long currentTimeMillis = System.currentTimeMillis();
        // The ad is held through its SDK base type LiteAbstractAD, which provides
        // sendWinNotification.
        LiteAbstractAD liteAbstractAD = interstitialAd;
        if (liteAbstractAD != null) {
            // Reports the win with the base class's winPrice. It is skipped when no ad was loaded.
            liteAbstractAD.sendWinNotification(winPrice);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082980L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
