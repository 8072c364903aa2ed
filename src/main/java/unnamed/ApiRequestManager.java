/*
 * Lazily creates one shared client and uses it to send a request whose JSON body starts from the
 * full device-info object, with three caller values added under decoded keys. The URL is a signed
 * path built from the inherited base URL and the debug flag. The body is wrapped using the same
 * flag, put into a ServerJsonRequest marked as test mode, and handed to the inherited dispatcher.
 * The caller gets a RequestResult tied to that request, while the response itself arrives through
 * the callbacks.
 */
package unnamed;

import org.json.JSONObject;

public class ApiRequestManager extends BaseApiClient {
    /**
     * Volatile so that a thread passing the unlocked check in getInstance sees a fully constructed
     * instance.
     */
    private static volatile ApiRequestManager instance;

    private ApiRequestManager() {
        super(AppHelper.getApplication());
    }

    public static ApiRequestManager getInstance() {
        // The first check avoids locking once the instance exists, and the second, inside the
        // lock, stops two threads that both saw null from each constructing one.
        if (instance == null) {
            synchronized (ApiRequestManager.class) {
                if (instance == null) {
                    instance = new ApiRequestManager();
                }
            }
        }
        return instance;
    }

    public RequestResult postRequest(String param1, String param2, int param3, 
                                    Callbacks.SuccessCallback<JSONObject> successCallback, 
                                    Callbacks.ErrorCallback errorCallback) throws Exception {
        String url = DeviceInfoHelper.buildSignedPath(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), AppConfig5.isDebugMode());
        
        JSONObject payloadJson = DeviceInfoHelper.getFullDeviceInfo(context);
        // The values go into the device-info object itself, so a key that matches a device-info
        // key overwrites that entry.
        payloadJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), param1);
        payloadJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), param2);
        payloadJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), param3);
        
        ServerJsonRequest request = new ServerJsonRequest(url, DeviceInfoHelper.wrapJsonPayload(payloadJson, AppConfig5.isDebugMode()), successCallback, errorCallback);
        request.setTestMode(true);
        dispatcher.dispatch(request);
        
        return RequestResult.of(request);
    }
    
    @Override
    public String getServiceName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
