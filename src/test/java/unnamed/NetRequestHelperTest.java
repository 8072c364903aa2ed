package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.LocalBackend;

import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The OkHttp JSON POST: the body goes out GZEncode-encrypted, a reply it can't take arrives as a CommonServerError. */
@RunWith(RobolectricTestRunner.class)
public class NetRequestHelperTest {

    private final LocalBackend backend = NetTests.backend();
    private JSONObject data;
    private VolleyError error;

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void postsTheBodyEncryptedAndReportsAnUnreadableReply() throws Exception {
        NetRequestHelper.postJson(backend.url() + "report", new JSONObject().put("event", "launch"),
                response -> data = response, e -> error = e);
        NetTests.await(() -> data != null || error != null);
        assertEquals("gzencode", backend.events().get(0).encoding);
        assertEquals("launch", backend.events().get(0).body.getString("event"));
        // the markers that tell a plain reply from an encoded one are hidden strings, empty at run
        // time, so the encoded reply is read as plain JSON and fails
        assertNull(data);
        assertTrue(String.valueOf(error), error instanceof CommonServerError);
    }
}
