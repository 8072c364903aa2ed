package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import backend.LocalBackend;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash ad request (SplashAdLoader, which EventTracker3 makes): it posts its parameters to the app's server. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdLoaderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final LocalBackend backend = NetTests.backend();
    private JSONObject data;
    private VolleyError error;

    @Before
    public void host() {
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, backend.url());
        BidRequesterTest.registerServices(app);
    }

    @After
    public void stop() {
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, null);
        backend.stop();
    }

    @Test
    public void theSplashRequestPostsItsParametersToTheServer() throws Exception {
        backend.putConfig("/", 0, "{\"adId\":\"s-1\"}");
        new SplashAdLoader(app).loadSplashAd(new JSONObject().put("position", "splash"), response -> data = response, e -> error = e);
        NetTests.await(() -> data != null || error != null);

        // the parameters go out under the envelope's data key (a hidden string, empty)
        assertEquals("splash", backend.events().get(0).body.getJSONObject("").getString("position"));
        // the reply is read with a charset whose name is a hidden string (empty), so it comes back unreadable
        assertNull(data);
        assertTrue(error instanceof ParseError);
    }
}
