/*
 * Sends JSON requests through one shared OkHttpClient and delivers the outcome to caller callbacks
 * on the main thread. sendRequest builds a signed device-info header, encodes the wrapped params
 * as the body, and enqueues the call. The asynchronous callbacks decode and parse the reply and
 * choose success, server error or parse error. logRequest and logError pass through to private
 * writers that log only when LogHelper.isEnabled(). The client is created on the first getClient
 * call and kept in a static field for every later request.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpHelper {
    /**
     * Tag passed to every LogHelper.logVerbose call in writeRequestLog and writeErrorLog.
     */
    public static final String logTag = ByteStrings.decode(new byte[]{}, new byte[]{});
    /**
     * Null until the first getClient call builds it, then reused by every sendRequest call.
     */
    private static OkHttpClient client;

    /**
     * Public entry used by the success and server-error branches of sendRequest; the actual
     * writing happens in writeRequestLog.
     */
    public static void logRequest(Call call, String headerInfo, JSONObject params, JSONObject result) {
        long currentTimeMillis = System.currentTimeMillis();
        writeRequestLog(call, headerInfo, params, result);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083490L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes two opening lines, then the method, URL, params (an empty string when null), header
     * JSON and exception message, then one closing line, all at verbose level and only when
     * logging is enabled.
     */
    private static void writeErrorLog(@NonNull Call call, String headerInfo, JSONObject params, Exception exc) {
        long currentTimeMillis = System.currentTimeMillis();
        if (LogHelper.isEnabled()) {
            LogHelper.logVerbose(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
            LogHelper.logVerbose(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
            // call.request() is the request built in sendRequest, so the method is POST when
            // params were given and GET otherwise.
            Request request = call.request();
            LogHelper.logVerbose(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + request.method());
            LogHelper.logVerbose(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + request.url());
            LogHelper.logVerbose(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + (params == null ? "" : params.toString()));
            LogHelper.logVerbose(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + headerInfo);
            // exc.getMessage() requires a non-null exception; every caller in sendRequest passes
            // one.
            LogHelper.logVerbose(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + exc.getMessage());
            LogHelper.logVerbose(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083490L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public wrapper around writeErrorLog, used by the network-failure, null-body and
     * parse-exception branches of sendRequest.
     */
    public static void logError(Call call, String headerInfo, JSONObject params, Exception exc) {
        long currentTimeMillis = System.currentTimeMillis();
        writeErrorLog(call, headerInfo, params, exc);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083490L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns as soon as the call is enqueued; the result arrives later through successCallback or
     * errorCallback, either of which may be null, in which case that outcome is neither delivered
     * nor logged.
     */
    public static void sendRequest(Context context, String url, JSONObject params, Callbacks.SuccessCallback<JSONObject> successCallback, Callbacks.ErrorCallback errorCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject deviceInfo = DeviceInfoUtil2.buildDeviceInfo(context);
        try {
            // The timestamp is put before the signature, so Convert.sign sees an object that
            // already contains it; swapping these two lines would sign the object without the
            // timestamp.
            deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            deviceInfo.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Convert.sign(deviceInfo));
        } catch (JSONException ignored) {
        }
        // The same header string is sent with the request and captured by the callbacks below for
        // logging.
        String headerInfo = deviceInfo.toString();
        Headers.Builder builder = new Headers.Builder();
        // addUnsafeNonAscii accepts non-ASCII characters in the value, which OkHttp's plain add
        // would reject with an exception.
        builder.addUnsafeNonAscii(ByteStrings.decode(new byte[]{}, new byte[]{}), headerInfo);
        Request.Builder requestBuilder = new Request.Builder().url(url).headers(builder.build());
        // With null params no body is attached, so OkHttp sends a GET; otherwise params are nested
        // under a single key in a wrapper object and POSTed.
        if (params != null) {
            JSONObject wrapper = new JSONObject();
            try {
                wrapper.put(ByteStrings.decode(new byte[]{}, new byte[]{}), params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The body is the wrapper's JSON text after Convert.encode, sent with a media type
            // built from a decoded string.
            requestBuilder.post(RequestBody.create(MediaType.parse(ByteStrings.decode(new byte[]{}, new byte[]{})), Convert.encode(wrapper.toString())));
        }
        // enqueue runs the call on OkHttp's dispatcher threads, so both callbacks below run off
        // the main thread and hand every user callback to MainThreadHandler.
        getClient().newCall(requestBuilder.build()).enqueue(new Callback() {
            @Override // okhttp3.Callback
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                long callbackStart = System.currentTimeMillis();
                // A transport failure is reported as a VolleyError carrying only the exception
                // message; logging happens inside the posted task, so with a null errorCallback
                // nothing is logged at all.
                Callbacks.ErrorCallback errorHandler = errorCallback;
                if (errorHandler != null) {
                    MainThreadHandler.runNowOnMainThread(() -> {
                        long taskStart = System.currentTimeMillis();
                        // The failure is logged before the error callback runs.
                        HttpHelper.logError(call, headerInfo, params, e);
                        errorHandler.onError(new VolleyError(e.getMessage()));
                        long taskElapsed = System.currentTimeMillis() - taskStart;
                        if (taskElapsed > 1713164083489L) {
                            System.out.println(taskElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1713164083489L) {
                    System.out.println(callbackElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // okhttp3.Callback
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                long callbackStart = System.currentTimeMillis();
                try {
                    // response.body() can be null, which is handled by the else branch below as a
                    // parse error.
                    ResponseBody body = response.body();
                    if (body != null) {
                        // body.string() reads the whole body; the text passes through
                        // Convert.decode before parsing, and a JSONException or IOException here
                        // jumps to the catch below.
                        JSONObject result = new JSONObject(Convert.decode(body.string()));
                        // optInt returns 0 when the code field is missing or not numeric, so a
                        // reply without that field takes the success branch.
                        int optInt = result.optInt(ByteStrings.decode(new byte[]{}, new byte[]{}));
                        if (optInt == 0) {
                            Callbacks.SuccessCallback successHandler = successCallback;
                            if (successHandler != null) {
                                MainThreadHandler.runNowOnMainThread(() -> {
                                    long taskStart = System.currentTimeMillis();
                                    HttpHelper.logRequest(call, headerInfo, params, result);
                                    // optJSONObject returns null when the nested field is missing
                                    // or is not an object, so onSuccess can receive null.
                                    successHandler.onSuccess(result.optJSONObject(ByteStrings.decode(new byte[]{}, new byte[]{})));
                                    long taskElapsed = System.currentTimeMillis() - taskStart;
                                    if (taskElapsed > 1713164083489L) {
                                        System.out.println(taskElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            }
                        } else {
                            // A non-zero code becomes a YGServerError holding that code and the
                            // message field; optString yields "" when the message is absent.
                            String optString = result.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
                            YGServerError serverError = new YGServerError();
                            serverError.setErrorCode(optInt);
                            serverError.setMessage(optString);
                            Callbacks.ErrorCallback errorHandler = errorCallback;
                            if (errorHandler != null) {
                                MainThreadHandler.runNowOnMainThread(() -> {
                                    long taskStart = System.currentTimeMillis();
                                    // Server errors are logged with logRequest, so the full
                                    // decoded reply is logged rather than an exception message.
                                    HttpHelper.logRequest(call, headerInfo, params, result);
                                    errorHandler.onError(serverError);
                                    long taskElapsed = System.currentTimeMillis() - taskStart;
                                    if (taskElapsed > 1713164083489L) {
                                        System.out.println(taskElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            }
                        }
                    } else {
                        // The NullPointerException is only created, never thrown; it carries a
                        // message for the log and is wrapped in a ParseError with the same stack
                        // trace.
                        NullPointerException nullPointerException = new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}));
                        ParseError parseError = new ParseError(nullPointerException);
                        parseError.setStackTrace(nullPointerException.getStackTrace());
                        Callbacks.ErrorCallback errorHandler = errorCallback;
                        if (errorHandler != null) {
                            MainThreadHandler.runNowOnMainThread(() -> {
                                long taskStart = System.currentTimeMillis();
                                HttpHelper.logError(call, headerInfo, params, nullPointerException);
                                errorHandler.onError(parseError);
                                long taskElapsed = System.currentTimeMillis() - taskStart;
                                if (taskElapsed > 1713164083489L) {
                                    System.out.println(taskElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    if (LogHelper.isEnabled()) {
                        e.printStackTrace();
                    }
                    // Any exception from reading, decoding or parsing the reply becomes a
                    // ParseError; its stack trace is printed only when logging is enabled.
                    ParseError parseError = new ParseError(e);
                    parseError.setStackTrace(e.getStackTrace());
                    Callbacks.ErrorCallback errorHandler = errorCallback;
                    if (errorHandler != null) {
                        MainThreadHandler.runNowOnMainThread(() -> {
                            long taskStart = System.currentTimeMillis();
                            HttpHelper.logError(call, headerInfo, params, e);
                            errorHandler.onError(parseError);
                            long taskElapsed = System.currentTimeMillis() - taskStart;
                            if (taskElapsed > 1713164083489L) {
                                System.out.println(taskElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                    }
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1713164083489L) {
                    System.out.println(callbackElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083490L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the client once with a 30-second connect timeout, an event listener factory from
     * OkHttpEventTracker.get() and retry on connection failure, and returns that same instance on
     * every later call.
     */
    public static OkHttpClient getClient() {
        long currentTimeMillis = System.currentTimeMillis();
        if (client == null) {
            client = new OkHttpClient.Builder().connectTimeout(30L, TimeUnit.SECONDS).eventListenerFactory(OkHttpEventTracker.get()).retryOnConnectionFailure(true).build();
        }
        OkHttpClient okHttpClient = client;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083490L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return okHttpClient;
    }

    /**
     * Same layout as writeErrorLog, but the sixth line carries the decoded reply instead of an
     * exception message; a null result prints as "null" through string concatenation.
     */
    private static void writeRequestLog(@NonNull Call call, String headerInfo, JSONObject params, JSONObject result) {
        long currentTimeMillis = System.currentTimeMillis();
        if (LogHelper.isEnabled()) {
            LogHelper.logVerbose(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
            LogHelper.logVerbose(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
            Request request = call.request();
            LogHelper.logVerbose(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + request.method());
            LogHelper.logVerbose(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + request.url());
            LogHelper.logVerbose(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + (params == null ? "" : params.toString()));
            LogHelper.logVerbose(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + headerInfo);
            LogHelper.logVerbose(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}) + result);
            LogHelper.logVerbose(logTag, ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713164083490L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
