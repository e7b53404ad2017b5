/*
 * Turns a wrapped match-detail response into a single page model. Each optional section of the
 * detail goes through its own converter or inline mapping, and a section that is absent falls back
 * to its own empty value. convert is the entry point. It returns the empty page when the wrapper
 * carries no data. Otherwise it builds, in order, the match header, form, head-to-head, rankings,
 * key events with penalties, lineups, statistics with card totals derived from events, top
 * players, commentary and season team stats. The helper methods are called from convert, and the
 * class keeps no state besides its injected converters.
 */
package app.cache.module

import app.cache.entry.EventContentConverter
import app.cache.source.PlayerMapper
import app.stats.seasonteam.SeasonTeamStatConverter
import app.tables.convert.TableRankingsConverter
import app.datetime.InputUtils
import app.functional.Converter
import com.evtedor.livescores.data.entities.football.match.Csb
import com.evtedor.livescores.data.entities.football.match.DataMatchDetail
import com.evtedor.livescores.data.entities.football.match.Event
import com.evtedor.livescores.data.entities.football.match.LineupTeam
import com.evtedor.livescores.data.entities.football.team.FormTeam
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import com.evtedor.livescores.domain.capabilities.football.events.PenaltyEvent
import com.evtedor.livescores.domain.capabilities.football.match.CommentaryContent
import com.evtedor.livescores.domain.capabilities.football.match.FormAwayContent
import com.evtedor.livescores.domain.capabilities.football.match.FormHomeContent
import com.evtedor.livescores.domain.capabilities.football.match.KeyEventsContent
import com.evtedor.livescores.domain.capabilities.football.match.LineupsContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchFormContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchHeadToHeadContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchPageContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchStatistic
import com.evtedor.livescores.domain.capabilities.football.player.LineupMember
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.stat.StatTeamContent
import com.evtedor.livescores.domain.capabilities.football.stat.StatTopPlayerContent
import com.evtedor.livescores.domain.capabilities.football.stats.SeasonTeamStatContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamFormContent

/**
 * Implements the Converter contract from the wrapped detail response to the page model;
 * eventConverter is public while the other collaborators are private.
 */
