package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;

/**
 * Part of the Baidu Mobads SDK stand-in (the SDK is not served): what every plain ad has. An ad is made from its
 * request (the ad place id, the size and parameters) and shows as a plain coloured view with its title; nothing is
 * fetched. A request without an app sid (the ad's own or BDAdConfig's) or without an ad place id fails, and the
 * callbacks come on the main thread, as the SDK's do. The stand-in's ads carry no bid price (an empty eCPM level).
 */
abstract class PlainAd {

    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final String TAG = "MobadsStandIn";
    /** How long a stand-in video "plays" before it completes, and how long a splash stays before it closes. */
    static final long VIDEO_MS = 15_000L;
    static final long SPLASH_MS = 5_000L;
    /** The stand-in's error codes: a request without an app sid, and one without an ad place id. */
    static final int ERROR_NO_APP_SID = 1040001;
    static final int ERROR_NO_AD_PLACE = 1040002;

    final Context context;
    final String adPlaceId;
    String appSid;
    RequestParameters params = new RequestParameters.Builder().build();
    /** The last bid notices that the app sent for this ad. */
    String winNotice;
    String lossNotice;

    PlainAd(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void setRequestParameters(RequestParameters params) {
        if (params != null) {
            this.params = params;
        }
    }

    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(String price) {
        winNotice = price;
        Log.i(TAG, "win notice " + adPlaceId + " " + price);
    }

    public void biddingFail(String reason, HashMap<String, Object> info) {
        lossNotice = reason + " " + info;
        Log.i(TAG, "loss notice " + adPlaceId + " " + lossNotice);
    }

    String title() {
        return "Ad " + adPlaceId;
    }

    /** 0 when the request may be filled, else the stand-in's error code. */
    static int failure(String appSid, String adPlaceId) {
        if (TextUtils.isEmpty(appSid) && TextUtils.isEmpty(BDAdConfig.appSid)) {
            return ERROR_NO_APP_SID;
        }
        return TextUtils.isEmpty(adPlaceId) ? ERROR_NO_AD_PLACE : 0;
    }

    int failure() {
        return failure(appSid, adPlaceId);
    }

    static String message(int code) {
        return code == ERROR_NO_APP_SID ? "no app sid" : "no ad place id";
    }

    /** The activity that a full-screen ad shows on: the app's resumed one, or the ad's own context. */
    Activity activity() {
        Activity top = BDAdConfig.topActivity.get();
        if (top != null && !top.isFinishing()) {
            return top;
        }
        return context instanceof Activity ? (Activity) context : null;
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

    /** Puts a body with a small control in its top corner (skip or close) over the parent's content. */
    static View cover(ViewGroup parent, View body, TextView control) {
        if (parent == null) {
            return null;
        }
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.addView(control, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        parent.addView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frame;
    }

    static void detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Runs {@code exposed} once the view is on screen (at once when it already is). */
    static void whenShown(View view, Runnable exposed) {
        if (view.isAttachedToWindow()) {
            MAIN.post(exposed);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                MAIN.post(exposed);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
