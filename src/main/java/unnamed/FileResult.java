package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

/** A download's connection: request headers and method, then the response's code, headers and stream. */
public interface FileResult {

    void addHeader(String name, String value);

    Map<String, List<String>> getRequestHeaders();

    boolean setMethod(String method) throws ProtocolException;

    void execute() throws IOException;

    int getResponseCode() throws IOException;

    String getResponseHeaderField(String name);

    Map<String, List<String>> getResponseHeaders();

    InputStream getInputStream() throws IOException;

    boolean supportsRange(String etag, long offset);

    void close2();
}
