/*
 * Runs one file download on whichever thread calls run. It resolves the target file through the
 * AdSession state and skips the download if the session listener reports that the file already
 * exists. Otherwise it registers the file in a static map shared by all tasks and calls the
 * subclass's saveToFile. Subclasses report back through onProgress, onSuccess and onError, which
 * post listener calls to the main handler and remove the task from the map once finished.
 * setFileInfo and setRequest must be called before run, since run dereferences both.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class DownloadTask3 implements Runnable {

    /**
     * Maps each active task to its target file; addRunningTask uses the values to refuse a second
     * task aimed at the same file.
     */
    private static Map<DownloadTask3, File> runningTasks = new HashMap<>();

    private DelegatingDownloader listener;

    public UpdateInfo fileInfo;
    public AdSession request;

    public final void setFileInfo(UpdateInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public final void setListener(DelegatingDownloader listener) {
        this.listener = listener;
    }

    public final void setRequest(final AdSession request) {
        this.request = request;
    }

    public static Map getRunningTasks() {
        return runningTasks;
    }

    private void addRunningTask(final File file) {
        // File equality compares paths, so two File objects for one path collide; the exception
        // thrown here is caught in run and routed to onError.
        if (DownloadTask3.runningTasks.containsValue(file)) {
            throw new RuntimeException(String.format("You can not download the same file using multiple download tasks simultaneously，the file path is %s", file.getAbsolutePath()));
        }
        DownloadTask3.runningTasks.put(this, file);
    }

    public abstract void saveToFile(String requestUrl, File targetFile) throws Exception;

    public static DelegatingDownloader getListener(final DownloadTask3 task3) {
        return task3.listener;
    }

    public final void onStart() {
        // With no listener nothing is posted; the check is repeated on the main thread because
        // setListener can change the listener between posting and running.
        if (this.listener == null) {
            return;
        }
        ActivityUtils2.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (getListener(DownloadTask3.this) == null) {
                    return;
                }
                getListener(DownloadTask3.this).onStart();
            }
        });
    }

    public final void onProgress(final long readed, final long total) {
        if (this.listener == null) {
            return;
        }
        ActivityUtils2.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (getListener(DownloadTask3.this) == null) {
                    return;
                }
                getListener(DownloadTask3.this).onProgress(readed, total);
            }
        });
    }

    public final void onError(final Throwable error) {
        if (this.listener == null) {
            // Without a listener the task is removed at once; otherwise removal waits until the
            // posted callback has delivered the error.
            runningTasks.remove(this);
            return;
        }
        ActivityUtils2.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (getListener(DownloadTask3.this) == null) {
                    return;
                }
                getListener(DownloadTask3.this).onError(error);
                runningTasks.remove(DownloadTask3.this);
            }
        });
    }

    public final void onSuccess(final File file) {
        // The session listener's prepare must succeed before completion is reported; if it throws,
        // the download is treated as failed.
        try {
            this.request.getListener().prepare();
        } catch (Exception e) {
            onError(e);
            return;
        }
        if (this.listener == null) {
            runningTasks.remove(this);
            return;
        }
        ActivityUtils2.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (getListener(DownloadTask3.this) == null) {
                    return;
                }
                // onComplete is delivered before loadAsync, and the task leaves the map only after
                // both have run.
                getListener(DownloadTask3.this).onComplete(file);
                getListener(DownloadTask3.this).loadAsync(file);
                runningTasks.remove(DownloadTask3.this);
            }
        });
    }

    @Override
    public final void run() {
        File file;
        try {
            file = this.request.getState().resolveFile(this.fileInfo, this.request);
            this.request.getListener().init(this.fileInfo, file);
            // When the file already exists, loadAsync is called directly on this thread, without
            // registering the task or calling onStart.
            if (this.request.getListener().executeIfFileExists()) {
                this.listener.loadAsync(file);
            } else {
                addRunningTask(file);
                onStart();
                String updateUrl = this.fileInfo.getUpdateUrl();
                // Parent directories are created before saveToFile, so the subclass can open the
                // target file directly.
                file.getParentFile().mkdirs();
                saveToFile(updateUrl, file);
            }
        } catch (Throwable e) {
            onError(e);
        }
    }
}
