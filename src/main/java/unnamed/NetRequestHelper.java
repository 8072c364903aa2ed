/*
 * Sends a JSON object over HTTP with OkHttp, asynchronously, and turns the reply into either a
 * parsed JSONObject for a success listener or a CommonServerError for an error listener.
 * enqueueRequest builds the request, optionally passing the body through GZEncodeUtils.aEn3, and
 * enqueues it on a client shared by every call. The callback reads the body, decodes it when
 * needed, and checks a status and an error code held in a nested object. Each outcome is first
 * sent to logSuccess or logFailure, then handed to the matching listener. The listeners run on
 * OkHttp's background callback thread, not on the caller's thread.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.android.encode.encode24.GZEncodeUtils;
import com.syvetor.basis.net.CommonServerError;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Thin helper around OkHttp that centralizes request logging and simple response parsing.
 */
public class NetRequestHelper {

    /**
     * A reply counts as a success only when the nested status equals this value and the nested
     * error code is 0.
     */
    public static final int SUCCESS_CODE = 1;
    /**
     * Built on first use by getClient and then reused for every request from this class.
     */
    private static OkHttpClient client;
    public static final String DEFAULT_TAG = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Always takes the encoded path (isCrypto is true), so the body goes through aEn3 and the
     * reply may be decoded with aDe3.
     */
    public static Call postJson(String url, JSONObject rootJson, ApiCallbacks.SuccessListener<JSONObject> successCallback, ApiCallbacks.ErrorListener errorCallback) {
        return enqueueRequest(true, url, rootJson, successCallback, errorCallback);
    }

