/*
 * Handles the server reply to pay. It stores the returned expiry, decrypts the order data and
 * starts the payment step that matches the purchase type. The caller's listeners, the manager, the
 * type and the activity are kept here so PayResultListener and PayResultCallback can reach them
 * through their parent reference and finish the purchase.
 */
package unnamed;

import android.app.Activity;

import org.json.JSONObject;

public class PurchaseResponse implements Callbacks.SuccessCallback {

    public final AdResultListener listener;
    public final InnerBuyManager manager;
    public final int type;
    public final SuccessListener successListener;
    public final Activity activity;

    public PurchaseResponse(InnerBuyManager manager, AdResultListener listener, int type, SuccessListener successListener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.type = type;
        this.successListener = successListener;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        long startTime = System.currentTimeMillis();
        handleResponse((JSONObject) response);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083616L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null reply fails with -1. Otherwise the order id, encrypted order and expiry are read, and
     * absent fields come back as empty strings or 0.
     */
    public void handleResponse(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        if (jsonObject == null) {
            listener.onResult(new ErrorResult(-1, ByteStrings.decode(new byte[]{}, new byte[]{})));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083616L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String orderId = jsonObject.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        String encryptedOrder = jsonObject.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        long expireTime = jsonObject.optLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
        // The expiry is persisted before decryption, so it is kept even when the rest fails.
        InnerBuyManager.saveExpireTime(manager, expireTime);
        try {
            String decryptedOrder = StringCipher.decrypt(encryptedOrder);
            // Type 1 uses the Application and PayResultListener, while type 2 uses the activity
            // given to pay and PayResultCallback. Any other type calls no listener at all, though
            // pay only lets 1 and 2 reach here.
            if (type == 1) {
                ServiceRegistry.getService(WxApiCallbacks.class).launchAuth(
                        InnerBuyManager.getApplication(manager),
                        decryptedOrder,
                        new PayResultListener(this, orderId)
                );
            } else if (type == 2) {
                ServiceRegistry.getService(InteractionAdLoader.class).requestAd(
                        activity,
                        decryptedOrder,
                        orderId,
                        new PayResultCallback(this, orderId)
                );
            }
        } catch (Exception e) {
            // Failures in decryption or in starting either step are logged and reported as -1. On
            // the normal path the caller is answered later, by the step's listener.
            AdLogger.logReportCode(-1, ByteStrings.decode(new byte[]{}, new byte[]{}));
            listener.onResult(new ErrorResult(-1, ByteStrings.decode(new byte[]{}, new byte[]{})));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083616L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

}
