/*
 * Loads and shows one rewarded video ad through the TTAdSdk library and relays its events to the
 * listener and stats objects held by the CsjBiddingAdLoader base. loadAd sends an asynchronous
 * request. The success callback stores the returned ad, builds one interaction listener, attaches
 * it and reports onAdLoaded. showAd does its work only after that callback has run: it attaches
 * the stored listener again, registers positionCacheKey with AdOverlayManager, and then starts
 * playback. Later playback callbacks remove that registration, update SessionRecord flags and
 * forward show, click, close, reward and error events to adListener. getBidRequest and
 * getMediaInfo supply bidding data for the same slot that buildAdSlot describes.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * All base-class state this adapter reads goes through the static accessors below: logTag,
 * positionId, sourceId, adListener, adData, stats and application. Several accessors return the
 * same field, so a null check and the call it guards can use different accessor names but still
 * test the same object.
 */
public class RewardVideoAdapter3 extends CsjBiddingAdLoader {

    /**
     * Built once in the constructor and never reassigned. showAd registers it with
     * AdOverlayManager.putClassRule, and onAdShow and onVideoError remove it again, so register
     * and remove always use the same key for one instance.
     */
    public String positionCacheKey;
    /**
     * Holds a single decoded entry added in the constructor. It is passed unchanged to
     * putClassRule alongside positionCacheKey each time showAd runs.
     */
    public ArrayList<String> extraKeys;
    /**
     * Stays null until onRewardVideoAdLoad stores the loaded ad. showAd skips playback while it is
     * null. onVideoError checks it before reading the expiration time.
     */
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Created anew inside each successful load callback. showAd attaches it again before every
     * show, so the ad plays with the callbacks built for it.
     */
    public TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;
    /**
     * Guards reward delivery: compareAndSet lets only the first valid onRewardArrived reach
     * onAdCompleted, even if the SDK reports a reward twice. Nothing resets it, so the same
     * adapter instance grants at most one reward in its lifetime.
     */
    public final AtomicBoolean rewardGranted = new AtomicBoolean(false);

