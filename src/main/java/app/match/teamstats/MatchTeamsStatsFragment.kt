/*
 * Shows the season team-stats tab of a match page and acts as both its view and its filter
 * listener. onActivityCreated builds a MatchTeamStatsAdapter from the injected TeamStatsDelegates
 * and attaches it to the list. After that, match updates arrive through accept and filter taps
 * come back through the TeamStatsFilterListener methods, and both paths end in the presenter's
 * displayTeamStats. Rows reach the screen through showData, which defers the adapter update into a
 * pending RetryListener task.
 */
package app.match.teamstats

import android.os.Bundle
import app.analytics.match.MatchLogger
import app.betting.stats.types.FullTimeResult
import app.betting.stats.types.HalfTimeResult
import app.betting.stats.types.ScoredConcededTotal
import app.betting.stats.types.ScoredOrConceded
import app.betting.stats.types.StatsFilter
import app.betting.stats.types.StatsPeriod
import app.football.stats.LineupsRowsView
import app.functional.Converter
import app.match.paper.content.MatchFragment
import app.match.paper.content.MatchUpdateReceiver
import app.matchdetail.nav.RetryListener
import app.matchdetail.nav.BaseAdsFragment
import app.matchdetail.nav.ViewMarker
import app.matchpage.MatchPageContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto

