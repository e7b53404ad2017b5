/*
 * Declares the callbacks a presenter uses to push video rows, loading state and errors to the
 * list.
 */
package app.videos.tabs

import app.core.mvp.MvpView
import app.matchdetail.nav.ViewMarker

interface VideosListView : MvpView {

    fun notifyDataChanged()

    fun showVideos(data: List<ViewMarker>)

    fun hideLoading()

    fun showError(throwable: Throwable)
}
