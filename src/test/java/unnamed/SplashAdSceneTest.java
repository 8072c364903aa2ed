package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The splash ad's view (SplashAdScene, which SplashLoader and SplashAdSource make): it shows the ad in its layout,
 * and when its close ring's countdown ends it closes the ad and leaves the screen.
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
}
