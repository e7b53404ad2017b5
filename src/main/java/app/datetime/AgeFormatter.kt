/*
 * Turns a yyyy-MM-dd birth date into a display string with the current age appended, using the
 * app's locale for parsing and month names. One SimpleDateFormat first parses the input and is
 * then switched to the display pattern, so the parse must run before applyPattern.
 */
package app.datetime

import android.content.Context
import app.di.component.AppSettings
import app.setup.ErrorHandler
import com.nornera.dependency.ads.R
import java.text.ParseException
import java.text.SimpleDateFormat
import org.joda.time.DateTime
import org.joda.time.LocalDateTime

class AgeFormatter(private val exceptionLogger: ErrorHandler, private val appConfigProvider: AppSettings, private val context: Context) {
    fun formatWithAge(oldDateString: String): String {
        val oldDateFormat = SimpleDateFormat("yyyy-MM-dd", appConfigProvider.getLocale())
        try {
            val oldDate = oldDateFormat.parse(oldDateString)
            // The display pattern gives the day, the abbreviated month name in the app locale and
            // the four-digit year.
            oldDateFormat.applyPattern("dd MMM yyyy")
            val birthday = DateTime(oldDate)
            val now = LocalDateTime.now()
            // Example: born month 5 day 20, checked on month 5 day 10 thirty years later, gives 30
            // and then 29.
            var age = now.year - birthday.year
            // Subtracts a year when this year's month and day have not yet reached the birthday's.
            if (now.monthOfYear < birthday.monthOfYear ||
                (now.monthOfYear == birthday.monthOfYear && now.dayOfMonth < birthday.dayOfMonth)) {
                age--
            }
            return oldDateFormat.format(oldDate) + " (" + context.getString(R.string.age) + " " + age + ")"
        } catch (e: ParseException) {
            exceptionLogger.onError(e)
            // Unparseable input is logged and yields an empty string instead of an exception.
            return ""
        }
    }
}
