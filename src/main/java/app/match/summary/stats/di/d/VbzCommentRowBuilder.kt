/*
 * Builds the comments section as a title, then one row per comment in order, with the row type
 * chosen by isNoUserComment. A more row is added only when no comment carries that flag. Null or
 * empty comments give an empty list.
 */
package app.match.summary.stats.di.d

import app.matchdetail.nav.ViewMarker
import com.nornera.dependency.ads.R
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.football.match.vbz.row.VbzNoUserCommentaryRow
import com.evtedor.livescores.presentation.ui.football.match.vbz.row.VbzUserCommentaryRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import app.ui.adapter.ItemMapper
import app.helpers.StringHelpers

class VbzCommentRowBuilder : ItemMapper<PaperMatchDto> {
    override fun map(model: PaperMatchDto): List<ViewMarker> {
        val comments = model.matchComments
        val rows: ArrayList<ViewMarker> = ArrayList()
        // Set by any no-user comment, so a single such comment anywhere suppresses the more row
        // for the whole section.
        var hasNoUserComment = false
        if (!comments.isNullOrEmpty()) {
            rows.add(TitleRow(R.string.comments))
            for (item in comments) {
                when (item.isNoUserComment) {
                    true -> {
                        rows.add(VbzNoUserCommentaryRow(item))
                        hasNoUserComment = true
                    }

                    false -> rows.add(VbzUserCommentaryRow(item))
                }

            }
            if (!hasNoUserComment) {
                StringHelpers.addMoreRow(rows)
            }
        }
        return rows
    }
}
