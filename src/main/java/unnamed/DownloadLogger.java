/*
 * Appends timestamped log lines to one text file under the Downloads directory, in a subfolder
 * named by ConfigKeys4.channelCode, but only while AppConfig5 reports logging as enabled. log
 * hands each entry to writeLog, which queues the work on one lazily created single-thread
 * executor, so entries are written one at a time in submission order. On Android Q and later the
 * file is reached through a MediaStore Uri and written back as its old content plus the new line.
 * On older versions the line is appended through a plain File path. Both branches drop the earlier
 * content once the file grows past MAX_FILE_SIZE.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadLogger {
    /**
     * Size cap of 512 MiB (536,870,912 bytes); a file past it loses its earlier content on the
     * next write.
     */
    public static final long     MAX_FILE_SIZE  = 512 * 1024 * 1024;
    /**
     * Copy buffer length in chars (524,288), used only when old content is carried over on Q and
     * later.
     */
    private static final int     BUFFER_SIZE    = 512 * 1024;
    private static       ExecutorService executor;
    /**
     * Fixed at class load from the current time, so every entry of one run goes to the same file
     * and a later run starts a new one.
     */
    private static final String fileName       = ByteStrings.decode(new byte[]{},
            new byte[]{}) + System.currentTimeMillis() + ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String logDir         =
            Environment.DIRECTORY_DOWNLOADS + File.separator + ConfigKeys4.channelCode + File.separator + ByteStrings.decode(new byte[]{},
                    new byte[]{});

    private static String formatTimestamp() {
        long timestampMillis = System.currentTimeMillis();
        // timestamps given in seconds are converted to milliseconds
        if (String.valueOf(timestampMillis).length() < 13) {
            timestampMillis *= 1000;
        }
        // A new SimpleDateFormat is built on each call, since that class is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat(ByteStrings.decode(new byte[]{}, new byte[]{}));
        return sdf.format(new Date(timestampMillis));
    }

    public static void log(String tag, String logInfo) {
        if (AppConfig5.isLogEnabled()) {
            writeLog(ByteStrings.decode(new byte[]{}, new byte[]{}), tag, logInfo);
        }
    }

    private static long getFileSize(File file) {
        if (FileUtils.isFile(file)) {
            return file.length();
        }
        return -1;
    }

    private static void writeLog(String level, String tag, String logInfo) {
        // Created on the first write; that same single thread then runs every later entry.
        if (executor == null) executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Uri uri = MediaStoreUtils.getOrCreateDownload(fileName, fileName, logDir, ByteStrings.decode(new byte[]{}
                        , new byte[]{}));
                if (uri != null) {
                    ContentResolver resolver = AppHelper.getApplication().getContentResolver();
                    InputStreamReader readerInternal = null;
                    OutputStreamWriter writer = null;
                    try {
                        // Opened for reading first; if the stream is null or reports MAX_FILE_SIZE
                        // or more available bytes, readerInternal stays null and the old content
                        // is not carried over, which is how the size cap applies on this branch.
                        InputStream inputStream = resolver.openInputStream(uri);
                        //文件存在且少于限制
                        if (inputStream != null && inputStream.available() < MAX_FILE_SIZE) {
                            readerInternal = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Any failure while opening the output leaves writer null, and the entry
                        // is then silently dropped.
                        OutputStream stream = resolver.openOutputStream(uri);
                        writer = new OutputStreamWriter(new BufferedOutputStream(stream), StandardCharsets.UTF_8);
                    } catch (Exception e) {
                    }
                    if (writer != null) {
                        String log = String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), formatTimestamp(), level, tag, logInfo);
                        try {
                            char[] buffer = new char[BUFFER_SIZE];
                            // Earlier content is copied through the writer ahead of the new entry,
                            // so the file holds the previous lines followed by this one.
                            if (readerInternal != null) {
                                int len;
                                while ((len = readerInternal.read(buffer)) != -1) {
                                    writer.write(buffer, 0, len);
                                }
                            }
                            writer.write(log);
                        } catch (IOException e) {
                        } finally {
                            // Closing the writer flushes the BufferedOutputStream; without it the
                            // entry could stay in the buffer.
                            try {
                                writer.close();
                            } catch (IOException e) {
                            }
                            try {
                                if (readerInternal != null) {
                                    readerInternal.close();
                                }
                            } catch (IOException e) {
                            }
                        }
                    }
                }
            } else {
                File file = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS + File
                        .separator + ConfigKeys4.channelCode + File.separator + fileName);
                // A file past the cap is deleted first, so the append below starts a fresh file.
                if (file.exists() && getFileSize(file) > MAX_FILE_SIZE) FileUtils.delete(file);
                // The trailing true makes this an append rather than an overwrite.
                FileIOUtils.writeFileFromString(file, String.format(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        formatTimestamp(), level, tag, logInfo), true);
            }
        });
    }
}
