/*
 * Presenter for the basketball match predictor rows, with two independent reactive flows.
 * loadNbaPredictions stores the match content and maps the page into summary rows for the view.
 * loadTeamPredictions posts the user's pick for that stored match and shows the returned card.
 * Each flow is subscribed under its own key, so destroy or cancelSubscriptions can dispose both.
 * loadTeamPredictions and the mappers read basketMatchContent, so loadNbaPredictions must first
 * receive a page that carries match content.
 */
package app.basketball.match.summary.rows

import android.content.Context
import android.content.res.Resources
import app.ads.AdNetworkResolver
import app.rx.RxSubscriptionBridge
import app.ads2.AdvertisingState
import app.ads.id.AdvertisingIdStore
import h.n.i.a2.betting.BettingPartnerSource
import app.config3.ConfigHolder
import app.locale.LocaleProvider
import app.explore.repo.basket.PredictorRequest
import app.core.mvp.BasePresenter
import app.core.mvp.Presenter
import app.settings.provider.theme.MatchTabsProvider
import app.di.component.AppSettings
import app.datetime.DisplayMetrics
import app.setup.ErrorHandler
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent
import app.content.mapper.ContentMapper
import app.matchdetail.nav.ViewMarker
import io.reactivex.Observable

class BasketPredictorPresenter(
    val dataManager: AdvertisingState,
    val configHelper: ConfigHolder,
    private val localeHelper: LocaleProvider,
    private val advertisingIdHelper: AdvertisingIdStore,
    private val scheduler: RxSubscriptionBridge,
    private val fetchBasketPredictorUseCase: PredictorRequest,
    val basketMatchSummaryCardOrderProvider: MatchTabsProvider,
    val appConfigProvider: AppSettings,
    val bettingHelper: BettingPartnerSource,
    val resources: Resources,
    val screenUtils: DisplayMetrics,
    val context: Context,
    val adsNetworkProvider: AdNetworkResolver,
    val exceptionLogger: ErrorHandler
) : BasePresenter<PredictorListView>() {

    /**
     * Set only in loadNbaPredictions. Reading it earlier, as loadTeamPredictions,
     * PredictorCardMapper and PredictorItemClickHandler do, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var basketMatchContent: BasketMatchContent

    // Subscription keys released on destroy
    private val cleanupKeyOne = this.toString() + "$1"
    /**
     * Runs the base teardown first, then disposes both keyed subscriptions.
     */
    override fun destroy() {
        super.destroy()
        scheduler.dispose(cleanupKeyOne)

        scheduler.dispose(cleanupKeyTwo)
    }
    /**
     * Left empty, so running subscriptions are not disposed while the presenter is paused.
     */
    override fun pause() {

    }

    override fun resume() {

    }

    /**
     * True once a match page has been handed over, so summary page views refer to a match.
     */
    val isLoggable: Boolean
        get() = ::basketMatchContent.isInitialized

    /**
     * Builds the summary rows of the loaded page and hands them to the view.
     */
    fun loadNbaPredictions(page: BasketMatchPageContent) {
        // A page without match content leaves any previously stored content in place.
        page.basketMatchContent?.let { basketMatchContent = it }
        // Observable.just emits the single page. The mapper chain turns it into rows, the binder
        // passes them to the view through ContentMapper.invokeIfPresent, and any failure goes to
        // PredictorErrorHandler.
        scheduler.subscribe(cleanupKeyOne, Observable.just(page).map(ArrayListMapper(BasketMatchSummaryRowMapper(this))),
            { items: Any -> ContentMapper.invokeIfPresent(this, PredictorItemsBinder(items as List<ViewMarker>)) },
            PredictorErrorHandler(this))
    }

    /**
     * Posts the user's pick (1 home, 2 away) for the match and shows the returned predictor card.
     */
    fun loadTeamPredictions(prediction: Int) {
        // The request fields are set on the shared use case before execute. For example,
        // prediction 2 means the away pick for the current match and the current advertising id.
        fetchBasketPredictorUseCase.matchId = basketMatchContent.matchUuid
        fetchBasketPredictorUseCase.userId = advertisingIdHelper.getId()
        fetchBasketPredictorUseCase.count = prediction
        // The response is mapped into a predictor card, then handled by PredictorItemClickHandler,
        // which records the match and shows the card.
        scheduler.subscribe(cleanupKeyTwo, fetchBasketPredictorUseCase.execute().map(BasketMatchPageMapper(PredictorCardMapper(this))),
            PredictorItemClickHandler(this), PredictorErrorHandler(this))
    }

    /**
     * Disposes both flows without the base destroy, so the presenter can load again afterwards.
     */
    fun cancelSubscriptions() {
        scheduler.dispose(cleanupKeyOne)
        scheduler.dispose(cleanupKeyTwo)
    }

    /**
     * Although it is declared below the methods, this key is initialized during construction like
     * every other property, so it is ready before any method runs.
     */
    private val cleanupKeyTwo = this.toString() + "$2"

}
