/*
 * Builds the home screen list adapter by registering, at construction, every row delegate it needs
 * on the inherited delegates collection. The host callbacks are passed to several delegates, while
 * the popup controller goes to the top selectors, goal, competition row and football match
 * delegates. The ad delegate, the rating delegate and each extra row cache are added as the very
 * instances the caller supplies.
 */
package app.datepicker

import ads.mpu.adapter.AdsMpuDelegate
import app.betting.partners.BettingPartnersAdapter
import app.helpers.StringHelpers
import app.home.row.delegate.LowCoverageGamesDelegate
import app.home.row.delegate.MyGoalDelegate
import app.home.row.delegate.NoLiveGamesDelegate
import app.home.row.delegate.TopSelectorsDelegate
import app.items.ItemListCache
import app.space.adapter.SpaceMatchesAdapter
import app.space.adapter.SpaceShadowAdapter
import app.ui.adapter.DiffListAdapter
import app.ui.basketball.rows.BasketballCompetitionAdapter
import app.ui.basketball.rows.BasketballMatchAdapter
import app.ui.titleheader.TitleHeaderMatchesListDelegate
import football.competition.row.CompetitionRowDelegate
import football.competition.row.FootballCompetitionGroupDelegate
import football.competition.row.FootballMatchAdapterDelegate
import ui.dazn.HtmlScrollerDelegate
import ui.overlay.TooltipVisibilityController
import ui.rating.RatingDelegate

class ConsentListAdapter(listener: ContentHostCallbacks,
                         popupManager: TooltipVisibilityController,
                         mpuDelegateAdapter: AdsMpuDelegate,
                         ratingDelegateAdapter: RatingDelegate,
                         matchListAdapters: Set<ItemListCache>
                         ) : DiffListAdapter() {
    init {
        StringHelpers.registerDefaultHandler(delegates)
        delegates.addDelegate(mpuDelegateAdapter)
        delegates.addDelegate(SpaceShadowAdapter())
        StringHelpers.registerActionHandler(delegates)
        delegates.addDelegate(
            TopSelectorsDelegate(
                listener,
                popupManager
            )
        )
        delegates.addDelegate(MyGoalDelegate(popupManager))
        delegates.addDelegate(CompetitionRowDelegate(listener).apply {
            rowListener = popupManager
        })
        delegates.addDelegate(FootballMatchAdapterDelegate(listener).apply {
            adapterConfig = popupManager
        })
        delegates.addDelegate(BasketballCompetitionAdapter(listener))
        delegates.addDelegate(BasketballMatchAdapter(listener))
        // apply mutates the injected rating delegate itself, replacing its ratingListener with
        // this adapter's host, so when one instance is shared by several adapters, as
        // AdapterDependencies does, only the most recently built adapter's host receives rating
        // callbacks.
        delegates.addDelegate(ratingDelegateAdapter.apply {
            ratingListener = listener
        })
        delegates.addDelegate(BettingPartnersAdapter(listener))
        delegates.addDelegate(SpaceMatchesAdapter())
        delegates.addDelegate(FootballCompetitionGroupDelegate())
        delegates.addDelegate(TitleHeaderMatchesListDelegate())
        delegates.addDelegate(NoLiveGamesDelegate())
        delegates.addDelegate(LowCoverageGamesDelegate(listener))
        delegates.addDelegate(HtmlScrollerDelegate(listener))
        // Each row cache in the set becomes its own delegate; the set's iteration order decides
        // their registration order, and an empty set adds nothing.
        for (matchListAdapter in matchListAdapters) {
            delegates.addDelegate(matchListAdapter)
        }
    }
}
