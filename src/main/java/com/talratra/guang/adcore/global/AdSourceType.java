/*
 * Names the ad formats an ad source can have, plus ERROR and OTHER.
 */
package com.talratra.guang.adcore.global;

public enum AdSourceType {
    REWARD_VIDEO, FULL_VIDEO, FEED, SPLASH, BANNER, ERROR, INTERACTION, NOTIFICATION, OTHER
}
