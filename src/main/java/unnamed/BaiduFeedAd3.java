/*
 * Wraps the Baidu native feed SDK as a priced ad loader: loadFeedAd starts an asynchronous
 * request, and the SDK callbacks either record a failure reason and call notifyFailure, or keep
 * the first returned NativeResponse and wrap it in a BaiduNativeAd stored as the showable ad. When
 * the loader is ready, the response's ECPM level is parsed into the loader's price. showAd later
 * binds that wrapped ad to an Activity and reports a bidding win to the SDK once the ad reports
 * ready, while notifyBiddingFail reports a loss. The anonymous callbacks reach instance state
 * through static accessors that take the loader as an argument.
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
 * Holds at most one SDK response at a time; load, show, bidding and reflection methods all read
 * the same nativeResponse field.
 */
public class BaiduFeedAd3 extends PriceAdLoader {

    /**
     * Built once in the constructor and reused for every loadFeedAd call on this loader.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad gets a non-empty list, so every reader below must handle null.
     */
    private NativeResponse nativeResponse;

    /**
     * super runs first, so the inherited sourceId is already set when the manager is built from
     * it.
     */
    public BaiduFeedAd3(Context context, BaseLoader pm, PositionConfigBean.PositionConfigItem params, AdEventListener listener, AdData2 adData, String uuid) {
        super(context, pm, params, listener, adData, uuid);
        this.nativeManager = new BaiduNativeManager(context, sourceId);
    }

