/*
 * Wraps an express interstitial ad from the Baidu Mobads SDK as a loader in the ad framework's
 * price-aware loader chain. loadAd builds the SDK ad, registers a callback listener, sets the
 * request parameters and starts the load. The callbacks feed back into inherited state: failures
 * go through handleLoadFailed and then loadNext, and a finished video download sets the eCPM
 * before the shared adListener hears onAdLoaded. Exposure, click and close events are forwarded to
 * that same listener. showAd, onBiddingFailed and fetchSourceObject all act on the single
 * expressAd field, so loadAd must run before them for them to reach the SDK.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * Each instance owns at most one live SDK ad at a time; the static helpers below take the instance
 * explicitly, and the anonymous listener in loadAd reads and changes the loader's inherited fields
 * only through them.
 */
public class BaiduInterstitialAd extends PriceAdLoader {

    /**
     * Stays null until loadAd runs and is replaced by a new SDK object on every later loadAd call;
     * showAd and onBiddingFailed check it for null, while getExpressAd and fetchSourceObject read
     * it without a check.
     */
    private ExpressInterstitialAd expressAd;

    /**
     * Passes every argument unchanged to PriceAdLoader and creates no SDK object, so a freshly
     * built instance has a null expressAd until loadAd is called.
     */
    public BaiduInterstitialAd(Context context, BaseLoader pLoader, PositionConfigBean.PositionConfigItem posConfig, AdEventListener pCpListener, AdData2 adData, String cacheKey2) {
        super(context, pLoader, posConfig, pCpListener, adData, cacheKey2);
    }

