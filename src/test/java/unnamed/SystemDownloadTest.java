package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A download through the system download manager: one that can't be enqueued is told by a toast of its
 * title. The manager is looked up under a hidden name, empty at run time, so none can be yet.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemDownloadTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private String toastAfter(String title, String url, boolean third) throws InterruptedException {
        int shown = ShadowToast.shownToastCount();
        if (third) {
            DownloadHelper3.getInstance(app).enqueueAsync(title, url, "com." + title, true);
        } else {
            DownloadHelper2.getInstance(app).downloadInBackground(title, url, "com." + title, true);
        }
        for (int i = 0; i < 200 && ShadowToast.shownToastCount() == shown; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aDownloadThatCannotBeEnqueuedIsToldByItsTitle() throws Exception {
        assertEquals("typo", toastAfter("typo", "not a url", false));
        assertEquals("game", toastAfter("game", "http://127.0.0.1:9/game.apk", false));
        assertEquals("app", toastAfter("app", "http://127.0.0.1:9/app.apk", true));
    }
}
