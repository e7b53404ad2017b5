package app.tables

import h.n.navigation.adapter.factory.TableGroupDelegate

/**
 * Holds the table group delegate so the area tables screen can hand it to its adapter.
 */
class TableGroupHolder(val tableGroupDelegateAdapter: TableGroupDelegate)
