/*
 * Turns a list of standings tables into TableContent objects ready for display, with one output
 * entry for each input entry so positions stay aligned; a null input entry yields
 * TableContent.EMPTY_TABLE. When a match is given, the ids of its home and away teams are
 * collected first and used to flag those teams' rows. Each row gets a movement from comparing its
 * current and previous rank, a signed goal difference string, and a zone built from its colour,
 * code and name, with every number turned into text.
 */
package app.tables.convert

import app.datetime.InputUtils
import com.evtedor.livescores.data.entities.football.match.Match
import com.evtedor.livescores.data.entities.football.table.Tables
import com.evtedor.livescores.domain.capabilities.football.table.TableContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import com.evtedor.livescores.domain.capabilities.football.table.TableZoneContent

interface TableContentConverter {
    class TableContentConverterImpl : TableContentConverter {
        fun convertTables(tablesList: List<Tables?>, match: Match?): List<TableContent> {
            val list = ArrayList<TableContent>()
            // Holds at most two ids, for home and away; it stays empty when match is null, so no
            // row is flagged.
            val listTeamIds = ArrayList<Int>()

            match?.let { m ->
                m.teamHome?.let { listTeamIds.add(it.id) }
                m.teamAway?.let { listTeamIds.add(it.id) }
            }

            for (tables in tablesList) {
                // Starts as the empty placeholder and is replaced only when this entry is
                // non-null, so a null entry still takes up its position in the result.
                var t = TableContent.EMPTY_TABLE

                tables?.let { t1 ->
                    val rows = ArrayList<TableRowContent>()
                    var competitionId = ""
                    var competitionName = ""

                    // Both the id and the name stay empty unless the competition has a non-empty
                    // name; the id is never taken on its own.
                    t1.competition?.let { competition ->
                        if (InputUtils.isNotEmptyString(competition.name)) {
                            competitionName = competition.name
                            competitionId = competition.id.toString()
                        }
                    }

                    val group = t1.group
                    val groupName = if (group != null && InputUtils.isNotEmptyString(group.name)) group.name else ""
                    val round = t1.round
                    val roundName = if (round != null && InputUtils.isNotEmptyString(round.name)) round.name else ""

                    t1.tables?.let { tableList ->
                        for (t2 in tableList) {
                            var isSubscribing = false
                            var moves = TableRowContent.Movement.EQUALS
                            var empty = TableZoneContent.EMPTY

                            // A row is flagged when its team id equals either match team id; rows
                            // without a team stay false.
                            t2.team?.let { team -> isSubscribing = listTeamIds.contains(team.id) }

                            val place = t2.rank

                            // A numerically higher rank than lastRank means the team fell, and a
                            // lower one means it rose: rank 3 with lastRank 5 gives UP, rank 5
                            // with lastRank 3 gives DOWN, and equal ranks or a missing lastRank
                            // keep EQUALS.
                            place.let { r ->
                                t2.lastRank?.let { lastR ->
                                    if (r != lastR) {
                                        if (r > lastR)
                                            moves = TableRowContent.Movement.DOWN
                                        else if (r < lastR)
                                            moves = TableRowContent.Movement.UP
                                    }
                                }
                            }

                            val score = t2.pro
                            val against = t2.against
                            var diff = "0"
                            val points = t2.pts.toString()
                            val rowTeam = t2.team
                            val name: String
                            // Without a team, the name and uuid become empty strings; with a team,
                            // the uuid is passed through as it is and fills both identifier slots
                            // of the row.
                            val teamUuid: String?
                            if (rowTeam != null) {
                                name = if (InputUtils.isNotEmptyString(rowTeam.name)) rowTeam.name else ""
                                teamUuid = rowTeam.uuid
                            } else {
                                name = ""
                                teamUuid = ""
                            }

                            // Positive differences get an explicit plus sign, negative ones keep
                            // the minus from toString, and a tie stays "0": 12 for and 7 against
                            // gives "+5", while 4 for and 9 against gives "-5".
                            if (score > against)
                                diff = StringBuilder()
                                        .append("+")
                                        .append(score - against).toString()
                            else if (score < against)
                                diff = (score - against).toString()

                            // Rows without a zone keep TableZoneContent.EMPTY; otherwise each
                            // empty zone field is replaced by an empty string.
                            t2.zone?.let { zone ->
                                empty = TableZoneContent(
                                        if (InputUtils.isNotEmptyString(zone.color)) zone.color else "",
                                        if (InputUtils.isNotEmptyString(zone.code)) zone.code else "",
                                        if (InputUtils.isNotEmptyString(zone.name)) zone.name else "")
                            }

                            val row =
                                    TableRowContent(
                                            t2.rank.toString(),
                                            moves,
                                            name,
                                            teamUuid,
                                            teamUuid,
                                            t2.played.toString(),
                                            t2.win.toString(),
                                            t2.draw.toString(),
                                            t2.lost.toString(),
                                            score.toString(),
                                            against.toString(),
                                            diff,
                                            points,
                                            isSubscribing,
                                            empty,
                                            if (InputUtils.isNotEmptyString(t2.serie)) t2.serie else "")

                            rows.add(row)
                        }
                    }

                    // The last argument is always null here.
                    t = TableContent(
                            competitionId,
                            competitionName,
                            groupName,
                            roundName,
                            rows,
                            null)
                }

                list.add(t)
            }

            return list
        }
    }
}
