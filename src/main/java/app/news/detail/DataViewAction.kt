/*
 * Shows the loaded rows on the view, calls its loading and back-press methods in this order, then
 * sets dataLoaded so resume does not reload.
 */
package app.news.detail

import app.matchdetail.nav.ViewMarker

class DataViewAction(private val viewModels: List<ViewMarker>,
                     private val presenter: NewsDetailPresenter
) : (NewsDetailView) -> Unit {
    override fun invoke(newsView: NewsDetailView) {
        newsView.setItems(viewModels)
        newsView.hideLoading()
        newsView.showLoading()
        newsView.onBackPressed()
        presenter.dataLoaded = true
    }
}
