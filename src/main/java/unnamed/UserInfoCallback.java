package unnamed;

/** The answer of AuthManager.fetchUserInfo. */
public interface UserInfoCallback {
    void onSuccess(UserInfo2 userInfo);

    void onError(String message);
}
