/*
 * List adapter for table screens that registers delegates for legend, header, team row, blue
 * divider, filter, plain divider and group rows, plus two handlers from StringHelpers. Row clicks
 * and filter picks from the row and filter delegates go to the same TableMatchListener.
 */
package h.n.i.b2.d.q.d.tables

import app.helpers.StringHelpers
import app.ui.adapter.DiffListAdapter
import h.n.navigation.adapter.factory.TableGroupDelegate
import dividers.row.BlueDividerAdapter
import dividers.row.DividerAdapter
import app.tables.adapter.TableFilterDelegate
import app.tables.adapter.TableHeaderDelegate
import app.tables.adapter.TableLegendDelegate
import app.tables.adapter.TableRowDelegate

class TableAdapter(listener: TableMatchListener, tableGroupDelegateAdapter: TableGroupDelegate) : DiffListAdapter() {
    init {
        delegates.apply {
            addDelegate(TableLegendDelegate())
            addDelegate(TableHeaderDelegate())
            addDelegate(TableRowDelegate(listener))
            addDelegate(BlueDividerAdapter())
            addDelegate(TableFilterDelegate(listener))
            addDelegate(DividerAdapter())
            StringHelpers.registerActionHandler(this)
            StringHelpers.registerDefaultHandler(this)
            addDelegate(tableGroupDelegateAdapter)
        }
    }
}
