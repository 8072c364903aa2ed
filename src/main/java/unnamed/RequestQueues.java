/*
 * Builds and caches Volley request queues and the executors they use. getRequestQueue and
 * getMultiThreadRequestQueue each lazily create one shared queue under the class lock, while
 * newRequestQueue starts a fresh queue on every call. Queues made by newRequestQueue hand
 * responses to SerialExecutor, which runs delivery tasks one at a time in submission order on the
 * thread pool returned by getSerialExecutor. Every queue keeps a disk cache under the app cache
 * directory. Most methods also time themselves and print the elapsed milliseconds only when it
 * exceeds a fixed limit.
 */
package unnamed;

import android.content.Context;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueues {

private static RequestQueue defaultQueue;
private static RequestQueue multiThreadQueue;
private static final int cpuCount = Runtime.getRuntime().availableProcessors();
/**
 * Core size is one more than the processor count; with 4 processors the pool keeps 5 threads and
 * may grow to 9 (maxPoolSize).
 */
private static final int corePoolSize = cpuCount + 1;
private static final int maxPoolSize = 2 * cpuCount + 1;
private static final int minThreads = 1;
/**
 * Names each pool thread with a prefix from ByteStrings.decode followed by a counter that starts
 * at 1 and rises with every thread created.
 */
private static final ThreadFactory threadFactory = new ThreadFactory() {
    private final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable runnable) {
        long l = System.currentTimeMillis();
        Thread threadObj = new Thread(runnable, ByteStrings.decode(new byte[]{}, new byte[]{})
                + threadCounter.getAndIncrement());
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1713164083483L) {
            System.out.println("" + l1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return threadObj;
    }
};
/**
 * Bounded to 128 waiting tasks: threads beyond the core size start only once this queue is full,
 * and a task arriving when the queue and all maxPoolSize threads are busy is rejected by the
 * executor's default policy.
 */
private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(128);
public static final Executor serialExecutor = new SerialExecutor();
/**
 * Idle threads above the core size end after one second.
 */
private static final Executor threadPool = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 1L, TimeUnit.SECONDS, workQueue, threadFactory);
/**
 * Number of network dispatcher threads for the queue built by getMultiThreadRequestQueue.
 */
private static int defaultThreadCount = 3;

private RequestQueues() {
}

/**
 * 基于Executor顺序执行，保证任务执行不紊乱
 */
public static class SerialExecutor implements Executor {
    /**
     * Pending tasks, each already wrapped so it schedules its successor when done; read and
     * changed only inside the synchronized execute and scheduleNext.
     */
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    /**
     * The task currently handed to the pool, or null when the chain is idle; execute starts the
     * chain only when this is null, which keeps at most one task running at a time.
     */
    public Runnable activeTask;

    private SerialExecutor() {
    }

    @Override
    public synchronized void execute(Runnable task) {
        long l = System.currentTimeMillis();
        this.tasks.offer(new Runnable() {
            @Override
            public void run() {
                long l1 = System.currentTimeMillis();
                try {
                    task.run();
                } finally {
                    // Calling scheduleNext in finally keeps the chain moving even if the task
                    // throws; otherwise one failure would leave activeTask set and stall every
                    // later task.
                    SerialExecutor.this.scheduleNext();
                    long l2 = System.currentTimeMillis() - l1;
                    if (l2 > 1713164083483L) {
                        System.out.println("" + l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        });
        if (this.activeTask == null) {
            this.scheduleNext();
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1713164083483L) {
            System.out.println("" + l1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public synchronized void scheduleNext() {
        long l = System.currentTimeMillis();
        // Polling an empty queue stores null in activeTask, marking the chain idle so the next
        // execute restarts it. Example: tasks A, B, C submitted together run A, then B after A
        // ends, then C, possibly on different pool threads.
        if ((this.activeTask = this.tasks.poll()) != null) {
            RequestQueues.getSerialExecutor().execute(this.activeTask);
        }
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1713164083483L) {
            System.out.println("" + l1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}

/**
 * Returns the shared thread pool, not a SerialExecutor; SerialExecutor relies on this to run each
 * of its chained tasks.
 */
public static Executor getSerialExecutor() {
    long l = System.currentTimeMillis();
    Executor executor = threadPool;
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1713164083484L) {
        System.out.println("" + l1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return executor;
}

/**
 * Synchronized on the class so concurrent first calls create only one default queue; later calls
 * ignore the context passed in.
 */
public static synchronized RequestQueue getRequestQueue(Context context) {
    long l = System.currentTimeMillis();
    if (defaultQueue == null) {
        defaultQueue = createRequestQueue(context);
    }
    RequestQueue mQRequestQueue = defaultQueue;
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1713164083483L) {
        System.out.println("" + l1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return mQRequestQueue;
}

private static RequestQueue createRequestQueue(Context context) {
    long l = System.currentTimeMillis();
    BasicNetwork network = new BasicNetwork(new HurlStack());
    // The cache directory sits under the app cache directory, named by ByteStrings.decode.
    File obj = new File(context.getCacheDir(), ByteStrings.decode(new byte[]{}, new byte[]{}));
    // The dispatcher count is clamped to 4..6: with 1 processor maxPoolSize is 3, raised to 4;
    // with 4 processors it is 9, cut to 6. This queue keeps Volley's default response delivery.
    RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(obj), network, Math.min(6, Math.max(maxPoolSize, 4)));
    // start launches the cache and network dispatcher threads, so the queue is returned already
    // running.
    requestQueue.start();
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1713164083483L) {
        System.out.println("" + l1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return requestQueue;
}

/**
 * Created once with defaultThreadCount dispatchers under the class lock; later calls ignore the
 * context passed in.
 */
public static synchronized RequestQueue getMultiThreadRequestQueue(Context context) {
    long l = System.currentTimeMillis();
    if (multiThreadQueue == null) {
        multiThreadQueue = newRequestQueue(context, defaultThreadCount);
    }
    RequestQueue mQmultiThreadRequestQueue = multiThreadQueue;
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1713164083483L) {
        System.out.println("" + l1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return mQmultiThreadRequestQueue;
}

/**
 * Each call builds and starts a separate queue; nothing here keeps a reference to it or stops it.
 */
public static RequestQueue newRequestQueue(Context context, int threadCount) {
    long l = System.currentTimeMillis();
    File obj = new File(context.getCacheDir(), ByteStrings.decode(new byte[]{}, new byte[]{}));
    BaseHttpStack hurlStack = new HurlStack();
    BasicNetwork basicNetwork = new BasicNetwork(hurlStack);
    // ExecutorDelivery over serialExecutor makes response and error callbacks run one at a time,
    // in order, on pool threads instead of Volley's default main-thread delivery.
    RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(obj), basicNetwork, threadCount, new ExecutorDelivery(serialExecutor));
    requestQueue.start();
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1713164083483L) {
        System.out.println("" + l1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return requestQueue;
}

/**
 * toggle marker file: delete it if it exists, otherwise create it
 *
 * @param dir the directory holding the marker file
 */
private static void toggleMarkerFile(File dir) {
    long l = System.currentTimeMillis();
    // The runnable deletes the marker file when it exists and otherwise creates it, so each run
    // flips its presence; creation errors are printed and ignored.
    MainThreadHandler.removeAllCallbacks(() -> {
        long l1 = System.currentTimeMillis();
        File file = new File(dir, ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (file.exists()) {
            file.delete();
        } else {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1713164083484L) {
            System.out.println("" + l2 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    });
    long l3 = System.currentTimeMillis() - l;
    if (l3 > 1713164083483L) {
        System.out.println("" + l3 + ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
}
}
