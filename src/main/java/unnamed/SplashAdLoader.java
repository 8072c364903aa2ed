package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class SplashAdLoader extends BaseNetworkRequest {
    private final String endpoint;

    public SplashAdLoader(Context context) {
        super(context);
        this.endpoint = ByteStrings.decode(new byte[]{}, new byte[]{});
    }
    
    /**
     * 加载开屏广告
     */
    public void loadSplashAd(@NonNull JSONObject params, Callbacks.SuccessCallback<JSONObject> success, Callbacks.ErrorCallback error) {
        String path = signWithKey(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        requestBuilder()
            .signWithSecret(path)
            .signParams(params)
            .onSuccess(success)
            .onError(error)
            .requestType(1)
            .build()
            .request();
    }
    
    public void reportEvent(int event, String tracking1, String tracking2, String adInfo, String eventType, Callbacks.SuccessCallback<JSONObject> success, Callbacks.ErrorCallback error) {
        
    }

    @Override
    public String getServiceName() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }
}
