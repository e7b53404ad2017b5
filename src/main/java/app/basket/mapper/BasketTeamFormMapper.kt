/*
 * Maps basketball team form and per-player stat rows from data entities into domain content
 * objects. toTeamFormContent sends each match through BasketMatchMapper and returns
 * EMPTY_TEAM_FORM when the team is null. toPlayerContents builds one stat content per stat row and
 * reads the separate players list only to decide whether that player started. Both functions are
 * top-level and keep no state.
 */
@file:JvmName("BasketTeamFormMapper")

package app.basket.mapper

import com.evtedor.livescores.data.entities.basketball.match.BasketStatPlayerTeam
import com.evtedor.livescores.data.entities.basketball.player.BasketPlayers
import com.evtedor.livescores.data.entities.basketball.team.BasketFormTeam
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent
import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatPlayerContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamFormContent
import app.datetime.InputUtils
import app.mapper.basket.BasketMatchMapper

fun toTeamFormContent(team: BasketFormTeam?): BasketTeamFormContent {

    // The return inside run exits the whole function, so only a null team reaches the
    // EMPTY_TEAM_FORM fallback.
    team?.run {

        val matchContents = mutableListOf<BasketMatchContent>()

        matches?.forEach{

            matchContents.add(BasketMatchMapper.toMatchContent(it))
        }

        // A serie that is not a non-empty string becomes "", and a form with no matches gets a
        // fresh empty list.
        return BasketTeamFormContent(

            if (!InputUtils.isNotEmptyString(serie)) "" else serie,

            if (matchContents.size <= 0) ArrayList<BasketMatchContent>() else matchContents
        )
    }

    return BasketTeamFormContent.EMPTY_TEAM_FORM
}

fun toPlayerContents(statTeams: List<BasketStatPlayerTeam>?,
                     players: List<BasketPlayers>?): ArrayList<BasketStatPlayerContent> {

    // The result keeps the order of statTeams and stays empty when statTeams is null.
    val statPlayerContents = ArrayList<BasketStatPlayerContent>()

    statTeams?.forEach {

        val playerContent = BasketPlayerContent(

            if (InputUtils.isNotEmptyString(it.basketPlayer.uuid)) it.basketPlayer.uuid else "",
            if (InputUtils.isNotEmptyString(it.basketPlayer.name)) it.basketPlayer.name else ""
        )

        // started is null when players is null, and starter = started == true turns that into
        // false. Any entry with the same uuid and started set is enough, even if duplicates exist.
        val started = players?.let {collection ->

            collection.isNotEmpty() && collection.any { player -> player.basketPlayer.uuid.equals(it.basketPlayer.uuid) && player.started }
        }

        // minsPlayed rounds seconds up to whole minutes as a Double string, so 61 seconds gives
        // ceil(1.0167) = 2.0, which becomes "2.0".
        BasketStatPlayerContent(

            playerContent = playerContent,
            starter = started == true,
            minsPlayed = "${Math.ceil(it.secondsPlayed / 60.0)}",

            pointScored = it.pointScored,
            pointsInPaint = it.pointsInPaint,

            totalRebounds = it.totalRebounds,
            defensiveRebounds = it.defensiveRebounds,
            offensiveRebounds = it.offensiveRebounds,

            assists = it.assists,

            fouls = it.fouls,

            twoPointsAttempts = it.twoPointsAttempts,
            twoPointsSuccessful = it.twoPointsSuccessful,
            twoPointsAccuracy = it.twoPointsAccuracy,

            threePointsAttempts = it.threePointsAttempts,
            threePointsSuccessful = it.threePointsSuccessful,
            threePointsAccuracy = it.threePointsAccuracy,


            freeThrowsAttempts = it.freeThrowsAttempts,
            freeThrowsSuccessful = it.freeThrowsSuccessful,
            freeThrowsAccuracy = it.freeThrowsAccuracy,

            blocks = it.blocks,

            turnovers = it.turnovers,

            moreLess = it.moreLess

        ).also(statPlayerContents::add)
    }

    return statPlayerContents
}
