package app.competition.fragments

import androidx.fragment.app.Fragment

import app.ads2.PreferencesContract
import app.feed.reload.LatestNewsFragment
import app.news.entity.EntityType
import app.competition.paper.FragmentsProvider
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import news.model.LinkType

class VbzNewsFragmentFactory(private val preferences: PreferencesContract) : FragmentsProvider<Any> {
    override fun getFragments(model: Any): List<Fragment> {
        val data = model as PaperCompetitionDto
        return when {
            // A null or empty news list gives no tab; otherwise the fragment is keyed by the
            // competition's oc id, under which CompetitionLoader loaded the news (and stored the
            // id), and by its name.
            data.news?.size?.let { it > 0 } == true -> listOf(LatestNewsFragment.newInstance(
                    preferences.competitionOcId,
                    data.competitionContent.name,
                    LinkType.COMPETITION,
                    EntityType.COMPETITION))
            else -> emptyList()
        }
    }

}
