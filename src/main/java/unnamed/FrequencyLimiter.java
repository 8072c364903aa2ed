/*
 * Counts events per sliding time window and tells callers when a configured maximum is reached.
 * saveRecord marks an event as pending under a key built by buildKey, and reportEvent later turns
 * a matching pending key into a timestamp. submit first prunes timestamps older than the window,
 * then adds the confirmed timestamps to the still-pending keys and compares that total with
 * maxCount. configure must run with a positive window and a positive maximum before the other
 * methods do anything.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class FrequencyLimiter implements StatReporter2 {
    /**
     * Window length in seconds; pruneExpired multiplies it by 1000 so it can compare against
     * SystemClock.elapsedRealtime() differences, which are in milliseconds.
     */
    private int windowSeconds = 0;
    private int maxCount = 0;
    /**
     * Keys recorded by saveRecord that reportEvent has not yet confirmed; each one counts toward
     * the limit in submit. Being a HashSet, repeated saves of the same key count once.
     */
    private Set pendingKeys = new HashSet();
    /**
     * Confirmation times from SystemClock.elapsedRealtime(), appended at the tail, so the head
     * always holds the oldest entry.
     */
    private LinkedList<Long> timestamps = new LinkedList<Long>();
    private boolean enabled = false;

    /**
     * Removes entries from the head while their age is at least the window length, stopping at the
     * first younger entry because everything behind it is newer. With a 30-second window and now
     * at 40,000 ms, an entry at 10,000 ms (age 30,000) is dropped, while one at 10,001 ms stays.
     */
    private void pruneExpired() {
        long PruneExpiredelapsedTime0=System.currentTimeMillis();
        Long oldest = timestamps.peekFirst();
        while (oldest != null && SystemClock.elapsedRealtime() - oldest >= windowSeconds * 1000) {
            timestamps.poll();
            oldest = timestamps.peekFirst();
        }
        long PruneExpiredelapsedTime1=System.currentTimeMillis()-PruneExpiredelapsedTime0;
        if(PruneExpiredelapsedTime1>1713164083175L){
            System.out.println(PruneExpiredelapsedTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Joins the two parts with a decoded separator; saveRecord and reportEvent must supply the
     * parts in the same order or their keys never match.
     */
    private String buildKey(String action, String label) {
        long BuildKeyelapsedTime0=System.currentTimeMillis();
        String result = action + StringDecoder.decode(new byte[]{}, new byte[]{}) + label;
        long BuildKeyelapsedTime1=System.currentTimeMillis()-BuildKeyelapsedTime0;
        if(BuildKeyelapsedTime1>1713164083175L){
            System.out.println(BuildKeyelapsedTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * When enabled and the token equals a decoded constant, moves the pending key for (category,
     * action) into timestamps. A report that has no matching pending key records nothing, so
     * unmatched reports never count.
     */
    @Override
    public void reportEvent(String category, String action, String token, int value, String message) {
        long reportEventelapsedTime0=System.currentTimeMillis();
        if (!enabled) {
            long reportEventelapsedTime1=System.currentTimeMillis()-reportEventelapsedTime0;
            if(reportEventelapsedTime1>1713164083175L){
                System.out.println(reportEventelapsedTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }return;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(token)) {
            long reportEventelapsedTime2=System.currentTimeMillis()-reportEventelapsedTime0;
            if(reportEventelapsedTime2>1713164083175L){
                System.out.println(reportEventelapsedTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }return;
        }
        // remove returns true only when the key was present, so each saved key produces at most
        // one timestamp.
        if (pendingKeys.remove(buildKey(category, action))) {
            timestamps.offer(SystemClock.elapsedRealtime());
        }
        long reportEventelapsedTime3=System.currentTimeMillis()-reportEventelapsedTime0;
        if(reportEventelapsedTime3>1713164083175L){
            System.out.println(reportEventelapsedTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns 0, meaning not limited, when the limiter is off, when appKey differs from a decoded
     * constant, or when loggingEnabled is true. Otherwise it returns 6 once the windowed total
     * reaches maxCount, logging a status line in both outcomes.
     */
    @Override
    public int submit(String eventName, String appKey, String secret, boolean loggingEnabled, boolean bypass) {
        long submitelapsedTime0=System.currentTimeMillis();
        if (!enabled) {
            long submitelapsedTime1=System.currentTimeMillis()-submitelapsedTime0;
            if(submitelapsedTime1>1713164083175L){
                System.out.println(submitelapsedTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }return 0;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appKey)) {
            long submitelapsedTime2=System.currentTimeMillis()-submitelapsedTime0;
           if( submitelapsedTime2>1713164083175L){
               System.out.println(submitelapsedTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
           }return 0;

        }
        if (loggingEnabled) {
            long submitelapsedTime3=System.currentTimeMillis()-submitelapsedTime0;
            if(submitelapsedTime3>1713164083175L){
                System.out.println(submitelapsedTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }return 0;
        }
        // Pruning must run before counting, or entries older than the window would still push the
        // total toward the limit.
        pruneExpired();
        // With maxCount 3, two timestamps inside the window plus one pending key give 3, which
        // meets the check below, so the call returns 6.
        int totalCount = timestamps.size() + pendingKeys.size();
        StringBuffer statusBuffer = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        statusBuffer.append(eventName);
        statusBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        statusBuffer.append(timestamps.size());
        statusBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        statusBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        statusBuffer.append(pendingKeys.size());
        statusBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The >= means the limit applies at exactly maxCount. Because enabled requires maxCount >
        // 0, an empty state (total 0) never trips it.
        if (totalCount >= maxCount) {
            statusBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            EventDispatcher.getInstance().logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), statusBuffer.toString());

            long submitelapsedTime4=System.currentTimeMillis()-submitelapsedTime0;
            if(submitelapsedTime4>1713164083175L){
                System.out.println(submitelapsedTime4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }return 6;
        }

        EventDispatcher.getInstance().logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), statusBuffer.toString());

        long submitelapsedTime5=System.currentTimeMillis()-submitelapsedTime0;
        if(submitelapsedTime5>1713164083175L){
            System.out.println(submitelapsedTime5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Enables limiting only when both values are positive; zero or a negative value turns every
     * other method into a no-op. Existing timestamps and pending keys are kept, so earlier entries
     * are judged against the new window.
     */
    public void configure(int newWindowSeconds, int newMaxCount) {
        long configureelapsedTime0=System.currentTimeMillis();
        windowSeconds = newWindowSeconds;
        this.maxCount = newMaxCount;
        enabled = newWindowSeconds > 0 && newMaxCount > 0;
        EventDispatcher.getInstance().logEvent(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + newWindowSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}) + newMaxCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + (enabled ? StringDecoder.decode(new byte[]{-41, -115, -80, -42, -93, -97}, new byte[]{}) : StringDecoder.decode(new byte[]{-41, -76, -125, -38, -92, -99}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        long configureelapsedTime10=System.currentTimeMillis()-configureelapsedTime0;
        if(configureelapsedTime10>1713164083175L){
            System.out.println(configureelapsedTime10 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When enabled and action equals a decoded constant, stores the key for (eventName, category).
     * reportEvent matches it later through its own first two arguments (category, action).
     */
    @Override
    public void saveRecord(String eventName, String category, String action) {
        long saveRecordelapsedTime0 =System.currentTimeMillis();
        if (!enabled) {
            long saveRecordelapsedTime1 =System.currentTimeMillis()-saveRecordelapsedTime0;
            if(saveRecordelapsedTime1 >1713164083175L){
                System.out.println(saveRecordelapsedTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }return;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            long saveRecordelapsedTime2 =System.currentTimeMillis()-saveRecordelapsedTime0;
            if(saveRecordelapsedTime2 >1713164083175L){
                System.out.println(saveRecordelapsedTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }return;
        }
        pendingKeys.add(buildKey(eventName, category));
        long saveRecordelapsedTime3 =System.currentTimeMillis()-saveRecordelapsedTime0;
        if(saveRecordelapsedTime3 >1713164083175L){
            System.out.println(saveRecordelapsedTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
