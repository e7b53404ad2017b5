/*
 * Turns match updates into the row list for a match's key events tab and shows it in a
 * RecyclerView. accept receives each update as a PaperMatchDto and builds the penalty shootout
 * rows first, then the timeline event rows. It passes the combined list through the presenter's ad
 * mapper and then calls setItems on the presenter's view. setItems hands the adapter update to
 * setPendingTask. The adapter is created only in onActivityCreated, so until then the null-safe
 * adapter calls there do nothing. Player clicks from rows are forwarded to the parent
 * MatchFragment, and resume and pause are passed on to the presenter.
 */
package app.keyevents.adapter

import android.os.Bundle
import app.ads.PageAdName
import app.analytics.match.MatchLogger
import app.functional.Converter
import app.helpers.StringHelpers
import app.match.paper.content.MatchFragment
import app.match.paper.content.MatchUpdateReceiver
import app.matchdetail.nav.BaseAdsFragment
import app.matchdetail.nav.RetryListener
import app.matchdetail.nav.ViewMarker
import app.matchpage.MatchPageContent
import app.network.factory.MatchTab
import app.network.factory.TabType
import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.football.match.keyevents.row.KeyEventEventRow
import com.evtedor.livescores.presentation.ui.football.match.keyevents.row.KeyEventMatchEventRow
import com.evtedor.livescores.presentation.ui.football.match.keyevents.row.KeyEventPenaltiesIndicatorRow
import com.evtedor.livescores.presentation.ui.football.match.keyevents.row.KeyEventPenaltyRow
import java.util.Collections
import javax.inject.Inject

/**
 * Acts as the fragment, the view its presenter drives, the player click target for its rows and
 * the receiver of match updates.
 */
class KeyEventsFragment : BaseAdsFragment<KeyEventsView, KeyEventsPresenter>(), KeyEventsView, KeyEventPlayerListener, MatchUpdateReceiver<Any?> {

    companion object {
        /**
         * The tab for the given match; BaseAdsFragment reads it back from the "match" argument.
         */
        @JvmStatic
        fun newInstance(matchContent: MatchContent) = KeyEventsFragment().apply {
            arguments = Bundle().apply { putParcelable("match", matchContent) }
        }
    }

    /**
     * Stays null until onActivityCreated runs with an attached activity.
     */
    private var adapter: KeyEventAdapter? = null

