/*
 * Wraps the SDK's RewardVideoAd as a price-bidding ad loader: load() builds and configures the ad
 * with an anonymous listener, and each SDK callback is logged under adKey and forwarded to
 * adEventListener. Callbacks reach the adapter's fields and inherited helpers through the static
 * accessors declared first, each of which reads one field or calls one inherited method. On load,
 * the SDK's eCPM level is parsed into a price before the listener hears onAdLoaded; on show the
 * adapter reports a bidding win, and onBiddingFail reports a loss with a status text and stats
 * map. Failures from either the request or the video download go to recordLoadFailure and then
 * handleLoadFailure. rewardVideoAd is only assigned in load(), so show() and fetchSourceObject()
 * need load() to have run first.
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
 * Inherits context, codeId, adKey and adEventListener from PriceAdLoader, along with the price,
 * failure and bidding helpers the callbacks call.
 */
public class RewardVideoAdapter4 extends PriceAdLoader {
    /**
     * Null until load() runs; each load() call replaces it with a new SDK instance whose listener
     * refers back to this adapter. onBiddingFail checks it for null, while show() and
     * fetchSourceObject() dereference it directly.
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * All arguments go straight to PriceAdLoader; no SDK object is created here, so rewardVideoAd
     * stays null until load().
     */
    public RewardVideoAdapter4(Context context, BaseLoader baseLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdData2 adData, String str) {
        super(context, baseLoader, positionConfigItem, adEventListener, adData, str);
    }

