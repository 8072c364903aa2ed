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
}
