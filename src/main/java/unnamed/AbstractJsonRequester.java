/*
 * Wraps the sender object (an EventBatcher) so that log and flush calls, and cached network
 * responses, all go to one shared batcher, and posts JSON objects to the endpoint a subclass
 * names. A single EventBatcher field backs the log, flush and cache paths. createBuilder supplies
 * a request builder whose cache listener enqueues cached replies into that batcher. onResponse
 * builds a POST on top of it, so a cached reply to that POST also ends up back in the batcher.
 * Subclasses only have to supply getEndpoint.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public abstract class AbstractJsonRequester extends BaseNetworkRequest implements JsonCallback, EventLogger {

    /**
     * The batcher is handed this requester while fields are being initialised, after the base
     * constructor returns but before any subclass constructor body runs, so subclass state is not
     * yet set at that moment.
     */
    private final EventBatcher sender = new EventBatcher(this);

    public AbstractJsonRequester(Context context) {
        super(context);
    }

    /**
     * Static accessor for the private batcher, used by the anonymous cache listener below through
     * the explicit outer instance AbstractJsonRequester.this.
     */
    public static EventBatcher getSender(AbstractJsonRequester requester) {
        long start = System.currentTimeMillis();
        EventBatcher batcher = requester.sender;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083590L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return batcher;
    }

    /**
     * Creates a request builder whose cached
     * responses are handed to the sender.
     */
    public final CachingJsonRequest.Builder createBuilder() {
        long start = System.currentTimeMillis();
        // Every builder made here carries the cache listener, including the ones onResponse
        // builds, so cached replies to those POSTs are queued into the same batcher.
        CachingJsonRequest.Builder builder = new CachingJsonRequest.Builder(appContext)
            .setCacheListener(new Callbacks.SuccessCallback() {
                @Override
                public void onSuccess(Object response) {
                    long start = System.currentTimeMillis();
                    // The cached object is cast straight to JSONObject, so a cached value of any
                    // other type throws ClassCastException here.
                    handleResponse((JSONObject) response);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1713164083590L) {
                        System.out.println(elapsed
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
                public void handleResponse(JSONObject response) {
                    long start = System.currentTimeMillis();
                    AbstractJsonRequester.getSender(AbstractJsonRequester.this).enqueue(response);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1713164083590L) {
                        System.out.println(elapsed
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083590L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Sends the given object as the
     * body of a POST request
     */
    @Override
    public void onResponse(JSONObject response) {
        long start = System.currentTimeMillis();
        // Tagging with getEndpoint groups the request under the subclass's tag; the JSON passed in
        // becomes the POST body unchanged.
        createBuilder()
            .setTag(getEndpoint())
            .setBody(response)
            .setMethod(Request.Method.POST)
            .setSuccessListener(new Callbacks.SuccessCallback() {
                @Override
                public void onSuccess(Object obj) {
                    long start = System.currentTimeMillis();
                    handleResponse((JSONObject) obj);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1713164083590L) {
                        System.out.println(elapsed
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
                // On success the response body is not inspected; the reply is only logged at debug
                // level, and nothing is re-queued or retried.
                public void handleResponse(JSONObject response) {
                    long start = System.currentTimeMillis();
                    LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                            ByteStrings.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1713164083589L) {
                        System.out.println(elapsed
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            })
            .setErrorCallback(new Callbacks.ErrorCallback() {
                @Override
                public void onError(VolleyError error) {
                    long start = System.currentTimeMillis();
                    // Failures are only logged, with the Volley error message appended; the posted
                    // object is not put back into the batcher.
                    LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}),
                            ByteStrings.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1713164083589L) {
                        System.out.println(elapsed
                                + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            })
            .build()
            .sendPlain();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083590L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Flush the sender's queue
     */
    @Override
    public void flush() {
        long start = System.currentTimeMillis();
        // Delegates to the batcher; any sending that follows is up to EventBatcher.
        sender.flush();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083590L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Add object to queue
     * @param tag Item tag
     * @param object Item to log
     */
    @Override
    public final void log(String tag, JSONObject object) {
        long start = System.currentTimeMillis();
        // Tag and object go to the batcher as given, with no checks here; the method is final, so
        // subclasses cannot bypass the batcher.
        sender.log(tag, object);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083590L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a fixed string produced by ByteStrings.decode on every call, and subclasses cannot
     * override it.
     */
    @Override
    public final String getCallToActionView() {
        long start = System.currentTimeMillis();
        String value = ByteStrings.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083590L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * @return Tag of the request sent by onResponse
     */
    public abstract String getEndpoint();


}
