package unnamed;

/**
 * A timer that follows the app's foreground time (UsageTimer2): started and stopped as activities resume
 * and pause.
 */
public interface TimingLifecycle {
    void startTiming();

    void stopTiming();

    void onPause();

    void onResume();
}
