/*
 * Turns one wrapped raw team response into a single team page model: team, seasons, results,
 * fixtures, table rankings, competitions, form, squad, four top-player rankings and staff. convert
 * handles each section in turn, reading its own part of input.data through safe calls, so a null
 * data or a null section keeps that section's default. Matches go through the match converter with
 * the response's cache date, rankings through the table converter and the team through the team
 * converter. The sections are then passed by position to the TeamPageContent constructor.
 */
package app.stats.seasonteam

import app.functional.Converter
import app.content.mapper.ContentMapper
import app.cache.module.MatchContentConverter
import app.tables.convert.TableRankingsConverter
import app.datetime.InputUtils
import com.evtedor.livescores.data.entities.football.team.DataTeam
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.player.SquadPlayer
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerContent
import com.evtedor.livescores.domain.capabilities.football.staff.StaffContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamFormContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamPageContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent

/**
 * The rankings converter is declared as the interface, but convert casts it to
 * TableRankingsConverterImpl whenever filterRankings is present, so callers must supply that
 * implementation.
 */
class TeamPageConverter(val teamConverter: TeamConverter, val footballMatchConverter: MatchContentConverter,
                        val tableRankingsConverter: TableRankingsConverter) : Converter<ResponseWrapper<DataTeam>, TeamPageContent> {

    /**
     * Each section is collected into a temporary list and kept only if it is non-empty; otherwise
     * it keeps its initial default, so an empty section gives the same result as a missing one.
     */
    override fun convert(input: ResponseWrapper<DataTeam>): TeamPageContent {
        // Fallback used when data or data.team is null.
        val teamContent = TeamContent.EMPTY_TEAM

        // These defaults are what the returned page holds for any section the input lacks or
        // leaves empty.
        var seasonsContentList: List<SeasonContent> = ArrayList()
        var resultsMatchList: List<MatchContent> = ArrayList()
        var fixturesMatchList: List<MatchContent> = ArrayList()
        var tableRankingsContent = TableRankingsContent()
        var competitionList: List<CompetitionContent> = ArrayList()
        var formContent = TeamFormContent.EMPTY_TEAM_FORM
        var playersSquadsList: List<SquadPlayer> = ArrayList()
        var topScorerList: List<TopPlayerContent> = ArrayList()
        var topAssistsList: List<TopPlayerContent> = ArrayList()
        var topYellowCardsList: List<TopPlayerContent> = ArrayList()
        var topRedCardsList: List<TopPlayerContent> = ArrayList()
        var staffList: List<StaffContent> = ArrayList()


        // The team converter is called only when both data and data.team are non-null.
        val team = input.data?.team?.let{ rawTeam ->
            teamConverter.convert(rawTeam)
        } ?: teamContent

        val tempSeasonsList = ArrayList<SeasonContent>()
        input.data?.seasons?.let {
            for (season in it) {
                // An empty season name is stored as ""; the middle SeasonContent argument is
                // always "".
                val name = if (InputUtils.isNotEmptyString(season.name)) season.name else ""
                val seasonId = season.id.toString().run { if (InputUtils.isNotEmptyString(this)) this else "" }
                tempSeasonsList.add(SeasonContent(seasonId, "", name))
            }
        }

        seasonsContentList = if (tempSeasonsList.size > 0) tempSeasonsList else seasonsContentList


        val tempResults = ArrayList<MatchContent>()

        // This cache date, with blanks turned into "", is handed to every result match created
        // below.
        val dateCached = if (InputUtils.isNotEmptyString(input.dateCached)) input.dateCached else ""

        // Null groups and groups with null matches are skipped; the remaining matches are
        // flattened in group order, so groups of 3 and 2 matches give 5 results.
        input.data?.matches?.resultsList?.let {
            it.forEach {
                it?.let { r ->
                    r.matches?.forEach {
                        val match = footballMatchConverter.create(it, null, null, null, null, dateCached)
                        // Only named result groups are attached as the match competition
                        if (InputUtils.isNotEmptyString(r.name)) {
                            // The group's uuid fills both of the first two fields. When the group
                            // has no name, the competition set by create is left as it is.
                            match.competition = CompetitionContent(
                                    r.uuid.run { if (InputUtils.isNotEmptyString(this)) this else "" },
                                    r.uuid.run { if (InputUtils.isNotEmptyString(this)) this else "" },
                                    r.name.run { if (InputUtils.isNotEmptyString(this)) this else "" },
                                    "", AreaContent.EMPTY_AREA, ArrayList(), false, false, false, null)
                        }
                        tempResults.add(match)
                    }
                }
            }
        }

        resultsMatchList = if (tempResults.size > 0) tempResults else resultsMatchList


        // Fixtures are built exactly like results, from fixturesList.
        val tempFixtures = ArrayList<MatchContent>()

        // Same value as dateCached, computed again for the fixtures.
        val dc = if (InputUtils.isNotEmptyString(input.dateCached)) input.dateCached else ""

        input.data?.matches?.fixturesList?.let {
            it.forEach {
                it?.let { r ->
                    r.matches?.forEach {
                        val match = footballMatchConverter.create(it, null, null, null, null, dc)
                        if (InputUtils.isNotEmptyString(r.name)) {
                            match.competition = CompetitionContent(
                                    r.uuid.run { if (InputUtils.isNotEmptyString(this)) this else "" },
                                    r.uuid.run { if (InputUtils.isNotEmptyString(this)) this else "" },
                                    r.name.run { if (InputUtils.isNotEmptyString(this)) this else "" },
                                    "", AreaContent.EMPTY_AREA, ArrayList(), false, false, false, null)
                        }
                        tempFixtures.add(match)
                    }
                }
            }
        }

        fixturesMatchList = if (tempFixtures.size > 0) tempFixtures else fixturesMatchList

        // Without filterRankings, the empty TableRankingsContent created above is kept.
        tableRankingsContent = input.data?.filterRankings?.let {
            (tableRankingsConverter as TableRankingsConverter.TableRankingsConverterImpl).convert(it, null)
        } ?: tableRankingsContent

        // Competitions are built from the raw list in order, skipping null entries.
        val tempCompetition = ArrayList< CompetitionContent>()
        input.data?.competitions?.let {
            it.forEach {
                it?.let {
                    // The area id is converted to a string, while an empty uuid or name becomes
                    // null. Competition fields use "" instead.
                    val area = it.area?.let { rawArea ->
                        AreaContent(rawArea.id.toString().run { if (InputUtils.isNotEmptyString(this)) this else "" },
                                rawArea.uuid.run { if (InputUtils.isNotEmptyString(this)) this else null },
                                rawArea.name.run { if (InputUtils.isNotEmptyString(this)) this else null },
                                false, null, null)
                    } ?: AreaContent.EMPTY_AREA
                    // apply adds this exact instance to tempCompetition; the expression's value
                    // itself is unused.
                    CompetitionContent(
                            it.uuid.run { if (InputUtils.isNotEmptyString(this)) this else "" },
                            it.uuid.run { if (InputUtils.isNotEmptyString(this)) this else "" },
                            it.name.run { if (InputUtils.isNotEmptyString(this)) this else "" },
                            "", area, ArrayList(), false, false, false, null).apply {
                        tempCompetition.add(this)
                    }
                }
            }
        }

        competitionList = if (tempCompetition.size > 0) tempCompetition else competitionList

        // Inside this let, input.data.form is read directly because the safe call has already
        // shown it to be non-null.
        formContent = input.data?.form?.let {

            val tempFormMatches = ArrayList<MatchContent>()
            val dateCached = if (InputUtils.isNotEmptyString(input.dateCached)) input.dateCached else ""

            // Each form match gets the same cache-date treatment as results and fixtures.
            input.data.form.matches.forEach {
                tempFormMatches.add(footballMatchConverter.create(it, null, null, null, null, dateCached))
            }

            // An empty serie becomes "". Goals for and against are converted with toString, and
            // the fourth and fifth fields are left as "".
            TeamFormContent((if (InputUtils.isNotEmptyString(input.data.form.serie)) input.data.form.serie else ""),
                    input.data.form.goalPro.toString(), input.data.form.goalAgainst.toString(), "", "",
                    if(tempFormMatches.size > 0) tempFormMatches else ArrayList<MatchContent>())

        } ?: formContent

        val tempPlayers = ArrayList<SquadPlayer>()

        // Squad entries that are null, or whose player is null, are skipped.
        input.data?.squads?.forEach { squad ->
            squad?.player?.let { player ->
                val position = if (squad.position != null && squad.position!!.size > 0) squad.position!![0]  else ""
                // Only the first listed position is used, matched exactly and case-sensitively.
                // For example, "Defender" gives DEFENDER, while "defender" or a missing list gives
                // UNDEFINED.
                val playerPosition = when(position) {
                    "" -> SquadPlayer.Position.UNDEFINED
                    "Midfielder" -> SquadPlayer.Position.MIDFIELDER
                    "Attacker" -> SquadPlayer.Position.ATTACKER
                    "Defender" -> SquadPlayer.Position.DEFENDER
                    "Goalkeeper" -> SquadPlayer.Position.GOALKEEPER
                    else -> SquadPlayer.Position.UNDEFINED
                }
                // The player id is converted with toString; age, appearances and goals are
                // inserted through string templates; an empty shirt number becomes "". The eighth
                // field is "".
                tempPlayers.add(SquadPlayer(player.id.toString(), player.uuid,
                        if (InputUtils.isNotEmptyString(player.name)) player.name else "", if ( InputUtils.isNotEmptyString(squad.number)) squad.number else "",
                        "${squad.age}", "${squad.appearances}", "${squad.goals}", "", playerPosition))
            }
        }
        playersSquadsList = if (tempPlayers.size > 0) tempPlayers else ArrayList()


        // Within apply on it.player, id, uuid and name are the player's own fields. The outer it
        // is still the list entry, because apply rebinds this, not it, so rate comes from the
        // entry.
        topScorerList = input.data?.topPlayers?.topPlayersGoalsList?.let {
            val tempGoals = ArrayList<TopPlayerContent>()
            it.forEach {
                it.player.apply {
                        TopPlayerContent.Builder().apply {
                            this.player = PlayerContent(id.toString(), uuid, name)
                            rate = it.rate.toString()
                            type = TopPlayerContent.Statistic.GOALS.toString()
                        }.build().apply {
                            tempGoals.add(this)
                        }
                }
            }
            tempGoals
        } ?: emptyList()

        // When the goals list is missing, emptyList is swapped for a fresh ArrayList, so missing
        // and empty give the same result.
        topScorerList = if (topScorerList.isNotEmpty()) topScorerList else ArrayList()

        // Same construction as top scorers, tagged with ASSISTS.
        topAssistsList = input.data?.topPlayers?.topPlayersAssistsList?.let {
            val tempAssists = ArrayList<TopPlayerContent>()
            it.forEach {
                it.player.apply {
                    TopPlayerContent.Builder().apply {
                        this.player = PlayerContent(id.toString(), uuid, name)
                        rate = it.rate.toString()
                        type = TopPlayerContent.Statistic.ASSISTS.toString()
                    }.build().apply {
                        tempAssists.add(this)
                    }
                }
            }
            tempAssists
        } ?: emptyList()

        topAssistsList = if (topAssistsList.isNotEmpty()) topAssistsList else ArrayList()

        // Same construction, tagged with YELLOW_CARDS.
        topYellowCardsList = input.data?.topPlayers?.topPlayersYellowCardsList?.let {
            val tempYellow = ArrayList<TopPlayerContent>()
            it.forEach {
                it.player.apply {
                    TopPlayerContent.Builder().apply {
                        this.player = PlayerContent(id.toString(), uuid, name)
                        rate = it.rate.toString()
                        type = TopPlayerContent.Statistic.YELLOW_CARDS.toString()
                    }.build().apply {
                        tempYellow.add(this)
                    }
                }
            }
            tempYellow
        } ?: emptyList()

        topYellowCardsList = if (topYellowCardsList.isNotEmpty()) topYellowCardsList else ArrayList()

        // Same construction, tagged with RED_CARDS.
        topRedCardsList = input.data?.topPlayers?.topPlayersRedCardsList?.let {
            val tempRed = ArrayList<TopPlayerContent>()
            it.forEach {
                it.player.apply {
                    TopPlayerContent.Builder().apply {
                        this.player = PlayerContent(id.toString(), uuid, name)
                        rate = it.rate.toString()
                        type = TopPlayerContent.Statistic.RED_CARDS.toString()
                    }.build().apply {
                        tempRed.add(this)
                    }
                }
            }
            tempRed
        } ?: emptyList()

        topRedCardsList = if (topRedCardsList.isNotEmpty()) topRedCardsList else ArrayList()

        // Staff entries without a member are skipped. Only a first position of exactly "Coach"
        // maps to COACH; anything else, or no position, gives UNDEFINED.
        val temStaffs = ArrayList<StaffContent>()
        input.data?.staffs?.let{
            it.forEach {
                val staffPosition = (if (it.position != null && it.position!!.isNotEmpty()) it.position!![0] else "")
                if( it.member != null) {
                    (StaffContent(it.member!!.id, it.member!!.uuid, it.member!!.name,
                            if (staffPosition == "Coach") StaffContent.StaffPosition.COACH else StaffContent.StaffPosition.UNDEFINED, it.age)).apply {
                        temStaffs.add(this)
                    }
                }
            }
        }
        // When nothing was collected, a new empty list is returned rather than temStaffs.
        staffList = if (temStaffs.size > 0 ) temStaffs else ArrayList()

        // The argument order must match TeamPageContent's parameter order, because the arguments
        // are passed by position.
        return TeamPageContent(team,
                seasonsContentList,
                resultsMatchList,
                fixturesMatchList,
                tableRankingsContent,
                competitionList,
                formContent,
                playersSquadsList,
                topScorerList,
                topAssistsList,
                topYellowCardsList,
                topRedCardsList,
                staffList)
    }
}
