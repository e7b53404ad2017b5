/*
 * Loads the tables country list for the current sport and shows it as rows. FOOTBALL uses the
 * football request and BASKETBALL uses the basketball request, both fed with locale values. Each
 * result becomes an optional ad banner, a divider, one TableCountryRow per item and a closing
 * divider. The rows reach the view through the scheduler pair. The disposable of the latest load
 * is shared by refreshTables and pause, and firstLoad decides whether resume starts a load.
 */
package app.tables.presenter

import com.evtedor.livescores.presentation.ui.football.tables.all.row.TableCountryRow
import com.evtedor.livescores.presentation.ui.shared.divider.row.DividerRow

import app.ads.placement.AdPlacement
import app.ads.placement.BannerDisplayVerifier
import app.ads.placement.BannerRowFactory
import app.ads.placement2.AdPlacement as AdPlacementType
import app.ads2.AdvertisingState
import app.api.reactive.ObservablePair
import app.content.mapper.ContentMapper.invokeIfPresent
import app.content.request.TablesAreaContentRequest
import app.core.mvp.BasePresenter
import app.core.mvp.Presenter
import app.explore.repo.basket.BasketTablesAreaRequest
import app.inject.RetainedSportFilter
import app.locale.LocaleProvider
import app.matchdetail.nav.ViewMarker
import app.rx.withTimeout
import app.sports.SportType

import io.reactivex.disposables.Disposable

class TablesPresenter(
    val schedulerProvider: ObservablePair,
    val dataManager: AdvertisingState,
    val localeHelper: LocaleProvider,
    val fetchFootballTablesUseCase: TablesAreaContentRequest,
    val fetchBasketTablesUseCase: BasketTablesAreaRequest,
    private val sportFilterProvider: RetainedSportFilter,
    private val bannerRowFactory: BannerRowFactory,
    private val adBannerDisplayVerifier: BannerDisplayVerifier,

    ) : BasePresenter<TablesView>() {

    /**
     * Both values are passed unchanged as the first two arguments of withTimeout in loadTables.
     */
    private val TABLES_CACHE_TIMEOUT = 3
    private val TABLES_IN_MEMORY_TOLERANCE = 5
    /**
     * Set to false once resume has loaded. It becomes true again only when pause disposes a
     * subscription that was not yet disposed.
     */
    private var firstLoad = true

    /**
     * Local copy of the sport, which resume compares with the global sport.
     */
    private var sportFilter = sportFilterProvider.ensureFallbackSport(dataManager.globalAppSport)

    fun indexOfSportFilter(sportType: SportType): Int {
        val indexOf = sportFilterProvider.getDefaultSports().indexOf(sportType)
        // A sport missing from the default list maps to 0. With [FOOTBALL, BASKETBALL], BASKETBALL
        // gives 1 and any other sport gives 0.
        return if (indexOf == -1) 0 else indexOf
    }

    /**
     * Reads the global sport on each call, so a change made on another screen is seen here.
     */
    fun currentSportFilter() = sportFilterProvider.ensureFallbackSport(dataManager.globalAppSport)

    private var disposable: Disposable? = null

    private fun loadTables() {
        // Only FOOTBALL and BASKETBALL build an observable. Any other sport leaves it null, so
        // nothing loads and the view keeps its current state.
        val observable = when (sportFilter) {
            SportType.FOOTBALL -> fetchFootballTablesUseCase
                .apply {
                    // apply changes the injected request object before execute, so each load sends
                    // the current locale.
                    language = localeHelper.getLanguage()
                    country = localeHelper.getCountry2()
                }
                .execute()
                .map {
                    val viewMarkers = arrayListOf<ViewMarker>()
                    addAdBanner(viewMarkers)
                    viewMarkers.add(DividerRow())
                    // index == 0 marks only the first row: three items give true, false, false. An
                    // empty result leaves just the banner, if any, and two dividers.
                    viewMarkers.addAll(it.mapIndexed { index, item -> TableCountryRow(index == 0, item) })
                    viewMarkers.add(DividerRow())
                    viewMarkers
                }

            SportType.BASKETBALL -> fetchBasketTablesUseCase
                .apply {
                    sportId = localeHelper.getLanguage()
                    countryId = localeHelper.getCountry2()
                }
                .execute()
                .map {
                    // Basketball rows use the same layout as football rows.
                    val viewMarkers = arrayListOf<ViewMarker>()
                    addAdBanner(viewMarkers)
                    viewMarkers.add(DividerRow())
                    viewMarkers.addAll(it.mapIndexed { index, item -> TableCountryRow(index == 0, item) })
                    viewMarkers.add(DividerRow())
                    viewMarkers
                }

            else -> null
        }

        if (observable != null) {
            // Work is subscribed on the first scheduler and delivered on the second. The new
            // subscription replaces the stored disposable.
            disposable = withTimeout(TABLES_CACHE_TIMEOUT, TABLES_IN_MEMORY_TOLERANCE, observable)
                .subscribeOn(schedulerProvider.firstObservable())
                .observeOn(schedulerProvider.secondObservable())
                .subscribe(
                    {
                        // On success the items are shown before the error is hidden, the content
                        // is shown and loading stops.
                        invokeIfPresent(this) { view ->
                            view.showItems(it)
                            view.hideError()
                            view.showContent()
                            view.hideLoading()
                        }
                    },
                    {
                        // On failure the throwable is passed to showError, loading is hidden, and
                        // then showError() is called with no argument.
                        invokeIfPresent(this) { view ->
                            view.showError(it)
                            view.hideLoading()
                            view.showError()
                        }
                    })
        }
    }

    /**
     * Writes both copies, so the next resume sees no difference and does not reselect the sport.
     * It does not load; refreshTables does that.
     */
    fun setSportFilter(sportType: SportType) {
        sportFilter = sportType
        dataManager.globalAppSport = sportType
    }

    fun refreshTables() {
        if (hasView()) {
            view?.showLoading()
            // Disposing the previous subscription first stops an older response from reaching the
            // view after the new load begins.
            disposable?.let {
                if (!it.isDisposed) it.dispose()
            }
            loadTables()
        }
    }

    private fun addAdBanner(viewMarkers: ArrayList<ViewMarker>) {
        val tablePlacement = AdPlacementType.TABLES
        // The banner, when the verifier allows it, always comes first, ahead of the first divider.
        if (adBannerDisplayVerifier.canDisplay(tablePlacement)) {
            val presentationName = TablesFragment::class.java.simpleName
            val holderGroup = AdPlacement(tablePlacement, presentationName)
            viewMarkers.add(bannerRowFactory.createPlacementBannerRow(holderGroup))
        }
    }

    override fun pause() {
        disposable?.let {
            // firstLoad is reset only inside this check, so if the disposable is already disposed
            // it stays false.
            if (!it.isDisposed) {
                it.dispose()
                firstLoad = true
            }
        }
    }

    /**
     * Syncs with a sport changed on another screen, but tables load only on the first resume or
     * after a pause interrupted a load; later changes need refreshTables.
     */
    override fun resume() {
        val currentSportFilter = currentSportFilter()
        if (sportFilter != currentSportFilter) {
            sportFilter = currentSportFilter
            // Keeps the view's selected sport in step with the adopted global sport.
            view?.selectSport(currentSportFilter)
        }
        if (firstLoad) {
            loadTables()
            // Cleared after the call, so later resumes skip loading until pause resets it.
            firstLoad = false
        }
    }

}
