/*
 * Exercises the app's logging: LogHelper's on/off switch, its split of long messages into several
 * logcat lines and its topic filter, its optional copy of a line into a file, and the Logger
 * facade that reaches logcat through an added adapter. LogHelper's switch and the tag filter
 * singleton hold process-wide state, so reset() after each test turns LogHelper off, passes null
 * to disableTags and flushes Logger before the next test runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.talratra.guang.base.log.LogConfigE;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LoggingTest {

    @After
    public void reset() {
        // Switched off here because a test that turns it on would otherwise leave it on for the
        // next one.
        LogHelper.setEnabled(false);
        LogTagFilter.getInstance().disableTags(null);
        Logger.flush();
    }

    @Test
    public void logHelperWritesChunksToLogcatUnlessOffOrItsTopicIsSilenced() {
        // the start switches LogHelper on only for a debuggable build
        assertEquals(AppConfig5.isLogEnabled(), LogHelper.isEnabled());
        LogHelper.setEnabled(false);
        LogHelper.logError("demo", "off");
        LogHelper.setEnabled(true);
        // A null message writes nothing even while enabled, so the empty check below covers both
        // the off switch and the null case.
        LogHelper.logInfo("demo", null);
        assertTrue(ShadowLog.getLogsForTag("demo").isEmpty());

        // 9000 'x' characters: 4000 + 4000 + 1000 gives three logcat lines, the last one 1000
        // long.
        LogHelper.logDebug("demo", new String(new char[9000]).replace('\0', 'x'));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("demo");
        assertEquals(3, logs.size());
        assertEquals(4000, logs.get(0).msg.length());
        assertEquals(1000, logs.get(2).msg.length());

        // A tag containing the ad-load topic is dropped by default; only after AD_LOAD is passed
        // to disableTags does the same call reach logcat.
        LogHelper.logWarn("demo_ad_load", "silenced topic");
        assertTrue(ShadowLog.getLogsForTag("demo_ad_load").isEmpty());
        LogTagFilter.getInstance().disableTags(new LogConfigE[]{LogConfigE.AD_LOAD});
        LogHelper.logWarn("demo_ad_load", "let through");
        assertEquals("let through", ShadowLog.getLogsForTag("demo_ad_load").get(0).msg);
    }

    @Test
    public void logHelperAppendsToItsLogFileWhenAsked() throws Exception {
        LogHelper.setEnabled(true);
        LogHelper.logInfoOptionalFile("demo", "kept in file", true);
        LogHelper.logInfoOptionalFile("demo", "logcat only", false);
        // The file write runs on the worker, so the test queues a countdown there and waits; the
        // file is read only once tasks queued before it have run.
        CountDownLatch written = new CountDownLatch(1);
        TaskExecutor2.runOnWorker(written::countDown);
        assertTrue(written.await(5, TimeUnit.SECONDS));
        String text = new String(Files.readAllBytes(new File(AppStorageConfig.StoragePaths.appDir).toPath()),
                StandardCharsets.UTF_8);
        // Only the call with the flag set lands in the file: the tag, then the message, then CRLF.
        assertEquals("demokept in file\r\n", text);
    }

    @Test
    public void loggerFacadeReachesLogcatThroughTheAppsAdapter() {
        // The adapter logs under the tag "app" and accepts WARN and above.
        Logger.addLogAdapter(new LogAdapter(LogFormat.newBuilder().showThreadInfo(false).methodCount(0).tag("app").build()) {
            @Override
            public boolean isLoggable(int level, String tag) {
                return level >= Log.WARN;
            }
        });
        // DEBUG is below the adapter's level, so nothing appears under "app".
        Logger.debug("below the adapter's level");
        // withTag joins "net" to the adapter's tag as "app-net", and the %d argument is formatted
        // into the message.
        Logger.withTag("net").error("code %d", 7);
        assertTrue(ShadowLog.getLogsForTag("app").isEmpty());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("app-net");
        assertEquals(1, logs.size());
        assertEquals("code 7", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(0).type);
    }
}
