/*
 * Holds a match clock as display strings: the base minutes and the minutes added beyond them.
 */
package app.cache.module

data class MatchTime(
        val minutes: String,
        val extraMinutes: String)
