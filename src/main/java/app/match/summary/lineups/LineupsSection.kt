/*
 * Turns a match DTO's lineup data into summary rows: a title, one card carrying both team ids and
 * formations, then whatever StringHelpers.addMoreRow appends. Without lineup data the list stays
 * empty, so the section is skipped.
 */
package app.match.summary.lineups

import app.matchdetail.nav.ViewMarker
import com.nornera.dependency.ads.R
import com.evtedor.livescores.domain.capabilities.football.match.LineupsContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.football.match.summary.row.LineupCard
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import app.helpers.StringHelpers
import app.ui.adapter.ItemMapper

class LineupsSection() : ItemMapper<PaperMatchDto> {
    override fun map(model: PaperMatchDto): List<ViewMarker> {
        val paperMatchDto = model as PaperMatchDto
        val lineupsContent = paperMatchDto.lineups
        val data = arrayListOf<ViewMarker>()

        // The check uses identity, so only the shared LineupsContent.EMPTY instance counts as
        // empty; an equal but separate object still produces rows.
        if (lineupsContent != null && lineupsContent !== LineupsContent.EMPTY) {
            data.add(TitleRow(title = R.string.line_ups))

            data.add(LineupCard(lineupsContent.firstTeamId, lineupsContent.secondTeamId,
                    lineupsContent.firstTeamFormation, lineupsContent.secondTeamFormation))

            StringHelpers.addMoreRow(data)
        }
        return data
    }
}
