package com.umeng.socialize.bean;

/** Stand-in for Umeng share's platform enum (Umeng is refused here): the platform the app signs in with. */
public enum SHARE_MEDIA {
    WEIXIN
}
