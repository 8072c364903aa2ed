package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * The app's Alipay handler (InteractionAdLoader, registered by ClassPairRegistry): it pays an order with
 * the Alipay SDK, off the main thread as the SDK needs, and answers success only on the SDK's success
 * status (9000); payByApp's orders open the Alipay app. It has no interaction ads.
 */
public class AlipayAuthHandler extends ApplicationDelegate implements InteractionAdLoader {

    @Override
    public void loadInteractionAd(Activity activity, boolean isLongVideo, ResultListener listener) {
        listener.onFailure("no interaction ad from the pay service");
    }

    @Override
    public void requestAd(Activity activity, String order, String orderId, AdRequestCallback listener) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(order, true);
            String status = result.get("resultStatus");
            MainThreadPoster.post(() -> {
                if ("9000".equals(status)) {
                    listener.onSuccess();
                } else {
                    listener.onFailure(!TextUtils.isEmpty(status) && TextUtils.isDigitsOnly(status)
                            ? Integer.parseInt(status) : -1, result.get("memo"));
                }
            });
        }, "alipay-pay").start();
    }

    @Override
    public void initSdk(Context context, String channelTag) {
        // the Alipay SDK needs no set-up
    }

    @Override
    public void prepare(Context context, String payload) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(payload)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
