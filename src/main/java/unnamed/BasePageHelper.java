/*
 * Base for helpers tied to an AdActivityHost: the host is kept until destroy clears it, and its
 * Application is cached once at construction.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public abstract class BasePageHelper {

    public AdActivityHost mGamePage;
    private Application mApplication;

    public void destroy() {
        mGamePage = null;
    }

    public BasePageHelper(AdActivityHost gamePage) {
        mGamePage = gamePage;
        // The host must be non-null here, and the cached Application stays available after
        // destroy.
        mApplication = mGamePage.getActivity().getApplication();
    }

    public Activity getActivity() {
        return mGamePage != null ? mGamePage.getActivity() : null;
    }

    public Application getApplication() {
        return mApplication;
    }
}
