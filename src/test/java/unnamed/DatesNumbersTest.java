/*
 * Checks the date, time and number helpers. Dates are parsed by detected style, shifted and
 * counted by calendar day, including across a summer-time change. The server clock runs on from
 * its last stamp, and day buckets turn over at hour 16. Digit counts, clamps and one-decimal
 * rounding are checked too. Two tests share process-wide state: the default time zone and a
 * per-thread formatter cache in DateUtils2, so the summer-time test resets that cache before and
 * after it changes the zone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibalife.ibaboss.utils.date.Week;
import com.syvetor.basis.utils.date.DateStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DatesNumbersTest {
    /**
     * Milliseconds in a day and in an hour, used to build epoch instants such as 10 * DAY + 16 *
     * HOUR for the day-bucket checks.
     */
    private static final long DAY = 86_400_000L;
    private static final long HOUR = 3_600_000L;

    @Test
    public void dateUtilsDetectsConvertsAndAddsByStyle() {
        assertEquals(DateStyle.YYYY_MM_DD, DateUtils2.detectDateStyle("2024-02-28"));
        assertEquals(DateStyle.YYYY_MM_DD_HH_MM_SS, DateUtils2.detectDateStyle("2024-02-28 23:10:05"));
        // 2024 is a leap year, so one day after 28 February is 29 February, not 1 March.
        assertEquals("2024-02-29", DateUtils2.addDaysToString("2024-02-28", 1));
        assertEquals("23:10:05", DateUtils2.normalizeTime("2024-02-28 23:10:05"));
        // The merged style drops the separators, so 23:10:05 prints as the six digits 231005.
        assertEquals("231005", DateUtils2.formatDateWithStyle(DateUtils2.parseDateAuto("2024-02-28 23:10:05"),
                DateStyle.HH_MM_SS_MERGE));
        assertEquals(Week.WEDNESDAY, DateUtils2.parseWeek("2024-02-28"));
        // The span from 28 February to 1 March passes over 29 February, so it counts two days.
        assertEquals(2, DateUtils2.daysBetweenStrings("2024-02-28", "2024-03-01"));
    }

    @Test
    public void dayCountsAcrossTheChangeToSummerTimeCountTheShortDay() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        // A SimpleDateFormat keeps the zone it was built with, so a formatter this thread cached
        // earlier would still parse in the old zone; removing it makes the next call build one in
        // Berlin time.
        ThreadLocal<?> formatter = ReflectionHelpers.getStaticField(DateUtils2.class, "formatCache");
        formatter.remove();
        try {
            // summer time starts on 2024-03-31: its midnights are 47 hours apart
            assertEquals(2, DateUtils2.daysBetweenStrings("2024-03-30", "2024-04-01"));
            // Noon to noon here is 47 hours, and whole division by 24 hours would truncate that to
            // 1; the expected 2 counts calendar dates.
            assertEquals(2, DateUtils3.calendarDaysBetween(DateUtils2.parseDateAuto("2024-03-30 12:00:00").getTime(),
                    DateUtils2.parseDateAuto("2024-04-01 12:00:00").getTime()));
        } finally {
            TimeZone.setDefault(zone);
            // Removed again so later tests on this thread do not reuse a formatter bound to
            // Berlin.
            formatter.remove();
        }
    }

    @Test
    public void dateUtilsRejectsWhatNoStyleParses() {
        // There is no 30 February; a lenient parse would roll it into March, so false means the
        // parse is strict.
        assertFalse(DateUtils2.isValidDate("2024-02-30"));
        assertFalse(DateUtils2.isValidDate("tomorrow"));
        // Six bare digits match no input style, even though the merged time style can print them.
        assertNull(DateUtils2.detectDateStyle("231005"));
        assertNull(DateUtils2.addDaysToString("28.02.2024", 1));
        // An unparseable date gives -1 instead of a day count.
        assertEquals(-1, DateUtils2.daysBetweenStrings("2024-02-28", "soon"));
    }

    @Test
    public void dateFormatUtilsFormatsAPatternInTheLocaleOfEachCall() {
        Date date = DateUtils2.parseDateAuto("2024-02-28");
        // Each call takes its own locale, so the same date and EEEE pattern give English here and
        // French on the next line.
        assertEquals("Wednesday", DateFormatUtils.formatDateWithPattern(date, "EEEE", Locale.US));
        assertEquals("mercredi", DateFormatUtils.formatDateWithPattern(date, "EEEE", Locale.FRANCE));
    }

    @Test
    public void serverTimeRunsOnFromTheLastStampAndDaysTurnAt16() {
        // Stores the stamp. The result five seconds of shadow clock later is 1_000_000 + 5_000, so
        // server time is the stamp plus the time elapsed since it was set.
        TimeUtil.setServerTime(1_000_000L);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        assertEquals(1_005_000L, TimeUtil.getServerTime());
        // 16:00 on day 10 and 15:00 on day 11 share a bucket, while 15:00 and 16:00 on day 10 do
        // not, so each bucket runs from hour 16 to hour 16.
        assertTrue(TimeUtil.isSameDayBucket(10 * DAY + 16 * HOUR, 11 * DAY + 15 * HOUR));
        assertFalse(TimeUtil.isSameDayBucket(10 * DAY + 15 * HOUR, 10 * DAY + 16 * HOUR));
    }

    @Test
    public void valueUtilsCountsAndClamps() {
        assertEquals(5, ValueUtils.countDigits(12345));
        // A negative number counts as zero digits, not one.
        assertEquals(0, ValueUtils.countDigits(-7));
        // 123 has three digits, within the limit of five, so it is returned whole.
        assertEquals("123", ValueUtils.formatTruncated(123, 5));
        assertEquals(10, ValueUtils.clampInt(15, 0, 10));
        // The argument order is value, minimum, maximum: -1 is below 0.5, so 0.5 is returned.
        assertEquals(0.5f, ValueUtils.clampFloat(-1f, 0.5f, 1f), 0f);
    }

    @Test
    public void roundToOneDecimalRoundsTheDecimalHalfUp() {
        // The double nearest 2.05 is slightly below it, as 0.15 is below 0.15, so half-up rounding
        // of the binary value would give 2.0 and 0.1; the expected 2.1 and 0.2 round the decimal
        // value.
        assertEquals(2.1, FormatUtils3.roundToOneDecimal(2.05), 0);
        assertEquals(0.2, FormatUtils3.roundToOneDecimal(0.15), 0);
        assertEquals(2.1, MathUtils.roundToOneDecimal(2.05), 0);
        // Divided by 1024 four times the size is 2.05, and with one decimal it prints as 2.1,
        // following the same rounding.
        assertEquals("2.1", FormatUtils3.formatSize(2.05 * 1024 * 1024 * 1024 * 1024, 1));
    }
}
