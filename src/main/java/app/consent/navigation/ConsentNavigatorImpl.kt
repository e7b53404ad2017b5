/*
 * Drives the OneTrust consent UI for one activity and decides where to go once consent ends.
 * showConsent records the starting point, registers a single OneTrustEventListener on the SDK, and
 * opens either the banner or the preference center. That listener later calls finishConsent, which
 * opens main or onboarding after app start-up and otherwise finishes the activity. Several
 * constructor properties are public so the listener can reach them.
 */
package app.consent.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.consent.analytics.ConsentEventTracker
import app.consent.data.storage.UserConsentDataStorage
import app.flag.stream.FlagSource
import app.logging.PageAdListener
import app.navigation2.ActivityNavigator
import app.navigation2.FeatureFlag
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

internal class ConsentNavigatorImpl(
    private val activity: AppCompatActivity,
    private val appLaunchStatusChecker: FeatureFlag,
    private val onBoardingNavigator: ActivityNavigator,
    private val oneTrustSdk: OTPublishersHeadlessSDK,
    val debugLogger: PageAdListener,
    val userConsentDataStorage: UserConsentDataStorage,
    val analyticsLogger: ConsentEventTracker,
    val targetingCookiesManager: FlagSource,
) : ConsentNavigator {

    private val fragmentManager: FragmentManager = activity.supportFragmentManager
    private var startingPoint = ConsentStartingPoint.APP_START_UP
    /**
     * Guards the listener registration, so repeated showConsent calls on this instance register
     * only one OneTrustEventListener.
     */
    private var listenerAdded = false

    override fun finishConsent() {
        if (startingPoint == ConsentStartingPoint.APP_START_UP) {
            // After start-up, an enabled flag leads to the main screen and a disabled one to
            // onboarding; a SETTINGS start simply closes the activity.
            if (appLaunchStatusChecker.isEnabled()) {
                onBoardingNavigator.openMain(activity)
            } else {
                onBoardingNavigator.openOnboarding(activity)
            }
        } else {
            activity.finish()
        }
    }

    override fun getStartingPoint(): ConsentStartingPoint {
        return startingPoint
    }

    override fun showConsent(startingPoint: ConsentStartingPoint) {
        this.startingPoint = startingPoint

        if (!listenerAdded) {
            listenerAdded = true
            oneTrustSdk.addEventListener(OneTrustEventListener(this))
        }

        if (startingPoint == ConsentStartingPoint.APP_START_UP) {
            analyticsLogger.logLanding(startingPoint)
            oneTrustSdk.showBannerUI(activity)
        } else {
            oneTrustSdk.showPreferenceCenterUI(activity)
        }
    }

    override fun showPreferenceCenter() {
        oneTrustSdk.showPreferenceCenterUI(activity)
    }

    override fun onBackPressed(): Boolean {
        // Back is consumed only when exactly one entry is on the back stack. With 2 entries, for
        // example, false leaves the pop to the caller. At the last entry, SETTINGS ends the flow
        // through finishConsent, while APP_START_UP closes the activity without opening main or
        // onboarding.
        val hasOnlyOneScreenInBackStack = fragmentManager.backStackEntryCount == 1
        return when {
            hasOnlyOneScreenInBackStack && startingPoint == ConsentStartingPoint.SETTINGS -> {
                finishConsent()
                true
            }

            hasOnlyOneScreenInBackStack && startingPoint == ConsentStartingPoint.APP_START_UP -> {
                activity.finish()
                true
            }

            else -> false
        }
    }

    override fun onCategorySelected(categoryId: String) {
    }
}
