package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.syvetor.basis.componentprovider.ComponentManager;

import okhttp3.Call;

import org.json.JSONObject;

public class ReportApiClient extends BaseApiClient {
    private static volatile ReportApiClient instance;

    private ReportApiClient() {
        super(AppContext2.getApplication());
    }

    private Call enqueueRequest(String url, JSONObject body, ApiCallbacks.SuccessListener<JSONObject> success, ApiCallbacks.ErrorListener error) {
        return NetRequestHelper.postJson(url, body, success, error);
    }

    public static ReportApiClient getInstance() {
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
        String path = SystemInfo.buildSignedPath(StringDecoder.decode(new byte[]{}, new byte[]{}) + SystemInfo.getOaidWithFallback(AppContext2.getApplication()) + StringDecoder.decode(new byte[]{}, new byte[]{}), getAppKey(), ConfigChecker.isSignEnabled());
        ServerJsonRequest request = new ServerJsonRequest(path, null, onSuccess, onError);
        request.setTestMode(true);
        RequestQueue2.add(request);
        return RequestResult.execute(request);
    }

    public RequestResult<JSONObject> fetchWithDeviceInfo(ApiCallbacks.SuccessListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener onError) throws Exception {
        byte[] transformed;
        String path = SystemInfo.buildSignedPath(StringDecoder.decode(new byte[]{}, new byte[]{}), getAppKey(), ConfigChecker.isSignEnabled());
        JSONObject body = SystemInfo.getFullDeviceInfo(this.context);
        try {
            String deviceId = DeviceConfig2.getDeviceId(this.context);
            if (!TextUtils.isEmpty(deviceId)) {
                transformed = BytesDecoder.transform(deviceId.getBytes(), 3);
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new String(Base64.encode(transformed, 2), StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            ComponentManager.iIll components = ComponentManager.iIll;
            String channelId = components.iIll().l1ilIll1().I1iI();
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SecurityStateHolder.getInstance().hasPendingFlag());
            components.iIll().Illii1().i1Illiii();
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SecurityStateHolder.getInstance().readCachedString());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SecurityStateHolder.getInstance().getStoredString());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SecurityStateHolder.getInstance().readMmkvString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ServerJsonRequest request = new ServerJsonRequest(path, SystemInfo.wrapJsonPayload(body, ConfigChecker.isSignEnabled()), onSuccess, onError);
        request.setTestMode(true);
        RequestQueue2.add(request);
        return RequestResult.execute(request);
    }

    public RequestResult<JSONObject> fetchWithParam(String param, ApiCallbacks.SuccessListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener onError) throws Exception {
        String path = SystemInfo.buildSignedPath(StringDecoder.decode(new byte[]{}, new byte[]{}), getAppKey(), ConfigChecker.isSignEnabled());
        JSONObject body = SystemInfo.getFullDeviceInfo(this.context);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
        ServerJsonRequest request = new ServerJsonRequest(path, SystemInfo.wrapJsonPayload(body, ConfigChecker.isSignEnabled()), onSuccess, onError);
        request.setTestMode(true);
        RequestQueue2.add(request);
        return RequestResult.execute(request);
    }

    public void sendSwitchState(boolean enabled, int height, ApiCallbacks.SuccessListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener onError) throws Exception {
        String path = SystemInfo.buildTokenString(SystemInfo.getOaidByFlag(ConfigChecker.isSignEnabled()), StringDecoder.decode(new byte[]{}, new byte[]{}), getAppKey(), ConfigChecker.isSignEnabled());
        JSONObject body = SystemInfo.getFullDeviceInfo(this.context);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled ? 1 : 0);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), height);
        enqueueRequest(path, SystemInfo.wrapJsonPayload(body, ConfigChecker.isSignEnabled()), onSuccess, onError);
    }

    public RequestResult<JSONObject> fetchByType(int type, ApiCallbacks.SuccessListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener onError) throws Exception {
        String appUuid = AppContext2.getDeviceUuid();
        String path = SystemInfo.buildSignedPath(StringDecoder.decode(new byte[]{}, new byte[]{}), getAppKey(), ConfigChecker.isSignEnabled());
        JSONObject body = SystemInfo.getDeviceInfoWrapped(this.context, false);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appUuid);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        ServerJsonRequest request = new ServerJsonRequest(path, SystemInfo.wrapJsonPayload(body, ConfigChecker.isSignEnabled()), onSuccess, onError);
        request.setTestMode(true);
        RequestQueue2.add(request);
        return RequestResult.execute(request);
    }

    public RequestResult<JSONObject> fetchDefault(ApiCallbacks.SuccessListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener onError) throws Exception {
        String str = SystemInfo.buildSignedPath(StringDecoder.decode(new byte[]{}, new byte[]{}), getAppKey(), ConfigChecker.isSignEnabled());
        JSONObject deviceInfoWithoutOaid = SystemInfo.getDeviceInfoWrapped(this.context, false);
        ServerJsonRequest request = new ServerJsonRequest(str, SystemInfo.wrapJsonPayload(deviceInfoWithoutOaid, ConfigChecker.isSignEnabled()), onSuccess, onError);
        request.setTestMode(true);
        RequestQueue2.add(request);
        return RequestResult.execute(request);
    }
}
