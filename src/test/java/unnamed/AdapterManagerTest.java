package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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

    /** The platform "sdk", whose adapter starts as TestAdapter does. */
    public static class SdkAdapter extends TestAdapter {
        @Override
        public String readSource() {
            return "sdk";
        }
    }

    /** The platform "refused", whose SDK refuses to start, as one without its app id does. */
    public static class RefusedAdapter extends TestAdapter {
        @Override
        public String readSource() {
            return "refused";
        }

        @Override
        public void startLoading(Context context, AdConfig5 config, ResultCallback callback) {
            callback.onResult(false, "no app id");
        }
    }

    /**
     * Enables a platform as the program does: its initializer registers its adapter (with the test platform's loader
     * factory, AdLoadCoreTest), the server's source ids make the adapter (AdConfigManager); gives that adapter.
     */
    static <T extends BaseLoader> T enable(String platform, Class<T> adapter) {
        MethodSpec source = new MethodSpec();
        source.alias = platform;
        source.valueType = adapter;
        source.targetClass = AdLoadCoreTest.TestFactory.class;
        AdapterManager.register(source);
        MmkvProvider.getMmkv("").encode("", "[{\"platform\":\"" + platform + "\",\"appId\":\"app1\"}]");
        AdSourceIdConfigManager.reset();
        AdapterManager.requireInstance().initFromConfig();
        MmkvProvider.getMmkv("").remove("");   // other stores read that slot too (their keys are hidden strings as well)
        return adapter.cast(AdapterManager.requireInstance().getAdapter(platform));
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

    @Test
    public void aSlotsLoadStartsItsPlatformsSdkFirstAndAFailedStartFailsTheLoad() throws Exception {
        // the server's global config switches the ad SDK on; the user consented (no pre-init mode)
        AdConfig3 on = new AdConfig3();
        on.adReqFreqConfig = new AdConfig3.PoolStrategyConfig();
        on.adReqFreqConfig.clientBid = true;
        AdConfigManager.applyConfig(AdConfigManager.getInstance(), on);
        ComponentManager.Companion.getInstance().getAdSdkService().setPreInitMode(RuntimeEnvironment.getApplication(), false);

        SdkAdapter sdk = enable("sdk", SdkAdapter.class);
        assertFalse(sdk.isRunning());
        assertEquals("[loaded]", load("sdk"));
        assertSame(AppFacade.getConfig(), sdk.startedWith);   // the load started the platform's SDK

        // the mistake: the platform's SDK refuses to start: its slot's load fails, nothing is loaded
        enable("refused", RefusedAdapter.class);
        assertEquals("[failed]", load("refused"));
    }

    /** Loads the host's slot of a position with one waterfall slot on the platform, its config kept as the server gave it. */
    private static String load(String platform) throws Exception {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("ok:3");
        item.setAdPlatform(platform);
        item.setPriorityS(1);
        PositionConfigBean position = new PositionConfigBean();
        position.setAdPositionType(6);
        position.setAdConfig(new ArrayList<>(List.of(item)));
        position.setBidConfigs(new ArrayList<>());
        PositionConfigCache.savePositionConfig(platform, position);

        List<String> heard = new CopyOnWriteArrayList<>();
        AdConfigJoinTest.slot(Robolectric.buildActivity(Activity.class).setup().get(), platform, heard).load();
        NetTests.await(() -> !heard.isEmpty());
        return heard.toString();
    }
}
