/*
 * Presenter contract for PaperVideoListView: it turns raw video contents into displayable rows and
 * records analytics for a clicked video.
 */
package app.competition.paper.video

import app.core.mvp.Presenter
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent

interface PaperVideoView: Presenter<PaperVideoListView> {
    fun showVideos(videos: List<VideoContent>)
    fun logVideoClick(videoContent: VideoContent, competitionContent: CompetitionContent, isOverlay: Boolean)
}
