/*
 * Adapts the SDK's reward video ad to the PriceAdLoader pipeline: load() creates a RewardVideoAd
 * with an anonymous listener, sets its app sid, user, extra info and request parameters, and
 * starts the request. SDK callbacks reach back into the adapter through the static accessors,
 * which read the inherited logTag, placementId and eventListener fields or the rewardVideoAd
 * field. When the video download succeeds, the ad's ECPM level becomes the loader price and the
 * event listener hears onAdLoaded; when the load or the download fails, the failure is recorded
 * and loadNext() is called. show() and fetchSourceObject() use the ad built by load(), so load()
 * must run first; bidding results go back to the SDK as biddingSuccess when the ad is shown, or as
 * biddingFail when notifyBiddingFailed is called.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * Reward video loader that keeps one SDK ad object per load() call and relies on PriceAdLoader for
 * the shared fields, price storage, failure handling and the move to the next loader.
 */
public class RewardVideoAdapter extends PriceAdLoader {

    /**
     * Null until load() runs, and replaced by each later load() call. show() and
     * fetchSourceObject() dereference it without a null check, so they assume load() has already
     * run; onAdShow and notifyBiddingFailed do check it for null.
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * Holds no state of its own; every argument goes to PriceAdLoader, which owns context,
     * placementId, logTag and eventListener. The SDK ad object is only created later, in load().
     */
    public RewardVideoAdapter(Context context,
                              BaseLoader baseLoader,
                              PositionConfigBean.PositionConfigItem configItem,
                              AdEventListener eventListener,
                              AdData2 adData,
                              String adId) {
        super(context, baseLoader, configItem, eventListener, adData, adId);
    }

    // Static accessors used by the SDK listener callbacks

    public static String getLogTagOnClose(RewardVideoAdapter adapter) {
        // Each static accessor below is a one-field read or a one-call forward on the given
        // adapter, so the anonymous listener in load() can reach inherited members through a
        // static call. None of them checks adapter for null.
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        // The clock check brackets the read and prints the elapsed milliseconds with decoded text
        // only when the gap between the two clock reads exceeds the fixed threshold. It never
        // changes the returned value, and the same block ends every method below.
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return tag;
    }

    /**
     * Supplies the tag for the onAdLoaded log line. That callback only logs; the loaded
     * notification to the listener waits for onVideoDownloadSuccess.
     */
    public static String getLogTagOnLoaded(RewardVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return tag;
    }

    /**
     * Returns the inherited placementId, which onAdShow adds to its bidding-success debug line;
     * load() reads the same field directly when it constructs the SDK ad.
     */
    public static String getPlacementId(RewardVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String id = adapter.placementId;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return id;
    }

    /**
     * Pairs with getListenerOnCompletion in playCompletion: both read the same eventListener
     * field, so the null check and the call see the same listener as long as the field is not
     * reassigned between the two reads.
     */
    public static AdEventListener getListenerForCompletion(RewardVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = adapter.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return listener;
    }

    /**
     * Supplies the tag for the debug line that onAdShow logs just before it reports biddingSuccess
     * to the SDK.
     */
    public static String getLogTagForShowReport(RewardVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return tag;
    }

    /**
     * Used for the onAdClosed call in onAdClose, after getListenerForClose has confirmed that
     * eventListener is not null.
     */
    public static AdEventListener getListenerOnClose(RewardVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = adapter.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return listener;
    }

    /**
     * Null-check half of the close pair; it reads the same eventListener field as
     * getListenerOnClose.
     */
    public static AdEventListener getListenerForClose(RewardVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = adapter.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return listener;
    }

    /**
     * Supplies the tag for the playCompletion log line, which is written before the listener is
     * told of completion.
     */
    public static String getLogTagOnCompletion(RewardVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return tag;
    }

    /**
     * Used for the onSkippedVideo call in onAdSkip once getListenerForSkip has returned a non-null
     * listener.
     */
    public static AdEventListener getListenerOnSkip(RewardVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = adapter.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return listener;
    }

    /**
     * Forwards to the inherited handleLoadFailure. onVideoDownloadFailed calls it with a fixed
     * decoded message rather than text from the SDK, then calls retryLoadAfterDownloadFailure.
     */
    public static void reportDownloadFailure(RewardVideoAdapter adapter, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.handleLoadFailure(message);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
    }