    /**
     * Does work only when AppConfig5.isLogEnabled() returns true. A null request JSON is shown as
     * nothing instead of the text "null".
     */
    private static void logExchange(@NonNull Call call, JSONObject rootJson, JSONObject responseJson) {
        if (AppConfig5.isLogEnabled()) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            ByteStrings.decode(new byte[]{}, new byte[]{});
            Request request = call.request();
            String method = ByteStrings.decode(new byte[]{}, new byte[]{}) + request.method();
            String url = ByteStrings.decode(new byte[]{}, new byte[]{}) + request.url();
            String requestJsonLogValue = ByteStrings.decode(new byte[]{}, new byte[]{}) + ((rootJson == null) ? "" : rootJson.toString());

            String responseJsonLogValue;
            responseJsonLogValue = ByteStrings.decode(new byte[]{}, new byte[]{}) + responseJson;
            ByteStrings.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Returns the enqueued Call at once, so the caller can cancel it. With a null rootJson no body
     * is attached, so OkHttp sends the builder's default GET.
     */
    public static Call enqueueRequest(boolean isCrypto, String callUrl, JSONObject rootJson, ApiCallbacks.SuccessListener<JSONObject> successCallback, ApiCallbacks.ErrorListener errorCallback) {
        Request.Builder builder = new Request.Builder().url(callUrl);
        if (rootJson != null) {
            MediaType mediaType = MediaType.parse(ByteStrings.decode(new byte[]{}, new byte[]{}));
            if (isCrypto) {
                // With isCrypto set, the body is the aEn3 form of the JSON text instead of the
                // JSON text itself.
                builder.post(RequestBody.create(mediaType, GZEncodeUtils.aEn3(rootJson.toString())));
            } else {
                builder.post(RequestBody.create(mediaType, rootJson.toString()));
            }
        }
        Request request = builder.build();
        final Call call = getClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Network failures are logged and reported with the exception text in the response
                // field. No status or error code is set on the error.
                logFailure(call, rootJson, e);
                if (errorCallback != null) {
                    CommonServerError commonServerError = new CommonServerError();
                    commonServerError.setResponse(e.toString());
                    errorCallback.onError(commonServerError);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody body = response.body();
                if (body != null) {
                    int status;
                    int errorCode;
                    JSONObject responseJson = null;
                    JSONObject errorJson = null;
                    CommonServerError error = null;
                    try {
                        // string() consumes the body, so it is read only once here and reused for
                        // every parsing attempt below.
                        String bodyString = body.string();
                        if (isCrypto) {
                            // A body that begins and ends with these markers is parsed directly as
                            // JSON. Any other body is first decoded with aDe3, and if that does
                            // not yield valid JSON the raw text is parsed. A failure of that last
                            // parse falls through to the catch block below.
                            if (bodyString.startsWith(ByteStrings.decode(new byte[]{}, new byte[]{}))
                                    && bodyString.endsWith(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                                responseJson = new JSONObject(bodyString);
                            } else {
                                try {
                                    responseJson = new JSONObject(GZEncodeUtils.aDe3(bodyString));
                                } catch (JSONException e) {
                                    responseJson = new JSONObject(bodyString);
                                }
                            }
                        } else {
                            responseJson = new JSONObject(bodyString);
                        }
                        // getJSONObject throws when the key is absent, which routes a reply
                        // without the nested object to the error path. optInt returns 0 for a
                        // missing status, so such a reply can never match SUCCESS_CODE.
                        errorJson = responseJson.getJSONObject(ByteStrings.decode(new byte[]{}, new byte[]{}));
                        status = errorJson.optInt(ByteStrings.decode(new byte[]{}, new byte[]{}));
                        errorCode = errorJson.optInt(ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
                    } catch (Exception e) {
                        // If the body parsed but the nested lookup failed, the message is the
                        // whole reply. Otherwise it is the parse exception's message.
                        error = new CommonServerError();
                        if (responseJson != null) {
                            error.setMessage(responseJson.toString());
                        } else {
                            error.setMessage(e.getMessage());
                        }
                        // Assigned only so both variables are definitely assigned. They are not
                        // read on this path, because error is non-null.
                        status = 0;
                        errorCode = 0;
                    }
                    if (error != null) {
                        logFailure(call, rootJson, error);
                        if (errorCallback != null) {
                            errorCallback.onError(error);
                        }
                    } else {
                        // Example: status 1 with error code 0 goes to onSuccess. Status 1 with
                        // error code 5, or status 0, goes to onError.
                        if (status==SUCCESS_CODE && errorCode==0) {
                            logSuccess(call, rootJson, responseJson);
                            if (successCallback != null) {
                                successCallback.onSuccess(responseJson);
                            }
                        } else {
                            // The exchange itself succeeded, so it is logged as a success even
                            // though the listener receives an error.
                            logSuccess(call, rootJson, responseJson);
                            if (errorCallback != null) {
                                // errorJson is non-null here, because reaching this branch means
                                // getJSONObject returned without throwing.
                                CommonServerError commonServerError = buildServerError(
                                        errorJson, responseJson.toString(), status);
                                errorCallback.onError(commonServerError);
                            }
                        }
                    }
                } else {
                    // A response with no body is reported with a fixed message and no status or
                    // error code.
                    CommonServerError commonServerError = new CommonServerError();
                    commonServerError.setMessage(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    logFailure(call, rootJson, commonServerError);
                    if (errorCallback != null) {
                        errorCallback.onError(commonServerError);
                    }
                }
            }

        });
        return call;
    }

    public static void logSuccess(Call call, JSONObject rootJson, JSONObject responseJson) {
        logExchange(call, rootJson, responseJson);
    }

    /**
     * The status comes from the caller, while the error code and message are read from errorJson
     * with optInt and optString. Missing keys therefore give 0 and an empty message instead of
     * throwing.
     */
    private static CommonServerError createServerError(JSONObject errorJson, String responseJsonStr, int status) {
        int errCode = errorJson.optInt(ByteStrings.decode(new byte[]{}, new byte[]{}));
        String msgInfo = errorJson.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        CommonServerError commonServerError = new CommonServerError(ByteStrings.decode(new byte[]{}, new byte[]{}) + errorJson);
        commonServerError.setStatus(status);
        commonServerError.setErrorCode(errCode);
        commonServerError.setMessage(msgInfo);
        commonServerError.setResponse(responseJsonStr);
        return commonServerError;
    }

    /**
     * Public entry point for failure logging, also used by the enqueue callbacks.
     */
    public static void logFailure(Call call, JSONObject rootJson, Exception e) {
        logFailureDetails(call, rootJson, e);
    }

    /**
     * Like logExchange, this runs only when logging is enabled, and it uses the exception message
     * in place of a response body.
     */
    private static void logFailureDetails(@NonNull Call call, JSONObject rootJson, Exception e) {
        if (AppConfig5.isLogEnabled()) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            ByteStrings.decode(new byte[]{}, new byte[]{});
            Request request = call.request();
            String method = ByteStrings.decode(new byte[]{}, new byte[]{}) + request.method();
            String url = ByteStrings.decode(new byte[]{}, new byte[]{}) + request.url();
            String requestJsonLogValue = ByteStrings.decode(new byte[]{}, new byte[]{}) + ((rootJson == null) ? "" : rootJson.toString());

            String responseJsonLogValue = ByteStrings.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            ByteStrings.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Public wrapper over createServerError, used when the server reply parsed but did not meet
     * the success condition.
     */
    public static CommonServerError buildServerError(JSONObject errorJson, String responseJsonStr, int status) {
        return createServerError(errorJson, responseJsonStr, status);
    }

    private static OkHttpClient getClient() {
        if(client == null) {
            // Uses a 10-second connect timeout and retries on connection failure. The read and
            // write timeouts keep OkHttp's defaults.
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
        }
        return client;
    }

}
