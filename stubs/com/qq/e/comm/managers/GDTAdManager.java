package com.qq.e.comm.managers;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

/**
 * Plain stand-in for the GDT (YLH) SDK's manager. The buyer id that a bid request carries is made from the app id
 * (empty before init). The stand-in downloads no apps, so its open-or-install dialog has nothing to offer: it shows
 * nothing and answers 0 (no app).
 */
public final class GDTAdManager {

    GDTAdManager() {
    }

    public String getBuyerId(Map<String, Object> params) {
        if (!GDTAdSdk.isInitialized()) {
            return "";
        }
        return UUID.nameUUIDFromBytes(GDTAdSdk.appId.getBytes(StandardCharsets.UTF_8)).toString();
    }

    public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
        return 0;
    }
}
