package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UpdateDialog extends BaseDialogAd {
    @Override
    public Dialog createDialog(Activity context) {
        StringBuilder msg = new StringBuilder();
        msg.append(adData.getVersionName()).append("\n\n\n").append(adData.getUpdateContent());
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(msg.toString())
                .setTitle("\u4f60\u6709\u65b0\u7248\u672c\u9700\u8981\u66f4\u65b0")
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        UpdateDialog.this.show();
                        DialogUtils.dismissSafely((Dialog) dialog);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
        if (!adData.isForced()) {
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    onDownloadClicked(UpdateDialog.this);
                    DialogUtils.dismissSafely((Dialog) dialog);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
        }

        if (adData.isIgnore() && !adData.isForced()) {
            builder.setNeutralButton("",
                    new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            onLaterClicked(UpdateDialog.this);
                            DialogUtils.dismissSafely((Dialog) dialog);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
        }
        builder.setCancelable(false);
        return builder.create();
    }

    public static void onDownloadClicked(UpdateDialog dialog) {
        dialog.onDismiss();
    }

    public static void onLaterClicked(UpdateDialog dialog) {
        dialog.onClose();
    }

}
