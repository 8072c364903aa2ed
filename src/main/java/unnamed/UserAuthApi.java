/*
 * Sends JSON requests to a server through one shared client. Each send method first builds a URL,
 * either from buildTokenString with the id from getOaidByFlag, a decoded path and getBaseUrl(), or
 * from buildSignedPath with a decoded path and getApiPath(), passing the debug flag to both. It
 * then gathers device info from the inherited context and adds its own fields. It wraps the
 * payload with the same flag, queues a ServerJsonRequest on RequestQueue2 and returns it wrapped
 * in a RequestResult. The server's answer reaches the caller only through the two callbacks.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAuthApi extends BaseApiClient {
    private static UserAuthApi instance;

    public UserAuthApi() {
        super(AppHelper.getApplication());
    }

    /**
     * Synchronized so that two threads calling at once cannot each create an instance through this
     * method. The first call builds it from AppHelper's application, and later calls return the
     * same object.
     */
    public synchronized static UserAuthApi getInstance() {
        if(instance == null) {
            instance = new UserAuthApi();
        }
        return instance;
    }

    /**
     * Uses the token-string URL and sends only the device info. Any exception from building the
     * URL or collecting device info propagates before anything is queued, so no request is sent.
     */
    public RequestResult sendSignedRequest(Callbacks.SuccessCallback<JSONObject> onSuccess, Callbacks.ErrorCallback onError) throws Exception {
        String tokenUrl = DeviceInfoHelper.buildTokenString(
                DeviceInfoHelper.getOaidByFlag(AppConfig5.isDebugMode()),
                ByteStrings.decode(new byte[]{},new byte[]{}),
                getBaseUrl(), AppConfig5.isDebugMode());
        JSONObject deviceParams = DeviceInfoHelper.getFullDeviceInfo(context);
        ServerJsonRequest req = new ServerJsonRequest(tokenUrl,
                DeviceInfoHelper.wrapJsonPayload(deviceParams, AppConfig5.isDebugMode()), onSuccess, onError);
        // Every method here sets this flag before queueing, so changing it in one place leaves the
        // others as they are.
        req.setTestMode(true);
        // Queued only after the payload is complete. The returned RequestResult wraps the same
        // request object that was queued.
        RequestQueue2.add(req);
        return RequestResult.wrap(req);
    }

    /**
     * Same steps as sendBasicRequest: signed-path URL, device info only.
     */
    public RequestResult sendPlainRequest(Callbacks.SuccessCallback<JSONObject> onSuccess, Callbacks.ErrorCallback onError) throws Exception {
        String reqUrl = DeviceInfoHelper.buildSignedPath(ByteStrings.decode(new byte[]{},new byte[]{}),
                getApiPath(), AppConfig5.isDebugMode());
        JSONObject deviceParams = DeviceInfoHelper.getFullDeviceInfo(context);
        ServerJsonRequest req = new ServerJsonRequest(reqUrl,
                DeviceInfoHelper.wrapJsonPayload(deviceParams, AppConfig5.isDebugMode()), onSuccess, onError);
        req.setTestMode(true);
        RequestQueue2.add(req);
        return RequestResult.wrap(req);
    }

    public RequestResult sendWithExtraField(AuthParams params, Callbacks.SuccessCallback<JSONObject> onSuccess, Callbacks.ErrorCallback onError) throws Exception {
        String reqUrl = DeviceInfoHelper.buildSignedPath(ByteStrings.decode(new byte[]{},new byte[]{}),
                getApiPath(), AppConfig5.isDebugMode());
        JSONObject deviceParams = DeviceInfoHelper.getFullDeviceInfo(context);
        // Adds just paramFour; if its key equals one returned by getFullDeviceInfo, put replaces
        // the device value. A null params throws NullPointerException here, before the request is
        // built.
        deviceParams.put(ByteStrings.decode(new byte[]{},new byte[]{}), params.paramFour);
        ServerJsonRequest req = new ServerJsonRequest(reqUrl,
                DeviceInfoHelper.wrapJsonPayload(deviceParams, AppConfig5.isDebugMode()), onSuccess, onError);
        req.setTestMode(true);
        RequestQueue2.add(req);
        return RequestResult.wrap(req);
    }

    /**
     * Decoded on every call, not cached. Each signed-path method passes the result as the second
     * argument to buildSignedPath.
     */
    public String getApiPath() {
        return ByteStrings.decode(new byte[]{},new byte[]{});
    }

    /**
     * Overrides the BaseApiClient hook; like getApiPath, the name is decoded on each call.
     */
    @Override
    public String getServiceName() {
        return ByteStrings.decode(new byte[]{},new byte[]{});
    }

    public RequestResult sendFullRequest(AuthParams params, Callbacks.SuccessCallback<JSONObject> onSuccess, Callbacks.ErrorCallback onError) throws Exception {
        String reqUrl = DeviceInfoHelper.buildSignedPath(ByteStrings.decode(new byte[]{},new byte[]{}),
                getApiPath(), AppConfig5.isDebugMode());
        JSONObject deviceParams = DeviceInfoHelper.getFullDeviceInfo(context);
        // Seven AuthParams fields are added in this order. With Android's org.json, put replaces
        // an existing key, and a null object value removes the key instead of storing null, so a
        // later put with a repeated key wins.
        deviceParams.put(ByteStrings.decode(new byte[]{},new byte[]{}), params.paramOne);
        deviceParams.put(ByteStrings.decode(new byte[]{},new byte[]{}), params.paramTwo);
        deviceParams.put(ByteStrings.decode(new byte[]{},new byte[]{}), params.paramThree);
        deviceParams.put(ByteStrings.decode(new byte[]{},new byte[]{}), params.paramFour);
        deviceParams.put(ByteStrings.decode(new byte[]{},new byte[]{}), params.paramFive);
        deviceParams.put(ByteStrings.decode(new byte[]{},new byte[]{}), params.paramSix);
        deviceParams.put(ByteStrings.decode(new byte[]{},new byte[]{}), params.paramSeven);
        ServerJsonRequest req = new ServerJsonRequest(reqUrl,
                DeviceInfoHelper.wrapJsonPayload(deviceParams, AppConfig5.isDebugMode()), onSuccess, onError);
        req.setTestMode(true);
        RequestQueue2.add(req);
        return RequestResult.wrap(req);
    }

    public RequestResult sendBasicRequest(Callbacks.SuccessCallback<JSONObject> onSuccess, Callbacks.ErrorCallback onError) throws Exception {
        String reqUrl = DeviceInfoHelper.buildSignedPath(ByteStrings.decode(new byte[]{},new byte[]{}),
                getApiPath(), AppConfig5.isDebugMode());
        JSONObject deviceParams = DeviceInfoHelper.getFullDeviceInfo(context);
        ServerJsonRequest req = new ServerJsonRequest(reqUrl,
                DeviceInfoHelper.wrapJsonPayload(deviceParams, AppConfig5.isDebugMode()), onSuccess, onError);
        req.setTestMode(true);
        RequestQueue2.add(req);
        return RequestResult.wrap(req);
    }

    /**
     * Token-style URL plus the int code added to the device info; the code is sent as given, with
     * no range check.
     */
    public RequestResult sendWithCode(int code, Callbacks.SuccessCallback<JSONObject> onSuccess, Callbacks.ErrorCallback onError) throws Exception {
        String tokenUrl = DeviceInfoHelper.buildTokenString(
                DeviceInfoHelper.getOaidByFlag(AppConfig5.isDebugMode()),
                ByteStrings.decode(new byte[]{},new byte[]{}),
                getBaseUrl(), AppConfig5.isDebugMode());
        JSONObject deviceParams = DeviceInfoHelper.getFullDeviceInfo(context);
        deviceParams.put(ByteStrings.decode(new byte[]{},new byte[]{}), code);
        ServerJsonRequest req = new ServerJsonRequest(tokenUrl,
                DeviceInfoHelper.wrapJsonPayload(deviceParams, AppConfig5.isDebugMode()), onSuccess, onError);
        req.setTestMode(true);
        RequestQueue2.add(req);
        return RequestResult.wrap(req);
    }

    public RequestResult sendWithUserInfo(Callbacks.SuccessCallback<JSONObject> onSuccess, Callbacks.ErrorCallback onError) throws Exception {
        // Read once into a final local so the URL and the success lambda use the same id value.
        final String userOaid = DeviceInfoHelper.getOaidByFlag(AppConfig5.isDebugMode());
        String reqUrl = DeviceInfoHelper.buildTokenString(userOaid,
                ByteStrings.decode(new byte[]{},new byte[]{}),
                getBaseUrl(), AppConfig5.isDebugMode());
        JSONObject deviceParams = DeviceInfoHelper.getFullDeviceInfo(context);
        int dayNum = SettingsStore.getInstance().readIntPref();
        // Only a positive stored value is sent: 0 or a negative number leaves the field out, while
        // 3 would add it as 3.
        if (dayNum > 0) {
            deviceParams.put(ByteStrings.decode(new byte[]{},new byte[]{}), dayNum);
        }
        String referrer = ComponentManager.Companion.getInstance().getAccountProvider().getReferrer();
        // TextUtils.isEmpty is true for null as well as a zero-length string, so a missing
        // referrer is omitted rather than sent.
        if (!TextUtils.isEmpty(referrer)) {
            deviceParams.put(ByteStrings.decode(new byte[]{},new byte[]{}), referrer);
        }
        // Unlike the two fields above, this flag is always included.
        deviceParams.put(ByteStrings.decode(new byte[]{},new byte[]{}), SettingsStore.getInstance().hasPendingFlag());
        ServerJsonRequest req = new ServerJsonRequest(reqUrl,
                DeviceInfoHelper.wrapJsonPayload(deviceParams, AppConfig5.isDebugMode()),
                response -> {
                    // Attach the id used for the request to the response before passing it on
                    try {
                        // A failed put is ignored, so the success callback below still runs, just
                        // without the id field.
                        response.put(ByteStrings.decode(new byte[]{},new byte[]{}), userOaid);
                    } catch (JSONException e) {
                    }
                    onSuccess.onSuccess(response);
                },
                onError);
        req.setTestMode(true);
        RequestQueue2.add(req);
        return RequestResult.wrap(req);
    }

    /**
     * Adds the bean's open id and user id to the device info; a null authData throws
     * NullPointerException before anything is queued.
     */
    public RequestResult bindAlipayAccount(AlipayAuthBean authData, Callbacks.SuccessCallback<JSONObject> onSuccess, Callbacks.ErrorCallback onError) throws Exception {
        String reqUrl = DeviceInfoHelper.buildSignedPath(ByteStrings.decode(new byte[]{},new byte[]{}),
                getApiPath(), AppConfig5.isDebugMode());
        JSONObject deviceParams = DeviceInfoHelper.getFullDeviceInfo(context);
        deviceParams.put(ByteStrings.decode(new byte[]{},new byte[]{}), authData.aliOpenId);
        deviceParams.put(ByteStrings.decode(new byte[]{},new byte[]{}), authData.aliUserId);
        ServerJsonRequest req = new ServerJsonRequest(reqUrl,
                DeviceInfoHelper.wrapJsonPayload(deviceParams, AppConfig5.isDebugMode()), onSuccess, onError);
        req.setTestMode(true);
        RequestQueue2.add(req);
        return RequestResult.wrap(req);
    }

}
