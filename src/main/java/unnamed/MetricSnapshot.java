/*
 * Immutable holder of a count, a ratio and a timestamp. Each getter times its own field read and
 * prints the elapsed milliseconds with a decoded suffix only when they exceed a fixed threshold.
 */
package unnamed;

public class MetricSnapshot {

    private final int count;
    private final double ratio;
    private final long timestamp;

    /**
     * Values are stored as given, with no range checks.
     */
    public MetricSnapshot(int count, double ratio, long timestamp) {
        this.count = count;
        this.ratio = ratio;
        this.timestamp = timestamp;
    }

    public double getRatio() {
        long startTime = System.currentTimeMillis();
        double result = ratio;
        long duration = System.currentTimeMillis() - startTime;
        // The threshold is compared with the milliseconds between two clock reads around a single
        // field copy.
        if (duration > 1713164083264L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getCount() {
        long startTime = System.currentTimeMillis();
        int result = count;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083264L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getTimestamp() {
        long startTime = System.currentTimeMillis();
        long result = timestamp;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083264L) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
