package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ad platforms' SDK adapters: the program's start creates AdapterManager, a source initializer registers its
 * platform, and the server's source ids (AdConfigManager) make the platform's adapter, which starts on demand.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterManagerTest {

    /** A platform adapter of the test's own (the ad SDKs are not served). */
    public static class TestAdapter extends BaseLoader {
        AdConfig5 startedWith;

        @Override
        public String readSource() {
            return "TEST";
        }

        @Override
        public void performLoad(Context context, AdConfig5 config) {
            startedWith = config;
            resume();
        }
    }

    @Test
    public void serverSourceIdsMakeTheRegisteredPlatformsAdapter() {
        MethodSpec source = new MethodSpec();
        source.alias = "TEST";
        source.valueType = TestAdapter.class;
        AdapterManager.register(source);

        // the server's source ids as the cache holds them once decrypted (store and key are hidden strings, empty
        // at run time), reloaded as AdConfigManager does after an update
        MmkvProvider.getMmkv("").encode("", "[{\"platform\":\"TEST\",\"appId\":\"app1\"},"
                + "{\"platform\":\"NONE\",\"appId\":\"app2\"}]");
        AdSourceIdConfigManager.reset();
        AdapterManager.requireInstance().initFromConfig();

        AdapterManager manager = AdapterManager.requireInstance();   // made at the start
        TestAdapter adapter = (TestAdapter) manager.getAdapter("TEST");
        assertTrue(manager.getEnabledKeys().contains("TEST"));
        manager.startAdapter("TEST");
        assertTrue(adapter.isRunning());
        assertSame(AppFacade.getConfig(), adapter.startedWith);

        // a platform that no initializer registered gets a placeholder adapter and is not enabled
        assertTrue(manager.getAdapter("NONE") instanceof NamedAdConfig);
        assertFalse(manager.getEnabledKeys().contains("NONE"));
    }
}
