/*
 * Callbacks for the four player page sections, each receiving that page's shared content.
 */
package app.player.logging

import app.pages.model.CommonPageContent

interface PlayerEventListener {

    fun onPlayerIntro(content: CommonPageContent)
    fun onDomesticLeague(content: CommonPageContent)
    fun onPlayerProfile(content: CommonPageContent)
    fun onCareer(content: CommonPageContent)
}
