/*
 * Builds a list adapter for basketball match rows plus predictor cards. All the work happens in
 * the initializer, which adds row delegates to the inherited delegates manager and wires listeners
 * into the injected delegates. A single BasketFormListener is shared by every row delegate that
 * takes one. Item clicks are routed through the title delegate, and prediction callbacks through
 * the pre-match predictor delegate.
 */
package app.basketball.match.summary.rows

import app.ui.adapter.AdapterDelegate
import app.ui.adapter.DiffListAdapter
import app.ui.adapter.ItemClickListener
import app.ui.morerow.MoreRowAdapter
import app.helpers.StringHelpers
import app.basketball.summary.rows.ScoreboardRowAdapter
import app.basketball.summary.rows.ScoreboardHeaderAdapter
import app.basketball.summary.rows.BoxScoreHeaderAdapter
import app.basketball.summary.rows.BoxScoreRowAdapter
import app.basketball.summary.rows.StatisticsHeaderDelegate
import app.basketball.summary.rows.StatisticsRowDelegate
import app.basketball.summary.rows.BasketFormRowDelegate
import app.basketball.summary.rows.HeadToHeadRowDelegate
import app.tables.adapter.BasketTableHeaderAdapter
import app.tables.adapter.BasketTableRowAdapter
import app.alnevel.AlneVelAdapter
import app.match.summary.row.delegates.BettingCardAdapter
import app.betting.paper.BettingOddAdapter
import app.betting.paper.BettingMarketAdapter
import app.matchdetail.nav.ViewMarker
import app.flag.stream.FlagSource
import ads.mpu.adapter.AdsMpuDelegate
import predictor.adapter.PredictionListener
import predictor.adapter.PredictorPreMatchCardDelegate
import predictor.adapter.PredictorMatchCardDelegate
import h.n.navigation.adapter.action.TitleDelegate

/**
 * Only the injected delegates are configured from outside. The other row delegates are constructed
 * in the initializer, so each adapter instance gets its own copies of them.
 */
class PredictorListAdapterBuilder(
    listener: BasketFormListener,
    adapterClickListener: ItemClickListener,
    predictorListener: PredictionListener,
    titleDelegateAdapter: TitleDelegate,
    predictorPreMatchDelegateAdapter: PredictorPreMatchCardDelegate,
    predictorMatchDelegateAdapter: PredictorMatchCardDelegate,
    targetingCookiesManager: FlagSource,
    mpuDelegateAdapter: AdsMpuDelegate): DiffListAdapter() {

    init {
        delegates.addDelegate(AlneVelAdapter(listener, targetingCookiesManager))
        StringHelpers.registerActionHandler(delegates)
        delegates.addDelegate(ScoreboardRowAdapter(listener))
        delegates.addDelegate(ScoreboardHeaderAdapter(listener))
        delegates.addDelegate(BoxScoreHeaderAdapter(listener))
        delegates.addDelegate(BoxScoreRowAdapter(listener))
        delegates.addDelegate(StatisticsHeaderDelegate(listener))
        delegates.addDelegate(StatisticsRowDelegate(listener))
        delegates.addDelegate(BasketTableHeaderAdapter(listener))
        delegates.addDelegate(BasketTableRowAdapter(listener))
        delegates.addDelegate(BasketFormRowDelegate(listener))
        delegates.addDelegate(HeadToHeadRowDelegate(listener))
        delegates.addDelegate(BettingCardAdapter(listener))
        delegates.addDelegate(mpuDelegateAdapter)
        StringHelpers.registerActionHandler(delegates)
        delegates.addDelegate(MoreRowAdapter(listener))
        delegates.addDelegate(BettingOddAdapter(listener))
        delegates.addDelegate(BettingMarketAdapter())
        // The listener is set by mutating the injected delegate. Any other holder of the same
        // instance sees adapterClickListener as its title click listener too.
        titleDelegateAdapter.titleClickListener = adapterClickListener
        // The cast checks only that the object is an AdapterDelegate. The List<ViewMarker> type
        // argument is erased, so an item-type mismatch would surface later rather than here.
        delegates.addDelegate(titleDelegateAdapter as AdapterDelegate<List<ViewMarker>>)
        // Only the pre-match card gets predictorListener. The match card delegate added last has
        // no listener assigned in this class.
        predictorPreMatchDelegateAdapter.listener = predictorListener
        delegates.addDelegate(predictorPreMatchDelegateAdapter as AdapterDelegate<List<ViewMarker>>)
        delegates.addDelegate(predictorMatchDelegateAdapter as AdapterDelegate<List<ViewMarker>>)
    }
}
