package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/**
 * Plain stand-in for the KS SDK's splash ad. getView makes a plain full view with a skip control: once on screen the
 * show starts, and ends after SPLASH_MS; a tap is a click, the control a skip. A splash is shown once: a second
 * getView, or one without a context, is a show error and gives no view.
 */
public final class KsSplashScreenAd extends PlainKsAd {

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    private boolean made;
    private boolean ended;

    KsSplashScreenAd(KsScene scene, int index) {
        super(scene, index);
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        if (made || context == null) {
            if (listener != null) {
                listener.onAdShowError(ERROR_NOT_SHOWABLE, "splash can't show");
            }
            return null;
        }
        made = true;
        View view = withControl(context, label(context, title(), 0xFF1565C0), "Skip",
                () -> { if (listener != null) listener.onAdClicked(); },
                () -> end(listener, true));
        whenShown(view, () -> {
            if (listener != null) {
                listener.onAdShowStart();
            }
            MAIN.postDelayed(() -> end(listener, false), SPLASH_MS);
        });
        return view;
    }

    private void end(SplashScreenAdInteractionListener listener, boolean skipped) {
        if (ended || listener == null) {
            return;
        }
        ended = true;
        if (skipped) {
            listener.onSkippedAd();
        } else {
            listener.onAdShowEnd();
        }
    }
}
