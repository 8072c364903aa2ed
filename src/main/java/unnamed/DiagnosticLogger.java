/*
 * Writes timestamped diagnostic text to files on shared storage and hooks that writing into
 * crash-report setup. reportDeviceInfo registers a callback with CrashReportHelper; when logging
 * is enabled, the callback joins the three channel values with newlines and picks a writer by
 * Android version: Android Q and later go through MediaStore into Downloads, and earlier versions
 * write straight to a file path on external storage. Each write names its file with the current
 * milliseconds. Both writers swallow every exception, so a failed write leaves no trace for the
 * caller. One shared instance is served through SingletonHolder.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

public class DiagnosticLogger {

    private static final int BUFFER_SIZE = 1024 * 512;

    /**
     * Writes a decoded header, the current Date.toString(), a line separator and then the content.
     * It flushes but does not close the writer, so the caller still owns and must close the
     * stream. Null content returns before anything is written.
     */
    private void writeLog(OutputStream os, String content) throws IOException {
        if (content == null) return;
        String lineSep = System.getProperty(ByteStrings.decode(new byte[]{}, new byte[]{}));
        // System.getProperty can return null when the property is absent, so "\n" is used instead.
        if (lineSep == null) lineSep = "\n";
        OutputStreamWriter osw = new OutputStreamWriter(os, ByteStrings.decode(new byte[]{}, new byte[]{}));
        osw.write(ByteStrings.decode(new byte[]{}, new byte[]{}));
        osw.write(new Date().toString());
        osw.write(lineSep);
        osw.write(content);
        osw.flush();
    }

    /**
     * Static entry that forwards to the pre-Q file writer on the given instance; a null logger
     * throws NullPointerException.
     */
    public static void appendToExternalStorage(DiagnosticLogger logger, String content) {
        logger.writeToExternalStorage(content);
    }

    /**
     * Writes through MediaStore into Downloads/<channelCode>/<subfolder>, because direct file
     * paths on shared storage are not used from Q on. Unlike writeLog it always uses "\n" and
     * UTF-8. If getOrCreateDownload returns null, nothing is written.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void writeToDownloads(String content) {
        String downloadPath = Environment.DIRECTORY_DOWNLOADS + File.separator + ConfigKeys4.channelCode + File.separator + ByteStrings.decode(new byte[]{}, new byte[]{});
        String fileName = ByteStrings.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + ByteStrings.decode(new byte[]{}, new byte[]{});
        try {
            Uri uri = MediaStoreUtils.getOrCreateDownload(fileName, fileName, downloadPath, ByteStrings.decode(new byte[]{}, new byte[]{}));
            if (uri != null) {
                ContentResolver resolver = AppHelper.getApplication().getContentResolver();
                BufferedOutputStream bos = new BufferedOutputStream(resolver.openOutputStream(uri));
                OutputStreamWriter osw = new OutputStreamWriter(bos, StandardCharsets.UTF_8);
                try {
                    osw.write(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    osw.write(new Date().toString());
                    osw.write("\n");
                    osw.write(content);
                    osw.flush();
                } catch (IOException ignore) {
                    // ignore
                } finally {
                    try {
                        // Closing the writer also closes the buffered stream and the resolver's
                        // stream beneath it.
                        osw.close();
                    } catch (IOException ignore) {
                        // ignore
                    }
                }
            }
        } catch (Exception ignore) {
            // ignore
        }
    }

    public static void appendToDownloads(DiagnosticLogger logger, String content) {
        logger.writeToDownloads(content);
    }

    /**
     * Builds external storage/<channelCode>/<dir>/<prefix><millis><suffix>, with
     * createOrExistsFile making the parent folders and the file. The stream opens in append mode,
     * so a second call in the same millisecond adds to that file. Null content fails in replaceAll
     * and is swallowed by the catch.
     */
    private void writeToExternalStorage(String content) {
        try {
            String path = Environment.getExternalStorageDirectory() + File.separator
                    + ConfigKeys4.channelCode + File.separator + ByteStrings.decode(new byte[]{}, new byte[]{}) + File.separator + ByteStrings.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + ByteStrings.decode(new byte[]{}, new byte[]{});
            File file = new File(path);
            FileUtils.createOrExistsFile(file);
            FileOutputStream os = new FileOutputStream(file, true);
            writeLog(os, content.replaceAll(ByteStrings.decode(new byte[]{}, new byte[]{}), "\n"));
            os.flush();
            os.close();
        } catch (Exception ignore) {
            // ignore
        }
    }

    /**
     * Initialization-on-demand holder: INSTANCE is built once, when this class is first loaded,
     * and the JVM's class-initialization lock makes that creation thread-safe without explicit
     * locking.
     */
    public static class SingletonHolder {
        private static final DiagnosticLogger INSTANCE = new DiagnosticLogger();

        private SingletonHolder() {
        }

        public static DiagnosticLogger getInstance() {
            return INSTANCE;
        }
    }

    public static DiagnosticLogger getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Passes the channel values, component id and device model to crash reporting, together with
     * the current log flag and a callback that writes the channel values to a file.
     */
    public void reportDeviceInfo(String channel, String channelId, String channelCode) {
        CrashReportHelper.initCrashReport(AppHelper.getApplication(),
                channel, DeviceUtils2.getComponentId(AppHelper.getApplication()), Build.MODEL,
                channelId, channelCode, AppConfig5.isLogEnabled(), new CrashReportHelper.ExtraInfoProvider() {
                    @Override
                    public Map<String, String> buildExtraInfo(int logType, String channel1, String channelId1, String channelCode1) {
                        // The flag is read again when the callback runs, so logging can be turned
                        // on or off after registration.
                        if (AppConfig5.isLogEnabled()) {
                            String log = channel1 + "\n" + channelId1 + "\n" + channelCode1 + "\n";
                            // For example, SDK_INT 29 (Q) or higher takes the MediaStore path, and
                            // 28 or lower takes the file-path writer.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                appendToDownloads(DiagnosticLogger.this, log);
                            } else {
                                appendToExternalStorage(DiagnosticLogger.this, log);
                            }
                        }
                        // Returns null instead of a map; the callback is used only for its
                        // file-writing side effect.
                        return null;
                    }
                });
    }
}
