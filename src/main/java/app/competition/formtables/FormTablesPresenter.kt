/*
 * Turns rankings into the flat row list for the form tables screen, choosing the total, home or
 * away tables by the current filter. The fragment calls setFilter before bindRankings, so a new
 * filter shows on the next bind. The finished list reaches the view through invokeIfPresent with
 * an UpdateViewFunction, which shows the rows and refreshes the adapter.
 */
package app.competition.formtables

import h.n.i.b2.d.q.d.tables.TableView
import app.core.mvp.BasePresenter
import app.core.mvp.Presenter
import app.matchdetail.nav.ViewMarker
import app.content.mapper.ContentMapper.invokeIfPresent
import app.tables.adapter.TableFilterDelegate.FilterMode
import com.evtedor.livescores.domain.capabilities.football.table.TableContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent
import com.evtedor.livescores.presentation.ui.football.competition.form.row.FormTablesHeaderRow
import com.evtedor.livescores.presentation.ui.football.competition.form.row.FormTablesRow
import com.evtedor.livescores.presentation.ui.shared.divider.row.BlueDividerRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableFilterRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableGroupRow

class FormTablesPresenter : BasePresenter<TableView>() {
    /**
     * Starts at ALL_GAMES, so the total table shows until a filter is set.
     */
    private var filter = FilterMode.ALL_GAMES
    fun setFilter(enumFilter: FilterMode) {
        this.filter = enumFilter
    }

    fun bindRankings(rankings: TableRankingsContent?) {
        // Null or empty rankings leave the view untouched, while a null table set for the chosen
        // filter still sends an empty list and so clears the rows.
        if (rankings != null && !rankings.isEmpty()) {
            val tables: List<TableContent>? = when (filter) {
                FilterMode.ALL_GAMES -> rankings.totalTable
                FilterMode.HOME -> rankings.homeTable
                FilterMode.AWAY -> rankings.awayTable
            }
            val marks = ArrayList<ViewMarker>()
            if (tables != null) {
                // Example: two groups of four teams give the filter row, then per group a title, a
                // header, four team rows and a divider, for 15 rows in total.
                marks.add(TableFilterRow())
                for (tableContent in tables) {
                    // The title falls back from group name to round name to table name, skipping
                    // null or empty values, and is empty when all three are missing.
                    var title: String =
                        if (tableContent.groupName != null && tableContent.groupName.length != 0) tableContent.groupName
                        else if (tableContent.roundName != null && tableContent.roundName.length != 0)
                            tableContent.roundName
                        else if (tableContent.name == null || tableContent.name.length == 0)
                            ""
                        else
                            tableContent.name
                    marks.add(TableGroupRow(title))
                    marks.add(FormTablesHeaderRow())
                    for (row in tableContent.tableRows) {
                        marks.add(FormTablesRow(row))
                    }
                    marks.add(BlueDividerRow())
                }
            }
            invokeIfPresent(this, UpdateViewFunction(marks))
        }
    }
}
