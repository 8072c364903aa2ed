/*
 * Caches one bid record per ad source position in memory and persists the whole map as JSON in an
 * MMKV store. The constructor creates the map, opens the store and loads any saved JSON. putRecord
 * and markShowed change entries and then call scheduleSave, which writes the full map again.
 * getRecordMap returns null for a missing or expired record and drops an expired one. Otherwise it
 * turns the record into string key/value parameters. Records expire 24 hours after their
 * requestTime. Most methods time themselves and print the elapsed milliseconds only when the
 * elapsed time exceeds a fixed constant.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.pack.bean.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class BidRecordCache {
    private static final String logTag =
            ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String bidCacheKey =
            ByteStrings.decode(new byte[]{},
                    new byte[]{});
    private static final String storageKey =
            ByteStrings.decode(new byte[]{}, new byte[]{});
    /**
     * A sorted concurrent map keyed by source position, so callers on different threads can read
     * and write entries without outside locking.
     */
    private final Map<Integer, BidRecordBean> bidRecords;
    private final MMKV mmkv;

    /**
     * The JVM initializes this holder class once, on first access, which creates the single
     * instance lazily and thread-safely.
     */
    public static final class InstanceHolder {
        private static final BidRecordCache instance = new BidRecordCache();

        private InstanceHolder() {}

        public static BidRecordCache getInstance() {
            long start = System.currentTimeMillis();
            BidRecordCache result = instance;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083271L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * The default is an empty string, so a missing key skips parsing. Parsed entries are merged
     * with putAll, which overwrites entries already in memory that have the same position.
     */
    private void loadRecords() {
        long start = System.currentTimeMillis();
        String json = mmkv.decodeString(storageKey, "");
        if (!TextUtils.isEmpty(json)) {
            LogHelper.logVerbose(logTag,
                    ByteStrings.decode(new byte[]{},
                            new byte[]{}) + json);
            Map<Integer, BidRecordBean> parsed = JSON.parseObject(json,
                    new TypeReference<Map<Integer, BidRecordBean>>() {
                    });
            // A null or empty parse leaves the map as it was.
            if (parsed != null && !parsed.isEmpty()) {
                bidRecords.putAll(parsed);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083272L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static BidRecordCache getInstance() {
        long start = System.currentTimeMillis();
        BidRecordCache result = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083271L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 86,400,000 ms is 24 hours. A record requested 86,400,001 ms ago is expired; one requested
     * exactly 86,400,000 ms ago is not.
     */
    private boolean isExpired(BidRecordBean record) {
        long start = System.currentTimeMillis();
        boolean result =
                System.currentTimeMillis() - record.requestTime > 86400000L;
        long elapsed2 = System.currentTimeMillis() - start;
        if (elapsed2 > 1713164083272L) {
            System.out.println(elapsed2
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns true only when AdLoaderFactory6.findAdapter gives a non-null result for the decoded
     * name.
     */
    private boolean hasStoredData() {
        long start = System.currentTimeMillis();
        boolean result =
                AdLoaderFactory6.findAdapter(ByteStrings.decode(new byte[]{},
                        new byte[]{})) != null;
        long elapsed3 = System.currentTimeMillis() - start;
        if (elapsed3 > 1713164083272L) {
            System.out.println(elapsed3
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Serializes the whole map each time, so the stored value always replaces, never appends to,
     * the previous snapshot.
     */
    private void saveRecords() {
        long start = System.currentTimeMillis();
        String json = JSON.toJSONString(this.bidRecords);
        LogHelper.logVerbose(logTag,
                ByteStrings.decode(new byte[]{},
                        new byte[]{}) + json);
        mmkv.encode(storageKey, json);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083272L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Hands the write of the records to the handler instead of saving inline
    private void scheduleSave() {
        long start = System.currentTimeMillis();
        MainThreadHandler.removeAllCallbacks(() -> {
            saveRecords();
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083272L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The flag is set only when the caller's sdkSceneId matches the stored sourceSessionId, so a
     * show from another session leaves the record untouched.
     */
    public void markShowed(String logId, String sdkSceneId,
                           int sourcePosition) {
        long start = System.currentTimeMillis();
        LogHelper.logVerbose(logTag,
                ByteStrings.decode(new byte[]{},
                        new byte[]{}) + sdkSceneId +
                        ByteStrings.decode(new byte[]{}, new byte[]{}) +
                        sourcePosition +
                        ByteStrings.decode(new byte[]{},
                                new byte[]{}) + logId);
        BidRecordBean record = bidRecords.get(sourcePosition);
        if (record != null && sdkSceneId != null &&
                sdkSceneId.equals(record.sourceSessionId)) {
            // The record is changed in place inside the map, so the later save writes the new
            // flag.
            record.isShowed = true;
            scheduleSave();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083272L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void putRecord(boolean shouldCache, String logId,
                          String sceneId, String sdkSceneId,
                          String adapterName, int sourcePosition,
                          double adPrice, String sdkDescription,
                          boolean isShowed, long requestTime) {
        long start = System.currentTimeMillis();
        LogHelper.logVerbose(logTag,
                ByteStrings.decode(new byte[]{},
                        new byte[]{}) + sceneId +
                        ByteStrings.decode(new byte[]{}, new byte[]{}) +
                        adPrice +
                        ByteStrings.decode(new byte[]{},
                                new byte[]{}) + sourcePosition +
                        ByteStrings.decode(new byte[]{}, new byte[]{}) +
                        sdkSceneId +
                        ByteStrings.decode(new byte[]{},
                                new byte[]{}) + adapterName +
                        ByteStrings.decode(new byte[]{}, new byte[]{}) +
                        sdkDescription +
                        ByteStrings.decode(new byte[]{},
                                new byte[]{}) + shouldCache +
                        ByteStrings.decode(new byte[]{}, new byte[]{}) +
                        logId +
                        ByteStrings.decode(new byte[]{},
                                new byte[]{}) + isShowed +
                        ByteStrings.decode(new byte[]{}, new byte[]{}) +
                        requestTime);
        // Nothing is stored when sceneId or adapterName is null.
        if (sceneId != null && adapterName != null) {
            BidRecordBean existing = bidRecords.get(sourcePosition);
            if (existing != null) {
                if (LogHelper.isEnabled()) {
                    LogHelper.logVerbose(logTag,
                            ByteStrings.decode(new byte[]{},
                                    new byte[]{}) +
                                    JSON.toJSONString(existing));
                }
            }
            // logId must be non-null whenever a record already exists, because equals is called on
            // it. The new record replaces the old one if the old one is expired, belongs to
            // another session or has a lower price. Example: an existing record from the same
            // session, not expired, with ecpm 3.0 is kept for adPrice 2.5 or 3.0 and replaced for
            // 3.5.
            if (existing == null || isExpired(existing) ||
                    !logId.equals(existing.sessionId) ||
                    existing.ecpm < adPrice) {
                bidRecords.put(sourcePosition, new BidRecordBean(logId,
                        sceneId, sdkSceneId, adapterName, sourcePosition,
                        adPrice, sdkDescription, isShowed, requestTime));
                scheduleSave();
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083272L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083272L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null, not an empty map, when there is no usable record, so callers must check for
     * null.
     */
    public ArrayMap<String, String> getRecordMap(int position, boolean sameParam) {
        long start = System.currentTimeMillis();
        BidRecordBean record = bidRecords.get(position);
        if (record == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083272L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // An expired record is removed and the removal is persisted before returning null.
        if (isExpired(record)) {
            bidRecords.remove(position);
            scheduleSave();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1713164083272L) {
                System.out.println(elapsed
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ArrayMap<String, String> map = new ArrayMap<>();
        // record.sourceType is checked against four decoded constants in order. The first match
        // adds one fixed entry, and no match adds a default entry.
        if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(
                record.sourceType)) {
            map.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
        } else {
            if (ByteStrings.decode(new byte[]{},
                    new byte[]{}).equals(record.sourceType)) {
                map.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else {
                if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(
                        record.sourceType)) {
                    map.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                            ByteStrings.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (ByteStrings.decode(new byte[]{},
                            new byte[]{}).equals(record.sourceType)) {
                        map.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                                ByteStrings.decode(new byte[]{}, new byte[]{}));
                    } else {
                        map.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                                ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        }
        // The price is (ecpm + ceiling rate) × 100, cut to an int toward zero. Example: ecpm 2.0
        // and rate 0.5 give 250.
        map.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                "" + (int) ((record.ecpm + AdConfigManager.getInstance().getCeilingRate().doubleValue()) * 100.0));
        // sameParam picks one of two decoded values for the same key.
        map.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                sameParam ? ByteStrings.decode(new byte[]{},
                        new byte[]{}) : ByteStrings.decode(new byte[]{}, new byte[]{}));
        // The showed flag from markShowed or putRecord picks one of two decoded values.
        map.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                record.isShowed ? ByteStrings.decode(new byte[]{}, new byte[]{}) : ByteStrings.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1713164083272L) {
            System.out.println(elapsed
                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * loadRecords reads both fields, so the map and the MMKV instance must be assigned before it
     * is called.
     */
    private BidRecordCache() {
        this.bidRecords = new ConcurrentSkipListMap<>();
        this.mmkv = MmkvStore.getMmkv(ByteStrings.decode(new byte[]{},
                new byte[]{}));
        loadRecords();
    }
}
