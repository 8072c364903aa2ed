/*
 * Manages ad components for one Activity, each keyed by a position string read from JSON
 * parameters. loadComponent creates and caches a component with a listener that marks it ready
 * when it loads and reports its lifecycle events as a JSON string to the caller's callback.
 * startLoad later shows a ready component, and runWhenReady queues an action that the listener
 * runs when that component shows. Show work and pending-action work are posted to the main thread
 * and do nothing once destroy has set the destroyed flag. Static fields, shared by all instances,
 * record whether a shown ad is waiting to close and when the last such close happened.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.statistics.SensorsMustangAD;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityComponentLoader {

    /**
     * The Activity given at construction; it is used to build configs and the banner container, to
     * request shows, and as the fallback when no top activity is found.
     */
    private Activity activity;

    /**
     * Set only by destroy and checked by the main-thread tasks posted from startLoad and
     * runWhenReady, so tasks already queued when destroy is called do nothing.
     */
    private boolean destroyed;

    private static final String componentKey = ByteStrings.decode(new byte[]{},
            new byte[]{});

    /**
     * Static, so all loaders share it; onAdClosed writes the current time here when a shown ad
     * closes while reloadPending is set.
     */
    private static long lastTimestamp = 0;

    /**
     * One component per key. loadComponent adds an entry once, and later loads, shows, pauses and
     * resumes for that key reuse it.
     */
    private HashMap<String, AdComponent> components = new HashMap<>();

    /**
     * Per key, this is false from the start of each loadComponent call until that component's
     * onAdLoaded sets it to true. startLoad shows a component only while it is true.
     */
    private HashMap<String, Boolean> readyStates = new HashMap<>();

    /**
     * Holds at most one action per key, since a second runWhenReady for the same key replaces the
     * first. An entry is run and removed in onAdShowed, or in onAdShowFailed when the fallback
     * code arrives.
     */
    private HashMap<String, Runnable> pendingActions = new HashMap<>();

    /**
     * Static flag shared by all loaders. It becomes true after any component shows, and false
     * after a non-fallback show failure or when onAdClosed consumes it.
     */
    private static boolean reloadPending;

    public ActivityComponentLoader(Activity activity) {
        this.activity = activity;
    }


    /**
     * Returns silently when the key has no component or its ready state is not true, for example
     * right after loadComponent and before onAdLoaded. Otherwise the show is posted to the main
     * thread.
     */
    public void startLoad(JSONObject componentParam) throws JSONException {
        if (components == null) {
            return;
        }

        String componentKey = componentParam.optString(ByteStrings.decode(new byte[]{},
                new byte[]{}));
        // optInt gives 0 when the field is absent, so a missing position takes the non-banner show
        // path in dispatchLoad.
        int adPos = componentParam.optInt(ByteStrings.decode(new byte[]{},
                new byte[]{}));
        AdComponent component = components.get(componentKey);
        if (component == null || !Boolean.TRUE.equals(readyStates.get(componentKey))) {
            return;
        }
        MainThreadPoster.post(() -> dispatchLoad(adPos, componentParam, component), false);
    }

    private void dispatchLoad(int adPos, JSONObject componentParam, AdComponent component) {
        if (destroyed) {
            return;
        }
        // Prefers the activity currently on top, so the ad appears over the visible screen. It
        // falls back to the constructor's activity when none is found.
        Activity currentActivity = ActivityUtils.getTopActivity();
        if (currentActivity == null) {
            currentActivity = activity;
        }
        // Position 1 hands the banner to the provider together with the original params. Any other
        // value, such as 0 or 2, calls the component's own show.
        if (adPos == 1) {
            ComponentManager.Companion.getInstance().getAdProvider().showBanner(currentActivity, componentParam, component);
        } else {
            component.show(currentActivity);
        }
    }

    /**
     * Does nothing for null params or an unknown key. The action runs only through the show
     * callbacks, so other outcomes never run it.
     */
    public void runWhenReady(JSONObject componentParam, Runnable onReadyAction) {
        if (componentParam == null) {
            return;
        }
        if (components == null) {
            return;
        }

        String componentKey = componentParam.optString(ByteStrings.decode(new byte[]{},
                new byte[]{}));
        AdComponent component = components.get(componentKey);
        if (component == null) {
            return;
        }
        MainThreadPoster.post(() -> registerPending(componentKey, onReadyAction, component), false);
    }

    /**
     * Runs on the main thread. The action is stored before requestShow, so it is already in place
     * when any later show callback looks it up.
     */
    private void registerPending(String componentKey, Runnable onReadyAction, AdComponent component) {
        if (destroyed) {
            return;
        }
        pendingActions.put(componentKey, onReadyAction);
        // Uses the constructor's activity, not the top activity that dispatchLoad uses.
        component.requestShow(activity);
    }

    /**
     * Returns the component for the key, creating and caching it on first use. The ready state is
     * reset to false even for an existing component, so startLoad waits for a fresh onAdLoaded.
     */
    public AdComponent loadComponent(
            JSONObject componentParam,
            ResultCallback8 resultCallback8) throws JSONException {
        if (componentParam == null) {
            return null;
        }
        if (components == null) {
            return null;
        }

        String componentKey = componentParam.optString(ByteStrings.decode(new byte[]{},
                new byte[]{}));

        // One result object per created component, shared by all of its callbacks. The key field
        // is set once and each event overwrites the state field, so a load followed by a click
        // reports 1 and then 3 under the same key.
        final JSONObject result = new JSONObject();
        result.put(ByteStrings.decode(new byte[]{},
                new byte[]{}), componentKey);

        AdComponent component = components.get(componentKey);
        // Reset before the lookup, so it applies when a cached component is loaded again as well.
        readyStates.put(componentKey, false);

        // Only a new component gets a listener. For a cached key, the resultCallback8 passed to
        // this call is not used, and events go through the listener built when the component was
        // created.
        if (component == null) {
            AdConfig6 config = new AdConfig6();
            config.setActivity(activity);
            config.setPositionId(componentKey);
            AdStateListener2 stateListener = new AdStateListener2() {

                @Override
                public void onAdLoaded() {

                    // Readiness is set before the callback, so a startLoad made from inside the
                    // callback already sees the component as ready.
                    readyStates.put(componentKey, true);
                    ByteStrings.decode(new byte[]{},
                            new byte[]{});
                    ByteStrings.decode(new byte[]{},
                            new byte[]{});

                    try {
                        result.put(
                                ByteStrings.decode(new byte[]{},
                                        new byte[]{})
                                , 1);
                        resultCallback8.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdFailed(String message) {

                    ByteStrings.decode(new byte[]{},
                            new byte[]{});
                    String failTag = ByteStrings.decode(new byte[]{},
                            new byte[]{}) + message;

                    try {
                        result.put(
                                ByteStrings.decode(new byte[]{},
                                        new byte[]{})
                                , 2);
                        resultCallback8.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClicked() {

                    ByteStrings.decode(new byte[]{},
                            new byte[]{});
                    ByteStrings.decode(new byte[]{},
                            new byte[]{});
                    try {
                        result.put(
                                ByteStrings.decode(new byte[]{},
                                        new byte[]{})
                                , 3);
                        resultCallback8.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdShowed() {

                    ByteStrings.decode(new byte[]{},
                            new byte[]{});
                    ByteStrings.decode(new byte[]{},
                            new byte[]{});
                    // A pending action from runWhenReady runs once and is then removed, so a later
                    // show of the same component does not repeat it.
                    Runnable onShowRunnable = pendingActions.get(componentKey);
                    if (onShowRunnable != null) {
                        onShowRunnable.run();
                        pendingActions.remove(componentKey);
                    }

                    try {
                        result.put(
                                ByteStrings.decode(new byte[]{},
                                        new byte[]{})
                                , 4);
                        resultCallback8.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Marks that an ad is on screen; onAdClosed later turns this flag into a
                    // lastTimestamp update.
                    ActivityComponentLoader.setReloadPending(true);
                    // Tracking is sent only for channel codes with a given prefix. It passes the
                    // cached component and, for the position event, its key as well.
                    if (ConfigKeys4.channelCode.startsWith(ByteStrings.decode(new byte[]{},
                            new byte[]{}))) {
                        SensorsMustangAD.Companion sensorsWrapper = SensorsMustangAD.Companion;
                        sensorsWrapper.getInstance().trackAdShow(components.get(componentKey));
                        sensorsWrapper.getInstance().trackAdImpression(components.get(componentKey));
                        sensorsWrapper.getInstance().trackAdPosition(
                                components.get(componentKey), componentKey);
                    }
                }

                @Override
                public void onAdShowFailed(ActivityInfo2 activityInfo2) {
                    super.onAdShowFailed(activityInfo2);

                    ByteStrings.decode(new byte[]{},
                            new byte[]{});
                    ByteStrings.decode(new byte[]{},
                            new byte[]{});
                    // with the fallback code the pending action runs instead of reporting a failure
                    if (activityInfo2.getStateValue()
                            == ComponentManager.Companion.getInstance().getAdCodes().getFallbackCode()) {
                        Runnable onShowRunnable = pendingActions.get(componentKey);
                        if (onShowRunnable != null) {
                            onShowRunnable.run();
                            pendingActions.remove(componentKey);
                        }
                    } else {
                        // Any other state reports code 5 plus the state name. The name stays in
                        // the shared result, so later events of this component still carry it.
                        try {
                            result.put(
                                    ByteStrings.decode(new byte[]{},
                                            new byte[]{})
                                    , 5);
                            result.put(
                                    ByteStrings.decode(new byte[]{},
                                            new byte[]{})
                                    , activityInfo2.getStateName());
                            resultCallback8.onResult(result.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Cleared here so the next close does not update lastTimestamp.
                        ActivityComponentLoader.setReloadPending(false);
                    }
                }

                @Override
                public void onAdClosed() {

                    ByteStrings.decode(new byte[]{},
                            new byte[]{});
                    ByteStrings.decode(new byte[]{},
                            new byte[]{});
                    try {
                        result.put(
                                ByteStrings.decode(new byte[]{},
                                        new byte[]{})
                                , 6);
                        resultCallback8.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Only a close that follows a show updates the timestamp: the show sets the
                    // flag, and this branch clears it and records the current millis. A close
                    // after a non-fallback show failure leaves the timestamp unchanged.
                    if (ActivityComponentLoader.isReloadPending()) {
                        ActivityComponentLoader.setReloadPending(false);
                        ActivityComponentLoader.setLastTimestamp(System.currentTimeMillis());
                    }
                }

                // The codes per event are video finish 7, reward finish 8, skipped video 9 and
                // stimulate success 10.
                @Override
                public void onVideoFinish() {

                    ByteStrings.decode(new byte[]{},
                            new byte[]{});
                    ByteStrings.decode(new byte[]{},
                            new byte[]{});
                    try {
                        result.put(
                                ByteStrings.decode(new byte[]{},
                                        new byte[]{})
                                , 7);
                        resultCallback8.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSkippedVideo() {

                    ByteStrings.decode(new byte[]{},
                            new byte[]{});
                    ByteStrings.decode(new byte[]{},
                            new byte[]{});
                    try {
                        result.put(
                                ByteStrings.decode(new byte[]{},
                                        new byte[]{})
                                , 9);
                        resultCallback8.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRewardFinish() {

                    ByteStrings.decode(new byte[]{},
                            new byte[]{});
                    ByteStrings.decode(new byte[]{},
                            new byte[]{});
                    try {
                        result.put(
                                ByteStrings.decode(new byte[]{},
                                        new byte[]{})
                                , 8);
                        resultCallback8.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStimulateSuccess() {

                    ByteStrings.decode(new byte[]{},
                            new byte[]{});
                    ByteStrings.decode(new byte[]{},
                            new byte[]{});
                    try {
                        result.put(
                                ByteStrings.decode(new byte[]{},
                                        new byte[]{})
                                , 10);
                        resultCallback8.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            };
            // Banner mode is chosen only when the field is exactly 1; when it is absent, optInt
            // gives -1.
            boolean createBannerView = componentParam.optInt(
                    ByteStrings.decode(new byte[]{},
                            new byte[]{}), -1) == 1;
            if (createBannerView) {
                double widthRatio = componentParam.optDouble(
                        ByteStrings.decode(new byte[]{},
                                new byte[]{}), -1.0);
                double heightRatio = componentParam.optDouble(
                        ByteStrings.decode(new byte[]{},
                                new byte[]{}), -1.0);
                // Both ratios must be present, or the code falls through to a plain component. For
                // example, ratios 0.5 and 0.1 on a 1080 by 2340 screen give a container spanning 0
                // to 540 across and 0 to 234 down.
                if (widthRatio != -1.0 && heightRatio != -1.0) {
                    FrameLayout bannerLayout = new FrameLayout(activity);
                    bannerLayout.setLeft(0);
                    bannerLayout.setRight((int) (widthRatio *
                            ScreenUtils.getScreenWidth()));
                    bannerLayout.setTop(0);
                    bannerLayout.setBottom((int) (heightRatio
                            * ScreenUtils.getScreenHeight()));
                    config.setBannerContainer(bannerLayout);
                    component =
                            ComponentManager.Companion.getInstance().getAdProvider().createBannerComponent(config, stateListener);
                    String hasComponentTag = ByteStrings.decode(new byte[]{},
                            new byte[]{}) + componentKey;
                    components.put(componentKey, component);
                    // Returns before the load call at the end, so a new banner component is cached
                    // but not loaded here.
                    return component;
                }
            }
            component = ComponentManager.Companion.getInstance().getAdProvider().createComponent(config, stateListener);

            String hasComponentTag = ByteStrings.decode(new byte[]{},
                    new byte[]{}) + componentKey;
            components.put(componentKey, component);
        }
        // Reached for a cached component of either kind and for a new plain component.
        component.load();
        return component;
    }

    /**
     * Returns the live map itself, so changes made by callers affect this loader; getReadyStates
     * and getComponents do the same.
     */
    public static HashMap getPendingActions(ActivityComponentLoader activityComponentLoader) {
        return activityComponentLoader.pendingActions;
    }

    /**
     * Returns the value just stored; setLastTimestamp does the same.
     */
    public static boolean setReloadPending(boolean reload) {
        reloadPending = reload;
        return reloadPending;
    }

    public static HashMap getReadyStates(ActivityComponentLoader activityComponentLoader) {
        return activityComponentLoader.readyStates;
    }

    public static long setLastTimestamp(long lastWhen) {
        lastTimestamp = lastWhen;
        return lastTimestamp;
    }

    public static boolean isReloadPending() {
        return reloadPending;
    }

    public static HashMap getComponents(ActivityComponentLoader activityComponentLoader) {
        return activityComponentLoader.components;
    }

    public static long getLastTimestamp() {
        return lastTimestamp;
    }

    /**
     * Only sets the flag. The maps and components are kept, and no component is released here.
     */
    public void destroy() {
        destroyed = true;
    }

    /**
     * Returns false for null params, a missing or empty key (optString gives an empty string when
     * the field is absent), or a key with no cached component. Otherwise it pauses that component
     * and returns true.
     */
    public boolean tryPause(JSONObject componentParam) {
        if (componentParam == null) {
            return false;
        }
        String componentKey = componentParam.optString(ByteStrings.decode(new byte[]{},
                new byte[]{}));
        if (TextUtils.isEmpty(componentKey)) {
            return false;
        }
        AdComponent component = this.components.get(componentKey);
        if (component == null) {
            return false;
        }
        component.pause();

        ByteStrings.decode(new byte[]{},
                new byte[]{});
        return true;
    }

    /**
     * Works like tryPause but calls resume, with the same false cases.
     */
    public boolean tryResume(JSONObject componentParam) {
        if (componentParam == null) {
            return false;
        }
        String componentKey = componentParam.optString(ByteStrings.decode(new byte[]{},
                new byte[]{}));
        if (TextUtils.isEmpty(componentKey)) {
            return false;
        }
        AdComponent component = this.components.get(componentKey);
        if (component == null) {
            return false;
        }
        component.resume();

        ByteStrings.decode(new byte[]{},
                new byte[]{});
        return true;
    }
}
