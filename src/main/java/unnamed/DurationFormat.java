/*
 * Formats a span of milliseconds as days, hours, minutes and seconds joined by decoded separator
 * strings. formatBetween first subtracts the two dates' epoch times.
 */
package unnamed;

import java.util.Date;

import static unnamed.ByteStrings.decode;

public class DurationFormat {
    private DurationFormat() {
    }

    public static String formatBetween(Date from, Date to) {
        return formatDuration(to.getTime() - from.getTime());
    }

    public static String formatDuration(long duration) {
        // Each unit is the remainder from the next larger unit divided by its own size. For
        // example, 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second. Leftover milliseconds
        // are dropped, and a negative span yields negative or zero parts.
        long days = duration / MILLISECONDS_PER_DAY;
        return days + decode(new byte[] {  }, new byte[] {  })
                + (duration % MILLISECONDS_PER_DAY) / MILLISECONDS_PER_HOUR + decode(new byte[] {  }, new byte[] {  })
                + (duration % MILLISECONDS_PER_HOUR) / MILLISECONDS_PER_MINUTE + decode(new byte[] {  }, new byte[] {  })
                + (duration % MILLISECONDS_PER_MINUTE) / MILLISECONDS_PER_SECOND + decode(new byte[] {  }, new byte[] {  });
    }

    private final static long MILLISECONDS_PER_HOUR = 60 * 60 * 1000;
    private final static long MILLISECONDS_PER_DAY = 24 * MILLISECONDS_PER_HOUR;
    private final static long MILLISECONDS_PER_MINUTE = 60 * 1000;
    private final static long MILLISECONDS_PER_SECOND = 1000;
}
