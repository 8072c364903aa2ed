/*
 * Requests one Baidu native feed ad sized to the screen width at a 16:9 ratio and reports the
 * outcome through the base loader's finish methods. loadAd passes an anonymous FeedAdListener to
 * the Baidu manager; on a fill it keeps the first response, sets the price from its ECPM level,
 * wraps it in a BaiduNativeFeedAd presenter and preloads video. attachActivity later moves the
 * presenter onto the showing activity and wraps the listener so that onAdReady reports a bidding
 * win, while onLoadFinished reports a bidding loss. The static accessors give the anonymous
 * listeners access to the loader's fields and finish methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * Bidding-capable feed loader; nativeResponse is the state shared by the load callback, the
 * bidding reports and fetchSourceObject.
 */
public class BaiduFeedAd extends PriceAdLoader {

    /**
     * Created once per loader and reused by every loadAd call on this instance.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Null until onNativeLoad receives a non-empty list; onLoadFinished and the onAdReady wrapper
     * check it for null before reporting bidding results.
     */
    private NativeResponse nativeResponse;

    /**
     * The placement id handed to the manager comes from the inherited field, which is read only
     * after super() has run.
     */
    public BaiduFeedAd(Context context, BaseLoader sourceLoader, PositionConfigBean.PositionConfigItem configItem, AdEventListener listener, AdData2 adData, String tag) {
        super(context, sourceLoader, configItem, listener, adData, tag);
        this.nativeManager = new BaiduNativeManager(context, placementId, true);
    }

