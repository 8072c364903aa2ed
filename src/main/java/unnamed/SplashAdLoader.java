/*
 * Sends splash-ad loads and splash-ad event reports as network requests. Each request is built
 * with the inherited request builder, uses method 1, is sent with sendPlain, and hands its result
 * to the caller's success and error callbacks. loadSplashAd signs its own decoded path pair.
 * reportEvent signs the service name together with the endpoint that is stored at construction.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashAdLoader extends BaseNetworkRequest {
    private final String endpoint;

    public SplashAdLoader(Context context) {
        super(context);
        // Decoded once here and reused by every reportEvent call as the second half of the signed
        // URL.
        this.endpoint = ByteStrings.decode(new byte[]{}, new byte[]{});
    }
    
    /**
     * 加载开屏广告
     */
    public void loadSplashAd(@NonNull JSONObject params, Callbacks.SuccessCallback<JSONObject> success, Callbacks.ErrorCallback error) {
        // This URL does not use getServiceName or endpoint; it is signed from its own pair of
        // decoded strings on each call.
        String path = signWithKey(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        createRequestBuilder()
            .setUrl(path)
            .setParams(params)
            .setSuccessListener(success)
            .setErrorListener(error)
            .setMethod(1)
            .build()
            .sendPlain();
    }
    
    /**
     * 上报开屏广告事件
     */
    public void reportEvent(int event, String tracking1, String tracking2, String adInfo, String eventType, Callbacks.SuccessCallback<JSONObject> success, Callbacks.ErrorCallback error) {
        JSONObject params = new JSONObject();
        // If a put throws, the error is only logged and the request still goes out with the fields
        // added before the failure.
        try {
            params.put("event", event);
            params.put("tracking1", tracking1);
            params.put("tracking2", tracking2);
            params.put("adInfo", adInfo);
            params.put("eventType", eventType);
        } catch (JSONException e) {
            LogHelper.logException(getTag(), e);
        }
        // The service name and the stored endpoint are signed again on every report, so both must
        // be ready before the first call.
        createRequestBuilder()
            .setUrl(signWithKey(getServiceName(), endpoint))
            .setParams(params)
            .setSuccessListener(success)
            .setErrorListener(error)
            .setMethod(1)
            .build()
            .sendPlain();
    }

    @Override
    public String getServiceName() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }
}
