package com.qq.e.comm.managers.setting;

/** Plain stand-in for the GDT (YLH) SDK's global settings: it keeps what the app sets; the stand-in collects nothing. */
public final class GlobalSetting {

    static boolean agreePrivacyStrategy = true;
    static boolean collectAppInstallStatus = true;

    private GlobalSetting() {
    }

    public static void setAgreePrivacyStrategy(boolean agree) {
        agreePrivacyStrategy = agree;
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        collectAppInstallStatus = enable;
    }
}
