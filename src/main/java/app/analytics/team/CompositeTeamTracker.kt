/*
 * Fans each TeamTracker call out to every tracker in a set, handing each the same content.
 * Trackers run in the set's iteration order, and an exception from one stops the rest for that
 * call. With an empty set every call does nothing.
 */
package app.analytics.team

import app.pages.model.CommonPageContent

/**
 * Being a Set, loggers holds equal trackers only once, so such duplicates are not called twice.
 */
class CompositeTeamTracker(private val loggers: Set<TeamTracker>) : TeamTracker {

    override fun trackTables(content: CommonPageContent) =
            loggers.forEach { it.trackTables(content) }

    override fun trackTopPlayers(content: CommonPageContent) =
            loggers.forEach { it.trackTopPlayers(content) }

    override fun trackCompetitions(content: CommonPageContent) =
            loggers.forEach { it.trackCompetitions(content) }

    override fun trackMatches(content: CommonPageContent) =
            loggers.forEach { it.trackMatches(content) }

    /**
     * Placeholder calls are forwarded as well; whether they log anything depends on each tracker.
     */
    override fun trackPlaceholder(content: CommonPageContent) =
            loggers.forEach { it.trackPlaceholder(content) }

    override fun trackForm(content: CommonPageContent) =
            loggers.forEach { it.trackForm(content) }

    override fun trackSquad(content: CommonPageContent) =
            loggers.forEach { it.trackSquad(content) }
}
