/*
 * Base for dialog-style prompts: subclasses build the Dialog, while this class holds the update
 * data and session and reacts to show, close and dismiss. bindSlot must run first so that onClose
 * and onDismiss can reach the listener taken from the session's queue.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

/**
 * 对话框样式的提示
 */
public abstract class BaseDialogAd {
    private DownloadStateListener downloadListener;

    public abstract Dialog createDialog(Activity context);

    public UpdateInfo adData;
    public AdSession adSlot;

    public final void show() {
        TaskDispatcher.getInstance().startTaskWithCallback(adData, adSlot);
    }

    public final void onClose() {
        if (downloadListener != null) {
            downloadListener.onDownloadSuccess(adData);
        }
        // Runs even when no listener is bound. It dereferences adData, so setAdData must be called
        // before onClose.
        IgnoredVersionStore.ignoreVersion(adData.getVersionCode());
    }

    public final void onDismiss() {
        if (downloadListener != null) {
            downloadListener.onPause();
        }
    }

    public void setAdData(UpdateInfo adData) {
        this.adData = adData;
    }

    public final void bindSlot(AdSession adSlot) {
        this.adSlot = adSlot;
        this.downloadListener = adSlot.getQueue();
    }

}
