package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import backend.LocalBackend;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Risk-platform filtered loading: at a splash eCPM over the risk threshold the platform list is fetched,
 * and the pooled ads of a listed platform, ad id and type above its eCPM are picked for a new load.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoadDispatcherTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final LocalBackend backend = NetTests.backend();

    @After
    public void stop() {
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, null);
        backend.stop();
    }

    private AdLoadCoreTest.TestLoader pooled(AdLoadController request, String adId) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdPlatform("t");
        AdLoadCoreTest.TestLoader loader = new AdLoadCoreTest.TestLoader(context, new AdLoadCoreTest.TestSource(), item,
                new AdLoadCoreTest.Events(), new AdData2(), "pos1");
        loader.bindRequest(request, "trace-" + adId);
        loader.setExpireTime(30);
        loader.startLoad();
        ShadowLooper.idleMainLooper();
        LoaderCache.getRequestFactory().putLoader("risk", loader);
        return loader;
    }

    @Test
    public void aListedPlatformsPooledAdsAboveItsEcpmArePickedOnlyOverTheThreshold() throws Exception {
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, backend.url());
        BidRequesterTest.registerServices(RuntimeEnvironment.getApplication());
        AdapterManagerTest.enable("t", AdLoadCoreTest.TestSource.class);
        AdLoadController request = new AdLoadController(context, new TextHolder("pos1"), new AdData2());
        AdLoadCoreTest.TestLoader high = pooled(request, "ok:800");
        AdLoadCoreTest.TestLoader low = pooled(request, "ok:50");
        backend.putConfig("/", 0, "{\"riskPlatforms\":[{\"platform\":\"T\",\"adIds\":[\"" + high.getDescription() + "\",\""
                + low.getDescription() + "\"],\"adPosTypes\":[-99],\"ecpm\":100,\"includeBid\":false}]}");

        // a splash eCPM under the default threshold (500, no risk config): nothing is asked
        AdLoadDispatcher.requestAds(context, 120);
        assertTrue(backend.events().isEmpty());

        assertFalse(high.isCached());
        AdLoadDispatcher.requestAds(context, 600);
        NetTests.await(high::isCached);
        assertEquals(1, backend.events().size());
        assertTrue(high.isCached());
        assertFalse(low.isCached()); // its eCPM 50 is not above the platform's 100
    }
}
