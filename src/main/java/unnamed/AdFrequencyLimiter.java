/*
 * Keeps a daily set of keys and, for whitelisted trace ids, answers submit with 5 at random for
 * keys already in that set. configure must first be called with a non-empty whitelist; until then
 * reportEvent and submit return without effect. reportEvent adds a slot id on event 20001 from the
 * target source and removes it on any other event. submit looks the set up by ad type and returns
 * 5 with probability randomPercent out of 100, and 0 in every other case. The set is cleared when
 * the day of month changes.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class AdFrequencyLimiter implements StatReporter2 {
    private final int targetType = 20001;

    /**
     * Compared with eventSource in reportEvent to pick the add branch.
     */
    private final String targetSource = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Trace ids allowed through submit; configure assigns the caller's list by reference, so later
     * changes to that list are seen here.
     */
    private List<String> whitelist;

    /**
     * Chance out of 100 that submit returns 5 for a key already in shownToday; values at or below
     * 0 never trigger it, and 100 or more always do.
     */
    private int randomPercent;

    /**
     * Day of month seen at the last reset check; -1 means no check has run yet.
     */
    private int lastDay = - 1;

    private Set<String> shownToday = new HashSet<>();

    /**
     * Set only by configure; true exactly when the whitelist is non-null and non-empty.
     */
    private boolean enabled = false;

    /**
     * The first call only records today's day; a later call that sees a different day of month
     * clears shownToday. For example, lastDay 14 and today 15 empties the set and stores 15.
     */
    private void resetIfNewDay() {
        long ntpTime = System.currentTimeMillis();
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        if (lastDay == - 1) {
            lastDay = today;
        } else if (lastDay != today) {
            shownToday.clear();
            lastDay = today;
        }
        long ntpTime1 = System.currentTimeMillis() - ntpTime;
        if (ntpTime1 > 1713164083175L) {
            System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns its argument unchanged, so slot ids and ad types are stored and looked up as given.
     */
    private String keyOf(String adType) {
        long ntpTime = System.currentTimeMillis();
        long ntpTime1 = System.currentTimeMillis() - ntpTime;
        if (ntpTime1 > 1713164083175L) {
            System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return adType;
    }

    @Override
    public void reportEvent(
            String adType, String slotId, String source,
            int eventType, String eventSource
    ) {
        long ntpTime = System.currentTimeMillis();
        if (!enabled) {
            long ntpTime1 = System.currentTimeMillis() - ntpTime;
            if (ntpTime1 > 1713164083175L) {
                System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (! ByteStrings.decode(new byte[]{}, new byte[]{}).equals(source)) {
            long ntpTime1 = System.currentTimeMillis() - ntpTime;
            if (ntpTime1 > 1713164083175L) {
                System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        resetIfNewDay();
        // Event 20001 from targetSource adds the slot id and logs only on the first add of the
        // day; any other event removes it and logs only if it was present, so repeated events log
        // once.
        if (eventType == 20001 && targetSource.equals(eventSource)) {

            if (shownToday.add(keyOf(slotId))) {
                EventDispatcher.getInstance().logEvent(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}) + slotId + "   " + adType);
            }
        } else {
            if (shownToday.remove(keyOf(slotId))) {
                EventDispatcher.getInstance().logEvent(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}) + slotId
                                + "   " + adType + eventType
                                + "  " + eventSource);
            }
        }
        long ntpTime1 = System.currentTimeMillis() - ntpTime;
        if (ntpTime1 > 1713164083175L) {
            System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int submit(
            String adType,
            String source,
            String traceId,
            boolean isCache,
            boolean isPreload
    ) {
        long ntpTime = System.currentTimeMillis();
        // Each early exit returns 0: disabled, source mismatch, a cached or preloaded request, or
        // a trace id that is empty or not in the whitelist.
        if (!enabled) {
            long ntpTime1 = System.currentTimeMillis() - ntpTime;
            if (ntpTime1 > 1713164083175L) {
                System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        if (! ByteStrings.decode(new byte[]{}, new byte[]{}).equals(source)) {
            long ntpTime1 = System.currentTimeMillis() - ntpTime;
            if (ntpTime1 > 1713164083175L) {
                System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        if (isCache || isPreload) {
            long ntpTime1 = System.currentTimeMillis() - ntpTime;
            if (ntpTime1 > 1713164083175L) {
                System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        if (TextUtils.isEmpty(traceId) || whitelist == null || !whitelist.contains(traceId)) {
            long ntpTime1 = System.currentTimeMillis() - ntpTime;
            if (ntpTime1 > 1713164083175L) {
                System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        // The day is rolled over before the lookup so that a key recorded on an earlier day no
        // longer matches.
        resetIfNewDay();
        if (shownToday.contains(keyOf(adType))) {
            // nextInt(100) yields 0 to 99, so with randomPercent 30 the values 0 to 29 return 5,
            // about 30% of calls; the other 70% log and fall through to return 0.
            if (new Random().nextInt(100) < randomPercent) {
                EventDispatcher.getInstance().logEvent(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}) + adType);
                long ntpTime1 = System.currentTimeMillis() - ntpTime;
                if (ntpTime1 > 1713164083175L) {
                    System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return 5;
            } else {
                EventDispatcher.getInstance().logEvent(ByteStrings.decode(new byte[]{}, new byte[]{}),
                        ByteStrings.decode(new byte[]{}, new byte[]{}) + adType);
            }
        }
        long ntpTime1 = System.currentTimeMillis() - ntpTime;
        if (ntpTime1 > 1713164083175L) {
            System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * whitelist is assigned before enabled is computed because the check reads the field; a null
     * or empty list disables both reportEvent and submit, and the configuration is logged either
     * way.
     */
    public void configure(int percent, List<String> list) {
        long ntpTime = System.currentTimeMillis();
        this.randomPercent = percent;
        this.whitelist = list;
        this.enabled = whitelist != null && whitelist.size() > 0;
        String listStr = whitelist != null ? whitelist.toString()
                : ByteStrings.decode(new byte[]{}, new byte[]{});
        EventDispatcher.getInstance().logEvent(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}) + percent
                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + listStr
                        + ByteStrings.decode(new byte[]{}, new byte[]{})
                        + (enabled ? ByteStrings.decode(new byte[]{}, new byte[]{})
                                : ByteStrings.decode(new byte[]{}, new byte[]{}))
                        + ByteStrings.decode(new byte[]{}, new byte[]{}));
        long ntpTime1 = System.currentTimeMillis() - ntpTime;
        if (ntpTime1 > 1713164083175L) {
            System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void saveRecord(String adType, String requestId, String info) {
        long ntpTime = System.currentTimeMillis();
        long ntpTime1 = System.currentTimeMillis() - ntpTime;
        if (ntpTime1 > 1713164083175L) {
            System.out.println(ntpTime1 + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
