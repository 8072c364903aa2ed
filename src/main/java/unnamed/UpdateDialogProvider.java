package unnamed;

import android.app.Activity;
import android.app.Dialog;

import java.io.File;

public abstract class UpdateDialogProvider {
    public UpdateInfo updateInfo;
    public File targetFile;
    public AdSession controller;

    abstract public Dialog createDialog(Activity context);

    public final void setUpdateInfo(UpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }

    public final void confirmUpdate() {
        if (controller.getQueue() != null) {
            controller.getQueue().onDownloadSuccess(updateInfo);
        }
        IgnoredVersionStore.ignoreVersion(updateInfo.getVersionCode());
    }

    public final void cancelUpdate() {
        if (controller.getQueue() != null) {
            controller.getQueue().onPause();
        }
    }


    public final void setTargetFile(File targetFile) {
        this.targetFile = targetFile;
    }

    public final void setController(AdSession controller) {
        this.controller = controller;
    }

    /** Prompts the install over the activity once the downloaded file is known. */
    public final void launch(Activity activity) {
        if (targetFile != null && ActivityUtils2.isAlive(activity)) {
            DialogUtils.showSafely(createDialog(activity));
        }
    }

    public final void downloadApk() {
        controller.getReporter().launch(ActivityTracker2.getInstance().getContext(), targetFile.getAbsolutePath(), updateInfo);
    }
}
