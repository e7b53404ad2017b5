/*
 * Declares tracking for the tables area list and competition list screens.
 */
package app.analytics.tables

import app.analytics.tables.model.TablesPageContent

interface TablesTracker {

    fun trackAreaList(sportName: String)

    fun trackCompetitionList(tablesPageContent: TablesPageContent)
}
