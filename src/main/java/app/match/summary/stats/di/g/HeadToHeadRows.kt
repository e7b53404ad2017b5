/*
 * Builds the head-to-head section: a title row, one HeadToHeadStatsCard with the two team ids, the
 * draw count and each team's win count, then a MoreRow.
 */
package app.match.summary.stats.di.g

import app.matchdetail.nav.ViewMarker
import app.ui.adapter.ItemMapper
import com.nornera.dependency.ads.R
import com.evtedor.livescores.domain.capabilities.football.match.MatchHeadToHeadContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.football.match.summary.row.HeadToHeadStatsCard
import com.evtedor.livescores.presentation.ui.shared.more.row.MoreRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow

class HeadToHeadRows : ItemMapper<PaperMatchDto> {
    override fun map(model: PaperMatchDto): List<ViewMarker> {
        with(model as PaperMatchDto) {
            val headToHeadContent = headToHead

            val rows = mutableListOf<ViewMarker>()
            // Missing content, or the very EMPTY instance (compared by identity, not equality),
            // yields an empty list so the section is hidden.
            if (headToHeadContent == null || headToHeadContent === MatchHeadToHeadContent.EMPTY)
                return rows

            rows += TitleRow(R.string.head_to_head, R.string.last_match)
            // Draws sit between the two team ids and the two win counts in the card's argument
            // order.
            rows += HeadToHeadStatsCard(
                    headToHeadContent.teamAId,
                    headToHeadContent.teamBId,
                    headToHeadContent.draws,
                    headToHeadContent.teamAWins,
                    headToHeadContent.teamBWins
            )
            rows += MoreRow()
            return rows
        }
    }
}
