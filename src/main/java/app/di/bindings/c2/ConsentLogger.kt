/*
 * Contract for consent screen logging: one screen view and four user actions; ConsentAnalytics
 * implements it. All methods except social media login take the current ConsentPageContent.
 */
package app.di.bindings.c2

import consent.model.ConsentPageContent

interface ConsentLogger {
    fun logConfirm(
        consentPageContent: ConsentPageContent,
        socialMediaConsent: Boolean,
        targetingConsent: Boolean
    )
    fun logSocialMediaLogout(consentPageContent: ConsentPageContent, continueLogout: Boolean)
    fun logScreenView(consentPageContent: ConsentPageContent)
    fun logSocialMediaLogin(region: String, socialMediaDialogResult: String)
    fun logAcceptAll(consentPageContent: ConsentPageContent)
}
