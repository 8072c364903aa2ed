/*
 * Parses, formats, converts and does arithmetic on dates given either as strings or as Date
 * objects, using the DateStyle patterns. Most string-taking methods first call detectDateStyle. It
 * strictly parses the string with every style not marked show-only, and when several match it lets
 * findClosestDate pick one. The chosen style then drives parseWithPattern and formatDate. Every
 * SimpleDateFormat comes from getFormatter, which keeps one instance per thread and re-applies the
 * requested pattern on each call. Bad or null input generally yields null, 0 or -1 instead of an
 * exception.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.syvetor.basis.utils.date.DateStyle;
import com.ibalife.ibaboss.utils.date.Week;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DateUtils2 {
    private static final String defaultText = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 线程安全的SimpleDateFormat
     */
    private static final ThreadLocal<SimpleDateFormat> formatCache = new ThreadLocal();
    private static final Object lock = new Object();

    /**
     * Detects the input's style and then reformats it; returns null when no style matches the
     * whole string.
     */
    public static String convertToDetectedStyle(String dateString, String targetFormat) {
        DateStyle currentStyle = detectDateStyle(dateString);
        return (currentStyle != null) ? DateUtils2.convertDateFormat(dateString, currentStyle.getValue(), targetFormat) : null;
    }

    public static String convertWithStyle(String dateString, DateStyle sourceStyle, String targetFormat) {
        return (sourceStyle != null) ? DateUtils2.convertDateFormat(dateString, sourceStyle.getValue(), targetFormat) : null;
    }

    /**
     * Null if either style is null.
     */
    public static String convertStyle(String dateString, DateStyle sourceStyle, DateStyle targetStyle) {
        return (sourceStyle != null && targetStyle != null) ? DateUtils2.convertDateFormat(dateString, sourceStyle.getValue(), targetStyle.getValue()) : null;
    }

    public static String convertToStyle(String dateString, String sourceFormat, DateStyle targetStyle) {
        return (targetStyle != null) ? DateUtils2.convertDateFormat(dateString, sourceFormat, targetStyle.getValue()) : null;
    }

    /**
     * Returns null when the string is null or does not parse with sourceFormat, because formatDate
     * turns a null date into null.
     */
    public static String convertDateFormat(String dateString, String sourceFormat, String targetFormat) {
        Date date = DateUtils2.parseWithPattern(dateString, sourceFormat);
        return DateUtils2.formatDate(date, targetFormat);
    }

    public static String normalizeTime(String dateString) {
        return DateUtils2.normalizeDate(dateString, DateStyle.HH_MM_SS);
    }

    /**
     * Reformats a string in any recognised style into targetStyle; null if the input style is not
     * recognised or targetStyle is null.
     */
    public static String normalizeDate(String dateString, DateStyle targetStyle) {
        DateStyle currentStyle = detectDateStyle(dateString);
        return DateUtils2.convertStyle(dateString, currentStyle, targetStyle);
    }

    public static String toDateString(String dateString) {
        return DateUtils2.normalizeDate(dateString, DateStyle.YYYY_MM_DD);
    }

    /**
     * True only when at least one style not marked show-only strictly parses the entire string.
     */
    public static boolean isValidDate(String dateString) {
        return dateString != null && DateUtils2.detectDateStyle(dateString) != null;
    }

    /**
     * Each candidate style must consume the whole string with the non-lenient formatter, so
     * trailing text rules that style out. Matches are stored by parsed timestamp, and when two
     * styles give the same timestamp the later one in enum order overwrites the earlier in the
     * map. With several matches, findClosestDate picks one timestamp and its style is returned;
     * null or unmatched input gives null.
     */
    public static DateStyle detectDateStyle(String dateString) {
        DateStyle result = null;
        Map<Long, DateStyle> candidateStyles = new HashMap<Long, DateStyle>();
        List<Long> timestampList = new ArrayList<Long>();
        for (DateStyle dateStyle : DateStyle.values()) {
            if (dateStyle.isShowOnly()) {
                continue;
            }
            Date parsedDate = null;
            if (null != dateString) {
                try {
                    ParsePosition pos = new ParsePosition(0);
                    SimpleDateFormat formatter = DateUtils2.getFormatter(dateStyle.getValue());
                    Date dateValue = formatter.parse(dateString, pos);
                    // parse(String, ParsePosition) does not throw on failure; this index check is
                    // what rejects partial matches such as extra trailing characters.
                    if (pos.getIndex() == dateString.length()) {
                        parsedDate = dateValue;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (parsedDate != null) {
                timestampList.add(parsedDate.getTime());
                candidateStyles.put(parsedDate.getTime(), dateStyle);
            }
        }
        Date closestDate = findClosestDate(timestampList);
        if (closestDate != null) {
            result = candidateStyles.get(closestDate.getTime());
        }
        return result;
    }

    /**
     * Finds the pair of timestamps with the smallest absolute difference and returns the one with
     * the larger absolute value. Example: for [100, 105, 300] the differences are 5, 200 and 195,
     * so the minimum 5 maps to {100, 105} and 105 is returned. A single element is returned as is,
     * and a null or empty list gives null.
     */
    private static Date findClosestDate(List<Long> pList) {
        long t = 0L;
        if (null == pList || pList.size() <= 0) {
            return null;
        }
        if (pList.size() <= 1) {
            t = pList.get(0);
        } else {
            Map<Long, long[]> map = new HashMap();
            List<Long> tmp = new ArrayList();
            for (int i = 0; i < pList.size(); ++i) {
                for (int j = i + 1; j < pList.size(); ++j) {
                    long dLong = Math.abs(pList.get(i) - pList.get(j));
                    tmp.add(dLong);
                    long[] ll = new long[]{pList.get(i), pList.get(j)};
                    // Pairs with equal differences overwrite each other, so the last such pair is
                    // kept.
                    map.put(dLong, ll);
                }
            }
            long flag = -1L;
            if (!tmp.isEmpty()) {
                flag = tmp.get(0);
                for (int k = 1; k < tmp.size(); ++k) {
                    if (flag > tmp.get(k)) {
                        flag = tmp.get(k);
                    }
                }
            }
            if (flag != -1L) {
                long[] timeArr = map.get(flag);
                t = timeArr[0];
                // When the magnitudes are equal, the second element of the pair is kept.
                if (Math.abs(t) <= Math.abs(timeArr[1])) {
                    t = timeArr[1];
                }
            }
        }
        // A chosen timestamp of exactly 0, the epoch, is reported as no result.
        return (t != 0L) ? new Date(t) : null;
    }

    public static Date parseDateAuto(String dateString) {
        DateStyle style = detectDateStyle(dateString);
        return DateUtils2.parseDate(dateString, style);
    }

    public static Date parseDate(String dateString, DateStyle dateStyle) {
        return (dateStyle != null) ? DateUtils2.parseWithPattern(dateString, dateStyle.getValue()) : null;
    }

    /**
     * Unlike detectDateStyle, parse(String) accepts text left over after a valid prefix. A
     * ParseException or a bad pattern is printed and gives null.
     */
    public static Date parseWithPattern(String dateString, String pattern) {
        Date date = null;
        if (null != dateString) {
            try {
                SimpleDateFormat formatter = DateUtils2.getFormatter(pattern);
                date = formatter.parse(dateString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    /**
     * A null date gives null. An invalid pattern makes applyPattern throw, which is printed and
     * also gives null.
     */
    public static String formatDate(Date date, String pattern) {
        String retStr = null;
        try {
            if (null != date) {
                SimpleDateFormat formatter = DateUtils2.getFormatter(pattern);
                retStr = formatter.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retStr;
    }

    public static String formatDateOnly(Date date) {
        return DateUtils2.formatDateWithStyle(date, DateStyle.YYYY_MM_DD);
    }

    public static String formatTime(Date date) {
        return DateUtils2.formatDateWithStyle(date, DateStyle.HH_MM_SS);
    }

    public static String formatDateWithStyle(Date date, DateStyle dateStyle) {
        return (dateStyle != null) ? DateUtils2.formatDate(date, dateStyle.getValue()) : null;
    }

    public static String formatWithStyle(String dateString, DateStyle targetStyle) {
        return DateUtils2.normalizeDate(dateString, targetStyle);
    }

    /**
     * The instance is created lazily, once per thread, with setLenient(false). Every pattern later
     * applied to it therefore parses strictly, so a month of 13 is rejected instead of rolling
     * into the next year.
     */
    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat getFormatter(String pattern) throws RuntimeException {
        SimpleDateFormat dateFormat = formatCache.get();
        if (dateFormat == null) {
            synchronized (lock) {
                if (dateFormat == null) {
                    dateFormat = new SimpleDateFormat(pattern);
                    dateFormat.setLenient(false);
                    formatCache.set(dateFormat);
                }
            }
        }
        // Re-applied on every call because this thread's single instance serves all patterns.
        dateFormat.applyPattern(pattern);
        return dateFormat;
    }

    public static Date addSeconds(Date date, int amount) {
        return addToDate(date, Calendar.SECOND, amount);
    }

    public static Date addMinutes(Date date, int amount) {
        return addToDate(date, Calendar.MINUTE, amount);
    }

    public static Date addHours(Date date, int hours) {
        return addToDate(date, Calendar.HOUR_OF_DAY, hours);
    }

    public static Date addDays(Date date, int days) {
        return addToDate(date, Calendar.DAY_OF_MONTH, days);
    }

    public static Date addMonths(Date date, int months) {
        return addToDate(date, Calendar.MONTH, months);
    }

    public static Date addYears(Date date, int years) {
        return addToDate(date, Calendar.YEAR, years);
    }

    /**
     * Uses the default time zone and Calendar.add, which carries into larger fields and clamps the
     * day, so adding one month to January 31 gives the last day of February. A null date gives
     * null.
     */
    private static Date addToDate(Date date, int field, int amount) {
        Date ret = null;
        if (null != date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(field, amount);
            ret = calendar.getTime();
        }
        return ret;
    }

    public static String addYearsToString(String dateString, int years) {
        return addToDateString(dateString, Calendar.YEAR, years);
    }

    public static String addMonthsToString(String dateString, int months) {
        return addToDateString(dateString, Calendar.MONTH, months);
    }

    public static String addDaysToString(String dateString, int days) {
        return addToDateString(dateString, Calendar.DAY_OF_MONTH, days);
    }

    public static String addHoursToString(String dateString, int hours) {
        return addToDateString(dateString, Calendar.HOUR_OF_DAY, hours);
    }

    public static String addMinutesToString(String dateString, int minutes) {
        return addToDateString(dateString, Calendar.MINUTE, minutes);
    }

    public static String addSecondsToString(String dateString, int seconds) {
        return addToDateString(dateString, Calendar.SECOND, seconds);
    }

    /**
     * Formats the result in the style detected on the input, so the output keeps the input's
     * format; unrecognised input gives null.
     */
    private static String addToDateString(String dateString, int field, int amount) {
        String result = null;
        DateStyle style = detectDateStyle(dateString);
        Date date = DateUtils2.parseDate(dateString, style);
        if (date != null) {
            Date modifiedDate = addToDate(date, field, amount);
            result = DateUtils2.formatDateWithStyle(modifiedDate, style);
        }
        return result;
    }

    public static int getYear(Date date) {
        return getCalendarField(date, Calendar.YEAR);
    }

    public static int getMonth(Date date) {
        return getCalendarField(date, Calendar.MONTH) + 1;
    }

    public static int getDayOfMonth(Date date) {
        return getCalendarField(date, Calendar.DAY_OF_MONTH);
    }

    public static int getHour(Date date) {
        return getCalendarField(date, Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(Date date) {
        return getCalendarField(date, Calendar.MINUTE);
    }

    public static int getSecond(Date date) {
        return getCalendarField(date, Calendar.SECOND);
    }

    /**
     * A null date returns 0. getMonth adds 1 to Calendar's zero-based month, so it returns 1 for
     * null and 1 to 12 otherwise.
     */
    private static int getCalendarField(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        int value = 0;
        if (date != null) {
            calendar.setTime(date);
            value = calendar.get(field);
        }
        return value;
    }

    /**
     * An unparseable string reaches getYear as null and so returns 0; the sibling getters below
     * behave the same way.
     */
    public static int getYearFromString(String dateString) {
        Date date = DateUtils2.parseDateAuto(dateString);
        return DateUtils2.getYear(date);
    }

    public static int getMonthFromString(String dateString) {
        Date date = DateUtils2.parseDateAuto(dateString);
        return DateUtils2.getMonth(date);
    }

    public static int getDayOfMonthFromString(String dateString) {
        Date date = DateUtils2.parseDateAuto(dateString);
        return DateUtils2.getDayOfMonth(date);
    }

    public static int getHourFromString(String dateString) {
        Date date = DateUtils2.parseDateAuto(dateString);
        return DateUtils2.getHour(date);
    }

    public static int getMinuteFromString(String dateString) {
        Date date = DateUtils2.parseDateAuto(dateString);
        return DateUtils2.getMinute(date);
    }

    public static int getSecondFromString(String dateString) {
        Date date = DateUtils2.parseDateAuto(dateString);
        return DateUtils2.getSecond(date);
    }

    /**
     * Returns null when no style matches the string.
     */
    public static Week parseWeek(String dateString) {
        Week week = null;
        DateStyle style = detectDateStyle(dateString);
        if (style != null) {
            Date date = DateUtils2.parseDate(dateString, style);
            week = toWeek(date);
        }
        return week;
    }

    public static Week toWeek(Date date) {
        int weekNumber = 0;
        Week week = null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives the 0 to 6
        // used by the switch.
        weekNumber = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        switch(weekNumber) {
            case 0:
                week = Week.SUNDAY;
                break;
            case 1:
                week = Week.MONDAY;
                break;
            case 2:
                week = Week.TUESDAY;
                break;
            case 3:
                week = Week.WEDNESDAY;
                break;
            case 4:
                week = Week.THURSDAY;
                break;
            case 5:
                week = Week.FRIDAY;
                break;
            case 6:
                week = Week.SATURDAY;
        }
        return week;
    }

    /**
     * Returns -1 when either string fails detection, because daysBetween then receives a null
     * date.
     */
    public static int daysBetweenStrings(String dateString1, String dateString2) {
        Date date1 = DateUtils2.parseDateAuto(dateString1);
        Date date2 = DateUtils2.parseDateAuto(dateString2);
        return daysBetween(date1, date2);
    }

    /**
     * Both dates are round-tripped through the YYYY_MM_DD style, which drops whatever that pattern
     * does not print. The absolute difference is divided by 86,400,000 and rounded, so argument
     * order does not matter and a 23- or 25-hour span across a clock change still counts as one
     * day; 172,800,000 ms gives 2. Returns -1 if either date is null.
     */
    public static int daysBetween(Date date1, Date date2) {
        int dayCount = 0;
        date1 = DateUtils2.parseDate(DateUtils2.formatDateOnly(date1), DateStyle.YYYY_MM_DD);
        date2 = DateUtils2.parseDate(DateUtils2.formatDateOnly(date2), DateStyle.YYYY_MM_DD);
        if (date1 != null && date2 != null) {
            long timeLong = Math.abs(date1.getTime() - date2.getTime());
            dayCount = (int) Math.round(timeLong / (1000d * 3600 * 24));
        } else {
            dayCount = -1;
        }
        return dayCount;
    }

    /**
     * Signed and truncated toward zero, with no calendar or time-zone adjustment: 36 hours gives
     * 1, and minus 36 hours gives -1.
     */
    public static int daysBetweenMillis(long endMillis, long startMillis) {
        return (int) ((endMillis - startMillis) / 86400000L);
    }

    /**
     * Returns {days, hours, minutes, seconds}, each taken from the remainder left by the larger
     * unit; 90,061,000 ms gives {1, 1, 1, 1}. Leftover milliseconds are dropped, and negative
     * input gives non-positive parts.
     */
    public static long[] splitDuration(long durationMillis) {
        long millisPerDay = 1000 * 60 * 60 * 24;
        long millisPerHour = 1000 * 60 * 60;
        long millisPerMinute = 1000 * 60;
        long millisPerSecond = 1000;
        long days = durationMillis / millisPerDay;
        long hours = (durationMillis % millisPerDay) / millisPerHour;
        long minutes = (durationMillis % millisPerHour) / millisPerMinute;
        long seconds = (durationMillis % millisPerMinute) / millisPerSecond;
        return new long[]{days, hours, minutes, seconds};
    }

    /**
     * Whole days only, truncated toward zero.
     */
    public static long toDays(long durationMillis) {
        long durationDays = 60 * 60 * 24 * 1000;
        return durationMillis / durationDays;
    }

    /**
     * Formats the instant with the decoded pattern and parses the text back, which discards any
     * field that pattern omits. The same formatter serves both steps with no other getFormatter
     * call in between. On any failure the input millis are returned unchanged.
     */
    public static long toDateOnlyMillis(long millis) {
        try {
            SimpleDateFormat formatter = DateUtils2.getFormatter(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String dateString = formatter.format(new Date(millis));
            Date date = formatter.parse(dateString);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return millis;
    }
}
