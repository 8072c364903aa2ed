package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.StringDecoder;

/**
 * The tip that PermissionTipDelayer shows over the system's permission request: the text it is started with,
 * until a DismissEvent (the request was answered) closes it.
 */
public class PermissionTipActivity extends Activity {
    /** The extra that PermissionTipDelayer puts the tip text under. */
    public static final String EXTRA_TIP = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** Posted (sticky) when the permission request was answered. */
    public static class DismissEvent {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setPadding(48, 48, 48, 48);
        text.setText(getIntent().getStringExtra(EXTRA_TIP));
        setContentView(text);
        // a dismissal posted before this tip came up belongs to an earlier request
        EventBus.getDefault().removeStickyEvent(DismissEvent.class);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDismiss(DismissEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
