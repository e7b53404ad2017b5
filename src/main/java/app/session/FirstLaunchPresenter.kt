/*
 * Presenter that, on refresh, shows the title when the flag is enabled and otherwise hands the
 * view to the listener's onSummary. On resume, when consent is given, it passes the consent info's
 * uuid to showError.
 */
package app.session

import app.ads2.ConsentStatusProvider
import app.matchdetail.screen.DetailScreenPresenter
import app.matchdetail.screen.ScreenListener
import app.navigation2.FeatureFlag

open class FirstLaunchPresenter(private val appLaunchStatusChecker: FeatureFlag, private val firstLaunchBehaviour: ScreenListener, private val forcedRealCountryProvider: ConsentStatusProvider) : DetailScreenPresenter() {
    override fun refresh() {
        // Nothing happens without an attached view.
        val v = view ?: return
        if (appLaunchStatusChecker.isEnabled()) {
            v.showTitle()
        } else {
            firstLaunchBehaviour.onSummary(v)
        }
    }

    override fun resume() {
        if (forcedRealCountryProvider.isConsentGiven()) {
            val country = forcedRealCountryProvider.getConsentInfo()
            val forcedCountryName = country?.uuid ?: ""

            view?.showError(forcedCountryName)
        }
    }
}
