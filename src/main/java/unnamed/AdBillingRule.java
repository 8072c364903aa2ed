/*
 * Holds one schedule's price band as values that can only be read: a low bound and a high bound as
 * ints, and a range as text.
 */
package unnamed;

/** The time-bound price band of a billing rule (AdRuleMatcher.MatchResult.matchedTimeConfig). */
public class AdBillingRule {

    public static class RuleSchedule {
        private int priceLow;
        private int priceHigh;
        private String priceRange;

        public int getPriceLow() {
            return priceLow;
        }

        public int getPriceHigh() {
            return priceHigh;
        }

        public String getPriceRange() {
            return priceRange;
        }
    }
}
