/*
 * Wraps a JSON object into a request body, signs a URL with signWithSecret, logs the body in debug
 * output and sends it through the base class request builder. The three request methods differ
 * only in how the body is shaped: a flag plus the params, the params alone, or a data key plus an
 * encrypted copy of the data. Each builds its request with the same RetryPolicy(15000, 1, 1f) and
 * method code 1, sends it with sendPlain and returns at once. Results arrive only through the
 * supplied callbacks.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 以json字符串作为请求参数和返回值的请求
 */
public class JsonRequestLoader extends BaseNetworkRequest {

    /**
     * Decoded once at class initialization and used as the tag for every debug log in this class.
     */
    private static final String logTag = ByteStrings.decode(new byte[]{}, new byte[]{});

    public JsonRequestLoader(Context context) {
        super(context);
    }

    /**
     * 请求接口
     * @param params 请求参数
     * @param successCallback 成功回调
     * @param errorCallback 失败回调
     */
    public void requestWithParams(
            JSONObject params,
            Callbacks.SuccessCallback<JSONObject> successCallback,
            Callbacks.ErrorCallback errorCallback
    ) {
        long currentTimeMillis = System.currentTimeMillis();
        // The URL comes from signWithSecret applied to a decoded string, so each call signs it
        // anew.
        String appSign = signWithSecret(
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        JSONObject baseParams = new JSONObject();
        // A JSONException here is only printed; the request still goes out with whatever entries
        // were put before it was thrown.
        try {
            // The true flag is the only difference from requestWithData, which sends the params
            // alone.
            baseParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
            baseParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogHelper.logDebug(logTag, JsonFormatter.formatJson(baseParams.toString()));
        // Each call makes its own RetryPolicy, so no retry state is shared between requests.
        RetryPolicy retryPolicy = new RetryPolicy(15000, 1, 1f);
        createRequestBuilder()
                .setUrl(appSign)
                .setParams(baseParams)
                .setRetryPolicy(retryPolicy)
                .setSuccessListener(successCallback)
                .setErrorListener(errorCallback)
                .setMethod(1)
                .build()
                .sendPlain();
        long abs =  System.currentTimeMillis() - currentTimeMillis;
        if (abs > 1713164083367L) {
            System.out.println(abs + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求接口
     * @param params 请求参数
     * @param successCallback 成功回调
     * @param errorCallback 失败回调
     */
    public void requestWithData(
            JSONObject params,
            Callbacks.SuccessCallback<JSONObject> successCallback,
            Callbacks.ErrorCallback errorCallback
    ) {
        long currentTimeMillis = System.currentTimeMillis();
        String appSign = signWithSecret(
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        JSONObject baseParams = new JSONObject();
        try {
            // The caller's object is nested under one key rather than merged, so its own keys stay
            // inside it.
            baseParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogHelper.logDebug(logTag, JsonFormatter.formatJson(baseParams.toString()));
        RetryPolicy retryPolicy = new RetryPolicy(15000, 1, 1f);
        createRequestBuilder()
                .setUrl(appSign)
                .setParams(baseParams)
                .setRetryPolicy(retryPolicy)
                .setSuccessListener(successCallback)
                .setErrorListener(errorCallback)
                .setMethod(1)
                .build()
                .sendPlain();
        long abs =  System.currentTimeMillis() - currentTimeMillis;
        if (abs > 1713164083367L) {
            System.out.println(abs + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * 请求接口，请求参数加密后发送
     * @param dataKey 请求参数key
     * @param data 请求参数
     * @param successCallback 成功回调
     * @param errorCallback 失败回调
     */
    public void requestWithKey(
            String dataKey,
            JSONObject data,
            Callbacks.SuccessCallback<JSONObject> successCallback,
            Callbacks.ErrorCallback errorCallback
    ) {
        long currentTimeMillis = System.currentTimeMillis();
        String appSign = signWithSecret(
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        JSONObject baseParams = new JSONObject();
        try {
            // dataKey goes in first and unconditionally, so a null data still sends a body holding
            // the key.
            baseParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), dataKey);
            if (data != null) {
                // Any failure in encryption or in the puts that follow falls to the catch below;
                // the true flag is added only once the encrypted string is in place.
                String encryptData = StringCipher
                        .encrypt(data.toString());
                baseParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), encryptData);
                baseParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // Fallback: the unencrypted data object is sent instead so the request can still
                // go out; if data is null, JSONObject.put with a null value drops the key instead
                // of adding it.
                baseParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), data);
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }
        // Logs the plain dataKey and data, not the encrypted form, and only in debug mode; any
        // exception is swallowed so logging cannot stop the request.
        if (AppFacade.isDebugMode() && data != null) {
            try {
                JSONObject accLog = new JSONObject();
                accLog.put(ByteStrings.decode(new byte[]{}, new byte[]{}), dataKey);
                accLog.put(ByteStrings.decode(new byte[]{}, new byte[]{}), data);
                LogHelper.logDebug(logTag, JsonFormatter
                        .formatJson(accLog.toString()));
            } catch (Exception e) {
                // ignore
            }
        }
        RetryPolicy retryPolicy = new RetryPolicy(15000, 1, 1f);
        createRequestBuilder()
                .setUrl(appSign)
                .setParams(baseParams)
                .setRetryPolicy(retryPolicy)
                .setSuccessListener(successCallback)
                .setErrorListener(errorCallback)
                .setMethod(1)
                .build()
                .sendPlain();
        long abs =  System.currentTimeMillis() - currentTimeMillis;
        if (abs > 1713164083367L) {
            System.out.println(abs + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getCallToActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns a fixed decoded string on each call; nothing in this class changes it.
        String result = ByteStrings.decode(new byte[]{}, new byte[]{});
        long abs =  System.currentTimeMillis() - currentTimeMillis;
        if (abs > 1713164083367L) {
            System.out.println(abs + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
