/*
 * Orders AdCacheEntry objects by their adLoader's score, highest first, as a raw Comparator; each
 * comparison also times itself and prints the elapsed milliseconds when they pass a fixed
 * threshold.
 */
package unnamed;

import java.util.Comparator;

public class DescendingScoreComparator implements Comparator {
    @Override
    public int compare(final Object object1, final Object object2) {
        final long startMs = System.currentTimeMillis();
        int v = 0;
        // Both arguments are cast, so any object that is not an AdCacheEntry throws
        // ClassCastException.
        v = compareScores((AdCacheEntry) object1, (AdCacheEntry) object2);
        final long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1713164083084L) {
System.out.println((endMs - startMs) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    public int compareScores(final AdCacheEntry object1, final AdCacheEntry object2) {
        final long startMs = System.currentTimeMillis();
        int tmp;
        final double score1 = object1.adLoader.getScore();
        // The arguments are swapped to reverse the order: scores 3.0 and 5.0 give a positive
        // result, so the 5.0 entry sorts first.
        tmp = Double.compare(object2.adLoader.getScore(),
                score1);
        final long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1713164083084L) {
System.out.println((endMs - startMs) + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return tmp;
    }
}
