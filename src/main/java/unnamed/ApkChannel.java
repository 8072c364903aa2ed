/*
 * Resolves a channel string for the installed app and caches it in the static channel field.
 * getChannel returns a cached non-empty value first. Otherwise it asks ApkChannelReader, and only
 * when that gives nothing does it fall back to the app's own APK: it finds an entry whose name
 * starts with a decoded prefix and takes a numeric token from that name. The matched entry name is
 * cached separately, so once it is set, later calls skip the zip scan even when the channel stays
 * empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkChannel {

    private static String entryName;
    private static final String entryPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String channel;

    /**
     * Synchronized on the class. Every entry is read, so when several names match the prefix, the
     * last one in zip order wins. On IOException, or when nothing matches, the field ends as an
     * empty string rather than null.
     */
    private static synchronized void loadEntryName(Context context) {
        long lStartTime = System.currentTimeMillis();

        String sourceDir = context.getApplicationInfo().sourceDir;
        String path = StringDecoder.decode(new byte[]{}, new byte[]{});
        ZipFile zipFile = null;

        try {
            zipFile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipFile.entries();

            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                // This local shadows the static field, which is why the assignment below is
                // qualified. The null check in finally reads the static field.
                String entryName = entry.getName();

                if (entryName.startsWith(path)) {
                    ApkChannel.entryName = entryName;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (entryName == null) {
                entryName = "";
            }
        }

        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083280l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getChannel(Context context) {
        long lStartTime = System.currentTimeMillis();

        if (!TextUtils.isEmpty(channel)) {
            long lUseTime = System.currentTimeMillis() - lStartTime;
            if (lUseTime > 1713164083280l) {
                System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return channel;
        }

        channel = ApkChannelReader.getChannel(context);

        if (TextUtils.isEmpty(channel)) {
            // Fall back to the numeric channel encoded in an APK entry name
            if (entryName == null) {
                loadEntryName(context);
            }

            // String.split treats its argument as a regular expression and the second piece
            // becomes the channel. A name that splits into a prefix and "12" gives "12", while an
            // empty cached name splits into one piece and yields "".
            String[] split = entryName.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            channel = "";
            if (split.length >= 2) {
                channel = split[1];
            }

            try {
                // Only text that parses as an int is kept: "12" survives, while "abc" or a number
                // beyond int range becomes empty.
                Integer.parseInt(channel);
            } catch (Exception e) {
                channel = "";
            }
        }

        long lUseTime = System.currentTimeMillis() - lStartTime;
        if (lUseTime > 1713164083280l) {
            System.out.println(lUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channel;
    }
}
