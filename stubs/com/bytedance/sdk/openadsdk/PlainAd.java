package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the CSJ SDK stand-in: what every plain ad has. An ad is made from its request (code id, sizes,
 * bid markup, its place in the batch) and shows as a plain coloured view with its title; nothing is fetched.
 */
abstract class PlainAd {

    /** How long a stand-in video "plays" before it completes. */
    static final long VIDEO_MS = 15_000L;
    /** How long a stand-in splash counts down before it closes by itself. */
    static final long SPLASH_MS = 5_000L;

    final Context context;
    final AdSlot slot;
    final int index;
    final long loadedAt = System.currentTimeMillis();
    private final Map<String, Object> mediaExtra = new HashMap<>();

    PlainAd(Context context, AdSlot slot, int index) {
        this.context = context;
        this.slot = slot;
        this.index = index;
        mediaExtra.put("code_id", slot.codeId);
        mediaExtra.put("request_id", slot.codeId + "-" + loadedAt + "-" + index);
        if (slot.adm != null) {
            mediaExtra.put("adm", slot.adm);
        }
        if (slot.mediaExtra != null) {
            mediaExtra.put("media_extra", slot.mediaExtra);
        }
    }

    String title() {
        return "Ad " + slot.codeId + " #" + (index + 1);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtra;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    /** The stand-in downloads nothing: the listener hears only that no download runs. */
    public void setDownloadListener(TTAppDownloadListener listener) {
        if (listener != null) {
            listener.onIdle();
        }
    }

    int px(float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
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

    /** A body that the user taps and a small control in its top corner (skip or close). */
    static FrameLayout withControl(Context context, View body, TextView control) {
        FrameLayout frame = new FrameLayout(context);
        frame.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.addView(control, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return frame;
    }

    static void detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
