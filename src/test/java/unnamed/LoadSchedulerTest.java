package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import backend.LocalBackend;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A position's slot list loaded level by level (LoadScheduler): the auto-strategy chain takes its slots from
 * PositionAdProvider, which prices them by the strategy's rules; the real-time bid chain from AdPositionLoader, with
 * the position config that its bid request brings. Loaders come from the test platform's factory (AdLoadCoreTest).
 */
@RunWith(RobolectricTestRunner.class)
public class LoadSchedulerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static PositionConfigBean.PositionConfigItem item(String platform, String adId, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdPlatform(platform);
        item.setPriorityS(1);
        item.setThirdEcpm(ecpm);
        return item;
    }

    /** The test platform "t" registered by its initializer and enabled by the server's source ids. */
    @Before
    public void platform() {
        MethodSpec spec = new MethodSpec();
        spec.alias = "t";
        spec.targetClass = AdLoadCoreTest.TestFactory.class;
        spec.valueType = AdLoadCoreTest.TestSource.class;
        AdapterManager.register(spec);
        MmkvProvider.getMmkv("").encode("", "[{\"platform\":\"t\",\"appId\":\"app1\"}]");
        AdSourceIdConfigManager.reset();
        AdapterManager.requireInstance().initFromConfig();
    }

    /** Builds the position's round, or its only chain, as a request does whose app listener is {@code app}. */
    private AbstractAdLoaderChain build(PositionConfigBean position, AdEventListener app) {
        AdLoaderFactory3.LoadParams params = new AdLoaderFactory3.LoadParams();
        params.traceId = "trace1";
        params.context = context;
        params.session = new AdLoadController(context, new TextHolder("pos1"), new AdData2(), app);
        params.positionConfig = position;
        params.listener = new TextHolder("pos1");
        return AdLoaderFactory3.loadAds(params);
    }

    /** Builds the position's chain as a request does. */
    private AbstractAdChainLoader chain(PositionConfigBean position, boolean bidChain) {
        AbstractAdLoaderChain built = build(position, null);
        return (AbstractAdChainLoader) (bidChain ? ((AdLoadController3) built).currentConfig : built);
    }

    private static String levels(AbstractAdChainLoader chain) {
        return chain.adList.stream().map(slot -> slot.slotConfig.getAdId() + "@" + slot.attempt + ":"
                + (slot.loader.loadFinished ? slot.loader.loadSucceeded ? "ok" : "failed" : slot.loading.get() ? "loading" : "-"))
                .collect(Collectors.toList()).toString();
    }

    /** Starts the chain and waits for a level to fill (the scheduler plans each pass off the main thread). */
    private static void run(AbstractAdChainLoader chain) throws Exception {
        chain.createRequest();
        NetTests.await(() -> chain.adList != null && levels(chain).contains(":ok"));
        for (int i = 0; i < 3; i++) {   // a while longer: no further level starts
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    @Test
    public void autoStrategyLoadsThePricedSlotsLevelByLevelStopsAtTheFirstFillAndTellsTheApp() throws Exception {
        keepRule();
        AdLoadCoreTest.Events app = new AdLoadCoreTest.Events();

        PositionConfigBean position = new PositionConfigBean();
        position.setAutoStrategyType(1);
        position.setAutoStrategyId("rule1");
        // the mistake: "NONE" is a platform that no initializer registered: its slot is dropped
        position.setAdConfig(new ArrayList<>(Arrays.asList(item("t", "ok:10", 10), item("t", "fail", 30),
                item("NONE", "none", 25), item("t", "ok:20", 20))));
        position.setBidConfigs(new ArrayList<>());
        AbstractAdChainLoader chain = (AbstractAdChainLoader) build(position, app);
        assertTrue(chain.adRequester instanceof PositionAdProvider);

        run(chain);
        // by price, one level per price; the failed first level gives way to the next, which fills: the last never loads
        assertEquals("[fail@1:failed, ok:20@3:ok, ok:10@4:-]", levels(chain));
        // the filled slot stays in the chain: the app is told once and the ad shows
        assertEquals("[loaded]", app.seen.toString());
        chain.show(Robolectric.buildActivity(Activity.class).get(), 0);
        ShadowLooper.idleMainLooper();
        assertTrue(app.seen.toString(), app.seen.contains("exposed"));
    }

    @Test
    public void realtimeBidChainLoadsOnlyOnceItsRequestBringsThePositionConfig() throws Exception {
        PositionConfigBean position = new PositionConfigBean();
        position.setBidStrategyType(1);
        position.setBidConfigs(new ArrayList<>(Collections.singletonList(item("t", "ok:1", 1))));
        AbstractAdChainLoader chain = chain(position, true);

        // without the bid request's config (the mistake: started too early) there is nothing to load
        chain.createRequest();
        ShadowLooper.idleMainLooper();
        assertNull(chain.adList);

        PositionConfigBean config = new PositionConfigBean();
        config.setAdConfig(new ArrayList<>(Arrays.asList(item("t", "ok:10", 10), item("t", "fail", 30), item("t", "ok:20", 20))));
        ((AbstractAdPosition) chain).updatePosition(config);   // as AdRequestController.onConfigLoaded does
        run(chain);
        assertEquals("[fail@1:failed, ok:20@2:ok, ok:10@3:-]", levels(chain));
    }

    @Test
    public void manySlotsOfFewPricesAreSortedHighestFirst() {
        PositionConfigBean config = new PositionConfigBean();
        config.setAdConfig(new ArrayList<>());
        for (char price : "01110000000010010000001001001011".toCharArray()) {
            config.getAdConfig().add(item("t", "s", price - '0'));
        }
        AdPositionLoader slots = new AdPositionLoader(null, config, null, false);

        List<AdSlot2> sorted = slots.sortAds(slots.getContainer(), new AdPositionLoader.EcpmComparator());

        assertEquals(1.0, sorted.get(9).slotConfig.getEcpmPrice(), 0);
        assertEquals(0.0, sorted.get(10).slotConfig.getEcpmPrice(), 0);
    }

    /** Three slots of one price, on the test platform: one level. */
    private AbstractAdChainLoader oneLevelOfThree() throws Exception {
        PositionConfigBean position = new PositionConfigBean();
        position.setBidStrategyType(1);
        position.setBidConfigs(new ArrayList<>(Collections.singletonList(item("t", "ok:1", 1))));
        AbstractAdChainLoader chain = chain(position, true);
        PositionConfigBean config = new PositionConfigBean();
        config.setAdConfig(new ArrayList<>(Arrays.asList(item("t", "a:10", 10), item("t", "b:10", 10), item("t", "c:10", 10))));
        ((AbstractAdPosition) chain).updatePosition(config);
        run(chain);
        return chain;
    }

    @Test
    public void eachSourceLoadsAsManyOfALevelAtOnceAsItsPriorityAllows() throws Exception {
        // the mistake: no parallel counts kept (PositionConfigCache.saveSourceList writes the list and its time under
        // one hidden key, empty, so the time replaces the list): every source gets the base priority, one at a time
        assertEquals("[a:10@1:ok, b:10@1:-, c:10@1:-]", levels(oneLevelOfThree()));

        // the global config's parallel counts as kept once decrypted (in the slot of the source ids: both keys are hidden strings)
        MmkvProvider.getMmkv("").encode("", "{\"priceInfo\":{\"countC\":3,\"countE\":2}}");
        // "t" equals none of the hidden names that AdStrategySelector compares with: it gets the count of other platforms, 2
        assertEquals("[a:10@1:ok, b:10@1:ok, c:10@1:-]", levels(oneLevelOfThree()));
        // a real source's name is a hidden string (empty) and equals the first name compared: every one gets countC, 3
        AdChannel real = new AdStrategySelector().selectStrategy(loader(""));
        assertEquals(Arrays.asList(true, true, true, false), Arrays.asList(real.canLoad(loader("")), real.canLoad(loader("")),
                real.canLoad(loader("")), real.canLoad(loader(""))));
        platform();   // the source ids back in their slot, for the tests that follow
    }

    private AdLoader loader(String source) {
        return new AdLoadCoreTest.TestLoader(context, new NamedAdConfig(source), item(source, "ok:1", 1), null, new AdData2(), "pos1");
    }

    @Test
    public void anAuctionAsksForThePositionConfigWithItsBidPricesAndLoadsWhatComesBack() throws Exception {
        LocalBackend backend = NetTests.backend();
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, backend.url());
        try {
            PositionConfigBean position = new PositionConfigBean();
            position.setBidStrategyType(1);
            position.setBidConfigs(new ArrayList<>(Collections.singletonList(item("t", "ok:5", 5))));
            // the mistake: the server refuses (code 40002); with prices sent, no kept config stands in: nothing loads
            backend.putConfig("/", 0, AutoStrategyFetchTest.envelope(40002, AdConfigProto.AdConfigResp.getDefaultInstance()));
            AbstractAdChainLoader refused = auction(position);
            assertEquals(1, backend.events().size());
            assertNull(refused.adList);

            backend.putConfig("/", 0, AutoStrategyFetchTest.envelope(0, AdConfigProto.AdConfigResp.newBuilder()
                    .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("ok:20").setAdPlatform("t").setEcpm(20))
                    .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("ok:10").setAdPlatform("t").setEcpm(10)).build()));
            AbstractAdChainLoader chain = auction(position);
            // the loaded bid (AdRequestController) sent its price in one config request; the answer's slots load by price
            assertEquals(2, backend.events().size());
            assertEquals("binary", backend.events().get(1).encoding);
            assertEquals("[ok:20@1:ok, ok:10@2:-]", levels(chain));
        } finally {
            PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, null);
            backend.stop();
        }
    }

    /** Starts the round of a real-time bid position (AdRequestController drives it) and gives its waterfall chain. */
    private AbstractAdChainLoader auction(PositionConfigBean position) throws Exception {
        AdLoadController3 round = (AdLoadController3) build(position, null);
        AbstractAdChainLoader chain = (AbstractAdChainLoader) round.currentConfig;
        round.createRequest();
        NetTests.await(() -> chain.adList != null && levels(chain).contains(":ok"));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return chain;
    }

    @Test
    public void anAutoStrategyRoundPricesItsChainFromTheBidAFailedBidClosesTheRoundAndAnUnknownStrategyPricesNothing() throws Exception {
        keepRule();
        // the mistake: the only bid fails: the round closes (AdLoadWorker.onClose) and its chain never starts
        assertNull(autoRound("fail", "rule1").adList);

        // the bid of 15 is matched against rule1 (AdLoadWorker.startLoad): the chain keeps the slots priced at least that
        AbstractAdChainLoader chain = autoRound("ok:15", "rule1");
        assertTrue(chain instanceof FallbackAdStrategy);
        assertTrue(chain.bidResults.get("t").rule != null);
        assertEquals("[ok:20@1:ok]", levels(chain));

        // the mistake: a strategy id that the book does not hold: the bid's result has no rule (logged, without a
        // throw), and no slot is priced into the chain
        chain = autoRound("ok:15", "rule9");
        assertNull(chain.bidResults.get("t").rule);
        assertEquals("[]", levels(chain));
    }

    private AbstractAdChainLoader autoRound(String bidAdId, String strategyId) throws Exception {
        PositionConfigBean position = new PositionConfigBean();
        position.setAutoStrategyType(1);
        position.setAutoStrategyId(strategyId);
        position.setBidConfigs(new ArrayList<>(Collections.singletonList(item("t", bidAdId, 15))));
        position.setAdConfig(new ArrayList<>(Arrays.asList(item("t", "ok:10", 10), item("t", "ok:20", 20))));
        AdLoadController3 round = (AdLoadController3) build(position, null);
        AbstractAdChainLoader chain = (AbstractAdChainLoader) round.currentConfig;
        round.createRequest();
        NetTests.await(() -> chain.adList != null && (chain.adList.isEmpty() || levels(chain).contains(":ok")));
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);   // past the round's timeout
        return chain;
    }

    /** The rule "rule1" of the auto-strategy: any platform, a price band of 0-100 (the platform key is a hidden string, empty). */
    static void keepRule() {
        Book.Chapter chapter = new Book.Chapter();
        chapter.setLevel(100);
        chapter.setTags(new ArrayList<>(Collections.singletonList("")));
        Book.Metrics band = new Book.Metrics();
        band.setDepth(100);
        chapter.setMetrics(new ArrayList<>(Collections.singletonList(band)));
        Book.Section rule = new Book.Section();
        rule.setTitle("rule1");
        rule.setChapters(new ArrayList<>(Collections.singletonList(chapter)));
        Book book = new Book();
        book.setSections(new ArrayList<>(Collections.singletonList(rule)));
        PositionConfigCache.logEvent(book);
    }
}