    @Override
    public void loadFeedAd() {
        // Timestamp for the elapsed-time print at the end of this method.
        long start = System.currentTimeMillis();
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app id is set again before each request, using the value from AppFacade's config.
        nativeManager.setAppSid(AppFacade.getConfig().getSessionTime());
        // The request is asynchronous; this method returns before any listener callback runs.
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long start = System.currentTimeMillis();
                LogHelper.logInfo(BaiduFeedAd3.getCodeId(BaiduFeedAd3.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failed load: a message is stored, then
                // notifyFailure runs and no ad is created.
                if (list == null || list.size() == 0) {
                    BaiduFeedAd3.setNoAdMessage(BaiduFeedAd3.this, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    BaiduFeedAd3.notifyLoadFailed(BaiduFeedAd3.this);
                } else {
                    // Only the first response is kept; with three responses, index 0 is stored and
                    // the other two are dropped.
                    BaiduFeedAd3.setNativeResponse(BaiduFeedAd3.this, list.get(0));
                    // The price is set only when isReady() is true; otherwise the ECPM stays
                    // whatever the superclass holds.
                    if (isReady()) {
                        // The SDK's ECPM level is passed to parsePrice, and the double it returns
                        // is stored through setEcpm.
                        double price = parsePrice(BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this).getECPMLevel());
                        BaiduFeedAd3.setEcpm(BaiduFeedAd3.this, price);
                    }
                    // The response is wrapped with the application context and the listener;
                    // showAd later uses this stored ad.
                    BaiduFeedAd3.setAdShowable(BaiduFeedAd3.this, new BaiduNativeAd(BaiduFeedAd3.getAppContext(BaiduFeedAd3.this), BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this), BaiduFeedAd3.getAdSlot(BaiduFeedAd3.this)));
                    // onAdLoaded is called only when a listener was supplied; a null listener
                    // skips it.
                    if (BaiduFeedAd3.getAdSlotForCheck(BaiduFeedAd3.this) != null) {
                        BaiduFeedAd3.getAdSlotForListener(BaiduFeedAd3.this).onAdLoaded();
                    }
                }
                long elapsed = System.currentTimeMillis() - start;
                // Prints the elapsed time of this callback only when it exceeds this constant.
                if (elapsed > 1713164083562L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long start = System.currentTimeMillis();
                // A successful video download is only logged, with the tag, and changes no state.
                LogHelper.logInfo(BaiduFeedAd3.getAdCodeIdForVideo(BaiduFeedAd3.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083562L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long start = System.currentTimeMillis();
                // A failed video download is only logged as an error and does not fail the load.
                LogHelper.logError(BaiduFeedAd3.getUnitId(BaiduFeedAd3.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083562L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int i, String s) {
                long start = System.currentTimeMillis();
                // The message is the code i, then a decoded separator, then the SDK text s.
                String format = i + ByteStrings.decode(new byte[]{}, new byte[]{}) + s;
                LogHelper.logError(BaiduFeedAd3.getAdCodeId(BaiduFeedAd3.this), ByteStrings.decode(new byte[]{}, new byte[]{}) + format);
                // The reason is stored before notifyFailure runs, so anything that call reads
                // already sees it.
                BaiduFeedAd3.setNoAdReason(BaiduFeedAd3.this, format);
                BaiduFeedAd3.notifyAdFailed(BaiduFeedAd3.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083562L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int i, String s) {
                long start = System.currentTimeMillis();
                // Built the same way as in onNoAd: error code, separator, SDK message.
                String format = i + ByteStrings.decode(new byte[]{}, new byte[]{}) + s;
                LogHelper.logError(BaiduFeedAd3.getPositionId(BaiduFeedAd3.this), ByteStrings.decode(new byte[]{}, new byte[]{}) + format);
                // Again stored before the failure notice that follows.
                BaiduFeedAd3.setErrorMessage(BaiduFeedAd3.this, format);
                BaiduFeedAd3.notifyNoAd(BaiduFeedAd3.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083562L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Closing the landing page triggers nothing apart from the timing check.
            @Override
            public void onLpClosed() {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164083562L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        // Same elapsed-time print as in the callbacks, measured over the setup and the request
        // call.
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor so the anonymous listener can read this loader's listener field; it returns
     * the field unchanged.
     */
    public static AdEventListener getAdSlot(BaiduFeedAd3 baiduFeedAd3) {
        long start = System.currentTimeMillis();
        AdEventListener listener = baiduFeedAd3.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns null until a load has succeeded.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd3 baiduFeedAd3) {
        long start = System.currentTimeMillis();
        NativeResponse response = baiduFeedAd3.nativeResponse;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * One of three setters that all store text through setMessage; later calls overwrite earlier
     * ones.
     */
    public static void setErrorMessage(BaiduFeedAd3 baiduFeedAd3, String s) {
        long start = System.currentTimeMillis();
        baiduFeedAd3.setMessage(s);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * One of several accessors that all return the same tag field.
     */
    public static String getPositionId(BaiduFeedAd3 baiduFeedAd3) {
        long start = System.currentTimeMillis();
        String tag = baiduFeedAd3.tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * All three notify helpers here call the same notifyFailure method.
     */
    public static void notifyLoadFailed(BaiduFeedAd3 baiduFeedAd3) {
        long start = System.currentTimeMillis();
        baiduFeedAd3.notifyFailure();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the empty-list message through the same setMessage as setErrorMessage.
     */
    public static void setNoAdMessage(BaiduFeedAd3 baiduFeedAd3, String s) {
        long start = System.currentTimeMillis();
        baiduFeedAd3.setMessage(s);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the tag, used as the log tag when onNativeLoad runs.
     */
    public static String getCodeId(BaiduFeedAd3 baiduFeedAd3) {
        long start = System.currentTimeMillis();
        String tag = baiduFeedAd3.tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the tag, used for the video-download-failed error log.
     */
    public static String getUnitId(BaiduFeedAd3 baiduFeedAd3) {
        long start = System.currentTimeMillis();
        String tag = baiduFeedAd3.tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the tag, used for the onNoAd error log.
     */
    public static String getAdCodeId(BaiduFeedAd3 baiduFeedAd3) {
        long start = System.currentTimeMillis();
        String tag = baiduFeedAd3.tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Used by onNativeFail; it calls notifyFailure like the other two helpers.
     */
    public static void notifyNoAd(BaiduFeedAd3 baiduFeedAd3) {
        long start = System.currentTimeMillis();
        baiduFeedAd3.notifyFailure();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used by onNoAd.
     */
    public static void notifyAdFailed(BaiduFeedAd3 baiduFeedAd3) {
        long start = System.currentTimeMillis();
        baiduFeedAd3.notifyFailure();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the context handed to the constructor, which becomes the BaiduNativeAd's context.
     */
    public static Context getAppContext(BaiduFeedAd3 baiduFeedAd3) {
        long start = System.currentTimeMillis();
        Context context = baiduFeedAd3.context;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    /**
     * Stores the onNoAd reason through the same setMessage.
     */
    public static void setNoAdReason(BaiduFeedAd3 baiduFeedAd3, String s) {
        long start = System.currentTimeMillis();
        baiduFeedAd3.setMessage(s);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the tag for the bidding-success log in showAd.
     */
    public static String getTraceCodeId(BaiduFeedAd3 baiduFeedAd3) {
        long start = System.currentTimeMillis();
        String tag = baiduFeedAd3.tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the inherited sourceId, which is also the id the manager was built with.
     */
    public static String getAdSourceId(BaiduFeedAd3 baiduFeedAd3) {
        long start = System.currentTimeMillis();
        String sourceId = baiduFeedAd3.sourceId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return sourceId;
    }

    /**
     * Returns its argument, so the call can be used as an expression.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd3 baiduFeedAd3, NativeResponse nativeResponse) {
        long start = System.currentTimeMillis();
        baiduFeedAd3.nativeResponse = nativeResponse;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }

    /**
     * The double from parsePrice is boxed into Double here, then handed to setEcpmValue.
     */
    public static void setEcpm(BaiduFeedAd3 baiduFeedAd3, Double d) {
        long start = System.currentTimeMillis();
        baiduFeedAd3.setEcpmValue(d);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces any previous ad; it returns the ad it was given.
     */
    public static AbstractAd setAdShowable(BaiduFeedAd3 baiduFeedAd3, AbstractAd abstractAd) {
        long start = System.currentTimeMillis();
        baiduFeedAd3.ad = abstractAd;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return abstractAd;
    }

    /**
     * Returns the tag for the video-download-success log.
     */
    public static String getAdCodeIdForVideo(BaiduFeedAd3 baiduFeedAd3) {
        long start = System.currentTimeMillis();
        String tag = baiduFeedAd3.tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the same listener field as getAdSlot; onNativeLoad uses it to call onAdLoaded.
     */
    public static AdEventListener getAdSlotForListener(BaiduFeedAd3 baiduFeedAd3) {
        long start = System.currentTimeMillis();
        AdEventListener listener = baiduFeedAd3.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same field again; onNativeLoad uses it only for the null check before onAdLoaded.
     */
    public static AdEventListener getAdSlotForCheck(BaiduFeedAd3 baiduFeedAd3) {
        long start = System.currentTimeMillis();
        AdEventListener listener = baiduFeedAd3.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * The superclass handles the loss first; the SDK is told only if a response was actually
     * loaded.
     */
    @Override
    public void notifyBiddingFail(AdLoader highestLoader) {
        long start = System.currentTimeMillis();
        super.notifyBiddingFail(highestLoader);
        if (nativeResponse != null) {
            String statusText = getStatusText();
            // The stats map is built from the winning loader, so what the SDK receives depends on
            // highestLoader.
            HashMap statsMap = buildStatsMap(highestLoader);
            // Logs the ad data's listener, the source id, the status text and the stats map before
            // reporting.
            LogHelper.logDebug(tag, ByteStrings.decode(new byte[]{}, new byte[]{}) + getAdData().getListener() + ByteStrings.decode(new byte[]{}, new byte[]{}) + sourceId + ByteStrings.decode(new byte[]{}, new byte[]{}) + statusText + ByteStrings.decode(new byte[]{}, new byte[]{}) + statsMap.toString());
            // Reports the loss to the SDK with the same status text and map that were just logged.
            nativeResponse.biddingFail(statusText, statsMap);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // This loader always reports INTERACTION, whatever the request type.
        AdSourceType type = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        // With no loaded ad, no listener is attached, but attachActivity below still runs.
        if (ad != null) {
            // Only a BaiduNativeAd takes the Activity as its context; for other ad types this step
            // is skipped.
            if (ad instanceof BaiduNativeAd) {
                ((BaiduNativeAd) ad).attachContext(activity);
            }
            // Wraps the loader's listener with a null second argument, so ready events also reach
            // the outer listener.
            ad.setListener(new CompositeAdListener(listener, null) {
                @Override
                public void onAdReady() {
                    long start = System.currentTimeMillis();
                    // The outer listener is told first; the bidding report to the SDK comes after
                    // it.
                    super.onAdReady();
                    // A win is reported only when the loader is ready and a response exists, which
                    // avoids calling biddingSuccess on null.
                    if (BaiduFeedAd3.this.isReady() && BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this) != null) {
                        LogHelper.logDebug(BaiduFeedAd3.getTraceCodeId(BaiduFeedAd3.this), ByteStrings.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd3.this.getAdData().getListener() + ByteStrings.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd3.getAdSourceId(BaiduFeedAd3.this) + ByteStrings.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this).getECPMLevel());
                        // The win is reported with the same ECPM level string that was parsed for
                        // the price at load time.
                        BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this).biddingSuccess(BaiduFeedAd3.getNativeResponse(BaiduFeedAd3.this).getECPMLevel());
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1713164083551L) {
                        System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Runs whether or not an ad was loaded.
        attachActivity(activity);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isValid() {
        long start = System.currentTimeMillis();
        // Adds nothing to the superclass check apart from timing.
        boolean valid = super.isValid();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return valid;
    }

    @Override
    public Object fetchSourceObject() throws Throwable {
        long start = System.currentTimeMillis();
        // Reads an internal field of the SDK response via reflection
        Object o = ReflectUtils.reflect(nativeResponse).field(ByteStrings.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083551L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return o;
    }
}
