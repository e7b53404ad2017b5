/*
 * Builds the list adapter for the paper header screen by registering delegates once, when it is
 * created. It adds a top-players delegate wired to the listener, the StringHelpers action and
 * default handlers, and the three injected delegates.
 */
package app.competition.paper.header

import app.helpers.StringHelpers
import app.ui.adapter.DiffListAdapter
import title.top.adapter.TitleTopCompetitionDelegate
import h.n.navigation.adapter.click.InformationItemDelegate
import ads.mpu.adapter.AdsMpuDelegate

class PaperHeaderAdapter(listener: TopPlayersListener,
                         titleTopCompetitionDelegateAdapter: TitleTopCompetitionDelegate,
                         infoCardDelegateAdapter: InformationItemDelegate,
                         mpuDelegateAdapter: AdsMpuDelegate)
    : DiffListAdapter() {
    init {
        delegates.addDelegate(TopPlayersAdapterDelegate(listener))
        StringHelpers.registerActionHandler(delegates)
        StringHelpers.registerDefaultHandler(delegates)
        // The injected delegates follow the StringHelpers handlers, in the same order as in
        // PaperContentAdapter.
        delegates.addDelegate(mpuDelegateAdapter)
        delegates.addDelegate(titleTopCompetitionDelegateAdapter)
        delegates.addDelegate(infoCardDelegateAdapter)
    }
}
