package app.tables

import h.n.navigation.adapter.factory.TableGroupDelegate

/**
 * Holds the table group delegate; the field is internal, so code outside the module cannot reach
 * it.
 */
class TableGroupHolder(internal val tableGroupDelegateAdapter: TableGroupDelegate)
