/*
 * Loads one native ad through ByteDance's openadsdk on top of CsjBiddingAdLoader. buildAdSlot
 * describes the request with the code id, a 600×257 image size, native type 2, one ad and an
 * optional bid, and both loadAd and getBidRequest use it. On success the first ad is kept in
 * nativeAd, wrapped in a TtNativeAdWrapper and reported to the listener; an error or an empty
 * result ends the load and reports an error string. Each method times itself and prints the
 * elapsed milliseconds only when they exceed a fixed threshold.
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

@Deprecated
public class TouTiaoNativeAdLoader extends CsjBiddingAdLoader {

    /**
     * Null until a load succeeds, which is why destroyAd checks it before calling destroy.
     */
    public TTNativeAd nativeAd;

    public TouTiaoNativeAdLoader(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem position, AdEventListener listener, AdData2 adData, String adId) {
        super(context, loader, position, listener, adData, adId);
    }

    /**
     * Builds a new AdSlot on each call; withBid is applied only when bid is non-empty, and
     * applyBidParams then receives the builder for further settings before build().
     */
    public final AdSlot buildAdSlot() {
        long start = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot
                .Builder()
                .setCodeId(this.codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(2).setAdCount(1);
        if (!TextUtils.isEmpty(this.bid)) {
            builder.withBid(this.bid);
        }
        applyBidParams(builder);
        AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis() - start;
        // Prints the elapsed milliseconds with a suffix only above this fixed threshold; every
        // method here ends with the same pattern.
        if (elapsed > 1713164082822L) {
            System.out.println(elapsed + StringsDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    @Override
    public Object extractMediaExtra() throws Throwable {
        long start = System.currentTimeMillis();
        // Walks nested members by reflection: a field of nativeAd, then a field of that object,
        // then a method on it whose result is taken as a JSONObject; any missing member throws to
        // the caller.
        Object o = ReflectUtils.reflect(nativeAd).field(StringsDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object ff = ReflectUtils.reflect(o).field(StringsDecoder.decode(new byte[]{}, new byte[]{})).get();
        JSONObject mf = ReflectUtils.reflect(ff).method(StringsDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082821L) {
            System.out.println(elapsed + StringsDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mf;
    }

    @Override
    public void attachToActivity(Activity activity) {
        long start = System.currentTimeMillis();
        doShowAd(activity);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082821L) {
            System.out.println(elapsed + StringsDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroyAd() {
        long start = System.currentTimeMillis();
        if (nativeAd != null) {
            // The SDK ad is destroyed first, then the base class releases its own state.
            nativeAd.destroy();
        }
        super.destroyAd();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082821L) {
            System.out.println(elapsed + StringsDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        //加载广告
        createAdNative2().loadNativeAd(buildAdSlot(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                // In both failure paths finishLoad runs before the error is reported; here the
                // error text joins the code and message with a fixed separator.
                finishLoad();
                reportError(code + StringsDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164082806L) {
                    System.out.println(elapsed + StringsDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                long start = System.currentTimeMillis();
                // A null or empty list counts as a load failure and returns early.
                if (ads == null || ads.isEmpty()) {
                    finishLoad();
                    reportError(StringsDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1713164082806L) {
                        System.out.println(elapsed + StringsDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is used, which matches setAdCount(1) in the slot.
                nativeAd = ads.get(0);
                // Media extras are reported before the wrapper is built and before the listener
                // hears of the load.
                reportExtras(nativeAd.getMediaExtraInfo());
                adWrapper = new TtNativeAdWrapper(nativeAd, listener, TouTiaoNativeAdLoader.this);
                LogHelper.logInfo(adId, StringsDecoder.decode(new byte[]{}, new byte[]{}));
                // listener may be null, in which case the success callback is skipped.
                if (listener != null) {
                    listener.onAdLoaded();
                }

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164082806L) {
                    System.out.println(elapsed + StringsDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082821L) {
            System.out.println(elapsed + StringsDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidRequest() {
        long start = System.currentTimeMillis();
        // Requests a bidding token from the SDK ad manager for a freshly built slot and returns it
        // as the bid request string.
        String tf = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 2);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082821L) {
            System.out.println(elapsed + StringsDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tf;
    }
}
