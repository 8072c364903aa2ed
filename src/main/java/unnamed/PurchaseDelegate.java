/*
 * Implements every purchase call by forwarding it unchanged to an InnerBuyManager built from the
 * application in setApplication. setApplication must run before any other method: manager stays
 * null until then, and every forwarder dereferences it. Results come back only through the
 * listeners passed in, not through return values, except for getUserId.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import org.json.JSONArray;

/** The purchase service (AdConstantsBase, registered by ClassPairRegistry): InnerBuyManager for the application. */
public class PurchaseDelegate extends ApplicationDelegate implements AdConstantsBase {
    /**
     * Each setApplication call replaces this with a new manager built from the application it is
     * given.
     */
    private InnerBuyManager manager;

    @Override
    public void setApplication(Application application) {
        // The base class receives the application before the manager is built from it.
        super.setApplication(application);
        manager = new InnerBuyManager(application);
    }

    @Override
    public void setUserId(String userId) {
        // The user id lives in the manager, so a later setApplication starts from whatever the new
        // manager holds.
        manager.setUserId(userId);
    }

    @Override
    public String getUserId() {
        return manager.getUserId();
    }

    @Override
    public void queryOrderStatus(String orderId, SuccessListener<OrderStatus> successListener, AdResultListener resultListener) {
        manager.queryOrderStatus(orderId, successListener, resultListener);
    }

    @Override
    public void payByApp(PayParams params, SuccessListener<PayResult> successListener, AdResultListener resultListener) {
        manager.payByApp(params, successListener, resultListener);
    }

    @Override
    public void payWithTopActivity(PayParams params, SuccessListener<PayResult> successListener, AdResultListener resultListener) {
        manager.payWithTopActivity(params, successListener, resultListener);
    }

    /**
     * No result listener is taken here, so only success reaches the caller through this method.
     */
    @Override
    public void queryExpireInfo(SuccessListener<ExpireInfo> successListener) {
        manager.queryExpireInfo(successListener);
    }

    @Override
    public void pay(Activity activity, int type, PayParams params, SuccessListener<PayResult> successListener, AdResultListener resultListener) {
        // Only this pay variant takes an explicit activity and type; payByApp and
        // payWithTopActivity leave the activity choice to the manager.
        manager.pay(activity, type, params, successListener, resultListener);
    }

    @Override
    public void queryUserOrders(SuccessListener<JSONArray> successListener, AdResultListener resultListener) {
        manager.queryUserOrders(successListener, resultListener);
    }

    @Override
    public void queryDefaultItems(SuccessListener<JSONArray> successListener, AdResultListener resultListener) {
        manager.queryDefaultItems(successListener, resultListener);
    }

    @Override
    public void verifyToken(String token, SuccessListener<String> successListener, AdResultListener resultListener) {
        manager.verifyToken(token, successListener, resultListener);
    }

    @Override
    public void queryItems(String settingsJson, SuccessListener<JSONArray> successListener, AdResultListener resultListener) {
        // settingsJson is passed on as a raw string; any parsing happens in the manager.
        manager.queryItems(settingsJson, successListener, resultListener);
    }
}
