/*
 * Builds a DiffListAdapter by registering row delegates in a fixed order. Form filter, team,
 * match, info and divider delegates come first, then the handlers StringHelpers registers, and the
 * MPU ad delegate last. mListener is shared by the filter, team and match delegates, and
 * matchContent goes only to the filter delegate.
 */
package app.keyevents.delegates

import ads.mpu.adapter.AdsMpuDelegate
import app.form.rows.FormInfosDelegate
import app.form.rows.FormMatchDelegate
import app.form.rows.FormTeamDelegate
import app.formfilter.ui.FormFilterAdapter
import app.helpers.StringHelpers
import app.ui.adapter.DiffListAdapter
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import dividers.row.DividerAdapter

class KeyEventsDelegateManager(matchContent: MatchContent, mListener: PaperFormMarker,
                               mpuDelegateAdapter: AdsMpuDelegate) : DiffListAdapter() {

    init {

        delegates.addDelegate(FormFilterAdapter(matchContent, mListener))
        delegates.addDelegate(FormTeamDelegate(mListener))
        delegates.addDelegate(FormMatchDelegate(mListener))
        delegates.addDelegate(FormInfosDelegate())
        delegates.addDelegate(DividerAdapter())

        // The action handler is registered before the default handler, and both come ahead of the
        // MPU delegate.
        StringHelpers.registerActionHandler(delegates)
        StringHelpers.registerDefaultHandler(delegates)

        delegates.addDelegate(mpuDelegateAdapter)
    }

}
