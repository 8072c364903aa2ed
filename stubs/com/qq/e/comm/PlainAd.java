package com.qq.e.comm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the GDT (YLH) SDK stand-in, not an SDK class: what every plain ad has. An ad is made from its request
 * (placement id, bid token, its place in the batch) and shows as a plain coloured view with its title; nothing is
 * fetched. The stand-in holds no auction, so an ad has no price of its own (eCPM -1, no level); the win or loss
 * that the app reports is kept on the ad.
 */
public final class PlainAd implements AdData, IBidding {

    /** The stand-in's codes for a load before an init with an app id and for a request without a placement id. */
    public static final int ERROR_NOT_INITIALIZED = 4001;
    public static final int ERROR_NO_POS_ID = 4002;
    /** The stand-in's code for showing an ad that is not loaded, already shown, or has nowhere to show. */
    public static final int ERROR_NOT_SHOWABLE = 4003;

    /** How long a stand-in video "plays" before it completes, and how long a splash counts down. */
    public static final long VIDEO_MS = 15_000L;
    public static final long SPLASH_MS = 5_000L;

    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Application followed;
    private static WeakReference<Activity> resumed = new WeakReference<>(null);

    public final String posId;
    public final String token;
    public final int index;
    private final Map<String, Object> extraInfo = new HashMap<>();

    /** What the app reported after the auction: the win price, or the loss's price, reason and winner. */
    public int winPrice = -1;
    public int lossPrice = -1;
    public int lossReason = -1;
    public String lossWinner;

    public PlainAd(String posId, String token, int index) {
        this.posId = posId;
        this.token = token;
        this.index = index;
        extraInfo.put("request_id", posId + "-" + System.currentTimeMillis() + "-" + index);
        if (!TextUtils.isEmpty(token)) {
            extraInfo.put("token", token);
        }
    }

    /** Null where the SDK may load for this placement, else the error that it answers. */
    public static AdError check(String posId) {
        if (!GDTAdSdk.isInitialized()) {
            return new AdError(ERROR_NOT_INITIALIZED, "sdk not initialized");
        }
        if (TextUtils.isEmpty(posId)) {
            return new AdError(ERROR_NO_POS_ID, "placement id is empty");
        }
        return null;
    }

    /**
     * The SDK shows its full-screen ads in an activity of its own; the stand-in shows them over the app's resumed
     * activity, which it follows from init on.
     */
    public static void followActivities(Application app) {
        if (app == null || app == followed) {
            return;
        }
        followed = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { resumed = new WeakReference<>(activity); }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (resumed.get() == activity) {
                    resumed.clear();
                }
            }
        });
    }

    public static Activity resumedActivity() {
        return resumed.get();
    }

    public String title() {
        return "Ad " + posId + " #" + (index + 1);
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    @Override
    public int getECPM() {
        return -1;
    }

    @Override
    public String getECPMLevel() {
        return null;
    }

    @Override
    public void sendWinNotification(int price) {
        winPrice = price;
    }

    @Override
    public void sendLossNotification(int price, int reason, String adnId) {
        lossPrice = price;
        lossReason = reason;
        lossWinner = adnId;
    }

    public static TextView label(Context context, String text, int colour) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(colour);
        view.setGravity(Gravity.CENTER);
        view.setPadding(16, 16, 16, 16);
        return view;
    }

    /** A body that the user taps and a small control in its top corner (skip or close). */
    public static FrameLayout withControl(Context context, View body, TextView control) {
        FrameLayout frame = new FrameLayout(context);
        frame.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.addView(control, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return frame;
    }

    /**
     * Puts a plain view over the activity's content, full size or as a centred box: a tap on its body calls
     * onClick, its close control onClose. Null where the activity has no content view.
     */
    public View showOver(Activity activity, int colour, boolean fullScreen, Runnable onClick, Runnable onClose) {
        ViewGroup content = activity == null ? null : activity.findViewById(android.R.id.content);
        if (content == null) {
            return null;
        }
        TextView body = label(activity, title(), colour);
        TextView close = label(activity, "Close", 0xFF424242);
        body.setOnClickListener(v -> onClick.run());
        close.setOnClickListener(v -> onClose.run());
        FrameLayout frame = withControl(activity, body, close);
        int size = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : content.getResources().getDisplayMetrics().widthPixels * 3 / 4;
        content.addView(frame, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        return frame;
    }

    public static void detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
