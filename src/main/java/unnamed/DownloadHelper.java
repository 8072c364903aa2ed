package unnamed;

import android.content.Context;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.io.File;
import java.io.IOException;

/**
 * The download code's application context and the hooks through which a download's connection,
 * id, connection count and output stream are made.
 */
public class DownloadHelper {

    /** The context that FileDownloader was set up with. */
    public static Context getAppContext() {
        return FileDownloadHelper.getAppContext();
    }

    /** Opens the connection for a url. */
    public interface PathResolver {
        FileResult resolve(String url) throws IOException;
    }

    /** Gives the id of a download from its url and path. */
    public interface ConflictCallback {
        int onConflict(int oldId, String url, String path, boolean pathAsDirectory);

        int onCheck(String url, String path, boolean pathAsDirectory);
    }

    /** Decides how many connections download a file of the given length. */
    public interface ResultCallback {
        int onResult(int downloadId, String url, String path, long totalLength);
    }

    /** Opens the stream that a download writes into. */
    public interface FileStream {
        RandomWriter openStream(File file) throws IOException;

        boolean isReady();
    }
}
