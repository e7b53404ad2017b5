/*
 * Builds the match summary pages: the match status maps to a phase, the phase picks a tab order,
 * and each tab's provider adds fragments after one info fragment. The phase from the last build is
 * kept so callers can check whether a new status needs a rebuild.
 */
package app.match.paper.content

import androidx.fragment.app.Fragment

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto

import app.match.time.MatchStatus
import app.sports.widgets.MatchSection
import app.matchdetail.nav.FragmentFactory
import app.settings.provider.theme.TabsProvider
import app.competition.paper.FragmentsProvider

class MatchSummaryPager(
    private val matchSummaryCardOrderProvider: TabsProvider,
    private val fragmentFactory: FragmentFactory,
    private val factories: Map<MatchSection, FragmentsProvider<PaperMatchDto>>
) : MatchSummaryPageSource {

    /**
     * Null until the first build with match content, so isStatusChanged reports true before then.
     */
    var currentPhase: MatchPhase? = null

    override fun isStatusChanged(matchContent: MatchContent) = currentPhase != toPhase(matchContent.matchStatus)

    override fun buildFragments(paperMatchDto: PaperMatchDto): List<Fragment> {
        // Without match content nothing is built and currentPhase keeps its earlier value.
        val match = paperMatchDto.matchContent ?: return emptyList()
        val phase = toPhase(match.matchStatus).also { currentPhase = it }

        val tabs = when (phase) {
            MatchPhase.PRE_MATCH -> matchSummaryCardOrderProvider.getCompactTabs()
            MatchPhase.LIVE -> matchSummaryCardOrderProvider.getMatchTabs()
            else -> matchSummaryCardOrderProvider.getExtendedTabs()
        }

        val info = fragmentFactory(match)
        // Tabs with no registered provider are skipped; tabs [A, B] give A's fragments, then B's.
        val fragments = tabs.map { factories[it]?.getFragments(paperMatchDto) }.filterNotNull().flatten()
        return listOf(info) + fragments
    }

    enum class MatchPhase {
        PRE_MATCH,
        LIVE,
        POST_MATCH
    }


    // Postponed matches are shown with the pre-match cards.
    private fun toPhase(status: MatchStatus): MatchPhase = when {
        // In-progress is checked first, so it wins over the pre-match and postponed checks.
        status.isInProgress() -> MatchPhase.LIVE
        status.isPreMatch() || status == MatchStatus.POSTPONED -> MatchPhase.PRE_MATCH
        else -> MatchPhase.POST_MATCH
    }
}
