/*
 * Decides whether the betting widget is shown and how its script is reloaded. attachView checks
 * the region flag, sizes the view from config and picks a reload mode. ON_VIEW stores a closure
 * that the view runs on refresh, and INTERVALS starts a periodic subscription registered under
 * subscriberKey. Both reloads rebuild the script from the stored match, which the view sets from
 * outside, and then hide the placeholder. detachView disposes the subscription and drops the view,
 * so each attach needs a matching detach.
 */
package betting.widget

import app.betting.banner.MatchBettingBannerVerifier
import app.config3.ConfigHolder
import app.explore.detail.di.RegionChecker
import app.rx.RxSubscriptionBridge
import betting.script.BettingScriptProvider
import com.evtedor.livescores.domain.capabilities.config.betting.E2WidgetReloadType
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import java.util.concurrent.TimeUnit
import io.reactivex.Observable

class BettingWidgetPresenterImpl(
    val geoRestrictedFeaturesManager: RegionChecker,
    val bettingScriptProvider: BettingScriptProvider,
    val configHelper: ConfigHolder,
    val matchBettingBannerDisplayVerifier: MatchBettingBannerVerifier,
    val scheduler: RxSubscriptionBridge
) : BettingWidgetPresenter {
    var view: BettingWidgetView? = null
    /**
     * Set by the view once a match passes the banner check; while it is null, a reload only hides
     * the placeholder.
     */
    var match: MatchContent? = null
    /**
     * Stays a no-op unless the reload type is ON_VIEW; the view invokes it from onRefresh.
     */
    var reloadAction: () -> Unit = {}
    /**
     * Built from this instance's string form, so the interval subscription is registered and
     * disposed under a key tied to this presenter.
     */
    private val subscriberKey = "refreshIntervalSubscriber-$this"

    /**
     * The script is rebuilt from the match's competition and match ids and pushed to the view if
     * one is attached.
     */
    fun loadBettingScript(match: MatchContent) {
        val competitionId = match.competition.uuid
        val matchId = match.matchUuid
        val bettingScript = bettingScriptProvider.createMatchScript(competitionId, matchId)
        view?.showScript(bettingScript)
    }

    override fun attachView(view: BettingWidgetView) {
        this.view = view

        if (geoRestrictedFeaturesManager.isBettingCompatible) {

            view.setHeight(configHelper.config.BettingBannerHeight)

            // A null reload type falls back to NONE, which takes the empty else branch, so nothing
            // reloads.
            when (configHelper.config.BettingBannerReloadType ?: E2WidgetReloadType.NONE) {
                E2WidgetReloadType.ON_VIEW -> reloadAction = {
                    match?.let { loadBettingScript(it) }
                    this.view?.hidePlaceholder()
                }

                E2WidgetReloadType.INTERVALS -> {
                    val delay = configHelper.config.BettingBannerReloadFrequency
                    // A zero or negative frequency starts no timer. For example, 30 fires first
                    // after 30 seconds and then every 30 seconds.
                    if (delay > 0) {
                        scheduler.subscribe(
                            subscriberKey,
                            Observable.interval(delay.toLong(), delay.toLong(), TimeUnit.SECONDS)) {
                            match?.let { loadBettingScript(it) }
                            this.view?.hidePlaceholder()
                        }
                    }
                }

                else -> {
                }
            }

            view.showWidget()

        } else {
            // Outside the allowed region, no reload is set up and the widget stays hidden.
            view.hideWidget()
        }
    }

    override fun detachView() {
        // Called for every reload type, including those that started no subscription under this
        // key.
        scheduler.dispose(subscriberKey)
        this.view = null

    }
}
