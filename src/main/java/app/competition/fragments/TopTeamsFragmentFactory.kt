/*
 * Decides whether a competition page gets a top teams tab. It returns one TopTeamsFragment when
 * any of the four top-team lists has entries, or when dark theme is enabled.
 */
package app.competition.fragments

import androidx.fragment.app.Fragment

import app.competition.paper.content.TopTeamsFragment
import app.di.component.AppSettings
import app.competition.paper.FragmentsProvider
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto

class TopTeamsFragmentFactory(private val appConfigProvider: AppSettings) : FragmentsProvider<Any> {
    override fun getFragments(model: Any): List<Fragment> {
        val dto = model as PaperCompetitionDto
        return when {
            // Null lists count as empty here, and enabled dark theme adds the fragment even with
            // all four lists null or empty.
            dto.topTeams?.size?.let { it > 0 } == true
                    || dto.topTeamsAttack?.size?.let { it > 0 } == true
                    || dto.topTeamsDefence?.size?.let { it > 0 } == true
                    || dto.topTeamsDiscipline?.size?.let { it > 0 } == true
                    || appConfigProvider.isDarkThemeEnabled() -> listOf(TopTeamsFragment.newInstance(dto.competitionContent))
            else -> emptyList()
        }
    }

}
