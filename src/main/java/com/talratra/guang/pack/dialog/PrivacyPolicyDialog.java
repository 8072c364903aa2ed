/*
 * Wraps the privacy consent prompt in an AlertDialog. The caller builds it with the activity, and
 * show hands over the two outcomes.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.talratra.guang.R;

/** Asks the user to agree to the privacy policy (PrivacyPolicyManager): agree or disagree, not cancelable. */
public class PrivacyPolicyDialog {
    private final Activity activity;

    public PrivacyPolicyDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Back presses and outside taps don't close the dialog, so the user leaves it only through
     * agree or disagree. Both runnables are run without a null check.
     */
    public void show(Runnable onAgree, Runnable onDisagree) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_policy_title)
                .setMessage(R.string.privacy_policy_message)
                .setCancelable(false)
                .setPositiveButton(R.string.privacy_policy_agree, (d, which) -> onAgree.run())
                .setNegativeButton(R.string.privacy_policy_disagree, (d, which) -> onDisagree.run())
                .show();
    }
}
