package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/** Loading an ad position through its loaders: the chains, the caches and the factories of ad-load-core. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadCoreTest {

    /** A platform adapter of the test: its source key only. */
    public static class TestSource extends BaseLoader {
        @Override
        public String readSource() {
            return "t";
        }

        @Override
        public void performLoad(Context context, AdConfig5 config) {
        }
    }

    /** A platform loader of the test: its "SDK" answers with an ad or an error, as the config item's ad id says. */
    public static class TestLoader extends AdLoader {
        final List<Activity> shownIn = new ArrayList<>();

        public TestLoader(Context context, BaseLoader source, PositionConfigBean.PositionConfigItem item, AdEventListener listener,
                          AdData2 data, String positionId) {
            super(context, source, item, listener, data, positionId);
        }

        /** The answer comes later, on the main thread, as an SDK's does; an ad id ending "late" answers a second later. */
        @Override
        public void loadAd() {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (adId.startsWith("fail")) {
                    adListener.onAdFailed("no fill");
                } else {
                    setEcpm(Double.valueOf(adId.substring(adId.indexOf(':') + 1)));
                    adListener.onAdLoaded();
                }
            }, adId.endsWith("late") ? 1000 : 0);
        }

        /** The show, told by onAdExposed; an ad id "ready:..." tells it by onAdReady, as CSJ's splash and full-screen loaders do. */
        @Override
        public void showAd(Activity activity) {
            shownIn.add(activity);
            if (adId.startsWith("ready")) {
                adListener.onAdReady();
            } else {
                adListener.onAdExposed();
            }
        }
    }

    /** The factory that a source Initializer would register for the test platform. */
    public static class TestFactory implements AdLoaderFactory2 {
        @Override
        public AdLoader createAdLoader(Context context, BaseLoader adapter, PositionConfigBean.PositionConfigItem item,
                                       AdEventListener listener, AdData2 data, String positionId) {
            return new TestLoader(context, adapter, item, listener, data, positionId);
        }
    }

    static class Events extends CompositeAdListener {
        final List<String> seen = new ArrayList<>();

        Events() {
            super(new ArrayList<>());
        }

        @Override public void onAdLoaded() { seen.add("loaded"); }
        @Override public void onAdFailed(String reason) { seen.add("failed"); }
        @Override public void onAdExposed() { seen.add("exposed"); }
        @Override public void onAdShow(TaskInfo info) { seen.add("show:" + info.getNumber()); }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    /** The test platform "t" enabled, as its initializer and the server's source ids do. */
    @Before
    public void testPlatform() {
        AdapterManagerTest.enable("t", TestSource.class);
    }

    private static PositionConfigBean.PositionConfigItem item(String adId, int priority) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdPlatform("t");
        item.setPriorityS(priority);
        return item;
    }

    private TestLoader loader(AdLoadController request, String adId, int priority, AdEventListener listener) {
        TestLoader loader = new TestLoader(context, new TestSource(), item(adId, priority), listener, new AdData2(), "pos1");
        loader.bindRequest(request, "trace1");
        loader.setExpireTime(30);
        return loader;
    }

    /** As {@link #loader}, at priority 1, with the given title. */
    private TestLoader titledLoader(AdLoadController request, String adId, String title) {
        TestLoader loader = new TestLoader(context, new TestSource(), item(adId, 1), new Events(), new AdData2(), "pos1") {
            @Override
            public String getTitle() {
                return title;
            }
        };
        loader.bindRequest(request, "trace1");
        loader.setExpireTime(30);
        return loader;
    }

    private ConnectionConfig chainConfig(AdLoadController request, AdLoadListener2 listener) {
        ConnectionConfig config = new ConnectionConfig();
        config.setEndpoint(request);
        config.setCode("pos1");
        config.setCallback(listener);
        config.setContext(context);
        config.setAccount(new AdData2());
        config.setAlias("trace1");
        config.setSize(1);
        config.setMode(1);
        config.setRevision(new ConnectionConfig.Revision());
        return config;
    }

    /** loads each loader, then puts them in that order under key "k" of the request cache */
    private static AdLoaderManager2 loadedIntoTheCache(TestLoader... loaders) {
        for (TestLoader loader : loaders) {
            loader.startLoad();
        }
        idle();
        AdLoaderManager2 cache = (AdLoaderManager2) LoaderCache.createRequestFactory("pos1");
        for (TestLoader loader : loaders) {
            cache.putLoader("k", loader);
        }
        return cache;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void waterfallGoesPastAFailedLoaderAndTellsTheAppOnceThenShowsTheLoadedAd() {
        Events events = new Events();
        AdLoadController request = new AdLoadController(context, new TextHolder("pos1"), new AdData2());
        CascadeAdController2 chain = new CascadeAdController2(chainConfig(request, events));
        TestLoader failing = loader(request, "fail", 2, events);
        TestLoader filling = loader(request, "ok:3.5", 1, events);
        chain.appendLoader(failing);
        chain.appendLoader(filling);

        chain.createRequest();
        idle();

        assertTrue(failing.isLoadFailed());
        assertTrue(filling.isReady());
        assertEquals(String.valueOf(events.seen), 1, events.seen.stream().filter("loaded"::equals).count());
        assertTrue(chain.isReady());

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        chain.show(activity, 0);
        idle();
        assertEquals(1, filling.shownIn.size());
        assertTrue(filling.isShown());
        assertTrue(events.seen.contains("exposed"));
    }

    @Test
    public void loadWithTheSdkOffFailsAtOnce() {
        Events events = new Events();
        AdLoadController request = new AdLoadController(context, new TextHolder("pos1"), new AdData2(), events);

        request.loadAd();

        assertEquals("failed", events.seen.get(0));
        assertNull(request.getLoader());
    }

    @Test
    public void registeredFactoryCreatesThePlatformsLoaderAndAnUnknownSourceGetsNone() {
        MethodSpec spec = new MethodSpec();
        spec.alias = "t";
        spec.targetClass = TestFactory.class;
        spec.valueType = TestSource.class;
        AdapterManager.register(spec);

        AdLoader loader = AdLoaderFactory6.createLoader(context, new TestSource(), item("ok:1", 1), new Events(), new AdData2(), "pos1");
        assertTrue(loader instanceof TestLoader);
        assertEquals("pos1", loader.getPositionId());
        assertTrue(AdLoaderFactory6.findAdapter("t") instanceof TestSource);

        BaseLoader other = new NamedAdConfig("none");
        assertNull(AdLoaderFactory6.createLoader(context, other, item("ok:1", 1), new Events(), new AdData2(), "pos1"));
    }

    @Test
    public void requestCacheKeepsLoadedLoadersPerPositionAndGivesTheBestFirst() {
        AdLoadController request = new AdLoadController(context, new TextHolder("pos1"), new AdData2());
        TestLoader low = loader(request, "ok:1", 1, new Events());
        TestLoader high = loader(request, "ok:9", 1, new Events());
        TestLoader empty = loader(request, "fail", 1, new Events());
        low.startLoad();
        high.startLoad();
        empty.startLoad();
        idle();
        AdLoaderManager cache = LoaderCache.createRequestFactory("pos1");

        cache.putLoader("k", low);
        cache.putLoader("k", high);

        assertSame(high, cache.getLoader("k"));
        assertNull(cache.getLoader("other"));
    }

    @Test
    public void ofTwoCachedAdsOfOnePriceTheShownOneLeavesTheCache() {
        AdLoadController request = new AdLoadController(context, new TextHolder("pos1"), new AdData2());
        TestLoader first = loader(request, "ok:3", 2, new Events());
        TestLoader second = loader(request, "ok:3", 2, new Events());
        AdLoaderManager2 cache = loadedIntoTheCache(first, second);

        first.adListener.onAdExposed();

        // the cache's sorted set prunes the shown ad (pruneExpired), which it must find again by its order
        assertEquals(1, cache.countLoaders("k", true));
    }

    @Test
    public void aTakeByTitleAmongCachedAdsOfOnePriceGetsTheTitledOneWhenAnotherHasNoTitle() {
        AdLoadController request = new AdLoadController(context, new TextHolder("pos1"), new AdData2());
        TestLoader untitled = titledLoader(request, "ok:3", null);
        TestLoader titled = loader(request, "ok:3", 1, new Events());
        AdLoaderManager2 cache = loadedIntoTheCache(untitled, titled);

        assertSame(titled, cache.takeLoader(AdRequestBuilder.Companion.forPosition("k").withTag(titled.getTitle()).build()));
    }

    @Test
    public void ofTwoLoadersOfOnePriceOnlyOneComesFirst() {
        AdLoadController request = new AdLoadController(context, new TextHolder("pos1"), new AdData2());
        PriorityAdLoader a = new PriorityAdLoader(loader(request, "ok:3", 1, new Events()));
        PriorityAdLoader b = new PriorityAdLoader(loader(request, "ok:3", 1, new Events()));
        assertEquals(-Integer.signum(a.compareTo(b)), Integer.signum(b.compareTo(a)));
    }

    @Test
    public void aWaterfallThatToldTheAppKeepsTheBetterOfItsLaterAds() {
        Events events = new Events();
        AdLoadController request = new AdLoadController(context, new TextHolder("pos1"), new AdData2());
        CascadeAdController2 chain = new CascadeAdController2(chainConfig(request, events));
        chain.appendLoader(loader(request, "ok:1", 1, events));
        TestLoader better = loader(request, "ok:5", 1, events);
        chain.appendLoader(better);

        chain.createRequest();
        idle();

        assertEquals("[loaded]", String.valueOf(events.seen));
        assertSame(better, chain.cachedAd);
    }

    @Test
    public void aPreFilledLoaderThatACachedBidOfAHigherLevelReplacesGoesToTheCacheAlive() {
        AdLoadController request = new AdLoadController(context, new TextHolder("pos1"), new AdData2());
        // a bid of another request, loaded and kept in the order pool, which a take there finds by the position as title
        TestLoader cachedBid = titledLoader(new AdLoadController(context, new TextHolder("pos1"), new AdData2()), "ok:9", "pos1");
        cachedBid.startLoad();
        idle();
        cachedBid.priorityLevel = 2;
        LoaderCache.getOrderFactory().put(request.getPositionType(), cachedBid);
        CascadeAdController2 chain = new CascadeAdController2(chainConfig(request, new Events()));
        TestLoader preFilled = loader(request, "ok:1", 1, new Events());
        chain.appendLoader(preFilled);

        assertTrue(chain.tryFillLoader(preFilled));
        assertFalse(preFilled.isDestroyed());
    }

    @Test
    public void aQueuedAppWhoseAdIsCachedAlreadyLetsTheNextQueuedAppLoad() {
        Robolectric.buildActivity(Activity.class).setup();
        AdLoaderCache cache = AdLoaderCache.getInstance();
        AdLoaderCache.getLoaders(cache).put("app1", loader(new AdLoadController(context, new TextHolder("app1"), new AdData2()), "ok:1", 1, new Events()));
        AdLoaderCache.getLoadTimes(cache).put("app1", System.currentTimeMillis());
        java.util.Queue<TextHolder> queue = ReflectionHelpers.getField(cache, "waitQueue");
        queue.add(new TextHolder("app1"));
        queue.add(new TextHolder("app2"));

        AdLoaderCache.triggerQueuedLoad(cache);

        assertTrue(queue.isEmpty());
    }

    @Test
    public void serverBidRecordsAreKeptPerPositionForADay() {
        BidRecordCache records = BidRecordCache.getInstance();
        long now = System.currentTimeMillis();
        records.putRecord(false, "s1", "scene", "sdk1", "t", 3, 2.5, "d", false, now);
        records.putRecord(false, "s1", "scene", "sdk2", "t", 4, 2.5, "d", false, now - 2 * 86_400_000L);

        assertNotNull(records.getRecordMap(3, true));
        assertNull(records.getRecordMap(4, true));
        assertNull(records.getRecordMap(5, true));
    }

    /** The server's global config switches the ad SDK on; the test platform's factory is registered as its Initializer does. */
    static void sdkOnWithTestPlatform() {
        AdConfig3 on = new AdConfig3();
        on.adReqFreqConfig = new AdConfig3.PoolStrategyConfig();
        on.adReqFreqConfig.clientBid = true;
        AdConfigManager.applyConfig(AdConfigManager.getInstance(), on);
        MethodSpec spec = new MethodSpec();
        spec.alias = "t";
        spec.targetClass = TestFactory.class;
        spec.valueType = TestSource.class;
        AdapterManager.register(spec);
        // the server's source list as saved once decrypted (store and key are hidden strings), then read as applyConfig does
        MmkvProvider.getMmkv("").encode("", "[{\"platform\":\"t\",\"appId\":\"app1\"}]");
        AdSourceIdConfigManager.reset();
        AdapterManager.requireInstance().initFromConfig();
    }

    /** A position config as the server gives it, kept where the config loader falls back to when the server can't be had. */
    private static void positionConfig(String position, PositionConfigBean.PositionConfigItem bid, String waterfallAdId) {
        PositionConfigBean bean = new PositionConfigBean();
        bean.setVAdPosId(position);
        bean.setAdPositionType(6);
        bean.setBidConfigs(new ArrayList<>(List.of(bid)));
        bean.setAdConfig(new ArrayList<>(List.of(item(waterfallAdId, 1))));
        PositionConfigCache.savePositionConfig(position, bean);
    }

    @Test
    public void aPositionConfigIsBuiltIntoABidRoundOverItsWaterfallAndABidOnAnUnknownPlatformLeavesTheWaterfallAlone() throws Exception {
        sdkOnWithTestPlatform();
        positionConfig("pos2", item("ok:5", 1), "ok:3");
        AdLoadController request = new AdLoadController(context, new TextHolder("pos2"), new AdData2(), new Events());

        // the server can't be had: the config loader falls back to the kept config, then AdLoaderFactory3.loadAds
        request.loadAd();
        NetTests.await(() -> AdLoadController.getAdCache(request) != null);
        idle();

        CascadeAdController round = (CascadeAdController) AdLoadController.getAdCache(request);
        assertTrue(round.getCurrentConfig() instanceof CascadeAdController2);
        AdLoader bid = round.head;
        assertEquals(5.0, bid.getEcpm(), 0);
        assertTrue(bid.isBidding());
        AdLoader waterfall = round.getCurrentConfig().head;
        assertEquals(3.0, waterfall.getEcpm(), 0);
        assertFalse(waterfall.isBidding());

        // the mistake: the bid slot names a platform that has no adapter; the waterfall alone loads and is told once
        PositionConfigBean.PositionConfigItem unknown = item("ok:5", 1);
        unknown.setAdPlatform("x");
        positionConfig("pos3", unknown, "ok:3");
        Events events = new Events();
        AdLoadController alone = new AdLoadController(context, new TextHolder("pos3"), new AdData2(), events);
        alone.loadAd();
        NetTests.await(() -> !events.seen.isEmpty());
        idle();
        assertTrue(AdLoadController.getAdCache(alone) instanceof CascadeAdController2);
        assertEquals("[loaded]", String.valueOf(events.seen));
    }

    @Test
    public void aPoolLoadOfAnAutoStrategyPositionLoadsItsSlotAndKeepsTheAdInThePoolCache() throws Exception {
        sdkOnWithTestPlatform();
        LoadSchedulerTest.keepRule();
        PositionConfigBean.PositionConfigItem slot = item("ok:20", 1);
        slot.setAdName("pool slot");
        slot.setThirdEcpm(20.0);
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAutoStrategyType(1);
        bean.setAutoStrategyId("rule1");
        bean.setBidConfigs(new ArrayList<>());
        bean.setAdConfig(new ArrayList<>(List.of(slot)));
        PositionConfigCache.savePositionConfig("pool1", bean);
        Events events = new Events();
        AdLoadController pool = new AdLoadController(context, new TextHolder("pool1"), new AdData2(), events);

        // a pool load with no show behind it, as AdPreloadManager starts one; the server can't be had: the kept config
        pool.loadVirtual();
        NetTests.await(() -> !events.seen.isEmpty());
        idle();

        // the pool's auto-strategy chain took its slot's loader, which loaded and went into the pool's cache
        assertTrue(AdLoadController.getAdCache(pool) instanceof AdPositionLoader2);
        assertEquals("[loaded]", String.valueOf(events.seen));
        AdCache2 cache = (AdCache2) pool.getLoaderRegistry();
        assertEquals(1, cache.countLoaders("pool1", false));
        assertEquals(20.0, cache.getLoader("pool1").getEcpm(), 0);
        // an auto-strategy position's config asks every later round to refresh (AdConfigManager.forceRefresh): not the next tests'
        ReflectionHelpers.setField(AdConfigManager.getInstance(), "forceNextRefresh", false);
        // the pool tells its listeners of the ad (AdPoolManager.notifyListeners) by the slot's unit id
        assertEquals("ok:20", new AdCandidate(pool.getLoaderInfo(), 2, 6).adUnitId);
    }

    @Test
    public void aPositionConfigWithoutABidListIsBuiltIntoItsWaterfall() {
        sdkOnWithTestPlatform();
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdPositionType(6);
        bean.setBidConfigs(null);   // as a config whose JSON says "bidConfigs": null parses
        bean.setAdConfig(new ArrayList<>(List.of(item("ok:3", 1))));
        AdLoaderFactory3.LoadParams params = new AdLoaderFactory3.LoadParams();
        params.traceId = "trace1";
        params.context = context;
        params.session = new AdLoadController(context, new TextHolder("pos5"), new AdData2(), new Events());
        params.positionConfig = bean;
        params.listener = new TextHolder("pos5");

        AbstractAdLoaderChain chain = AdLoaderFactory3.loadAds(params);

        assertTrue(chain instanceof CascadeAdController2);
        assertEquals("ok:3", chain.head.getAdId());
    }

    /** A preloading round (BiddingAdLoader with AdLoadController2) of position "pos4": a bid slot and a waterfall slot. */
    private AdLoadController3 preloadRound(String bidAdId, Events events) throws Exception {
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdPositionType(6);
        bean.setBidConfigs(new ArrayList<>(List.of(item(bidAdId, 1))));
        bean.setAdConfig(new ArrayList<>(List.of(item("ok:3", 1))));
        AdLoaderFactory3.LoadParams params = new AdLoaderFactory3.LoadParams();
        params.traceId = "trace1";
        params.context = context;
        params.session = new AdLoadController(context, new TextHolder("pos4"), new AdData2(), events);
        params.positionConfig = bean;
        params.listener = new TextHolder("pos4");
        params.preloadEnabled = true;
        AdLoadController3 round = (AdLoadController3) AdLoaderFactory3.loadAds(params);
        round.createRequest();
        for (int i = 0; i < 5; i++) {
            idle();
            Thread.sleep(50);
        }
        return round;
    }

    @Test
    public void aPreloadRoundKeepsItsLoadedBidButCannotWeighItAgainstTheWaterfall() throws Exception {
        sdkOnWithTestPlatform();
        Events events = new Events();
        AdLoadController3 round = preloadRound("ok:5", events);

        assertTrue(round instanceof BiddingAdLoader);
        assertTrue(round.getCurrentConfig() instanceof AdLoaderController);
        assertTrue(round.getCurrentConfig().head.isReady());
        // the loaded bid stays at the front, waiting to be weighed; a preloading round never shows itself
        assertEquals(5.0, round.head.getEcpm(), 0);
        assertTrue(round.hasPendingLoad);
        assertFalse(round.isReady());
        // the waterfall's result comes as a Setting whose label is a hidden string (empty): it takes update()'s first
        // branch, so the round never becomes active and the app is not told
        assertFalse(round.active);
        assertTrue(events.seen.isEmpty());

        // the mistake: the bid gets no fill: nothing is kept to weigh
        AdLoadController3 failed = preloadRound("fail", new Events());
        assertNull(failed.head);
        assertFalse(failed.hasPendingLoad);
    }

    @Test
    public void aRequestServedByACachedAdLoadsAgainOnItsNextLoad() throws Exception {
        sdkOnWithTestPlatform();
        PositionConfigBean bean = new PositionConfigBean();
        bean.setVAdPosId("pos6");
        bean.setAdPositionType(6);
        bean.setEnableCache(true);
        bean.setBidConfigs(new ArrayList<>());
        bean.setAdConfig(new ArrayList<>(List.of(item("ok:3", 1))));
        PositionConfigCache.savePositionConfig("pos6", bean);
        // an ad of the position, loaded by an earlier request, waits in the request cache
        TestLoader cached = loader(new AdLoadController(context, new TextHolder("pos6"), new AdData2()), "ok:4", 1, new Events());
        cached.startLoad();
        idle();
        LoaderCache.getRequestFactory().putLoader("pos6", cached);
        Events events = new Events();
        AdLoadController request = new AdLoadController(context, new TextHolder("pos6"), new AdData2(), events);

        request.loadAd();
        NetTests.await(() -> !events.seen.isEmpty());
        assertTrue(AdLoadController.getAdCache(request) instanceof ChainedAdLoader);
        // its next load (after the show) loads again
        request.loadAd();
        NetTests.await(() -> events.seen.size() > 1);
        assertEquals("[loaded, loaded]", String.valueOf(events.seen));
    }

    @Test
    public void aCopiedChainConfigKeepsItsTimeoutAndEqualsItsSource() {
        ConnectionConfig config = chainConfig(new AdLoadController(context, new TextHolder("pos1"), new AdData2()), null);
        config.setTimeout(3000);
        ConnectionConfig copy = config.copy();
        assertEquals(3000, copy.getTimeout());
        assertEquals(config, copy);
    }

    @Test
    public void anObserverDeletedFromTheChainsRegistryLeavesItsList() {
        ObserverRegistry registry = new ObserverRegistry();
        java.util.Observer observer = (o, arg) -> { };
        registry.addObserver(observer);
        registry.deleteObserver(observer);
        assertEquals(0, registry.countObservers());
        assertEquals(0, registry.getObserverList().size());
    }
}
