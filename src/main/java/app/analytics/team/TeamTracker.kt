/*
 * Declares one tracking call per team page, each taking the CommonPageContent of the team being
 * shown.
 */
package app.analytics.team

import app.pages.model.CommonPageContent

interface TeamTracker {

    fun trackTables(content: CommonPageContent)

    fun trackTopPlayers(content: CommonPageContent)

    fun trackCompetitions(content: CommonPageContent)

    fun trackMatches(content: CommonPageContent)

    fun trackPlaceholder(content: CommonPageContent)

    fun trackForm(content: CommonPageContent)

    fun trackSquad(content: CommonPageContent)
}
