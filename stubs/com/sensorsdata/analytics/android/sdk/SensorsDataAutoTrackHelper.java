package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;

/**
 * Stand-in for Sensors Analytics' SensorsDataAutoTrackHelper (refused here): the hooks that the SDK's
 * build plug-in places after a tracked call. The analytics service can't be had, so they record nothing.
 */
public class SensorsDataAutoTrackHelper {

    public static void loadUrl2(WebView webView, String url) {
    }

    public static void postUrl2(WebView webView, String url, byte[] postData) {
    }

    public static void trackDialog(DialogInterface dialog, int which) {
    }

    public static void trackViewOnClick(View view) {
    }
}
