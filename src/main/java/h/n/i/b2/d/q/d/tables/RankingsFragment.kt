/*
 * Shows competition tables in a list with ad banner rows on top. Competition data arrives through
 * accept, which hands the table content to TablesPresenter and keeps it so the rows can be rebuilt
 * on page tracking or when a home, away or all-games filter is picked. The presenter answers
 * through showTables, which queues a pending task that merges banner rows with the table rows into
 * the adapter. The adapter exists only once onActivityCreated found an activity; before that,
 * those updates do nothing.
 */
package h.n.i.b2.d.q.d.tables

import android.os.Bundle
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import app.pages.model.CommonPageContent
import app.pages.model.SportType
import app.di.bindings.b.CompetitionLogger
import app.analytics.tracking.EventTracker
import app.matchdetail.nav.BaseAdsFragment
import app.matchdetail.nav.RetryListener
import app.matchdetail.nav.ViewMarker
import app.explore.navigation.ExploreNavigator
import app.competition.fragments.CompetitionFragment
import app.competition.fragments.ResultCallback
import app.tables.adapter.TableFilterDelegate
import javax.inject.Inject

class RankingsFragment : BaseAdsFragment<TableView, TablesPresenter>(), TableView, TableMatchListener,
    ResultCallback<Any> {

    override fun isVisibleToUser() = "livescores_paper_tables"

    override fun onRefresh() = "Competition Tables"

    override fun isMatchTab(): Boolean {
        return false
    }

    @Inject
    lateinit var eventsAnalyticsLogger: EventTracker

    @Inject
    lateinit var competitionAnalyticsLogger: CompetitionLogger

    @Inject
    lateinit var adapterFactory: TableAdapterFactory

    /**
     * Stays null if no activity was attached in onActivityCreated, so refreshAdapter and
     * showTables then skip their updates.
     */
    private var adapter: TableAdapter? = null

    /**
     * Together with filterSelected, limits the table-filter event to one send per fragment
     * instance.
     */
    private var analyticsSent = false

    private var filterSelected = false
    private var tableRankings: TableRankingsContent? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.let {
            adapter =
                    TableAdapter(
                        this,
                        adapterFactory.delegateAdapter
                            )
            adapter?.let { recyclerView.adapter = it }
        }
    }

    override fun showsAdsBanner(): Boolean {
        return true
    }

    /**
     * Rows are built only while the fragment is added and the DTO carries a table; the table is
     * kept so later filter changes and page tracking can rebuild from it.
     */
    override fun accept(value: Any) {
        val dto = value as PaperCompetitionDto
        if (isAdded) {
            dto.table?.let {
                presenter.buildRows(it)
                tableRankings = dto.table
            }
        }
    }

    override fun refreshAdapter() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * The update runs as a pending task: onRetry puts the banner rows first, then the table rows,
     * and refreshes the adapter.
     */
    override fun showTables(tables: List<ViewMarker>) {
        setPendingTask(object : RetryListener {
            override fun onRetry() {
                adapter?.let {
                    val displayableItems = buildAdsBannerRows(
                        "livescores_paper_tables",
                        false,
                        remoteConfig.config.DfpOtherBannerUnitId
                            )
                    it.setDisplayableItems(displayableItems + tables)
                }
                refreshAdapter()
            }
        })
    }

    override fun sendPageTracking() {
        super.sendPageTracking()
        tableRankings?.let { presenter.buildRows(it) }
    }

    override fun onFragmentVisible() {
        competitionAnalyticsLogger.logCompetitionTables(
            CommonPageContent(
                competitionContent.id,
                competitionContent.uuid,
                competitionContent.name,
                SportType.FOOTBALL.name
                    )
                    )
    }

    /**
     * Navigation happens only for a non-null row inside a CompetitionFragment parent, whose
     * navigator is cast to ExploreNavigator.
     */
    override fun onRowClicked(content: TableRowContent?) {
        val parent = parentFragment
        if (content != null && parent is CompetitionFragment) {
            (parent.competitionNavigator as ExploreNavigator).openTeamFromTable(content)
        }
    }

    /**
     * The filter is stored on the presenter before rebuilding. Example: the first call only sets
     * filterSelected, the second sends trackTableFilter once, and any later call sends nothing.
     */
    override fun onFilterSelected(enumFilter: TableFilterDelegate.FilterMode) {
        presenter.filter = enumFilter
        presenter.buildRows(tableRankings)
        if (filterSelected && !analyticsSent) {
            eventsAnalyticsLogger.trackTableFilter()
            analyticsSent = true
        }
        filterSelected = true
    }

    companion object {
        @JvmStatic
        fun newInstance(competitionContent: CompetitionContent): RankingsFragment {
            val fragment = RankingsFragment()
            val bundle = Bundle()
            bundle.putParcelable("competition", competitionContent)
            fragment.arguments = bundle
            return fragment
        }
    }
}
