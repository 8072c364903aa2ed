package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.talratra.guang.R;

/** Tells the user that the account may no longer use the app (LoginGuard shows it when the server says so). */
public class AppUnusableNoticeActivity extends Activity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AppUnusableNoticeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.account_unusable_notice);
        setContentView(text);
    }
}
