/*
 * Loads one interaction express ad through the ad SDK, renders it, and later shows it in an
 * Activity, turning SDK callbacks into calls on the inherited event listener. loadAd builds a slot
 * with buildAdSlot7, requests the ad, keeps the first result in expressAd, attaches the
 * interaction listener and starts rendering. A successful render, not the fetch itself, is what
 * reports the ad as loaded. attachActivity then shows the stored ad and destroy releases it, while
 * getBidRequest builds the same slot to get a bidding token. The static helpers let the anonymous
 * callbacks read the listener and log tag and route load errors, empty results and render failures
 * to onFailure.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;

/**
 * Relies on the inherited codeId, adMarkup, eventListener and logTag fields, which this class
 * reads but never assigns.
 */
@Deprecated
public class NativeExpressAd extends CsjBiddingAdLoader {

    /**
     * Null until a load delivers a non-empty list, and set back to null by destroy; attachActivity
     * and destroy test it for null, but getMediaExtraJson does not.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Copied from the position config item in the constructor and read only by buildAdSlot7, where
     * it picks the express view height.
     */
    public int adStyle;
    /**
     * Created once per successful load and reused by attachActivity, so the same callbacks stay
     * wired when the ad is shown; destroy does not clear it.
     */
    public TTNativeExpressAd.AdInteractionListener interactionListener;

