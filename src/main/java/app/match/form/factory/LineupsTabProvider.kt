/*
 * Shows the lineups tab whenever lineup content is present and is not the shared EMPTY instance.
 */
package app.match.form.factory

import androidx.fragment.app.Fragment
import app.competition.paper.FragmentsProvider
import app.lineup.presentation.MatchLineupsFragment
import com.evtedor.livescores.domain.capabilities.football.match.LineupsContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto

internal class LineupsTabProvider : FragmentsProvider<PaperMatchDto> {

    override fun getFragments(model: PaperMatchDto): List<Fragment> =
            with(model) {
                val lineupsContent = lineups
                // Compares by identity, so only that exact EMPTY object hides the tab, and a
                // separate instance that looks empty still shows it.
                if (lineupsContent != null && lineupsContent !== LineupsContent.EMPTY) {
                    listOf(MatchLineupsFragment.newInstance(matchContent))
                } else {
                    emptyList()
                }
            }
}
