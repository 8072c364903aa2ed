/*
 * Routes third-party sign-in requests to WeixinAuthHelper and AlipayAuthHelper through one lazily
 * created shared instance. authorize, loginWeChat and loginQq first turn the Context into an
 * Activity, falling back to the top Activity from ActivityTracker2. They return without calling
 * back when the Context is null or no Activity is found. loginWeChat and loginQq then check a
 * permission through AppHelper and report a refusal via onError before any helper is called. login
 * wraps loginWeChat and turns its cancel and error results into LoginCallback errors.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;

public class LoginManager implements LoginProvider, SocialLoginProvider, AccountLoginProvider {
    /**
     * Private so that SingletonHolder holds the only instance.
     */
    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return LoginManager.SingletonHolder.getInstance();
    }

    @Override
    public void authorize(Context context, AuthCallback authCallback) {
        if (context != null) {
            Activity activity = ActivityUtils.getActivityByContext(context);
            if (activity == null) {
                activity = ActivityTracker2.getInstance().getTopActivity();
                if (activity == null) {
                    return;
                }
            }

            Activity finalActivity = activity;
            // There is no permission check here, unlike loginWeChat; the callback goes straight to
            // the helper.
            WeixinAuthHelper.deleteWeixinAuth(finalActivity, authCallback);
        }
    }

    @Override
    public void loginWeChat(Context context, AuthCallback callback) {
        if (context != null) {
            Activity activity = ActivityUtils.getActivityByContext(context);
            if (activity == null) {
                activity = ActivityTracker2.getInstance().getTopActivity();
                if (activity == null) {
                    return;
                }
            }

            Activity finalActivity = activity;
            // The check uses the resolved Activity, not the original Context.
            if (!AppHelper.isVendorPermissionAllowed(finalActivity)) {
                callback.onError(ByteStrings.decode(new byte[]{},new byte[]{}));
                return;
            }

            WeixinAuthHelper.fetchWeixinUserInfo(finalActivity, callback);
        }
    }

    @Override
    public void loginQq(Context context, AlipayAuthListener listener) {
        if (context != null) {
            Activity activity = ActivityUtils.getActivityByContext(context);
            if (activity == null) {
                activity = ActivityTracker2.getInstance().getTopActivity();
                if (activity == null) {
                    return;
                }
            }

            Activity finalActivity = activity;
            // Unlike loginWeChat, this gate calls isFloatWindowAllowed, which takes no Context.
            if (!AppHelper.isFloatWindowAllowed()) {
                listener.onError(ByteStrings.decode(new byte[]{},new byte[]{}));
                return;
            }

            AlipayAuthHelper.startAlipayAuth(finalActivity, listener);
        }
    }

    @Override
    public void login(String scene, Context context, @Nullable LoginCallback callback) {
        // When this check fails, nothing happens and callback is never called. loginWeChat repeats
        // the check on the resolved Activity.
        if (AppHelper.isVendorPermissionAllowed(context)) {
            if (callback != null) {
                callback.onStart(LoginCallback.LOGIN_STYLE.WEIXIN);
            }

            // If loginWeChat returns early because no Activity is found, callback has received
            // onStart and nothing more.
            this.loginWeChat(context, new WeixinAuthCallback() {
                @Override
                public void onSuccess(AuthParams params) {
                    super.onSuccess(params);
                }

                // Both cancel and error reach callback as a bare onError(), so the error message
                // is not passed on.
                @Override
                public void onCancel() {
                    super.onCancel();
                    if (callback != null) {
                        callback.onError();
                    }

                }

                @Override
                public void onError(String message) {
                    super.onError(message);
                    if (callback != null) {
                        callback.onError();
                    }

                }
            });
        }

    }

    @Override
    public void logout(Context context, AlipayAuthListener listener) {
    }

    /**
     * The JVM initializes this holder on the first getInstance call, so INSTANCE is built once, on
     * first use, even when several threads call at the same time.
     */
    public static class SingletonHolder {
        private static final LoginManager INSTANCE = new LoginManager();

        private SingletonHolder() {
        }

        public static LoginManager getInstance() {
            return LoginManager.SingletonHolder.INSTANCE;
        }
    }
}
