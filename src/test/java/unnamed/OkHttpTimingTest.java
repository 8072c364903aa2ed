/*
 * Checks that an OkHttp client built with OkHttpEventTracker.get() as its event listener factory
 * leaves a LatencyTracker in TimerRegistry for each request URL, both for a call that gets a reply
 * and for one whose connection the server drops. Before each test a local HttpServer on a free
 * loopback port serves two paths, and each handler advances Robolectric's shadow clock by 50 ms
 * before it replies or closes. That fixed step lets the test assert the recorded latency exactly.
 * The server is stopped after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Each OkHttp call is timed in TimerRegistry by the client's OkHttpEventTracker, as HttpHelper builds it. */
@RunWith(RobolectricTestRunner.class)
public class OkHttpTimingTest {
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, so base can only be built from the bound
        // address after start().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ok", exchange -> {
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            // The declared length of 2 matches the two bytes of "ok" written next; a different
            // length would break the client's read of the body.
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("ok".getBytes());
            exchange.close();
        });
        server.createContext("/drop", exchange -> {
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            // Closing without sendResponseHeaders sends no status line, so execute() throws the
            // IOException caught below.
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void timesAnAnsweredCallToItsEndAndAFailedOneToItsFailure() throws IOException {
        OkHttpClient client = new OkHttpClient.Builder().eventListenerFactory(OkHttpEventTracker.get()).build();
        try (Response response = client.newCall(new Request.Builder().url(base + "/ok").build()).execute()) {
            assertEquals("ok", response.body().string());
        }
        // Entries are keyed by the full request URL, path included.
        LatencyTracker answered = TimerRegistry.getEntry(base + "/ok");
        assertNotNull(answered);
        assertEquals(50, answered.layoutLatency());

        try {
            client.newCall(new Request.Builder().url(base + "/drop").build()).execute().close();
        } catch (IOException expected) {
            // the server closes without an answer
        }
        LatencyTracker failed = TimerRegistry.getEntry(base + "/drop");
        // The failed call is only bounded below by the 50 ms step, not matched exactly as the
        // answered one is.
        assertTrue(failed.layoutLatency() >= 50);
        assertEquals(failed.getLoadEnd() + failed.layoutLatency(), failed.resolveTime());
    }
}
