/*
 * Tests the signed JSON requests in two ways. handleResponseJson is called directly on a built
 * request to see which callback a reply reaches. Whole requests are also added to the app's
 * request queue against a LocalBackend, whose recorded events show how they went out. The
 * callbacks write the data and error fields, which each test reads afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import backend.LocalBackend;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The signed JSON requests: the caching request's body goes out gzipped on the app's queue, and the
 * reply rule delivers the results for the expected code, any other code as a YGServerError.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiJsonRequest2Test {

    /**
     * Holds the success callback's value; it is set back to null by hand before a second check in
     * the same test.
     */
    private JSONObject data;
    private VolleyError error;

    /**
     * Builds each request with method 1, a loopback URL, an empty body and "{}", so only the
     * expected code changes between cases.
     */
    private ApiJsonRequest2 request(int successCode) {
        return new ApiJsonRequest2(1, "http://127.0.0.1/", new JSONObject(), "{}",
                response -> data = response, e -> error = e, successCode);
    }

    @Test
    public void expectedCodeDeliversResultsOtherCodesAreServerErrors() throws Exception {
        // the reply's field names are hidden strings, empty at run time: one field holds code and results
        request(0).handleResponseJson(new JSONObject().put("", new JSONObject().put("coins", 8)));
        assertEquals(8, data.getInt("coins"));
        assertNull(error);

        data = null;
        // The same expected code 0 meets a reply carrying 5 instead of a results object, so only
        // the error callback runs, with a YGServerError holding 5.
        request(0).handleResponseJson(new JSONObject().put("", 5));
        assertNull(data);
        assertEquals(5, ((YGServerError) error).getErrorCode());
    }

    @Test
    public void encryptedRequestSendsItsBodyGzipped() throws Exception {
        LocalBackend backend = NetTests.backend();
        try {
            RequestQueues.getRequestQueue(RuntimeEnvironment.getApplication()).add(new EncryptedJsonRequest(1,
                    backend.url() + "events", new JSONObject().put("event", "open"), "{}",
                    response -> data = response, e -> error = e));
            // Queue delivery is asynchronous, so the test polls until either callback has run
            // before it reads the backend's events.
            NetTests.await(() -> data != null || error != null);
            assertEquals("gzip", backend.events().get(0).encoding);
            assertEquals("open", backend.events().get(0).body.getString("event"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void getRequestWithoutBodyGoesOutOnTheQueue() throws Exception {
        LocalBackend backend = NetTests.backend();
        try {
            RequestQueues.getRequestQueue(RuntimeEnvironment.getApplication()).add(new ApiJsonRequest(0,
                    backend.url() + "config", null, response -> data = response, e -> error = e));
            NetTests.await(() -> data != null || error != null);
            assertEquals("GET", backend.events().get(0).method);
        } finally {
            backend.stop();
        }
    }
}
