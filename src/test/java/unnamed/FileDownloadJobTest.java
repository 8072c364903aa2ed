/*
 * Runs real downloads from a local backend through FileDownloader's service, bound in-process
 * under Robolectric. Each task gets a notification item from the listener, which records every
 * status, progress and max it is asked to display. One parallel queue downloads a present file and
 * a missing one: the first completes and the second ends in a 404 error. A second test checks that
 * the download service posts a notification in the foreground. The backend is stopped and the
 * services unbound after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;

import backend.LocalBackend;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Background downloads through FileDownloader's service, with their progress in a notification item. */
@RunWith(RobolectricTestRunner.class)
public class FileDownloadJobTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The shared local HTTP backend, stopped in stop().
     */
    private final LocalBackend backend = NetTests.backend();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Created anew before each test so the download client can bind to it.
     */
    private FileDownloadService service;

    /** A notification item that keeps what it was asked to show: status, progress and max. */
    static class Item extends BaseNotification {
        /**
         * One entry per display call, formatted as previous status, a colon, then progress/max;
         * lastStatus reads the part before the colon.
         */
        final List<String> shown = new ArrayList<>();

        Item(int id, String title) {
            super(id, title, "");
        }

        @Override
        public void display(boolean changed, int previous, boolean loop) {
            shown.add(getPrevious() + ":" + getProgress() + "/" + getMax());
        }
    }

    /**
     * The listener under test, given a registry. For each task it asks findRecord for an item, and
     * those items are kept here so the test can read them.
     */
    static class Listener extends AbstractDownloadListener {
        final List<Item> items = new ArrayList<>();

        Listener(ItemRegistry<BaseNotification> registry) {
            super(registry);
        }

        @Override
        public BaseNotification findRecord(DownloadTask task) {
            // The item's id is the task id, which is how the test later tells the two items apart.
            Item item = new Item(task.getId(), task.getFilename());
            items.add(item);
            return item;
        }
    }

    @Before
    public void bindService() {
        // Robolectric starts the service, but binding still needs a mapping from its component to
        // its binder.
        service = Robolectric.setupService(FileDownloadService.SeparateProcessService.class);
        // Binding to this component now returns the running service's binder, so the download
        // client reaches it inside this process.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), service.onBind(new Intent()));
    }

    @After
    public void stop() {
        backend.stop();
        FileDownloader.getImpl().unBindService();
        // Unbinds both the downloader client and the app's DownloadService so the next test binds
        // afresh.
        DownloadService.getServiceInstance().unbindAll();
    }

    /**
     * Each file goes to its own path in the temporary folder, with the option flag off.
     */
    private DownloadTask task(String name) {
        return DownloadTaskImpl.create(backend.url() + name)
                .setFilenameWithOptions(new File(folder.getRoot(), name).getPath(), false);
    }

    private static String lastStatus(Item item) {
        // An item that has shown nothing gives "", which never starts with "-" and so keeps await
        // waiting.
        return item.shown.isEmpty() ? "" : item.shown.get(item.shown.size() - 1).split(":")[0];
    }

    @Test
    public void filesAreDownloadedWithTheirProgressShownAndAMissingOneEndsInAnError() throws Exception {
        // 300_000 zero bytes are served at /big.bin, while /missing.bin is never registered, so it
        // answers 404.
        backend.putConfig("/big.bin", 0, new byte[300_000]);
        ItemRegistry<BaseNotification> registry = new ItemRegistry<>();
        Listener listener = new Listener(registry);
        DownloadTask big = task("big.bin");
        DownloadTask missing = task("missing.bin");
        // Both tasks run in parallel, with up to two retries each.
        new DownloadQueueSetBuilder(listener).setParallelTasks(big, missing).setRetryTimes(2).start();

        // A status that starts with a minus sign is treated as final here, so this waits for both
        // tasks to finish.
        await(() -> listener.items.size() == 2
                && lastStatus(listener.items.get(0)).startsWith("-") && lastStatus(listener.items.get(1)).startsWith("-"));
        // Parallel tasks can ask for their items in either order, so items are matched by task id
        // and not by list position.
        Item bigItem = listener.items.get(0).getId() == big.getId() ? listener.items.get(0) : listener.items.get(1);
        Item missingItem = bigItem == listener.items.get(0) ? listener.items.get(1) : listener.items.get(0);
        assertEquals(FileDownloadStatus.completed, big.getStatus());
        assertEquals(300_000, new File(folder.getRoot(), "big.bin").length());
        // At least one display during the download showed status 3 with nonzero progress; the
        // message lists every entry when this fails.
        assertTrue(bigItem.shown.toString(), bigItem.shown.stream().anyMatch(shown -> shown.matches("3:[1-9]\\d*/.*")));
        // A completed download ends its item on -3, while the 404 below ends on -1.
        assertEquals("-3", lastStatus(bigItem));

        assertEquals(FileDownloadStatus.error, missing.getStatus());
        assertTrue(String.valueOf(missing.getError()), String.valueOf(missing.getError()).contains("404"));
        assertEquals("-1", lastStatus(missingItem));
        // Both items have left the registry once their tasks finished.
        assertFalse(registry.containsItem(big.getId()));
        assertFalse(registry.containsItem(missing.getId()));
    }

    @Test
    public void theDownloadServiceShowsANotificationInTheForeground() throws Exception {
        Notification notification = new Notification.Builder(app, "downloads").build();
        // Id 42 and the notification must reach the service's foreground call unchanged.
        new NotificationPoster().notifyOrDefer(42, notification);

        await(() -> shadowOf(service).getLastForegroundNotification() != null);
        assertSame(notification, shadowOf(service).getLastForegroundNotification());
        assertEquals(42, shadowOf(service).getLastForegroundNotificationId());
        // The app's download service is connected by the time the notification is up.
        assertTrue(DownloadService.getServiceInstance().isConnected());
    }

    /** Waits for the downloads, running the main looper's posts as their times come (FileDownloader delays them). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // The wait gives up after ten seconds without failing, and the assertions that follow
        // report the failure.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Runs main-looper posts that are due within 10 ms, then sleeps so the download
            // threads can move on.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }
}
