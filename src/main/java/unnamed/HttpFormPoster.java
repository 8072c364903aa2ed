/*
 * Sends a map of string pairs as a URL-encoded form body and logs the response. postForm asks
 * openConnection for a connection, which sets up HTTPS with a fresh SSL socket factory and applies
 * 3-second timeouts. postForm then builds and writes the body and reads the reply line by line
 * into the debug log. Every failure propagates to the caller as an exception.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class HttpFormPoster {

    private static final String sharedLabel = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Used for both the connect and the read timeout, in milliseconds.
     */
    private static final int timeoutMillis = 3000;

    private static URLConnection openConnection(URL url) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        URLConnection connection = url.openConnection();
        if (connection instanceof HttpsURLConnection) {
            SSLContext sslContext = SSLContext.getInstance(ByteStrings.decode(new byte[]{}, new byte[]{}));
            // 使用系统默认的证书校验
            sslContext.init(new KeyManager[0], null, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
        }
        connection.setConnectTimeout(timeoutMillis);
        connection.setReadTimeout(timeoutMillis);
        return connection;
    }

    public static void postForm(Map<?, ?> params, URL url)
            throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {
        URLConnection connection = openConnection(url);
        StringBuilder body = new StringBuilder();
        // Keys and values are cast to String, so a non-String entry throws ClassCastException and
        // a null value makes URLEncoder throw; for example, {a:"1", b:"x y"} becomes a=1&b=x+y.
        for (Iterator<?> iter = params.keySet().iterator(); iter.hasNext(); ) {
            if (body.length() != 0) {
                body.append('&');
            }
            String key = (String) iter.next();
            body.append(URLEncoder.encode(key, ByteStrings.decode(new byte[]{}, new byte[]{})));
            body.append('=');
            body.append(URLEncoder.encode((String) params.get(key), ByteStrings.decode(new byte[]{}, new byte[]{})));
        }
        // Turning on output makes an HTTP connection send a POST instead of a GET.
        connection.setDoOutput(true);
        OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream());
        Logger.logDebug(sharedLabel, ByteStrings.decode(new byte[]{}, new byte[]{}));
        writer.write(body.toString());
        writer.flush();
        writer.close();
        Logger.logDebug(sharedLabel, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // getInputStream blocks until the response arrives; for an HTTP connection, an error
        // status surfaces here as an IOException.
        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
        String line;
        // The response is only logged; nothing is returned to the caller.
        while ((line = reader.readLine()) != null) {
            Logger.logDebug(sharedLabel, line);
        }
        reader.close();
    }
}
