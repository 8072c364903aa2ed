/*
 * Static helpers that keep a boolean flag, an int interval and several millisecond timestamps in
 * PrefsStore preferences, opening a new PrefsStore for every read or write. resetIfNewDay is the
 * main composite step: it reads a timestamp and clears the flag when none is stored or when the
 * stored time and the current time format to different strings. Clearing goes through writeFlag,
 * which also records the current time through storeCurrentTimestamp. The interval helpers read,
 * default, decrement and save an int, and getHoursSince turns a stored timestamp into whole
 * elapsed hours. Each method times itself and prints only past a fixed threshold.
 */
package unnamed;

import android.content.Context;

public class CacheUtils2 {

    /**
     * When the stored time and now format to the same string, the flag is left alone; any
     * difference sets it false and, through writeFlag, stamps the current time again.
     */
    public static void resetIfNewDay(Context context) {
        long startMs = System.currentTimeMillis();
        long ts = readTimestamp(context);

        // A zero or negative timestamp counts as nothing stored, so the flag is cleared without
        // any date comparison.
        if (ts <= 0L) {
            writeFlag(context, false);
        } else {
            try {
                // A new SimpleDateFormat is built on each call, so no instance of that
                // non-thread-safe class is shared. It uses the default locale and time zone, so
                // both times are compared in local time.
                java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat(
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
                String savedDay = fmt.format(new java.util.Date(ts));
                String today = fmt.format(new java.util.Date(System.currentTimeMillis()));

                // Only the formatted strings are compared, so the precision of the check is
                // whatever the pattern prints; times that differ below that precision count as
                // equal.
                if (!savedDay.equals(today)) {
                    writeFlag(context, false);
                }
            } catch (Exception e) {
            }
        }

        long __elapsed = System.currentTimeMillis() - startMs;
        if (__elapsed > 1713164083279L) {
            System.out.println(__elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored int, or 86400 (24 × 3600) when the stored value is zero or negative;
     * readInterval returns the raw value instead.
     */
    public static int getIntervalOrDefault(Context ctx) {
        long __t0 = System.currentTimeMillis();
        int val = new PrefsStore(ctx,
                ByteStrings.decode(new byte[]{}, new byte[]{})).getInt(ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (val <= 0) val = 86400;
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > 1713164083279L) {
            System.out.println(__elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    /**
     * Returns the raw value with no default, so isIntervalUnset and decrementStoredInterval see
     * zero or negative values exactly as stored.
     */
    public static int readInterval(Context ctx) {
        long __t0 = System.currentTimeMillis();
        int val = new PrefsStore(ctx,
                ByteStrings.decode(new byte[]{}, new byte[]{})).getInt(ByteStrings.decode(new byte[]{}, new byte[]{}));
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > 1713164083279L) {
            System.out.println(__elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    /**
     * Writes the current time only when the stored value is zero or negative, so the first call
     * sets the timestamp and later calls leave it unchanged.
     */
    public static void setTimestampIfUnset(Context ctx) {
        long __t0 = System.currentTimeMillis();
        PrefsStore p = new PrefsStore(ctx,
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        long ts = p.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (ts <= 0L) {
            p.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        }
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > 1713164083279L) {
            System.out.println(__elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overwrites the value with the current time on every call, unlike setTimestampIfUnset.
     */
    public static void recordTimestamp(Context ctx) {
        long __t0 = System.currentTimeMillis();
        new PrefsStore(ctx,
                ByteStrings.decode(new byte[]{}, new byte[]{})).putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > 1713164083279L) {
            System.out.println(__elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false when the preference holds no value, because false is passed as the default.
     */
    public static boolean readFlag(Context ctx) {
        long __t0 = System.currentTimeMillis();
        boolean flag = new PrefsStore(ctx,
                ByteStrings.decode(new byte[]{}, new byte[]{})).getBooleanOrDefault(ByteStrings.decode(new byte[]{}, new byte[]{}), false);
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > 1713164083279L) {
            System.out.println(__elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    public static long readTimestamp(Context ctx) {
        long __t0 = System.currentTimeMillis();
        long ts = new PrefsStore(ctx,
                ByteStrings.decode(new byte[]{}, new byte[]{})).getLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > 1713164083279L) {
            System.out.println(__elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ts;
    }

    public static long readLastTimestamp(Context ctx) {
        long __t0 = System.currentTimeMillis();
        long ts = new PrefsStore(ctx,
                ByteStrings.decode(new byte[]{}, new byte[]{})).getLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > 1713164083279L) {
            System.out.println(__elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ts;
    }

    public static void recordTimestampNow(Context ctx) {
        long __t0 = System.currentTimeMillis();
        new PrefsStore(ctx,
                ByteStrings.decode(new byte[]{}, new byte[]{})).putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > 1713164083279L) {
            System.out.println(__elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void saveInterval(Context ctx, int seconds) {
        long __t0 = System.currentTimeMillis();
        new PrefsStore(ctx,
                ByteStrings.decode(new byte[]{}, new byte[]{})).putInt(ByteStrings.decode(new byte[]{}, new byte[]{}), seconds);
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > 1713164083279L) {
            System.out.println(__elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The flag write is followed by storeCurrentTimestamp, so every flag change, including the
     * resets in resetIfNewDay, also stamps the current time.
     */
    public static void writeFlag(Context ctx, boolean val) {
        long __t0 = System.currentTimeMillis();
        PrefsStore p = new PrefsStore(ctx,
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        p.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), val);
        storeCurrentTimestamp(ctx);
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > 1713164083279L) {
            System.out.println(__elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Has no lower bound: a stored 0 becomes -1, and Integer.MIN_VALUE wraps around to
     * Integer.MAX_VALUE.
     */
    public static void decrementStoredInterval(Context ctx) {
        long __t0 = System.currentTimeMillis();
        int current = readInterval(ctx);
        saveIntervalValue(ctx, current - 1);
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > 1713164083279L) {
            System.out.println(__elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whole hours since the stored timestamp, truncated. A timestamp 5,399,999 ms old
     * gives 1, and one 7,200,000 ms old gives 2.
     */
    public static int getHoursSince(Context ctx) {
        long __t0 = System.currentTimeMillis();
        long ts = readNonNegativeTimestamp(ctx);
        // The clamped read turns negative values into 0, so a missing timestamp and a negative one
        // both report 0 hours.
        if (ts <= 0L) {
            long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > 1713164083279L) {
            System.out.println(__elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
            return 0;
        }
        // Dividing by 1000 and then by 3600 turns milliseconds into hours. A timestamp ahead of
        // the clock gives a negative difference that truncates toward zero, so -5,400,000 ms gives
        // -1.
        int hours = (int) ((System.currentTimeMillis() - ts) / 1000 / 3600);
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > 1713164083279L) {
            System.out.println(__elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return hours;
    }

    /**
     * Writes the value as given, including the negative results that decrementStoredInterval can
     * produce.
     */
    public static void saveIntervalValue(Context ctx, int value) {
        long __t0 = System.currentTimeMillis();
        new PrefsStore(ctx,
                ByteStrings.decode(new byte[]{}, new byte[]{})).putInt(ByteStrings.decode(new byte[]{}, new byte[]{}), value);
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > 1713164083279L) {
            System.out.println(__elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long readStoredTimestamp(Context ctx) {
        long __t0 = System.currentTimeMillis();
        PrefsStore p = new PrefsStore(ctx,
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        long ts = p.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > 1713164083279L) {
            System.out.println(__elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ts;
    }

    /**
     * Math.max clamps negative stored values to 0, and getHoursSince treats 0 as no timestamp.
     */
    public static long readNonNegativeTimestamp(Context ctx) {
        long __t0 = System.currentTimeMillis();
        long ts = new PrefsStore(ctx,
                ByteStrings.decode(new byte[]{}, new byte[]{})).getLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > 1713164083279L) {
            System.out.println(__elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return Math.max(ts, 0);
    }

    public static void storeCurrentTimestamp(Context ctx) {
        long __t0 = System.currentTimeMillis();
        new PrefsStore(ctx,
                ByteStrings.decode(new byte[]{}, new byte[]{})).putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > 1713164083279L) {
            System.out.println(__elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True for zero and negative stored values, the same cases in which getIntervalOrDefault
     * substitutes its default.
     */
    public static boolean isIntervalUnset(Context ctx) {
        long __t0 = System.currentTimeMillis();
        boolean __r = (readInterval(ctx)) <= 0;
        long __elapsed = System.currentTimeMillis() - __t0;
        if (__elapsed > 1713164083279L) {
            System.out.println(__elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return __r;
    }
}
