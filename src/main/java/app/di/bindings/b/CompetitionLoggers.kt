/*
 * Broadcasts every CompetitionLogger call to each logger in the injected set, passing the same
 * CommonPageContent unchanged, so callers need to hold only one logger.
 */
package app.di.bindings.b

import app.pages.model.CommonPageContent

/**
 * An empty set turns every call into a no-op. An exception from one logger ends the forEach, so
 * loggers after it in the set's iteration order are skipped.
 */
class CompetitionLoggers(val loggers: Set<CompetitionLogger>) : CompetitionLogger {

    override fun logCompetitionTables(content: CommonPageContent) =
        loggers.forEach { it.logCompetitionTables(content) }

    override fun logCompetitionTopPlayers(content: CommonPageContent) =
        loggers.forEach { it.logCompetitionTopPlayers(content) }

    override fun logCompetitionEmpty(content: CommonPageContent) =
        loggers.forEach { it.logCompetitionEmpty(content) }

    override fun logCompetitionMatches(content: CommonPageContent) =
        loggers.forEach { it.logCompetitionMatches(content) }

    override fun logCompetitionForms(content: CommonPageContent) =
        loggers.forEach { it.logCompetitionForms(content) }

    override fun logCompetitionTopTeams(content: CommonPageContent) =
        loggers.forEach { it.logCompetitionTopTeams(content) }
}
