/*
 * Turns explore and search screen visits into "screen_view" events sent through an
 * AnalyticsMediator. Each method builds a parameter map that starts with the screen name pair and
 * adds the sport label. Where an ExplorePageContent is given, it also adds the area's local name,
 * id and uuid. The map then goes to the mediator in a single call, and no state is kept between
 * calls.
 */
package app.analytics.explore

import app.analytics.mediator.AnalyticsMediator
import app.analytics.params.AnalyticsParamsKt.screenPair
import app.analytics.params.AnalyticsParamsKt.screenParams
import app.model.explore.ExplorePageContent
import app.pages.model.SportType

class DefaultExploreLogger(private val mediator: AnalyticsMediator) : ExploreLogger {

    /**
     * Sends the same fields as trackExploreComps; only the screen name differs.
     */
    override fun trackExploreTeams(explorePageContent: ExplorePageContent) {
        val params = mapOf(
            screenPair("Search_ExploreTeams"),
            "sport_name" to explorePageContent.sportType.label,
            "area_local_name" to explorePageContent.areaLocalName,
            "area_id" to explorePageContent.areaId,
            "area_uuid" to explorePageContent.areaUuid
        )
        mediator.trackEvent("screen_view", params)
    }

    override fun trackExploreArea(sportType: app.pages.model.SportType) {
        val params = mapOf(
            screenPair("Search_ExploreArea"),
            "sport_name" to sportType.label
        )
        mediator.trackEvent("screen_view", params)
    }

    /**
     * Carries no sport or area fields, only the screen name.
     */
    override fun trackSearchHome() {
        val params = screenParams("Search_SearchHome")
        mediator.trackEvent("screen_view", params)
    }

    override fun trackExploreComps(explorePageContent: ExplorePageContent) {
        val params = mapOf(
            screenPair("Search_ExploreComps"),
            "sport_name" to explorePageContent.sportType.label,
            "area_local_name" to explorePageContent.areaLocalName,
            "area_id" to explorePageContent.areaId,
            "area_uuid" to explorePageContent.areaUuid
        )
        mediator.trackEvent("screen_view", params)
    }
}
