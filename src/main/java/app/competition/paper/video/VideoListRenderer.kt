/*
 * Function object that shows the stored video rows on a view, then refreshes it.
 */
package app.competition.paper.video

import app.matchdetail.nav.ViewMarker

class VideoListRenderer(val videos: List<ViewMarker>) : (PaperVideoListView) -> Unit {
    override fun invoke(view: PaperVideoListView) {
        view.showCompetitionVideos(videos)
        view.refresh()
    }
}
