/*
 * Formats dates and epoch milliseconds into strings, and compares dates against one reference
 * moment parsed from a fixed string. Every public method reaches getCachedFormat, either directly
 * or through formatDateWithPattern. formatDate, formatDateWithLocale and formatDateDefault
 * delegate to formatDateWithPattern and fill in the missing pattern or locale. When no formatter
 * can be built, or formatting throws IllegalArgumentException, the result is an empty string. A
 * ParseException in either comparison gives false. Each method also measures its own elapsed wall
 * time and prints it only above a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateFormatUtils {
    public final static String fallbackPattern = ByteStrings.decode(
            new byte[] {},
            new byte[] {});
    public final static String defaultPattern = ByteStrings.decode(
            new byte[] {},
            new byte[] {});
    /**
     * The key is the pattern joined with the locale's string form, which is "null" when no locale
     * is passed. Each value gives every thread its own SimpleDateFormat, because one instance must
     * not be shared across threads. The HashMap is only touched inside the synchronized
     * getCachedFormat.
     */
    private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap<String, ThreadLocal<SimpleDateFormat>>();

    /**
     * Returns true when the given date is strictly after the reference moment, parsed with
     * defaultPattern in the default locale. If the reference string does not parse, the answer is
     * false instead of an exception.
     */
    public static boolean isAfterFixedDate(Date date) {
        long before = System.currentTimeMillis();
        boolean isAfter;
        try {
            isAfter = date.after(getCachedFormat(DateFormatUtils.defaultPattern, Locale.getDefault()).parse(ByteStrings.decode(
                    new byte[] {},
                    new byte[] {})));
        } catch (ParseException e) {
            // Elapsed time is printed only above the threshold, so normal calls print nothing; the
            // same check follows every return path in this class.
            long time = System.currentTimeMillis() - before;
            if (time > 1713164083371L) {
                System.out.println(time + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        long after = System.currentTimeMillis() - before;
        if (after > 1713164083371L) {
            System.out.println(after + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return isAfter;
    }

    /**
     * Works like isAfterFixedDate but takes raw epoch milliseconds. It returns true only when the
     * reference moment is strictly earlier than millis, so equal values give false. A failed parse
     * or a null parse result leaves the default false.
     */
    public static boolean isBeforeMillis(long millis) {
        long before = System.currentTimeMillis();
        boolean result = false;
        try {
            Date date = getCachedFormat(DateFormatUtils.defaultPattern, Locale.getDefault()).parse(ByteStrings.decode(
                    new byte[] {},
                    new byte[] {}));
            if (date != null) {
                if (date.getTime() < millis)
                    result = true;
            }
        } catch (ParseException e) {
            long after = System.currentTimeMillis() - before;
            if (after > 1713164083371L) {
                System.out.println(after + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        long after = System.currentTimeMillis() - before;
        if (after > 1713164083371L) {
            System.out.println(after + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        
        return result;
    }

    /**
     * Formats with the default locale; an empty or null pattern falls back to defaultPattern
     * inside formatDateWithPattern.
     */
    public static String formatDate(Date date, String pattern) {
        long before = System.currentTimeMillis();
        String formateDate = formatDateWithPattern(date, pattern, Locale.getDefault());
        long after = System.currentTimeMillis() - before;
        if (after > 1713164083371L) {
            System.out.println(after + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        
        return formateDate;
    }

    /**
     * Same as formatDate, but the pattern is fixed to defaultPattern and the caller chooses the
     * locale.
     */
    public static String formatDateWithLocale(Date date, Locale locale) {
        long before = System.currentTimeMillis();
        String formateDate = formatDateWithPattern(date, DateFormatUtils.defaultPattern, locale);
        long after = System.currentTimeMillis() - before;
        if (after > 1713164083371L) {
            System.out.println(after + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        
        return formateDate;
    }

    public static String formatDateDefault(Date date) {
        long before = System.currentTimeMillis();
        // The chain is formatDateDefault, then formatDate, then formatDateWithPattern, then
        // getCachedFormat.
        String formateDate = formatDate(date, DateFormatUtils.defaultPattern);
        long after = System.currentTimeMillis() - before;
        if (after > 1713164083371L) {
            System.out.println(after + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        
        return formateDate;
    }

    /**
     * Synchronized so that lookups and inserts on the shared HashMap cannot interleave between
     * threads; the returned formatter belongs to the calling thread only.
     */
    private static synchronized SimpleDateFormat getCachedFormat(final String pattern, final Locale locale) {
        long before = System.currentTimeMillis();
        ThreadLocal<SimpleDateFormat> formatThread = formatCache.get(pattern + locale);
        if (formatThread == null) {
            // On a cache miss, a new ThreadLocal is built whose initialValue creates the formatter
            // lazily, once for each thread that first calls get on it.
            formatThread = new ThreadLocal<SimpleDateFormat>() {

                public SimpleDateFormat createFormat() {
                    long beforeFormat = System.currentTimeMillis();
                    SimpleDateFormat sdf = null;
                    try {
                        // A null locale falls back to the default locale. A pattern that
                        // SimpleDateFormat rejects throws, the exception is swallowed, and this
                        // returns null.
                        sdf = (locale == null) ? new SimpleDateFormat(pattern, Locale.getDefault()) : new SimpleDateFormat(pattern, locale);
                    } catch (Exception e) {
                    }
                    long after = System.currentTimeMillis() - beforeFormat;
                    if (after > 1713164083370L) {
                        System.out.println(after + ByteStrings.decode(new byte[] {}, new byte[] {}));
                    }
                    return sdf;
                }

                @Override
                public SimpleDateFormat initialValue() {
                    long before = System.currentTimeMillis();
                    SimpleDateFormat instance = createFormat();
                    long after = System.currentTimeMillis() - before;
                    if (after > 1713164083370L) {
                        System.out.println(after + ByteStrings.decode(new byte[] {}, new byte[] {}));
                    }
                    return instance;
                }
            };
            // This get runs initialValue for the current thread. The ThreadLocal is cached only
            // when a formatter came back, so an invalid pattern is built again on every later call
            // instead of being stored.
            if (formatThread.get() != null) {
                formatCache.put(pattern + locale, formatThread);
            }
        }
        // For a new entry, this get returns the value already initialized above, including null
        // for an invalid pattern; callers check for that null.
        SimpleDateFormat simpleDateFormat = formatThread.get();
        long after = System.currentTimeMillis() - before;
        if (after > 1713164083370L) {
            System.out.println(after + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return simpleDateFormat;
    }

    public static String formatDateWithPattern(Date date, String dateStyle, Locale locale) {
        long before = System.currentTimeMillis();
        // TextUtils.isEmpty treats both null and "" as empty, so either one selects
        // defaultPattern.
        String pattern = TextUtils.isEmpty(dateStyle) ? DateFormatUtils.defaultPattern : dateStyle;
        String formateDate = "";
        SimpleDateFormat sdf = getCachedFormat(pattern, locale);
        // A null formatter means the pattern could not be compiled, so the empty string is
        // returned.
        if (sdf == null) {
            long after = System.currentTimeMillis() - before;
            if (after > 1713164083371L) {
                System.out.println(after + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return formateDate;
        }
        // An IllegalArgumentException from format is swallowed, which leaves the empty string as
        // the result.
        try {
            formateDate = sdf.format(date);
        } catch (IllegalArgumentException e) {
        }
        long after = System.currentTimeMillis() - before;
        if (after > 1713164083371L) {
            System.out.println(after + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return formateDate;
    }

    /**
     * Like formatDateWithPattern, but takes epoch milliseconds and always uses the default locale.
     */
    public static String formatMillis(long millis, String dateStyle) {
        long before = System.currentTimeMillis();
        String pattern = TextUtils.isEmpty(dateStyle) ? DateFormatUtils.defaultPattern : dateStyle;
        String formateDate = "";
        SimpleDateFormat sdf = getCachedFormat(pattern, Locale.getDefault());
        if (sdf == null) {
            long after = System.currentTimeMillis() - before;
            if (after > 1713164083370L) {
                System.out.println(after + ByteStrings.decode(new byte[] {}, new byte[] {}));
            }
            return formateDate;
        }

        try {
            // The long is boxed to a Long and passed through Format.format(Object), which
            // SimpleDateFormat accepts as a count of milliseconds; for example, 0 formats as the
            // epoch start in the default time zone.
            formateDate = sdf.format(millis);
        } catch (IllegalArgumentException e) {
        }
        long after = System.currentTimeMillis() - before;
        if (after > 1713164083370L) {
            System.out.println(after + ByteStrings.decode(new byte[] {}, new byte[] {}));
        }
        return formateDate;
    }
}