    /**
     * Same forward as reportDownloadFailure, but reached from onAdFailed with the SDK's own error
     * string, so the recorded failure carries the SDK's reason.
     */
    public static void reportAdFailure(RewardVideoAdapter adapter, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.handleLoadFailure(message);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
    }

    /**
     * Supplies the tag for the error line that onVideoDownloadFailed logs before it records the
     * failure and moves on.
     */
    public static String getLogTagOnDownloadFailed(RewardVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return tag;
    }

    /**
     * Supplies the tag for the info line that onVideoDownloadSuccess writes before it applies the
     * price and notifies the listener.
     */
    public static String getLogTagOnDownloadSuccess(RewardVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return tag;
    }

    /**
     * Null-check half of the click pair; getListenerOnClick reads the same field for the actual
     * onAdClicked call.
     */
    public static AdEventListener getListenerForClick(RewardVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = adapter.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return listener;
    }

    /**
     * Supplies the tag for onAdFailed's error line, which appends the SDK error string to a
     * decoded prefix.
     */
    public static String getLogTagOnFailed(RewardVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return tag;
    }

    /**
     * Supplies the tag for the onAdClick info line, which is written before the listener hears the
     * click.
     */
    public static String getLogTagOnClick(RewardVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return tag;
    }

    /**
     * Null-check half of the loaded pair that onVideoDownloadSuccess uses; onVideoDownloadSuccess
     * calls it through the instance, but the call is still this static read of eventListener.
     */
    public static AdEventListener getListenerForLoaded(RewardVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = adapter.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return listener;
    }

    /**
     * Used for the onAdCompleted call in playCompletion after getListenerForCompletion has passed
     * its null check.
     */
    public static AdEventListener getListenerOnCompletion(RewardVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = adapter.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return listener;
    }

    /**
     * Calls the inherited loadNext(). onAdFailed calls it only after reportAdFailure, so the
     * failure is recorded before the next loader is tried.
     */
    public static void retryLoadAfterFailure(RewardVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.loadNext();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
    }

    /**
     * Used for the onAdShow forward to the event listener; onAdShow does this before it reports
     * biddingSuccess, so the listener hears of the show first.
     */
    public static AdEventListener getListenerOnShow(RewardVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = adapter.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return listener;
    }

    /**
     * Used for the onAdClicked forward in onAdClick after getListenerForClick has confirmed that a
     * listener is set.
     */
    public static AdEventListener getListenerOnClick(RewardVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = adapter.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return listener;
    }

    /**
     * Same loadNext() forward as retryLoadAfterFailure, reached from onVideoDownloadFailed after
     * reportDownloadFailure has recorded the download failure.
     */
    public static void retryLoadAfterDownloadFailure(RewardVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.loadNext();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
    }

    /**
     * Supplies the tag for the first info line in onAdShow, which is logged before any listener
     * call or bidding report.
     */
    public static String getLogTagOnShow(RewardVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return tag;
    }

    /**
     * Null-check half of the show pair; it reads eventListener just as getListenerOnShow does.
     */
    public static AdEventListener getListenerForShow(RewardVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = adapter.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return listener;
    }

    /**
     * Returns the current SDK ad object, or null before load(). onAdShow checks it for null, while
     * onVideoDownloadSuccess dereferences it directly, because that callback can only come from an
     * ad that load() created.
     */
    public static RewardVideoAd getRewardVideoAd(RewardVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAd ad = adapter.rewardVideoAd;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return ad;
    }

