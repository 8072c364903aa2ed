/*
 * Sends a JSON body to a server API and turns the reply into success or error callbacks for the
 * caller. The constructor encodes the body with GZEncodeUtils and wraps the caller's listener so
 * that replies arrive as JSONObject. parseNetworkResponse decodes the raw bytes back to a string.
 * deliverResponse then checks a status object inside the reply and sends either the success path
 * or a CommonServerError built by buildServerError. Every failure that goes through deliverError
 * is repackaged as a CommonServerError whose response holds a small JSON summary.
 */
package unnamed;

import com.android.encode.encode24.GZEncodeUtils;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerJsonRequest extends BaseRequest<String> {
    private final static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static int METHOD_POST = 1;

    private String requestJson;
    private String apiPath;
    private boolean testMode = true;

    public ServerJsonRequest(int method, final String apiPath, JSONObject jsonObject,
                             final ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        // The body sent is the encoded JSON text. A reply that is not valid JSON goes to
        // errorListener instead of the listener. With a null listener, successful replies are
        // dropped.
        super(method, apiPath, GZEncodeUtils.aEn3(jsonObject.toString()),
                (response) -> {
                    if (listener != null) {
                        try {
                            listener.onResponse(new JSONObject(response));
                        } catch (JSONException e) {
                            errorListener.onErrorResponse(new VolleyError(e));
                        }
                    }
                }, errorListener);
        // Both are kept only for error building and logging; the body itself was already passed to
        // super.
        this.apiPath = apiPath;
        requestJson = jsonObject.toString();
        setRetryPolicy();
    }


    /**
     * Builds a server error from the status JSON and logs it.
     */
    public static CommonServerError buildServerError(String apiPath, String requestJson, JSONObject errorJson, String response, int statusCode) {
        int errorCode = errorJson.optInt(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        String message = errorJson.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        String fullMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorJson;
        CommonServerError error = new CommonServerError(fullMessage);

        error.setStatus(statusCode);
        error.setErrorCode(errorCode);
        error.setMessage(message);
        error.setResponse(response);

        LogFileManager.getInstance().logJson(apiPath, requestJson, errorJson);

        return error;
    }

    private void setRetryPolicy() {
        // 10 second timeout, zero retries and no backoff, so each request is tried once.
        setRetryPolicy(new DefaultRetryPolicy(10000, 0, 0.0F));
    }

    /**
     * testMode starts as true, so the first prefix is used unless setTestMode(false) is called
     * before the request is sent.
     */
    @Override
    public String getUrl() {
        if (testMode) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getOriginUrl();
        }

        return StringDecoder.decode(new byte[]{},
                new byte[]{}) + getOriginUrl();
    }

    /**
     * 是否是测试模式
     */
    public void setTestMode(boolean value) {
        this.testMode = value;
    }

    @Override
    public Callbacks<String> parseNetworkResponse(NetworkResponse response) {
        try {
            String body = GZEncodeUtils.aDe3(ByteArrayUtils.bytesToString(response.data));
            return Callbacks.success(body, CacheHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Callbacks.error(new ParseError(e));
        }
    }

    @Override
    public void deliverResponse(String jsonString) {
        try {
            // This calls this class's deliverError override, so the caller sees a wrapped
            // CommonServerError and not this message.
            if (jsonString == null) {
                deliverError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }
            JSONObject jsonObject = new JSONObject(jsonString);
            if (AppConfig5.isDebugMode()) {
                String msg = "\n" + String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}), apiPath, requestJson, jsonObject.toString());
            }

            // getJSONObject throws if the status object is absent, and that goes to the ParseError
            // branch below. That branch calls super directly, bypassing the wrapping in
            // deliverError.
            JSONObject statusJson = jsonObject.getJSONObject(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            int code = statusJson.optInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // A missing error code counts as 0. For example, code 1 with error code 0 succeeds,
            // while code 1 with error code 5 fails with status 1.
            int errorCode = statusJson.optInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0);
            // 只有 code == 1 并且 errorCode == 0 的时候才是返回正常
            if (code == 1 && errorCode == 0) {
                super.deliverResponse(jsonString);
            } else {
                super.deliverError(buildServerError(apiPath, requestJson, statusJson, jsonString, code));
            }

            // Runs after both success and server-error outcomes, but not when parsing fails.
            LogFileManager.getInstance().reportIfNeeded(apiPath, requestJson, statusJson);
        } catch (JSONException e) {
            super.deliverError(new ParseError(e));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        JSONObject errorJsonObject = new JSONObject();
        try {
            errorJsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 1);
        } catch (Exception e) {
            //ignore
        }

        com.android.volley.NetworkResponse response = error.networkResponse;
        if (response != null && response.data != null) {
            try {
                errorJsonObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        new JSONObject(new String(error.networkResponse.data)));
            } catch (Exception e) {
                //ignore
            }
        }

        CommonServerError serverError = new CommonServerError();
        serverError.setResponse(errorJsonObject.toString());
        super.deliverError(serverError);
        if (AppConfig5.isDebugMode()) {
            String ref = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    apiPath, requestJson, error.toString());
            String msg = "\n" + ref;
            LogFileManager.getInstance().logInfo(apiPath, ref);
        }
    }

    /**
     * Uses -1 as the method value for super.
     */
    public ServerJsonRequest(String apiPath, JSONObject jsonObject, ApiCallbacks.SuccessListener<JSONObject> successCallback, ApiCallbacks.ErrorListener errorListener) {
        this(-1, apiPath, jsonObject, successCallback, errorListener);
    }
}
