/*
 * Static date and time helpers over epoch milliseconds and java.util.Date. Each formatting or
 * parsing method builds a new SimpleDateFormat from a decoded pattern on every call, so formatter
 * state is never shared between calls or threads. The output shape depends entirely on that
 * pattern. The arithmetic helpers work on raw millisecond differences or, in calendarDaysBetween,
 * on local-time midnights from Calendar.
 */
package unnamed;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DateUtils3 {

    /**
     * 86,400,000 ms; together with ONE_HOUR_MILLIS (3,600,000 ms) it is used only by
     * sameDayBucket.
     */
    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);

    private static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

    /**
     * Two instants count as the same day when their formatted strings are equal, so the
     * granularity and time zone come from the pattern and the formatter's default zone.
     */
    public static boolean isSameDay(long t1, long t2) {
        SimpleDateFormat sf = new SimpleDateFormat(ByteStrings.decode(new byte[]{}, new byte[]{}));
        return sf.format(t1).equals(sf.format(t2));
    }


    public static String nowDateTime() {
        SimpleDateFormat format = new SimpleDateFormat(ByteStrings.decode(new byte[]{}, new byte[]{}));
        Date date = new Date();
        return format.format(date);
    }

    public static String formatDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat(ByteStrings.decode(new byte[]{}, new byte[]{}));
        return format.format(date);
    }

    public static String formatEpochMillis(long millis) {
        SimpleDateFormat format = new SimpleDateFormat(ByteStrings.decode(new byte[]{}, new byte[]{}));
        Date date = new Date(millis);
        return format.format(date);
    }

    public static String formatTimestamp(long timestamp) {
        SimpleDateFormat formatter = new SimpleDateFormat(ByteStrings.decode(new byte[]{}, new byte[]{}));
        return formatter.format(new Date(timestamp));
    }

    public static String formatServerTime() {
        SimpleDateFormat sf = new SimpleDateFormat(ByteStrings.decode(new byte[]{}, new byte[]{}));
        return sf.format(ServerClock.getInstance().getServerTime());
    }

    /**
     * The plain millisecond difference is divided by 86,400,000 and truncated toward zero, with no
     * calendar or zone handling: 36 hours gives 1, minus 36 hours gives -1, and date2 before date1
     * yields a negative count.
     */
    public static int daysBetweenDates(Date date1, Date date2) {
        long diffInMillis = date2.getTime() - date1.getTime();
        return (int) (diffInMillis / (1000 * 60 * 60 * 24));
    }

    public static String nowDate() {
        SimpleDateFormat format = new SimpleDateFormat(ByteStrings.decode(new byte[]{}, new byte[]{}));
        Date date = new Date();
        return format.format(date);
    }

    public static long parseToMillis(String dateTimeStr) {
        SimpleDateFormat sf = new SimpleDateFormat(ByteStrings.decode(new byte[]{}, new byte[]{}));
        // On text that does not parse, this parse overload returns null instead of throwing, so
        // getTime then throws NullPointerException; parseDate hands that null to its caller
        // instead.
        Date date = sf.parse(dateTimeStr, new ParsePosition(0));
        return date.getTime();
    }

    // Days roll over at 16:00 (epoch time), so both times are mapped to that shifted day before comparing.
    public static boolean sameDayBucket(long time1, long time2) {
        // Example: time1 = 1 day + 17 h truncates to 1 day and, since hour 17 is at least 16,
        // moves to bucket 2 days; time2 = 2 days + 3 h stays at bucket 2 days, so the two match.
        return time1 / ONE_DAY_MILLIS * ONE_DAY_MILLIS +
                (time1 % ONE_DAY_MILLIS / ONE_HOUR_MILLIS >= 16 ? ONE_DAY_MILLIS : 0)
                == time2 / ONE_DAY_MILLIS * ONE_DAY_MILLIS +
                (time2 % ONE_DAY_MILLIS / ONE_HOUR_MILLIS >= 16 ? ONE_DAY_MILLIS : 0);
    }

    public static long calendarDaysBetween(long time1, long time2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(new Date(time1));
        cal1.set(Calendar.HOUR_OF_DAY, 0);
        cal1.set(Calendar.MINUTE, 0);
        cal1.set(Calendar.SECOND, 0);
        cal1.set(Calendar.MILLISECOND, 0);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(new Date(time2));
        cal2.set(Calendar.HOUR_OF_DAY, 0);
        cal2.set(Calendar.MINUTE, 0);
        cal2.set(Calendar.SECOND, 0);
        cal2.set(Calendar.MILLISECOND, 0);
        // Both calendars are set to local midnight, and rounding the day quotient absorbs 23- or
        // 25-hour days across daylight saving shifts; abs makes the argument order irrelevant,
        // e.g. 23:00 on one day and 01:00 the next give 1.
        return Math.abs(Math.round((cal2.getTime().getTime() - cal1.getTime().getTime()) / (24d * 60 * 60 * 1000)));
    }

    public static String formatDateValue(Date date) {
        SimpleDateFormat format = new SimpleDateFormat(ByteStrings.decode(new byte[]{}, new byte[]{}));
        return format.format(date);
    }

    public static String formatMinutesPart(long totalMilliseconds) {
        final long millisInDay = 24 * 60 * 60 * 1000;
        final long millisInHour = 60 * 60 * 1000;
        final long millisInMinute = 60 * 1000;
        // The day modulus does not change the result because an hour divides a day evenly; what
        // remains is the minute within the hour, e.g. 3,723,000 ms (1 h 2 min 3 s) yields "2",
        // without zero padding.
        totalMilliseconds = totalMilliseconds % millisInDay;
        totalMilliseconds = totalMilliseconds % millisInHour;
        long minutes = totalMilliseconds / millisInMinute;
        return minutes + "";
    }

    public static String nowDateTimeString() {
        SimpleDateFormat format = new SimpleDateFormat(ByteStrings.decode(new byte[]{}, new byte[]{}));
        Date date = new Date();
        return format.format(date);
    }

    public static Date parseDate(String timeStampStr) {
        SimpleDateFormat formatter = new SimpleDateFormat(ByteStrings.decode(new byte[]{}, new byte[]{}));
        return formatter.parse(timeStampStr, new ParsePosition(0));
    }

    public static String formatServerDate() {
        SimpleDateFormat sf = new SimpleDateFormat(ByteStrings.decode(new byte[]{}, new byte[]{}));
        return sf.format(ServerClock.getInstance().getServerTime());
    }
}
