/*
 * Callback contract for the WeChat open SDK: delivering BaseResp results and error codes with a
 * ServiceProfile, and launching auth and share requests.
 */
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信API回调接口
 */
public interface WxApiCallbacks extends ApplicationHolder {
    void onWxResult(int result1, BaseResp result2);

    void onResponse(int errCode, ServiceProfile serviceProfile);

    void onRequest(WeChatLoginCallback request);

    void launchAuth(Context context, String apiId, final TaskListener request);

    void launchShare(Context context, int i, WeChatLoginCallback wxShareContentData);
}
