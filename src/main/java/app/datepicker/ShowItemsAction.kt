/*
 * Applies loaded items to the view, then hides the error card and the loading indicator.
 */
package app.datepicker

import app.matchdetail.nav.ViewMarker

class ShowItemsAction(private val items: List<ViewMarker>) : (FavoriteListener) -> Unit {

    override fun invoke(view: FavoriteListener) {
        view.showItems(items)
        view.hideErrorCard()
        view.hideLoading()
    }
}
