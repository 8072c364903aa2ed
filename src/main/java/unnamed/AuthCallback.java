package unnamed;

/** The answer of a WeChat sign-in (LoginManager.loginWeChat, AuthManager.startBindAuth). */
public interface AuthCallback {
    void onSuccess(AuthParams authParams);

    void onCancel();

    void onError(String message);
}
