/*
 * Loads a banner ad through UnifiedBannerView, attaches it to the ad data's container, and
 * forwards the SDK's load, exposure, click and close events to the inherited adListener. loadAd
 * creates the view, using the bid token when one is set, and builds an anonymous listener whose
 * callbacks reach the adapter's fields through the static accessors further down. Bidding outcomes
 * go back to that same view as win or loss notifications. attachToContainer needs a view created
 * by loadAd and ties the view's removal to onDestroy, which destroys it. Every method other than
 * the constructor times itself and prints the elapsed milliseconds only when they exceed a fixed
 * constant.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 处理横幅广告的展示、生命周期回调、竞价通知，并把事件回传到上层。
 */
public class UnifiedBannerAdAdapter extends BaseRewardBidAd {

    /**
     * Replaced by each loadAd call that gets past the activity check; the listener callbacks,
     * container attachment, bid notifications, onDestroy and the reflective JSON lookup all read
     * this one field, so they act on the most recently created view.
     */
    private UnifiedBannerView bannerView;
    /**
     * Set true by the first onNoAD report, so that later no-ad callbacks do not report the failure
     * again.
     */
    private boolean loadFailed;

    /**
     * Passes every argument unchanged to the base class, which supplies the listener, ad data, tag
     * and position fields used below.
     */
    public UnifiedBannerAdAdapter(
            Context context,
            BaseLoader baseLoader,
            PositionConfigBean.PositionConfigItem configItem,
            AdEventListener listener,
            AdData2 adData,
            String slotId
    ) {
        super(context, baseLoader, configItem, listener, adData, slotId);
    }

