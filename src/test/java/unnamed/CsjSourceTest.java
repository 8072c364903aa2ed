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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * The CSJ source on the SDK stand-in: the adapter starts the SDK, the loaders load and show their formats
 * as the factory creates them (context, adapter, config item, listener, ad data, position), a bid's notices go out.
 */
@RunWith(RobolectricTestRunner.class)
public class CsjSourceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Events events = new Events();
    private final PangleAdapter adapter = new PangleAdapter();

    @Before
    public void startSdk() {
        List<Boolean> results = new ArrayList<>();
        adapter.startLoading(app, AdConfig5.newBuilder().setMediaAppId("5001001").build(), (ok, msg) -> results.add(ok));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(true), results);
    }

    private static PositionConfigBean.PositionConfigItem item(String codeId, int type) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(codeId);
        item.setAdType(type);
        return item;
    }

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
        Class initializer = CsjSourceInitializer.class;
        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(initializer));

        assertTrue(adapter.isRunning());
        List<String> failures = new ArrayList<>();
        new PangleAdapter().startLoading(app, AdConfig5.newBuilder().build(), (ok, msg) -> failures.add(ok + ":" + msg));
        ShadowLooper.idleMainLooper();
        assertEquals(1, failures.size());
        assertTrue(failures.get(0).startsWith("false"));
    }

    @Test
    public void factoryCreatesEachAdTypesLoader() {
        CsjLoaderFactory factory = new CsjLoaderFactory();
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
        assertEquals(List.of("loaded"), events.seen);

        Activity activity = Robolectric.setupActivity(Activity.class);
        loader.showAd(activity, 0);
        ShadowLooper.idleMainLooper();
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout video = (FrameLayout) content.getChildAt(content.getChildCount() - 1);
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        video.getChildAt(1).performClick();
        assertEquals(List.of("loaded", "exposed", "rewarded", "completed", "dismissed", "closed"), events.seen);
        assertNull(video.getParent());
    }

    @Test
    public void loadWithoutCodeIdFailsWithTheSdksError() {
        FullScreenVideoAdapter loader = new FullScreenVideoAdapter(app, adapter, item("", 25), events, new AdData2(), "full");
        loader.loadWithoutBid();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("failed"), events.seen);
        assertTrue(loader.failReason, loader.failReason.startsWith("4002"));
    }

    @Test
    public void splashShowsInItsContainerAndLeavesItsClickEyeForTheNextPage() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        PositionConfigBean.PositionConfigItem item = item("887001", 7);
        item.setUseIcon(true);
        CsjSplashAdapter loader = new CsjSplashAdapter(activity, adapter, item, events, inContainer(container), "splash");
        loader.loadWithoutBid();
        ShadowLooper.idleMainLooper();
        loader.showAd(activity, 0);
        ShadowLooper.idleMainLooper();
        View splash = container.getChildAt(0);
        assertSame(loader.splashAd.getSplashView(), splash);

        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        SplashAdController controller = SplashAdController.getInstance();
        assertTrue(controller.readyToShow);
        assertEquals(List.of("loaded", "ready", "closed"), events.seen);

        Activity next = Robolectric.setupActivity(Activity.class);
        new SplashAdDisplayer(next).showSplashAd();
        ViewGroup window = (ViewGroup) splash.getParent();
        assertSame(next.findViewById(android.R.id.content), window.getParent());
        assertNull(controller.splashView);
        ((ViewGroup) splash).getChildAt(1).performClick();
        assertNull(window.getParent());
        assertNull(controller.splashAdRef);
    }

    @Test
    public void expressBannerRendersAndGoesIntoItsContainerOnShow() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        NativeExpressBannerAd loader = new NativeExpressBannerAd(activity, adapter, item("946001", 20), events, inContainer(container), "banner");
        loader.loadWithoutBid();
        ShadowLooper.idleMainLooper();
        loader.showAd(activity, 0);
        ShadowLooper.idleMainLooper();
        assertSame(loader.expressAd.getExpressAdView(), container.getChildAt(0));
        assertEquals(List.of("loaded", "exposed"), events.seen);
    }

    @Test
    public void feedAdIsWrappedForTheAdViews() {
        FeedAdLoader loader = new FeedAdLoader(app, adapter, item("947001", 4), events, new AdData2(), "feed");
        loader.loadWithoutBid();
        ShadowLooper.idleMainLooper();
        TtNativeAdWrapper wrapper = (TtNativeAdWrapper) loader.adWrapper;
        assertEquals("Ad 947001 #1", wrapper.getAdSource());
        assertEquals(com.talratra.guang.adsource.csjsource.R.drawable.ygsdk_csj_ad_tag, wrapper.onAdDismissed());
        assertEquals(1, wrapper.getImageUrls().size());

        // the interaction-type native ad shows on the page it is given
        TouTiaoNativeAdLoader interaction = new TouTiaoNativeAdLoader(app, adapter, item("950001", 6), events, new AdData2(), "interaction");
        interaction.loadWithoutBid();
        ShadowLooper.idleMainLooper();
        Activity activity = Robolectric.setupActivity(Activity.class);
        interaction.showAd(activity, 0);
        assertSame(activity, interaction.getActivity());
        assertTrue(interaction.adWrapper instanceof TtNativeAdWrapper);
    }

    @Test
    public void wonBidLoadsWithItsMarkup() {
        TTNativeAdLoader loader = new TTNativeAdLoader(app, adapter, item("948001", 21), events, new AdData2(), "native");
        loader.adMarkup = "adm-1";
        CsjBiddingAdLoader.reportBidResult(loader, "adm-1", 250.0, "[]", "[]");
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded"), events.seen);
        assertTrue(loader.isServerBidding());
        // the bid's price goes into the markup (its macro is a hidden string), and the SDK gets that markup
        assertEquals(loader.adMarkup, loader.nativeAd.getMediaExtraInfo().get("adm"));
        assertNotNull(loader.adWrapper);
    }

    @Test
    public void bidWithoutCodeIdHasNoTokenAndFailsBeforeAnyRequest() {
        // with server bidding (bid type 1) the load asks the SDK for a bid token first
        ReflectionHelpers.setField(AdConfigManager.getInstance(), "bidType", 1);
        ExpressNativeAd loader = new ExpressNativeAd(app, adapter, item("", 16), events, new AdData2(), "express");
        loader.startLoad();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("failed"), events.seen);
        assertTrue(loader.failReason, loader.failReason.startsWith("504"));
    }

    /** What the factory's listener hears. */
    static final class Events implements AdEventListener {
        final List<String> seen = new ArrayList<>();

        @Override public void onAdLoaded() { seen.add("loaded"); }
        @Override public void onAdExposed() { seen.add("exposed"); }
        @Override public void onSkippedVideo() { seen.add("skipped"); }
        @Override public void onAdCompleted() { seen.add("completed"); }
        @Override public void onAdClicked() { seen.add("clicked"); }
        @Override public void onAdRewarded() { seen.add("rewarded"); }
        @Override public void onAdFailed(String reason) { seen.add("failed"); }
        @Override public void onAdReady() { seen.add("ready"); }
        @Override public void onAdClosed() { seen.add("closed"); }
        @Override public void onAdDismissed() { seen.add("dismissed"); }
    }
}
