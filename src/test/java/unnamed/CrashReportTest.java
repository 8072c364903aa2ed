/*
 * CrashReportConfig.init is checked to install ReportBuilder as the default uncaught exception
 * handler. A crash is posted to a LocalBackend at the report URI with its stack trace, then passed
 * to the handler that was installed before. Setting the reporting preference to false puts that
 * earlier handler back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.preference.PreferenceManager;

import backend.LocalBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    /** CrashReportConfig starts the crash reporter: an uncaught exception is posted, then handed on; switched off, it stops. */
    @Test
    public void crashIsPostedAndHandedOnUntilReportingIsSwitchedOff() throws Exception {
        Throwable[] handedOn = new Throwable[1];
        ReportBuilder.getInstance().disable(); // the program's start may have started it already
        // The earlier handler only records what it receives, so the test can see that the crash
        // was handed on.
        Thread.UncaughtExceptionHandler before = (t, e) -> handedOn[0] = e;
        Thread.setDefaultUncaughtExceptionHandler(before);
        LocalBackend backend = NetTests.backend();
        try {
            CrashReportConfig config = new CrashReportConfig();
            config.init(RuntimeEnvironment.getApplication());
            assertSame(ReportBuilder.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
            ReportBuilder.getInstance().setReportUri(Uri.parse(backend.url() + "crash"));

            IllegalStateException crash = new IllegalStateException("boom");
            // Calls the handler directly instead of throwing, so the test thread survives; the
            // backend is read right after with no wait, so the post has finished before this call
            // returns.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            List<LocalBackend.Event> events = backend.events();
            assertEquals(1, events.size());
            assertEquals("/crash", events.get(0).path);
            assertTrue(events.get(0).body.getString("stack_trace").contains("boom"));
            assertSame(crash, handedOn[0]);

            // commit() writes synchronously, and the switch-off is expected to have taken effect
            // by the next assert.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), false).commit();
            assertSame(before, Thread.getDefaultUncaughtExceptionHandler());
            assertNotSame(ReportBuilder.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        } finally {
            backend.stop();
            // Clears the default handler so no later test's crash reaches this test's lambda.
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
    }
}
