/*
 * Carries one injected table group delegate for the form tables adapter.
 */
package app.competition.formtables

import h.n.navigation.adapter.factory.TableGroupDelegate

class AdapterFactory(val tableGroupDelegateAdapter: TableGroupDelegate)
