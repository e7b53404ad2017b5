/*
 * Shows a basketball match summary as a RecyclerView list and turns user actions on it into
 * navigation, analytics and presenter calls. onActivityCreated builds the adapter from the
 * delegate adapters in adapterFactory and attaches it; the other adapter methods depend on that.
 * Content from the parent arrives through onContentLoaded and goes to the presenter. The
 * presenter's view calls setItems, showItem and clearItems update the adapter. Title-row clicks
 * switch the parent fragment's view pager, AlneVel callbacks log page views keyed by match id, and
 * prediction picks go back to the presenter.
 */
package app.basketball.match.summary.rows

import android.content.Intent
import android.os.Bundle
import app.analytics.match.MatchLogger
import app.basketball.odds.BasketMatchFragment
import app.basketball.odds.Receiver
import app.datetime.InputUtils
import app.functional.Converter
import app.matchdetail.nav.BaseAdsFragment
import app.matchdetail.nav.RetryListener
import app.matchdetail.nav.ViewMarker
import app.matchpage.MatchPageContent
import app.settings.AppPreferences
import app.ui.adapter.ItemClickListener
import com.nornera.dependency.ads.R
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorPreMatchCard
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import com.evtedor.livescores.presentation.views.activities.SettingsWebviewActivity
import predictor.adapter.PredictionListener
import predictor.adapter.PredictionSide

/**
 * Hosts the basketball match summary list; row clicks, prediction picks and the AlneVel header,
 * play and footer events all arrive here.
 */
