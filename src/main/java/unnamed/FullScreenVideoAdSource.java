/*
 * Wraps one full-screen video ad from the Baidu ad SDK as a priced ad source, driven by the shared
 * loader flow inherited from PriceAdLoader. loadAd creates the SDK ad with an anonymous callback
 * listener, attaches request parameters and an app sid, then starts the load; the SDK then drives
 * everything else through that listener. Callbacks log, forward click, close, show, skip, load and
 * completion events to the shared AdEventListener, report failures and destroy the source, and on
 * video download success may derive a bidding price from the ad's eCPM level. The static accessors
 * read the inherited tag, listener and codeId fields, or call inherited methods, on a given
 * instance, and the callbacks reach that state through them. showAd and fetchSourceObject depend
 * on loadAd having run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class FullScreenVideoAdSource extends PriceAdLoader {

    /**
     * Returns the inherited tag for the log line in onAdClose. Every tag accessor in this class
     * reads the same field, so they differ only in which callback calls them.
     */
    public static String getTagOnClose(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        String tag = source.tag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        // Only controls the console print below; the value returned is the field read above
        // whether or not this branch runs.
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return tag;
    }

    /**
     * Returns the shared listener so onAdClose can call onAdClosed on it. The null check in
     * onAdClose uses getAdCloseListener, which reads the same field.
     */
    public static AdEventListener getAdClosedListener(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = source.listener;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return listener;
    }

    /**
     * Supplies the log tag for onAdLoaded, which only logs and leaves the loaded notification to
     * onVideoDownloadSuccess.
     */
    public static String getTagOnLoaded(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        String tag = source.tag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return tag;
    }

    /**
     * Supplies the log tag for playCompletion.
     */
    public static String getTagOnComplete(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        String tag = source.tag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return tag;
    }

    /**
     * Returns the shared listener that playCompletion calls onAdRewarded on, after
     * getPlayCompletionListener has checked the same field for null.
     */
    public static AdEventListener getVideoCompleteListener(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = source.listener;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return listener;
    }

    /**
     * Destroys this source through the inherited destroy method; onAdFailed calls it right after
     * reporting the failure, so the failure is reported while the source still holds its state.
     */
    public static void releaseAd(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        source.destroy();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

    }

    /**
     * Null-check half of the show notification in onAdShow; it reads the same listener field that
     * getShowListener then uses to call onAdReady.
     */
    public static AdEventListener getShowCheckListener(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = source.listener;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return listener;
    }

    /**
     * Returns the listener that onAdShow calls onAdReady on.
     */
    public static AdEventListener getShowListener(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = source.listener;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return listener;
    }

    /**
     * Returns the ad placement id that loadAd passes to the SDK ad; onAdShow only uses it in its
     * bidding debug log.
     */
    public static String getCodeId(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        String codeId = source.codeId;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return codeId;
    }

    /**
     * Reports a failure through the inherited reportFailure; onVideoDownloadFailed uses it with a
     * fixed message, unlike notifyFailureWithMessage, which passes on the SDK's own message.
     */
    public static void notifyFailure(FullScreenVideoAdSource source, String message) {
        long startTime = System.currentTimeMillis();
        source.reportFailure(message);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

    }

    /**
     * Guard half of the close notification: if this returns null, onAdClose skips onAdClosed.
     */
    public static AdEventListener getAdCloseListener(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = source.listener;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return listener;
    }

    /**
     * Returns the listener that onVideoDownloadSuccess calls onAdLoaded on; it is called only
     * after getLoadedListenerHolder has found the field non-null.
     */
    public static AdEventListener getLoadedListener(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = source.listener;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return listener;
    }

    /**
     * Reports a failure with the SDK's message from onAdFailed; it behaves the same as
     * notifyFailure and is kept apart only by its caller.
     */
    public static void notifyFailureWithMessage(FullScreenVideoAdSource source, String message) {
        long startTime = System.currentTimeMillis();
        source.reportFailure(message);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

    }

    /**
     * Supplies the error-log tag for onVideoDownloadFailed.
     */
    public static String getTagOnVideoFailed(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        String tag = source.tag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return tag;
    }

    /**
     * Supplies the log tag for onVideoDownloadSuccess.
     */
    public static String getTagOnVideoSuccess(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        String tag = source.tag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return tag;
    }

    /**
     * Returns the SDK ad created by loadAd, or null before loadAd has run. onAdShow checks it for
     * null before bidding, while onVideoDownloadSuccess reads it without a check.
     */
    public static FullScreenVideoAd getFullScreenVideoAd(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        FullScreenVideoAd ad = source.fullScreenVideoAd;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return ad;
    }

    /**
     * Supplies the tag for the bidding debug log in onAdShow.
     */
    public static String getTagOnBidding(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        String tag = source.tag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return tag;
    }

    /**
     * Supplies the log tag for onAdClick.
     */
    public static String getTagOnClick(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        String tag = source.tag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return tag;
    }

    /**
     * Null-check half of the click notification in onAdClick; the call itself goes through
     * getAdClickListener on the same field.
     */
    public static AdEventListener getClickCheckListener(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = source.listener;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return listener;
    }

    /**
     * Stores the price derived in onVideoDownloadSuccess through the inherited applyBiddingPrice;
     * the double from parsePrice is boxed to Double at the call.
     */
    public static void setBiddingPrice(FullScreenVideoAdSource source, Double price) {
        long startTime = System.currentTimeMillis();
        source.applyBiddingPrice(price);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

    }

    /**
     * Returns the listener that onAdSkip calls onSkippedVideo on.
     */
    public static AdEventListener getSkipListener(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = source.listener;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return listener;
    }

    /**
     * Supplies the error-log tag for onAdFailed.
     */
    public static String getTagOnFailed(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        String tag = source.tag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return tag;
    }

    /**
     * Returns the listener that onAdClick calls onAdClicked on.
     */
    public static AdEventListener getAdClickListener(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = source.listener;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return listener;
    }

    /**
     * Guard half of the reward notification: a null result makes playCompletion skip onAdRewarded.
     */
    public static AdEventListener getPlayCompletionListener(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = source.listener;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return listener;
    }

    /**
     * Destroys this source after a video download failure; it does the same as releaseAd but is
     * called from onVideoDownloadFailed.
     */
    public static void releaseAdOnVideoFailure(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        source.destroy();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

    }

    /**
     * Supplies the log tag for onAdShow.
     */
    public static String getTagOnShow(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        String tag = source.tag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return tag;
    }

    /**
     * Guard half of the loaded notification in onVideoDownloadSuccess; a null listener means no
     * onAdLoaded call.
     */
    public static AdEventListener getLoadedListenerHolder(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = source.listener;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return listener;
    }

    /**
     * Null-check half of the skip notification in onAdSkip.
     */
    public static AdEventListener getSkipCheckListener(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = source.listener;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return listener;
    }

    /**
     * Supplies the log tag for onAdSkip.
     */
    public static String getTagOnSkip(FullScreenVideoAdSource source) {
        long startTime = System.currentTimeMillis();
        String tag = source.tag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return tag;
    }

    /**
     * The SDK ad for this source. It stays null until loadAd runs, and each loadAd call replaces
     * it with a new instance.
     */
    private FullScreenVideoAd fullScreenVideoAd;

    /**
     * Passes every argument to PriceAdLoader unchanged; nothing is requested from the SDK until
     * loadAd runs.
     */
    public FullScreenVideoAdSource(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem item, AdEventListener listener, AdData2 adData, String tag) {
        super(context, loader, item, listener, adData, tag);
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // The SDK ad is built from the inherited context and codeId, and this anonymous listener
        // receives all of its callbacks; each callback reaches the enclosing source through the
        // static accessors.
        this.fullScreenVideoAd = new FullScreenVideoAd(this.context, this.codeId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdClick() {
                long startTime = System.currentTimeMillis();
                String tag = FullScreenVideoAdSource.getTagOnClick(FullScreenVideoAdSource.this);
                byte[] logData = new byte[0];
                byte[] logKey = new byte[0];
                LogHelper.logInfo(tag, ByteStrings.decode(logData, logKey));
                // The check and the call read the same listener field, so a null listener means
                // the click is only logged.
                if (FullScreenVideoAdSource.getClickCheckListener(FullScreenVideoAdSource.this) != null) {
                    FullScreenVideoAdSource.getAdClickListener(FullScreenVideoAdSource.this).onAdClicked();
                }

                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1713164083561L) {
                    byte[] timingData = new byte[0];
                    byte[] timingKey = new byte[0];
                    System.out.println(elapsed + ByteStrings.decode(timingData, timingKey));
                }

            }

            // playProgress is not used; a close is logged and forwarded the same way at any
            // progress.
            @Override
            public void onAdClose(float playProgress) {
                long startTime = System.currentTimeMillis();
                String tag = FullScreenVideoAdSource.getTagOnClose(FullScreenVideoAdSource.this);
                byte[] logData = new byte[0];
                byte[] logKey = new byte[0];
                LogHelper.logInfo(tag, ByteStrings.decode(logData, logKey));
                if (FullScreenVideoAdSource.getAdCloseListener(FullScreenVideoAdSource.this) != null) {
                    FullScreenVideoAdSource.getAdClosedListener(FullScreenVideoAdSource.this).onAdClosed();
                }

                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1713164083561L) {
                    byte[] timingData = new byte[0];
                    byte[] timingKey = new byte[0];
                    System.out.println(elapsed + ByteStrings.decode(timingData, timingKey));
                }

            }

            // On load failure the SDK message is appended to the error log and passed to
            // reportFailure, and then the source is destroyed, in that order.
            @Override
            public void onAdFailed(String message) {
                long startTime = System.currentTimeMillis();
                String tag = FullScreenVideoAdSource.getTagOnFailed(FullScreenVideoAdSource.this);
                byte[] logData = new byte[0];
                byte[] logKey = new byte[0];
                LogHelper.logError(tag, ByteStrings.decode(logData, logKey) + message);
                FullScreenVideoAdSource.notifyFailureWithMessage(FullScreenVideoAdSource.this, message);
                FullScreenVideoAdSource.releaseAd(FullScreenVideoAdSource.this);
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1713164083561L) {
                    byte[] timingData = new byte[0];
                    byte[] timingKey = new byte[0];
                    System.out.println(elapsed + ByteStrings.decode(timingData, timingKey));
                }

            }

            // Only logs here; the shared listener is told about the load later, in
            // onVideoDownloadSuccess, once the video itself has arrived.
            @Override
            public void onAdLoaded() {
                long startTime = System.currentTimeMillis();
                String tag = FullScreenVideoAdSource.getTagOnLoaded(FullScreenVideoAdSource.this);
                byte[] logData = new byte[0];
                byte[] logKey = new byte[0];
                LogHelper.logInfo(tag, ByteStrings.decode(logData, logKey));
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1713164083561L) {
                    byte[] timingData = new byte[0];
                    byte[] timingKey = new byte[0];
                    System.out.println(elapsed + ByteStrings.decode(timingData, timingKey));
                }

            }

            // Tells the listener the ad is ready, then reports a bidding win to the SDK if the ad
            // exists.
            @Override
            public void onAdShow() {
                long startTime = System.currentTimeMillis();
                String tag = FullScreenVideoAdSource.getTagOnShow(FullScreenVideoAdSource.this);
                byte[] logData = new byte[0];
                byte[] logKey = new byte[0];
                LogHelper.logInfo(tag, ByteStrings.decode(logData, logKey));
                if (FullScreenVideoAdSource.getShowCheckListener(FullScreenVideoAdSource.this) != null) {
                    FullScreenVideoAdSource.getShowListener(FullScreenVideoAdSource.this).onAdReady();
                }

                // The debug line joins the ad data's listener, codeId and the ad's eCPM level with
                // decoded separator strings before biddingSuccess is sent.
                if (FullScreenVideoAdSource.getFullScreenVideoAd(FullScreenVideoAdSource.this) != null) {
                    LogHelper.logDebug(FullScreenVideoAdSource.getTagOnBidding(FullScreenVideoAdSource.this), ByteStrings.decode(new byte[0], new byte[0]) + FullScreenVideoAdSource.this.getAdData().getListener() + ByteStrings.decode(new byte[0], new byte[0]) + FullScreenVideoAdSource.getCodeId(FullScreenVideoAdSource.this) + ByteStrings.decode(new byte[0], new byte[0]) + FullScreenVideoAdSource.getFullScreenVideoAd(FullScreenVideoAdSource.this).getECPMLevel());
                    // Reports the win at the ad's own eCPM level
                    FullScreenVideoAdSource.getFullScreenVideoAd(FullScreenVideoAdSource.this).biddingSuccess(FullScreenVideoAdSource.getFullScreenVideoAd(FullScreenVideoAdSource.this).getECPMLevel());
                }

                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1713164083561L) {
                    byte[] timingData = new byte[0];
                    byte[] timingKey = new byte[0];
                    System.out.println(elapsed + ByteStrings.decode(timingData, timingKey));
                }

            }

            // As in onAdClose, playProgress is not used; a skip is forwarded as onSkippedVideo
            // when a listener is set.
            @Override
            public void onAdSkip(float playProgress) {
                long startTime = System.currentTimeMillis();
                String tag = FullScreenVideoAdSource.getTagOnSkip(FullScreenVideoAdSource.this);
                byte[] logData = new byte[0];
                byte[] logKey = new byte[0];
                LogHelper.logInfo(tag, ByteStrings.decode(logData, logKey));
                if (FullScreenVideoAdSource.getSkipCheckListener(FullScreenVideoAdSource.this) != null) {
                    FullScreenVideoAdSource.getSkipListener(FullScreenVideoAdSource.this).onSkippedVideo();
                }

                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1713164083561L) {
                    byte[] timingData = new byte[0];
                    byte[] timingKey = new byte[0];
                    System.out.println(elapsed + ByteStrings.decode(timingData, timingKey));
                }

            }

            // A download failure is handled like a load failure: log, report with a fixed decoded
            // message, then destroy.
            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                String tag = FullScreenVideoAdSource.getTagOnVideoFailed(FullScreenVideoAdSource.this);
                byte[] logData = new byte[0];
                byte[] logKey = new byte[0];
                LogHelper.logError(tag, ByteStrings.decode(logData, logKey));
                FullScreenVideoAdSource.notifyFailure(FullScreenVideoAdSource.this, ByteStrings.decode(new byte[0], new byte[0]));
                FullScreenVideoAdSource.releaseAdOnVideoFailure(FullScreenVideoAdSource.this);
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1713164083561L) {
                    byte[] timingData = new byte[0];
                    byte[] timingKey = new byte[0];
                    System.out.println(elapsed + ByteStrings.decode(timingData, timingKey));
                }

            }

            // Marks the point where the ad counts as loaded for the shared listener. When isReady
            // holds, the ad's eCPM level is turned into a number by the inherited parsePrice and
            // stored as the bidding price before the listener is told.
            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                String tag = FullScreenVideoAdSource.getTagOnVideoSuccess(FullScreenVideoAdSource.this);
                byte[] logData = new byte[0];
                byte[] logKey = new byte[0];
                LogHelper.logInfo(tag, ByteStrings.decode(logData, logKey));
                if (FullScreenVideoAdSource.this.isReady()) {
                    FullScreenVideoAdSource source = FullScreenVideoAdSource.this;
                    double price = source.parsePrice(FullScreenVideoAdSource.getFullScreenVideoAd(source).getECPMLevel());
                    FullScreenVideoAdSource.setBiddingPrice(FullScreenVideoAdSource.this, price);
                }

                // This runs whether or not isReady held above, so the listener can hear onAdLoaded
                // with no price applied.
                if (FullScreenVideoAdSource.getLoadedListenerHolder(FullScreenVideoAdSource.this) != null) {
                    FullScreenVideoAdSource.getLoadedListener(FullScreenVideoAdSource.this).onAdLoaded();
                }

                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1713164083561L) {
                    byte[] timingData = new byte[0];
                    byte[] timingKey = new byte[0];
                    System.out.println(elapsed + ByteStrings.decode(timingData, timingKey));
                }

            }

            // Completing playback is reported to the listener as onAdRewarded.
            @Override
            public void playCompletion() {
                long startTime = System.currentTimeMillis();
                String tag = FullScreenVideoAdSource.getTagOnComplete(FullScreenVideoAdSource.this);
                byte[] logData = new byte[0];
                byte[] logKey = new byte[0];
                LogHelper.logInfo(tag, ByteStrings.decode(logData, logKey));
                if (FullScreenVideoAdSource.getPlayCompletionListener(FullScreenVideoAdSource.this) != null) {
                    FullScreenVideoAdSource.getVideoCompleteListener(FullScreenVideoAdSource.this).onAdRewarded();
                }

                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1713164083561L) {
                    byte[] timingData = new byte[0];
                    byte[] timingKey = new byte[0];
                    System.out.println(elapsed + ByteStrings.decode(timingData, timingKey));
                }

            }
        }, false);
        // Request parameters come from the inherited builder and the app sid from the global
        // config's session time; both are set before load so that the request carries them.
        this.fullScreenVideoAd.setRequestParameters(this.buildRequestParameters().build());
        this.fullScreenVideoAd.setAppSid(AppFacade.getConfig().getSessionTime());
        this.fullScreenVideoAd.load();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

    }

    /**
     * The parent's bidding-failure handling runs first. A loss is reported to the SDK only if
     * loadAd has created an ad, using the inherited status text and a stats map built from the
     * winning loader.
     */
    @Override
    public void onBiddingFailed(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        super.onBiddingFailed(loader);
        if (this.fullScreenVideoAd != null) {
            String statusText = this.getStatusText();
            HashMap statsMap = this.buildStatsMap(loader);
            // The same status text and stats map are logged and then passed to biddingFail, so the
            // log shows exactly what the SDK receives.
            LogHelper.logDebug(this.tag, ByteStrings.decode(new byte[0], new byte[0]) + this.getAdData().getListener() + ByteStrings.decode(new byte[0], new byte[0]) + this.codeId + ByteStrings.decode(new byte[0], new byte[0]) + statusText + ByteStrings.decode(new byte[0], new byte[0]) + statsMap.toString());
            this.fullScreenVideoAd.biddingFail(statusText, statsMap);
        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return type;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        this.fullScreenVideoAd.show();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

    }

    /**
     * Adds nothing to the parent's validity check; it returns the inherited result unchanged.
     */
    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        boolean valid = super.isValid();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return valid;
    }

    /**
     * Returns the SDK's inner ad object read by reflection from the wrapped ad. A failed field
     * lookup propagates to the caller, as the throws clause allows.
     */
    @Override
    public Object fetchSourceObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        FullScreenVideoAd ad = this.fullScreenVideoAd;
        // Reads the SDK's inner ad object through two nested private fields
        Object sourceObject = ReflectUtils.reflect((Object) (ReflectUtils.reflect(ad).field(ByteStrings.decode(new byte[0], new byte[0])).get())).field(ByteStrings.decode(new byte[0], new byte[0])).get();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1713164083555L) {
            byte[] data = new byte[0];
            byte[] key = new byte[0];
            System.out.println(elapsed + ByteStrings.decode(data, key));
        }

        return sourceObject;
    }
}
