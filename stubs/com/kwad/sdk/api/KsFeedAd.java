package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/**
 * Plain stand-in for the KS SDK's template feed ad: its view is a plain coloured view with a dislike control, made
 * once. On screen it is shown; a tap is a click, the control a dislike.
 */
public final class KsFeedAd extends PlainKsAd {

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    private AdInteractionListener listener;
    private View view;
    boolean videoSoundEnable = true;

    KsFeedAd(KsScene scene, int index) {
        super(scene, index);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoSoundEnable(boolean enable) {
        videoSoundEnable = enable;
    }

    public View getFeedView(Context context) {
        if (view == null && context != null) {
            view = withControl(context, label(context, title(), 0xFFEF6C00), "\u00d7",
                    () -> { if (listener != null) listener.onAdClicked(); },
                    () -> { if (listener != null) listener.onDislikeClicked(); });
            whenShown(view, () -> { if (listener != null) listener.onAdShow(); });
        }
        return view;
    }
}