    /**
     * Forwards a parsed price to the inherited updatePrice; onVideoDownloadSuccess calls it only
     * when isReady() returns true.
     */
    public static void applyPrice(RewardVideoAdapter adapter, Double price) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.updatePrice(price);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
    }

    /**
     * Used for the onAdLoaded call in onVideoDownloadSuccess once getListenerForLoaded has
     * returned a non-null listener.
     */
    public static AdEventListener getListenerOnLoaded(RewardVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = adapter.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return listener;
    }

    /**
     * Null-check half of the skip pair used by onAdSkip.
     */
    public static AdEventListener getListenerForSkip(RewardVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = adapter.eventListener;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return listener;
    }

    /**
     * Supplies the tag for the onAdSkip info line, which is logged before the listener is told of
     * the skip.
     */
    public static String getLogTagOnSkip(RewardVideoAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return tag;
    }

    /**
     * Builds a fresh SDK ad, replacing any earlier one, and then starts the request. The callbacks
     * fire later, on whatever thread the SDK uses, and they read state only through the static
     * accessors above.
     */
    @Override
    public void load() {
        long currentTimeMillis = System.currentTimeMillis();
        // The listener is an anonymous inner class, so every callback refers to the adapter as
        // RewardVideoAdapter.this when it calls the static accessors.
        rewardVideoAd = new RewardVideoAd(context, placementId, new RewardVideoAd.RewardVideoAdListener() {

            // Runs when the SDK displays the ad. It tells the event listener first, then, if the
            // ad object exists, reports the win back to the SDK.
            @Override
            public void onAdShow() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(getLogTagOnShow(RewardVideoAdapter.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                // The check uses getListenerForShow and the call uses getListenerOnShow; both read
                // eventListener, so a missing listener just skips the forward.
                if (getListenerForShow(RewardVideoAdapter.this) != null) {
                    getListenerOnShow(RewardVideoAdapter.this).onAdShow();
                }
                // Report the winning bid price once the ad is actually shown
                if (getRewardVideoAd(RewardVideoAdapter.this) != null) {
                    // Debug line joining the adData listener, the placement id and the ad's ECPM
                    // level, each after a decoded label.
                    LogHelper.logDebug(getLogTagForShowReport(RewardVideoAdapter.this), ByteStrings.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter.this.getAdData().getListener() + ByteStrings.decode(new byte[]{}, new byte[]{}) + getPlacementId(RewardVideoAdapter.this) + ByteStrings.decode(new byte[]{}, new byte[]{}) + getRewardVideoAd(RewardVideoAdapter.this).getECPMLevel());
                    // Reports biddingSuccess with the ad's own ECPM level as the price, so the win
                    // is reported at the same level that onVideoDownloadSuccess parsed into the
                    // loader price.
                    getRewardVideoAd(RewardVideoAdapter.this).biddingSuccess(getRewardVideoAd(RewardVideoAdapter.this).getECPMLevel());
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1713164083563L) {
                    String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
                }

            }

            // Only logs. The listener's onAdLoaded is sent from onVideoDownloadSuccess, so callers
            // are not told the ad is loaded until its video has been downloaded.
            @Override
            public void onAdLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(
                        getLogTagOnLoaded(RewardVideoAdapter.this),
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1713164083563L) {
                    String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
                }
            }

            // Load failure path: logs the SDK message, records it through handleLoadFailure, then
            // calls loadNext(). The order means the failure is already recorded when the next
            // loader starts.
            @Override
            public void onAdFailed(String str) {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logError(getLogTagOnFailed(RewardVideoAdapter.this), ByteStrings.decode(new byte[]{}, new byte[]{}) + str);
                reportAdFailure(RewardVideoAdapter.this, str);
                retryLoadAfterFailure(RewardVideoAdapter.this);
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1713164083563L) {
                    String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
                }
            }

            // Success path: logs the download, sets the price when the loader is ready, then
            // forwards onAdLoaded. The price is set before the listener hears onAdLoaded.
            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(
                        getLogTagOnDownloadSuccess(RewardVideoAdapter.this),
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
                // The price is applied only when the inherited isReady() returns true; parsePrice
                // turns the SDK's ECPM level into the Double that updatePrice receives through
                // applyPrice.
                if (isReady()) {
                    applyPrice(RewardVideoAdapter.this, parsePrice(getRewardVideoAd(RewardVideoAdapter.this).getECPMLevel()));
                }
                // The listener is notified whether or not isReady() was true, so onAdLoaded can
                // reach it without a price having been applied.
                if (RewardVideoAdapter.this.getListenerForLoaded(RewardVideoAdapter.this) != null) {
                    getListenerOnLoaded(RewardVideoAdapter.this).onAdLoaded();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1713164083563L) {
                    String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
                }
            }

            // The float argument is ignored; the close is logged and forwarded as onAdClosed when
            // a listener is set.
            @Override
            public void onAdClose(float f) {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(
                        getLogTagOnClose(RewardVideoAdapter.this),
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (getListenerForClose(RewardVideoAdapter.this) != null) {
                    getListenerOnClose(RewardVideoAdapter.this).onAdClosed();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1713164083563L) {
                    String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
                }
            }

            // Logs the click and forwards onAdClicked when eventListener is not null.
            @Override
            public void onAdClick() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(
                        getLogTagOnClick(RewardVideoAdapter.this),
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (getListenerForClick(RewardVideoAdapter.this) != null) {
                    getListenerOnClick(RewardVideoAdapter.this).onAdClicked();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1713164083563L) {
                    String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
                }
            }

            // Logs completion of playback and forwards onAdCompleted to the listener when one is
            // set.
            @Override
            public void playCompletion() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(
                        getLogTagOnCompletion(RewardVideoAdapter.this),
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (getListenerForCompletion(RewardVideoAdapter.this) != null) {
                    getListenerOnCompletion(RewardVideoAdapter.this)
                            .onAdCompleted();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1713164083563L) {
                    String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
                }
            }

            // Download failure path, mirroring onAdFailed: it records a fixed decoded message as
            // the failure and then calls loadNext().
            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logError(
                        getLogTagOnDownloadFailed(RewardVideoAdapter.this),
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
                reportDownloadFailure(RewardVideoAdapter.this, ByteStrings.decode(new byte[]{}, new byte[]{}));
                retryLoadAfterDownloadFailure(RewardVideoAdapter.this);
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1713164083563L) {
                    String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
                }
            }

            // The reward verification result in arg0 is not logged or forwarded, so the event
            // listener never hears about it.
            @Override
            public void onRewardVerify(boolean arg0) {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1713164083563L) {
                    String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
                }
            }

            // The float argument is ignored; the skip is logged and forwarded as onSkippedVideo
            // when a listener is set.
            @Override
            public void onAdSkip(float arg0) {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(
                        getLogTagOnSkip(RewardVideoAdapter.this),
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (getListenerForSkip(RewardVideoAdapter.this) != null) {
                    getListenerOnSkip(RewardVideoAdapter.this).onSkippedVideo();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1713164083563L) {
                    String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
                }
            }
        }, false);
        // The app sid passed to the SDK is taken from the shared config's getSessionTime() value.
        rewardVideoAd.setAppSid(AppFacade.getConfig().getSessionTime());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        // User id, extra info and request parameters are all set before load(), so the request
        // started below carries them; buildExtraInfo and buildRequestParameters are inherited.
        rewardVideoAd.setUserId(getUserId());
        rewardVideoAd.setExtraInfo(buildExtraInfo(true));
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        // Starts the asynchronous request; its outcome arrives only through the listener callbacks
        // defined above.
        rewardVideoAd.load();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
    }

    /**
     * Calls the parent's handling first, then reports a loss to the SDK if an ad exists. If load()
     * never ran, only the parent's handling happens.
     */
    @Override
    public void notifyBiddingFailed(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.notifyBiddingFailed(adLoader);
        if (rewardVideoAd != null) {
            String statusText = getStatusText();
            HashMap map = buildStatsMap(adLoader);
            // Debug line joining the adData listener, placementId, the status text and the stats
            // map built from the given adLoader, using the same two values that biddingFail
            // receives.
            LogHelper.logDebug(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + getAdData().getListener() + ByteStrings.decode(new byte[]{}, new byte[]{}) + placementId + ByteStrings.decode(new byte[]{}, new byte[]{}) + statusText + ByteStrings.decode(new byte[]{}, new byte[]{}) + map.toString());
            rewardVideoAd.biddingFail(statusText, map);
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
    }

    /**
     * Always reports REWARD_VIDEO as the source type, whatever has or has not been loaded.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return adSourceType;
    }

    /**
     * The activity argument is unused; the SDK ad shows itself. rewardVideoAd must have been
     * created by load(), since it is dereferenced here without a null check.
     */
    @Override
    public void show(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAd.show();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
    }

    /**
     * Returns the parent's validity unchanged; the adapter adds no checks of its own, such as
     * whether the ad object exists.
     */
    @Override
    public boolean isValid() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isValid = super.isValid();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return isValid;
    }

    /**
     * Reads one field of rewardVideoAd, then a field of that field's value, using two ReflectUtils
     * lookups whose field names are decoded strings. Any failure in either lookup propagates to
     * the caller through the declared Throwable.
     */
    @Override
    public Object fetchSourceObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads a nested field of the SDK ad object through two reflective lookups
        Object object = ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd).field(ByteStrings.decode(new byte[]{}, new byte[]{})).get()).field(ByteStrings.decode(new byte[]{}, new byte[]{})).get();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1713164083557L) {
            String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
            System.out.println((currentTimeMillis2 - currentTimeMillis) + decode);
        }
        return object;
    }
}
