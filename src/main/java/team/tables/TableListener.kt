/*
 * Callbacks from the table list: a tapped row, which may be null, and a changed home, all or away
 * filter.
 */
package team.tables

import app.tables.adapter.TableFilterDelegate
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent

interface TableListener {
  fun onRowClicked(content: TableRowContent?)
  fun onFilterChanged(enumFilter: TableFilterDelegate.FilterMode)
}
