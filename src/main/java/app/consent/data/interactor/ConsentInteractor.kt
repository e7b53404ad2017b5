/*
 * Bundles the consent data source and stored user consent state, exposing both publicly.
 */
package app.consent.data.interactor

import app.consent.data.ConsentDataSource
import app.consent.data.storage.UserConsentDataStorage

class ConsentInteractor(
    val consentDataSource: ConsentDataSource,
    val userConsentDataStorage: UserConsentDataStorage,
)
