package app.competition.formtables

import app.competition.listeners.FormTablesView
import app.matchdetail.nav.ViewMarker

/**
 * Pushes a finished row list to the view, then refreshes the adapter, in that order.
 */
internal class UpdateViewFunction(private val items: List<ViewMarker?>) : (FormTablesView) -> Unit {
    override fun invoke(view: FormTablesView) {
        view.showItems(items)
        view.refreshAdapter()
    }
}
