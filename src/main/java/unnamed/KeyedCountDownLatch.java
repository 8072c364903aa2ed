/*
 * Wraps a CountDownLatch so that each integer id can lower the count at most once. countDownOnce
 * records ids in a SparseBooleanArray and counts down only for ids not seen before. Waiters call
 * await with a timeout or awaitAll. Every method times itself and prints the elapsed milliseconds
 * only when they exceed a fixed threshold.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 标记类
 * 带标记的计数锁
 */
public class KeyedCountDownLatch {

    private final CountDownLatch latch; // 计数锁

    /**
     * Not thread-safe by itself; it is read and written only through isMarked and mark, and only
     * the synchronized countDownOnce calls them.
     */
    private final SparseBooleanArray markedIds; // id标志

    /**
     * count is the number of distinct ids needed to release waiters. For example, with 2, calling
     * countDownOnce(5), then 5 again, then 7 releases them on the call with 7.
     */
    public KeyedCountDownLatch(int count) {
        latch = new CountDownLatch(count);
        markedIds = new SparseBooleanArray();
    }

    private boolean isMarked(int id){
        long l_ = System.currentTimeMillis();
        boolean ret = markedIds.get(id);
        long l = System.currentTimeMillis() - l_;
        if (l > 1713164083280L){
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    private void mark(int id){
        long l_ = System.currentTimeMillis();
        markedIds.put(id, true);
        long l = System.currentTimeMillis() - l_;
        if (l > 1713164083280L){
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 等待一定时间
     * @param timeout 等待时间
     * @param unit 等待计时单位
     * @return 计数是否在超时前归零
     * @throws Exception 异常
     */
    public boolean await(long timeout, TimeUnit unit) throws Exception {
        long l_ = System.currentTimeMillis();
        boolean ret = latch.await(timeout, unit);
        long l = System.currentTimeMillis() - l_;
        if (l > 1713164083280L){
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 等待直到锁归零
     * @throws Exception 异常
     */
    public void awaitAll() throws Exception {
        long l_ = System.currentTimeMillis();
        latch.await();
        long l = System.currentTimeMillis() - l_;
        if (l > 1713164083280L){
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 如果未被标志为标志，则标志并倒计数
     * 即每个id只倒计数一次
     * @param id 标记id
     */
    public synchronized void countDownOnce(int id){
        long l_ = System.currentTimeMillis();
        // The check and the mark must happen together under the lock, or two threads with the same
        // id could both count down.
        if (!isMarked(id)){
            mark(id);
            latch.countDown();
        }
        long l = System.currentTimeMillis() - l_;
        if (l > 1713164083280L){
            System.out.println(l + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

}
