/*
 * Builds test APKs with ChannelTest.apk, points the app's sourceDir at each one, and compares what
 * ApkChannel and ApkChannelReader return for it. ApkChannel.channel is set to null before each
 * read so that the value from the earlier APK is not returned.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The channel that ApkChannel reads from the installed APK: its signing block, else an entry's name. */
@RunWith(RobolectricTestRunner.class)
public class ApkChannelTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theChannelComesFromTheSigningBlockElseItIsEmpty() throws Exception {
        context.getApplicationInfo().sourceDir = ChannelTest.apk(folder.newFile("a.apk"), "{\"channel\":\"2077\"}").getPath();
        ApkChannel.channel = null;
        assertEquals("2077", ApkChannel.getChannel(context));
        assertEquals("2077", ApkChannelReader.getChannelOrDefault(context, "none"));

        // This APK is built with null channel content, so the reader falls back to the given
        // default "none" while ApkChannel returns an empty string.
        context.getApplicationInfo().sourceDir = ChannelTest.apk(folder.newFile("b.apk"), null).getPath();
        ApkChannel.channel = null;
        assertEquals("none", ApkChannelReader.getChannelOrDefault(context, "none"));
        assertEquals("", ApkChannel.getChannel(context));
    }
}
