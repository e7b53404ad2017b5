/*
 * Function object that gives a NewsPagerView its items, calls each show method in turn, then marks
 * the presenter paused.
 */
package app.feed.list

import app.matchdetail.nav.ViewMarker

class PagesBinder(
    private val items: List<ViewMarker>,
    private val presenter: NewsListPresenter
) : (NewsPagerView) -> Unit {
    override fun invoke(view: NewsPagerView) = view.run {
        setItems(items)
        showError()
        showEmpty()
        showContent()
        showLoading()
        presenter.paused = true
    }
}
