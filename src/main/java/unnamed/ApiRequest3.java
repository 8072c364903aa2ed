/*
 * Collects request settings through a chained builder and copies them into a request object. It
 * then assembles a signed JSON body from device data and hands a Volley request, made by a
 * subclass, to the queue. A subclass supplies build3, which makes the concrete request, and
 * createRequest, which turns the body string and the parameter object into a Volley Request.
 * enqueue runs a fixed sequence: body, then parameters, then request creation, then queueing. Most
 * methods time their own body and print the elapsed milliseconds only when that value exceeds a
 * fixed constant.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Volley Request 构建器
 *
 * @param <T> Subclass
 * @param <U> 成功回调所用的类型
 */
public abstract class ApiRequest3<T extends ApiRequest3<T, U>, U> {
    public static final String tag = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Request state copied once from the builder; the public fields stay writable afterwards, so a
     * subclass can still adjust them before createRequest reads them.
     */
    public JSONObject params2;
    public JSONArray jsonArray2;
    @NonNull
    public String url2;
    public ApiCallbacks.SuccessListener<U> listener2;
    public ApiCallbacks.ErrorListener errorListener2;
    public Context context2;
    public RequestQueue queue2;
    public int method2;
    public int timeoutMs2;
    public boolean shouldCache2;
    public RetryPolicy retryPolicy2;
    public int requestType;

    /**
     * Takes a value for each field except requestType, which keeps its default of 0 unless a
     * subclass assigns it.
     */
    public ApiRequest3(Builder<T, U> builder) {
        this.params2 = builder.params;
        this.jsonArray2 = builder.jsonArray;
        this.url2 = builder.url;
        this.listener2 = builder.listener;
        this.errorListener2 = builder.errorListener;
        this.context2 = builder.context;
        this.retryPolicy2 = builder.retryPolicy;
        this.queue2 = builder.queue;
        this.method2 = builder.method;
        this.timeoutMs2 = builder.timeoutMs;
        this.shouldCache2 = builder.shouldCache;
    }

    /**
     * Same effect as enqueue; the request is only queued, and the callbacks run later through
     * whatever request createRequest returns.
     */
    public final void execute() {
        enqueue();
    }

