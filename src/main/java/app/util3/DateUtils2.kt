/*
 * Converts between seconds and milliseconds and formats or parses dates with SimpleDateFormat.
 * Every format and parse call builds a fresh format in the default locale through createFormat, so
 * setting a UTC zone on it never affects other calls. formatTimestamp and formatDayOfWeek take
 * seconds and convert them with secondsToMillis; the other formatters take milliseconds or a Date.
 */
package app.util3

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object DateUtils2 {
    /** Callers reach the object as DateUtils2.instance. */
    val instance: DateUtils2 get() = this

    fun secondsToMillis(seconds: Long): Long {
        // Example: 90 seconds gives 90000 milliseconds.
        return seconds.toDuration(DurationUnit.SECONDS).toLong(DurationUnit.MILLISECONDS)
    }

    fun millisToSeconds(millis: Long): Int {

        // The conversion rounds toward zero, so 1999 ms gives 1 second and -1999 ms gives -1.
        val time =
            millis.toDuration(DurationUnit.MILLISECONDS).toLong(DurationUnit.SECONDS)
        // Results beyond the Int range are clamped to Int.MIN_VALUE or Int.MAX_VALUE instead of
        // wrapping.
        return time.coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()
    }

    val utcZone: TimeZone = TimeZone.getTimeZone("UTC")

    fun formatDayMonthYear(time: Long): String {
        return createFormat("dd MMM, yyyy").format(time)
    }

    fun formatMillis(pattern: String, millis: Long, utc: Boolean): String =
        formatDate(pattern, Date(millis), utc)

    fun formatDate(pattern: String, date: Date, utc: Boolean): String {
        if (utc) {
            // The UTC zone is set on this call's own format only; the non-UTC branch uses the
            // default time zone.
            return createFormat(pattern)
                .apply { timeZone = utcZone }.format(date)
        } else {
            return createFormat(pattern).format(date)
        }
    }

    fun formatTimestamp(timestamp: Long): String {
        return createFormat("dd MMM yyyy, hh:mm a").format(
            Date(secondsToMillis(timestamp))
        )
    }

    fun formatDayOfWeek(timestamp: Long): String {
        return createFormat("E, MMM dd").format(
            Date(secondsToMillis(timestamp))
        )
    }

    fun isSameDay(millis: Long): Boolean {
        val now = Calendar.getInstance()
        val cal = Calendar.getInstance()
        cal.timeInMillis = millis
        // Compares the year and day-of-year of now and millis in the default time zone, so
        // different times on the same local date match.
        return now[Calendar.YEAR] == cal[Calendar.YEAR] &&
                now[Calendar.DAY_OF_YEAR] == cal[Calendar.DAY_OF_YEAR]
    }

    fun getCalendar(utc: Boolean): Calendar {
        val date = Date(System.currentTimeMillis())
        val cal = Calendar.getInstance()
        if (utc) {
            cal.timeZone = utcZone
        }
        cal.time = date
        return cal
    }

    fun getYesterday(): Date {
        val date = getCalendar(true).apply {
            // Subtracts exactly 24 hours from now, giving the instant one day earlier.
            timeInMillis -= 1.toDuration(DurationUnit.DAYS).toLong(DurationUnit.MILLISECONDS)
        }
        return date.time
    }

    fun parseDate(
        pattern: String,
        source: String,
        utc: Boolean
    ): Date? {
        if (utc) {
            return createFormat(pattern)
                .apply { timeZone = utcZone }.parse(source)
        } else {
            // SimpleDateFormat.parse throws ParseException when the start of source doesn't match
            // pattern.
            return createFormat(pattern).parse(source)
        }
    }

    fun createFormat(format: String): SimpleDateFormat =
        SimpleDateFormat(format, Locale.getDefault())

    fun inputSimpleDateFormat(format: String): SimpleDateFormat = createFormat(format)
}
