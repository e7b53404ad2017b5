/*
 * View side of the news pager: takes items and shows empty, error, content or loading state.
 */
package app.feed.list

import app.core.mvp.MvpView
import app.matchdetail.nav.ViewMarker

interface NewsPagerView :
    MvpView {
    fun setItems(list: List<ViewMarker>)

    fun showEmpty()

    fun showError()

    fun showContent()

    fun showLoading()

    fun onRefresh()
}