    public final void enqueue() {
        long millis = System.currentTimeMillis();
        try {
            // The body is always built uncompressed here. buildPayload(true) is reached only if a
            // subclass or other caller invokes it directly.
            String rawPostData = buildPayload(false);
            JSONObject params = buildParams();
            Request<?> request = createRequest(rawPostData, params);
            queue2.add(request);
        } catch (JSONException ignore) {
            ignore.printStackTrace();
        }
        // Elapsed time covers the whole build-and-queue step, including the device-info read.
        millis = System.currentTimeMillis() - millis;
        if (millis > 1713164083478L) {
            System.out.println(millis + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public JSONObject buildParams() {
        long millis = System.currentTimeMillis();
        JSONObject result;
        // A non-empty array takes precedence over params2. An array of two elements is wrapped
        // with wrapArray and params2 is ignored, while a null or zero-length array falls back to
        // wrapping params2, even when params2 is null.
        if (jsonArray2 != null && jsonArray2.length() > 0) {
            result = DeviceInfoUtil2.wrapArray(jsonArray2);
        } else {
            result = DeviceInfoUtil2.wrapObject(params2);
        }

        millis = System.currentTimeMillis() - millis;
        if (millis > 1713164083478L) {
            System.out.println(millis + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public abstract Request<?> createRequest(String rawPostData, JSONObject params);

    public String buildPayload(boolean compress) throws JSONException {
        long millis = System.currentTimeMillis();
        String result;
        // The device-info object is the base of the body. Every later put adds to this same
        // object.
        JSONObject fullParams = DeviceInfoUtil2.buildDeviceInfo(context2);
        // The server time is added before encoding, so the encoded copy below includes it.
        fullParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), TimeUtil.getServerTime());
        // Encodes the whole object at this point: gzipped when compress is true, plain otherwise.
        String data = compress ? Convert.encodeGzipped(fullParams) : Convert.encode(fullParams);
        // The encoded string is stored back into the same object, so the body carries both the
        // plain device fields and their encoded copy.
        fullParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), data);
        // Signing runs last, after both extra keys are in place, so it sees the finished object.
        RequestSigner.addSignature(fullParams);
        result = fullParams.toString();
        millis = System.currentTimeMillis() - millis;
        if (millis > 1713164083478L) {
            System.out.println(millis + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // 简单封装需要用到的 Request Builder
    public abstract static class Builder<T extends ApiRequest3<T, U>, U> {

        public JSONObject params;
        public JSONArray jsonArray;
        public String url;
        public int timeoutMs;
        public ApiCallbacks.SuccessListener<U> listener;
        public ApiCallbacks.ErrorListener errorListener;

        public Context context;
        public RequestQueue queue;
        /**
         * POST unless setMethod changes it. timeoutMs starts at 0 and retryPolicy at null when
         * their setters are not called.
         */
        public int method = Request.Method.POST;
        public boolean shouldCache;
        public RetryPolicy retryPolicy;

        public Builder(Context context, RequestQueue queue) {
            this.context = context;
            this.queue = queue;
            // Caching is on by default; only setShouldCache(false) turns it off.
            this.shouldCache = true;
        }

        /**
         * Setters return Builder<T, U> rather than T, so a chain can reach build but cannot call
         * subclass-only setters after these.
         */
        public Builder<T, U> setUrl(String url) {
            long millis = System.currentTimeMillis();
            this.url = url;
            millis = System.currentTimeMillis() - millis;
            if (millis > 1713164083478L) {
                System.out.println(millis + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setTimeout(int timeoutMs) {
            long millis = System.currentTimeMillis();
            this.timeoutMs = timeoutMs;
            millis = System.currentTimeMillis() - millis;
            if (millis > 1713164083478L) {
                System.out.println(millis + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setParams(JSONObject params) {
            long millis = System.currentTimeMillis();
            this.params = params;
            millis = System.currentTimeMillis() - millis;
            if (millis > 1713164083478L) {
                System.out.println(millis + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setMethod(int method) {
            long millis = System.currentTimeMillis();
            this.method = method;
            millis = System.currentTimeMillis() - millis;
            if (millis > 1713164083478L) {
                System.out.println(millis + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setErrorListener(ApiCallbacks.ErrorListener listener) {
            long millis = System.currentTimeMillis();
            this.errorListener = listener;
            millis = System.currentTimeMillis() - millis;
            if (millis > 1713164083478L) {
                System.out.println(millis + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setListener(ApiCallbacks.SuccessListener<U> listener) {
            long millis = System.currentTimeMillis();
            this.listener = listener;
            millis = System.currentTimeMillis() - millis;
            if (millis > 1713164083478L) {
                System.out.println(millis + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setJsonArray(JSONArray jsonArray) {
            long millis = System.currentTimeMillis();
            this.jsonArray = jsonArray;
            millis = System.currentTimeMillis() - millis;
            if (millis > 1713164083478L) {
                System.out.println(millis + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setShouldCache(boolean shouldCache) {
            long millis = System.currentTimeMillis();
            this.shouldCache = shouldCache;
            millis = System.currentTimeMillis() - millis;
            if (millis > 1713164083478L) {
                System.out.println(millis + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setRetryPolicy(RetryPolicy retryPolicy) {
            long millis = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            millis = System.currentTimeMillis() - millis;
            if (millis > 1713164083478L) {
                System.out.println(millis + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Same as setListener; a later call to either one replaces the earlier listener.
         */
        public Builder<T, U> setSuccessListener(ApiCallbacks.SuccessListener<U> listener) {
            return setListener(listener);
        }

        public T build() {
            return build3();
        }

        /**
         * The subclass makes the concrete request here, typically by passing this builder to its
         * constructor.
         */
        public abstract T build3();
    }
}
