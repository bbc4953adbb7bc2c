/*
 * Turns a timestamp string into a Jalali date line, optionally followed by a zero-padded 24-hour
 * time. formatDisplayDate parses the string with parseCreatedAt and converts the Gregorian fields
 * with JalaliCalendar.toJalali. When showTime is set, it then appends the output of formatTime.
 */
package app.util

import net.evtaria.ikiff.widget.JalaliCalendar

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object DateFormatter {
    fun formatDisplayDate(createdAt: String?, showTime: Boolean): String {
        // A null createdAt throws here. A string that fails to parse still yields the current
        // time, because parseCreatedAt returns its calendar either way.
        val calendar = createdAt?.let { parseCreatedAt(it) }!!
        val iranDate = JalaliCalendar.toJalali(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        )
        val year = iranDate[0]
        val month = iranDate[1] + 1
        iranDate[1] = month
        val day = iranDate[2]
        // Calendar.HOUR_OF_DAY is 24-hour (0 to 23), so 1 AM prints 01 and 1 PM prints 13.
        return if (showTime) {
            year.toString() +
                "/" +
                month +
                "/" +
                day +
                " " +
                formatTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
        } else {
            year.toString() + "/" + month + "/" + day
        }
    }

    fun parseCreatedAt(createdAt: String): Calendar? {
        val calendar = Calendar.getInstance()
        // A Z in the string selects the pattern with a literal Z and reads the fields as UTC;
        // otherwise the device's default time zone applies.
        val format = if (createdAt.contains("Z")) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
        } else {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        }
        try {
            val parsed = format.parse(createdAt)
            if (parsed != null) {
                calendar.time = parsed
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return calendar
    }

    fun formatTime(hour: Int, minute: Int): String {
        var adjustedHour = hour
        var adjustedMinute = minute
        // A negative minute borrows an hour, so hour 5 and minute -10 become 4:50.
        if (adjustedMinute < 0) {
            adjustedHour--
            adjustedMinute += 60
        }
        if (adjustedHour < 0) {
            // Adds 12, not 24, so an hour of -1 prints as 11.
            adjustedHour += 12
        }
        val timeBuilder = StringBuilder()
        if (adjustedHour < 10) {
            timeBuilder.append("0").append(adjustedHour)
        } else {
            timeBuilder.append(adjustedHour)
        }
        timeBuilder.append(":")
        if (adjustedMinute < 10) {
            timeBuilder.append("0").append(adjustedMinute)
        } else {
            timeBuilder.append(adjustedMinute)
        }
        return timeBuilder.toString()
    }
}
