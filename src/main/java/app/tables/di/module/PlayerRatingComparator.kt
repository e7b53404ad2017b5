/*
 * Orders lineup members from highest to lowest rating. For ratings 7.4 and 8.1, compare returns a
 * positive value, so 8.1 comes first.
 */
package app.tables.di.module

import com.evtedor.livescores.domain.capabilities.football.player.LineupMember

class PlayerRatingComparator<T> : Comparator<LineupMember> {
    override fun compare(item1: LineupMember, item2: LineupMember): Int {
        // Descending by rating
        return compareValues(item2.rating, item1.rating)
    }
}
