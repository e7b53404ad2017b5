/*
 * Loads the teams of an area, or of one competition within it, turns them into list rows marked
 * with their favourite state, and toggles favourites on request. fetchTeams picks one of two
 * requests by whether competitionId is empty. It maps the result through TeamListMapper, which
 * caches the teams here, and delivers rows through UpdateViewAction or errors through
 * ShowErrorAction. selectTeam changes the favourite store and rebuilds rows from that cache. pause
 * disposes the subscription, and resume either refreshes or refetches depending on dataLoaded.
 */
package app.tutorial.competition

import app.setup.ErrorHandler
import app.rx.RxSubscriptionBridge
import app.content.mapper.ContentMapper
import app.content.request.TeamContentRequest
import app.content.request.TeamListContentRequest
import app.favorite.team.CompositeFavoriteStore
import app.locale.LocaleProvider
import app.core.mvp.BasePresenter
import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreTeamRow

class TeamPresenterImpl(
    localeHelper: LocaleProvider,
    val footballFavoriteManagerHelper: CompositeFavoriteStore,
    private val fetchExploreTeamsUseCase: TeamListContentRequest,
    private val fetchExploreNationalTeamsUseCase: TeamContentRequest,
    private val scheduler: RxSubscriptionBridge,
    private val exceptionLogger: ErrorHandler
) : BasePresenter<TeamView>(), TeamPresenter {

    private val language: String = localeHelper.getLanguage()
    private val country: String = localeHelper.getCountry2()

    /**
     * Kept from the last fetchTeams call so resume can repeat it; empty until then.
     */
    private var areaId: String = ""
    private var competitionId: String = ""

    var teams: List<TeamContent> = ArrayList()

    /**
     * Set true by UpdateViewAction once rows reach the view; after that resume only refreshes.
     */
    var dataLoaded = false

    fun selectTeam(teamContent: TeamContent) {
        // With a null or empty id the favourite store is left alone, but rows are still rebuilt
        // below.
        if (!teamContent.id.isNullOrEmpty()) {
            if (footballFavoriteManagerHelper.isTeamFavorite(teamContent.id)) {
                footballFavoriteManagerHelper.removeTeam(teamContent.name, teamContent.id, teamContent.logo)
                view?.let {
                    it.showTeamRemoved()
                }
            } else {
                // addTeam returning false is reported as the favourite limit being reached.
                if (footballFavoriteManagerHelper.addTeam(teamContent.name, teamContent.id, teamContent.logo, "Explore")) {
                    view?.showTeamAdded(teamContent.id, teamContent.name, teamContent.logo)
                } else {
                    view?.showMaxFavoritesReached()
                }
            }
        }

        ContentMapper.invokeIfPresent(
            this, UpdateViewAction(
                createRows(
                    teams, competitionId.isNotEmpty()
                ), this
            )
        )
    }

    fun fetchTeams(areaId: String, competitionId: String) {
        this.areaId = areaId
        this.competitionId = competitionId

        // A non-empty competitionId uses the list request with area and competition; an empty one
        // uses the other request with only the area.
        val observable = if (competitionId.isNotEmpty()) {
            fetchExploreTeamsUseCase.apply {
                language = this@TeamPresenterImpl.language
                country = this@TeamPresenterImpl.country
                this.areaId = areaId
                this.competitionId = competitionId
            }

            fetchExploreTeamsUseCase.execute()
        } else {
            fetchExploreNationalTeamsUseCase.apply {
                language = this@TeamPresenterImpl.language
                country = this@TeamPresenterImpl.country
                this.areaId = areaId
            }

            fetchExploreNationalTeamsUseCase.execute()
        }

        scheduler.subscribe(
            this, observable
                .map(ListFunction(TeamListMapper(this, competitionId))),
            {
                ContentMapper.invokeIfPresent(this, UpdateViewAction(it as List<ViewMarker>, this))
            },
            onError = {
                ContentMapper.invokeIfPresent(this, ShowErrorAction)
                exceptionLogger.onError(it)
            }
        )
    }

    /**
     * Each row gets the store's favourite flag, the crest flag, and a flag true only at index 0;
     * for three teams that flag is true, false, false.
     */
    fun createRows(
        teamList: List<TeamContent>,
        displayCrest: Boolean
    ): List<ViewMarker> =
        teamList.mapIndexed { index, team ->
            ExploreTeamRow(
                team, footballFavoriteManagerHelper.isTeamFavorite(
                    team.id
                ), displayCrest, index == 0
            )
        }

    override fun pause() {
        scheduler.dispose(this)
    }

    override fun resume() {
        if (dataLoaded) {
            view?.let {
                it.refreshList()
            }
        } else {
            fetchTeams(areaId, competitionId)
        }
    }
}
