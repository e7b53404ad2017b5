/*
 * Contract for turning a day offset into a string.
 */
package app.date

interface DateFormatter {

    fun format(days: Int): String

}
