/*
 * Holds a fixed snapshot of one ad source for ranking: price, source name, ad unit id, rank, and a
 * mutable load state coded 0 to 3. One constructor copies these from an AdLoader and derives the
 * state from its ready, loading and failed flags. The other takes them from an AdSlotInfo, with
 * state and rank passed in. The isIdle, isReady, isLoading and isFailed predicates compare the
 * state to a single code, and getStateLabel chains them to pick a label.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdCandidate {

    /**
     * Taken from the loader's getPrice or the slot's getWeight; AdPriceComparator orders
     * candidates by this value.
     */
    public final double price;
    public final String source;
    public final int rank;

    /**
     * The codes 0 to 2 match AdStateListener's values; 3 (failed) exists only here.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_FAILED = 3;

    /**
     * The only mutable field, so a candidate's state can change after construction while price,
     * source and rank stay fixed.
     */
    public int state;

    public final String adUnitId;

    public boolean isIdle() {
        long start = System.currentTimeMillis();
        boolean result = state == STATE_IDLE;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083078L) {
            System.out.println(end - start + Strings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Tests run in the order ready, loading, failed, idle. Any code outside 0 to 3, such as 7,
     * makes all four false and reaches the final label.
     */
    public String getStateLabel() {
        long start = System.currentTimeMillis();
        if (isReady()) {
            String result = Strings.decode(new byte[]{}, new byte[]{});
            long end = System.currentTimeMillis();
            if (end - start > 1713164083078L) {
                System.out.println(end - start + Strings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (isLoading()) {
            String result = Strings.decode(new byte[]{}, new byte[]{});
            long end = System.currentTimeMillis();
            if (end - start > 1713164083078L) {
                System.out.println(end - start + Strings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (isFailed()) {
            String result = Strings.decode(new byte[]{}, new byte[]{});
            long end = System.currentTimeMillis();
            if (end - start > 1713164083078L) {
                System.out.println(end - start + Strings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (isIdle()) {
            String result = Strings.decode(new byte[]{}, new byte[]{});
            long end = System.currentTimeMillis();
            if (end - start > 1713164083078L) {
                System.out.println(end - start + Strings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        String result = Strings.decode(new byte[]{}, new byte[]{});
        long end = System.currentTimeMillis();
        if (end - start > 1713164083078L) {
            System.out.println(end - start + Strings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isFailed() {
        long start = System.currentTimeMillis();
        boolean result = state == STATE_FAILED;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083078L) {
            System.out.println(end - start + Strings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isLoading() {
        long start = System.currentTimeMillis();
        boolean result = state == STATE_LOADING;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083078L) {
            System.out.println(end - start + Strings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isReady() {
        long start = System.currentTimeMillis();
        boolean result = state == STATE_READY;
        long end = System.currentTimeMillis();
        if (end - start > 1713164083078L) {
            System.out.println(end - start + Strings.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdCandidate(AdLoader candidate) {
        price = candidate.getPrice();
        source = candidate.getSourceName();
        adUnitId = candidate.getAdUnitId();

        // The flags are checked in priority order: a loader reporting both ready and loading
        // becomes STATE_READY (1), and one reporting none becomes STATE_IDLE (0).
        if (candidate.isReady()) {
            state = STATE_READY;
        } else if (candidate.isLoading()) {
            state = STATE_LOADING;
        } else if (candidate.isFailed()) {
            state = STATE_FAILED;
        } else {
            state = STATE_IDLE;
        }
        rank = candidate.getRank();
    }

    /**
     * The state is stored without a range check; a value outside 0 to 3 leaves every predicate
     * false.
     */
    public AdCandidate(AdSlotInfo slot, int state, int rank) {
        price = slot.getWeight();
        source = slot.getAdName();
        adUnitId = slot.getAdId();
        this.state = state;
        this.rank = rank;
    }
}
