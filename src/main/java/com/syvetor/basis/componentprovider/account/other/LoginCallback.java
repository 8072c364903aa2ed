package com.syvetor.basis.componentprovider.account.other;

/** A sign-in's progress for its caller: the style it starts with (onStart), or that it failed. */
public interface LoginCallback {
    enum LOGIN_STYLE {
        WEIXIN
    }

    void onStart(LOGIN_STYLE style);

    void onError();
}
