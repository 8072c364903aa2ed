/*
 * Shows the ad SDK's version name and code in a one-button dialog, read from ComponentManager's ad
 * SDK service.
 */
package com.syvetor.main.debug;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.syvetor.basis.componentprovider.ComponentManager;

/** The debug menu's ad SDK information: its version, shown in a dialog. */
public class SdkInformationDisplay {

    public static void show(Activity activity) {
        // Reads the service again on each call, so the dialog shows whichever service is
        // registered at that moment.
        ComponentManager.AdSdkService sdk = ComponentManager.Companion.getInstance().getAdSdkService();
        new AlertDialog.Builder(activity)
                .setTitle("SDK information")
                .setMessage("sdk version: " + sdk.getSDKVersionName() + " (" + sdk.getSDKVersionCode() + ")")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
