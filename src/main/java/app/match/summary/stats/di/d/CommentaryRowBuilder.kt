/*
 * Builds the commentary section as a title, commentary cards and a more row, or returns an empty
 * list when commentaries are null or empty.
 */
package app.match.summary.stats.di.d

import app.matchdetail.nav.ViewMarker
import com.nornera.dependency.ads.R
import com.evtedor.livescores.domain.capabilities.football.match.CommentaryContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.football.match.summary.row.CommentaryCard
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import app.ui.adapter.ItemMapper
import app.helpers.StringHelpers

class CommentaryRowBuilder : ItemMapper<PaperMatchDto> {
    override fun map(model: PaperMatchDto): List<ViewMarker> {
        val commentaries: List<CommentaryContent>? = model.commentaries
        val rows: ArrayList<ViewMarker> = ArrayList()
        if (!commentaries.isNullOrEmpty()) {
            rows.add(TitleRow(R.string.commentary))
            // any stops at the first commentary CommentaryTextSelector accepts, that is, the first
            // whose type is not UNKNOWN.
            val boolean = commentaries.any { commentary ->
                CommentaryTextSelector(commentary)
            }
            // Only the important commentaries if there are any, else the first three
            if (boolean) {
                // Every accepted commentary gets a card in original order with no cap; e.g. five
                // commentaries with two known types give two cards, while five all UNKNOWN give
                // the first three.
                commentaries.asSequence().filter(CommentaryTextSelector)
                    .forEach { item ->
                        rows.add(CommentaryCard(item))
                    }
            } else {
                commentaries.take(3).forEach { item ->
                    rows.add(CommentaryCard(item))
                }
            }
            StringHelpers.addMoreRow(rows)
        }
        return rows
    }
}
