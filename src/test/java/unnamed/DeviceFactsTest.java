/*
 * Checks what the package manager reports about installed apps and this app's version through
 * AppUtils2.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app facts that the device reports: which apps are installed and this app's version. */
@RunWith(RobolectricTestRunner.class)
public class DeviceFactsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void installedAppsAndVersion() throws Exception {
        // The test app's own package is always installed, so its package info is the reference for
        // the version code.
        String self = context.getPackageName();
        PackageInfo info = context.getPackageManager().getPackageInfo(self, 0);
        assertTrue(AppUtils2.isAppInstalled(context, self));
        assertFalse(AppUtils2.isAppInstalled(context, "com.example.absent"));
        // An empty package name counts as not installed.
        assertFalse(AppUtils2.isAppInstalled(context, ""));
        assertEquals(info.versionCode, AppUtils2.getVersionCode(context, self));
        // For a package that is not installed, the version name comes back as an empty string, not
        // null.
        assertEquals("", AppUtils2.getVersionName(context, "com.example.absent"));
    }
}
