package app.match.paper.content

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

import app.functional.Converter
import app.matchpage.MatchPageContent
import app.pages.model.SportType

class MatchInfoConverter : Converter<MatchContent, MatchPageContent> {
    /**
     * The uuid fills both the id and uuid fields for the match, teams, competition and area. A
     * competition without an area name (null, as built from the feed) gives an empty area name.
     */
    override fun convert(input: MatchContent): MatchPageContent {
        val match = input
        return MatchPageContent(
            sportType = SportType.FOOTBALL,
            matchId = match.matchUuid,
            matchUuid = match.matchUuid,
            matchLocalName = match.homeTeamName + " - " + match.awayTeamName,
            matchStatus = match.matchStatus.name,
            homeTeamId = match.homeTeamUuid,
            homeTeamUuid = match.homeTeamUuid,
            homeTeamLocalName = match.homeTeamName,
            awayTeamId = match.awayTeamUuid,
            awayTeamUuid = match.awayTeamUuid,
            awayTeamLocalName = match.awayTeamName,

            competitionId = match.competitionContent.uuid,
            competitionUuid = match.competitionContent.uuid,
            competitionLocalName = match.competitionContent.name,
            areaId = match.areaUuid,
            areaUuid = match.areaUuid,
            areaLocalName = match.areaName.orEmpty()
        )
    }
}
