/*
 * Builds the adapter for a team-stats table screen. It registers legend, header, row, divider,
 * group and filter delegates on the inherited delegates list, and hands the TableScreen listener
 * to the row and filter delegates.
 */
package app.tables.screen

import app.helpers.StringHelpers
import app.matchdetail.nav.ViewMarker
import app.tables.adapter.TableFilterDelegate
import app.tables.adapter.TableHeaderDelegate
import app.tables.adapter.TableLegendDelegate
import app.tables.adapter.TableRowDelegate
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.DiffListAdapter
import h.n.navigation.adapter.factory.TableGroupDelegate
import dividers.row.BlueDividerAdapter

class TeamStatsDelegateAdapter(
        listener: TableScreen,
        tableGroupDelegateAdapter: TableGroupDelegate
) : DiffListAdapter() {

    /**
     * This is a property, so code holding the adapter can reach the row delegate directly after
     * construction.
     */
    val statsDelegate = TableRowDelegate(listener)

    init {
        delegates.addDelegate(TableLegendDelegate())
        delegates.addDelegate(TableHeaderDelegate())
        delegates.addDelegate(statsDelegate)
        delegates.addDelegate(BlueDividerAdapter())

        StringHelpers.registerActionHandler(delegates)
        StringHelpers.registerDefaultHandler(delegates)

        // The group and filter delegates are cast to AdapterDelegate<List<ViewMarker>> so they can
        // join the same delegates list. They are registered after the StringHelpers calls.
        delegates.addDelegate(tableGroupDelegateAdapter as AdapterDelegate<List<ViewMarker>>)
        delegates.addDelegate(TableFilterDelegate(listener) as AdapterDelegate<List<ViewMarker>>)
    }
}
