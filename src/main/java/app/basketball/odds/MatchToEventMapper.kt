/*
 * Converts basketball match content into the sport-neutral MatchPageContent, tagged as basketball,
 * copying the ids and names of the match, both teams, the competition and the area.
 */
package app.basketball.odds

import app.functional.Converter
import app.helpers.StringHelpers
import app.matchpage.MatchPageContent
import app.pages.model.SportType
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent

class MatchToEventMapper : Converter<BasketMatchContent, MatchPageContent> {
    override fun convert(input: BasketMatchContent): MatchPageContent {
        return MatchPageContent(
            sportType = SportType.BASKETBALL,
            matchUuid = input.matchUuid,
            matchLocalName = StringHelpers.checkedNewBuilder(input.matchUuid, "matchUuid")
                .append(input.homeTeam.name)
                .append(" - ")
                .append(input.awayTeam.name)
                .toString(),
            matchStatus = input.status.name,
            homeTeamUuid = input.homeTeam.uuid,
            homeTeamLocalName = input.homeTeam.name,
            awayTeamUuid = input.awayTeam.uuid,
            awayTeamLocalName = input.awayTeam.name,
            competitionUuid = input.basketCompetitionContent.uuid,
            competitionLocalName = input.basketCompetitionContent.name,
            areaUuid = input.areaUuid,
            areaLocalName = input.areaName
        )
    }
}
