/*
 * Builds a network request that reports two JSON values on success: the object last produced by
 * parameter resolution, and the live response. A Builder collects request settings into an
 * ApiRequest2 builder plus two success callbacks, and build() passes itself to the constructor,
 * which hands the settings to the superclass and replaces the inherited success listener with a
 * dispatching wrapper. createRequest wraps the call in an EncryptedJsonRequest whose callbacks log
 * the exchange and forward to the inherited success or error listener. cachedResponse is filled
 * only by resolveParams, so if that has not run before a success is dispatched, the cache callback
 * receives null.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

// 带缓存的json请求
public final class CachingJsonRequest extends ApiRequest2 {
    /**
     * Every setter returns this so calls can be chained. The constructor copies the two listener
     * references once, so setting a listener after build() does not change a request that was
     * already built.
     */
    public static class Builder {
        /**
         * Later copied into the request's successListener2; it receives the live response.
         */
        private Callbacks.SuccessCallback<JSONObject> successListener;
        /**
         * Later copied into the request's cacheListener; it receives the stored cachedResponse
         * before the success listener runs.
         */
        private Callbacks.SuccessCallback<JSONObject> cacheListener;
        /**
         * All setters except the two listener setters write into this object, and the constructor
         * passes it to the superclass.
         */
        private final ApiRequest2.ApiRequestBuilder requestConfig;

        /**
         * The context is used only to obtain the ApiRequest2 builder.
         */
        public Builder(Context context) {
            requestConfig = ApiRequest2.newBuilder(context);
        }

        /**
         * Static accessor the constructor uses to read the private config; it returns the same
         * builder object the setters wrote into.
         */
        public static ApiRequest2.ApiRequestBuilder getConfig(Builder builder) {
            long currentTime = System.currentTimeMillis();
            ApiRequest2.ApiRequestBuilder config = builder.requestConfig;
            long elapsedTime = System.currentTimeMillis() - currentTime;
            if (elapsedTime > 1713164083591L) {
                System.out.println(elapsedTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return config;
        }

        /**
         * Returns a raw callback type, so assigning it to the typed field in the constructor is an
         * unchecked conversion.
         */
        public static Callbacks.SuccessCallback getSuccessListener(Builder builder) {
            long currentTime = System.currentTimeMillis();
            Callbacks.SuccessCallback<JSONObject> listener = builder.successListener;
            long elapsedTime = System.currentTimeMillis() - currentTime;
            if (elapsedTime > 1713164083591L) {
                System.out.println(elapsedTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return listener;
        }

        /**
         * Raw-typed accessor like getSuccessListener, read once by the constructor.
         */
        public static Callbacks.SuccessCallback getCacheListener(Builder builder) {
            long currentTime = System.currentTimeMillis();
            Callbacks.SuccessCallback<JSONObject> listener = builder.cacheListener;
            long elapsedTime = System.currentTimeMillis() - currentTime;
            if (elapsedTime > 1713164083591L) {
                System.out.println(elapsedTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return listener;
        }

        /**
         * Each call makes a new request from the current settings; requests built from one Builder
         * all receive the same requestConfig object.
         */
        public CachingJsonRequest build() {
            long currentTime = System.currentTimeMillis();
            CachingJsonRequest request = new CachingJsonRequest(this);
            long elapsedTime = System.currentTimeMillis() - currentTime;
            if (elapsedTime > 1713164083591L) {
                System.out.println(elapsedTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        /**
         * The value is handed to requestConfig.setUrl, not to any tag setting, and is separate
         * from the tag argument that createRequest later receives.
         */
        public Builder setTag(String tag) {
            long currentTime = System.currentTimeMillis();
            requestConfig.setUrl(tag);
            long elapsedTime = System.currentTimeMillis() - currentTime;
            if (elapsedTime > 1713164083591L) {
                System.out.println(elapsedTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored through setParams; params is what createRequest logs when no header array has
         * been set, and what onResponse and onError log.
         */
        public Builder setBody(JSONObject body) {
            long currentTime = System.currentTimeMillis();
            requestConfig.setParams(body);
            long elapsedTime = System.currentTimeMillis() - currentTime;
            if (elapsedTime > 1713164083591L) {
                System.out.println(elapsedTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Passed straight through; createRequest reads the resulting httpMethod when building the
         * request.
         */
        public Builder setMethod(int method) {
            long currentTime = System.currentTimeMillis();
            requestConfig.setMethod(method);
            long elapsedTime = System.currentTimeMillis() - currentTime;
            if (elapsedTime > 1713164083591L) {
                System.out.println(elapsedTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Leave unset to get the fixed default policy that createRequest applies.
         */
        public Builder setRetryPolicy(RetryPolicy retryPolicy) {
            long currentTime = System.currentTimeMillis();
            requestConfig.setRetryPolicy(retryPolicy);
            long elapsedTime = System.currentTimeMillis() - currentTime;
            if (elapsedTime > 1713164083591L) {
                System.out.println(elapsedTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * onError later calls errorListener.onError after logging the failure.
         */
        public Builder setErrorCallback(Callbacks.ErrorCallback errorCallback) {
            long currentTime = System.currentTimeMillis();
            requestConfig.setErrorListener(errorCallback);
            long elapsedTime = System.currentTimeMillis() - currentTime;
            if (elapsedTime > 1713164083591L) {
                System.out.println(elapsedTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * The value is stored through setRetryCount, and createRequest passes retryCount as the
         * last argument to EncryptedJsonRequest.
         */
        public Builder setPriority(int priority) {
            long currentTime = System.currentTimeMillis();
            requestConfig.setRetryCount(priority);
            long elapsedTime = System.currentTimeMillis() - currentTime;
            if (elapsedTime > 1713164083591L) {
                System.out.println(elapsedTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored through setJsonArray; when it is non-null, createRequest logs this array in place
         * of params.
         */
        public Builder setHeaders(JSONArray headers) {
            long currentTime = System.currentTimeMillis();
            requestConfig.setJsonArray(headers);
            long elapsedTime = System.currentTimeMillis() - currentTime;
            if (elapsedTime > 1713164083591L) {
                System.out.println(elapsedTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Receives the live response; null means the wrapper skips it.
         */
        public Builder setSuccessListener(Callbacks.SuccessCallback<JSONObject> successCallback) {
            long currentTime = System.currentTimeMillis();
            successListener = successCallback;
            long elapsedTime = System.currentTimeMillis() - currentTime;
            if (elapsedTime > 1713164083591L) {
                System.out.println(elapsedTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Receives the stored cachedResponse; null means the wrapper skips it.
         */
        public Builder setCacheListener(Callbacks.SuccessCallback<JSONObject> cacheCallback) {
            long currentTime = System.currentTimeMillis();
            cacheListener = cacheCallback;
            long elapsedTime = System.currentTimeMillis() - currentTime;
            if (elapsedTime > 1713164083591L) {
                System.out.println(elapsedTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }

    /**
     * Keeps the caller's success callback, because the inherited successListener is overwritten
     * with the wrapper in the constructor.
     */
    private final Callbacks.SuccessCallback<JSONObject> successListener2;
    private final Callbacks.SuccessCallback<JSONObject> cacheListener;
    /**
     * Written only by resolveParams and null until that runs; each later call to resolveParams
     * overwrites it.
     */
    private JSONObject cachedResponse;

    public CachingJsonRequest(Builder builder) {
        // The superclass receives the builder's config before the listener fields are assigned.
        super(Builder.getConfig(builder));
        successListener2 = Builder.getSuccessListener(builder);
        cacheListener = Builder.getCacheListener(builder);
        // Assigned after super returns, so any listener the superclass took from the config is
        // replaced by this wrapper.
        successListener = new Callbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object response) {
                long currentTime = System.currentTimeMillis();
                // A response that is not a JSONObject makes this cast throw ClassCastException.
                dispatchResponse((JSONObject) response);
                long elapsedTime = System.currentTimeMillis() - currentTime;
                if (elapsedTime > 1713164083590L) {
                    System.out.println(elapsedTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Calls the cache callback first with the stored object and then the success callback
            // with the live response, skipping each that is null. Example: with both callbacks set
            // and resolveParams having returned {"a":1}, the cache callback gets {"a":1}, then the
            // success callback gets the server's object.
            public void dispatchResponse(JSONObject response) {
                long currentTime = System.currentTimeMillis();
                // If resolveParams never ran, the cache callback is still called, but with null.
                if (getCacheListener(CachingJsonRequest.this) != null) {
                    getCacheListener(CachingJsonRequest.this).onResponse(getCachedResponse(CachingJsonRequest.this));
                }

                if (getSuccessListener(CachingJsonRequest.this) != null) {
                    getSuccessListener(CachingJsonRequest.this).onResponse(response);
                }
                long elapsedTime = System.currentTimeMillis() - currentTime;
                if (elapsedTime > 1713164083590L) {
                    System.out.println(elapsedTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
    }

    /**
     * Static accessor so the anonymous wrapper can read the private field through the enclosing
     * instance.
     */
    public static Callbacks.SuccessCallback getCacheListener(CachingJsonRequest request) {
        long currentTime = System.currentTimeMillis();
        Callbacks.SuccessCallback<JSONObject> cacheListener = request.cacheListener;
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1713164083591L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return cacheListener;
    }

    /**
     * Target of the EncryptedJsonRequest success lambda; it logs method, url, params, tag and
     * response, writing an empty string for a null params or response, then forwards the response.
     */
    private void onResponse(String tag, JSONObject jSONObject) {
        long currentTime = System.currentTimeMillis();
        LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + httpMethod);
        LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + url);
        LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
        LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + tag);
        LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + (jSONObject != null ? jSONObject.toString() : ""));
        LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));

        // successListener here holds the wrapper installed by the constructor, not the caller's
        // callback, which is kept in successListener2.
        if (successListener != null) {
            successListener.onResponse(jSONObject);
        }
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1713164083591L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Target of the error lambda; a null error logs an empty message and is still passed on as
     * null.
     */
    private void onError(String str, VolleyError volleyError) {
        long currentTime = System.currentTimeMillis();
        LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + httpMethod);
        LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + url);
        LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
        LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + str);
        LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + (volleyError != null ? volleyError.getMessage() : ""));
        LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));

        // When no error callback was configured, the failure is only logged.
        if (errorListener != null) {
            errorListener.onError(volleyError);
        }
        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1713164083591L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read by the wrapper to pass the stored object to the cache callback.
     */
    public static JSONObject getCachedResponse(CachingJsonRequest request) {
        long currentTime = System.currentTimeMillis();
        JSONObject response = request.cachedResponse;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1713164083591L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * Returns successListener2, the caller's callback, which the wrapper calls after the cache
     * callback.
     */
    public static Callbacks.SuccessCallback getSuccessListener(CachingJsonRequest request) {
        long currentTime = System.currentTimeMillis();
        Callbacks.SuccessCallback<JSONObject> listener = request.successListener2;
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1713164083591L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Builds the request for the given tag and body; the tag is captured by both lambdas, so the
     * success and error logs name the call that answered.
     */
    @Override
    public Request<?> createRequest(String tag, JSONObject body) {
        long currentTime = System.currentTimeMillis();
        Request<JSONObject> request = new EncryptedJsonRequest(httpMethod, url, body, tag,
                response -> onResponse(tag, response),
                error -> onError(tag, error),
                retryCount);

        // A policy set through the Builder takes precedence; otherwise a new policy is built from
        // the fixed values 30000, 0 and 1.0F for each request.
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            request.setRetryPolicy(new RetryPolicy(30000, 0, 1.0F));
        }
        LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + httpMethod);
        LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + url);
        // Logs either the header array or params, never both; the array wins when present.
        if (jsonArray != null) {
            LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + jsonArray.toString());
        } else {
            LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
        }

        LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + tag);
        LogHelper.logVerbose(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));

        long duration = System.currentTimeMillis() - currentTime;
        if (duration > 1713164083591L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Each call replaces cachedResponse with the superclass's freshly resolved object.
     */
    @Override
    public JSONObject resolveParams() {
        long currentTime = System.currentTimeMillis();
        // The chained assignment stores and returns the same reference, so the cache callback
        // later receives the identical object the superclass produced.
        JSONObject resolved = cachedResponse = super.resolveParams();
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1713164083591L) {
            System.out.println(elapsedTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }
}
