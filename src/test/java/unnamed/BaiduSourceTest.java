/*
 * Tests one ad source with the SDK classes these tests run with: its androidx.startup initializer
 * and adapter start, the factory's mapping of ad type numbers to loader classes, and for each
 * format the load, show, click and close callbacks plus the win and loss notices of bidding.
 * Callbacks go to the Events listener from CsjSourceTest, whose seen list keeps them in order, and
 * lastNotice reads notices back from the SDK's log. setUp installs a global config with the app id
 * and an activity whose content is the container. Main-looper work runs only when a test idles it,
 * with timed idling for splash and video timers; bidRound puts a loader into a one-slot cascade
 * round to take the bidding path.
 */
package unnamed;

import unnamed.CsjSourceTest.Events;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.baidusource.BaiduSourceInitializer;
import com.talratra.guang.adsource.baidusource.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The Baidu source on the SDK stand-in: the initializer and adapter start it, the factory creates each format's
 * loader (context, adapter, config item, listener, ad data, position), the loaders load and show, bids send notices.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduSourceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Events events = new Events();
    /**
     * One adapter for all tests, obtained through AdapterManagerTest.enable and passed to every
     * loader constructor.
     */
    private final AdSdkInitializer adapter = AdapterManagerTest.enable("baidu", AdSdkInitializer.class);
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        // The reward app id set here is what adapter.startLoading needs to start the SDK.
        AppFacade.setConfig(AdConfig5.newBuilder().setRewardAppId("bd-sid").setAppName("app").build());
        activity = Robolectric.setupActivity(Activity.class);
        container = new FrameLayout(activity);
        // The container is the activity's content, so formats that draw into it show inside the
        // activity, while popup formats add on top of it under android.R.id.content.
        activity.setContentView(container);
    }

    /**
     * The type number chooses the loader the factory builds; the id shows up in notices and in the
     * wrapped ad's source text.
     */
    private static PositionConfigBean.PositionConfigItem item(String adId, int type) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform("baidu");
        item.setAdId(adId);
        item.setAdType(type);
        return item;
    }

    /**
     * For formats that draw into a given container: the express feed and the splash.
     */
    private AdData2 inContainer() {
        AdData2 data = new AdData2();
        data.setContainer(container);
        return data;
    }

    private static String lastNotice() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MobadsStandIn");
        // An empty string when nothing was logged, so startsWith assertions fail instead of
        // throwing; it also serves as the assertion message.
        return logs.isEmpty() ? "" : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void sourceRegistersAndItsAdapterStartsTheSdkOnlyWithAnAppSid() {
        // the manifest's androidx.startup provider runs the source's initializer, as Android does at start
        Robolectric.setupContentProvider(InitializationProvider.class, "com.seltara.mmyszd.androidx-startup");
        // The raw Class cast only satisfies the generic signature of isEagerlyInitialized.
        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized((Class) BaiduSourceInitializer.class));
        AdSdkInitializer noSid = new AdSdkInitializer();
        // A config with no reward app id leaves the SDK stopped.
        noSid.startLoading(app, AdConfig5.newBuilder().build(), null);
        assertFalse(noSid.isRunning());
        adapter.startLoading(app, AppFacade.getConfig(), null);
        assertTrue(adapter.isRunning());
    }

    @Test
    public void factoryCreatesEachFormatsLoader() {
        AdLoaderFactory2 factory = new AdLoaderFactory4();
        // types[i] is expected to build loaders[i]; both arrays hold 14 entries.
        int[] types = {5, 8, 2, 11, 6, 10, 7, 14, 3, 9, 4, 12, 13, 15};
        Class<?>[] loaders = {BaiduFeedAd.class, BaiduFeedAd3.class, BaiduSplashAdapter.class, RewardVideoAdapter.class,
                RewardVideoAdapter4.class, BaiduInterstitialAd.class, BaiduBannerAdLoader.class, FullScreenVideoAdSource.class,
                BaiduFeedAd4.class, BaiduExpressFeedAd.class, BaiduFeedLoader.class, BaiduFeedAdLoader.class,
                BaiduFeedAd2.class, SplashAd2.class};
        for (int i = 0; i < types.length; i++) {
            assertSame(loaders[i], factory.createAdLoader(app, adapter, item("1", types[i]), events, new AdData2(), "p").getClass());
        }
        // A type with no loader gives null rather than an exception.
        assertNull(factory.createAdLoader(app, adapter, item("1", 99), events, new AdData2(), "p"));
    }

    /** A position's bid round with the loader as its bid slot, joined as AdLoaderFactory3 joins it, then started. */
    private static void bidRound(AdLoader loader) {
        ConnectionConfig config = new ConnectionConfig();
        // Endpoint, code and alias fill the round's config; the loader becomes its single slot.
        config.setEndpoint(new AdLoadController(loader.context, new TextHolder("feed"), new AdData2()));
        config.setCode("feed");
        config.setAlias("trace1");
        config.setContext(loader.context);
        config.setAccount(new AdData2());
        config.setRevision(new ConnectionConfig.Revision());
        CascadeAdController round = new CascadeAdController(config);
        round.setController(new AdLoadController2(round));
        round.appendLoader(loader);
        round.createRequest();
        // Runs the posted load, so the bid result and price are in before the loader is used.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void feedAdIsWrappedForTheViewsAndSendsItsWinNoticeOnExposureOnlyInABidRound() {
        BaiduFeedAd4 loader = new BaiduFeedAd4(app, adapter, item("7001", 3), events, new AdData2(), "feed");
        // Loaded outside any round, so the listener sees only "loaded".
        loader.startLoad();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded"), events.seen);
        // The loaded ad is wrapped: its source text is built from the ad id, and onAdDismissed and
        // getAdChannel give this source's logo resource and detail-button text.
        assertEquals("Ad 7001", loader.biddingAd.getAdSource());
        assertEquals(R.mipmap.ygsdk_baidu_ad_logo, loader.biddingAd.onAdDismissed());
        assertEquals(app.getString(R.string.baidu_ad_btn_ad_detail), loader.biddingAd.getAdChannel());

        loader.showAd(activity, 0);
        View view = new View(activity);
        container.addView(view);
        // Registering views and running the looper counts the exposure, reported as "ready"; a
        // click on a registered view reports "clicked".
        loader.biddingAd.registerViews(container, List.of(view));
        ShadowLooper.idleMainLooper();
        view.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded", "ready", "clicked"), events.seen);
        // the mistake: it never bid: its price is not read and no win notice goes out
        assertFalse(loader.hasPrice());
        assertFalse(lastNotice(), lastNotice().startsWith("win notice 7001"));

        BaiduFeedAd4 bidder = new BaiduFeedAd4(app, adapter, item("7010", 3), events, new AdData2(), "feed");
        bidRound(bidder);
        // the price is read from the loaded ad: the stand-in's has none, so it is marked unset (-1)
        assertEquals(-1, bidder.getEcpm(), 0);
        bidder.showAd(activity, 0);
        bidder.biddingAd.registerViews(container, List.of(view));
        ShadowLooper.idleMainLooper();
        // After the round, the win notice with this loader's id goes out on exposure.
        assertTrue(lastNotice(), lastNotice().startsWith("win notice 7010"));
    }

    @Test
    public void lostBidSendsTheLossNoticeAndTheWinnerNone() {
        BaiduFeedAd loader = new BaiduFeedAd(app, adapter, item("7002", 5), events, new AdData2(), "feed");
        loader.startLoad();
        ShadowLooper.idleMainLooper();
        // A loader that is itself the winner sends no loss notice.
        loader.notifyWinner(loader);
        assertFalse(lastNotice().startsWith("loss notice 7002"));

        BaiduBannerAdLoader winner = new BaiduBannerAdLoader(app, adapter, item("9", 7), events, new AdData2(), "other");
        // Any other winner, here with an eCPM of 3.5, makes the loaded loser send its loss notice.
        winner.setEcpm(3.5);
        loader.notifyWinner(winner);
        assertTrue(lastNotice(), lastNotice().startsWith("loss notice 7002"));
    }

    @Test
    public void expressFeedRendersAndGoesIntoItsContainerOnShow() {
        // Built with the activity as context and the shared container as ad data.
        BaiduExpressFeedAd loader = new BaiduExpressFeedAd(activity, adapter, item("7003", 9), events, inContainer(), "express");
        loader.startLoad();
        ShadowLooper.idleMainLooper();
        loader.showAd(activity, 0);
        ShadowLooper.idleMainLooper();
        // Showing adds the rendered view as the container's only child; clicking it reports
        // "clicked", and a win notice goes out though no round ran.
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        assertEquals(List.of("loaded", "ready", "clicked"), events.seen);
        assertTrue(lastNotice(), lastNotice().startsWith("win notice 7003"));
    }

    @Test
    public void splashShowsInItsContainerAndClosesAfterItsTime() {
        BaiduSplashAdapter loader = new BaiduSplashAdapter(activity, adapter, item("7004", 2), events, inContainer(), "splash");
        loader.startLoad();
        ShadowLooper.idleMainLooper();
        loader.showAd(activity, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(1, container.getChildCount());
        // Advancing the main looper clock by five seconds runs the splash's timed close, which
        // empties the container and reports "closed".
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("loaded", "ready", "closed"), events.seen);
    }

    @Test
    public void interstitialCoversTheActivityUntilClosed() {
        BaiduInterstitialAd loader = new BaiduInterstitialAd(activity, adapter, item("7005", 10), events, new AdData2(), "popup");
        loader.startLoad();
        ShadowLooper.idleMainLooper();
        loader.showAd(activity, 0);
        ShadowLooper.idleMainLooper();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The popup is the last child added under the content view; its child at index 1 closes
        // it, detaching the popup.
        ViewGroup popup = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        popup.getChildAt(1).performClick();
        assertNull(popup.getParent());
        // This format reports "exposed" where the feed formats report "ready".
        assertEquals(List.of("loaded", "exposed", "closed"), events.seen);
    }

    @Test
    public void rewardVideoPaysOnlyWhenPlayedToItsEnd() {
        RewardVideoAdapter4 loader = new RewardVideoAdapter4(activity, adapter, item("7006", 6), events, new AdData2(), "reward");
        loader.startLoad();
        ShadowLooper.idleMainLooper();
        loader.showAd(activity, 0);
        // Fifteen seconds of looper time play the video to its end before its close control, child
        // 1, is clicked.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        ViewGroup content = activity.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(1).performClick();
        // this loader reports the verified reward as onAdCompleted
        assertTrue(events.seen.toString(), events.seen.containsAll(List.of("loaded", "completed", "closed")));
        assertTrue(lastNotice(), lastNotice().startsWith("win notice 7006"));

        // Only three seconds pass before the close, so this video reports "skipped" and never
        // "completed".
        FullScreenVideoAdSource skipped = new FullScreenVideoAdSource(activity, adapter, item("7007", 14), events, new AdData2(), "full");
        events.seen.clear();
        skipped.startLoad();
        ShadowLooper.idleMainLooper();
        skipped.showAd(activity, 0);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(1).performClick();
        assertTrue(events.seen.toString(), events.seen.containsAll(List.of("loaded", "skipped", "closed")));
        assertFalse(events.seen.toString(), events.seen.contains("completed"));
    }

    @Test
    public void theOtherFeedLoadersOfABidRoundWrapTheirAdAndSendTheWinNoticeOnExposure() {
        List<PriceAdLoader> feeds = List.of(
                new BaiduFeedAd2(app, adapter, item("7011", 13), events, new AdData2(), "feed"),
                new BaiduFeedAd3(app, adapter, item("7012", 8), events, new AdData2(), "interaction"),
                new BaiduFeedAdLoader(app, adapter, item("7013", 12), events, new AdData2(), "feed"));
        for (PriceAdLoader loader : feeds) {
            // Events and container are cleared so each loader's checks see only its own run.
            events.seen.clear();
            container.removeAllViews();
            bidRound(loader);
            // Each of these loaders hands out the source's native-ad wrapper from getNativeAd.
            AbstractAd<?> ad = loader.getNativeAd();
            assertTrue(ad instanceof BaiduNativeAd);
            loader.showAd(activity, 0);
            View view = new View(activity);
            container.addView(view);
            ad.registerViews(container, List.of(view));
            ShadowLooper.idleMainLooper();
            view.performClick();
            String name = loader.getClass().getSimpleName();
            // the load was told to the round, the show goes to the loader's listener
            assertEquals(name, List.of("ready", "clicked"), events.seen);
            assertTrue(name + ": " + lastNotice(), lastNotice().startsWith("win notice " + loader.adId));
        }
    }

    @Test
    public void fullVideoRewardLoaderPlaysToItsEndAndEachLoserSendsItsLossNotice() {
        RewardVideoAdapter loader = new RewardVideoAdapter(activity, adapter, item("7014", 11), events, new AdData2(), "full");
        loader.startLoad();
        ShadowLooper.idleMainLooper();
        loader.showAd(activity, 0);
        // As above, fifteen seconds play the video to its end; here the listener sees every step
        // in this exact order.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        ViewGroup content = activity.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(1).performClick();
        assertEquals(List.of("loaded", "exposed", "completed", "closed"), events.seen);
        assertTrue(lastNotice(), lastNotice().startsWith("win notice 7014"));

        // each loader tells its SDK of a lost auction under its own name of the step
        BaiduBannerAdLoader winner = new BaiduBannerAdLoader(app, adapter, item("9", 7), events, new AdData2(), "other");
        winner.setEcpm(3.5);
        List<PriceAdLoader> losers = List.of(
                new RewardVideoAdapter(activity, adapter, item("7015", 11), events, new AdData2(), "full"),
                new BaiduFeedAd2(app, adapter, item("7016", 13), events, new AdData2(), "feed"),
                new BaiduFeedAd3(app, adapter, item("7017", 8), events, new AdData2(), "interaction"),
                new BaiduFeedAdLoader(app, adapter, item("7018", 12), events, new AdData2(), "feed"));
        for (PriceAdLoader loser : losers) {
            loser.startLoad();
            ShadowLooper.idleMainLooper();
            // Each loser is loaded first, then told of the 3.5 winner.
            loser.notifyWinner(winner);
            assertTrue(lastNotice(), lastNotice().startsWith("loss notice " + loser.adId));
        }
    }

    @Test
    public void theRewardVideoLoaderSaysItsAdIsARewardVideo() {
        RewardVideoAdapter loader = new RewardVideoAdapter(activity, adapter, item("7014", 11), events, new AdData2(), "full");
        // Read from the loader without loading it.
        assertEquals(AdSourceType.REWARD_VIDEO, loader.getAdInfo().getSource());
    }

    @Test
    public void loadWithoutAdPlaceIdHasNoAdAndTheRetiredBannerAlwaysFails() {
        BaiduFeedLoader loader = new BaiduFeedLoader(app, adapter, item("", 4), events, new AdData2(), "feed");
        // An empty ad id fails the load once the looper runs.
        loader.startLoad();
        ShadowLooper.idleMainLooper();
        BaiduBannerAdLoader banner = new BaiduBannerAdLoader(app, adapter, item("7008", 7), events, new AdData2(), "banner");
        // The banner fails inside startLoad itself: no looper run comes between it and the
        // assertion.
        banner.startLoad();
        assertEquals(List.of("failed", "failed"), events.seen);
        assertTrue(loader.failReason, loader.failReason.startsWith("1040002"));
        assertTrue(banner.failReason, banner.failReason.startsWith("-100"));
    }

    @Test
    public void priceIsTheEcpmLevelInYuanAndMarksWhatItCouldNotRead() {
        BaiduFeedAd loader = new BaiduFeedAd(app, adapter, item("7009", 5), events, new AdData2(), "feed");
        // The price string is divided by 100, so "1234" gives 12.34; an empty string gives -1 and
        // text that is no number gives -2.
        assertEquals(12.34, loader.parsePrice("1234"), 1e-9);
        assertEquals(-1, loader.parsePrice(""), 1e-9);
        assertEquals(-2, loader.parsePrice("n/a"), 1e-9);
    }

}
