/*
 * Picks the commentary tab in order: a native commentary fragment when the model carries
 * commentaries, then a web page resolved from the match uuid, and otherwise no tab.
 */
package app.match.form.factory

import androidx.fragment.app.Fragment
import app.enet.mapping.EnetTemplateResolver
import app.enet.mapping.MatchWebFragment
import app.competition.paper.FragmentsProvider
import commentary.CommentaryFragment
import app.datetime.AppUtils
import com.evtedor.livescores.domain.dto.match.PaperMatchDto

internal class EnetMatchTabProvider(
        private val commonEnetCreator: EnetTemplateResolver
) : FragmentsProvider<PaperMatchDto> {

    override fun getFragments(model: PaperMatchDto): List<Fragment> =
            with(model) {
                if (!commentaries.isNullOrEmpty()) {
                    listOf(CommentaryFragment.getInstance(matchContent))
                } else {
                    // A match without a uuid, or a resolver that returns no URL, ends in an empty
                    // list, so the tab is dropped rather than shown blank.
                    matchContent.matchUuid?.let { matchUuid ->
                        commonEnetCreator
                                .getCommentaryUrl(matchUuid)
                                ?.let {
                                    listOf(MatchWebFragment.getInstance(it))
                                }
                    }.orEmpty()
                }
            }
}
