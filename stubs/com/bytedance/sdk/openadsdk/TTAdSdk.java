package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Plain stand-in for the CSJ (Pangle) ad SDK's entry, which no registry serves: init keeps the config,
 * start answers on the main thread (success once an app id was given), and the ad manager loads plain ads.
 */
public final class TTAdSdk {

    /** The stand-in's code for a start without an app id. */
    public static final int ERROR_NO_APP_ID = 4000;

    static Context context;
    static TTAdConfig config;
    static boolean started;
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    public static void init(Context ctx, TTAdConfig cfg) {
        context = ctx.getApplicationContext();
        config = cfg;
    }

    public static void start(Callback callback) {
        final boolean ok = config != null && !TextUtils.isEmpty(config.appId);
        MAIN.post(() -> {
            started = ok;
            if (callback == null) {
                return;
            }
            if (ok) {
                callback.success();
            } else {
                callback.fail(ERROR_NO_APP_ID, "app id is empty");
            }
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    /** Later settings (the personalisation data) go into the running config. */
    public static void updateAdConfig(TTAdConfig update) {
        if (config != null && update != null && update.data != null) {
            config.data = update.data;
        }
    }
}
