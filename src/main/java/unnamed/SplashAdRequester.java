/*
 * Lazily created, process-wide client that requests splash ads. It collects the full device info
 * as JSON, adds three fields from MatchInfo, and wraps the result through DeviceInfoHelper. It
 * then queues a ServerJsonRequest on RequestQueue2 and returns a RequestResult for that request,
 * while the callbacks receive the response.
 */
package unnamed;

import org.json.JSONObject;

public class SplashAdRequester extends BaseApiClient {
    /**
     * volatile lets the double-checked getInstance see a fully built instance without taking the
     * lock on every call.
     */
    private static volatile SplashAdRequester instance;

    public SplashAdRequester() {
        super(AppHelper.getApplication());
    }

    public static SplashAdRequester getInstance() {
        if (instance == null) {
            synchronized (SplashAdRequester.class) {
                // The second check under the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null) {
                    instance = new SplashAdRequester();
                }
            }
        }
        return instance;
    }

    /**
     * A JSONException from any put, or a failure in the helpers, propagates out before anything is
     * queued.
     */
    public RequestResult requestAd(MatchInfo matchInfo, Callbacks.SuccessCallback<JSONObject> successCallback, Callbacks.ErrorCallback errorCallback) throws Exception {
        String signedPath = DeviceInfoHelper.buildSignedPath(ByteStrings.decode(new byte[]{}, new byte[]{}), getBaseUrl(), AppConfig5.isDebugMode());
        // The local variable is named JSONObject and shadows the class name inside this method.
        JSONObject JSONObject = DeviceInfoHelper.getFullDeviceInfo(context);
        JSONObject.put(
                ByteStrings.decode(new byte[]{}, new byte[]{}),
                matchInfo.match
        );
        JSONObject.put(
                ByteStrings.decode(new byte[]{}, new byte[]{}),
                matchInfo.owner
        );
        JSONObject.put(
                ByteStrings.decode(new byte[]{}, new byte[]{}),
                matchInfo.testName
        );

        // The same debug flag steers both the path signing and the payload wrapping, so the two
        // stay consistent.
        JSONObject encrypted = DeviceInfoHelper.wrapJsonPayload(JSONObject, AppConfig5.isDebugMode());
        ServerJsonRequest request = new ServerJsonRequest(signedPath, encrypted, successCallback, errorCallback);
        // Test mode is set on every request, whatever the debug flag says.
        request.setTestMode(true);
        RequestQueue2.enqueue(request);
        return RequestResult.of(request);
    }

    @Override
    public String getServiceName() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }
}
