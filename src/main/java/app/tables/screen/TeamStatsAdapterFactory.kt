/*
 * Holds one TableGroupDelegate instance, exposed as tableGroupAdapter.
 */
package app.tables.screen

import h.n.navigation.adapter.factory.TableGroupDelegate

class TeamStatsAdapterFactory(
        tableGroupDelegateAdapter: TableGroupDelegate
) {
    val tableGroupAdapter = tableGroupDelegateAdapter
}
