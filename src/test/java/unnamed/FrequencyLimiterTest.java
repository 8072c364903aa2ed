package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Collections;

/**
 * The stat limiters that EventDispatcher registers: a request limit per time window (FrequencyLimiter, code 6)
 * and a once-a-day show limit for listed traces (AdFrequencyLimiter, code 5). The platform names they compare
 * with are hidden strings, empty at run time.
 */
@RunWith(RobolectricTestRunner.class)
public class FrequencyLimiterTest {

    private final EventDispatcher dispatcher = EventDispatcher.getInstance();

    @Test
    public void requestsBeyondTheWindowLimitAreRefusedUntilTheWindowPasses() {
        dispatcher.dispatchCounts(60, 2, 0, null);
        dispatcher.dispatchSimpleEvent("load", "pos1", "");
        assertEquals(0, dispatcher.dispatchForResult("load", "", "", false, false));
        dispatcher.dispatchSimpleEvent("load", "pos2", "");
        assertEquals(6, dispatcher.dispatchForResult("load", "", "", false, false));
        // another platform is not limited
        assertEquals(0, dispatcher.dispatchForResult("load", "other", "", false, false));

        // the requests are answered (their time counts from then), and the window passes
        dispatcher.dispatchEvent("load", "pos1", "", 0, "");
        dispatcher.dispatchEvent("load", "pos2", "", 0, "");
        assertEquals(6, dispatcher.dispatchForResult("load", "", "", false, false));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        assertEquals(0, dispatcher.dispatchForResult("load", "", "", false, false));
    }

    @Test
    public void aListedTraceShownTodayIsRefused() {
        dispatcher.dispatchCounts(0, 0, 100, Collections.singletonList("trace1"));
        assertEquals(0, dispatcher.dispatchForResult("slotA", "", "trace1", false, false));
        dispatcher.dispatchEvent("feed", "slotA", "", 20001, "");
        assertEquals(5, dispatcher.dispatchForResult("slotA", "", "trace1", false, false));
        // unlisted traces, cached and preloaded ads pass
        assertEquals(0, dispatcher.dispatchForResult("slotA", "", "trace2", false, false));
        assertEquals(0, dispatcher.dispatchForResult("slotA", "", "trace1", true, false));
        // another event of the slot lifts the limit
        dispatcher.dispatchEvent("feed", "slotA", "", 20002, "");
        assertEquals(0, dispatcher.dispatchForResult("slotA", "", "trace1", false, false));
    }
}
