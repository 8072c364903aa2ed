package cn.shuzilm.core;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Plain stand-in for the Shuzilm device-id SDK (not served, with its own servers): the ids it gives are
 * name-based UUIDs of the device's ANDROID_ID and the licence key given to init, so that they are
 * stable for the device; there is no HMS on this host, so the HMS id is empty.
 */
public class Main {

    private static String licenseKey = "";

    public static void init(Context context, String key) {
        licenseKey = key == null ? "" : key;
    }

    public static void setConfig(String key, String value) {
        // the stand-in has no options
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        listener.handler(deviceId(context, "open"));
    }

    public static void getHMSOpenAnmsID(Context context, Listener listener) {
        listener.handler("");
    }

    public static void getQueryID(Context context, String channel, String message, int type, Listener listener) {
        listener.handler(deviceId(context, "query"));
    }

    private static String deviceId(Context context, String kind) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String name = kind + ':' + licenseKey + ':' + androidId;
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
