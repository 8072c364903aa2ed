/*
 * Plays the same role as PayResultCallback, but as the TaskListener for the type 1 step that
 * PurchaseResponse starts through WxApiCallbacks.launchAuth. Each outcome goes to the caller first
 * and is then reported through InnerBuyManager.reportEvent.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public class PayResultListener implements TaskListener {

    public final PurchaseResponse parent;
    public final String orderId;

    public PayResultListener(PurchaseResponse parent, String orderId) {
        this.parent = parent;
        this.orderId = orderId;
    }

    @Override
    public void onEvent(int code, String msg) {
        long startTime = System.currentTimeMillis();
        AdLogger.logReportCode(code, msg);
        parent.listener.onResult(new ErrorResult(code, msg));
        InnerBuyManager.reportEvent(parent.manager, orderId, parent.type, code, msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083616L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onComplete() {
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
