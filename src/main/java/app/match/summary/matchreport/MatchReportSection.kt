/*
 * Builds the match-report part of the summary as either nothing or a title row followed by one
 * card filled from the DTO's news item.
 */
package app.match.summary.matchreport

import app.matchdetail.nav.ViewMarker
import com.nornera.dependency.ads.R
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.match.summary.row.MatchReportCard
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import app.ui.adapter.ItemMapper

class MatchReportSection() : ItemMapper<PaperMatchDto> {
    override fun map(model: PaperMatchDto): List<ViewMarker> {
        val paperMatchDto = model as PaperMatchDto
        val news = paperMatchDto.news
        // Null news and a null or empty news id are treated alike, so neither the title nor the
        // card is shown.
        if (news == null || news.id.isNullOrEmpty()) return listOf()
        return listOf(
            TitleRow(title = R.string.match_report),
            MatchReportCard(
                id = news.id,
                publishedTime = news.publishDate,
                imageUrl = news.imageUrl,
                title = news.title,
                summary = news.teaser,
                section = news.category
            )
        )
    }
}
