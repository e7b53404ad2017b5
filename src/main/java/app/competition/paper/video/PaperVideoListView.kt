package app.competition.paper.video

import app.core.mvp.BaseView2
import app.matchdetail.nav.ViewMarker

/**
 * View side of the video tab; it receives finished rows and then redraws.
 */
interface PaperVideoListView: BaseView2 {
    fun showCompetitionVideos(videos: List<ViewMarker>)
    fun refresh()
}
