/*
 * Builds the list adapter for a team's table views by registering its row delegates at
 * construction. These are the table legend, header and rows; the basket-table header and rows;
 * competition entries; blue and plain dividers; default handlers added through StringHelpers; and
 * an injected table-group delegate.
 */
package app.team.tabs

import app.helpers.StringHelpers
import app.explore.autocomplete.delegate.ExploreCompetitionDelegate
import dividers.row.BlueDividerAdapter
import dividers.row.DividerAdapter
import app.tables.adapter.BasketTableHeaderAdapter
import app.tables.adapter.BasketTableRowAdapter
import app.tables.adapter.TableHeaderDelegate
import app.tables.adapter.TableLegendDelegate
import app.tables.adapter.TableRowDelegate
import app.ui.adapter.DiffListAdapter
import h.n.navigation.adapter.factory.TableGroupDelegate

class TeamTabsAdapter(
    listener: TablesContract,
    tableGroupDelegateAdapter: TableGroupDelegate
) : DiffListAdapter() {

    /**
     * The one TablesContract listener is passed to every delegate here that takes one: table rows,
     * basket-table rows and competition entries. The legend, headers and dividers get none.
     */
    init {
        delegates.addDelegate(TableLegendDelegate())
        delegates.addDelegate(TableRowDelegate(listener))
        delegates.addDelegate(TableHeaderDelegate())
        delegates.addDelegate(BlueDividerAdapter())

        StringHelpers.registerDefaultHandler(delegates)

        delegates.addDelegate(BasketTableHeaderAdapter())
        delegates.addDelegate(BasketTableRowAdapter(listener))

        delegates.addDelegate(ExploreCompetitionDelegate(listener))
        delegates.addDelegate(DividerAdapter())
        // The table-group delegate is supplied by the caller rather than built here and is
        // registered last.
        delegates.addDelegate(tableGroupDelegateAdapter)
    }
}
