package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.NotificationManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Sensors Analytics' PushAutoTrackHelper (refused here): the hooks that the SDK's build
 * plug-in places beside notification, pending-intent and broadcast calls, for push-click tracking, which
 * the app does not turn on. They do nothing; the hooked calls themselves stay in the app's code.
 */
public class PushAutoTrackHelper {

    public static void hookIntentGetBroadcast(Context context, int requestCode, Intent intent, int flags) {
    }

    public static void hookPendingIntentGetBroadcast(PendingIntent pendingIntent, Context context, int requestCode,
                                                     Intent intent, int flags) {
    }

    public static void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) {
    }

    public static void onNotify(NotificationManager manager, int id, Notification notification) {
    }

    public static void onNotify(NotificationManager manager, String tag, int id, Notification notification) {
    }
}
