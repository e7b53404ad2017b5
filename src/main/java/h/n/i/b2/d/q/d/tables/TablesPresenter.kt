/*
 * Turns table rankings into a flat list of display rows and passes it on as a ShowTablesAction.
 * The filter field, set by RankingsFragment before each rebuild, chooses the total, home or away
 * tables. Each table becomes a group title row, a header, its team rows, a blue divider and legend
 * rows for its zones, all after one shared filter row.
 */
package h.n.i.b2.d.q.d.tables

import com.evtedor.livescores.domain.capabilities.football.table.TableContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent
import com.evtedor.livescores.domain.capabilities.football.table.TableZoneContent
import com.evtedor.livescores.presentation.ui.shared.divider.row.BlueDividerRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableFilterRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableGroupRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableHeaderRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableLegendRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableRow
import app.core.mvp.BasePresenter
import app.core.mvp.Presenter
import app.matchdetail.nav.ViewMarker
import app.tables.adapter.TableFilterDelegate
import app.datetime.InputUtils.isNotEmptyString
import app.di.component.AppSettings
import app.content.mapper.ContentMapper

class TablesPresenter constructor(val appConfigProvider: AppSettings) : BasePresenter<TableView>() {
    var filter = TableFilterDelegate.FilterMode.ALL_GAMES

    fun buildRows(content: TableRankingsContent?) {
        // Null or empty content returns without emitting anything, so the view keeps its previous
        // rows.
        if (content == null || content.isEmpty()) {
            return
        }

        val tables: List<TableContent>?

        tables = when (filter) {
            TableFilterDelegate.FilterMode.ALL_GAMES -> {
                content.totalTable
            }
            TableFilterDelegate.FilterMode.AWAY -> {
                content.awayTable
            }
            TableFilterDelegate.FilterMode.HOME -> {
                content.homeTable
            }
        }

        val rows = mutableListOf<ViewMarker>()
        // If the chosen table list is null, rows stays empty and an empty list is still emitted.
        tables?.let {
            rows.add(TableFilterRow())
            tables.forEach { table ->
                val tableZoneContents = mutableListOf<TableZoneContent>()
                val roundName: String?

                roundName = if (isNotEmptyString(table.groupName)) {
                    table.groupName
                } else if (isNotEmptyString(table.roundName)) {
                    table.roundName
                } else if (isNotEmptyString(table.name)) {
                    table.name
                } else {
                    ""
                }

                rows.add(TableGroupRow(roundName))

                rows.add((TableHeaderRow(false)))

                // Starts empty, so the first row gets true unless its zone colour is also empty,
                // and later rows get true whenever the colour changes. Example: colours A, A, B, B
                // give true, false, true, false.
                var previousZoneColor = ""
                table.tableRows.forEach { rowContent ->

                    if (rowContent.tableZoneContent.color != previousZoneColor) {
                        rows.add(TableRow(true, appConfigProvider.isSearchSelectorEnabled(), rowContent))
                    } else {
                        rows.add(TableRow(false, appConfigProvider.isSearchSelectorEnabled(), rowContent))
                    }
                    previousZoneColor = rowContent.tableZoneContent.color
                    tableZoneContents.add(rowContent.tableZoneContent)
                }
                rows.add(BlueDividerRow())
                // Legend rows skip invalid zones, zones without a description and repeats of the
                // last added colour, and only the first added legend gets true. Example: A, A, B
                // yields legends A (first) and B, while A, B, A yields three.
                var first = true
                var previousLegendColor = ""
                tableZoneContents.forEach { tableZoneContent ->
                    if (tableZoneContent.color != previousLegendColor
                            && tableZoneContent.isValid() && isNotEmptyString(tableZoneContent.description)) {
                        rows.add(TableLegendRow(first, tableZoneContent))
                        previousLegendColor = tableZoneContent.color
                        first = false
                    }
                }
            }
        }
        ContentMapper.invokeIfPresent(this, ShowTablesAction(rows))
    }
}
