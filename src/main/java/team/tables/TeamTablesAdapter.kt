/*
 * Registers the delegates that draw the tables list: legend, team row, header, blue divider,
 * filter, plain divider, the StringHelpers handlers and, last, the injected group delegate. The
 * same listener goes to the row and filter delegates, so taps and filter changes reach the
 * fragment.
 */
package team.tables

import app.helpers.StringHelpers
import app.ui.adapter.DiffListAdapter
import app.tables.adapter.TableFilterDelegate
import app.tables.adapter.TableHeaderDelegate
import app.tables.adapter.TableLegendDelegate
import app.tables.adapter.TableRowDelegate
import dividers.row.BlueDividerAdapter
import dividers.row.DividerAdapter
import h.n.navigation.adapter.factory.TableGroupDelegate

class TeamTablesAdapter(listener: TableListener, tableGroupDelegateAdapter: TableGroupDelegate) :
  DiffListAdapter() {

  init {
    delegates.addDelegate(TableLegendDelegate())
    delegates.addDelegate(TableRowDelegate(listener))
    delegates.addDelegate(TableHeaderDelegate())
    delegates.addDelegate(BlueDividerAdapter())
    delegates.addDelegate(TableFilterDelegate(listener))
    delegates.addDelegate(DividerAdapter());

    StringHelpers.registerActionHandler(delegates)
    StringHelpers.registerDefaultHandler(delegates)

    delegates.addDelegate(tableGroupDelegateAdapter);
  }
}
