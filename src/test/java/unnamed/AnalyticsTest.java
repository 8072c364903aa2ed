package unnamed;

import static org.junit.Assert.assertEquals;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    /** Analytics.init starts Sensors with collection off until the user agrees; then ad events are tracked. */
    @Test
    public void tracksNothingBeforeConsentThenAdEvents() {
        Analytics.init(RuntimeEnvironment.getApplication());
        SensorsDataAPI sensors = SensorsDataAPI.sharedInstance();
        int before = sensors.getTrackedEvents().size();
        AnalyticsTracker.reportEvent("splash", "show");
        assertEquals(before, sensors.getTrackedEvents().size());

        sensors.enableDataCollect(); // as AppStarter does once the privacy policy is agreed
        AnalyticsTracker.reportEvent("splash", "show");
        AnalyticsTracker.reportError("timeout");
        assertEquals(before + 2, sensors.getTrackedEvents().size());
    }
}
