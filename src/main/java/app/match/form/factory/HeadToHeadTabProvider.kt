/*
 * Chooses the head-to-head tab in order: a native fragment when head-to-head content is present
 * and differs from the EMPTY placeholder, then a web page resolved from the match uuid, and
 * otherwise nothing.
 */
package app.match.form.factory

import androidx.fragment.app.Fragment
import app.enet.mapping.CompetitionWebFragment
import app.enet.mapping.EnetTemplateResolver
import app.competition.paper.FragmentsProvider
import ui.headtohead.paper.PaperHeadToHeadFragment
import com.evtedor.livescores.domain.capabilities.football.match.MatchHeadToHeadContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto

internal class HeadToHeadTabProvider(
        private val commonEnetCreator: EnetTemplateResolver
) : FragmentsProvider<PaperMatchDto> {

    override fun getFragments(model: PaperMatchDto): List<Fragment> =
            with(model) {
                // Uses equality, not identity, so any content that equals EMPTY also counts as
                // missing and leads to the web fallback.
                if (headToHead != null && headToHead != MatchHeadToHeadContent.EMPTY) {
                    listOf(PaperHeadToHeadFragment.newInstance(matchContent))
                } else {
                    // A null uuid, or a null URL from the resolver, yields an empty list.
                    matchContent.matchUuid?.let { matchUuid ->
                        commonEnetCreator
                                .getHeadToHeadUrl(matchUuid)
                                ?.let {
                                    listOf(CompetitionWebFragment.getInstance(it))
                                }
                    }.orEmpty()
                }
            }

}