class MatchTeamsStatsFragment : BaseAdsFragment<LineupsRowsView, TeamStatsPresenter>(),
        TeamStatsView, MatchUpdateReceiver<PaperMatchDto>, TeamStatsFilterListener {

    companion object {
        /**
         * The tab for the given match; BaseAdsFragment reads it back from the "match" argument.
         */
        @JvmStatic
        fun newInstance(matchContent: MatchContent) = MatchTeamsStatsFragment().apply {
            arguments = Bundle().apply { putParcelable("match", matchContent) }
        }
    }

    lateinit var matchAnalyticsLogger: MatchLogger

    /**
     * This must be set before onActivityCreated runs, because that method reads its two delegates;
     * reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var matchTeamsStatAdapterFactory: TeamStatsDelegates
    /**
     * This is assigned only in onActivityCreated, and both showData's task and notifyDataChanged
     * read it, so neither may run before that.
     */
    lateinit var matchTeamsStatsAdapter: MatchTeamStatsAdapter

    /**
     * onFragmentVisible uses this to turn the match into the page content that the logger takes.
     */
    lateinit var matchContentConverter: Converter<MatchContent, MatchPageContent>

    override fun isVisibleToUser(): String {
        return "livescores_paper_teams_stats"
    }

    override fun onRefresh(): String {
        return "Season Stats"
    }

    override fun isMatchTab(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without an activity the adapter stays unassigned and the list gets no adapter.
        if (activity == null) {
            return
        }

        val factory = matchTeamsStatAdapterFactory
        matchTeamsStatsAdapter = MatchTeamStatsAdapter(this, factory.teamStatFilterDelegate, factory.teamStatCategoryFilterDelegate)
        recyclerView.adapter = matchTeamsStatsAdapter
    }

    override fun showsAdsBanner(): Boolean {
        return true
    }

    // TeamStatsFilterListener
    override fun onTableFilterSelected(filter: FullTimeResult) {
        val analyticsValue = filter.name
        val analyticsType = "RESULTS_AGAINST_TABLE_POSITION"

        logFilterAnalytics(analyticsType, analyticsValue)

        // The filter is applied before redisplay, so displayTeamStats rebuilds the rows from the
        // stored seasonTeamStat under the new setting. Every filter callback below keeps the same
        // log, apply, display order.
        presenter.applyFilter(filter)
        presenter.displayTeamStats(presenter.seasonTeamStat)
    }

    override fun onPlayerSelected(playerContent: PlayerContent) {
        if (activity != null) {
            // Only a MatchFragment parent can open the player profile; with any other parent, or
            // none, the tap does nothing.
            if (parentFragment != null && parentFragment is MatchFragment) {
                (parentFragment as MatchFragment).openPlayerProfile(playerContent)
            }
        }
    }

    override fun onTopScorerFilterSelected(filter: StatsPeriod) {
        val analyticsValue = filter.name
        val analyticsType = "TOP_SCORER"

        logFilterAnalytics(analyticsType, analyticsValue)

        presenter.applyScorerFilter(filter)
        presenter.displayTeamStats(presenter.seasonTeamStat)
    }

    override fun onAverageGoalsFilterSelected(filter: ScoredOrConceded) {

        val analyticsValue = filter.name
        val analyticsType = "AVERAGE_GOALS"
        logFilterAnalytics(analyticsType, analyticsValue)

        presenter.applyScoreFilterFilter(filter)
        presenter.displayTeamStats(presenter.seasonTeamStat)
    }

    override fun onGoalsPerGameFilterSelected(filter: ScoredConcededTotal) {
        val analyticsValue = filter.name
        val analyticsType = "GOALS_PER_GAME"

        logFilterAnalytics(analyticsType, analyticsValue)

        presenter.applyGoalModeFilter(filter)
        presenter.displayTeamStats(presenter.seasonTeamStat)
    }

    override fun onFullTimeOutcomeFilterSelected(filter: HalfTimeResult) {
        val analyticsValue = filter.name
        val analyticsType = "FULL_TIME_OUTCOME"

        logFilterAnalytics(analyticsType, analyticsValue)

        presenter.applyOutcomeFilter(filter)
        presenter.displayTeamStats(presenter.seasonTeamStat)
    }

    /**
     * Category filters send the filter event themselves, not through logFilterAnalytics, with
     * "CATEGORY" as the filter type.
     */
    override fun onCategoryFilterSelected(category: StatsFilter) {
        val analyticsValue = category.name

        val match = matchContent
        analytics.onOpenRalneVex(
                "CATEGORY", analyticsValue,
                match.homeId, match.awayId,
                match.matchId, match.competitionContent.id
        )

        presenter.applyListFilter(category)
        presenter.displayTeamStats(presenter.seasonTeamStat)
    }

    /**
     * Sends one filter event carrying the home and away ids, the match id and the competition id
     * of the current match, and returns that match.
     */
    fun logFilterAnalytics(analyticsType: String, analyticsValue: String): MatchContent {
        val match = matchContent

        analytics.onOpenRalneVex(
                analyticsType, analyticsValue,
                match.homeId, match.awayId,
                match.matchId, match.competitionContent.id
        )

        return match
    }

    // TeamStatsView
    override fun showData(items: List<ViewMarker>) {
        // The items are captured in a RetryListener rather than applied at once. The adapter
        // receives them and redraws only when the pending task's onRetry runs.
        setPendingTask(object : RetryListener {
            override fun onRetry() {
                matchTeamsStatsAdapter.setDisplayableItems(items)
                matchTeamsStatsAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun notifyDataChanged() {
        matchTeamsStatsAdapter.notifyDataSetChanged()
    }

    // MatchUpdateReceiver
    override fun accept(dto: PaperMatchDto) {
        // Updates that arrive before the fragment is attached, or that carry no season team stats,
        // are dropped, and the presenter's match and rows stay as they were.
        if (!isAdded || dto.seasonTeamStats == null) {
            return
        }

        // The presenter's match is replaced before display, so the rebuilt rows belong to the
        // match in this update.
        presenter.matchContent = dto.matchContent
        presenter.displayTeamStats(dto.seasonTeamStats)
    }

    override fun onFragmentVisible() {
        // Nothing is tracked while matchContent is null.
        val match = this.matchContent ?: return
        val converter = matchContentConverter
        val pageContent = converter.convert(match)
        matchAnalyticsLogger.trackSeasonStats(pageContent)
    }

}
