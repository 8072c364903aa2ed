package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.LocalBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The auto-strategy file: fetched once into the strategy cache, then served from it; a prefetch renews it. */
@RunWith(RobolectricTestRunner.class)
public class StrategyFileFetchTest {

    private final LocalBackend backend = NetTests.backend();
    private final List<String> results = new CopyOnWriteArrayList<>();
    private final ResultCallback9<String> callback = new ResultCallback9<String>() {
        @Override
        public void onSuccess(String path) {
            results.add(path);
        }

        @Override
        public void onError(String tip) {
            results.add("error");
        }
    };

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theFileIsFetchedOnceThenCachedAndAPrefetchRenewsItAtMostOncePerCooldown() throws Exception {
        backend.putConfig("/strategy.pb", 0, new byte[]{1, 2, 3});
        String url = backend.url() + "strategy.pb";
        FileDownloader downloader = new FileDownloader(AdStrategyCache.getInstance());

        downloader.fetch("app-1", url, callback);
        NetTests.await(() -> results.size() == 1);
        File file = new File(results.get(0));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(file.toPath()));
        downloader.fetch("app-1", url, callback);
        assertEquals(file.getPath(), results.get(1));
        assertEquals(1, backend.events().size());

        downloader.fetch("app-2", "http://127.0.0.1:9/strategy.pb", callback);
        NetTests.await(() -> results.size() == 3);
        assertEquals("error", results.get(2));

        backend.putConfig("/strategy.pb", 0, new byte[]{4, 5});
        downloader.prefetch("app-1", url);
        NetTests.await(() -> file.length() == 2);
        assertArrayEquals(new byte[]{4, 5}, Files.readAllBytes(file.toPath()));
        downloader.prefetch("app-1", url);
        Thread.sleep(200);
        assertEquals(2, backend.events().size());
        assertTrue(file.exists());
    }

    @Test
    public void aServerErrorIsReportedAsAnErrorAndNotCached() throws Exception {
        FileDownloader downloader = new FileDownloader(AdStrategyCache.getInstance());

        downloader.fetch("app-3", backend.url() + "missing.pb", callback);
        NetTests.await(() -> results.size() == 1);
        assertEquals("error", results.get(0));
        assertNull(AdStrategyCache.getInstance().getExistingFile("app-3"));
    }
}
