/*
 * Drives the shared AppImageLoader against a local ImageServer and watches either an ImageView's
 * drawable or a listener's callbacks. The server's hit count per path shows whether a load reached
 * the network, and the asserted bitmap sizes match the sizes written in each path. The loader is
 * one instance for all tests, so every test that pauses it or denies it the network restores it in
 * a finally block.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Loading an image from a URL into a view through AppImageLoader, as set up by the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppImageLoaderTest {

    private final AppImageLoader loader = AppImageLoader.getInstance();

    /**
     * Returns null while nothing is shown; otherwise it unwraps the BitmapDrawable, so identity
     * checks compare the Bitmap objects themselves.
     */
    private static Bitmap shown(ImageView view) {
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Starts a load into a fresh view and returns only once a drawable has appeared.
     */
    private ImageView load(String url) throws InterruptedException {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        loader.loadImage(url, view, ImageLoaderInit.getConfig());
        ImageServer.await(() -> view.getDrawable() != null);
        return view;
    }

    @Test
    public void loadsFromUrlThenFromMemoryThenFromDisk() throws Exception {
        assertTrue("the start inits the loader", loader.isInited());
        try (ImageServer server = new ImageServer()) {
            String url = server.url("/ad_40x30.png");
            Bitmap first = shown(load(url));
            assertEquals(40, first.getWidth());
            assertEquals(30, first.getHeight());
            // The disk cache is looked up by URL, and the cached file's name keeps the requested
            // file name.
            File cached = loader.getDiskCache().get(url);
            assertTrue(cached.exists());
            assertTrue(cached.getName().endsWith("ad_40x30.png"));

            // A second load of the same URL shows the very same Bitmap, taken from memory. After
            // clearMemoryCache the next load gives a new Bitmap of width 40, and a single server
            // hit proves it came from disk.
            assertSame(first, shown(load(url)));
            loader.clearMemoryCache();
            Bitmap fromDisk = shown(load(url));
            assertNotSame(first, fromDisk);
            assertEquals(40, fromDisk.getWidth());
            assertEquals(1, server.hits("/ad_40x30.png"));
        }
    }

    @Test
    public void missingImageAndDeniedNetworkFail() throws Exception {
        try (ImageServer server = new ImageServer()) {
            List<FailReason> failures = new ArrayList<>();
            ImageLoadListener listener = new ImageLoadListener() {
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    failures.add(failReason);
                }
            };
            loader.loadImageWithOptionsListener(server.url("/missing.png"), ImageLoaderInit.getConfig(), listener);
            ImageServer.await(() -> failures.size() == 1);
            // A failed download must leave no file in the disk cache for its URL.
            assertFalse(loader.getDiskCache().get(server.url("/missing.png")).exists());

            // While paused for scroll, a load fails with NETWORK_DENIED and the server sees zero
            // hits; resetting it in finally keeps the network open for the other tests.
            loader.setPausedForScroll(true);
            try {
                loader.loadImageWithOptionsListener(server.url("/denied_8x8.png"), ImageLoaderInit.getConfig(), listener);
                ImageServer.await(() -> failures.size() == 2);
            } finally {
                loader.setPausedForScroll(false);
            }
            assertEquals(FailReason.FailType.NETWORK_DENIED, failures.get(1).getType());
            assertEquals(0, server.hits("/denied_8x8.png"));
        }
    }

    @Test
    public void aPausedLoaderLoadsNothingUntilResumed() throws Exception {
        try (ImageServer server = new ImageServer()) {
            ImageView view = new ImageView(RuntimeEnvironment.getApplication());
            loader.pause();
            try {
                loader.loadImage(server.url("/paused_12x12.png"), view, ImageLoaderInit.getConfig());
                // The fixed sleep gives the paused loader time it would have used to fetch; zero
                // hits show it held the request back.
                Thread.sleep(500);
                assertEquals(0, server.hits("/paused_12x12.png"));
            } finally {
                loader.resume();
            }
            ImageServer.await(() -> view.getDrawable() != null);
            assertEquals(12, shown(view).getWidth());
        }
    }

    @Test
    public void reusedViewShowsOnlyItsLatestImage() throws Exception {
        try (ImageServer server = new ImageServer()) {
            ImageView view = new ImageView(RuntimeEnvironment.getApplication());
            List<String> cancelled = new ArrayList<>();
            // The older image is requested with a listener, then a newer one goes into the same
            // view. The wait covers both the new drawable and one cancellation of the old URL, and
            // width 64 confirms the view shows the newer image.
            loader.displayImage2(server.url("/old_20x20.png"), view, ImageLoaderInit.getConfig(), new ImageLoadListener() {
                @Override
                public void onLoadingCancelled(String imageUri, View v) {
                    cancelled.add(imageUri);
                }
            });
            loader.loadImage(server.url("/new_64x36.png"), view, ImageLoaderInit.getConfig());
            ImageServer.await(() -> view.getDrawable() != null && cancelled.size() == 1);
            assertEquals(64, shown(view).getWidth());
            assertEquals(server.url("/old_20x20.png"), cancelled.get(0));
        }
    }
}
