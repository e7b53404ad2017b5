/*
 * Provides the videos tab for a competition page. It returns one PaperVideosFragment when the dto
 * holds at least one video, and an empty list otherwise.
 */
package app.competition.fragments

import androidx.fragment.app.Fragment

import app.competition.paper.video.PaperVideosFragment
import app.competition.paper.PaperCompetitionFragmentsProvider
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto

class VideoFragmentFactory : PaperCompetitionFragmentsProvider {
    override fun getFragments(model: PaperCompetitionDto): List<Fragment> {
        val dto = model as PaperCompetitionDto

        return when {
            // A null or empty videos list gives no fragment, so the tab is left out.
            dto.videos?.size?.let { it > 0 } == true -> listOf(PaperVideosFragment.newInstance(dto.competitionContent))
            else -> emptyList()
        }
    }

}
