package app.team.page

import androidx.fragment.app.Fragment
import app.ads2.PreferencesContract
import app.feed.reload.LatestNewsFragment
import app.news.entity.EntityType
import news.model.LinkType
import app.competition.paper.FragmentsProvider
import com.evtedor.livescores.domain.capabilities.news.vbz.VbzNewsContent
import com.evtedor.livescores.domain.dto.team.PaperTeamDto

/**
 * Builds the latest news tab for the team whenever team news exists.
 */
class TeamNewsMapper(private val teamGateway: PreferencesContract) : FragmentsProvider<PaperTeamDto> {

    override fun getFragments(model: PaperTeamDto): List<Fragment> {
        // The null check on this local makes the size test below safe.
        val newsList: List<VbzNewsContent>? = model.vbzNews
        return if (newsList != null && newsList.size > 0)
            // Unlike the other tabs, this one is made through newInstance with the team's news id
            // and name plus the TEAM link and entity types, not a "team" bundle. The news id is
            // the team's OC id, which the page stored before asking the news this model carries.
            listOf(
                LatestNewsFragment.newInstance(
                    teamGateway.teamOcId, model.teamContent.logo,
                    LinkType.TEAM, EntityType.TEAM
                )
            )
        else
            emptyList()
    }
}
