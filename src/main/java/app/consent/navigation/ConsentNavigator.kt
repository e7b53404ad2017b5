/*
 * Navigation contract for the consent flow: showing the banner or preference center, handling
 * back, finishing, and reacting to category selection.
 */
package app.consent.navigation

interface ConsentNavigator {
    fun finishConsent()
    fun showConsent(startingPoint: ConsentStartingPoint)
    fun showPreferenceCenter()
    fun onBackPressed(): Boolean
    fun getStartingPoint(): ConsentStartingPoint
    fun onCategorySelected(categoryId: String)
}
