package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The splash ad's view (SplashAdScene, which SplashLoader and SplashAdSource make): it shows the ad in its layout,
 * and when its close ring's countdown ends it closes the ad and leaves the screen. The format loaders that the
 * platform factories make for the splash types show it in the ad's container.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdSceneTest {

    private final List<String> events = new ArrayList<>();

    /** A native ad of the test's own (the ad SDKs are not served): its texts, no images. */
    private static class TestAd extends AbstractAd<Object> {
        TestAd(AdEventListener listener) {
            super(new Object(), listener);
        }

        @Override public String getAdPlacement() { return "splash"; }
        @Override public String getAdStyle() { return ""; }
        @Override public boolean isReady() { return true; }
        @Override public int onAdDismissed() { return 0; }
        @Override public String getAdSource() { return "test"; }
        @Override public String getAdChannel() { return "Open"; }
        @Override public List<String> getImageUrls() { return Collections.emptyList(); }
        @Override public String getAdTypeName() { return null; }
        @Override public String getPlatformName() { return "test"; }
        @Override public void destroy2() { }
        @Override public View createAdView() { return null; }
    }

    @Test
    public void showsTheAdAndClosesItWhenTheCountdownEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        activity.setContentView(host);
        SplashAdScene scene = new SplashAdScene(activity, host);
        host.addView(scene.bannerContainer);
        AdEventListener listener = (AdEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AdEventListener.class}, (proxy, method, args) -> {
                    events.add(method.getName());
                    return null;
                });

        scene.setNativeDate(new TestAd(listener));
        assertEquals(View.VISIBLE, scene.getRootView().getVisibility());
        assertEquals("Open", scene.getCallToActionView().getText().toString());

        assertEquals(Collections.emptyList(), events);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(Collections.singletonList("onAdClosed"), events);
        assertEquals(null, scene.bannerContainer.getParent());   // the closed splash left its host
    }

    /** A format loader as its platform's factory makes it for the ad type, shown on a page (in it where contained). */
    private static AdLoader shown(AdLoaderFactory2 factory, BaseLoader adapter, int adType, boolean contained,
                                  CsjSourceTest.Events events, Activity activity, FrameLayout page) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform(adapter instanceof PangleAdapter ? "csj" : "gdt");
        item.setAdId("947001");
        item.setAdType(adType);
        AdData2 data = new AdData2();
        data.setContainer(contained ? page : null);
        AdLoader loader = factory.createAdLoader(activity, adapter, item, events, data, "splash");
        if (loader instanceof FeedAdLoader) {
            ((FeedAdLoader) loader).loadWithoutBid();
        } else {
            loader.startLoad();
        }
        ShadowLooper.idleMainLooper();
        loader.showAd(activity, 0);
        return loader;
    }

    @Test
    public void theSplashFormatsShowThisSceneInTheirContainerUntilItClosesAndTheActivityAdItsFeedView() {
        PangleAdapter csj = AdapterManagerTest.enable("csj", PangleAdapter.class);
        csj.startLoading(RuntimeEnvironment.getApplication(), AdConfig5.newBuilder().setMediaAppId("5001001").build(), (ok, msg) -> { });
        GdtSdkInitializer gdt = AdapterManagerTest.enable("gdt", GdtSdkInitializer.class);
        gdt.performLoad(RuntimeEnvironment.getApplication(), AdConfig5.newBuilder().setMediaAppKey("1101").build());
        ShadowLooper.idleMainLooper();
        Object bidType = ReflectionHelpers.getField(AdConfigManager.getInstance(), "bidType");
        ReflectionHelpers.setField(AdConfigManager.getInstance(), "bidType", 0);   // the loads bid in the SDK
        try {
            // CSJ splash (22), GDT splash (13): the scene in the container, closed by its countdown; CSJ activity ad (12)
            String[] heard = {"[loaded, ready, closed]", "[loaded, closed]", "[loaded, ready]"};
            for (int k = 0; k < 3; k++) {
                Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
                FrameLayout page = new FrameLayout(activity);
                activity.setContentView(page);
                CsjSourceTest.Events events = new CsjSourceTest.Events();
                AdLoader loader = k == 1 ? shown(new DefaultAdLoaderFactory(), gdt, 13, true, events, activity, page)
                        : shown(new CsjLoaderFactory(), csj, k == 0 ? 22 : 12, true, events, activity, page);
                assertEquals(k < 2, page.findViewById(com.talratra.guang.R.id.sceneadsdk_splash_ad_layout_other) != null);
                assertEquals(1, page.getChildCount());
                ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
                assertEquals(loader.getClass().getSimpleName(), heard[k], events.seen.toString());
                assertEquals(k < 2 ? 0 : 1, page.getChildCount());
            }

            // the mistake: a splash without a container has no scene to show in
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            CsjSourceTest.Events events = new CsjSourceTest.Events();
            SplashLoader loose = (SplashLoader) shown(new CsjLoaderFactory(), csj, 22, false, events, activity, null);
            assertNull(loose.splashView);
            assertEquals("[loaded]", events.seen.toString());
        } finally {
            ReflectionHelpers.setField(AdConfigManager.getInstance(), "bidType", bidType);
        }
    }
}
