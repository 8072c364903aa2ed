/*
 * Shows the progress of an update download in a horizontal progress dialog that cannot be
 * cancelled, and offers a retry prompt when the download fails. createView builds and shows the
 * dialog, then returns a DownloadCallback whose events drive it: progress moves the bar,
 * completion closes it, and an error closes it and calls showRetry. The retry prompt reads the
 * inherited target's isForced flag to decide whether the prompt can be cancelled and whether its
 * neutral button exits the app or only dismisses.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

public class ForceUpdateDialog extends BaseLaunchTask {

    @Override
    public DownloadCallback createView(final UpdateInfo update, Activity activity) {
        // Back presses and outside touches cannot dismiss this dialog, so it stays up until the
        // callback closes it on completion or error.
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setProgress(0);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        DialogUtils.showSafely(dialog);
        return new DownloadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(long current, long total) {
                // Scales current of total to the 0-100 range set by setMax(100); e.g. 512 of 2048
                // gives 0.25 * 100 = 25. With total 0 the float division gives NaN or infinity,
                // which the int cast turns into 0 or Integer.MAX_VALUE.
                dialog.setProgress((int) (current * 1.0f / total * 100));
            }

            @Override
            public void onComplete(File file) {
                DialogUtils.dismissSafely(dialog);
            }

            @Override
            public void onError(Throwable error) {
                DialogUtils.dismissSafely(dialog);
                showRetry();
            }
        };
    }

    private void showRetry() {
        // Built on the activity that ActivityTracker2 reports as topmost, not on the one passed to
        // createView, and cancellable only when the update is not forced.
        new AlertDialog.Builder(ActivityTracker2.getInstance().getTopActivity())
                .setCancelable(!this.target.isForced())
                .setTitle("")
                .setMessage("\u662f\u5426\u91cd\u65b0\u4e0b\u8f7d\uff1f")
                .setNeutralButton(this.target.isForced() ? "" : "", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // For a forced update this button exits the app; otherwise it only closes
                        // the prompt.
                        if (ForceUpdateDialog.this.target.isForced()) {
                            ActivityTracker2.getInstance().exitApp();
                        } else {
                            dialogInterface.dismiss();
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    }
                }).setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Calls this task's inherited execute() again, and the click is then
                        // reported to the analytics helper in the same way as the neutral
                        // button's.
                        ForceUpdateDialog.this.execute();
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    }
                }).show();
    }
}
