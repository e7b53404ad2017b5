/*
 * Builds the list adapter for the paper content screen by registering delegates once, when it is
 * created. It adds a top-teams delegate wired to the click listener, the StringHelpers action and
 * default handlers, and the three injected delegates.
 */
package app.competition.paper.content

import app.helpers.StringHelpers
import app.ui.adapter.DiffListAdapter
import title.top.adapter.TitleTopCompetitionDelegate
import h.n.navigation.adapter.click.InformationItemDelegate
import ads.mpu.adapter.AdsMpuDelegate

class PaperContentAdapter(listener: TopTeamsClickListener,
                          titleTopCompetitionDelegateAdapter: TitleTopCompetitionDelegate,
                          infoCardDelegateAdapter: InformationItemDelegate,
                          mpuDelegateAdapter: AdsMpuDelegate)
    : DiffListAdapter() {
    init {
        delegates.addDelegate(TopTeamsAdapter(listener))
        StringHelpers.registerActionHandler(delegates)
        StringHelpers.registerDefaultHandler(delegates)
        // The injected MPU, title and info-card delegates are added after the StringHelpers
        // handlers, in the same order PaperHeaderAdapter uses.
        delegates.addDelegate(mpuDelegateAdapter)
        delegates.addDelegate(titleTopCompetitionDelegateAdapter)
        delegates.addDelegate(infoCardDelegateAdapter)
    }
}