    @Inject lateinit var matchContentConverter: Converter<MatchContent, MatchPageContent>
    @Inject lateinit var matchAnalyticsLogger: MatchLogger

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity != null) {
            // The fragment itself is passed in as the KeyEventPlayerListener for player clicks.
            adapter = KeyEventAdapter(this)
            recyclerView.adapter = adapter
        }
    }

    override fun onPause() {
        super.onPause()
        presenter!!.pause()
    }

    override fun onPlayerClicked(content: PlayerContent?) {
        // A click does nothing unless it carries a player, the fragment still has an activity and
        // it is hosted inside a MatchFragment.
        if (content != null && activity != null && parentFragment != null && parentFragment is MatchFragment) {
            (parentFragment as MatchFragment).openPlayerProfile(content)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter!!.resume()
    }

    override fun setItems(data: List<ViewMarker>) {
        // The new list is wrapped in a RetryListener task rather than applied here. When the task
        // runs, it replaces the adapter's items wholesale and redraws every row.
        setPendingTask(object : RetryListener{
            override fun onRetry() {
                adapter?.setDisplayableItems(data)
                adapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * Logs key events analytics each time the tab becomes visible. Nothing is logged while
     * matchContent is null.
     */
    override fun onFragmentVisible() {

        matchContent?.let {
            val content = matchContentConverter.convert(it)
            matchAnalyticsLogger.trackKeyEvents(content)
        }
    }

    override fun accept(o: Any?) {
        // The `as` cast throws if the update is null or is not a PaperMatchDto.
        val dto = o as PaperMatchDto
        // Updates that arrive after the fragment is detached, or that lack key events or a match,
        // are dropped without touching the list.
        if (!isAdded || dto.keyEvents == null || dto.match == null) {
            return
        }
        // This is the same ad page name that isVisibleToUser returns.
        val adName = PageAdName("livescores_paper_keyevents")

        presenter.let {
            val content: MatchContent = matchContent
            val keyEvents = dto.keyEvents
            it!!.let {
                if (it.hasView()) {
                    // Penalty rows are added first and event rows after them, so a shootout
                    // appears above the timeline.
                    val items = mutableListOf<ViewMarker>()

                    keyEvents.penaltyEvents?.let { penalties ->
                        val penaltyEvents = StringHelpers.newEmptyArrayList(penalties, "keyEventsContent.penaltyEvents")
                        val home = mutableListOf<Boolean>()
                        val away = mutableListOf<Boolean>()

                        var homePenalties = 0

                        // Scored penalties are counted per side.
                        penalties.forEach{ penalty ->
                            if(penalty.side.isHome() && penalty.scored)
                                homePenalties++
                        }

                        var awayPenalties = 0

                        penalties.forEach{ penalty ->
                            if(penalty.side.isAway() && penalty.scored)
                                awayPenalties++
                        }

                        // One pass records each kick's result per side for the indicator's icon
                        // grids and appends a row per kick in input order. Kicks on neither side
                        // get a row but no icon.
                        penalties.forEach{ penalty ->
                            if(penalty.side.isHome()) {
                                home.add(penalty.scored)
                            }else if(penalty.side.isAway()){
                                away.add(penalty.scored)
                            }
                            penaltyEvents.add(KeyEventPenaltyRow(penalty))
                        }

                        // The home team name when the home count is higher, and the away name on
                        // a tie or when away leads.
                        val winningTeam = if (homePenalties > awayPenalties) content.homeTeamName else content.awayTeamName

                        // Nothing is added unless the list holds rows. An empty shootout therefore
                        // gets no indicator and no awaiting marker.
                        if(penaltyEvents.size > 0) {

                            val isMatchFinished = content.status.isFinished()

                            val penaltyScore = Score(homePenalties, awayPenalties)

                            // The indicator is always built with isCard false here. Its delegate
                            // therefore always titles it with the plain penalties text.
                            penaltyEvents.add(KeyEventPenaltiesIndicatorRow(false, isMatchFinished,winningTeam,penaltyScore,home,away))

                            // Example: appended rows H1, A1, H2 plus the indicator become Ind, H2,
                            // A1, H1. The summary comes first and the latest kick next, and the
                            // awaiting marker is then placed at the bottom.
                            Collections.reverse(penaltyEvents)
                            penaltyEvents.add(KeyEventMatchEventRow(KeyEventMatchEventRow.MatchEventType.PENALTY_SHOOTOUT_AWAITING))
                        }

                        items.addAll(penaltyEvents as List<ViewMarker>)
                    }

                    keyEvents.eventContents?.let { events ->
                        val eventEvents = StringHelpers.newEmptyArrayList(events, "keyEventsContent.eventContents")

                        val isMatchFinished = content.status.isFinished()

                        events.forEach {
                            // Events of type UNKNOWN get no row.
                            if (!it.type.equals(EventContent.EventType.UNKNOWN)) {
                                eventEvents.add(KeyEventEventRow(it, isMatchFinished))
                            }
                        }

                        // The kick-off marker is appended even when events is empty, as long as
                        // eventContents itself is non-null.
                        eventEvents.add(KeyEventMatchEventRow(KeyEventMatchEventRow.MatchEventType.KICK_OFF))

                        items.addAll(eventEvents as List<ViewMarker>)
                    }

                    // The ad mapper receives the match wrapped as a tab of type OTHER.
                    val matchTab = MatchTab(content, TabType.OTHER)
                    val itemsWithAds = it.adsWrapper.mapAds(adName, matchTab, items)

                    // The presenter's view is checked again before pushing, and only the ad-mapped
                    // list is shown.
                    if (it.hasView()) {
                        it.getView()?.setItems(itemsWithAds)
                    }
                }
            }
        }
    }

    override fun isMatchTab(): Boolean {
        return true
    }

    override fun showsAdsBanner(): Boolean {
        return true
    }

    /**
     * Returns the same page name string that accept uses for ads.
     */
    override fun isVisibleToUser(): String {
        return "livescores_paper_keyevents"
    }

    override fun onRefresh(): String {
        return "Key Events"
    }


}
