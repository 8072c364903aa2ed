package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ThreadsTest {
    private final List<String> got = new ArrayList<>();

    @Test
    public void mainThreadHandlerRunsQueuesDelaysAndCancels() {
        MainThreadHandler.runOnMainThread(() -> got.add("now"), false);
        MainThreadHandler.runNowOnMainThread(() -> got.add("queued"));
        MainThreadHandler.runOnMainThread(null, false);
        assertEquals(Arrays.asList("now"), got);
        shadowOf(getMainLooper()).idle();
        Runnable cancelled = () -> got.add("cancelled");
        MainThreadHandler.postDelayedOnMain(() -> got.add("late"), 1000);
        MainThreadHandler.postDelayedOnMain(cancelled, 1000);
        MainThreadHandler.removeMainCallbacks(cancelled);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(Arrays.asList("now", "queued"), got);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Arrays.asList("now", "queued", "late"), got);
    }

    @Test
    public void workersRunOffTheMainThread() throws Exception {
        Thread main = Thread.currentThread();
        List<Thread> threads = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(2);
        Runnable task = () -> {
            synchronized (threads) {
                threads.add(Thread.currentThread());
            }
            done.countDown();
        };
        TaskExecutor3.executeShared(task);
        TaskExecutor2.runOnWorker(task);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNotSame(main, threads.get(0));
        assertNotSame(main, threads.get(1));
    }

    @Test
    public void onceConsumerDeliversOnlyTheFirstValue() {
        OnceConsumer<String> once = new OnceConsumer<>(got::add);
        once.accept("first");
        once.accept("second");
        assertEquals(Arrays.asList("first"), got);
    }

    @Test
    public void delayedCallbackDeliversItsValueAfterTheDelayUnlessAnsweredBefore() {
        int[] completed = {0};
        DelayedCallback<String> timedOut = new DelayedCallback<>(got::add, 3000, "timeout");
        timedOut.setOnCompleted(() -> completed[0]++);
        DelayedCallback<String> answered = new DelayedCallback<>(got::add, 3000, "timeout too");
        answered.accept("answer");
        assertEquals(Arrays.asList("answer"), got);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(Arrays.asList("answer", "timeout"), got);
        assertEquals(1, completed[0]);
    }
}
