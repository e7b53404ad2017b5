/*
 * Resolves the consent type from the starting point and whether the user has already completed
 * consent.
 */
package app.consent.di.cache

import app.consent.data.storage.UserConsentDataStorage
import app.consent.navigation.ConsentStartingPoint
import consent.model.ConsentType
import javax.inject.Inject

internal class UserConsentTypeProvider @Inject constructor(
    private val userConsentDataStorage: UserConsentDataStorage
) : ConsentTypeProvider {

    override fun resolveConsentType(startingPoint: ConsentStartingPoint): ConsentType {
        val entryPoint = startingPoint

        // Branches are checked in order: SETTINGS always gives UPDATE; APP_START_UP gives
        // FORCED_UPDATE only for a user who completed consent, otherwise FIRST, as does any other
        // starting point.
        return when {
            entryPoint == ConsentStartingPoint.SETTINGS -> ConsentType.UPDATE
            entryPoint == ConsentStartingPoint.APP_START_UP && userConsentDataStorage.hasCompletedConsent() -> ConsentType.FORCED_UPDATE
            else -> ConsentType.FIRST
        }
    }
}
