/*
 * Builds the player-ratings section from the match lineups. When any home or away member has a
 * rating above zero, it adds a title, a title card and rows for the three best-rated players, then
 * passes the list to StringHelpers.addMoreRow. Missing lineups or all-zero ratings give an empty
 * list.
 */
package app.tables.di.module

import com.nornera.dependency.ads.R
import com.evtedor.livescores.domain.capabilities.football.player.LineupMember
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.football.match.playerrating.row.MatchPlayerRatingRow
import com.evtedor.livescores.presentation.ui.football.match.playerrating.row.MatchPlayerRatingTitleCardRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import app.helpers.StringHelpers
import app.ui.adapter.ItemMapper

class PlayerRatingRowsFactory : ItemMapper<PaperMatchDto> {
    override fun map(match: PaperMatchDto): List<Any> {
        val items = ArrayList<Any>()
        val lineups = match.lineups

        if (lineups != null) {
            val home = lineups.homeMembers
            val away = lineups.awayMembers
            val all = home + away
            val existRating = all.any { it.rating > 0f }

            if (existRating) {
                items.add(TitleRow(R.string.gn_player_ratings))
                items.add(MatchPlayerRatingTitleCardRow())

                // Top three rated players
                val items0 = all.sortedWith(PlayerRatingComparator<LineupMember>()).take(3)
                // The sort covers every member, zero-rated ones included. For ratings 0, 6.5, 8.1
                // and 7.0 the rows are 8.1, 7.0 and 6.5, and fewer than three members give fewer
                // rows. sortedWith is stable, so equal ratings keep home-before-away order.
                for (item in items0) {
                    items.add(MatchPlayerRatingRow(item, true))
                }

                StringHelpers.addMoreRow(items)
            }
        }

        return items
    }
}
