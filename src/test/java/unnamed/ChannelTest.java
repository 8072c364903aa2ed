/*
 * The install channel is read from APK files that the test writes and points the application's
 * sourceDir at. apk() writes a one-entry zip and, when given JSON, splices an APK Signing Block
 * holding that JSON in front of the central directory. With the block, ChannelUtils2 gives the
 * JSON's channel and ChannelUtils3 its other keys. Without it, ChannelUtils3 gives null and
 * ChannelUtils2 gives ConfigKeys4.edgeRadius as text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The install channel: the APK Signing Block's channel, or else the app's default channel. */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void channelComesFromTheSigningBlock() throws Exception {
        useApk(apk(folder.newFile("app.apk"), "{\"channel\":\"1234\",\"source\":\"store\"}"));
        assertEquals("1234", ChannelUtils2.getChannel(context));
        assertEquals("store", ChannelUtils3.getApkMetaValue(context, "source"));
    }

    @Test
    public void apkWithoutSigningBlockGetsTheDefaultChannel() throws Exception {
        useApk(apk(folder.newFile("app.apk"), null));
        assertNull(ChannelUtils3.getChannel(context));
        assertEquals(String.valueOf(ConfigKeys4.edgeRadius), ChannelUtils2.getChannel(context));
    }

    private void useApk(File apk) {
        context.getApplicationInfo().sourceDir = apk.getPath();
        // Clears ChannelUtils2's static channel so the next lookup reads this file rather than
        // returning an earlier result.
        ChannelUtils2.channel = null;
    }

    /** A zip with one entry and, given a channel JSON, an APK Signing Block that holds it under id 0x71777777. */
    static File apk(File file, String channelJson) throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.closeEntry();
        }
        byte[] bytes = zip.toByteArray();
        if (channelJson != null) {
            byte[] value = channelJson.getBytes(StandardCharsets.UTF_8);
            // With no zip comment, the end-of-central-directory record is the last 22 bytes, and
            // its field at offset 16 holds the central directory's start offset.
            int centralDir = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getInt(bytes.length - 22 + 16);
            // The size counts everything after the leading size field: the pair's 8-byte length,
            // the 4-byte ID, the value, the closing 8-byte size and the 16-byte magic; a 30-byte
            // value gives 66, and the buffer is 74 with the leading field.
            long size = 8 + 4 + value.length + 8 + 16;
            ByteBuffer block = ByteBuffer.allocate((int) size + 8).order(ByteOrder.LITTLE_ENDIAN);
            block.putLong(size).putLong(4 + value.length).putInt(0x71777777).put(value)
                    .putLong(size).put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
            ByteArrayOutputStream apk = new ByteArrayOutputStream();
            // The block goes between the entries and the central directory, as the signing block
            // format places it.
            apk.write(bytes, 0, centralDir);
            apk.write(block.array());
            apk.write(bytes, centralDir, bytes.length - centralDir);
            bytes = apk.toByteArray();
            // The central directory moved back by the block's length, so its offset in the end
            // record is raised by the same amount, or readers would look in the wrong place.
            ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).putInt(bytes.length - 22 + 16, centralDir + block.capacity());
        }
        Files.write(file.toPath(), bytes);
        return file;
    }
}
