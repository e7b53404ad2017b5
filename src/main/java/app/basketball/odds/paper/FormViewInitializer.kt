/*
 * A function object that holds a row list and, when invoked with a view, shows those rows as odds
 * and then refreshes the view.
 */
package app.basketball.odds.paper

import app.matchdetail.nav.ViewMarker

class FormViewInitializer(
    private val items: List<ViewMarker>): ((BasketOddsView) -> Unit) {
    override fun invoke(view: BasketOddsView) = view.let {

        it.showOdds(items)
        it.refresh()
    }
}