    /**
     * Returns the inherited adId, which onAdClick uses as the tag for its log line.
     */
    public static String getAdIdForClick(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String adId = ad.adId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    /**
     * Returns the inherited adId, which onAdFailed uses as its log tag before the failure is
     * reported.
     */
    public static String getAdIdForFailed(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String adId = ad.adId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    /**
     * Returns adId for the log line of the deprecated onVideoDownloadFailed callback.
     */
    public static String getAdIdForVideoFailed(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String adId = ad.adId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    /**
     * Reads the same adListener field that getCloseListener checks, so onAdClose calls onAdClosed
     * on the reference it has just found to be non-null.
     */
    public static AdEventListener getCloseListenerToNotify(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adId for the log line of onNoAd, which runs when the SDK has no fill for the
     * request.
     */
    public static String getAdIdForNoAd(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String adId = ad.adId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    /**
     * Moves the chain on to the next loader; onAdFailed calls this only after reportAdFailed, so
     * the failure is recorded before the next source starts.
     */
    public static void loadNextOnFailure(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads adListener for onVideoDownloadSuccess, which calls onAdLoaded on it only after
     * getLoadedListener has found it non-null.
     */
    public static AdEventListener getLoadedListenerToNotify(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adId for the log line written when the interstitial is closed.
     */
    public static String getAdIdForClose(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String adId = ad.adId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    /**
     * Sends the SDK's no-fill code and message to the same handleLoadFailed that reportAdFailed
     * uses, so no-fill and load errors are handled the same way.
     */
    public static void reportNoAd(BaiduInterstitialAd ad, int errCode, String errMsg) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.handleLoadFailed(errCode, errMsg);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the price on the loader; onVideoDownloadSuccess is its only caller, and only after
     * the loader reports itself ready.
     */
    public static void updateEcpm(BaiduInterstitialAd ad, Double ecpm) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.setEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adId for onADLoaded, which only logs and does not notify the listener.
     */
    public static String getAdIdForLoaded(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String adId = ad.adId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    /**
     * Null-check half of the exposure notification; the paired getExposeListenerToNotify returns
     * the same field for the call itself.
     */
    public static AdEventListener getExposeListener(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Advances to the next loader after a no-fill; onNoAd calls it straight after reportNoAd,
     * mirroring the failure path.
     */
    public static void loadNextOnNoAd(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener getExposeListenerToNotify(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adId for the log line written when the landing page closes.
     */
    public static String getAdIdForLpClosed(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String adId = ad.adId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    /**
     * Returns adId for the log line written when the SDK reports the ad as exposed.
     */
    public static String getAdIdForExposed(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String adId = ad.adId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    /**
     * Null check that guards the onAdLoaded call in onVideoDownloadSuccess.
     */
    public static AdEventListener getLoadedListener(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adId, logged only when a loaded listener exists in onVideoDownloadSuccess.
     */
    public static String getAdIdForVideoSuccess(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String adId = ad.adId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    /**
     * Returns adId for the cache-success log line; that callback changes no state.
     */
    public static String getAdIdForCacheSuccess(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String adId = ad.adId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    /**
     * Returns adId for the cache-failure log line; that callback neither reports a failure nor
     * advances the chain.
     */
    public static String getAdIdForCacheFailed(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String adId = ad.adId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    /**
     * Null check that guards the onAdClosed call in onAdClose.
     */
    public static AdEventListener getCloseListener(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Turns an SDK load error into the loader's failure handling by passing the SDK's code and
     * message through unchanged.
     */
    public static void reportAdFailed(BaiduInterstitialAd ad, int errCode, String errMsg) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.handleLoadFailed(errCode, errMsg);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the current SDK ad without a null check; its caller runs inside the listener set in
     * loadAd, after the field has been assigned.
     */
    public static ExpressInterstitialAd getExpressAd(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ExpressInterstitialAd expressAd = ad.expressAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return expressAd;
    }

    public static AdEventListener getClickListenerToNotify(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Null check that guards the onAdClicked call in onAdClick.
     */
    public static AdEventListener getClickListener(BaiduInterstitialAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Each call discards any earlier SDK ad and starts a new request; the results arrive only
     * through the listener callbacks.
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        this.expressAd = new ExpressInterstitialAd(this.context, this.posId);
        // The app SID comes from the global config's getSessionTime value and is set before the
        // request is built.
        this.expressAd.setAppSid(AppFacade.getConfig().getSessionTime());
        // Registered before load() is called, so no callback from this request can arrive before a
        // listener is in place.
        this.expressAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onADExposed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(BaiduInterstitialAd.getAdIdForExposed(BaiduInterstitialAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                // Showing is only passed on when a listener is attached; with none, the exposure
                // is just logged.
                if (BaiduInterstitialAd.getExposeListener(BaiduInterstitialAd.this) != null) {
                    BaiduInterstitialAd.getExposeListenerToNotify(BaiduInterstitialAd.this).onAdShowed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083556L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposureFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                // An exposure failure is reported through reportError with the same code, -100,
                // that showAd uses when the ad is not ready.
                BaiduInterstitialAd.this.reportError(-100, ByteStrings.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083556L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                // Only logs: the loaded notification to adListener is sent from
                // onVideoDownloadSuccess, not from here.
                LogHelper.logInfo(BaiduInterstitialAd.getAdIdForLoaded(BaiduInterstitialAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083556L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(BaiduInterstitialAd.getAdIdForCacheFailed(BaiduInterstitialAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083556L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdCacheSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(BaiduInterstitialAd.getAdIdForCacheSuccess(BaiduInterstitialAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083556L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClick() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(BaiduInterstitialAd.getAdIdForClick(BaiduInterstitialAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                // Clicks are passed on as onAdClicked only when a listener is attached.
                if (BaiduInterstitialAd.getClickListener(BaiduInterstitialAd.this) != null) {
                    BaiduInterstitialAd.getClickListenerToNotify(BaiduInterstitialAd.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083556L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(BaiduInterstitialAd.getAdIdForClose(BaiduInterstitialAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                // The close event reaches the listener as onAdClosed; this loader holds no other
                // state to reset.
                if (BaiduInterstitialAd.getCloseListener(BaiduInterstitialAd.this) != null) {
                    BaiduInterstitialAd.getCloseListenerToNotify(BaiduInterstitialAd.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083556L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(int errCode, String errMsg) {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(BaiduInterstitialAd.getAdIdForFailed(BaiduInterstitialAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                // The failure is reported before loadNextOnFailure runs, so the next loader starts
                // after this one is marked failed.
                BaiduInterstitialAd.reportAdFailed(BaiduInterstitialAd.this, errCode, errMsg);
                BaiduInterstitialAd.loadNextOnFailure(BaiduInterstitialAd.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083556L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                // Closing the landing page is only logged and sends no listener event.
                LogHelper.logInfo(BaiduInterstitialAd.getAdIdForLpClosed(BaiduInterstitialAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083556L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int errCode, String errMsg) {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(BaiduInterstitialAd.getAdIdForNoAd(BaiduInterstitialAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                // Same report-then-advance order as onAdFailed, using the no-fill code and
                // message.
                BaiduInterstitialAd.reportNoAd(BaiduInterstitialAd.this, errCode, errMsg);
                BaiduInterstitialAd.loadNextOnNoAd(BaiduInterstitialAd.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083556L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            @Deprecated
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                // Only logs; unlike onAdFailed it does not report a failure or move the chain on.
                LogHelper.logInfo(BaiduInterstitialAd.getAdIdForVideoFailed(BaiduInterstitialAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083556L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            @Deprecated
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                // The price is set before onAdLoaded fires, so a listener reading the eCPM during
                // that call sees the SDK's value; when isReady is false the earlier eCPM stays.
                if (BaiduInterstitialAd.this.isReady()) {
                    // getECPMLevel returns the SDK's price as a string, which parsePrice turns
                    // into the double stored with updateEcpm.
                    double ecpm = BaiduInterstitialAd.this.parsePrice(BaiduInterstitialAd.getExpressAd(BaiduInterstitialAd.this).getECPMLevel());
                    BaiduInterstitialAd.updateEcpm(BaiduInterstitialAd.this, Double.valueOf(ecpm));
                }
                // The loaded event depends only on a listener being attached, not on the isReady
                // check above, so it can fire without an eCPM update.
                if (BaiduInterstitialAd.getLoadedListener(BaiduInterstitialAd.this) != null) {
                    LogHelper.logInfo(BaiduInterstitialAd.getAdIdForVideoSuccess(BaiduInterstitialAd.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                    BaiduInterstitialAd.getLoadedListenerToNotify(BaiduInterstitialAd.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1713164083556L) {
                    System.out.println(elapsed
                            + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // The request parameters come from the inherited builder and must be set before load() for
        // the request to carry them.
        this.expressAd.setRequestParameters(buildRequestParameters().build());
        this.expressAd.load();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBiddingFailed(AdLoader biddingWinLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The parent's bidding-failure handling runs first, whether or not an SDK ad exists.
        super.onBiddingFailed(biddingWinLoader);
        // With no SDK ad, because loadAd never ran, nothing is reported to the SDK.
        if (this.expressAd != null) {
            // The loader's status text becomes the loss reason sent to the SDK.
            String reason = getStatusText();
            // Loss details for the winning loader are collected by the parent class and passed
            // unchanged to the SDK's biddingFail.
            HashMap stats = getBiddingFailInfo(biddingWinLoader);
            LogHelper.logDebug(this.adId, ByteStrings.decode(new byte[]{}, new byte[]{}) + getData().getListener() + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.posId + ByteStrings.decode(new byte[]{}, new byte[]{}) + reason + ByteStrings.decode(new byte[]{}, new byte[]{}) + stats.toString());
            this.expressAd.biddingFail(reason, stats);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Always INTERACTION, the source type the framework uses for this interstitial.
        AdSourceType type = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The null check comes first, so isReady is never called on a missing SDK ad; both a
        // missing and an unready ad end in reportError with -100.
        if (this.expressAd == null || !this.expressAd.isReady()) {
            reportError(-100, ByteStrings.decode(new byte[]{}, new byte[]{}));
        } else {
            // The SDK shows the interstitial over the given activity; the show, click and close
            // events come back through the listener set in loadAd.
            this.expressAd.show(activity);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isValid() {
        long currentTimeMillis = System.currentTimeMillis();
        // Validity comes entirely from PriceAdLoader; the SDK ad's readiness is not checked here.
        boolean valid = super.isValid();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return valid;
    }

    // Reads the SDK's inner ad object through two reflected fields.
    @Override
    public Object fetchSourceObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // The reflected field names are fixed strings; if either field cannot be read, the
        // Throwable goes to the caller unhandled.
        Object source = ReflectUtils.reflect((Object) ReflectUtils.reflect(this.expressAd).field(ByteStrings.decode(new byte[]{}, new byte[]{})).get()).field(ByteStrings.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083553L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }
}
