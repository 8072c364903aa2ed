package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Plain stand-in for the Baidu Mobads SDK's feed video view (the SDK is not served): it renders its ad as a plain
 * view with the ad's title. The stand-in's ads have no video, so the progress bar's settings are only kept.
 */
public class XNativeView extends FrameLayout {

    private NativeResponse item;
    private boolean showProgress;
    private int progressColour;
    private int progressBackground;
    private int progressHeightDp;

    public XNativeView(Context context) {
        super(context);
    }

    public void setShowProgress(boolean show) {
        showProgress = show;
    }

    public void setProgressBarColor(int colour) {
        progressColour = colour;
    }

    public void setProgressBackgroundColor(int colour) {
        progressBackground = colour;
    }

    public void setProgressHeightInDp(int heightDp) {
        progressHeightDp = heightDp;
    }

    public void setNativeItem(NativeResponse item) {
        this.item = item;
    }

    public void render() {
        removeAllViews();
        if (item != null) {
            addView(PlainAd.label(getContext(), item.getTitle(), 0xFF1565C0),
                    new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
