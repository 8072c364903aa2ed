package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** The app's own signing certificate, which the ad sources' bid reports carry (as its MD5). */
public final class AppInfoProvider2 {

    private static final AppInfoProvider2 INSTANCE = new AppInfoProvider2();

    private AppInfoProvider2() {
    }

    public static AppInfoProvider2 getInstance() {
        return INSTANCE;
    }

    /** The first signing certificate of the app, as hex characters; empty where the platform gives none. */
    @SuppressWarnings("deprecation")
    public String getSignature() {
        try {
            Context context = AppFacade.getAppContext();
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            return signatures != null && signatures.length > 0 ? signatures[0].toCharsString() : "";
        } catch (Exception e) {
            return "";
        }
    }
}
