/*
 * Contract for reading the current time as epoch milliseconds or a UTC DateTime.
 */
package app.time

import org.joda.time.DateTime

interface TimeProvider {

    fun currentTimeMillis(): Long

    fun nowUtc(): DateTime
}
