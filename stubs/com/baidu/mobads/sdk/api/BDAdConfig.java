/*
 * Keeps the sid and name in static fields when init() runs. The stub's ads fall back to that sid
 * when their own is empty. Only when built with an Application does it register callbacks that
 * record the last resumed activity.
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Plain stand-in for the Baidu Mobads SDK's start (the SDK is not served). {@link #init()} keeps the app sid that
 * every ad request falls back to and follows the app's resumed activity, on which the full-screen ads show.
 */
public final class BDAdConfig {

    static volatile String appSid;
    static volatile String appName;
    static WeakReference<Activity> topActivity = new WeakReference<>(null);

    private final Context context;
    private final String sid;
    private final String name;

    private BDAdConfig(Context context, String sid, String name) {
        this.context = context;
        this.sid = sid;
        this.name = name;
    }

    public void init() {
        appSid = sid;
        appName = name;
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(new TopActivity());
        }
    }

    public static final class Builder {
        private String appsid;
        private String appName;

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(context, appsid, appName);
        }
    }

    private static final class TopActivity implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityResumed(Activity activity) { topActivity = new WeakReference<>(activity); }
        @Override public void onActivityCreated(Activity activity, Bundle state) { }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }
}
