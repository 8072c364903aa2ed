/*
 * Sends a JSON body and returns the reply as a JSONObject, sorted into success or server error by
 * codes in an inner object. parseNetworkResponse unzips and parses the bytes. deliverResponse then
 * checks the inner codes, delivers a success or an error, and passes the exchange to
 * LogFileManager. Each instance keeps its URL and body text for these logs. Debug mode adds extra
 * Log and log-file lines.
 */
package unnamed;

import android.util.Log;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回 JSONObject 的接口请求。
 */
public class ApiJsonRequest extends BaseJsonRequest {
    public static final int METHOD_POST = 1;

    /**
     * A missing code or message reads as 0 or empty, because optInt and optString are used. Code 4
     * also sends the message to Reporter. The JSON is written to LogFileManager whether or not
     * debug mode is on.
     */
    public static CommonServerError buildServerError(String url, String requestBody, JSONObject resp, JSONObject respInnerError, int httpStatus) {
        int respErrorCode = respInnerError.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
        String respErrorMessage = respInnerError.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        final int UNREGISTER = 4;

        if (respErrorCode == UNREGISTER) {
            Reporter.report(
                    AppHelper.getApplication(),
                    respErrorMessage
            );
        }

        CommonServerError error = new CommonServerError(StringDecoder.decode(new byte[] {}, new byte[] {}) + respInnerError.toString());
        error.setStatus(httpStatus);
        error.setErrorCode(respErrorCode);
        error.setMessage(respErrorMessage);

        if (AppConfig5.isDebugMode()) {
            Log.i(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}) +
                            respErrorCode + "   " +
                            respErrorMessage + "   " +
                            url
            );
        }

        LogFileManager.getInstance().logJson(url, requestBody, resp);
        return error;
    }

    /**
     * Turns on the alternative cache-key prefix, which both constructors leave off.
     */
    public static ApiJsonRequest create(String url, JSONObject object, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        ApiJsonRequest request = new ApiJsonRequest(url, object, listener, errorListener);
        request.setAltKeyEnabled(true);
        return request;
    }

    private String url;
    private String requestBody;
    private boolean altKeyEnabled = false;

    /**
     * super still receives the original, possibly null, object; only the stored body text falls
     * back to "{}". Only this constructor writes the body to DebugLog.
     */
    public ApiJsonRequest(String url, JSONObject object, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        super(url, object, listener, errorListener);
        this.url = url;

        if (object == null) object = new JSONObject();
        this.requestBody = object.toString();

        DebugLog.log(object.toString());

        initRetryPolicy();
    }

    public ApiJsonRequest(int method, String url, JSONObject object, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        super(method, url, object, listener, errorListener);
        this.url = url;
        if (object == null) object = new JSONObject();
        this.requestBody = object.toString();
        initRetryPolicy();
    }

    /**
     * Both constructors call this, so every instance starts with zero retries until a later
     * setRetryPolicy call replaces the policy.
     */
    private void initRetryPolicy() {
        RetryPolicy policy = new RetryPolicy(
                10000,
                0, // no retry
                (float) 0.0
        );
        setRetryPolicy(policy);
    }

    @Override
    public String getCacheKey() {
        if (altKeyEnabled) return StringDecoder.decode(new byte[] {}, new byte[] {}) + getUrl();
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + getUrl();
    }

    public void setAltKeyEnabled(boolean altKeyEnabled) {
        this.altKeyEnabled = altKeyEnabled;
    }

    /**
     * 将响应体解析为 JSON。
     */
    @Override
    public ApiCallbacks<JSONObject> parseNetworkResponse(NetworkResponse response) {
        // Any exception from unzipping or parsing becomes a ParseError result instead of
        // propagating. A success carries a cache entry parsed from the response headers.
        try {
            String body = FileUtils2.gunzipToString(response.data);
            JSONObject json = new JSONObject(body);
            return ApiCallbacks.<JSONObject>success(json, CacheHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return ApiCallbacks.<JSONObject>error(new ParseError(e));
        }
    }

    @Override
    public void deliverResponse(JSONObject response) {
        try {
            DebugLog.log(response.toString());

            if (AppConfig5.isDebugMode()) {
                String answer = String.format(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        url, requestBody, response.toString()
                );

                StringDecoder.decode(new byte[] {}, new byte[] {});
                String repr = "\n" + answer;
            }

            // A missing inner object makes getJSONObject throw here, which ends in the catch below
            // as a ParseError.
            JSONObject inner = response.getJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));

            int errorCode = inner.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
            int forbiddenCode = inner.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);

            // Success needs code 1 and flag 0, and a missing flag reads as 0. So code 1 with flag
            // 2, or code 0 with flag 0, both take the error path. That path passes the inner code
            // as the status argument of buildServerError.
            if (errorCode != 1 || forbiddenCode != 0) {
                super.deliverError(buildServerError(url, requestBody, response, inner, errorCode));
            } else {
                super.deliverResponse(response);
            }

            if (AppConfig5.isDebugMode()) {
                final int THRESHOLD = 500;

                // Only times above 500 are logged: 750 is logged, 500 is not. A missing field
                // reads as 0.
                int ms = response.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                if (ms > THRESHOLD) {
                    Log.i(
                            StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}) + ms + "   " + getUrl()
                    );
                }
            }

            LogFileManager.getInstance().reportIfNeeded(url, requestBody, response);
        } catch (JSONException e) {
            e.printStackTrace();
            // Calls the parent directly, so this class's deliverError override and its logging are
            // skipped. reportIfNeeded is skipped too, since every call that can throw comes before
            // it.
            super.deliverError(new ParseError(e));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // The listener is told first. The summary is built and written to the log file only in
        // debug mode.
        super.deliverError(error);

        if (AppConfig5.isDebugMode()) {
            final String template = StringDecoder.decode(new byte[] {}, new byte[] {});
            String summary = String.format(template, url, requestBody, error.toString());

            StringDecoder.decode(new byte[] {}, new byte[] {});
            String message = "\n" + summary;

            LogFileManager.getInstance().logInfo(url, summary);
        }
    }
}
