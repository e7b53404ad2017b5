/*
 * Orders map entries by their nullable DateTime keys using MapBuilder; a non-entry argument or a
 * non-DateTime key throws on the casts.
 */
package app.datepicker

import app.util.MapBuilder
import org.joda.time.DateTime
import java.util.Comparator

class DateEntryComparator<T> : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int {
        return MapBuilder.compareDateTimes((first as Map.Entry<*, *>).key as DateTime?, (second as Map.Entry<*, *>).key as DateTime?)
    }
}
