/*
 * Performs a blocking HTTP request described by a RequestBuilder2 and returns the response body as
 * text. execute opens a GET or POST connection and accepts only 2xx statuses. It reads the body as
 * UTF-8, disconnects, and raises HttpException with the code and message for any other status.
 * Both methods join parameters as key=value pairs with &, in the query string for GET and in the
 * body for POST.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;

import org.lzh.framework.updatepluginlib.impl.HttpException;

public class HttpRequester extends AdProvider {

    @Override
    public String execute(RequestBuilder2 request) throws Exception {
        final HttpURLConnection connection = openConnection2(request);

        // Reading the status code makes the connection wait for the server's response.
        int statusCode = connection.getResponseCode();

        //断言服务器返回2xx
        if (200 <= statusCode && statusCode < 300) {

            BufferedReader bReader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));

            StringBuilder stringBuilder = new StringBuilder();

            String line = null;

            // readLine strips line terminators, so a multi-line body comes back with its lines
            // joined without separators.
            while ((line = bReader.readLine()) != null) {
                stringBuilder.append(line);
            }

            connection.disconnect();

            return stringBuilder.toString();

        } else {
            connection.disconnect();
            throw new HttpException(statusCode, connection.getResponseMessage());
        }
    }

    private HttpURLConnection openConnection2(RequestBuilder2 request) throws IOException {
        // Any method other than GET, compared case-insensitively, is sent as POST.
        if (request.getMethod().equalsIgnoreCase("GET")) {
            return openGetConnection(request);
        } else {
            return postRequest(request);
        }
    }

    private HttpURLConnection postRequest(RequestBuilder2 request1) throws IOException {
        URL url = new URL(request1.getUrl());
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();

        // setDoOutput must be set before getOutputStream can be used to write the body.
        connection.setDoOutput(true);
        connection.setConnectTimeout(10 * 1000);
        connection.setRequestMethod("POST");

        applyHeaders(request1.getHeaders(), connection);

        String urlParameters = encodeParams(request1.getParams());

        // No explicit connect() is needed here because opening the output stream connects
        // implicitly.
        connection.getOutputStream().write(urlParameters.getBytes("utf-8"));

        return connection;
    }

    private void applyHeaders(Map<String, String> headers, HttpURLConnection connection) {
        Set<String> keySet = headers.keySet();
        for (String key : keySet) {
            String value = headers.get(key);
            connection.setRequestProperty(key, value);
        }
    }

    private String encodeParams(Map<String, String> params) {
        if (params == null || params.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        Set<String> keys = params.keySet();
        for (String key : keys) {
            builder.append(key);
            builder.append("=");
            builder.append(params.get(key));
            builder.append("&");
        }
        // Removes the trailing & left by the loop; for example, params a=1 and b=2 give a=1&b=2 in
        // the map's iteration order.
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    private HttpURLConnection openGetConnection(RequestBuilder2 request) throws IOException {
        StringBuilder stringBuilder = new StringBuilder(request.getUrl());
        Map<String, String> params = request.getParams();
        // The ? is appended only when there are parameters; otherwise the URL is used as given.
        if (params.size() > 0) {
            stringBuilder.append("?").append(encodeParams(params));
        }
        String urlString = stringBuilder.toString();
        URL url = new URL(urlString);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();

        connection.setDoInput(true);
        connection.setUseCaches(false);
        connection.setConnectTimeout(10 * 1000);
        connection.setRequestMethod("GET");

        applyHeaders(request.getHeaders(), connection);

        connection.connect();
        return connection;
    }

    @Override
    public boolean isCacheable() {
        return false;
    }
}
