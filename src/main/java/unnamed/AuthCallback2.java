package unnamed;

/** The answer of AuthManager.requestAuth: the auth session, or why there is none. */
public interface AuthCallback2 {
    void onSuccess(AuthInfo authInfo);

    void onError(String message);
}
