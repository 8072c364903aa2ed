/*
 * Implements the FunctionInnerBuy purchase service. It sends purchase, order, item and token
 * requests through a BidRequester and turns each reply into a call on the caller's success
 * listener or AdResultListener. An expiry time, a cached order id, a last-sync time and an account
 * key are held both in fields and in MMKV. They are loaded once in the constructor and refreshed
 * by queryExpireInfo, verifyToken and the purchase replies. Purchase replies from pay go to
 * PurchaseResponse, which, like the anonymous callbacks here, reaches back into this object
 * through the static accessors. setUserId should come before pay, payByApp or queryUserOrders,
 * because those send the stored userId, which starts as null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InnerBuyManager implements FunctionInnerBuy {

    /**
     * Store name and key names for the persisted purchase cache. storeExpireTime and clearCache
     * use these constants, while the constructor and queryExpireInfo decode their names inline.
     */
    private static final String storeName = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String expireTimeKey = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String orderIdKey = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String lastSyncKey = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String userIdKey = ByteStrings.decode(new byte[]{}, new byte[]{});

    private Application application;
    private BidRequester apiClient;
    /**
     * Set only by setUserId and never persisted, so it is null in a fresh instance until a caller
     * supplies it.
     */
    private String userId;
    /**
     * Expiry time from the server, where 0 means none is known. queryExpireInfo answers straight
     * from the cache only while this is above 0.
     */
    private long expireTime;
    /**
     * Order id from the last expiry query or accepted token. While it is non-empty, verifyToken
     * answers locally and sends no request.
     */
    private String cachedOrderId;
    /**
     * Wall-clock millis of the last successful expiry request. While no expiry is known, it lets
     * queryExpireInfo skip the network for the rest of the same day bucket.
     */
    private long lastSyncTime;
    /**
     * Account key saved alongside the cache. It is read only in the constructor, so later writes
     * of the key to storage do not change this field until a new instance is built.
     */
    private String cachedUserId;

    /**
     * Restores the cached state. A missing expiry or order id falls back to 0 or an empty string
     * through the explicit defaults. The single-argument reads use MMKV's own defaults, so
     * cachedUserId can be null, which queryExpireInfo accepts because TextUtils.isEmpty treats
     * null as empty.
     */
    public InnerBuyManager(Application application) {
        this.application = application;
        this.apiClient = new BidRequester(application);
        // One MMKV instance serves all four reads, so the values come from a single store opened
        // once here.
        MMKV sharedPrefs = MmkvStore.getMmkv(ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.expireTime = sharedPrefs.decodeLong(ByteStrings.decode(new byte[]{}, new byte[]{}), 0L);
        this.lastSyncTime = sharedPrefs.decodeLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.cachedOrderId = sharedPrefs.decodeString(ByteStrings.decode(new byte[]{}, new byte[]{}), "");
        this.cachedUserId = sharedPrefs.decodeString(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The static accessors let the anonymous callbacks, PurchaseResponse and its two listeners
     * read and write this manager's private state. Setters among them change memory only and
     * return the value they stored. saveExpireTime is the one that also writes storage.
     */
    public static String getAccountKey(InnerBuyManager manager) {
        long startTime = System.currentTimeMillis();
        String accountKey = manager.buildAccountKey();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083619L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return accountKey;
    }

    /**
     * Only the field changes; nothing is written to MMKV, so callers that need the value to
     * survive must encode it themselves, as queryExpireInfo does.
     */
    public static long setLastSyncTime(InnerBuyManager manager, long lastSyncTime) {
        long startTime = System.currentTimeMillis();
        manager.lastSyncTime = lastSyncTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083619L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return lastSyncTime;
    }

    public static Application getApplication(InnerBuyManager manager) {
        long startTime = System.currentTimeMillis();
        Application application = manager.application;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083619L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    public static long updateExpireTime(InnerBuyManager manager, long expireTime) {
        long startTime = System.currentTimeMillis();
        manager.expireTime = expireTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083619L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return expireTime;
    }

    /**
     * Unlike updateExpireTime, this persists the value and tags the store with the current account
     * key by going through storeExpireTime.
     */
    public static void saveExpireTime(InnerBuyManager manager, long expireTime) {
        long startTime = System.currentTimeMillis();
        manager.storeExpireTime(expireTime);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083619L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long getLastSyncTime(InnerBuyManager manager) {
        long startTime = System.currentTimeMillis();
        long lastSyncTime = manager.lastSyncTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083619L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return lastSyncTime;
    }

    /**
     * Outside entry to sendEventReport. PayResultCallback and PayResultListener use it to report
     * each purchase outcome with its order id, type and code.
     */
    public static void reportEvent(InnerBuyManager manager, String orderId, int payType, int code, String message) {
        long startTime = System.currentTimeMillis();
        manager.sendEventReport(orderId, payType, code, message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083619L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String setCachedOrderId(InnerBuyManager manager, String orderId) {
        long startTime = System.currentTimeMillis();
        manager.cachedOrderId = orderId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083619L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return orderId;
    }

    /**
     * Wipes every key in the cache store, not only the ones this class writes. The in-memory
     * fields are left alone, so callers must reset them, as queryExpireInfo does right after
     * calling this.
     */
    private void clearCache() {
        long startTime = System.currentTimeMillis();
        MmkvStore.getMmkv(storeName).clearAll();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083619L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the expiry together with the current account key. A later instance can then compare
     * the saved key in queryExpireInfo and drop the cache if the account has changed. The
     * cachedUserId field itself is not updated here.
     */
    private void storeExpireTime(long expireTime) {
        long startTime = System.currentTimeMillis();
        this.expireTime = expireTime;
        MMKV mmkv = MmkvStore.getMmkv(storeName);
        mmkv.encode(expireTimeKey, expireTime);
        // buildAccountKey is recomputed on every save, so the stored key reflects the device and
        // config values at the moment of the write.
        mmkv.encode(userIdKey, buildAccountKey());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083619L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a JSON event with the order id, pay type, result code and message and hands it to the
     * SdkConfig2 service under one fixed event name.
     */
    private void sendEventReport(String orderId, int payType, int code, String message) {
        long startTime = System.currentTimeMillis();
        JSONObject eventData = new JSONObject();
        try {
            eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), orderId);
            eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), payType);
            eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), code);
            eventData.put(ByteStrings.decode(new byte[]{}, new byte[]{}), message);
        } catch (
                JSONException e) {
            // If a put throws, the trace is printed and the event is still sent with whatever
            // fields were added before the failure.
            e.printStackTrace();
        }
        ServiceRegistry.getService(SdkConfig2.class).reportEvent(
                ByteStrings.decode(new byte[]{}, new byte[]{}),
                eventData
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083619L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Concatenates one device-info field with the app config value and the config key, with no
     * separator. optString yields an empty string for an absent field, so a missing device field
     * with value v and key k gives "vk".
     */
    private String buildAccountKey() {
        long startTime = System.currentTimeMillis();
        String accountID = DeviceInfoUtil2.buildDeviceInfo(application).optString(ByteStrings.decode(new byte[]{}, new byte[]{})) +
                AppFacade.getConfigValue() + AppFacade.getConfig().getKey();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083619L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return accountID;
    }

    /**
     * Stores the id sent with pay, payByApp and queryUserOrders. getUserId returns it, but it is
     * not saved across instances.
     */
    @Override
    public void setUserId(String userId) {
        long startTime = System.currentTimeMillis();
        this.userId = userId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083618L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks the server for the status of one order and reports either the parsed OrderStatus or an
     * error. Transport failures are converted by ErrorResult.fromVolleyError.
     */
    @Override
    public void queryOrderStatus(
            String orderId, SuccessListener<FunctionInnerBuy.OrderStatus> successListener, AdResultListener AdResultListener) {
        long startTime = System.currentTimeMillis();
        apiClient.postPayloadRequest(orderId,
                new Callbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        long callbackStart = System.currentTimeMillis();
                        // The cast assumes the requester delivers a JSONObject; any other type
                        // would throw ClassCastException inside this callback.
                        handleResponse((JSONObject) response);
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1713164083617L) {
                            System.out.println(callbackElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    public void handleResponse(JSONObject responseJson) {
                        long callbackStart = System.currentTimeMillis();
                        // The reply is turned back into text and parsed by fastjson into
                        // OrderStatus. A null parse result is reported as code -1 instead of
                        // success.
                        OrderStatus statusJson = JSON.parseObject(responseJson.toString(), OrderStatus.class);
                        if (statusJson != null) {
                            successListener.onSuccess(statusJson);
                        } else {
                            AdResultListener.onResult(new ErrorResult(-1,
                                    ByteStrings.decode(new byte[]{}, new byte[]{})));
                        }
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1713164083617L) {
                            System.out.println(callbackElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
                ,
                new Callbacks.ErrorCallback() {
                    @Override
                    public void onError(VolleyError error) {
                        long callbackStart = System.currentTimeMillis();
                        AdResultListener.onResult(ErrorResult.fromVolleyError(error));
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1713164083617L) {
                            System.out.println(callbackElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083618L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Purchase path that needs a particular package to be installed. On a reply it stores the
     * expiry, decrypts the returned payload, hands it to InteractionAdLoader.prepare and reports
     * the order id as success.
     */
    @Override
    public void payByApp(PayParams reqParam, SuccessListener<PayResult> successListener, AdResultListener AdResultListener) {
        long startTime = System.currentTimeMillis();
        // When the package is missing, the caller gets -1 at once and no request is sent.
        if (!AppUtils3.isPackageInstalled(application, ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            AdResultListener.onResult(
                    new ErrorResult(-1,
                            ByteStrings.decode(new byte[]{}, new byte[]{})));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083618L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The request type is fixed at 2, the same value that pay routes to the
        // InteractionAdLoader step.
        apiClient.postImpressionRequest(userId, reqParam.getProductId(), 2,
                new Callbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        long callbackStart = System.currentTimeMillis();
                        handleResponse((JSONObject) response);
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1713164083617L) {
                            System.out.println(callbackElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    public void handleResponse(JSONObject jsonObject) {
                        long callbackStart = System.currentTimeMillis();
                        // A null reply fails with -1 before any field is read or anything is
                        // stored.
                        if (jsonObject == null) {
                            AdResultListener.onResult(
                                    new ErrorResult(-1,
                                            ByteStrings.decode(new byte[]{}, new byte[]{})));
                            long callbackElapsed = System.currentTimeMillis() - callbackStart;
                            if (callbackElapsed > 1713164083617L) {
                                System.out.println(callbackElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                        // optString and optLong give an empty string or 0 for absent fields, so a
                        // reply without an expiry stores 0.
                        String payload = jsonObject.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
                        String orderId = jsonObject.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
                        long expireTime = jsonObject.optLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
                        // The expiry is saved before decryption, so it is kept even when the later
                        // steps fail and the caller gets an error.
                        InnerBuyManager.saveExpireTime(InnerBuyManager.this, expireTime);
                        // Any exception from decryption, the service lookup or prepare ends in -1.
                        // So does one thrown by the caller's success listener, which then receives
                        // both calls.
                        try {
                            String decryptedPayload = StringCipher.decrypt(payload);
                            ServiceRegistry.getService(InteractionAdLoader.class).prepare(AppFacade.getAppContext(), decryptedPayload);
                            PayResult result = new PayResult();
                            result.setOrderId(orderId);
                            successListener.onSuccess(result);
                        } catch (
                                Exception e) {
                            e.printStackTrace();
                            AdResultListener.onResult(new ErrorResult(-1,
                                    ByteStrings.decode(new byte[]{}, new byte[]{})));
                        }
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1713164083617L) {
                            System.out.println(callbackElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                },
                error -> {
                    long callbackStart = System.currentTimeMillis();
                    AdResultListener.onResult(ErrorResult.fromVolleyError(error));
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1713164083619L) {
                        System.out.println(callbackElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083618L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shortcut for pay with type 1 against the topmost activity reported by ActivityUtils. Type 1
     * goes through WxApiCallbacks, which is given the Application rather than this activity.
     */
    @Override
    public void payWithTopActivity(PayParams reqParam, SuccessListener<PayResult> successListener, AdResultListener AdResultListener) {
        long startTime = System.currentTimeMillis();
        Activity topActivity = ActivityUtils.getTopActivity();
        pay(topActivity, 1, reqParam, successListener, AdResultListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083618L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Answers from the cache when it can and otherwise asks the server. A positive expiry is
     * returned at once. With no expiry but a sync already made in the same day bucket as now, the
     * cached values are returned without a request. Only otherwise is a request sent, and after a
     * successful one the network is skipped for the rest of that bucket while the expiry stays at
     * or below 0.
     */
    @Override
    public void queryExpireInfo(SuccessListener<ExpireInfo> successListener) {
        long startTime = System.currentTimeMillis();
        // The cache belongs to another account: drop it
        if (!TextUtils.isEmpty(cachedUserId)) {
            if (!buildAccountKey().equals(cachedUserId)) {
                clearCache();
                // All three fields are reset so the checks below fall through to a new server
                // request.
                expireTime = 0L;
                cachedOrderId = "";
                lastSyncTime = 0L;
            }
        }
        // The test is strictly above 0, so a zero or negative expiry moves on to the sync-time
        // check.
        if (expireTime > 0L) {
            ExpireInfo result = new ExpireInfo();
            result.setExpireTime(expireTime);
            result.setOrderId(cachedOrderId);
            successListener.onSuccess(result);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083619L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Example: with expiry 0 and a last sync earlier in the current bucket, expiry 0 is
        // returned without a request. When isSameDayBucket returns false, the method falls through
        // to the network.
        if (lastSyncTime > 0L && TimeUtil.isSameDayBucket(System.currentTimeMillis(), lastSyncTime)) {
            ExpireInfo result = new ExpireInfo();
            // expireTime is at most 0 here, because positive values returned above.
            result.setExpireTime(expireTime);
            result.setOrderId(cachedOrderId);
            successListener.onSuccess(result);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083619L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Reached when there is no usable expiry and no sync yet in this bucket; the reply
        // replaces all cached values.
        apiClient.postBidRequest(new Callbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object response) {
                long callbackStart = System.currentTimeMillis();
                handleResponse((JSONObject) response);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1713164083617L) {
                    System.out.println(callbackElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleResponse(JSONObject jsonObject) {
                long callbackStart = System.currentTimeMillis();
                String orderId = jsonObject.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
                long expireTime = jsonObject.optLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
                // An order id equal to one fixed marker string means no order and is stored as
                // empty.
                if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(orderId)) {
                    orderId = "";
                }
                ExpireInfo result = new ExpireInfo();
                result.setExpireTime(expireTime);
                result.setOrderId(orderId);
                // Memory is updated first, so getLastSyncTime below reads the time just set. The
                // same values then go to storage together with the current account key.
                InnerBuyManager.updateExpireTime(InnerBuyManager.this, expireTime);
                InnerBuyManager.setCachedOrderId(InnerBuyManager.this, orderId);
                InnerBuyManager.setLastSyncTime(InnerBuyManager.this, System.currentTimeMillis());
                // The expiry, order id, sync time and account key are written under four separate
                // keys, matching the four values the constructor reads back.
                MMKV preferences = MmkvStore.getMmkv(ByteStrings.decode(new byte[]{}, new byte[]{}));
                preferences.encode(ByteStrings.decode(new byte[]{}, new byte[]{}), expireTime);
                preferences.encode(ByteStrings.decode(new byte[]{}, new byte[]{}), orderId);
                preferences.encode(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        InnerBuyManager.getLastSyncTime(InnerBuyManager.this));
                preferences.encode(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        InnerBuyManager.getAccountKey(InnerBuyManager.this));
                successListener.onSuccess(result);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1713164083617L) {
                    System.out.println(callbackElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Callbacks.ErrorCallback() {
            // A failed request is never passed to an error listener; the caller simply gets expiry
            // 0 and an empty order id.
            @Override
            public void onError(VolleyError error) {
                long callbackStart = System.currentTimeMillis();
                ExpireInfo fallbackResult = new ExpireInfo();
                fallbackResult.setExpireTime(0L);
                fallbackResult.setOrderId("");
                // Nothing is stored and lastSyncTime stays as it was, so the next call sends the
                // request again.
                successListener.onSuccess(fallbackResult);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1713164083618L) {
                    System.out.println(callbackElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083619L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Main purchase entry. It validates the type, posts a full purchase request with the user id
     * and product fields, and leaves the reply to PurchaseResponse, which starts the payment step
     * for type 1 or 2.
     */
    @Override
    public void pay(Activity activity, int adType, PayParams reqParam, SuccessListener<PayResult> successListener, AdResultListener AdResultListener) {
        long startTime = System.currentTimeMillis();
        // Only 0, 1 and 2 are accepted; any other value fails at once with -1 and sends no
        // request.
        if (adType != 0 && adType != 1 && adType != 2) {
            AdResultListener.onResult(
                    new ErrorResult(-1,
                            ByteStrings.decode(new byte[]{}, new byte[]{})));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083618L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Type 0 is treated as type 1
        if (adType == 0) adType = 1;
        // The normalised type goes both into the request and into PurchaseResponse, so only 1 or 2
        // is seen from here on.
        apiClient.postFullRequest(userId,
                reqParam.getProductId(),
                reqParam.getProductName(),
                adType,
                reqParam.getExtra(),
                new PurchaseResponse(this, AdResultListener, adType, successListener, activity),
                error -> {
                    // Transport errors are logged with their code and message before being passed
                    // to the caller.
                    long callbackStart = System.currentTimeMillis();
                    ErrorResult errorResult = ErrorResult.fromVolleyError(error);
                    AdLogger.logReportCode(errorResult.getCode(),
                            ByteStrings.decode(new byte[]{}, new byte[]{}) + errorResult.getMessage());
                    AdResultListener.onResult(errorResult);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1713164083619L) {
                        System.out.println(callbackElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083618L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fetches the order list for the stored user id and passes the array from the reply to the
     * caller.
     */
    @Override
    public void queryUserOrders(SuccessListener<JSONArray> successListener, AdResultListener AdResultListener) {
        long startTime = System.currentTimeMillis();
        apiClient.postSimpleRequest(userId,
                jsonObject -> {
                    long callbackStart = System.currentTimeMillis();
                    // optJSONArray yields null when the field is missing or is not an array, and
                    // that case is reported as -1.
                    JSONArray dataArray = jsonObject.optJSONArray(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    if (dataArray != null) {
                        successListener.onSuccess(dataArray);
                    } else {
                        AdResultListener.onResult(
                                new ErrorResult(-1,
                                        ByteStrings.decode(new byte[]{}, new byte[]{})));
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1713164083619L) {
                        System.out.println(callbackElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
                ,
                error -> {
                    long callbackStart = System.currentTimeMillis();
                    AdResultListener.onResult(ErrorResult.fromVolleyError(error));
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1713164083619L) {
                        System.out.println(callbackElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083618L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as queryItems with no settings, so postOptionalRequest receives null.
     */
    @Override
    public void queryDefaultItems(SuccessListener<JSONArray> successListener, AdResultListener AdResultListener) {
        long startTime = System.currentTimeMillis();
        queryItems(null, successListener, AdResultListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083618L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever setUserId last stored, or null if it was never called.
     */
    @Override
    public String getUserId() {
        long startTime = System.currentTimeMillis();
        String userId = this.userId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083618L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return userId;
    }

    /**
     * Checks a token id, answering locally whenever possible.
     */
    @Override
    public void verifyToken(String tokenId, SuccessListener<String> successListener, AdResultListener AdResultListener) {
        long startTime = System.currentTimeMillis();
        // An empty or null token fails with -1. This is the only path here that checks
        // AdResultListener for null before using it.
        if (TextUtils.isEmpty(tokenId)) {
            if (AdResultListener != null) {
                AdResultListener.onResult(
                        new ErrorResult(-1,
                                ByteStrings.decode(new byte[]{}, new byte[]{})));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083619L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // If an order id is already cached, the token is accepted only when it equals that id. Any
        // other token gets code 2, and neither case sends a request.
        if (!TextUtils.isEmpty(cachedOrderId)) {
            if (cachedOrderId.equals(tokenId)) {
                successListener.onSuccess(ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else {
                AdResultListener.onResult(
                        new ErrorResult(2,
                                ByteStrings.decode(new byte[]{}, new byte[]{})));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083619L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // With nothing cached, the server decides the result.
        apiClient.postTokenRequest(tokenId,
                new Callbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        long callbackStart = System.currentTimeMillis();
                        handleResponse((JSONObject) response);
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1713164083618L) {
                            System.out.println(callbackElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    public void handleResponse(JSONObject jsonObject) {
                        long callbackStart = System.currentTimeMillis();
                        // The code field maps 1 to success, 2 and 3 to errors carrying those
                        // codes, and anything else to code 0. An absent field reads as 0 through
                        // optInt and so also gives code 0.
                        int code = jsonObject.optInt(ByteStrings.decode(new byte[]{}, new byte[]{}));
                        switch (code) {
                            case 1:
                                // An accepted token becomes the cached order id in memory and
                                // storage. Later calls with the same id then succeed locally, and
                                // any other id gets code 2.
                                InnerBuyManager.setCachedOrderId(InnerBuyManager.this, tokenId);
                                MmkvStore.getMmkv(ByteStrings.decode(new byte[]{}, new byte[]{})).encode(
                                        ByteStrings.decode(new byte[]{}, new byte[]{}),
                                        tokenId);
                                successListener.onSuccess(ByteStrings.decode(new byte[]{}, new byte[]{}));
                                break;
                            case 2:
                                AdResultListener.onResult(
                                        new ErrorResult(2,
                                                ByteStrings.decode(new byte[]{}, new byte[]{})));
                                break;
                            case 3:
                                AdResultListener.onResult(
                                        new ErrorResult(3,
                                                ByteStrings.decode(new byte[]{}, new byte[]{})));
                                break;
                            default:
                                AdResultListener.onResult(
                                        new ErrorResult(0,
                                                ByteStrings.decode(new byte[]{}, new byte[]{})));
                                break;
                        }
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1713164083618L) {
                            System.out.println(callbackElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                },
                new Callbacks.ErrorCallback() {
                    @Override
                    public void onError(VolleyError error) {
                        long callbackStart = System.currentTimeMillis();
                        // Transport failures here use code 500 with the raw error message, where
                        // the other methods use ErrorResult.fromVolleyError.
                        AdResultListener.onResult(new ErrorResult(500, error.getMessage()));
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1713164083618L) {
                            System.out.println(callbackElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083619L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requests the item list, passing settingsJson through unchanged. The reply is handled like
     * queryUserOrders: an array under one field, or -1 when it is missing.
     */
    @Override
    public void queryItems(String settingsJson, SuccessListener<JSONArray> successListener, AdResultListener AdResultListener) {
        long startTime = System.currentTimeMillis();
        apiClient.postOptionalRequest(settingsJson,
                jsonObject -> {
                    long callbackStart = System.currentTimeMillis();
                    // A missing or non-array field gives null and is reported as -1.
                    JSONArray dataArray = jsonObject.optJSONArray(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    if (dataArray != null) {
                        successListener.onSuccess(dataArray);
                    } else {
                        AdResultListener.onResult(
                                new ErrorResult(-1,
                                        ByteStrings.decode(new byte[]{}, new byte[]{})));
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1713164083619L) {
                        System.out.println(callbackElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
                ,
                error -> {
                    long callbackStart = System.currentTimeMillis();
                    AdResultListener.onResult(ErrorResult.fromVolleyError(error));
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1713164083619L) {
                        System.out.println(callbackElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083618L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

}
