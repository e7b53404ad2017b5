/*
 * Measures the time from an epoch-millisecond timestamp to now in five units with Joda-Time.
 */
package app.time.elapsed

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Minutes
import org.joda.time.Weeks
import org.joda.time.Years

class ElapsedTimeCalculator : ElapsedTimeProvider {

    override fun elapsedSince(dateTime: Long): ElapsedTime {
        val now = DateTime.now()
        val past = DateTime(dateTime)
        // Each unit is a whole total, not a remainder: 90 minutes ago gives 90 minutes, 1 hour and
        // 0 days, and a future time gives negative counts.
        val days = Days.daysBetween(past, now).days
        val hours = Hours.hoursBetween(past, now).hours
        val minutes = Minutes.minutesBetween(past, now).minutes
        val weeks = Weeks.weeksBetween(past, now).weeks
        val years = Years.yearsBetween(past, now).years
        return ElapsedTime(days, hours, minutes, weeks, years)
    }
}
