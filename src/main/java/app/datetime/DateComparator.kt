/*
 * Contract for ordering two date strings, cached date against event date.
 */
package app.datetime

interface DateComparator {
    fun isBefore(cachedDate: String, eventDate: String): Boolean
}
