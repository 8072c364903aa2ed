/*
 * Specializes AbstractJsonRequester for one endpoint. onResponse and flush pass straight through
 * to the superclass. getEndpoint builds its address by passing the fixed storageKey through the
 * inherited signWithAppKey.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class JsonEventLogger extends AbstractJsonRequester {
    /**
     * Decoded once during class initialization and used only in getEndpoint, so every call signs
     * the same key.
     */
    private final static String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public JsonEventLogger(Context context) {
        super(context);
    }

    @Override
    public void onResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();
        super.onResponse(response);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void flush() {
        long startTime = System.currentTimeMillis();
        super.flush();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Recomputes the signed endpoint on each call rather than caching it, so it reflects whatever
     * signWithAppKey produces at that moment.
     */
    @Override
    public String getEndpoint() {
        long startTime = System.currentTimeMillis();
        String endpoint = signWithAppKey(storageKey);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1713164083590L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return endpoint;
    }
}
