/*
 * Loads and shows a full-screen video ad through the ad SDK as a bidding-capable source, and turns
 * the SDK's callbacks into AdEventListener events. loadAd builds a request with buildAdSlot6 and,
 * on success, keeps the returned ad in videoAd and a new interaction listener in
 * interactionListener. showAd then re-attaches both and plays the ad on the given Activity, so a
 * successful load has to come first. The same slot builder also feeds getBidRequest, which asks
 * the SDK for a bidding token. The anonymous callbacks reach the inherited fields through the
 * static accessors, and each listener event is sent only when adListener is non-null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 穿山甲全屏视频广告适配器
 */
public class FullScreenVideoAdapter extends CsjBiddingAdLoader {

    /**
     * Null until the SDK's load callback succeeds; showAd and getMediaExtraJson both depend on it
     * being set.
     */
    public TTFullScreenVideoAd videoAd;
    /**
     * Built in the load callback and kept here so showAd can attach the same listener again just
     * before playback.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Sets no state of its own, so videoAd and interactionListener stay null until loadAd
     * succeeds.
     */
    public FullScreenVideoAdapter(Context context,
                                  BaseLoader baseLoader,
                                  PositionConfigBean.PositionConfigItem positionConfigItem,
                                  AdEventListener listener,
                                  AdData2 adData,
                                  String extraInfo) {
        super(context, baseLoader, positionConfigItem, listener, adData, extraInfo);
    }

    // Accessors used by the anonymous ad callbacks below
    public static String getTag(FullScreenVideoAdapter adapter) {
        // Each static accessor only reads a field of the given adapter. Every listener accessor
        // returns the same adListener, so a paired "check" getter and "call" getter test and
        // invoke one object.
        return adapter.logTag;
    }

    public static AdEventListener getSkipCheckCallback(FullScreenVideoAdapter adapter) {
        return adapter.adListener;
    }

    public static AdEventListener getCloseCallback(FullScreenVideoAdapter adapter) {
        return adapter.adListener;
    }

    public static AdEventListener getClickCallback(FullScreenVideoAdapter adapter) {
        return adapter.adListener;
    }

    public static String getCachedLogTag(FullScreenVideoAdapter adapter) {
        return adapter.logTag;
    }

    public static String getCodeId(FullScreenVideoAdapter adapter) {
        return adapter.codeId;
    }

    public static Application getApplication(FullScreenVideoAdapter adapter) {
        return adapter.application;
    }

    public static AdData2 getAdReportInfo(FullScreenVideoAdapter adapter) {
        return adapter.adData;
    }

    public static String getShowLogTag(FullScreenVideoAdapter adapter) {
        return adapter.logTag;
    }

    public static AdEventListener getLoadCallback(FullScreenVideoAdapter adapter) {
        return adapter.adListener;
    }

    public static AdEventListener getCompleteCheckCallback(FullScreenVideoAdapter adapter) {
        return adapter.adListener;
    }

    public static String getClickLogTag(FullScreenVideoAdapter adapter) {
        return adapter.logTag;
    }

    public static AdEventListener getLoadedCallback(FullScreenVideoAdapter adapter) {
        return adapter.adListener;
    }

    public static AdEventListener getCloseCheckCallback(FullScreenVideoAdapter adapter) {
        return adapter.adListener;
    }

    public static AdEventListener getCompleteCallback(FullScreenVideoAdapter adapter) {
        return adapter.adListener;
    }

    public static String getCodeIdForShow(FullScreenVideoAdapter adapter) {
        return adapter.codeId;
    }

    public static String getCompleteLogTag(FullScreenVideoAdapter adapter) {
        return adapter.logTag;
    }

    public static AdEventListener getCloseRewardCallback(FullScreenVideoAdapter adapter) {
        return adapter.adListener;
    }

    public static String getExtraInfo(FullScreenVideoAdapter adapter) {
        // Returns positionId, not extraInfo; this is the value that the load and error log lines
        // print.
        return adapter.positionId;
    }

