package unnamed;

/**
 * What the host app hears of one ad slot component (AdComponent): each event as its own callback, all of
 * them empty here so that a listener overrides those it needs.
 */
public abstract class AdStateListener2 {

    public void onAdLoaded() {
    }

    public void onAdFailed(String message) {
    }

    public void onAdClicked() {
    }

    public void onAdShowed() {
    }

    public void onAdShowFailed(ActivityInfo2 activityInfo2) {
    }

    public void onAdClosed() {
    }

    public void onVideoFinish() {
    }

    public void onSkippedVideo() {
    }

    public void onRewardFinish() {
    }

    public void onStimulateSuccess() {
    }
}
