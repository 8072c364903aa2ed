/*
 * Keeps one shared manager that asks a remote API for ad strategy data in three forms and reports
 * results through callbacks. The protobuf form (fetchStrategy) is the only path that changes the
 * shared state field. On success or error it releases every callback that addCallback queued while
 * the state was idle. The file and JSON forms each build a Book of sections, and the cache fills
 * in part of that Book asynchronously before the caller's callback runs. File downloads go through
 * a FileDownloader that is built around the same cache, and the cache is also given this manager
 * as its downloader.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdAutoStrategyManager {

    public static final int STATE_IDLE = 0;
    public static final int STATE_SUCCESS = 1;
    public static final int STATE_FAILED = 2;

    public static final boolean DEBUG = false;
    private static final String ENCODED_TEXT = ByteStrings.decode(new byte[]{}, new byte[]{});
    private final FileDownloader localSource;
    private final AutoStrategyApi api = new AutoStrategyApi(
            AppFacade.getAppContext());
    // callbacks waiting until the strategy request has finished
    private final List<ValueCallback3<Boolean>> pendingCallbacks = new ArrayList<>();
    /**
     * Written only by handleProtoResponse and handleError; once it leaves STATE_IDLE, isReady
     * stays true.
     */
    private int state = STATE_IDLE;
    private final AdStrategyCache store = AdStrategyCache.getInstance();

    private void handleJsonResponse(Callbacks.SuccessCallback callback, JSONObject jSONObject) {
        // Each method times its own body with wall-clock milliseconds and prints the elapsed time
        // only when it exceeds the fixed constant.
        long startTime = System.currentTimeMillis();
        Book book = new Book();
        List<Book.Section> result = new ArrayList<>();
        // The book is given the list before the list is filled, so the sections added later,
        // including those added in the async lambda, show up in the same Book instance.
        book.setSections(result);
        // The first named array is mapped directly into Section objects with fastjson, so these
        // sections come before the ones the cache resolves.
        result.addAll(JSON.parseArray(jSONObject.optJSONArray(ByteStrings.decode(new byte[]{},
                new byte[]{})).toString(), Book.Section.class));
        JSONArray jSONArray = jSONObject.optJSONArray(ByteStrings.decode(new byte[]{},
                new byte[]{}));
        // The cache resolves the second array and hands back sections; the callback, which may be
        // null, receives the book only after they have been appended.
        store.resolveJsonItems(jSONArray, (sections) -> {
            long startTime2 = System.currentTimeMillis();
            result.addAll(sections);
            if (callback != null) {
                callback.onSuccess(book);
            }
            long endTime = System.currentTimeMillis();
            long useTime = (endTime - startTime2);
            if (useTime > 1713164083089L) {
                System.out.println(useTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        });
        long endTime = System.currentTimeMillis();
        long useTime = (endTime - startTime);
        if (useTime > 1713164083089L) {
            System.out.println(useTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static AdAutoStrategyManager getInstance() {
        long startTime = System.currentTimeMillis();
        // The holder-class idiom means the JVM creates the instance once, when Holder is first
        // used.
        AdAutoStrategyManager instance = Holder.getInstance();
        long endTime = System.currentTimeMillis();
        long useTime = (endTime - startTime);
        if (useTime > 1713164083089L) {
            System.out.println(useTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public static final class Holder {

        private static final AdAutoStrategyManager instance = new AdAutoStrategyManager();

        private Holder() {
        }

        public static AdAutoStrategyManager getInstance() {
            long startTime = System.currentTimeMillis();
            AdAutoStrategyManager instance1 = instance;
            long endTime = System.currentTimeMillis();
            long useTime = (endTime - startTime);
            if (useTime > 1713164083089L) {
                System.out.println(useTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return instance1;
        }
    }

    private void handleProtoResponse(ResultCallback9 callback, AdAutoStrategyProto.AdAutoStrategyResponse serverAdStrategyResponse) {
        long startTime = System.currentTimeMillis();
        // The state is set before the callback runs, so a callback that calls isReady or
        // addCallback already sees success.
        state = STATE_SUCCESS;
        callback.onSuccess(AutoStrategyConverter.parseResponse(serverAdStrategyResponse));
        dispatchPendingCallbacks(true);
        long endTime = System.currentTimeMillis();
        long useTime = (endTime - startTime);
        if (useTime > 1713164083089L) {
            System.out.println(useTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleFileResponse(Callbacks.SuccessCallback callback, AdAutoStrategyFileProto.AdAutoStrategyFileResponse adAutoStrategyFileResponse) {
        long startTime = System.currentTimeMillis();
        Book book = StrategyConverter.parseResponse(adAutoStrategyFileResponse);
        List<Book.Section> result = new ArrayList<>();
        // Appendices go first in the result list and are also saved to the cache one by one as
        // tables.
        List<Book.Section> appendices = book.getAppendices();
        result.addAll(appendices);
        for (Book.Section appendice : appendices) {
            store.saveTable(appendice);
        }
        // When the cache finishes resolving, the book's sections are replaced by the appendices
        // followed by the resolved sections; for example, 2 appendices and 3 resolved sections
        // give 5 sections, appendices first.
        store.resolveItems(book.getSections(), (sections) -> {
            long startTime2 = System.currentTimeMillis();
            result.addAll(sections);
            book.setSections(result);
            if (callback != null) {
                callback.onSuccess(book);
            }
            long endTime = System.currentTimeMillis();
            long useTime = (endTime - startTime2);
            if (useTime > 1713164083089L) {
                System.out.println(useTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        });
        long endTime = System.currentTimeMillis();
        long useTime = (endTime - startTime);
        if (useTime > 1713164083089L) {
            System.out.println(useTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleError(ResultCallback9 callback, VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        // The caller's callback is notified before the state and the queued callbacks are updated.
        callback.onError(volleyError.getMessage());
        // A failure after an earlier success leaves the state at STATE_SUCCESS, so later
        // addCallback calls still report true; a later success can still overwrite STATE_FAILED.
        if (state == STATE_IDLE) {
            state = STATE_FAILED;
        }
        dispatchPendingCallbacks(false);
        long endTime = System.currentTimeMillis();
        long useTime = (endTime - startTime);
        if (useTime > 1713164083089L) {
            System.out.println(useTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void dispatchPendingCallbacks(final boolean success) {
        long startTime = System.currentTimeMillis();
        // Posting and clearing happen under the same lock that addCallback and removeCallback use,
        // so no callback is delivered twice or lost between the loop and the clear.
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            for (final ValueCallback3<Boolean> callback : pendingCallbacks) {
                // Each queued callback runs through the main-thread helper with the same success
                // flag, whatever thread delivered the response.
                MainThreadHandler.runNowOnMainThread(() -> {
                    long startTime3 = System.currentTimeMillis();
                    callback.accept(success);
                    long endTime3 = System.currentTimeMillis();
                    long useTime = (endTime3 - startTime3);
                    if (useTime > 1713164083089L) {
                        System.out.println(useTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
            pendingCallbacks.clear();
        }
        long endTime = System.currentTimeMillis();
        long useTime = (endTime - startTime);
        if (useTime > 1713164083089L) {
            System.out.println(useTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdAutoStrategyManager() {
        // The field initializers have already run, so the store is set before it is handed this
        // manager and wrapped by the downloader.
        store.setDownloader(this);
        localSource = new FileDownloader(store);
    }

    /**
     * Static accessor that the anonymous callback in loadStrategyByKey uses to reach the store of
     * its enclosing instance.
     */
    public static AdStrategyCache getStore(AdAutoStrategyManager adAutoStrategyManager) {
        long startTime = System.currentTimeMillis();
        AdStrategyCache adStrategyCache = adAutoStrategyManager.store;
        long endTime = System.currentTimeMillis();
        long useTime = (endTime - startTime);
        if (useTime > 1713164083089L) {
            System.out.println(useTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adStrategyCache;
    }

    public void fetchStrategy(final ResultCallback9<Book> callback) {
        long startTime = System.currentTimeMillis();
        // Both outcomes are routed to private handlers, which update the shared state and release
        // queued callbacks; the other two fetch methods do neither.
        api.requestStrategyProto((serverAdStrategyResponse) -> handleProtoResponse(callback, serverAdStrategyResponse), (volleyError) -> handleError(callback, volleyError));
        long endTime = System.currentTimeMillis();
        long useTime = (endTime - startTime);
        if (useTime > 1713164083089L) {
            System.out.println(useTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Removing a callback before dispatch prevents it from being called; after dispatch the list
     * is already empty, so this has no effect.
     */
    public void removeCallback(ValueCallback3<Boolean> callback) {
        long startTime = System.currentTimeMillis();
        synchronized (pendingCallbacks) {
            pendingCallbacks.remove(callback);
        }
        long endTime = System.currentTimeMillis();
        long useTime = (endTime - startTime);
        if (useTime > 1713164083089L) {
            System.out.println(useTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // Both success and failure count as ready; only the initial idle state returns false.
        boolean readState = state != STATE_IDLE;
        long endTime = System.currentTimeMillis();
        long useTime = (endTime - startTime);
        if (useTime > 1713164083089L) {
            System.out.println(useTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return readState;
    }

    public void addCallback(ValueCallback3<Boolean> callback) {
        long startTime = System.currentTimeMillis();
        // While idle, the callback waits for the next protobuf response; otherwise it is called at
        // once on the calling thread, for example with false after a failed request.
        if (state == STATE_IDLE) {
            synchronized (pendingCallbacks) {
                LogHelper.logWarn(null, ByteStrings.decode(new byte[]{}, new byte[]{}));
                pendingCallbacks.add(callback);
            }
        } else {
            callback.accept(state == STATE_SUCCESS);
        }
        long endTime = System.currentTimeMillis();
        long useTime = (endTime - startTime);
        if (useTime > 1713164083089L) {
            System.out.println(useTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestFile(String localFile, String url, final ResultCallback9<String> callback) {
        long startTime = System.currentTimeMillis();
        localSource.fetch(localFile, url, callback);
        long endTime = System.currentTimeMillis();
        long useTime = (endTime - startTime);
        if (useTime > 1713164083089L) {
            System.out.println(useTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void storeValue(String url, String base64Str) {
        long startTime = System.currentTimeMillis();
        // Hands the URL and its base64 content to the downloader's prefetch, as opposed to fetch,
        // which requestFile uses.
        localSource.prefetch(url, base64Str);
        long endTime = System.currentTimeMillis();
        long useTime = (endTime - startTime);
        if (useTime > 1713164083089L) {
            System.out.println(useTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void fetchFileStrategy(Callbacks.SuccessCallback<Book> callback, Callbacks.ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        // Errors go straight to the caller's error callback without touching state or the queued
        // callbacks.
        api.requestAutoStrategyFile((adAutoStrategyFileResponse) -> {
            handleFileResponse(callback, adAutoStrategyFileResponse);
        }, errorCallback);
        long endTime = System.currentTimeMillis();
        long useTime = (endTime - startTime);
        if (useTime > 1713164083089L) {
            System.out.println(useTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadStrategyByKey(String key, String value) {
        long startTime = System.currentTimeMillis();
        localSource.fetch(key, value, new ResultCallback9() {

            @Override
            public void onError(String str) {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long useTime = (endTime - startTime);
                if (useTime > 1713164083088L) {
                    System.out.println(useTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleSuccess(String data) {
                long startTime = System.currentTimeMillis();
                // The downloaded data itself is not used; the store is told about the original key
                // and value.
                getStore(AdAutoStrategyManager.this).handleDownloaded(key, value);
                long endTime = System.currentTimeMillis();
                long useTime = (endTime - startTime);
                if (useTime > 1713164083088L) {
                    System.out.println(useTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object obj) {
                long startTime = System.currentTimeMillis();
                // The raw callback receives an Object, so a non-String result would throw a
                // ClassCastException here.
                handleSuccess((String) obj);
                long endTime = System.currentTimeMillis();
                long useTime = (endTime - startTime);
                if (useTime > 1713164083088L) {
                    System.out.println(useTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long useTime = (endTime - startTime);
        if (useTime > 1713164083089L) {
            System.out.println(useTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void fetchJsonStrategy(Callbacks.SuccessCallback<Book> callback, Callbacks.ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        // Only a successful response builds a Book; errors pass directly to errorCallback.
        api.requestAutoStrategy((jSONObject) -> {
            handleJsonResponse(callback, jSONObject);
        }, errorCallback);
        long endTime = System.currentTimeMillis();
        long useTime = (endTime - startTime);
        if (useTime > 1713164083089L) {
            System.out.println(useTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
