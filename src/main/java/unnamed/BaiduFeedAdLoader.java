/*
 * Loads one Baidu native feed ad through BaiduNativeManager, keeps the first NativeResponse that
 * comes back, and wraps it in a show controller that later displays it. loadAd sends the request.
 * The anonymous FeedAdListener then stores the response, sets its price when the loader is ready,
 * picks a video or plain native controller by style type, and tells the listener the ad loaded; on
 * a failure it records a reason and calls notifyFailed instead. showAd has something to show only
 * after a successful load, and it wraps the listener so that onAdReady reports a bidding win to
 * the response, while reportBiddingFailure reports a loss. The static helpers let the anonymous
 * classes read or write loader fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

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

public class BaiduFeedAdLoader extends PriceAdLoader {

    /**
     * Built once in the constructor from the placementId the superclass holds. Every loadAd call
     * reuses this same manager.
     */
    private BaiduNativeManager nativeManager;
    /**
     * Null until onNativeLoad receives a non-empty list, then holds that list's first element.
     * reportBiddingFailure and the onAdReady hook in showAd skip their SDK calls while it is still
     * null.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAdLoader(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener listener, AdData2 adData, String tag) {
        super(context, baseLoader, positionConfigItem, listener, adData, tag);
        // Reads this.placementId after super(...) has returned, so the superclass constructor must
        // already have set it or the manager is built with whatever value the field holds then.
        this.nativeManager = new BaiduNativeManager(context, this.placementId);
    }

    @Override
    public Object fetchSourceObject() throws Throwable {
        // The same timing pattern wraps every method here: take the time at entry, compute the
        // span at exit, and print it only when the span exceeds a fixed constant.
        long startTime = System.currentTimeMillis();
        // Returns the raw object held in one field of the stored response, looked up by reflection
        // under a name built by StringFog.decrypt. Before a successful load the response reflected
        // on is still null.
        Object source = ReflectUtils.reflect(this.nativeResponse).field(StringFog.decrypt(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        return source;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // Always FEED, whatever style type the loaded response turns out to have.
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        return type;
    }

    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        // Passes the superclass check through unchanged; no Baidu-specific validity test is added.
        boolean valid = super.isValid();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        return valid;
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // Parameters come from the superclass builder and are built fresh for each load.
        RequestParameters parameters = this.buildRequestParameters().build();
        // The app sid is set from the global config before every request, so a changed config
        // value takes effect on the next load.
        this.nativeManager.setAppSid(AppFacade.getConfig().getSessionTime());
        // The results of this request arrive later through this listener. The timing taken after
        // the call therefore covers only the issuing of the request.
        this.nativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                // Only logs that the landing page closed; no loader state changes.
                LogHelper.logInfo(BaiduFeedAdLoader.getAdCode(BaiduFeedAdLoader.this), StringFog.decrypt(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083554L) {
                    System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onNativeFail(int code, String message) {
                long startTime = System.currentTimeMillis();
                // The reason string is the numeric code, a separator string, and the SDK message,
                // in that order.
                String reason = code + StringFog.decrypt(new byte[]{}, new byte[]{}) + message;
                LogHelper.logError(BaiduFeedAdLoader.getFailAdCode(BaiduFeedAdLoader.this), StringFog.decrypt(new byte[]{}, new byte[]{}) + reason);
                // The reason is stored before notifyFailed runs, so it is already in place when
                // the failure is signalled.
                BaiduFeedAdLoader.setFailReasonOnNativeFail(BaiduFeedAdLoader.this, reason);
                BaiduFeedAdLoader.notifyFailedQuietly(BaiduFeedAdLoader.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083554L) {
                    System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                LogHelper.logInfo(BaiduFeedAdLoader.getLoadAdCode(BaiduFeedAdLoader.this), StringFog.decrypt(new byte[]{}, new byte[]{}));
                // A null or empty list skips this branch and falls through to the failure path
                // below.
                if (list != null && list.size() != 0) {
                    // Only the first response is kept; any further responses in the list are
                    // ignored.
                    BaiduFeedAdLoader.setNativeResponse(BaiduFeedAdLoader.this, list.get(0));
                    // The price is parsed from the response's ECPM level string and stored only
                    // when the loader reports ready. Otherwise no eCPM is set on this load.
                    if (BaiduFeedAdLoader.this.isReady()) {
                        BaiduFeedAdLoader loader = BaiduFeedAdLoader.this;
                        double ecpm = loader.parsePrice(BaiduFeedAdLoader.getNativeResponse(loader).getECPMLevel());
                        BaiduFeedAdLoader.reportEcpm(BaiduFeedAdLoader.this, ecpm);
                    }

                    // Style type 37 carries video material that is preloaded
                    if (BaiduFeedAdLoader.getNativeResponse(BaiduFeedAdLoader.this).getStyleType() == 37) {
                        LogHelper.logInfo(BaiduFeedAdLoader.getVideoAdCode(BaiduFeedAdLoader.this), StringFog.decrypt(new byte[]{}, new byte[]{}));
                        BaiduFeedAdLoader loader = BaiduFeedAdLoader.this;
                        // This controller receives the loader's context here, and showAd later
                        // replaces it with the showing activity.
                        BaiduFeedAdLoader.setShowController(loader, new BaiduNativeFeedAd(BaiduFeedAdLoader.getContext(loader), BaiduFeedAdLoader.getNativeResponse(BaiduFeedAdLoader.this), BaiduFeedAdLoader.getCallbackForVideo(BaiduFeedAdLoader.this)));
                        ((XAdNativeResponse) BaiduFeedAdLoader.getNativeResponse(BaiduFeedAdLoader.this)).preloadVideoMaterial();
                    } else {
                        // Every style type other than 37 gets the plain native controller. It has
                        // no video preload, and showAd does not swap its context.
                        LogHelper.logInfo(BaiduFeedAdLoader.getFallbackAdCode(BaiduFeedAdLoader.this), StringFog.decrypt(new byte[]{}, new byte[]{}));
                        BaiduFeedAdLoader loader = BaiduFeedAdLoader.this;
                        BaiduFeedAdLoader.assignShowController(loader, new BaiduNativeAd(BaiduFeedAdLoader.getContext(loader), BaiduFeedAdLoader.getNativeResponse(loader), BaiduFeedAdLoader.getCallbackForNative(BaiduFeedAdLoader.this)));
                    }

                    // Both helpers return the same loader.listener field, so this is a null check
                    // on the listener that is then told the ad loaded.
                    if (BaiduFeedAdLoader.getCallbackForFeed(BaiduFeedAdLoader.this) != null) {
                        BaiduFeedAdLoader.getCallbackForLoaded(BaiduFeedAdLoader.this).onAdLoaded();
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713164083554L) {
                        System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                    }
                    // Returning here keeps the success path from running the failure code below.
                    return;
                }

                // An empty result is reported with a fixed reason string rather than an SDK code
                // and message.
                BaiduFeedAdLoader.setFailReasonOnEmpty(BaiduFeedAdLoader.this, StringFog.decrypt(new byte[]{}, new byte[]{}));
                BaiduFeedAdLoader.callNotifyFailed(BaiduFeedAdLoader.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083554L) {
                    System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onNoAd(int code, String message) {
                long startTime = System.currentTimeMillis();
                // Built the same way as in onNativeFail: code, separator, then message.
                String reason = code + StringFog.decrypt(new byte[]{}, new byte[]{}) + message;
                LogHelper.logError(BaiduFeedAdLoader.getNoAdCode(BaiduFeedAdLoader.this), StringFog.decrypt(new byte[]{}, new byte[]{}) + reason);
                // As with a native failure, the reason is stored first and then notifyFailed is
                // called.
                BaiduFeedAdLoader.setFailReasonOnNoAd(BaiduFeedAdLoader.this, reason);
                BaiduFeedAdLoader.notifyFailedOnNoAd(BaiduFeedAdLoader.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083554L) {
                    System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                // Video download results are only logged. The load has already been reported by
                // this point, so a failed download does not turn it into a failure.
                LogHelper.logInfo(BaiduFeedAdLoader.getVideoFailAdCode(BaiduFeedAdLoader.this), StringFog.decrypt(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083554L) {
                    System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                // Logs the successful download only; the controller set in onNativeLoad is left as
                // it is.
                LogHelper.logInfo(BaiduFeedAdLoader.getVideoSuccessAdCode(BaiduFeedAdLoader.this), StringFog.decrypt(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083554L) {
                    System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }

            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void reportBiddingFailure(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // The superclass handling runs first whether or not anything was loaded.
        super.reportBiddingFailure(adLoader);
        // With no stored response, only the superclass handling above takes place.
        if (this.nativeResponse != null) {
            String statusText = this.getStatusText();
            // The stats map is built from the loader passed in, not from this one. It goes to the
            // SDK together with this loader's status text.
            HashMap statsMap = this.buildStatsMap(adLoader);
            LogHelper.logDebug(this.adCode, StringFog.decrypt(new byte[]{}, new byte[]{}) + this.getData().getListener() + StringFog.decrypt(new byte[]{}, new byte[]{}) + this.placementId + StringFog.decrypt(new byte[]{}, new byte[]{}) + statusText + StringFog.decrypt(new byte[]{}, new byte[]{}) + statsMap.toString());
            // Tells the SDK that this response lost, passing the status text and stats map built
            // just above.
            this.nativeResponse.biddingFail(statusText, statsMap);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The controller is null unless onNativeLoad stored one. In that case no listener is
        // attached, but the state update below still runs.
        AbstractAd controller = this.showController;
        if (controller != null) {
            // Only the video controller takes the activity, replacing the context it was given at
            // load time.
            if (controller instanceof BaiduNativeFeedAd) {
                ((BaiduNativeFeedAd) controller).setContext(activity);
            }

            // The controller's listener is wrapped around this loader's own listener, so the
            // loader's events still reach it while onAdReady adds the bidding report.
            this.showController.setListener(new CompositeAdListener(this.listener, null) {
                @Override
                public void onAdReady() {
                    long startTime = System.currentTimeMillis();
                    // The wrapped listener is told the ad is ready before any bidding success is
                    // reported.
                    super.onAdReady();
                    // A bidding win is reported only when the loader is ready and a response is
                    // stored. Otherwise onAdReady just forwards the event.
                    if (BaiduFeedAdLoader.this.isReady() && BaiduFeedAdLoader.getNativeResponse(BaiduFeedAdLoader.this) != null) {
                        LogHelper.logDebug(BaiduFeedAdLoader.getBiddingAdCode(BaiduFeedAdLoader.this), StringFog.decrypt(new byte[]{}, new byte[]{}) + BaiduFeedAdLoader.this.getData().getListener() + StringFog.decrypt(new byte[]{}, new byte[]{}) + BaiduFeedAdLoader.getPlacementId(BaiduFeedAdLoader.this) + StringFog.decrypt(new byte[]{}, new byte[]{}) + BaiduFeedAdLoader.getNativeResponse(BaiduFeedAdLoader.this).getECPMLevel());
                        // The response's own ECPM level is passed back as the winning price.
                        BaiduFeedAdLoader.getNativeResponse(BaiduFeedAdLoader.this).biddingSuccess(BaiduFeedAdLoader.getNativeResponse(BaiduFeedAdLoader.this).getECPMLevel());
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1713164083565L) {
                        System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
                    }

                }
            });
        }

        // The state and the shown mark are set even when there was no controller to show.
        this.state = 2;
        this.markShown();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * This and the other static helpers below each touch one field or call one method on the
     * loader passed in. Several pairs differ only in name: every ad-code getter returns
     * loader.adCode, and every listener getter returns loader.listener.
     */
    public static String getAdCode(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String adCode = loader.adCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        return adCode;
    }

    /**
     * Returns the same loader.listener that getCallbackForNative, getCallbackForLoaded and
     * getCallbackForFeed also return.
     */
    public static AdEventListener getCallbackForVideo(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = loader.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static String getVideoSuccessAdCode(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String adCode = loader.adCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        return adCode;
    }

    public static Context getContext(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The context kept by the superclass, passed to both controller types when they are built
        // in onNativeLoad.
        Context context = loader.context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        return context;
    }

    public static AdEventListener getCallbackForNative(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = loader.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    /**
     * Stores the controller and hands the same object back, exactly as assignShowController does.
     */
    public static AbstractAd setShowController(BaiduFeedAdLoader loader, AbstractAd controller) {
        long startTime = System.currentTimeMillis();
        loader.showController = controller;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        return controller;
    }

    /**
     * Identical in effect to notifyFailedQuietly and notifyFailedOnNoAd: each only calls
     * notifyFailed.
     */
    public static void callNotifyFailed(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.notifyFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    public static NativeResponse getNativeResponse(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Returns whatever is stored, which is null before a non-empty load.
        NativeResponse response = loader.nativeResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        return response;
    }

    /**
     * Same body as setFailReasonOnNoAd and setFailReasonOnNativeFail; the name only marks which
     * failure path calls it.
     */
    public static void setFailReasonOnEmpty(BaiduFeedAdLoader loader, String reason) {
        long startTime = System.currentTimeMillis();
        loader.setFailReason(reason);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    public static String getLoadAdCode(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String adCode = loader.adCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        return adCode;
    }

    public static void notifyFailedQuietly(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.notifyFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    public static void setFailReasonOnNoAd(BaiduFeedAdLoader loader, String reason) {
        long startTime = System.currentTimeMillis();
        loader.setFailReason(reason);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    public static void setFailReasonOnNativeFail(BaiduFeedAdLoader loader, String reason) {
        long startTime = System.currentTimeMillis();
        loader.setFailReason(reason);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    public static String getFallbackAdCode(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String adCode = loader.adCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        return adCode;
    }

    public static AdEventListener getCallbackForLoaded(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = loader.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static String getVideoFailAdCode(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String adCode = loader.adCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        return adCode;
    }

    public static AdEventListener getCallbackForFeed(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = loader.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static String getNoAdCode(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String adCode = loader.adCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        return adCode;
    }

    public static void notifyFailedOnNoAd(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.notifyFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Overwrites any response from an earlier load and returns the new one.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAdLoader loader, NativeResponse response) {
        long startTime = System.currentTimeMillis();
        loader.nativeResponse = response;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        return response;
    }

    /**
     * The double parsed in onNativeLoad is boxed into this Double parameter before setEcpm
     * receives it.
     */
    public static void reportEcpm(BaiduFeedAdLoader loader, Double ecpm) {
        long startTime = System.currentTimeMillis();
        loader.setEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    public static String getVideoAdCode(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String adCode = loader.adCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        return adCode;
    }

    public static AbstractAd assignShowController(BaiduFeedAdLoader loader, AbstractAd controller) {
        long startTime = System.currentTimeMillis();
        loader.showController = controller;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        return controller;
    }

    public static String getFailAdCode(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String adCode = loader.adCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        return adCode;
    }

    /**
     * The placement id read here is the same one the manager was built with in the constructor.
     */
    public static String getPlacementId(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String placementId = loader.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        return placementId;
    }

    /**
     * Used only for the bidding-success log line inside onAdReady.
     */
    public static String getBiddingAdCode(BaiduFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String adCode = loader.adCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083562L) {
            System.out.println(elapsed + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        return adCode;
    }

}
