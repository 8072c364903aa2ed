/*
 * Robolectric tests of the "ks" ad source. Before each test the adapter is started with an app id.
 * loader() builds a position item and asks AdLoaderFactoryImpl for a loader, and Events records
 * the callbacks in order. The main looper's clock is advanced by hand to drive loads, shows and
 * timed closes. The bidding test points the API host at a local backend whose protobuf envelope
 * answers decide the price or the failure. Every test sets bidType first, because it lives on a
 * shared singleton.
 */
package unnamed;

import unnamed.CsjSourceTest.Events;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import backend.LocalBackend;

import com.kwad.sdk.api.KsAdSDK;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.kuaishousource.KuaishouSourceInitializer;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The Kuaishou source: started from the manifest, its adapter starts the SDK, its factory makes a loader per ad type,
 * each format loads and shows through the SDK stand-in, and a server bid sets the price that the ad loads with.
 */
@RunWith(RobolectricTestRunner.class)
public class KuaishouSourceTest {

    /**
     * One adapter per test instance. It is handed to the factory by every loader() call.
     */
    private final KuaishouSdkInitializer adapter = AdapterManagerTest.enable("ks", KuaishouSdkInitializer.class);

    @Before
    public void startSdk() {
        // An SDK tag serves as the app id. The manifest test shows that without one the adapter
        // stays stopped.
        adapter.performLoad(RuntimeEnvironment.getApplication(), AdConfig5.newBuilder().setSdkTag("ks-app").build());
    }

    private static void setBidType(int type) {
        // bidType is a private field set through reflection. Here 0 means a plain load and 1 means
        // a server bid.
        ReflectionHelpers.setField(AdConfigManager.getInstance(), "bidType", type);
    }

    /**
     * The device-info service that the app's requests carry. ClassRegistrar registers SdkInfoProvider for it before
     * the start's ServiceRegistry.initServices, but neither is in the build yet: till then a plain one that answers
     * no to each switch and nothing else (an earlier test may have made the registry already).
     */
    private static void deviceInfoService() {
        // Installs the service only when none is registered, so one set up by an earlier test
        // stays.
        if (ServiceRegistry.getService(SdkConfig2.class) == null) {
            // The dynamic proxy returns false for boolean methods, 0 for int methods and null for
            // anything else.
            Object plain = Proxy.newProxyInstance(SdkConfig2.class.getClassLoader(), new Class<?>[]{SdkConfig2.class},
                    (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE
                            : method.getReturnType() == int.class ? Integer.valueOf(0) : null);
            // Writes straight into the registry's private static map, keyed by the interface's
            // canonical name, the key getService looks up.
            ReflectionHelpers.<Map<String, Object>>getStaticField(ServiceRegistry.class, "instanceMap")
                    .put(SdkConfig2.class.getCanonicalName(), plain);
        }
    }

    /**
     * Builds a position item for the "ks" platform; the factory picks the loader class from
     * adType. The "home" argument is passed as is.
     */
    private AdLoader loader(int adType, String adId, Events events, AdData2 data) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform("ks");
        item.setAdType(adType);
        item.setAdId(adId);
        return new AdLoaderFactoryImpl().createAdLoader(RuntimeEnvironment.getApplication(), adapter, item, events, data, "home");
    }

    private static void idle(long ms) {
        // Moves the main looper's clock forward by ms, running every task that falls due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void theManifestRunsTheSourceAndItsAdapterStartsTheSdkOnlyWithAnAppId() {
        // the host creates the manifest's startup provider at the start, which runs the initializers it names
        Robolectric.setupContentProvider(InitializationProvider.class, "com.seltara.mmyszd.androidx-startup");
        Class initializer = KuaishouSourceInitializer.class;
        // An eager initialization proves the provider ran the source initializer named in the
        // manifest.
        assertTrue(AppInitializer.getInstance(RuntimeEnvironment.getApplication()).isEagerlyInitialized(initializer));
        assertTrue(adapter.isRunning());
        assertNotNull(KsAdSDK.getLoadManager());

        // A separate adapter with an empty config, so it has no SDK tag.
        KuaishouSdkInitializer withoutId = new KuaishouSdkInitializer();
        withoutId.performLoad(RuntimeEnvironment.getApplication(), AdConfig5.newBuilder().build());
        assertFalse(withoutId.isRunning());
    }

    @Test
    public void theFactoryMakesTheKuaishouLoaderOfEachAdType() {
        // Types pair with the loader classes by index. Type 3 is absent and the factory returns
        // null for it.
        int[] types = {1, 2, 4, 6, 7, 8};
        Class<?>[] loaders = {KsInterstitialAdapter.class, KsRewardVideoAdAdapter.class, KsFeedAdWrapper.class,
                KsNativeAdLoader.class, KsSplashAdWrapper.class, KsDrawAdWrapper.class};
        for (int i = 0; i < types.length; i++) {
            assertEquals(loaders[i], loader(types[i], "1001", new Events(), new AdData2()).getClass());
        }
        assertNull(loader(3, "1001", new Events(), new AdData2()));
    }

