package app.videos.tabs

import app.core.mvp.BaseView2
import app.matchdetail.nav.ViewMarker

/**
 * Screen contract implemented by VideosListFragment and driven by its presenter.
 */
interface VideosListView : BaseView2 {

    fun notifyDataChanged()

    fun showVideos(data: List<ViewMarker>)

    fun hideLoading()

    fun showError(throwable: Throwable)
}
