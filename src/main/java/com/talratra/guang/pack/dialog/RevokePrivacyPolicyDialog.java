package com.talratra.guang.pack.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.talratra.guang.R;

/** Asks the user to confirm revoking the privacy consent, which logs out and closes the app. */
public class RevokePrivacyPolicyDialog {

    public static AlertDialog show(Activity activity, Runnable onCancel, Runnable onConfirm) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_revoke_title)
                .setMessage(R.string.privacy_revoke_message)
                .setNegativeButton(android.R.string.cancel, (d, which) -> onCancel.run())
                .setPositiveButton(R.string.privacy_revoke_confirm, (d, which) -> onConfirm.run())
                .show();
    }
}
