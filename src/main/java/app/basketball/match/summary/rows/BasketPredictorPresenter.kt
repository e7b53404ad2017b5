package app.basketball.match.summary.rows

import android.content.Context
import android.content.res.Resources
import app.ads.AdNetworkResolver
import app.rx.RxSubscriptionBridge
import app.ads2.AdvertisingState
import app.ads.id.AdvertisingIdStore
import h.n.i.a2.betting.BettingPartners2
import app.config3.ConfigHolder
import app.locale.LocaleProvider
import app.explore.repo.basket.PredictorRequest
import app.core.mvp.BasePresenter
import app.core.mvp.Presenter
import app.settings.provider.theme.MatchTabsProvider
import app.di.component.AppSettings
import app.datetime.DisplayMetrics2
import app.setup.ErrorHandler
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent

/**
 * Predictor presenter whose handlers read its match content, data manager and exception logger
 * directly.
 */
class BasketPredictorPresenter(
    val dataManager: AdvertisingState,
    private val configHelper: ConfigHolder,
    private val localeHelper: LocaleProvider,
    private val advertisingIdHelper: AdvertisingIdStore,
    private val scheduler: RxSubscriptionBridge,
    private val fetchBasketPredictorUseCase: PredictorRequest,
    private val basketMatchSummaryCardOrderProvider: MatchTabsProvider,
    private val appConfigProvider: AppSettings,
    private val bettingHelper: BettingPartners2,
    private val resources: Resources,
    private val screenUtils: DisplayMetrics2,
    private val context: Context,
    private val adsNetworkProvider: AdNetworkResolver,
    val exceptionLogger: ErrorHandler
) : BasePresenter<PredictorListView>() {

    /**
     * Must be assigned before any mapper or click handler runs; an early read throws.
     */
    lateinit var basketMatchContent: BasketMatchContent

    // Subscription keys released on destroy
    private val cleanupKeyOne = this.toString() + "$1"
    override fun destroy() {
        // Base cleanup runs before the per-instance subscription keys are handled.
        super.destroy()
        scheduler.dispose(cleanupKeyOne)

        scheduler.dispose(cleanupKeyTwo)
    }
    override fun pause() {

    }

    override fun resume() {

    }

    /**
     * Declared after destroy, but still set in the constructor, so destroy always sees a value.
     */
    private val cleanupKeyTwo = this.toString() + "$2"

}
