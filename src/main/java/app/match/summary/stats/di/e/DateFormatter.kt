/*
 * Turns a stored match date string into display text: it parses with one pattern and prints with
 * either a date-and-time or a date-only pattern, all three built once from string resources with
 * the locale from AppSettings. Parse failures go to ErrorHandler and yield empty text, so callers
 * always get a string back.
 */
package app.match.summary.stats.di.e

import android.content.Context
import app.setup.ErrorHandler
import app.di.component.AppSettings
import com.nornera.dependency.ads.R
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class DateFormatter(val context: Context, private val exceptionLogger: ErrorHandler, val appConfigProvider: AppSettings) {

    private val emptyTimeText: String = "--:--"
    private val parseFormatter: DateTimeFormatter = DateTimeFormat.forPattern(context.getString(R.string.yyyy_MM_dd_HH_mm_ss)).withLocale(appConfigProvider.getLocale())
    private val outputDateFormatter = DateTimeFormat.forPattern(context.getString(R.string.dd_MMMM_YYYY_HH_mm)).withLocale(appConfigProvider.getLocale())
    private val dateOnlyFormatter = DateTimeFormat.forPattern(context.getString(R.string.dd_MMMM_YYYY)).withLocale(appConfigProvider.getLocale())

    fun formatMatchDate(dateString: String?, matchHour: String): String {
        // Null or empty input returns empty text without calling the parser or the logger.
        return if (!dateString.isNullOrEmpty()) try {
            val date = parseFormatter.parseDateTime(dateString)
            when {
                matchHour == emptyTimeText -> dateOnlyFormatter.print(date)
                else -> outputDateFormatter.print(date)
            }
        } catch (e: Exception) {
            exceptionLogger.onError(e)
            ""
        } else
            ""
    }
}
