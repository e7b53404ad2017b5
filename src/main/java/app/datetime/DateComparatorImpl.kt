/*
 * Decides whether one UTC 'yyyy-MM-dd HH:mm:ss' timestamp comes before another.
 */
package app.datetime

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class DateComparatorImpl : DateComparator {
    private val DATE_TIME_FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC()

    override fun isBefore(cachedDate: String, eventDate: String): Boolean {
        var date1 = DateTime()
        var date2: DateTime? = DateTime()

        try {
            date1 = DateTime.parse(cachedDate, DATE_TIME_FORMATTER)
        } catch (e: Exception) {
            e.printStackTrace()
            // cachedDate could not be parsed, so it is treated as older than any event date.
            return true
        }

        // If eventDate fails to parse, date2 keeps its initial value, the current time, so the
        // result then says whether cachedDate lies in the past.
        try {
            date2 = DateTime.parse(eventDate, DATE_TIME_FORMATTER)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return date1.isBefore(date2)
    }
}
