/*
 * Builds a prompt, which cannot be cancelled, asking whether to install an update package. It uses
 * updateInfo and the update actions inherited from UpdateDialogProvider. The install button is
 * always present. The ignore button appears only when the update is not forced and ignoring is
 * allowed, and the cancel button only when it is not forced. Each click handler also reports the
 * click to the analytics tracking helper.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Field;

/**
 * 弹出提示安装对话框
 */
public class InstallPromptDialog extends UpdateDialogProvider {

    @Override
    public Dialog createDialog(Activity activity) {
        String prompt = String.format("", updateInfo.getVersionName(), updateInfo.getUpdateContent());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("安装包已就绪，是否安装？").setMessage(prompt)
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        // A forced update goes through closeDialog instead of a dismissal.
                        // Otherwise the dialog is dismissed before the download starts.
                        if (updateInfo.isForced()) {
                            closeDialog(dialog);
                        } else {
                            DialogUtils.dismissSafely((Dialog) dialog);
                        }

                        // downloadApk runs on both paths, forced or not.
                        downloadApk();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
        if (!updateInfo.isForced() && updateInfo.isIgnore()) {
            builder.setNeutralButton("", new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    confirmUpdate();
                    DialogUtils.dismissSafely((Dialog) dialog);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
        }
        if (!updateInfo.isForced()) {
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    cancelUpdate();
                    DialogUtils.dismissSafely((Dialog) dialog);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
        }

        final AlertDialog dialog = builder.create();
        // No back-key cancel and no cancel on outside taps, so the only way out is one of the
        // buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Looks up the private mShowing field on the direct superclass of the dialog's runtime class,
     * which is Dialog for an AlertDialog. Any reflection failure is swallowed and the dialog is
     * left unchanged.
     */
    private void closeDialog(DialogInterface dialog) {
        try {
            Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
            field.setAccessible(true);
            //   将mShowing变量设为false，表示对话框已关闭
            field.set(dialog, false);
        } catch (Exception e) {
        }
    }
}
