/*
 * Builds the form section of a match summary: a title row, one FormCard comparing home and away
 * overall form, and a MoreRow. When form data is missing or EMPTY, or either side lacks an overall
 * entry, it returns an empty list so the section is left out.
 */
package app.match.summary.stats.di.f

import app.matchdetail.nav.ViewMarker
import app.ui.adapter.ItemMapper
import com.nornera.dependency.ads.R
import com.evtedor.livescores.domain.capabilities.football.match.MatchFormContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.football.match.summary.row.FormCard
import com.evtedor.livescores.presentation.ui.shared.more.row.MoreRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow

class FormRows : ItemMapper<PaperMatchDto> {
    override fun map(model: PaperMatchDto): List<ViewMarker> {
        val paperMatchDto = model as PaperMatchDto
        val matchFormContent = paperMatchDto.matchForm
        val rows = mutableListOf<ViewMarker>()

        if (matchFormContent == null
                || matchFormContent == MatchFormContent.EMPTY
                || matchFormContent.homeForm == null
                || matchFormContent.homeForm!!.overall == null
                || matchFormContent.awayForm == null
                || matchFormContent.awayForm!!.overall == null
            ) {
                return rows
            }

            rows += TitleRow(R.string.form_lower, R.string.last_match)
            // Both overall entries were checked for null above, so these non-null assertions rely
            // on that check running first.
            val homeScores = matchFormContent.homeForm!!.overall!!
            val awayScores = matchFormContent.awayForm!!.overall!!
        // Values are passed home then away for each of id, name and logo.
        rows += FormCard(
                matchFormContent.homeTeamName,
                matchFormContent.awayTeamName,
                homeScores.id,
                awayScores.id,
                homeScores.name,
                awayScores.name,
                homeScores.logo,
                awayScores.logo
        )
        rows += MoreRow()

            return rows
        }
}
