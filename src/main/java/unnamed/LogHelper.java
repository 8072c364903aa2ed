/*
 * Routes the app's log calls to Android's Log at debug, verbose, info, warn and error level,
 * behind one static on/off flag and a tag filter that isLoggable consults. Each level method
 * checks isLoggable with the caller's raw tag, then passes the tag through addTagPrefix, returns
 * early on a null message, and writes the text. The debug, verbose and info paths split long
 * messages into pieces of MAX_CHUNK_LENGTH characters a bounded number of times before writing the
 * rest. The error and info paths can also pass a tag-and-message line to FileUtils2 for appending,
 * and the block variants wrap a message in several extra log calls.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Allows application wide control of logging
 */
public class LogHelper {
    /**
     * Prefix that addTagPrefix checks so that a tag already starting with it passes through
     * unchanged; it is decoded once when the class loads.
     */
    private static final String TAG_PREFIX = ByteStrings.decode(new byte[]{}, new byte[]{});
    /**
     * Longest piece handed to a single Log call by the chunking loops. A message of exactly this
     * length is not split, because the loops test with a strict greater-than.
     */
    public static final int MAX_CHUNK_LENGTH = 4000;
    /**
     * Loop bound for logDebug, logVerbose and logInfoOptionalFile. The test is index <=
     * MAX_CHUNK_COUNT, so up to five pieces are split off before the remainder is written.
     */
    public static final int MAX_CHUNK_COUNT = 4;

    /**
     * Master switch read by isLoggable. It starts false, so every log method writes nothing until
     * setEnabled(true) is called.
     */
    private static boolean enabled = false;

