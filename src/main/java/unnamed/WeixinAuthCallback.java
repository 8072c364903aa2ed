package unnamed;

/** An AuthCallback whose answers a caller overrides as it needs; by itself it only logs them. */
public class WeixinAuthCallback implements AuthCallback {
    @Override
    public void onSuccess(AuthParams authParams) {
        LogHelper.logInfo(null, authParams == null ? null : authParams.openId);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(String message) {
        LogHelper.logWarn(null, message);
    }
}
