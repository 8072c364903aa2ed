package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import backend.LocalBackend;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The encoded JSON call on the app's one Volley queue: the params go out encoded with the signed
 * payload in a header, and the backend's data arrives when its code is the expected one, any other
 * code as a YGServerError with that code. The queue over OkHttp carries a plain string request, also a POST
 * without params.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonApiClientTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final LocalBackend backend = NetTests.backend();
    private JSONObject data;
    private VolleyError error;

    @After
    public void stop() {
        backend.stop();
    }

    private void call(String path) throws Exception {
        JSONObject params = new JSONObject().put("position", "splash");
        RequestQueues.getRequestQueue(context).add(new JsonApiClient.JsonRequest(1, backend.url() + path, params,
                "{\"sign\":\"s-1\"}", true, response -> data = response, e -> error = e, JsonApiClient.JsonRequest.CODE_OK));
        NetTests.await(() -> data != null || error != null);
    }

    @Test
    public void deliversTheHeldConfigAndSendsTheParamsEncoded() throws Exception {
        backend.putConfig("/config", 0, "{\"interval\":30}");
        call("config");
        assertNull(error);
        assertEquals(30, data.getInt("interval"));
        assertEquals("base64", backend.events().get(0).encoding);
        assertEquals("splash", backend.events().get(0).body.getString("position"));
    }

    @Test
    public void anotherCodeIsAServerErrorWithThatCode() throws Exception {
        backend.putConfig("/config", 40001, "{}");
        call("config");
        assertNull(data);
        assertTrue(error instanceof YGServerError);
        assertEquals(40001, ((YGServerError) error).getErrorCode());
    }

    @Test
    public void okHttpQueueBringsBackTheHeldText() throws Exception {
        assertEquals("maintenance at 2", heldNoticeThroughOkHttp(0));
    }

    @Test
    public void okHttpQueueSendsAPostWithoutParams() throws Exception {
        assertEquals("maintenance at 2", heldNoticeThroughOkHttp(1));
        assertEquals("POST", backend.events().get(0).method);
    }

    /** asks the backend for its held notice with the given volley method, through an OkHttp-backed queue */
    private String heldNoticeThroughOkHttp(int method) throws Exception {
        backend.putConfig("/notice", 0, "maintenance at 2");
        String[] text = new String[1];
        RequestQueueProvider.createQueue(context, 1).add(new StringRequest(method, backend.url() + "notice",
                response -> text[0] = response, e -> error = e));
        NetTests.await(() -> text[0] != null || error != null);
        return text[0];
    }
}
