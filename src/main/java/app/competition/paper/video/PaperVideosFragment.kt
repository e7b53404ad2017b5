/*
 * Shows a competition's videos in an ad-capable fragment. Competition data arrives through accept,
 * which hands the videos to the presenter. The presenter then calls showCompetitionVideos and
 * refresh, which fill the adapter with ad banner rows followed by the video rows. A click is
 * logged by the presenter and then forwarded to the parent CompetitionFragment's listener.
 */
package app.competition.paper.video

import android.os.Bundle
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import app.competition.fragments.CompetitionFragment
import app.competition.fragments.ResultCallback
import app.di.bindings.d.VideoLogger
import app.matchdetail.nav.BaseAdsFragment
import app.matchdetail.nav.ViewMarker
import app.pages.model.CommonPageContent
import app.pages.model.PageId
import app.pages.model.SportType
import com.evtedor.framework.analytics.events.common.domain.model.EventOrigin
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto

class PaperVideosFragment : BaseAdsFragment<PaperVideoListView, PaperVideoView>(), PaperVideoListView, VideoClickListener, ResultCallback<PaperCompetitionDto> {
    lateinit var analyticsLogger: VideoLogger
    var adapter: PaperVideoAdapter? = null
    override fun showsAdsBanner(): Boolean {
        return true
    }

    override fun isMatchTab(): Boolean {
        return false
    }

    override fun isVisibleToUser(): String? {
        return "livescores_paper_videos"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter exists only when an activity is present; while it is null, the adapter?.
        // calls in accept, showCompetitionVideos and refresh do nothing.
        if (activity != null) {
            adapter = PaperVideoAdapter(this)
            recyclerView.adapter = adapter
        }
    }

    override fun onRefresh(): String? {
        return "Competition Video"
    }

    override fun accept(data: PaperCompetitionDto) {
        // Data that arrives while the fragment is not added, or that has null videos, never
        // reaches the presenter.
        if (isAdded) {
            if (data.videos != null) {
                presenter.showVideos(data.videos)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onFragmentVisible() {
        analyticsLogger.logCompetitionVideo(CommonPageContent(
                competitionContent.id, competitionContent.uuid, competitionContent.name, SportType.FOOTBALL.name))
    }

    override fun onVideoClick(videoContent: VideoContent) {
        if (context != null) {
            // Logging happens before the listener check, so a click is still logged when the
            // parent has no listener.
            if (parentFragment is CompetitionFragment) {
                presenter.logVideoClick(videoContent, competitionContent, false)
                val competition = parentFragment as CompetitionFragment
                competition.listener?.let {
                    // The origin carries only the page id and the parent competition's id and
                    // uuid; every other field is null.
                    competition.listener?.onVideoClicked(videoContent, EventOrigin(PageId.COMPETITION, null,
                            null, null, null, null, null, null,
                            null, null, competition.competition.id, competition.competition.uuid, null))
                }
            }
        }
    }

    override fun showCompetitionVideos(videos: List<ViewMarker>) {
        // The banner rows always come before the videos in the displayed list.
        adapter?.setDisplayableItems(buildAdsBannerRows("livescores_paper_videos", false, remoteConfig.config.DfpOtherBannerUnitId) + videos)
    }

    override fun refresh() {
        adapter?.notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun newInstance(competitionContent: CompetitionContent): PaperVideosFragment {
            val fragment = PaperVideosFragment()
            val bundle = Bundle()
            bundle.putParcelable("competition", competitionContent)
            fragment.arguments = bundle
            return fragment
        }
    }
}
