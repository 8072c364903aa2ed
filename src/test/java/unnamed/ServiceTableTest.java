/*
 * Checks that the application's start fills ServiceRegistry with the expected implementation class
 * for each service type, and that each found service holds the application. The last check reads
 * which reporter class the SDK config service names.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start (MainApplication) fills ServiceRegistry from ClassRegistrar's and ClassPairRegistry's tables. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTableTest {

    private static void assertServedBy(Class<? extends ApplicationHolder> type, Class<?> impl) {
        ApplicationHolder service = ServiceRegistry.getService(type);
        // The type's simple name is the failure message, so a failure names the service that has
        // no registration.
        assertNotNull(type.getSimpleName(), service);
        assertEquals(impl, service.getClass());
        assertNotNull(service.getApplication());
    }

    @Test
    public void theStartRegistersEveryServiceOfBothTables() {
        // Getting the application makes sure its start has run before any lookup.
        RuntimeEnvironment.getApplication();
        assertServedBy(SdkConfig2.class, SdkInfoProvider.class);
        assertServedBy(AdSdkHandler.class, AppStartupModule.class);
        assertServedBy(UpdateService.class, AdCacheDelegate.class);
        assertServedBy(UserService.class, UserServiceImpl.class);
        assertServedBy(InteractionAdLoader.class, AlipayAuthHandler.class);
        assertServedBy(AdConstantsBase.class, PurchaseDelegate.class);
        assertServedBy(ExtraKeys.class, CachedBooleanChecker.class);
        assertServedBy(BannerAdAdapter.class, AdSdkLauncher.class);
        assertServedBy(WxApiCallbacks.class, WeChatAuthHandler.class);
        // the SDK's events go to the app's own reporter that its configuration names
        assertEquals(EventReporter5.class, ServiceRegistry.getService(SdkConfig2.class).getLoaderClass());
    }
}
