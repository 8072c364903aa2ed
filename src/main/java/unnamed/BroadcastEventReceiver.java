/*
 * Listens for one broadcast action and turns a string extra on it into calls on an EventListener2.
 * The constructor builds the filter, register and unregister attach and detach the single inner
 * receiver on the stored context, and setListener may be called at any time because onReceive
 * reads the listener field on each event. One extra value calls onEventSecond, limited to one call
 * per 500 ms; another calls onEventFirst with no limit.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import com.alibaba.android.arouter.utils.TextUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 广播接收器，将收到的事件转发给监听器
 */
public class BroadcastEventReceiver {
    /**
     * Built once in the constructor and reused on every register call.
     */
    private IntentFilter intentFilter = null;
    private Context context;
    private static final String ACTION_EVENT = ByteStrings.decode(new byte[]{},
            new byte[]{});
    private static final String EXTRA_KEY = ByteStrings.decode(new byte[]{},
            new byte[]{});
    private static final String ACTION_STATE_CHANGE = ByteStrings.decode(new byte[]{},
            new byte[]{});
    /**
     * May stay null; each callback is guarded, so events before setListener are dropped.
     */
    private EventListener2 listener;

    public BroadcastEventReceiver(Context context) {
        this.context = context;
        intentFilter = new IntentFilter();
        intentFilter.addAction(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A single receiver instance, so unregister removes exactly the object that register added.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        // -1 means no event has been delivered yet; uses elapsedRealtime, so changes to the wall
        // clock do not affect the throttle.
        private long lastReceiveTime = -1;

        @Override
        public void onReceive(Context context, Intent intent) {
            // The analytics hook runs before any filtering, so it sees every intent delivered
            // here, including ignored ones.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(action)) {
                String value = intent.getStringExtra(ByteStrings.decode(new byte[]{},
                        new byte[]{}));
                // A missing or empty extra is ignored.
                if (TextUtils.isEmpty(value)) {
                    return;
                }
                if (ByteStrings.decode(new byte[]{},
                        new byte[]{}).equals(value)) {
                    //500ms内重复的事件忽略
                    if (lastReceiveTime != -1 && (SystemClock.elapsedRealtime() - lastReceiveTime < 500)) {
                        // Only delivered events move lastReceiveTime, so ignored ones do not
                        // extend the window: events at 1000, 1400 and 1600 ms deliver the first
                        // and the third (1600 - 1000 = 600).
                        return;
                    }
                    if (listener != null) {
                        listener.onEventSecond();
                    }
                    // Recorded even when no listener is set, so the 500 ms window applies
                    // regardless.
                    lastReceiveTime = SystemClock.elapsedRealtime();
                } else if (value.equals(ByteStrings.decode(new byte[]{},
                        new byte[]{}))) {
                    if (listener != null) {
                        listener.onEventFirst();
                    }
                }
            }
        }
    };

    public void setListener(EventListener2 listener) {
        this.listener = listener;
    }

    /**
     * Context.unregisterReceiver throws IllegalArgumentException when the receiver is not
     * registered, so this must follow a matching register.
     */
    public void unregister() {
        if (context != null) {
            ByteStrings.decode(new byte[]{},
                    new byte[]{});
            ByteStrings.decode(new byte[]{}, new byte[]{});
            context.unregisterReceiver(receiver);
        }
    }

    public void register() {
        if (context != null) {
            ByteStrings.decode(new byte[]{},
                    new byte[]{});
            ByteStrings.decode(new byte[]{}, new byte[]{});
            context.registerReceiver(receiver, intentFilter);
        }
    }

    public interface EventListener2 {
        void onEventFirst();

        void onEventSecond();
    }
}
