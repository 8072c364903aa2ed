/*
 * Loads one template banner ad through the open ad SDK, renders it, and places its view in the
 * container held by adData. loadAd builds the slot with createAdSlot, keeps the first returned ad
 * in expressAd and starts rendering. The listener it installs reports render success as onAdLoaded
 * and render failure as onLoadFailed, and passes show and click events to adListener.
 * attachActivity must follow a successful load, because it reuses expressAd and
 * interactionListener. getBidRequest builds the same slot to get a bidding token.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲 模板广告 Banner
 */
public class NativeExpressBannerAd extends CsjBiddingAdLoader {

    /**
     * Set from the first ad in the load result; null before a load and after destroy.
     */
    public TTNativeExpressAd expressAd;

    /**
     * Passed unchanged as the accepted height in createAdSlot.
     */
    public int expressHeight = 0;//模板广告的高度,默认为0
    public boolean renderPending;
    public boolean exposed;

    public NativeExpressBannerAd(Context context, BaseLoader baseAdResource, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adSuccessListener, AdData2 realData, String tag) {
        super(context, baseAdResource, positionConfigItem, adSuccessListener, realData, tag);
    }

    @Override
    public void destroy() {
        // The parent is torn down first, then the SDK ad is released and cleared so later
        // attachActivity calls skip it.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    public final AdSlot createAdSlot() {
        // Fallback width in dp, kept when there is no container or it has not been measured yet.
        int expressWidth = 320;

        if (adData != null) {
            ViewGroup container = adData.getContainer();
            if (container != null) {
                // Usable width excludes horizontal padding, e.g. 1080 px wide with 40 px padding
                // on each side gives 1000 px, which is then converted to dp; a zero or negative
                // result keeps 320.
                int containerWidth = container.getWidth() - container.getPaddingStart() - container.getPaddingEnd();
                if (containerWidth > 0) {
                    // 容器的可用宽度
                    expressWidth = DimensionUtils.pxToDp(containerWidth);
                }
            }
        }

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(640, 320);

        // A bid markup, when present, is attached to the slot so the load uses that bid.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        // Extra bidding parameters are added before build, so loadAd and getBidRequest both get
        // them.
        applyBidParams(builder);
        return builder.build();
    }

    /**
     * Built in onNativeExpressAdLoad and installed again by attachActivity; null until an ad has
     * loaded.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    @Override
    public Object getExtraInfo2() throws Throwable {
        // Reads a field of expressAd, then a field of that object, then invokes a method on the
        // result and casts it to JSONObject; any reflection failure propagates as the declared
        // Throwable.
        return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd)
                .field(ByteStrings.decode(new byte[]{}, new byte[]{})).get())
                .field(ByteStrings.decode(new byte[]{}, new byte[]{})).get())
                .method(ByteStrings.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void attachActivity(Activity mActivity) {
        // Attaches only when an ad is loaded, its view has no parent yet and a container exists,
        // so repeated calls do not add the view twice.
        if (null != expressAd && expressAd.getExpressAdView().getParent() == null && null != adData && null != adData.getContainer()) {
            expressAd.setDownloadListener(new AppDownloadListener());

            //设置广告互动监听回调
            expressAd.setExpressInteractionListener(interactionListener);
            // The dislike callback is bound to the given activity; choosing a reason removes the
            // ad view and reports the ad as closed.
            expressAd.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {

                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    if (expressAd != null) {
                        ViewUtils.removeFromParent(expressAd.getExpressAdView());
                    }
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onCancel() {

                }
            });
            adData.getContainer().addView(expressAd.getExpressAdView());
        }
    }

    @Override
    public void loadAd() {
        AdSlot mAdSlot = createAdSlot();
        createAdNative2().loadBannerExpressAd(mAdSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // The error code and message are joined with a separator string before reporting,
                // then the failure is signalled.
                reportError(i + ByteStrings.decode(new byte[]{}, new byte[]{}) + s);
                onLoadFailed();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty result returns without calling onLoadFailed or any adListener
                // method.
                if (list == null || list.size() == 0) {
                    return;
                }

                expressAd = list.get(0);

                reportExtras(expressAd.getMediaExtraInfo());

                expressAd.setDownloadListener(new AppDownloadListener());

                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        renderPending = false;
                        exposed = false;
                        if (adListener != null) {
                            adListener.onAdExposed();
                        }
                        LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (adListener != null) {
                            // Loaded is reported only after rendering succeeds, not when the SDK
                            // first returns the ad.
                            adListener.onAdLoaded();
                        }
                        LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        onLoadFailed();
                        LogHelper.logError(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                };

                expressAd.setExpressInteractionListener(interactionListener);
                // The render outcome arrives in onRenderSuccess or onRenderFail above.
                expressAd.render();
            }
        });
    }

    @Override
    public String getBidRequest() {
        // Uses a fresh slot from createAdSlot, so the token reflects the current container width
        // and any adMarkup.
        return TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 1);
    }

}
