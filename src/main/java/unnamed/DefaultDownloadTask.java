/*
 * Downloads an update's APK with one HTTP GET and copies the body into the target file in 8 KB
 * chunks. It reports progress after each chunk and success once both streams are closed. A status
 * outside 200–299 throws before any file is written.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** The default download of an update's APK: a plain GET written to the target file, with progress. */
public class DefaultDownloadTask extends DownloadTask3 {

    @Override
    public void saveToFile(String requestUrl, File targetFile) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(requestUrl).openConnection();
        // Connecting may take up to 10 s and each read up to 30 s; running past either limit ends
        // saveToFile with an exception.
        connection.setConnectTimeout(10 * 1000);
        connection.setReadTimeout(30 * 1000);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("download of " + requestUrl + " failed: HTTP " + code);
            }
            long total = connection.getContentLengthLong();
            long read = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(targetFile)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    read += n;
                    // With no length from the server (total -1), the bytes read so far serve as
                    // the total, so progress shows complete each time; after 16384 bytes it
                    // reports (16384, 16384).
                    onProgress(read, total > 0 ? total : read);
                }
            }
            // Runs after try-with-resources has closed the output, so the file is complete when
            // success is reported.
            onSuccess(targetFile);
        } finally {
            // Runs on every path, including a bad status or a failed write.
            connection.disconnect();
        }
    }
}
