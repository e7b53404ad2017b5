/*
 * Produces the current time as a 'yyyy-MM-dd'T'HH:mm:ss' string after passing it through
 * AppUtils.toUtcDate.
 */
package app.datetime

import app.setup.ErrorHandler
import java.util.Calendar
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

interface ServerDateProvider {

    fun getFormattedServerDate(): String

    class ServerDateProviderImpl(private val exceptionLogger: ErrorHandler) : ServerDateProvider {

        companion object {
            private val FORMATTER by lazy { DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss") }
            private val FORMATTER_SERVER by lazy { DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss") }
        }

        override fun getFormattedServerDate(): String {
            try {
                // The current time is printed with FORMATTER, passed to AppUtils.toUtcDate, and
                // the result is parsed back with FORMATTER. The toUtcDate output must therefore
                // match 'yyyy-MM-dd HH:mm:ss', or the parse throws.
                val start = DateTime.parse(
                    AppUtils.toUtcDate(FORMATTER.print(DateTime(Calendar.getInstance().time))), FORMATTER
                )
                return FORMATTER_SERVER.print(start)
            } catch (e: Exception) {
                // Any failure is logged, and the method returns an empty string.
                exceptionLogger.onError(e)
            }
            return ""
        }


    }
}
