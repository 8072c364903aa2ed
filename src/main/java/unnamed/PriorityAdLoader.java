/*
 * Wraps an AdLoader so loaders can be sorted by price, with the higher eCPM sorting first. The
 * same loader compares equal to itself, and equal prices fall back to the loaders' hash codes.
 * toString lists the loader's level, priority, description, source and eCPM. Each method prints
 * its elapsed time when it exceeds a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class PriorityAdLoader implements Comparable {
    /**
     * The order depends on the loader's current eCPM, so the price should stay fixed while the
     * wrapper is in a sorted collection.
     */
    public final AdLoader loader;

    public PriorityAdLoader(AdLoader priority) {
        this.loader = priority;
    }

    /**
     * The raw Comparable forces a cast: anything other than a PriorityAdLoader throws
     * ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        long start = System.currentTimeMillis();
        int depth = compareByPrice((PriorityAdLoader) o);
        long elapsed = System.currentTimeMillis() - start;
        long threshold = 1713164083225L;
        if (elapsed > threshold) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return depth;
    }

    /**
     * Prices 3.0 and 1.5 give -1, so the 3.0 loader sorts ahead; swapping them gives 1.
     */
    public int compareByPrice(PriorityAdLoader MInner) {
        long start = System.currentTimeMillis();
        // This is reference equality, so only the identical AdLoader returns 0 here.
        if (loader == MInner.loader) {
            long elapsed = System.currentTimeMillis() - start;
            long threshold = 1713164083225L;
            if (elapsed > threshold) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return 0x0;
        }
        // If either price is NaN, both comparisons below are false and the hash tie-break decides.
        double lInner = loader.getEcpm();
        double rInner = MInner.loader.getEcpm();
        if (lInner > rInner) {
            long elapsed = System.currentTimeMillis() - start;
            long threshold = 1713164083225L;
            if (elapsed > threshold) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return -0x1;
        }
        if (lInner < rInner) {
            long elapsed = System.currentTimeMillis() - start;
            long threshold = 1713164083225L;
            if (elapsed > threshold) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return 0x1;
        }
        {
            // different loaders with equal price are never reported as equal
            long elapsed = System.currentTimeMillis() - start;
            long threshold = 1713164083225L;
            if (elapsed > threshold) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            // Integer.compare avoids the overflow a subtraction of two hash codes could cause.
            return Integer.compare(loader.hashCode(), MInner.loader.hashCode());
        }
    }

    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        // Requires getAdSource() to return non-null; fixed labels separate the values and the
        // string ends with a closing brace.
        String str = ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getLevel() + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getDescription() + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().readSource() + ByteStrings.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + '}';
        long elapsed = System.currentTimeMillis() - start;
        long threshold = 1713164083225L;
        if (elapsed > threshold) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

        return str;
    }
}
