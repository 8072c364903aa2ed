package com.umeng.umcrash;

import android.util.Log;

/**
 * Replacement for Umeng's crash reporter (Umeng is refused here): keeps the app's version and its report
 * callback, and writes an uncaught crash with that version and the callback's text to the log before the
 * previous handler runs; nothing is uploaded.
 */
public class UMCrash {
    private static String versionName;
    private static String buildId;
    private static String versionCode;
    private static UMCrashCallback callback;
    private static boolean handlerInstalled;

    public static synchronized void setAppVersion(String name, String build, String code) {
        versionName = name;
        buildId = build;
        versionCode = code;
    }

    public static synchronized void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
        if (!handlerInstalled) {
            handlerInstalled = true;
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                UMCrashCallback current = callback;
                Log.e("UMCrash", versionName + "/" + versionCode + "/" + buildId + " "
                        + (current == null ? "" : current.onCallback()), error);
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
            });
        }
    }
}
