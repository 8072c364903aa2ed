package unnamed;

import android.content.Context;

/** A component service that ServiceRegistry holds (AdSdkLauncher): started with the app and released. */
public interface BannerAdAdapter extends ApplicationHolder {

    void initSdk(Context context);

    void releaseSdk(Context context);
}