    /**
     * The superclass receives every argument; only the ad style is also kept in this class.
     */
    public NativeExpressAd(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem item, AdEventListener listener, AdData2 adData, String extra) {
        super(context, loader, item, listener, adData, extra);
        this.adStyle = item.getAdStyle();
    }

    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        // The slot asks for a single ad, which matches the handler below that uses just the first
        // list entry.
        AdSlot slot = this.buildAdSlot7();
        // The request is asynchronous: loadAd returns nothing, and the outcome arrives later
        // through the onError or onNativeExpressAdLoad method of this listener.
        this.createAdNative2().loadInteractionExpressAd(slot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                LogHelper.logError(getErrorLogTag(NativeExpressAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}) + code + ByteStrings.decode(new byte[]{}, new byte[]{}) + message);
                // The code and message are joined into one string for reportError, and only after
                // that does dispatchLoadError run onFailure.
                notifyLoadError(NativeExpressAd.this, code + ByteStrings.decode(new byte[]{}, new byte[]{}) + message);
                dispatchLoadError(NativeExpressAd.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164082803L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long start = System.currentTimeMillis();
                // A null list and an empty list are treated alike and both end in
                // dispatchEmptyLoad, which uses the same onFailure path as a load error.
                if (ads != null && ads.size() != 0) {
                    // Any ads after the first are ignored.
                    expressAd = ads.get(0);
                    reportExtras(expressAd.getMediaExtraInfo());
                    expressAd.setDownloadListener(new AppDownloadListener());
                    // Each callback below checks one helper for null and then calls another; both
                    // helpers read the same eventListener field, so the check does cover the call.
                    interactionListener = new TTNativeExpressAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            long start = System.currentTimeMillis();
                            LogHelper.logInfo(getClickLogTag(NativeExpressAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                            if (getClickCallback(NativeExpressAd.this) != null) {
                                getClickTarget(NativeExpressAd.this).onAdClicked();
                            }
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1713164082810L) {
                                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            long start = System.currentTimeMillis();
                            LogHelper.logInfo(getShowLogTag(NativeExpressAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                            if (getShowTarget(NativeExpressAd.this) != null) {
                                // Showing the ad is reported to the listener as onAdReady.
                                getShowCallback(NativeExpressAd.this).onAdReady();
                            }
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1713164082810L) {
                                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String message, int code) {
                            long start = System.currentTimeMillis();
                            LogHelper.logError(getRenderLogTag(NativeExpressAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}) + message);
                            // A render failure goes through the same onFailure call as a load
                            // error or an empty result.
                            dispatchRenderError(NativeExpressAd.this);
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1713164082810L) {
                                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            long start = System.currentTimeMillis();
                            // Load success is reported only here, after rendering, so an ad that
                            // was fetched but fails to render never reaches onAdLoaded.
                            if (getLoadCallback(NativeExpressAd.this) != null) {
                                getLoadTarget(NativeExpressAd.this).onAdLoaded();
                            }
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1713164082810L) {
                                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdDismiss() {
                            long start = System.currentTimeMillis();
                            LogHelper.logInfo(getCloseLogTag(NativeExpressAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                            // Dismissal is forwarded to the listener as onAdClosed.
                            if (getCloseCallback(NativeExpressAd.this) != null) {
                                getCloseTarget(NativeExpressAd.this).onAdClosed();
                            }
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1713164082810L) {
                                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    };
                    // Attached before render, so that render success or failure reaches the
                    // callbacks above.
                    expressAd.setExpressInteractionListener(interactionListener);

                    // The outcome of rendering arrives in onRenderSuccess or onRenderFail.
                    expressAd.render();
                } else {
                    dispatchEmptyLoad(NativeExpressAd.this);
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164082803L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082836L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void attachActivity(Activity activity) {
        long start = System.currentTimeMillis();
        // Without a loaded ad or without an Activity the call does nothing and reports no failure.
        if (this.expressAd != null && activity != null) {
            // Listeners are set again right before showing, with a new download listener each time
            // and the interaction listener kept from the load.
            this.expressAd.setDownloadListener(new AppDownloadListener());
            this.expressAd.setExpressInteractionListener(this.interactionListener);
            this.expressAd.showInteractionExpressAd(activity);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082836L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // Superclass cleanup runs first; then the SDK ad is destroyed and the reference cleared,
        // so a second destroy or a later attachActivity skips it.
        super.destroy();
        if (this.expressAd != null) {
            this.expressAd.destroy();
            this.expressAd = null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082836L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Reads a JSON object from an internal field of the SDK ad via reflection.
    @Override
    public Object getMediaExtraJson() throws Throwable {
        // Needs a loaded ad: a null expressAd or a null field value raises NullPointerException,
        // and a missing field or method raises a reflection exception, all thrown on to the
        // caller.
        long start = System.currentTimeMillis();
        Field field = this.expressAd.getClass().getDeclaredField(ByteStrings.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        Object inner = field.get(this.expressAd);
        JSONObject json = (JSONObject) inner.getClass().getDeclaredMethod(ByteStrings.decode(new byte[]{}, new byte[]{}), new Class[0]).invoke(inner);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082836L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    public final AdSlot buildAdSlot7() {
        long start = System.currentTimeMillis();
        // Every slot built here carries the code id, deep-link support and an ad count of one.
        AdSlot.Builder builder = (new AdSlot.Builder()).setCodeId(this.codeId).setSupportDeepLink(true).setAdCount(1);
        int style = this.adStyle;
        int fallback = 0;
        int height;
        // Height by style: 52 gives 350, 53 gives 525, 54 gives 232, and any other style keeps the
        // fallback of 0; for example, style 53 yields an accepted express size of 350 by 525,
        // since the width is always 350.
        if (style == 52) {
            height = 350;
        } else if (style == 53) {
            height = 525;
        } else {
            height = fallback;
            if (style == 54) {
                height = 232;
            }
        }

        builder = builder.setExpressViewAcceptedSize(350, height).setImageAcceptedSize(640, 320);
        // Bid markup is attached through withBid only when present; a null or empty markup leaves
        // a plain request.
        if (!TextUtils.isEmpty(this.adMarkup)) {
            builder.withBid(this.adMarkup);
        }

        // The superclass adds its bid parameters after the markup and before the slot is built.
        this.applyBidParams(builder);
        AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082836L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    @Override
    public String getBidRequest() {
        long start = System.currentTimeMillis();
        // The token is computed from the same slot a load would use, so the style height and any
        // markup shape it as well.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(this.buildAdSlot7(), true, 2);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082836L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * This and the following static helpers give the anonymous callbacks access to loader state;
     * each one either returns eventListener or logTag, or forwards to onFailure or reportError.
     */
    public static void dispatchEmptyLoad(NativeExpressAd ad) {
        long start = System.currentTimeMillis();
        ad.onFailure();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082836L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the same field as getShowCallback; onAdShow checks this one and calls the other.
     */
    public static AdEventListener getShowTarget(NativeExpressAd ad) {
        long start = System.currentTimeMillis();
        AdEventListener listener = ad.eventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082836L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Read by onAdClicked for its log line before the listener is notified.
     */
    public static String getClickLogTag(NativeExpressAd ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082836L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Read by onError to tag the error log before the failure is reported.
     */
    public static String getErrorLogTag(NativeExpressAd ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082836L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Paired with getLoadCallback in onRenderSuccess; both return eventListener.
     */
    public static AdEventListener getLoadTarget(NativeExpressAd ad) {
        long start = System.currentTimeMillis();
        AdEventListener listener = ad.eventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082836L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getShowLogTag(NativeExpressAd ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082836L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Used only by onError, with the code and message already joined into one string.
     */
    public static void notifyLoadError(NativeExpressAd ad, String message) {
        long start = System.currentTimeMillis();
        ad.reportError(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082836L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called from onRenderFail; like the other two dispatch helpers, it reduces to onFailure.
     */
    public static void dispatchRenderError(NativeExpressAd ad) {
        long start = System.currentTimeMillis();
        ad.onFailure();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082836L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Paired with getCloseTarget in onAdDismiss, where this one is checked for null.
     */
    public static AdEventListener getCloseCallback(NativeExpressAd ad) {
        long start = System.currentTimeMillis();
        AdEventListener listener = ad.eventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082836L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getShowCallback(NativeExpressAd ad) {
        long start = System.currentTimeMillis();
        AdEventListener listener = ad.eventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082836L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Called in onAdClicked after getClickCallback has passed its null check on the same field.
     */
    public static AdEventListener getClickTarget(NativeExpressAd ad) {
        long start = System.currentTimeMillis();
        AdEventListener listener = ad.eventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082836L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getLoadCallback(NativeExpressAd ad) {
        long start = System.currentTimeMillis();
        AdEventListener listener = ad.eventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082836L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getClickCallback(NativeExpressAd ad) {
        long start = System.currentTimeMillis();
        AdEventListener listener = ad.eventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082836L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Read by onRenderFail to tag the log line that carries the render message.
     */
    public static String getRenderLogTag(NativeExpressAd ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082836L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener getCloseTarget(NativeExpressAd ad) {
        long start = System.currentTimeMillis();
        AdEventListener listener = ad.eventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082836L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Called from onError after notifyLoadError, so the error text is recorded before the failure
     * is dispatched.
     */
    public static void dispatchLoadError(NativeExpressAd ad) {
        long start = System.currentTimeMillis();
        ad.onFailure();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082836L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read by onAdDismiss for its log line before onAdClosed is sent.
     */
    public static String getCloseLogTag(NativeExpressAd ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082836L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }
}
