package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The OAID that the identifier lookup found goes into the requests, but only once the user has agreed. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void oaidReachesTheRequestsAfterTheAgreement() {
        AppContext.appendLogEntry("5f0e9a7c"); // as IdentifierFetcher hands on what it found
        assertEquals("", DeviceInfoHelper.getOaidWithFallback(context));
        SettingsStore.getInstance().markBoolPrefTrue(); // as AppStarter.start does once the user agreed
        assertEquals("5f0e9a7c", DeviceInfoHelper.getOaidWithFallback(context));
        assertEquals("5f0e9a7c", ComponentManager.Companion.getInstance().getDeviceIdProvider().getMdidInfo().getOaid());
    }
}
