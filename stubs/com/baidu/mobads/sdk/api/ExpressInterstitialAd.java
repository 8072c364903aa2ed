package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Plain stand-in for the Baidu Mobads SDK's interstitial (the SDK is not served). A load answers on the main
 * thread (a failure without an app sid, no ad without an ad place id, else a plain ad that is loaded, cached and
 * its material downloaded);
 * showing puts the ad's plain view over the activity's content: a tap is a click, its close control closes it.
 * An ad shows once.
 */
public class ExpressInterstitialAd extends PlainAd {

    private ExpressInterstitialListener listener;
    private boolean loaded;
    private View shown;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        super(context, adPlaceId);
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        MAIN.post(() -> {
            int code = failure();
            if (listener == null) {
                return;
            }
            if (code == ERROR_NO_APP_SID) {
                listener.onAdFailed(code, message(code));
            } else if (code != 0) {
                listener.onNoAd(code, message(code));
            } else {
                loaded = true;
                listener.onADLoaded();
                listener.onAdCacheSuccess();
                listener.onVideoDownloadSuccess();
            }
        });
    }

    public boolean isReady() {
        return loaded && shown == null;
    }

    public void show(Activity activity) {
        TextView body = activity != null ? label(activity, title(), 0xFFEF6C00) : null;
        TextView close = activity != null ? label(activity, "Close", 0xFF424242) : null;
        View frame = isReady() && activity != null ? cover(activity.findViewById(android.R.id.content), body, close) : null;
        if (frame == null) {
            if (listener != null) MAIN.post(listener::onADExposureFailed);
            return;
        }
        shown = frame;
        loaded = false;
        body.setOnClickListener(v -> {
            if (listener != null) listener.onAdClick();
        });
        close.setOnClickListener(v -> {
            detach(frame);
            if (listener != null) listener.onAdClose();
        });
        whenShown(frame, () -> {
            if (listener != null) listener.onADExposed();
        });
    }
}