    public static String getLoadLogTag(FullScreenVideoAdapter adapter) {
        return adapter.logTag;
    }

    public static AdEventListener getShowCallback(FullScreenVideoAdapter adapter) {
        return adapter.adListener;
    }

    public static String getSkipLogTag(FullScreenVideoAdapter adapter) {
        return adapter.logTag;
    }

    public static AdEventListener getClickCheckCallback(FullScreenVideoAdapter adapter) {
        return adapter.adListener;
    }

    public static void reportError(FullScreenVideoAdapter adapter, String message) {
        // Passes the message to the inherited load-error recorder; onError builds it as the SDK
        // code, a separator and the SDK message.
        adapter.recordLoadError(message);
    }

    public static String getExtraInfoForShow(FullScreenVideoAdapter adapter) {
        return adapter.positionId;
    }

    public static void releaseAd(FullScreenVideoAdapter adapter) {
        // Delegates to the inherited failure handler; onError calls it before recording the error.
        adapter.handleLoadFailure();
    }

    public static AdData2 getAdReportInfoForShow(FullScreenVideoAdapter adapter) {
        return adapter.adData;
    }

    public static String getErrorExtraInfo(FullScreenVideoAdapter adapter) {
        return adapter.positionId;
    }

    public static String getCodeIdForLoad(FullScreenVideoAdapter adapter) {
        return adapter.codeId;
    }

    public static String getCloseLogTag(FullScreenVideoAdapter adapter) {
        return adapter.logTag;
    }

    public static AdEventListener getShowCheckCallback(FullScreenVideoAdapter adapter) {
        return adapter.adListener;
    }

    public static AdEventListener getSkipCallback(FullScreenVideoAdapter adapter) {
        return adapter.adListener;
    }

    public static Application getApplicationForShow(FullScreenVideoAdapter adapter) {
        return adapter.application;
    }

