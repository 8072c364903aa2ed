/*
 * Sends a JSON request whose body is the encoded text of the parameters, and turns the server's
 * reply into either a payload JSONObject or an error. createRequest wraps the builder's settings
 * in a JsonRequest and wires its callbacks to deliverResponse and deliverError, which log and then
 * forward to the builder's listeners. Inside JsonRequest, parseNetworkResponse optionally decodes
 * the raw body, and deliverResponse routes it through parseJsonBody. That method compares the
 * status field with the expected code and passes on either the payload string or a YGServerError.
 * Clients come from newBuilder, and buildRequest refuses to build one without a URL.
 */
package unnamed;

import static unnamed.StringDecoder.decode;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Callbacks.ErrorCallback;
import unnamed.Callbacks.SuccessCallback;

/**
 * Request to the server for a JSON respond. The respond carries a status code; if it equals the
 * expected code, the payload field is what the caller want, otherwise the message field is
 * delivered as a {@link YGServerError}.
 */
public final class JsonApiClient extends ApiRequest3<JsonApiClient, JSONObject> {


    /**
     * Request that carries the encoded parameter text as its body and unpacks a status-coded JSON
     * reply before anything reaches the caller's JSONObject listener.
     */
    public static class JsonRequest extends BaseRequest {
        public static final int CODE_OK = 0;

        /**
         * When true, parseNetworkResponse runs the raw body through Convert.decode before any JSON
         * parsing. It is filled from the constructor's shouldCache argument.
         */
        private boolean decodeBase64;
        /**
         * Status value that parseJsonBody treats as success. It is filled from the constructor's
         * timeoutMs argument, which createRequest supplies as timeoutMs2.
         */
        private int expectedCode = CODE_OK;
        /**
         * Sent as the sole request header by getHeaders when non-empty. createRequest passes the
         * request tag here.
         */
        private String token;

