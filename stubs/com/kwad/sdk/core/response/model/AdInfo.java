package com.kwad.sdk.core.response.model;

/** Plain stand-in for the KS SDK's ad description, which the app reads by reflection: the advertiser's texts. */
public class AdInfo {

    public AdBaseInfo adBaseInfo;

    public static class AdBaseInfo {
        public String appName;
        public String corporationName;
        public String appPackageName;
        public String productName;
        public String adDescription;
    }
}
