package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.talratra.guang.R;

/** Tells the user that the privacy policy has a new version, with a button that opens it at its URL. */
public class PrivacyPolicyVChangeDialog {

    public static AlertDialog show(Activity activity, String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_policy_title)
                .setMessage(R.string.privacy_policy_changed)
                .setPositiveButton(android.R.string.ok, null);
        if (!TextUtils.isEmpty(url)) {
            builder.setNeutralButton(R.string.privacy_policy_view, (d, which) ->
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        }
        return builder.show();
    }
}
