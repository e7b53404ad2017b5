/*
 * Hosts the player ratings tab of a match: it owns the list adapter, handles header tab clicks and
 * player row clicks, and receives match updates. Updates arrive through accept, which stores
 * lineups and match content on the presenter and rebuilds whichever team was last shown. The
 * presenter builds the rows and calls back showRatings, which does not apply them at once but
 * hands them to setPendingTask. The adapter is created in onActivityCreated and must exist before
 * any pending task runs.
 */
package h.n.i.b2.d.q.e.playerrating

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
import com.evtedor.livescores.domain.capabilities.football.match.LineupsContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import java.util.Objects
import javax.inject.Inject

class MatchPlayerRatingFragment : BaseAdsFragment<MatchPlayerRatingView, MatchPlayerRatingPresenter>(), MatchPlayerRatingView, MatchPlayerRatingListener, MatchUpdateReceiver<Any> {

    lateinit var matchPlayerRatingAdapter: MatchPlayerRatingAdapter
    @Inject lateinit var matchAnalyticsLogger: MatchLogger
    @Inject lateinit var matchContentConverter: Converter<MatchContent, MatchPageContent>

    companion object {
        /**
         * The tab for the given match; BaseAdsFragment reads it back from the "match" argument.
         */
        @JvmStatic
        fun newInstance(matchContent: MatchContent) = MatchPlayerRatingFragment().apply {
            arguments = Bundle().apply { putParcelable("match", matchContent) }
        }
        val TAG: String = MatchPlayerRatingFragment::class.java.name
    }

    override fun sendPageTracking() {
        super.sendPageTracking()
        // Throws NullPointerException if the presenter is null once the base tracking has run;
        // pauseAds below does the same after pausing.
        Objects.requireNonNull(presenter)
    }

    override fun pauseAds() {
        super.pauseAds()
        Objects.requireNonNull(presenter)
    }

    override fun showRatings(data: List<ViewMarker>) {
        // The rows are wrapped in a RetryListener and reach the adapter only when the base class
        // calls onRetry, which needs matchPlayerRatingAdapter to have been set in
        // onActivityCreated.
        setPendingTask(object : RetryListener {
            override fun onRetry() {
                matchPlayerRatingAdapter.setDisplayableItems(data)
                // A full refresh, so every row, including the tab header, is bound again.
                matchPlayerRatingAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun isVisibleToUser(): String {
        return "livescores_paper_player_ratings"
    }

    override fun onRefresh(): String {
        return "Player Ratings"
    }

    override fun isMatchTab(): Boolean {
        return true
    }

    override fun showsAdsBanner(): Boolean {
        return true
    }

    override fun onFragmentVisible() {
        // Tracking is skipped while no match content is available; the converter maps it to the
        // page content the logger takes.
        if (matchContent != null) {
            matchAnalyticsLogger.trackPlayerRatings(matchContentConverter.convert(matchContent!!))
        }
    }

    override fun onHomeTabSelected() {
        // Rebuilds the list from the home team's members and sets presenter.isHomeTeamShown, so
        // later updates keep showing the home team; the away handler below mirrors this.
        presenter.showHomeRatings(PageAdName("livescores_paper_player_ratings"))
        analytics.onShowOverlay("Match - Player Ratings", "Home", false)
    }

    override fun onAwayTabSelected() {
        presenter.showAwayRatings(PageAdName("livescores_paper_player_ratings"))
        analytics.onShowOverlay("Match - Player Ratings", "Away", false)
    }

    override fun accept(value: Any) {
        // Any value other than a PaperMatchDto makes this cast throw.
        val dto: PaperMatchDto = value as PaperMatchDto
        // Updates without lineups, or arriving while the fragment is not added, are dropped.
        if (isAdded && dto.lineups != null) {
            val playerRatingPageAdName: PageAdName = PageAdName("livescores_paper_player_ratings")
            val matchContent: MatchContent = dto.matchContent
            val lineupsContent: LineupsContent = dto.lineups
            // Both presenter fields are lateinit and must be assigned before either show call, so
            // they are set first.
            if (presenter.hasView()) {
                presenter.matchPlayerRating = lineupsContent
                presenter.matchContent = matchContent
                // Re-renders the tab last chosen: after the user picks Away, a new update rebuilds
                // the Away list.
                if (presenter.isHomeTeamShown) {
                    presenter.showHomeRatings(playerRatingPageAdName)
                } else {
                    presenter.showAwayRatings(playerRatingPageAdName)
                }
            }
        }
    }

    override fun onPlayerSelected(player: PlayerContent) {
        // Opens the profile only when this tab is nested in a MatchFragment; otherwise the click
        // does nothing.
        if (activity != null && parentFragment is MatchFragment) {
            (parentFragment as MatchFragment).openPlayerProfile(player)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter is built with this fragment as its listener, so header tabs and player rows
        // call back into it.
        if (activity != null) {
            val adapter = MatchPlayerRatingAdapter(this)
            matchPlayerRatingAdapter = adapter
            recyclerView.adapter = adapter
        }
    }
}
