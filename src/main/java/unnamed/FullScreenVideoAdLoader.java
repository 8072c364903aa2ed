/*
 * Loads one full-screen video ad through the TTAdSdk native loader, shows it on an Activity, and
 * forwards its lifecycle events to the inherited AdEventListener while logging under the inherited
 * log tag. loadAd requests an ad with the slot from buildAdSlot. On success it stores the ad,
 * reports its media extras, attaches a download listener and a new interaction listener, then
 * fires onAdLoaded; on error it runs handleLoadError and then handleLoadFailure. showAd and
 * getMediaExtraJson only work after a successful load, and the static accessors let the anonymous
 * listeners read inherited fields, several under different names.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 广告加载类
 */
public class FullScreenVideoAdLoader extends CsjBiddingAdLoader {

    /**
     * Null until the load success callback stores the ad; showAd and getMediaExtraJson both read
     * it, so they depend on a successful loadAd, and each later successful load replaces it.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built and attached in the load success callback, then attached again by showAd right before
     * showing, so show, click, skip, completion and close events of the shown ad pass through this
     * listener.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;


    /**
     * Hands every argument to the superclass unchanged and sets nothing of its own, so both fields
     * above start as null.
     */
    public FullScreenVideoAdLoader(Context appContext, BaseLoader loaderListener, PositionConfigBean.PositionConfigItem adPositionItem, AdEventListener adCallback, AdData2 reportInfo, String adUnitTag) {
        super(appContext, loaderListener, adPositionItem, adCallback, reportInfo, adUnitTag);
    }

