/*
 * Declares a single callback that receives the Application for startup work.
 */
package unnamed;

import android.app.Application;

public interface AppInitializer {
    void init(Application application);
}
