/*
 * Builds an alert dialog on an activity that shows a given text under a fixed title, with one OK
 * button that only dismisses it.
 */
package com.talratra.guang.standard;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.talratra.guang.R;

/** Shows the debug build's integration checklist (StandardCheckManager): the items not yet done. */
public class CheckStandardDialog {
    /**
     * Each show call builds a new dialog on this activity, so repeated calls open separate
     * dialogs.
     */
    private final Activity activity;

    public CheckStandardDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(String description) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.check_standard_title)
                .setMessage(description)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
