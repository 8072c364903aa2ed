/*
 * Builds the debug menu's App information entry. Clicking it gathers the package name, version
 * name and code, channel, device id and OAID into one text and shows it in a dialog with an OK
 * button.
 */
package com.syvetor.main.debug;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.talratra.guang.debugtools.model.DebugModel;

import unnamed.AppUtils3;
import unnamed.ChannelUtils2;
import unnamed.DeviceInfo;
import unnamed.DeviceInfoHelper;

/** The debug menu's app information: package, version, channel, device id and OAID, shown in a dialog. */
public class InformationDisplay {

    public static DebugModel getDebugModel(Activity activity) {
        // Same as createDebugModel; both build a new model on each call.
        return createDebugModel(activity);
    }

    public static DebugModel createDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "App information", () -> show(activity));
    }

    /**
     * Reads every value again on each call and puts one per line. The version code follows the
     * version name in parentheses, for example "version: 1.2 (12)".
     */
    static String describe(Activity activity) {
        String packageName = activity.getPackageName();
        return "package: " + packageName
                + "\nversion: " + AppUtils3.getVersionName(activity, packageName)
                + " (" + AppUtils3.getVersionCode(activity, packageName) + ")"
                + "\nchannel: " + ChannelUtils2.getChannel(activity)
                + "\ndevice id: " + DeviceInfo.getDeviceId(activity)
                + "\noaid: " + DeviceInfoHelper.getOaidWithFallback(activity);
    }

    /**
     * The OK button has no listener, so it only closes the dialog.
     */
    private static void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("App information")
                .setMessage(describe(activity))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
