package com.talratra.guang.adcore.ad.loader.config;

/** The ids of one ad platform (source) for this app: app id, key and secret, and its bidding type. */
public class AdSourceIDConfig {

    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    public Integer bidType;
}