    public static void setEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        // The flag is static, so this changes logging for all callers at once; tags held by the
        // filter stay silent even when it is true.
        LogHelper.enabled = enabled;
        // Elapsed-time report; the threshold is far beyond any real duration
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083507L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        // Reads the static flag only. A true result does not mean a given tag will log, because
        // isLoggable checks the filter separately.
        boolean result = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083507L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull public static LogFileWriter getLogger(@Nullable String tag) {
        long startTime = System.currentTimeMillis();
        // Builds a new LogFileWriter on every call with the tag as given; neither enabled nor the
        // tag filter is consulted here.
        LogFileWriter writer = new LogFileWriter(tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083507L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return writer;
    }

    public static void logDebug(@NonNull String tag, String message) {
        long startTime = System.currentTimeMillis();
        // The filter is matched against the tag before the prefix is added, so filter entries name
        // raw tags.
        if (isLoggable(tag)) {
            tag = addTagPrefix(tag);
            // A null message ends the call with nothing written, even when the tag is loggable.
            if (message == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083507L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (message.length() > MAX_CHUNK_LENGTH) {
                int index = 0;
                // Worked example: a 25000-character message yields pieces at index 0 to 4, which
                // removes 20000 characters. The index then reaches 5 and the loop stops, so the
                // Log.d below writes the remaining 5000 characters in one call, which is longer
                // than MAX_CHUNK_LENGTH.
                while (message.length() > MAX_CHUNK_LENGTH && index <= MAX_CHUNK_COUNT) {
                    String messageChunk = message.substring(0, MAX_CHUNK_LENGTH);
                    Log.d(tag, messageChunk);
                    message = message.substring(MAX_CHUNK_LENGTH);
                    index++;
                }
            }
            // Writes the leftover text, or the whole message when it never exceeded
            // MAX_CHUNK_LENGTH; an empty message is still written.
            Log.d(tag, message);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083507L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Allows more lines than normal via the chunking system (appends to logcat)
     */
    public static void logDebugLong(@NonNull String tag, String message) {
        long startTime = System.currentTimeMillis();
        if (isLoggable(tag)) {
            tag = addTagPrefix(tag);
            if (message == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083507L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // This local bound replaces MAX_CHUNK_COUNT and allows up to nine split pieces. A
            // 12000-character message gives two 4000-character pieces, and the last 4000
            // characters are written by the Log.d after the loop.
            int maxCount = 8;
            if (message.length() > MAX_CHUNK_LENGTH) {
                int index = 0;
                while (message.length() > MAX_CHUNK_LENGTH && index <= maxCount) {
                    String messageChunk = message.substring(0, MAX_CHUNK_LENGTH);
                    Log.d(tag, messageChunk);
                    message = message.substring(MAX_CHUNK_LENGTH);
                    index++;
                }
            }
            Log.d(tag, message);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083507L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the message together with the given Throwable at debug level
     */
    public static void logDebugWithThrowable(@NonNull String tag, @Nullable String message, @NonNull Throwable tr) {
        long startTime = System.currentTimeMillis();
        if (isLoggable(tag)) {
            tag = addTagPrefix(tag);
            // A null message also drops the throwable, so nothing about tr is logged.
            if (message == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083507L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // No chunking here: the whole message and the stack trace of tr go out in one Log.d
            // call.
            Log.d(tag, message, tr);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083507L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logVerbose(@NonNull String tag, String message) {
        long startTime = System.currentTimeMillis();
        if (isLoggable(tag)) {
            tag = addTagPrefix(tag);
            if (message == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083507L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // Same split rule and bound as logDebug, written at verbose level.
            if (message.length() > MAX_CHUNK_LENGTH) {
                int index = 0;
                while (message.length() > MAX_CHUNK_LENGTH && index <= MAX_CHUNK_COUNT) {
                    String messageChunk = message.substring(0, MAX_CHUNK_LENGTH);
                    Log.v(tag, messageChunk);
                    message = message.substring(MAX_CHUNK_LENGTH);
                    index++;
                }
            }
            Log.v(tag, message);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083507L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logWarn(@NonNull String tag, String message) {
        long startTime = System.currentTimeMillis();
        if (isLoggable(tag)) {
            tag = addTagPrefix(tag);
            if (message == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083507L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // Warnings are not chunked, so a message longer than MAX_CHUNK_LENGTH is passed to
            // Log.w whole.
            Log.w(tag, message);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083507L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logErrorOptionalFile(@Nullable String tag, String message, boolean appendToFile) {
        long startTime = System.currentTimeMillis();
        // Tag may be null here. It goes to isLoggable as is, and then to addTagPrefix, which
        // returns a decoded default for a null or empty tag.
        if (isLoggable(tag)) {
            tag = addTagPrefix(tag);
            if (message == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083507L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            Log.e(tag, message);
            // When requested, Log.e has already run. The prefixed tag and the message are then
            // joined with two decoded strings into one CRLF-terminated line and handed to
            // FileUtils2.appendTextAsync.
            if (appendToFile) {
                AppStorageConfig.StoragePaths paths = null;
                FileUtils2.appendTextAsync(paths.appDir, ByteStrings.decode(new byte[]{}, new byte[]{}) + tag + ByteStrings.decode(new byte[]{}, new byte[]{}) + message + "\r\n");
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083507L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logError(@NonNull String tag, String message) {
        long startTime = System.currentTimeMillis();
        // Error messages never reach the file through this entry point, because appendToFile is
        // fixed to false.
        logErrorOptionalFile(tag, message, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083507L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logInfoOptionalFile(@NonNull String tag, @Nullable String message, boolean appendToFile) {
        long startTime = System.currentTimeMillis();
        if (isLoggable(tag)) {
            tag = addTagPrefix(tag);
            if (message == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083507L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // Chunking runs before the file append, so message holds only the last piece when the
            // file line is built. For a 9000-character message, two 4000-character pieces go to
            // Log.i and the file line gets the final 1000 characters.
            if (message.length() > MAX_CHUNK_LENGTH) {
                int index = 0;
                while (message.length() > MAX_CHUNK_LENGTH && index <= MAX_CHUNK_COUNT) {
                    String messageChunk = message.substring(0, MAX_CHUNK_LENGTH);
                    Log.i(tag, messageChunk);
                    message = message.substring(MAX_CHUNK_LENGTH);
                    index++;
                }
            }
            Log.i(tag, message);
            if (appendToFile) {
                AppStorageConfig.StoragePaths paths = null;
                FileUtils2.appendTextAsync(paths.appDir, ByteStrings.decode(new byte[]{}, new byte[]{}) + tag + ByteStrings.decode(new byte[]{}, new byte[]{}) + message + "\r\n");
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083507L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logInfo(String tag, String message) {
        long startTime = System.currentTimeMillis();
        // Delegates with appendToFile false. The tag carries no nullness annotation here but gets
        // the same isLoggable and addTagPrefix handling.
        logInfoOptionalFile(tag, message, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083507L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static String addTagPrefix(String tag) {
        long startTime = System.currentTimeMillis();
        // Null or empty tags get a decoded default tag. A tag that already starts with TAG_PREFIX
        // is returned unchanged, and any other tag gets a decoded string placed in front.
        if (TextUtils.isEmpty(tag)) {
            String result = ByteStrings.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083507L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (tag.startsWith(TAG_PREFIX)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083507L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return tag;
        } else {
            String result = ByteStrings.decode(new byte[]{}, new byte[]{}) + tag;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083507L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public static void logException(@Nullable String tag, @NonNull Throwable throwable) {
        long startTime = System.currentTimeMillis();
        // isLoggable is checked here and again inside logError with the same raw tag. A throwable
        // with no message has its stack trace printed to standard error through printStackTrace
        // rather than through Log, and only when the tag is loggable.
        if (isLoggable(tag)) {
            String message = throwable.getMessage();
            if (message == null) {
                throwable.printStackTrace();
            } else {
                // Only the message text is logged, without the stack trace, and logError writes
                // nothing to the file.
                logError(tag, message);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083507L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static boolean isLoggable(@Nullable String tag) {
        long startTime = System.currentTimeMillis();
        // Returns false whenever enabled is false, without touching the filter. Otherwise a tag is
        // loggable unless the LogTagFilter singleton reports that it contains the tag, so the
        // filter works as a block list.
        if (enabled) {
            boolean result = !LogTagFilter.getInstance().containsTag(tag);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083507L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083507L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public static void logInfoBlock(String tag, String message) {
        long startTime = System.currentTimeMillis();
        // Makes five separate logInfo calls, and each one is filtered, prefixed and chunked on its
        // own. Only the third carries the message, which is appended after a decoded string. If
        // logging is off or the tag is filtered, all five are skipped.
        logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
        logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
        logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}) + message);
        logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
        logInfo(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083507L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logWarnBlock(String tag, String message) {
        long startTime = System.currentTimeMillis();
        // Same five-call layout as logInfoBlock, but through logWarn, so nothing is chunked and
        // nothing is appended to a file.
        logWarn(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
        logWarn(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
        logWarn(tag, ByteStrings.decode(new byte[]{}, new byte[]{}) + message);
        logWarn(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
        logWarn(tag, ByteStrings.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083507L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** The short names that the Baidu splash loader logs under. */
    public static void debug(String tag, String message) {
        logDebug(tag, message);
    }

    public static void info(String tag, String message) {
        // Routes through logInfo, and error below routes through logError, so neither of these
        // short forms writes to the file.
        logInfo(tag, message);
    }

    public static void error(String tag, String message) {
        logError(tag, message);
    }
}
