package unnamed;

import android.content.Context;

/** The account's WeChat authorization: authorize drops the one that is held. */
public interface AccountLoginProvider {
    void authorize(Context context, AuthCallback authCallback);
}
