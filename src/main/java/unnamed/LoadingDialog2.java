/*
 * Android dialog that holds a callback for reporting an ad type string.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class LoadingDialog2 extends Dialog {
    private ResultCallback listener;

    public LoadingDialog2(Context context, String activityType) {
        super(context);
    }

    public void setListener(ResultCallback listener) {
        long i = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - i;
        if (elapsed > 1713164084006L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Receives the ad type as its only argument.
     */
    public interface ResultCallback {
        void onResult(String adType);
    }
}
