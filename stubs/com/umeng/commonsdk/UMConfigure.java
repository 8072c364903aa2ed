package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * Replacement for Umeng's common SDK set-up (Umeng is refused here): keeps the app key, channel and device
 * type that the app starts it with; nothing is sent anywhere.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static boolean logEnabled;
    private static boolean preInitialized;
    private static boolean initialized;
    private static String appKey;
    private static String channel;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** Before the user's consent: only the app key and channel are kept. */
    public static synchronized void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
        preInitialized = true;
        log("preInit " + channelName);
    }

    /** After the user's consent. */
    public static synchronized void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        initialized = true;
        log("init " + channelName + " type " + deviceType);
    }

    public static synchronized boolean isInit() {
        return initialized;
    }

    private static void log(String message) {
        if (logEnabled) {
            Log.i("UMConfigure", message);
        }
    }
}
