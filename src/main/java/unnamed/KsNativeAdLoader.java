/*
 * Loads one native ad through the KsAdSDK load manager for the bidding base class. loadAd defers
 * requestNativeAd until runWhenSdkReady runs it. The SDK listener then either records a failure
 * (reportFailure, then reportError), or stores the first returned ad in nativeAd, passes on its
 * media extra info, wraps the ad with the event listener in a KsNativeAdWrapper stored as
 * adWrapper, and signals onAdLoaded. The static accessors read and write loader fields on behalf
 * of the anonymous listener. resolveAdInfo reads an AdInfo out of the stored ad by reflection, so
 * it needs a successful load first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsNativeAdLoader extends KsBiddingAd {

    /**
     * Null until onNativeAdLoad stores the first ad; every reader in this class goes through
     * getNativeAd or resolveAdInfo.
     */
    private KsNativeAd nativeAd;

    public KsNativeAdLoader(Context context,
                            BaseLoader adLoader,
                            PositionConfigBean.PositionConfigItem config,
                            AdEventListener eventListener,
                            AdData2 adData,
                            String screenPowerData) {
        super(context, adLoader, config, eventListener, adData, screenPowerData);
    }

    /**
     * Most methods below time their body with currentTimeMillis and print the elapsed value only
     * when it exceeds the fixed threshold; only the statements between the two clock reads change
     * state. This one reports the message through reportError, and the SDK error path calls it
     * after failLoad, so the failure is recorded before the message.
     */
    public static void showError(KsNativeAdLoader loader, String message) {
        long startTime = System.currentTimeMillis();

        loader.reportError(message);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083044L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getCallback, getAdCallback and getCallbackRef all return the same eventListener field;
     * requestNativeAd uses them interchangeably.
     */
    public static AdEventListener getCallback(KsNativeAdLoader loader) {
        long startTime = System.currentTimeMillis();

        AdEventListener result = loader.eventListener;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083044L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getSlotId(KsNativeAdLoader loader) {
        long startTime = System.currentTimeMillis();

        String result = loader.slotId;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083044L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the wrapper as adWrapper and returns it unchanged.
     */
    public static AbstractAd setRenderer(KsNativeAdLoader loader, AbstractAd ad) {
        long startTime = System.currentTimeMillis();

        loader.adWrapper = ad;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083044L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static KsNativeAd getNativeAd(KsNativeAdLoader loader) {
        long startTime = System.currentTimeMillis();

        KsNativeAd result = loader.nativeAd;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083044L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener getAdCallback(KsNativeAdLoader loader) {
        long startTime = System.currentTimeMillis();

        AdEventListener result = loader.eventListener;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083044L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener getCallbackRef(KsNativeAdLoader loader) {
        long startTime = System.currentTimeMillis();

        AdEventListener result = loader.eventListener;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083044L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * failLoad and onNoAd both call reportFailure: failLoad on the SDK error path, onNoAd when the
     * SDK answers without a usable ad.
     */
    public static void failLoad(KsNativeAdLoader loader) {
        long startTime = System.currentTimeMillis();

        loader.reportFailure();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083044L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the request from buildSceneBuilder and registers an anonymous listener. The call
     * returns before the SDK answers, so results arrive only through onError or onNativeAdLoad.
     */
    private void requestNativeAd() {
        long startTime = System.currentTimeMillis();

        KsAdSDK.getLoadManager().loadNativeAd(
                buildSceneBuilder().build(),
                new KsLoadManager.NativeAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        long methodStartTime = System.currentTimeMillis();

                        // Logs against the slot id, records the failure, then reports a message
                        // made of the numeric code, a fixed string and the SDK message.
                        LogHelper.logInfo(getSlotId(KsNativeAdLoader.this),
                                ByteStrings.decode(new byte[]{}, new byte[]{}));
                        failLoad(KsNativeAdLoader.this);
                        showError(KsNativeAdLoader.this,
                                code + ByteStrings.decode(new byte[]{}, new byte[]{}) + message);

                        long methodDuration = System.currentTimeMillis() - methodStartTime;
                        if (methodDuration > 1713164083043L) {
                            System.out.println(methodDuration + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onNativeAdLoad(@Nullable List<KsNativeAd> ksNativeAds) {
                        long methodStartTime = System.currentTimeMillis();

                        // A null list, an empty list or a null first element all count as no fill.
                        // Only index 0 is used, so any further ads in the list are ignored.
                        if (ksNativeAds == null || ksNativeAds.isEmpty() || ksNativeAds.get(0) == null) {
                            onNoAd(KsNativeAdLoader.this);
                            showErrorMessage(KsNativeAdLoader.this,
                                    ByteStrings.decode(new byte[]{}, new byte[]{}));
                        } else {
                            // nativeAd must be set before getNativeAd is read for the extras and
                            // the wrapper; otherwise both would see the previous value or null.
                            setNativeAd(KsNativeAdLoader.this, ksNativeAds.get(0));
                            onReceiveExtras(getNativeAd(KsNativeAdLoader.this).getMediaExtraInfo());
                            setRenderer(KsNativeAdLoader.this,
                                    new KsNativeAdWrapper(
                                            getNativeAd(KsNativeAdLoader.this),
                                            getCallback(KsNativeAdLoader.this)));
                            // onAdLoaded is sent only when a listener exists; the wrapper above is
                            // built with whatever listener is present, including null.
                            if (getCallbackRef(KsNativeAdLoader.this) != null) {
                                getAdCallback(KsNativeAdLoader.this).onAdLoaded();
                            }
                        }

                        long methodDuration = System.currentTimeMillis() - methodStartTime;
                        if (methodDuration > 1713164083043L) {
                            System.out.println(methodDuration + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083044L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Assigns the loaded ad and returns it so the caller can keep using the same value.
     */
    public static KsNativeAd setNativeAd(KsNativeAdLoader loader, KsNativeAd ad) {
        long startTime = System.currentTimeMillis();

        loader.nativeAd = ad;

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083044L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static void showErrorMessage(KsNativeAdLoader loader, String message) {
        long startTime = System.currentTimeMillis();

        loader.reportError(message);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083044L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void onNoAd(KsNativeAdLoader loader) {
        long startTime = System.currentTimeMillis();

        loader.reportFailure();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083044L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads a declared field of the ad's concrete class by reflection and casts its value to
     * AdInfo. It throws if nativeAd is still null, if the class has no field of that name, or if
     * the value is not an AdInfo.
     */
    @Override
    public Object resolveAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();

        Class<?> clazz = nativeAd.getClass();
        Field field = clazz.getDeclaredField(ByteStrings.decode(new byte[]{}, new byte[]{}));
        // setAccessible lets the read succeed even when the field is not public.
        field.setAccessible(true);

        AdInfo result = (AdInfo) field.get(nativeAd);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083044L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Attaching an activity only calls prepareLoad; loading starts from loadAd.
     */
    @Override
    public void onActivityAttached(Activity activity) {
        long startTime = System.currentTimeMillis();

        prepareLoad();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083044L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();

        // The request waits for the SDK to be ready instead of being sent directly, so loadAd
        // returns before any request is made.
        runWhenSdkReady(() -> requestNativeAd());

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083044L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always reports bidding as enabled for this ad type.
     */
    @Override
    public boolean isBidEnabled() {
        long startTime = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083044L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
