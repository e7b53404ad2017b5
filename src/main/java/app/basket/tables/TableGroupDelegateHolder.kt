/*
 * Wraps one table group delegate so it can be passed around as a single value.
 */
package app.basket.tables

import h.n.navigation.adapter.factory.TableGroupDelegate

class TableGroupDelegateHolder(val tableGroupDelegateAdapter: TableGroupDelegate)
