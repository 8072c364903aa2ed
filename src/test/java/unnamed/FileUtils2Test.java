/*
 * Checks FileUtils2's file helpers: a text store under the app's external files written, appended
 * to and read back, gzip output that GZIPInputStream reads, unzipping that keeps entries inside
 * the target folder and fails on a missing archive, asset copying, and FileUtils3's recursive
 * delete that keeps the top folder. Files go to a JUnit temporary folder or to the application's
 * own storage.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FileUtils2Test {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void textStoreWritesAppendsAndReadsBack() {
        Context context = RuntimeEnvironment.getApplication();
        // Writing replaces the file's text; the append then adds its text followed by the
        // separator, giving a=1, b=2, each on its own line.
        FileUtils2.writeExternalTextFile(context, "store/keys.txt", "a=1\n");
        FileUtils2.appendToExternalFile(context, "store/keys.txt", "b=2", "\n");
        assertEquals("a=1\nb=2\n", FileUtils2.readExternalText(context, "store/keys.txt"));
        // A file that does not exist reads as an empty string, not null.
        assertEquals("", FileUtils2.readExternalText(context, "store/missing.txt"));
    }

    @Test
    public void textStoreReportsASuccessfulWriteAndAppendAsSuccess() {
        Context context = RuntimeEnvironment.getApplication();
        // Both calls report success with true.
        assertTrue(FileUtils2.writeExternalTextFile(context, "store/ok.txt", "a=1\n"));
        assertTrue(FileUtils2.appendToExternalFile(context, "store/ok.txt", "b=2", "\n"));
    }

    @Test
    public void gzipCompressesWhatGzipReadsBack() throws Exception {
        byte[] data = "red packet red packet red packet".getBytes(StandardCharsets.UTF_8);
        // The compressed bytes must form a full gzip stream, which GZIPInputStream can read to the
        // end.
        GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(FileUtils2.gzipCompress(data)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        FileUtils2.copyStream(in, out);
        assertArrayEquals(data, out.toByteArray());
    }

    @Test
    public void unzipWritesNothingOutsideItsTargetAndFailsOnAMissingArchive() throws Exception {
        File zip = tmp.newFile("pack.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // An entry named with ../ would resolve to the temporary folder's root, one level
            // above the target.
            out.putNextEntry(new ZipEntry("../escaped.txt"));
            out.write(1);
            out.closeEntry();
        }
        File target = tmp.newFolder("unzipped");
        FileUtils2.unzipFile(zip.getPath(), target.getPath());
        // Nothing was written above the target.
        assertFalse(new File(tmp.getRoot(), "escaped.txt").exists());
        try {
            // An archive path that does not exist throws; reaching fail() would mean the error was
            // swallowed.
            FileUtils2.unzipFile(new File(tmp.getRoot(), "none.zip").getPath(), target.getPath());
            fail();
        } catch (Exception expected) {
            // no such archive
        }
    }

    @Test
    public void copyAssetGivesNoPathForAMissingAsset() {
        // A missing asset gives null in place of a file path.
        assertNull(FileUtils2.copyAssetToFile(RuntimeEnvironment.getApplication(), "no-such-asset.json"));
    }

    @Test
    public void deleteRecursivelyKeepingTheTopRemovesItsSubdirectories() throws Exception {
        File top = tmp.newFolder("top");
        new File(top, "sub/deeper").mkdirs();
        new File(top, "sub/deeper/a.txt").createNewFile();
        // With false, the top folder stays while everything under it, nested folders included, is
        // removed.
        FileUtils3.deleteRecursively(top.getPath(), false);
        assertTrue(top.exists());
        assertArrayEquals(new String[0], top.list());
    }
}
