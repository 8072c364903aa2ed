/*
 * Keeps one LatencyTracker per entry string in a static map and lets callers stamp named timing
 * marks on it by key. createEntry must run first for a key: it builds the tracker, reads a numeric
 * budget out of the key itself and stores the tracker. Every other mutator looks the key up and,
 * if the key is found, calls exactly one mark method; otherwise it does nothing. The method names
 * do not echo the mark they stamp, so check each body before relying on a name.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class TimerRegistry {
    /**
     * Process-wide state shared by all static methods. It is a plain HashMap with no locking,
     * keyed by the exact string passed to createEntry, budget token included.
     */
    private static Map<String, LatencyTracker> entries = new HashMap();

    /**
     * Stamps markPrefetchStart; notifyEntry stamps markPrefetchEnd. An unknown key is silently
     * ignored, so a mistyped key loses the mark without any error.
     */
    public static void refreshEntry(String entry) {
        long startTime = System.currentTimeMillis();
        LatencyTracker tracker = entries.get(entry);
        if (tracker != null) {
            tracker.markPrefetchStart();
        }
        long duration = System.currentTimeMillis() - startTime;
        // Every method in this class ends with this check: the elapsed milliseconds and a decoded
        // suffix are printed only when the duration exceeds this constant.
        if (duration > 1713164083488L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps markRenderEnd, the counterpart of the markRenderStart set by finishEntry.
     */
    public static void resumeEntry(String entry) {
        long startTime = System.currentTimeMillis();
        LatencyTracker tracker = entries.get(entry);
        if (tracker != null) {
            tracker.markRenderEnd();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083488L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps markMeasureStart on the tracker for this key.
     */
    public static void pauseEntry(String entry) {
        long startTime = System.currentTimeMillis();
        LatencyTracker tracker = entries.get(entry);
        if (tracker != null) {
            tracker.markMeasureStart();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083488L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps markCacheStart; startEntry, despite its name, stamps markCacheEnd.
     */
    public static void stopEntry(String entry) {
        long startTime = System.currentTimeMillis();
        LatencyTracker tracker = entries.get(entry);
        if (tracker != null) {
            tracker.markCacheStart();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083488L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps markRenderStart and pairs with resumeEntry.
     */
    public static void finishEntry(String entry) {
        long startTime = System.currentTimeMillis();
        LatencyTracker tracker = entries.get(entry);
        if (tracker != null) {
            tracker.markRenderStart();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083488L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps markLayoutStart only.
     */
    public static void flushEntry(String entry) {
        long startTime = System.currentTimeMillis();
        LatencyTracker tracker = entries.get(entry);
        if (tracker != null) {
            tracker.markLayoutStart();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083488L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored tracker itself, or null when createEntry never ran for this exact key, so
     * changes made through it are seen by later mark calls.
     */
    public static LatencyTracker getEntry(String entry) {
        long startTime = System.currentTimeMillis();
        LatencyTracker result = entries.get(entry);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083488L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stamps markFallbackTime and does not remove or replace the tracker.
     */
    public static void resetEntry(String entry) {
        long startTime = System.currentTimeMillis();
        LatencyTracker tracker = entries.get(entry);
        if (tracker != null) {
            tracker.markFallbackTime();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083488L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps markDecodeStart; suspendEntry stamps markDecodeEnd.
     */
    public static void updateEntry(String entry) {
        long startTime = System.currentTimeMillis();
        LatencyTracker tracker = entries.get(entry);
        if (tracker != null) {
            tracker.markDecodeStart();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083488L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps markParseEnd; the matching markParseStart comes from closeEntry.
     */
    public static void markEntry(String entry) {
        long startTime = System.currentTimeMillis();
        LatencyTracker tracker = entries.get(entry);
        if (tracker != null) {
            tracker.markParseEnd();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083488L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps markFetchStart; clearEntry stamps markFetchEnd.
     */
    public static void releaseEntry(String entry) {
        long startTime = System.currentTimeMillis();
        LatencyTracker tracker = entries.get(entry);
        if (tracker != null) {
            tracker.markFetchStart();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083488L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a fresh tracker whose budget is read from the key. The key is split on a decoded
     * delimiter, and the first token that starts with a decoded prefix supplies the number.
     * Calling this again for the same key replaces the old tracker and every mark on it.
     */
    public static void createEntry(String entry) {
        long startTime = System.currentTimeMillis();
        // The budget stays 0 when no token carries the prefix, which includes an empty key, since
        // that yields no tokens.
        long interval = 0;
        LatencyTracker tracker = new LatencyTracker();
        StringTokenizer tokenizer = new StringTokenizer(entry, StringDecoder.decode(new byte[]{}, new byte[]{}));
        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            // Only the first prefixed token is examined; the loop breaks after it whether or not
            // parsing succeeds.
            if (token != null && token.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    // replace strips every occurrence of the prefix in the token, not just the
                    // leading one. For a token made of the prefix followed by 250, the budget is
                    // 250. Trailing letters make parseLong throw and leave the budget at 0. A
                    // leading minus sign is accepted and gives a negative budget.
                    interval = Long.parseLong(token.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                    break;
                } catch (Exception e) {
                    // the first matching token decides; an unparsable one leaves the budget at 0
                    break;
                }
            }
        }

        tracker.setBudget(interval);
        // Keyed by the whole entry string, so later calls must pass it unchanged, budget token and
        // all.
        entries.put(entry, tracker);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083488L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps markParseStart and pairs with markEntry.
     */
    public static void closeEntry(String entry) {
        long startTime = System.currentTimeMillis();
        LatencyTracker tracker = entries.get(entry);
        if (tracker != null) {
            tracker.markParseStart();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083488L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps markCacheEnd, not a start; stopEntry stamps markCacheStart.
     */
    public static void startEntry(String entry) {
        long startTime = System.currentTimeMillis();
        LatencyTracker tracker = entries.get(entry);
        if (tracker != null) {
            tracker.markCacheEnd();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083488L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps markPrimaryTime only.
     */
    public static void syncEntry(String entry) {
        long startTime = System.currentTimeMillis();
        LatencyTracker tracker = entries.get(entry);
        if (tracker != null) {
            tracker.markPrimaryTime();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083488L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps markLoadEnd on the tracker for this key.
     */
    public static void activateEntry(String entry) {
        long startTime = System.currentTimeMillis();
        LatencyTracker tracker = entries.get(entry);
        if (tracker != null) {
            tracker.markLoadEnd();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083488L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps markDecodeEnd, the counterpart of updateEntry.
     */
    public static void suspendEntry(String entry) {
        long startTime = System.currentTimeMillis();
        LatencyTracker tracker = entries.get(entry);
        if (tracker != null) {
            tracker.markDecodeEnd();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083488L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps markFetchEnd. Despite the name, the tracker stays in the map, because nothing in this
     * class removes entries.
     */
    public static void clearEntry(String entry) {
        long startTime = System.currentTimeMillis();
        LatencyTracker tracker = entries.get(entry);
        if (tracker != null) {
            tracker.markFetchEnd();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083488L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps markPrefetchEnd, the counterpart of the markPrefetchStart set by refreshEntry.
     */
    public static void notifyEntry(String entry) {
        long startTime = System.currentTimeMillis();
        LatencyTracker tracker = entries.get(entry);
        if (tracker != null) {
            tracker.markPrefetchEnd();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1713164083488L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
