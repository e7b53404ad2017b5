package app.match.paper.content

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

import app.functional.Converter
import app.matchpage.MatchPageContent
import app.pages.model.SportType

class MatchInfoConverter : Converter<MatchContent, MatchPageContent> {
    /**
     * The uuid fills both the id and uuid fields for the match, teams, competition and area.
     */
    override fun convert(input: MatchContent): MatchPageContent {
        val match = input
        return MatchPageContent(
            sport = SportType.FOOTBALL,
            matchId = match.matchUuid,
            matchUuid = match.matchUuid,
            description = match.matchUuid + match.homeName + " - " + match.awayName,
            matchStatus = match.matchStatus.name,
            homeTeamId = match.homeUuid,
            homeTeamUuid = match.homeUuid,
            homeTeamLocalName = match.homeName,
            awayTeamId = match.awayUuid,
            awayTeamUuid = match.awayUuid,
            awayTeamLocalName = match.awayName,

            competitionId = match.competitionContent.uuid,
            competitionUuid = match.competitionContent.uuid,
            competitionLocalName = match.competitionContent.name,
            areaId = match.areaUuid,
            areaUuid = match.areaUuid,
            areaLocalName = match.areaName
        )
    }
}
