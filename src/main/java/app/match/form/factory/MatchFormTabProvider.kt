/*
 * Shows the form tab only when form content exists and does not equal the EMPTY placeholder.
 */
package app.match.form.factory

import androidx.fragment.app.Fragment
import app.competition.paper.FragmentsProvider
import app.keyevents.delegates.PaperFormFragment
import com.evtedor.livescores.domain.capabilities.football.match.MatchFormContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto

internal class MatchFormTabProvider : FragmentsProvider<PaperMatchDto> {

    override fun getFragments(model: PaperMatchDto): List<Fragment> =
            with(model) {
                // Copying the property into a local lets the compiler smart-cast it after the null
                // check, and the comparison with EMPTY uses equals.
                val matchForm = matchForm
                if (matchForm != null && matchForm != MatchFormContent.EMPTY) {
                    listOf(PaperFormFragment.newInstance(matchContent))
                } else {
                    emptyList()
                }
            }
}
