/*
 * Turns a wrapped player response into a player page, with a profile, career rows, coach career
 * rows and per-competition domestic rows. One call to convert fills a fresh PlayerPageContent
 * section by section, and buildDomesticContent produces the domestic rows for the club list and
 * then for the national-team list. The injected teamConverter turns every team with a non-empty
 * name into TeamContent, and any other team becomes TeamContent.EMPTY. Numbers are written out as
 * strings, and text that fails isNotEmptyString becomes "". A missing club or coach career list
 * sets the matching result list to null.
 */
package app.cache.source

import app.datetime.InputUtils.isNotEmptyString
import app.functional.Converter
import app.player.data.PlayerPosition
import app.player.data.PlayerSide
import app.stats.seasonteam.TeamConverter
import com.evtedor.livescores.data.entities.football.player.ClubsCareer
import com.evtedor.livescores.data.entities.football.player.DataPlayer
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerCareerContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerDomesticContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerPageContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerProfileContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent

/**
 * Holds no state of its own beyond teamConverter, and each convert call builds a new result.
 */
class PlayerPageConverter(
    val teamConverter: TeamConverter
) : Converter<ResponseWrapper<DataPlayer>, PlayerPageContent> {
    /**
     * Sections run in a fixed order: profile, then club and national-team careers, then coach
     * careers, then domestic rows. Each section reads the input independently, so a missing
     * profile does not stop the career sections.
     */
    override fun convert(input: ResponseWrapper<DataPlayer>): PlayerPageContent {
        // Every section below writes into this new value (never the shared EMPTY), so the careers,
        // coach careers and domestic rows are set on the same object the method returns.
        val result = PlayerPageContent(PlayerProfileContent.EMPTY, ArrayList(), ArrayList(), ArrayList())

        // With no data, the result keeps the EMPTY profile and three empty lists, not nulls.
        input.data?.let {

            // Without a profile the profile stays EMPTY, while the career sections below still
            // run.
            if (it.profilePlayer != null) {
                // These stay "" when there is no club career list or no season qualifies in the
                // search below.
                var currentYear = ""
                var currentGoals = ""

                it.clubsCareer?.let { clubCareer ->

                    ////////////////////////////Extract current year & goals ////////////////////////////////////

                    val currentSeason = arrayOf("", "")

                    // The labelled break leaves all three loops at the first match. The match
                    // found first in list order is taken as the current season, whatever the
                    // list's own ordering.
                    outerLoop@
                    for (i in clubCareer.indices) {
                        if (clubCareer[i].seasons != null) {
                            for (k in clubCareer[i].seasons.indices) {
                                if (clubCareer[i].seasons[k] != null && clubCareer[i].seasons[k].competitions != null) {
                                    for (j in clubCareer[i].seasons[k].competitions.indices) {
                                        // A competition qualifies only if it is non-null, not
                                        // marked friendly (1) and marked as the domestic league
                                        // (1). It also needs a season with a non-empty name. For
                                        // example, a season "2020/2021" whose only league entry
                                        // has 12 goals gives year "2020/2021" and goals "12".
                                        if (clubCareer[i].seasons[k].competitions[j] != null && clubCareer[i].seasons[k].competitions[j].friendly != 1 && clubCareer[i].seasons[k].competitions[j].domesticLeague == 1) {
                                            if (clubCareer[i].seasons[k].seasonName != null && !clubCareer[i].seasons[k].seasonName.isEmpty()) {
                                                currentSeason[0] = clubCareer[i].seasons[k].seasonName
                                                currentSeason[1] =
                                                    clubCareer[i].seasons[k].competitions[j].goals.toString()
                                                break@outerLoop
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Copies the search result out of the two-slot array: slot 0 holds the season
                    // name and slot 1 the goals.
                    currentYear = if (currentSeason[0].isNotEmpty()) currentSeason[0]
                    else ""

                    currentGoals = if (currentSeason[1].isNotEmpty()) currentSeason[1]
                    else ""
                } ////////////////////////////Profile////////////////////////////////////
                // Position and side start as UNKNOWN and are replaced only when the source text
                // matches exactly.
                var playerPosition =
                    PlayerPosition.UNKNOWN
                var playerSide =
                    PlayerSide.UNKNOWN

                val playerId = if (isNotEmptyString(it.profilePlayer.id.toString())) it.profilePlayer.id.toString()
                else ""

                val uuId = if (isNotEmptyString(it.profilePlayer.uuid.toString())) it.profilePlayer.uuid.toString()
                else ""

                val playerFirstName = if (isNotEmptyString(it.profilePlayer.firstName)) it.profilePlayer.firstName
                else ""

                val lastName = if (isNotEmptyString(it.profilePlayer.lastName)) it.profilePlayer.lastName
                else ""

                val nationality = if (isNotEmptyString(it.profilePlayer.nationality)) it.profilePlayer.nationality
                else ""

                val countryOfBirth = if (isNotEmptyString(it.profilePlayer.countryOfBirth)) it.profilePlayer.countryOfBirth
                else ""

                val placeOfBirth = if (isNotEmptyString(it.profilePlayer.placeOfBirth)) it.profilePlayer.placeOfBirth
                else ""

                val birthDate = if (isNotEmptyString(it.profilePlayer.birthdate)) it.profilePlayer.birthdate
                else ""

                // Matching is exact and case-sensitive, so "goalkeeper" or any other value leaves
                // the position UNKNOWN.
                if (isNotEmptyString(it.profilePlayer.position)) {
                    when (it.profilePlayer.position) {
                        "Goalkeeper" -> playerPosition = PlayerPosition.GOALKEEPER
                        "Defender" -> playerPosition = PlayerPosition.DEFENDER
                        "Midfielder" -> playerPosition = PlayerPosition.MIDFIELDER
                        "Attacker" -> playerPosition = PlayerPosition.ATTACKER

                    }
                }

                val height = if (isNotEmptyString(it.profilePlayer.height)) it.profilePlayer.height
                else ""

                val weight = if (isNotEmptyString(it.profilePlayer.weight)) it.profilePlayer.weight
                else ""

                // Only "Left", "Right" and "Both" are recognised. Anything else keeps
                // PlayerSide.UNKNOWN.
                if (isNotEmptyString(it.profilePlayer.foot)) {
                    if (it.profilePlayer.foot == "Left") {
                        playerSide = PlayerSide.LEFT
                    } else if (it.profilePlayer.foot == "Right") {
                        playerSide = PlayerSide.RIGHT

                    } else if (it.profilePlayer.foot == "Both") {
                        playerSide = PlayerSide.BOTH

                    }
                }
                val club = if (isNotEmptyString(it.profilePlayer.club)) it.profilePlayer.club
                else ""

                // The season and goals found by the club-career scan above feed the last two
                // profile fields.
                val season = if (isNotEmptyString(currentYear.toString())) currentYear.toString()
                else ""

                val goals = if (isNotEmptyString(currentGoals.toString())) currentGoals.toString()
                else ""

                // Replaces the EMPTY placeholder profile only on this path.
                result.profile = PlayerProfileContent(playerId,
                    uuId,
                    playerFirstName,
                    lastName,
                    nationality,
                    countryOfBirth,
                    placeOfBirth,
                    birthDate,
                    playerPosition,
                    height,
                    weight,
                    playerSide,
                    club,
                    season,
                    goals)
            }

            ////////////////////////////Career////////////////////////////////////

            if (it.clubsCareer != null) {
                // International rows are built only inside this branch. With no club career list,
                // national-team careers get no career rows either, and careers ends up null.
                val mClubsCareer = it.clubsCareer
                val internationalCareer = it.internationalsCareer

                val listPlayerCareerContent: MutableList<PlayerCareerContent> = ArrayList()

                // An empty club list skips straight to the national-team rows.
                if (mClubsCareer != null && !mClubsCareer.isEmpty()) {

                    for (careerObj in mClubsCareer) {

                        // Set when the career is not "youth" and at least one of its competitions
                        // is not a friendly. A club row is added only then.
                        var containsShow = false

                        val startDate = careerObj.startDate
                        val endDate = careerObj.endDate
                        var teamContent = TeamContent.EMPTY

                        // Teams without a usable name are not passed to teamConverter and stay
                        // TeamContent.EMPTY.
                        if (careerObj.team != null && careerObj.team.name != null && !careerObj.team.name.isEmpty()) {
                            teamContent = teamConverter.convert(careerObj.team)
                        }

                        val seasons = careerObj.seasons
                        if (seasons != null) {
                            for (season in seasons) {
                                if (season.competitions != null) {
                                    for (competition in season.competitions) {
                                        if (competition.friendly != 1) {
                                            // youth careers are left out; a career without a type counts
                                            if (careerObj.type.isNullOrEmpty() || careerObj.type != "youth") {
                                                containsShow = true
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The totals count only non-friendly competitions over all seasons of this
                        // career. For example, a league with 30 apps and 5 goals, a friendly with
                        // 3 and 1, and a cup with 4 and 2 give "34" and "7".
                        var appearances = 0
                        var goals = 0

                        if (containsShow) {

                            val compat =
                                careerObj.seasons

                            for (season in compat) {
                                if (season != null) {
                                    if (careerObj.type.isNullOrEmpty() || careerObj.type != "youth") {
                                        if (season.competitions != null) {
                                            for (competition in season.competitions) {

                                                if (competition.friendly != 1) {
                                                    appearances += competition.appearances
                                                    goals += competition.goals
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            val team = teamContent ?: TeamContent.EMPTY

                            // Argument order is team, start, end, appearances, goals, role, a
                            // flag, and the loan status. Club rows leave role "" and set the flag
                            // to false.
                            listPlayerCareerContent.add(PlayerCareerContent(
                                team,
                                if (isNotEmptyString(startDate)) startDate
                                else ""
                                ,
                                if (isNotEmptyString(endDate)) endDate
                                else ""
                                ,
                                if (isNotEmptyString(appearances.toString())) appearances.toString()
                                else ""
                                ,
                                if (isNotEmptyString(goals.toString())) goals.toString()
                                else ""
                                ,
                                "",
                                false,
                                careerObj.isLoaned))
                        }
                    }
                }

                ////////////////////////////Career International////////////////////////////////////
                if (internationalCareer != null && !internationalCareer.isEmpty()) {
                    // Each national-team career becomes its own row, listed after all club rows.
                    for (careerInternatObj in internationalCareer) {
                        val startDate = careerInternatObj.startDate
                        val endDate = careerInternatObj.endDate

                        var team = TeamContent.EMPTY
                        if (careerInternatObj.team != null && careerInternatObj.team.name != null && !careerInternatObj.team.name.isEmpty()) {
                            team = teamConverter.convert(careerInternatObj.team)
                        }

                        // These rows need only a season list and a non-youth type, with no
                        // friendly check. A career whose seasons list is empty still gives a row
                        // with "0" appearances and "0" goals.
                        if (careerInternatObj.seasons != null && (careerInternatObj.type.isNullOrEmpty() || careerInternatObj.type != "youth")) {
                            val compat = careerInternatObj.seasons

                            var appearances = 0
                            var goals = 0

                            // Unlike the club totals, every competition is summed here, friendlies
                            // included.
                            for (aCompat in compat) {
                                if (aCompat != null && aCompat.competitions != null) {
                                    for (competition in aCompat.competitions) {
                                        appearances += competition.appearances
                                        goals += competition.goals
                                    }
                                }
                            }
                            val container = team ?: TeamContent.EMPTY

                            // The flag after the role slot is true only for these national-team
                            // rows.
                            listPlayerCareerContent.add(PlayerCareerContent(
                                container,
                                if (isNotEmptyString(startDate)) startDate
                                else ""

                                ,
                                if (isNotEmptyString(endDate)) endDate
                                else "",
                                if (isNotEmptyString(appearances.toString())) appearances.toString()
                                else "",
                                if (isNotEmptyString(goals.toString())) goals.toString()
                                else "",
                                "",
                                true,
                                careerInternatObj.isLoaned))
                        }
                    }
                }
                // An empty list here means a club list was present but no career produced a row.
                result.careers = listPlayerCareerContent
            } else {
                // Null, not empty, marks that the response had no club career list at all.
                result.careers = null
            }
            // Coach rows are independent of the club list, and only a null coach list gives null.
            if (it.coachCareer != null) {
                val mCoachCareer = it.coachCareer

                val listPlayerCareerContent: MutableList<PlayerCareerContent> = ArrayList()
                if (mCoachCareer != null && !mCoachCareer.isEmpty()) {
                    // Every coach entry yields a row, with no filtering by type or friendly
                    // status.
                    for (coachCareerObject in mCoachCareer) {


                        val defaultTeamContent: TeamContent =TeamContent.EMPTY

                        val startDate = coachCareerObject.startDate
                        val endDate = coachCareerObject.endDate
                        val role = coachCareerObject.role
                        // Teams whose name is null or empty fall back to TeamContent.EMPTY without
                        // calling the converter.
                        val teamContent= if (coachCareerObject.team != null && coachCareerObject.team.name != null && coachCareerObject.team.name.isNotEmpty()) {
                            teamConverter.convert(coachCareerObject.team)
                        } else{
                          defaultTeamContent
                        }

                        // Appearances and goals stay "", and role takes the slot that career rows
                        // leave empty. Both flags are false.
                        listPlayerCareerContent.add(PlayerCareerContent(
                            teamContent ?: defaultTeamContent,
                            if (isNotEmptyString(startDate)) startDate
                            else ""

                            ,
                            if (isNotEmptyString(endDate)) endDate

                            else ""
                            ,
                            "",
                            "",
                            if (isNotEmptyString(role)) role
                            else "",
                            false,
                            false))
                    }
                }
                // Empty when the coach list was present but had no entries.
                result.coachCareers = listPlayerCareerContent
            } else {
                result.coachCareers = null
            }
            ////////////////////////////Career Domestic////////////////////////////////////
            if (it.clubsCareer != null) {

                val mClubsCareer =
                    it.clubsCareer

                val internationalCareer = it.internationalsCareer
                // Holds the domestic rows: all club rows first, then the national-team rows.
                val mainUpComingEvents: MutableList<PlayerDomesticContent> = ArrayList()

                mainUpComingEvents.addAll(buildDomesticContent(mClubsCareer, false))
                // A null or empty national-team list adds nothing here, because
                // buildDomesticContent returns an empty list for it.
                mainUpComingEvents.addAll(buildDomesticContent(internationalCareer, true))

                result.domesticCareers = mainUpComingEvents

            } else {
                // As with careers, only a missing club list makes the domestic rows null.
                result.domesticCareers = null
            }
        }
        return result
    }

    /**
     * Produces one row per non-friendly competition per season. A season with a league and a cup
     * therefore gives two rows. isInternational only affects how the competition type is picked,
     * and youth careers are not filtered out here.
     */
    fun buildDomesticContent(mClubCareer: List<ClubsCareer>?,
                             isInternational: Boolean
    ): MutableList<PlayerDomesticContent> {
        val listDomesticContent: MutableList<PlayerDomesticContent> = ArrayList()
        if (mClubCareer != null && !mClubCareer.isEmpty()) {

            // Reassigned for every season, and shared by all competition rows of that season.
            var seasonName: String

            for (careerObject in mClubCareer) {
                var team = TeamContent.EMPTY
                // The converted team is reused for every row of this career.
                if (careerObject.team != null && careerObject.team.name != null
                    && !careerObject.team.name.isEmpty())
                    team = teamConverter.convert(careerObject.team)



                if (careerObject.seasons != null) {
                    for (mainLeaguesObj in careerObject.seasons) {
                        // A season without a name still yields rows, with "" as the season.
                        seasonName = if (mainLeaguesObj.seasonName != null && !mainLeaguesObj.seasonName.isEmpty()) {
                            mainLeaguesObj.seasonName
                        } else {
                            ""
                        }
                        if (mainLeaguesObj.competitions != null) {
                            for (competitionObj in mainLeaguesObj.competitions) {
                                // Null entries and friendlies (friendly == 1) produce no row.
                                if (competitionObj != null && competitionObj.friendly != 1) {
                                    var competition = CompetitionContent.EMPTY_COMPETITION_INFO
                                    // The competition is filled only when it has a non-empty name
                                    // and a non-zero id. Otherwise the row carries
                                    // EMPTY_COMPETITION_INFO.
                                    if (competitionObj.competition != null &&
                                        competitionObj.competition.name != null &&
                                        competitionObj.competition.name.isNotEmpty() &&
                                        competitionObj.competition.id != 0) {

                                        val competitionId = competitionObj.competition.id
                                            .toString()
                                        val competitionName = competitionObj.competition.name
                                        val competitionUuid = competitionObj.competition.uuid
                                        // The uuid fills both of the first two fields. The
                                        // remaining fields get fixed defaults: an empty string, an
                                        // EMPTY area, an empty list, three false flags and null.
                                        competition = CompetitionContent(
                                            if(isNotEmptyString(competitionUuid)) competitionUuid else "",
                                            if(isNotEmptyString(competitionUuid)) competitionUuid else "",
                                            if(isNotEmptyString(competitionName)) competitionName else "",
                                            "", AreaContent.EMPTY,
                                            ArrayList(), false,
                                            false, false, null
                                        )
                                    }
                                    // Card counts, appearances, goals and assists are copied as-is
                                    // and turned into strings for the row below.
                                    val cards = competitionObj.yellow_cards
                                    val redCards = competitionObj.red_cards
                                    val appearances = competitionObj.appearances
                                    val goals = competitionObj.goals
                                    val assists = competitionObj.assists
                                    val domesticLeague = competitionObj.domesticLeague
                                    val compFormat = competitionObj.competitionFormat

                                    // the competition format decides the type; without a format the domestic-league flag does
                                    val codeType = if (compFormat == null) {
                                        // With no format, a flagged domestic league wins over the
                                        // list kind. For example, an unflagged competition gives
                                        // NATIONAL_TEAM from the national-team list and UNKNOWN
                                        // from the club list.
                                        if (domesticLeague == 1) PlayerDomesticContent.CompetitionType.DOMESTIC_LEAGUE
                                        else if (isInternational) PlayerDomesticContent.CompetitionType.NATIONAL_TEAM
                                        else PlayerDomesticContent.CompetitionType.UNKNOWN
                                    } else if (isNotEmptyString(compFormat)) {
                                        // Once a format is present, the domestic-league flag is
                                        // ignored. The list kind then matters only for the
                                        // international cup formats, so an "International cup" is
                                        // NATIONAL_TEAM on the national-team list and
                                        // INTERNATIONAL_CUPS on the club list.
                                        when (compFormat) {
                                            "International cup", "International super cup" ->
                                                if (isInternational) PlayerDomesticContent.CompetitionType.NATIONAL_TEAM
                                                else PlayerDomesticContent.CompetitionType.INTERNATIONAL_CUPS
                                            "Domestic league" -> PlayerDomesticContent.CompetitionType.DOMESTIC_LEAGUE
                                            "Domestic super cup", "Domestic cup" -> PlayerDomesticContent.CompetitionType.DOMESTIC_CUPS
                                            else -> PlayerDomesticContent.CompetitionType.UNKNOWN
                                        }
                                    } else {
                                        PlayerDomesticContent.CompetitionType.UNKNOWN
                                    }

                                    val teamContent = team ?: TeamContent.EMPTY

                                    // Field order is team, season, competition, yellow cards, red
                                    // cards, appearances, goals, assists and type.
                                    listDomesticContent.add(PlayerDomesticContent(
                                        teamContent,
                                        if (isNotEmptyString(seasonName)) seasonName
                                        else "",
                                        competition,
                                        if (isNotEmptyString(cards.toString())) cards.toString()
                                        else "",
                                        if (isNotEmptyString(redCards.toString()))redCards.toString()
                                        else "",
                                        if (isNotEmptyString(appearances.toString()))appearances.toString()
                                        else "",
                                        if (isNotEmptyString(goals.toString()))goals.toString()
                                        else "",
                                        if (isNotEmptyString(assists.toString()))assists.toString()
                                        else "",
                                        codeType))
                                }
                            }
                        }
                    }
                }
            }
        }
        // Empty when the input list was null or empty or yielded no non-friendly competitions.
        return listDomesticContent
    }


}
