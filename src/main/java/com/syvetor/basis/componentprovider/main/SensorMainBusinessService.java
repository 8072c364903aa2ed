/*
 * Runs the main activity's start-up in a fixed order and leaves each step's detail to abstract
 * hooks. onMainCreate sets up the window, reads the launch URL and runs the start check, then asks
 * for privacy consent. When that listener's onLoadStart fires, the permission gate runs, and its
 * allowed, rejected and no-request outcomes lead to route(). route() hands a fragment to the
 * callback or falls back to routeToTarget. The resume and pause callbacks keep resumeTime and
 * paused, and jsonParams holds the launch's JSON parameters for getJsonParams().
 */
package com.syvetor.basis.componentprovider.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.talratra.guang.debugtools.model.DebugModel;

import org.json.JSONObject;

import unnamed.AdStateListener;
import unnamed.AppConfig;
import unnamed.EventMessage;
import unnamed.LaunchParams;
import unnamed.LogHelper;
import unnamed.OptionalHandler;
import unnamed.PermissionCheckCallback;
import unnamed.PrivacyPolicyManager;
import unnamed.ResultCallback10;

/**
 * The main page's business service that a business package extends (HBMainBusinessService). It drives the
 * main activity: window set-up, the URL the page was opened with, the privacy consent, the permission gate,
 * then routing to the page to show; it keeps the resume time, the paused state and the launch's JSON parameters.
 */
public abstract class SensorMainBusinessService implements IMainBusinessService {
    /**
     * Wall-clock millis of the last onMainResume; 0 until the first resume.
     */
    private long resumeTime;
    /**
     * True from onMainPause until the next onMainResume; starts false.
     */
    private boolean paused;
    private JSONObject jsonParams;

    @Override
    public void onMainCreate(Activity activity, FragmentCallback callback) {
        setupActivityWindow(activity);
        applyLightWindow(activity);
        readPendingUrl(activity, activity.getIntent());
        onStartCheck();
        // Routing happens only inside this listener, so no page is made before the privacy step
        // calls back.
        PrivacyPolicyManager.getInstance().requestPrivacyPolicy(activity, new AdStateListener() {
            @Override
            public void onStateChanged(int state) {
                if (state == 2) {
                    // the user did not agree: the app does not go on
                    activity.finish();
                }
            }

            @Override
            public void onLoadStart() {
                checkPermissionThenRoute(activity, callback);
            }
        });
    }

    /** The permission gate, then routing to the page to show. */
    private void checkPermissionThenRoute(Activity activity, FragmentCallback callback) {
        // onRequestNeeded routes nothing, so the page waits for onAllowed or onRejected; both
        // route, so a refused permission still opens the page.
        requestPermissionThen(new PermissionCheckCallback() {
            @Override
            public void onRequestNeeded() {
            }

            @Override
            public void onNoRequestNeeded() {
                route(activity, callback);
            }

            @Override
            public void onAllowed() {
                route(activity, callback);
            }

            @Override
            public void onRejected() {
                route(activity, callback);
            }
        });
    }

    /** Routes to the page to show (unless the service is blocked), then tells the service that the page is ready. */
    private void route(Activity activity, FragmentCallback callback) {
        // A blocked service shows no page and also skips onPageReady below.
        if (isBlocked()) {
            return;
        }
        Intent intent = activity.getIntent();
        // The intent's data string is the launch URL; it is null when the activity has no intent
        // or the intent carries no data URI.
        LaunchParams params = new LaunchParams(null, intent == null ? null : intent.getDataString());
        LayoutBaseFragment fragment = createFragment(params);
        // The fragment is handed over only when both it and the callback exist; otherwise, e.g.
        // when createFragment returned null, routing falls to routeToTarget, run through
        // runIfAllowed.
        if (fragment != null && callback != null) {
            callback.onFragmentCreated(fragment);
        } else {
            runIfAllowed(activity, () -> {
                try {
                    routeToTarget(activity, params, callback);
                } catch (RuntimeException e) {
                    LogHelper.logError(null, "main page route failed: " + e.getMessage());
                }
            });
        }
        // Called right after either branch, not from inside the runnable, so it does not depend on
        // whether routeToTarget has run.
        onPageReady(activity);
    }

