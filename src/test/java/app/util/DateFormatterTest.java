package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DateFormatterTest {
    @Test
    public void showsTheJalaliDate() {
        assertEquals("1402/1/1", DateFormatter.INSTANCE.formatDisplayDate("2023-03-21T10:00:00", false));
        assertEquals("1402/12/29 03:05", DateFormatter.INSTANCE.formatDisplayDate("2024-03-19T15:05:00Z", true));
    }
}