    @Override
    public void loadAd() {
        // Start time for the elapsed-time check that runs before each exit; the print happens only
        // when the difference exceeds the fixed constant.
        long currentTimeMillis = System.currentTimeMillis();
        // Without an activity there is nothing to pass to the UnifiedBannerView constructor, so
        // the load ends at once: onLoadFinished runs before onLoadError, the same order onNoAD
        // uses.
        if (getActivity() == null) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogHelper.logInfo(adTag, message);
            onLoadFinished();
            onLoadError(message);
            // Only in debug mode, a short toast shows a decoded prefix, the position name and the
            // same message that was logged and reported.
            if (AppFacade.getConfig().isDebugMode()) {
                Toast.makeText(
                        appContext,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + positionName + " " + message,
                        Toast.LENGTH_SHORT
                ).show();
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1713164082970L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Returns before any view or listener is created, so bannerView keeps whatever value
            // it had before this call.
            return;
        }

        // The callbacks below reach adapter state through the static accessors with
        // UnifiedBannerAdAdapter.this; those accessors read the same fields a direct access would.
        UnifiedBannerADListener listener = new UnifiedBannerADListener() {
            @Override
            public void onNoAD(com.qq.e.comm.util.AdError error) {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(
                        getAdSlotId(UnifiedBannerAdAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorCode()
                );
                // Only the first no-ad callback gets through: it calls requestWithParams with an
                // empty name, 0 and 3, then the finish and error notifications, and sets the flag
                // last.
                if (!isLoadFailed(UnifiedBannerAdAdapter.this)) {
                    requestWithParams("", 0, 3);
                    notifyLoadFinished(UnifiedBannerAdAdapter.this);
                    // The reported text joins the numeric error code, a decoded separator and the
                    // SDK message in that order, so one string carries both values.
                    reportError(UnifiedBannerAdAdapter.this, error.getErrorCode()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + error.getErrorMsg());
                    setLoadFailed(UnifiedBannerAdAdapter.this, true);
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164082969L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADReceive() {
                long currentTimeMillis = System.currentTimeMillis();
                // Price and price level are read from the view once the response has arrived;
                // bannerView was assigned before loadAD started the request, so the field is set
                // by the time this runs.
                reportPrice(getBannerView(UnifiedBannerAdAdapter.this).getECPM(),
                        getBannerView(UnifiedBannerAdAdapter.this).getECPMLevel());
                // The view's extra info goes to applyConfig before the loaded event, so whatever
                // it sets is in place when the listener hears onAdLoaded.
                applyConfig(getBannerView(UnifiedBannerAdAdapter.this).getExtraInfo());
                // The null check and the call read the same adListener field through two
                // accessors; with no listener the loaded event is dropped without error.
                AdEventListener callback = getLoadedCallback(UnifiedBannerAdAdapter.this);
                if (callback != null) {
                    requireLoadedCallback(UnifiedBannerAdAdapter.this).onAdLoaded();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164082969L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long currentTimeMillis = System.currentTimeMillis();
                // Same check-then-call pattern as the loaded event: exposure is forwarded only
                // when adListener is set.
                AdEventListener callback = getExposureCallback(UnifiedBannerAdAdapter.this);
                if (callback != null) {
                    requireExposureCallback(UnifiedBannerAdAdapter.this).onAdExposed();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164082969L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                // Close events follow the same pattern and reach the listener only when adListener
                // is non-null.
                AdEventListener callback = getClosedCallback(UnifiedBannerAdAdapter.this);
                if (callback != null) {
                    requireClosedCallback(UnifiedBannerAdAdapter.this).onAdClosed();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164082969L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication() {
                // Leaving the application is not forwarded to the listener; only the timing check
                // runs.
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164082969L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                // Clicks are forwarded the same way, and only when adListener is set.
                AdEventListener callback = getClickedCallback(UnifiedBannerAdAdapter.this);
                if (callback != null) {
                    requireClickedCallback(UnifiedBannerAdAdapter.this).onAdClicked();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164082969L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };

        Activity activity = getActivity();
        // A bid token selects the five-argument constructor, so the load is made for that token; a
        // null or empty token falls back to the three-argument form.
        if (TextUtils.isEmpty(bidToken)) {
            bannerView = new UnifiedBannerView(activity, posId, listener);
        } else {
            bannerView = new UnifiedBannerView(activity, posId, listener, null, bidToken);
        }
        bannerView.setRefresh(0);
        // Starts the request; results arrive later through the listener above, not through this
        // method's return.
        bannerView.loadAD();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082970L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void attachToContainer(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Needs a created view, ad data and a container; if any is missing nothing is attached and
        // only the timing check runs.
        if (bannerView != null && adData != null && adData.getContainer() != null) {
            // Android throws when a view that already has a parent is added, so a repeat call
            // while the view is attached does nothing, and the removal listener is also registered
            // only once.
            if (bannerView.getParent() == null) {
                adData.getContainer().addView(bannerView);
                // When the container drops the view, onDestroy runs and releases the SDK view.
                ViewRemoveUtils.attachRemoveListener(adData.getContainer(), bannerView, this::onDestroy);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082970L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBidReady() {
        long currentTimeMillis = System.currentTimeMillis();
        // Reports this adapter as the winner at the inherited winPrice; skipped when loadAd has
        // not created a view.
        if (bannerView != null) {
            bannerView.sendWinNotification(winPrice);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082970L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void sendBidRequest(String reorderedWinner, int price) {
        long currentTimeMillis = System.currentTimeMillis();
        // Without a view both the log line and the loss notice are skipped.
        if (bannerView != null) {
            // The log line holds the source name, position id, winning party and price, each
            // preceded by a decoded label.
            LogHelper.logDebug(
                    adTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + getAdSource().getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + positionId
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + reorderedWinner
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + price
            );
            // Sends a loss notice carrying the given price, reason code 1 and the winner string,
            // in that argument order.
            bannerView.sendLossNotification(price, 1, reorderedWinner);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082970L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getRawResponse() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Any failure in the reflective walk reaches the caller as a Throwable; no fallback value
        // is returned.
        JSONObject jSONObject = extractRawJson();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082970L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    @Override
    public boolean canShowAd() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082970L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always reports the ad as showable, whatever the load state.
        return true;
    }

    @Override
    public void onDestroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // Base cleanup runs before the SDK view is destroyed.
        super.onDestroy();
        LogHelper.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Tolerates a call before any view exists, such as after the missing-activity path in
        // loadAd.
        if (bannerView != null) {
            bannerView.destroy();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082970L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The get and require accessors for the loaded, exposure, closed and clicked events all return
     * the same adListener field; the callbacks use each pair as check-then-call.
     */
    public static AdEventListener getLoadedCallback(UnifiedBannerAdAdapter unifiedBannerAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = unifiedBannerAdAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082970L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns adListener, exactly as getLoadedCallback does.
     */
    public static AdEventListener requireLoadedCallback(UnifiedBannerAdAdapter unifiedBannerAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = unifiedBannerAdAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082970L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns adListener; used by onADExposure for its null check.
     */
    public static AdEventListener getExposureCallback(UnifiedBannerAdAdapter unifiedBannerAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = unifiedBannerAdAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082970L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static AdEventListener requireExposureCallback(UnifiedBannerAdAdapter unifiedBannerAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = unifiedBannerAdAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082970L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns adListener; used by onADClosed for its null check.
     */
    public static AdEventListener getClosedCallback(UnifiedBannerAdAdapter unifiedBannerAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = unifiedBannerAdAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082970L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static AdEventListener requireClosedCallback(UnifiedBannerAdAdapter unifiedBannerAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = unifiedBannerAdAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082970L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns adListener; used by onADClicked for its null check.
     */
    public static AdEventListener getClickedCallback(UnifiedBannerAdAdapter unifiedBannerAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = unifiedBannerAdAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082970L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static AdEventListener requireClickedCallback(UnifiedBannerAdAdapter unifiedBannerAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = unifiedBannerAdAdapter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082970L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Lets the anonymous listener call onLoadError with the composed code-and-message text.
     */
    public static void reportError(UnifiedBannerAdAdapter unifiedBannerAdAdapter, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        unifiedBannerAdAdapter.onLoadError(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082970L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lets the listener call onLoadFinished; onNoAD calls this before reportError.
     */
    public static void notifyLoadFinished(UnifiedBannerAdAdapter unifiedBannerAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        unifiedBannerAdAdapter.onLoadFinished();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082970L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the current bannerView, which is null until loadAd creates one; onADReceive uses the
     * result without a null check.
     */
    public static UnifiedBannerView getBannerView(UnifiedBannerAdAdapter unifiedBannerAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedBannerView unifiedBannerView = unifiedBannerAdAdapter.bannerView;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082970L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unifiedBannerView;
    }

    /**
     * Writes the flag and returns the value just written, not the previous one.
     */
    public static boolean setLoadFailed(UnifiedBannerAdAdapter unifiedBannerAdAdapter, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        unifiedBannerAdAdapter.loadFailed = z;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082970L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Read by onNoAD to decide whether a failure has already been reported.
     */
    public static boolean isLoadFailed(UnifiedBannerAdAdapter unifiedBannerAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = unifiedBannerAdAdapter.loadFailed;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082970L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Returns adTag, which onNoAD uses as the log tag.
     */
    public static String getAdSlotId(UnifiedBannerAdAdapter unifiedBannerAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = unifiedBannerAdAdapter.adTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082970L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 通过反射沿 SDK 内部对象链取出原始响应 JSON。
     */
    public JSONObject extractRawJson() throws Throwable {
        // Each step reads a named field from the previous object, so the chain follows the SDK's
        // internal object layout; a null link fails with a NullPointerException at the next
        // getClass() call.
        long currentTimeMillis = System.currentTimeMillis();
        // Starts from bannerView itself, so this needs loadAd to have created the view first.
        Object fieldValue = ReflectUtils2.getFieldValue(
                bannerView,
                bannerView.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // The class searched here is the grandparent of the value's runtime class, not the runtime
        // class itself.
        Object fieldValue2 = ReflectUtils2.getFieldValue(
                fieldValue,
                fieldValue.getClass().getSuperclass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        Object fieldValue3 = ReflectUtils2.getFieldValue(
                fieldValue2,
                fieldValue2.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        Object fieldValue4 = ReflectUtils2.getFieldValue(
                fieldValue3,
                fieldValue3.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // Searches the direct superclass of this value's runtime class.
        Object fieldValue5 = ReflectUtils2.getFieldValue(
                fieldValue4,
                fieldValue4.getClass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        Object fieldValue6 = ReflectUtils2.getFieldValue(
                fieldValue5,
                fieldValue5.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        Object fieldValue7 = ReflectUtils2.getFieldValue(
                fieldValue6,
                fieldValue6.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        Object fieldValue8 = ReflectUtils2.getFieldValue(
                fieldValue7,
                fieldValue7.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // Again searches one level up, at the superclass of the runtime class.
        Object fieldValue9 = ReflectUtils2.getFieldValue(
                fieldValue8,
                fieldValue8.getClass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // The last value is cast to JSONObject; another type raises ClassCastException, while null
        // passes the cast and is returned as null.
        JSONObject jSONObject = (JSONObject) ReflectUtils2.getFieldValue(
                fieldValue9,
                fieldValue9.getClass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164082970L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }
}
