/*
 * Singleton HTTP client for a reporting backend whose base URL is decoded at run time. Most calls
 * follow one path. A signed path is built by DeviceInfoHelper.buildSignedPath from a decoded
 * endpoint, the app key and the debug flag. A device-info body gets call-specific fields and is
 * wrapped by wrapJsonPayload. Then a test-mode ServerJsonRequest is added to RequestQueue2 and
 * passed to RequestResult.execute. sendSwitchState differs: it builds its path with
 * buildTokenString from the OAID, posts through NetRequestHelper.postJson and returns nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.syvetor.basis.componentprovider.ComponentManager;

import okhttp3.Call;

import org.json.JSONObject;

public class ReportApiClient extends BaseApiClient {
    /**
     * volatile lets getInstance's double-checked locking publish a fully built instance to other
     * threads.
     */
    private static volatile ReportApiClient instance;

    private ReportApiClient() {
        super(AppHelper.getApplication());
    }

    private Call enqueueRequest(String url, JSONObject body, ApiCallbacks.SuccessListener<JSONObject> success, ApiCallbacks.ErrorListener error) {
        return NetRequestHelper.postJson(url, body, success, error);
    }

    public static ReportApiClient getInstance() {
        // The outer check avoids locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (ReportApiClient.class) {
                if (instance == null) {
                    instance = new ReportApiClient();
                }
            }
        }
        return instance;
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public RequestResult<JSONObject> fetchBasic(ApiCallbacks.SuccessListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener onError) throws Exception {
        // The OAID, or its fallback, is placed between two decoded parts of the path itself. The
        // request then carries a null body.
        String path = DeviceInfoHelper.buildSignedPath(StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfoHelper.getOaidWithFallback(AppHelper.getApplication()) + StringDecoder.decode(new byte[]{}, new byte[]{}), getAppKey(), AppConfig5.isDebugMode());
        ServerJsonRequest request = new ServerJsonRequest(path, null, onSuccess, onError);
        request.setTestMode(true);
        RequestQueue2.add(request);
        return RequestResult.execute(request);
    }

    public RequestResult<JSONObject> fetchWithDeviceInfo(ApiCallbacks.SuccessListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener onError) throws Exception {
        byte[] transformed;
        String path = DeviceInfoHelper.buildSignedPath(StringDecoder.decode(new byte[]{}, new byte[]{}), getAppKey(), AppConfig5.isDebugMode());
        JSONObject body = DeviceInfoHelper.getFullDeviceInfo(this.context);
        try {
            String deviceId = DeviceInfoUtil2.getDeviceId(this.context);
            if (!TextUtils.isEmpty(deviceId)) {
                // The device id is only sent when non-empty. Its bytes are passed through
                // ByteTransformer with argument 3, then Base64-encoded with flag 2 (NO_WRAP, so no
                // line breaks), and turned into a String with a decoded charset name.
                transformed = ByteTransformer.transform(deviceId.getBytes(), 3);
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new String(Base64.encode(transformed, 2), StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            ComponentManager components = ComponentManager.Companion.getInstance();
            String channelId = components.getSensorsProvider().getDistinctId();
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsStore.getInstance().hasStoredFlag());
            components.getSessionProvider().getAuth();
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsStore.getInstance().readStringPref());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsStore.getInstance().getStoredString());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsStore.getInstance().readMmkvString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The wrapped payload depends on the debug flag, as the signed path does, so both are
        // built from the same AppConfig5 value.
        ServerJsonRequest request = new ServerJsonRequest(path, DeviceInfoHelper.wrapJsonPayload(body, AppConfig5.isDebugMode()), onSuccess, onError);
        request.setTestMode(true);
        RequestQueue2.add(request);
        return RequestResult.execute(request);
    }

    public RequestResult<JSONObject> fetchWithParam(String param, ApiCallbacks.SuccessListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener onError) throws Exception {
        String path = DeviceInfoHelper.buildSignedPath(StringDecoder.decode(new byte[]{}, new byte[]{}), getAppKey(), AppConfig5.isDebugMode());
        JSONObject body = DeviceInfoHelper.getFullDeviceInfo(this.context);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
        ServerJsonRequest request = new ServerJsonRequest(path, DeviceInfoHelper.wrapJsonPayload(body, AppConfig5.isDebugMode()), onSuccess, onError);
        request.setTestMode(true);
        RequestQueue2.add(request);
        return RequestResult.execute(request);
    }

    public void sendSwitchState(boolean enabled, int height, ApiCallbacks.SuccessListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener onError) throws Exception {
        String path = DeviceInfoHelper.buildTokenString(DeviceInfoHelper.getOaidByFlag(AppConfig5.isDebugMode()), StringDecoder.decode(new byte[]{}, new byte[]{}), getAppKey(), AppConfig5.isDebugMode());
        JSONObject body = DeviceInfoHelper.getFullDeviceInfo(this.context);
        // The boolean is sent as 1 or 0 and the height as given, both added on top of the full
        // device info.
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled ? 1 : 0);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), height);
        enqueueRequest(path, DeviceInfoHelper.wrapJsonPayload(body, AppConfig5.isDebugMode()), onSuccess, onError);
    }

    public RequestResult<JSONObject> fetchByType(int type, ApiCallbacks.SuccessListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener onError) throws Exception {
        String appUuid = AppHelper.getDeviceUuid();
        String path = DeviceInfoHelper.buildSignedPath(StringDecoder.decode(new byte[]{}, new byte[]{}), getAppKey(), AppConfig5.isDebugMode());
        // fetchByType and fetchDefault build their body with getDeviceInfoWrapped(context, false)
        // rather than getFullDeviceInfo.
        JSONObject body = DeviceInfoHelper.getDeviceInfoWrapped(this.context, false);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appUuid);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        ServerJsonRequest request = new ServerJsonRequest(path, DeviceInfoHelper.wrapJsonPayload(body, AppConfig5.isDebugMode()), onSuccess, onError);
        request.setTestMode(true);
        RequestQueue2.add(request);
        return RequestResult.execute(request);
    }

    public RequestResult<JSONObject> fetchDefault(ApiCallbacks.SuccessListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener onError) throws Exception {
        String str = DeviceInfoHelper.buildSignedPath(StringDecoder.decode(new byte[]{}, new byte[]{}), getAppKey(), AppConfig5.isDebugMode());
        // The body holds only the wrapped device info, with no extra fields added.
        JSONObject deviceInfoWithoutOaid = DeviceInfoHelper.getDeviceInfoWrapped(this.context, false);
        ServerJsonRequest request = new ServerJsonRequest(str, DeviceInfoHelper.wrapJsonPayload(deviceInfoWithoutOaid, AppConfig5.isDebugMode()), onSuccess, onError);
        request.setTestMode(true);
        RequestQueue2.add(request);
        return RequestResult.execute(request);
    }
}
