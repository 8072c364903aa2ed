/*
 * Loads, shows and releases one full-screen video ad from the ad SDK for a configured ad unit, and
 * turns the SDK's lifecycle callbacks into calls on the single AdEventListener held by the parent
 * loader. The expected order is loadAd first, then showAd. The load success callback stores the ad
 * and builds the interaction listener, and showAd displays only when that ad is present and an
 * activity is given. A load failure resets the loader and then reports the code and message as one
 * string. The static getters each return one inherited field unchanged, and several differently
 * named getters return the same field.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Inherits ad-slot building, SDK client creation, media-extra reporting, error reporting and reset
 * from its parent. This subclass adds the full-screen video request and the wiring of its
 * callbacks.
 */
public class DeepLinkAdLoader extends CsjBiddingAdLoader {

    /**
     * Null before the first successful load and again after release. It is assigned only in the
     * load success callback, and both showAd and getExtraInfo4 start from it.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built once per successful load and kept here so showAd can attach it to the ad again just
     * before display. The download listener, by contrast, is created new at each attachment.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument to the parent unchanged. No request is made until loadAd is called.
     */
    public DeepLinkAdLoader(Context context, BaseLoader loaderWrapper, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener listener, AdData2 positionId, String adUnitId) {
        super(context, loaderWrapper, positionConfigItem, listener, positionId, adUnitId);
    }

