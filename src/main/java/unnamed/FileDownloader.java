/*
 * Downloads files into an AdStrategyCache asynchronously through the shared OkHttp client. fetch
 * hands back an already cached file path at once or starts a download. prefetch deletes any cached
 * copy and downloads again, at most once per URL within cooldownMillis. Both share pendingUrls,
 * which holds a URL from the moment its download is queued until its result arrives, so another
 * request for that URL in that window is dropped. download does the shared work: it requests
 * strategyUrl but stores the body in the cache file keyed by url.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class FileDownloader {
    private final AdStrategyCache cache;
    /**
     * URLs with a download in flight. It is synchronized because OkHttp callback threads remove
     * entries while fetch and prefetch add them.
     */
    private final Set<String> pendingUrls;
    /**
     * Epoch milliseconds at which prefetch last started a download for each URL; only prefetch
     * reads or writes it.
     */
    private final Map<String, Long> lastRequestTimes;

    /**
     * Minimum gap between prefetch downloads of one URL: 300000 ms, which is five minutes.
     */
    public static final int cooldownMillis = 300000;

    public FileDownloader(AdStrategyCache cache) {
        this.cache = cache;
        this.pendingUrls = Collections.synchronizedSet(new HashSet<String>());
        this.lastRequestTimes = new HashMap<>();
    }

    /**
     * Fetches strategyUrl but writes the body to the cache file for url, so the source address and
     * the cache key can differ. Both callback methods run on an OkHttp background thread, not the
     * caller's.
     */
    private void download(final String url, final String strategyUrl, final ResultCallback9<String> callback) {
        Request request = new Request.Builder().url(strategyUrl).build();

        HttpHelper.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onError(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                File file = cache.getCacheFile(url);
                LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), Thread.currentThread().getName() + ByteStrings.decode(new byte[]{}, new byte[]{}) + file.getAbsolutePath());
                boolean success = false;
                BufferedSink sink = null;
                String errorMsg = null;

                try {
                    // A non-2xx status becomes an IOException, so it takes the same error path as
                    // a write failure and the error message carries the HTTP code.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("HTTP " + response.code());
                    }
                    sink = Okio.buffer(Okio.sink(file));
                    // Streams the whole body into the file without holding it in memory.
                    sink.writeAll(response.body().source());
                    sink.close();
                    success = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMsg = e.getMessage();
                } finally {
                    if (sink != null) {
                        sink.close();
                    }
                }

                // The callback runs only after the sink is closed, so a reported path points to a
                // fully written file.
                if (callback != null) {
                    if (success) {
                        callback.onSuccess(file.getAbsolutePath());
                    } else {
                        callback.onError(ByteStrings.decode(new byte[]{}, new byte[]{}) + errorMsg);
                    }
                }
            }
        });
    }

    /**
     * On a cache hit, callback runs on the caller's thread; otherwise the result comes later from
     * download. If the URL is already pending, this returns without ever calling this callback.
     */
    public void fetch(final String url, final String strategyUrl, final ResultCallback9<String> callback) {
        File file = this.cache.getExistingFile(url);
        if (file != null) {
            LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + url + ByteStrings.decode(new byte[]{}, new byte[]{}));
            callback.onSuccess(file.getAbsolutePath());
            return;
        }

        if (this.pendingUrls.contains(url)) {
            LogHelper.logDebug(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}) + url + ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The URL is marked before the request is queued, so a second fetch that arrives before
        // the response is ignored.
        this.pendingUrls.add(url);

        download(url, strategyUrl, new ResultCallback9<String>() {
            @Override
            public void onSuccess(String result) {
                // The pending mark is cleared before forwarding, so later requests for this URL
                // are no longer blocked.
                pendingUrls.remove(url);
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(String error) {
                pendingUrls.remove(url);
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    // Re-downloads at most once per cooldown period, dropping any cached copy first.
    public void prefetch(final String url, final String strategyUrl) {
        if (this.pendingUrls.contains(url)) {
            return;
        }

        // A URL that was never prefetched counts as last requested at time 0, so its first
        // prefetch is not throttled.
        Long lastTime = lastRequestTimes.get(url);
        if (lastTime == null) {
            lastTime = 0L;
        }

        // For example, a call 100000 ms after the last one gives 100000 < 300000 and returns. A
        // call 300000 ms or more later goes ahead.
        if (System.currentTimeMillis() - lastTime < cooldownMillis) {
            return;
        }

        // The time is recorded before downloading, so a failed download still starts the cooldown
        // and a retry must wait the full period.
        lastRequestTimes.put(url, System.currentTimeMillis());

        this.pendingUrls.add(url);

        // The old file is removed before the new one is written. A fetch during that gap finds no
        // cached file and, because the URL is pending, returns without a result.
        File existingFile = this.cache.getExistingFile(url);
        if (existingFile != null) {
            this.cache.deleteFile(existingFile);
        }

        // These callbacks only clear the pending mark; the outcome is not reported anywhere.
        download(url, strategyUrl, new ResultCallback9<String>() {
            @Override
            public void onSuccess(String result) {
                pendingUrls.remove(url);
            }

            @Override
            public void onError(String error) {
                pendingUrls.remove(url);
            }
        });
    }
}
