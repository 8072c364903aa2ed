/*
 * A local HTTP server for the image tests. Its one handler counts each request path in hits,
 * builds a red PNG whose size is parsed from the path, and sends it with a 200. Paths without a
 * size get a 404. Tests read the port through url(). They poll with await(), which also drains the
 * main looper, and they must close() the server.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/** A local HTTP server for image tests: /NAME_WxH.png answers a PNG of that size; other paths 404. */
final class ImageServer implements AutoCloseable {

    /**
     * A concurrent map, because the handler runs on the server's threads while the test reads
     * counts on its own thread.
     */
    final Map<String, Integer> hits = new ConcurrentHashMap<>();
    private final HttpServer server;

    ImageServer() throws IOException {
        // Port 0 makes the OS pick a free port; url() reads it back. A backlog of 0 means the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            hits.merge(path, 1, Integer::sum);
            byte[] body = png(path);
            // The length 9 equals the byte count of "not found", the body written below.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? 9 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body == null ? "not found".getBytes() : body);
            }
        });
        server.start();
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    int hits(String path) {
        return hits.getOrDefault(path, 0);
    }

    private static byte[] png(String path) {
        // For example, "/logo_30x20.png" gives width 30 and height 20, while "/logo.png" finds no
        // match and yields a 404.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("_(\\d+)x(\\d+)\\.png$").matcher(path);
        if (!m.find()) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Runs the main looper until the condition holds (the loader works on its own threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 20 ms, about 5 s. Each round runs the tasks posted to the main
        // looper, where the loader delivers results.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Checks once more, so a timeout fails the test.
        assertTrue(condition.getAsBoolean());
    }

    @Override
    public void close() {
        // A delay of 0 stops the server at once.
        server.stop(0);
    }
}
