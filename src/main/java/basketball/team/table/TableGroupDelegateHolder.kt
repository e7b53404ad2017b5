/*
 * Holds one TableGroupDelegate in a read-only property.
 */
package basketball.team.table

import h.n.navigation.adapter.factory.TableGroupDelegate

class TableGroupDelegateHolder(
    val tableGroupDelegateAdapter: TableGroupDelegate
)
