/*
 * Loads favorite teams or competitions for football or basketball and shows them in a ContentView
 * as lists of ContentSlot. The screen picks the mode with setType and the sport with setSport or
 * resume. fetchFavorites then picks one of four requests, sets it up with the locale and the id
 * snapshot held here, maps the response to slots and subscribes through the scheduler bridge. The
 * snapshots let resume compare them with the stores and refetch only on a change, while pause
 * drops the subscriptions registered for this presenter. Until setSport or resume sets the sport,
 * fetchFavorites does nothing.
 */
package app.sport.favorite.presenter

import app.content.request.FavoriteCompetitionsRequest
import app.content.request.FavoriteTeamsRequest
import app.content.slot.ContentSlot
import app.core.mvp.BasePresenter
import app.core.mvp.Presenter
import app.content.mapper.ContentMapper.invokeIfPresent
import app.explore.repo.basket.BasketFavoriteRequest
import app.explore.repo.basket.BasketFavoriteTeamsRequest
import h.n.i.a2.favorites.api.CompetitionFavorites
import h.n.i.a2.favorites.api.TeamFavorites
import app.favorite.team.CompositeFavoriteStore
import app.inject.RetainedSportFilter
import app.locale.LocaleProvider
import app.ads2.AdvertisingState
import app.retry.RetryPolicy
import app.rx.RxSubscriptionBridge
import app.sports.SportType
import app.ui.matchlist.ContentView
import io.reactivex.Observable

/**
 * Football favorites come from one composite store, while basketball teams and competitions each
 * have their own handler; the two locale values go into every request.
 */
