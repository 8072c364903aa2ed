/*
 * Checks two loaders that answer a web request URL with a stream from the app's assets, using
 * assets the test application already holds. preload gathers asset names in the background, so the
 * first test polls with ImageServer.await until a known asset opens before asserting on misses.
 */
package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Web page requests answered from the APK's assets by URL path (the host's own assets serve as input). */
@RunWith(RobolectricTestRunner.class)
public class AssetLoaderTest {

    /**
     * Closes any stream it gets so polling does not leak them; null means the loader has no asset
     * for the URL.
     */
    private static boolean opens(InputStream in) throws Exception {
        if (in == null) {
            return false;
        }
        in.close();
        return true;
    }

    @Test
    public void preloadedAssetsOpenByUrlPathOthersDont() throws Exception {
        // With the filter on, the URL's directories don't matter: h5/res/android-weberror.png
        // opens by its file name among the assets collected from webkit.
        AssetLoader loader = AssetLoader.getInstance().init(RuntimeEnvironment.getApplication())
                .setBasePath("webkit").setFilterEnabled(true).preload();
        ImageServer.await(() -> {
            try {
                return opens(loader.open2("http://localhost/h5/res/android-weberror.png"));
            } catch (Exception e) {
                return false;
            }
        });
        assertNull(loader.open2("http://localhost/h5/res/missing.js"));
        // a name that only ends like a collected asset's is not that asset
        assertNull(loader.open2("http://localhost/h5/my-android-weberror.png"));

        AssetLoader2 loader2 = AssetLoader2.getInstance().init(RuntimeEnvironment.getApplication())
                .setRootDir("images").setSuffixMode(true).preload();
        ImageServer.await(() -> {
            try {
                return opens(loader2.open3("http://localhost/static/clock_font.png"));
            } catch (Exception e) {
                return false;
            }
        });
        // In suffix mode too, only the whole file name matches, so alarm_clock_font.png does not
        // open clock_font.png.
        assertNull(loader2.open3("http://localhost/static/missing.png"));
        assertNull(loader2.open3("http://localhost/static/alarm_clock_font.png"));
    }

    @Test
    public void withoutFilterAnUrlPathOpensTheAssetDirectly() throws Exception {
        // Without the filter the URL path is looked up as an asset path as it is, so
        // images/clock_font.png opens and the bare name does not.
        AssetLoader loader = AssetLoader.getInstance().init(RuntimeEnvironment.getApplication())
                .setBasePath("").setFilterEnabled(false).preload();
        assertNotNull(loader.open2("http://localhost/images/clock_font.png"));
        assertNull(loader.open2("http://localhost/clock_font.png"));
    }
}
