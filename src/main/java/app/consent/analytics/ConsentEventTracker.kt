/*
 * Declares the analytics events of the consent flow: screen views, page confirmations, page
 * actions, toggle changes and dialog results, most keyed by starting point so a consent type can
 * be derived.
 */
package app.consent.analytics

import app.consent.model2.ConsentAction
import app.consent.navigation.ConsentStartingPoint
import consent.model.ConsentPage

interface ConsentEventTracker {

    fun logLanding(startingPoint: ConsentStartingPoint)

    fun logDialogResult(dialogResult: ConsentAction)

    fun logPage(page: ConsentPage, startingPoint: ConsentStartingPoint)

    fun logCategories(startingPoint: ConsentStartingPoint)

    fun logDetails(startingPoint: ConsentStartingPoint)

    fun logPageAction(page: ConsentPage, startingPoint: ConsentStartingPoint)

    fun logPageWithToggle(page: ConsentPage, enabled: Boolean, startingPoint: ConsentStartingPoint)
}
