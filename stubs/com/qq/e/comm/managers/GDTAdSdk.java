package com.qq.e.comm.managers;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.PlainAd;

/**
 * Plain stand-in for the GDT (YLH) ad SDK's entry, which no registry serves: init keeps the app id, and ads load
 * only after an init with one (see com.qq.e.comm.PlainAd).
 */
public final class GDTAdSdk {

    static Context context;
    static String appId;
    private static final GDTAdManager MANAGER = new GDTAdManager();

    private GDTAdSdk() {
    }

    public static void init(Context ctx, String id) {
        context = ctx.getApplicationContext();
        appId = id;
        if (context instanceof Application) {
            PlainAd.followActivities((Application) context);
        }
    }

    public static boolean isInitialized() {
        return context != null && !TextUtils.isEmpty(appId);
    }

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }
}
