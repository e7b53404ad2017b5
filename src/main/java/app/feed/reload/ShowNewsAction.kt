/*
 * Applies loaded rows to the view: shows them, hides and then shows the content, hides progress
 * and sets the presenter's loaded flag.
 */
package app.feed.reload

import app.matchdetail.nav.ViewMarker

class ShowNewsAction(private val items: List<ViewMarker>, private val presenter: EntityNewsPresenterImpl) :
        (EntityNewsView) -> (Unit) {

    override fun invoke(view: EntityNewsView) {
        view.showItems(items)
        view.hideContent()
        view.showContent()
        view.hideProgress()
        presenter.loaded = true
    }
}
