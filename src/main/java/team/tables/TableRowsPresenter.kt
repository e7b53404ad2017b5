/*
 * Turns TableRankingsContent into the flat list of row markers the tables screen shows. The
 * current filter picks the home, total or away tables. The list begins with one filter row. Each
 * table then adds a group title, a header, one row per team, a divider and its zone legends. The
 * list goes to the attached view through showTables followed by refresh. Set filter before calling
 * buildRows, because it is read once at the start.
 */
package team.tables

import app.core.mvp.BasePresenter
import app.core.mvp.Presenter
import app.datetime.InputUtils
import app.di.component.AppSettings
import app.matchdetail.nav.ViewMarker
import app.content.mapper.ContentMapper.invokeIfPresent
import app.tables.adapter.TableFilterDelegate
import com.evtedor.livescores.domain.capabilities.football.table.TableContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent
import com.evtedor.livescores.domain.capabilities.football.table.TableZoneContent
import com.evtedor.livescores.presentation.ui.shared.divider.row.BlueDividerRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableFilterRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableGroupRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableHeaderRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableLegendRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableRow

class TableRowsPresenter(private val appConfigProvider: AppSettings) : BasePresenter<TeamTablesView>(),
  Presenter<TeamTablesView> {
  /**
   * Defaults to ALL_GAMES, so the first build uses totalTable.
   */
  var filter: TableFilterDelegate.FilterMode = TableFilterDelegate.FilterMode.ALL_GAMES

  fun buildRows(content: TableRankingsContent?) {
    // For null or empty rankings the view is not called at all, so whatever it last showed stays.
    if (content != null && !content.isEmpty()) {
      val tables: List<TableContent>? = when (filter) {
        TableFilterDelegate.FilterMode.HOME -> content.homeTable
        TableFilterDelegate.FilterMode.ALL_GAMES -> content.totalTable
        TableFilterDelegate.FilterMode.AWAY -> content.awayTable
      }

      val items = mutableListOf<ViewMarker>()

      // If the chosen tables are null or empty, the view still receives an empty list.
      if (tables != null && !tables.isEmpty()) {
        items.add(TableFilterRow())
        var previousLegend: String
        for (content in tables) {
          val legends = mutableListOf<TableZoneContent>()
          // A null or empty group name is replaced by "" for the group row.
          if (content.groupName.isNullOrEmpty()) items.add(TableGroupRow(content.name, "")) else items.add(TableGroupRow(content.name,content.groupName))

          items.add(TableHeaderRow(false))

          previousLegend = ""

          for (rowContent in content.tableRows) {
            // The flag is true when a row's zone colour differs from the row before it. For
            // colours green, green, red the flags are true, false, true. previousLegend is reset
            // for each table, so each table's first row gets true unless its colour is empty.
            if (rowContent.tableZoneContent.color != previousLegend) items.add(
              TableRow(
                true,
                appConfigProvider.isSearchSelectorEnabled(),
                rowContent
              )
            ) else items.add(
              TableRow(
                false,
                appConfigProvider.isSearchSelectorEnabled(),
                rowContent
              )
            )

            previousLegend = rowContent.tableZoneContent.color
            legends.add(rowContent.tableZoneContent)
          }
          items.add(BlueDividerRow())

          previousLegend = ""

          //Filter table zone legend
          var first = true
          // A legend is added only when its colour differs from the last legend added, it is valid
          // and it has a description. It is compared with the last added entry, not with every
          // earlier one, so green, red, green yields three legends.
          for (legend in legends) {
            if (legend.color != previousLegend && legend.isValid() && InputUtils.isNotEmptyString(legend.description)) {
              items.add(TableLegendRow(first, legend))
              previousLegend = legend.color
              first = false
            }
          }
        }
      }

      invokeIfPresent(this) { view: TeamTablesView ->
        view.showTables(items)
        view.refresh()
      }
    }
  }
}
