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
            controller.getQueue().onConfirm(updateInfo);
        }
        IgnoredVersionStore.ignoreVersion(updateInfo.getVersionCode());
    }

    public final void cancelUpdate() {
        if (controller.getQueue() != null) {
            controller.getQueue().onCancel();
        }
    }


    public final void setTargetFile(File targetFile) {
        this.targetFile = targetFile;
    }

    public final void setController(AdSession controller) {
        this.controller = controller;
    }

    public final void downloadApk() {
        controller.getReporter().download(ActivityTracker2.getInstance().getContext(), targetFile.getAbsolutePath(), updateInfo);
    }
}