class FavoritePresenter(
        private val scheduler: RxSubscriptionBridge,
        private val fetchFavoriteTeamsUseCase: FavoriteTeamsRequest,
        private val fetchFavoriteCompetitionsUseCase: FavoriteCompetitionsRequest,
        private val fetchBasketFavoriteTeamsUseCase: BasketFavoriteTeamsRequest,
        private val fetchBasketFavoriteCompetitionsUseCase: BasketFavoriteRequest,
        val footballFavoriteManagerHelper: CompositeFavoriteStore,
        val basketTeamFavoriteHandler: TeamFavorites,
        val basketCompetitionFavoriteHandler: CompetitionFavorites,
        private val localeHelper: LocaleProvider,
        private val dataManager: AdvertisingState,
        private val sportFilterProvider: RetainedSportFilter) : BasePresenter<ContentView>() {


    /**
     * Set by the screen from its mode through setType.
     */
    private var favoriteType = FavoriteType.TEAM

    /**
     * Snapshots taken when the presenter is built and replaced in resume; every request sends
     * these copies, not the live store values.
     */
    var teamFavoriteIds = footballFavoriteManagerHelper.teamFavoritesIds
    var competitionFavoriteIds = footballFavoriteManagerHelper.competitionFavoritesIds

    var basketTeamFavoriteIds = basketTeamFavoriteHandler.teamIds
    var basketCompetitionFavoriteIds = basketCompetitionFavoriteHandler.competitionIds

    /**
     * Null until setSport or resume runs; while null, or for any sport besides football and
     * basketball, fetchFavorites matches the empty else branch.
     */
    private var sport: SportType? = null
    /**
     * Public flag written by setData and onError; resume overwrites it before reading it, so those
     * writes are seen only by outside readers.
     */
    var sportChanged: Boolean = false

    /**
     * Read fresh on each access: the global app sport passed through ensureFallbackSport.
     */
    val currentSport: SportType
        get() = sportFilterProvider.ensureFallbackSport(dataManager.globalAppSport)

    private fun subscribeToData(source: Observable<List<ContentSlot>>) {
        // Errors are retried under a RetryPolicy built from 3 and 5 before onError is reached; the
        // subscription is registered under this presenter so pause can dispose it.
        val observable = source.retryWhen(RetryPolicy(3, 5))
        scheduler.subscribe(this, observable, ::setData, onError = ::onError)
    }

    private fun onError(throwable: Throwable) {
        // Runs the block only when a view is present, so a late error after detach touches no
        // view.
        invokeIfPresent(this) { view ->
            sportChanged = false
            view.showError(throwable)
            view.hideLoading()
            view.hideRefreshing()
        }
    }

    /**
     * Also used directly with an empty list when there are no ids, so the view gets the same calls
     * with or without a network request.
     */
    private fun setData(items: List<ContentSlot>) {
        invokeIfPresent(this) { view ->
            sportChanged = true
            view.showItems(items)
            view.showRefreshing()
            view.showLoading()
            view.hideLoading()
        }

    }

    /**
     * Position of the sport in the fallback list, with 0 when absent; for example a sport not in
     * the list gives indexOf -1, which becomes 0.
     */
    fun indexOfSport(sportFilter: SportType): Int  =
        sportFilterProvider.getFallbackSports().indexOf(sportFilter).let { if (it == -1) 0 else it }

    fun setType(type: FavoriteType) {
        favoriteType = type
    }

    /**
     * Writing the global sport makes currentSport match this value, so the next resume sees no
     * sport change if ensureFallbackSport returns it unchanged.
     */
    fun setSport(sport: SportType) {
        this.sport = sport
        dataManager.globalAppSport = sport
        fetchFavorites()
    }

    fun fetchFavorites() {
        // Without a view nothing is requested, and setData is not called either.
        if (hasView()) {
            //check whether there's favorite to fetch or not
            when (favoriteType) {
                FavoriteType.TEAM -> {
                    when (sport) {
                        SportType.FOOTBALL -> {
                            // An empty snapshot skips the request and shows an empty list.
                            if (teamFavoriteIds.isNotEmpty()) {
                                fetchFavoriteTeamsUseCase.withTeamUuids(localeHelper.getLanguage(), localeHelper.getCountry2(), teamFavoriteIds)
                                // The response is mapped to one slot with code 2 per team,
                                // skipping null entries, plus a closing slot with code 0; for
                                // example teams [A, null, B] give [2:A, 2:B, 0], and a null or
                                // empty team list gives just [0].
                                subscribeToData(fetchFavoriteTeamsUseCase.execute().map({ favoriteContent ->
                                    val slots = ArrayList<ContentSlot>()
                                    if (favoriteContent.teams != null && favoriteContent.teams.size > 0) {
                                        for (team in favoriteContent.teams) {
                                            team?.let { slots.add(ContentSlot(2, it)) }
                                        }
                                    }
                                    slots.add(ContentSlot(0))
                                    slots
                                }))
                            } else {
                                setData(emptyList<ContentSlot>())
                            }
                        }
                        SportType.BASKETBALL -> {
                            if (basketTeamFavoriteIds.isNotEmpty()) {
                                fetchBasketFavoriteTeamsUseCase.withTeamUuids(localeHelper.getLanguage(), localeHelper.getCountry2(), basketTeamFavoriteIds)
                                // Same shape as the football branch, but each team is wrapped with
                                // code 4.
                                subscribeToData(fetchBasketFavoriteTeamsUseCase.execute().map({ basketFavoriteContent ->
                                    val slots = ArrayList<ContentSlot>()
                                    if (basketFavoriteContent.teams != null && basketFavoriteContent.teams.size > 0) {
                                        for (team in basketFavoriteContent.teams) {
                                            team?.let { slots.add(ContentSlot(4, it)) }
                                        }
                                    }
                                    slots.add(ContentSlot(0))
                                    slots
                                }))
                            } else {
                                setData(emptyList<ContentSlot>())
                            }
                        }
                        else -> {}
                    }
                }
                FavoriteType.COMPETITION -> {
                    when (sport) {
                        // For competitions
                        SportType.FOOTBALL -> {
                            if (competitionFavoriteIds.isNotEmpty()) {
                                fetchFavoriteCompetitionsUseCase.withCompetitionUuids(localeHelper.getLanguage(), localeHelper.getCountry2(), competitionFavoriteIds)
                                // Each non-null competition becomes a slot with code 3, followed
                                // by the code 0 slot; a null or empty list yields only that last
                                // slot.
                                subscribeToData(fetchFavoriteCompetitionsUseCase.execute().map({ favoriteContent ->
                                    val slots = ArrayList<ContentSlot>()
                                    if (favoriteContent.competitions != null && favoriteContent.competitions.size > 0) {
                                        for (competitionContent in favoriteContent.competitions) {
                                            competitionContent?.let { slots.add(ContentSlot(3, it)) }
                                        }
                                    }
                                    slots.add(ContentSlot(0))
                                    slots
                                }))
                            } else {
                                setData(emptyList<ContentSlot>())
                            }
                        }
                        SportType.BASKETBALL -> {
                            if (basketCompetitionFavoriteIds.isNotEmpty()) {
                                // Basketball competitions use a request set up with
                                // withSportAndCompetitionUuids, fed with the same locale values
                                // and the basketball competition snapshot.
                                fetchBasketFavoriteCompetitionsUseCase.withSportAndCompetitionUuids(
                                        localeHelper.getLanguage(), localeHelper.getCountry2(), basketCompetitionFavoriteIds)
                                // Each non-null competition becomes a slot with code 5, again
                                // ending with a code 0 slot.
                                subscribeToData(fetchBasketFavoriteCompetitionsUseCase.execute().map({ basketFavoriteContent ->
                                    val slots = ArrayList<ContentSlot>()
                                    if (basketFavoriteContent.competitions != null && basketFavoriteContent.competitions.size > 0) {
                                        for (competition in basketFavoriteContent.competitions) {
                                            competition?.let { slots.add(ContentSlot(5, it)) }
                                        }
                                    }
                                    slots.add(ContentSlot(0))
                                    slots
                                }))
                            } else {
                                setData(emptyList<ContentSlot>())
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Compares element by element in order, so [a, b] against [b, a] counts as different and
     * triggers a refetch in resume.
     */
    private fun areListsEqual(list1: List<String>, list2: List<String>) = list1?.toTypedArray()?.contentEquals(list2.toTypedArray())

    override fun pause() {
        // Disposes the subscriptions registered for this presenter, so no result reaches the view
        // while paused.
        scheduler.dispose(this)
    }

    override fun resume() {
        val currentSport = currentSport

        // The when block is true if the sport or any of the four id lists differs from its
        // snapshot, and .not() flips it. So sportChanged ends up false exactly when something
        // changed. For example, a football team added while paused makes the team list differ,
        // giving true, then sportChanged false.
        sportChanged = when {
            sport != currentSport -> true
            areListsEqual(teamFavoriteIds, footballFavoriteManagerHelper.teamFavoritesIds) == false -> true
            areListsEqual(competitionFavoriteIds, footballFavoriteManagerHelper.competitionFavoritesIds) == false -> true
            areListsEqual(basketTeamFavoriteIds, basketTeamFavoriteHandler.getTeamIds()) == false -> true
            areListsEqual(basketCompetitionFavoriteIds, basketCompetitionFavoriteHandler.getCompetitionIds()) == false -> true
            else -> false
        }.not()
        // The snapshots are refreshed only after the comparison, so the next resume compares
        // against what this one saw.
        sport = currentSport
        teamFavoriteIds = footballFavoriteManagerHelper.teamFavoritesIds
        competitionFavoriteIds = footballFavoriteManagerHelper.competitionFavoritesIds
        basketTeamFavoriteIds = basketTeamFavoriteHandler.getTeamIds()
        basketCompetitionFavoriteIds = basketCompetitionFavoriteHandler.getCompetitionIds()

        // Refetches only when something changed and a view is attached; the view is told the
        // current sport before the request starts.
        if (hasView() && !sportChanged) {
            view?.setSportType(currentSport)
            fetchFavorites()
        }

    }

    /**
     * Chosen by the screen through setType; it picks between the team and competition branches of
     * fetchFavorites.
     */
    enum class FavoriteType {
        TEAM,
        COMPETITION
    }
}
