/*
 * Lets Volley send requests through OkHttp. performRequest builds a per-request client carrying
 * the Volley timeout, copies Volley and additional headers, sets method and body through
 * applyMethod, and runs the call synchronously. It then rebuilds the result as an Apache
 * HttpResponse: status line from toProtocolVersion, streaming entity from toHttpEntity, then every
 * response header.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.StatusLine;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public class OkHttpStack implements HttpStack {

    /**
     * Base client; performRequest derives a copy with adjusted timeouts for each request and never
     * modifies this one.
     */
    private final OkHttpClient httpClient;

    public OkHttpStack(final OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    private static RequestBody buildRequestBody(final Request volleyRequest)
            throws AuthFailureError {
        final byte[] bodyBytes = volleyRequest.getBody();
        // A null Volley body becomes an empty body with no media type, because OkHttp rejects
        // POST, PUT and PATCH without a request body.
        return bodyBytes == null ? RequestBody.create(null, new byte[0]) : RequestBody.create(
                MediaType.parse(volleyRequest.getBodyContentType()), bodyBytes);
    }

    private static ProtocolVersion toProtocolVersion(final Protocol protocol) {
        ProtocolVersion result = null;
        // Only the four listed protocols map to a version; any other value from OkHttp throws
        // IllegalAccessError, which fails the request after the call has already run.
        switch (protocol) {
            case HTTP_1_0:
                result = new ProtocolVersion(ByteStrings.decode(new byte[]{}, new byte[]{}), 1, 0);
                break;
            case HTTP_1_1:
                result = new ProtocolVersion(ByteStrings.decode(new byte[]{}, new byte[]{}), 1, 1);
                break;
            case SPDY_3:
                result = new ProtocolVersion(ByteStrings.decode(new byte[]{}, new byte[]{}), 3, 1);
                break;
            case HTTP_2:
                result = new ProtocolVersion(ByteStrings.decode(new byte[]{}, new byte[]{}), 2, 0);
                break;
            default:
                throw new IllegalAccessError(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private static HttpEntity toHttpEntity(final Response okHttpResponse)
            throws IOException {
        final BasicHttpEntity entity = new BasicHttpEntity();
        final ResponseBody body = okHttpResponse.body();
        // The entity wraps the live response stream without reading it, so the caller must consume
        // or close it to release the connection; contentLength is -1 when the length is unknown.
        entity.setContent(body.byteStream());
        entity.setContentLength(body.contentLength());
        entity.setContentEncoding(okHttpResponse.header(ByteStrings.decode(new byte[]{}, new byte[]{})));
        if (body.contentType() != null) {
            // Only the top-level type is kept, e.g. "text" from "text/html; charset=utf-8",
            // without subtype or charset.
            entity.setContentType(body.contentType().type());
        }
        return entity;
    }

    private static void applyMethod(final okhttp3.Request.Builder okHttpRequestBuilder, final Request<?> request)
            throws IOException, AuthFailureError {
        // Method codes follow Volley's Request.Method numbering, from -1 for the legacy case up to
        // 7.
        switch (request.getMethod()) {
            case -1:
                final byte[] postBody = request.getPostBody();
                // With no legacy post body, no method is set and the builder keeps its default
                // GET.
                if (postBody != null) {
                    okHttpRequestBuilder.post(RequestBody.create(
                            MediaType.parse(request.getPostBodyContentType()), postBody));
                }
                break;
            case 0:
                okHttpRequestBuilder.get();
                break;
            case 1:
                okHttpRequestBuilder.post(buildRequestBody(request));
                break;
            case 2:
                okHttpRequestBuilder.put(buildRequestBody(request));
                break;
            case 3:
                okHttpRequestBuilder.delete();
                break;
            case 4:
                okHttpRequestBuilder.head();
                break;
            case 5:
                // Codes 5 and 6 send a bare method name with no body.
                okHttpRequestBuilder.method(ByteStrings.decode(new byte[]{}, new byte[]{}), null);
                break;
            case 6:
                okHttpRequestBuilder.method(ByteStrings.decode(new byte[]{}, new byte[]{}), null);
                break;
            case 7:
                okHttpRequestBuilder.patch(buildRequestBody(request));
                break;
            default:
                throw new IllegalStateException(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public HttpResponse performRequest(final Request<?> request,
                                       final Map<String, String> additionalHeaders) throws IOException,
            AuthFailureError {
        final int timeoutMs = request.getTimeoutMs();
        // The single Volley timeout is applied to read, connect and write alike; newBuilder shares
        // the base client's connection pool and dispatcher.
        final OkHttpClient client = httpClient
                .newBuilder()
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS).build();
        final okhttp3.Request.Builder okHttpRequestBuilder = new okhttp3.Request.Builder();
        // addHeader appends, so a name present in both maps is sent twice instead of the
        // additional value replacing the first.
        for (final Map.Entry<String, String> headerName : request
                .getHeaders().entrySet()) {
            okHttpRequestBuilder.addHeader(headerName.getKey(),
                    headerName.getValue());
        }
        for (final Map.Entry<String, String> headerName : additionalHeaders
                .entrySet()) {
            okHttpRequestBuilder.addHeader(headerName.getKey(),
                    headerName.getValue());
        }
        applyMethod(okHttpRequestBuilder, request);
        final Call okHttpCall = client.newCall(okHttpRequestBuilder.url(
                request.getUrl()).build());
        // Blocks the calling thread until the response headers arrive; network failures surface to
        // Volley as IOException.
        final Response okHttpResponse = okHttpCall.execute();
        final StatusLine responseStatus = new BasicStatusLine(
                toProtocolVersion(okHttpResponse.protocol()), okHttpResponse
                .code(), okHttpResponse.message());
        final BasicHttpResponse response = new BasicHttpResponse(responseStatus);
        response.setEntity(toHttpEntity(okHttpResponse));
        final Headers responseHeaders = okHttpResponse.headers();
        // Headers are copied by index, keeping duplicates and their order.
        for (int i = 0, len = responseHeaders.size(); i < len; i++) {
            final String name = responseHeaders.name(i);
            final String value = responseHeaders.value(i);
            if (name != null) {
                response.addHeader(new BasicHeader(name, value));
            }
        }
        return response;
    }
}