    /**
     * Used by the load error callback after cleanupAd; passes a text of the error code, a
     * separator string and the SDK message to the inherited handleLoadFailure.
     */
    public static void reportError(FullScreenVideoAdLoader loader, String error) {
        long start = System.currentTimeMillis();
        loader.handleLoadFailure(error);
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited adCallback; onSkippedVideo forwards the skip through it after
     * getSkipListener has null-checked the same field.
     */
    public static AdEventListener getSkipCallback(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener adCallback = loader.adCallback;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Returns the inherited logTag, used as the log tag when the video completes.
     */
    public static String getAdUnitKey(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String logTag = loader.logTag;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns logTag; onAdClose logs under it.
     */
    public static String getAdSlotCode(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String logTag = loader.logTag;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns logTag; the load success callback logs under it.
     */
    public static String getAdSlotLabel(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String logTag = loader.logTag;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns adCallback; onAdVideoBarClick calls onAdClicked on it once getClickListener has
     * found the same field non-null.
     */
    public static AdEventListener getClickCallback(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener adCallback = loader.adCallback;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Returns logTag for the skip log line.
     */
    public static String getAdSlotName(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String logTag = loader.logTag;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the inherited reportInfo; onAdShow reads its tag through this only after
     * getReportInfo has found the same field non-null.
     */
    public static AdData2 getReportData(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdData2 reportInfo = loader.reportInfo;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return reportInfo;
    }

    /**
     * Returns the inherited adUnitId, not a separate type value; onAdShow puts it in its log
     * message.
     */
    public static String getAdUnitType(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String adUnitId = loader.adUnitId;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Returns logTag for the log line of the no-argument cached callback.
     */
    public static String getAdSlotTag(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String logTag = loader.logTag;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns adCallback; onVideoComplete calls onAdRewarded on it after getCompleteListener
     * null-checks the same field.
     */
    public static AdEventListener getCompleteCallback(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener adCallback = loader.adCallback;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Returns adCallback; onAdVideoBarClick uses it only as its null check.
     */
    public static AdEventListener getClickListener(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener adCallback = loader.adCallback;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Returns adCallback; the load success callback uses it only as the null check before
     * onAdLoaded.
     */
    public static AdEventListener getLoadListener(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener adCallback = loader.adCallback;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Returns adCallback; onAdClose calls onAdDismissed on it.
     */
    public static AdEventListener getCloseCallback(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener adCallback = loader.adCallback;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Returns the inherited application, which onVideoComplete passes to
     * ContextSingleton.getInstance before calling reset.
     */
    public static Application getApplication(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        Application application = loader.application;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Returns adCallback as the null check guarding onAdReady in onAdShow.
     */
    public static AdEventListener getShowTarget(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener adCallback = loader.adCallback;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Returns adCallback as the null check guarding onAdRewarded in onVideoComplete.
     */
    public static AdEventListener getCompleteListener(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener adCallback = loader.adCallback;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Returns adCallback; onAdClose calls onAdClosed on it right after onAdDismissed.
     */
    public static AdEventListener getCloseListener(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener adCallback = loader.adCallback;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Returns the inherited adUnitName; the load success log shows it after the unit id.
     */
    public static String getAdUnitTag(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String adUnitName = loader.adUnitName;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitName;
    }

    /**
     * Returns adUnitId for the load success log message.
     */
    public static String getAdUnit(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String adUnitId = loader.adUnitId;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Returns reportInfo; onAdShow uses it as the null check that chooses between the report tag
     * and an empty string.
     */
    public static AdData2 getReportInfo(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdData2 reportInfo = loader.reportInfo;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return reportInfo;
    }

    /**
     * Called by the load error callback before reportError, so on each onError the inherited
     * handleLoadError runs ahead of handleLoadFailure.
     */
    public static void cleanupAd(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        loader.handleLoadError();
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adUnitName for the load error log message.
     */
    public static String getAdUnitName(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String adUnitName = loader.adUnitName;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitName;
    }

    /**
     * Returns adUnitId for the load error log message, where it is placed before the unit name.
     */
    public static String getAdSlotKey(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String adUnitId = loader.adUnitId;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Returns adUnitName; onAdShow logs it after the unit id.
     */
    public static String getAdUnitLabel(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String adUnitName = loader.adUnitName;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitName;
    }

    /**
     * Returns adCallback as the null check before the skip event is forwarded.
     */
    public static AdEventListener getSkipListener(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener adCallback = loader.adCallback;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Returns application; onAdShow passes it to ContextSingleton.getInstance before calling
     * process.
     */
    public static Application getAppContext(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        Application application = loader.application;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Returns logTag for the onAdShow log line.
     */
    public static String getAdSlotValue(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String logTag = loader.logTag;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns logTag; the load error callback logs under it.
     */
    public static String getAdSlotText(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String logTag = loader.logTag;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns adCallback; the load success callback calls onAdLoaded on it as its last step.
     */
    public static AdEventListener getLoadCallback(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener adCallback = loader.adCallback;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Returns adCallback; onAdClose uses it as the one null check guarding both the dismissal and
     * the close call.
     */
    public static AdEventListener getShowListener(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener adCallback = loader.adCallback;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Returns adCallback; onAdShow calls onAdReady on it.
     */
    public static AdEventListener getShowCallback(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener adCallback = loader.adCallback;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Returns logTag for the bar click log line.
     */
    public static String getAdSlotInfo(FullScreenVideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String logTag = loader.logTag;
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Reads two nested fields of the stored ad by reflection, then calls a method on the inner
     * object and casts its result to JSONObject. The field and method names are produced at
     * runtime by ByteStrings.decode. A missing field or method makes ReflectUtils throw, and a
     * result of another type fails the cast; either way the exception reaches the caller, which is
     * why Throwable is declared. Call it only after a successful load.
     */
    @Override
    public Object getMediaExtraJson() throws Throwable {
        long start = System.currentTimeMillis();
        // The innermost reflect wraps fullScreenVideoAd, each field(...).get() steps one object
        // deeper, and the final method(...).get() invokes the named method with no arguments and
        // unwraps its return value.
        JSONObject mediaExtra = (JSONObject) ReflectUtils.reflect(
                (Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(this.fullScreenVideoAd)
                        .field(ByteStrings.decode(new byte[]{}, new byte[]{})).get())
                        .field(ByteStrings.decode(new byte[]{}, new byte[]{})).get())
                .method(ByteStrings.decode(new byte[]{}, new byte[]{})).get();
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end -
                    start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return mediaExtra;
    }

    /**
     * Does nothing when no ad has been loaded or the activity is null, so the caller gets neither
     * an error nor an event then. Otherwise the listener built at load time is set again before
     * showing, so show, click, skip, complete and close events reach adCallback.
     */
    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        if (this.fullScreenVideoAd != null && activity != null) {
            this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(this.interactionListener);
            this.fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end -
                    start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The result of the request is delivered only through the listener passed below.
     * createAdNative2 and buildAdSlot are inherited, and getBidRequest calls the same buildAdSlot,
     * so the bid token and the load describe the same slot.
     */
    @Override
    public void loadAd() {
        long start =  System.currentTimeMillis();
        TTAdNative adNative = this.createAdNative2();
        // Inside these callbacks this is the anonymous listener, so this.toString() in the log
        // lines names the listener object, while loader state is reached through
        // FullScreenVideoAdLoader.this.
        adNative.loadFullScreenVideoAd(this.buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long start =  System.currentTimeMillis();
                // The message joins the listener's own string, the unit id, the unit name, the
                // error code and the SDK message, with decoded separator strings between them.
                LogHelper.logError(FullScreenVideoAdLoader.getAdSlotText(FullScreenVideoAdLoader.this), this.toString() + ByteStrings.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdLoader.getAdSlotKey(FullScreenVideoAdLoader.this) + ByteStrings.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdLoader.getAdUnitName(FullScreenVideoAdLoader.this) + ByteStrings.decode(new byte[]{}, new byte[]{}) + code + ByteStrings.decode(new byte[]{}, new byte[]{}) + message);
                // Cleanup runs before the failure report, so handleLoadError has finished by the
                // time handleLoadFailure receives the error.
                FullScreenVideoAdLoader.cleanupAd(FullScreenVideoAdLoader.this);
                // Example: code 20001 with message "no ad" reaches handleLoadFailure as 20001,
                // then the separator string, then no ad.
                FullScreenVideoAdLoader.reportError(FullScreenVideoAdLoader.this, code + ByteStrings.decode(new byte[]{}, new byte[]{}) + message);
                long end = System.currentTimeMillis();
                if (end - start > 1713164082825L) {
                    System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd loadedAd) {
                long start =  System.currentTimeMillis();
                LogHelper.logInfo(FullScreenVideoAdLoader.getAdSlotLabel(FullScreenVideoAdLoader.this), this.toString() + ByteStrings.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdLoader.getAdUnit(FullScreenVideoAdLoader.this) + ByteStrings.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdLoader.getAdUnitTag(FullScreenVideoAdLoader.this));
                // Stored first because reportExtras and the listener setup below read the field
                // rather than the parameter.
                FullScreenVideoAdLoader.this.fullScreenVideoAd = loadedAd;
                // Passes the SDK's media extra info of the new ad to the inherited reportExtras
                // before any callback is notified.
                FullScreenVideoAdLoader.this.reportExtras(FullScreenVideoAdLoader.this.fullScreenVideoAd.getMediaExtraInfo());
                // Each loaded ad gets its own new AppDownloadListener.
                FullScreenVideoAdLoader.this.fullScreenVideoAd.setDownloadListener(new AppDownloadListener());
                // A new listener is built on each successful load and kept in the field so that
                // showAd can attach it again.
                FullScreenVideoAdLoader.this.interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        long start =  System.currentTimeMillis();
                        // Close calls onAdDismissed and then onAdClosed on the same callback under
                        // one null check; ContextSingleton is not touched on close.
                        LogHelper.logInfo(FullScreenVideoAdLoader.getAdSlotCode(FullScreenVideoAdLoader.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoAdLoader.getShowListener(FullScreenVideoAdLoader.this) != null) {
                            FullScreenVideoAdLoader.getCloseCallback(FullScreenVideoAdLoader.this).onAdDismissed();
                            FullScreenVideoAdLoader.getCloseListener(FullScreenVideoAdLoader.this).onAdClosed();
                        }
                        long end = System.currentTimeMillis();
                        if (end - start > 1713164082797L) {
                            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // onAdReady is fired when the ad is shown, not when it loads; loading is
                    // announced separately by onAdLoaded.
                    @Override
                    public void onAdShow() {
                        long start =  System.currentTimeMillis();
                        LogHelper.logInfo(FullScreenVideoAdLoader.getAdSlotValue(FullScreenVideoAdLoader.this), ByteStrings.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdLoader.getAdUnitType(FullScreenVideoAdLoader.this) + ByteStrings.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdLoader.getAdUnitLabel(FullScreenVideoAdLoader.this));
                        if (FullScreenVideoAdLoader.getShowTarget(FullScreenVideoAdLoader.this) != null) {
                            FullScreenVideoAdLoader.getShowCallback(FullScreenVideoAdLoader.this).onAdReady();
                        }

                        // Passes the report tag to process, or an empty string when reportInfo is
                        // null, so process is called on every show either way.
                        ContextSingleton.getInstance(FullScreenVideoAdLoader.getAppContext(FullScreenVideoAdLoader.this)).process(FullScreenVideoAdLoader.getReportInfo(FullScreenVideoAdLoader.this) != null ? FullScreenVideoAdLoader.getReportData(FullScreenVideoAdLoader.this).getTag() : "");
                        long end = System.currentTimeMillis();
                        if (end - start > 1713164082797L) {
                            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // A click on the video bar is reported to the callback as onAdClicked.
                    @Override
                    public void onAdVideoBarClick() {
                        long start =  System.currentTimeMillis();
                        LogHelper.logInfo(FullScreenVideoAdLoader.getAdSlotInfo(FullScreenVideoAdLoader.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoAdLoader.getClickListener(FullScreenVideoAdLoader.this) != null) {
                            FullScreenVideoAdLoader.getClickCallback(FullScreenVideoAdLoader.this).onAdClicked();
                        }
                        long end = System.currentTimeMillis();
                        if (end - start > 1713164082797L) {
                            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // The skip is forwarded under the same name, onSkippedVideo, with no state
                    // change in this loader.
                    @Override
                    public void onSkippedVideo() {
                        long start =  System.currentTimeMillis();
                        LogHelper.logInfo(FullScreenVideoAdLoader.getAdSlotName(FullScreenVideoAdLoader.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoAdLoader.getSkipListener(FullScreenVideoAdLoader.this) != null) {
                            FullScreenVideoAdLoader.getSkipCallback(FullScreenVideoAdLoader.this).onSkippedVideo();
                        }
                        long end = System.currentTimeMillis();
                        if (end - start > 1713164082797L) {
                            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Completion is reported to the callback as onAdRewarded before the singleton
                    // is reset.
                    @Override
                    public void onVideoComplete() {
                        long start =  System.currentTimeMillis();
                        LogHelper.logInfo(FullScreenVideoAdLoader.getAdUnitKey(FullScreenVideoAdLoader.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoAdLoader.getCompleteListener(FullScreenVideoAdLoader.this) != null) {
                            FullScreenVideoAdLoader.getCompleteCallback(FullScreenVideoAdLoader.this).onAdRewarded();
                        }
                        // Reset is called only here in this class, so a skip or close before
                        // completion does not reset the singleton that onAdShow called process on.
                        ContextSingleton.getInstance(FullScreenVideoAdLoader.getApplication(FullScreenVideoAdLoader.this)).reset();
                        long end = System.currentTimeMillis();
                        if (end - start > 1713164082797L) {
                            System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener is attached right after it is built and onAdLoaded fires only
                // afterwards, so a caller that shows the ad from onAdLoaded already has its events
                // wired.
                FullScreenVideoAdLoader.this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(FullScreenVideoAdLoader.this.interactionListener);
                if (FullScreenVideoAdLoader.getLoadListener(FullScreenVideoAdLoader.this) != null) {
                    FullScreenVideoAdLoader.getLoadCallback(FullScreenVideoAdLoader.this).onAdLoaded();
                }

                long end = System.currentTimeMillis();
                if (end - start > 1713164082825L) {
                    System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Receives the cached ad but does nothing; both cached overloads are present because
            // the listener interface declares both, as the two @Override markers show.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
                if (end - start > 1713164082825L) {
                    System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs the cache event with the listener's string; no method on adCallback is
            // fired for caching.
            @Override
            public void onFullScreenVideoCached() {
                long start = System.currentTimeMillis();
                LogHelper.logInfo(FullScreenVideoAdLoader.getAdSlotTag(FullScreenVideoAdLoader.this), this.toString() + ByteStrings.decode(new byte[]{}, new byte[]{}));
                long end = System.currentTimeMillis();
                if (end - start > 1713164082825L) {
                    System.out.println((end - start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end -
                    start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Asks the SDK for a bidding token for the slot from buildAdSlot, the same builder loadAd
     * uses, so the token matches the slot that will be loaded; the boolean and numeric arguments
     * are passed as written.
     */
    @Override
    public String getBidRequest() {
        long start = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(this.buildAdSlot(), true, 8);
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end -
                    start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * Always returns true, so this loader always reports bidding as enabled.
     */
    @Override
    public boolean isBiddingEnabled() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1713164082828L) {
            System.out.println((end -
                    start) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
