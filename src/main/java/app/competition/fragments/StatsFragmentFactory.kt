/*
 * Provides the form tables tab. It returns a FormTablesFragment only when the competition dto has
 * form tables to show.
 */
package app.competition.fragments

import androidx.fragment.app.Fragment

import app.competition.formtables.FormTablesFragment
import app.competition.paper.FragmentsProvider
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto

class StatsFragmentFactory : FragmentsProvider<Any> {
    override fun getFragments(model: Any): List<Fragment> {
        val dto = model as PaperCompetitionDto

        // Both competition content and at least one form table are required; either one missing
        // gives no tab.
        if (dto.competitionContent == null || dto.formTables.isEmpty()) {
            return emptyList()
        }

        return listOf(FormTablesFragment.newInstance(dto.competitionContent))
    }
}
