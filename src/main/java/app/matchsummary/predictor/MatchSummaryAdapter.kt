/*
 * Builds the match summary list adapter by registering one delegate for each kind of summary row
 * when it is constructed. The order is: built-in card delegates created around the shared
 * SummaryListener, the injected MPU, title and predictor delegates, caller-supplied extras, and
 * last a video delegate from a factory. Two injected delegates get their click or prediction
 * listener assigned here, so building this adapter changes the objects passed in. After
 * construction, findAlneVelPosition scans the current items for the first AlneVelCard row.
 */
package app.matchsummary.predictor

import com.evtedor.livescores.presentation.ui.shared.alnevel.row.AlneVelCard
import app.ui.adapter.DiffListAdapter
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.ItemClickListener
import app.helpers.StringHelpers
import app.matchdetail.nav.ViewMarker
import app.flag.stream.FlagSource
import app.setup.ConfigInitializer
import predictor.adapter.PredictionListener
import predictor.adapter.PredictorE2Delegate
import predictor.adapter.PredictorMatchDelegate
import predictor.adapter.PredictorPreMatchDelegate
import ads.mpu.adapter.AdsMpuDelegate
import h.n.navigation.adapter.action.TitleDelegate
import app.ui.morerow.MoreRowAdapter
import app.tables.adapter.TableHeaderDelegate
import app.tables.adapter.TableRowDelegate
import app.alnevel.AlneVelAdapter
import app.match.summary.row.delegates.MatchDetailsCardDelegate
import app.match.summary.row.delegates.HeadToHeadDelegate
import app.match.summary.row.delegates.FormDelegate
import app.match.summary.row.delegates.KeyEventInfoCardDelegate
import app.match.summary.row.delegates.KeyEventEventCardDelegate
import app.match.summary.row.delegates.CommentaryDelegate
import app.match.summary.row.delegates.LineupCardDelegate
import app.match.summary.row.delegates.StatCardAdapter
import app.match.summary.row.delegates.BettingCardAdapter
import app.match.summary.row.delegates.BettingPartnerAdapter
import app.match.summary.row.delegates.BettingPartnerHeaderAdapter
import app.keyevents.adapter.rows.PenaltiesIndicatorDelegate
import app.topplayer.delegate.TopPlayerHeaderDelegate as TopPlayerHeaderRowDelegate
import app.topplayer.delegate.TopPlayerValueDelegate
import h.n.i.b2.d.q.e.comments.NoCommentAdapterDelegate
import h.n.i.b2.d.q.e.comments.UserCommentAdapterDelegate
import app.betting.paper.BettingOddAdapter
import app.betting.paper.BettingMarketAdapter
import h.n.i.b2.d.q.e.playerrating.row.PlayerRatingRowDelegate
import h.n.i.b2.d.q.e.playerrating.row.PlayerRatingTitleCardDelegate
import match.details.rows.TvChannelsMatchDetailsAdapter
import dividers.row.DividerAdapter
import app.tables.clicks.SubtitleDelegate
import app.tables.clicks.TopGoalscorersDelegate
import app.tables.clicks.TeamStatGenericTitleAdapter
import app.tables.clicks.TeamStatCompareRowAdapter

