/*
 * Writes selected log records into dated folders on external storage through one shared instance.
 * reportIfNeeded and logJson first extract a key from the tag and drop records whose key is in a
 * fixed blocked set. Both then require AppConfig5 logging to be on, and reportIfNeeded also
 * requires a code of at least THRESHOLD. Each write runs on a background thread: it builds a name
 * from a level label, text taken from the tag and the local time, prepares the folder for the
 * server date, and removes older folders beyond the newest three.
 */
package unnamed;

import android.os.Environment;

import com.syvetor.basis.utils.date.DateStyle;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class LogFileManager {

    private LogFileManager() {
    }


    /**
     * reportIfNeeded writes a record only when its code is at or above this value, so 500 is
     * written and 499 is not.
     */
    public static final int THRESHOLD = 500;
    /**
     * Filled once in the static block. A null key from extractTag is not in the set, so tags
     * without markers pass through.
     */
    private static final Set<String> blockedKeys = new HashSet<>();

    static {
        blockedKeys.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        blockedKeys.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        blockedKeys.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, thread-safely, the first time InstanceHolder is
     * used.
     */
    public static class InstanceHolder {
        private static final LogFileManager INSTANCE = new LogFileManager();
        public static LogFileManager getInstance() {
            return INSTANCE;
        }
    }



    public static LogFileManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * replaceAll treats the first argument as a regular expression, so every match in the built
     * file name is replaced.
     */
    private String sanitize(String message) {
        return message.replaceAll(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns null when either marker is missing. Otherwise it takes the text from six characters
     * past the start of the first marker up to the end marker, and substring throws if the end
     * marker lies before that point.
     */
    private String extractTag(String input) {
        int startIndex = input.indexOf(ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (startIndex == -0x1 || input.indexOf(ByteStrings.decode(new byte[]{}, new byte[]{})) == -0x1) {
            return null;
        }
        return input.substring(startIndex + 0x6, input.indexOf(ByteStrings.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Makes sure the root log folder exists, prunes old subfolders and returns the absolute path
     * of the folder named by timestamp. It returns null only when the root cannot be listed.
     */
    private String prepareDir(String timestamp) {
        String path = String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), Environment.getExternalStorageDirectory());
        File root = new File(path);
        if (!root.exists()) {
            root.mkdirs();
        }

        File[] subDirs = root.listFiles();
        if (subDirs == null) {
            return null;
        }

        // Sorts oldest first by modification time, so the leading entries are the ones deleted.
        // Mapping the long difference to its sign avoids overflow from casting it to int.
        Arrays.sort(subDirs, new Comparator<File>() {
            @Override
            public int compare(File lhs, File rhs) {
                long diff = lhs.lastModified() - rhs.lastModified();
                return diff > 0 ? 1 : (diff == 0 ? 0 : -1);
            }
        });

        // keep only the newest directories, oldest ones are deleted
        int maxDirs = 3;
        // With five folders, oldestDirs is 2, so the two oldest are deleted and three remain; with
        // three or fewer, nothing is deleted. The dated folder is created after pruning, so four
        // can exist once this call returns.
        int oldestDirs = subDirs.length - maxDirs;
        if (subDirs.length > maxDirs) {
            for (int i = 0; i < oldestDirs; ++i) {
                ByteArrayUtils.deleteFile(subDirs[i].getAbsolutePath());
            }
        }

        File todayDir = new File(path + ByteStrings.decode(new byte[]{}, new byte[]{}) + timestamp);
        if (!todayDir.exists() && todayDir.mkdirs()) {
            return todayDir.getAbsolutePath();
        }
        return todayDir.getAbsolutePath();
    }

    /**
     * When filter holds both markers, it is cut to the text from five characters past the start
     * marker up to the end marker; otherwise it is used whole. The result is input, a separator,
     * then that text.
     */
    private String appendExtracted(String input, String filter) {
        int startIdx = filter.indexOf(ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (startIdx != -0x1 && filter.indexOf(ByteStrings.decode(new byte[]{}, new byte[]{})) != -0x1) {
            startIdx += 0x5;
            filter = filter.substring(startIdx, filter.indexOf(ByteStrings.decode(new byte[]{}, new byte[]{})));
        }
        return input + ByteStrings.decode(new byte[]{}, new byte[]{}) + filter;
    }


    /**
     * filtered is the level label, input is the caller's tag and flag is the message text. Each
     * call starts its own cached thread pool, so concurrent writes finish in no fixed order.
     */
    private void writeAsync(final String filtered, final String input, final String flag) {
        Executors.newCachedThreadPool().execute(new Runnable() {

            @Override
            public void run() {
                    String msg = appendExtracted(filtered, input);
                    // The folder date comes from ServerClock's time, while the time in the name
                    // comes from the device clock.
                    String date = DateUtils2.formatDateWithStyle(new Date(ServerClock.getInstance().getCurrentTime()), DateStyle.YYYY_MM_DD
                    );
                    String path = prepareDir(
                            date
                    );
                    // When the root cannot be listed, the record is dropped.
                    if (path != null) {
                        String time = DateUtils2.formatDateWithStyle(new Date(System.currentTimeMillis()), DateStyle.HH_MM_SS_MERGE
                        );
                        // The first argument is formatted from the folder path and the sanitized
                        // label, tag text and time; the message goes in as the second argument.
                        ByteArrayUtils.writeToFile(String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), path, sanitize(String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), msg, time))), flag, false);
                    }
            }
        });
    }


    public void reportIfNeeded(String tag, String type, JSONObject data) {
        String key = extractTag(tag);
        if (blockedKeys.contains(key)) {
            return;
        }
        // optInt yields 0 when the field is absent or not numeric, so such records stay below
        // THRESHOLD and are not written.
        int code = data.optInt(ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (code >= THRESHOLD && AppConfig5.isLogEnabled()) {
            logWarning(tag, String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), tag, type, Integer.valueOf(code)));
        }
    }

    /**
     * logInfo and logWarning differ only in the label they pass to writeAsync.
     */
    public void logInfo(String sub, String msg) {
        writeAsync(ByteStrings.decode(new byte[]{}, new byte[]{}), sub, msg);
    }

    public void logWarning(String sub, String msg) {
        writeAsync(ByteStrings.decode(new byte[]{}, new byte[]{}), sub, msg);
    }

    public void logJson(String subTag, String message, JSONObject data) {
        String blocked = extractTag(subTag);
        if (blockedKeys.contains(blocked)) {
            return;
        }
        if (AppConfig5.isLogEnabled()) {
            // The record text joins the tag, the message and the JSON's string form.
            logInfo(subTag, String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), subTag, message, data.toString()));
        }
    }
}
