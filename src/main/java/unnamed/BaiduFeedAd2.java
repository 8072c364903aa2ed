/*
 * Loads one Baidu native feed ad for a bidding ad position, records its price and wraps it so it
 * can be shown later. requestAd hands a listener to BaiduNativeManager, and that listener's
 * callbacks fill the nativeResponse and currentAd fields or record an error and report failure
 * through the inherited onFailed. After a load, showAd attaches the Activity and reports a bid win
 * when the ad becomes ready, while notifyBidFailed reports a lost bid. The anonymous callbacks
 * reach inherited state only through the public static accessors at the end of the class, several
 * of which read the same field.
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
 * Feed-ad loader for the Baidu SDK that plugs into the shared price-based loading and bidding flow
 * of PriceAdLoader.
 */
public class BaiduFeedAd2 extends PriceAdLoader {

    /**
     * Created once per loader in the constructor and reused by every requestAd call on this
     * instance.
     */
    private final BaiduNativeManager baiduNativeManager;

    /**
     * Null until onNativeLoad receives a non-empty list. notifyBidFailed, showAd's ready callback
     * and fetchSourceObject all read it, and each of the first two checks it for null first.
     */
    private NativeResponse nativeResponse;

    /**
     * The tag is passed straight to the superclass, and the static tag accessors below return it
     * as the log tag.
     */
    public BaiduFeedAd2(
            Context context, BaseLoader adapter,
            PositionConfigBean.PositionConfigItem positionConfig, AdEventListener listener,
            AdData2 addata, String tag
    ) {
        super(context, adapter, positionConfig, listener, addata, tag);
        // Uses the inherited adId as the placement, so this must run after super(...) has stored
        // its arguments.
        baiduNativeManager
                = new BaiduNativeManager(context, adId);
    }

