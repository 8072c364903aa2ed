/*
 * Adapts a Baidu splash ad to the project's price-aware loader. loadSplashAd builds request
 * parameters from the screen size in dp, creates a SplashAd with an inline
 * SplashInteractionListener, and starts the load. The SDK callbacks read the adapter's adListener,
 * logTag, placementId and splashAd fields through the static accessors, so load, click, dismiss
 * and present events reach the AdEventListener. On cache success the SDK's ECPM level becomes a
 * stored price before onAdLoaded fires; on failure the adapter reports the error and moves on with
 * loadNext. showAd, onBiddingFail, destroyAd and fetchSourceObject all use the SplashAd that
 * loadSplashAd stores, so loadSplashAd has to run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class BaiduSplashAdapter extends PriceAdLoader {
    /**
     * Assigned only in loadSplashAd and null until then; onBiddingFail and destroyAd skip their
     * SDK calls while it is still null.
     */
    private SplashAd splashAd;

    /**
     * Passes every argument to PriceAdLoader unchanged; no SDK object exists until loadSplashAd is
     * called.
     */
    public BaiduSplashAdapter(Context context, BaseLoader baiDuSplash, PositionConfigBean.PositionConfigItem configItem, AdEventListener adEventListener, AdData2 adData2, String str) {
        super(context, baiDuSplash, configItem, adEventListener, adData2, str);
    }

    /**
     * Returns the adapter's logTag for the debug log written in onLpClosed.
     */
    public static String getLogTagOnLpClosed(BaiduSplashAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns adListener; onAdCacheSuccess uses it for its null check before it notifies through
     * getAdCallbackOnLoad.
     */
    public static AdEventListener getAdCallback(BaiduSplashAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns placementId, which onAdPresent adds to its info log.
     */
    public static String getPlacementId(BaiduSplashAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String placementId = adapter.placementId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Returns logTag for the info log that onAdPresent writes just before it reports a bidding
     * win.
     */
    public static String getLogTagOnPresent(BaiduSplashAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the SplashAd field as it stands, which may be null before loadSplashAd; onAdPresent
     * checks it for null before using it, but onAdCacheSuccess reads its ECPM level without that
     * check.
     */
    public static SplashAd getSplashAd(BaiduSplashAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        SplashAd splashAd = adapter.splashAd;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return splashAd;
    }

    /**
     * Returns adListener; onAdPresent calls onAdReady on it after getAdCallbackOnPresentCheck has
     * found it non-null.
     */
    public static AdEventListener getAdCallbackOnPresent(BaiduSplashAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Hands the SDK error text to onLoadFailed; onAdFailed calls this before notifyAdClosedFlow,
     * so the failure is reported before the next loader runs.
     */
    public static void notifyAdFailed(BaiduSplashAdapter adapter, String s) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.onLoadFailed(s);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener for onAdClick; both it and getAdCallbackOnClickCheck read the same field,
     * so the null check and the call see one listener.
     */
    public static AdEventListener getAdCallbackOnClick(BaiduSplashAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener; onAdDismissed calls onAdClosed on it after getAdCallbackOnDismissCheck
     * has passed.
     */
    public static AdEventListener getAdCallbackOnDismiss(BaiduSplashAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag for the debug log in onAdDismissed.
     */
    public static String getLogTagOnDismiss(BaiduSplashAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns logTag for the debug log in onAdClick.
     */
    public static String getLogTagOnClick(BaiduSplashAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns adListener; onAdCacheSuccess calls onAdLoaded on it.
     */
    public static AdEventListener getAdCallbackOnLoad(BaiduSplashAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener as the null check in onAdDismissed.
     */
    public static AdEventListener getAdCallbackOnDismissCheck(BaiduSplashAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Calls loadNext. In this class it runs only from onAdFailed, after onLoadFailed has recorded
     * the error.
     */
    public static void notifyAdClosedFlow(BaiduSplashAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.loadNext();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag for the debug log in onAdCacheSuccess.
     */
    public static String getLogTag(BaiduSplashAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns logTag for the error log in onAdFailed.
     */
    public static String getLogTagOnFail(BaiduSplashAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns adListener as the null check in onAdPresent.
     */
    public static AdEventListener getAdCallbackOnPresentCheck(BaiduSplashAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Stores the price through setEcpm; the double from onAdCacheSuccess is boxed into a Double
     * when passed in.
     */
    public static void reportEcpm(BaiduSplashAdapter adapter, Double d) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.setEcpm(d);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener as the null check in onAdClick.
     */
    public static AdEventListener getAdCallbackOnClickCheck(BaiduSplashAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag for the debug log at the start of onAdPresent.
     */
    public static String getLogTagOnPresentCheck(BaiduSplashAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * The result is the constant SPLASH no matter what state the adapter is in.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public void loadSplashAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // Width and height come from screenWidthDp and screenHeightDp, which are in
        // density-independent pixels, not raw pixels. For example, a 1080 by 2340 pixel screen at
        // density 3 gives 360 wide and 780 high. Three extra key/value pairs are then added to the
        // builder from buildRequestParameters.
        RequestParameters.Builder width = buildRequestParameters().setHeight(this.context.getResources().getConfiguration().screenHeightDp).setWidth(this.context.getResources().getConfiguration().screenWidthDp)
                .addExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}))
                .addExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}))
                .addExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        // The SDK gets the application context instead of this.context, and the listener reaches
        // back to the adapter through BaiduSplashAdapter.this.
        this.splashAd = new SplashAd(this.context.getApplicationContext(), this.placementId, width.build(), new SplashInteractionListener() {
            // Does nothing apart from the timing block. The listener is told about a load only
            // later, in onAdCacheSuccess.
            @Override
            public void onADLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083563L) {
                    System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A cache failure is not passed to the listener and does not call onLoadFailed, so
            // only onAdFailed moves the flow on to the next loader.
            @Override
            public void onAdCacheFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083563L) {
                    System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The price is set only when isReady is true, but onAdLoaded is sent whenever a
            // listener is present, so a listener can hear of a load that has no ECPM recorded.
            @Override
            public void onAdCacheSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.debug(BaiduSplashAdapter.getLogTag(BaiduSplashAdapter.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (BaiduSplashAdapter.this.isReady()) {
                    BaiduSplashAdapter baiduSplashAdapter = BaiduSplashAdapter.this;
                    // parsePrice turns the SDK's ECPM level into a double, which reportEcpm then
                    // stores on the adapter.
                    double price = baiduSplashAdapter.parsePrice(BaiduSplashAdapter.getSplashAd(baiduSplashAdapter).getECPMLevel());
                    BaiduSplashAdapter.reportEcpm(BaiduSplashAdapter.this, price);
                }
                if (BaiduSplashAdapter.getAdCallback(BaiduSplashAdapter.this) != null) {
                    BaiduSplashAdapter.getAdCallbackOnLoad(BaiduSplashAdapter.this).onAdLoaded();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083563L) {
                    System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Logs the click, then passes it on as onAdClicked if a listener is set.
            @Override
            public void onAdClick() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.debug(BaiduSplashAdapter.getLogTagOnClick(BaiduSplashAdapter.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (BaiduSplashAdapter.getAdCallbackOnClickCheck(BaiduSplashAdapter.this) != null) {
                    BaiduSplashAdapter.getAdCallbackOnClick(BaiduSplashAdapter.this).onAdClicked();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083563L) {
                    System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The SDK's dismiss is passed to the listener as onAdClosed; nothing here clears or
            // destroys the SplashAd.
            @Override
            public void onAdDismissed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.debug(BaiduSplashAdapter.getLogTagOnDismiss(BaiduSplashAdapter.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (BaiduSplashAdapter.getAdCallbackOnDismissCheck(BaiduSplashAdapter.this) != null) {
                    BaiduSplashAdapter.getAdCallbackOnDismiss(BaiduSplashAdapter.this).onAdClosed();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083563L) {
                    System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The SDK message is added to the end of the error log. The failure then goes to
            // onLoadFailed and loadNext through the base class, with no null check on adListener
            // here.
            @Override
            public void onAdFailed(String str) {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.error(BaiduSplashAdapter.getLogTagOnFail(BaiduSplashAdapter.this), ByteStrings.decode(new byte[]{}, new byte[]{}) + str);
                BaiduSplashAdapter.notifyAdFailed(BaiduSplashAdapter.this, str);
                BaiduSplashAdapter.notifyAdClosedFlow(BaiduSplashAdapter.this);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083563L) {
                    System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The listener gets onAdReady first. The bidding win is then reported to the SDK at
            // presentation time, using the same ECPM level the SDK gave, after it is logged along
            // with the ad data's listener and the placement id.
            @Override
            public void onAdPresent() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.debug(BaiduSplashAdapter.getLogTagOnPresentCheck(BaiduSplashAdapter.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (BaiduSplashAdapter.getAdCallbackOnPresentCheck(BaiduSplashAdapter.this) != null) {
                    BaiduSplashAdapter.getAdCallbackOnPresent(BaiduSplashAdapter.this).onAdReady();
                }
                if (BaiduSplashAdapter.getSplashAd(BaiduSplashAdapter.this) != null) {
                    LogHelper.info(BaiduSplashAdapter.getLogTagOnPresent(BaiduSplashAdapter.this), ByteStrings.decode(new byte[]{}, new byte[]{}) + BaiduSplashAdapter.this.getAdData().getListener() + ByteStrings.decode(new byte[]{}, new byte[]{}) + BaiduSplashAdapter.getPlacementId(BaiduSplashAdapter.this) + ByteStrings.decode(new byte[]{}, new byte[]{}) + BaiduSplashAdapter.getSplashAd(BaiduSplashAdapter.this).getECPMLevel());
                    BaiduSplashAdapter.getSplashAd(BaiduSplashAdapter.this).biddingSuccess(BaiduSplashAdapter.getSplashAd(BaiduSplashAdapter.this).getECPMLevel());
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083563L) {
                    System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Closing the landing page is only logged; the listener is not told.
            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.debug(BaiduSplashAdapter.getLogTagOnLpClosed(BaiduSplashAdapter.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1713164083563L) {
                    System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // The app SID is set from AppFacade.getConfig().getSessionTime() after the SplashAd is
        // built and before load(), so it is in place when the request is sent.
        this.splashAd.setAppSid(AppFacade.getConfig().getSessionTime());
        this.splashAd.load();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The base class handles the lost bid first. The SDK is then told only when a SplashAd exists,
     * so a bid lost before loadSplashAd makes no SDK call.
     */
    @Override
    public void onBiddingFail(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onBiddingFail(adLoader);
        SplashAd splashAd = this.splashAd;
        if (splashAd != null) {
            // The status text and the stats map come from base-class helpers. The map is logged
            // and then given to biddingFail as an untyped HashMap.
            String statusText = getStatusText();
            HashMap buildStatsMap = buildStatsMap(adLoader);
            LogHelper.info(this.logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + getAdData().getListener() + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.placementId + ByteStrings.decode(new byte[]{}, new byte[]{}) + statusText + ByteStrings.decode(new byte[]{}, new byte[]{}) + buildStatsMap.toString());
            splashAd.biddingFail(statusText, buildStatsMap);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The ad needs a container view from adData to show in. Without one, the adapter logs an
     * error, calls reportFailure and returns before it touches splashAd.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adData.getContainer() == null) {
            LogHelper.error(this.logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
            reportFailure(ByteStrings.decode(new byte[]{}, new byte[]{}));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1713164083551L) {
                System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Shows the ad in the container. This reads splashAd directly, so loadSplashAd must have
        // run before showAd.
        this.splashAd.show(adData.getContainer());
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Base-class cleanup runs first, then the SDK object is destroyed if one was created. The
     * field still points to it afterwards.
     */
    @Override
    public void destroyAd() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroyAd();
        SplashAd splashAd = this.splashAd;
        if (splashAd != null) {
            splashAd.destroy();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the base-class result unchanged; no check specific to the splash ad is added.
     */
    @Override
    public boolean isValid() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean valid = super.isValid();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return valid;
    }

    // Reads the SDK's wrapped ad object by reflection, two fields deep.
    @Override
    public Object fetchSourceObject() throws Throwable {
        // ReflectUtils throws when a named field is missing, and that exception reaches the caller
        // because the method declares throws Throwable. A null splashAd also fails at the first
        // step instead of returning null.
        long currentTimeMillis = System.currentTimeMillis();
        Object o = ReflectUtils.reflect((Object) ReflectUtils.reflect(this.splashAd).field(ByteStrings.decode(new byte[]{}, new byte[]{})).get()).field(ByteStrings.decode(new byte[]{}, new byte[]{})).get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1713164083551L) {
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return o;
    }
}
