package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

/** Signing in for a scene of the app, and out again. */
public interface LoginProvider {
    void login(String scene, Context context, @Nullable LoginCallback callback);

    void logout(Context context, AlipayAuthListener listener);
}
