package unnamed;

/**
 * Callbacks for ad lifecycle events.
 */
public interface AdEventListener {
    void onAdLoaded();

    void onAdExposed();

    void onSkippedVideo();

    void onAdCompleted();

    void onAdClicked();

    void onAdRewarded();

    /**
     * @param reason reason the ad failed.
     */
    void onAdFailed(String reason);

    void onAdReady();

    void onAdClosed();

    void onAdDismissed();

    /** The ad was shown, as the sources that say so under this name tell it. */
    default void onAdShowed() {
        onAdExposed();
    }

    default void onAdShow() {
        onAdShowed();
    }

    /** The video played to its end, as the Baidu reward loader tells it. */
    default void onVideoFinished() {
        onAdCompleted();
    }

    /** The loaded ad could not be shown. */
    default void onAdShowFailed() {
        onAdFailed(null);
    }
}
