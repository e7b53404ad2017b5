/*
 * Team page tab that shows league tables. It creates its adapter once the activity exists and the
 * team has an id. Team data arrives through onResult, which stores the rankings and asks
 * TableRowsPresenter to build rows. The presenter then calls showTables, which queues a task that
 * puts ad banner rows ahead of the tables. Filter changes rebuild from the stored rankings, and
 * row taps open the tapped team through the parent TeamFragment's navigator.
 */
package team.tables

import android.os.Bundle
import app.analytics.team.TeamTracker
import app.analytics.tracking.EventTracker
import app.datetime.InputUtils
import app.explore.navigation.ExploreNavigator
import app.matchdetail.nav.BaseAdsFragment
import app.matchdetail.nav.RetryListener
import app.matchdetail.nav.ViewMarker
import app.pages.model.CommonPageContent
import app.pages.model.SportType
import app.tables.adapter.TableFilterDelegate
import app.team.page.ResultCallback
import app.team.page.TeamFragment
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent
import com.evtedor.livescores.domain.dto.team.PaperTeamDto

class TeamTableFragment : BaseAdsFragment<TeamTablesView, TableRowsPresenter>(), TeamTablesView, TableListener, ResultCallback<Any> {

  lateinit var adapterFactory: TableAdapterFactory
  lateinit var eventsAnalyticsLogger: EventTracker
  lateinit var teamAnalyticsLogger: TeamTracker

  private var adapter: TeamTablesAdapter? = null
  private var rankings: TableRankingsContent? = null
  private var hasFiltered = false
  private var analyticsLogged = false

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    activity?.let { activity ->
      if (teamContent != null && InputUtils.isNotEmptyString(teamContent!!.id)) {
        adapter = TeamTablesAdapter(this, adapterFactory.tableGroupDelegateAdapter)
        recyclerView.adapter = adapter
      }
    }
  }

  override fun onResult(data: Any) {
    val paperTeamDto = data as PaperTeamDto
    // Results that arrive while the fragment is not added are dropped. The rankings are kept so
    // later filter changes and page tracking can rebuild from them.
    if (isAdded && paperTeamDto.tableRankings != null) {
      presenter.buildRows(paperTeamDto.tableRankings)
      rankings = paperTeamDto.tableRankings
    }
  }

  override fun sendPageTracking() {
    super.sendPageTracking()
    if (rankings != null) {
      // Rebuilds with whatever filter is currently set on the presenter.
      presenter!!.buildRows(rankings)
    }
  }

  override fun onFragmentVisible() {
    val teamPageContent = CommonPageContent(
      teamContent!!.id, teamContent!!.name,
      teamContent!!.logo, SportType.FOOTBALL.name
    )
    teamAnalyticsLogger.trackTables(teamPageContent)
  }

  override fun onRowClicked(content: TableRowContent?) {
    if (content != null && parentFragment is TeamFragment) {
      ((parentFragment!! as TeamFragment).navigator as ExploreNavigator).openTeamFromTable(content)
    }
  }

  override fun onFilterChanged(enumFilter: TableFilterDelegate.FilterMode) {
    val rankings = rankings
    presenter.filter = enumFilter
    presenter.buildRows(rankings)

    // Tracking fires only on the second filter change and at most once per fragment instance. For
    // calls 1, 2 and 3, only call 2 tracks.
    if (hasFiltered && !analyticsLogged) {
      eventsAnalyticsLogger.trackTableFilter()
      analyticsLogged = true
    }

    hasFiltered = true
  }

  override fun showTables(tables: List<ViewMarker>) {
    // The rows are not shown straight away; they are applied when this task's onRetry runs.
    setPendingTask(object : RetryListener {
      override fun onRetry() {
        adapter?.apply {
          // Banner rows come first and the table rows follow them.
          setDisplayableItems(
            buildAdsBannerRows(
              "livescores_paper_tables",
              false,
              remoteConfig.config.DfpOtherBannerUnitId
            ) + tables
          )
        }
        adapter?.notifyDataSetChanged()
      }
    })
  }

  override fun refresh() {
    adapter?.notifyDataSetChanged()
  }

  override fun showsAdsBanner(): Boolean {
    return true
  }

  override fun isVisibleToUser(): String {
    return "livescores_paper_tables"
  }

  override fun onRefresh(): String {
    return "Team Tables"
  }

  override fun isMatchTab(): Boolean {
    return false
  }

  companion object {
    private val TAG: String = TeamTableFragment::class.java.simpleName
  }
}
