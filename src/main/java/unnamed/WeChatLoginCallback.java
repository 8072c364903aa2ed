package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

/**
 * 微信登陆回调接口
 */
public interface WeChatLoginCallback {
    /**
     * 微信认证请求结果返回
     *
     * @param resp 由微信发送的响应的基类。包括错误码和错误信息
     */
    void onResp(BaseResp resp);

    /**
     * @param userInfo 用户信息
     */
    void onUserInfo(UserInfo userInfo);

    void onError(ServiceProfile s);
}
