/*
 * Holds the TableGroupDelegate that RankingsFragment passes into each TableAdapter it creates.
 */
package h.n.i.b2.d.q.d.tables

import h.n.navigation.adapter.factory.TableGroupDelegate

class TableAdapterFactory(val delegateAdapter: TableGroupDelegate)
