package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import backend.LocalBackend;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A feature API client on BaseNetworkRequest: the order-token POST goes to the host that the
 * setting names, signed, and brings back the backend's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class BidRequesterTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final LocalBackend backend = NetTests.backend();
    private JSONObject data;
    private VolleyError error;

    @Before
    public void pointTheHostAtTheBackend() {
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, backend.url());
        registerServices(app);
    }

    @After
    public void stop() {
        PropertyStore.getInstance().putProperty(PropertyStore.API_HOST, null);
        backend.stop();
    }

    private void postToken(String token) throws Exception {
        new BidRequester(app).postTokenRequest(token, response -> data = response, e -> error = e);
        NetTests.await(() -> data != null || error != null);
    }

    @Test
    public void tokenPostBringsBackTheHeldOrder() throws Exception {
        // the service paths are hidden strings, empty at run time: every client's URL is the host and the time
        backend.putConfig("/", 0, "{\"orderId\":\"o-9\"}");
        postToken("t-1");
        assertNull(error);
        assertEquals("o-9", data.getString("orderId"));
        assertTrue(backend.events().get(0).body.toString().contains("t-1"));
    }

    @Test
    public void aRefusedTokenArrivesAsTheServersCode() throws Exception {
        backend.putConfig("/", 40010, "{}");
        postToken("expired");
        assertNull(data);
        assertEquals(40010, ((YGServerError) error).getErrorCode());
    }

    /** The program's own registration of its services (SdkConfig2 signs the requests). */
    static void registerServices(android.app.Application app) {
        if (ServiceRegistry.getService(SdkConfig2.class) == null) {
            ClassRegistrar.registerAll();
            ServiceRegistry.initServices(app);
        }
    }
}
