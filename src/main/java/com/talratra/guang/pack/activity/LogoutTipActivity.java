package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.talratra.guang.R;

/** Tells the user that the account was logged out (LoginGuard and LogoutManager show it when the server says so). */
public class LogoutTipActivity extends Activity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LogoutTipActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Shows the tip while the app logs out after the user revoked the privacy consent (PrivacyPolicyManager). */
    public static void logoutOperating(Activity activity) {
        activity.startActivity(new Intent(activity, LogoutTipActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.account_logout_tip);
        setContentView(text);
    }
}
