package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.view.ViewGroup;

import unnamed.NativeAdLockerStyle2Holder;

/** Native style 29 (AdViewFactory style 57): its own layout is not in the project, so it shows as the locker style. */
public class NativeAdStyle29 extends NativeAdLockerStyle2Holder {
    public NativeAdStyle29(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /** The compliance data of an app-download ad (GDT's UnifiedNativeAd fills them): version, developer, privacy and permission pages. */
    private String versionName;
    private String authorName;
    private String privacyAgreement;
    private String permissionsUrl;

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        this.privacyAgreement = privacyAgreement;
    }

    public void setPermissionsUrl(String permissionsUrl) {
        this.permissionsUrl = permissionsUrl;
    }
}
