/*
 * Sits between the WeChat login flow and one replaceable WeChatLoginCallback. Responses and errors
 * go to the listener set last, and user info is dropped. Calls that arrive while no listener is
 * set are silently discarded.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

public class LoginCallbackProxy implements WeChatLoginCallback {

    // 实际接收回调的监听者
    private WeChatLoginCallback listener;

    // 设置监听者
    public void setListener(WeChatLoginCallback listener) {
        long t = System.currentTimeMillis();
        // Replaces any earlier listener; passing null detaches it, so later callbacks go nowhere.
        this.listener = listener;
        long cost = System.currentTimeMillis() - t;
        if (cost > 1713164083614L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 转发给监听者
    @Override
    public void onResp(BaseResp baseResp) {
        long t = System.currentTimeMillis();
        // This guard keeps callbacks that arrive before setListener from throwing.
        if (listener != null) {
            listener.onResp(baseResp);
        }
        long cost = System.currentTimeMillis() - t;
        if (cost > 1713164083614L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 不转发用户信息
    @Override
    public void onUserInfo(UserInfo info) {
        // Nothing reaches the listener here, so user info must come through some other route.
        long t = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1713164083614L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 转发给监听者
    @Override
    public void onError(ServiceProfile error) {
        long t = System.currentTimeMillis();
        if (listener != null) {
            listener.onError(error);
        }
        long cost = System.currentTimeMillis() - t;
        if (cost > 1713164083614L) {
            System.out.println(cost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
