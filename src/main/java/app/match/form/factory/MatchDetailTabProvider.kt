/*
 * Always contributes exactly one match-details fragment, built by the injected factory from the
 * match content, with no condition on the model.
 */
package app.match.form.factory

import androidx.fragment.app.Fragment
import app.matchdetail.nav.FragmentFactory
import app.competition.paper.FragmentsProvider
import com.evtedor.livescores.domain.dto.match.PaperMatchDto

internal class MatchDetailTabProvider(
        private val fragmentFactory: FragmentFactory
) : FragmentsProvider<PaperMatchDto> {

    override fun getFragments(model: PaperMatchDto): List<Fragment> =
            with(model) {
                listOf(fragmentFactory.newMatchDetailsFragment(matchContent))
            }
}
