/*
 * Shows PermissionTipActivity with a text after a half-second delay, and lets a pending or visible
 * tip be withdrawn. showTip cancels first, stores the text in tipText and posts a delayed message
 * to a Handler on the main looper. TipHandler then reads tipText at delivery time and starts the
 * activity. cancelTip drops any pending message and posts a sticky dismiss event on the default
 * EventBus.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talratra.guang.pack.activity.PermissionTipActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 权限提示验证  延迟显示
 */
public class PermissionTipDelayer {
    private final int MSG_SHOW_TIP = 1;
    private Handler tipHandler;
    private String tipText;

    public PermissionTipDelayer() {
        tipHandler = new TipHandler(Looper.getMainLooper());
    }

    public class TipHandler extends  Handler {
        public TipHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            long startTime = System.currentTimeMillis();
            if (msg.what == MSG_SHOW_TIP)
            {
                Context context = AppContext.getAppContext();
                Intent intent = new Intent();
                // The activity is started from the application context rather than from an
                // Activity, which requires the new-task flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(context, PermissionTipActivity.class);
                // tipText is read when the message is delivered, not when it was posted.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), getTipText(PermissionTipDelayer.this));
                context.startActivity(intent);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083374L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String getTipText(PermissionTipDelayer tip) {
        long startTime = System.currentTimeMillis();
        String text = tip.tipText;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    public void cancelTip() {
        long startTime = System.currentTimeMillis();
        tipHandler.removeMessages(MSG_SHOW_TIP);
        // Posted sticky, so an activity that registers with EventBus after this call still
        // receives the dismiss event.
        EventBus.getDefault().postSticky(new PermissionTipActivity.DismissEvent());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void showTip(String text) {
        long startTime = System.currentTimeMillis();
        // Cancelling first collapses rapid calls: two showTip calls 200 ms apart yield one tip,
        // shown 500 ms after the second call, with the second text.
        cancelTip();
        tipText = text;
        Message msg = tipHandler.obtainMessage(MSG_SHOW_TIP);
        tipHandler.sendMessageDelayed(msg, 500);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083374L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
