/*
 * Shows a competition's form tables inside a parent competition screen, with an ad banner above
 * the table rows. Competition data arrives through accept, which hands the rankings to the
 * presenter and caches them; the presenter builds the rows and calls back showTables and
 * refreshAdapter. Filter changes and page tracking rebind the cached rankings, so they redraw
 * nothing until data has arrived. The adapter exists only after onActivityCreated, and the pending
 * task that sets rows does so only if the adapter exists by then.
 */
package app.competition.formtables

import android.os.Bundle
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import app.analytics.tracking.EventTracker
import app.competition.fragments.CompetitionFragment
import app.competition.fragments.ResultCallback
import h.n.i.b2.d.q.d.tables.TableMatchListener
import h.n.i.b2.d.q.d.tables.TableView
import app.di.bindings.b.CompetitionLogger
import app.explore.navigation.ExploreNavigator
import app.matchdetail.nav.BaseAdsFragment
import app.matchdetail.nav.RetryListener
import app.matchdetail.nav.ViewMarker
import app.pages.model.CommonPageContent
import app.pages.model.SportType
import app.tables.adapter.TableFilterDelegate.FilterMode
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import javax.inject.Inject

class FormTablesFragment : BaseAdsFragment<TableView, FormTablesPresenter>(), TableView, TableMatchListener, ResultCallback<PaperCompetitionDto> {
    @Inject
    lateinit var competitionAnalyticsLogger: CompetitionLogger

    @Inject
    lateinit var adapterFactory: AdapterFactory

    @Inject
    lateinit var eventsAnalyticsLogger: EventTracker
    /**
     * Null until onActivityCreated runs with an attached activity.
     */
    private var adapter: FormTablesAdapter? = null

    /**
     * Last rankings received, kept so a filter change or page tracking can rebuild the rows
     * without fetching new data.
     */
    private var rankingsContent: TableRankingsContent? = null
    private var filterSelected = false
    private var analyticsSent: Boolean = false

    override fun accept(data: PaperCompetitionDto) {
        // isAdded stops binding while the fragment is not attached; data without rankings leaves
        // the cached value as it was.
        if (isAdded && data.tableRankings != null) {
            presenter!!.bindRankings(data.tableRankings)
            rankingsContent = data.tableRankings
        }
    }

    /**
     * Returns the same ad unit name that showTables passes to buildAdsBannerRows.
     */
    override fun isVisibleToUser(): String {
        return "livescores_paper_form_tables"
    }

    override fun onRefresh(): String {
        return "Competition Form Tables"
    }

    override fun isMatchTab(): Boolean {
        return false
    }

    override fun showsAdsBanner(): Boolean {
        return true
    }

    override fun onRowClicked(content: TableRowContent?) {
        if (content != null) {
            // Clicks open the team only when this fragment sits inside a CompetitionFragment; a
            // null row content does nothing.
            if (parentFragment is CompetitionFragment) {
                (((parentFragment as CompetitionFragment).competitionNavigator) as ExploreNavigator).openTeamFromTable(content)
            }
        }
    }

    override fun onFilterSelected(enumFilter: FilterMode) {
        val rankings: TableRankingsContent? = this.rankingsContent
        // The filter is set before rebinding so the presenter picks the matching table set; if no
        // rankings are cached yet, bindRankings does nothing.
        presenter!!.setFilter(enumFilter)
        presenter!!.bindRankings(rankings)
        // The first selection is the initial one; only a later change is tracked, and only once
        if (filterSelected){
            if (!analyticsSent) {
                eventsAnalyticsLogger.trackTableFilter()
                analyticsSent = true
            }
        }
        filterSelected = true
    }

    override fun onFragmentVisible() {
        // Logs the page with the competition's id, uuid and name, always tagged as football.
        competitionAnalyticsLogger.logCompetitionForms(CommonPageContent(competitionContent.id, competitionContent.uuid, competitionContent.name, SportType.FOOTBALL.name))
    }

    override fun sendPageTracking() {
        super.sendPageTracking()
        // Rebinding here redraws the rows from cached rankings; before any data arrives there is
        // nothing to redraw.
        if (this.rankingsContent != null) {
            presenter!!.bindRankings(rankingsContent)
        }
    }

    override fun showTables(data: List<ViewMarker>) {
        // Rows are not set straight away but through a pending task handed to the base class; when
        // it runs, the list gets the banner rows and is redrawn.
        setPendingTask(object : RetryListener {
            override fun onRetry() {
                if (adapter != null) {
                    // Banner rows go first, so the ad sits above the filter bar, which is the
                    // first row the presenter emits.
                    val landingBannerRows: List<ViewMarker> = buildAdsBannerRows("livescores_paper_form_tables", false, remoteConfig.config.DfpOtherBannerUnitId)
                    adapter!!.setDisplayableItems(landingBannerRows + data)
                }
                refreshAdapter()
            }
        })
    }

    public override fun refreshAdapter() {
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (activity != null) {
            // Without an activity no adapter is made, and showTables and refreshAdapter then leave
            // the list alone.
            adapter = FormTablesAdapter(this, adapterFactory.tableGroupDelegateAdapter)
            recyclerView.adapter = adapter
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(competitionContent: CompetitionContent): FormTablesFragment {
            val fragment = FormTablesFragment()
            val bundle = Bundle()
            bundle.putParcelable("competition", competitionContent)
            fragment.arguments = bundle
            return fragment
        }
    }
}
