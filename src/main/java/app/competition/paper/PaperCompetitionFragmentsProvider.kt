/*
 * Fragments provider bound to PaperCompetitionDto, adding no members.
 */
package app.competition.paper

import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto

interface PaperCompetitionFragmentsProvider : FragmentsProvider<PaperCompetitionDto> {
}
