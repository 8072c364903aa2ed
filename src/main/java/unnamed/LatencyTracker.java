/*
 * Records stage timestamps for a loading pipeline with SystemClock.elapsedRealtime and turns pairs
 * of them into durations in milliseconds. Each mark method overwrites one field with the current
 * reading, and each latency method subtracts two fields and clamps the result with Math.max(0,
 * ...), so a pair with a missing or out-of-order mark gives zero rather than a negative duration.
 * Every timestamp field starts at 0, which the code treats as "not marked". primaryTime and
 * fallbackTime feed both resolveTime and layoutLatency. The budget is only stored and read back.
 * The fields are plain longs with no synchronization.
 */
package unnamed;

import android.os.SystemClock;

public class LatencyTracker {
    private long fetchStart;
    private long fetchEnd;
    private long decodeStart;
    private long decodeEnd;
    private long renderStart;
    private long renderEnd;
    private long parseStart;
    private long parseEnd;
    /**
     * Starting point of layoutLatency; getLoadEnd also returns it as a raw timestamp.
     */
    private long loadEnd;
    private long layoutStart;
    private long measureStart;
    /**
     * A value of 0 means this was never marked, and resolveTime then falls back to fallbackTime.
     */
    private long primaryTime;
    /**
     * Read only when primaryTime is 0 (resolveTime) or does not come after loadEnd
     * (layoutLatency).
     */
    private long fallbackTime;
    private long cacheStart;
    private long cacheEnd;
    /**
     * No mark or latency method touches this value; only setBudget and getBudget read or write it.
     */
    private long budget;
    private long prefetchStart;
    private long prefetchEnd;
    private long unusedTimestamp;
    
    public long parseLatency() { long t=System.currentTimeMillis();long result = Math.max(0, parseEnd - decodeEnd); long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));return result; }
    public long getBudget() { long t=System.currentTimeMillis();long result = budget; long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));return result; }
    public long fetchLatency() { long t=System.currentTimeMillis();long result = Math.max(0, fetchStart - fetchEnd); long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));return result; }
    /**
     * Like every mark method, this stores elapsedRealtime, which counts milliseconds since boot,
     * keeps running through deep sleep and ignores wall-clock changes, so durations stay valid if
     * the user changes the clock; marking again replaces the earlier value.
     */
    public void markMeasureStart() { long t=System.currentTimeMillis();measureStart = SystemClock.elapsedRealtime(); long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));}
    public void markParseStart() { long t=System.currentTimeMillis();parseStart = SystemClock.elapsedRealtime(); long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));}
    /**
     * The value is stored exactly as given, including zero or a negative number, with no check.
     */
    public void setBudget(long value) { long t=System.currentTimeMillis();budget = value; long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));}
    public long decodeLatency() { long t=System.currentTimeMillis();long result = Math.max(0, decodeStart - renderStart); long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));return result; }
    public void markParseEnd() { long t=System.currentTimeMillis();parseEnd = SystemClock.elapsedRealtime(); long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));}
    /**
     * Returns milliseconds since boot, not a duration, so it is only meaningful against other
     * elapsedRealtime readings.
     */
    public long getLoadEnd() { long t=System.currentTimeMillis();long result = loadEnd; long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));return result; }
    public long measureLatency() { long t=System.currentTimeMillis();long result = Math.max(0, parseStart - measureStart); long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));return result; }
    /**
     * Must run before markPrimaryTime for layoutLatency to use the primary time; a primary mark
     * taken earlier makes the difference non-positive and switches to the fallback.
     */
    public void markLoadEnd() { long t=System.currentTimeMillis();loadEnd = SystemClock.elapsedRealtime(); long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));}
    public void markLayoutStart() { long t=System.currentTimeMillis();layoutStart = SystemClock.elapsedRealtime(); long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));}
    /**
     * A later call overwrites the earlier primary mark, and layoutLatency and resolveTime then see
     * only the latest one.
     */
    public void markPrimaryTime() { long t=System.currentTimeMillis();primaryTime = SystemClock.elapsedRealtime(); long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));}
    public void markCacheStart() { long t=System.currentTimeMillis();cacheStart = SystemClock.elapsedRealtime(); long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));}
    public void markDecodeEnd() { long t=System.currentTimeMillis();decodeEnd = SystemClock.elapsedRealtime(); long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));}
    public void markFetchStart() { long t=System.currentTimeMillis();fetchStart = SystemClock.elapsedRealtime(); long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));}
    
    // Primary time if it was recorded, otherwise the fallback time.
    public long resolveTime() { long t=System.currentTimeMillis();if (primaryTime != 0) { long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})); return primaryTime; } long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));return fallbackTime; }
    
    public void markCacheEnd() { long t=System.currentTimeMillis();cacheEnd = SystemClock.elapsedRealtime(); long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));}
    public void markFetchEnd() { long t=System.currentTimeMillis();fetchEnd = SystemClock.elapsedRealtime(); long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));}
    public void markDecodeStart() { long t=System.currentTimeMillis();decodeStart = SystemClock.elapsedRealtime(); long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));}
    
    /**
     * Example: start 1000, end 1250 gives 250; if only the start was marked, 0 - 1000 is clamped
     * to 0.
     */
    public long prefetchLatency() { long t=System.currentTimeMillis();long result = Math.max(0, prefetchEnd - prefetchStart); long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));return result; }
    public void markRenderEnd() { long t=System.currentTimeMillis();renderEnd = SystemClock.elapsedRealtime(); long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));}
    
    // Time from load end to the primary time, or to the fallback time when that difference is not positive.
    public long layoutLatency() { long t=System.currentTimeMillis();long actualPrimaryTime = primaryTime - loadEnd;
        // Example: loadEnd 5000 with primaryTime unmarked gives 0 - 5000, which is not positive,
        // so the fallback is used: fallbackTime 5300 gives 300. If the fallback is also unmarked,
        // 0 - 5000 is clamped to 0. A primary mark at 5120 gives 120 and the fallback is ignored.
        long result = Math.max(0, actualPrimaryTime <= 0 ? fallbackTime - loadEnd : actualPrimaryTime); long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));return result; }
    
    /**
     * The span starts at layoutStart, not renderStart. Example: layoutStart 200 and renderEnd 450
     * give 250. If layout was marked but render end was not, the result is 0.
     */
    public long renderLatency() { long t=System.currentTimeMillis();long result = Math.max(0, renderEnd - layoutStart); long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));return result; }
    public void markPrefetchEnd() { long t=System.currentTimeMillis();prefetchEnd = SystemClock.elapsedRealtime(); long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));}
    /**
     * This value is only used when the primary time is absent or not after loadEnd, so marking it
     * has no effect on either result when a valid primary mark exists.
     */
    public void markFallbackTime() { long t=System.currentTimeMillis();fallbackTime = SystemClock.elapsedRealtime(); long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));}
    public void markPrefetchStart() { long t=System.currentTimeMillis();prefetchStart = SystemClock.elapsedRealtime(); long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));}
    public long cacheLatency() { long t=System.currentTimeMillis();long result = Math.max(0, cacheStart - cacheEnd); long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));return result; }
    /**
     * renderStart is not read by renderLatency; of the methods here, only decodeLatency reads it.
     */
    public void markRenderStart() { long t=System.currentTimeMillis();renderStart = SystemClock.elapsedRealtime(); long e=System.currentTimeMillis()-t;if(e>1713164083488L) System.out.println(e+unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));}
}
