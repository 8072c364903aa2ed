/*
 * Loads one feed ad through the Baidu mobile ads SDK, wraps it in an ad delegate chosen by its
 * style, and reports bidding results back to the SDK. The constructor builds the native manager.
 * loadAd sends the request, and its callback stores the first response, records the bid price when
 * bidding, and creates the delegate. showAd replaces the delegate's listener so that a bidding win
 * is reported once the ad is ready, and reportBiddingLoss reports a loss. The stored
 * nativeResponse is shared by the load callback and the later show, loss and raw-object calls, so
 * those calls depend on a successful loadAd first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度信息流广告加载器
 */
public class BaiduFeedLoader extends PriceAdLoader  {

    /**
     * 百度API主体，负责加载广告
     */
    private BaiduNativeManager nativeManager;
    /**
     * 广告数据响应对象
     */
    private NativeResponse nativeResponse;

    /**
     * The native manager is built once per loader from the inherited appKey, after super has run,
     * so every loadAd on this instance reuses the same manager.
     */
    public BaiduFeedLoader(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem config,
                           AdEventListener adListener, AdData2 container, String realRequestCount) {
        super(context, baseLoader, config, adListener, container, realRequestCount);
        nativeManager = new BaiduNativeManager(context, appKey);
    }

    /**
     * 实际加载广告
     */
    @Override
    public void loadAd() {
        long __start = System.currentTimeMillis();

        // The builder comes from the superclass, so request settings shared by all loaders are
        // already applied before the width is added here.
        RequestParameters.Builder requestParametersBuilder = buildRequestParameters();
        // 设置请求的宽度
        int viewWidth = 0;
        ViewGroup container;
        // The width is read only when both adData and its container exist. A container that has
        // not been laid out yet reports 0, so for example a width of 0 leaves the builder's width
        // untouched, while 720 sets 720.
        if (adData != null && (container = adData.getContainer()) != null) {
            viewWidth = container.getWidth();
        }
        if (viewWidth > 0) {
            requestParametersBuilder.setWidth(viewWidth);
        }
        // 设置百度应用ID
        nativeManager.setAppSid(AppFacade.getConfig().getSessionTime());
        // loadAd returns no result itself. Success or failure only arrives later through this
        // listener's callbacks, which update nativeResponse, adDelegate and the fail reason.
        nativeManager.loadFeedAd(requestParametersBuilder.build(), new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long __start = System.currentTimeMillis();

                LogHelper.logInfo(adKey, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // A null or empty list is treated as a failure. The reason is set before
                // notifyLoadFailed so anything reacting to the failure can already read it.
                if (list == null || list.size() == 0) {
                    setFailReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    notifyLoadFailed();
                } else {
                    // 记录广告数据
                    nativeResponse = list.get(0);

                    // 记录我方出价
                    if (isBidding()) {
                        // The ECPM level string from the SDK is turned into a number by
                        // parsePrice. It is recorded before onAdLoaded fires, so code reacting to
                        // the load already sees this loader's bid.
                        double price = parsePrice(nativeResponse.getECPMLevel());
                        setBiddingPrice(price);
                    }

                    // 根据广告样式创建广告实体，37 为视频样式
                    if (nativeResponse.getStyleType() == 37) {
                        LogHelper.logInfo(adKey, StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // The video delegate gets the loader's context here. showAd later gives it
                        // the showing activity instead.
                        adDelegate = new BaiduNativeFeedAd(context, nativeResponse, adListener);
                        // 预加载视频物料
                        ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                    } else {
                        LogHelper.logInfo(adKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        adDelegate = new BaiduNativeAd(context, nativeResponse, adListener);
                    }

                    // 通知加载成功
                    if (adListener != null) {
                        // Success is reported only when a listener was supplied. With a null
                        // adListener the delegate is still created and stored.
                        adListener.onAdLoaded();
                    }
                }

                long __offset = System.currentTimeMillis() - __start;
                if (__offset > 1713164083558L) {
                    System.out.println(__offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int code, String msg) {
                long __start = System.currentTimeMillis();

                // The SDK error code and message are joined into one string. That string is both
                // logged and kept as the fail reason.
                String errMsg = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                LogHelper.logError(adKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                // A reported failure goes through the same reason-then-notify order as an empty
                // result.
                setFailReason(errMsg);
                notifyLoadFailed();

                long __offset = System.currentTimeMillis() - __start;
                if (__offset > 1713164083558L) {
                    System.out.println(__offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long __start = System.currentTimeMillis();

                LogHelper.logInfo(adKey, StringDecoder.decode(new byte[]{}, new byte[]{}));

                long __offset = System.currentTimeMillis() - __start;
                if (__offset > 1713164083558L) {
                    System.out.println(__offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A no-fill result is handled exactly like onNativeFail. Both set the combined code
            // and message as the reason, then notify failure.
            @Override
            public void onNoAd(int code, String msg) {
                long __start = System.currentTimeMillis();

                String errMsg = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                LogHelper.logError(adKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                setFailReason(errMsg);
                notifyLoadFailed();

                long __offset = System.currentTimeMillis() - __start;
                if (__offset > 1713164083558L) {
                    System.out.println(__offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long __start = System.currentTimeMillis();

                LogHelper.logInfo(adKey, StringDecoder.decode(new byte[]{}, new byte[]{}));

                long __offset = System.currentTimeMillis() - __start;
                if (__offset > 1713164083558L) {
                    System.out.println(__offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long __start = System.currentTimeMillis();

                LogHelper.logInfo(adKey, StringDecoder.decode(new byte[]{}, new byte[]{}));

                long __offset = System.currentTimeMillis() - __start;
                if (__offset > 1713164083558L) {
                    System.out.println(__offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long __offset = System.currentTimeMillis() - __start;
        if (__offset > 1713164083550L) {
            System.out.println(__offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 提交竞价失败
     *
     * @param notifyParam 竞价信息
     */
    @Override
    public void reportBiddingLoss(AdLoader notifyParam) {
        long __start = System.currentTimeMillis();

        // The superclass handling runs first. The SDK report below is an extra step on top of it.
        super.reportBiddingLoss(notifyParam);

        // 有广告数据时上报竞价失败
        if (nativeResponse != null) {
            String reason = getStatusText();
            // The stats map is built from the loader passed in as notifyParam. It goes to the SDK
            // together with this loader's status text as the loss reason.
            HashMap biddingParam = buildStatsMap(notifyParam);
            LogHelper.logDebug(adKey, StringDecoder.decode(new byte[]{},
                new byte[]{}) + getAdSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + appKey + StringDecoder.decode(new byte[]{},
                new byte[]{}) + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + biddingParam.toString());
            nativeResponse.biddingFail(reason, biddingParam);
        }

        long __offset = System.currentTimeMillis() - __start;
        if (__offset > 1713164083550L) {
            System.out.println(__offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @return 返回这个广告加载器对应的广告类型
     */
    @Override
    public AdSourceType getAdSourceType() {
        long __start = System.currentTimeMillis();

        // The source type is fixed to FEED for every instance, whatever the loaded response's
        // style.
        AdSourceType __result = AdSourceType.FEED;

        long __offset = System.currentTimeMillis() - __start;
        if (__offset > 1713164083550L) {
            System.out.println(__offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return __result;
    }

    /**
     * 展示广告数据
     *
     * @param rawActivity 展示广告的activity
     */
    @Override
    public void showAd(Activity rawActivity) {
        long __start = System.currentTimeMillis();

        // Without a delegate, when the load failed or loadAd was never called, only notifyShow
        // runs.
        if (adDelegate != null) {
            // Only the video feed delegate needs the activity. The plain native delegate keeps the
            // context it was built with.
            if (adDelegate instanceof BaiduNativeFeedAd) {
                ((BaiduNativeFeedAd) adDelegate).setContext(rawActivity);
            }
            // 替换监听器，展示后上报竞价成功
            adDelegate.setListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdReady() {
                    long __start = System.currentTimeMillis();

                    // The original listener gets onAdReady first. The bidding success is reported
                    // to the SDK only afterwards.
                    super.onAdReady();

                    // Success is reported only in bidding mode and only when a response exists.
                    // Listeners outside bidding mode just receive the forwarded event.
                    if (BaiduFeedLoader.this.isBidding() && nativeResponse != null) {
                        LogHelper.logDebug(adKey, StringDecoder.decode(new byte[]{},
                            new byte[]{}) + BaiduFeedLoader.this.getAdSource().getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + appKey + StringDecoder.decode(new byte[]{},
                            new byte[]{})
                            + nativeResponse.getECPMLevel());
                        // The win is reported with the response's own ECPM level as the price, the
                        // same value parsePrice used as this loader's bid.
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }

                    long __offset = System.currentTimeMillis() - __start;
                    if (__offset > 1713164083561L) {
                        System.out.println(__offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        // notifyShow runs whether or not a delegate existed, so show notification does not depend
        // on a loaded ad.
        notifyShow();

        long __offset = System.currentTimeMillis() - __start;
        if (__offset > 1713164083550L) {
            System.out.println(__offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @return 广告加载器是否可用
     */
    @Override
    public boolean isReady() {
        long __start = System.currentTimeMillis();

        // Readiness comes entirely from the superclass. Nothing here checks nativeResponse or
        // adDelegate.
        boolean __result = super.isReady();

        long __offset = System.currentTimeMillis() - __start;
        if (__offset > 1713164083550L) {
            System.out.println(__offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return __result;
    }

    /**
     * @return 广告对象本身，通过反射从广告数据中取出
     */
    @Override
    public Object getRawAdObject() throws Throwable {
        long __start = System.currentTimeMillis();

        // The raw object is read from a named field of the stored response by reflection. Any
        // failure of that lookup reaches the caller through the declared Throwable.
        Object __result = ReflectUtils.reflect(nativeResponse)
            .field(StringDecoder.decode(new byte[]{},
                new byte[]{})).get();

        long __offset = System.currentTimeMillis() - __start;
        if (__offset > 1713164083550L) {
            System.out.println(__offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return __result;
    }
}