    /**
     * Returns INTERACTION in every case, whatever the ad or loader state.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType type = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Displays only when a loaded ad is stored and an activity is given. Otherwise it returns
     * without error or callback, so a call before load completes or after release has no visible
     * effect.
     */
    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        if (fullScreenVideoAd != null && activity != null) {
            // Listeners are set again right before display, so the ad carries a fresh download
            // listener and the interaction listener built at load time even if they were changed
            // in between.
            fullScreenVideoAd.setDownloadListener(new AppDownloadListener());
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Shows under the GAME_GIFT_BONUS scene, with null as the third argument.
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The parent's cleanup runs first, and then the stored ad is dropped. After this, showAd does
     * nothing until a later loadAd succeeds. The interaction listener field is left as it was.
     */
    @Override
    public void release() {
        long start = System.currentTimeMillis();
        super.release();
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd = null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts an asynchronous request. This method returns as soon as the request is handed to the
     * SDK, and results arrive later through the callbacks below.
     */
    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        // The client comes from the parent. The slot from buildAdSlot is the same one
        // getBidRequest builds its token from.
        TTAdNative mTTAdNative = createAdNative2();
        mTTAdNative.loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {

            // Inside these anonymous callbacks, toString() resolves to the callback object's own
            // method, not the loader's. So log lines show the callback's identity, followed by the
            // loader fields read through the static getters.
            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                // The error log is built from the ad unit id as tag, then the suffix, video tag,
                // error code and message, with decoded pieces between them.
                LogHelper.logError(getErrorTag(DeepLinkAdLoader.this), toString() + ByteStrings.decode(new byte[]{}, new byte[]{}) + getCloseSuffix(DeepLinkAdLoader.this) + ByteStrings.decode(new byte[]{}, new byte[]{}) + getVideoSuffix(DeepLinkAdLoader.this) + ByteStrings.decode(new byte[]{}, new byte[]{}) + code + ByteStrings.decode(new byte[]{}, new byte[]{}) + message);
                // State is reset before the failure is reported, so anything reacting to the
                // report sees a loader already cleared. The report string puts the code first and
                // the message last. For example, code 5 with message m gives "5", a decoded
                // separator, then "m".
                clearState(DeepLinkAdLoader.this);
                //上报失败
                handleLoadError(DeepLinkAdLoader.this, code + ByteStrings.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164082820L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Everything the later show and close paths rely on is set up here, before the success
            // notification goes out.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long start = System.currentTimeMillis();
                LogHelper.logInfo(getLoadTag(DeepLinkAdLoader.this), toString() + ByteStrings.decode(new byte[]{}, new byte[]{}) + getShowSuffix(DeepLinkAdLoader.this) + ByteStrings.decode(new byte[]{}, new byte[]{}) + getVideoTag(DeepLinkAdLoader.this));

                // The ad must be stored before onAdLoaded is sent below, because a listener that
                // calls showAd from that notification reads this field.
                fullScreenVideoAd = ad;
                // The SDK's media extras for this ad go to the parent's reporting as soon as the
                // ad arrives, before any display.
                reportExtras(ad.getMediaExtraInfo());

                //设置广告互动监听回调
                fullScreenVideoAd.setDownloadListener(new AppDownloadListener());
                // Each SDK event maps to one AdEventListener call, except close, which sends two.
                // Each event first checks the shared listener field for null.
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long start = System.currentTimeMillis();
                        LogHelper.logInfo(getShowPrefix(DeepLinkAdLoader.this), ByteStrings.decode(new byte[]{}, new byte[]{}) + getShowTag(DeepLinkAdLoader.this) + ByteStrings.decode(new byte[]{}, new byte[]{}) + getErrorSuffix(DeepLinkAdLoader.this));
                        // getShowListener and getShowCallback both return the same listener field,
                        // so this null check also guards the call through the second getter. If
                        // either getter were changed to read another field, the guard would no
                        // longer cover the call.
                        AdEventListener showListener = getShowListener(DeepLinkAdLoader.this);
                        if (showListener != null) {
                            AdEventListener showCallback = getShowCallback(DeepLinkAdLoader.this);
                            showCallback.onAdReady();
                        }

                        // getAppContext returns the application field, the same value
                        // getApplication passes on video completion. So the show event and the
                        // completion event give getInstance the same Application.
                        ContextSingleton contextSingleton = ContextSingleton.getInstance(getAppContext(DeepLinkAdLoader.this));
                        // With no ad data, the empty string is passed as the tag. Otherwise the ad
                        // data's own tag is passed. Both getters read adData, so the second branch
                        // never sees null.
                        String tag = getAdDataOrNull(DeepLinkAdLoader.this) == null ? "" : getAdData(DeepLinkAdLoader.this).getTag();
                        // On show, process is called with the tag. It is undone by reset only in
                        // onVideoComplete, so a video that is skipped or closed early leaves the
                        // processed state in place.
                        contextSingleton.process(tag);
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1713164082798L) {
                            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // A click on the video's bar is forwarded as onAdClicked, guarded by the same
                    // null check on the listener field.
                    @Override
                    public void onAdVideoBarClick() {
                        long start = System.currentTimeMillis();
                        LogHelper.logInfo(getClickTag(DeepLinkAdLoader.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                        AdEventListener clickListener = getClickListener(DeepLinkAdLoader.this);
                        if (clickListener != null) {
                            AdEventListener clickCheckListener = getClickCheckListener(DeepLinkAdLoader.this);
                            clickCheckListener.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1713164082798L) {
                            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Close sends two notifications to the same listener, in order: onAdDismissed,
                    // then onAdClosed. The single null check covers both, since both getters
                    // return that field.
                    @Override
                    public void onAdClose() {
                        long start = System.currentTimeMillis();
                        LogHelper.logInfo(getCloseTag(DeepLinkAdLoader.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                        AdEventListener closeListener = getCloseListener(DeepLinkAdLoader.this);
                        if (closeListener != null) {
                            AdEventListener closeCallback = getCloseCallback(DeepLinkAdLoader.this);
                            closeCallback.onAdDismissed();
                            getCloseCheckListener(DeepLinkAdLoader.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1713164082798L) {
                            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Completion is reported as a reward through onAdRewarded. The log line uses
                    // the ad unit id as its tag.
                    @Override
                    public void onVideoComplete() {
                        long start = System.currentTimeMillis();
                        LogHelper.logInfo(getAdUnitId(DeepLinkAdLoader.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                        AdEventListener completeListener = getCompleteListener(DeepLinkAdLoader.this);
                        if (completeListener != null) {
                            AdEventListener completeCheckListener = getCompleteCheckListener(DeepLinkAdLoader.this);
                            completeCheckListener.onAdRewarded();
                        }

                        // The singleton state is reset after the reward notification. This is the
                        // counterpart to process on show and uses the same Application as its key
                        // argument.
                        ContextSingleton contextSingleton = ContextSingleton.getInstance(getApplication(DeepLinkAdLoader.this));
                        contextSingleton.reset();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1713164082798L) {
                            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // A skip is passed straight through as onSkippedVideo on the shared listener.
                    @Override
                    public void onSkippedVideo() {
                        long start = System.currentTimeMillis();
                        LogHelper.logInfo(getSkipTag(DeepLinkAdLoader.this), ByteStrings.decode(new byte[]{}, new byte[]{}));
                        AdEventListener skipListener = getSkipListener(DeepLinkAdLoader.this);
                        if (skipListener != null) {
                            AdEventListener skipCheckListener = getSkipCheckListener(DeepLinkAdLoader.this);
                            skipCheckListener.onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1713164082798L) {
                            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener is attached here so events raised before showAd are still
                // delivered. showAd attaches it again just before display.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                //加载成功回调
                AdEventListener loadedListener = getLoadedListener(DeepLinkAdLoader.this);
                // The success notification comes last, after the ad, its extras and both listeners
                // are in place. A caller reacting to onAdLoaded can therefore call showAd at once.
                if (loadedListener != null) {
                    AdEventListener adLoadedListener = getAdLoadedListener(DeepLinkAdLoader.this);
                    adLoadedListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164082820L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs. The overload below that receives the ad takes no action, since the ad was
            // already stored on load.
            @Override
            public void onFullScreenVideoCached() {
                long start = System.currentTimeMillis();
                LogHelper.logInfo(getCachedTag(DeepLinkAdLoader.this), toString() + ByteStrings.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164082820L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Has no effect on loader state. The ad reference is kept from
            // onFullScreenVideoAdLoad, not from this callback.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1713164082820L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks the SDK's ad manager for a bidding token built from the same slot loadAd would request,
     * and returns whatever the SDK produces. The boolean and numeric arguments are passed as
     * given.
     */
    @Override
    public String getBidRequest() {
        long start = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * Returns false in every case, whether or not getBidRequest can produce a token.
     */
    @Override
    public boolean isBiddingSupported() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Static bridge used by the error callback. It passes the combined code-and-message string to
     * the parent's reportError unchanged.
     */
    public static void handleLoadError(DeepLinkAdLoader deepLinkAdLoader, String string) {
        long start = System.currentTimeMillis();
        deepLinkAdLoader.reportError(string);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the shared listener field as is, possibly null. onSkippedVideo uses it only for the
     * null check, then calls through getSkipCheckListener, which reads the same field.
     */
    public static AdEventListener getSkipListener(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        AdEventListener listener = deepLinkAdLoader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adUnitId. The completion log uses it as its tag.
     */
    public static String getAdUnitId(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        String adUnitId = deepLinkAdLoader.adUnitId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Returns adUnitId, the same value as getAdUnitId, used as the close log tag.
     */
    public static String getCloseTag(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        String adUnitId = deepLinkAdLoader.adUnitId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Returns adUnitId, used as the tag for the load success log line.
     */
    public static String getLoadTag(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        String adUnitId = deepLinkAdLoader.adUnitId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Returns the listener field, checked for null before a click is forwarded through
     * getClickCheckListener.
     */
    public static AdEventListener getClickListener(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        AdEventListener listener = deepLinkAdLoader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adUnitId, used as the skip log tag.
     */
    public static String getSkipTag(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        String adUnitId = deepLinkAdLoader.adUnitId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Returns adData without a null check. The show callback calls it only after getAdDataOrNull
     * has returned a non-null value for the same field.
     */
    public static AdData2 getAdData(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        AdData2 adData = deepLinkAdLoader.adData;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adData;
    }

    /**
     * Returns the suffix field, not the ad unit id. It goes into the middle of the show log
     * message.
     */
    public static String getShowTag(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        String suffix = deepLinkAdLoader.suffix;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return suffix;
    }

    /**
     * Returns adUnitId, used as the tag for the cache log line.
     */
    public static String getCachedTag(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        String adUnitId = deepLinkAdLoader.adUnitId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Returns the listener field, checked for null before a reward is sent on completion.
     */
    public static AdEventListener getCompleteListener(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        AdEventListener listener = deepLinkAdLoader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the listener field. This is the getter actually used to send onAdClicked.
     */
    public static AdEventListener getClickCheckListener(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        AdEventListener listener = deepLinkAdLoader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the listener field, checked for null before the load success notification.
     */
    public static AdEventListener getLoadedListener(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        AdEventListener listener = deepLinkAdLoader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the listener field. A single null check on it guards both close notifications.
     */
    public static AdEventListener getCloseListener(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        AdEventListener listener = deepLinkAdLoader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the application field. Video completion passes it to ContextSingleton before reset.
     */
    public static Application getApplication(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        Application application = deepLinkAdLoader.application;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Returns the listener field, checked for null before onAdReady is sent on show.
     */
    public static AdEventListener getShowListener(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        AdEventListener listener = deepLinkAdLoader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the listener field. It receives onAdRewarded when the video completes.
     */
    public static AdEventListener getCompleteCheckListener(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        AdEventListener listener = deepLinkAdLoader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the listener field. It receives onAdDismissed, the first of the two close
     * notifications.
     */
    public static AdEventListener getCloseCallback(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        AdEventListener listener = deepLinkAdLoader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns videoTag, the last piece of the load success log line.
     */
    public static String getVideoTag(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        String videoTag = deepLinkAdLoader.videoTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return videoTag;
    }

    /**
     * Returns suffix, placed in the load success log line before the video tag.
     */
    public static String getShowSuffix(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        String suffix = deepLinkAdLoader.suffix;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return suffix;
    }

    /**
     * Returns adData as stored, with no fallback value. Null here makes the show callback pass the
     * empty string as its tag.
     */
    public static AdData2 getAdDataOrNull(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        AdData2 adData = deepLinkAdLoader.adData;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adData;
    }

    /**
     * Calls the parent's resetLoader. The error callback uses it before the failure is reported.
     */
    public static void clearState(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        deepLinkAdLoader.resetLoader();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns videoTag, placed in the error log between the suffix and the error code.
     */
    public static String getVideoSuffix(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        String videoTag = deepLinkAdLoader.videoTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return videoTag;
    }

    /**
     * Returns suffix, the first field written into the error log after the callback's identity.
     */
    public static String getCloseSuffix(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        String suffix = deepLinkAdLoader.suffix;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return suffix;
    }

    /**
     * Returns videoTag, the trailing field of the show log message.
     */
    public static String getErrorSuffix(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        String videoTag = deepLinkAdLoader.videoTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return videoTag;
    }

    /**
     * Returns the listener field. It receives onSkippedVideo.
     */
    public static AdEventListener getSkipCheckListener(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        AdEventListener listener = deepLinkAdLoader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the application field, the same value as getApplication. The show callback passes it
     * to ContextSingleton.
     */
    public static Application getAppContext(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        Application application = deepLinkAdLoader.application;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Returns adUnitId, used as the show log tag.
     */
    public static String getShowPrefix(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        String adUnitId = deepLinkAdLoader.adUnitId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Returns adUnitId, used as the error log tag.
     */
    public static String getErrorTag(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        String adUnitId = deepLinkAdLoader.adUnitId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Returns the listener field. It receives onAdLoaded at the end of the load success callback.
     */
    public static AdEventListener getAdLoadedListener(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        AdEventListener listener = deepLinkAdLoader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the listener field. It receives onAdClosed right after onAdDismissed, and relies on
     * the close callback's earlier null check.
     */
    public static AdEventListener getCloseCheckListener(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        AdEventListener listener = deepLinkAdLoader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the listener field. It receives onAdReady on show.
     */
    public static AdEventListener getShowCallback(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        AdEventListener listener = deepLinkAdLoader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adUnitId, used as the click log tag.
     */
    public static String getClickTag(DeepLinkAdLoader deepLinkAdLoader) {
        long start = System.currentTimeMillis();
        String adUnitId = deepLinkAdLoader.adUnitId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    // Reads a JSON object out of the loaded ad's internals via reflection
    @Override
    public Object getExtraInfo4() throws Throwable {
        // Starts from the stored ad, so it is meant to run only after a successful load and before
        // release. It reads one field, then a field of that field's value, then calls a
        // no-argument method on the result. A missing field or method, or a result that is not a
        // JSONObject, reaches the caller as a Throwable. The result depends on the ad object's
        // internal layout, not its public API.
        long start = System.currentTimeMillis();
        ReflectUtils reflectUtils = ReflectUtils.reflect(fullScreenVideoAd);
        ReflectUtils reflectUtils2 = reflectUtils.field(ByteStrings.decode(new byte[]{}, new byte[]{}));
        Object mVar = reflectUtils2.get();
        ReflectUtils reflectUtils3 = ReflectUtils.reflect(mVar);
        ReflectUtils reflectUtils4 = reflectUtils3.field(ByteStrings.decode(new byte[]{}, new byte[]{}));
        Object mVar2 = reflectUtils4.get();
        ReflectUtils reflectUtils5 = ReflectUtils.reflect(mVar2);
        JSONObject object = (JSONObject) reflectUtils5.method(ByteStrings.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164082792L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }
}
