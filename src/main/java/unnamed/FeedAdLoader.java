/*
 * Requests one Pangle feed ad, keeps the first result in feedAd, wraps it as the loader's ad and
 * notifies the listener. buildAdSlot2 produces the request slot for both loadAd and getBidRequest,
 * adding render control and bid markup when those inherited fields are set. The static helpers let
 * the anonymous load listener read inherited fields and trigger inherited failure handling.
 * getExtraJson walks feedAd by reflection, so it relies on a completed load; destroyAd releases
 * the ad and clears the field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 信息流广告加载器（穿山甲竞价）。
 * <p>
 * 核心流程：
 * <ol>
 *   <li>{@link #loadAd()} 调用 TTAdNative.loadFeedAd 加载信息流广告</li>
 *   <li>{@link #getExtraJson()} 通过反射从已加载的广告中读取附加 JSON</li>
 *   <li>{@link #buildAdSlot2()} 构建请求用的 AdSlot</li>
 * </ol>
 */
public class FeedAdLoader extends CsjBiddingAdLoader {
    /**
     * Set only in onFeedAdLoad and reset to null by destroyAd.
     */
    public TTFeedAd feedAd;

    public FeedAdLoader(Context context, BaseLoader archAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
                        AdEventListener listener, AdData2 adProfile, String flowTag) {
        super(context, archAdLoader, positionConfigItem, listener, adProfile, flowTag);
        // 请求时启用渲染控制
        this.renderControlEnabled = true;
    }

    /**
     * getAdItem and getAdListener return this same adListener field.
     */
    public static AdEventListener getAdConfig(FeedAdLoader loader) {
        return loader.adListener;
    }

    public static void reportLoadError(FeedAdLoader loader, String message) {
        loader.handleLoadError(message);
    }

    /**
     * getSlotTag and getAdTag both return adTag; getCodeId and getCodeIdForLog likewise both
     * return codeId.
     */
    public static String getSlotTag(FeedAdLoader loader) {
        return loader.adTag;
    }

    public static String getAdTag(FeedAdLoader loader) {
        return loader.adTag;
    }

    public static String getCodeId(FeedAdLoader loader) {
        return loader.codeId;
    }

    public static AdEventListener getAdItem(FeedAdLoader loader) {
        return loader.adListener;
    }

    public static String getPositionName(FeedAdLoader loader) {
        return loader.positionName;
    }

    public static String getCodeIdForLog(FeedAdLoader loader) {
        return loader.codeId;
    }

    public static String getPositionNameForLog(FeedAdLoader loader) {
        return loader.positionName;
    }

    /**
     * release and onLoadEmpty both run onLoadFailed; the error path additionally calls
     * handleLoadError, the empty path does not.
     */
    public static void release(FeedAdLoader loader) {
        loader.onLoadFailed();
    }

    public static AdEventListener getAdListener(FeedAdLoader loader) {
        return loader.adListener;
    }

    /**
     * Stores the wrapper in the inherited adWrapper field and returns it unchanged.
     */
    public static AbstractAd<?> setAdWrapper(FeedAdLoader loader, AbstractAd<?> wrapper) {
        loader.adWrapper = wrapper;
        return wrapper;
    }

    public static void onLoadEmpty(FeedAdLoader loader) {
        loader.onLoadFailed();
    }

    @Override
    public void destroyAd() {
        // The parent cleanup runs first; clearing feedAd afterwards stops a second call from
        // destroying the same ad twice.
        super.destroyAd();

        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
    }

    /**
     * 加载信息流广告
     */
    @Override
    public void loadAd() {
        AdSlot adSlot;
        // 设置本次请求的slot接口
        adSlot = buildAdSlot2();
        createAdNative2().loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                LogHelper.logInfo(getAdTag(FeedAdLoader.this),
                        ByteStrings.decode(new byte[]{}, new byte[]{})
                                + getPositionName(FeedAdLoader.this)
                                + ByteStrings.decode(new byte[]{}, new byte[]{})
                                + getCodeIdForLog(FeedAdLoader.this)
                                + ByteStrings.decode(new byte[]{}, new byte[]{})
                                + code
                                + ByteStrings.decode(new byte[]{}, new byte[]{}) + message);
                // onLoadFailed runs before handleLoadError, which receives the SDK code and
                // message joined into one string.
                release(FeedAdLoader.this);
                reportLoadError(FeedAdLoader.this, code + ByteStrings.decode(new byte[]{}, new byte[]{}) + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                LogHelper.logInfo(getSlotTag(FeedAdLoader.this),
                        ByteStrings.decode(new byte[]{}, new byte[]{})
                                + getPositionNameForLog(FeedAdLoader.this)
                                + ByteStrings.decode(new byte[]{}, new byte[]{})
                                + getCodeId(FeedAdLoader.this));
                // A null or empty list counts as a failure without any error message.
                if (ads == null || ads.isEmpty()) {
                    onLoadEmpty(FeedAdLoader.this);
                    return;
                }
                // Only the first ad is kept, matching the count of 1 requested in the slot.
                feedAd = ads.get(0);
                setAdWrapper(FeedAdLoader.this, new TtNativeAdWrapper(feedAd, getAdItem(FeedAdLoader.this), FeedAdLoader.this));
                // Passes the first ad's media extra info to reportExtras after the wrapper is set.
                reportExtras(ads.get(0).getMediaExtraInfo());
                // The listener is checked for null, then fetched again through getAdConfig, which
                // reads the same field.
                if (getAdListener(FeedAdLoader.this) != null) {
                    getAdConfig(FeedAdLoader.this).onAdLoaded();
                }
            }
        });
    }

    /**
     * 构建本次请求的AdSlot
     */
    public final AdSlot buildAdSlot2() {
        // Asks for one ad with deep link support, a 640 by 320 accepted image size, orientation
        // value 1, and the user ID and media extra from the parent.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                //是否支持 DeepLink 优化
                .setSupportDeepLink(true)
                //广告数量
                .setAdCount(1)
                //期望的图片尺寸
                .setImageAcceptedSize(640, 320)
                .setUserID(getUserId())
                .setMediaExtra(getMediaExtra())
                //屏幕方向
                .setOrientation(1);

        // Bid parameters are applied before render control and the bid markup are added to the
        // same builder.
        applyBidParams(builder);

        if (renderControlEnabled) {
            //支持渲染控制
            builder.supportRenderControl();
        }

        // When adMarkup is null or empty, the slot carries no bid markup.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        AdSlot slot = builder.build();
        return slot;
    }

    @Override
    public void doShow(Activity activity) {
        // The activity argument is ignored; showing relies on attachActivity alone.
        attachActivity();
    }

    @Override
    public String getBidRequest() {
        // Builds a new slot on each call and passes false and 5 with it to getBiddingToken.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot2(), false, 5);

        return biddingToken;
    }

    @Override
    public Object getExtraJson() throws Throwable {
        // Reads three fields in a row starting at feedAd, invokes a method on the last object and
        // casts the result to JSONObject, so a non-JSON result throws ClassCastException.
        JSONObject extJson = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(feedAd)
                .field(ByteStrings.decode(new byte[]{}, new byte[]{})).get())
                .field(ByteStrings.decode(new byte[]{}, new byte[]{})).get())
                .field(ByteStrings.decode(new byte[]{}, new byte[]{})).get())
                .method(ByteStrings.decode(new byte[]{}, new byte[]{})).get();

        return extJson;
    }
}
