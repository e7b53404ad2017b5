/*
 * Carries the page name used for a matches list event.
 */
package app.model

data class MatchesListEventName(val pageName: String)
