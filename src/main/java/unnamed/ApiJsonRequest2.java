/*
 * Builds a JSON HTTP request that carries an extra raw body string, sends that string as a header
 * when it is set, and gunzips and parses the reply. It then unwraps a server envelope by comparing
 * its status code with a configurable success code. The constructor removes one field from the
 * body string before storing it, and getHeaders later reads the stored string.
 * parseNetworkResponse turns the response bytes into a JSONObject; deliverResponse passes it to
 * handleResponseJson, which either gives the listener an inner object or reports a YGServerError
 * or ParseError. Each overridden method times itself and prints the elapsed milliseconds only when
 * they exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.talratra.guang.base.net.YGServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiJsonRequest2 extends BidSuccessCallback {

    /**
     * Status codes; CODE_SUCCESS is the default value for successCode.
     */
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAILURE = -1;
    public static final int CODE_NO_NETWORK = -2;
    public static final int CODE_TIMEOUT = -3;

    public static final int CODE_SERVER_ERROR = -4;


    /**
     * Body string from the constructor, possibly rewritten without one field; when non-empty it
     * replaces the default headers.
     */
    private String requestBody;

    /**
     * Envelope code that handleResponseJson treats as success.
     */
    private int successCode = CODE_SUCCESS;

    public ApiJsonRequest2(int method, String url, JSONObject jsonRequest, String requestBody, Callbacks.SuccessCallback<JSONObject> listener,
                           Callbacks.ErrorCallback errorListener) {
        // Passes CODE_SUCCESS, so a reply counts as success when its code field equals 0.
        this(method, url, jsonRequest, requestBody, listener, errorListener, CODE_SUCCESS);
    }

    public ApiJsonRequest2(int method, String url, JSONObject jsonRequest, String requestBody, Callbacks.SuccessCallback<JSONObject> listener,
                           Callbacks.ErrorCallback errorListener, int successCode) {
        super(method, url, jsonRequest, listener, errorListener);
        this.requestBody = requestBody;

        // Parses the body as JSON and, if it has the field named by the decoded key, removes it
        // and re-serializes the body. A body that is not valid JSON throws JSONException, which is
        // only printed, and the original string is kept.
        try {
            JSONObject object = new JSONObject(this.requestBody);
            if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                object.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.requestBody = object.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.successCode = successCode;
    }


    @Override
    public String getBodyContentType() {
        long startTime = System.currentTimeMillis();
        String contentType = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        // 耗时超过阈值时打印
        if (elapsed > 1713164083486L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return contentType;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long startTime = System.currentTimeMillis();
        // A non-empty requestBody yields a new map holding a single header whose value is the
        // whole body, and the superclass headers are not merged in. An empty or null body falls
        // back to the superclass headers.
        if (!TextUtils.isEmpty(requestBody)) {
            Map<String, String> headers = new HashMap<>();
            headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestBody);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083486L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return headers;
        }
        Map<String, String> headers = super.getHeaders();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083487L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return headers;
    }

    @Override
    public Callbacks<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        long startTime = System.currentTimeMillis();
        Callbacks<JSONObject> response;
        try {
            // Response bytes are gunzipped before parsing, and the cache entry is derived from the
            // response headers.
            String jsonString = FileUtils2.gunzipToString(networkResponse.data);
            response = Callbacks.success(new JSONObject(jsonString),
                    CacheHeaderParser.parseCacheHeaders(networkResponse));
        } catch (Exception je) {
            Callbacks<JSONObject> errorResponse = Callbacks.error(new ParseError(je));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083486L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return errorResponse;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083486L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    @Override
    public void deliverResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();
        // Goes through handleResponseJson rather than straight to the listener, so the envelope is
        // unwrapped first.
        handleResponseJson((JSONObject) response);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083487L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void handleResponseJson(JSONObject object) {
        long startTime = System.currentTimeMillis();
        LogHelper.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + object);
        try {
            // optInt returns 0 when the field is missing or not numeric, so with the default
            // successCode of 0 a reply of {} is treated as success.
            int code = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (code == successCode) {
                String msg = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // optString returns "" for a missing field, so a missing message or one equal to
                // the decoded marker gives the listener a fresh empty JSONObject. Otherwise the
                // listener gets the nested object, which is null when that field is absent or not
                // an object.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(msg) || "".equals(msg)) {
                    super.deliverResponse(new JSONObject());
                } else {
                    JSONObject results = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    super.deliverResponse(results);
                }
            } else {
                String msg = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A non-success code, for example -1, and its message are copied into a
                // YGServerError and sent to the error listener.
                YGServerError serverError = new YGServerError();
                serverError.setErrorCode(code);
                serverError.setMessage(msg);
                deliverError(serverError);
            }
        } catch (Exception e) {
            if (LogHelper.isEnabled()) {
                e.printStackTrace();
            }
            ParseError error = new ParseError(e);
            // Copies the original stack trace so the ParseError points at the line that failed.
            error.setStackTrace(e.getStackTrace());
            deliverError(error);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083487L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public byte[] getBody() {
        long startTime = System.currentTimeMillis();
        // The HTTP body comes unchanged from the superclass and not from requestBody, which
        // travels only as a header.
        byte[] body = super.getBody();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083486L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return body;
    }

}
