package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

/** Plain stand-in for the CSJ SDK's draw (full-screen video feed) ad: a feed ad; it downloads nothing. */
public final class TTDrawFeedAd extends TTFeedAd {
    TTDrawFeedAd(Context context, AdSlot slot, int index) {
        super(context, slot, index);
    }

    public void setActivityForDownloadApp(Activity activity) {
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }
}
