package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.widget.TextView;
import android.view.View;

/**
 * Part of the Baidu Mobads SDK stand-in: a full-screen plain video. A load answers on the main thread (a failure
 * without an app sid or ad place id, else a plain video that is loaded and "downloaded"). Showing puts a plain
 * view over the app's resumed activity; it "plays" for {@link #VIDEO_MS}, a tap on it is a click, and its close
 * control closes it (a skip when the video has not completed). An ad shows once.
 */
abstract class PlainVideoAd extends PlainAd {

    private final int colour;
    private final Runnable completer = this::complete;
    private boolean loaded;
    private boolean completed;
    private long shownAt;
    private View shown;

    PlainVideoAd(Context context, String adPlaceId, int colour) {
        super(context, adPlaceId);
        this.colour = colour;
    }

    public void load() {
        MAIN.post(() -> {
            int code = failure();
            if (code != 0) {
                onFailed(message(code));
                return;
            }
            loaded = true;
            onLoaded();
            onDownloaded();
        });
    }

    public void show() {
        Activity activity = activity();
        if (!loaded || shown != null || activity == null) {
            Log.w(TAG, "nothing to show on " + activity + " (loaded " + loaded + ")");
            return;
        }
        TextView body = label(activity, title(), colour);
        TextView close = label(activity, "Close", 0xFF424242);
        shown = cover(activity.findViewById(android.R.id.content), body, close);
        if (shown == null) {
            return;
        }
        loaded = false;
        shownAt = SystemClock.uptimeMillis();
        body.setOnClickListener(v -> onClick());
        close.setOnClickListener(v -> close());
        whenShown(shown, this::onShow);
        MAIN.postDelayed(completer, VIDEO_MS);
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
        MAIN.removeCallbacks(completer);
        float played = completed ? 1f : Math.min(1f, (SystemClock.uptimeMillis() - shownAt) / (float) VIDEO_MS);
        if (!completed) {
            onSkip(played);
        }
        detach(shown);
        shown = null;
        onClose(played);
    }

    abstract void onFailed(String message);

    abstract void onLoaded();

    abstract void onDownloaded();

    abstract void onShow();

    abstract void onClick();

    abstract void onComplete();

    abstract void onSkip(float played);

    abstract void onClose(float played);
}
