package com.qq.e.ads.nativ;

/** Plain stand-in for the GDT (YLH) SDK's compliance data of an app-download ad (the stand-in serves no app ads). */
public interface NativeUnifiedADAppMiitInfo {

    String getVersionName();

    String getAuthorName();

    String getPrivacyAgreement();

    String getPermissionsUrl();
}
