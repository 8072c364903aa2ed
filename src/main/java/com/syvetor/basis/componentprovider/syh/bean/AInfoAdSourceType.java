package com.syvetor.basis.componentprovider.syh.bean;

/** The kind of an ad as the host app's ad info (AdInfo2) tells it: the twin of the ad core's AdSourceType. */
public enum AInfoAdSourceType {
    REWARD_VIDEO, FULL_VIDEO, FEED, SPLASH, BANNER, ERROR, INTERACTION, NOTIFICATION, OTHER
}
