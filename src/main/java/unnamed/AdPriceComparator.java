/*
 * Orders AdCandidate objects by their price field and hands the numeric comparison to
 * comparePrice, inherited from DoubleComparator. It implements the raw Comparator type, so the
 * Object overload casts both arguments and forwards to the typed overload; passing any other type
 * throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public class AdPriceComparator extends DoubleComparator implements Comparator {
    public int compare(AdCandidate o1, AdCandidate o2) {
        long start = System.currentTimeMillis();
        // A null argument fails on these field reads, before the identity check runs.
        double w1 = o1.price;
        double w2 = o2.price;
        // The same instance returns 0 without calling comparePrice.
        if (o1 == o2) {
            long end = System.currentTimeMillis();
            if (end - start > 1713164083078L) {
                System.out.println(end - start + Strings.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        int result = comparePrice(w1, w2);
        long end = System.currentTimeMillis();
        if (end - start > 1713164083078L) {
            System.out.println(end - start + Strings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int compare(Object o1, Object o2) {
        long start = System.currentTimeMillis();
        int result = compare((AdCandidate) o1, (AdCandidate) o2);
        long end = System.currentTimeMillis();
        if (end - start > 1713164083078L) {
            System.out.println(end - start + Strings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
