/*
 * Keeps a per-day running total of ad eCPM values and a show count in one process-wide instance,
 * saved in MMKV as a fastjson snapshot. Each loadAd call passes the loader's eCPM through
 * recordRevenue and withDecimal into updateStats. Under a write lock, updateStats clears the
 * totals when the last update was not today, adds the new value, derives a scaled figure into
 * lastEcpm and saves everything. The constructor restores the last snapshot, so totals survive a
 * restart on the same day. When the derived figure changes on the day held in storage, the
 * caller's callback receives it as a string through onRequestFailed.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Ad revenue tracker (singleton).
 * Tracks the daily ad show count and the accumulated eCPM.
 */
public class AdRevenueTracker implements AdRequester {
    private static final String statsKey = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String dayKey = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String lastDateKey = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String snapshotKey = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Only updateStats takes this lock, and only its write side, so concurrent loadAd calls apply
     * their reset, add and save steps one at a time.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Formats the current time as the day string; two moments count as the same day only when this
     * pattern gives equal strings, so the pattern decides when totals reset.
     */
    private final SimpleDateFormat dateFormat
            = new SimpleDateFormat(ByteStrings.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
    /**
     * Backing store for both the JSON snapshot and the separately kept date that isSameDayAsStored
     * reads.
     */
    private final MMKV storage = MmkvStore.getMmkv(
            ByteStrings.decode(new byte[]{}, new byte[]{}));

    // Ad show count
    private int adShowCount = 0;
    // Accumulative eCPM
    private BigDecimal accumulatedEcpm;
    // Accumulative ARPU, derived from the accumulative eCPM
    private BigDecimal lastEcpm;
    // Day of the last update
    private String lastUpdateTime;

    /**
     * JSON shape of the saved state; the JSONField names fix the keys, so renaming a Java field
     * keeps old snapshots readable while editing a name string does not. Amounts travel as
     * BigDecimal strings to keep their exact digits, and cacheDayArpu carries the day string, not
     * an amount.
     */
    public static class StatsSnapshot {
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;
        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;

        private StatsSnapshot() {
        }

        /**
         * Fills a fresh snapshot from the four values and serializes it with fastjson; the timing
         * around it prints only when the elapsed milliseconds exceed the fixed threshold.
         */
        public static String toJson(int currentAdShowCount, String accumulativeEcpm, String accumulativeArpu,
                                    String cacheDayArpu) {
            long start = System.currentTimeMillis();
            StatsSnapshot snapshot = new StatsSnapshot();
            snapshot.currentAdShowCount = currentAdShowCount;
            snapshot.accumulativeEcpm = accumulativeEcpm;
            snapshot.accumulativeArpu = accumulativeArpu;
            snapshot.cacheDayArpu = cacheDayArpu;
            String snapshotStr = JSON.toJSONString(snapshot);
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1713164083262L) {
                System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return snapshotStr;
        }
    }

    /**
     * Holder idiom: the JVM initializes this class, and so builds the single instance, once and on
     * first use, with no explicit locking.
     */
    public static class InstanceHolder {
        private final static AdRevenueTracker instance = new AdRevenueTracker();

        private InstanceHolder() {

        }

        public static AdRevenueTracker get() {
            long start = System.currentTimeMillis();
            AdRevenueTracker result = instance;
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1713164083262L) {
                System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Private, so instances come only from the holder. A non-empty snapshot restores all four
     * fields; without one the amounts fall back to zero and lastUpdateTime stays null, which makes
     * the first updateStats call treat the day as new and reset.
     */
    private AdRevenueTracker() {
        String snapshotStr = storage.getString(ByteStrings.decode(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(snapshotStr)) {
            StatsSnapshot snapshot = JSON.parseObject(snapshotStr, StatsSnapshot.class);
            if (snapshot != null) {
                adShowCount = snapshot.currentAdShowCount;
                accumulatedEcpm = new BigDecimal(snapshot.accumulativeEcpm);
                lastEcpm = new BigDecimal(snapshot.accumulativeArpu);
                lastUpdateTime = snapshot.cacheDayArpu;
            }
        }
        if (accumulatedEcpm == null) {
            accumulatedEcpm = new BigDecimal(0);
        }
        if (lastEcpm == null) {
            lastEcpm = new BigDecimal(0);
        }
    }

    public static AdRevenueTracker getInstance() {
        long start = System.currentTimeMillis();
        AdRevenueTracker result = InstanceHolder.get();
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1713164083262L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public BigDecimal getLastEcpm() {
        long start = System.currentTimeMillis();
        BigDecimal result = lastEcpm;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1713164083262L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void updateStats(String adPlatform, RequestCallback callback, BigDecimal adEcpm) {
        long start = System.currentTimeMillis();

        lock.writeLock().lock();
        try {
            LogHelper.logDebug(statsKey,
                    ByteStrings.decode(new byte[]{}, new byte[]{}) 
                + adPlatform);
            LogHelper.logDebug(statsKey, 
                    ByteStrings.decode(new byte[]{}, new byte[]{}) 
                + adEcpm);

            // An empty or older lastUpdateTime means the totals belong to a past day, so count,
            // sum and derived figure restart from zero before the new value is added.
            if (!isSameDay(this.lastUpdateTime)) {
                adShowCount = 0;
                accumulatedEcpm = new BigDecimal(0);
                this.lastEcpm = new BigDecimal(0);
            }

            LogHelper.logDebug(statsKey,
                    ByteStrings.decode(new byte[]{}, new byte[]{}) + adShowCount);
            LogHelper.logDebug(statsKey,
                    ByteStrings.decode(new byte[]{}, new byte[]{}) + accumulatedEcpm.toString());
            LogHelper.logDebug(statsKey, ByteStrings.decode(new byte[]{}, new byte[]{}) + this.lastEcpm.toString());

            // ad show count added one
            ++adShowCount;
            accumulatedEcpm = accumulatedEcpm.add(adEcpm);
            LogHelper.logDebug(statsKey, ByteStrings.decode(new byte[]{}, new byte[]{}) + adShowCount);
            LogHelper.logDebug(statsKey, ByteStrings.decode(new byte[]{}, new byte[]{}) + accumulatedEcpm.toString());
            // Multiplies by 100, divides by 1000 and keeps three decimals, rounding away from
            // zero: a sum of 12.34 gives 1234 / 1000 = 1.234, and a sum of 0.0005 gives 0.00005,
            // which rounds up to 0.001.
            BigDecimal ecpm = accumulatedEcpm.multiply(BigDecimal.valueOf(100))
                    .divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            LogHelper.logDebug(statsKey, ByteStrings.decode(new byte[]{}, new byte[]{}) + ecpm.toString());
            // Checks the separately stored date, not lastUpdateTime. On that day the callback
            // fires only when the new figure differs from the previous one, so adding an eCPM of 0
            // leaves the figure unchanged and reports nothing.
            if (isSameDayAsStored()) {
                LogHelper.logDebug(statsKey, ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (ecpm.compareTo(this.lastEcpm) != 0) {
                    LogHelper.logDebug(statsKey, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    if (callback != null) {
                        callback.onRequestFailed(ecpm.toString());
                    }
                }
            } else {
                LogHelper.logDebug(statsKey, ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            LogHelper.logDebug(statsKey, ByteStrings.decode(new byte[]{}, new byte[]{}));
            // The new figure, today's day string and the totals are saved together while the lock
            // is still held, so the snapshot matches the state a later restart will load.
            this.lastEcpm = ecpm;
            this.lastUpdateTime = dateFormat.format(System.currentTimeMillis());
            String snapshotStr = StatsSnapshot.toJson(adShowCount, accumulatedEcpm.toString(), this.lastEcpm.toString(),
                    this.lastUpdateTime);
            storage.putString(snapshotKey, snapshotStr);
        } finally {
            // Unlocking in finally releases the lock even when a callback or the store throws.
            lock.writeLock().unlock();
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1713164083262L) {
                System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * With no stored date, it records today as that date and returns true; otherwise it compares
     * the stored date with today. Only the empty case writes the key here.
     */
    private boolean isSameDayAsStored() {
        long start = System.currentTimeMillis();
        boolean result;
        String day = storage.getString(lastDateKey, null);
        if (TextUtils.isEmpty(day)) {
            storage.putString(lastDateKey, dateFormat.format(System.currentTimeMillis()));
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1713164083262L) {
                System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        result = day.equals(dateFormat.format(System.currentTimeMillis()));
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1713164083262L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Unlike isSameDayAsStored, an empty day returns false, which is what makes the first update
     * with no saved day clear the totals.
     */
    private boolean isSameDay(String day) {
        long start = System.currentTimeMillis();
        boolean result;
        if (TextUtils.isEmpty(day)) {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1713164083262L) {
                System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        result = day.equals(dateFormat.format(System.currentTimeMillis()));
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1713164083262L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Converts the double eCPM and passes it to updateStats on the same thread, so the stats are
     * saved before this method returns.
     */
    private void recordRevenue(String adPlatform, double ecpmValue, RequestCallback callback) {
        long start = System.currentTimeMillis();
        withDecimal(ecpmValue, (decimal) -> {
            // Update statistics data
            updateStats(adPlatform, callback, decimal);
        });
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1713164083262L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void withDecimal(double ecpmValue, DecimalCallback callback) {
        long start = System.currentTimeMillis();
        // BigDecimal.valueOf goes through the double's shortest decimal string, so 0.1 becomes
        // exactly 0.1 rather than the long binary expansion that new BigDecimal(0.1) would give.
        BigDecimal declVal = BigDecimal.valueOf(ecpmValue);
        callback.onDecimal(declVal);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1713164083262L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Keeps no callback; the callback for each update arrives through loadAd instead.
     */
    @Override
    public void setCallback(RequestCallback callback) {
        long start = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1713164083262L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getPriority() {
        long start = System.currentTimeMillis();

        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1713164083262L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return 10;
    }

    /**
     * @param loader   ad loader
     * @param callback request callback
     */
    @Override
    public void loadAd(AdLoader loader, RequestCallback callback) {
        long start = System.currentTimeMillis();
        // A null loader records nothing and leaves the callback uncalled.
        if (loader == null) {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1713164083262L) {
                System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The platform is only logged; the eCPM is what changes the totals.
        recordRevenue(loader.getAdPlatform(), loader.getEcpm(), callback);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1713164083262L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Callbacks available for decimal values
     */
    public static interface DecimalCallback {
        /**
         * Receives the converted value; withDecimal calls it once, on the caller's thread, before
         * returning.
         */
        void onDecimal(BigDecimal ecpm);
    }
}
