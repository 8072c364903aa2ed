/*
 * Loads one template-rendered native express ad through the ad SDK and later places it into a
 * caller-supplied container, inside a bidding loader. loadAd builds the slot with buildAdSlot8,
 * keeps the first returned ad, attaches listeners and starts rendering. Only a successful render
 * stores the view and its dp size and reports onAdLoaded; an empty result or a render failure
 * reports failure instead. showAd needs that stored view: it re-binds the listeners, registers
 * dislike handling for the activity and wraps the view in a centered FrameLayout. getBidRequest
 * builds its token from the same slot, and onDestroy releases the SDK ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class ExpressNativeAd extends CsjBiddingAdLoader {

    /**
     * First ad from the most recent load; it is null before loading and after onDestroy, and
     * showAd and getMediaExtraInfo do nothing with it while null.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Assigned only in onRenderSuccess, so it stays null after a render failure and showAd then
     * attaches nothing.
     */
    public View adView;
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    /**
     * Rendered size in dp from onRenderSuccess; while either value is still 0, showAd adds the
     * view with default layout params.
     */
    public int width;
    public int height;

    public ExpressNativeAd(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener callback, AdData2 adData, String adMarkup) {
        super(context, baseLoader, positionConfigItem, callback, adData, adMarkup);
    }

    @Override
    public String getBidRequest() {
        // Uses the same slot builder as loadAd, so the token and the later load describe the same
        // width and code id.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot8(), true, 5);
    }

    @Override
    public void loadAd() {

        AdSlot adSlot = buildAdSlot8();
        createAdNative2().loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                recordLoadError(i + ByteStrings.decode(new byte[]{}, new byte[]{}) + s);
                LogHelper.logError(posId, ByteStrings.decode(new byte[]{}, new byte[]{}) + i + ByteStrings.decode(new byte[]{}, new byte[]{}) + s);
                notifyLoadFailed();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list is treated exactly like onError, so the caller always gets
                // a failure callback for a load that yields no ad.
                if (list == null || list.isEmpty()) {
                    notifyLoadFailed();
                    return;
                }

                LogHelper.logInfo(posId, ByteStrings.decode(new byte[]{}, new byte[]{}));
                // Only the first ad is used, matching setAdCount(1) in the slot.
                expressAd = list.get(0);
                reportExtras(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AppDownloadListener());

                // Kept in a field so showAd can attach the same listener again before display.
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        LogHelper.logError(posId, ByteStrings.decode(new byte[]{}, new byte[]{}) + s);
                        recordLoadError(i + ByteStrings.decode(new byte[]{}, new byte[]{}) + s);
                        // Render failure is reported as a load failure, so callers see onAdLoaded
                        // only once a view is actually available.
                        notifyLoadFailed();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        adView = view;
                        ExpressNativeAd.this.width = DimensionUtils.pxToDp(width);
                        ExpressNativeAd.this.height = DimensionUtils.pxToDp(height);
                        LogHelper.logInfo(posId, ByteStrings.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }
                };
                // The listener must be attached before render() so the render success or failure
                // callback reaches this object.
                expressAd.setExpressInteractionListener(interactionListener);
                //调用render方法开始渲染广告
                expressAd.render();
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // Without an activity, the dislike callback cannot be registered, so nothing is shown and
        // only an error is logged.
        if (activity == null) {
            LogHelper.logError(posId, ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (expressAd != null) {
            expressAd.setDownloadListener(new AppDownloadListener());
            expressAd.setExpressInteractionListener(interactionListener);

            //设置dislike回调
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int i, String s, boolean b) {
                    //处理完全关闭后的相关状态变化
                    if (expressAd != null) {
                        // When the user dislikes the ad, its view is detached first and then
                        // onAdClosed is reported.
                        ViewUtils.removeFromParent(expressAd.getExpressAdView());
                    }
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onShow() {

                }
            });
        }

        // Returns when rendering has not succeeded or the view is already attached, so repeated
        // showAd calls never add the view twice.
        if (adView == null || adView.getParent() != null) {
            return;
        }

        if (adData != null && adData.getContainer() != null) {
            ViewGroup container = adData.getContainer();
            // Wrapper spans the container width, wraps its height and is centered; the ad view is
            // centered inside it.
            FrameLayout.LayoutParams parentLayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            FrameLayout frameLayout = new FrameLayout(activity);
            parentLayout.gravity = Gravity.CENTER;
            container.addView(frameLayout, parentLayout);
            if (width > 0 && height > 0) {
                FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(width, height);
                flp.gravity = Gravity.CENTER;
                frameLayout.addView(adView, flp);
            } else {
                frameLayout.addView(adView);
            }
        }

    }

    @Override
    public Object getMediaExtraInfo() throws Throwable {
        // Returns null before a load or after onDestroy.
        if (expressAd == null) {
            return null;
        }
        // Walks two nested fields of the SDK ad object and invokes a method on the innermost one
        Object outerValue = ReflectUtils.reflect(expressAd).field(ByteStrings.decode(new byte[]{}, new byte[]{})).get();
        Object innerValue = ReflectUtils.reflect(outerValue).field(ByteStrings.decode(new byte[]{}, new byte[]{})).get();
        // Any reflection failure propagates to the caller through the declared Throwable.
        JSONObject result = ReflectUtils.reflect(innerValue).method(ByteStrings.decode(new byte[]{}, new byte[]{})).get();
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling after destroy keeps later showAd and getMediaExtraInfo calls from touching a
        // released ad.
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    public final AdSlot buildAdSlot8() {

        // Falls back to 320 dp when there is no container or it has no positive inner width yet,
        // for example before layout.
        int width = 320;
        if (adData != null) {
            ViewGroup container = adData.getContainer();
            if (container != null) {
                // Inner width in pixels, for example 1080 wide with 24 padding on each side gives
                // 1032, which is then converted to dp.
                int oriWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                if (oriWidth > 0) {
                    width = DimensionUtils.pxToDp(oriWidth);
                }
            }
        }
        // Only the width is fixed here; showAd uses the height reported by onRenderSuccess.
        float expressViewHeight = 0.f;
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, expressViewHeight) //期望模板广告view的size
                .setImageAcceptedSize(640, 320);

        //竞价广告参数
        if (!TextUtils.isEmpty(adMarkup)) {
            // A non-empty markup means this load fetches an ad that already won a bid instead of a
            // plain request.
            builder.withBid(adMarkup);
        }

        // The inherited bidding parameters are applied last, just before the slot is built.
        applyBidParams(builder);
        return builder.build();
    }


}
