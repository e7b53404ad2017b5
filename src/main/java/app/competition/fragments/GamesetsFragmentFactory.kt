/*
 * Supplies the gamesets tab for a competition page. It returns one PaperMatchesFragment when the
 * dto has at least one gameset, and no fragment otherwise.
 */
package app.competition.fragments

import androidx.fragment.app.Fragment

import app.competition.paper.FragmentsProvider
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import competition.matches.paper.PaperMatchesFragment

class GamesetsFragmentFactory : FragmentsProvider<Any> {
    override fun getFragments(model: Any): List<Fragment> {
        // Any model that is not a PaperCompetitionDto throws ClassCastException.
        val data = model as PaperCompetitionDto
        return when {
            data.gamesets?.size?.let { it > 0 } == true -> listOf(PaperMatchesFragment.newInstance(data.competitionContent))
            else -> emptyList()
        }
    }

}
