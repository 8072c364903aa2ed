/*
 * Builds a new AppConfig on each call from the Application that AppHelper holds, so that
 * application must already be set. The version name is looked up for the app's own package.
 */
package unnamed;

import android.app.Application;

/** The business package's configuration: the running app's name, package, version and channel. */
public final class AppConfigFactory {
    private AppConfigFactory() {
    }

    public static AppConfig create() {
        Application app = AppHelper.getApplication();
        AppConfig config = new AppConfig();
        config.appName = String.valueOf(app.getApplicationInfo().loadLabel(app.getPackageManager()));
        config.packageName = app.getPackageName();
        config.appVersion = AppUtils3.getVersionName(app, app.getPackageName());
        config.channel = ChannelUtils2.getChannel(app);
        return config;
    }
}
