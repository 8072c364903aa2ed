package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Plain stand-in for the CSJ SDK's feed ad: a self-render ad (see TTNativeAd). */
public class TTFeedAd extends TTNativeAd {
    TTFeedAd(Context context, AdSlot slot, int index) {
        super(context, slot, index);
    }
}
