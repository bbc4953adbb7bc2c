/*
 * Pins how DateFormatter turns ISO timestamps into Jalali display text, pads clock times, and
 * falls back to today's date for input it cannot parse.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.TimeZone;

import net.evtaria.ikiff.widget.JalaliCalendar;

import org.junit.Test;

public class DateFormatterTest {
    @Test
    public void showsTheJalaliDate() {
        // 2023-03-21 is the first day of the Jalali year 1402, and neither month nor day is
        // zero-padded.
        assertEquals("1402/1/1", DateFormatter.INSTANCE.formatDisplayDate("2023-03-21T10:00:00", false));
        TimeZone zone = TimeZone.getDefault();
        // The Z marks UTC, so 15:05 plus the zone's 3:30 offset gives 18:35. The default zone is
        // restored in finally so later tests keep their own zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
        try {
            assertEquals("1402/12/29 18:35", DateFormatter.INSTANCE.formatDisplayDate("2024-03-19T15:05:00Z", true));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void timeIsPaddedAndNegativeMinutesBorrowAnHour() {
        assertEquals("09:05", DateFormatter.INSTANCE.formatTime(9, 5));
        // Zero hours minus five minutes borrows an hour and comes out as 11:55.
        assertEquals("11:55", DateFormatter.INSTANCE.formatTime(0, -5));
    }

    @Test
    public void anUnreadableDateShowsToday() {
        Calendar now = Calendar.getInstance();
        // The month in the expected text gets +1, as the displayed date does for the array
        // toJalali returns.
        int[] today = JalaliCalendar.toJalali(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        assertEquals(today[0] + "/" + (today[1] + 1) + "/" + today[2], DateFormatter.INSTANCE.formatDisplayDate("soon", false));
    }
}
