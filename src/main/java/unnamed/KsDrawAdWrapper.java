/*
 * Adapts a KsAdSDK draw ad to the KsBiddingAd framework, in three steps. loadAd waits for
 * runWhenSdkReady, then requests one ad. The load callback keeps the first ad, passes its media
 * extras on, attaches a listener that logs playback events and forwards clicks and shows to
 * adListener, and finally signals onAdLoaded. Failed and empty loads both go through
 * handleLoadFailure and reportLoadFailure. showAd and fetchAdInfo read the stored ad, so they
 * depend on a successful load first, and every method brackets its work with elapsed-time checks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsDrawAdWrapper extends KsBiddingAd {
    /**
     * Written only by setDrawAd from the load callback, which stores the first ad in the returned
     * list. It stays null until a load succeeds; showAd checks for null but fetchAdInfo does not.
     */
    private KsDrawAd drawAd;
    /**
     * Built and attached in onDrawAdLoad. showAd attaches it again just before the view is added,
     * so the displayed ad always reports to this listener.
     */
    private KsDrawAd.AdInteractionListener interactionListener;

    /**
     * Passes every argument to KsBiddingAd unchanged. The adListener, logTag and adData fields
     * used below belong to the base class.
     */
    public KsDrawAdWrapper(Context context, BaseLoader loader, PositionConfigBean.PositionConfigItem configItem, AdEventListener listener, AdData2 adData, String extra) {
        super(context, loader, configItem, listener, adData, extra);
    }

    /**
     * Returns the first AdInfo of the ad's template, or null when the template is null or its list
     * is empty. drawAd is used without a null check, so calling this before a successful load
     * throws NullPointerException. getDeclaredField searches only the runtime class, not its
     * superclasses, and a missing field surfaces as NoSuchFieldException through the throws
     * clause.
     */
    @Override
    public Object fetchAdInfo() throws Throwable {
        long start = System.currentTimeMillis();
        // The ad template is only reachable through a private field of the draw ad
        Field templateField = this.drawAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        templateField.setAccessible(true);
        // The value is cast to AdTemplate, so a field of another type fails here with
        // ClassCastException.
        AdTemplate template = (AdTemplate)templateField.get(this.drawAd);
        // Only index 0 is read: a template with three AdInfo entries yields the first, and one
        // with none yields null.
        AdInfo info = template != null && template.adInfoList.size() > 0 ? template.adInfoList.get(0) : null;
        long end = System.currentTimeMillis();
        // Prints the elapsed milliseconds followed by a fixed suffix, but only when end minus
        // start exceeds the constant. Every method in this class repeats this same check.
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return info;
    }

    /**
     * Returns true on every call, so this wrapper always reports bidding as enabled. The timing
     * lines run before the return.
     */
    @Override
    public boolean isBidEnabled() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return true;
    }

    /**
     * Adds the ad's view to the adData container, but only when all the guards pass; otherwise the
     * call does nothing and reports nothing.
     */
    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        // Order matters: drawAd and activity are tested before getDrawView(activity) is called,
        // and adData before getContainer. A view that already has a parent is skipped, which
        // avoids the IllegalStateException that ViewGroup.addView throws for such a child.
        if (this.drawAd != null && activity != null && this.drawAd.getDrawView(activity).getParent() == null && this.adData != null && this.adData.getContainer() != null) {
            // Rebinding the listener before the view is attached makes sure the click and show
            // events from this display reach interactionListener.
            this.drawAd.setAdInteractionListener(this.interactionListener);
            this.adData.getContainer().addView(this.drawAd.getDrawView(activity));
        }

        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The request is handed to the base class's runWhenSdkReady as a lambda, and loadAd returns
     * without waiting. The result arrives later through DrawAdListener.
     */
    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        this.runWhenSdkReady(() -> {
            this.requestDrawAd();
        });
        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the request from the base class's buildSceneBuilder and registers an anonymous
     * DrawAdListener. Exactly one of onError or onDrawAdLoad is expected to carry the outcome back
     * into this wrapper's fields.
     */
    private void requestDrawAd() {
        long start = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadDrawAd(this.buildSceneBuilder().build(), new KsLoadManager.DrawAdListener() {
            // Logs the code and message under logTag, runs handleLoadFailure, then reports a
            // message made of the code, a fixed string and the SDK message. For example, code
            // 40003 with message "no fill" produces "40003", then the fixed string, then "no
            // fill".
            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                LogHelper.logError(KsDrawAdWrapper.getAdUnitId(KsDrawAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // The failure hook runs before the message is reported, the same order the
                // empty-result path uses.
                KsDrawAdWrapper.notifyLoadError(KsDrawAdWrapper.this);
                KsDrawAdWrapper.applyErrorMessage(KsDrawAdWrapper.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long end = System.currentTimeMillis();
                if (end - start > 1713164083045L) {
                 System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            // Either keeps the first ad and signals success, or treats the result as empty.
            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
                long start = System.currentTimeMillis();
                LogHelper.logError(KsDrawAdWrapper.getPageId(KsDrawAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list and a null first element all take the empty path.
                // When several ads arrive, only the first is kept and the rest are dropped.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    KsDrawAdWrapper.setDrawAd(KsDrawAdWrapper.this, list.get(0));
                    // Extras from the stored ad are handed to the base class before the listener
                    // is set and before onAdLoaded, so they are already in place when the caller
                    // hears of the load.
                    KsDrawAdWrapper.this.onReceiveExtras(KsDrawAdWrapper.getDrawAd(KsDrawAdWrapper.this).getMediaExtraInfo());
                    // Every callback logs under logTag. Only clicks and shows are forwarded to
                    // adListener; the playback callbacks log and nothing more.
                    KsDrawAdWrapper.setInteractionListener(KsDrawAdWrapper.this, new KsDrawAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            long start = System.currentTimeMillis();
                            LogHelper.logInfo(KsDrawAdWrapper.getClickId(KsDrawAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // getClickCallback and getClickHandler both read adListener, so the
                            // null check and the call refer to the same object.
                            if (KsDrawAdWrapper.getClickCallback(KsDrawAdWrapper.this) != null) {
                                KsDrawAdWrapper.getClickHandler(KsDrawAdWrapper.this).onAdClicked();
                            }

                            long end = System.currentTimeMillis();
                            if (end - start > 1713164083045L) {
                             System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                        }

                        // Playback start, end, error, pause and resume follow the same pattern: a
                        // log line under logTag with a fixed text, and no forwarding.
                        @Override
                        public void onVideoPlayStart() {
                            long start = System.currentTimeMillis();
                            LogHelper.logInfo(KsDrawAdWrapper.getPlayStartId(KsDrawAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long end = System.currentTimeMillis();
                            if (end - start > 1713164083045L) {
                             System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                        }

                        @Override
                        public void onVideoPlayEnd() {
                            long start = System.currentTimeMillis();
                            LogHelper.logInfo(KsDrawAdWrapper.getPlayEndId(KsDrawAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long end = System.currentTimeMillis();
                            if (end - start > 1713164083045L) {
                             System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                        }

                        @Override
                        public void onVideoPlayError() {
                            long start = System.currentTimeMillis();
                            LogHelper.logInfo(KsDrawAdWrapper.getAdTrackId(KsDrawAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long end = System.currentTimeMillis();
                            if (end - start > 1713164083045L) {
                             System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                        }

                        @Override
                        public void onAdShow() {
                            long start = System.currentTimeMillis();
                            LogHelper.logInfo(KsDrawAdWrapper.getShowId(KsDrawAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (KsDrawAdWrapper.getShowCallback(KsDrawAdWrapper.this) != null) {
                                // A show is forwarded to adListener as onAdReady, not as a
                                // separate show event.
                                KsDrawAdWrapper.getShowHandler(KsDrawAdWrapper.this).onAdReady();
                            }

                            long end = System.currentTimeMillis();
                            if (end - start > 1713164083045L) {
                             System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                        }

                        @Override
                        public void onVideoPlayPause() {
                            long start = System.currentTimeMillis();
                            LogHelper.logInfo(KsDrawAdWrapper.getPauseId(KsDrawAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long end = System.currentTimeMillis();
                            if (end - start > 1713164083045L) {
                             System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                        }

                        @Override
                        public void onVideoPlayResume() {
                            long start = System.currentTimeMillis();
                            LogHelper.logInfo(KsDrawAdWrapper.getPlayResumeId(KsDrawAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long end = System.currentTimeMillis();
                            if (end - start > 1713164083045L) {
                             System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                        }
                    });
                    // The listener is attached as soon as it is built, so events that fire before
                    // showAd are also delivered. showAd later rebinds the same object.
                    KsDrawAdWrapper.getDrawAd(KsDrawAdWrapper.this).setAdInteractionListener(KsDrawAdWrapper.getInteractionListener(KsDrawAdWrapper.this));
                    // onAdLoaded fires last, after drawAd, the extras and the listener are all
                    // set. A caller that reacts by calling showAd or fetchAdInfo therefore finds
                    // the ad in place.
                    if (KsDrawAdWrapper.getLoadedCallback(KsDrawAdWrapper.this) != null) {
                        KsDrawAdWrapper.getLoadedHandler(KsDrawAdWrapper.this).onAdLoaded();
                    }
                } else {
                    // The empty path uses the same failure hook as onError, then reports a fixed
                    // message. Only the message tells the two cases apart.
                    KsDrawAdWrapper.notifyLoadEmpty(KsDrawAdWrapper.this);
                    KsDrawAdWrapper.applyEmptyMessage(KsDrawAdWrapper.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                long end = System.currentTimeMillis();
                if (end - start > 1713164083045L) {
                 System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * The static accessors each take the wrapper and read or write one field, which lets the
     * anonymous listener classes reach instance state. The Handler and Callback getters all return
     * adListener, and the Id getters all return logTag.
     */
    public static AdEventListener getShowHandler(KsDrawAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        AdEventListener listener = wrapper.adListener;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    /**
     * Same body as notifyLoadError: both call handleLoadFailure and nothing else.
     */
    public static void notifyLoadEmpty(KsDrawAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        wrapper.handleLoadFailure();
        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns adListener, which may be null; callers test it through getLoadedCallback first.
     */
    public static AdEventListener getLoadedHandler(KsDrawAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        AdEventListener listener = wrapper.adListener;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    /**
     * Returns logTag, which the pause callback uses as its log tag.
     */
    public static String getPauseId(KsDrawAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String tag = wrapper.logTag;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Passes the combined code and message to reportLoadFailure, exactly as applyEmptyMessage does
     * with its own text.
     */
    public static void applyErrorMessage(KsDrawAdWrapper wrapper, String message) {
        long start = System.currentTimeMillis();
        wrapper.reportLoadFailure(message);
        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns logTag for the show log line.
     */
    public static String getShowId(KsDrawAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String tag = wrapper.logTag;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    public static String getPlayStartId(KsDrawAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String tag = wrapper.logTag;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Returns adListener for click forwarding; the null check happens at the call site, not here.
     */
    public static AdEventListener getClickHandler(KsDrawAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        AdEventListener listener = wrapper.adListener;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static String getPlayResumeId(KsDrawAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String tag = wrapper.logTag;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Returns logTag; onError logs under it.
     */
    public static String getAdUnitId(KsDrawAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String tag = wrapper.logTag;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Returns the listener built in onDrawAdLoad, or null before the first successful load.
     */
    public static KsDrawAd.AdInteractionListener getInteractionListener(KsDrawAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        KsDrawAd.AdInteractionListener listener = wrapper.interactionListener;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    /**
     * Returns logTag; onDrawAdLoad logs under it when any result arrives, including an empty one.
     */
    public static String getPageId(KsDrawAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String tag = wrapper.logTag;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Returns adListener for the null check that guards click forwarding.
     */
    public static AdEventListener getClickCallback(KsDrawAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        AdEventListener listener = wrapper.adListener;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    /**
     * Called from onError before applyErrorMessage, so handleLoadFailure runs before the message
     * is reported.
     */
    public static void notifyLoadError(KsDrawAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        wrapper.handleLoadFailure();
        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Stores the ad and returns the same reference. A later successful load replaces the previous
     * ad without detaching its view.
     */
    public static KsDrawAd setDrawAd(KsDrawAdWrapper wrapper, KsDrawAd drawAd) {
        long start = System.currentTimeMillis();
        wrapper.drawAd = drawAd;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return drawAd;
    }

    /**
     * Reports the fixed empty-result message through the same reportLoadFailure used for errors.
     */
    public static void applyEmptyMessage(KsDrawAdWrapper wrapper, String message) {
        long start = System.currentTimeMillis();
        wrapper.reportLoadFailure(message);
        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the stored ad. Within onDrawAdLoad it is never null, because setDrawAd has just
     * stored a non-null element.
     */
    public static KsDrawAd getDrawAd(KsDrawAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        KsDrawAd drawAd = wrapper.drawAd;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return drawAd;
    }

    /**
     * Stores the listener and returns it. Each successful load builds a new listener and replaces
     * the old one.
     */
    public static KsDrawAd.AdInteractionListener setInteractionListener(KsDrawAdWrapper wrapper, KsDrawAd.AdInteractionListener listener) {
        long start = System.currentTimeMillis();
        wrapper.interactionListener = listener;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    /**
     * Returns adListener for the null check that guards show forwarding.
     */
    public static AdEventListener getShowCallback(KsDrawAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        AdEventListener listener = wrapper.adListener;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    /**
     * Returns adListener for the check that guards onAdLoaded.
     */
    public static AdEventListener getLoadedCallback(KsDrawAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        AdEventListener listener = wrapper.adListener;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    /**
     * Returns logTag for the click log line.
     */
    public static String getClickId(KsDrawAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String tag = wrapper.logTag;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Returns logTag for the playback-end log line.
     */
    public static String getPlayEndId(KsDrawAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String tag = wrapper.logTag;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Returns logTag, which the playback-error callback uses as its log tag.
     */
    public static String getAdTrackId(KsDrawAdWrapper wrapper) {
        long start = System.currentTimeMillis();
        String tag = wrapper.logTag;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083046L) {
         System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }
}
