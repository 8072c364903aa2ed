/*
 * Singleton client that posts JSON payloads to a signed path under getBaseUrl(). Each post runs
 * the caller's payload through encodePayload, which adds common fields, encrypts it and
 * Base64-encodes it. The result is stored as one field of the full device-info object, which is
 * wrapped and queued as a ServerJsonRequest, and the caller gets a RequestResult for that request.
 * The two post methods differ in that postRequest adds a stored int preference, while
 * postRequestWithRetry sets an explicit retry policy.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class RequestPayloadSender extends BaseApiClient {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile RequestPayloadSender instance;

    private RequestPayloadSender() {
        super(AppHelper.getApplication());
    }

    public static RequestPayloadSender getInstance() {
        if (instance == null) {
            synchronized (RequestPayloadSender.class) {
                if (instance == null) {
                    instance = new RequestPayloadSender();
                }
            }
        }
        return instance;
    }

    // Adds the common fields, then encrypts and Base64-encodes the payload; falls back to the plain JSON on failure.
    private String encodePayload(JSONObject payload) {
        try {
            // Mutates the caller's JSONObject: the channel id, the OAID (with fallback) and the
            // current time in milliseconds stay in it after the call, even if encryption later
            // fails.
            payload.put(
                StringsDecoder.decode(new byte[]{}, new byte[]{}),
                AppContext.getChannelId()
            );
            payload.put(
                StringsDecoder.decode(new byte[]{}, new byte[]{}),
                DeviceInfoHelper.getOaidWithFallback(context)
            );
            payload.put(
                StringsDecoder.decode(new byte[]{}, new byte[]{}),
                System.currentTimeMillis()
            );
            // getBytes() uses the platform default charset, which is UTF-8 on Android, while the
            // Base64 output is turned into text as UTF-8 explicitly.
            byte[] rawData = payload.toString().getBytes();
            byte[] encrypted = ByteTransformer.transform(rawData, 3);
            // NO_WRAP keeps the Base64 text on one line with no line breaks.
            return new String(Base64.encode(encrypted, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return payload.toString();
        }
    }

    /**
     * A JSONException from put here reaches the caller through throws Exception, unlike failures
     * inside encodePayload, which fall back to the plain JSON.
     */
    public RequestResult postRequest(JSONObject payload, Callbacks.SuccessCallback<JSONObject> onSuccess, Callbacks.ErrorCallback onError) throws Exception {
        String url = DeviceInfoHelper.buildSignedPath(StringsDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), AppConfig5.isDebugMode());
        JSONObject deviceInfo = DeviceInfoHelper.getFullDeviceInfo(context);

        // The stored int goes into the payload before encoding, so it travels inside the encrypted
        // field.
        int version = SettingsStore.getInstance().readIntPref();
        payload.put(StringsDecoder.decode(new byte[]{}, new byte[]{}), version);

        String encrypted = encodePayload(payload);
        deviceInfo.put(StringsDecoder.decode(new byte[]{}, new byte[]{}), encrypted);

        // The same debug flag drives both path signing and payload wrapping, so the two agree on
        // mode.
        JSONObject wrapped = DeviceInfoHelper.wrapJsonPayload(deviceInfo, AppConfig5.isDebugMode());
        ServerJsonRequest request = new ServerJsonRequest(url, wrapped, onSuccess, onError);
        request.setTestMode(true);

        // Queues the request without waiting; the callbacks report the outcome, and the returned
        // RequestResult wraps this same request object.
        RequestQueue2.add(request);
        return RequestResult.wrap(request);
    }

    public RequestResult postRequestWithRetry(JSONObject payload, Callbacks.SuccessCallback<JSONObject> onSuccess, Callbacks.ErrorCallback onError) throws Exception {
        String url = DeviceInfoHelper.buildSignedPath(StringsDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), AppConfig5.isDebugMode());
        JSONObject deviceInfo = DeviceInfoHelper.getFullDeviceInfo(context);

        String encrypted = encodePayload(payload);
        deviceInfo.put(StringsDecoder.decode(new byte[]{}, new byte[]{}), encrypted);

        JSONObject wrapped = DeviceInfoHelper.wrapJsonPayload(deviceInfo, AppConfig5.isDebugMode());
        ServerJsonRequest request = new ServerJsonRequest(url, wrapped, onSuccess, onError);
        request.setTestMode(true);
        // Sets an explicit RequestRetryPolicy with arguments 5000, 0 and 0.0f; unlike postRequest,
        // no stored int preference is added to the payload.
        request.setRetryPolicy(new RequestRetryPolicy(5000, 0, 0.0f));

        RequestQueue2.add(request);
        return RequestResult.wrap(request);
    }

    @Override
    public String getServiceName() {
        return StringsDecoder.decode(new byte[]{},
                new byte[]{});
    }
}
