/*
 * Adds a web-view comments tab only when the match has comments, and otherwise contributes no tab.
 */
package app.match.form.factory

import androidx.fragment.app.Fragment
import app.matchdetail.nav.FragmentFactory
import app.competition.paper.FragmentsProvider
import com.evtedor.livescores.domain.dto.match.PaperMatchDto

class CommentsTabProvider(
        private val fragmentFactory: FragmentFactory
) : FragmentsProvider<PaperMatchDto> {

    override fun getFragments(model: PaperMatchDto): List<Fragment> {
        return if (model.matchComments != null && !model.matchComments.isEmpty())
            // The base URL comes from a system property, with a built-in default when it is unset,
            // and the query picks the page by the match's source id.
            listOf(fragmentFactory.newWebviewFragment(System.getProperty("livescores.news.url", "https://api.matchfeed.example/") + "html/?data=comments&type=match&uid=" + model.matchContent.sourceId, true))
        else
            emptyList()
    }

}
