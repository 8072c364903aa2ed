package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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

    /** Builds the position's chain as a request does and runs it until its slot list is there. */
    private AbstractAdChainLoader chain(PositionConfigBean position, boolean bidChain) throws Exception {
        AdLoaderFactory3.LoadParams params = new AdLoaderFactory3.LoadParams();
        params.traceId = "trace1";
        params.context = context;
        params.session = new AdLoadController(context, new TextHolder("pos1"), new AdData2());
        params.positionConfig = position;
        params.listener = new TextHolder("pos1");
        AbstractAdLoaderChain built = AdLoaderFactory3.loadAds(params);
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
    public void autoStrategyLoadsThePricedSlotsLevelByLevelAndStopsAtTheFirstFill() throws Exception {
        // the strategy's rule: any platform, a price band of 0-100 (the platform key is a hidden string, empty)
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

        PositionConfigBean position = new PositionConfigBean();
        position.setAutoStrategyType(1);
        position.setAutoStrategyId("rule1");
        // the mistake: "NONE" is a platform that no initializer registered: its slot is dropped
        position.setAdConfig(new ArrayList<>(Arrays.asList(item("t", "ok:10", 10), item("t", "fail", 30),
                item("NONE", "none", 25), item("t", "ok:20", 20))));
        position.setBidConfigs(new ArrayList<>());
        AbstractAdChainLoader chain = chain(position, false);
        assertTrue(chain.adRequester instanceof PositionAdProvider);

        run(chain);
        // by price, one level per price; the failed first level gives way to the next, which fills: the last never loads
        assertEquals("[fail@1:failed, ok:20@3:ok, ok:10@4:-]", levels(chain));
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
}
