/*
 * Hosts the lineups tab of a match page: it receives match updates through accept, passes the
 * lineups to the presenter, and the presenter answers through showLineup, which queues the rows
 * for the adapter as a pending task. The fragment is also the rows' listener, forwarding player
 * taps to a parent MatchFragment and the home and away toggles back to the presenter. Presenter
 * pause and resume follow the base class's ad pausing and page tracking hooks.
 */
package app.lineup.presentation

import android.os.Bundle
import app.ads.PageAdName
import app.analytics.match.MatchLogger
import app.functional.Converter
import app.match.paper.content.MatchFragment
import app.match.paper.content.MatchUpdateReceiver
import app.matchdetail.nav.BaseAdsFragment
import app.matchdetail.nav.RetryListener
import app.matchdetail.nav.ViewMarker
import app.matchpage.MatchPageContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto

class MatchLineupsFragment : BaseAdsFragment<LineupsView, LineupsPresenter>(), LineupsView, MatchLineupsListener, MatchUpdateReceiver<PaperMatchDto> {

    companion object {
        /**
         * The tab for the given match; BaseAdsFragment reads it back from the "match" argument.
         */
        @JvmStatic
        fun newInstance(matchContent: MatchContent) = MatchLineupsFragment().apply {
            arguments = Bundle().apply { putParcelable("match", matchContent) }
        }
    }


    /**
     * Both lateinit fields must be assigned before onFragmentVisible runs, otherwise reading them
     * throws.
     */
    lateinit var matchAnalyticsLogger: MatchLogger
    lateinit var matchContentConverter: Converter<MatchContent, MatchPageContent>

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter is only created while attached to an activity; the task queued by showLineup
        // reads it, so it must exist by the time that task runs.
        if (activity != null) {
            matchLineupAdapter = app.lineup.presentation.MatchLineupsAdapter(this)
            recyclerView.adapter = matchLineupAdapter
        }
    }

    override fun accept(data: PaperMatchDto) {
        // Updates are dropped while detached or when the payload carries no lineups.
        if (isAdded) {
            if (data.lineups != null) {
                val pageName = PageAdName("livescores_paper_lineups")
                presenter.setLineupsContent(data.match, data.lineups, pageName)
            }
        }
    }

    override fun onFragmentVisible() {
        if (matchContent == null) {
            return
        }
        val pageContent = matchContentConverter.convert(matchContent)
        matchAnalyticsLogger.trackLineups(pageContent)
    }

    override fun onRefresh(): String? {
        return "Line Ups"
    }

    override fun isVisibleToUser(): String = "livescores_paper_lineups"

    override fun onPlayerSelected(playerContent: PlayerContent) {
        // A tap only opens a profile when this tab sits inside a MatchFragment.
        if (activity != null && parentFragment != null && parentFragment is MatchFragment) {
            (parentFragment as MatchFragment).openPlayerProfile(playerContent)
        }
    }

    override fun showAwayLineups() {
        presenter.showHomeLineup(PageAdName("livescores_paper_lineups"))
        analytics.onShowOverlay("Match - Line Ups", "Away", false)
    }

    override fun showHomeLineups() {
        presenter.showAwayLineup(PageAdName("livescores_paper_lineups"))
        analytics.onShowOverlay("Match - Line Ups", "Home", false)
    }

    override fun isMatchTab(): Boolean {
        return true
    }

    override fun sendPageTracking() {
        super.sendPageTracking()
        presenter.resume()
    }

    override fun showsAdsBanner(): Boolean = true


    override fun showLineup(data: List<ViewMarker>) {
        // The rows are not applied at once; they are stored as a retry task for the base class to
        // run, and when it runs the whole list is redrawn.
        setPendingTask(object : RetryListener {
            override fun onRetry() {
                matchLineupAdapter.setDisplayableItems(data)
                matchLineupAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun pauseAds() {
        super.pauseAds()
        presenter.pause()
    }

    lateinit var matchLineupAdapter: app.lineup.presentation.MatchLineupsAdapter

}
