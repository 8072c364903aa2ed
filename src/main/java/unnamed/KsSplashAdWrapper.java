/*
 * Wraps a KsAdSDK splash-screen ad as a bidding ad. loadAd hands requestSplashAd to the inherited
 * runWhenSdkReady, and the SDK load callback stores the returned ad in splashAd and notifies the
 * shared adListener. showAd later asks that stored ad for a view and adds it to the container held
 * in adData, and the view's interaction callbacks turn SDK events into calls on the same
 * adListener. fetchAdInfo reads the first AdInfo out of the loaded ad by reflection, so it and
 * showAd depend on a successful load having happened first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;

public class KsSplashAdWrapper extends KsBiddingAd {

    /**
     * Null until onSplashScreenAdLoad receives a non-null ad and stores it through setSplashAd.
     * showAd does nothing while it is null, and fetchAdInfo needs it set because its first step
     * calls getClass on it.
     */
    private KsSplashScreenAd splashAd;
    
    /**
     * Passes every argument unchanged to KsBiddingAd. No SDK request starts here; loading begins
     * only when loadAd is called.
     */
    public KsSplashAdWrapper(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener listener, AdData2 adData, String tag) {
        super(context, loader, positionConfigItem, listener, adData, tag);
    }

    /**
     * Returns the first entry of the loaded ad's template adInfoList, or null when the template
     * field holds null or the list is empty. It must run after a successful load: with splashAd
     * still null, the getClass call throws a NullPointerException. Any reflection failure escapes
     * through the declared Throwable.
     */
    @Override
    public Object fetchAdInfo() throws Throwable {
        // Every method here uses the same timing pattern. It takes the wall-clock start, computes
        // the elapsed milliseconds at the end, and prints them with a suffix only when they exceed
        // the constant in the comparison.
        long current = System.currentTimeMillis();

        // 反射法
        Field declaredFields = splashAd.getClass().getDeclaredField(ByteStrings.decode(new byte[]{}, new byte[]{}));
        // getDeclaredField searches only the exact runtime class of splashAd, not its
        // superclasses, and throws NoSuchFieldException if that class lacks the named field.
        // setAccessible lets this code read the field from outside its class.
        declaredFields.setAccessible(true);
        // The cast assumes the field holds an AdTemplate; a value of another type raises
        // ClassCastException here.
        AdTemplate mAdTemplate = (AdTemplate) declaredFields.get(splashAd);
        AdInfo adInfo = null;
        if (mAdTemplate != null) {
            // Only index 0 is used. For example, a list of three infos yields the first and
            // ignores the other two, while an empty list leaves adInfo null.
            int adInfoSize = mAdTemplate.adInfoList.size();
            if (adInfoSize > 0) {
                adInfo = mAdTemplate.adInfoList.get(0);
            }
        }

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Shows only when splashAd, adData and the container are all non-null. Otherwise it returns
     * without calling any listener, so showing before a load has stored an ad has no visible
     * effect.
     */
    @Override
    public void showAd(final Activity activity) {
        long current = System.currentTimeMillis();

        if (splashAd != null && adData != null && adData.getContainer() != null) {
            showSplashAd(activity, adData.getContainer());
        }

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does not request directly. It passes requestSplashAd to the inherited runWhenSdkReady as a
     * method reference, so the request runs whenever that helper invokes it, and the outcome
     * arrives through the SDK listener rather than a return value.
     */
    @Override
    public void loadAd() {
        long current = System.currentTimeMillis();

        runWhenSdkReady(this::requestSplashAd);

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns true, so every instance reports bidding as enabled to whatever in KsBiddingAd
     * consults this flag. The timing block around it measures an empty span.
     */
    @Override
    public boolean isBidEnabled() {
        long current = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 加载
     */
    private void requestSplashAd() {
        long current = System.currentTimeMillis();

        // Builds the request from the inherited buildSceneBuilder and registers an anonymous
        // listener. Being an inner class, the listener reaches this wrapper's fields through
        // KsSplashAdWrapper.this and the static helpers below.
        KsAdSDK.getLoadManager().loadSplashScreenAd(buildSceneBuilder().build(), new KsLoadManager.SplashScreenAdListener() {

            // Error path: it logs the SDK code and message under the ad key, marks the load
            // failed, then notifies with the code, a fixed separator and msg joined into one
            // string. For example, code 40003 with msg "timeout" gives "40003", the separator,
            // then "timeout".
            @Override
            public void onError(int code, String msg) {
                long current = System.currentTimeMillis();

                LogHelper.logError(getAdKeyForError(KsSplashAdWrapper.this), ByteStrings.decode(new byte[]{}, new byte[]{}) + code +
                        ByteStrings.decode(new byte[]{}, new byte[]{}) + msg);
                // markLoadFailed runs before notifyLoadFailed; the null-ad branch in
                // onSplashScreenAdLoad uses the same order.
                finishLoadError(KsSplashAdWrapper.this);
                failLoad(KsSplashAdWrapper.this, code + ByteStrings.decode(new byte[]{}, new byte[]{}) + msg);

                long cost = System.currentTimeMillis() - current;
                if (cost > 1713164083046L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The request-result code is received but not used; only the timing block runs.
            @Override
            public void onRequestResult(int code) {
                long current = System.currentTimeMillis();

                long cost = System.currentTimeMillis() - current;
                if (cost > 1713164083046L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A null ad counts as a failed load. It is marked and notified like onError, but with
            // a fixed reason instead of an SDK code and message.
            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                long current = System.currentTimeMillis();

                LogHelper.logInfo(getAdKeyForLoad(KsSplashAdWrapper.this), ByteStrings.decode(new byte[]{}, new byte[]{}) + ksSplashScreenAd);

                // The early return keeps setSplashAd from ever storing null and keeps onAdLoaded
                // from firing after a failed load.
                if (ksSplashScreenAd == null) {
                    finishLoadNoAd(KsSplashAdWrapper.this);
                    failLoadWithReason(KsSplashAdWrapper.this, ByteStrings.decode(new byte[]{}, new byte[]{}));

                    long cost = System.currentTimeMillis() - current;
                    if (cost > 1713164083046L) {
                        System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // The ad is stored before onAdLoaded fires, so a listener that calls showAd from
                // inside onAdLoaded already finds splashAd set. The media extras reach the
                // inherited onReceiveExtras before listeners are told.
                setSplashAd(KsSplashAdWrapper.this, ksSplashScreenAd);
                onReceiveExtras(getSplashAd(KsSplashAdWrapper.this).getMediaExtraInfo());

                // getAdLoadCheckListener and getAdLoadListener both return the same adListener
                // field, so this check guards the call on the next line against a null listener.
                if (getAdLoadCheckListener(KsSplashAdWrapper.this) != null) {
                    getAdLoadListener(KsSplashAdWrapper.this).onAdLoaded();
                }

                long cost = System.currentTimeMillis() - current;
                if (cost > 1713164083046L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        // This span covers only the loadSplashScreenAd call itself, not any callback that runs
        // after it returns; each callback times itself separately.
        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks the stored ad for its view, registering the interaction listener in the same call, and
     * attaches the result to splashContainer. Callers must ensure splashAd is non-null, which
     * showAd checks before calling.
     */
    private void showSplashAd(final Activity activity, ViewGroup splashContainer) {
        long current = System.currentTimeMillis();

        View view = splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                long current = System.currentTimeMillis();

                // Clicks are logged under the ad key before the listener is told.
                LogHelper.logInfo(getAdKeyForClick(KsSplashAdWrapper.this), ByteStrings.decode(new byte[]{}, new byte[]{}));

                // As in the load callback, one helper checks adListener for null and another,
                // reading the same field, makes the call.
                if (getAdClickListener(KsSplashAdWrapper.this) != null) {
                    getAdEventListener(KsSplashAdWrapper.this).onAdClicked();
                }

                long cost = System.currentTimeMillis() - current;
                if (cost > 1713164083046L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShowError(int code, String extra) {
                long current = System.currentTimeMillis();

                LogHelper.logInfo(getAdKeyForShowError(KsSplashAdWrapper.this), ByteStrings.decode(new byte[]{}, new byte[]{}) + code + ByteStrings.decode(new byte[]{}, new byte[]{}) + extra);
                AdEventListener listener = getAdEventListener(KsSplashAdWrapper.this);
                // An AdLoadListener2 receives the code and extra wrapped in a TaskInfo through
                // onAdShow. Any other non-null listener gets onAdShowFailed with no details.
                // instanceof is false for null, so a null listener falls to the else branch, fails
                // its null check and receives nothing.
                if (listener instanceof AdLoadListener2) {
                    ((AdLoadListener2) listener).onAdShow(new TaskInfo(code, extra));
                } else if (listener != null) {
                    listener.onAdShowFailed();
                }

                long cost = System.currentTimeMillis() - current;
                if (cost > 1713164083047L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Show start is forwarded as onAdShowed on the shared listener, guarded by the same
            // null check pattern.
            @Override
            public void onAdShowStart() {
                long current = System.currentTimeMillis();

                LogHelper.logInfo(getAdKeyForShowStart(KsSplashAdWrapper.this), ByteStrings.decode(new byte[]{}, new byte[]{}));

                if (getAdShowListener(KsSplashAdWrapper.this) != null) {
                    getAdShowStartListener(KsSplashAdWrapper.this).onAdShowed();
                }

                long cost = System.currentTimeMillis() - current;
                if (cost > 1713164083047L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The natural end of display is reported as onAdClosed. onSkippedAd below also reports
            // onAdClosed, so the listener cannot tell a skip from a completed show by callback
            // alone.
            @Override
            public void onAdShowEnd() {
                long current = System.currentTimeMillis();

                LogHelper.logInfo(getAdKeyForShowEnd(KsSplashAdWrapper.this), ByteStrings.decode(new byte[]{}, new byte[]{}));

                if (getAdShowEndListener(KsSplashAdWrapper.this) != null) {
                    getAdCloseListener(KsSplashAdWrapper.this).onAdClosed();
                }

                long cost = System.currentTimeMillis() - current;
                if (cost > 1713164083047L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // This and the next two download-tips dialog callbacks are part of the SDK interface
            // but forward nothing; only their timing blocks run.
            @Override
            public void onDownloadTipsDialogShow() {
                long current = System.currentTimeMillis();

                long cost = System.currentTimeMillis() - current;
                if (cost > 1713164083047L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                long current = System.currentTimeMillis();

                long cost = System.currentTimeMillis() - current;
                if (cost > 1713164083047L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDownloadTipsDialogCancel() {
                long current = System.currentTimeMillis();

                long cost = System.currentTimeMillis() - current;
                if (cost > 1713164083047L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A skip is logged under the ad key and closes through the same onAdClosed used by
            // onAdShowEnd.
            @Override
            public void onSkippedAd() {
                long current = System.currentTimeMillis();

                LogHelper.logInfo(getAdKeyForSkip(KsSplashAdWrapper.this), ByteStrings.decode(new byte[]{}, new byte[]{}));

                if (getAdSkipCheckListener(KsSplashAdWrapper.this) != null) {
                    getAdSkipListener(KsSplashAdWrapper.this).onAdClosed();
                }

                long cost = System.currentTimeMillis() - current;
                if (cost > 1713164083047L) {
                    System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        // When getView returns null, the container is left unchanged and no listener is told.
        if (view != null)
            splashContainer.addView(view);

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the field and returns the ad it was given, so a caller could chain on it. Its only
     * caller here is onSplashScreenAdLoad, after that method's null check.
     */
    public static KsSplashScreenAd setSplashAd(KsSplashAdWrapper ksSplashAdWrapper, KsSplashScreenAd ksSplashScreenAd) {
        long current = System.currentTimeMillis();

        ksSplashAdWrapper.splashAd = ksSplashScreenAd;

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ksSplashScreenAd;
    }

    /**
     * Each getAdKeyFor... helper returns the same inherited adKey field. They differ only in name,
     * which marks the log site: load, skip, show end, click, error, show start or show error.
     */
    public static String getAdKeyForLoad(KsSplashAdWrapper ksSplashAdWrapper) {
        long current = System.currentTimeMillis();

        String adKey = ksSplashAdWrapper.adKey;

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adKey;
    }

    /**
     * Same body as getAdKeyForLoad; used when logging a skip.
     */
    public static String getAdKeyForSkip(KsSplashAdWrapper ksSplashAdWrapper) {
        long current = System.currentTimeMillis();

        String adKey = ksSplashAdWrapper.adKey;

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adKey;
    }

    /**
     * Each listener getter returns the same inherited adListener field, which may be null. This
     * one makes the onAdLoaded call after getAdLoadCheckListener has checked the field.
     */
    public static AdEventListener getAdLoadListener(KsSplashAdWrapper ksSplashAdWrapper) {
        long current = System.currentTimeMillis();

        AdEventListener adEventListener = ksSplashAdWrapper.adListener;

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Makes the onAdClosed call after getAdShowEndListener has checked the same field.
     */
    public static AdEventListener getAdCloseListener(KsSplashAdWrapper ksSplashAdWrapper) {
        long current = System.currentTimeMillis();

        AdEventListener adEventListener = ksSplashAdWrapper.adListener;

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Serves only as the null check before getAdEventListener makes the click call.
     */
    public static AdEventListener getAdClickListener(KsSplashAdWrapper ksSplashAdWrapper) {
        long current = System.currentTimeMillis();

        AdEventListener adEventListener = ksSplashAdWrapper.adListener;

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Used both for the click call and by onAdShowError, which checks its result itself.
     */
    public static AdEventListener getAdEventListener(KsSplashAdWrapper ksSplashAdWrapper) {
        long current = System.currentTimeMillis();

        AdEventListener adEventListener = ksSplashAdWrapper.adListener;

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns adKey for the show-end log line.
     */
    public static String getAdKeyForShowEnd(KsSplashAdWrapper ksSplashAdWrapper) {
        long current = System.currentTimeMillis();

        String adKey = ksSplashAdWrapper.adKey;

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adKey;
    }

    /**
     * Serves as the null check before getAdShowStartListener makes the onAdShowed call.
     */
    public static AdEventListener getAdShowListener(KsSplashAdWrapper ksSplashAdWrapper) {
        long current = System.currentTimeMillis();

        AdEventListener adEventListener = ksSplashAdWrapper.adListener;

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Serves as the null check before getAdLoadListener makes the onAdLoaded call.
     */
    public static AdEventListener getAdLoadCheckListener(KsSplashAdWrapper ksSplashAdWrapper) {
        long current = System.currentTimeMillis();

        AdEventListener adEventListener = ksSplashAdWrapper.adListener;

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Serves as the null check before getAdCloseListener makes the onAdClosed call at show end.
     */
    public static AdEventListener getAdShowEndListener(KsSplashAdWrapper ksSplashAdWrapper) {
        long current = System.currentTimeMillis();

        AdEventListener adEventListener = ksSplashAdWrapper.adListener;

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Makes the onAdShowed call once getAdShowListener has found the field non-null.
     */
    public static AdEventListener getAdShowStartListener(KsSplashAdWrapper ksSplashAdWrapper) {
        long current = System.currentTimeMillis();

        AdEventListener adEventListener = ksSplashAdWrapper.adListener;

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Serves as the null check before getAdSkipListener makes the onAdClosed call on skip.
     */
    public static AdEventListener getAdSkipCheckListener(KsSplashAdWrapper ksSplashAdWrapper) {
        long current = System.currentTimeMillis();

        AdEventListener adEventListener = ksSplashAdWrapper.adListener;

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Makes the skip-time onAdClosed call; it reads the same field as the check just before it.
     */
    public static AdEventListener getAdSkipListener(KsSplashAdWrapper ksSplashAdWrapper) {
        long current = System.currentTimeMillis();

        AdEventListener adEventListener = ksSplashAdWrapper.adListener;

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns the stored ad, which may be null. onSplashScreenAdLoad calls it right after
     * setSplashAd, so there it is non-null.
     */
    public static KsSplashScreenAd getSplashAd(KsSplashAdWrapper ksSplashAdWrapper) {
        long current = System.currentTimeMillis();

        KsSplashScreenAd ksSplashScreenAd = ksSplashAdWrapper.splashAd;

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ksSplashScreenAd;
    }

    /**
     * Returns adKey for the click log line.
     */
    public static String getAdKeyForClick(KsSplashAdWrapper ksSplashAdWrapper) {
        long current = System.currentTimeMillis();

        String adKey = ksSplashAdWrapper.adKey;

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adKey;
    }

    /**
     * Returns adKey for the onError log line.
     */
    public static String getAdKeyForError(KsSplashAdWrapper ksSplashAdWrapper) {
        long current = System.currentTimeMillis();

        String adKey = ksSplashAdWrapper.adKey;

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adKey;
    }

    /**
     * Returns adKey for the show-start log line.
     */
    public static String getAdKeyForShowStart(KsSplashAdWrapper ksSplashAdWrapper) {
        long current = System.currentTimeMillis();

        String adKey = ksSplashAdWrapper.adKey;

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adKey;
    }

    /**
     * Returns adKey for the show-error log line.
     */
    public static String getAdKeyForShowError(KsSplashAdWrapper ksSplashAdWrapper) {
        long current = System.currentTimeMillis();

        String adKey = ksSplashAdWrapper.adKey;

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adKey;
    }

    /**
     * Passes the combined code and message from onError to the inherited notifyLoadFailed.
     */
    public static void failLoad(KsSplashAdWrapper ksSplashAdWrapper, String failMsg) {
        long current = System.currentTimeMillis();

        ksSplashAdWrapper.notifyLoadFailed(failMsg);

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same body as failLoad; it carries the fixed reason from the null-ad branch instead of an SDK
     * code and message.
     */
    public static void failLoadWithReason(KsSplashAdWrapper ksSplashAdWrapper, String reason) {
        long current = System.currentTimeMillis();

        ksSplashAdWrapper.notifyLoadFailed(reason);

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls the inherited markLoadFailed for the onError path. Each failure callback pairs one of
     * these mark helpers with one notify helper, marking first.
     */
    public static void finishLoadError(KsSplashAdWrapper ksSplashAdWrapper) {
        long current = System.currentTimeMillis();

        ksSplashAdWrapper.markLoadFailed();

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same body as finishLoadError; used by the null-ad branch before failLoadWithReason.
     */
    public static void finishLoadNoAd(KsSplashAdWrapper ksSplashAdWrapper) {
        long current = System.currentTimeMillis();

        ksSplashAdWrapper.markLoadFailed();

        long cost = System.currentTimeMillis() - current;
        if (cost > 1713164083047L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
