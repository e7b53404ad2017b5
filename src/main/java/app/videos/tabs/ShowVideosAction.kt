/*
 * A view action that shows the rows, refreshes the list, then hides the loading state.
 */
package app.videos.tabs

import app.matchdetail.nav.ViewMarker

class ShowVideosAction(private val videos : List<ViewMarker>) : (VideosListView) -> Unit {

    override fun invoke(view: VideosListView) {
        view.showVideos(videos)
        view.notifyDataChanged()
        view.hideLoading()
    }
}
