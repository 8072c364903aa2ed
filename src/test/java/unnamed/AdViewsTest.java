/*
 * Renders a stub ad through AdViewFactory's native and popup styles, then checks the bound views,
 * the popup countdown, closing, the GDT delegating holder, a Kuaishou popup loader and the feed
 * renderer's layer. Each stub's listener is a proxy that records the names of methods called on it
 * into events, so callbacks are checked by name. setUp gives each test an activity whose content
 * view is parent, so views added there are attached.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syvetor.basis.widget.FeedAdContainerView;
import com.talratra.guang.R;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Ads rendered into their native and popup styles (AdViewFactory), and the draw-video and GDT wrappers. */
@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {
    private Activity activity;
    private FrameLayout parent;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        activity.setContentView(parent);
    }

    @After
    public void tearDown() {
        // The popup and Kuaishou tests replace AppFacade's config, so it is set to null after each
        // test.
        AppFacade.setConfig(null);
    }

    /** A plain ad: its texts, a view of its own as media (or none), and image URLs. */
    private AbstractAd<Object> ad(boolean withView, String... imageUrls) {
        // withView false makes createAdView return null; the fallback-style test below uses such
        // ads.
        View media = withView ? new View(activity) : null;
        // Every listener call adds its method name to events and returns null.
        AdEventListener listener = (AdEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AdEventListener.class}, (proxy, method, args) -> {
                    events.add(method.getName());
                    return null;
                });
        // The fixed texts are what the bindings below look for: the platform name appears as the
        // title, the channel on the call-to-action.
        return new AbstractAd<Object>(new Object(), listener) {
            public String getAdPlacement() { return "p1"; }
            public String getAdStyle() { return "native"; }
            public boolean isReady() { return true; }
            public int onAdDismissed() { return 0; }
            public String getAdSource() { return "Body text"; }
            public String getAdChannel() { return "Install"; }
            public List<String> getImageUrls() { return Arrays.asList(imageUrls); }
            public String getAdTypeName() { return null; }
            public String getPlatformName() { return "Ad title"; }
            public void destroy2() { }
            public View createAdView() { return media; }
        };
    }

    @Test
    public void everyNativeStyleFillsItsLayoutFromTheAd() {
        int[] styles = {1, 3, 4, 10, 11, 13, 14, 15, 21, 22, 23, 24, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45,
                46, 47, 48, 49, 55, 56, 57, 99};
        for (int style : styles) {
            AbstractAd<Object> ad = ad(true);
            NativeAdContainer2 view = AdViewFactory.createNativeAdView(style, activity, parent, ad);
            // Binding sets the ad's adInfo back to the holder, which the next assertion checks.
            view.setNativeDate(ad);
            String at = "style " + style;
            assertSame(at, view, ad.adInfo);
            // The container carries the holder's layout id under tag_layout_id.
            assertEquals(at, view.getLayoutId(), view.findContainer().getTag(R.id.tag_layout_id));
            if (view.getTitleView() != null) {
                assertEquals(at, "Ad title", view.getTitleView().getText().toString());
            }
            // Some styles use one text view for both title and call to action; that view already
            // holds "Ad title", so it is checked once.
            if (view.getCallToActionView() != null && view.getCallToActionView() != view.getTitleView()) {
                assertEquals(at, "Install", view.getCallToActionView().getText().toString());
            }
        }
        NativeAdContainer2 news = AdViewFactory.createNativeAdView(37, activity, parent, ad(true));
        assertTrue(news instanceof NewsStyle15AdView);
    }

    @Test
    public void anAdWithNeitherImagesNorViewGetsTheBrandStyleAndSeveralImagesTheImageRow() {
        // With no images and no media view, native style 11 gives BrandAdView and popup style 9
        // gives InteractionAdView.
        assertTrue(AdViewFactory.createNativeAdView(11, activity, parent, ad(false)) instanceof BrandAdView);
        assertTrue(AdViewFactory.createAdView(9, activity, parent, ad(false)) instanceof InteractionAdView);
        // Style 4 picks NativeAdViewBinder for two image URLs and PlainAdView for one, so a single
        // image does not give the image row.
        assertTrue(AdViewFactory.createNativeAdView(4, activity, parent, ad(false, "a", "b")) instanceof NativeAdViewBinder);
        assertTrue(AdViewFactory.createNativeAdView(4, activity, parent, ad(false, "a")) instanceof PlainAdView);
    }

    @Test
    public void aPopupCountsDownTheConfiguredSecondsThenHidesItsCountdown() {
        // Countdown shown and set to 2 seconds for the popup built below.
        AppFacade.setConfig(AdConfig5.newBuilder().setShowCountdown(true).setCountdown(2).build());
        AbstractAd<Object> ad = ad(true);
        AdViewHolder popup = AdViewFactory.createAdView(9, activity, parent, ad);
        // Style 9 with a media view gives InteractionAdView2, not the InteractionAdView of the
        // media-less ad above.
        assertTrue(popup instanceof InteractionAdView2);
        parent.addView(popup.findContainer());
        popup.setNativeDate(ad);
        TextView countdown = popup.getTitleView2();
        assertEquals(View.VISIBLE, countdown.getVisibility());
        // After 2 seconds the countdown still shows; within the next second it is gone.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, countdown.getVisibility());
        // These other popup styles only need to bind the stub back to their holder.
        for (int style : new int[]{6, 7, 8, 16, 17, 18, 19, 20, 25, 26, 33, 50, 99}) {
            AbstractAd<Object> shown = ad(true);
            AdViewHolder other = AdViewFactory.createAdView(style, activity, parent, shown);
            other.setNativeDate(shown);
            assertSame("style " + style, other, shown.adInfo);
        }
    }

    @Test
    public void closingANativeAdRemovesItAndTellsItsListener() {
        AbstractAd<Object> ad = ad(true);
        NativeAdContainer2 view = AdViewFactory.createNativeAdView(13, activity, parent, ad);
        // Binding null leaves the ad's adInfo null.
        view.setNativeDate(null);
        assertNull(ad.adInfo);
        view.setNativeDate(ad);
        ViewGroup root = view.findContainer();
        parent.addView(root);
        // A click on the ad's view closes it: its root leaves parent and the listener hears
        // onAdClosed.
        view.getAdView().performClick();
        assertNull(root.getParent());
        assertTrue(events.contains("onAdClosed"));
    }

    @Test
    public void theGdtWrapperHandsOnThePopupsCountdown() {
        AdViewHolder popup = AdViewFactory.createAdView(19, activity, parent, ad(true));
        // The wrapper hands back the wrapped popup's own countdown and ad views, the same
        // instances.
        DelegatingTextHolder wrapped = new DelegatingTextHolder(popup);
        assertSame(popup.getTitleView2(), wrapped.getTitleView2());
        assertSame(popup.getAdView(), wrapped.getAdView());
    }

    @Test
    public void theKuaishouPopupLoadsFromItsFactoryAndShowsInAPopupStyle() {
        // bidType on the shared AdConfigManager is set to 0 by reflection before the Kuaishou
        // loader is made.
        org.robolectric.util.ReflectionHelpers.setField(AdConfigManager.getInstance(), "bidType", 0);
        KuaishouSdkInitializer ks = AdapterManagerTest.enable("ks", KuaishouSdkInitializer.class);
        ks.performLoad(RuntimeEnvironment.getApplication(), AdConfig5.newBuilder().setSdkTag("ks-app").build());
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform("ks");
        // Ad type 12 on the ks platform makes the factory return an InteractionAd.
        item.setAdType(12);
        item.setAdId("1001");
        AdData2 data = new AdData2();
        // The request's container is where the popup is drawn; the check below finds the
        // layout-tagged view as its first child.
        data.setContainer(parent);
        AdLoader popup = new AdLoaderFactoryImpl().createAdLoader(activity, ks, item, null, data, "home");
        assertTrue(popup instanceof InteractionAd);
        popup.startLoad();
        ShadowLooper.idleMainLooper();
        popup.showAd(activity, 0);
        assertTrue(parent.getChildAt(0).getTag(R.id.tag_layout_id) != null);
        // The shown ad's adInfo is a popup holder, not only a native container.
        assertTrue(((NativeAdContainer2) popup.getNativeAd().adInfo) instanceof AdViewHolder);

        // shown without a container to draw in (the request named none): nothing is drawn
        AdLoader unplaced = new AdLoaderFactoryImpl().createAdLoader(activity, ks, item, null, new AdData2(), "home");
        unplaced.startLoad();
        ShadowLooper.idleMainLooper();
        unplaced.showAd(activity, 0);
        assertNull(unplaced.getNativeAd().adInfo);
    }

    @Test
    public void aFeedAdRendererPlacesALoadedSlotOnItsLayerAndReportsEachState() throws Exception {
        // The renderer places slot containers on this layer, which is attached through parent.
        FeedAdContainerView layer = new FeedAdContainerView(activity);
        parent.addView(layer);
        FeedAdRenderer renderer = new FeedAdRenderer(layer, activity);
        List<String> states = new ArrayList<>();
        // the page's JSON names the slot's position under the (hidden) key; before consent the slot's load is refused
        JSONObject slot = new JSONObject().put("", "home-feed");
        AdComponent component = renderer.loadAd(slot, states::add);
        ShadowLooper.idleMainLooper();
        assertEquals("[{\"\":2}]", states.toString());

        // the slot's ad loaded: its container joins the layer, shows where the page puts it
        component.getConfig().getListener().onLoaded();
        ShadowLooper.idleMainLooper();
        ViewGroup container = component.getConfig().getContainer();
        assertSame(layer, container.getParent());
        assertEquals("{\"\":1}", states.get(1));
        // After updateAdPosition the container is INVISIBLE.
        renderer.updateAdPosition(slot);
        assertEquals(View.INVISIBLE, container.getVisibility());
        assertTrue(renderer.showAd(slot));
        // hideAd returns false for a position the renderer never loaded.
        assertFalse(renderer.hideAd(new JSONObject().put("", "other")));
        // destroy takes every container off the layer.
        renderer.destroy();
        assertEquals(0, layer.getChildCount());
    }
}
