/*
 * The ad source built around PangleAdapter is tested: its startup, CsjLoaderFactory's mapping from
 * ad type numbers to loader classes, each loader's load and show on Robolectric activities, and
 * server bidding with its win and loss notices. Each test gets a running adapter from
 * AdapterManagerTest.enable, started in @Before with a media app id, and an Events listener whose
 * ordered callback names most asserts compare. Posted work is run with
 * ShadowLooper.idleMainLooper, advancing the clock where videos play or a splash counts down. Bid
 * requests and notices go to a LocalBackend and are polled with NetTests.await.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.startup.AppInitializer;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adsource.csjsource.CsjSourceInitializer;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import backend.LocalBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The CSJ source on the SDK stand-in: the adapter starts the SDK, the loaders load and show their formats
 * as the factory creates them (context, adapter, config item, listener, ad data, position), a bid's notices go out.
 */
@RunWith(RobolectricTestRunner.class)
public class CsjSourceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Events events = new Events();
    private final PangleAdapter adapter = AdapterManagerTest.enable("csj", PangleAdapter.class);

    @Before
    public void startSdk() {
        List<Boolean> results = new ArrayList<>();
        // The start callback runs through the main looper, hence the idle before checking for
        // exactly one success.
        adapter.startLoading(app, AdConfig5.newBuilder().setMediaAppId("5001001").build(), (ok, msg) -> results.add(ok));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(true), results);
    }

    /**
     * A config item for the "csj" platform with an ad id (the code id the loaders pass on) and an
     * ad type number, which selects the loader.
     */
    private static PositionConfigBean.PositionConfigItem item(String codeId, int type) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform("csj");
        item.setAdId(codeId);
        item.setAdType(type);
        return item;
    }

    /**
     * Container formats show into the container that their AdData2 carries.
     */
    private static AdData2 inContainer(ViewGroup container) {
        AdData2 data = new AdData2();
        data.setContainer(container);
        return data;
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void manifestRunsTheInitializerAndTheAdapterStartsTheSdkOnlyWithAnAppId() {
        // the host creates the manifest's startup provider when it is first asked for (a device, at start)
        app.getContentResolver().acquireContentProviderClient("com.seltara.mmyszd.androidx-startup").close();
        // A raw Class lets the initializer class be passed to isEagerlyInitialized; this is what
        // the unchecked and rawtypes warnings are suppressed for.
        Class initializer = CsjSourceInitializer.class;
        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(initializer));

        assertTrue(adapter.isRunning());
        List<String> failures = new ArrayList<>();
        // A second adapter with no media app id must report exactly one failure whose text starts
        // with "false".
        new PangleAdapter().startLoading(app, AdConfig5.newBuilder().build(), (ok, msg) -> failures.add(ok + ":" + msg));
        ShadowLooper.idleMainLooper();
        assertEquals(1, failures.size());
        assertTrue(failures.get(0).startsWith("false"));
    }

    @Test
    public void factoryCreatesEachAdTypesLoader() {
        CsjLoaderFactory factory = new CsjLoaderFactory();
        // Type numbers map to loaders: 2 reward video, 7 splash, 6 native interaction, 8 draw
        // feed; an unmapped type such as 99 gives null.
        assertTrue(factory.createAdLoader(app, adapter, item("1", 2), events, new AdData2(), "p") instanceof RewardVideoAdapter3);
        assertTrue(factory.createAdLoader(app, adapter, item("1", 7), events, new AdData2(), "p") instanceof CsjSplashAdapter);
        assertTrue(factory.createAdLoader(app, adapter, item("1", 6), events, new AdData2(), "p") instanceof TouTiaoNativeAdLoader);
        assertTrue(factory.createAdLoader(app, adapter, item("1", 8), events, new AdData2(), "p") instanceof DrawFeedAdLoader);
        assertNull(factory.createAdLoader(app, adapter, item("1", 99), events, new AdData2(), "p"));
    }

    @Test
    public void rewardVideoLoadsShowsPaysOnCompletionAndCloses() {
        RewardVideoAdapter3 loader = new RewardVideoAdapter3(app, adapter, item("945001", 2), events, new AdData2(), "reward");
        loader.loadWithoutBid();
        ShadowLooper.idleMainLooper();
        // Loading alone reports only "loaded"; exposure and the rest come with the show.
        assertEquals(List.of("loaded"), events.seen);

        Activity activity = Robolectric.setupActivity(Activity.class);
        loader.showAd(activity, 0);
        ShadowLooper.idleMainLooper();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The show adds its video layer as the last child of the activity's content.
        FrameLayout video = (FrameLayout) content.getChildAt(content.getChildCount() - 1);
        // Advances the clock 15 s so the video plays to its end before the close is clicked.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        // Child 1 of the video layer is its close control.
        video.getChildAt(1).performClick();
        assertEquals(List.of("loaded", "exposed", "rewarded", "completed", "dismissed", "closed"), events.seen);
        // Closing removes the video layer from the page.
        assertNull(video.getParent());
    }

    @Test
    public void loadWithoutCodeIdFailsWithTheSdksError() {
        // An empty code id with type 25.
        FullScreenVideoAdapter loader = new FullScreenVideoAdapter(app, adapter, item("", 25), events, new AdData2(), "full");
        loader.loadWithoutBid();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("failed"), events.seen);
        // The failure reason starts with the SDK's error code 4002.
        assertTrue(loader.failReason, loader.failReason.startsWith("4002"));
    }

    @Test
    public void splashShowsInItsContainerAndLeavesItsClickEyeForTheNextPage() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        PositionConfigBean.PositionConfigItem item = item("887001", 7);
        // With the icon option on, the splash view outlives the close and is handed to the next
        // page, as the asserts below trace.
        item.setUseIcon(true);
        CsjSplashAdapter loader = new CsjSplashAdapter(activity, adapter, item, events, inContainer(container), "splash");
        loader.loadWithoutBid();
        ShadowLooper.idleMainLooper();
        loader.showAd(activity, 0);
        ShadowLooper.idleMainLooper();
        View splash = container.getChildAt(0);
        assertSame(loader.splashAd.getSplashView(), splash);

        // Five seconds let the splash count down: the controller is ready and the listener has
        // heard loaded, ready, closed.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        SplashAdController controller = SplashAdController.getInstance();
        assertTrue(controller.readyToShow);
        assertEquals(List.of("loaded", "ready", "closed"), events.seen);

        Activity next = Robolectric.setupActivity(Activity.class);
        // The next page's displayer moves the splash view into a window attached to that page's
        // content.
        new SplashAdDisplayer(next).showSplashAd();
        ViewGroup window = (ViewGroup) splash.getParent();
        assertSame(next.findViewById(android.R.id.content), window.getParent());
        // The controller drops its splashView once the view is handed on.
        assertNull(controller.splashView);
        ((ViewGroup) splash).getChildAt(1).performClick();
        // Clicking the splash view's child 1 removes its window and clears the controller's
        // reference to the ad.
        assertNull(window.getParent());
        assertNull(controller.splashAdRef);
    }

    @Test
    public void expressBannerRendersAndGoesIntoItsContainerOnShow() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // Type 20, express banner, showing into the container carried by its AdData2.
        NativeExpressBannerAd loader = new NativeExpressBannerAd(activity, adapter, item("946001", 20), events, inContainer(container), "banner");
        loader.loadWithoutBid();
        ShadowLooper.idleMainLooper();
        loader.showAd(activity, 0);
        ShadowLooper.idleMainLooper();
        assertSame(loader.expressAd.getExpressAdView(), container.getChildAt(0));
        assertEquals(List.of("loaded", "exposed"), events.seen);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void expressFeedAdIsRenderedAtItsContainersWidthOnADenseScreen() {
        // the density that DimensionUtils reads once at start on this screen
        float density = ReflectionHelpers.getStaticField(DimensionUtils.class, "density");
        // Puts this xhdpi screen's density into DimensionUtils' static field; the finally block
        // restores the old value so later tests see the density they started with.
        ReflectionHelpers.setStaticField(DimensionUtils.class, "density", app.getResources().getDisplayMetrics().density);
        try {
            Activity activity = Robolectric.setupActivity(Activity.class);
            FrameLayout container = new FrameLayout(activity);
            // A 300 px wide container is what the rendered ad must fill.
            activity.setContentView(container, new ViewGroup.LayoutParams(300, 100));
            ShadowLooper.idleMainLooper();
            ExpressNativeAd loader = new ExpressNativeAd(activity, adapter, item("949001", 16), events, inContainer(container), "express");
            loader.loadWithoutBid();
            ShadowLooper.idleMainLooper();
            assertEquals(List.of("loaded"), events.seen);
            // The ad view is laid out at the container's width of 300 px.
            assertEquals(300, loader.adView.getLayoutParams().width);
        } finally {
            ReflectionHelpers.setStaticField(DimensionUtils.class, "density", density);
        }
    }

    @Test
    public void feedAdIsWrappedForTheAdViews() {
        FeedAdLoader loader = new FeedAdLoader(app, adapter, item("947001", 4), events, new AdData2(), "feed");
        loader.loadWithoutBid();
        ShadowLooper.idleMainLooper();
        TtNativeAdWrapper wrapper = (TtNativeAdWrapper) loader.adWrapper;
        // The wrapper's ad source text contains the code id.
        assertEquals("Ad 947001 #1", wrapper.getAdSource());
        // In this wrapper, onAdDismissed answers the source's ad tag drawable.
        assertEquals(com.talratra.guang.adsource.csjsource.R.drawable.ygsdk_csj_ad_tag, wrapper.onAdDismissed());
        assertEquals(1, wrapper.getImageUrls().size());

        // the interaction-type native ad shows on the page it is given
        TouTiaoNativeAdLoader interaction = new TouTiaoNativeAdLoader(app, adapter, item("950001", 6), events, new AdData2(), "interaction");
        interaction.loadWithoutBid();
        ShadowLooper.idleMainLooper();
        Activity activity = Robolectric.setupActivity(Activity.class);
        interaction.showAd(activity, 0);
        // showAd records the activity it was given.
        assertSame(activity, interaction.getActivity());
        assertTrue(interaction.adWrapper instanceof TtNativeAdWrapper);
    }

    @Test
    public void wonBidLoadsWithItsMarkup() {
        TTNativeAdLoader loader = new TTNativeAdLoader(app, adapter, item("948001", 21), events, new AdData2(), "native");
        // The loader's markup matches the one in the bid result, which lets the result start the
        // load.
        loader.adMarkup = "adm-1";
        // Price 250.0, with empty win and loss notice lists.
        CsjBiddingAdLoader.reportBidResult(loader, "adm-1", 250.0, "[]", "[]");
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded"), events.seen);
        // After the bid result, the loader counts as server bidding.
        assertTrue(loader.isServerBidding());
        // the bid's price goes into the markup (its macro is a hidden string), and the SDK gets that markup
        assertEquals(loader.adMarkup, loader.nativeAd.getMediaExtraInfo().get("adm"));
        assertNotNull(loader.adWrapper);
    }

    @Test
    public void bidWithoutCodeIdHasNoTokenAndFailsBeforeAnyRequest() {
        // with server bidding (bid type 1) the load asks the SDK for a bid token first
        ReflectionHelpers.setField(AdConfigManager.getInstance(), "bidType", 1);
        // Empty code id, so the SDK gives no bid token.
        ExpressNativeAd loader = new ExpressNativeAd(app, adapter, item("", 16), events, new AdData2(), "express");
        // startLoad goes through the bidding path, unlike loadWithoutBid.
        loader.startLoad();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("failed"), events.seen);
        // The failure reason starts with 504, and no request reaches a server.
        assertTrue(loader.failReason, loader.failReason.startsWith("504"));
    }

    @Test
    public void fullScreenInteractionAndDrawFormatsLoadAndShow() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // the full-screen videos (5, 25, 26, 27) play over the page; played to their end they pay, then close
        List<CsjBiddingAdLoader> videos = List.of(
                new FullScreenVideoAdLoader(app, adapter, item("951001", 5), events, new AdData2(), "full"),
                new FullScreenVideoAdapter(app, adapter, item("951007", 25), events, new AdData2(), "full"),
                new DeepLinkAdLoader(app, adapter, item("951002", 26), events, new AdData2(), "deeplink"),
                new TTFullScreenAd(app, adapter, item("951003", 27), events, new AdData2(), "gift"));
        // For each video: clear the events, load, show, let 15 s pass, then click child 1 of the
        // topmost layer to close.
        for (CsjBiddingAdLoader video : videos) {
            events.seen.clear();
            video.loadWithoutBid();
            ShadowLooper.idleMainLooper();
            video.showAd(activity, 0);
            ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
            ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(1).performClick();
            // The class name is the failure message, so a failing assert names the loader.
            assertEquals(video.getClass().getSimpleName(), List.of("loaded", "ready", "rewarded", "dismissed", "closed"), events.seen);
        }

        // the interaction express ad (15) shows over the page until its close
        events.seen.clear();
        // Type 15: an interaction express ad added straight to the page's content.
        NativeExpressAd popup = new NativeExpressAd(app, adapter, item("951004", 15), events, new AdData2(), "popup");
        popup.loadWithoutBid();
        ShadowLooper.idleMainLooper();
        popup.showAd(activity, 0);
        ShadowLooper.idleMainLooper();
        View shown = popup.expressAd.getExpressAdView();
        assertSame(content, shown.getParent());
        ((ViewGroup) shown).getChildAt(1).performClick();
        // Clicking the ad view's child 1 takes the ad off the page.
        assertNull(shown.getParent());
        assertEquals(List.of("loaded", "ready", "closed"), events.seen);

        // the express draw ad (17) goes into the page's container; the draw feed (8) is wrapped for the app's views
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        events.seen.clear();
        // Type 17 shows into the container carried by its AdData2.
        TTExpressDrawAd draw = new TTExpressDrawAd(activity, adapter, item("951005", 17), events, inContainer(container), "draw");
        draw.loadWithoutBid();
        ShadowLooper.idleMainLooper();
        draw.showAd(activity, 0);
        ShadowLooper.idleMainLooper();
        assertSame(draw.expressAd.getExpressAdView(), container.getChildAt(0));
        // (its renderer's button colour is a hidden string, so the draw feed is only loaded here)
        DrawFeedAdLoader feed = new DrawFeedAdLoader(activity, adapter, item("951006", 8), events, inContainer(container), "drawfeed");
        feed.loadWithoutBid();
        ShadowLooper.idleMainLooper();
        assertEquals("Ad 951006 #1", feed.adWrapper.getAdSource());
        // The events are shared: the draw ad adds loaded and exposed, and the draw feed adds one
        // more loaded.
        assertEquals(List.of("loaded", "exposed", "loaded"), events.seen);
    }

    @Test
    public void serverBidGoesToTheBidServerWhoseAnswerEndsTheBidOnlyLoader() throws Exception {
        // the bid-only loader (1) has no ad of its own: without a bid it fails at once
        TouTiaoBiddingAd bidOnly = new TouTiaoBiddingAd(app, adapter, item("952001", 1), events, new AdData2(), "bid");
        bidOnly.loadWithoutBid();
        // The bid-only loader fails at once, with no looper run.
        assertEquals(List.of("failed"), events.seen);

        ReflectionHelpers.setField(AdConfigManager.getInstance(), "bidType", 1);
        LocalBackend backend = NetTests.backend();
        // Bid requests go to the API host, which now names this backend.
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, backend.url());
        try {
            // the bid server's answer: its status code (the code that means a bid is a hidden string) and reason
            backend.putConfig("/", 0, NetProtobuf.Response.newBuilder().setCode(0).setData(CSJS2SBiddingBean.Resp.newBuilder()
                    .setStatusCode(20001).setDesc("no bid").setPrice(250).setAdm("adm-2").build().toByteString()).build().toByteArray());
            Events answered = new Events();
            ExpressNativeAd loader = new ExpressNativeAd(app, adapter, item("952002", 16), answered, new AdData2(), "express");
            loader.startLoad();
            // The bid goes over the network, so the test polls until the listener hears something.
            NetTests.await(() -> !answered.seen.isEmpty());
            assertEquals(List.of("failed"), answered.seen);
            // The failure reason is the status code and the description joined with no separator:
            // "20001" + "no bid".
            assertEquals("20001no bid", loader.failReason);
            // The bid request reaches the backend in binary encoding.
            assertEquals("binary", backend.events().get(0).encoding);

            // the mistake: the app server refuses the request (envelope code 4): the bid fails with 510
            backend.putConfig("/", 4, NetProtobuf.Response.newBuilder().setCode(4).setMsg("refused").build().toByteArray());
            Events refused = new Events();
            // A fresh loader and a fresh listener for the second answer.
            ExpressNativeAd again = new ExpressNativeAd(app, adapter, item("952002", 16), refused, new AdData2(), "express");
            again.startLoad();
            NetTests.await(() -> !refused.seen.isEmpty());
            assertEquals(List.of("failed"), refused.seen);
            assertTrue(again.failReason, again.failReason.startsWith("510"));
            // Both bid attempts reached the server, one request each.
            assertEquals(2, backend.events().size());
        } finally {
            PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, null);
            // Resets bidType so later tests do not run with server bidding.
            ReflectionHelpers.setField(AdConfigManager.getInstance(), "bidType", 0);
            backend.stop();
        }
    }

    @Test
    public void wonBidSendsItsShowNoticeAndALostBidItsLossNotice() throws Exception {
        ReflectionHelpers.setField(AdConfigManager.getInstance(), "bidType", 1);
        LocalBackend backend = NetTests.backend();
        try {
            // Win and loss notice lists, each a JSON array of one URL on this backend.
            String win = "[\"" + backend.url() + "win\"]";
            String loss = "[\"" + backend.url() + "loss\"]";
            TTNativeAdLoader won = new TTNativeAdLoader(app, adapter, item("953001", 21), events, new AdData2(), "native");
            TTNativeAdLoader lost = new TTNativeAdLoader(app, adapter, item("953002", 21), new Events(), new AdData2(), "native");
            for (TTNativeAdLoader loader : List.of(won, lost)) {
                // Both loaders are put in the bidding state before their results are reported.
                loader.status = BaseAdSource.BID_BIDDING;
                loader.adMarkup = "adm-3";
                CsjBiddingAdLoader.reportBidResult(loader, "adm-3", 250.0, win, loss);
            }
            ShadowLooper.idleMainLooper();
            // Telling the loser who won sends the loss notice; showing the winner sends the win
            // notice.
            lost.notifyWinner(won);
            won.showAd(Robolectric.setupActivity(Activity.class), 0);
            NetTests.await(() -> backend.events().size() == 2);
            // The two notices may arrive in either order, so the paths are sorted before
            // comparing.
            assertEquals(List.of("/loss", "/win"), backend.events().stream().map(e -> e.path).sorted().collect(Collectors.toList()));

            // the mistake: bidding was switched off since (bid type 0): a later loss sends no notice
            ReflectionHelpers.setField(AdConfigManager.getInstance(), "bidType", 0);
            lost.notifyWinner(won);
            // The pause and the looper run give any notice time to go out; the count must stay 2.
            Thread.sleep(300);
            ShadowLooper.idleMainLooper();
            assertEquals(2, backend.events().size());
        } finally {
            ReflectionHelpers.setField(AdConfigManager.getInstance(), "bidType", 0);
            backend.stop();
        }
    }

    /** What a loader's listener hears (the four source tests and SplashAdSceneTest share it): the events that reach the app, in order. */
    static final class Events implements AdEventListener {
        /**
         * One name per callback, in the order the callbacks came.
         */
        final List<String> seen = new ArrayList<>();
        /**
         * The reason given with the most recent failure.
         */
        String failure;

        @Override public void onAdLoaded() { seen.add("loaded"); }
        @Override public void onAdExposed() { seen.add("exposed"); }
        @Override public void onSkippedVideo() { seen.add("skipped"); }
        @Override public void onAdCompleted() { seen.add("completed"); }
        @Override public void onAdClicked() { seen.add("clicked"); }
        @Override public void onAdRewarded() { seen.add("rewarded"); }
        @Override public void onAdFailed(String reason) { seen.add("failed"); failure = reason; }
        @Override public void onAdReady() { seen.add("ready"); }
        @Override public void onAdClosed() { seen.add("closed"); }
        @Override public void onAdDismissed() { seen.add("dismissed"); }
    }
}
