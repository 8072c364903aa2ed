/*
 * Runs a loopback HTTP server and checks that the WebClientDelegate singleton fetches a script
 * once and then serves it from its cache. It also checks that the delegate returns null for a
 * page, for a failed fetch and for any request while disabled. Each test starts a fresh server on
 * a free port and hands the delegate a WebDelegateHolder. After each test the delegate's cache is
 * cleared, so later hit counts reflect real fetches.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.webkit.WebResourceResponse;

@RunWith(RobolectricTestRunner.class)
public class WebClientDelegateTest {
    private HttpServer server;
    /**
     * Counts the requests the server handles, which is how a cache hit is told apart from a fetch.
     */
    private final AtomicInteger hits = new AtomicInteger();
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and base is then built from the port that was
        // given.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            byte[] body = ("served " + exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
            // Any path containing "missing" gets 404 and every other path gets 200, each with a
            // body naming the path and a ten-minute max-age.
            boolean found = !exchange.getRequestURI().getPath().contains("missing");
            exchange.getResponseHeaders().add("Cache-Control", "max-age=600");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        WebClientDelegate.getInstance().setDelegateProvider(new WebConfig.WebDelegateHolder(RuntimeEnvironment.getApplication()));
    }

    @After
    public void stopServer() {
        // The delegate is a singleton, so without this its cached bodies would carry over into the
        // next test.
        WebClientDelegate.getInstance().clearCache();
        server.stop(0);
    }

    @Test
    public void servesAPagesScriptsThroughTheCache() throws Exception {
        WebClientDelegate delegate = WebClientDelegate.getInstance();
        WebResourceResponse first = delegate.interceptRequest(base + "/js/app.js");
        assertEquals("served /js/app.js", read(first.getData()));
        assertEquals("served /js/app.js", read(delegate.interceptRequest(base + "/js/app.js").getData()));
        // Both reads return the body, but the server saw one request, so the second read came from
        // the cache.
        assertEquals(1, hits.get());

        // pages load as usual, a failed fetch is left to the WebView, and so is all once disabled
        assertNull(delegate.interceptRequest(base + "/index.html"));
        assertNull(delegate.interceptRequest(base + "/missing.css"));
        delegate.setEnabled(false);
        assertNull(delegate.interceptRequest(base + "/js/other.js"));
        // The singleton's enabled flag outlasts the test, so it is switched back on before the
        // test ends.
        delegate.setEnabled(true);
        // Starting from 1, the count of 2 means the page was never fetched. missing.css was
        // fetched and its 404 passed to the WebView, and the disabled request never reached the
        // server.
        assertEquals(2, hits.get());
    }

    private static String read(InputStream in) throws Exception {
        // The try-with-resources closes the response's stream once it has been read.
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
