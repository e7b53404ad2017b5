/*
 * Registers on the inherited delegates, in order, a CompetitionsAdapter bound to mListener,
 * whatever registerActionHandler adds, and last the supplied MPU delegate.
 */
package basketball.team.competitions

import app.helpers.StringHelpers.registerActionHandler
import app.ui.adapter.DiffListAdapter
import ads.mpu.adapter.AdsMpuDelegate
import basketball.team.competitions.adapter.CompetitionsAdapter

class MpuSection(
    mListener: CompetitionsTag,
    mpuDelegateAdapter: AdsMpuDelegate
) : DiffListAdapter() {

    init {
        delegates.addDelegate(CompetitionsAdapter(mListener))

        registerActionHandler(delegates)
        delegates.addDelegate(mpuDelegateAdapter)
    }
}
