/*
 * Builds a JSON HTTP request and hands it to a Volley RequestQueue, then sends the outcome to
 * optional caller callbacks. Callers get an ApiRequestBuilder from newBuilder, set at least a URL,
 * call build(), then call sendEncrypted or sendPlain. Each send runs buildBody (device info from
 * the context plus a timestamp, a converted copy of that object, then signing), then
 * resolveParams, then createRequest, and enqueues the result. Volley later calls onResponse or
 * onError, which log the exchange and forward the result to successListener or errorListener. Most
 * methods also time themselves and print the elapsed milliseconds when it passes a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequest2 {

    /**
     * Decoded once at class initialisation and passed as the tag to every verbose log call below.
     */
    public static final String LOG_TAG = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * build() throws before construction when the URL is null, but the constructor is public, so
     * code that calls it directly gets no such check.
     */
    @NonNull
    public String url;
    public JSONObject params;
    public RequestQueue requestQueue;
    /**
     * Passed unchanged to ApiJsonRequest2; the builder's default is 1, which is the value of
     * Volley's Request.Method.POST.
     */
    public int httpMethod;
    public Callbacks.SuccessCallback<JSONObject> successListener;
    public Callbacks.ErrorCallback errorListener;
    public Context context;
    /**
     * Passed to ApiJsonRequest2 separately from retryPolicy; the builder's default is 0.
     */
    public int retryCount;
    /**
     * When null, createRequest attaches a policy built from fixed values instead.
     */
    public RetryPolicy retryPolicy;

    /**
     * Takes precedence over params in resolveParams only when it is non-null and has at least one
     * element.
     */
    public JSONArray jsonArray;


    /**
     * Copies each builder field through the builder's static getters. References are copied, not
     * contents, so requests built from one builder share the same params object, array and
     * listeners. Every field is public and mutable, so a change made after build() shows up in any
     * later send.
     */
    public ApiRequest2(ApiRequestBuilder builder) {
        this.params = ApiRequestBuilder.getParams(builder);
        this.jsonArray = ApiRequestBuilder.getJsonArray(builder);
        this.url = ApiRequestBuilder.getUrl(builder);
        this.successListener = ApiRequestBuilder.getSuccessListener(builder);
        this.errorListener = ApiRequestBuilder.getErrorListener(builder);
        this.context = ApiRequestBuilder.getContext(builder);
        this.retryPolicy = ApiRequestBuilder.getRetryPolicy(builder);
        this.requestQueue = ApiRequestBuilder.getQueue(builder);
        this.httpMethod = ApiRequestBuilder.getMethod(builder);
        this.retryCount = ApiRequestBuilder.getRetryCount(builder);
    }

    /**
     * Gets the queue for the context from RequestQueues and binds it to a new builder; the builder
     * has no setter for the queue or the context, so both are fixed here.
     */
    public static ApiRequestBuilder newBuilder(Context context) {
        long startTime = System.currentTimeMillis();
        RequestQueue requestQueue = RequestQueues.getRequestQueue(context);
        ApiRequestBuilder builder = ApiRequestBuilder.create(context, requestQueue);
        // Prints the elapsed time when the call took longer than the threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083481L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Runs the send path with buildBody(true). A JSONException from building the body is printed
     * and nothing is enqueued, so neither listener is called; any other exception propagates to
     * the caller.
     */
    public final void sendEncrypted() {
        long startTime = System.currentTimeMillis();
        try {
            // The body is built before the payload because createRequest passes this same string
            // to the request and captures it in both callbacks for logging.
            String body = buildBody(true);
            JSONObject payload = resolveParams();
            Request<?> request = createRequest(body, payload);
            requestQueue.add(request);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083481L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same path as sendEncrypted, except buildBody(false) runs Convert.encode instead of
     * Convert.encrypt on the body payload.
     */
    public final void sendPlain() {
        long startTime = System.currentTimeMillis();
        try {
            String body = buildBody(false);
            JSONObject payload = resolveParams();
            Request<?> request = createRequest(body, payload);
            requestQueue.add(request);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083481L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Picks the data to wrap. An array with elements wins. A null or empty array falls back to
     * params, which build() has replaced with an empty JSONObject when it was unset. For example,
     * setJsonArray(new JSONArray()) together with setParams(obj) wraps obj.
     */
    public JSONObject resolveParams() {
        long startTime = System.currentTimeMillis();
        JSONObject result;
        if (jsonArray != null && jsonArray.length() > 0) {
            result = DeviceInfoUtil2.wrapArray(jsonArray);
        } else {
            result = DeviceInfoUtil2.wrapObject(params);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083481L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Each call reads a fresh device-info object from the context and a new timestamp, so two
     * sends never share a body.
     */
    public String buildBody(boolean encrypt) throws JSONException {
        long startTime = System.currentTimeMillis();
        JSONObject bodyPayload = DeviceInfoUtil2.buildDeviceInfo(context);
        // The timestamp is a second clock read, taken after startTime, and it is put before
        // conversion so the converted segment includes it.
        bodyPayload.put(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        String dataSegment;
        if (encrypt) {
            // The object is converted before the segment is put, so the segment holds the device
            // info and the timestamp but not itself.
            dataSegment = Convert.encrypt(bodyPayload);
        } else {
            dataSegment = Convert.encode(bodyPayload);
        }
        // JSONObject.put can throw JSONException here or above; the send methods catch it and skip
        // enqueueing.
        bodyPayload.put(ByteStrings.decode(new byte[]{}, new byte[]{}), dataSegment);
        // Runs after both puts, so it receives the object with its final fields, and toString
        // below serialises whatever it leaves in place.
        RequestSigner.addSignature(bodyPayload);
        String body = bodyPayload.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083481L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return body;
    }

    /**
     * The callbacks close over body so that onResponse and onError can log the exact string that
     * was sent, along with the response or error.
     */
    public Request<?> createRequest(String body, JSONObject payload) {
        long startTime = System.currentTimeMillis();
        Request<JSONObject> request = new ApiJsonRequest2(
                httpMethod,
                url,
                payload,
                body,
                response -> onResponse(body, response),
                error -> onError(body, error),
                retryCount
        );
        // A policy from the builder takes priority; otherwise a new default RetryPolicy(10000, 1,
        // 1.0F) is attached to each request.
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            request.setRetryPolicy(new RetryPolicy(10000, 1, 1.0F));
        }
        LogHelper.logVerbose(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
        LogHelper.logVerbose(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
        LogHelper.logVerbose(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + httpMethod);
        LogHelper.logVerbose(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + url);
        // The log checks only for null, unlike resolveParams. With an empty array, the log shows
        // the array while the payload actually uses params.
        if (jsonArray != null) {
            LogHelper.logVerbose(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + jsonArray.toString());
        } else {
            LogHelper.logVerbose(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
        }
        LogHelper.logVerbose(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + body);
        LogHelper.logVerbose(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083481L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Logs method, URL, params, body and response (an empty string when the response is null),
     * then forwards the response. This always logs params, even when the payload came from
     * jsonArray.
     */
    private void onResponse(String body, JSONObject response) {
        long startTime = System.currentTimeMillis();
        LogHelper.logVerbose(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
        LogHelper.logVerbose(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
        LogHelper.logVerbose(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + httpMethod);
        LogHelper.logVerbose(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + url);
        LogHelper.logVerbose(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
        LogHelper.logVerbose(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + body);
        LogHelper.logVerbose(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));
        LogHelper.logVerbose(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // With no success listener the response is only logged and then dropped.
        if (successListener != null) {
            successListener.onSuccess(response);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083481L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mirrors onResponse for failures. It logs the error message, or an empty string when the
     * error is null, and forwards the error itself unchanged.
     */
    private void onError(String body, VolleyError error) {
        long startTime = System.currentTimeMillis();
        LogHelper.logVerbose(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
        LogHelper.logVerbose(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
        LogHelper.logVerbose(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + httpMethod);
        LogHelper.logVerbose(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + url);
        LogHelper.logVerbose(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
        LogHelper.logVerbose(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + body);
        LogHelper.logVerbose(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
        LogHelper.logVerbose(LOG_TAG, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // With no error listener the failure is only logged; nothing is rethrown.
        if (errorListener != null) {
            errorListener.onError(error);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083481L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Collects settings for one ApiRequest2. Setters return this for chaining, and a later call to
     * the same setter overwrites the earlier value. The outer constructor reads every field
     * through the static getters.
     */
    public static class ApiRequestBuilder {

        private String url;
        private JSONObject params;
        private RequestQueue queue;
        /**
         * Default HTTP method; 1 is Volley's Request.Method.POST.
         */
        private int method = 1;
        private Callbacks.SuccessCallback<JSONObject> successListener;
        private Callbacks.ErrorCallback errorListener;
        private Context context;
        private RetryPolicy retryPolicy;
        private JSONArray jsonArray;
        private int retryCount = 0;

        /**
         * Private, so create() is the only way to obtain a builder, and it is also the only place
         * the queue is assigned.
         */
        private ApiRequestBuilder(Context context) {
            this.context = context;
        }

        /**
         * The requestQueue may be any queue the caller passes; newBuilder passes the one
         * RequestQueues returns for the context.
         */
        public static ApiRequestBuilder create(Context context, RequestQueue requestQueue) {
            long startTime = System.currentTimeMillis();
            ApiRequestBuilder builder = new ApiRequestBuilder(context);
            builder.queue = requestQueue;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083481L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        /**
         * Static accessor taking the builder as an argument; it returns the raw field, null
         * included.
         */
        public static String getUrl(ApiRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            String url = builder.url;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083481L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return url;
        }

        public static JSONObject getParams(ApiRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            JSONObject params = builder.params;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083481L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return params;
        }

        public static RequestQueue getQueue(ApiRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            RequestQueue queue = builder.queue;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083481L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return queue;
        }

        public static int getMethod(ApiRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            int method = builder.method;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083481L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return method;
        }

        /**
         * Returns the raw SuccessCallback type, so the assignment in the outer constructor is an
         * unchecked conversion.
         */
        public static Callbacks.SuccessCallback getSuccessListener(ApiRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            Callbacks.SuccessCallback<JSONObject> listener = builder.successListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083481L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return listener;
        }

        public static Callbacks.ErrorCallback getErrorListener(ApiRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            Callbacks.ErrorCallback listener = builder.errorListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083481L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return listener;
        }

        public static Context getContext(ApiRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            Context context = builder.context;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083481L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return context;
        }

        public static RetryPolicy getRetryPolicy(ApiRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            RetryPolicy policy = builder.retryPolicy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083481L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return policy;
        }

        public static int getRetryCount(ApiRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            int count = builder.retryCount;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083481L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return count;
        }

        public static JSONArray getJsonArray(ApiRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            JSONArray array = builder.jsonArray;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083481L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return array;
        }

        public ApiRequestBuilder setUrl(String url) {
            long startTime = System.currentTimeMillis();
            this.url = url;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083481L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public ApiRequestBuilder setParams(JSONObject params) {
            long startTime = System.currentTimeMillis();
            this.params = params;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083481L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Setting both an array and params is allowed; resolveParams decides which one is sent.
         */
        public ApiRequestBuilder setJsonArray(JSONArray array) {
            long startTime = System.currentTimeMillis();
            this.jsonArray = array;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083481L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored without validation and passed unchanged to ApiJsonRequest2.
         */
        public ApiRequestBuilder setMethod(int method) {
            long startTime = System.currentTimeMillis();
            this.method = method;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083481L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public ApiRequestBuilder setSuccessListener(Callbacks.SuccessCallback<JSONObject> listener) {
            long startTime = System.currentTimeMillis();
            this.successListener = listener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083481L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public ApiRequestBuilder setErrorListener(Callbacks.ErrorCallback listener) {
            long startTime = System.currentTimeMillis();
            this.errorListener = listener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083481L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public ApiRequestBuilder setRetryPolicy(RetryPolicy policy) {
            long startTime = System.currentTimeMillis();
            this.retryPolicy = policy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083481L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No range check; a negative value is passed on unchanged.
         */
        public ApiRequestBuilder setRetryCount(int count) {
            long startTime = System.currentTimeMillis();
            this.retryCount = count;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083481L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Validates and constructs. Each call creates a new ApiRequest2 from the current settings,
         * so one builder can produce several requests.
         */
        public ApiRequest2 build() {
            long startTime = System.currentTimeMillis();
            // The defaulting mutates the builder and happens before the URL check, so params stays
            // non-null even when build() then throws.
            if (params == null) {
                params = new JSONObject();
            }
            // A URL is the one required setting. An empty string passes this check; only null
            // fails.
            if (url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(ByteStrings.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083481L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                throw exception;
            }
            // The constructor reads this builder's fields at this point; setter calls made after
            // build() do not reach the returned request.
            ApiRequest2 request = new ApiRequest2(this);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083481L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }
    }
}
