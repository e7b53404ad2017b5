/*
 * Holds the table group delegate that TeamTableFragment passes into TeamTablesAdapter.
 */
package team.tables

import h.n.navigation.adapter.factory.TableGroupDelegate

class TableAdapterFactory(val tableGroupDelegateAdapter: TableGroupDelegate)
