/*
 * Builds the top-players part of a match summary from the DTO's stat entries and lists a single
 * category. A first pass counts total_pass entries and notes whether any shots entry exists. A
 * second pass emits value rows for the chosen category after a title and a category header, and
 * the list then goes to StringHelpers.addMoreRow.
 */
package app.match.summary.stats.di.k

import app.matchdetail.nav.ViewMarker
import com.nornera.dependency.ads.R
import com.evtedor.livescores.domain.capabilities.football.stat.StatTopPlayerContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.football.match.topplayer.row.TopPlayerCategoryRow
import com.evtedor.livescores.presentation.ui.football.match.topplayer.row.TopPlayerValueRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import app.helpers.StringHelpers
import app.ui.adapter.ItemMapper

class TopPlayersSection() : ItemMapper<PaperMatchDto> {
    override fun map(model: PaperMatchDto): List<ViewMarker> {
        val paperMatchDto = model as PaperMatchDto
        val passCategory = StatTopPlayerContent.Category.total_pass
        val shotsCategory = StatTopPlayerContent.Category.shots
        val topPlayers = paperMatchDto.statTopPlayers
        val data = arrayListOf<ViewMarker>()

        if (topPlayers != null && topPlayers.isNotEmpty()) {
            var foundPassesCategory = false
            var foundShootCategory = false
            var passesCount = 0

            // Entries of any other category are ignored by both passes.
            for (topPlayersContent in topPlayers) {
                if (topPlayersContent.category == passCategory) {
                    passesCount++
                    foundPassesCategory = true
                } else if (topPlayersContent.category == shotsCategory) {
                    foundShootCategory = true
                }
            }

            // At least three total_pass entries are required. For example, two pass entries and
            // five shots entries give an empty list.
            if ((foundPassesCategory || foundShootCategory) && passesCount > 2) {
                data.add(TitleRow(title = R.string.top_players_lower))

                // Passes take precedence over shots: when present, only total_pass entries are
                // listed.
                if (foundPassesCategory) {
                    data.add(TopPlayerCategoryRow(passCategory, true))
                    // Walks the full list again instead of collecting entries in the first pass;
                    // the value rows keep the input order.
                    for (topPlayersContent in topPlayers) {
                        if (topPlayersContent.category == passCategory) {
                            data.add(TopPlayerValueRow(topPlayersContent, true))
                        }
                    }
                } else {
                    data.add(TopPlayerCategoryRow(shotsCategory, true))
                    for (topPlayersContent in topPlayers) {
                        if (topPlayersContent.category == shotsCategory) {
                            data.add(TopPlayerValueRow(topPlayersContent, true))
                        }
                    }
                }

                StringHelpers.addMoreRow(data)
            }
        }
        return data
    }
}
