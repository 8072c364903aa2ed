/*
 * Wraps one native express ad from the com.qq.e ad SDK as a bidding ad unit. loadAd sizes an SDK
 * request to the host container's width and routes the SDK callbacks back to the shared listener,
 * tag and loaded flag held by the base class. When a load succeeds, the first delivered view is
 * kept in adView, its eCPM is reported as a price and its extra info is applied; an empty result
 * and a load error both end in notifyNoAd. attachActivity later renders that view inside a
 * centered wrapper in the container, and onBidReady and sendBidRequest send win or loss notices,
 * so all three depend on a load having succeeded first. The static accessors near the end let the
 * anonymous listener in loadAd reach instance state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 广点通信息流
 */
public class GdtNativeExpressAd extends BaseRewardBidAd {

    /**
     * Set only through setAdView in onADLoaded, from the first view the SDK delivers; it stays
     * null until a load succeeds, and every method that uses it except getAdExtraInfo checks for
     * null first.
     */
    private NativeExpressADView adView;

    /**
     * Passes every argument to the base class unchanged; no ad is requested here, and adView stays
     * null until loadAd's listener receives a result.
     */
    public GdtNativeExpressAd(Context context, BaseLoader bLoader, PositionConfigBean.PositionConfigItem config,
        AdEventListener lstRef, AdData2 adData, String posId) {
        super(context, bLoader, config, lstRef, adData, posId);
    }