class BasketMatchSummaryFragment : BaseAdsFragment<PredictorListView, BasketPredictorPresenter>(), PredictorListView,
    BasketFormListener, ItemClickListener, PredictionListener, Receiver<BasketMatchPageContent> {


    /**
     * Assigned only in onActivityCreated when an activity is present; setItems, showItem,
     * clearItems and onItemClick read it, so they must run after that assignment.
     */
    lateinit var basketMatchSummaryAdapter: PredictorListAdapterBuilder

    /**
     * Used only to record that the tooltip was shown once the header is clicked.
     */
    lateinit var tooltipHelper: AppPreferences

    lateinit var matchAnalyticsLogger: MatchLogger

    /**
     * Turns the current basketball content into the generic page content that the summary
     * analytics call takes.
     */
    lateinit var matchContentConverter: Converter<BasketMatchContent, MatchPageContent>


    lateinit var adapterFactory: PredictorAdapterHolder

    override fun isVisibleToUser(): String? {
        return "livescores_paper_summary"
    }

    override fun onRefresh(): String? {
        return "Match Summary"
    }

    override fun sendPageTracking() {
        super.sendPageTracking()
        // Reads isLoggable from the presenter after the base page tracking has run.
        presenter.isLoggable
    }

    override fun isMatchTab(): Boolean {
        return false
    }

    override fun pauseAds() {
        super.pauseAds()
        // Besides pausing ads, cancels the presenter's subscriptions.
        presenter.cancelSubscriptions()
    }

    /**
     * Adapter updates are deferred until the tab has started, so a later call replaces a
     * not-yet-run update and only the latest list is shown.
     */
    override fun setItems(data: List<ViewMarker>) {
        setPendingTask(object : RetryListener { override fun onRetry() {
            // The lambda captures this call's list, so the list that is applied is the one passed
            // to the call whose task runs.
            basketMatchSummaryAdapter.items = data
            basketMatchSummaryAdapter.notifyDataSetChanged()
        } })
    }

    override fun showsAdsBanner(): Boolean {
        return true
    }

    override fun onFragmentVisible() {
        // Without loaded content there is nothing to convert, so no summary event is logged.
        if (basketMatchContent == null) {
            return
        }

        val aFootballMatchSummary = matchContentConverter.convert(basketMatchContent!!)
        matchAnalyticsLogger.trackSummary(aFootballMatchSummary)

    }

    override fun clearItems() {
        basketMatchSummaryAdapter.notifyDataSetChanged()
    }

    override fun onContentLoaded(data: BasketMatchPageContent) {
        // Predictions are requested only while the fragment is attached to its activity; content
        // that arrives after it is detached is dropped.
        if (isAdded) presenter.loadNbaPredictions(data)
    }

    override fun onHeaderClick() {
        // The tooltip flag below is set even when no event is logged because the match id is
        // missing or empty.
        if (matchContent != null && InputUtils.isNotEmptyString(matchContent!!.matchId)) {
            analytics.onTrackPageView(
                "AlneVel",
                "Open",
                matchContent!!.matchId!!,
                true
            )
        }

        tooltipHelper.setTooltipShown(true)
    }
    override fun onShowDetails() {
        // The betting web view opens only when the primary partner has a non-empty link, which is
        // passed as "betting_url" with mode "mode_betting".
        if(InputUtils.isNotEmptyString(bettingConfig.primaryPartner().link)) {
            val intent = Intent(context, SettingsWebviewActivity::class.java)
            intent.putExtra(
                "mode",
                "mode_betting"
            )
            intent.putExtra(
                "betting_url",
                bettingConfig.primaryPartner().link
            )
            context.startActivity(intent)
        }
    }
    override fun onRetry() {
        if (matchContent != null && InputUtils.isNotEmptyString(matchContent!!.matchId)) {
            analytics.onTrackPageView(
                "AlneVel",
                "Play",
                matchContent!!.matchId!!,
                true
            )
        }
    }

    override fun onFooterClick() {
        if (matchContent != null && InputUtils.isNotEmptyString(matchContent!!.matchId)) {
            analytics.onTrackPageView(
                "AlneVel",
                "Close",
                matchContent!!.matchId!!,
                true
            )
        }
    }

    override fun onItemClick(item: ViewMarker) {
        if (activity != null && parentFragment is BasketMatchFragment) {
            val basketMatchFragment = parentFragment as BasketMatchFragment
            var tabIndex = 0
            // The tab index is the number of non-scoreboard titles up to and including the clicked item; 0 if it is not listed
            basketMatchSummaryAdapter.items?.let { items ->
                var titleCount = 0
                // Example: with rows [Title(scoreboard), A, Title(X), B, Title(Y)], a click on B
                // counts only Title(X) and gives tab 1, and a click on Title(Y) gives tab 2.
                for (obj in items) {
                    if (obj is TitleRow && obj.titleRes != R.string.scoreboard) {
                        titleCount++
                    }
                    // Identity comparison, so only the listed instance matches; an equal row that
                    // is a different object does not.
                    if (obj === item) {
                        tabIndex = titleCount
                        break
                    }
                }
            }

            basketMatchFragment.matchViewPager.currentItem = tabIndex

        }
    }

    override fun showItem(predictorCard: ViewMarker) {
        var index = 0
        // The loop does not break, so if several predictor cards are listed, the last one's
        // position is used; for cards at 2 and 5, index is 5.
        for (i in 0 until basketMatchSummaryAdapter.items!!.size) {
            val obj = basketMatchSummaryAdapter.items!![i]
            if (obj is PredictorPreMatchCard) {
                index = i
            }
        }
        // The list is copied and reassigned, and only the one changed position is notified, so the
        // rest of the list is not rebound.
        val items: MutableList<ViewMarker> = basketMatchSummaryAdapter.items.toMutableList()
        items.removeAt(index)
        items.add(index, predictorCard)
        basketMatchSummaryAdapter.items = items
        basketMatchSummaryAdapter.notifyItemChanged(index)
    }



    override fun onPredictionSelected(predictionOption: PredictionSide) {
        if (basketMatchContent != null) {
            // Only the chosen prediction value is forwarded, and only once basketball content has
            // been loaded.
            presenter.loadTeamPredictions(
                    predictionOption.prediction)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity != null) {
            // The fragment itself is passed three times as the adapter's listeners, followed by
            // the delegate adapters and cookie manager taken from adapterFactory.
            basketMatchSummaryAdapter = PredictorListAdapterBuilder(this,this, this,
                    adapterFactory.titleDelegateAdapter,
                    adapterFactory.predictorPreMatchDelegateAdapter,
                    adapterFactory.predictorMatchDelegateAdapter,
                    adapterFactory.targetingCookiesManager,
                    adapterFactory.mpuDelegateAdapter)
            recyclerView.setAdapter(basketMatchSummaryAdapter)
        }
    }

}
