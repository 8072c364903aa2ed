/*
 * Answers a boolean query at most once per UTC day. fetchCachedResult returns the stored answer if
 * it was fetched on the current day; otherwise it asks TimeoutApiClient, and handleResponse stores
 * the reply together with its time. reset clears the cache and then reports through AppReporter. A
 * failed request gives false to the callback but leaves the cache untouched, so the next call
 * tries the network again.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 缓存请求结果
 */
public class CachedBooleanChecker extends ApplicationDelegate implements ExtraKeys {

    /**
     * These three fields together form the cache; a result counts only when the flag is set, the
     * value is non-null and the time is positive.
     */
    private boolean hasCachedResult = false;
    private long cachedTime = 0L;
    private Boolean cachedResult;

    private void handleResponse(SuccessListener<Boolean> callback, JSONObject response) {
        long methodStart = System.currentTimeMillis();

        // A missing key gives false, and that false is cached for the day just like a real answer.
        Boolean result = false;
        if(response.has(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            result = response.optBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), false);
        }
        hasCachedResult = true;
        cachedTime = System.currentTimeMillis();
        cachedResult = result;
        if(callback != null){
            callback.onSuccess(result);
        }
        long elapsed = System.currentTimeMillis() - methodStart;
        if (elapsed > 1713164083615L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    private boolean isSameDay(long timeMillis) {
        long methodStart = System.currentTimeMillis();
        long daysToMillis = 1000 * 60 * 60 * 24L;
        long now = System.currentTimeMillis();
        // Truncates both times down to a multiple of 86,400,000 ms, which is UTC midnight. For
        // example, 90,000,000 and 100,000,000 both truncate to 86,400,000 and therefore count as
        // the same day, even if the device's local day differs.
        boolean result = (now-now%daysToMillis)== (timeMillis-timeMillis%daysToMillis);
        long elapsed = System.currentTimeMillis() - methodStart;
        if (elapsed > 1713164083615L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public void reset(Context context) {
        long methodStart = System.currentTimeMillis();
        hasCachedResult = false;
        cachedTime = 0L;
        cachedResult = null;
        // The cache is cleared before the report is sent, so any fetch made after reset goes to
        // the network.
        AppReporter.reportWithHashedDeviceId(context);
        long elapsed = System.currentTimeMillis() - methodStart;
        if (elapsed > 1713164083615L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void fetchCachedResult(final SuccessListener<Boolean> callback) {
        long methodStart = System.currentTimeMillis();
        // A null callback also skips the cache and triggers a request, whose result is then cached
        // without being delivered.
        if(hasCachedResult && cachedResult != null && cachedTime > 0 && isSameDay(cachedTime) && callback != null){
            callback.onSuccess(cachedResult);
            long elapsed = System.currentTimeMillis() - methodStart;
            if (elapsed > 1713164083615L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The request is asynchronous, so this method returns before either lambda runs; on error
        // the callback receives false.
        new TimeoutApiClient(AppFacade.getAppContext()).requestWithTimeout(response -> handleResponse(callback, response), error -> {
            long methodStart2 = System.currentTimeMillis();
            if(callback != null){
                callback.onSuccess(false);
            }
            long elapsed2 = System.currentTimeMillis() - methodStart2;
            if (elapsed2 > 1713164083615L) System.out.println(elapsed2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        });
        long elapsed = System.currentTimeMillis() - methodStart;
        if (elapsed > 1713164083615L) System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
}
