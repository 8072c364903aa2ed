/*
 * BlackBoxCache is checked from a request made before init, which only marks it fetching, through
 * init's background fetch into remoteResult, to later requests that get that value through the
 * listener on the main looper and through getBlackBox.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BlackBoxCacheTest {

    @Test
    public void initFetchesTheBlackBoxAndHandsItToCallers() throws Exception {
        StorageManager.getInstance().init();
        BlackBoxCache.requestBlackBox(null);          // no listener: nothing to hand on
        assertTrue(BlackBoxCache.isFetching());

        BlackBoxCache.init(RuntimeEnvironment.getApplication());
        // The fetch runs off the test thread, so remoteResult is polled every 20 ms for up to 5 s.
        long end = System.currentTimeMillis() + 5000;
        while (BlackBoxCache.remoteResult == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        String blackBox = BlackBoxCache.remoteResult.first;
        assertFalse(blackBox.isEmpty());

        List<String> got = new ArrayList<>();
        BlackBoxCache.requestBlackBox(got::add);
        // The listener is called through the main looper, so the queue is run before got is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(blackBox, got.get(0));
        assertEquals(blackBox, BlackBoxCache.getBlackBox());
    }
}
