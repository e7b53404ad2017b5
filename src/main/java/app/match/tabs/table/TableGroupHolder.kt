/*
 * Holds the given table group delegate, exposed as delegateAdapter.
 */
package app.match.tabs.table

import h.n.navigation.adapter.factory.TableGroupDelegate

class TableGroupHolder(tableGroupDelegateAdapter: TableGroupDelegate) {
    val delegateAdapter: TableGroupDelegate

    init {
        delegateAdapter = tableGroupDelegateAdapter
    }
}
