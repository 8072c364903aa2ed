/*
 * Holds the Application passed to setApplication and returns that one object from getApplication
 * and, typed as a Context, from getContext. Subclasses may override setApplication but must call
 * super, because the two getters are final and read only this field.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

public abstract class ApplicationDelegate implements ApplicationHolder {
    public Application application;

    @Override
    public final Application getApplication() {
        // Each accessor measures its own field access in milliseconds. It prints the elapsed time
        // plus a decoded suffix only when that time exceeds the fixed limit.
        long timeCost = System.currentTimeMillis();
        Application application1 = this.application;
        timeCost = System.currentTimeMillis() - timeCost;
        if (timeCost > 1713164083496L) {
            System.out.println(timeCost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return application1;
    }

    @CallSuper
    @Override
    public void setApplication(Application application) {
        long timeCost = System.currentTimeMillis();
        this.application = application;
        timeCost = System.currentTimeMillis() - timeCost;
        if (timeCost > 1713164083496L) {
            System.out.println(timeCost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final Context getContext() {
        // Returns the same reference as getApplication, so it is null until setApplication has
        // run.
        long timeCost = System.currentTimeMillis();
        Application application1 = this.application;
        timeCost = System.currentTimeMillis() - timeCost;
        if (timeCost > 1713164083496L) {
            System.out.println(timeCost + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return application1;
    }
}
