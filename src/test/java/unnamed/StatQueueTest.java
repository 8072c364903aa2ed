package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Message;

import backend.LocalBackend;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import com.talratra.guang.statistics.cache.repository.Stat;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * The stat jobs that run although the Room queue's own SQL is hidden: the queue's upload end, the
 * events held until consent (EventTracker), the foreground time (UsageTracker, UsageTimer2, UsageTimer), the
 * ad events' report (AnalyticsTracker3 -> EventTracker3), the periodic report, the crash reports' setup and
 * the install-after-click cache.
 */
@RunWith(RobolectricTestRunner.class)
public class StatQueueTest {

    /** A batch that the queue hands to StatReporter goes out as one POST (JsonEventLogger); an empty batch sends nothing. */
    @Test
    public void theQueuesUploadPostsABatchAndSkipsAnEmptyOne() throws Exception {
        LocalBackend backend = NetTests.backend();
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, backend.url());
        try {
            StatReporter reporter = new StatReporter(new JsonEventLogger(RuntimeEnvironment.getApplication()));
            reporter.uploadStats(Collections.emptyList());
            Stat stat = StatUtil.createStat("open", new JSONObject().put("k", 1));
            reporter.uploadStats(List.of(stat));
            NetTests.await(() -> !backend.events().isEmpty());
            assertEquals(1, backend.events().size());
            assertEquals("POST", backend.events().get(0).method);
            // the batch's keys are hidden strings (empty): {"": {"": [one stat]}}
            assertEquals(1, backend.events().get(0).body.getJSONObject("").getJSONArray("").length());
        } finally {
            PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, null);
            backend.stop();
        }
    }

    /** While the privacy policy is pending EventTracker holds its events; the consent (init(false)) sends them. */
    @Test
    public void eventsWaitForConsentThenGoOut() throws Exception {
        LocalBackend backend = NetTests.backend();
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, backend.url());
        PrivacyPolicyManager privacy = PrivacyPolicyManager.getInstance();
        try {
            privacy.setPrivacyAgreed(true, false);
            EventTracker.getInstance().sendEventWith("usage", new JSONObject().put("count", 2));
            Thread.sleep(300);
            ShadowLooper.idleMainLooper();
            assertTrue(backend.events().isEmpty());
            privacy.setPrivacyAgreed(false, false);
            NetTests.await(() -> !backend.events().isEmpty());
            assertEquals(1, backend.events().size());
        } finally {
            PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, null);
            backend.stop();
        }
    }

    /**
     * After the start, which gives EventTracker2 its filter, an event that AnalyticsTracker3 is sent before consent
     * is held; the consent hands it through LocalEventStore and EventTracker2 into the stat queue (whose thread stops
     * at the queue's hidden SQL, so the stat stays queued).
     */
    @Test
    public void anEventHeldUntilConsentReachesTheStatQueue() throws Exception {
        PrivacyPolicyManager privacy = PrivacyPolicyManager.getInstance();
        privacy.setPrivacyAgreed(true, false);
        AnalyticsTracker3.getInstance(RuntimeEnvironment.getApplication()).sendEvent("consent", new JSONObject());
        assertFalse(inStatQueue("consent"));
        privacy.setPrivacyAgreed(false, false);
        assertTrue(inStatQueue("consent"));
    }

    /** An event logged before the start has given EventTracker2 its filter still goes on to its sink. */
    @Test
    public void anEventLoggedBeforeTheFilterIsSetReachesItsSink() {
        EventTracker2 tracker = EventTracker2.getInstance(RuntimeEnvironment.getApplication());
        Object filter = ReflectionHelpers.getField(tracker, "eventFilter");
        Object sink = ReflectionHelpers.getField(tracker, "sink");
        List<String> logged = new ArrayList<>();
        ReflectionHelpers.setField(tracker, "eventFilter", null);
        // the stat queue's own thread may stop on its hidden (empty) SQL: a sink that records what reaches it
        ReflectionHelpers.setField(tracker, "sink", new EventLogger() {
            @Override
            public void log(String eventName, JSONObject params) {
                logged.add(eventName);
            }

            @Override
            public void flush() {
            }
        });
        try {
            tracker.log("early", new JSONObject());
            assertEquals(Collections.singletonList("early"), logged);
        } finally {
            ReflectionHelpers.setField(tracker, "eventFilter", filter);
            ReflectionHelpers.setField(tracker, "sink", sink);
        }
    }

    private static boolean inStatQueue(String eventName) {
        Object sink = ReflectionHelpers.getField(EventTracker2.getInstance(RuntimeEnvironment.getApplication()), "sink");
        Handler queue = ReflectionHelpers.getField(ReflectionHelpers.getField(AbstractJsonRequester.getSender((AbstractJsonRequester) sink), "buffer"), "handler");
        for (Message m = ReflectionHelpers.getField(queue.getLooper().getQueue(), "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
            if (m.obj instanceof Stat && eventName.equals(((Stat) m.obj).eventName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * UsageTracker (ActivityTracker's, for the main page) starts its timer when the main page resumes; a minute
     * later the session goes out through ReportTask and EventTracker. Another page starts nothing.
     */
    @Test
    public void theMainPagesTimeIsReportedAfterAMinuteAndAnotherPageStartsNothing() throws Exception {
        LocalBackend backend = NetTests.backend();
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, backend.url());
        try {
            Activity page = Robolectric.buildActivity(Activity.class).get();
            new UsageTracker("other.Page").onActivityResumed(page, 1);
            UsageTracker tracker = new UsageTracker(Activity.class.getCanonicalName());
            tracker.onActivityStarted(page);
            tracker.onActivityResumed(page, 1);
            ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
            Thread.sleep(300);
            assertTrue(backend.events().isEmpty());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            NetTests.await(() -> !backend.events().isEmpty());
            assertEquals(1, backend.events().size());
        } finally {
            PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, null);
            backend.stop();
        }
    }

    /**
     * The main page recreated (its stop and start come in one step, before the stop's posted reset) and then left:
     * the session it reports is its time, not the whole clock.
     */
    @Test
    public void aRecreatedMainPageThatIsLeftReportsItsTimeNotTheClock() {
        Activity page = Robolectric.buildActivity(Activity.class).get();
        UsageTracker tracker = new UsageTracker(Activity.class.getCanonicalName());
        tracker.onActivityResumed(page, 1);
        tracker.onActivityStopped(page, 0);
        tracker.onActivityResumed(page, 1);
        ShadowLooper.idleMainLooper();
        tracker.onActivityStopped(page, 0);
        long reported = ReflectionHelpers.getField(tracker, "elapsed");
        assertTrue("reported " + reported + " ms", reported < 60_000L);
    }

    /** UsageTracker's timer stopped (runOnce) right after it was scheduled runs its task no more. */
    @Test
    public void aTimerStoppedBeforeItsStartIsHandledNeverRuns() {
        List<String> runs = new ArrayList<>();
        PeriodicTaskScheduler timer = new PeriodicTaskScheduler();
        timer.schedule(() -> runs.add("run"), 1000, 1000);
        timer.stop();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("[]", runs.toString());
    }

    /** The app's time in front (ActivityLifecycleTracker's start and stop) adds up; a stop without a start adds nothing. */
    @Test
    public void foregroundTimeAddsUpAndAStopWithoutAStartAddsNothing() {
        UsageTimer2 timer = UsageTimer2.getInstance();
        timer.stopTiming();
        long before = timer.getTotalDuration();
        timer.stopTiming();
        assertEquals(before, timer.getTotalDuration());
        timer.onResume();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        timer.stopTiming();
        assertEquals(before + 5000, timer.getTotalDuration());
    }

    /** The app's event reporter (SdkConfig2.getLoaderClass, which AdManagerHolder creates): the topics it is given. */
    public static class Reported implements EventReporter {
        static final List<String> topics = Collections.synchronizedList(new ArrayList<>());

        @Override
        public void report(Context context, String eventName, JSONObject eventData) {
            topics.add(eventName + " " + eventData);
        }
    }

    private static void reportTo(Class<? extends EventReporter> reporter, boolean enabled) {
        AppFacade.setConfig(AppFacade.getConfig().toBuilder().setEnabled(enabled).setTargetClass(reporter).build());
        ReflectionHelpers.setStaticField(AdManagerHolder.class, "delegate", null);
        Reported.topics.clear();
    }

    /** A position whose config fails is reported (AnalyticsTracker3.trackStatus -> EventTracker3 -> SplashAdLoader); an empty config is not. */
    @Test
    public void aPositionsErrorIsReportedAndAnEmptyConfigIsNot() throws Exception {
        LocalBackend backend = NetTests.backend();
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, backend.url());
        List<Integer> errors = new ArrayList<>();
        try {
            AdRequestHandler handler = new AdRequestHandler("pos1", new AdRequestHandler.AdLoadCallback() {
                @Override
                public void onAdError(int error, String message) {
                    errors.add(error);
                }

                @Override
                public void requestAd(String adId) {
                }
            });
            handler.onConfigLoaded(null);
            Thread.sleep(300);
            ShadowLooper.idleMainLooper();
            assertEquals(List.of(-1), errors);
            assertTrue(backend.events().isEmpty());
            handler.onAdError(5, "no fill");
            NetTests.await(() -> !backend.events().isEmpty());
            assertEquals(List.of(-1, 5), errors);
            assertEquals(1, backend.events().size());
            // the params sit under a hidden (empty) key
            JSONObject body = backend.events().get(0).body.getJSONObject("");
            assertEquals(3, body.getInt("event"));
            assertEquals("no fill", body.getString("eventType"));
        } finally {
            PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, null);
            backend.stop();
        }
    }

    /**
     * UsageTimer counts the app's seconds in front from pause to stop; a gap over 5 minutes is not counted. Its
     * report (ReportApiClient.sendSwitchState) can't be built: DeviceInfo's window service name is a hidden
     * string, so nothing goes out and the seconds stay counted.
     */
    @Test
    public void usageSecondsAddUpAndAnImplausibleGapIsNotCounted() throws Exception {
        LocalBackend backend = NetTests.backend();
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, backend.url());
        try {
            // the report's switch: a flag in the ad prefs, under a hidden (empty) key
            SharedPrefsHelper prefs = SharedPrefsHelper.getAdPrefs(RuntimeEnvironment.getApplication());
            prefs.putBoolean("", true);
            prefs.applyEdits();
            ShadowLooper.idleMainLooper();
            assertTrue(SettingsStore.getInstance().hasStoredFlag());
            UsageTimer timer = UsageTimer.getInstance();
            timer.onPause();
            ShadowSystemClock.advanceBy(Duration.ofSeconds(400));
            timer.onStop();
            assertEquals(0L, (long) ReflectionHelpers.getField(timer, "totalSeconds"));
            ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
            timer.onStop();
            Thread.sleep(300);
            ShadowLooper.idleMainLooper();
            assertEquals(30L, (long) ReflectionHelpers.getField(timer, "totalSeconds"));
            assertTrue(backend.events().isEmpty());
        } finally {
            PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, null);
            backend.stop();
        }
    }

    /**
     * ReportScheduler (at SDK 35 a Timer) sends nothing before its first run 5 minutes on; its run reports to the
     * app's event reporter. Scheduling again cancels the first timer.
     */
    @Test
    public void thePeriodicReportWaitsAndAReScheduleCancelsTheFirstTimer() throws Exception {
        reportTo(Reported.class, true);
        try {
            ReportScheduler.schedulePeriodicReport();
            Timer first = ReflectionHelpers.getStaticField(ReportScheduler.class, "timer");
            assertNotNull(first);
            ReportScheduler.schedulePeriodicReport();
            assertThrows(IllegalStateException.class, () -> first.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 1));
            Thread.sleep(300);
            assertTrue(Reported.topics.isEmpty());
            // what the timer runs every 25 minutes
            ReportScheduler.sendReport();
            // its topic is a hidden string (empty)
            assertEquals(List.of(" {}"), Reported.topics);
        } finally {
            ((Timer) ReflectionHelpers.getStaticField(ReportScheduler.class, "timer")).cancel();
            reportTo(null, false);
        }
    }

    /** The periodic report's alarms (AlarmTaskManager, its scheduler below SDK 31): cancelling all lets go of each. */
    @Test
    public void cancelledReportAlarmsAreNoLongerHeld() {
        AlarmTaskManager alarms = new AlarmTaskManager(RuntimeEnvironment.getApplication(), "report.alarm");
        // the service's name is a hidden string (empty here): hand it the alarm service that the name asks for
        ReflectionHelpers.setField(alarms, "alarmManager", RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
        alarms.setAlarm(4, 60_000, true, id -> { });
        assertTrue(alarms.hasTask(4));
        alarms.cancelAll();
        assertFalse(alarms.hasTask(4));
    }

    /**
     * Bugly's setup at start (DiagnosticLogger -> CrashReportHelper) reads its app id from the meta-data under a
     * hidden (empty) key, so Bugly stays off: it takes neither the channel nor the version, and a caught exception
     * posted to it is dropped.
     */
    @Test
    public void crashReportsStayOffWithoutTheirAppId() {
        DiagnosticLogger.getInstance().reportDeviceInfo("ch1", "1.0", "7");
        assertEquals("unknown", CrashReport.getAppID());
        assertEquals("unknown", CrashReport.getAppChannel());
        CrashReportHelper.reportException(new IllegalStateException("caught"));
        assertEquals("unknown", CrashReport.getAppVer());
    }

    /** An app clicked in an ad is reported once it is installed (PendingReportCache); one installed already is not kept. */
    @Test
    public void anInstallAfterAClickIsReportedAndAnInstalledAppIsNotKept() throws Exception {
        reportTo(Reported.class, true);
        try {
            PendingReportCache cache = PendingReportCache.getInstance();
            Context app = RuntimeEnvironment.getApplication();
            cache.add(new AppEntry(app.getPackageName(), System.currentTimeMillis(), new SessionRecord()));
            cache.add(new AppEntry("com.example.game", System.currentTimeMillis(), new SessionRecord()));
            Thread.sleep(500);
            assertTrue(Reported.topics.isEmpty());
            PackageInfo installed = new PackageInfo();
            installed.packageName = "com.example.game";
            Shadows.shadowOf(app.getPackageManager()).installPackage(installed);
            cache.flushPending();
            NetTests.await(() -> !Reported.topics.isEmpty());
            assertEquals(1, Reported.topics.size());
            assertTrue(Reported.topics.get(0).startsWith(EventReporter2.TOPIC_FULL_RECORD));
        } finally {
            reportTo(null, false);
        }
    }
}
