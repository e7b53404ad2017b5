/*
 * Implements consent event tracking by forwarding each event to the consent logger. Page events
 * build a ConsentPageContent from the page, a consent type resolved from the starting point, and
 * the region saved in user consent storage. Landing, categories and details all log a screen view
 * and differ only in their fixed page.
 */
package app.consent.analytics

import app.consent.data.storage.UserConsentDataStorage
import app.consent.di.cache.ConsentTypeProvider
import app.consent.model2.ConsentAction
import app.consent.navigation.ConsentStartingPoint
import app.di.bindings.c2.ConsentLogger
import app.flag.stream.FlagSource
import app.fragment.sync.FragmentAction
import consent.model.ConsentPage
import consent.model.ConsentPageContent
import javax.inject.Inject

class ConsentEventLogger @Inject constructor(
    private val logger: ConsentLogger,
    private val consentTypeProvider: ConsentTypeProvider,
    private val userConsentDataStorage: UserConsentDataStorage,
    private val socialMediaCookiesManager: FragmentAction,
    private val targetingCookiesManager: FlagSource
) : ConsentEventTracker {

    /**
     * Also attaches the current social media and targeting consent flags, read from the injected
     * managers at the time of the call.
     */
    override fun logPage(page: ConsentPage, startingPoint: ConsentStartingPoint) {
        logger.logConfirm(
            consentPageContent = consentPageContent(page, startingPoint),
            socialMediaConsent = socialMediaCookiesManager.isSynchronous,
            targetingConsent = targetingCookiesManager.isEnabled
        )
    }

    override fun logCategories(startingPoint: ConsentStartingPoint) {
        logger.logScreenView(consentPageContent(ConsentPage.CATEGORIES, startingPoint))
    }

    /**
     * The toggle state is passed to the logger as continueLogout.
     */
    override fun logPageWithToggle(page: ConsentPage, enabled: Boolean, startingPoint: ConsentStartingPoint) {
        logger.logSocialMediaLogout(
            consentPageContent = consentPageContent(page, startingPoint),
            continueLogout = enabled
        )
    }

    override fun logLanding(startingPoint: ConsentStartingPoint) {
        logger.logScreenView(consentPageContent(ConsentPage.LANDING, startingPoint))
    }

    /**
     * No starting point is involved, so no consent type is resolved; only the saved region and the
     * action's logging name are sent.
     */
    override fun logDialogResult(dialogResult: ConsentAction) {
        logger.logSocialMediaLogin(
            region = userConsentDataStorage.getSavedRegion(),
            socialMediaDialogResult = dialogResult.loggingName
        )
    }

    override fun logDetails(startingPoint: ConsentStartingPoint) {
        logger.logScreenView(consentPageContent(ConsentPage.DETAILS, startingPoint))
    }

    override fun logPageAction(page: ConsentPage, startingPoint: ConsentStartingPoint) {
        logger.logAcceptAll(consentPageContent(page, startingPoint))
    }

    /**
     * The region is read anew on every event, so a region saved later is picked up without
     * rebuilding the logger.
     */
    private fun consentPageContent(page: ConsentPage, startingPoint: ConsentStartingPoint) =
        ConsentPageContent(page, resolveConsentType(startingPoint), userConsentDataStorage.getSavedRegion())

    private fun resolveConsentType(startingPoint: ConsentStartingPoint) = consentTypeProvider.resolveConsentType(startingPoint)
}
