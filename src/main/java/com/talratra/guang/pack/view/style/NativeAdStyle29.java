package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.view.ViewGroup;

import unnamed.NativeAdLockerStyle2Holder;

/** Native style 29 (AdViewFactory style 57): its own layout is not in the project, so it shows as the locker style. */
public class NativeAdStyle29 extends NativeAdLockerStyle2Holder {
    public NativeAdStyle29(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
