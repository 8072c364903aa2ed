package unnamed;

/** Reports the ad SDK's start once (EventTracker4's start-up event), before SdkInitializer hands on its configuration. */
public class SdkTracker {
    public void track() {
        EventTracker4.reportStartup();
    }
}
