package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * A position's load session (AdPositionLoader3, the AdLoadController's registry).
 * A slot's show (AdLoadController.showInActivity) starts the session and reports the request, the show's outcome
 * follows under the same session id, to the app's event reporter (StatQueueTest.Reported stands for it).
 * A page's ad components (ActivityComponentLoader) show through such a slot, and a slot's load report
 * (AdLoadController.handleRequest) tells whether its position config came from the cache.
 * And the preload chain of an auto-strategy position (AdPositionLoader2).
 */
@RunWith(RobolectricTestRunner.class)
public class AdPositionSessionTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private AdConfig5 appConfig;

    /** The server switched the SDK on, the test platform "t" is registered, and the app's reporter is the test's. */
    @Before
    public void sdkOn() {
        AdConfig3 on = new AdConfig3();
        on.adReqFreqConfig = new AdConfig3.PoolStrategyConfig();
        on.adReqFreqConfig.clientBid = true;
        AdConfigManager.applyConfig(AdConfigManager.getInstance(), on);
        MethodSpec spec = new MethodSpec();
        spec.alias = "t";
        spec.targetClass = AdLoadCoreTest.TestFactory.class;
        spec.valueType = AdLoadCoreTest.TestSource.class;
        AdapterManager.register(spec);
        MmkvProvider.getMmkv("").encode("", "[{\"platform\":\"t\",\"appId\":\"app1\"}]");
        AdSourceIdConfigManager.reset();
        AdapterManager.requireInstance().initFromConfig();
        appConfig = AppFacade.getConfig();
        AppFacade.setConfig(appConfig.toBuilder().setTargetClass(StatQueueTest.Reported.class).build());
        ReflectionHelpers.setStaticField(AdManagerHolder.class, "delegate", null);
        StatQueueTest.Reported.topics.clear();
    }

    @After
    public void restoreReporter() {
        AppFacade.setConfig(appConfig);
        ReflectionHelpers.setStaticField(AdManagerHolder.class, "delegate", null);
    }

    private static PositionConfigBean.PositionConfigItem item(String adId) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdPlatform("t");
        item.setPriorityS(1);
        return item;
    }

    private List<JSONObject> sessionReports() throws Exception {
        List<JSONObject> reports = new ArrayList<>();
        for (String topic : new ArrayList<>(StatQueueTest.Reported.topics)) {
            if (topic.startsWith(EventReporter2.TOPIC_REQUEST + " ")) {
                reports.add(new JSONObject(topic.substring(topic.indexOf(' ') + 1)));
            }
        }
        return reports;
    }

    @Test
    public void aShownSlotOpensASessionAndReportsItsRequestAndOutcomeUnderIt() throws Exception {
        PositionConfigBean bean = new PositionConfigBean();
        bean.setVAdPosId("pos5");
        bean.setAdPositionType(6);
        bean.setAdConfig(new ArrayList<>(List.of(item("ok:4"))));
        bean.setBidConfigs(new ArrayList<>());
        PositionConfigCache.savePositionConfig("pos5", bean);
        AdLoadCoreTest.Events events = new AdLoadCoreTest.Events();
        AdLoadController request = new AdLoadController(context, new TextHolder("pos5"), new AdData2(), events);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // the mistake: a show before the slot has loaded has no chain to track: nothing is reported
        request.show(activity, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sessionReports().isEmpty());

        // the load alone opens no session; the show does, and reports the request and its outcome under it
        request.loadAd();
        NetTests.await(() -> !events.seen.isEmpty());
        assertTrue(sessionReports().isEmpty());
        request.show(activity, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[loaded, show:-500, exposed]", events.seen.toString());
        List<JSONObject> reports = sessionReports();
        assertEquals(2, reports.size());
        String session = reports.get(0).getString("sessionId");
        assertFalse(session.isEmpty());
        // the request: the position, with its loaded ad (error code 4)
        assertEquals("pos5", reports.get(0).getString("origin"));
        assertEquals(4, reports.get(0).getInt("errorCode"));
        assertTrue(reports.get(0).getBoolean("connected"));
        // the outcome: the exposure's code -500, under the same session
        assertEquals(session, reports.get(1).getString("sessionId"));
        assertEquals(-500, reports.get(1).getInt("status"));
    }

    /**
     * AdPositionLoader2, the auto-strategy chain of a preloading slot, as AdLoaderFactory3 builds it. Its one appender in
     * the program, the slot list (AdPositionLoader.filterAds), hands it the factory's new, unloaded loaders.
     */
    @Test
    public void thePreloadAutoStrategyChainKeepsOnlyAValidLoaderAndHandsItToTheSlotsCache() throws Exception {
        PositionConfigBean position = new PositionConfigBean();
        position.setAutoStrategyType(1);
        position.setAdConfig(new ArrayList<>(List.of(item("ok:2"))));
        position.setBidConfigs(new ArrayList<>());
        AdLoadController request = new AdLoadController(context, new TextHolder("pos6"), new AdData2());
        AdLoaderFactory3.LoadParams params = new AdLoaderFactory3.LoadParams();
        params.traceId = "trace1";
        params.context = context;
        params.session = request;
        params.positionConfig = position;
        params.listener = new TextHolder("pos6");
        params.preloadEnabled = true;
        AdPositionLoader2 chain = (AdPositionLoader2) AdLoaderFactory3.loadAds(params);

        // the mistake: a loader that was destroyed is no longer valid: it is dropped
        AdLoadCoreTest.TestLoader destroyed = testLoader(request, "ok:8");
        destroyed.destroy();
        chain.appendLoader(destroyed);
        assertNull(chain.head);

        AdLoadCoreTest.TestLoader loaded = testLoader(request, "ok:7");
        loaded.startLoad();
        shadowOf(Looper.getMainLooper()).idle();
        chain.appendLoader(loaded);
        assertSame(loaded, chain.head);
        chain.notifyAdAvailable(loaded);
        List<AdLoader> cached = request.getLoaderRegistry().values().stream().flatMap(Set::stream)
                .map(entry -> entry.adLoader).collect(Collectors.toList());
        assertEquals(List.of(loaded), cached);
    }

    /** A position with one waterfall ad, kept where the config loader falls back to when the server can't be had. */
    static void keptPosition(String position, String adId) {
        PositionConfigBean bean = new PositionConfigBean();
        bean.setVAdPosId(position);
        bean.setAdPositionType(6);
        bean.setAdConfig(new ArrayList<>(List.of(item(adId))));
        bean.setBidConfigs(new ArrayList<>());
        PositionConfigCache.savePositionConfig(position, bean);
    }

    /** A page's ad component (ActivityComponentLoader, after the user's consent): loaded, then asked for its show. */
    private List<String> pageComponent(ActivityComponentLoader page, JSONObject ask, List<String> ran) throws Exception {
        List<String> states = new CopyOnWriteArrayList<>();
        page.loadComponent(ask, states::add);
        NetTests.await(() -> !states.isEmpty());
        page.runWhenReady(ask, () -> ran.add("page's action"));
        shadowOf(Looper.getMainLooper()).idle();
        return states;
    }

    @Test
    public void aPageComponentAskedToShowShowsItsLoadedAdAndRunsThePagesAction() throws Exception {
        ComponentManager.AdSdkService sdk = ComponentManager.Companion.getInstance().getAdSdkService();
        sdk.setPreInitMode((Application) context, false);
        try {
            keptPosition("pos7", "ok:4");
            ActivityComponentLoader page = new ActivityComponentLoader(Robolectric.buildActivity(Activity.class).setup().get());
            List<String> ran = new ArrayList<>();
            // loaded (1), then shown (4): the action that waited for the show runs once
            assertEquals("[{\"\":1}, {\"\":4}]", pageComponent(page, new JSONObject().put("", "pos7"), ran).toString());
            assertEquals(1, ran.size());
            assertTrue(ActivityComponentLoader.getPendingActions(page).isEmpty());

            // the mistake: an empty position id finds no position config, fails its load (2) and has no ad to show
            assertEquals("[{\"\":2}]", pageComponent(page, new JSONObject().put("", ""), ran).toString());
            assertEquals(1, ran.size());
            assertTrue(ActivityComponentLoader.getPendingActions(page).containsKey(""));
        } finally {
            sdk.setPreInitMode((Application) context, true);
        }
    }

    @Test
    public void aPageBannerComponentShowsInTheBoxThatThePageSizedFromItsRatios() throws Exception {
        ComponentManager.AdSdkService sdk = ComponentManager.Companion.getInstance().getAdSdkService();
        sdk.setPreInitMode((Application) context, false);
        try {
            // the page's keys are hidden (all the same): 1.25 names position "1.25", marks a banner (as an int, 1)
            // and gives both ratios as 1.25
            keptPosition("1.25", "ok:5");
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            ActivityComponentLoader page = new ActivityComponentLoader(activity);
            JSONObject ask = new JSONObject().put("", 1.25);
            List<String> states = new CopyOnWriteArrayList<>();
            ViewGroup box = page.loadComponent(ask, states::add).getConfig().getContainer();
            int width = (int) (1.25 * ScreenUtils.getScreenWidth());
            int height = (int) (1.25 * ScreenUtils.getScreenHeight());
            assertEquals(width, box.getWidth());
            assertEquals(height, box.getHeight());

            // the banner loads when the page asks again, and shows in that box at the foot of the page
            page.loadComponent(ask, states::add);
            NetTests.await(() -> !states.isEmpty());
            page.startLoad(ask);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("[{\"\":1}, {\"\":4}]", states.toString());
            assertNotNull(box.getParent());
            // laid out in the page, the box keeps that size
            assertEquals(width + "x" + height, box.getWidth() + "x" + box.getHeight());
        } finally {
            sdk.setPreInitMode((Application) context, true);
        }
    }

    @Test
    public void aSlotsLoadReportTellsItsPositionsPageIndexAndLabelAndThatItsConfigCameFromTheCache() throws Exception {
        keptPosition("pos8", "ok:6");
        AdLoadCoreTest.Events events = new AdLoadCoreTest.Events();
        AdLoadController request = new AdLoadController(context, new TextHolder("pos8"), new AdData2(), events);
        request.loadAd();
        NetTests.await(() -> !events.seen.isEmpty());
        // the slot's record as the config's answer writes it (AdLoadListener): the kept config came from the cache,
        // the position's page index (its fill target number) and label (why it used the local strategy)
        SessionRecord record = SessionRecord.fromBean(PositionConfigCache.getPositionConfig("pos8"));
        record.setPageIndex(3);
        record.setLabel("local");
        request.getSlot("pos8").setOwner(record);
        StatQueueTest.Reported.topics.clear();
        // the bid records that the report then keeps stand under the source list's hidden store and key: none yet
        MmkvProvider.getMmkv("").remove("");

        request.handleRequest("pos8");
        String report = StatQueueTest.Reported.topics.stream()
                .filter(topic -> topic.startsWith(EventReporter2.TOPIC_TIME + " ")).findFirst().get();
        JSONObject sent = new JSONObject(report.substring(report.indexOf(' ') + 1));
        assertEquals("true 3 local", sent.getBoolean("configFromCache") + " " + sent.getInt("pageIndex") + " " + sent.getString("label"));
    }

    private AdLoadCoreTest.TestLoader testLoader(AdLoadController request, String adId) {
        AdLoadCoreTest.TestLoader loader = new AdLoadCoreTest.TestLoader(context, new AdLoadCoreTest.TestSource(),
                item(adId), new AdLoadCoreTest.Events(), new AdData2(), "pos6");
        loader.bindRequest(request, "trace1");
        loader.setExpireTime(30);
        return loader;
    }
}
