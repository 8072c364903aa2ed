package com.bytedance.sdk.openadsdk;

/** Plain stand-in for the CSJ SDK's privacy controller: the app overrides what the SDK may read. */
public abstract class TTCustomController {

    public boolean alist() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getDevOaid() {
        return null;
    }

    public String getDevImei() {
        return null;
    }
}
