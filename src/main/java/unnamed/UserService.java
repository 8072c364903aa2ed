package unnamed;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

public interface UserService extends ApplicationHolder {
    /**
     * 设置回调监听器
     * @param callback UserInfoCallback2 回调接口
     */
    void setListener(UserInfoCallback2 callback);

    /**
     * 设置当前登录的Token
     * @param token 用户登录成功后返回的认证Token
     */
    void setToken(String token);

    /**
     * 判断当前是否处于登录状态
     * @return true-已登录，false-未登录
     */
    boolean isLoggedIn();

    /**
     * 获取用户登录状态的开始时间戳
     * @return long 登录开始时间的毫秒时间戳
     */
    long getStartTime();

    /**
     * 获取用户登录状态的结束时间戳
     * @return long 登录结束时间的毫秒时间戳
     */
    long getEndTime();

    /**
     * 获取当前登录用户的详细信息
     * @return UserInfo 当前登录用户的信息对象
     */
    UserInfo getUserInfo();

    /**
     * 判断当前登录用户是否为VIP会员
     * @return true-当前用户是VIP会员，false-当前用户不是VIP会员
     */
    boolean isVip();

    /**
     * 获取最新的用户信息
     * @param callback 成功获取用户信息后的回调，参数为用户信息对象
     * @param errorCallback 获取用户信息失败时的错误回调
     */
    void fetchUserInfo(Callbacks.SuccessCallback<UserInfo> callback, Callbacks.ErrorCallback errorCallback);

    /**
     * 用户注销登出操作
     */
    void logout();

    /**
     * 使用用户凭据进行登录
     * @param platform 账号信息参数，包含登录所需的用户凭据
     * @param callback 登录成功后的回调
     * @param errorCallback 登录失败时的错误回调
     */
    void loginWithUser(ServiceProfile platform, Callbacks.SuccessCallback<UserInfo> callback, Callbacks.ErrorCallback errorCallback);

    /**
     * 设置用户登录状态的开始时间戳
     * @param startTime 登录开始时间的毫秒时间戳
     */
    void setStartTime(long startTime);

    void postRequest(String url, Callbacks.SuccessCallback<JSONObject> onSuccess, Callbacks.ErrorCallback onError);
    
    void getRequest(String url, Callbacks.SuccessCallback<JSONObject> onSuccess, Callbacks.ErrorCallback onError);


    void saveCredentials(String username, String secretKey, String nickname, String address);
}