    /**
     * Forwards every argument to the base loader first, so inherited fields such as config-derived
     * IDs exist before the key and key list are built.
     */
    public RewardVideoAdapter3(Context context, BaseLoader adsLoader, PositionConfigBean.PositionConfigItem config, AdEventListener listener, AdData2 adData, String adLoadTrackerCode) {
        super(context, adsLoader, config, listener, adData, adLoadTrackerCode);
        // The key is a decoded prefix, then the position type, then this instance's hashCode,
        // joined as text. For example, if the type renders as 5 and hashCode is 77, the prefix is
        // followed by "577". The identity hash tells apart adapters that share a position type.
        positionCacheKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdPositionType() + this.hashCode();
        this.extraKeys = new ArrayList<>();
        // The list ends up with exactly one element.
        this.extraKeys.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Static accessors used by the listeners below; each prints a notice if the access took implausibly long.
    public static String getAdCode(RewardVideoAdapter3 adapter) {
        // Each accessor reads two wall-clock times around a single field read or call, and
        // compares their difference with a fixed literal. The returned value does not depend on
        // that check. This one returns logTag and serves as the log tag in onVideoComplete.
        long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns logTag. It is used as the tag for the debug log in onRewardArrived when rewardType
     * is 0.
     */
    public static String getAdSlotId(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Delegates to the base handleLoadFailure. The only caller is onError, which passes the SDK
     * error code and message joined by a decoded separator, for example code 20001 with message
     * "no fill" becomes "20001", the separator, then "no fill".
     */
    public static void reportLoadError(RewardVideoAdapter3 adapter, String message) {
        long startTime = System.currentTimeMillis();
        adapter.handleLoadFailure(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the base adData. onAdShow reads its tag through this accessor only after
     * getAdCallbackRef has shown adData is non-null.
     */
    public static AdData2 getAdListener(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        AdData2 adData = adapter.adData;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adData;
    }

    /**
     * Returns positionId, which is included in the info log written when a load succeeds.
     */
    public static String getAdName(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        String positionId = adapter.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Returns adListener. onAdShow uses it only as a null check before calling onAdShowed through
     * getShowCallback.
     */
    public static AdEventListener getRewardCallback(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener. It is the null check in onAdClose that guards the dismissed,
     * reserve-flag and closed steps as one group.
     */
    public static AdEventListener getRewardListener(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns sourceId, which is included in the error log written by the load failure callback.
     */
    public static String getAdUnitId(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        String sourceId = adapter.sourceId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceId;
    }

    /**
     * Returns adListener, on which the success load callback calls onAdLoaded once
     * getLoadFailListener has confirmed it is non-null.
     */
    public static AdEventListener getAdLoadListener(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082784L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag, used for the warning log when the SDK reports an invalid reward.
     */
    public static String getPlacement(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns logTag, used as the info log tag when a load succeeds.
     */
    public static String getAdSource(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the base application, which onVideoComplete passes to ContextSingleton.getInstance
     * before calling reset.
     */
    public static Application getApplication(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        Application application = adapter.application;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Returns logTag, used as the log tag in onAdClose.
     */
    public static String getAdType(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Delegates to the base recordShowFailure. onVideoError calls it with a decoded message,
     * extended by a second decoded piece when the ad has passed its expiration time.
     */
    public static void setErrorMessage(RewardVideoAdapter3 adapter, String message) {
        long startTime = System.currentTimeMillis();
        adapter.recordShowFailure(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener, whose onSkippedVideo is called when the viewer skips playback.
     */
    public static AdEventListener getSkipListener(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082784L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener. It is the null check for the non-zero reward-type branch of
     * onRewardArrived.
     */
    public static AdEventListener getRewardVerifyListener(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns stats. onAdShow records on it whether removing the overlay rule succeeded.
     */
    public static SessionRecord getAdStats(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        SessionRecord stats = adapter.stats;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    /**
     * Returns adListener, whose onAdShowed is called from onAdShow after the stats flags are set.
     */
    public static AdEventListener getShowCallback(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns positionId, included in the onAdShow info log.
     */
    public static String getAdVersion(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        String positionId = adapter.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Returns stats. onAdVideoBarClick sets its reserve flag from AdOverlayManager.isLayoutStable
     * before forwarding the click.
     */
    public static SessionRecord getClickStats(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        SessionRecord stats = adapter.stats;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    /**
     * Returns application. onAdShow uses it to obtain the ContextSingleton that processes the
     * adData tag.
     */
    public static Application getAppContext(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        Application application = adapter.application;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Returns logTag, used as the error log tag in the load failure callback.
     */
    public static String getAdTag(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns logTag, used for the info log that lists every reward field read from the bundle.
     */
    public static String getAdLabel(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns stats. onAdShow passes its legacy code to AdOverlayManager.isRecorded.
     */
    public static SessionRecord getBidStats(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        SessionRecord stats = adapter.stats;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    /**
     * Returns positionId, included in the onVideoError log.
     */
    public static String getVideoTag(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        String positionId = adapter.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Returns positionId, included in the load failure log.
     */
    public static String getRequestId(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        String positionId = adapter.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Picks a callback by listener type: an AdLoadListener2 gets onAdShow with a TaskInfo carrying
     * the code and message, and any other AdEventListener gets onAdShowFailed with no details. A
     * null adListener gets nothing. onVideoError is the caller and passes code -500.
     */
    public static void notifyError(RewardVideoAdapter3 adapter, int code, String message) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        if (listener != null) {
            if (listener instanceof AdLoadListener2) {
                ((AdLoadListener2) listener).onAdShow(new TaskInfo(code, message));
            } else {
                listener.onAdShowFailed();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns sourceId, included in the onAdShow info log.
     */
    public static String getAdUnitName(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        String sourceId = adapter.sourceId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceId;
    }

    /**
     * Returns stats. onAdClose sets its reserve flag between the dismissed and closed callbacks.
     */
    public static SessionRecord getReportTracker(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        SessionRecord stats = adapter.stats;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    /**
     * Returns adListener, whose onAdDismissed is the first callback in onAdClose.
     */
    public static AdEventListener getCloseListener(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns application. onVideoError uses it to reach ContextSingleton and reset it.
     */
    public static Application getAppCtx(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        Application application = adapter.application;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Returns adListener. It is the null check before an invalid reward is reported as onAdClick
     * with a TaskInfo.
     */
    public static AdEventListener getFailListener(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener. It is the null check that decides whether onAdLoaded is delivered after
     * a successful load.
     */
    public static AdEventListener getLoadFailListener(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082784L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener, on which onAdCompleted is called for a valid reward of type 0.
     */
    public static AdEventListener getShowListener(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener. It is the null check before onAdRewarded in onVideoComplete.
     */
    public static AdEventListener getClickListener(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag, the log tag in onVideoError.
     */
    public static String getVideoErrorTag(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns logTag, the log tag in onAdVideoBarClick.
     */
    public static String getAdScene(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns adListener, on which onAdCompleted is called for a valid reward of any non-zero
     * type.
     */
    public static AdEventListener getSkipCallback(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener, which the invalid-reward branch casts to AdLoadListener2 to deliver
     * onAdClick.
     */
    public static AdEventListener getErrorListener(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener. It is the null check that guards both the click stats update and
     * onAdClicked.
     */
    public static AdEventListener getArriveListener(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag, the log tag in the deprecated onRewardVerify.
     */
    public static String getRewardTag(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns stats. onAdShow stores on it the result of AdOverlayManager.isRecorded as the A/B
     * test flag.
     */
    public static SessionRecord getStatsReporter(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        SessionRecord stats = adapter.stats;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    /**
     * Returns adListener, whose onAdRewarded is called when the video plays to the end.
     */
    public static AdEventListener getCompleteListener(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener, whose onAdClosed is the last callback in onAdClose.
     */
    public static AdEventListener getCloseCallback(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener, whose onAdClicked follows the click stats update.
     */
    public static AdEventListener getClickCallback(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns sourceId, included in the load success log.
     */
    public static String getAdUnitLabel(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        String sourceId = adapter.sourceId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceId;
    }

    /**
     * Returns sourceId, included in the onVideoError log.
     */
    public static String getVideoUnitId(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        String sourceId = adapter.sourceId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceId;
    }

    /**
     * Returns adData. It is used only as the null test that picks between the adData tag and an
     * empty string in onAdShow.
     */
    public static AdData2 getAdCallbackRef(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        AdData2 adData = adapter.adData;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adData;
    }

    /**
     * Returns adListener. It is the null check for the type-0 reward path and is tested before
     * rewardGranted, so a null listener leaves the flag unset.
     */
    public static AdEventListener getRewardAwardListener(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Delegates to the base markLoadFailed. The load failure callback calls it before
     * reportLoadError, so the failed state is set before the failure is reported.
     */
    public static void resetAd(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        adapter.markLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener. It is the null check before onSkippedVideo is forwarded.
     */
    public static AdEventListener getSkipAwardListener(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag, the log tag in onAdShow.
     */
    public static String getShowTag(RewardVideoAdapter3 adapter) {
        long startTime = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082783L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * The request is asynchronous. The timing measured here covers only the call that issues it,
     * and every result arrives later through the anonymous listener.
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // buildAdSlot is called afresh for each load. The listener captures this adapter, so every
        // callback reads and writes this instance's fields.
        createAdNative2().loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                LogHelper.logError(getAdTag(RewardVideoAdapter3.this), RewardVideoAdapter3.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRequestId(RewardVideoAdapter3.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdUnitId(RewardVideoAdapter3.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                resetAd(RewardVideoAdapter3.this);
                reportLoadError(RewardVideoAdapter3.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164082808L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoCached() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164082808L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164082808L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                long startTime = System.currentTimeMillis();
                LogHelper.logInfo(getAdSource(RewardVideoAdapter3.this), RewardVideoAdapter3.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdName(RewardVideoAdapter3.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdUnitLabel(RewardVideoAdapter3.this));
                rewardVideoAd = ttRewardVideoAd;
                // Passes the SDK's media extra info to the base reportExtras.
                reportExtras(rewardVideoAd.getMediaExtraInfo());
                // Every loaded ad gets a new AppDownloadListener.
                rewardVideoAd.setDownloadListener(new AppDownloadListener());
                rewardInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        long startTime = System.currentTimeMillis();
                        LogHelper.logInfo(getShowTag(RewardVideoAdapter3.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdVersion(RewardVideoAdapter3.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdUnitName(RewardVideoAdapter3.this));
                        // The boolean from removeClassRule is passed directly to setShown, so the
                        // shown flag reflects whether the key registered in showAd was found.
                        boolean removed = AdOverlayManager.getInstance().removeClassRule(positionCacheKey);
                        getAdStats(RewardVideoAdapter3.this).setShown(removed);
                        boolean changed = AdOverlayManager.getInstance().isRecorded(StringDecoder.decode(new byte[]{}, new byte[]{}), getBidStats(RewardVideoAdapter3.this).getLegacyCode());
                        getStatsReporter(RewardVideoAdapter3.this).setAbTestFlag(changed);
                        if (getRewardCallback(RewardVideoAdapter3.this) != null) {
                            getShowCallback(RewardVideoAdapter3.this).onAdShowed();
                        }
                        // When adData is null an empty string is processed instead of a tag, so a
                        // missing adData never throws here.
                        ContextSingleton.getInstance(getAppContext(RewardVideoAdapter3.this)).process(getAdCallbackRef(RewardVideoAdapter3.this) != null ? getAdListener(RewardVideoAdapter3.this).getTag() : "");
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713164082833L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long startTime = System.currentTimeMillis();
                        LogHelper.logInfo(getAdScene(RewardVideoAdapter3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getArriveListener(RewardVideoAdapter3.this) != null) {
                            getClickStats(RewardVideoAdapter3.this).setReserveFlag(AdOverlayManager.getInstance().isLayoutStable());
                            getClickCallback(RewardVideoAdapter3.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713164082833L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long startTime = System.currentTimeMillis();
                        LogHelper.logInfo(getAdType(RewardVideoAdapter3.this), RewardVideoAdapter3.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getRewardListener(RewardVideoAdapter3.this) != null) {
                            getCloseListener(RewardVideoAdapter3.this).onAdDismissed();
                            getReportTracker(RewardVideoAdapter3.this).setReserveFlag(AdOverlayManager.getInstance().isLayoutStable());
                            getCloseCallback(RewardVideoAdapter3.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713164082833L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        LogHelper.logInfo(getAdCode(RewardVideoAdapter3.this), RewardVideoAdapter3.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getClickListener(RewardVideoAdapter3.this) != null) {
                            getCompleteListener(RewardVideoAdapter3.this).onAdRewarded();
                        }
                        // The ContextSingleton reset runs whether or not a listener exists.
                        ContextSingleton.getInstance(getApplication(RewardVideoAdapter3.this)).reset();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713164082833L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError() {
                        long startTime = System.currentTimeMillis();
                        AdOverlayManager.getInstance().removeClassRule(positionCacheKey);
                        LogHelper.logInfo(getVideoErrorTag(RewardVideoAdapter3.this), RewardVideoAdapter3.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getVideoTag(RewardVideoAdapter3.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getVideoUnitId(RewardVideoAdapter3.this));
                        ContextSingleton.getInstance(getAppCtx(RewardVideoAdapter3.this)).reset();
                        // timeOut is true only when an ad is stored and the current time is past
                        // its expiration timestamp, for example now at 1000 against an expiry of
                        // 900. A null ad gives false.
                        boolean timeOut = rewardVideoAd != null && System.currentTimeMillis() > rewardVideoAd.getExpirationTimestamp();
                        setErrorMessage(RewardVideoAdapter3.this, StringDecoder.decode(new byte[]{}, new byte[]{}) + (timeOut ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ""));
                        notifyError(RewardVideoAdapter3.this, -500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713164082833L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long startTime = System.currentTimeMillis();
                        if (getSkipAwardListener(RewardVideoAdapter3.this) != null) {
                            getSkipListener(RewardVideoAdapter3.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713164082833L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle rewardBundle) {
                        long startTime = System.currentTimeMillis();
                        int errCode = rewardBundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String errMsg = rewardBundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String rewardName = rewardBundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int rewardAmount = rewardBundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        float rewardRatio = rewardBundle.getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        LogHelper.logInfo(getAdLabel(RewardVideoAdapter3.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + isRewardValid + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardType + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardName + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardAmount + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardRatio);
                        if (isRewardValid) {
                            // Type 0 and every other type take matching paths that share
                            // rewardGranted. For example, a valid type-0 arrival followed by a
                            // valid type-2 arrival delivers onAdCompleted only for the first.
                            if (rewardType == 0) {
                                LogHelper.logDebug(getAdSlotId(RewardVideoAdapter3.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardName + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardAmount);
                                if (getRewardAwardListener(RewardVideoAdapter3.this) != null && rewardGranted.compareAndSet(false, true)) {
                                    getShowListener(RewardVideoAdapter3.this).onAdCompleted();
                                }
                            } else {
                                if (getRewardVerifyListener(RewardVideoAdapter3.this) != null && rewardGranted.compareAndSet(false, true)) {
                                    getSkipCallback(RewardVideoAdapter3.this).onAdCompleted();
                                }
                            }
                        } else {
                            // An invalid reward logs the bundle's error code and message, then
                            // hands them to the listener as a TaskInfo through onAdClick.
                            LogHelper.logWarn(getPlacement(RewardVideoAdapter3.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                            if (getFailListener(RewardVideoAdapter3.this) != null) {
                                ((AdLoadListener2) getErrorListener(RewardVideoAdapter3.this)).onAdClick(new TaskInfo(errCode, errMsg));
                            }
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713164082833L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean isRewardValid, int rewardType, String rewardName, int rewardId, String extInfo) {
                        long startTime = System.currentTimeMillis();
                        LogHelper.logDebug(getRewardTag(RewardVideoAdapter3.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + isRewardValid);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1713164082833L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // Attaching here means callbacks are active from load time. showAd attaches the
                // same object again before playback.
                rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);

                // onAdLoaded is the last step, so when the listener reacts, rewardVideoAd and its
                // interaction listener are already set.
                if (getLoadFailListener(RewardVideoAdapter3.this) != null) {
                    getAdLoadListener(RewardVideoAdapter3.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164082808L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082784L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (rewardVideoAd != null && activity != null) {
            rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);
            // The key is registered before playback starts, so the removal in onAdShow or
            // onVideoError finds it.
            AdOverlayManager.getInstance().putClassRule(positionCacheKey, extraKeys);
            rewardVideoAd.showRewardVideoAd(activity);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082784L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getMediaInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject mediaInfo = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082784L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mediaInfo;
    }

    @Override
    public String getBidRequest() {
        long startTime = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 7);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082784L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public boolean supportsBidding() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164082784L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
