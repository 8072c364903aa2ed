package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    /**
     * The start (MainApplication -> AppStarter.init -> Analytics.init, SdkInitializer's start-up event) runs
     * before the user agrees: Sensors takes nothing. After consent a resume that comes before the start-up
     * event waits for it and is tracked once, and ad events are tracked.
     */
    @Test
    public void tracksNothingBeforeConsentThenTheLaunchFunnelAndAdEvents() {
        SensorsDataAPI sensors = SensorsDataAPI.sharedInstance();
        int before = sensors.getTrackedEvents().size();
        assertTrue(EventTracker4.startReported.get()); // the start reported its start-up before consent
        AnalyticsTracker.reportEvent("splash", "show");
        assertEquals(before, sensors.getTrackedEvents().size());

        sensors.enableDataCollect(); // as AppStarter.start does once the privacy policy is agreed
        // a launch whose resume comes before its start-up event
        EventTracker4.startReported.set(false);
        EventTracker4.foregroundReported.set(false);
        EventTracker4.reportResume();
        assertEquals(before, sensors.getTrackedEvents().size());
        EventTracker4.reportStartup();
        EventTracker4.reportResume();
        assertEquals(before + 2, sensors.getTrackedEvents().size());
        assertEquals(EventTracker4.STATE_7_0, EventTracker4.currentState, 0f);

        AnalyticsTracker.reportEvent("splash", "show");
        AnalyticsTracker.reportError("timeout");
        assertEquals(before + 4, sensors.getTrackedEvents().size());
    }
}