    // Reads the media extra JSON out of the SDK's internal objects via reflection
    @Override
    public Object getMediaExtraJson() throws Throwable {
        // Follows two field hops from videoAd and then calls a no-argument method on the second
        // object, casting its result to JSONObject. Any failure in this chain, including a null
        // videoAd before a load, is thrown to the caller as a Throwable.
        JSONObject object = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(videoAd)
                .field(ByteStrings.decode(new byte[]{}, new byte[]{})).get())
                .field(ByteStrings.decode(new byte[]{}, new byte[]{})).get())
                .method(ByteStrings.decode(new byte[]{}, new byte[]{})).get();
        return object;
    }

    /**
     * Identifies this source as the full-video type.
     */
    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    /**
     * Does nothing if no ad has loaded yet or activity is null. Otherwise it sets a fresh download
     * listener and the stored interaction listener again, then shows the ad in the GAME_GIFT_BONUS
     * scene.
     */
    @Override
    public void showAd(Activity activity) {
        if (videoAd != null && activity != null) {
            videoAd.setDownloadListener(new AppDownloadListener());

            videoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            videoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    /**
     * Starts an asynchronous load. The result arrives only through the SDK listener below, where
     * success fills videoAd and reports onAdLoaded, and failure goes through the error path.
     */
    @Override
    public void loadAd() {
        AdSlot adSlot = buildAdSlot6();
        createAdNative2().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogHelper.logError(getTag(FullScreenVideoAdapter.this), toString() + ByteStrings.decode(new byte[]{}, new byte[]{}) + getErrorExtraInfo(FullScreenVideoAdapter.this) + ByteStrings.decode(new byte[]{}, new byte[]{}) + getCodeId(FullScreenVideoAdapter.this) + ByteStrings.decode(new byte[]{}, new byte[]{}) + code + ByteStrings.decode(new byte[]{}, new byte[]{}) + message);
                releaseAd(FullScreenVideoAdapter.this);
                reportError(FullScreenVideoAdapter.this, code + ByteStrings.decode(new byte[]{}, new byte[]{}) + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                LogHelper.logInfo(getLoadLogTag(FullScreenVideoAdapter.this), toString() + ByteStrings.decode(new byte[]{}, new byte[]{}) + getExtraInfo(FullScreenVideoAdapter.this) + ByteStrings.decode(new byte[]{}, new byte[]{}) + getCodeIdForLoad(FullScreenVideoAdapter.this));
                videoAd = ad;
                reportExtras(videoAd.getMediaExtraInfo());
                videoAd.setDownloadListener(new AppDownloadListener());
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        LogHelper.logInfo(getCloseLogTag(FullScreenVideoAdapter.this),
                                ByteStrings.decode(new byte[]{}, new byte[]{}));
                        if (getCloseCheckCallback(FullScreenVideoAdapter.this) != null) {
                            getCloseRewardCallback(FullScreenVideoAdapter.this).onAdDismissed();
                            getCloseCallback(FullScreenVideoAdapter.this).onAdClosed();
                        }
                    }
                    @Override
                    public void onAdShow() {
                        LogHelper.logInfo(getShowLogTag(FullScreenVideoAdapter.this), ByteStrings.decode(new byte[]{}, new byte[]{}) + getExtraInfoForShow(FullScreenVideoAdapter.this) + ByteStrings.decode(new byte[]{}, new byte[]{}) + getCodeIdForShow(FullScreenVideoAdapter.this));
                        if (getShowCheckCallback(FullScreenVideoAdapter.this) != null) {
                            getShowCallback(FullScreenVideoAdapter.this).onAdReady();
                        }
                        ContextSingleton.getInstance(getApplicationForShow(FullScreenVideoAdapter.this))
                                .process(getAdReportInfo(FullScreenVideoAdapter.this) == null
                                        ? ""
                                        : getAdReportInfoForShow(FullScreenVideoAdapter.this).getTag());
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogHelper.logInfo(getClickLogTag(FullScreenVideoAdapter.this),
                                ByteStrings.decode(new byte[]{}, new byte[]{}));
                        if (getClickCheckCallback(FullScreenVideoAdapter.this) != null) {
                            getClickCallback(FullScreenVideoAdapter.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogHelper.logInfo(getSkipLogTag(FullScreenVideoAdapter.this),
                                ByteStrings.decode(new byte[]{}, new byte[]{}));
                        if (getSkipCheckCallback(FullScreenVideoAdapter.this) != null) {
                            getSkipCallback(FullScreenVideoAdapter.this).onSkippedVideo();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        LogHelper.logInfo(getCompleteLogTag(FullScreenVideoAdapter.this),
                                ByteStrings.decode(new byte[]{}, new byte[]{}));
                        if (getCompleteCheckCallback(FullScreenVideoAdapter.this) != null) {
                            getCompleteCallback(FullScreenVideoAdapter.this).onAdRewarded();
                        }
                        ContextSingleton.getInstance(getApplication(FullScreenVideoAdapter.this)).reset();
                    }
                };
                videoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (getLoadedCallback(FullScreenVideoAdapter.this) != null) {
                    getLoadCallback(FullScreenVideoAdapter.this).onAdLoaded();
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                LogHelper.logInfo(getCachedLogTag(FullScreenVideoAdapter.this), toString() + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }

    /**
     * Requests a 500×500 express size with deep links and vertical orientation. withBid is added
     * only when bid is non-empty, so a null or "" bid gives a plain, non-bid slot. applyBidParams
     * runs last and so can add to everything set before it.
     */
    public final AdSlot buildAdSlot6() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL);
        if (!TextUtils.isEmpty(bid)) {
            builder.withBid(bid);
        }
        applyBidParams(builder);
        return builder.build();
    }

    /**
     * Builds a fresh slot the same way loadAd does and asks the SDK's ad manager for a bidding
     * token with the flag true and the value 8.
     */
    @Override
    public String getBidRequest() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot6(), true, 8);
    }

    /**
     * Always reports bidding support, which pairs with getBidRequest.
     */
    @Override
    public boolean supportsBidding() {
        return true;
    }
}
