/*
 * Converts video contents into VideoRow items off the main thread and logs video clicks through a
 * PageListener. showVideos does work only while a view is attached. The built rows are delivered
 * on the main thread to a TopTeamsAcceptor holding this presenter.
 */
package app.competition.paper.video

import app.analytics.fanout.PageListener
import app.core.mvp.BasePresenter
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import com.evtedor.livescores.presentation.ui.shared.video.row.VideoRow
import app.core.ui.video.VideoTextUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VideoAnalyticsPresenter(val analyticsLogger: PageListener): BasePresenter<PaperVideoListView>(), PaperVideoView {
    override fun showVideos(videos: List<VideoContent>) {
        if (hasView()) {
            // Rows are built off the main thread and handed to the view on the main thread
            Observable.just(videos)
                    .singleOrError()
                    .subscribeOn(Schedulers.computation())
                    .map { contents ->
                        val rows = ArrayList<VideoRow>()
                        for (content in contents) {
                            // Each content becomes one VideoRow with the flag false, and the input
                            // order is kept.
                            rows.add(VideoRow(content, false))
                        }
                        rows
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TopTeamsAcceptor(this))
        }
    }

    override fun logVideoClick(videoContent: VideoContent, competitionContent: CompetitionContent, isOverlay: Boolean) {
        // The second team's name is passed before the first. The provider flag is true only for
        // WSC. A height of 0 is sent as an empty string, while 720 is sent as the text 720.
        analyticsLogger.onOpenCompetitionMatches(VideoTextUtils.typeLabel(videoContent),
                videoContent.title,
                competitionContent.id,
                VideoTextUtils.secondTeamName(videoContent),
                VideoTextUtils.firstTeamName(videoContent),
                "Match Video", isOverlay, videoContent.provider == VideoContent.VideoProvider.WSC, if (videoContent.height != 0) videoContent.height.toString() else "")
    }
}
