/*
 * One call per competition page tab, each taking that page's CommonPageContent;
 * CompetitionAnalytics implements it, and CompetitionLoggers passes each call on to many
 * implementations.
 */
package app.di.bindings.b

import app.pages.model.CommonPageContent

interface CompetitionLogger {
    fun logCompetitionTables(content: CommonPageContent)
    fun logCompetitionTopPlayers(content: CommonPageContent)
    fun logCompetitionEmpty(content: CommonPageContent)
    fun logCompetitionMatches(content: CommonPageContent)
    fun logCompetitionForms(content: CommonPageContent)
    fun logCompetitionTopTeams(content: CommonPageContent)
}