    @Override
    public void onMainResume(Activity activity) {
        // The time is stamped and paused is cleared before postPendingUrlOnce, so isPaused() is
        // already false inside that hook.
        recordResumeTime();
        resetPaused();
        postPendingUrlOnce(activity);
    }

    @Override
    public void onMainPause(Activity activity) {
        // The field is set before the markPaused hook, so isPaused() is already true inside it.
        paused = true;
        markPaused();
    }

    @Override
    public void onMainDestroy(Activity activity) {
        releaseResources(activity);
        onCleanup();
    }

    public void recordResumeTime() {
        resumeTime = System.currentTimeMillis();
    }

    public long getResumeTime() {
        return resumeTime;
    }

    public void resetPaused() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    /** The launch's JSON parameters arrived: they are kept and handed to handleJsonParams. */
    public void onJsonReceived(JSONObject params) {
        // Unlike onJsonParsed, this always passes the parameters, null included, on to
        // handleJsonParams.
        jsonParams = params;
        handleJsonParams(params);
    }

    /** The launch's JSON parameters were read: they are kept, or cleared when none came. */
    public void onJsonParsed(JSONObject params) {
        // A non-null value is only stored, with no handler call; null also goes through
        // onJsonCleared(null).
        jsonParams = params;
        if (params == null) {
            onJsonCleared(null);
        }
    }

    public JSONObject getJsonParams() {
        return jsonParams;
    }

    @Override
    public abstract void init(Context context);

    @Override
    public abstract void onAppBackground();

    @Override
    public abstract DebugModel getDebugModel();

    public abstract void postPendingUrlOnce(Activity activity);

    public abstract void markPaused();

    public abstract void runIfAllowed(Activity activity, Runnable runnable);

    public abstract void setupActivityWindow(Activity activity);

    public abstract void readPendingUrl(Activity activity, Intent intent);

    /**
     * ComponentManager's SwitchProvider.dispatchResult calls onResult(isVisible) on this callback
     * when it is non-null.
     */
    public abstract ResultCallback10<Boolean> getResultCallback();

    public abstract String getDefaultText();

    public abstract void handleJsonParams(JSONObject jsonParams);

    public abstract AppConfig getConfig();

    public abstract void onJsonCleared(JSONObject jsonParams);

    public abstract void onCleanup();

    public abstract void releaseResources(Activity activity);

    public abstract void onFlagChanged(boolean newFlag);

    public abstract void onEventReceived(EventMessage event);

    public abstract void applyLightWindow(Activity activity);

    public abstract void onPageReady(Activity activity);

    public abstract void onSavedState(Activity activity, Bundle outState);

    public abstract void onResultReceived(int requestCode, int resultCode, Intent data);

    public abstract void onStartCheck();

    public abstract boolean needsLogin(String url);

    public abstract void requestPermissionThen(PermissionCheckCallback callback);

    public abstract OptionalHandler getOptionalHandler();

    public abstract boolean isAvailable();

    public abstract boolean isReady();

    public abstract boolean isHidden();

    public abstract void onActivityOutcome(int requestCode, int resultCode, Intent data);

    public abstract boolean isDisabled();

    public abstract void onJsonUpdated(JSONObject jsonParams);

    public abstract boolean isSkipped();

    public abstract Boolean getOptionalState();

    public abstract void showWithFallback(Activity activity, Runnable container, Runnable fallback);

    public abstract Boolean getOptionalFlag();

    public abstract boolean isEnabled();

    public abstract boolean isVisible();

    public abstract boolean isBlocked();

    /**
     * Returning null sends route() to routeToTarget instead.
     */
    public abstract LayoutBaseFragment createFragment(LaunchParams params);

    public abstract void routeToTarget(Activity context, LaunchParams params, FragmentCallback callback);
}
