package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadProperties;

/** Where downloads run: in the app's own process or in FileDownloader's separate one (filedownloader.properties). */
public class DownloadConfig {
    private static DownloadConfig instance;

    public final boolean inProcess = FileDownloadProperties.getImpl().processNonSeparate;

    public static synchronized DownloadConfig getInstance() {
        if (instance == null) {
            instance = new DownloadConfig();
        }
        return instance;
    }
}
