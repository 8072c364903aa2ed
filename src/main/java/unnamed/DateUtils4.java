/*
 * Static helpers that turn epoch-second strings, GMT header dates and yyyy-MM-dd HH:mm:ss strings
 * into Date objects, compare two dates and format the current time; parse failures return null.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils4 {
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static Date parseDate(String dateString) {
        // Text without GMT is read as epoch seconds, so "1700000000" becomes new
        // Date(1700000000000L) and non-numeric text returns null; a null dateString throws here,
        // outside the try.
        if (dateString.indexOf("GMT") < 0) {
            try {
                long lDate = Long.valueOf(dateString);

                return new Date(lDate * 1000);
            } catch (Exception e) {
                return null;
            }
        }
        // Locale.US keeps English day and month names parseable whatever the device locale is.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        Date date = null;
        try {
            date = format.parse(dateString.trim());
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return date;
    }

    public static Date fromSeconds(Long updateTime) {
        try {
            // A null updateTime fails on unboxing inside the try and returns null.
            return new Date(updateTime * 1000);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isAfter(Date newDate, Date oldDate) {
        if (newDate == null || oldDate == null) {
            return false;
        }
        // Equal times give 0 and return false; only a strictly later newDate returns true.
        long result = newDate.getTime() - oldDate.getTime();

        return result > 0;

    }

    public static String getCurrentTime(){
        // Formats with the default locale and time zone, the same pattern parseDateTime reads
        // back.
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_PATTERN);
        Date curDate = new Date();
        return formatter.format(curDate);
    }

    public static Date parseDateTime(String dateStr) {
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_PATTERN);
        Date date;
        try {
            date = formatter.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return date;
    }

}
