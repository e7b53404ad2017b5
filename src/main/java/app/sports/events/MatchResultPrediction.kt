/*
 * Maps each predicted match result to a one-letter code held in id.
 */
package app.sports.events

enum class MatchResultPrediction(val id : String) {
    HOME_WIN("H"),
    AWAY_WIN("A"),
    DRAW("D")
}
