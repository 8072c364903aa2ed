/*
 * Counts ad requests of types 6 and 4 and keeps the running total in an MMKV store, so the count
 * survives restarts. The total is read once in the constructor. After that, only loadAd changes
 * it, under the write lock, and it passes each new total to that call's callback through
 * onRequestFailed. A null loader or any other ad type returns without touching the count or the
 * callback. setCallback and getPriority read and change no state.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdRevenueCounter implements AdRequester{
    private static final String LOG_TAG = ByteStrings.decode(new byte[]{},new byte[]{});
    /**
     * Only the write lock is ever taken in this class, so each count update runs alone.
     */
    private final ReadWriteLock lock;
    private static final String PREFS_KEY = ByteStrings.decode(new byte[]{},new byte[]{});
    private static final String COUNT_KEY = ByteStrings.decode(new byte[]{},new byte[]{});
    private final MMKV store;


    private int count;

    public AdRevenueCounter() {
        this.lock = new ReentrantReadWriteLock();

        this.store = MmkvStore.getMmkv(ByteStrings.decode(new byte[]{},new byte[]{}));

        // Reads the stored total, or 0 when that key has never been written.
        this.count = this.store.getInt(ByteStrings.decode(new byte[]{},new byte[]{}), 0);
    }

    /**
     * The callback given here is not stored; loadAd gets its own callback on every call.
     */
    @Override
    public void setCallback(final RequestCallback callback) {
        long beginTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1713164083267L) {
            System.out.println(endTime - beginTime + ByteStrings.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Returns the fixed value 5, whatever the counter holds.
     */
    @Override
    public int getPriority() {
        long beginTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1713164083267L) {
            System.out.println(endTime - beginTime + ByteStrings.decode(new byte[]{},new byte[]{}));
        }

        return 5;
    }

    @Override
    public void loadAd(final AdLoader adLoader, final RequestCallback callback) {
        long beginTime = System.currentTimeMillis();
        if (adLoader == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - beginTime > 1713164083267L) {
                System.out.println(endTime - beginTime + ByteStrings.decode(new byte[]{},new byte[]{}));
            }

            return;
        }
        int adType = adLoader.getAdType();
        // Only types 6 and 4 are counted; any other type returns without changing the count or
        // calling the callback.
        if (adType != 6 && adType != 4) {
            long endTime = System.currentTimeMillis();
            if (endTime - beginTime > 1713164083267L) {
                System.out.println(endTime - beginTime + ByteStrings.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        this.lock.writeLock().lock();
        try {
            // Example: a stored total of 2 becomes 3, the callback receives "3", and 3 is written
            // back to the store.
            this.count++;
            LogHelper.logDebug(LOG_TAG, ByteStrings.decode(new byte[]{},new byte[]{}) + adLoader.getDescription());
            LogHelper.logDebug(LOG_TAG, ByteStrings.decode(new byte[]{},new byte[]{}) + this.count);

            // The callback runs before the store write. If it throws, the in-memory count has
            // already gone up but is not saved, and the catch block releases the lock before
            // rethrowing.
            callback.onRequestFailed(String.valueOf(this.count));
            this.store.encode(COUNT_KEY, this.count);

        } catch (Throwable e) {
            this.lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - beginTime > 1713164083267L) {
                System.out.println(endTime - beginTime + ByteStrings.decode(new byte[]{},new byte[]{}));
            }
            throw e;
        }
        this.lock.writeLock().unlock();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1713164083267L) {
            System.out.println(endTime - beginTime + ByteStrings.decode(new byte[]{},new byte[]{}));

        }
    }
}
