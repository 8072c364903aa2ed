package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/**
 * Plain stand-in for the KS SDK's draw (full-screen feed) video ad: its view is a plain coloured view, made once. On
 * screen it is shown and its video starts, then ends after VIDEO_MS; a tap is a click.
 */
public final class KsDrawAd extends PlainKsAd {

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }

    private AdInteractionListener listener;
    private View view;

    KsDrawAd(KsScene scene, int index) {
        super(scene, index);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        if (view == null && context != null) {
            view = label(context, title(), 0xFF00838F);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
            whenShown(view, this::play);
        }
        return view;
    }

    private void play() {
        if (listener == null) {
            return;
        }
        listener.onAdShow();
        listener.onVideoPlayStart();
        MAIN.postDelayed(() -> {
            if (listener != null) {
                listener.onVideoPlayEnd();
            }
        }, VIDEO_MS);
    }
}