    /**
     * 构造广告请求
     */
    @Override
    public void requestAd() {
        // Returns right after the request is issued; the outcome arrives later through one of the
        // listener callbacks below.
        long currentTimeMillis = System.currentTimeMillis();
        RequestParameters requestParameters = buildRequestParameters().build();

        // Passes the session time from the global config as the app sid, and does so on every
        // request before loading.
        baiduNativeManager.setAppSid(AppFacade.getConfig().getSessionTime());
        // The success path goes through onNativeLoad. Failures go through onNativeFail or onNoAd,
        // or through onNativeLoad when its list is empty, and each of these ends in onFailed.
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

            // On success this sets nativeResponse, then the price, then currentAd, and only then
            // notifies the listener, so the listener sees a fully prepared ad.
            @Override
            public void onNativeLoad(List<NativeResponse> infoFlowADList) {
                long currentTimeMillis = System.currentTimeMillis();

                LogHelper.logInfo(BaiduFeedAd2.getRequestId(BaiduFeedAd2.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                // A null list and an empty list are treated alike: an error message is stored,
                // onFailed runs, and nativeResponse and currentAd keep their previous values.
                if (infoFlowADList == null || infoFlowADList.size() == 0) {
                    String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                    BaiduFeedAd2.reportLoadError(BaiduFeedAd2.this, errorMessage);
                    BaiduFeedAd2.notifyLoadFailed(BaiduFeedAd2.this);
                    long currentTimeMillis2 = System.currentTimeMillis();
                    if (currentTimeMillis2 - currentTimeMillis > 1713164083553L) {
                        System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                // With three responses in the list, only the first is stored and the other two are
                // dropped.
                BaiduFeedAd2.setNativeResponse(BaiduFeedAd2.this, infoFlowADList.get(0));//仅使用第0个广告
                // The price is applied only when isReady() holds. Otherwise the ECPM level is
                // never parsed and no price is stored for this load.
                if (isReady()) {
                    // getECPMLevel returns a string, which parsePrice turns into a double before
                    // applyEcpm receives it through updateEcpm.
                    double price = parsePrice(BaiduFeedAd2.getNativeResponse(BaiduFeedAd2.this).getECPMLevel());
                    BaiduFeedAd2.updateEcpm(BaiduFeedAd2.this, price);
                }

                // The wrapper is built with the constructor Context here. showAd later replaces it
                // with the Activity by calling attachContext.
                BaiduFeedAd2.setCurrentAd(BaiduFeedAd2.this,
                        new BaiduNativeAd(BaiduFeedAd2.getContext(BaiduFeedAd2.this),
                                BaiduFeedAd2.getNativeResponse(BaiduFeedAd2.this),
                                BaiduFeedAd2.getBidListener(BaiduFeedAd2.this)));

                // getFeedListener and getLoadListener both return the same listener field, so this
                // null check guards the onAdLoaded call.
                if (BaiduFeedAd2.getFeedListener(BaiduFeedAd2.this) != null) {
                    AdEventListener listener = BaiduFeedAd2.getLoadListener(BaiduFeedAd2.this);
                    listener.onAdLoaded();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1713164083553L) {
                    System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            // Landing page closed: the close is forwarded to the listener as onAdClosed. Stored
            // state is not touched.
            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(BaiduFeedAd2.getSlotId(BaiduFeedAd2.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // getAdListener and getCloseListener both read the listener field, so the call
                // below only happens when that field is non-null.
                if (BaiduFeedAd2.getAdListener(BaiduFeedAd2.this) != null) {
                    AdEventListener closeListener = BaiduFeedAd2.getCloseListener(BaiduFeedAd2.this);
                    closeListener.onAdClosed();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1713164083553L) {
                    System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            /**
             * 视频下载失败
             *
             */
            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                // Only logs at error level. A failed video download does not fail the load or
                // change any state.
                LogHelper.logError(BaiduFeedAd2.getVideoId(BaiduFeedAd2.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1713164083553L) {
                    System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            /**
             * 视频下载成功
             */
            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                // Only logs at info level, using the tag as the log tag.
                LogHelper.logInfo(BaiduFeedAd2.getSourceId(BaiduFeedAd2.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1713164083553L) {
                    System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            // The SDK request failed. The reason is stored as the error message and the load is
            // reported as failed, the same way onNoAd does it.
            @Override
            public void onNativeFail(int reason, String reasonMessage) {
                long currentTimeMillis = System.currentTimeMillis();
                // The message is the numeric reason, a fixed separator and the SDK text, in that
                // order. For reason 5 and text "x" it reads "5", the separator, then "x".
                String errorMessage = reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + reasonMessage;
                LogHelper.logError(BaiduFeedAd2.getPlacementId(BaiduFeedAd2.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                // The message is stored before onFailed is called, so it is already available when
                // the failure is handled.
                BaiduFeedAd2.reportFailure(BaiduFeedAd2.this, errorMessage);
                BaiduFeedAd2.notifyNoAd(BaiduFeedAd2.this);
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1713164083553L) {
                    System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            // Handled exactly like onNativeFail, only with different accessor names, which end in
            // the same setErrorMessage and onFailed calls.
            @Override
            public void onNoAd(int code, String errMsg) {
                long currentTimeMillis = System.currentTimeMillis();
                // Built in the same code, separator, message order as in onNativeFail.
                String errorMessage = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg;
                LogHelper.logError(BaiduFeedAd2.getBiddingId(BaiduFeedAd2.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                // As in the other failure paths, the error message is set before onFailed runs.
                BaiduFeedAd2.reportNoAdError(BaiduFeedAd2.this, errorMessage);
                BaiduFeedAd2.notifyNoAdFailed(BaiduFeedAd2.this);
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1713164083553L) {
                    System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Called when this ad lost a bid to the given winner loader. The superclass handling runs
     * first, whether or not an ad was loaded.
     */
    @Override
    public void notifyBidFailed(AdLoader winner) {
        long currentTimeMillis = System.currentTimeMillis();
        super.notifyBidFailed(winner);
        // Without a loaded response there is nothing to report a loss to the SDK for, so only the
        // superclass handling runs.
        if (nativeResponse != null) {
            // The loss reason comes from the inherited status text, and the statistics map from
            // buildStatsMap with the winner, so the SDK receives details about the winning bid.
            String reason = getStatusText();
            HashMap statsMap = buildStatsMap(winner);
            LogHelper.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdapter().readSource()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + statsMap.toString());
            // Reports the loss to the SDK response that was stored in onNativeLoad.
            nativeResponse.biddingFail(reason, statsMap);
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Prepares the loaded ad for display. The state change and finishLoading below run even when
     * no ad was loaded.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // currentAd is set only by onNativeLoad, so it is null if no load has succeeded yet.
        if (currentAd != null) {
            // Only the Baidu wrapper receives the Activity. Any other AbstractAd keeps the context
            // it already has.
            if (currentAd instanceof BaiduNativeAd) {
                ((BaiduNativeAd) currentAd).attachContext(activity);
            }
            // Wraps the original listener so that it still gets every event, and adds bid-win
            // reporting when the ad becomes ready.
            currentAd.setListener(new CompositeAdListener(listener, null) {
                @Override
                public void onAdReady() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The wrapped listener hears onAdReady before the bid win is reported.
                    super.onAdReady();

                    // A win is reported only when the loader is ready and a response exists, the
                    // same isReady condition that decides whether the price is applied during
                    // loading.
                    if (BaiduFeedAd2.this.isReady() && null != BaiduFeedAd2.getNativeResponse(BaiduFeedAd2.this)) {

                        LogHelper.logDebug(BaiduFeedAd2.getPlacementKey(BaiduFeedAd2.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + BaiduFeedAd2.this.getAdapter().readSource()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + BaiduFeedAd2.getAdId(BaiduFeedAd2.this)
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + BaiduFeedAd2.getNativeResponse(BaiduFeedAd2.this).getECPMLevel());
                        // The win is reported with the response's own ECPM level string, so the
                        // price sent to the SDK matches the one it supplied.
                        BaiduFeedAd2.getNativeResponse(BaiduFeedAd2.this)
                                .biddingSuccess(BaiduFeedAd2.getNativeResponse(BaiduFeedAd2.this).getECPMLevel());
                    }
                    long currentTimeMillis2 = System.currentTimeMillis();
                    if (currentTimeMillis2 - currentTimeMillis > 1713164083558L) {
                        System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            });
        }
        // Sets the inherited state to 2 before finishLoading runs.
        state = 2;
        finishLoading();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Adds no checks of its own. Validity is whatever the superclass decides.
     */
    @Override
    public boolean isValid() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean valid = super.isValid();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return valid;
    }

    /**
     * Always returns FEED, whatever has been loaded.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FEED;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return type;
    }

    /**
     * Returns the raw object held in a named field of the loaded response. Reflection failures
     * propagate as the declared Throwable.
     */
    @Override
    public Object fetchSourceObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads the field from nativeResponse, so this is meaningful only after onNativeLoad has
        // stored a response.
        Object sourceObject = ReflectUtils.reflect(nativeResponse)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return sourceObject;
    }

    /**
     * Returns the loader's tag, which onVideoDownloadFailed uses as its log tag.
     */
    public static String getVideoId(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.tag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return tag;
    }

    /**
     * Stores the message that onNoAd builds. It has the same effect as reportLoadError and
     * reportFailure.
     */
    public static void reportNoAdError(BaiduFeedAd2 ad, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.setErrorMessage(message);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Gives the anonymous callback the Context passed to the constructor, which is used to build
     * BaiduNativeAd.
     */
    public static Context getContext(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        Context context = ad.context;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return context;
    }

    /**
     * Reports the empty-list failure through onFailed, like notifyNoAd and notifyNoAdFailed.
     */
    public static void notifyLoadFailed(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.onFailed();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Returns the tag, which onNativeLoad uses as its log tag.
     */
    public static String getRequestId(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.tag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the same listener field as getBidListener, getFeedListener, getCloseListener and
     * getLoadListener.
     */
    public static AdEventListener getAdListener(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = ad.listener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return listener;
    }

    /**
     * Assigns the stored response and returns its argument unchanged. Passing null clears the
     * field.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd2 ad, NativeResponse response) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.nativeResponse = response;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return response;
    }

    /**
     * Stores the message for the empty-list case in onNativeLoad.
     */
    public static void reportLoadError(BaiduFeedAd2 ad, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.setErrorMessage(message);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the inherited placement id, which is also the id the BaiduNativeManager was built
     * with.
     */
    public static String getAdId(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String adId = ad.adId;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return adId;
    }

    /**
     * Plain read of the field. The result is null until a successful load, and callers such as
     * showAd's ready callback check it.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeResponse response = ad.nativeResponse;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return response;
    }

    /**
     * Returns the tag, which onNativeFail uses as its log tag.
     */
    public static String getPlacementId(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.tag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return tag;
    }

    /**
     * Reached from onNoAd and calls onFailed.
     */
    public static void notifyNoAdFailed(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.onFailed();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the listener that BaiduNativeAd receives when it is built in onNativeLoad.
     */
    public static AdEventListener getBidListener(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = ad.listener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return listener;
    }

    /**
     * Replaces any previously loaded ad and returns the new one, which is what showAd later works
     * with.
     */
    public static AbstractAd setCurrentAd(BaiduFeedAd2 ad, AbstractAd currentAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.currentAd = currentAd;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return currentAd;
    }

    /**
     * Returns the tag, which onNoAd uses as its log tag.
     */
    public static String getBiddingId(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.tag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return tag;
    }

    /**
     * Reached from onNativeFail and calls onFailed.
     */
    public static void notifyNoAd(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.onFailed();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the listener field, which onNativeLoad null-checks before calling onAdLoaded.
     */
    public static AdEventListener getFeedListener(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = ad.listener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the tag, which onVideoDownloadSuccess uses as its log tag.
     */
    public static String getSourceId(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.tag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the listener that receives onAdClosed from onLpClosed.
     */
    public static AdEventListener getCloseListener(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = ad.listener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the tag, which onLpClosed uses as its log tag.
     */
    public static String getSlotId(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.tag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the listener field that receives onAdLoaded, the same field getFeedListener checked
     * just before.
     */
    public static AdEventListener getLoadListener(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = ad.listener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return listener;
    }

    /**
     * Takes a boxed Double, so the double price from parsePrice is autoboxed here before applyEcpm
     * receives it.
     */
    public static void updateEcpm(BaiduFeedAd2 ad, Double ecpm) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.applyEcpm(ecpm);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Stores the message that onNativeFail builds.
     */
    public static void reportFailure(BaiduFeedAd2 ad, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.setErrorMessage(message);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Returns the tag, which showAd's ready callback uses as its log tag when it reports the bid
     * win.
     */
    public static String getPlacementKey(BaiduFeedAd2 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.tag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083552L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return tag;
    }

}
