/*
 * Reads 'yyyy-MM-dd HH:mm:ss' timestamps as UTC and prints them in the device's default time zone,
 * in one of a few fixed patterns. Both methods share the lazily built formatters in the companion
 * object. A parse failure goes to the error handler, and the method then returns an empty string.
 */
package app.datetime

import app.setup.ErrorHandler
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

interface DateFormatter {
    fun convertDateFormat(inputDate: String, outputPattern: String): String
    fun convertUtcToLocal(inputDate: String): String

    class DateFormatterImpl(private val exceptionLogger: ErrorHandler) : DateFormatter {
        companion object {
            /**
             * Each lazy formatter reads the default zone once, on first use, and keeps that zone
             * afterwards.
             */
            private val FORMATTER_DEFAULT_LOCAL by lazy { DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZone(DateTimeZone.getDefault()) }
            private val FORMATTER_HH_MM_LOCAL by lazy { DateTimeFormat.forPattern("HH:mm").withZone(DateTimeZone.getDefault()) }
            private val FORMATTER_EEEE_LOCAL by lazy { DateTimeFormat.forPattern("EEEE").withZone(DateTimeZone.getDefault()) }
            private val FORMATTER_DEFAULT_UTC by lazy { DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC() }
        }

        override fun convertDateFormat(inputDate: String, outputPattern: String): String {
            val locale = Locale.getDefault()
            try {
                val dateTime = DateTime.parse(inputDate, FORMATTER_DEFAULT_UTC.withLocale(locale))
                // Only the exact strings 'EEEE', 'yyyy-MM-dd HH:mm:ss' and 'HH:mm' are handled;
                // any other pattern falls through to the empty string. Example: a 12:00:00 UTC
                // input with 'HH:mm' in a UTC+2 zone prints '14:00'.
                when (outputPattern) {
                    "EEEE" -> return FORMATTER_EEEE_LOCAL.withLocale(locale).print(dateTime)
                    "yyyy-MM-dd HH:mm:ss" -> return FORMATTER_DEFAULT_LOCAL.withLocale(locale).print(dateTime)
                    "HH:mm" -> return FORMATTER_HH_MM_LOCAL.withLocale(locale).print(dateTime)
                }
            } catch (e: Exception) {
                exceptionLogger.onError(e)
            }
            return ""
        }

        override fun convertUtcToLocal(inputDate: String): String {
            try {
                val dateTime = DateTime.parse(inputDate, FORMATTER_DEFAULT_UTC)
                // Same conversion as the full-pattern case above, but printed with the formatter's
                // own locale instead of Locale.getDefault().
                return FORMATTER_DEFAULT_LOCAL.print(dateTime)
            } catch (e: Exception) {
                exceptionLogger.onError(e)
            }
            return ""
        }
    }
}
