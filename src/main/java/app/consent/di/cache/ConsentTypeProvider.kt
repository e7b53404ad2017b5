/*
 * Maps a consent flow's starting point to its consent type.
 */
package app.consent.di.cache

import app.consent.navigation.ConsentStartingPoint
import consent.model.ConsentType

interface ConsentTypeProvider {

    fun resolveConsentType(startingPoint: ConsentStartingPoint): ConsentType
}
