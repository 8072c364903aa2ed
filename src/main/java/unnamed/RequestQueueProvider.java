/*
 * Builds Volley request queues that send HTTP through OkHttp, cache responses on disk and deliver
 * results on a serial executor. It keeps two lazily created queues with different thread counts.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

import okhttp3.OkHttpClient;

public class RequestQueueProvider {
    private RequestQueueProvider() {
    }

    private static RequestQueue sharedQueue;
    private static RequestQueue applicationQueue;
    private static RequestQueue contextQueue;

    /**
     * Synchronized so concurrent first calls create only one queue.
     */
    public static synchronized RequestQueue getApplicationQueue() {
        int avilableCpuCount = Runtime.getRuntime().availableProcessors();
        if (applicationQueue == null) {
            // Threads are cpu - 1 clamped to 1..4: 8 cores give 4, 2 cores give 1, 1 core gives
            // max(1, 0) = 1.
            applicationQueue = createQueue(AppHelper.getApplication(), Math.max(1, Math.min(4, avilableCpuCount - 1)));
        }
        return applicationQueue;

    }

    /**
     * Each call builds and starts a new queue; this method keeps no reference to it.
     */
    public static RequestQueue createQueue(Context context, int threadCount) {
        File cacheDir = new File(context.getCacheDir(), ByteStrings.decode(
                new byte[]{},
                new byte[]{})
        );
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .build();
        OkHttpStack okHttpStack = new OkHttpStack(okHttpClient);
        BasicNetwork basicNetwork = new BasicNetwork(okHttpStack);
        // Responses are delivered one at a time on AsyncTask.SERIAL_EXECUTOR rather than on the
        // main thread.
        RequestQueue requestQueue = new RequestQueue(
                new DiskBasedCache(cacheDir),
                basicNetwork,
                threadCount,
                new ExecutorDelivery(AsyncTask.SERIAL_EXECUTOR)
        );
        // Started before returning, so callers can add requests right away.
        requestQueue.start();
        return requestQueue;

    }

    public static synchronized RequestQueue getContextQueue(Context context) {
        int avilableCpuCount = Runtime.getRuntime().availableProcessors();
        if (contextQueue == null) {
            // At least 6 threads: 4 cores give 6, 12 cores give 11; the queue is built from the
            // first context passed, and later calls reuse it.
            contextQueue = createQueue(context, Math.max(6, avilableCpuCount - 1));
        }
        return contextQueue;
    }

}
