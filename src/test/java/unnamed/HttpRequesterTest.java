/*
 * Each test gets its own local backend, holds a body at /update, and checks that HttpRequester
 * sends a GET and returns that body unchanged. It then checks that a path the backend does not
 * hold fails with HttpException carrying 404. stop() shuts the backend after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import backend.LocalBackend;

import org.junit.After;
import org.junit.Test;
import org.lzh.framework.updatepluginlib.impl.HttpException;

/** The update check's worker fetches what the backend holds and refuses a status other than 2xx. */
public class HttpRequesterTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets a fresh backend.
     */
    private final LocalBackend backend = NetTests.backend();

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void getReturnsTheHeldUpdateInfoAndANotFoundIsAnHttpException() throws Exception {
        backend.putConfig("/update", 0, "{\"versionCode\":12}");
        RequestBuilder2 request = new RequestBuilder2().setUrl(backend.url() + "update");
        request.getParams().put("channel", "7");
        assertEquals("{\"versionCode\":12}", new HttpRequester().execute(request));
        // The backend records requests in arrival order, so index 0 is the execute call above.
        assertEquals("GET", backend.events().get(0).method);

        try {
            new HttpRequester().execute(new RequestBuilder2().setUrl(backend.url() + "no-such-update"));
            fail("a 404 is not an update");
        } catch (HttpException e) {
            assertEquals(404, e.getCode());
        }
    }
}
