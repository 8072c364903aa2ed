/*
 * Fans each callback out to two kinds of receiver: first the single configured receiver for that
 * callback family, if one is set, then every added restart task in the order it was added. The
 * check family (onDownloadStart, onProgress(UpdateInfo), onComplete(), onError2,
 * onDownloadSuccess, onPause) goes to the DownloadStateListener. The download family (onStart,
 * onProgress(long, long), onComplete(File), onError) goes to the DownloadCallback. The restart
 * tasks receive both families.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An update session's listeners: each check and download callback goes to the configured check
 * listener, the configured download callback and the restart tasks added to the queue.
 */
public class AdQueue implements DownloadStateListener, DownloadCallback {

    /**
     * Stays null until setLoader is called; until then, check callbacks reach only the tasks.
     */
    private DownloadStateListener loader;
    /**
     * Stays null until setCallback is called; until then, download callbacks reach only the tasks.
     */
    private DownloadCallback callback;
    /**
     * A LinkedHashSet keeps the order in which tasks were added and ignores a task that is already
     * present, so a task never hears an event twice. No method removes a task.
     */
    private final Set<UpdateRestarter> tasks = new LinkedHashSet<>();

    public void setLoader(DownloadStateListener loader) {
        this.loader = loader;
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    public void addTask(UpdateRestarter task) {
        tasks.add(task);
    }

    // check callbacks

    @Override
    public void onDownloadStart() {
        if (loader != null) {
            loader.onDownloadStart();
        }
        for (UpdateRestarter task : tasks) {
            task.onDownloadStart();
        }
    }

    /**
     * This overload comes from DownloadStateListener and carries the update info; the
     * onProgress(long, long) overload below comes from DownloadCallback.
     */
    @Override
    public void onProgress(UpdateInfo info) {
        if (loader != null) {
            loader.onProgress(info);
        }
        for (UpdateRestarter task : tasks) {
            task.onProgress(info);
        }
    }

    @Override
    public void onComplete() {
        if (loader != null) {
            loader.onComplete();
        }
        for (UpdateRestarter task : tasks) {
            task.onComplete();
        }
    }

    /**
     * Reports a failure of the check flow; download failures arrive through onError instead.
     */
    @Override
    public void onError2(Throwable e) {
        if (loader != null) {
            loader.onError2(e);
        }
        for (UpdateRestarter task : tasks) {
            task.onError2(e);
        }
    }

    @Override
    public void onDownloadSuccess(UpdateInfo info) {
        if (loader != null) {
            loader.onDownloadSuccess(info);
        }
        for (UpdateRestarter task : tasks) {
            task.onDownloadSuccess(info);
        }
    }

    @Override
    public void onPause() {
        if (loader != null) {
            loader.onPause();
        }
        for (UpdateRestarter task : tasks) {
            task.onPause();
        }
    }

    // download callbacks

    @Override
    public void onStart() {
        if (callback != null) {
            callback.onStart();
        }
        for (UpdateRestarter task : tasks) {
            task.onStart();
        }
    }

    @Override
    public void onProgress(long downloaded, long total) {
        if (callback != null) {
            callback.onProgress(downloaded, total);
        }
        for (UpdateRestarter task : tasks) {
            task.onProgress(downloaded, total);
        }
    }

    @Override
    public void onComplete(File file) {
        if (callback != null) {
            callback.onComplete(file);
        }
        for (UpdateRestarter task : tasks) {
            task.onComplete(file);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (callback != null) {
            callback.onError(error);
        }
        for (UpdateRestarter task : tasks) {
            task.onError(error);
        }
    }
}
