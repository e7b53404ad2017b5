/*
 * Shows the teams of one competition as a vertical list and lets the user toggle a team as a
 * favourite. newInstance stores the competition in the arguments and onCreate reads it back.
 * onViewCreated wires the list, attaches the fragment as the presenter's view and asks the
 * presenter to fetch teams. The presenter then calls back through the TeamView methods to fill the
 * list, switch the spinner and error card, and show toasts. onResume and onPause pass the
 * lifecycle on to the presenter and report a name to the host's Listener.
 */
package app.tutorial.competition

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.EventTracker
import app.sports.events.FavouriteTeamEvent
import app.analytics.fanout.PageListener
import app.pages.model.PageId
import app.core.mvp.BasePresenter
import app.matchdetail.nav.ViewMarker
import app.datetime.AppUtils
import com.nornera.dependency.ads.R
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import dagger.android.support.AndroidSupportInjection

class TeamFragment : Fragment(), TeamView, CompetitionSelectionListener {

    interface Listener {
        fun onAreaNameChanged(name: String)
    }

    /**
     * Host activity, captured in onAttach; receives the competition or area name in onResume and
     * onPause.
     */
    private var listener: TeamFragment.Listener? = null
    /**
     * Receives this fragment as its CompetitionSelectionListener, whose onTeamSelected toggles
     * favourites.
     */
    private val adapter = CompetitionAdapter(this)
    var competitionContent: CompetitionContent? = null

    lateinit var eventsAnalyticsLogger: EventTracker
    /**
     * Cast to TeamPresenterImpl in several methods, so any other TeamPresenter implementation
     * would throw ClassCastException there.
     */
    lateinit var presenter: TeamPresenter
    var eventBus: PageListener? = null

    lateinit var teamRecyclerView: RecyclerView
    lateinit var spinner: RelativeLayout
    lateinit var errorCard: RelativeLayout

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, as dagger's fragment injection expects.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        // The host must implement Listener; otherwise the failed cast is rethrown with a message
        // naming the context.
        try {
            listener = context as TeamFragment.Listener
        } catch (e: ClassCastException) {
            val errorMsg = context.toString() + " must implement OnTutorialTeamListener"

            throw ClassCastException(errorMsg)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the competition stored under the same key by newInstance; stays null when there
        // are no arguments.
        competitionContent = arguments?.getParcelable("COMPETITION")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_tutorial_team_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        teamRecyclerView = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_tutorial_team_list_recyclerview)
        spinner = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_tutorial_team_list_spinner)
        errorCard = view.findViewById(R.id.cardview_error)

        // The list is set up and teams are fetched only when both an activity and a competition
        // are present.
        competitionContent.let { competition ->
            activity?.let { activity ->
                competition?.let { competition ->
                    errorCard.visibility = View.GONE
                    errorCard.setOnClickListener(CompetitionClickListener(this))

                    val viewManager = LinearLayoutManager(context)
                    viewManager.orientation = LinearLayoutManager.VERTICAL
                    this@TeamFragment.teamRecyclerView.layoutManager = viewManager

                    val itemAnimator = DefaultItemAnimator()
                    this@TeamFragment.teamRecyclerView.setItemAnimator(itemAnimator)
                    // After the adapter is set, the fragment attaches itself as the presenter's
                    // view before fetchTeams, so results have a view to update.
                    this@TeamFragment.teamRecyclerView.adapter = adapter

                    (presenter as BasePresenter<TeamView>).view = this

                    (presenter as TeamPresenterImpl)
                        .fetchTeams(competition.area.uuid, competition.id)
                }
            }
        }
    }


    /**
     * UpdateViewAction calls refreshList right after this, which redraws the whole list.
     */
    override fun showTeams(data: List<ViewMarker>) {
        adapter.setDisplayableItems(data)
    }

    override fun refreshList() {
        adapter.notifyDataSetChanged()
    }

    override fun hideSpinner() {
        spinner.visibility = View.GONE
    }

    override fun hideError() {
        errorCard.visibility = View.GONE
    }

    override fun showError() {
        errorCard.visibility = View.VISIBLE
    }

    /**
     * The presenter toggles the favourite and pushes rebuilt rows, then the whole list is redrawn.
     */
    override fun onTeamSelected(teamContent: TeamContent) {
        (presenter as TeamPresenterImpl).selectTeam(teamContent)

        adapter.notifyDataSetChanged()
    }

    /**
     * Arguments are passed to FavouriteTeamEvent in the order teamName, id, uuid; the toast is
     * skipped when no context is attached.
     */
    override fun showTeamAdded(id: String, uuid: String, teamName: String) {
        context?.let { AppUtils.showToast(it, it.getString(R.string.team_added)) }

        eventsAnalyticsLogger.trackFavouriteTeam(FavouriteTeamEvent(teamName, id, uuid, PageId.ONBOARDING))
    }

    override fun showMaxFavoritesReached() {
        val message = getString(R.string.max_favorite_teams)
        context?.let { AppUtils.showToast(it, message) }
    }

    override fun showTeamRemoved() {
        val message = getString(R.string.team_removed)
        context?.let { AppUtils.showToast(it, message) }
    }

    /**
     * Reports the competition name when it is non-empty, else the area name; a competition with an
     * empty name and area X reports X.
     */
    override fun onResume() {
        super.onResume()

        (presenter as TeamPresenterImpl).resume()

        if (competitionContent != null && competitionContent!!.name.isNotEmpty()) {
            listener?.onAreaNameChanged(competitionContent!!.name)
        } else if (competitionContent?.area != null) {
            listener?.onAreaNameChanged(competitionContent!!.area.name)
        }
    }

    /**
     * The presenter's pause disposes its subscription; the area name is then reported whatever the
     * competition name is.
     */
    override fun onPause() {
        super.onPause()

        (presenter as TeamPresenterImpl).pause()

        if (competitionContent?.area != null) {
            listener?.onAreaNameChanged(competitionContent!!.area.name)
        }
    }

    companion object {

        private const val DEFAULT_VALUE = 0

        @JvmStatic
        fun newInstance(competitionContent: CompetitionContent): TeamFragment {
            val fragment = TeamFragment()
            val bundle = Bundle()
            // Uses the same key that onCreate reads; the two strings must stay equal.
            bundle.putParcelable("COMPETITION", competitionContent)
            fragment.arguments = bundle
            return fragment
        }
    }
}
