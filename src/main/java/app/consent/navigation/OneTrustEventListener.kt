/*
 * Receives OneTrust SDK UI callbacks for the consent flow and forwards them to the navigator that
 * registered it. Every callback writes a debug line tagged with ONE_TRUST_TAG. A few also send
 * analytics using the navigator's current starting point. The final dismissal callback resets the
 * targeting flag source, marks consent completed and ends the flow. It reads state only through
 * the navigator, so the starting point it reports is whatever the latest showConsent set.
 */
package app.consent.navigation

import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import consent.model.ConsentPage

internal class OneTrustEventListener(private val navigator: ConsentNavigatorImpl) : OTEventListener() {

    /**
     * Runs once all SDK views are gone. The flag source is reset and consent stored before
     * finishConsent, which may finish the activity or open another screen. The log line comes
     * last.
     */
    override fun allSDKViewsDismissed(uiType: String?) {
        navigator.targetingCookiesManager.reset()
        navigator.userConsentDataStorage.markConsentCompleted()
        navigator.finishConsent()
        navigator.debugLogger.loadAd(ONE_TRUST_TAG, "allSDKViewsDismissed")
    }

    override fun onBannerClickedAcceptAll() {
        navigator.debugLogger.loadAd(ONE_TRUST_TAG, "onBannerClickedAcceptAll")
        // A banner accept-all is tracked as an action on the landing page.
        navigator.analyticsLogger.logPageAction(
            ConsentPage.LANDING,
            navigator.getStartingPoint(),
        )
    }

    override fun onBannerClickedRejectAll() {
        navigator.debugLogger.loadAd(ONE_TRUST_TAG, "onBannerClickedRejectAll")
    }

    override fun onHideBanner() {
        navigator.debugLogger.loadAd(ONE_TRUST_TAG, "onHideBanner")
    }

    override fun onHidePreferenceCenter() {
        navigator.debugLogger.loadAd(ONE_TRUST_TAG, "onHidePreferenceCenter")
    }

    override fun onHideVendorList() {
        navigator.debugLogger.loadAd(ONE_TRUST_TAG, "onHideVendorList")
    }

    override fun onPreferenceCenterAcceptAll() {
        navigator.debugLogger.loadAd(ONE_TRUST_TAG, "onPreferenceCenterAcceptAll")
        // A preference-center accept-all counts as an action on the categories page.
        navigator.analyticsLogger.logPageAction(
            ConsentPage.CATEGORIES,
            navigator.getStartingPoint(),
        )
    }

    override fun onPreferenceCenterConfirmChoices() {
        navigator.debugLogger.loadAd(ONE_TRUST_TAG, "onPreferenceCenterConfirmChoices")
        // Confirming choices logs a page event rather than an action, unlike the accept-all
        // callbacks.
        navigator.analyticsLogger.logPage(
            ConsentPage.CATEGORIES,
            navigator.getStartingPoint(),
        )
    }

    override fun onPreferenceCenterPurposeConsentChanged(id: String?, consent: Int) {
        navigator.debugLogger.loadAd(ONE_TRUST_TAG, "onPreferenceCenterPurposeConsentChanged")
    }

    override fun onPreferenceCenterPurposeLegitimateInterestChanged(id: String?, interest: Int) {
        navigator.debugLogger.loadAd(ONE_TRUST_TAG, "onPreferenceCenterPurposeLegitimateInterestChanged")
    }

    override fun onPreferenceCenterRejectAll() {
        navigator.debugLogger.loadAd(ONE_TRUST_TAG, "onPreferenceCenterRejectAll")
    }

    override fun onShowBanner(displayReason: OTUIDisplayReason) {
        navigator.debugLogger.loadAd(ONE_TRUST_TAG, "onShowBanner")
    }

    override fun onShowPreferenceCenter(displayReason: OTUIDisplayReason) {
        navigator.debugLogger.loadAd(ONE_TRUST_TAG, "onShowPreferenceCenter")
        // Each preference center display records a categories view for the current starting point.
        navigator.analyticsLogger.logCategories(
            navigator.getStartingPoint(),
        )
    }

    override fun onShowVendorList() {
        navigator.debugLogger.loadAd(ONE_TRUST_TAG, "onShowVendorList")
    }

    override fun onVendorConfirmChoices() {
        navigator.debugLogger.loadAd(ONE_TRUST_TAG, "onVendorConfirmChoices")
    }

    override fun onVendorListVendorConsentChanged(id: String?, consent: Int) {
        navigator.debugLogger.loadAd(ONE_TRUST_TAG, "onVendorListVendorConsentChanged")
    }

    override fun onVendorListVendorLegitimateInterestChanged(id: String?, interest: Int) {
        navigator.debugLogger.loadAd(ONE_TRUST_TAG, "onVendorListVendorLegitimateInterestChanged")
    }

    companion object {
        private const val ONE_TRUST_TAG = "OneTrust callback"
    }
}
