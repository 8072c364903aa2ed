package backend;

import com.android.encode.encode24.GZEncodeUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.talratra.guang.convert.Convert;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Stands in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1. It keeps
 * every request it is sent (per path, the path's trailing request time left off) and the configs it
 * is given (per path, with the code to answer), and answers each request from those:
 * <ul>
 * <li>a request with a JSON body (plain, gzipped, Base64 as {@link Convert} encodes it, or as
 * {@link GZEncodeUtils} encodes it) is stored and answered in the same encoding with an envelope:
 * the held config and its code, or else code 0 and the number of requests stored for the path;</li>
 * <li>a request without a body gets the held config as it was given, or 404;</li>
 * <li>a body it can't read (protobuf) gets the held config's bytes, or 400.</li>
 * </ul>
 * The envelope's field names are settings ({@code backend.key.code}, {@code .msg}, {@code .data},
 * {@code .status}, {@code .errorCode}): by default the names the app reads, which are hidden strings
 * and so empty at run time. {@code PUT /_backend/config/PATH?code=N} gives a config,
 * {@code GET /_backend/events} lists the stored requests.
 */
public final class LocalBackend {

    /** A request the backend was sent: its path, method and readable body (or null). */
    public static final class Event {
        public final String path;
        public final String method;
        public final JSONObject body;
        public final String encoding;

        Event(String path, String method, JSONObject body, String encoding) {
            this.path = path;
            this.method = method;
            this.body = body;
            this.encoding = encoding;
        }
    }

    private static final class Held {
        final int code;
        final byte[] data;

        Held(int code, byte[] data) {
            this.code = code;
            this.data = data;
        }
    }

    private static final String ADMIN = "/_backend/";

    private final HttpServer server;
    private final Map<String, Held> configs = new ConcurrentHashMap<>();
    private final List<Event> events = new CopyOnWriteArrayList<>();

    private LocalBackend(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1 at the port (0: any free one). */
    public static LocalBackend start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        LocalBackend backend = new LocalBackend(server);
        server.createContext("/", backend::handle);
        server.start();
        return backend;
    }

    /** The base URL that the app's host setting takes, ending in a slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Holds a config for a path (as the app's URL has it, without the request time), answered with the code. */
    public void putConfig(String path, int code, String config) {
        configs.put(key(path), new Held(code, config.getBytes(StandardCharsets.UTF_8)));
    }

    public void putConfig(String path, int code, byte[] config) {
        configs.put(key(path), new Held(code, config));
    }

    /** Holds each file of a directory as a config, the file's name (with '_' for '/') as its path. */
    public void loadConfigs(File dir) throws IOException {
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            putConfig(file.getName().replace('_', '/'), 0, Files.readAllBytes(file.toPath()));
        }
    }

    public List<Event> events() {
        return new ArrayList<>(events);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        try {
            if (path.startsWith(ADMIN)) {
                admin(exchange, path.substring(ADMIN.length()), body);
            } else {
                answer(exchange, key(path), body);
            }
        } catch (JSONException e) {
            send(exchange, 500, e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private void admin(HttpExchange exchange, String what, byte[] body) throws IOException, JSONException {
        if (what.startsWith("config/")) {
            String query = exchange.getRequestURI().getQuery();
            int code = query != null && query.startsWith("code=") ? Integer.parseInt(query.substring(5)) : 0;
            putConfig("/" + what.substring("config/".length()), code, body);
            send(exchange, 200, new byte[0]);
        } else if (what.equals("events")) {
            org.json.JSONArray list = new org.json.JSONArray();
            for (Event event : events) {
                list.put(new JSONObject().put("path", event.path).put("method", event.method)
                        .put("encoding", event.encoding).put("body", event.body == null ? JSONObject.NULL : event.body));
            }
            send(exchange, 200, list.toString().getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 404, new byte[0]);
        }
    }

    private void answer(HttpExchange exchange, String key, byte[] body) throws IOException, JSONException {
        Held held = configs.get(key);
        String method = exchange.getRequestMethod();
        if (body.length == 0) {
            events.add(new Event(key, method, null, "none"));
            send(exchange, held != null ? 200 : 404, held != null ? held.data : new byte[0]);
            return;
        }
        String encoding = "plain";
        String text;
        if (body.length > 1 && body[0] == (byte) 0x1f && body[1] == (byte) 0x8b) {
            encoding = "gzip";
            text = new String(readAll(new GZIPInputStream(new ByteArrayInputStream(body))), StandardCharsets.UTF_8);
        } else {
            text = new String(body, StandardCharsets.UTF_8).trim();
        }
        JSONObject payload = json(text);
        if (payload == null && encoding.equals("plain")) {
            try {
                payload = json(GZEncodeUtils.aDe3(text));
                encoding = "gzencode";
            } catch (IllegalArgumentException notThat) {
                try {
                    payload = json(Convert.decode(text));
                    encoding = "base64";
                } catch (IllegalArgumentException notThatEither) {
                    payload = null;
                }
            }
        }
        events.add(new Event(key, method, payload, payload == null ? "binary" : encoding));
        if (payload == null) {
            send(exchange, held != null ? 200 : 400, held != null ? held.data : new byte[0]);
            return;
        }
        int stored = 0;
        for (Event event : events) {
            stored += event.path.equals(key) ? 1 : 0;
        }
        Object data = held != null ? value(new String(held.data, StandardCharsets.UTF_8)) : new JSONObject().put("stored", stored);
        int code = held != null ? held.code : 0;
        JSONObject reply;
        if (encoding.equals("gzencode")) {
            JSONObject status = new JSONObject().put(name("msg"), code == 0 ? "ok" : "error " + code)
                    .put(name("code"), code == 0 ? 1 : code).put(name("errorCode"), code);
            reply = new JSONObject().put(name("data"), data).put(name("status"), status);
            send(exchange, 200, GZEncodeUtils.aEn3(reply.toString()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        // the message before the code and the data last, so that where the names coincide the data
        // (on success) or the code (on an error) is what stays
        reply = new JSONObject().put(name("msg"), code == 0 ? "ok" : "error " + code).put(name("code"), code);
        if (code == 0) {
            reply.put(name("data"), data);
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        if (encoding.equals("gzip")) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
                gzip.write(out);
            }
            out = zipped.toByteArray();
        } else if (encoding.equals("base64")) {
            out = Convert.encode(reply.toString()).getBytes(StandardCharsets.UTF_8);
        }
        send(exchange, 200, out);
    }

    private static String name(String field) {
        return System.getProperty("backend.key." + field, "");
    }

    /** A path without the request time that the app's URLs end in. */
    private static String key(String path) {
        return path.replaceAll("\\d{10,}$", "");
    }

    private static JSONObject json(String text) {
        try {
            Object value = new JSONTokener(text).nextValue();
            return value instanceof JSONObject ? (JSONObject) value : null;
        } catch (JSONException e) {
            return null;
        }
    }

    private static Object value(String text) {
        try {
            return new JSONTokener(text).nextValue();
        } catch (JSONException e) {
            return text;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the backend by itself: {@code LocalBackend [port [configDir]]}. */
    public static void main(String[] args) throws IOException {
        LocalBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        if (args.length > 1) {
            backend.loadConfigs(new File(args[1]));
        }
        System.out.println(backend.url());
    }
}
