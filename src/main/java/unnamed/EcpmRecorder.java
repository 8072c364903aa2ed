/*
 * Keeps a running tally of ad revenue that survives restarts, held in MMKV as a small JSON record.
 * Each loadAd passes the loader's label and eCPM through recordEcpm. recordEcpm drops the value
 * once more than 24 hours have passed since the user's start time, and otherwise turns it into a
 * BigDecimal through AdRevenueTracker. accumulateEcpm then adds it to the total under a write
 * lock. It derives a rounded figure from the total, reports that figure to the RequestCallback
 * when it differs from the last one, and saves all three values back to storage.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class EcpmRecorder implements AdRequester {
    private static final String logTag = ByteStrings.decode(
        new byte[]{},
        new byte[]{}
    );
    private static final String storageKey = ByteStrings.decode(
        new byte[]{},
        new byte[]{}
    );
    /**
     * Only the write lock is taken, in accumulateEcpm, so updates to showCount, totalEcpm and
     * lastEcpm and the save that follows happen one caller at a time, and concurrent callbacks
     * cannot lose an increment.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    private final MMKV store = MmkvStore.getMmkv(ByteStrings.decode(
        new byte[]{},
        new byte[]{}
    ));

    /**
     * These three fields mirror the three fields of the stored EcpmRecord and are written back
     * together after every accumulation.
     */
    private int showCount = 0;
    private BigDecimal totalEcpm;
    private BigDecimal lastEcpm;

    public EcpmRecorder() {
        // Restores the previous tally. A missing or empty string leaves the fields at their
        // defaults, and the null checks below then set both amounts to zero.
        String recordStr = store.decodeString(ByteStrings.decode(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(recordStr)) {
            EcpmRecord record = JSON.parseObject(recordStr, EcpmRecord.class);
            if (record != null) {
                showCount = record.showCount;
                totalEcpm = new BigDecimal(record.accumulatedEcpm);
                // The stored accumulatedArpu field holds the last derived figure, the same value
                // accumulateEcpm writes as lastEcpm, so the change check carries across restarts.
                lastEcpm = new BigDecimal(record.accumulatedArpu);
            }
        }
        if (totalEcpm == null) {
            totalEcpm = new BigDecimal(0);
        }
        if (lastEcpm == null) {
            lastEcpm = new BigDecimal(0);
        }
    }

    @Override
    public void setCallback(RequestCallback requestCallback) {
        long startMillis = System.currentTimeMillis();
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1713164083264L) {
            System.out.println(elapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getPriority() {
        long startMillis = System.currentTimeMillis();
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1713164083264L) {
            System.out.println(elapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // A fixed priority is returned regardless of state.
        return 10029;
    }

    @Override
    public void loadAd(final AdLoader adLoader, final RequestCallback requestCallback) {
        long startMillis = System.currentTimeMillis();
        recordEcpm(adLoader.getAdLabel(), adLoader.getEcpm(), requestCallback);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1713164083264L) {
            System.out.println(elapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void recordEcpm(String adLabel, double ecpm, final RequestCallback requestCallback) {
        long startMillis = System.currentTimeMillis();
        // With no UserService registered, the 24-hour cutoff is skipped and every value is
        // recorded.
        UserService userService = ServiceRegistry.getService(UserService.class);
        if (userService != null) {
            long startTime = userService.getStartTime();
            // 24 * 60 * 60 * 1000 is 86,400,000 ms. Past that point after getStartTime, nothing is
            // counted or saved.
            if (System.currentTimeMillis() - startTime > 24L * 60 * 60 * 1000) {
                LogHelper.logDebug(logTag, ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
                ));
                long elapsedMillis = System.currentTimeMillis() - startMillis;
                if (elapsedMillis > 1713164083264L) {
                    System.out.println(elapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // The revenue reaches accumulateEcpm only through this callback, already converted to a
        // BigDecimal.
        AdRevenueTracker.getInstance().withDecimal(ecpm, new AdRevenueTracker.DecimalCallback() {
            @Override
            public void onDecimal(BigDecimal revenue) {
                accumulateEcpm(adLabel, userService, requestCallback, revenue);
            }
        });
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (elapsedMillis > 1713164083264L) {
            System.out.println(elapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Updates the running tally with one ad's revenue, derives the reported figure, calls back if
     * that figure changed, then saves the record.
     */
    private void accumulateEcpm(String adLabel, UserService userService, final RequestCallback requestCallback, BigDecimal revenue) {
        long startMillis = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            LogHelper.logDebug(logTag, ByteStrings.decode(
                new byte[]{},
                new byte[]{}
            ) + adLabel);
            LogHelper.logDebug(logTag, ByteStrings.decode(
                new byte[]{},
                new byte[]{}
            ) + revenue);
            LogHelper.logDebug(logTag, ByteStrings.decode(
                new byte[]{},
                new byte[]{}
            ) + showCount);
            LogHelper.logDebug(logTag, ByteStrings.decode(
                new byte[]{},
                new byte[]{}
            ) + totalEcpm.toString());
            LogHelper.logDebug(logTag, ByteStrings.decode(
                new byte[]{},
                new byte[]{}
            ) + lastEcpm.toString());

            // The count and the total both change before the derived figure is computed, so the
            // figure includes this ad.
            showCount++;
            totalEcpm = totalEcpm.add(revenue);

            LogHelper.logDebug(logTag, ByteStrings.decode(
                new byte[]{},
                new byte[]{}
            ) + showCount);
            LogHelper.logDebug(logTag, ByteStrings.decode(
                new byte[]{},
                new byte[]{}
            ) + totalEcpm.toString());

            // Multiplying by 100 and dividing by 1000 is the same as dividing by 10, kept to 3
            // decimals and rounded up. For example, a total of 12.345 becomes 1234.500, then
            // 1.2345, then 1.235.
            BigDecimal calculatedEcpm = totalEcpm.multiply(BigDecimal.valueOf(100))
                    .divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            LogHelper.logDebug(logTag, ByteStrings.decode(
                new byte[]{},
                new byte[]{}
            ) + calculatedEcpm.toString());

            if (userService != null) {
                long startTime = userService.getStartTime();
                // The time window is checked again here, when the revenue arrives. Outside it the
                // value is still counted and saved, but the callback is not called.
                if (System.currentTimeMillis() - startTime > 24L * 60 * 60 * 1000) {
                    LogHelper.logDebug(logTag, ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                    ));
                } else if (calculatedEcpm.compareTo(lastEcpm) != 0) {
                    LogHelper.logDebug(logTag, ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                    ));
                    // The callback receives the new figure as a string, and only when it differs
                    // from the previous one by compareTo. A scale-only difference such as 1.2
                    // versus 1.200 does not count as a change.
                    if (requestCallback != null) {
                        requestCallback.onRequestFailed(calculatedEcpm.toString());
                    }
                }
            }

            LogHelper.logDebug(logTag, ByteStrings.decode(
                new byte[]{},
                new byte[]{}
            ));
            // lastEcpm is updated even when no callback was made, so the next comparison is
            // against this figure.
            lastEcpm = calculatedEcpm;
            String recordJson = EcpmRecord.serialize(showCount, totalEcpm.toString(), lastEcpm.toString());
            store.encode(storageKey, recordJson);

        } finally {
            // Unlocking in finally releases the lock even if logging, serialising or storing
            // throws.
            lock.writeLock().unlock();
            long elapsedMillis = System.currentTimeMillis() - startMillis;
            if (elapsedMillis > 1713164083264L) {
                System.out.println(elapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * JSON shape of the stored record. The annotations fix the key names, so renaming these Java
     * fields does not change what is read or written.
     */
    public static class EcpmRecord {
        @JSONField(name = "currentAdShowCount")
        public int showCount;
        @JSONField(name = "accumulativeEcpm")
        public String accumulatedEcpm;
        @JSONField(name = "accumulativeARPU")
        public String accumulatedArpu;

        /**
         * No public constructor, so instances come only from serialize or from the JSON parser.
         */
        private EcpmRecord() {
        }

        public static String serialize(int showCount, String accumulatedEcpm, String accumulatedArpu) {
            long startMillis = System.currentTimeMillis();
            EcpmRecord record = new EcpmRecord();
            record.showCount = showCount;
            record.accumulatedEcpm = accumulatedEcpm;
            record.accumulatedArpu = accumulatedArpu;
            String json = JSON.toJSONString(record);
            long elapsedMillis = System.currentTimeMillis() - startMillis;
            if (elapsedMillis > 1713164083264L) {
                System.out.println(elapsedMillis + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return json;
        }
    }
}
