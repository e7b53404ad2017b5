/*
 * Callbacks for row clicks and filter picks, implemented by RankingsFragment and given to
 * TableAdapter's delegates.
 */
package h.n.i.b2.d.q.d.tables

import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import app.tables.adapter.TableFilterDelegate

interface TableMatchListener {
    fun onRowClicked(content: TableRowContent?)
    fun onFilterSelected(enumFilter: TableFilterDelegate.FilterMode)
}
