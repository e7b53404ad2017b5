/*
 * Builds a list adapter for stats tables by registering row delegates in a fixed sequence at
 * construction. Four built-in stat row delegates come first, then the injected MPU delegate, then
 * the injected table-group and title delegates.
 */
package app.football.stats

import app.ui.adapter.DiffListAdapter
import app.helpers.StringHelpers
import h.n.navigation.adapter.factory.TableGroupDelegate
import h.n.navigation.adapter.action.TitleDelegate
import ads.mpu.adapter.AdsMpuDelegate
import app.football.stats.delegates.AccuracyRowDelegate
import app.football.stats.delegates.PossessionRowDelegate
import app.football.stats.delegates.ProgressRowDelegate
import app.football.stats.delegates.ShotsRowDelegate

class TableGroupAdapterSet(tableGroupDelegateAdapter: TableGroupDelegate,
                           titleDelegateAdapter: TitleDelegate,
                           mpuDelegateAdapter: AdsMpuDelegate) : DiffListAdapter() {

    init {
        delegates.addDelegate(ShotsRowDelegate())
        delegates.addDelegate(ProgressRowDelegate())
        delegates.addDelegate(PossessionRowDelegate())
        delegates.addDelegate(AccuracyRowDelegate())
        delegates.addDelegate(mpuDelegateAdapter)
        // The whole delegate collection is handed to StringHelpers here and again at the end, so
        // anything it registers lands after the MPU delegate or after the title delegate.
        StringHelpers.registerActionHandler(delegates)
        delegates.addDelegate(tableGroupDelegateAdapter)
	    delegates.addDelegate(titleDelegateAdapter)
        StringHelpers.registerDefaultHandler(delegates)
    }

}