    /**
     * Callback handed to ViewRemoveUtils in attachActivity, and the only place in this class that
     * destroys the SDK view; a null adView is skipped, so it does nothing if no ad was ever
     * loaded.
     */
    private void destroyAdView() {
        long currentTimeMillis = System.currentTimeMillis();
        if (adView != null) {
            adView.destroy();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // Each callback logs under the base tag; click, close, exposure, load and no-ad also act
        // on shared state or the AdEventListener, which is checked for null before use.
        NativeExpressAD.NativeExpressADListener lr = new NativeExpressAD.NativeExpressADListener() {

            @Override
            public void onADClicked(NativeExpressADView ad) {
                // A click reaches the listener only when one is set; otherwise it is just logged.
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(getClickLogTag(GdtNativeExpressAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (getClickListener(GdtNativeExpressAd.this) != null) {
                    getClickHandler(GdtNativeExpressAd.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164082975L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed(NativeExpressADView ad) {
                // The close event is forwarded as onAdClosed, guarded by the same null check on
                // the shared listener.
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(getCloseLogTag(GdtNativeExpressAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (getCloseHandler(GdtNativeExpressAd.this) != null) {
                    getCloseListener(GdtNativeExpressAd.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164082975L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure(NativeExpressADView ad) {
                // Exposure is reported to the listener as onAdReady; there is no separate exposure
                // call on AdEventListener here.
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(getExposureLogTag(GdtNativeExpressAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (getExposureHandler(GdtNativeExpressAd.this) != null) {
                    getExposureListener(GdtNativeExpressAd.this).onAdReady();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164082975L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView ad) {
                // Leaving the application is only logged; the listener hears nothing of it.
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(getLeftAppLogTag(GdtNativeExpressAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164082975L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                // Only index 0 is kept, matching the single ad asked for by loadAD(1); a null or
                // empty list is treated like a failure and goes to notifyNoAd. The view is stored
                // before the later steps because they read it back through getAdView.
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(getLoadLogTag(GdtNativeExpressAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (adList != null && !adList.isEmpty()) {
                    setAdView(GdtNativeExpressAd.this, adList.get(0));
                    // getBoundData may return null; then no price is reported, but the load still
                    // completes and the listener is still told.
                    AdData boundData = getAdView(GdtNativeExpressAd.this).getBoundData();
                    if (boundData != null) {
                        reportPrice(boundData.getECPM(), boundData.getECPMLevel());
                    }

                    applyConfig(getAdView(GdtNativeExpressAd.this).getExtraInfo());

                    // The loaded flag is set before onAdLoaded fires, so a listener that checks it
                    // inside that callback already sees true.
                    setAdLoaded(GdtNativeExpressAd.this, true);

                    if (getLoadListener(GdtNativeExpressAd.this) != null) {
                        getLoadHandler(GdtNativeExpressAd.this).onAdLoaded();
                    }
                } else {
                    handleEmptyLoad(GdtNativeExpressAd.this);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164082974L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // The failure path calls requestWithParams, then notifyNoAd through handleNoAd,
                // then reportError with a string built from the SDK's error code and message.
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(getNoAdLogTag(GdtNativeExpressAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                requestWithParams("", 0, 3);
                handleNoAd(GdtNativeExpressAd.this);
                reportLoadError(GdtNativeExpressAd.this, adError.getErrorCode() + ByteStrings.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164082975L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView ad) {
                // A render failure is only logged: it does not clear the loaded flag or notify the
                // listener, so the unit still counts as loaded.
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(getRenderFailLogTag(GdtNativeExpressAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164082975L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView ad) {
                // Render success is likewise only logged; attachActivity adds the view to the
                // container without waiting for this callback.
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(getRenderSuccessLogTag(GdtNativeExpressAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164082975L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

        };

        // The activity from the base class is preferred; when it is null, the context given to the
        // constructor is used instead.
        ContextWrapper activityContext = getActivity();
        Context realContext = activityContext != null ? activityContext : context;
        // Default width in dp, used when there is no container or it has not been measured yet.
        // Example: a container 1080 px wide with 24 px padding on each side gives 1032 px, which
        // px2dp turns into 344 dp at a density of 3.
        int width = 320;
        AdData2 adParams = this.adData;
        // Use the container's inner width in dp once it has been laid out
        if (adParams != null && adParams.getContainer() != null) {
            ViewGroup container = this.adData.getContainer();
            // Padding is subtracted so the ad fits the container's content area rather than its
            // full bounds.
            int adWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            // A container not yet laid out reports width 0, and padding wider than the view gives
            // a negative value; both keep the 320 default.
            if (adWidth > 0) {
                width = SizeUtils.px2dp(adWidth);
            }
        }

        NativeExpressAD nativeExpressAD;
        // TextUtils.isEmpty is true for both null and "", so either one selects the four-argument
        // constructor; any other value is passed on as the extra fifth argument.
        if (TextUtils.isEmpty(extraPosId)) {
            nativeExpressAD = new NativeExpressAD(realContext, new ADSize(width, -2), posId, lr);
        } else {
            nativeExpressAD = new NativeExpressAD(realContext, new ADSize(width, -2), posId, lr, extraPosId);
        }
        // Video creatives are set to start muted; the same option object is applied to the request
        // before loading.
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build();
        nativeExpressAD.setVideoOption(videoOption);
        // Asks for exactly one ad, which is why onADLoaded only ever needs the first list entry.
        nativeExpressAD.loadAD(1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public Object getExtraInfo3() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject extraInfo = getAdExtraInfo();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return extraInfo;
    }

    /**
     * Walks four levels of fields by reflection, starting from the SDK view, and returns the
     * JSONObject found at the end. adView must be non-null, since view.getClass() is called on it
     * directly, and every object along the chain must be non-null. The last field must hold a
     * JSONObject or the cast throws; any failure propagates to the caller as Throwable. The chain
     * depends on the SDK's internal field layout.
     */
    public JSONObject getAdExtraInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        NativeExpressADView view = adView;
        Object adViewObj = ReflectUtils2.getFieldValue(view, view.getClass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        Object adViewDelegateObj = ReflectUtils2.getFieldValue(adViewObj, adViewObj.getClass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        // From this step on, the lookup class is the superclass of the runtime type rather than
        // the runtime type itself, for both the third and the fourth field.
        Object containerObj = ReflectUtils2.getFieldValue(adViewDelegateObj, adViewDelegateObj.getClass().getSuperclass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        JSONObject dataObj = (JSONObject) ReflectUtils2.getFieldValue(containerObj, containerObj.getClass().getSuperclass(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return dataObj;
    }

    @Override
    public void attachActivity(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        FrameLayout layout = adView;
        if (layout != null && layout.getParent() == null) {
            AdData2 adParams = this.adData;
            if (adParams != null) {
                ViewGroup container = adParams.getContainer();
                if (container != null) {
                    // render is called before the view enters the hierarchy; its outcome comes
                    // back through onRenderSuccess or onRenderFail, which only log.
                    adView.render();
                    // The wrapper spans the container's width and wraps its height; the ad view
                    // inside it wraps in both directions and is centered, so a narrower ad sits in
                    // the middle.
                    FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The wrapper is built from the activity passed in here, not from the context
                    // used when loading.
                    FrameLayout parent = new FrameLayout(activity);
                    params1.gravity = Gravity.CENTER;
                    container.addView(parent, params1);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.CENTER;

                    parent.addView(adView, params);

                    // Receives the wrapper, the ad view and destroyAdView, linking the view's
                    // teardown to the wrapper added above.
                    ViewRemoveUtils.attachRemoveListener(parent, adView, this::destroyAdView);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBidReady() {
        long currentTimeMillis = System.currentTimeMillis();
        IBidding bidding = adView;
        if (bidding != null) {
            bidding.sendWinNotification(winPrice);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void sendBidRequest(String posId, int price) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adView != null) {
            LogHelper.logDebug(tag, ByteStrings.decode(new byte[]{}, new byte[]{}) + getAdData().getListener() + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.posId + ByteStrings.decode(new byte[]{}, new byte[]{}) + posId + ByteStrings.decode(new byte[]{}, new byte[]{}) + price);
            adView.sendLossNotification(price, 1, posId);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The static accessors from here down give the anonymous listener access to this instance's
     * fields. Several pairs read the same field, for example getClickListener and getClickHandler
     * both return listener, so the null check and the call in onADClicked use one value.
     */
    public static AdEventListener getClickListener(GdtNativeExpressAd gdtNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = gdtNativeExpressAd.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getExposureLogTag(GdtNativeExpressAd gdtNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = gdtNativeExpressAd.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Writes the base class's adLoaded flag and returns the value passed in; onADLoaded ignores
     * the return value.
     */
    public static boolean setAdLoaded(GdtNativeExpressAd gdtNativeExpressAd, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        gdtNativeExpressAd.adLoaded = z;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static String getCloseLogTag(GdtNativeExpressAd gdtNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = gdtNativeExpressAd.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener getLoadListener(GdtNativeExpressAd gdtNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = gdtNativeExpressAd.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getLoadHandler(GdtNativeExpressAd gdtNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = gdtNativeExpressAd.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getClickHandler(GdtNativeExpressAd gdtNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = gdtNativeExpressAd.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getClickLogTag(GdtNativeExpressAd gdtNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = gdtNativeExpressAd.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the current adView, which is null before onADLoaded has stored one.
     */
    public static NativeExpressADView getAdView(GdtNativeExpressAd gdtNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeExpressADView view = gdtNativeExpressAd.adView;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    public static String getRenderSuccessLogTag(GdtNativeExpressAd gdtNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = gdtNativeExpressAd.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getLeftAppLogTag(GdtNativeExpressAd gdtNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = gdtNativeExpressAd.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Used for an empty or null list in onADLoaded; handleNoAd below does the same thing, so both
     * failure paths reach notifyNoAd.
     */
    public static void handleEmptyLoad(GdtNativeExpressAd gdtNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        gdtNativeExpressAd.notifyNoAd();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces any earlier view reference without destroying it, and returns the view passed in.
     */
    public static NativeExpressADView setAdView(GdtNativeExpressAd gdtNativeExpressAd, NativeExpressADView nativeExpressADView) {
        long currentTimeMillis = System.currentTimeMillis();
        gdtNativeExpressAd.adView = nativeExpressADView;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return nativeExpressADView;
    }

    public static AdEventListener getCloseHandler(GdtNativeExpressAd gdtNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = gdtNativeExpressAd.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getCloseListener(GdtNativeExpressAd gdtNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = gdtNativeExpressAd.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getNoAdLogTag(GdtNativeExpressAd gdtNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = gdtNativeExpressAd.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Called from onNoAD after requestWithParams and before the error is reported.
     */
    public static void handleNoAd(GdtNativeExpressAd gdtNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        gdtNativeExpressAd.notifyNoAd();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getRenderFailLogTag(GdtNativeExpressAd gdtNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = gdtNativeExpressAd.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Forwards the combined error code and message string to the base class's reportError.
     */
    public static void reportLoadError(GdtNativeExpressAd gdtNativeExpressAd, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        gdtNativeExpressAd.reportError(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getExposureHandler and getExposureListener below both return the same listener field, so
     * onADExposure checks and calls one object.
     */
    public static AdEventListener getExposureHandler(GdtNativeExpressAd gdtNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = gdtNativeExpressAd.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getExposureListener(GdtNativeExpressAd gdtNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = gdtNativeExpressAd.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Every log tag accessor in this class returns the same base tag field, so all callback log
     * lines share one tag.
     */
    public static String getLoadLogTag(GdtNativeExpressAd gdtNativeExpressAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = gdtNativeExpressAd.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082975L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }
}
