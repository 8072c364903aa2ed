/*
 * Receives the outcome of the type 2 step that PurchaseResponse starts through
 * InteractionAdLoader.requestAd. It passes the result on to the purchase caller, then reports it
 * through InnerBuyManager.reportEvent with the order id and type.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public class PayResultCallback implements AdRequestCallback {

    public final PurchaseResponse parent;
    public final String orderId;

    public PayResultCallback(PurchaseResponse parent, String orderId) {
        this.parent = parent;
        this.orderId = orderId;
    }

    @Override
    public void onFailure(int failureCode, String message) {
        long startTime = System.currentTimeMillis();
        AdLogger.logReportCode(failureCode, message);
        parent.listener.onResult(new ErrorResult(failureCode, message));
        InnerBuyManager.reportEvent(parent.manager, orderId, parent.type, failureCode, message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083616L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSuccess() {
        long startTime = System.currentTimeMillis();
        AdLogger.logNotice(orderId);
        FunctionInnerBuy.PayResult result = new FunctionInnerBuy.PayResult();
        result.setOrderId(orderId);
        parent.successListener.onSuccess(result);
        InnerBuyManager.reportEvent(parent.manager, orderId, parent.type, 200, "");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083616L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

}
