/*
 * Loads one draw-feed ad through TTAdNative as a bidding loader, wraps the first returned ad in a
 * TtNativeAdWrapper and notifies adListener. bindActivity and getExtraJson use feedAd, so they
 * depend on a load having succeeded first. wrapView swaps in a GradientBannerRenderer styled from
 * adData when a container exists. releaseAd destroys the SDK ad before the base cleanup runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class DrawFeedAdLoader extends CsjBiddingAdLoader {

    /**
     * Null until the load callback receives a non-empty list.
     */
    public TTDrawFeedAd feedAd;

    public DrawFeedAdLoader(Context context, BaseLoader container, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener listener, AdData2 adData, String sourceKey) {
        super(context, container, positionConfigItem, listener, adData, sourceKey);
    }

    @Override
    public NativeAdContainer2 wrapView(NativeAdContainer2 renderer) {
        NativeAdContainer2 wrapped = super.wrapView(renderer);
        if (wrapped instanceof GradientBannerRenderer) {
            return wrapped;
        }
        // Without adData or a container there is nothing to render into, so the base result is
        // returned unchanged.
        ViewGroup container = adData == null ? null : adData.getContainer();
        if (container == null) {
            return wrapped;
        }
        // Gradient colors come from adData.getSizes() and the text color from getIndex(); an index
        // of 0 leaves the text color unset.
        GradientBannerRenderer newRenderer = new GradientBannerRenderer(context, container);
        //设置按钮渐变色
        if (adData.getSizes() != null) {
            newRenderer.setGradientColors(adData.getSizes());
        }
        // 设置按钮文本颜色
        if (adData.getIndex() != 0) {
            newRenderer.setButtonTextColor(adData.getIndex());
        }
        return newRenderer;
    }

    @Override
    public Object getExtraJson() throws Throwable {
        // reads the JSON object through two nested SDK fields via reflection
        Object inner = ReflectUtils.reflect(feedAd).field(ByteStrings.decode(new byte[]{}, new byte[]{})).get();
        Object nested = ReflectUtils.reflect(inner).field(ByteStrings.decode(new byte[]{}, new byte[]{})).get();
        // Calls a method on the innermost object and returns its JSONObject; any reflection
        // failure propagates as a Throwable.
        JSONObject json = ReflectUtils.reflect(nested).method(ByteStrings.decode(new byte[]{}, new byte[]{})).get();
        return json;
    }

    @Override
    public void bindActivity(Activity activity) {
        if (activity != null) {
            feedAd.setActivityForDownloadApp(activity);
        }
        bindView();
    }

    @Override
    public void releaseAd() {
        if (feedAd != null) {
            feedAd.destroy();
        }
        super.releaseAd();
    }

    @Override
    public void loadAd() {
        TTAdNative adnet = createAdNative2();
        adnet.loadDrawFeedAd(buildAdSlot(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                // A null or empty list counts as a failure: base failure handling runs, an error
                // is reported, and onAdLoaded is never called.
                if (list == null || list.isEmpty()) {
                    handleLoadFailure();
                    reportError(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first ad is kept even when several arrive; its media extras are
                // reported before it is wrapped.
                feedAd = list.get(0);
                reportExtras(feedAd.getMediaExtraInfo());
                feedAd.setCanInterruptVideoPlay(true);
                TtNativeAdWrapper drawFeed = new TtNativeAdWrapper(feedAd, adListener, DrawFeedAdLoader.this);
                // adWrapper is assigned before onAdLoaded so listeners can reach the wrapper
                // inside the callback.
                adWrapper = drawFeed;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onError(int errCode, String s) {
                handleLoadFailure();
                // The error report joins the SDK error code and message.
                reportError(errCode + ByteStrings.decode(new byte[]{}, new byte[]{}) + s);
                LogHelper.logInfo(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public String getBidRequest() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 9);
    }
}
