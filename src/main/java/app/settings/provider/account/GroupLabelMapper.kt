/*
 * Turns a MatchTime into a minute label, checking extra minutes before the zero-minute case.
 */
package app.settings.provider.account

import app.functional.Converter
import app.helpers.StringHelpers
import app.match.time.MatchTime

class GroupLabelMapper : Converter<MatchTime, Any> {
    override fun convert(input: MatchTime): Any {

        return when {
            // Minutes "45" with extra "2" give "45'+2"; extras win over the zero check, so "0"
            // with extra "2" gives "0'+2", not "1'".
            input.extraMinutes.isNotEmpty() -> input.minutes + "\'+" + input.extraMinutes
            input.minutes == "0" -> "1\'"
            else -> StringHelpers.appendStringChar(StringBuilder(), input.minutes, '\'')
        }
    }
}
