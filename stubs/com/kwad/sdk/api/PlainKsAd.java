package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the Kuaishou (KS) SDK stand-in, not an SDK class: what every plain ad has. An ad is made from its request
 * (placement id, its place in the batch, the bid answer it was loaded with) and shows as a plain coloured view with
 * its title; nothing is fetched. Callbacks come on the main thread, as the SDK's do.
 */
abstract class PlainKsAd {

    /** The stand-in's codes: a request without a placement id, and an ad that can't show (shown, or nowhere). */
    static final int ERROR_NO_POS_ID = 40003;
    static final int ERROR_NOT_SHOWABLE = 40004;
    /** How long a stand-in video "plays" before it ends, and how long a splash counts down. */
    static final long VIDEO_MS = 15_000L;
    static final long SPLASH_MS = 5_000L;

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    final KsScene scene;
    final int index;
    private final Map<String, Object> mediaExtraInfo = new HashMap<>();

    PlainKsAd(KsScene scene, int index) {
        this.scene = scene;
        this.index = index;
        mediaExtraInfo.put("llsid", scene.posId + "-" + System.currentTimeMillis() + "-" + index);
        if (!TextUtils.isEmpty(scene.bidResponse)) {
            mediaExtraInfo.put("bidResponse", scene.bidResponse);
        }
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    String title() {
        return "KS ad " + scene.posId + " #" + (index + 1);
    }

    static TextView label(Context context, String text, int colour) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(colour);
        view.setGravity(Gravity.CENTER);
        view.setPadding(16, 16, 16, 16);
        return view;
    }

    /** A body that the user taps (onClick) and a small control in its top corner (skip, close, dislike). */
    static FrameLayout withControl(Context context, View body, String control, Runnable onClick, Runnable onControl) {
        FrameLayout frame = new FrameLayout(context);
        TextView button = label(context, control, 0xFF424242);
        body.setOnClickListener(v -> onClick.run());
        button.setOnClickListener(v -> onControl.run());
        frame.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return frame;
    }

    /** Runs onShow once, when the view is first attached to a window (the ad is on screen). */
    static void whenShown(View view, Runnable onShow) {
        if (view.isAttachedToWindow()) {
            MAIN.post(onShow);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShow.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** Puts the view over the activity's content, full size or as a centred box; false where there is no content. */
    static boolean showOver(Activity activity, View view, boolean fullScreen) {
        ViewGroup content = activity == null ? null : activity.findViewById(android.R.id.content);
        if (content == null) {
            return false;
        }
        int size = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : content.getResources().getDisplayMetrics().widthPixels * 3 / 4;
        content.addView(view, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        return true;
    }

    static void detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
