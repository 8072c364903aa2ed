package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Plain stand-in for the CSJ SDK's ad manager: makes ad loaders and bidding tokens from the request. */
public final class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** The token for a server-to-server bid: the request's code id, ad type and template flag; none before start. */
    public String getBiddingToken(AdSlot slot, boolean express, int adType) {
        if (!TTAdSdk.started || slot == null || slot.codeId == null || slot.codeId.isEmpty()) {
            return "";
        }
        return slot.codeId + ":" + adType + ":" + (express ? 1 : 0);
    }
}
