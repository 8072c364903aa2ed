package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadExecutors;

import java.util.concurrent.ThreadPoolExecutor;

/** Thread pools of the download code: FileDownloader's own, whose idle threads time out. */
public final class ExecutorFactory {

    public static ThreadPoolExecutor newExecutor(int threadCount, String prefix) {
        return FileDownloadExecutors.newDefaultThreadPool(threadCount, prefix);
    }

    private ExecutorFactory() {
    }
}
