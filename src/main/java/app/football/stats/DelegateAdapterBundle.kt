/*
 * Groups the table-group, title and MPU delegates, the same three that TableGroupAdapterSet takes
 * as arguments.
 */
package app.football.stats

import h.n.navigation.adapter.factory.TableGroupDelegate
import h.n.navigation.adapter.action.TitleDelegate
import ads.mpu.adapter.AdsMpuDelegate

class DelegateAdapterBundle constructor(
	val tableGroupDelegateAdapter: TableGroupDelegate,
	val titleDelegateAdapter: TitleDelegate,
	val mpuDelegateAdapter: AdsMpuDelegate
)
