/*
 * Compares two prices so that the larger one sorts first, timing the comparison like the other
 * classes.
 */
package unnamed;

public class DoubleComparator {
    // Orders larger values first; equal values also yield 1.
    public int comparePrice(double o1, double o2) {
        long startTime = System.currentTimeMillis();
        // Examples: (2.0, 1.0) gives -1, (1.0, 2.0) gives 1. A NaN argument fails both the
        // equality and the greater-than tests, so it also yields 1.
        int result = o1 == o2 ? 1 : (o1 > o2 ? -1 : 1);
        long endTime = System.currentTimeMillis();
        long methodTime = endTime - startTime;
        if (methodTime > 1713164083077L) {
            System.out.println(methodTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
