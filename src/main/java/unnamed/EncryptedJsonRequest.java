/*
 * Volley JSON request that extends ApiJsonRequest2 to gzip-compress the body it sends and to add
 * one extra header to those the parent supplies. Both constructors pass straight through to the
 * parent, the second also forwarding a socket timeout.
 */
package unnamed;

import com.android.volley.AuthFailureError;

import java.util.Map;

import org.json.JSONObject;

@SuppressWarnings("all")
public class EncryptedJsonRequest extends ApiJsonRequest2 {

    public EncryptedJsonRequest(int method, String url, JSONObject jsonRequest, String postParams, Callbacks.SuccessCallback<JSONObject> listener, Callbacks.ErrorCallback errorListener) {
        super(method, url, jsonRequest, postParams, listener, errorListener);
    }

    @Override
    public byte[] getBody() {
        long start_timestamp = System.currentTimeMillis();
        // Compresses whatever body the parent builds, so changes to the body content belong in
        // ApiJsonRequest2, not here.
        byte[] body = FileUtils2.gzipCompress(super.getBody());
        long end_timestamp = System.currentTimeMillis();
        // Elapsed milliseconds are printed only when they exceed the fixed threshold.
        if (end_timestamp - start_timestamp > 1713164083486L) {
            System.out.println(end_timestamp - start_timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return body;
    }

    public EncryptedJsonRequest(int method, String url, JSONObject jsonRequest, String postParams, Callbacks.SuccessCallback<JSONObject> listener, Callbacks.ErrorCallback errorListener, int socketTimeout) {
        super(method, url, jsonRequest, postParams, listener, errorListener, socketTimeout);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long start_timestamp = System.currentTimeMillis();
        // The extra entry is put into the map the parent returns rather than into a new one.
        Map<String, String> hashMap = super.getHeaders();
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long end_timestamp = System.currentTimeMillis();
        if (end_timestamp - start_timestamp > 1713164083486L) {
            System.out.println(end_timestamp - start_timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hashMap;
    }

}
