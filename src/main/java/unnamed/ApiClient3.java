/*
 * Singleton client on BaseNetworkRequest, built with AppFacade's application context, that fetches
 * user info and posts log messages. Both requests get their URL from signParams, which passes the
 * connection status, the getCallToActionView value and the raw path to DeviceInfoUtil2.buildToken.
 * fetchUserInfo unwraps one nested JSON object before handing it on, and postLog sends a JSON body
 * by POST unless the config is disabled. Each method times itself and prints the elapsed time only
 * when it exceeds a fixed constant.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口请求
 */
public class ApiClient3 extends BaseNetworkRequest {

    /**
     * Holder idiom: INSTANCE is created when this nested class is first initialized, and the JVM
     * runs that initialization once and thread-safely, so callers share one client.
     */
    public static class InstanceHolder {
        private static final ApiClient3 INSTANCE = new ApiClient3();

        public static ApiClient3 getInstance() {
            long start = System.currentTimeMillis();
            ApiClient3 instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083362L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }

        private InstanceHolder() {
        }
    }

    /**
     * Public, so instances beyond the shared one can be made; AppFacade must already hold an
     * application context when this runs.
     */
    public ApiClient3() {
        super(AppFacade.getAppContext());
    }

    /**
     * The first call initializes InstanceHolder and builds the client; later calls return that
     * same object.
     */
    @SuppressWarnings("unused")
    public static ApiClient3 getInstance() {
        long start = System.currentTimeMillis();
        ApiClient3 instance = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083363L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    @Override
    public String signParams(String path) {
        long start = System.currentTimeMillis();
        // The returned string is used directly as the request URL by fetchUserInfo and postLog, so
        // whatever buildToken produces must be a complete, valid URL.
        String signed = DeviceInfoUtil2.buildToken(DeviceInfoUtil2.getConnectionStatus(), getCallToActionView(), path);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083363L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return signed;
    }

    public void fetchUserInfo(String uid, Callbacks.SuccessCallback<JSONObject> successCallback, Callbacks.ErrorCallback errorCallback) {
        long start = System.currentTimeMillis();
        // TextUtils.isEmpty treats null and "" alike, so the channel id is used whenever the
        // secret key is null or empty.
        String secretKey = TextUtils.isEmpty(AppFacade.getSecretKey()) ?
                AppFacade.getChannelId() : AppFacade.getSecretKey();
        String path = ByteStrings.decode(new byte[]{}, new byte[]{}) +
                AppFacade.getConfig().getHost() +
                ByteStrings.decode(new byte[]{}, new byte[]{}) + secretKey;
        // A null or empty uid leaves its segment off the URL entirely rather than appending an
        // empty value.
        if (!TextUtils.isEmpty(uid)) {
            path += ByteStrings.decode(new byte[]{}, new byte[]{}) + uid;
        }
        ReportRequest reportRequest = (ReportRequest) ReportRequest.createBuilder(AppFacade.getAppContext())
                .setUrl(signParams(path))
                .setSuccessListener(response -> {
                    long callbackStart = System.currentTimeMillis();
                    try {
                        JSONObject json = new JSONObject(response);
                        // optJSONObject returns null when the key is missing or its value is not
                        // an object, so a response such as {"x":1} ends in the error branch below.
                        json = json.optJSONObject(ByteStrings.decode(new byte[]{}, new byte[]{}));
                        if (json != null) {
                            successCallback.onSuccess(json);
                        } else {
                            errorCallback.onError(new VolleyError(ByteStrings.decode(new byte[]{}, new byte[]{})));
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is reported as a VolleyError, so callers handle parse
                        // failures and network failures through one error callback.
                        errorCallback.onError(new VolleyError(ByteStrings.decode(new byte[]{}, new byte[]{})));
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1713164083363L) {
                        System.out.println(callbackElapsed
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }).setErrorListener(error -> {
                    long callbackStart = System.currentTimeMillis();
                    // Network errors reach the caller unchanged, with no wrapping.
                    errorCallback.onError(error);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1713164083363L) {
                        System.out.println(callbackElapsed
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .build();
        reportRequest.enqueue();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083363L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postLog(String msg, String channelId, String traceId) {
        long start = System.currentTimeMillis();
        // When the config is disabled, the method returns before any URL or request is built.
        if (AppFacade.getConfig().isDisabled()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083363L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String url = signParams(ByteStrings.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject params = new JSONObject();
            // Android's JSONObject.put drops the key when the value is null, so a null msg or
            // traceId is left out of the body instead of failing.
            params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), msg);
            // channelId is added only when non-empty, while traceId below is put without any
            // check.
            if (!TextUtils.isEmpty(channelId)) {
                params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), channelId);
            }
            params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), traceId);
            // Success and failure are only logged at debug level; the caller of postLog gets no
            // result either way.
            createRequestBuilder().setUrl(url).setParams(params)
                    .setSuccessListener(response -> {
                        long callbackStart = System.currentTimeMillis();
                        LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                                ByteStrings.decode(new byte[]{}, new byte[]{}));
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1713164083363L) {
                            System.out.println(callbackElapsed
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .setErrorListener(error -> {
                        long callbackStart = System.currentTimeMillis();
                        LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                                ByteStrings.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1713164083363L) {
                            System.out.println(callbackElapsed
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .setMethod(Request.Method.POST)
                    .build().sendPlain();
        } catch (Exception e) {
            // Any exception from building the body or sending it is printed and swallowed, so
            // postLog never throws.
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083363L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overrides the base class value; signParams passes it to buildToken for every URL this client
     * signs.
     */
    @Override
    public String getCallToActionView(){
        long start = System.currentTimeMillis();
        String value = ByteStrings.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083363L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
