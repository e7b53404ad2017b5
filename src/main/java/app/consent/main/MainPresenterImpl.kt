/*
 * Holds the landing screen's collaborators and its current view. It has little logic of its own
 * and mainly acts as a shared dependency holder that AcceptAllAction, LogErrorAction and
 * MainFragment read from directly.
 */
package app.consent.main

import app.consent.analytics.ConsentEventTracker
import app.consent.data.ConsentDataSource
import app.consent.data.storage.UserConsentDataStorage
import app.consent.main.model.MainScreenDefaults
import app.consent.navigation.ConsentNavigator
import app.consent.ui.ConsentManager
import app.rx.RxSubscriptionBridge
import app.setup.ErrorHandler
import consent.model.ConsentPage

internal class MainPresenterImpl(
    val scheduler: RxSubscriptionBridge,
    val exceptionLogger: ErrorHandler,
    val navigator: ConsentNavigator,
    val consentDataRepository: ConsentDataSource,
    val userPurposeManager: ConsentManager,
    val mainScreenConverter: MainScreenDefaults,
    val userConsentDataStorage: UserConsentDataStorage,
    val analyticsLogger: ConsentEventTracker
) : MainPresenter {

    companion object {
        @JvmField
        val landingScreen = ConsentPage.LANDING
    }

    /**
     * Public and mutable so that MainFragment can clear it on destroy. It is null before
     * attachView and after detachView, so callers use safe calls.
     */
    var view: MainView? = null

    /**
     * Runs on every fragment resume, so the landing event is logged again each time the screen
     * comes back.
     */
    override fun onStart() {
        analyticsLogger.logLanding(navigator.getStartingPoint())
    }

    override fun attachView(view: MainView) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }
}