class MatchPageConverter(
    private val footballMatchConverter: MatchContentConverter,
    private val tableRankingsConverter: TableRankingsConverter.TableRankingsConverterImpl,
    private val playerConverter: PlayerMapper,
    private val teamsStatsConverter: SeasonTeamStatConverter,
    val eventConverter: EventContentConverter,
    private val playerLineupConverter: LineupMapper
) : Converter<ResponseWrapper<DataMatchDetail>, MatchPageContent> {

    /**
     * Builds one team's lineup: every player is mapped together with the full event list through
     * the lineup mapper, then staff members are appended after the players; a null team yields an
     * empty list.
     */
    fun createLineupMembers(
        team: LineupTeam?,
        events: List<EventContent>
    ): List<LineupMember> {
        val members = mutableListOf<LineupMember>()
        if (team == null) return members

        // Members are gathered in a scratch list and copied into the result at the end, so the
        // returned list keeps players before staff.
        val tmpMembers = mutableListOf<LineupMember>()

        // A null players list is skipped rather than treated as an error, and each player is
        // paired with the same events list.
        team.players?.forEach {
            tmpMembers.add(
                playerLineupConverter.convert(
                    Pair(
                        it,
                        events
                    )
                )
            )
        }

        // Staff entries may themselves be null, and an entry without a member is dropped instead
        // of producing a blank row.
        team.staff?.forEach { teamStaff ->
            val member = teamStaff?.member
            if (member != null) {
                // Takes the first element of position, or an empty string when position is null or
                // has no elements.
                val position = teamStaff.position?.firstOrNull() ?: ""

                // The builder is deprecated; the suppression silences that warning for this use
                // only.
                @Suppress("DEPRECATION")
                val builder = LineupMember.Builder()
                    .apply {
                        // Id and name are set only when InputUtils reports them non-empty, so
                        // empty values leave the builder's defaults in place.
                        if (InputUtils.isNotEmptyString(member.uuid)) {
                            playerId = member.uuid
                        }
                        if (InputUtils.isNotEmptyString(member.name)) {
                            name = member.name
                        }
                        setRole(position)
                    }

                tmpMembers.add(builder.build())
            }
        }

        members.addAll(tmpMembers)
        return members
    }

    /**
     * Maps each raw event through eventConverter in order; convert calls this more than once on
     * the same list, and each call converts the whole list again.
     */
    fun convertEvents(events: List<Event>) = events.map { eventConverter.convert(it) }

    override fun convert(input: ResponseWrapper<DataMatchDetail>): MatchPageContent {
        // A response without data yields the shared empty page, and no section is converted.
        val detail = input.data ?: return MatchPageContent.EMPTY_PAGE

        // Stays EMPTY unless match, area and competition are all present.
        var match: MatchContent = MatchContent.EMPTY

        // A csb is kept only when its url is non-empty; it is then copied field by field into a
        // new Csb, and otherwise this zero-valued default is used.
        val defaultCsb = Csb("", 0.0f, "", 0.0f)
        val csb = detail.csb?.takeUnless { it.url.isNullOrEmpty() }?.let {
            Csb(it.url, it.ratio, it.urlWithStats, it.ratioWithStats)
        }?.takeIf {
            InputUtils.isNotEmptyString(it.url)
        } ?: defaultCsb


        if (detail.match != null && detail.area != null && detail.competition != null) {
            // A missing cache date becomes an empty string before it is passed to create.
            val dateCached = input.dateCached ?: ""
            match = footballMatchConverter.create(
                detail.match,
                detail.area,
                detail.competition,
                detail.round,
                detail.group,
                dateCached
            )
        }

        // Each form section starts as the shared EMPTY_FORM instance, and later code compares by
        // identity to see whether it was replaced.
        var formHome = FormHomeContent.EMPTY_FORM

        if (detail.forms?.formsTypeHome != null) {
            // Each of the four sources is optional and is mapped as allCompetitions to overall,
            // competition to home, allCompetitionsHome to away and competitionHome to recent; a
            // missing one leaves that property at its default.
            formHome = FormHomeContent().apply {
                detail.forms.formsTypeHome.allCompetitions?.also {
                    overall = convertForm(it)
                }
                detail.forms.formsTypeHome.competition?.also {
                    home = convertForm(it)
                }
                detail.forms.formsTypeHome.allCompetitionsHome?.also {
                    away = convertForm(it)
                }
                detail.forms.formsTypeHome.competitionHome?.also {
                    recent = convertForm(it)
                }
            }
        }

        var formAway = FormAwayContent.EMPTY_FORM

        if (detail.forms?.formsTypeAway != null) {
            // Same mapping for the away team, using the away-specific sources for the away and
            // recent properties.
            formAway = FormAwayContent().apply {
                detail.forms.formsTypeAway.allCompetitions?.also {
                    overall = convertForm(it)
                }
                detail.forms.formsTypeAway.competition?.also {
                    home = convertForm(it)
                }
                detail.forms.formsTypeAway.allCompetitionsAway?.also {
                    away = convertForm(it)
                }
                detail.forms.formsTypeAway.competitionAway?.also {
                    recent = convertForm(it)
                }
            }

        }

        val teamHome = detail.match?.teamHome
        val teamAway = detail.match?.teamAway


        var form: MatchFormContent = MatchFormContent.EMPTY_FORM

        // Referential comparison: the combined form is built only when both home and away form
        // data existed, so one-sided form leaves MatchFormContent.EMPTY_FORM.
        if (formHome !== FormHomeContent.EMPTY_FORM && formAway !== FormAwayContent.EMPTY_FORM) {
            form = MatchFormContent(
                teamHome?.id.toString(),
                teamHome?.uuid ?: "",
                teamHome?.name ?: "",
                teamAway?.id.toString(),
                teamAway?.uuid ?: "",
                teamAway?.name ?: "",
                formHome,
                formAway
            )
        }

        var headToHead: MatchHeadToHeadContent = MatchHeadToHeadContent.EMPTY_H2H

        if (detail.headToHead != null) {
            headToHead = detail.headToHead.run {
                // Head-to-head matches are converted without area, competition, round, group or
                // cache date, and a missing list becomes empty.
                val matches = this.matches?.map {
                    footballMatchConverter.create(it, null, null, null, null, null)
                } ?: listOf()

                // Missing win or goal totals count as 0.
                val homeWins = this.teamHome?.win ?: 0
                val homeGoals = this.teamHome?.goalPro ?: 0
                val awayWins = this.teamAway?.win ?: 0
                val awayGoals = this.teamAway?.goalPro ?: 0

                // Team identity here comes from the current match, not from the head-to-head
                // block.
                val localTeamHome = detail.match?.teamHome
                val localTeamAway = detail.match?.teamAway
                val namePlayer = localTeamHome?.id.toString()
                val shortNamePlayer = localTeamHome?.uuid ?: ""
                val imageNamePlayer = localTeamHome?.name ?: ""
                val player = if (InputUtils.isNotEmptyString(namePlayer)) shortNamePlayer else ""
                val nameUuid = if (InputUtils.isNotEmptyString(shortNamePlayer)) shortNamePlayer else ""
                val nameTeam = if (InputUtils.isNotEmptyString(imageNamePlayer)) imageNamePlayer else ""
                val playerTwo = localTeamAway?.id.toString()
                val shortNamePlayerTwo = localTeamAway?.uuid ?: ""
                val imageNamePlayerTwo = localTeamAway?.name ?: ""

                val playerOne = if (InputUtils.isNotEmptyString(playerTwo)) shortNamePlayerTwo else ""
                val nameUuidPlayerTwo =  if (InputUtils.isNotEmptyString(shortNamePlayerTwo)) shortNamePlayerTwo else ""
                val nameTeamTwo = if (InputUtils.isNotEmptyString(imageNamePlayerTwo)) imageNamePlayerTwo else ""

                // draw, goalOver and bothScore are read from the head-to-head object through run's
                // receiver.
                MatchHeadToHeadContent(
                    player,
                    nameUuid,
                    nameTeam,
                    playerOne,
                    nameUuidPlayerTwo,
                    nameTeamTwo,
                    homeWins,
                    homeGoals,
                    awayWins,
                    awayGoals,
                    draw,
                    goalOver,
                    bothScore,
                    matches
                )
            }
        }

        // Rankings default to a new empty instance; when present, the filter rankings are
        // converted together with the match.
        var tableRankings: TableRankingsContent = TableRankingsContent()

        if (detail.filterRankings != null) {
            tableRankings = tableRankingsConverter.convert(detail.filterRankings, detail.match)
        }

        var events: List<EventContent> = listOf()

        val penaltyEvents = mutableListOf<PenaltyEvent>()

        // These tallies feed MatchStatistic and stay zero when there is no event list.
        var homeGoals = 0
        var awayGoals = 0
        var homeCards = 0
        var awayCards = 0

        if (detail.eventList != null) {
            events = convertEvents(detail.eventList)

            // The home branch tests side.isHome while the away branch tests equality with AWAY, so
            // an event on any other side is counted for neither team.
            for (eventContent in events) {
                if (eventContent.side.isHome) {
                    if (eventContent.type.isCard) {
                        homeCards++
                    } else if (eventContent.type == EventContent.EventType.SUBSTITUTION) {
                        homeGoals++
                    }
                }
                if (eventContent.side == EventContent.EventSide.AWAY) {
                    if (eventContent.type.isCard) {
                        awayCards++
                    } else if (eventContent.type == EventContent.EventType.SUBSTITUTION) {
                        awayGoals++
                    }
                }
            }
        }

        if (detail.penaltyShootouts != null) {
            penaltyEvents += detail.penaltyShootouts.map {
                // Team "A" maps to HOME and "B" to AWAY; any other code gives UNDEFINED instead of
                // failing.
                val side = when (it.team) {
                    "A" -> PenaltyEvent.Side.HOME
                    "B" -> PenaltyEvent.Side.AWAY
                    else -> PenaltyEvent.Side.UNDEFINED
                }
                // Each shootout entry keeps its own player conversion.
                val player = playerConverter.convert(it.player)
                PenaltyEvent(
                    side,
                    player,
                    it.teamNumberPenalty,
                    it.isScored,
                    it.teamAShoot,
                    it.teamBShoot,
                    it.teamAScored,
                    it.teamBScored
                )
            }
        }

        val matchStats = MatchStatistic(
            homeGoals, awayGoals, homeCards, awayCards
        )

        // Penalties and events are passed even when empty, so key events are built on every call.
        val keyEvents = KeyEventsContent(penaltyEvents, events, matchStats)

        var lineups: LineupsContent = LineupsContent.EMPTY_LINEUPS
        if (detail.lineup != null) {

            val lineup = detail.lineup

            lineup.run {
                val lineupsMembersHome = mutableListOf<LineupMember>()
                val lineupsMembersAway = mutableListOf<LineupMember>()
                val matchSticker = detail.match
                val teamHome = matchSticker?.teamHome
                val teamAway = matchSticker?.teamAway
                // Ids and names are filled only when both teams exist; if either team is missing,
                // all four values stay empty.
                val canComputeTeams = (teamHome != null) && (teamAway != null)

                // HOME
                val homeId = if (canComputeTeams) "${teamHome?.uuid}" else ""
                // The id is built with a string template, so a null uuid on an existing team
                // becomes the text "null", while a null name falls back to an empty string.
                val homeName = if (canComputeTeams) teamHome?.name ?: "" else ""

                // AWAY
                val awayId = if (canComputeTeams) "${teamAway?.uuid}" else ""
                val awayName = if (canComputeTeams) teamAway?.name ?: "" else ""

                var allEvents: List<EventContent> = listOf()

                if (detail.eventList != null) {
                    // The event list is converted again here for lineup members, separately from
                    // the events used for key events.
                    allEvents = detail.eventList.asSequence().map { eventConverter.convert(it) }.toList()
                }

                var formationA = ""
                // lineupTeamA and lineupTeamB are read from the lineup through run. Team A fills
                // the home members and formation, and team B fills the away side. A missing team
                // leaves its list empty and its formation "".
                lineupTeamA?.run {
                    formationA = formation ?: ""
                    lineupsMembersHome.addAll(createLineupMembers(this, allEvents))
                }
                var formationB = ""
                lineupTeamB?.run {
                    formationB = formation ?: ""
                    lineupsMembersAway.addAll(createLineupMembers(this, allEvents))
                }

                lineups = LineupsContent(
                    homeId,
                    awayId,
                    homeName,
                    awayName,
                    lineupsMembersHome,
                    lineupsMembersAway,
                    formationA,
                    formationB
                )
            }
        }

        // Provider stats come first in this list, and the card totals derived from events are
        // appended after them.
        val stats = mutableListOf<StatTeamContent>()
        if (detail.statList != null) {
            for (statPair in detail.statList) {
                // Null entries are skipped, and both team values are converted to Float.
                statPair?.let {
                    val stat = StatTeamContent.Builder().apply {
                        setType(statPair.type)
                        setTeamAValue(statPair.teamAValue.toFloat())
                        setTeamBValue(statPair.teamBValue.toFloat())
                    }
                    stats.add(stat.build())
                }
            }
        }



        // Card totals are recomputed from events and appended as two more entries, "yellow_card"
        // and "red_card", even when every count is zero.
        if (detail.eventList != null) {
            val events = convertEvents(detail.eventList)
            val eventStats = mutableListOf<StatTeamContent>()

            var homeYellowCard = 0
            var awayYellowCard = 0
            var homeRedCard = 0
            var awayRedCard = 0

            for (eventContent in events) {
                // Each event is classed as 1 for yellow, 2 for red, 3 for second yellow and 0 for
                // anything else, which the following when ignores.
                val value = when (eventContent.type) {
                    EventContent.EventType.YELLOW_CARD -> 1
                    EventContent.EventType.RED_CARD -> 2
                    EventContent.EventType.SECOND_YELLOW_CARD -> 3
                    else -> 0
                }

                when (value) {
                    // Here any side that is not home, including an undefined one, counts for the
                    // away team, unlike the key-event tally above.
                    1 -> if (eventContent.side.isHome) homeYellowCard++ else awayYellowCard++
                    2 -> if (eventContent.side.isHome) homeRedCard++ else awayRedCard++
                    // A second yellow counts as both a yellow and a red card
                    3 -> {
                        if (eventContent.side.isHome) {
                            homeYellowCard++
                            homeRedCard++
                        } else {
                            awayYellowCard++
                            awayRedCard++
                        }
                    }
                }
            }

            // Team A holds the home count and team B the away count; for example, one home yellow
            // plus one home second yellow gives home yellow 2 and home red 1.
            val stat = StatTeamContent.Builder().apply {
                setType("yellow_card")
                setTeamAValue(homeYellowCard.toFloat())
                setTeamBValue(awayYellowCard.toFloat())
            }

            eventStats.add(stat.build())

            val statRed = StatTeamContent.Builder().apply {
                setType("red_card")
                setTeamAValue(homeRedCard.toFloat())
                setTeamBValue(awayRedCard.toFloat())
            }

            eventStats.add(statRed.build())
            stats.addAll(eventStats)
        }

        val statTopPlayers = mutableListOf<StatTopPlayerContent>()

        if (detail.statTopPlayers != null) {
            // The home team uuid, or "0" when missing, is compared with each player's teamId to
            // set the home flag.
            val homeId = detail.match?.teamHome?.uuid ?: "0"
            for (statTeam in detail.statTopPlayers) {
                // Entries without a player are dropped; a null teamId leaves both team id and home
                // flag unset.
                statTeam.topPlayersList?.forEach { player ->
                    if (player.player != null) {
                        val statTopPlayer = StatTopPlayerContent.Builder().apply {
                            setType(statTeam.type)
                            player.teamId?.run {
                                setTeamId(this)
                                setHome(homeId == this)
                            }
                            // The player's id is turned into text and passed as the first
                            // PlayerContent argument, followed by uuid and name.
                            val name = player.player.id.toString()
                            setPlayer(PlayerContent(name, player.player.uuid, player.player.name))
                            setGoal(player.goal)
                            setTarget(player.target)
                            setAssist(player.assist)
                            setSuccess(player.success)
                            setWon(player.won)
                            setValue(player.value)
                            setTotal(player.total)
                        }
                        statTopPlayers.add(statTopPlayer.build())
                    }
                }
            }
        }

        val commentaries = mutableListOf<CommentaryContent>()
        detail.commentaryList?.also { commentaryList ->
            commentaryList.forEach { commentary ->
                val text = if (InputUtils.isNotEmptyString(commentary.commentary)) commentary.commentary else ""
                val minute = commentary.minute
                val extra = commentary.minuteExtra
                // Both values are divided by 60 with integer division, and the extra part or the
                // lone minute gets 1 added. For example, minute 2700 with extra 150 gives "45' +
                // 3'", minute 600 alone gives "11'", and a null minute gives "".
                val strMinute = when {
                    minute != null && extra != null -> "${minute / 60}' + ${(extra / 60) + 1}'"
                    minute != null -> "${(minute / 60) + 1}'"
                    else -> ""
                }
                // Only "G", "OG" and "PG" are recognised, and any other type, including null,
                // becomes UNKNOWN.
                val type = when (commentary.type) {
                    "G" -> CommentaryContent.CommentaryType.GOAL
                    "OG" -> CommentaryContent.CommentaryType.OWN_GOAL
                    "PG" -> CommentaryContent.CommentaryType.PENALTY_GOAL
                    else -> CommentaryContent.CommentaryType.UNKNOWN
                }
                commentaries += CommentaryContent(text, strMinute, type)
            }
        }

        // Season team stats go through their converter when present and fall back to EMPTY
        // otherwise.
        val teamsStats = detail.teamsStats?.run {
            teamsStatsConverter.convert(this)
        } ?: SeasonTeamStatContent.EMPTY

        return MatchPageContent(
            match,
            csb,
            form,
            headToHead,
            tableRankings,
            keyEvents,
            lineups,
            stats,
            statTopPlayers,
            commentaries,
            teamsStats
        )
    }

    /**
     * Converts one form block, returning EMPTY_TEAM_FORM for null. The counts are rendered through
     * string templates, so a null count becomes the text "null". The block's matches are converted
     * without competition context, as in head-to-head.
     */
    fun convertForm(formTeams: FormTeam?): TeamFormContent {
        return if (formTeams == null) TeamFormContent.EMPTY_TEAM_FORM
        else formTeams.run {
            TeamFormContent(
                if (InputUtils.isNotEmptyString(serie)) serie else "",
                "$goalPro",
                "$goalAgainst",
                "$over2Goals",
                "$bothTeamsScored",
                matches?.map {
                    footballMatchConverter.create(it, null, null, null, null, null)
                } ?: listOf()
            )
        }
    }
}
