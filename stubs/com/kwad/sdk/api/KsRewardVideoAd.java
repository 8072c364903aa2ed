package com.kwad.sdk.api;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import com.kwad.sdk.api.model.KsExtraRewardType;

/**
 * Plain stand-in for the KS SDK's reward video ad. Showing puts a plain full-size view over the activity: its video
 * starts, and after VIDEO_MS it ends and earns the reward; a tap is a click; the close control skips a video that
 * has not ended (no reward), then closes the page. An ad shows once (isAdEnable is false after); showing it again,
 * or where the activity has no content, is a video error.
 */
public final class KsRewardVideoAd extends PlainKsAd {

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(@KsExtraRewardType int extraRewardType);
    }

    private RewardAdInteractionListener listener;
    private boolean shown;
    private boolean ended;
    private long startedAt;
    private View view;

    KsRewardVideoAd(KsScene scene, int index) {
        super(scene, index);
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        if (shown || activity == null) {
            l.onVideoPlayError(ERROR_NOT_SHOWABLE, 0);
            return;
        }
        view = withControl(activity, label(activity, title(), 0xFF2E7D32), "Close", l::onAdClicked, this::close);
        if (!showOver(activity, view, true)) {
            l.onVideoPlayError(ERROR_NOT_SHOWABLE, 0);
            return;
        }
        shown = true;
        startedAt = SystemClock.uptimeMillis();
        l.onVideoPlayStart();
        MAIN.postDelayed(() -> {
            if (!ended && view.getParent() != null) {
                ended = true;
                l.onVideoPlayEnd();
                l.onRewardVerify();
            }
        }, VIDEO_MS);
    }

    private void close() {
        if (!ended) {
            ended = true;
            listener.onVideoSkipToEnd(SystemClock.uptimeMillis() - startedAt);
        }
        detach(view);
        listener.onPageDismiss();
    }
}
