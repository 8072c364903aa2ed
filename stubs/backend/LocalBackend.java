package backend;

import com.android.encode.encode24.GZEncodeUtils;
import com.talratra.guang.convert.Convert;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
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
 * {@code GET /_backend/events} lists the stored requests. It reads header lines leniently, as the
 * app's header names are hidden strings too.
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

    private final ServerSocket socket;
    private final ExecutorService workers = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "local-backend");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, Held> configs = new ConcurrentHashMap<>();
    private final List<Event> events = new CopyOnWriteArrayList<>();

    private LocalBackend(ServerSocket socket) {
        this.socket = socket;
    }

    /** Starts on 127.0.0.1 at the port (0: any free one). */
    public static LocalBackend start(int port) throws IOException {
        LocalBackend backend = new LocalBackend(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
        backend.workers.execute(backend::accept);
        return backend;
    }

    /** The base URL that the app's host setting takes, ending in a slash. */
    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        workers.shutdownNow();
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

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                workers.execute(() -> serve(client));
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket s = client) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            String[] requestLine = readLine(in).split(" ");
            int length = 0;
            boolean chunked = false;
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                String name = colon < 0 ? line : line.substring(0, colon).trim();
                String value = colon < 0 ? "" : line.substring(colon + 1).trim();
                if (name.equalsIgnoreCase("Content-Length")) {
                    length = Integer.parseInt(value);
                } else if (name.equalsIgnoreCase("Transfer-Encoding")) {
                    chunked = value.equalsIgnoreCase("chunked");
                }
            }
            byte[] body = chunked ? readChunked(in) : readFully(in, length);
            URI uri = URI.create(requestLine[1]);
            Reply reply;
            try {
                reply = uri.getPath().startsWith(ADMIN)
                        ? admin(uri.getPath().substring(ADMIN.length()), uri.getQuery(), body)
                        : answer(requestLine[0], key(uri.getPath()), body);
            } catch (JSONException e) {
                reply = new Reply(500, e.toString().getBytes(StandardCharsets.UTF_8));
            }
            OutputStream out = s.getOutputStream();
            out.write(("HTTP/1.1 " + reply.status + " " + (reply.status < 300 ? "OK" : "Error")
                    + "\r\nContent-Length: " + reply.body.length + "\r\nConnection: close\r\n\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            out.write(reply.body);
            out.flush();
        } catch (IOException | RuntimeException e) {
            // the client went away or sent no request
        }
    }

    private static final class Reply {
        final int status;
        final byte[] body;

        Reply(int status, byte[] body) {
            this.status = status;
            this.body = body;
        }
    }

    private Reply admin(String what, String query, byte[] body) throws JSONException {
        if (what.startsWith("config/")) {
            int code = query != null && query.startsWith("code=") ? Integer.parseInt(query.substring(5)) : 0;
            putConfig("/" + what.substring("config/".length()), code, body);
            return new Reply(200, new byte[0]);
        } else if (what.equals("events")) {
            org.json.JSONArray list = new org.json.JSONArray();
            for (Event event : events) {
                list.put(new JSONObject().put("path", event.path).put("method", event.method)
                        .put("encoding", event.encoding).put("body", event.body == null ? JSONObject.NULL : event.body));
            }
            return new Reply(200, list.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new Reply(404, new byte[0]);
    }

    private Reply answer(String method, String key, byte[] body) throws IOException, JSONException {
        Held held = configs.get(key);
        if (body.length == 0) {
            events.add(new Event(key, method, null, "none"));
            return new Reply(held != null ? 200 : 404, held != null ? held.data : new byte[0]);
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
            return new Reply(held != null ? 200 : 400, held != null ? held.data : new byte[0]);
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
            return new Reply(200, GZEncodeUtils.aEn3(reply.toString()).getBytes(StandardCharsets.UTF_8));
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
        return new Reply(200, out);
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

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new EOFException();
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    private static byte[] readFully(InputStream in, int length) throws IOException {
        byte[] data = new byte[length];
        for (int read = 0, n; read < length; read += n) {
            if ((n = in.read(data, read, length - read)) < 0) {
                throw new EOFException();
            }
        }
        return data;
    }

    private static byte[] readChunked(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); size > 0;
             size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
            out.write(readFully(in, size));
            readLine(in);
        }
        readLine(in);
        return out.toByteArray();
    }

    /** Runs the backend by itself: {@code LocalBackend [port [configDir]]}. */
    public static void main(String[] args) throws IOException, InterruptedException {
        LocalBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        if (args.length > 1) {
            backend.loadConfigs(new File(args[1]));
        }
        System.out.println(backend.url());
        Thread.currentThread().join();
    }
}
