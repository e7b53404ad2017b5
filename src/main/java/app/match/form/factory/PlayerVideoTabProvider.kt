package app.match.form.factory

import androidx.fragment.app.Fragment
import app.competition.paper.FragmentsProvider
import h.n.i.b2.d.q.e.video.VideoFragment
import com.evtedor.livescores.domain.dto.match.PaperMatchDto

/**
 * Shows the video tab only when the match has videos (the videos the tab lists).
 */
internal class PlayerVideoTabProvider : FragmentsProvider<PaperMatchDto> {

    override fun getFragments(model: PaperMatchDto): List<Fragment> {
        return if (!model.videos.isNullOrEmpty()) {
            // Passes the match content, not the video list, to the fragment.
            listOf(VideoFragment.newInstance(model.matchContent))
        } else {
            emptyList()
        }
    }
}