open class MatchSummaryAdapter(listener: SummaryListener,
                               matchSummaryVideoDelegateAdapterFactory: MatchSummaryVideoDelegateAdapterFactory,
                               adapterClickListener: ItemClickListener,
                               predictorListener: PredictionListener,
                               titleDelegateAdapter: TitleDelegate,
                               predictorPreMatchDelegateAdapter: PredictorPreMatchDelegate,
                               predictorMatchDelegateAdapter: PredictorMatchDelegate,
                               mpuDelegateAdapter: AdsMpuDelegate,
                               targetingCookiesManager: FlagSource,
                               delegateAdapters: Collection<AdapterDelegate<List<ViewMarker>>>,
                               predictorE2WebViewDelegateAdapter: PredictorE2Delegate,
                               trackingIdManager: ConfigInitializer
) : DiffListAdapter() {

    init {
        // All registration happens once, in the constructor. Because the class is open, a
        // subclass's own init runs after this block, so anything it adds follows the video
        // delegate.
        delegates.apply {
            //more row
            addDelegate(MoreRowAdapter(listener))
            // StringHelpers receives the collection right after the more-row delegate and before
            // MPU, whereas TableGroupAdapterSet calls it around its table-group and title
            // delegates.
            StringHelpers.registerActionHandler(this)
            StringHelpers.registerDefaultHandler(this)

            //mpu
            addDelegate(mpuDelegateAdapter)
            addDelegate(MatchDetailsCardDelegate(listener))
            addDelegate(TableHeaderDelegate(listener))
            addDelegate(TableRowDelegate(listener))
            addDelegate(HeadToHeadDelegate(listener))
            addDelegate(FormDelegate(listener))
            addDelegate(KeyEventInfoCardDelegate(listener))
            addDelegate(KeyEventEventCardDelegate(listener))
            addDelegate(PenaltiesIndicatorDelegate())
            addDelegate(CommentaryDelegate(listener))
            addDelegate(TopPlayerHeaderRowDelegate(listener))
            addDelegate(TopPlayerValueDelegate(listener))
            // The AlneVel delegate is the only one given the flag source and config initializer in
            // addition to the listener.
            addDelegate(AlneVelAdapter(listener, targetingCookiesManager, trackingIdManager))
            addDelegate(StatCardAdapter(listener))
            addDelegate(LineupCardDelegate(listener))
            addDelegate(BettingCardAdapter(listener))
            addDelegate(BettingPartnerAdapter(listener))
            addDelegate(BettingOddAdapter(listener))
            addDelegate(BettingMarketAdapter(listener))
            addDelegate(NoCommentAdapterDelegate(listener))
            addDelegate(UserCommentAdapterDelegate(listener))
            addDelegate(PlayerRatingRowDelegate(listener))
            addDelegate(PlayerRatingTitleCardDelegate())
            addDelegate(TvChannelsMatchDetailsAdapter())
            addDelegate(DividerAdapter())
            addDelegate(BettingPartnerHeaderAdapter())
            // The title delegate is an injected instance, so this assignment replaces any click
            // listener it already had. The listener is set before the delegate joins the
            // collection.
            titleDelegateAdapter.titleClickListener = adapterClickListener
            addDelegate(titleDelegateAdapter)
            addDelegate(SubtitleDelegate())
            addDelegate(TopGoalscorersDelegate(listener))
            addDelegate(TeamStatGenericTitleAdapter())
            // Only the pre-match predictor delegate gets predictorListener; the in-match and E2
            // predictor delegates are registered as they were passed in.
            predictorPreMatchDelegateAdapter.listener = predictorListener
            addDelegate(predictorPreMatchDelegateAdapter)
            addDelegate(predictorMatchDelegateAdapter)
            addDelegate(predictorE2WebViewDelegateAdapter)
            addDelegate(TeamStatCompareRowAdapter())
            // Caller-supplied delegates go in after every built-in one, in the collection's
            // iteration order; an empty collection adds nothing.
            delegateAdapters.forEach { addDelegate(it) }

            // Video
            val videoDelegateAdapter = matchSummaryVideoDelegateAdapterFactory.create(listener)
            // The video delegate is built from the factory with the same summary listener and is
            // registered last in this block.
            addDelegate(videoDelegateAdapter)


        }
    }

    // Index of the first match cast card in the items, or -1 when there is none.
    fun findAlneVelPosition(): Int {
        // When items is null the loop is skipped and -1 is returned, the same result as a list
        // with no AlneVelCard.
        if (items != null) {
            // Items are cast to List<ViewMarker> on each access. For items [divider, title,
            // AlneVelCard, AlneVelCard] the loop stops at i = 2 and returns 2.
            for (i in 0 until (items as List<ViewMarker>).size) {
                // The first match is taken, so when several AlneVelCard rows exist, the index of
                // the earliest one is returned.
                if ((items as List<ViewMarker>)[i] is AlneVelCard) {
                    return i
                }
            }
        }
        return -1
    }

}
