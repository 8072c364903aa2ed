package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

/**
 * Stand-in for the UROI stats SDK's ad enums (not served here): the ad networks that AnalyticsTracker3
 * names.
 */
public class UROIAdEnum {
    public enum ADN {
        bytedance_pangle, gdt, baidu, other
    }
}
