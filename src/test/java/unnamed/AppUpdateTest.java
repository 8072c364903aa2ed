/*
 * Tests the in-app update flow against a local backend: session() publishes the update JSON and
 * the APK body on it, JsonParser turns the check response into an UpdateInfo, and the listeners
 * append each outcome to events so the callback order can be compared as one string. apkFileOf
 * registers package-archive info for the cache path a version's file gets, so the downloaded file
 * can be checked against it. start() resets state that outlives a test (the tracker's activity
 * stack and FileProvider's root cache), and stop() shuts the backend and destroys the activities
 * opened by showActivity. Tests wait with NetTests.await on background work, then inspect started
 * intents and shown dialogs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.Intent;
import android.content.pm.PackageInfo;

import backend.LocalBackend;

import androidx.core.content.FileProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app update: check on the backend, download of the APK, its check, and the hand-over to the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    /**
     * One local HTTP backend per test instance; events() lists each request it served, which the
     * first test reads by index.
     */
    private final LocalBackend backend = NetTests.backend();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Callbacks append here while the test thread polls in NetTests.await, hence a copy-on-write
     * list; tests compare the whole sequence through toString, e.g. "[update 7, downloaded 5]".
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    /** The update info as the test backend holds it. */
    static class JsonParser extends UpdateChecker2 {
        @Override
        public UpdateInfo fetchUpdate(String response) throws Exception {
            // Reads only the three keys session() writes; getInt and getString throw a
            // JSONException for a missing key, so an incomplete response fails here. The forced
            // flag is never read and keeps the UpdateInfo default.
            JSONObject json = new JSONObject(response);
            UpdateInfo info = new UpdateInfo();
            info.setVersionCode(json.getInt("versionCode"));
            info.setVersionName(json.getString("versionName"));
            info.setUpdateUrl(json.getString("url"));
            return info;
        }
    }

    private final List<ActivityController<Activity>> activities = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // each test has an application of its own; the app registers the tracker once per process,
        // and the activities of earlier tests are not this one's
        ActivityTracker2.getInstance().init(app);
        // The stack is reached by field name, so if ActivityTracker2 has no field of that name
        // every test fails here with NoSuchFieldException.
        Field stack = ActivityTracker2.class.getDeclaredField("activityStack");
        stack.setAccessible(true);
        ((List<?>) stack.get(ActivityTracker2.getInstance())).clear();
        // FileProvider keeps the roots of the first test's files; each test has its own directories
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is static, hence get(null); clearing it makes FileProvider read its roots again
        // for the current test's directories.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stop() {
        backend.stop();
        for (ActivityController<Activity> activity : activities) {
            activity.destroy();
        }
    }

    private void showActivity() {
        // setup() takes the activity through create, start and resume, giving the dialog tests a
        // visible activity.
        activities.add(Robolectric.buildActivity(Activity.class).setup());
    }

    private AdSession session(int versionCode, byte[] apk) {
        // For versionCode 7 this publishes
        // {"versionCode":7,"versionName":"7.0","url":"<backend>app.apk"}; the "7.0" name matches
        // the one apkFileOf puts in its UpdateInfo.
        backend.putConfig("/update", 0, "{\"versionCode\":" + versionCode + ",\"versionName\":\"" + versionCode
                + ".0\",\"url\":\"" + backend.url() + "app.apk\"}");
        backend.putConfig("/app.apk", 0, apk);
        AdConfig4 config = AdConfig4.newInstance().setUrl(backend.url() + "update").setUpdateChecker2(new JsonParser())
                .setDownloadStateListener(new DefaultAdTask() {
                    // The check's outcome: onProgress with the update found, onComplete when there
                    // is none.
                    @Override
                    public void onProgress(UpdateInfo info) {
                        events.add("update " + info.getVersionCode());
                    }

                    @Override
                    public void onComplete() {
                        events.add("no update");
                    }
                })
                .setDownloadCallback(new DefaultAdTask() {
                    // On success the file length is recorded, so the assertions also check how
                    // many bytes were written.
                    @Override
                    public void onComplete(File file) {
                        events.add("downloaded " + file.length());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        events.add("download failed");
                    }
                });
        return AdSession.of(config);
    }

    private File apkFileOf(int versionCode) {
        UpdateInfo info = new UpdateInfo();
        info.setVersionName(versionCode + ".0");
        // The tests that later find the download at this path rely on the resolver giving the same
        // path for the same versionName.
        File file = new CachePathResolver().getFilePath(info);
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.versionCode = versionCode;
        // Registered before the file exists, so once the download lands here the shadow package
        // manager reports an archive of this app's package with this versionCode.
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(file.getPath(), archive);
        return file;
    }

    @Test
    public void newerVersionIsDownloadedCheckedAndHandedToTheInstaller() throws Exception {
        File apk = apkFileOf(7);
        // Five bytes, hence "downloaded 5" in the events.
        session(7, new byte[]{'P', 'K', 3, 4, 5}).register();

        NetTests.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets a content URI whose authority is the package name, not a file path.
        assertEquals(app.getPackageName(), install.getData().getAuthority());
        assertEquals("[update 7, downloaded 5]", events.toString());
        assertTrue(apk.exists());
        // Request 0 is the update check, request 1 the APK download.
        assertEquals("GET", backend.events().get(1).method);
    }

    @Test
    public void aDownloadThatIsNoApkOfTheVersionIsDeletedAndNotInstalled() throws Exception {
        // Only the path is computed; no archive info is registered for it, so the downloaded text
        // is rejected by the check.
        File apk = new CachePathResolver().getFilePath(new JsonParser().fetchUpdate(
                "{\"versionCode\":8,\"versionName\":\"8.0\",\"url\":\"\"}"));
        session(8, "not an apk".getBytes()).register();

        NetTests.await(() -> events.contains("download failed"));
        assertEquals("[update 8, download failed]", events.toString());
        assertFalse(apk.exists());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void sameOrIgnoredVersionIsNoUpdate() throws Exception {
        // versionCode 0 is reported as no update, so the download listener never fires.
        session(0, new byte[0]).register();
        NetTests.await(() -> !events.isEmpty());
        assertEquals("[no update]", events.toString());

        UpdateInfo update = new JsonParser().fetchUpdate("{\"versionCode\":9,\"versionName\":\"9.0\",\"url\":\"\"}");
        UpdateChecker checker = new UpdateChecker();
        assertTrue(checker.check(update));
        // Ignoring the same version twice keeps a single entry.
        IgnoredVersionStore.ignoreVersion(9);
        IgnoredVersionStore.ignoreVersion(9);
        assertEquals("[9]", IgnoredVersionStore.getIgnoredVersions().toString());
        assertFalse(checker.check(update));
        // A forced update passes even though its version is ignored.
        update.setForced(true);
        assertTrue(checker.check(update));
    }

    @Test
    public void onMobileDataTheUserIsAskedAndSeesTheProgressThenItInstalls() throws Exception {
        // No network is configured here, unlike the Wi-Fi test, and the flow asks the user before
        // downloading.
        showActivity();
        apkFileOf(10);
        session(10, new byte[]{'P', 'K'}).register();

        NetTests.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        assertNotNull(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        // The download starts only after confirming; the progress dialog asserted below is shown
        // while it runs.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        NetTests.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog));
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals("[update 10, downloaded 2]", events.toString());
    }

    @Test
    public void onWifiItDownloadsUnaskedAndPromptsTheInstall() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network makes the download start without asking.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        showActivity();
        apkFileOf(11);
        session(11, new byte[]{'P', 'K'}).register();

        // This dialog comes after the download, as events shows, and no installer starts until its
        // positive button is clicked.
        NetTests.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("[update 11, downloaded 2]", events.toString());
        assertNull(shadowOf(app).peekNextStartedActivity());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        NetTests.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void aFailedDownloadWithoutListenerLetsTheSameFileBeDownloadedAgain() throws Exception {
        File apk = apkFileOf(12);
        // Used only as the request of the two tasks, which run on the test thread through run();
        // register() is never called, so no check runs.
        AdSession session = session(12, new byte[0]);
        // Points at later.apk, which the backend does not serve yet, so the first run fails.
        UpdateInfo update = new JsonParser().fetchUpdate("{\"versionCode\":12,\"versionName\":\"12.0\",\"url\":\""
                + backend.url() + "later.apk\"}");
        DefaultDownloadTask failed = new DefaultDownloadTask();
        failed.setFileInfo(update);
        failed.setRequest(session);
        failed.run();
        // The failed run leaves no file at the version's path.
        assertFalse(apk.exists());

        backend.putConfig("/later.apk", 0, new byte[]{'P', 'K'});
        DefaultDownloadTask again = new DefaultDownloadTask();
        again.setFileInfo(update);
        again.setRequest(session);
        // A second task for the same update downloads to the same path once the URL is served; 2
        // is the byte count published.
        again.run();
        assertEquals(2, apk.length());
    }
}
