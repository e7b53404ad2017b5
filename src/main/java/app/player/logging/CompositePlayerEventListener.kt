/*
 * Fans each player-page event out to every listener in loggers; with an empty set every call does
 * nothing.
 */
package app.player.logging

import app.pages.model.CommonPageContent

class CompositePlayerEventListener(
    val loggers: Set<PlayerEventListener>
) : PlayerEventListener {

    override fun onPlayerIntro(content: CommonPageContent) {
        loggers.forEach { it.onPlayerIntro(content) }
    }

    override fun onDomesticLeague(content: CommonPageContent) {
        loggers.forEach { it.onDomesticLeague(content) }
    }

    override fun onPlayerProfile(content: CommonPageContent) {
        loggers.forEach { it.onPlayerProfile(content) }
    }

    override fun onCareer(content: CommonPageContent) {
        loggers.forEach { it.onCareer(content) }
    }
}
