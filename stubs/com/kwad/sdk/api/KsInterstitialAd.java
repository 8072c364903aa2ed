package com.kwad.sdk.api;

import android.app.Activity;
import android.view.View;

/**
 * Plain stand-in for the KS SDK's interstitial ad. Showing puts a plain box over the activity: it is shown and its
 * video starts, and ends after VIDEO_MS; a tap is a click; its close control skips a video that has not ended, then
 * closes the ad and its page. An ad shows once; showing it again, or where the activity has no content, is a video
 * error.
 */
public final class KsInterstitialAd extends PlainKsAd {

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }

    private AdInteractionListener listener;
    private boolean shown;
    private boolean ended;
    private View view;

    KsInterstitialAd(KsScene scene, int index) {
        super(scene, index);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        AdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        if (shown || activity == null) {
            l.onVideoPlayError(ERROR_NOT_SHOWABLE, 0);
            return;
        }
        view = withControl(activity, label(activity, title(), 0xFF6A1B9A), "Close", l::onAdClicked, this::close);
        if (!showOver(activity, view, false)) {
            l.onVideoPlayError(ERROR_NOT_SHOWABLE, 0);
            return;
        }
        shown = true;
        l.onAdShow();
        l.onVideoPlayStart();
        MAIN.postDelayed(() -> {
            if (!ended && view.getParent() != null) {
                ended = true;
                l.onVideoPlayEnd();
            }
        }, VIDEO_MS);
    }

    private void close() {
        if (!ended) {
            ended = true;
            listener.onSkippedAd();
        }
        detach(view);
        listener.onAdClosed();
        listener.onPageDismiss();
    }
}
