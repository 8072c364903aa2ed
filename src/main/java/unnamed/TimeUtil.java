/*
 * Supplies an estimate of server time and a day-bucket comparison. setServerTime records a server
 * timestamp together with SystemClock.elapsedRealtime. getServerTime adds the elapsed time since
 * then to that timestamp, so later wall-clock changes on the device do not shift the estimate.
 * Until setServerTime is called, getServerTime returns System.currentTimeMillis.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class TimeUtil {
    private static final long dayMillis = TimeUnit.DAYS.toMillis(1L);
    private static final long hourMillis = TimeUnit.HOURS.toMillis(1L);
    /**
     * This value marks both bases as not set, so passing exactly this time to setServerTime is
     * indistinguishable from never setting it.
     */
    private static long baseServerTime = -2147483648L;
    private static long baseElapsedTime = -2147483648L;

    /**
     * Truncates each epoch time to its UTC day and moves hours 16 to 23 into the next day, so
     * buckets start at 16:00 UTC, which is midnight at UTC+8. For example, 15:59 UTC on day D
     * lands in D while 16:00 UTC lands in D+1, giving false; 16:00 on D and 08:00 on D+1 both land
     * in D+1, giving true. Division truncates toward zero, so times before 1970 bucket
     * differently.
     */
    public static boolean isSameDayBucket(long time1, long time2) {
        long executionTime = System.currentTimeMillis();
        long basicTime1 = time1 / dayMillis * dayMillis;
        long basicTime2 = time2 / dayMillis * dayMillis;
        // 当天小时数 >= 16 时归入下一天
        long d1Str = basicTime1;
        if ((time1 % dayMillis / hourMillis >= 16L)) {
            d1Str = basicTime1 + dayMillis;
        }
        long d2Str = basicTime2;
        if ((time2 % dayMillis / hourMillis >= 16L)) {
            d2Str = basicTime2 + dayMillis;
        }
        boolean sameDay = ((d1Str == d2Str));
        long elapsed = System.currentTimeMillis() - executionTime;
        if (elapsed > 1713164083503L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return sameDay;
    }

    public static long getServerTime() {
        long executionTime = System.currentTimeMillis();
        if (baseServerTime != -2147483648L) {
            if (baseElapsedTime == -2147483648L) {
                long now = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - executionTime;
                if (elapsed > 1713164083503L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }

                return now;
            } else {
                // For example, with a server time of 1,000,000 set at elapsedRealtime 5,000 and a
                // current elapsedRealtime of 8,000, the result is 1,003,000.
                long elapsedTime = SystemClock.elapsedRealtime() - baseElapsedTime;
                long sss = baseServerTime + elapsedTime;
                long elapsed = System.currentTimeMillis() - executionTime;
                if (elapsed > 1713164083503L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }

                return sss;
            }
        } else {
            long now = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - executionTime;
            if (elapsed > 1713164083503L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            return now;
        }
    }

    public static void setServerTime(long time) {
        long executionTime = System.currentTimeMillis();
        baseServerTime = time;
        baseElapsedTime = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - executionTime;
        if (elapsed > 1713164083503L) {
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }

    }
}
