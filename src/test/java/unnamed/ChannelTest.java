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
        useApk(apk("{\"channel\":\"1234\",\"source\":\"store\"}".getBytes(StandardCharsets.UTF_8)));
        assertEquals("1234", ChannelUtils2.getChannel(context));
        assertEquals("store", ChannelUtils3.getApkMetaValue(context, "source"));
    }

    @Test
    public void apkWithoutSigningBlockGetsTheDefaultChannel() throws Exception {
        useApk(apk(null));
        assertNull(ChannelUtils3.getChannel(context));
        assertEquals(String.valueOf(ConfigKeys4.edgeRadius), ChannelUtils2.getChannel(context));
    }

    private void useApk(File apk) {
        context.getApplicationInfo().sourceDir = apk.getPath();
        ChannelUtils2.channel = null;
    }

    /** A zip with one entry and, if a channel JSON is given, an APK Signing Block holding it (id 0x71777777). */
    private File apk(byte[] channelJson) throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.write(new byte[]{1, 2, 3});
            out.closeEntry();
        }
        byte[] bytes = zip.toByteArray();
        if (channelJson != null) {
            ByteBuffer all = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
            int eocd = bytes.length - 22;
            int centralDir = all.getInt(eocd + 16);
            int pairLength = 8 + 4 + channelJson.length;
            long size = pairLength + 8 + 16;
            ByteBuffer block = ByteBuffer.allocate((int) size + 8).order(ByteOrder.LITTLE_ENDIAN);
            block.putLong(size).putLong(4 + channelJson.length).putInt(0x71777777).put(channelJson)
                    .putLong(size).put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
            ByteArrayOutputStream apk = new ByteArrayOutputStream();
            apk.write(bytes, 0, centralDir);
            apk.write(block.array());
            apk.write(bytes, centralDir, bytes.length - centralDir);
            bytes = apk.toByteArray();
            ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).putInt(bytes.length - 22 + 16, centralDir + block.capacity());
        }
        File file = folder.newFile("app.apk");
        Files.write(file.toPath(), bytes);
        return file;
    }
}
