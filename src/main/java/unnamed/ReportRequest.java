/*
 * Builds a Volley GET string request for reports and routes its outcome through logging and
 * optional listeners. createBuilder gives a Builder bound to the context's request queue. Its
 * build3 delegates to buildReportRequest, which refuses to construct a request without a URL.
 * createRequest makes a StringRequest whose success and error lambdas capture the url argument and
 * call handleSuccess or handleError. Those methods log the inherited method2, url2 and params2
 * fields, the captured url and the outcome, then forward the outcome to listener2 or
 * errorListener2 if set. Every method also prints its elapsed milliseconds only above a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class ReportRequest extends ApiRequest3<ReportRequest, String> {

    public ReportRequest(ApiRequest3.Builder<ReportRequest, String> builder) {
        super(builder);
    }

    public static ApiRequest3.Builder<ReportRequest, String> createBuilder(Context context) {
        long startTime = System.currentTimeMillis();
        // The queue comes from RequestQueues for this context, so requests built from this builder
        // go through that queue.
        ReportRequest.Builder builder = new ReportRequest.Builder(context, RequestQueues.getRequestQueue(context));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083480L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    @Override
    public Request<?> createRequest(String url, JSONObject params) {
        long startTime = System.currentTimeMillis();
        // The lambdas capture the url argument only so the handlers can log it next to url2.
        Callbacks.SuccessCallback<String> onSuccess = response -> handleSuccess(url, response);
        Callbacks.ErrorCallback onError = error -> handleError(url, error);
        // The target is the inherited url2 field rather than the url argument, and the method is
        // fixed to GET.
        StringRequest request = new StringRequest(
                Request.Method.GET,
                this.url2,
                onSuccess,
                onError
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083480L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    private void handleSuccess(String url, String response) {
        long startTime = System.currentTimeMillis();
        // The guard means the log strings are built and decoded only when logging is on.
        if (LogHelper.isEnabled()) {
            LogHelper.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogHelper.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogHelper.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method2);
            LogHelper.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url2);
            // A null params2 is logged as empty text rather than the word null; the response on
            // the later line is handled the same way.
            LogHelper.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.params2 != null ? this.params2.toString() : ""));
            LogHelper.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogHelper.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response : ""));
            LogHelper.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // With no listener set, the response is dropped after logging.
        if (this.listener2 != null) {
            this.listener2.onSuccess(response);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083480L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleError(String url, VolleyError error) {
        long startTime = System.currentTimeMillis();
        if (LogHelper.isEnabled()) {
            LogHelper.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogHelper.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogHelper.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method2);
            LogHelper.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url2);
            LogHelper.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.params2 != null ? this.params2.toString() : ""));
            LogHelper.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            // A null error logs empty text instead of calling getMessage on null.
            LogHelper.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            LogHelper.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // With no error listener set, the failure is dropped after logging.
        if (this.errorListener2 != null) {
            this.errorListener2.onError(error);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083480L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Extends the raw ApiRequest3.Builder, and the constructor only forwards the context and
     * queue.
     */
    public static class Builder extends ApiRequest3.Builder {

        public Builder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        public ReportRequest buildReportRequest() {
            long startTime = System.currentTimeMillis();
            // A missing URL fails here, before construction, with an IllegalArgumentException.
            if (this.url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                // The timing print runs before the throw, so slow failing builds are still
                // reported.
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083479L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw exception;
            }
            ReportRequest request = new ReportRequest(this);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083479L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        @Override
        public ReportRequest build3() {
            long startTime = System.currentTimeMillis();
            ReportRequest request = buildReportRequest();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083479L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }
    }
}
