/*
 * View contract for receiving video display rows and refreshing the list.
 */
package app.competition.paper.video

import app.core.mvp.MvpView
import app.matchdetail.nav.ViewMarker

interface PaperVideoListView: MvpView {
    fun showCompetitionVideos(videos: List<ViewMarker>)
    fun refresh()
}
