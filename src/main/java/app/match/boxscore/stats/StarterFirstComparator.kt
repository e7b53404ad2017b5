/*
 * Compares box-score players by the starter flag alone. It returns -1 when only the first is a
 * starter, 1 when only the second is, and 0 otherwise.
 */
package app.match.boxscore.stats

import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatPlayerContent

// Orders starters before substitutes.
object StarterFirstComparator: ((BasketStatPlayerContent, BasketStatPlayerContent) -> Int) {

    override fun invoke(p1: BasketStatPlayerContent, p2: BasketStatPlayerContent) =
        when {
            p1.starter != p2.starter -> {
                if (p1.starter) -1 else 1
            }

            else -> 0
        }

}
