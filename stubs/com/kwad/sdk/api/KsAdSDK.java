package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

/**
 * Plain stand-in for the Kuaishou (KS) ad SDK's entry point: not the SDK. init with an app id starts it, and only then
 * is there a load manager (before, or after an init without an app id, getLoadManager answers null, as the SDK's does
 * until it has started). The personal-recommend switch is kept.
 */
public final class KsAdSDK {

    private static volatile KsLoadManager loadManager;
    private static volatile boolean personalRecommend = true;

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig config) {
        if (context == null || config == null || TextUtils.isEmpty(config.appId)) {
            return false;
        }
        if (loadManager == null) {
            loadManager = new KsLoadManager(config);
        }
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    public static void setPersonalRecommend(boolean enabled) {
        personalRecommend = enabled;
    }
}
