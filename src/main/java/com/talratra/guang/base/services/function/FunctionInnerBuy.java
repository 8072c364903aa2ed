/*
 * Declares the in-app purchase service as callbacks instead of return values: each query or pay
 * call takes a success listener typed to the value it yields, and every call but queryExpireInfo
 * also takes an AdResultListener. The nested classes are the plain value holders those callbacks
 * carry. PayParams is fixed when it is built, while OrderStatus, PayResult and ExpireInfo are
 * filled through setters. requestToken is the only method with a body, and it only forwards to
 * verifyToken.
 */
package com.talratra.guang.base.services.function;

import android.app.Activity;

import org.json.JSONArray;

import unnamed.AdResultListener;
import unnamed.SuccessListener;

/** In-app purchase and membership (InnerBuyManager): orders, pay, expiry and token checks. */
public interface FunctionInnerBuy {

    /**
     * Pairs with getUserId; an interface has no instance fields, so where the id is kept is up to
     * the implementation.
     */
    void setUserId(String userId);

    String getUserId();

    /**
     * The order's state comes back as an OrderStatus, whose status is the server's int code with
     * no meaning given to it here.
     */
    void queryOrderStatus(String orderId, SuccessListener<OrderStatus> successListener, AdResultListener resultListener);

    /**
     * Unlike pay, neither this call nor payWithTopActivity takes an Activity, so the
     * implementation has to find one to pay from.
     */
    void payByApp(PayParams params, SuccessListener<PayResult> successListener, AdResultListener resultListener);

    void payWithTopActivity(PayParams params, SuccessListener<PayResult> successListener, AdResultListener resultListener);

    /**
     * Only a success listener: a caller of this method gets no AdResultListener report when the
     * query fails.
     */
    void queryExpireInfo(SuccessListener<ExpireInfo> successListener);

    /** Pays with WeChat (type 1, or 0) or Alipay (type 2). */
    void pay(Activity activity, int type, PayParams params, SuccessListener<PayResult> successListener, AdResultListener resultListener);

    /**
     * The JSONArray results of this call and of the item queries below are handed over raw, since
     * no model class here describes their entries.
     */
    void queryUserOrders(SuccessListener<JSONArray> successListener, AdResultListener resultListener);

    void queryDefaultItems(SuccessListener<JSONArray> successListener, AdResultListener resultListener);

    void verifyToken(String token, SuccessListener<String> successListener, AdResultListener resultListener);

    /**
     * settingsJson goes in as text; queryDefaultItems is the variant that takes no settings.
     */
    void queryItems(String settingsJson, SuccessListener<JSONArray> successListener, AdResultListener resultListener);

    /** Has the server check a token (SmsCodeManager hands the signed-in phone number): verifyToken. */
    default void requestToken(String token, SuccessListener<String> successListener, AdResultListener resultListener) {
        verifyToken(token, successListener, resultListener);
    }

    /** An order's state as the server gives it. */
    class OrderStatus {
        private String orderId;
        private int status;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /** A paid order. */
    class PayResult {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

    /** What to buy. */
    class PayParams {
        /**
         * All three are final and set only in the constructor, so a PayParams can't change after
         * it is built.
         */
        private final String productId;
        private final String productName;
        private final String extra;

        public PayParams(String productId, String productName, String extra) {
            this.productId = productId;
            this.productName = productName;
            this.extra = extra;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getExtra() {
            return extra;
        }
    }

    /** The membership's end (0: none) and the order that paid for it. */
    class ExpireInfo {
        private long expireTime;
        private String orderId;

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
