package unnamed;

/**
 * The app's current activity state as LifecycleMonitor holds it; stateValue 0 means not known.
 */
public class ActivityStatus {
    public int stateValue;
}
