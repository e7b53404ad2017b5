/*
 * Loads a basketball match page, plus betting data when the user's country is configured for it,
 * and repeats both requests every 60 seconds, passing each combined result or error to the view as
 * a show action. bind must run first, because loadMatch copies the match id, language, country and
 * partner ids it stored into the request objects. pause disposes the polling, and resume restarts
 * it with a first delay based on when the last result arrived.
 */
package app.basketball.odds

import app.api.reactive.ObservablePair
import h.n.i.a2.betting.BettingPartnerSource
import app.config3.ConfigHolder
import app.content.mapper.ContentMapper
import app.core.mvp.BasePresenter
import app.core.mvp.Presenter
import app.datetime.AppUtils
import app.explore.repo.basket.BasketMatchPageRequest
import app.explore.repo.basket.BettingRequest
import h.n.i.a2.favorites.api.MatchFavoriteStore
import app.retry.RetryPolicy
import app.locale.LocaleProvider
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class BasketMatchPresenter(
    private val schedulerProvider: ObservablePair,
    private val configHelper: ConfigHolder,
    private val localeHelper: LocaleProvider,
    private val bettingHelper: BettingPartnerSource,
    private val fetchMatchUseCase: BasketMatchPageRequest,
    private val fetchBasketMatchBettingUseCase: BettingRequest,
    val basketMatchFavoriteHandler: MatchFavoriteStore
)
    : BasePresenter<BasketMatchView>() {

    /**
     * Current polling chain; null until loadMatch first runs.
     */
    private var subscription: Disposable? = null
    var matchUuid: String? = null
    var competitionUuid: String? = null
    var languageCode: String? = null
    var bettingCountry: String? = null
    var compatibleCountries: List<String>? = null

    private var refreshCount = 0
    private val refreshIntervalSeconds = 60
    /**
     * Set on both a result and an error; null before the first one, and read by resume.
     */
    private var lastUpdate: Date? = null


    /**
     * Takes the match to load; the language, country, betting country and bookmaker ids come from
     * the locale and betting settings.
     */
    fun bind(matchUuid: String) {
        this.matchUuid = matchUuid
        languageCode = localeHelper.getLanguage()
        // Lowercased for the lookup in the configured country list in loadMatch.
        bettingCountry = localeHelper.getRealCountry().lowercase()
        compatibleCountries = bettingHelper.getPartnerIds()
    }

    fun getUserId(): Int {
        return bettingHelper.primaryPartner().id
    }

    /**
     * Acts only with a view, content and a non-empty match id. A favorite shows the enabled icon
     * only when its level flags equal 3, otherwise the disabled one; a non-favorite is unmarked
     * and its icon hidden.
     */
    fun updateFavoriteState(content: BasketMatchContent?) {
        val view = this.view
        if (view != null && content != null) {
            if (!content.matchUuid.isEmpty()) {
                if (basketMatchFavoriteHandler.isMatchFavorite(content.matchUuid)) {
                    view.markFavorite()
                    if (basketMatchFavoriteHandler.getMatchLevelFlags(content.matchUuid) == 3)
                        view.showFavoriteEnabled()
                    else
                        view.showFavoriteDisabled()
                } else {
                    view.unmarkFavorite()
                    view.hideFavoriteIcon()
                }
            }
        }
    }

    fun loadMatch(interval: Int) {

        val compatibleCountries: String = configHelper.config.BettingCompatibleCountries ?: ""
        val countryList = AppUtils.splitToList(compatibleCountries, ",")

        // Betting is requested only when the country from bind is in the comma-separated
        // BettingCompatibleCountries setting, e.g. "de,fr" with "FR" lowercased to "fr"; otherwise
        // one empty list is emitted so the zip still produces a page.
        val bettingObservable = if (countryList.contains(bettingCountry)) {
                fetchBasketMatchBettingUseCase.sportId  = languageCode
                fetchBasketMatchBettingUseCase.countryId= localeHelper.getCountry2()
                fetchBasketMatchBettingUseCase.season   = matchUuid
                fetchBasketMatchBettingUseCase.tags     = this.compatibleCountries
                fetchBasketMatchBettingUseCase.language = localeHelper.getRealCountry()
                // A betting failure that outlasts its retries becomes an empty list instead of
                // failing the page.
                fetchBasketMatchBettingUseCase.execute().retryWhen(RetryPolicy(1, 3))
                    .onErrorReturn { emptyList() }
        } else {
            Observable.just(emptyList())
        }

        // Page content of the match
        fetchMatchUseCase.sportId  = languageCode
        fetchMatchUseCase.matchId  = localeHelper.getCountry2()
        fetchMatchUseCase.language = matchUuid

        val matchUseCase =
            fetchMatchUseCase.execute().retryWhen(RetryPolicy(3, 3))

        // A failed page fetch becomes EMPTY_PAGE; with both sources recovering this way, the error
        // callback below only gets failures raised elsewhere in the chain.
        val mappedMatch   = matchUseCase.onErrorReturn { BasketMatchPageContent.EMPTY_PAGE }
        val combinedZip   = Observable.zip(mappedMatch, bettingObservable, BasketMatchPageCombiner.INSTANCE)

        // The first tick comes after interval seconds, so 0 fetches at once, then every 60; each
        // tick re-subscribes the combined requests.
        val refreshTick = Observable.interval(
            interval.toLong(), refreshIntervalSeconds.toLong(), TimeUnit.SECONDS
        ).flatMap { combinedZip }

        subscription =
            refreshTick.retryWhen(RetryPolicy(3, 5))
                .subscribeOn(schedulerProvider.firstObservable())
                .observeOn(schedulerProvider.secondObservable())
                .subscribe(
                    { content ->
                        lastUpdate = Calendar.getInstance().time
                        ContentMapper.invokeIfPresent(this, ShowContentAction(content as BasketMatchPageContent))
                    },
                    { error ->
                        lastUpdate = Calendar.getInstance().time
                        ContentMapper.invokeIfPresent(this, ShowErrorAction(error))
                    },
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
                )
    }


    override fun pause() {
        if (subscription != null) {
            if (!subscription!!.isDisposed) {
                subscription?.dispose()
            }
        }
    }

    override fun resume() {
        // Delays the first fetch by what AppUtils.remainingSeconds derives from lastUpdate and the
        // 60-second period.
        refreshCount = AppUtils.remainingSeconds(lastUpdate, refreshIntervalSeconds)
        loadMatch(refreshCount)
    }

}
