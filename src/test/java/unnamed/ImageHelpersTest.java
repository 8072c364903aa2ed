/*
 * Robolectric tests of the image helpers. MimeUtils turns a URL into a lowercase extension.
 * FileFinder maps a URL path onto a file under a local root. ImageUtils and ImageUtils2 crop
 * bitmaps to an exact size, and their sampled decodes must not leave file descriptors open.
 */
package unnamed;

import android.graphics.Bitmap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Native graphics mode makes bitmaps hold real pixels, so compress writes a PNG that the decoders
 * can read back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageHelpersTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void extensionIgnoresQueryAndFragment() {
        // The dot inside the "a.b" directory is ignored and the case is lowered, so only the last
        // segment's extension counts.
        assertEquals("png", MimeUtils.fileExtension("https://localhost/a.b/Banner.PNG?w=1#top"));
        assertEquals("", MimeUtils.fileExtension("https://localhost/a.b/banner"));
    }

    @Test
    public void fileFinderFindsANestedFileByUrlPath() throws Exception {
        File file = new File(folder.newFolder("static", "js"), "app.js");
        file.createNewFile();
        // The URL says h5 where the folder says static, so the match rests on the trailing
        // js/app.js.
        assertEquals(file, FileFinder.getInstance().findFile(folder.getRoot(), "http://localhost/h5/js/app.js"));
        assertNull(FileFinder.getInstance().findFile(folder.getRoot(), "http://localhost/h5/js/other.js"));
    }

    @Test
    public void cropsKeepTheCentreAtTheAskedSize() {
        // A 100x50 source is cut to a 40x40 square.
        Bitmap wide = ImageUtils.resizeAndCrop(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888), 40, 40);
        assertEquals(40, wide.getWidth());
        assertEquals(40, wide.getHeight());
        Bitmap tall = ImageUtils2.centerCropBitmap(Bitmap.createBitmap(50, 100, Bitmap.Config.ARGB_8888), 40, 20);
        assertEquals(40, tall.getWidth());
        assertEquals(20, tall.getHeight());
    }

    @Test
    public void sampledDecodesCloseTheFilesTheyOpen() throws Exception {
        File png = folder.newFile("a.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Counts the open descriptors by listing /proc/self/fd, which exists only on Linux.
        int open = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 10; i++) {
            ImageUtils.decodeSampledBitmap(png.getPath(), 4, 4);
            ImageUtils2.decodeSampledBitmap(png.getPath(), 4, 4);
        }
        // 40 files were opened; other threads may hold a few of their own meanwhile
        int kept = new File("/proc/self/fd").list().length - open;
        // The bound of 10 leaves room for descriptors opened by other threads while leaked ones
        // still show up.
        assertTrue("files kept open: " + kept, kept < 10);
    }
}
