package unnamed;

import android.content.Context;

/** Signing in with WeChat or Alipay. */
public interface SocialLoginProvider {
    void loginWeChat(Context context, AuthCallback callback);

    void loginQq(Context context, AlipayAuthListener listener);
}
