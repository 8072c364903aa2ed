/*
 * Uses the UMeng share API to work with a WeChat login from an Activity. One method revokes the
 * WeChat authorization and the other fetches the WeChat user profile. Each passes an anonymous
 * UMAuthListener to UMShareAPI and turns its complete, error and cancel callbacks into the
 * matching AuthCallback call. onStart is ignored in both. Every callback checks for a null
 * AuthCallback first, so passing null starts the request but reports nothing.
 */
package unnamed;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class WeixinAuthHelper {
    /**
     * 取消微信授权
     */
    public static void deleteWeixinAuth(Activity activity, final AuthCallback callback) {
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // 用户取消授权成功回调
                if (callback != null) {
                    // A successful revocation carries no payload, so onSuccess receives null
                    // rather than an AuthParams.
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // 处理错误回调
                if (callback != null) {
                    // Only a fixed decoded message is reported; the action code and the Throwable
                    // are dropped here, unlike in fetchWeixinUserInfo.
                    callback.onError(ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                // 处理授权取消回调
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }

    /**
     * 拉取微信用户信息
     */
    public static void fetchWeixinUserInfo(Activity activity, final AuthCallback callback) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (callback != null) {
                    // Each profile field is copied from the SDK's result map by its own key; a key
                    // absent from the map leaves that field null, because Map.get returns null for
                    // missing keys.
                    AuthParams params = new AuthParams();
                    params.unionId = data.get(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    params.openId = data.get(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    params.nickname = data.get(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    params.sex = data.get(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    params.language = data.get(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    params.city = data.get(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    params.province = data.get(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    params.country = data.get(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    params.headImgUrl = data.get(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    params.privilege = data.get(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    params.accessToken = data.get(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    callback.onSuccess(params);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                if (callback != null) {
                    // The message is a fixed prefix, then the action code, then a separator, then
                    // the Throwable's message, or an empty string when t is null.
                    callback.onError(new StringBuilder().append(ByteStrings.decode(new byte[]{}, new byte[]{})).append(action).append(ByteStrings.decode(new byte[]{}, new byte[]{})).append(t != null ? t.getMessage() : "").toString());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                if (callback != null) {
                    // Cancellation is passed on without the platform or the action code.
                    callback.onCancel();
                }
            }
        });
    }
}
