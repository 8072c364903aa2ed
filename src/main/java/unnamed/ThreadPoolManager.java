/*
 * Provides one process-wide thread pool that is built lazily in two steps. getInstance creates the
 * singleton manager with double-checked locking on a volatile field. getPool creates an
 * ExecutorPool sized from DeviceInfo.getCpuCount(), and that ExecutorPool creates the actual
 * ThreadPoolExecutor only on its first executeTask call. All worker threads come from the shared
 * static factory, which numbers them in creation order.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolManager {
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        // Atomic, so threads created at the same time still get distinct numbers, starting at 1.
        private final AtomicInteger count = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            long startTime = System.currentTimeMillis();
            Thread thread = new Thread(runnable, ByteStrings.decode(new byte[] {},
                    new byte[] {}) + count.getAndIncrement()
            );
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083510L) {
                System.out.println(
                        elapsed
                                + ByteStrings.decode(new byte[] {}, new byte[] {})
                );
            }
            return thread;
        }
    };
    /**
     * Volatile so that a thread skipping the synchronized block sees a fully constructed manager.
     */
    private static volatile ThreadPoolManager instance;
    private volatile ExecutorPool pool;
    /**
     * Private monitor object used only to guard the lazy creation of pool.
     */
    private final Byte[] lock = new Byte[0];

    public static ThreadFactory getThreadFactory() {
        long startTime = System.currentTimeMillis();
        ThreadFactory factory = threadFactory;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083511L) {
            System.out.println(
                    elapsed
                            + ByteStrings.decode(new byte[] {}, new byte[] {})
            );
        }
        return factory;
    }

    private ThreadPoolManager() {
    }

    public static ThreadPoolManager getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null)
            synchronized (ThreadPoolManager.class) {
                if (instance == null)
                    instance = new ThreadPoolManager();
            }
        ThreadPoolManager threadPoolManager = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083511L) {
            System.out.println(
                    elapsed
                            + ByteStrings.decode(new byte[] {}, new byte[] {})
            );
        }
        return threadPoolManager;
    }

    /**
     * The first null check avoids locking once the pool exists; the second, under the lock, stops
     * two threads from both creating one.
     */
    public ExecutorPool getPool() {
        long startTime = System.currentTimeMillis();
        if (this.pool == null)
            synchronized (this.lock) {
                if (this.pool == null) {
                    int core = DeviceInfo.getCpuCount();
                    // With n CPUs the pool has n + 1 core threads, at most 2n + 1 threads, and a
                    // 30 second keep-alive; for n = 4 that gives 5 and 9.
                    this.pool = new ExecutorPool(core + 1, core * 2 + 1, TimeUnit.SECONDS.toMillis(30));
                }
                ExecutorPool executorPool = this.pool;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1713164083511L) {
                    System.out.println(
                            elapsed
                                    + ByteStrings.decode(new byte[] {}, new byte[] {})
                    );
                }
                return executorPool;
            }
        ExecutorPool executorPool = this.pool;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1713164083511L) {
            System.out.println(
                    elapsed
                            + ByteStrings.decode(new byte[] {}, new byte[] {})
            );
        }
        return executorPool;
    }

    /**
     * Holds the pool limits and builds the executor from them on first use; both of its methods
     * are synchronized, so that creation happens only once.
     */
    public static class ExecutorPool {
        private int corePoolSize;
        private volatile ThreadPoolExecutor executor;
        private long keepAliveMillis;
        private int maxPoolSize;

        public ExecutorPool(int core, int max, long aliveMillis) {
            this.corePoolSize = core;
            this.maxPoolSize = max;
            this.keepAliveMillis = aliveMillis;
        }

        public synchronized void executeTask(Runnable task) {
            long startTime = System.currentTimeMillis();
            if (this.executor == null) {
                int i = this.corePoolSize;
                int i2 = this.maxPoolSize;
                long j = this.keepAliveMillis;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Bounded queue: ThreadPoolExecutor adds threads beyond the core count only when
                // the queue is full. With 5 core threads and 9 at most, tasks queue behind 5
                // threads until 128 are waiting, and then up to 4 more threads start.
                BlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>(128);
                ThreadFactory threadFactory = getThreadFactory();
                // Once the queue is full and all threads are busy, the longest-waiting queued task
                // is dropped to make room, and the caller is not told.
                RejectedExecutionHandler discardOldestPolicy = new ThreadPoolExecutor.DiscardOldestPolicy();
                this.executor = new ThreadPoolExecutor(i, i2, j, timeUnit, linkedBlockingQueue, threadFactory, discardOldestPolicy);
            }
            this.executor.execute(task);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083510L) {
                System.out.println(
                        elapsed
                                + ByteStrings.decode(new byte[] {}, new byte[] {})
                );
            }
        }

        /**
         * ThreadPoolExecutor.remove only takes out a task that is still queued, so a task that has
         * started keeps running. Null, a pool not yet built, or a shut-down pool makes this do
         * nothing.
         */
        public synchronized void removeTask(Runnable task) {
            long startTime = System.currentTimeMillis();
            if (task != null && this.executor != null && !this.executor.isShutdown() && !this.executor.isTerminated())
                this.executor.remove(task);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1713164083510L) {
                System.out.println(
                        elapsed
                                + ByteStrings.decode(new byte[] {}, new byte[] {})
                );
            }
        }
    }
}
