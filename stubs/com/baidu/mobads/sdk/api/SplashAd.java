package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Plain stand-in for the Baidu Mobads SDK's splash ad (the SDK is not served). A load answers on the main thread
 * (a failure without an app sid or ad place id, else a plain ad that is loaded and cached); showing puts the ad's
 * plain view in the given container, where a tap is a click and it is dismissed by its skip control or after
 * {@link #SPLASH_MS}.
 */
public class SplashAd extends PlainAd {

    private final SplashInteractionListener listener;
    private final Runnable dismisser = this::dismiss;
    private boolean loaded;
    private View shown;

    public SplashAd(Context context, String adPlaceId, RequestParameters params, SplashInteractionListener listener) {
        super(context, adPlaceId);
        setRequestParameters(params);
        this.listener = listener;
    }

    public void load() {
        MAIN.post(() -> {
            int code = failure();
            if (code != 0) {
                listener.onAdFailed(message(code));
                return;
            }
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(ViewGroup container) {
        if (!loaded || shown != null || container == null) {
            return;
        }
        TextView body = label(container.getContext(), title(), 0xFFC62828);
        TextView skip = label(container.getContext(), "Skip", 0xFF424242);
        shown = cover(container, body, skip);
        if (shown == null) {
            return;
        }
        body.setOnClickListener(v -> listener.onAdClick());
        skip.setOnClickListener(v -> dismiss());
        whenShown(shown, listener::onAdPresent);
        MAIN.postDelayed(dismisser, SPLASH_MS);
    }

    private void dismiss() {
        if (shown == null) {
            return;
        }
        MAIN.removeCallbacks(dismisser);
        detach(shown);
        shown = null;
        loaded = false;
        listener.onAdDismissed();
    }

    public void destroy() {
        MAIN.removeCallbacks(dismisser);
        detach(shown);
        shown = null;
        loaded = false;
    }
}
