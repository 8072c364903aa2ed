package unnamed;

/**
 * Holds the app's current activity state, which AnalyticsTracker2 puts into its start and end events.
 */
public class LifecycleMonitor {
    public static final LifecycleMonitor instance = new LifecycleMonitor();

    private volatile ActivityStatus currentStatus;

    public ActivityStatus getCurrentStatus() {
        return currentStatus;
    }

    /** Forgets the state when the main page is released (HBMainBusinessService). */
    public void reset() {
        currentStatus = null;
    }
}
