package unnamed;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * The request-frequency policy of the global ad config (its adReqFreqConfig, which AdConfigManager hands to
 * TrackingSender): a slot that asked for ads freqAdIdCeil times within the last freqTime seconds is blocked
 * until the window has passed. AdComponent2 asks before each load and show; without a ceiling nothing is blocked.
 */
public class AdPolicyChecker {
    public static final AdPolicyChecker instance = new AdPolicyChecker();

    private final Map<String, LinkedList<Long>> requestTimes = new HashMap<>();

    public synchronized boolean isBlocked(String slotId) {
        int ceiling = TrackingSender.getFreqAdIdCeil();
        long window = TrackingSender.getFreqTime() * 1000L;
        if (ceiling <= 0 || window <= 0) {
            return false;
        }
        long now = SystemClock.elapsedRealtime();
        LinkedList<Long> times = requestTimes.get(slotId);
        if (times == null) {
            times = new LinkedList<>();
            requestTimes.put(slotId, times);
        }
        while (!times.isEmpty() && now - times.getFirst() >= window) {
            times.removeFirst();
        }
        if (times.size() >= ceiling) {
            return true;
        }
        times.addLast(now);
        return false;
    }
}
