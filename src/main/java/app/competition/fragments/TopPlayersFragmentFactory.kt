/*
 * Decides whether a competition page gets a top players tab. It returns a single
 * TopPlayersFragment when any of the four top-player lists has entries, or when dark theme is
 * enabled.
 */
package app.competition.fragments

import androidx.fragment.app.Fragment

import app.di.component.AppSettings
import app.competition.paper.header.TopPlayersFragment
import app.competition.paper.FragmentsProvider
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto

class TopPlayersFragmentFactory(private val appConfigProvider: AppSettings) : FragmentsProvider<Any> {
    override fun getFragments(model: Any): List<Fragment> {
        val dto = model as PaperCompetitionDto
        return when {
            // Each null list counts as empty, because `?.let { it > 0 } == true` maps null to
            // false. The dark-theme check alone is enough to add the fragment, even when all four
            // lists are empty.
            dto.topPlayers?.size?.let { it > 0 } == true
                    || dto.topPlayersRatings?.size?.let { it > 0 } == true
                    || dto.topPlayersCards?.size?.let { it > 0 } == true
                    || dto.topPlayersAssists?.size?.let { it > 0 } == true
                    || appConfigProvider.isDarkThemeEnabled() -> listOf(TopPlayersFragment.newInstance(dto.competitionContent))
            else -> emptyList()
        }
    }

}
