/*
 * Contract for recording visits to explore and search screens, implemented by
 * DefaultExploreLogger.
 */
package app.analytics.explore

import app.model.explore.ExplorePageContent
import app.pages.model.SportType

interface ExploreLogger {
    fun trackExploreTeams(explorePageContent: ExplorePageContent)
    fun trackExploreArea(sportType: SportType)
    fun trackSearchHome()
    fun trackExploreComps(explorePageContent: ExplorePageContent)
}
