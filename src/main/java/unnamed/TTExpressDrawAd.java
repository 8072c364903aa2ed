/*
 * Requests, renders and shows one express draw-feed ad through the bytedance openadsdk, and it can
 * also take part in bidding. buildAdSlot describes the request, and both loadAd and getBidRequest
 * use it. loadAd keeps the first ad returned in expressAd, attaches its listeners and calls
 * render. The render callbacks then pass load, exposure, click and failure on to adListener or
 * onFailure. After a successful render, showInContainer puts the ad view into the container from
 * adData, and destroy releases the ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class TTExpressDrawAd extends CsjBiddingAdLoader {
    /**
     * Set only by a non-empty load callback and reset to null by destroy; showInContainer and
     * destroy check it for null, while getMediaExtraJson expects it to be set.
     */
    public TTNativeExpressAd expressAd;

    public TTExpressDrawAd(Context mContext, BaseLoader parent, PositionConfigBean.PositionConfigItem positionConfig, AdEventListener adListener, AdData2 adData, String logTag) {
        super(mContext, parent, positionConfig, adListener, adData, logTag);
    }

    /**
     * The size starts as the app screen size and is replaced by the container's size only when
     * adData and its container exist and both sides are positive. For example, a container
     * measured at 1080x600 px gives a 1080x600 image size and the pxToDp of those values as the
     * express size, while an unmeasured 0x0 container keeps the screen size.
     */
    public final AdSlot buildAdSlot() {
        long currentTimeMillis = System.currentTimeMillis();
        int viewWidth = ScreenUtils.getAppScreenWidth();
        int viewHeight = ScreenUtils.getAppScreenHeight();
        if (this.adData != null) {
            ViewGroup container = this.adData.getContainer();
            if (container != null) {
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                // A view that has not been laid out yet reports 0, so checking both sides for a
                // positive value stops a zero-size request.
                if (containerWidth > 0 && containerHeight > 0) {
                    viewWidth = containerWidth;
                    viewHeight = containerHeight;
                }
            }
        }
        // The express view size is passed in dp through DimensionUtils.pxToDp, while the image
        // size stays in raw pixels. The ad count is fixed at 1, which matches the load callback
        // using only the first list entry.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(this.codeId).setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(DimensionUtils.pxToDp(viewWidth), DimensionUtils.pxToDp(viewHeight)).setImageAcceptedSize(viewWidth, viewHeight).setOrientation(1);
        // When adMarkup is non-empty the slot carries that bid response; when it is empty or null
        // the slot is a plain request.
        if (!TextUtils.isEmpty(this.adMarkup)) {
            builder.withBid(this.adMarkup);
        }
        // Called after the markup step and before build, so any parameters the superclass adds end
        // up in the same slot.
        applyBidParams(builder);
        AdSlot adSlot = builder.build();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082774L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    /**
     * Gets the media-extra JSON by reflection: it reads a field of expressAd, then a field of that
     * object, then calls a method on the inner object. Any missing member, or a null expressAd,
     * makes the reflection throw, which is why the method declares Throwable.
     */
    @Override // unnamed.CsjBiddingAdLoader
    public Object getMediaExtraJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Object object = ReflectUtils.reflect(this.expressAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object object2 = ReflectUtils.reflect(object).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        JSONObject mediaExtra = ReflectUtils.reflect(object2).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082774L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mediaExtra;
    }

    @Override // unnamed.CsjBiddingAdLoader
    public void showInContainer(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The view is added only when it has no parent, so a second call does not add it again;
        // Android's addView throws IllegalStateException for a child that already has a parent.
        if (this.expressAd != null && this.expressAd.getExpressAdView().getParent() == null && this.adData != null && this.adData.getContainer() != null) {
            this.adData.getContainer().addView(this.expressAd.getExpressAdView());
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082774L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.CsjBiddingAdLoader
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // The superclass is torn down first; after that the SDK ad is destroyed and the field
        // cleared, so a later showInContainer does nothing.
        super.destroy();
        if (this.expressAd != null) {
            this.expressAd.destroy();
            this.expressAd = null;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082774L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.CsjBiddingAdLoader
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The slot is built at call time, so it uses the container size as it is at that moment.
        // The result arrives later through the listener, not as a return value.
        AdSlot adSlot = buildAdSlot();
        createAdNative2().loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logError(TTExpressDrawAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // The error text reported is the SDK code and message joined together, and
                // onFailure is then called to signal that the load ended without an ad.
                TTExpressDrawAd.this.reportError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                TTExpressDrawAd.this.onFailure();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164082762L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                long currentTimeMillis1 = System.currentTimeMillis();
                // A null or empty list counts as a failed load, and expressAd is left unchanged.
                if (list == null || list.size() == 0) {
                    TTExpressDrawAd.this.onFailure();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                    if (elapsed > 1713164082762L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                TTExpressDrawAd.this.expressAd = list.get(0);
                // The ad's media-extra info is handed to reportExtras before any listeners are
                // attached or rendering starts.
                TTExpressDrawAd.this.reportExtras(TTExpressDrawAd.this.expressAd.getMediaExtraInfo());
                TTExpressDrawAd.this.expressAd.setCanInterruptVideoPlay(true);
                TTExpressDrawAd.this.expressAd.setDownloadListener(new AppDownloadListener());
                // The interaction listener is attached before render is called, so no render
                // result can arrive before a listener is in place.
                TTExpressDrawAd.this.expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
                    public void onAdClicked(View view, int type) {
                        long currentTimeMillis = System.currentTimeMillis();
                        if (TTExpressDrawAd.this.adListener != null) {
                            TTExpressDrawAd.this.adListener.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1713164082767L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
                    public void onAdShow(View view, int type) {
                        long currentTimeMillis = System.currentTimeMillis();
                        if (TTExpressDrawAd.this.adListener != null) {
                            TTExpressDrawAd.this.adListener.onAdExposed();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1713164082767L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
                    public void onRenderFail(View view, String msg, int code) {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogHelper.logError(TTExpressDrawAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        // A render failure goes through the same onFailure path as a load error,
                        // so adListener.onAdLoaded is never called for this ad.
                        TTExpressDrawAd.this.onFailure();
                        TTExpressDrawAd.this.reportError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1713164082767L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override // com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
                    public void onRenderSuccess(View view, float width, float height) {
                        long currentTimeMillis = System.currentTimeMillis();
                        if (TTExpressDrawAd.this.adListener != null) {
                            TTExpressDrawAd.this.adListener.onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1713164082767L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                // Rendering may finish asynchronously, and its outcome arrives through
                // onRenderSuccess or onRenderFail.
                TTExpressDrawAd.this.expressAd.render();
                long elapsed = System.currentTimeMillis() - currentTimeMillis1;
                if (elapsed > 1713164082762L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082773L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.CsjBiddingAdLoader
    public String getBidRequest() {
        long currentTimeMillis = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 9);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164082773L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
}
