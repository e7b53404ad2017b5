/*
 * Builds the list adapter for the form tables screen by registering one delegate for each row kind
 * the presenter emits: team form rows, column headers, blue dividers, the filter bar and group
 * titles. Each item is drawn by whichever registered delegate claims its row type.
 */
package app.competition.formtables

import app.competition.formtables.rows.FormTablesHeaderDelegate
import app.competition.formtables.rows.FormTablesRowDelegate
import h.n.i.b2.d.q.d.tables.TableMatchListener
import app.helpers.StringHelpers
import app.tables.adapter.TableFilterDelegate
import app.ui.adapter.DiffListAdapter
import h.n.navigation.adapter.factory.TableGroupDelegate
import dividers.row.BlueDividerAdapter
import dividers.row.DividerAdapter

class FormTablesAdapter(listener: TableMatchListener, tableGroupDelegateAdapter: TableGroupDelegate) : DiffListAdapter() {
    init {
        // The row and filter delegates get the same listener, so row clicks and filter choices
        // both reach the fragment.
        delegates.addDelegate(FormTablesRowDelegate(listener))
        delegates.addDelegate(FormTablesHeaderDelegate())
        delegates.addDelegate(BlueDividerAdapter())
        delegates.addDelegate(TableFilterDelegate(listener))
        delegates.addDelegate(DividerAdapter())
        StringHelpers.registerDefaultHandler(delegates)
        delegates.addDelegate(BlueDividerAdapter())
        delegates.addDelegate(tableGroupDelegateAdapter)
    }
}
