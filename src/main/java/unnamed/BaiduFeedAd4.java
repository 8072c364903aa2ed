/*
 * Loads a Baidu native feed ad through BaiduNativeManager, keeps the first returned response and
 * wraps it as the bidding ad shown later. requestFeedAd reports the outcome to the listener and,
 * when isReady() is true, turns the response's ECPM level into a price. After bidding,
 * reportBiddingFail reports a loss to that response. showAd installs a listener that reports a win
 * once the ad becomes ready, then calls showInternal. fetchSourceObject reads a field of the
 * stored response by reflection, so it depends on a load having succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度信息流广告
 */
public class BaiduFeedAd4 extends PriceAdLoader {

    /**
     * Built in the constructor after super has set placementId, so it loads for this loader's
     * placement.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad receives a non-empty list; reportBiddingFail and the ready
     * listener check for null, but fetchSourceObject does not.
     */
    private NativeResponse feedResponse;

    public BaiduFeedAd4(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem item, AdEventListener listener, AdData2 adData, String placementId) {
        super(context, loader, item, listener, adData, placementId);

        nativeManager = new BaiduNativeManager(context, this.placementId);
    }

    @Override
    public void requestFeedAd() {
        RequestParameters requestParameters = buildRequestParameters().build();
        nativeManager.setAppSid(AppFacade.getConfig().getSessionTime());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                LogHelper.logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is treated as a failure and takes the same path as
                // onNativeFail and onNoAd.
                if (list == null || list.size() == 0) {
                    setFailReason(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    notifyLoadFailure();
                    return;
                }
                // Only the first response is kept; any further entries are ignored.
                feedResponse = list.get(0);

                // The price is set only when isReady() is true; otherwise it is left unchanged.
                if (isReady()) {
                    setPrice(parsePrice(feedResponse.getECPMLevel()));
                }

                // The wrapper is assigned before onAdLoaded fires, so a listener reacting to that
                // callback already sees biddingAd set.
                biddingAd = new BaiduNativeAd(context, feedResponse, listener);
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onNativeFail(int code, String message) {
                // The reason is the numeric code, a separator and the SDK message, and it is
                // stored before the failure is notified.
                String failReason = code + ByteStrings.decode(new byte[]{}, new byte[]{}) + message;
                LogHelper.logError(tag, ByteStrings.decode(new byte[]{}, new byte[]{}) + failReason);
                setFailReason(failReason);
                notifyLoadFailure();
            }

            @Override
            public void onNoAd(int code, String message) {
                String failReason = code + ByteStrings.decode(new byte[]{}, new byte[]{}) + message;
                LogHelper.logError(tag, ByteStrings.decode(new byte[]{}, new byte[]{}) + failReason);
                setFailReason(failReason);
                notifyLoadFailure();
            }

            // Video download results are only logged and do not change the load state.
            @Override
            public void onVideoDownloadFailed() {
                LogHelper.logError(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogHelper.logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onLpClosed() {

            }
        });
    }

    @Override
    public void reportBiddingFail(AdLoader loser) {
        super.reportBiddingFail(loser);

        // Without a loaded response, only the superclass handling runs and nothing is reported to
        // the SDK.
        if (feedResponse != null) {
            String winStr = getStatusText();
            HashMap map = buildStatsMap(loser);
            LogHelper.logDebug(tag, ByteStrings.decode(new byte[]{}, new byte[]{}) + getSource().getName() + ByteStrings.decode(new byte[]{}, new byte[]{}) + placementId + ByteStrings.decode(new byte[]{}, new byte[]{}) + winStr + ByteStrings.decode(new byte[]{}, new byte[]{}) + map.toString());
            // The loss goes to the response with the status text and the stats map built from the
            // loser.
            feedResponse.biddingFail(winStr, map);
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public Object fetchSourceObject() throws Throwable {
        ReflectUtils baseInfo = ReflectUtils.reflect(feedResponse);
        // Any failure, such as a null response or a missing field, propagates through the declared
        // Throwable.
        ReflectUtils reflect = baseInfo.field(ByteStrings.decode(new byte[]{}, new byte[]{}));
        return reflect.get();
    }

    @Override
    public void showAd(Activity activity) {
        if (biddingAd != null) {
            // The wrapper gets the showing activity before display.
            if (biddingAd instanceof BaiduNativeAd) {
                ((BaiduNativeAd) biddingAd).attachContext(activity);
            }
            // The composite wraps the original listener, so its callbacks still reach the caller
            // while onAdReady adds the win report.
            biddingAd.setListener(new CompositeAdListener(listener, null) {
                @Override
                public void onAdReady() {
                    super.onAdReady();
                    if (BaiduFeedAd4.this.isReady() && feedResponse != null) {
                        LogHelper.logDebug(BaiduFeedAd4.this.tag, ByteStrings.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd4.this.getSource().getName() + ByteStrings.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd4.this.placementId + ByteStrings.decode(new byte[]{}, new byte[]{}) + feedResponse.getECPMLevel());
                        // The win is reported with the response's own ECPM level as the price.
                        feedResponse.biddingSuccess(feedResponse.getECPMLevel());
                    }
                }
            });
        }

        //显示广告
        showInternal();
    }

    @Override
    public boolean isValid() {
        return super.isValid();
    }

}
