/*
 * Serves as a base or as a placeholder listener: a plain instance drops every event, including
 * failures and errors, while a subclass reacts only to the events it overrides.
 */
package unnamed;

/** An ad-event listener with every callback empty, so that a caller overrides only those it needs. */
public class AdListener2 implements AdLoadListener2 {

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdExposed() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onAdCompleted() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdRewarded() {
    }

    /**
     * The failure reason is dropped, so a subclass that must notice failures has to override this
     * method and onAdError as well.
     */
    @Override
    public void onAdFailed(String reason) {
    }

    @Override
    public void onAdReady() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdDismissed() {
    }

    /**
     * These TaskInfo forms are separate methods from onAdExposed and onAdClicked, so overriding
     * one form does not catch the other.
     */
    @Override
    public void onAdShow(TaskInfo outerTask) {
    }

    @Override
    public void onAdClick(TaskInfo outerTask) {
    }

    @Override
    public void onAdError(EmptyHolder emptyHolder) {
    }
}
