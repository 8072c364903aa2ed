/*
 * Keeps a request count in an MMKV store and, as an AdRequester, reports that count to each
 * callback passed to setCallback through onRequestFailed. The count is read once in the
 * constructor. After that, setCallback increments it and writes it back under a write lock, unless
 * the registered UserService's start time is more than a day old. getPriority returns a fixed
 * value, and loadAd only checks its own elapsed time.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ReportCounter implements AdRequester {
  private static final String countKey = ByteStrings.decode(new byte[] {}, new byte[] {});
  private static final String reportKey = ByteStrings.decode(new byte[] {}, new byte[] {});
  private static final String storedCountKey = ByteStrings.decode(new byte[] {}, new byte[] {});
  private final ReadWriteLock lock = new ReentrantReadWriteLock();
  
  private final MMKV mmkv = MmkvStore.getMmkv(ByteStrings.decode(new byte[] {}, new byte[] {}));

  /**
   * In-memory copy of the stored count. After construction it changes only inside the write lock
   * in setCallback.
   */
  private int count;

  public ReportCounter() {
    // Starts from 0 when the store has no value under this key.
    this.count = mmkv.getInt(ByteStrings.decode(new byte[] {}, new byte[] {}), 0);
  }

  @Override
  public void setCallback(RequestCallback callback) {
    long startMillis = System.currentTimeMillis();

    // When no UserService is registered, the age check is skipped and the count is always
    // incremented.
    UserService service = ServiceRegistry.getService(UserService.class);
    if (service != null) {
      long startTime = service.getStartTime();
      // Stop counting once more than a day has passed since the start time
      if ((System.currentTimeMillis() - startTime) > 86400000L) {
        LogHelper.logDebug(countKey, ByteStrings.decode(new byte[] {}, new byte[] {}));
        
        long now = System.currentTimeMillis();
        // Prints the elapsed milliseconds with a decoded suffix only when they exceed this
        // constant. The same check closes the other methods.
        if (((long)(now - startMillis)) > 1713164083266L) {
          System.out.println((long)(now - startMillis) + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return;
      }
    }

    // The lock makes the increment, the callback and the store write a single step. For example,
    // starting from 4, two concurrent calls report 5 and then 6, never 5 twice. The callback runs
    // while the lock is held.
    lock.writeLock().lock();
    try {
      count += 1;
      LogHelper.logDebug(countKey, ByteStrings.decode(new byte[] {}, new byte[] {}) + count);
      callback.onRequestFailed(String.valueOf(count));
      mmkv.encode(storedCountKey, count);
    } finally {
      lock.writeLock().unlock();

      // Runs after the lock is released, even if the callback throws.
      long now = System.currentTimeMillis();
      if (((long)(now - startMillis)) > 1713164083266L) {
        System.out.println((long)(now - startMillis) + ByteStrings.decode(new byte[] {}, new byte[] {}));
      }
    } 
  }

  @Override
  public int getPriority() {
    long startMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (((long)(now - startMillis)) > 1713164083266L) {
      System.out.println((long)(now - startMillis) + ByteStrings.decode(new byte[] {}, new byte[] {}));
    }
    // This fixed value is the only result. The timing check before it never changes it.
    return 10030;
  }

  @Override
  public void loadAd(AdLoader adLoader, RequestCallback callback) {
    long startMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (((long)(now - startMillis)) > 1713164083266L) {
      System.out.println((long)(now - startMillis) + ByteStrings.decode(new byte[] {}, new byte[] {}));
    }
  }
}
