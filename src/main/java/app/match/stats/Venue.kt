/*
 * Home or away side of a match, with UNKNOWN as a third value.
 */
package app.match.stats

enum class Venue {
    HOME,
    AWAY,
    UNKNOWN,
}
