/*
 * Supplies the fragment list for the betting tab of a match from a PaperMatchDto.
 */
package app.match.form.factory

import androidx.fragment.app.Fragment
import app.competition.paper.FragmentsProvider
import app.betting.rows.BettingFragment
import app.datetime.AppUtils
import com.evtedor.livescores.domain.dto.match.PaperMatchDto

/**
 * Builds the betting tab, shown only when bettings are present.
 */
internal class BettingTabProvider : FragmentsProvider<PaperMatchDto> {

    /**
     * Example: bettings with two entries yields a one-element list. The fragment is built from
     * matchContent, not from the bettings themselves.
     */
    override fun getFragments(model: PaperMatchDto): List<Fragment> =
            with(model) {
                // Treats both null and empty bettings as absent.
                if (!bettings.isNullOrEmpty()) {
                    listOf(BettingFragment.newInstance(matchContent))
                } else {
                    emptyList()
                }
            }
}
