/*
 * Builds the standings part of a match summary and shows only rows flagged as favourite. Rows from
 * every table in totalTable are flattened in order, and the isFav ones are collected. Each of
 * those becomes a summary TableRow under a title and a header, followed by
 * StringHelpers.addMoreRow.
 */
package app.match.summary.table

import app.matchdetail.nav.ViewMarker
import com.nornera.dependency.ads.R
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.shared.table.row.TableHeaderRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import app.di.component.AppSettings
import app.helpers.StringHelpers
import app.ui.adapter.ItemMapper

class TableSection(val appConfigProvider: AppSettings) : ItemMapper<PaperMatchDto> {
    override fun map(model: PaperMatchDto): List<ViewMarker> {
        val paperMatchDto = model as PaperMatchDto
        val tableRankingsContent = paperMatchDto.tableRankings
        val data = arrayListOf<ViewMarker>()
        val totalTable = tableRankingsContent?.totalTable
        // The title and header are added whenever totalTable holds at least one table. If no row
        // is a favourite, the section is just the title, the header and the addMoreRow output.
        if (totalTable != null && totalTable.isNotEmpty()) {
            data.add(TitleRow(title = R.string.table))
            data.add(TableHeaderRow(fromSummary = true))

            val tableRows = ArrayList<TableRowContent>()
            // Order is preserved table by table, then row by row. A team present in several tables
            // is kept once per appearance.
            for (table in totalTable) {
                tableRows.addAll(table.tableRows)
            }

            val highlightTeams = ArrayList<TableRowContent>()
            for (tableRow in tableRows) {
                if (tableRow.isFav) {
                    highlightTeams.add(tableRow)
                }
            }

            for (tableRow in highlightTeams) {
                // The showPosition flag is read from appConfigProvider.isSearchSelectorEnabled()
                // for each row added.
                data.add(
                    TableRow(fromTab = false, showPosition = appConfigProvider.isSearchSelectorEnabled(), tableRowContent = tableRow, fromSummary = true)
                )
            }

            StringHelpers.addMoreRow(data)
        }
        return data
    }
}
