/*
 * Loads one feed ad through the KsAdSDK load manager and routes its callbacks to the base bidding
 * ad's shared AdEventListener. requestAd builds a scene for a single ad, sized to the container
 * width when known, and defers loadFeedAd until the SDK is ready. On a successful load the first
 * ad is stored in feedAd, its media extras are forwarded, video sound is turned off, and an
 * interaction listener is installed that relays clicks, shows and dislikes. attachAdView and
 * fetchAdInfo both depend on that stored ad, so they only do their work after a load has delivered
 * one. The anonymous callbacks reach instance state through static accessors that take the
 * wrapper, and several of those accessors return the same eventListener or tag field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Feed-ad variant of KsBiddingAd; isBidEnabled returns true for every instance, and all ad state
 * lives in the two fields below plus the inherited tag, eventListener and adData.
 */
public class KsFeedAdWrapper
        extends KsBiddingAd {

    /**
     * Built in onFeedAdLoad for each delivered ad and null before that; attachAdView sets it on
     * feedAd again just before adding the view.
     */
    private KsFeedAd.AdInteractionListener interactionListener;
    /**
     * First element of the most recent non-empty load result, or null before one arrives;
     * fetchAdInfo and attachAdView both read it.
     */
    private KsFeedAd feedAd;

    /**
     * Hands every argument to KsBiddingAd and starts no request; a load begins only when requestAd
     * is called.
     */
    public KsFeedAdWrapper(
            Context context,
            BaseLoader loader,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdEventListener eventListener,
            AdData2 adData,
            String extra
    ) {
        super(
                context,
                loader,
                positionConfigItem,
                eventListener,
                adData,
                extra
        );
    }

    /**
     * Returns the inherited tag, used as the log tag of onFeedAdLoad; the five log-tag accessors
     * in this class all return this same field.
     */
    public static String getLoadLogTag(KsFeedAdWrapper wrapper) {
        long startTime;
        startTime = System.currentTimeMillis();
        String value = wrapper.tag;
        long elapsed;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083045L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns eventListener; onAdShow uses it only for the null check and then calls through
     * getShowTargetListener, which reads the same field.
     */
    public static AdEventListener getShowListener(KsFeedAdWrapper wrapper) {
        long startTime;
        startTime = System.currentTimeMillis();
        AdEventListener value = wrapper.eventListener;
        long elapsed;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083045L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns eventListener, on which onFeedAdLoad calls onAdLoaded after getLoadCheckListener
     * found the same field non-null.
     */
    public static AdEventListener getLoadListener(KsFeedAdWrapper wrapper) {
        long startTime;
        startTime = System.currentTimeMillis();
        AdEventListener value = wrapper.eventListener;
        long elapsed;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083045L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns tag for the line that onError logs.
     */
    public static String getErrorLogTag(KsFeedAdWrapper wrapper) {
        long startTime;
        startTime = System.currentTimeMillis();
        String value = wrapper.tag;
        long elapsed;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083045L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns tag for the impression log line in onAdShow.
     */
    public static String getShowLogTag(KsFeedAdWrapper wrapper) {
        long startTime;
        startTime = System.currentTimeMillis();
        String value = wrapper.tag;
        long elapsed;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083045L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the listener stored by setInteractionListener, or null if no ad has been delivered
     * yet; onFeedAdLoad passes it to the ad right after storing it.
     */
    public static KsFeedAd.AdInteractionListener getInteractionListener(KsFeedAdWrapper wrapper) {
        long startTime;
        startTime = System.currentTimeMillis();
        KsFeedAd.AdInteractionListener value = wrapper.interactionListener;
        long elapsed;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083045L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns eventListener; onFeedAdLoad uses it as the null check that guards the onAdLoaded
     * call.
     */
    public static AdEventListener getLoadCheckListener(KsFeedAdWrapper wrapper) {
        long startTime;
        startTime = System.currentTimeMillis();
        AdEventListener value = wrapper.eventListener;
        long elapsed;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083045L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns eventListener; onDislikeClicked uses it as the null check before calling onAdClosed.
     */
    public static AdEventListener getCloseCheckListener(KsFeedAdWrapper wrapper) {
        long startTime;
        startTime = System.currentTimeMillis();
        AdEventListener value = wrapper.eventListener;
        long elapsed;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083045L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns tag for the click log line in onAdClicked.
     */
    public static String getClickLogTag(KsFeedAdWrapper wrapper) {
        long startTime;
        startTime = System.currentTimeMillis();
        String value = wrapper.tag;
        long elapsed;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083045L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Forwards the message to the inherited reportError; used on the branches where the SDK
     * returned no list, an empty list or a null first ad.
     */
    public static void reportEmptyLoad(KsFeedAdWrapper wrapper, String message) {
        long startTime;
        startTime = System.currentTimeMillis();
        wrapper.reportError(message);
        long elapsed;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083045L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls the inherited notifyError for the empty-result branches; onFeedAdLoad calls it before
     * reportEmptyLoad.
     */
    public static void notifyEmptyLoad(KsFeedAdWrapper wrapper) {
        long startTime;
        startTime = System.currentTimeMillis();
        wrapper.notifyError();
        long elapsed;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083045L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns eventListener, whose onAdClicked is called once getClickCheckListener has found it
     * non-null.
     */
    public static AdEventListener getClickListener(KsFeedAdWrapper wrapper) {
        long startTime;
        startTime = System.currentTimeMillis();
        AdEventListener value = wrapper.eventListener;
        long elapsed;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083045L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Same notifyError call as notifyEmptyLoad, but used from onError, ahead of reportLoadError.
     */
    public static void notifyLoadError(KsFeedAdWrapper wrapper) {
        long startTime;
        startTime = System.currentTimeMillis();
        wrapper.notifyError();
        long elapsed;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083045L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored ad; each step after setFeedAd in onFeedAdLoad reads the ad back through
     * this accessor rather than from the list.
     */
    public static KsFeedAd getFeedAd(KsFeedAdWrapper wrapper) {
        long startTime;
        startTime = System.currentTimeMillis();
        KsFeedAd value = wrapper.feedAd;
        long elapsed;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083045L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Stores the listener and returns the same reference; onFeedAdLoad ignores the return value.
     */
    public static KsFeedAd.AdInteractionListener
    setInteractionListener(
            KsFeedAdWrapper wrapper,
            KsFeedAd.AdInteractionListener listener
    ) {
        long startTime;
        startTime = System.currentTimeMillis();
        wrapper.interactionListener = listener;
        long elapsed;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083045L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Builds the scene and issues a config feed-ad request whose result arrives on the
     * FeedAdListener below; builder.build() runs only when this method runs, which requestAd
     * defers until the SDK is ready.
     */
    private void loadFeedAd(KsScene.Builder builder) {
        long startTime;
        startTime = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadConfigFeedAd(
                builder.build(),
                new KsLoadManager.FeedAdListener() {
                    // Logs the code and message, then signals failure in two steps: notifyError
                    // first, then reportError with a text of the form code plus a
                    // ByteStrings.decode separator plus message. For example, code 40003 with
                    // message "no ad" reports 40003, the separator, then "no ad".
                    @Override
                    public void onError(int code, String message) {
                        long errorStartTime;
                        errorStartTime = System.currentTimeMillis();
                        LogHelper.logError(
                                KsFeedAdWrapper.getErrorLogTag(KsFeedAdWrapper.this),
                                ByteStrings.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ) + code + ByteStrings.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ) + message
                        );
                        // notifyError runs before reportError here, the same order the empty-load
                        // branches use.
                        KsFeedAdWrapper.notifyLoadError(KsFeedAdWrapper.this);
                        KsFeedAdWrapper.reportLoadError(
                                KsFeedAdWrapper.this,
                                code + ByteStrings.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ) + message
                        );
                        errorStartTime = System.currentTimeMillis() - errorStartTime;
                        if (errorStartTime > 1713164083044L) {
                            System.out.println(errorStartTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Takes only index 0 of the result list, which may be null, and ignores any
                    // further ads. A null list, an empty list and a null first element all go to
                    // notifyError followed by reportError, so onAdLoaded is not called for them.
                    @Override
                    public void onFeedAdLoad(
                            @Nullable List<KsFeedAd> ads
                    ) {
                        long loadStartTime;
                        loadStartTime = System.currentTimeMillis();
                        LogHelper.logError(
                                KsFeedAdWrapper.getLoadLogTag(KsFeedAdWrapper.this),
                                ByteStrings.decode(
                                        new byte[]{},
                                        new byte[]{}
                                )
                        );
                        // Guards the @Nullable list and the empty case before indexing.
                        if (ads != null && ads.size() > 0) {
                            // A list of size one or more can still hold null at index 0; that case
                            // is handled like an empty result.
                            if (ads.get(0) != null) {
                                // The ad is stored first because every following step reads it
                                // back through getFeedAd.
                                setFeedAd(
                                        KsFeedAdWrapper.this,
                                        ads.get(0)
                                );
                                // Passes the ad's media extra info to the base class through
                                // onReceiveExtras before the load is announced.
                                KsFeedAdWrapper.this.onReceiveExtras(
                                        getFeedAd(KsFeedAdWrapper.this).getMediaExtraInfo()
                                );
                                // Video sound is disabled on the ad before it is attached or
                                // shown.
                                getFeedAd(KsFeedAdWrapper.this).setVideoSoundEnable(false);
                                // A new listener is built for each delivered ad and kept in the
                                // field, so attachAdView can set it on the ad again later.
                                setInteractionListener(
                                        KsFeedAdWrapper.this,
                                        new KsFeedAd.AdInteractionListener() {
                                            // Logs with the click tag and forwards to
                                            // eventListener.onAdClicked when eventListener is
                                            // non-null.
                                            @Override
                                            public void onAdClicked() {
                                                long clickStartTime;
                                                clickStartTime = System.currentTimeMillis();
                                                LogHelper.logInfo(
                                                        KsFeedAdWrapper.getClickLogTag(KsFeedAdWrapper.this),
                                                        ByteStrings.decode(
                                                                new byte[]{},
                                                                new byte[]{}
                                                        )
                                                );
                                                // The null check and the call go through different
                                                // accessors that both return eventListener, so the
                                                // check covers the call.
                                                if (getClickCheckListener(KsFeedAdWrapper.this) != null) {
                                                    getClickListener(KsFeedAdWrapper.this).onAdClicked();
                                                }
                                                clickStartTime = System.currentTimeMillis() - clickStartTime;
                                                if (clickStartTime > 1713164083044L) {
                                                    System.out.println(
                                                            clickStartTime + ByteStrings.decode(new byte[]{}, new byte[]{})
                                                    );
                                                }
                                            }

                                            // On impression, logs with the show tag and calls
                                            // onAdReady on eventListener when that listener is
                                            // non-null.
                                            @Override
                                            public void onAdShow() {
                                                long showStartTime;
                                                showStartTime = System.currentTimeMillis();
                                                LogHelper.logInfo(
                                                        getShowLogTag(KsFeedAdWrapper.this),
                                                        ByteStrings.decode(
                                                                new byte[]{},
                                                                new byte[]{}
                                                        )
                                                );
                                                // getShowListener and getShowTargetListener both
                                                // return eventListener, so the check covers the
                                                // call.
                                                if (KsFeedAdWrapper.getShowListener(KsFeedAdWrapper.this) != null) {
                                                    getShowTargetListener(KsFeedAdWrapper.this).onAdReady();
                                                }
                                                showStartTime = System.currentTimeMillis() - showStartTime;
                                                if (showStartTime > 1713164083044L) {
                                                    System.out.println(
                                                            showStartTime + ByteStrings.decode(new byte[]{}, new byte[]{})
                                                    );
                                                }
                                            }

                                            // A dislike is handled as a close: the event is logged
                                            // with the close tag and onAdClosed is called on
                                            // eventListener when it is non-null.
                                            @Override
                                            public void onDislikeClicked() {
                                                long dislikeStartTime;
                                                dislikeStartTime = System.currentTimeMillis();
                                                LogHelper.logInfo(
                                                        KsFeedAdWrapper.getCloseLogTag(KsFeedAdWrapper.this),
                                                        ByteStrings.decode(
                                                                new byte[]{},
                                                                new byte[]{}
                                                        )
                                                );
                                                // getCloseCheckListener and getCloseListener both
                                                // return eventListener.
                                                if (getCloseCheckListener(KsFeedAdWrapper.this) != null) {
                                                    getCloseListener(KsFeedAdWrapper.this).onAdClosed();
                                                }
                                                dislikeStartTime = System.currentTimeMillis() - dislikeStartTime;
                                                if (dislikeStartTime > 1713164083044L) {
                                                    System.out.println(
                                                            dislikeStartTime + ByteStrings.decode(new byte[]{}, new byte[]{})
                                                    );
                                                }
                                            }

                                            // Dismissal of the download tips dialog is received
                                            // but triggers no log line and no listener call.
                                            @Override
                                            public void onDownloadTipsDialogDismiss() {
                                                long dismissStartTime;
                                                dismissStartTime = System.currentTimeMillis();
                                                dismissStartTime = System.currentTimeMillis() - dismissStartTime;
                                                if (dismissStartTime > 1713164083044L) {
                                                    System.out.println(
                                                            dismissStartTime + ByteStrings.decode(new byte[]{}, new byte[]{})
                                                    );
                                                }
                                            }

                                            // Display of the download tips dialog is likewise
                                            // ignored.
                                            @Override
                                            public void onDownloadTipsDialogShow() {
                                                long dialogStartTime;
                                                dialogStartTime = System.currentTimeMillis();
                                                dialogStartTime = System.currentTimeMillis() - dialogStartTime;
                                                if (dialogStartTime > 1713164083044L) {
                                                    System.out.println(
                                                            dialogStartTime + ByteStrings.decode(new byte[]{}, new byte[]{})
                                                    );
                                                }
                                            }
                                        }
                                );
                                // The listener is registered with the ad at load time, so
                                // interaction events are routed from this point and not only after
                                // attachAdView.
                                getFeedAd(KsFeedAdWrapper.this).setAdInteractionListener(
                                        getInteractionListener(KsFeedAdWrapper.this)
                                );
                                // Success is announced last, after the ad, extras, sound setting
                                // and listener are in place, so an onAdLoaded handler can call
                                // attachAdView at once.
                                if (getLoadCheckListener(KsFeedAdWrapper.this) != null) {
                                    getLoadListener(KsFeedAdWrapper.this).onAdLoaded();
                                }
                            } else {
                                // First element null: same notify-then-report failure signal as an
                                // empty list.
                                KsFeedAdWrapper.notifyEmptyLoad(KsFeedAdWrapper.this);
                                KsFeedAdWrapper.reportEmptyLoad(
                                        KsFeedAdWrapper.this,
                                        ByteStrings.decode(
                                                new byte[]{},
                                                new byte[]{}
                                        )
                                );
                            }
                        } else {
                            // List is null or empty.
                            KsFeedAdWrapper.notifyEmptyLoad(KsFeedAdWrapper.this);
                            KsFeedAdWrapper.reportEmptyLoad(
                                    KsFeedAdWrapper.this,
                                    ByteStrings.decode(
                                            new byte[]{},
                                            new byte[]{}
                                    )
                            );
                        }
                        loadStartTime = System.currentTimeMillis() - loadStartTime;
                        if (loadStartTime > 1713164083044L) {
                            System.out.println(loadStartTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
        );
        startTime = System.currentTimeMillis() - startTime;
        if (startTime > 1713164083045L) {
            System.out.println(startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the ad and returns the same reference; onFeedAdLoad ignores the return value.
     */
    public static KsFeedAd setFeedAd(
            KsFeedAdWrapper wrapper,
            KsFeedAd ad
    ) {
        long startTime;
        startTime = System.currentTimeMillis();
        wrapper.feedAd = ad;
        long elapsed;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083045L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Same reportError forwarding as reportEmptyLoad, used on the onError path where the message
     * carries the SDK error code.
     */
    public static void reportLoadError(KsFeedAdWrapper wrapper, String message) {
        long startTime;
        startTime = System.currentTimeMillis();
        wrapper.reportError(message);
        long elapsed;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083045L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns eventListener, on which onDislikeClicked calls onAdClosed.
     */
    public static AdEventListener getCloseListener(KsFeedAdWrapper wrapper) {
        long startTime;
        startTime = System.currentTimeMillis();
        AdEventListener value = wrapper.eventListener;
        long elapsed;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083045L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns eventListener; onAdClicked uses it as the null check before calling
     * getClickListener.
     */
    public static AdEventListener getClickCheckListener(KsFeedAdWrapper wrapper) {
        long startTime;
        startTime = System.currentTimeMillis();
        AdEventListener value = wrapper.eventListener;
        long elapsed;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083045L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns tag for the dislike log line.
     */
    public static String getCloseLogTag(KsFeedAdWrapper wrapper) {
        long startTime;
        startTime = System.currentTimeMillis();
        String value = wrapper.tag;
        long elapsed;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083045L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns eventListener, on which onAdShow calls onAdReady.
     */
    public static AdEventListener getShowTargetListener(KsFeedAdWrapper wrapper) {
        long startTime;
        startTime = System.currentTimeMillis();
        AdEventListener value = wrapper.eventListener;
        long elapsed;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083045L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    // Reads the SDK's internal AdInfo from the loaded feed ad via reflection.
    @Override
    public Object fetchAdInfo() throws Throwable {
        // Looks up the field on the runtime class of feedAd, so it needs a loaded ad; a null
        // feedAd throws NullPointerException before the lookup.
        long startTime;
        startTime = System.currentTimeMillis();
        // getDeclaredField sees only fields declared on that exact class, not inherited ones, and
        // throws NoSuchFieldException if the name is absent; the method's throws Throwable passes
        // that on.
        Field infoField = feedAd.getClass().getDeclaredField(ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Lifts Java access checks so that get can read the field even if it is not public.
        infoField.setAccessible(true);
        // The cast throws ClassCastException if the field holds anything other than an AdInfo; a
        // null field value comes back as null.
        AdInfo info = (AdInfo) infoField.get(feedAd);
        long elapsed;
        elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083045L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    /**
     * Adds the ad's feed view to the adData container at most once. Nothing happens if no ad has
     * loaded, if the activity is null, if adData or its container is missing, or if the view
     * already has a parent.
     */
    @Override
    public void attachAdView(Activity activity) {
        long startTime;
        startTime = System.currentTimeMillis();
        if (feedAd != null && activity != null) {
            // Passing this check avoids ViewGroup.addView, which throws IllegalStateException for
            // a view that already has a parent, so repeated calls are harmless.
            if (feedAd.getFeedView(activity).getParent() == null) {
                if (adData != null && adData.getContainer() != null) {
                    // Re-sets the listener built in onFeedAdLoad on the ad just before its view is
                    // added.
                    feedAd.setAdInteractionListener(interactionListener);
                    adData.getContainer().addView(feedAd.getFeedView(activity));
                }
            }
        }
        startTime = System.currentTimeMillis() - startTime;
        if (startTime > 1713164083045L) {
            System.out.println(startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Configures a scene for one ad and defers the request until the SDK is ready; this method
     * does not wait for the load to finish.
     */
    @Override
    public void requestAd() {
        long startTime;
        startTime = System.currentTimeMillis();
        // Starts from the base class's scene builder; this method changes only the ad count and
        // the width.
        KsScene.Builder builder = buildSceneBuilder();
        // Requests exactly one ad, matching onFeedAdLoad, which reads only the first element.
        builder.adNum(1);
        if (adData != null) {
            if (adData.getContainer() != null) {
                int width = adData.getContainer().getWidth();
                // Android reports a width of 0 before layout, and in that case the builder keeps
                // whatever width buildSceneBuilder gave it. A container 1080 pixels wide gives
                // builder.width(1080).
                if (width != 0) {
                    builder.width(width);
                }
            }
        }
        // The lambda captures the builder; loadFeedAd, and with it builder.build(), runs only when
        // runWhenSdkReady invokes the lambda.
        runWhenSdkReady(
                () -> loadFeedAd(builder)
        );
        startTime = System.currentTimeMillis() - startTime;
        if (startTime > 1713164083045L) {
            System.out.println(startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports bidding as enabled for every instance, regardless of configuration or load state.
     */
    @Override
    public boolean isBidEnabled() {
        long startTime;
        startTime = System.currentTimeMillis();
        startTime = System.currentTimeMillis() - startTime;
        if (startTime > 1713164083045L) {
            System.out.println(startTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

}
