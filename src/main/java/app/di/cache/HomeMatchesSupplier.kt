/*
 * Supplies a fixed matches-list event name; each get call builds a new instance.
 */
package app.di.cache

import app.functional.Supplier
import app.model.MatchesListEventName

class HomeMatchesSupplier : Supplier<MatchesListEventName> {
    override fun get(): MatchesListEventName {
        return MatchesListEventName("Home_Matches")
    }
}
