/*
 * Production time source that reads the system clock, returning now as a Joda DateTime in UTC.
 */
package app.time

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class SystemTimeProvider : TimeProvider {

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun nowUtc(): DateTime {
        return DateTime.now(DateTimeZone.UTC)
    }

}
