/*
 * Abstract launch step whose subclasses build a DownloadCallback view. bind stores an UpdateInfo
 * and an AdSession and returns this, and execute hands both to the TaskDispatcher singleton, so
 * bind must run first.
 */
package unnamed;

import android.app.Activity;

public abstract class BaseLaunchTask {
    public UpdateInfo target;
    public AdSession listener;

    public abstract DownloadCallback createView(UpdateInfo updateInfo, Activity activity);

    public final BaseLaunchTask bind(UpdateInfo updateInfo, AdSession adSession) {
        target = updateInfo;
        listener = adSession;
        return this;
    }

    public final void execute() {
        TaskDispatcher.getInstance().startTaskWithCallback(listener, target);
    }
}
