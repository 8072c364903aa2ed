/*
 * Checks the ad source's adapter, loader factory, formats, server bidding and auction results
 * against the SDK classes on the test classpath. Before each test the adapter is started with an
 * app key, the SDK bid type is forced to 0, and the device-info service in ServiceRegistry is
 * swapped for a proxy; after each test both are put back. Loads and shows run on the main looper,
 * which the tests advance with idle. Bidding tests point API_HOST at a local backend or watch the
 * shared request queue for the requests sent.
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
import android.widget.TextView;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import backend.LocalBackend;

import com.android.volley.RequestQueue;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.PlainAd;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.gdtsource.GdtSourceInitializer;
import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import org.json.JSONObject;
import org.junit.After;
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
import java.util.List;
import java.util.Map;

/**
 * The GDT source: started from the manifest, its adapter starts the SDK, its factory makes a loader per ad type,
 * each format loads and shows through the SDK stand-in, a server bid gives the price and token that the ad loads
 * with, and the auction's result goes back to the SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class GdtSourceTest {

    /**
     * The adapter is enabled under the platform name gdt, which loader() also sets on each
     * position item.
     */
    private final GdtSdkInitializer adapter = AdapterManagerTest.enable("gdt", GdtSdkInitializer.class);
    /**
     * The registry's static map, read through reflection so that one service can be swapped and
     * restored.
     */
    private final Map<String, Object> services = ReflectionHelpers.getStaticField(ServiceRegistry.class, "instanceMap");
    /**
     * The values replaced in startSdk, kept so restore can put them back.
     */
    private Object bidType;
    private Object deviceInfo;

    /**
     * The SDK starts with an app id; the loads bid in the SDK (bid type 0) unless a test says otherwise. The
     * device-info service that requests and events read: the start's registrar is not in the build yet, so a plain
     * one that has consent (events are held, not stored), answers no to the other switches and gives the application.
     */
    @Before
    public void startSdk() {
        // An app key is passed, so the adapter starts; the first test shows that a config without
        // one does not.
        adapter.performLoad(RuntimeEnvironment.getApplication(), AdConfig5.newBuilder().setMediaAppKey("1101").build());
        bidType = ReflectionHelpers.getField(AdConfigManager.getInstance(), "bidType");
        ReflectionHelpers.setField(AdConfigManager.getInstance(), "bidType", 0);
        // put returns the previous service, which is saved. The proxy answers true only for
        // isGdprConsent and false for the other boolean methods, and 0 for int methods.
        // getLoaderClass is passed on to the saved service. Any method whose return type the
        // application fits gets the application, and the rest get null. The lambda reads
        // deviceInfo only when a method is called, which is after the assignment.
        deviceInfo = services.put(SdkConfig2.class.getCanonicalName(), Proxy.newProxyInstance(SdkConfig2.class.getClassLoader(),
                new Class<?>[]{SdkConfig2.class}, (proxy, method, args) -> method.getReturnType() == boolean.class
                        ? Boolean.valueOf(method.getName().equals("isGdprConsent"))
                        : method.getReturnType() == int.class ? Integer.valueOf(0)
                        // the event reporter stays the one that the start's service names (AdManagerHolder keeps it)
                        : method.getName().equals("getLoaderClass") && deviceInfo != null ? ((SdkConfig2) deviceInfo).getLoaderClass()
                        : method.getReturnType().isInstance(RuntimeEnvironment.getApplication()) ? RuntimeEnvironment.getApplication() : null));
    }

    @After
    public void restore() {
        ReflectionHelpers.setField(AdConfigManager.getInstance(), "bidType", bidType);
        // Putting back the saved service also covers the case where the key held nothing before.
        services.put(SdkConfig2.class.getCanonicalName(), deviceInfo);
    }

    /**
     * Builds a position item for the given type and placement id, and lets the factory pick the
     * loader class, with home as the last argument.
     */
    private AdLoader loader(int adType, String adId, Events events, AdData2 data) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform("gdt");
        item.setAdType(adType);
        item.setAdId(adId);
        return new DefaultAdLoaderFactory().createAdLoader(RuntimeEnvironment.getApplication(), adapter, item, events, data, "home");
    }

    private static void idle(long ms) {
        // Runs main-looper tasks due within the given virtual time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The plain ad's body: the first text in the view that the SDK stand-in showed. */
    private static TextView body(View view) {
        // A depth-first search that returns the first TextView at or under the view, or null if
        // there is none.
        if (view instanceof TextView) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = body(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void theManifestRunsTheSourceAndItsAdapterStartsTheSdkOnlyWithAnAppId() {
        // Running the startup provider under this authority runs the initializers that the
        // manifest lists as eager.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.seltara.mmyszd.androidx-startup");
        Class initializer = GdtSourceInitializer.class;
        assertTrue(AppInitializer.getInstance(RuntimeEnvironment.getApplication()).isEagerlyInitialized(initializer));
        assertTrue(adapter.isRunning());
        // The app id is the key that startSdk passed.
        assertEquals("1101", adapter.getAppId());
        assertTrue(GDTAdSdk.isInitialized());

        GdtSdkInitializer withoutId = new GdtSdkInitializer();
        withoutId.performLoad(RuntimeEnvironment.getApplication(), AdConfig5.newBuilder().build());
        // Without an app key the adapter does not start.
        assertFalse(withoutId.isRunning());
    }

    @Test
    public void theFactoryMakesTheGdtLoaderOfEachAdType() {
        // Types and loader classes are paired by index, so type 8 maps to SplashAdAdapter and type
        // 12 to GdtInterstitialAd2.
        int[] types = {3, 5, 6, 7, 8, 9, 10, 11, 12};
        Class<?>[] loaders = {GdtNativeExpressAd.class, GdtNativeAdapter.class, RewardVideoAdapter2.class,
                UnifiedNativeAd.class, SplashAdAdapter.class, InterstitialAdWrapper.class, UnifiedBannerAdAdapter.class,
                GdtInterstitialAd.class, GdtInterstitialAd2.class};
        for (int i = 0; i < types.length; i++) {
            assertEquals(loaders[i], loader(types[i], "2001", new Events(), new AdData2()).getClass());
        }
        // Type 1 has no loader in this factory and gives null.
        assertNull(loader(1, "2001", new Events(), new AdData2()));
    }

    @Test
    public void eachFormatLoadsShowsAndTellsTheAppItsEvents() {
        for (int type : new int[]{3, 6, 8, 9, 10, 11, 12}) {
            // Each type gets a fresh activity and container so that views left by one type cannot
            // be found for another.
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout container = new FrameLayout(activity);
            activity.setContentView(container);
            AdData2 data = new AdData2();
            data.setContainer(container);
            Events events = new Events();
            AdLoader loader = loader(type, "2001", events, data);
            loader.startLoad();
            idle(0);
            // After loading, the only event is loaded.
            assertEquals("type " + type, List.of("loaded"), events.seen);

            loader.showAd(activity, 0);
            idle(0);
            ViewGroup content = activity.findViewById(android.R.id.content);
            // A format that draws into the container puts its view at child 0. Otherwise, the last
            // view added to the activity's content is taken.
            View shown = container.getChildCount() > 0 ? container.getChildAt(0) : content.getChildAt(content.getChildCount() - 1);
            assertNotNull("type " + type + " " + events.seen, body(shown));
            body(shown).performClick();
            // Waiting for PlainAd.VIDEO_MS lets the timed events after playback fire.
            idle(PlainAd.VIDEO_MS);
            assertTrue("type " + type + " " + events.seen, events.seen.contains("clicked"));
            // Types 6, 11 and 12 must also report a reward, and type 8 must report closing.
            if (type == 6 || type == 11 || type == 12) {
                assertTrue("type " + type + " " + events.seen, events.seen.contains("rewarded"));
            } else if (type == 8) {
                assertTrue(events.seen.contains("closed"));
            }
        }

        Events events = new Events();
        AdLoader noPlacement = loader(9, "", events, new AdData2());
        noPlacement.startLoad();
        idle(0);
        // An empty placement id fails the load, with a reason that starts with
        // PlainAd.ERROR_NO_POS_ID.
        assertTrue(noPlacement.failReason, noPlacement.failReason.startsWith(String.valueOf(PlainAd.ERROR_NO_POS_ID)));
    }

    @Test
    public void aSplashThatCannotBeShownTellsTheAppItFailedNotThatItWasExposed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdData2 data = new AdData2();
        // The container is never added to the activity.
        data.setContainer(new FrameLayout(activity));
        Events events = new Events();
        AdLoader loader = loader(8, "2001", events, data);
        loader.startLoad();
        idle(0);
        // its container is on no screen
        loader.showAd(activity, 0);
        idle(0);
        // The show fails and no exposure event follows loaded.
        assertEquals(List.of("loaded", "failed"), events.seen);
    }

    @Test
    public void selfRenderAdsAreDrawnInTheirStyleInsideTheSdkContainerOnShowAndTellTheirExposure() {
        // Types 5 and 7 are the self-render formats.
        for (int type : new int[]{5, 7}) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout page = new FrameLayout(activity);
            activity.setContentView(page);
            AdData2 data = new AdData2();
            data.setContainer(page);
            Events events = new Events();
            AdLoader loader = loader(type, "2001", events, data);
            loader.startLoad();
            idle(0);
            assertTrue(loader.getNativeAd() instanceof NativeUnifiedAdItem);

            loader.showAd(activity, 0);
            // Lets delayed posts of up to 300 ms run.
            idle(300);
            // The SDK's container is inserted as the page's first child, with the drawn style view
            // inside it.
            assertTrue(page.getChildAt(0) instanceof NativeAdContainer);
            View drawn = ((ViewGroup) page.getChildAt(0)).getChildAt(0);
            ((NativeAdContainer2) drawn.getTag(com.talratra.guang.R.id.tag_native_render)).getRootView().performClick();
            idle(0);
            // The exposure reports as ready, between loaded and clicked.
            assertEquals("type " + type, List.of("loaded", "ready", "clicked"), events.seen);
        }
    }

    @Test
    public void aServerBidGivesThePriceAndTokenThatTheAdLoadsWithAndANoBidFailsTheLoad() throws Exception {
        // Bid type 1 sends the bid to the app server first.
        ReflectionHelpers.setField(AdConfigManager.getInstance(), "bidType", 1);
        LocalBackend backend = NetTests.backend();
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, backend.url());
        try {
            // The backend answers every path with a bid that has price 1234, a token and a win URL
            // on the backend.
            backend.putConfig("/", 0, answer(GDTS2SBiddingBean.Resp.newBuilder().setToken("token-1").addSeatbid(
                    GDTS2SBiddingBean.SeatBid.newBuilder().addBid(GDTS2SBiddingBean.Bid.newBuilder().setPrice(1234)
                            .setNurl(backend.url() + "win")))));
            Events events = new Events();
            AdLoader won = loader(6, "2001", events, new AdData2());
            won.startLoad();
            NetTests.await(() -> !events.seen.isEmpty());
            assertEquals(List.of("loaded"), events.seen);
            // The bid price is divided by 100, so 1234 becomes an eCPM of 12.34.
            assertEquals(12.34, won.getEcpm(), 1e-9);
            // The token from the bid reaches the reward ad's extra info.
            assertEquals("token-1", RewardVideoAdapter2.getRewardAd((RewardVideoAdapter2) won).getExtraInfo().get("token"));
            // it wins the auction: its win notice goes out
            won.notifyWinner(won);
            // The backend's first event is the bid request and the second is the win notice.
            NetTests.await(() -> backend.events().size() == 2);
            assertEquals("/win", backend.events().get(1).path);

            // A reply with a no-bid reason and no seat bid.
            backend.putConfig("/", 0, answer(GDTS2SBiddingBean.Resp.newBuilder().setNbr("1001")));
            Events missed = new Events();
            AdLoader noBid = loader(6, "2001", missed, new AdData2());
            noBid.startLoad();
            NetTests.await(() -> !missed.seen.isEmpty());
            assertEquals(List.of("failed"), missed.seen);
            // The failure reason starts with the no-bid reason, 1001.
            assertTrue(noBid.failReason, noBid.failReason.startsWith("1001"));
            // Three requests in all: two bid requests and one win notice. The no-bid sends nothing
            // more.
            assertEquals(3, backend.events().size());
        } finally {
            PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, null);
            backend.stop();
        }
    }

    @Test
    public void aJsonBidRequestNamesThePlacementAsItsTagId() throws Exception {
        // The manager's enabled switch is turned on for this test, and its old value is put back
        // in the finally block.
        Object enabled = ReflectionHelpers.getField(AdConfigManager.getInstance(), "enabled");
        ReflectionHelpers.setField(AdConfigManager.getInstance(), "enabled", true);
        List<JSONObject> sent = new ArrayList<>();
        // Records the JSON body of each request as it is queued. A body that fails to parse fails
        // the test.
        RequestQueue.RequestEventListener queued = (request, event) -> {
            try {
                if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                    sent.add(new JSONObject(new String(request.getBody())));
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        };
        RequestQueue queue = RequestQueues.getRequestQueue(RuntimeEnvironment.getApplication());
        queue.addRequestEventListener(queued);
        try {
            // The callbacks do nothing because only the queued request body is checked.
            GdtBidderSource.getInstance().requestBidding("1101", "2001", "buyer1", "127.0.0.1", new ResultCallback9<GDTS2SBiddingBean.Resp>() {
                @Override public void onSuccess(GDTS2SBiddingBean.Resp data) { }
                @Override public void onError(String tip) { }
            });
        } finally {
            queue.removeRequestEventListener(queued);
            ReflectionHelpers.setField(AdConfigManager.getInstance(), "enabled", enabled);
        }
        JSONObject imp = sent.get(0).getJSONArray("imp").getJSONObject(0);
        // The placement id goes into the first impression's tagid.
        assertEquals("2001", imp.getString("tagid"));
        // There is no bid floor currency: the field is absent or empty.
        assertEquals("", imp.optString("bidfloorcur"));
    }

    @Test
    public void aBidReportIsFilledFromItsTemplateEachTimeSoALaterReportSendsItsOwnStatus() {
        ReflectionHelpers.setField(AdConfigManager.getInstance(), "bidType", 1);
        RewardVideoAdapter2 ad = (RewardVideoAdapter2) loader(6, "2001", new Events(), new AdData2());
        // A bidding status and a loss URL are set directly, without a load.
        ad.status = BaseAdSource.BID_BIDDING;
        ad.requestUrl = "http://127.0.0.1/loss";
        List<String> sent = new ArrayList<>();
        RequestQueue.RequestEventListener queued = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                sent.add(request.getUrl());
            }
        };
        RequestQueue queue = RequestQueues.getRequestQueue(RuntimeEnvironment.getApplication());
        queue.addRequestEventListener(queued);
        try {
            // a failure report, the loss report, then the same failure report again
            ad.requestWithParams("", 0, 3);
            ad.startBidRequest();
            ad.requestWithParams("", 0, 3);
        } finally {
            queue.removeRequestEventListener(queued);
        }
        assertEquals(3, sent.size());
        // The first and third reports match, so the loss report in between did not change the
        // template that later reports start from.
        assertEquals(sent.get(0), sent.get(2));
    }

    @Test
    public void aLoadedRewardVideoCanBeShownUntilItIsShown() {
        RewardVideoAdapter2 ad = (RewardVideoAdapter2) loader(6, "2001", new Events(), new AdData2());
        ad.startLoad();
        idle(0);
        assertTrue(ad.canShow());
        ad.showAd(Robolectric.buildActivity(Activity.class).setup().get(), 0);
        idle(0);
        // Once shown, the ad cannot be shown again.
        assertFalse(ad.canShow());
    }

    /** The app server's envelope around GDT's answer to a bid. */
    private static byte[] answer(GDTS2SBiddingBean.Resp.Builder resp) {
        // Code 0 with the bid answer's bytes as its data.
        return NetProtobuf.Response.newBuilder().setCode(0).setData(resp.build().toByteString()).build().toByteArray();
    }

    @Test
    public void theAuctionsWinnerTellsTheSdkItsPriceAndALoserItsLoss() {
        RewardVideoAdapter2 won = (RewardVideoAdapter2) loader(6, "2001", new Events(), new AdData2());
        RewardVideoAdapter2 lost = (RewardVideoAdapter2) loader(6, "2002", new Events(), new AdData2());
        won.startLoad();
        lost.startLoad();
        idle(0);
        // An eCPM of 5.0 reaches the SDK as a win price of 500, scaled by 100.
        won.setEcpm(5.0);
        won.notifyWinner(won);
        // The same winner is given to the losing ad, which records loss reason 1, while the
        // winner's loss reason stays -1.
        lost.notifyWinner(won);
        assertEquals(500, ((PlainAd) ReflectionHelpers.getField(RewardVideoAdapter2.getRewardAd(won), "ad")).winPrice);
        assertEquals(-1, ((PlainAd) ReflectionHelpers.getField(RewardVideoAdapter2.getRewardAd(won), "ad")).lossReason);
        assertEquals(1, ((PlainAd) ReflectionHelpers.getField(RewardVideoAdapter2.getRewardAd(lost), "ad")).lossReason);
    }

    @Test
    public void theOpenOrInstallDialogReportsThatThereIsNoAppAndCountsIt() {
        // The tracker's pending list is counted before the dialog opens.
        AnalyticsTracker3 tracker = AnalyticsTracker3.getInstance(RuntimeEnvironment.getApplication());
        int held = heldEvents(tracker);
        List<GdtApkType.Type> started = new ArrayList<>();
        GdtAppDialogHandler.showOpenOrInstallDialog(new ApkTypeListener() {
            @Override public void onTypeStart(GdtApkType.Type type) { started.add(type); }
            @Override public void onTypeEnd(GdtApkType.Type type) { started.add(null); }
        });
        assertEquals(List.of(GdtApkType.Type.NO_APP), started);
        // Only the start of the no-app type is reported, with no end, and one more event is
        // pending.
        assertEquals(held + 1, heldEvents(tracker));
    }

    private static int heldEvents(AnalyticsTracker3 tracker) {
        List<?> held = ReflectionHelpers.getField(tracker, "pendingEvents");
        // A list that has not been created yet counts as zero.
        return held == null ? 0 : held.size();
    }
}