    /**
     * Returns adEventListener; onAdSkip calls onSkippedVideo on the value returned here.
     */
    public static AdEventListener getListenerOnClick(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter4.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083553L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Calls the inherited handleLoadFailure; onVideoDownloadFailed runs it after recording its
     * fixed message, the same order onAdFailed uses.
     */
    public static void runLoadCompleted(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter4.handleLoadFailure();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083552L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adEventListener; onAdLoaded uses it only for the null check before notifying.
     */
    public static AdEventListener getListenerOnLoaded(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter4.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083553L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns adKey, used as the log tag when the video download succeeds.
     */
    public static String getAdKeyOnDownloadSuccess(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter4.adKey;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083552L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adEventListener; onRewardVerify null-checks it before choosing either of its two
     * branches.
     */
    public static AdEventListener getListenerOnReward(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter4.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083553L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns adKey, the log tag for the loaded callback.
     */
    public static String getAdKeyOnLoaded(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter4.adKey;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083553L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adKey, the log tag for the show callback's info line.
     */
    public static String getAdKeyOnShow(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter4.adKey;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083552L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adKey, the log tag for the close callback.
     */
    public static String getAdKeyOnClose(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter4.adKey;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083552L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Calls handleLoadFailure; onAdFailed runs it after onLoadFailed has stored the SDK's message.
     */
    public static void runLoadFailed(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter4.handleLoadFailure();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083552L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adEventListener; playCompletion null-checks it before calling onVideoFinished.
     */
    public static AdEventListener getListenerOnPlayComplete(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter4.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083553L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns adEventListener; despite its name, onAdClick calls onAdClicked on it, which is the
     * same object the click null check read.
     */
    public static AdEventListener getListenerOnShow(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter4.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083552L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns adKey, the log tag for clicks.
     */
    public static String getAdKeyOnClick(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter4.adKey;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083552L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adEventListener, which receives onAdDismissed first when the ad closes.
     */
    public static AdEventListener getListenerOnClose(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter4.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083552L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns adEventListener, which receives onAdCompleted when the reward is verified.
     */
    public static AdEventListener getListenerOnReward2(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter4.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083553L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns adEventListener; onAdShow uses it only for the null check before onAdReady.
     */
    public static AdEventListener getListenerOnSkip(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter4.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083552L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns adKey, the log tag for skips.
     */
    public static String getAdKeyOnSkip(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter4.adKey;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083553L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Passes the price to the inherited updatePrice; onAdLoaded calls it only when isReady() is
     * true, with the double from parsePrice autoboxed to Double.
     */
    public static void setPrice(RewardVideoAdapter4 rewardVideoAdapter4, Double d) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter4.updatePrice(d);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083553L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adEventListener; onAdLoaded calls onAdLoaded on this value once the null check has
     * passed.
     */
    public static AdEventListener getListenerOnFailed(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter4.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083553L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Stores a failure message through recordLoadFailure; onVideoDownloadFailed passes a fixed
     * message here, never one from the SDK.
     */
    public static void onLoadFailedWithMessage(RewardVideoAdapter4 rewardVideoAdapter4, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter4.recordLoadFailure(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083552L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adKey, the error-log tag for a failed video download.
     */
    public static String getAdKeyOnDownloadFailed(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter4.adKey;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083552L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the current SDK instance, which is null before load(); onAdLoaded and onAdShow read
     * the eCPM level through it.
     */
    public static RewardVideoAd getRewardVideoAd(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAd rewardVideoAd = rewardVideoAdapter4.rewardVideoAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083552L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return rewardVideoAd;
    }

    /**
     * Returns adKey, the log tag written only when a reward is verified.
     */
    public static String getAdKeyOnReward(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter4.adKey;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083553L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Stores the SDK's failure message through recordLoadFailure; onAdFailed calls it before
     * runLoadFailed so the message is recorded before failure handling runs.
     */
    public static void onLoadFailed(RewardVideoAdapter4 rewardVideoAdapter4, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdapter4.recordLoadFailure(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083552L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adEventListener, which receives onAdClosed right after onAdDismissed.
     */
    public static AdEventListener getListenerOnClosed(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter4.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083552L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns adKey, the log tag for the reward-verification line, which includes the boolean
     * result.
     */
    public static String getAdKeyOnRewardVerify(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter4.adKey;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083553L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adEventListener; onAdSkip uses it only as the null check.
     */
    public static AdEventListener getListenerOnSkipped(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter4.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083553L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns adKey, the error-log tag for onAdFailed.
     */
    public static String getAdKeyOnFailed(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter4.adKey;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083552L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adKey, the tag for the debug line onAdShow writes before reporting the bidding win.
     */
    public static String getAdKeyOnShowFlow(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter4.adKey;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083552L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adEventListener; onAdClick uses it only as the null check.
     */
    public static AdEventListener getListenerOnAdClick(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter4.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083552L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns adEventListener, which receives onVideoFinished when playback completes.
     */
    public static AdEventListener getListenerOnComplete(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter4.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083553L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns adEventListener typed as AdEventListener; the unverified-reward branch casts it to
     * AdLoadListener2, so the object must also implement that type or the cast throws
     * ClassCastException.
     */
    public static AdEventListener getListenerOnRewardCallback(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter4.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083553L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns codeId, printed in the show-time debug line next to the source name and eCPM level.
     */
    public static String getCodeIdOnShow(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter4.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083552L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adEventListener; onAdClose uses it only as the null check guarding both close
     * notifications.
     */
    public static AdEventListener getListenerOnVerify(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter4.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083552L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns adKey, the log tag for play completion.
     */
    public static String getAdKeyOnCompletion(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdapter4.adKey;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083553L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adEventListener, which receives onAdReady when the ad is shown.
     */
    public static AdEventListener getListenerOnShowFlow(RewardVideoAdapter4 rewardVideoAdapter4) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoAdapter4.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083552L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Each call creates a fresh SDK ad and listener, replacing any earlier instance, so calling
     * load() twice leaves the first instance unreachable through rewardVideoAd while its callbacks
     * still act on this adapter.
     */
    @Override
    public void load() {
        long currentTimeMillis = System.currentTimeMillis();
        // The listener is an anonymous inner class that holds RewardVideoAdapter4.this, so every
        // callback reads adKey, codeId and adEventListener at the moment it fires, not when load()
        // ran.
        this.rewardVideoAd = new RewardVideoAd(this.context, this.codeId, new RewardVideoAd.RewardVideoAdListener() {
            // Logs the click and forwards it as onAdClicked; both the null check and the call read
            // the same adEventListener field, so nothing is sent when no listener is set.
            @Override
            public void onAdClick() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(RewardVideoAdapter4.getAdKeyOnClick(RewardVideoAdapter4.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (RewardVideoAdapter4.getListenerOnAdClick(RewardVideoAdapter4.this) != null) {
                    RewardVideoAdapter4.getListenerOnShow(RewardVideoAdapter4.this).onAdClicked();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083565L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Sends two notifications in a fixed order, onAdDismissed then onAdClosed, to the same
            // listener; neither is sent when adEventListener is null.
            @Override
            public void onAdClose(float f) {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(RewardVideoAdapter4.getAdKeyOnClose(RewardVideoAdapter4.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (RewardVideoAdapter4.getListenerOnVerify(RewardVideoAdapter4.this) != null) {
                    RewardVideoAdapter4.getListenerOnClose(RewardVideoAdapter4.this).onAdDismissed();
                    RewardVideoAdapter4.getListenerOnClosed(RewardVideoAdapter4.this).onAdClosed();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083565L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Logs the SDK's message as an error, stores it through onLoadFailed and then runs
            // handleLoadFailure, so the message is recorded before failure handling begins. No
            // listener method is called directly here.
            @Override
            public void onAdFailed(String str) {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logError(RewardVideoAdapter4.getAdKeyOnFailed(RewardVideoAdapter4.this), ByteStrings.decode(new byte[]{}, new byte[]{}) + str);
                RewardVideoAdapter4.onLoadFailed(RewardVideoAdapter4.this, str);
                RewardVideoAdapter4.runLoadFailed(RewardVideoAdapter4.this);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083565L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The price is set before the listener hears onAdLoaded, so a listener that reads the
            // price already sees it. When isReady() is false, no price is set here, but the
            // listener is still notified.
            @Override
            public void onAdLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(RewardVideoAdapter4.getAdKeyOnLoaded(RewardVideoAdapter4.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (RewardVideoAdapter4.this.isReady()) {
                    RewardVideoAdapter4 rewardVideoAdapter4 = RewardVideoAdapter4.this;
                    // parsePrice turns the SDK's eCPM level into a double, which is then passed to
                    // setPrice and on to updatePrice.
                    double price = rewardVideoAdapter4.parsePrice(RewardVideoAdapter4.getRewardVideoAd(rewardVideoAdapter4).getECPMLevel());
                    RewardVideoAdapter4.setPrice(RewardVideoAdapter4.this, price);
                }
                if (RewardVideoAdapter4.getListenerOnLoaded(RewardVideoAdapter4.this) != null) {
                    RewardVideoAdapter4.getListenerOnFailed(RewardVideoAdapter4.this).onAdLoaded();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083565L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // On display, the listener first gets onAdReady, and then the eCPM level is logged and
            // reported to the SDK as a bidding win, so the win is sent at show time rather than at
            // load.
            @Override
            public void onAdShow() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(RewardVideoAdapter4.getAdKeyOnShow(RewardVideoAdapter4.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (RewardVideoAdapter4.getListenerOnSkip(RewardVideoAdapter4.this) != null) {
                    RewardVideoAdapter4.getListenerOnShowFlow(RewardVideoAdapter4.this).onAdReady();
                }
                if (RewardVideoAdapter4.getRewardVideoAd(RewardVideoAdapter4.this) != null) {
                    LogHelper.logDebug(RewardVideoAdapter4.getAdKeyOnShowFlow(RewardVideoAdapter4.this),
                            ByteStrings.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter4.this.getAdSource().getSourceName()
                            + ByteStrings.decode(new byte[]{}, new byte[]{})
                            + RewardVideoAdapter4.getCodeIdOnShow(RewardVideoAdapter4.this) + ByteStrings.decode(new byte[]{}, new byte[]{})
                            + RewardVideoAdapter4.getRewardVideoAd(RewardVideoAdapter4.this).getECPMLevel());
                    // Reads the eCPM level from the SDK again and passes it to biddingSuccess, the
                    // same value the debug line above prints.
                    RewardVideoAdapter4.getRewardVideoAd(RewardVideoAdapter4.this).biddingSuccess(RewardVideoAdapter4.getRewardVideoAd(RewardVideoAdapter4.this).getECPMLevel());
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083565L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards a skip as onSkippedVideo; nothing is sent when adEventListener is null.
            @Override
            public void onAdSkip(float f) {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(RewardVideoAdapter4.getAdKeyOnSkip(RewardVideoAdapter4.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (RewardVideoAdapter4.getListenerOnSkipped(RewardVideoAdapter4.this) != null) {
                    RewardVideoAdapter4.getListenerOnClick(RewardVideoAdapter4.this).onSkippedVideo();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083565L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Logs the verification result, then a true result is sent as onAdCompleted, while a
            // false one is passed to the listener's onAdClick wrapped in a TaskInfo. Both branches
            // are skipped when adEventListener is null, and neither calls onVideoFinished, which
            // only playCompletion sends.
            @Override
            public void onRewardVerify(boolean z) {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(RewardVideoAdapter4.getAdKeyOnRewardVerify(RewardVideoAdapter4.this), ByteStrings.decode(new byte[]{}, new byte[]{}) + z);
                if (RewardVideoAdapter4.getListenerOnReward(RewardVideoAdapter4.this) != null) {
                    // Example: onRewardVerify(true) logs a second line and calls onAdCompleted,
                    // while onRewardVerify(false) takes the cast path below instead.
                    if (z) {
                        LogHelper.logInfo(RewardVideoAdapter4.getAdKeyOnReward(RewardVideoAdapter4.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                        RewardVideoAdapter4.getListenerOnReward2(RewardVideoAdapter4.this).onAdCompleted();
                    } else {
                        // Reward not verified: report it with error code -500
                        ((AdLoadListener2) RewardVideoAdapter4.getListenerOnRewardCallback(RewardVideoAdapter4.this))
                                .onAdClick(new TaskInfo(-500, ByteStrings.decode(new byte[]{}, new byte[]{})));
                    }
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083565L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Treated as a load failure through a different pair of accessors than onAdFailed,
            // with a fixed message instead of one from the SDK: the message is recorded first,
            // then handleLoadFailure runs.
            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logError(RewardVideoAdapter4.getAdKeyOnDownloadFailed(RewardVideoAdapter4.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                RewardVideoAdapter4.onLoadFailedWithMessage(RewardVideoAdapter4.this, ByteStrings.decode(new byte[]{}, new byte[]{}));
                RewardVideoAdapter4.runLoadCompleted(RewardVideoAdapter4.this);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083565L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs; no listener method is called and no adapter state changes.
            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(RewardVideoAdapter4.getAdKeyOnDownloadSuccess(RewardVideoAdapter4.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083565L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards the end of playback as onVideoFinished. This is separate from reward
            // verification, which sends onAdCompleted.
            @Override
            public void playCompletion() {
                long currentTimeMillis = System.currentTimeMillis();
                LogHelper.logInfo(RewardVideoAdapter4.getAdKeyOnCompletion(RewardVideoAdapter4.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (RewardVideoAdapter4.getListenerOnPlayComplete(RewardVideoAdapter4.this) != null) {
                    RewardVideoAdapter4.getListenerOnComplete(RewardVideoAdapter4.this).onVideoFinished();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1713164083565L) {
                    System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        // The setters below run after the SDK object exists and before load(), so their values are
        // applied before the request is sent; the app sid comes from the config's getSessionTime()
        // value.
        this.rewardVideoAd.setAppSid(AppFacade.getConfig().getSessionTime());
        this.rewardVideoAd.setDownloadAppConfirmPolicy(3);
        this.rewardVideoAd.setUserId(getUserId());
        // buildExtraInfo and buildRequestParameters are inherited builders; the parameter builder
        // is finished with build() before it is handed to the SDK.
        this.rewardVideoAd.setExtraInfo(buildExtraInfo(true));
        this.rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        // Starts the request; its outcome reaches the adapter through the listener callbacks
        // above.
        this.rewardVideoAd.load();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083553L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * super.onBiddingFail runs first, so inherited handling happens even when no SDK ad exists;
     * the SDK-side report is skipped when load() has not yet created rewardVideoAd.
     */
    @Override
    public void onBiddingFail(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onBiddingFail(adLoader);
        if (this.rewardVideoAd != null) {
            // The status text and stats map are built once and used for both the debug log and
            // biddingFail, so the logged values match what the SDK receives.
            String statusText = getStatusText();
            HashMap buildStatsMap = buildStatsMap(adLoader);
            LogHelper.logDebug(this.adKey, ByteStrings.decode(new byte[]{}, new byte[]{}) + getAdSource().getSourceName() + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.codeId + ByteStrings.decode(new byte[]{}, new byte[]{}) + statusText + ByteStrings.decode(new byte[]{}, new byte[]{}) + buildStatsMap.toString());
            this.rewardVideoAd.biddingFail(statusText, buildStatsMap);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083553L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the REWARD_VIDEO constant no matter what state the adapter is in.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083553L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    /**
     * Requires load() to have run: rewardVideoAd is dereferenced without a null check, so calling
     * show() first throws a NullPointerException. Showing also triggers onAdShow, which reports
     * the bidding win.
     */
    @Override
    public void show(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        this.rewardVideoAd.show();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083553L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds no checks of its own; the superclass result is returned unchanged.
     */
    @Override
    public boolean isValid() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isValid = super.isValid();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083553L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return isValid;
    }

    /**
     * Starts from rewardVideoAd, so it needs load() to have run, and it throws whatever
     * ReflectUtils raises when a named field is absent, which is why Throwable is declared.
     */
    @Override
    public Object fetchSourceObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads the SDK's inner ad object through two reflected fields
        Object obj = ReflectUtils.reflect((Object) ReflectUtils.reflect(this.rewardVideoAd).field(ByteStrings.decode(new byte[]{}, new byte[]{})).get()).field(ByteStrings.decode(new byte[]{}, new byte[]{})).get();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083553L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    /**
     * Returns true without reading any state, so this adapter always reports that it supports
     * bidding.
     */
    @Override
    public boolean isBiddingSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1713164083553L) {
            System.out.println(currentTimeMillis2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