    @Test
    public void eachFormatLoadsShowsAndTellsTheAppItsEvents() {
        setBidType(0);
        for (int type : new int[]{1, 2, 4, 6, 7, 8}) {
            // A new activity for each type keeps a shown view from one format out of the next.
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout container = new FrameLayout(activity);
            activity.setContentView(container);
            AdData2 data = new AdData2();
            data.setContainer(container);
            Events events = new Events();
            AdLoader loader = loader(type, "1001", events, data);
            loader.startLoad();
            idle(0);
            assertEquals("type " + type, Collections.singletonList("loaded"), events.seen);

            loader.showAd(activity, 0);
            View shown;
            // Some formats draw into the given container. Others add their view to the activity's
            // content, where it is the last child.
            if (container.getChildCount() > 0) {
                shown = container.getChildAt(0);
            } else {
                ViewGroup content = activity.findViewById(android.R.id.content);
                shown = content.getChildAt(content.getChildCount() - 1);
            }
            idle(0);
            (shown instanceof FrameLayout ? ((FrameLayout) shown).getChildAt(0) : shown).performClick();
            idle(0);
            assertTrue("type " + type + " " + events.seen, events.seen.contains("clicked"));
            if (type == 2) {
                // Reward video: 15 s of looper time lets the reward and completion callbacks fire.
                idle(15_000);
                assertTrue(events.seen.containsAll(List.of("rewarded", "completed")));
            } else if (type == 7) {
                assertTrue(events.seen.contains("exposed"));
                // Splash: 5 s more of looper time brings the close callback.
                idle(5_000);
                assertTrue(events.seen.contains("closed"));
            }
        }

        Events events = new Events();
        // Ad id "0" has no placement, and the failure reason starts with code 40003.
        AdLoader noPlacement = loader(7, "0", events, new AdData2());
        noPlacement.startLoad();
        idle(0);
        assertEquals(List.of("failed"), events.seen);
        assertTrue(noPlacement.failReason, noPlacement.failReason.startsWith("40003"));
    }

    @Test
    public void aSplashThatCannotShowTellsTheAppItsShowFailed() {
        setBidType(0);
        AdData2 data = new AdData2();
        data.setContainer(new FrameLayout(RuntimeEnvironment.getApplication()));
        Events events = new Events();
        AdLoader loader = loader(7, "1001", events, data);
        loader.startLoad();
        idle(0);
        // Without an activity the loaded splash cannot show, so "failed" follows "loaded".
        loader.showAd(null, 0);
        assertEquals(List.of("loaded", "failed"), events.seen);
    }

    @Test
    public void aServerBidSetsThePriceThatTheAdLoadsWithAndAMissedBidFailsTheLoad() throws Exception {
        setBidType(1);
        deviceInfoService();
        LocalBackend backend = NetTests.backend();
        // Sends bid requests to the local backend; the finally block clears the host again.
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, backend.url());
        try {
            // A bid of 1234 loads with an eCPM of 12.34, that is 1234 / 100.
            backend.putConfig("/", 0, answer(1, "", 1234));
            Events events = new Events();
            AdLoader won = loader(7, "1001", events, new AdData2());
            won.startLoad();
            NetTests.await(() -> !events.seen.isEmpty());
            assertEquals(List.of("loaded"), events.seen);
            assertEquals(12.34, won.getEcpm(), 1e-9);
            assertTrue(won.isServerBidding());
            // another source won the auction: the loss notice carries the winner's price
            AdLoader winner = loader(7, "1002", new Events(), new AdData2());
            winner.setEcpm(20.0);
            won.notifyWinner(winner);
            // The winner's 20.0 is reported as 2000, 20.0 × 100.
            assertEquals(2000, ((KsBiddingAd) won).trackingValue);

            // With eCPM 0 no bid is added, so the answer carries only the error.
            backend.putConfig("/", 0, answer(40003, "no fill", 0));
            Events missed = new Events();
            loader(7, "1001", missed, new AdData2()).startLoad();
            NetTests.await(() -> !missed.seen.isEmpty());
            assertEquals(List.of("failed"), missed.seen);
            // The failure joins the result code and the message with nothing between: 40003 and
            // "no fill".
            assertEquals("40003no fill", missed.failure);
            // One request for each load; the loss notice did not reach this backend.
            assertEquals(2, backend.events().size());
        } finally {
            PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, null);
            backend.stop();
        }
    }

    /** The app server's envelope around Kuaishou's answer to a bid: its result, message and one bid's price. */
    private static byte[] answer(long result, String message, long ecpm) {
        KuaiShouS2SBiddingBean.KsOriginResponse.Builder origin = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                .setResult(result).setErrorMsg(message);
        // A bid is added only for a positive price, with ecpm and bidEcpm set to the same value.
        if (ecpm > 0) {
            origin.addAdBids(KuaiShouS2SBiddingBean.AdBids.newBuilder().setEcpm(ecpm).setBidEcpm(ecpm));
        }
        KuaiShouS2SBiddingBean.Resp resp = KuaiShouS2SBiddingBean.Resp.newBuilder().setKsOriginResponse(origin).build();
        // The outer envelope has code 0, and its data holds the serialized bid response.
        return NetProtobuf.Response.newBuilder().setCode(0).setData(resp.toByteString()).build().toByteArray();
    }
}
