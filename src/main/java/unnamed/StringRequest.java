/*
 * Turns a response's raw bytes into a String result for the base string request. It decodes them
 * with a charset name given by a decoded constant and attaches cache metadata from
 * CacheHeaderParser.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public class StringRequest extends BaseStringRequest {
    public StringRequest(int method, String url, Callbacks.SuccessCallback<String> listener, Callbacks.ErrorCallback errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Callbacks<String> parseNetworkResponse(NetworkResponse response) {
        long start = System.currentTimeMillis();
        String parsed;
        try {
            parsed = new String(response.data, ByteStrings.decode(new byte[]{}, new byte[]{}));
        } catch(UnsupportedEncodingException unused) {
            parsed = new String(response.data);
        }
        Callbacks result = Callbacks.success(parsed, CacheHeaderParser.parseCacheHeaders(response));
        long end = System.currentTimeMillis();
        long delta = end - start;
        // Prints the parse time only when it exceeds the fixed threshold.
        if(delta > 1713164083486L) {
            System.out.println(delta + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Has no method argument, so the base class picks the method.
     */
    public StringRequest(String url, Callbacks.SuccessCallback<String> listener, Callbacks.ErrorCallback errorListener) {
        super(url, listener, errorListener);
    }
}
