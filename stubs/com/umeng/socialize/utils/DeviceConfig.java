package com.umeng.socialize.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;

/** Stand-in for Umeng share's device helper (Umeng is refused here): the device's ANDROID_ID and Wi-Fi MAC. */
public class DeviceConfig {

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getMac(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi == null ? null : wifi.getConnectionInfo().getMacAddress();
    }
}