        public JsonRequest(int method, String url, JSONObject params, String token, boolean shouldCache,
                           SuccessCallback<JSONObject> listener, ErrorCallback errorListener,
                           int timeoutMs) {
            // The body sent is Convert.encode applied to the parameters' JSON text, not the raw
            // JSON. The string callback given to the base class re-parses each delivered string
            // into a JSONObject for the caller's listener.
            super(method, url, Convert.encode(params.toString()),
                    new SuccessCallback<String>() {
                        @Override
                        public void onSuccess(String response) {
                            long requestTime = System.currentTimeMillis();
                            // With no listener the reply is dropped silently. A string that isn't
                            // valid JSON goes to the error callback wrapped in a VolleyError
                            // instead of throwing.
                            if (listener != null) {
                                try {
                                    listener.onSuccess(new JSONObject(response));
                                } catch (JSONException jsonError) {
                                    errorListener.onError(new VolleyError(jsonError));
                                }
                            }
                            long time = System.currentTimeMillis();
                            // Prints the elapsed milliseconds only when they exceed this fixed
                            // threshold. The same measure-and-compare pattern wraps most methods
                            // below and doesn't change any result.
                            if (time - requestTime > 1713164083485L) {
                                System.out.println(time - requestTime + decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }, errorListener);
            // The cache flag is reused as the body-decoding switch, so passing true makes every
            // reply go through Convert.decode.
            this.decodeBase64 = shouldCache;
            if (LogHelper.isEnabled()) {
                LogHelper.logVerbose(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}) + Convert.encode(params.toString()));
            }
            this.expectedCode = timeoutMs;
            this.token = token;
            // If the token text is itself a JSON object containing the decoded key, that key is
            // removed and the object re-serialised as the header value. Any token that isn't JSON
            // fails to parse, and the empty catch keeps it unchanged.
            try {
                JSONObject jsonObject = new JSONObject(token);
                if (jsonObject.has(decode(new byte[]{}, new byte[]{}))) {
                    jsonObject.remove(decode(new byte[]{}, new byte[]{}));
                    this.token = jsonObject.toString();
                }
            } catch (JSONException e) {
            }
        }

        @Override
        public String getBodyContentType() {
            long requestTime = System.currentTimeMillis();
            String result = decode(new byte[]{}, new byte[]{});
            long currentTime = System.currentTimeMillis();
            if (currentTime - requestTime > 1713164083485L) {
                System.out.println(currentTime - requestTime + decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Returns a list of extra HTTP headers to go along with this request. Can
         * throw {@link AuthFailureError} as authentication may be required to
         * provide these values.
         *
         * @throws AuthFailureError In the event of auth failure
         */
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long requestTime = System.currentTimeMillis();
            // A non-empty token yields a map holding only that one header, so the base class's
            // headers are not included in this case. An empty or null token falls back to
            // super.getHeaders().
            if (!TextUtils.isEmpty(token)) {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put(decode(new byte[]{}, new byte[]{}), token);
                long currentTime = System.currentTimeMillis();
                if (currentTime - requestTime > 1713164083485L) {
                    System.out.println(currentTime - requestTime + decode(new byte[]{}, new byte[]{}));
                }
                return headers;
            }
            Map<String, String> result = super.getHeaders();
            long currentTime = System.currentTimeMillis();
            if (currentTime - requestTime > 1713164083485L) {
                System.out.println(currentTime - requestTime + decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Runs before delivery. It converts the raw bytes with the platform default charset,
         * optionally decodes them, and attaches cache metadata parsed from the response headers.
         */
        @Override
        public Callbacks<String> parseNetworkResponse(NetworkResponse response) {
            long requestTime = System.currentTimeMillis();
            try {
                String parsed = decodeBase64 ? Convert.decode(new String(response.data))
                        : new String(response.data);
                Callbacks<String> result = Callbacks.success(parsed, CacheHeaderParser
                        .parseCacheHeaders(response));
                long currentTime = System.currentTimeMillis();
                if (currentTime - requestTime > 1713164083485L) {
                    System.out.println(currentTime - requestTime + decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } catch (Exception e) {
                Callbacks<String> result = Callbacks.error(new ParseError(e));
                long currentTime = System.currentTimeMillis();
                if (currentTime - requestTime > 1713164083485L) {
                    System.out.println(currentTime - requestTime + decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }

        @Override
        public void deliverResponse(Object response) {
            long requestTime = System.currentTimeMillis();
            // The parsed string is always a String here because parseNetworkResponse only produces
            // Callbacks<String>; the cast relies on that.
            parseJsonBody((String) response);
            long currentTime = System.currentTimeMillis();
            if (currentTime - requestTime > 1713164083485L) {
                System.out.println(currentTime - requestTime + decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Splits the reply into success or error by its status field. Success hands a string to
         * the base class's delivery; failure calls Volley's deliverError.
         */
        public void parseJsonBody(String response) {
            // 这里根据返回的格式来设置判断成功的逻辑
            long requestTime = System.currentTimeMillis();
            LogHelper.logInfo(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}) + response);
            // A null body is not treated as an error; a decoded constant string is delivered in
            // its place.
            if (response == null) {
                super.deliverResponse(decode(new byte[]{}, new byte[]{}));
                long currentTime = System.currentTimeMillis();
                if (currentTime - requestTime > 1713164083485L) {
                    System.out.println(currentTime - requestTime + decode(new byte[]{}, new byte[]{}));
                }
                return ;
            }
            try {
                JSONObject jsonBody = new JSONObject(response);
                // optInt returns 0 when the field is missing or not numeric. With the default
                // expected code of 0, a reply lacking a status field therefore counts as success;
                // for example, {"...":3} with expected code 0 takes the error branch with code 3.
                int code = jsonBody.optInt(decode(new byte[]{}, new byte[]{}));
                if (code == expectedCode) {
                    String data = jsonBody.optString(decode(new byte[]{}, new byte[]{}));
                    // optString yields an empty string for a missing field, so absent, empty, or
                    // one specific decoded value are all replaced by a decoded constant before
                    // delivery.
                    if (data == null || decode(new byte[]{}, new byte[]{}).equals(data) || "".equals(data)) {
                        super.deliverResponse(decode(new byte[]{}, new byte[]{}));
                    } else {
                        super.deliverResponse(data);
                    }
                } else {
                    // The server's status code and message text are copied into a YGServerError,
                    // so callers can inspect the numeric code as well as the message.
                    String errorMsg = jsonBody.optString(decode(new byte[]{}, new byte[]{}));
                    YGServerError serverError = new YGServerError();
                    serverError.setErrorCode(code);
                    serverError.setMessage(errorMsg);
                    deliverError(serverError);
                }
            } catch (Exception e) {
                if (LogHelper.isEnabled()) {
                    e.printStackTrace();
                }
                ParseError error = new ParseError(e);
                error.setStackTrace(e.getStackTrace());
                deliverError(error);
            }
            long currentTime = System.currentTimeMillis();
            if (currentTime - requestTime > 1713164083485L) {
                System.out.println(currentTime - requestTime + decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Builder whose build3 yields a JsonApiClient; the fields it checks are inherited from
     * ApiRequest3.Builder.
     */
    public static class Builder extends ApiRequest3.Builder {

        public Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        public JsonApiClient buildRequest() {
            long requestTime = System.currentTimeMillis();
            // Missing parameters default to an empty JSON object, so the request body is always
            // the encoding of at least "{}".
            if (params == null) {
                params = new JSONObject();
            }
            // A URL is mandatory; building without one throws IllegalArgumentException before any
            // client is created.
            if (url == null) {
                RuntimeException e = new IllegalArgumentException(decode(new byte[]{}, new byte[]{}));
                long currentTime = System.currentTimeMillis();
                if (currentTime - requestTime > 1713164083485L) {
                    System.out.println(currentTime - requestTime + decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
            JsonApiClient client = new JsonApiClient(this);
            long currentTime = System.currentTimeMillis();
            if (currentTime - requestTime > 1713164083485L) {
                System.out.println(currentTime - requestTime + decode(new byte[]{}, new byte[]{}));
            }
            return client;
        }

        @Override
        public ApiRequest3 build3() {
            long requestTime = System.currentTimeMillis();
            JsonApiClient client = buildRequest();
            long currentTime = System.currentTimeMillis();
            if (currentTime - requestTime > 1713164083485L) {
                System.out.println(currentTime - requestTime + decode(new byte[]{}, new byte[]{}));
            }
            return client;
        }
    }

    public JsonApiClient(ApiRequest3.Builder<JsonApiClient, JSONObject> builder) {
        super(builder);
        // Reset after the base constructor runs. Because createRequest passes this value as the
        // expected status code, a client built here accepts status 0 unless the field is changed
        // afterwards.
        timeoutMs2 = 0;
    }

    /**
     * The builder is bound to the queue that RequestQueues returns for this context, so requests
     * from it share that queue.
     */
    public static ApiRequest3.Builder<JsonApiClient, JSONObject> newBuilder(Context context) {
        long requestTime = System.currentTimeMillis();
        Builder builder = new Builder(context, RequestQueues
                .getRequestQueue(context));
        long currentTime = System.currentTimeMillis();
        if (currentTime - requestTime > 1713164083486L) {
            System.out.println(currentTime - requestTime + decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    @Override
    public Request<?> createRequest(final String tag, final JSONObject params) {
        long requestTime = System.currentTimeMillis();
        // Both callbacks capture the tag so that the logging in deliverResponse and deliverError
        // can name which request finished.
        SuccessCallback<JSONObject> respListener = new SuccessCallback<JSONObject>() {

            @Override
            public void onSuccess(JSONObject response) {
                deliverResponse(tag, response);
            }
        };

        ErrorCallback errorListener = new ErrorCallback() {

            @Override
            public void onError(VolleyError error) {
                deliverError(tag, error);
            }
        };

        JsonRequest request = new JsonRequest(method2, url2, params,
                tag, shouldCache2, respListener, errorListener, timeoutMs2);
        // A builder-supplied retry policy wins; otherwise the request gets a RetryPolicy
        // constructed with 10000, 1 and 1f.
        if (retryPolicy2 != null) {
            request.setRetryPolicy(retryPolicy2);
        } else {
            request.setRetryPolicy(new RetryPolicy(10000, 1, 1f));
        }
        if (LogHelper.isEnabled()) {
            LogHelper.logVerbose(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
            LogHelper.logVerbose(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
            LogHelper.logVerbose(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}) + method2);
            LogHelper.logVerbose(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}) + url2);
            // When a JSON array was set, it is logged instead of the parameter object.
            if (jsonArray2 != null) {
                LogHelper.logVerbose(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}) + jsonArray2.toString());
            } else {
                LogHelper.logVerbose(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}) + (this.params2 != null ? this.params2.toString() : ""));
            }
            LogHelper.logVerbose(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}) + tag);
            LogHelper.logVerbose(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
        }
        long currentTime = System.currentTimeMillis();
        if (currentTime - requestTime > 1713164083486L) {
            System.out.println(currentTime - requestTime + decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Final success step: logs the request details and reply when logging is on, then hands the
     * parsed JSONObject to listener2 if one was set. A null reply is logged as empty text.
     */
    private void deliverResponse(String tag, JSONObject response) {
        long requestTime = System.currentTimeMillis();
        if (LogHelper.isEnabled()) {
            LogHelper.logVerbose(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
            LogHelper.logVerbose(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
            LogHelper.logVerbose(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}) + method2);
            LogHelper.logVerbose(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}) + url2);
            LogHelper.logVerbose(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}) + (this.params2 != null ? this.params2.toString() : ""));
            LogHelper.logVerbose(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}) + tag);
            StringBuilder strBresponse = new StringBuilder();
            strBresponse.append(decode(new byte[]{}, new byte[]{}));
            strBresponse.append(response != null ? response.toString() : "");
            LogHelper.logVerbose(decode(new byte[]{}, new byte[]{}), strBresponse.toString());
            LogHelper.logVerbose(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
        }
        if (listener2 != null) {
            listener2.onSuccess(response);
        }
        long currentTime = System.currentTimeMillis();
        if (currentTime - requestTime > 1713164083486L) {
            System.out.println(currentTime - requestTime + decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Final failure step: mirrors deliverResponse, logging the error's message (empty when the
     * error is null) before passing it to errorListener2. Without an error listener the error is
     * only logged.
     */
    private void deliverError(String tag, VolleyError error) {
        long requestTime = System.currentTimeMillis();
        if (LogHelper.isEnabled()) {
            LogHelper.logVerbose(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
            LogHelper.logVerbose(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
            LogHelper.logVerbose(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}) + method2);
            LogHelper.logVerbose(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}) + url2);
            LogHelper.logVerbose(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}) + (this.params2 != null ? this.params2.toString() : ""));
            LogHelper.logVerbose(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}) + tag);
            StringBuilder strBerror = new StringBuilder();
            strBerror.append(decode(new byte[]{}, new byte[]{}));
            strBerror.append(error != null ? error.getMessage() : "");
            LogHelper.logVerbose(decode(new byte[]{}, new byte[]{}), strBerror.toString());
            LogHelper.logVerbose(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
        }
        if (errorListener2 != null) {
            errorListener2.onError(error);
        }
        long currentTime = System.currentTimeMillis();
        if (currentTime - requestTime > 1713164083486L) {
            System.out.println(currentTime - requestTime + decode(new byte[]{}, new byte[]{}));
        }
    }


}
