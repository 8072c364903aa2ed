/*
 * Base for application-level components: each keeps the Application it was given and is started
 * through start().
 */
package unnamed;

import android.app.Application;

public abstract class AppComponent {
    public Application mApplication;

    public AppComponent(Application application) {
        this.mApplication = application;
    }

    public abstract void start();
}
