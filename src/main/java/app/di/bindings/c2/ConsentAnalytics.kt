/*
 * Builds consent-screen analytics events and sends them through AnalyticsLogger. Each method
 * assembles its parameters with nonEmptyParams from a ConsentPageContent or from raw strings,
 * renders the consent type with lowerCaseName and flags with booleanToYesNo, then tracks one
 * event: CMP_Confirm, CMP_SocialMediaLogout, screen_view, CMP_SocialMediaLogin or CMP_AcceptAll.
 * Screen views name the page by pageLoggingName, while accept-all names it by
 * eventParamLoggingName.
 */
package app.di.bindings.c2

import consent.model.ConsentPage
import consent.model.ConsentPageContent
import app.analytics.mediator.AnalyticsLogger
import app.analytics.params.AnalyticsParamsKt.booleanToYesNo
import app.analytics.params.AnalyticsParamsKt.lowerCaseName
import app.analytics.params.AnalyticsParamsKt.nonEmptyParams
import app.analytics.params.AnalyticsParamsKt.screenPair

class ConsentAnalytics(val logger: AnalyticsLogger) : ConsentLogger {

    /**
     * Records both toggle choices at confirmation; for example, social media on and targeting off
     * each go through booleanToYesNo separately.
     */
    override fun logConfirm(
        consentPageContent: ConsentPageContent,
        socialMediaConsent: Boolean,
        targetingConsent: Boolean
    ) {
        val params = nonEmptyParams(
            "consent_type" to lowerCaseName(consentPageContent.consentType),
            "region" to consentPageContent.region,
            "social_media_consent" to booleanToYesNo(socialMediaConsent),
            "targeting_consent" to booleanToYesNo(targetingConsent)
        )
        logger.trackEvent("CMP_Confirm", params)
    }

    override fun logSocialMediaLogout(consentPageContent: ConsentPageContent, continueLogout: Boolean) {
        val params = nonEmptyParams(
            "consent_type" to lowerCaseName(consentPageContent.consentType),
            "region" to consentPageContent.region,
            "continue_logout" to booleanToYesNo(continueLogout)
        )
        logger.trackEvent("CMP_SocialMediaLogout", params)
    }

    override fun logScreenView(consentPageContent: ConsentPageContent) {
        // The landing page is logged without a consent type: an empty string is passed in place of
        // lowerCaseName's result.
        val consentType = if (consentPageContent.consentPage == ConsentPage.LANDING) {
            ""
        } else {
            lowerCaseName(consentPageContent.consentType)
        }
        val params = nonEmptyParams(
            screenPair(consentPageContent.consentPage.pageLoggingName),
            "consent_type" to consentType,
            "region" to consentPageContent.region
        )
        logger.trackEvent("screen_view", params)
    }

    /**
     * Unlike the other methods, this takes no ConsentPageContent, so the event has no
     * consent_type, and the dialog result string is sent as given.
     */
    override fun logSocialMediaLogin(region: String, socialMediaDialogResult: String) {
        val params = nonEmptyParams(
            "region" to region,
            "accept_social_media" to socialMediaDialogResult
        )
        logger.trackEvent("CMP_SocialMediaLogin", params)
    }

    override fun logAcceptAll(consentPageContent: ConsentPageContent) {
        val params = nonEmptyParams(
            "consent_type" to lowerCaseName(consentPageContent.consentType),
            "region" to consentPageContent.region,
            "cmp_screen" to consentPageContent.consentPage.eventParamLoggingName
        )
        logger.trackEvent("CMP_AcceptAll", params)
    }
}