    /**
     * Starts an asynchronous request and returns at once; every result arrives on the
     * FeedAdListener below.
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        int adWidth = ScreenUtils.getAppScreenWidth();
        // Height is width divided by about 16/9 and truncated by the int cast, so a
        // 1080-pixel-wide screen gives 1080 / 1.7777778 ≈ 607.5, stored as 607.
        int adHeight = (int) (adWidth / 1.7777778F);
        // Builder defaults come from the base class; only the size is set here.
        RequestParameters requestParameters = buildRequestParameters()
                .setWidth(adWidth)
                .setHeight(adHeight)
                .build();
        // Set before every load, using the session-time value from the app config as the app sid.
        nativeManager.setAppSid(AppFacade.getConfig().getSessionTime());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            /**
             * 关闭来自百度的广告落地页回调
             */
            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(BaiduFeedAd.getLoadFailTag(BaiduFeedAd.this), StringDecoder.decode(new byte[] {}, new byte[] {}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083555L) {
                    System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            /**
             * 信息流广告  错误
             */
            @Override
            public void onNativeFail(int i, String s) {
                long currentTimeMillis = System.currentTimeMillis();
                // The message joins the numeric code and the SDK's text with a separator string,
                // so the code stays visible in the stored message.
                String errMsg = i + StringDecoder.decode(new byte[] {}, new byte[] {}) + s;
                LogHelper.logError(BaiduFeedAd.getFailTag(BaiduFeedAd.this), StringDecoder.decode(new byte[] {}, new byte[] {}) + errMsg);
                BaiduFeedAd.setErrorMessage(BaiduFeedAd.this, errMsg);
                // Marks the load failed through finishFail, the same end state as the empty-list
                // and no-fill paths.
                BaiduFeedAd.finishNativeFail(BaiduFeedAd.this);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083555L) {
                    System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            /**
             * 信息流广告  加载成功
             * @param list  成功加载的信息流广告
             */
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(BaiduFeedAd.getLoadTag(BaiduFeedAd.this), StringDecoder.decode(new byte[] {}, new byte[] {}));
                // A null or empty list counts as a load failure; the return skips the code below,
                // so any response stored by an earlier load stays in place.
                if (list == null || list.size() == 0) {
                    BaiduFeedAd.setLoadFailMessage(BaiduFeedAd.this, StringDecoder.decode(new byte[] {}, new byte[] {}));
                    BaiduFeedAd.finishLoadFail(BaiduFeedAd.this);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1713164083555L) {
                        System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return;
                }
                // Only the first response is used; any others in the list are dropped.
                BaiduFeedAd.setNativeResponse(BaiduFeedAd.this, list.get(0));
                // The price is parsed and set only when isReady() holds; otherwise the loader
                // keeps whatever price it already had.
                if (BaiduFeedAd.this.isReady()) {
                    // The ECPM level string from the SDK goes through parsePrice and is then
                    // handed to updatePrice.
                    double price = BaiduFeedAd.this.parsePrice(BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                    BaiduFeedAd.setEcpmPrice(BaiduFeedAd.this, price);
                }
                // The presenter starts with the loader's context; attachActivity later switches it
                // to the showing activity.
                BaiduFeedAd.setPresenter(BaiduFeedAd.this, new BaiduNativeFeedAd(BaiduFeedAd.getContext(BaiduFeedAd.this), BaiduFeedAd.getNativeResponse(BaiduFeedAd.this), BaiduFeedAd.getRequestCallback(BaiduFeedAd.this)));
                ((XAdNativeResponse) BaiduFeedAd.getNativeResponse(BaiduFeedAd.this)).preloadVideoMaterial();
                // The null check and the call use different accessors, but both return the same
                // listener field, so the check guards the call.
                if (BaiduFeedAd.getAdCallback(BaiduFeedAd.this) != null) {
                    BaiduFeedAd.getCallback(BaiduFeedAd.this).onAdLoaded();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083555L) {
                    System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            /**
             * 信息流广告  无广告填充
             */
            @Override
            public void onNoAd(int i, String s) {
                long currentTimeMillis = System.currentTimeMillis();
                String msg = i + StringDecoder.decode(new byte[] {}, new byte[] {}) + s;
                LogHelper.logError(BaiduFeedAd.getNoAdTag(BaiduFeedAd.this), StringDecoder.decode(new byte[] {}, new byte[] {}) + msg);
                // The message has the same code-plus-text form as in onNativeFail.
                BaiduFeedAd.setNoAdMessage(BaiduFeedAd.this, msg);
                BaiduFeedAd.finishNoAd(BaiduFeedAd.this);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083555L) {
                    System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            /**
             * 信息流广告 视频素材加载失败回调
             */
            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(BaiduFeedAd.getVideoFailTag(BaiduFeedAd.this), StringDecoder.decode(new byte[] {}, new byte[] {}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083555L) {
                    System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            /**
             * 信息流广告 视频素材加载成功回调
             */
            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(BaiduFeedAd.getVideoSuccessTag(BaiduFeedAd.this), StringDecoder.decode(new byte[] {}, new byte[] {}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083555L) {
                    System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        });
        // Elapsed-time trace; the threshold lies far beyond any real duration
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Runs the base handling first, then tells Baidu the bid was lost, but only when a response
     * was actually obtained.
     */
    @Override
    public void onLoadFinished(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onLoadFinished(adLoader);
        if (nativeResponse != null) {
            // The status text from the base loader is both logged and passed to biddingFail as the
            // loss reason.
            String message = getStatusText();
            // Statistics built from the loader passed in go along with the loss report.
            HashMap extMap = buildStatsMap(adLoader);
            LogHelper.logDebug(tag,
                    StringDecoder.decode(new byte[] {}, new byte[] {})
                            + getSourceLoader().readSource()
                            + StringDecoder.decode(new byte[] {}, new byte[] {})
                            + placementId
                            + StringDecoder.decode(new byte[] {}, new byte[] {})
                            + message
                            + StringDecoder.decode(new byte[] {}, new byte[] {})
                            + extMap.toString());
            // Bidding-loss report to the SDK.
            nativeResponse.biddingFail(message, extMap);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Marks this loader as a feed source for the rest of the ad core.
     */
    @Override
    public AdSourceType getSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FEED;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return type;
    }

    /**
     * Finalises a loaded ad for display: checks ad data, binds the presenter to the activity and
     * wires the bidding-win report, then marks the load successful.
     */
    @Override
    public void attachActivity(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Missing ad data or a null label fails the loader here even though the SDK load
        // succeeded, and the presenter is never wired.
        if (adData == null || adData.getLabel() == null) {
            LogHelper.logError(tag, StringDecoder.decode(new byte[] {}, new byte[] {}));
            setMessage(StringDecoder.decode(new byte[] {}, new byte[] {}));
            finishFail();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713164083564L) {
                System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        // With no presenter the listener wiring is skipped, yet finishLoadSuccess below still
        // runs.
        if (presenter != null) {
            // Only the Baidu presenter gets the activity context; other presenter types keep their
            // own.
            if (presenter instanceof BaiduNativeFeedAd) {
                ((BaiduNativeFeedAd) presenter).setContext(activity);
            }
            // The composite forwards events to the original listener, with null as its second
            // argument, and adds the bidding-win report on top.
            presenter.setListener(new CompositeAdListener(listener, null) {
                @Override
                public void onAdReady() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Forwarding comes first, so the original listener sees onAdReady before the
                    // bidding win is reported.
                    super.onAdReady();
                    // Reports a win only when isReady() holds and a response exists, using the
                    // same ECPM level that set the price.
                    if (BaiduFeedAd.this.isReady() && BaiduFeedAd.getNativeResponse(BaiduFeedAd.this) != null) {
                        LogHelper.logDebug(BaiduFeedAd.getBiddingTag(BaiduFeedAd.this), StringDecoder.decode(new byte[] {}, new byte[] {}) + BaiduFeedAd.this.getSourceLoader().readSource() + StringDecoder.decode(new byte[] {}, new byte[] {}) + BaiduFeedAd.getPlacementId(BaiduFeedAd.this) + StringDecoder.decode(new byte[] {}, new byte[] {}) + BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                        BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).biddingSuccess(BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1713164083561L) {
                        System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }
            });
        }
        // Reached only when ad data and its label are present.
        finishLoadSuccess();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public boolean isValid() {
        long currentTimeMillis = System.currentTimeMillis();
        // No behaviour of its own; validity is entirely the base class's decision.
        boolean valid = super.isValid();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return valid;
    }

    /**
     * Returns a field of the stored response read by reflection; any reflection failure propagates
     * to the caller as a Throwable.
     */
    @Override
    public Object fetchSourceObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // The field name is decoded at run time, and the reflection is applied to whatever
        // nativeResponse currently holds.
        Object sourceObject = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[] {}, new byte[] {})).get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return sourceObject;
    }

    /**
     * Always true, so this loader always takes part in bidding, which drives the biddingSuccess
     * and biddingFail reports above.
     */
    @Override
    public boolean supportsBidding() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return true;
    }

    /**
     * Static accessors from here on let the anonymous listeners reach instance fields and methods;
     * each one only reads or writes the named member of the given loader.
     */
    public static Context getContext(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        Context context = baiduFeedAd.context;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return context;
    }

    public static String getPlacementId(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String placementId = baiduFeedAd.placementId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return placementId;
    }

    /**
     * Stores the failure text from onNativeFail as the loader's message.
     */
    public static void setErrorMessage(BaiduFeedAd baiduFeedAd, String errMsg) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.setMessage(errMsg);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Like every tag getter below, returns the same tag field.
     */
    public static String getFailTag(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduFeedAd.tag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return tag;
    }

    /**
     * Used for the empty-list case; like finishNativeFail and finishNoAd it calls finishFail, so
     * all three failure paths end in the same state.
     */
    public static void finishLoadFail(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.finishFail();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns the same listener field as getAdCallback and getRequestCallback.
     */
    public static AdEventListener getCallback(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = baiduFeedAd.listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return listener;
    }

    /**
     * Stores the empty-list message before finishLoadFail runs.
     */
    public static void setLoadFailMessage(BaiduFeedAd baiduFeedAd, String errMsg) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.setMessage(errMsg);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static String getLoadTag(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduFeedAd.tag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return tag;
    }

    public static String getVideoFailTag(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduFeedAd.tag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return tag;
    }

    public static String getNoAdTag(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduFeedAd.tag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return tag;
    }

    public static void finishNativeFail(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.finishFail();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void finishNoAd(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.finishFail();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Can return null before the first successful load, which is why onAdReady checks it.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeResponse nativeResponse = baiduFeedAd.nativeResponse;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return nativeResponse;
    }

    /**
     * Stores the no-fill message before finishNoAd runs.
     */
    public static void setNoAdMessage(BaiduFeedAd baiduFeedAd, String msg) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.setMessage(msg);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static String getLoadFailTag(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduFeedAd.tag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return tag;
    }

    public static String getBiddingTag(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduFeedAd.tag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return tag;
    }

    /**
     * Replaces any earlier response and returns the argument unchanged.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd baiduFeedAd, NativeResponse NativeResponse) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.nativeResponse = NativeResponse;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return NativeResponse;
    }

    /**
     * The parsed double is boxed to Double at the call site and passed to updatePrice.
     */
    public static void setEcpmPrice(BaiduFeedAd baiduFeedAd, Double price) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.updatePrice(price);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Replaces any earlier presenter; attachActivity reads this field to wire the listener.
     */
    public static AbstractAd setPresenter(BaiduFeedAd baiduFeedAd, AbstractAd presenter) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.presenter = presenter;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return presenter;
    }

    public static String getVideoSuccessTag(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduFeedAd.tag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return tag;
    }

    public static AdEventListener getAdCallback(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = baiduFeedAd.listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return listener;
    }

    /**
     * Returns the same listener field; it becomes the presenter's callback when the presenter is
     * built.
     */
    public static AdEventListener getRequestCallback(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = baiduFeedAd.listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083564L) {
            System.out.println(l + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return listener;
    }
}
