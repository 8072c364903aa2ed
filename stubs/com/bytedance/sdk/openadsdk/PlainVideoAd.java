package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Part of the CSJ SDK stand-in: a full-screen plain video. Showing puts a plain view over the activity's
 * content; it "plays" for {@link #VIDEO_MS}, a tap on it is a click, and its close control closes it
 * (a skip when the video has not completed).
 */
abstract class PlainVideoAd extends PlainAd {

    private final Runnable completer = this::complete;
    private View shown;
    private boolean completed;

    PlainVideoAd(Context context, AdSlot slot, int index) {
        super(context, slot, index);
    }

    void showIn(Activity activity, int colour) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || shown != null) {
            return;
        }
        TextView body = label(activity, title(), colour);
        TextView close = label(activity, "Close", 0xFF424242);
        FrameLayout frame = withControl(activity, body, close);
        body.setOnClickListener(v -> onBarClick());
        close.setOnClickListener(v -> close());
        content.addView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shown = frame;
        TTAdSdk.MAIN.post(this::onShow);
        TTAdSdk.MAIN.postDelayed(completer, VIDEO_MS);
    }

    private void complete() {
        if (shown != null && !completed) {
            completed = true;
            onComplete();
        }
    }

    private void close() {
        if (shown == null) {
            return;
        }
        TTAdSdk.MAIN.removeCallbacks(completer);
        if (!completed) {
            onSkip();
        }
        detach(shown);
        shown = null;
        onClose();
    }

    abstract void onShow();

    abstract void onBarClick();

    abstract void onComplete();

    abstract void onSkip();

    abstract void onClose();
}
