/*
 * Adapts a java.net URLConnection to the FileResult interface; ConnectionFactory builds these
 * adapters with one shared optional ConnectionConfig. The constructor opens the connection
 * (through the config's proxy if one is set), turns off redirect following for HTTP and applies
 * any timeouts. Callers then add headers and set the method before execute connects, and read the
 * status, headers and body afterwards. Methods that need HttpURLConnection return 0 or false for
 * other URL schemes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

/**
 * Wraps a {@link URLConnection}.
 */
public class HttpConnection implements FileResult {

    public URLConnection connection;

    public HttpConnection(String url) throws IOException {
        this(url, null);
    }

    public HttpConnection(String url, ConnectionConfig config) throws IOException {
        this(new URL(url), config);
    }

    public HttpConnection(URL url, ConnectionConfig config) throws IOException {
        // openConnection only creates the connection object; nothing is sent until connect or a
        // read.
        if (config != null && ConnectionConfig.getProxy(config) != null) {
            connection = url.openConnection(ConnectionConfig.getProxy(config));
        } else {
            connection = url.openConnection();
        }
        // Redirects are not followed, so a 3xx response reaches the caller with its headers
        // readable through getResponseHeaderField.
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).setInstanceFollowRedirects(false);
        }

        if (config != null) {
            // A null getter means the value was never set, so the URLConnection default stays in
            // place.
            if (ConnectionConfig.getReadTimeout(config) != null) {
                connection.setReadTimeout(ConnectionConfig.getReadTimeout(config));
            }

            if (ConnectionConfig.getConnectTimeout(config) != null) {
                connection.setConnectTimeout(ConnectionConfig.getConnectTimeout(config));
            }
        }
    }

    @Override
    public void close2() {
        try {
            connection.getInputStream().close();
        } catch (IOException e) {
        }
    }

    @Override
    public Map<String, List<String>> getRequestHeaders() {
        // This has to be read before execute, because URLConnection throws IllegalStateException
        // for request properties once it is connected.
        return connection.getRequestProperties();
    }

    @Override
    public void addHeader(String label, String value) {
        // Same ordering rule: adding a request property after connecting throws
        // IllegalStateException.
        connection.addRequestProperty(label, value);
    }

    @Override
    public void execute() throws IOException {
        // connect does nothing if the connection is already open.
        connection.connect();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    @Override
    public int getResponseCode() throws IOException {
        if (connection instanceof HttpURLConnection) {
            return ((HttpURLConnection) connection).getResponseCode();
        }

        // Non-HTTP connections report 0 instead of an HTTP status.
        return 0;
    }

    @Override
    public boolean setMethod(String method) throws ProtocolException {
        // setRequestMethod throws ProtocolException for an unknown method or after connecting.
        // Non-HTTP connections return false and nothing changes.
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).setRequestMethod(method);
            return true;
        }

        return false;
    }

    @Override
    public String getResponseHeaderField(String name) {
        return connection.getHeaderField(name);
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return connection.getHeaderFields();
    }

    @Override
    public boolean supportsRange(String hname, long size) {
        // Always reports false, whatever header name or size is passed.
        return false;
    }

    /**
     * Every connection made by one factory gets the same config; the no-argument form passes null,
     * so default settings apply.
     */
    public static class ConnectionFactory implements DownloadHelper.PathResolver {

        private final ConnectionConfig config;

        public ConnectionFactory() {
            this(null);
        }

        public ConnectionFactory(ConnectionConfig config) {
            this.config = config;
        }

        @Override
        public FileResult resolve(String url) throws IOException {
            return new HttpConnection(url, config);
        }

        public FileResult createConnection(URL url) throws IOException {
            return new HttpConnection(url, config);
        }
    }

    /**
     * Setters return this for chaining, e.g. new
     * ConnectionConfig().setReadTimeout(5000).setConnectTimeout(3000). Fields never set stay null.
     */
    public static class ConnectionConfig {
        private Integer readTimeout;
        private Integer connectTimeout;
        private Proxy proxy;

        public ConnectionConfig setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public ConnectionConfig setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public ConnectionConfig setProxy(Proxy proxy) {
            this.proxy = proxy;
            return this;
        }

        /**
         * These static getters dereference config directly, so a null argument throws
         * NullPointerException; that is why the constructor checks config != null first.
         */
        public static Integer getReadTimeout(ConnectionConfig config) {
            return config.readTimeout;
        }

        public static Integer getConnectTimeout(ConnectionConfig config) {
            return config.connectTimeout;
        }

        public static Proxy getProxy(ConnectionConfig config) {
            return config.proxy;
        }
    }

}
