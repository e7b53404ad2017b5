/*
 * Sends screen_view events for the tables screens through the AnalyticsMediator, building each
 * parameter map from screenPair plus sport and area values.
 */
package app.analytics.tables

import app.analytics.mediator.AnalyticsMediator
import app.analytics.params.AnalyticsParamsKt.screenPair
import app.analytics.tables.model.TablesPageContent

class TablesTrackerImpl(
        private val mediator: AnalyticsMediator
) : TablesTracker {

    /**
     * E.g. trackAreaList with sport name football sends the screenPair entry for Tables_AreaList
     * plus sport_name set to football.
     */
    override fun trackAreaList(sportName: String) {
        mediator.trackEvent("screen_view", mapOf(
                screenPair("Tables_AreaList"),
                Pair("sport_name", sportName)
        ))
    }

    override fun trackCompetitionList(tablesPageContent: TablesPageContent) {
        // All four fields are sent as given, so an area the caller left unset still produces its
        // key with the default value.
        with(tablesPageContent) {
            mediator.trackEvent("screen_view", mapOf(
                    screenPair("Tables_CompetitionList"),
                    Pair("sport_name", sportName),
                    Pair("area_id", areaId),
                    Pair("area_uuid", areaUuid),
                    Pair("area_local_name", areaLocalName)
            ))
        }

    }
}
