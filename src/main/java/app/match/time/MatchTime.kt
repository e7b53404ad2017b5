/*
 * Holds a match time as minutes and extra minutes, both kept as strings rather than numbers.
 */
package app.match.time

data class MatchTime(
    val minutes: String,
    val extraMinutes : String,
)
