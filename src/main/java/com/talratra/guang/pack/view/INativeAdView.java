package com.talratra.guang.pack.view;

import android.view.View;

import unnamed.AbstractAd;

/** A native ad's style view: it shows an ad's data and hands out its root view. */
public interface INativeAdView {
    void setNativeDate(AbstractAd<?> ad);

    View getAdView();
}
