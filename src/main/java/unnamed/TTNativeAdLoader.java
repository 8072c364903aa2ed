/*
 * Loads one native ad through the ad SDK's TTAdNative and hands it to the rest of the ad core.
 * loadAd builds a request with buildAdSlot5 and returns at once; the SDK answers later through an
 * anonymous listener. On success, the listener keeps the first ad in nativeAd, wraps it as
 * adWrapper and calls onAdLoaded. On an error or an empty result, it runs handleLoadFailed and
 * then loadFailed. getBidRequest builds its bidding token from the same slot settings,
 * getExtraJson reads through nativeAd so it relies on a successful load, and destroy releases the
 * ad before the superclass cleanup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class TTNativeAdLoader extends CsjBiddingAdLoader {
    /**
     * Null until onNativeAdLoad receives a non-empty list, then holds the first ad of the latest
     * successful load; getExtraJson and destroy both read it.
     */
    public TTNativeAd nativeAd;

    /**
     * Passes every argument unchanged to CsjBiddingAdLoader; the only state this class adds is
     * nativeAd.
     */
    public TTNativeAdLoader(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adListener, AdData2 adData, String str) {
        super(context, baseLoader, positionConfigItem, adListener, adData, str);
    }

    /**
     * Returns the inherited posId, which the success callback uses to tag its log line.
     */
    public static String getPosId(TTNativeAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String posId = loader.posId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082809L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    /**
     * Forwards the message to the inherited loadFailed; the SDK error callback calls this only
     * after resetOnError.
     */
    public static void reportError(TTNativeAdLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.loadFailed(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082808L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the inherited handleLoadFailed; onError calls it before reportError, so the reset comes
     * before the failure report.
     */
    public static void resetOnError(TTNativeAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.handleLoadFailed();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082808L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the message to loadFailed in the same way as reportError, but the no-ad path uses
     * it after resetOnNoAd.
     */
    public static void reportNoAd(TTNativeAdLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.loadFailed(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082808L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs handleLoadFailed for the no-ad path, before reportNoAd.
     */
    public static void resetOnNoAd(TTNativeAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.handleLoadFailed();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082808L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited adListener; the success callback uses this getter for its null check.
     */
    public static AdEventListener getAdListener(TTNativeAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082809L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the same adListener field as getAdListener; the success callback calls onAdLoaded on
     * its result.
     */
    public static AdEventListener getListenerForAd(TTNativeAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082809L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the same adListener field again, this time for handing to the new TtNativeAdWrapper.
     */
    public static AdEventListener getListenerForLoad(TTNativeAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082809L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Stores the wrapper as the inherited adWrapper and returns that same object.
     */
    public static AbstractAd<?> setAdData(TTNativeAdLoader loader, AbstractAd<?> nativeAdData) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.adWrapper = nativeAdData;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082808L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return nativeAdData;
    }

    /**
     * Builds the slot that loadAd and getBidRequest share, so the bidding token and the real load
     * describe the same request.
     */
    public final AdSlot buildAdSlot5() {
        long currentTimeMillis = System.currentTimeMillis();
        // Asks for exactly one ad, allows deep links and accepts images of 600 by 257 pixels.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(this.codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(1);
        // TextUtils.isEmpty is true for both null and "", so withBid only ties the slot to a bid
        // response when adMarkup has content; otherwise the slot is a plain request.
        if (!TextUtils.isEmpty(this.adMarkup)) {
            builder.withBid(this.adMarkup);
        }
        // Runs after withBid and before build, so any bid parameters it sets become part of the
        // built slot.
        applyBidParams(builder);
        AdSlot adSlot = builder.build();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082809L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    /**
     * Starts an asynchronous load and returns before any result; the outcome arrives through the
     * listener passed to loadNativeAd.
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot buildAdSlot = buildAdSlot5();
        createAdNative2().loadNativeAd(buildAdSlot, new TTAdNative.NativeAdListener() {
            // The reset runs first and the report second; the report's message joins the numeric
            // error code, a ByteStrings separator and the SDK's text, in that order.
            @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeAdListener
            public void onError(int i, String str) {
                long currentTimeMillis = System.currentTimeMillis();
                TTNativeAdLoader.resetOnError(TTNativeAdLoader.this);
                StringBuilder sb = new StringBuilder();
                sb.append(i);
                sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
                sb.append(str);
                TTNativeAdLoader.reportError(TTNativeAdLoader.this, sb.toString());
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164082767L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Treats a null list and an empty list the same way: both take the reset-then-report
            // path with a fixed message.
            @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeAdListener
            public void onNativeAdLoad(List<TTNativeAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                if (list == null || list.isEmpty()) {
                    TTNativeAdLoader.resetOnNoAd(TTNativeAdLoader.this);
                    TTNativeAdLoader.reportNoAd(TTNativeAdLoader.this, ByteStrings.decode(new byte[]{}, new byte[]{}));
                } else {
                    // The slot asked for one ad, so only index 0 is kept and any further entries
                    // are ignored.
                    TTNativeAdLoader.this.nativeAd = list.get(0);
                    TTNativeAdLoader tTNativeAdLoader = TTNativeAdLoader.this;
                    // Passes the SDK's media extra info to reportExtras before the wrapper is
                    // built.
                    tTNativeAdLoader.reportExtras(tTNativeAdLoader.nativeAd.getMediaExtraInfo());
                    TTNativeAdLoader tTNativeAdLoader2 = TTNativeAdLoader.this;
                    // The wrapper gets the ad, the current listener and this loader, and is stored
                    // as adWrapper before onAdLoaded fires, so a listener reacting to the load
                    // already finds the ad in place.
                    TTNativeAdLoader.setAdData(tTNativeAdLoader2, new TtNativeAdWrapper(tTNativeAdLoader2.nativeAd, TTNativeAdLoader.getListenerForLoad(tTNativeAdLoader2), TTNativeAdLoader.this));
                    LogHelper.logInfo(TTNativeAdLoader.getPosId(TTNativeAdLoader.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                    // The getter checked here and the one called inside read the same field, so
                    // the check covers the onAdLoaded call.
                    if (TTNativeAdLoader.getAdListener(TTNativeAdLoader.this) != null) {
                        TTNativeAdLoader.getListenerForAd(TTNativeAdLoader.this).onAdLoaded();
                    }
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164082767L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082809L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a fresh slot from the current codeId and adMarkup and asks the SDK's ad manager for a
     * bidding token, which is returned as given.
     */
    @Override
    public String getBidRequest() {
        long currentTimeMillis = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot5(), false, 1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082809L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * Walks two fields and then one method, each named by a ByteStrings value, starting from
     * nativeAd. The cast fails if the result isn't a JSONObject, and any failure reaches the
     * caller, which the throws clause makes it handle.
     */
    @Override
    public Object getExtraJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads the media extra JSON from the SDK's internal ad object by reflection
        JSONObject extraJson = (JSONObject) ReflectUtils.reflect((Object)
                ReflectUtils.reflect((Object) ReflectUtils.reflect(this.nativeAd)
                        .field(ByteStrings.decode(new byte[]{}, new byte[]{})).get())
                .field(ByteStrings.decode(new byte[]{}, new byte[]{})).get())
                .method(ByteStrings.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082809L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return extraJson;
    }

    /**
     * The activity argument is not used; showing is left to the inherited doShow.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        doShow();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082809L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Releases the SDK ad first, only when one was loaded, and then runs the superclass teardown;
     * nativeAd itself is not set back to null.
     */
    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        TTNativeAd tTNativeAd = this.nativeAd;
        if (tTNativeAd != null) {
            tTNativeAd.destroy();
        }
        super.destroy();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082809L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
