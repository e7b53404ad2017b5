/*
 * Builds local midnight of today plus a day offset, converts it to UTC through AppUtils.toUtcDate
 * and reprints it in the server pattern with a literal T separator.
 */
package app.date

import app.datetime.AppUtils
import app.setup.ErrorHandler
import java.util.Calendar
import java.util.GregorianCalendar
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class JodaDateFormatter(private val exceptionLogger: ErrorHandler) : DateFormatter {

    override fun format(days: Int): String {
        val applicationFormat = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        val serverFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
        val baseDate = GregorianCalendar()
        // Only hour, minute and second are zeroed; leftover milliseconds are dropped by the
        // second-precision patterns.
        baseDate.set(Calendar.HOUR_OF_DAY, 0)
        baseDate.set(Calendar.MINUTE, 0)
        baseDate.set(Calendar.SECOND, 0)
        // Negative offsets move backwards; e.g. days = 1 gives tomorrow at 00:00:00 local time
        // before the UTC conversion.
        baseDate.add(Calendar.DAY_OF_MONTH, days)
        val dateTime = DateTime(baseDate.time)
        return try {
            serverFormat.print(DateTime.parse(AppUtils.toUtcDate(applicationFormat.print(dateTime)), applicationFormat))
        } catch (e: Exception) {
            // Any failure in conversion or parsing is reported and an empty string is returned
            // instead of throwing.
            exceptionLogger.onError(e)
            ""
        }
    }
}
