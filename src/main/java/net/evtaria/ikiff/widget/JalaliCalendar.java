/*
 * Converts a Gregorian date to a Jalali year, zero-based month and day. It counts days since a
 * Gregorian base year, shifts that count, and peels off whole cycles, years and months.
 */
package net.evtaria.ikiff.widget;

public class JalaliCalendar {
    public static int[] daysInMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    public static int[] daysInMonthLeap = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};

    // Converts a Gregorian date (zero-based month) to a Jalali date (zero-based month)
    public static int[] toJalali(int year, int month, int day) {
        if (month > 11 || month < -11) throw new IllegalArgumentException();
        int j_days_in_month[] = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};

        int gy = year - 1600;
        int gm = month;
        int gd = day - 1;
        int jy = 0;
        int jm;
        int jd;
        // Days from the base year are 365 per year, plus a leap day every fourth year, minus
        // century years, plus every fourth century. Since 1600 is divisible by 400, the leap rule
        // applied to gy matches the rule for year.
        int g_day_no = 365 * gy + (int) Math.floor((gy + 3) / 4) - (int) Math.floor((gy + 99) / 100) + (int) Math.floor((gy + 399) / 400);
        for (int i = 0; i < gm; ++i) {
            g_day_no += daysInMonth[i];
        }
        if (gm > 1 && ((gy % 4 == 0 && gy % 100 != 0) || (gy % 400 == 0)))
            g_day_no++;
        g_day_no += gd;
        int j_day_no = g_day_no - 79;
        int j_np = (int) Math.floor(j_day_no / 12053);
        j_day_no = j_day_no % 12053;
        // The code counts 33 years per 12053 days and 4 years per 1461 days when turning the
        // remaining day count into a year.
        int jy2 = 979 + 33 * j_np + 4 * (int) Math.floor(j_day_no / 1461);
        j_day_no %= 1461;
        if (j_day_no >= 366) {
            jy2 += (int) Math.floor((j_day_no - 1) / 365);
            j_day_no = (j_day_no - 1) % 365;
        }
        // Here jy counts the months passed. For a j_day_no of 40, the first month's 31 days are
        // removed, leaving 9, so the result is month index 1, day 10.
        for (int i = 0; i < 11 && j_day_no >= j_days_in_month[i]; ++i) {
            j_day_no -= j_days_in_month[i];
            jy = i + 1;
        }
        jm = jy + 1;
        jd = j_day_no + 1;
        return new int[]{jy2, jm - 1, jd};
    }
}
