package com.baidu.mobads.sdk.api;

/**
 * Plain stand-in for the Baidu Mobads SDK's privacy switches (the SDK is not served): it keeps what the app
 * allows the SDK to read; the stand-in itself reads none of it.
 */
public final class MobadsPermissionSettings {

    static volatile boolean readDeviceId;
    static volatile boolean storage;
    static volatile boolean location;
    static volatile boolean appList;

    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceId = allowed;
    }

    public static void setPermissionStorage(boolean allowed) {
        storage = allowed;
    }

    public static void setPermissionLocation(boolean allowed) {
        location = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }
}
