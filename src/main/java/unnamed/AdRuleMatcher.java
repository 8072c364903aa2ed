package unnamed;

/** A billing rule matched for a request slot (AdLoadController.applyResultToSlot). */
public class AdRuleMatcher {

    public static class MatchResult {
        public long priority;
        public Double weight;
        public int maxRequestCount;
        public String ruleId;
        public String slotId;
        public AdBillingRule.RuleSchedule matchedTimeConfig;
    }
}
